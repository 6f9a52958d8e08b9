/*
 * Shows an NGO's reports in a RecyclerView and lets the user narrow them with a search box. The
 * rows come from LiveData in a ReportMasterViewModel shared through the parent fragment, while a
 * WorkManager job syncs that NGO's reports in the background. A search swaps the observed LiveData
 * for a query result, so only one list drives the adapter at a time. SoapTask is another path to
 * the same data: it calls a SOAP service with a token header, turns the returned rows into
 * entities and hands them to the view model. The token and NGO id are static, so every instance of
 * this fragment shares them.
 */
package com.melsania.tabs;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.melsania.R;
import com.melsania.data.entity.ReportMasterEntity;
import com.melsania.data.network.SyncDataWorkerForNgoReport;
import com.melsania.tabs.adapters.TableViewAdapter;
import com.melsania.utils.SecuredTokenWebserviceBAL;
import com.melsania.utils.ValidationUtils;
import com.melsania.viewmodel.ReportMasterViewModel;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParserException;

public class TabReportsFragment extends Fragment {

    /**
     * Holds the runtime class's simple name, used as a log prefix.
     */
    final String TAG = getClass().getSimpleName();
    View view;

    RecyclerView mRecyclerView;
    TextInputLayout textInputLayoutSearch;
    Button buttonSearch;

    private List<ReportMasterEntity> balList;
    private ReportMasterViewModel viewModel;
    /** The report list the screen shows now: the NGO's whole list, then the latest search. */
    private LiveData<List<ReportMasterEntity>> shownReports;


    private TableViewAdapter mAdapter;
    private String mSearch;
    private SharedPreferences sharedPreferences;
    /**
     * Filled from the "vtm_user" preferences only when the stored "vtm_id" is above 0; otherwise
     * it stays 0.
     */
    private int uid;
    /**
     * Static, so a value set through the two-argument constructor is still there when the system
     * re-creates the fragment with the no-argument one.
     */
    private static String token;
    private static int ngoId;
    private int stmId;

    /**
     * Endpoint and SOAP names used by requestGetDetail; the action and method name must match the
     * service operation being called.
     */
    String WSDL_URL = "https://reports.example/data_for_app_temp.asmx?WSDL";
    String SOAP_ACTION_GET_REPORT_FOR_VOLUNTEER = "http://tempuri.org/get_report_for_volunteer";
    String METHOD_NAME = "get_report_for_volunteer";
    String SOAP_ACTION_AUTH = "http://tempuri.org/authenticationuser";
    String NAMESPACE = "http://tempuri.org/";

    private static final String AUTH_USERNAME = "admin";
    private static final String AUTH_PASSWORD = "YOUR_AUTH_PASSWORD";
    private static final String TAG_WORK_NGO_REPORT = "NGO REPORT";

    private int currentTable = 0;

    /**
     * Writes into the static fields, so building a second instance with other values changes them
     * for every instance.
     */
    public TabReportsFragment(String token, int ngoId){
        TabReportsFragment.token = token;
        TabReportsFragment.ngoId = ngoId;
    }

    public TabReportsFragment() {
    }

    // check internet connection
    private boolean isNetworkConnected() {
        // Reports a connection only if the active network is connected; from Android M on it also
        // needs more than 30 kbps both up and down.
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                NetworkCapabilities nc = cm.getNetworkCapabilities(cm.getActiveNetwork());
                int downSpeed = nc.getLinkDownstreamBandwidthKbps();
                int upSpeed = nc.getLinkUpstreamBandwidthKbps();

                // For example, 25 kbps down and 100 kbps up returns false even though the network
                // is connected.
                if (upSpeed > 30 && downSpeed > 30) {
                    return true;

                } else {
                    //Network is too slow !!
                    return false;
                }
            } else {
                return true;
            }
        }
        return false;
    }

    private void setupViewModel() {

        // Runs on every view creation; the unique-work KEEP policy below stops a second sync from
        // queueing while one is still pending.
        doFetchDataWorkForNgoReportData();

        // The first list shown is the NGO's full list; filter later replaces this reference.
        shownReports = viewModel.getReportMasterEntityListByNgoId(ngoId);
        // Bound to the view's lifecycle, so the observer is dropped when the view is destroyed and
        // added again on the next onCreateView.
        shownReports.observe(getViewLifecycleOwner(), new Observer<List<ReportMasterEntity>>() {
            @Override
            public void onChanged(@Nullable List<ReportMasterEntity> reportMasterEntities) {
                Log.d("Lets see", "Updating list of tasks from LiveData in ViewModel");
                Log.d("Lets see", "Updating list " + reportMasterEntities);

                // mAdapter must already exist here, which is why onCreateView builds the adapter
                // before calling setupViewModel.
                mAdapter.setReportMasterEntities(reportMasterEntities);

                if (reportMasterEntities.isEmpty()) {
                } else {
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void doFetchDataWorkForNgoReportData() {
        WorkManager mWorkManager = WorkManager.getInstance(getActivity());
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresCharging(false)
                .setRequiresBatteryNotLow(false)
                .build();

        // The worker reads the NGO id under the "rm_ngo_id" key.
        Data data = new Data.Builder()
                .putInt("rm_ngo_id", ngoId)
                .build();

        OneTimeWorkRequest mRequest = new OneTimeWorkRequest.Builder(SyncDataWorkerForNgoReport.class)
                .setInputData(data)
                .addTag(TAG_WORK_NGO_REPORT)
                .setConstraints(constraints)
                .build();

        // With KEEP, if work with this name is already queued or running, the new request and its
        // NGO id are discarded and the existing work continues.
        WorkManager.getInstance(getActivity()).enqueueUniqueWork(TAG_WORK_NGO_REPORT, ExistingWorkPolicy.KEEP, mRequest);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_tab_reports, container, false);

        try{

            View rootView = getActivity().findViewById(android.R.id.content);

            // Scoped to the parent fragment, so sibling fragments under the same parent get the
            // same view model instance.
            viewModel = ViewModelProviders.of(getParentFragment()).get(ReportMasterViewModel.class);

            sharedPreferences = getActivity().getSharedPreferences("vtm_user", Context.MODE_PRIVATE);

            if (sharedPreferences.getInt("vtm_id", 0) > 0) {
                uid = sharedPreferences.getInt("vtm_id", 0);
            }

            mRecyclerView = view.findViewById(R.id.recyclerViewNgoDetails);
            textInputLayoutSearch = view.findViewById(R.id.editTextSearch);
            buttonSearch = view.findViewById(R.id.textButtonSearch);

            mAdapter = new TableViewAdapter(getContext());
            /* Using the mAdapter we set up the recycler view */
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(mAdapter);

            // Called only after viewModel, the views and the adapter are set, since setupViewModel
            // uses all three.
            setupViewModel();

            buttonSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // isVelid also stores the trimmed text in mSearch, which filter then reads.
                    if (isVelid()) {

                        /* Hide keyboard */
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);

                        filter(mSearch);
                    }
                }
            });

        }catch (Exception ex){

            Log.d(getClass().getSimpleName(), ex.getMessage());

        }

        return view;
    }

    boolean isVelid() {

        ValidationUtils validationUtils = new ValidationUtils();

        // Only an empty field fails; text of only spaces passes and trims to "", so the search
        // pattern becomes "%%".
        if (TextUtils.isEmpty(textInputLayoutSearch.getEditText().getText())) {
            return false;
        } else {
            mSearch = textInputLayoutSearch.getEditText().getText().toString().trim();
            return true;
        }
    }

    private class SoapTask extends AsyncTask<String, Void, SoapObject> {

        /**
         * Built when the task is constructed, so the task must be created while the fragment is
         * attached to an activity.
         */
        private ProgressDialog dialog = new ProgressDialog(getActivity());

        public SoapTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the main thread before the network call starts.
            dialog.setMessage("Please Wait...");
            dialog.show();
        }

        @Override
        protected SoapObject doInBackground(String... params) {
            // The single argument is the token for the request.
            return requestGetDetail(params[0]);
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(SoapObject soapObject) {

            super.onPostExecute(soapObject);
            try {
                if (soapObject != null) {

                    List<ReportMasterEntity> list = new LinkedList<>();

                    Log.d(TAG + " DD11 so : ", String.valueOf(soapObject));
                    // Each property of the returned table is one row; a table with 3 properties
                    // gives 3 entities.
                    for (int i = 0; i < soapObject.getPropertyCount(); i++) {
                        SoapObject row = (SoapObject) soapObject.getProperty(i);
                        Log.d(TAG + " DD11 so : ", String.valueOf(row));
                        ReportMasterEntity reportMasterEntity = new ReportMasterEntity();

                        // String.valueOf turns each field value into text before it is stored on
                        // the entity.
                        reportMasterEntity.setRm_name_of_volntr(String.valueOf(row.getProperty("rm_name_of_volntr")));
                        reportMasterEntity.setRm_status(String.valueOf(row.getProperty("rm_status")));
                        reportMasterEntity.setRm_insdt(String.valueOf(row.getProperty("rm_insdt")));

                        list.add(reportMasterEntity);
                    }

                    // The parsed rows go to the view model; the dialog is closed on both the
                    // success and null branches.
                    viewModel.insertIntoReportMasterList(list);
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    dialog.dismiss();
                } else {

                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            } catch (Exception ex) {

            }
        }
    }

    /**
     * Requests a fresh token using the fixed credentials with an empty token field; the result
     * comes from authEbioGetTokenTask.
     */
    private String authEbioGetToken(String WSDL_URL, String NAMESPACE, String SOAP_ACTION) throws ExecutionException, InterruptedException {
        SecuredTokenWebserviceBAL webserviceBAL = new SecuredTokenWebserviceBAL();
        webserviceBAL.setUsername(AUTH_USERNAME);
        webserviceBAL.setPassword(AUTH_PASSWORD);
        webserviceBAL.setAuthenticationtoken("");
        return webserviceBAL.authEbioGetTokenTask(WSDL_URL, NAMESPACE, SOAP_ACTION);
    }

    private SoapObject requestGetDetail(String token) {
        SoapObject soapObject = null;
        try {
            SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
            // The NGO id comes from the static field, not from a method argument.
            request.addProperty("rm_ngo_id", ngoId);

            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            // Switches ksoap2 to .NET-style serialization, which an .asmx service expects.
            envelope.dotNet = true;

            SecuredTokenWebserviceBAL webserviceBAL = new SecuredTokenWebserviceBAL();

            /* builds auth header with USERNAME, PASSWORD, AUTH_TOKEN */
            webserviceBAL.setUsername(AUTH_USERNAME);
            webserviceBAL.setPassword(AUTH_PASSWORD);
            webserviceBAL.setAuthenticationtoken(token);
            // The envelope carries exactly one header element: the auth header built from the
            // username, password and token set above.
            envelope.headerOut = new Element[1];
            envelope.headerOut[0] = webserviceBAL.buildAuthHeader(NAMESPACE);

            envelope.setOutputSoapObject(request);

            HttpTransportSE androidHttpTransport = new HttpTransportSE(WSDL_URL);
            try {
                androidHttpTransport.debug = true;
                androidHttpTransport.call(SOAP_ACTION_GET_REPORT_FOR_VOLUNTEER, envelope);
                Log.d("DD11 Message : ", String.valueOf(envelope.getResponse()));

                SoapObject response = (SoapObject) envelope.getResponse();
                // The table is taken as property 1 of the response and the result as its property
                // 0; onPostExecute then reads that object's properties as rows.
                SoapObject table = (SoapObject) response.getProperty(1);
                soapObject = (SoapObject) table.getProperty(0);
                Log.d("DD12 STATE table : ", String.valueOf(soapObject));

            } catch (final IOException e) {
                e.printStackTrace();
            } catch (final XmlPullParserException e) {
                e.printStackTrace();
            }
        } catch (Exception ex) {
            Log.d("testSoap : ", ex.getMessage());
        }
        return soapObject;
    }

    private void filter(String text) {

        // The list shown so far stops updating the screen, so a later change of the table can't
        // replace the search results with it.
        shownReports.removeObservers(getViewLifecycleOwner());
        // Wraps the search text in % wildcards, so "ram" becomes "%ram%", and limits the query to
        // the current NGO.
        shownReports = viewModel.searchReportMasterEntityList("%" + text + "%", ngoId);
        shownReports.observe(getViewLifecycleOwner(),
                new Observer<List<ReportMasterEntity>>() {
                    @Override
                    public void onChanged(List<ReportMasterEntity> reportMasterEntities) {
                        mAdapter.setReportMasterEntities(reportMasterEntities);
                        Log.d("SEARCH", reportMasterEntities.toString());
                    }
                });
    }

    void gotoProfile() {

    }

}
