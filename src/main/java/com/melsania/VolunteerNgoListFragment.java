/*
 * Shows the NGOs of one state in a list, taking the state's id and name from the navigation
 * arguments and observing that state's rows through the view model's LiveData. Each change of that
 * list decides whether to enqueue a one-time background sync for the state, using a per-state
 * timestamp in shared preferences to hold off repeat fetches for ten minutes while the list has
 * rows. Tapping a row or either button navigates onward with the state id. A separate path fetches
 * the list directly over SOAP: a token from authEbioGetToken is passed to SoapTask, whose
 * background step calls requestGetAllState and whose completion step maps the reply into entities
 * and inserts them through the view model.
 */
package com.melsania;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.melsania.data.entity.NgoMasterEntity;
import com.melsania.data.network.SyncDataWorkerForNgo;
import com.melsania.utils.SecuredTokenWebserviceBAL;
import com.melsania.utils.VolunteerNgoListAdapter;
import com.melsania.viewmodel.NgoMasterViewModel;

import java.io.IOException;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParserException;

public class VolunteerNgoListFragment extends Fragment implements VolunteerNgoListAdapter.ItemClickListener {
    final String TAG = getClass().getSimpleName();

    private static final String AUTH_USERNAME = "YOUR_USERNAME";
    private static final String AUTH_PASSWORD = "YOUR_PASSWORD";
    String WSDL_URL = "http://melsania.example/data_for_app_temp.asmx?WSDL";
    String SOAP_ACTION_GET_NGO_GRIDFILL_STATE_WISE = "http://tempuri.org/ngo_gridfill_state_wise";
    String METHOD_NAME = "ngo_gridfill_state_wise";
    String SOAP_ACTION_AUTH = "http://tempuri.org/authenticationuser";
    String NAMESPACE = "http://tempuri.org/";
    /**
     * TAG_WORK_NGO names the periodic unique work and tags it. TAG_WORK_NGO_OT tags the one-time
     * requests, and with the state id appended it also names them, so each state has its own
     * one-time slot.
     */
    private static final String TAG_WORK_NGO = "NGO";
    private static final String TAG_WORK_NGO_OT = "NGO_OT";

    /**
     * stmId and stmName come from the navigation arguments. uid is set from the stored vtm_id only
     * when that value is positive, otherwise it keeps its default of 0.
     */
    private int currentTable = 0,uid,stmId;
    private String stmName;
    private ProgressDialog dialog;
    private SharedPreferences sharedPreferences;
    private VolunteerNgoListAdapter mAdapter;

    RecyclerView mRecyclerView;
    TextView title;
    Button allMessages, allDetails;

    private NgoMasterViewModel viewModel;
    View view;

    /**
     * Returns true only when there is a connected active network and, on API 23 and later, both
     * its estimated upstream and downstream bandwidth exceed 30 kbps. For example, 20 kbps down
     * with 500 kbps up gives false. Below API 23 a connected network is enough.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        if(null != cm.getActiveNetworkInfo() && cm.getActiveNetworkInfo().isConnected()) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                NetworkCapabilities nc = cm.getNetworkCapabilities(cm.getActiveNetwork());
                int downSpeed = nc.getLinkDownstreamBandwidthKbps();
                int upSpeed = nc.getLinkUpstreamBandwidthKbps();

                return upSpeed > 30 && downSpeed > 30;
            }else {
                return true;
            }
        }
        return  false;
    }

    /**
     * Enqueues one sync run for the current state, passing stmId as ngo_state_id and waiting for
     * any network connection. The unique name is the one-time tag plus the state id, e.g. NGO_OT12
     * for state 12. Under KEEP, a request still pending or running under that name makes this call
     * do nothing, so repeated LiveData updates do not stack up runs.
     */
    public void doFetchDataWorkForNgoWhenNoData() {
        WorkManager mWorkManager = WorkManager.getInstance(getActivity());
        Constraints mConstraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresCharging(false)
                .setRequiresBatteryNotLow(false)
                .build();
        Data data = new Data.Builder().putInt("ngo_state_id", stmId).build();

        OneTimeWorkRequest mWorkRequest =
                new OneTimeWorkRequest.Builder(SyncDataWorkerForNgo.class)
                        .addTag(TAG_WORK_NGO_OT)
                        .setInputData(data)
                        .setConstraints(mConstraints)
                        .build();

        WorkManager.getInstance(getActivity()).
                enqueueUniqueWork(TAG_WORK_NGO_OT + stmId, ExistingWorkPolicy.KEEP, mWorkRequest);
    }

    /**
     * Schedules a sync that repeats every 20 minutes, passing -1 as ngo_state_id instead of a
     * single state's id. Under KEEP, an existing periodic job named TAG_WORK_NGO stays as it is,
     * so calling this again does not replace its interval or input.
     */
    public void doFetchDataWorkForNgo() {
        WorkManager mWorkManager = WorkManager.getInstance(getActivity());
        Constraints mConstraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresCharging(false)
                .setRequiresBatteryNotLow(false)
                .build();
        Data data = new Data.Builder().putInt("ngo_state_id", -1).build();

        PeriodicWorkRequest mWorkRequest =
                new PeriodicWorkRequest.Builder(SyncDataWorkerForNgo.class,20, TimeUnit.MINUTES)
                        .setInputData(data)
                        .addTag(TAG_WORK_NGO )
                        .setConstraints(mConstraints)
                        .build();

        WorkManager.getInstance(getActivity()).
                enqueueUniquePeriodicWork(TAG_WORK_NGO, ExistingPeriodicWorkPolicy.KEEP, mWorkRequest);
    }

    /**
     * Must run after viewModel, sharedPreferences, mAdapter and stmId are set, as onCreateView
     * does, because the observer uses all four. The rows are chosen by the stmId current at this
     * call. The observer is bound to the view lifecycle, so updates stop when the view is
     * destroyed.
     */
    private void setupViewModel() {

        LiveData<List<NgoMasterEntity>> tasks = viewModel.getNgoMasterEntityListByStateId(stmId);
        tasks.observe(this.getViewLifecycleOwner(), new Observer<List<NgoMasterEntity>>() {
            @Override
            public void onChanged(@Nullable List<NgoMasterEntity> taskEntries) {
                Log.d("Lets see", "Updating list of tasks from LiveData in ViewModel");
                mAdapter.setNgoMasterList(taskEntries);
                boolean isFetchReq = false;
                Calendar lastUpdatedTime = Calendar.getInstance();
                // An empty list always asks for a fetch, whatever the stored time. The KEEP policy
                // of the unique one-time work stops these requests from piling up.
                if(taskEntries.isEmpty()) {
                    isFetchReq = true;
                }
                else {
                    // The stored value is the earliest time the next fetch is allowed for this
                    // state, under a key such as sync_time_ngo_list12. The default 0 means the
                    // first non-empty update for a state fetches.
                    long lastUpdatedTimeMaster = sharedPreferences.getLong("sync_time_ngo_list"+stmId, 0);
                    isFetchReq = lastUpdatedTimeMaster < lastUpdatedTime.getTimeInMillis() ? true : false;
                }
                if (isFetchReq) {
                    doFetchDataWorkForNgoWhenNoData();

                    // Moves the next allowed fetch ten minutes past now. A fetch at 10:00 stores
                    // 10:10, so an update at 10:05 is skipped, and one at 10:12 fetches again and
                    // stores 10:22.
                    lastUpdatedTime.add(Calendar.MINUTE, 10);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putLong("sync_time_ngo_list"+stmId, lastUpdatedTime.getTimeInMillis());
                    editor.apply();
                }

            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads the same arguments again. fromBundle throws if stm_id or stm_name is absent.
        stmId = VolunteerNgoListFragmentArgs.fromBundle(getArguments()).getStmId();
        stmName = VolunteerNgoListFragmentArgs.fromBundle(getArguments()).getStmName();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the state id and name each time the fragment resumes. The button actions and
        // the observer's preference key read stmId when they run.
        stmId = VolunteerNgoListFragmentArgs.fromBundle(getArguments()).getStmId();
        stmName = VolunteerNgoListFragmentArgs.fromBundle(getArguments()).getStmName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_volunteer_ngo_list, container, false);
        // Every setup step is inside one try. If any step throws, its message is logged and the
        // inflated view is returned with the remaining steps left undone.
        try
        {
            stmId = VolunteerNgoListFragmentArgs.fromBundle(getArguments()).getStmId();
            stmName  = VolunteerNgoListFragmentArgs.fromBundle(getArguments()).getStmName();
            viewModel = ViewModelProviders.of(this).get(NgoMasterViewModel.class);
            sharedPreferences = getActivity().getSharedPreferences("vtm_user",Context.MODE_PRIVATE);
            // A missing vtm_id reads as 0 and leaves uid unchanged.
            if(sharedPreferences.getInt("vtm_id",0)>0)
            {
                uid = sharedPreferences.getInt("vtm_id",0);
            }
            Log.d("stm_id : ", " "+stmId);
            mRecyclerView = view.findViewById(R.id.allNgoList);
            allMessages = view.findViewById(R.id.buttonAllMessages);
            allDetails = view.findViewById(R.id.buttonAllDetails);
            title = view.findViewById(R.id.textViewStateName);
            title.setText(stmName);
            mAdapter = new VolunteerNgoListAdapter(getContext(),this);
            mRecyclerView.setAdapter(mAdapter);
            // Must follow the adapter setup, since each LiveData delivery passes the list straight
            // to mAdapter.
            setupViewModel();
            allDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The second argument picks the mode of the shared details/messages
                    // destination: 0 here, 1 for the messages button below.
                    VolunteerNgoListFragmentDirections.ActionVolunteerNgoListFragmentToAllDetailsAndMessagesFragment navAction =
                            VolunteerNgoListFragmentDirections.actionVolunteerNgoListFragmentToAllDetailsAndMessagesFragment(stmId,0);
                    Navigation.findNavController(view).navigate(navAction);
                }
            });
            allMessages.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VolunteerNgoListFragmentDirections.ActionVolunteerNgoListFragmentToAllDetailsAndMessagesFragment navAction =
                            VolunteerNgoListFragmentDirections.actionVolunteerNgoListFragmentToAllDetailsAndMessagesFragment(stmId,1);
                    Navigation.findNavController(view).navigate(navAction);
                }
            });
        }
        catch (Exception ex)
        {
            Log.d(getClass().getSimpleName(), "==>>"+ex.getMessage());
        }
        return view;
    }

    void gotoProfile() {

    }

    /*
        Helper Functions
    */
    private String authEbioGetToken(String wsdl,String namespace, String action) throws ExecutionException, InterruptedException {
        // Builds a token client with the fixed credentials and an empty token, then returns
        // whatever token authEbioGetTokenTask yields for the given WSDL, namespace and action.
        // ExecutionException and InterruptedException from that task pass to the caller.
        SecuredTokenWebserviceBAL secTokenWebservice = new SecuredTokenWebserviceBAL();
        secTokenWebservice.setUsername(AUTH_USERNAME);
        secTokenWebservice.setPassword(AUTH_PASSWORD);
        secTokenWebservice.setAuthenticationtoken("");
        return secTokenWebservice.authEbioGetTokenTask(wsdl, namespace, action);
    }


    /**
     * Sends ngo_gridfill_state_wise for the current stmId, with the given token in an auth header.
     * Returns the first child of the response body, which onPostExecute treats as the list of NGO
     * records. Any failure in the call, the parsing or the casts is logged or printed, and the
     * result is then null.
     */
    private SoapObject requestGetAllState (String token) {
        SoapObject response = null;
        try {
            SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
            request.addProperty("ngo_state_id", stmId);
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            // Makes ksoap2 encode the request in the form .NET web services expect.
            envelope.dotNet = true;
            SecuredTokenWebserviceBAL secTokenWebservice = new SecuredTokenWebserviceBAL();
            secTokenWebservice.setUsername(AUTH_USERNAME);
            secTokenWebservice.setPassword(AUTH_PASSWORD);
            secTokenWebservice.setAuthenticationtoken(token);
            // The only outgoing header is the auth header, built from the namespace and the token
            // set just above.
            envelope.headerOut = new Element[1];
            envelope.headerOut [0] = secTokenWebservice.buildAuthHeader(NAMESPACE);
            envelope.setOutputSoapObject(request);
            HttpTransportSE httpTransportSE = new HttpTransportSE(WSDL_URL);
            try {
                httpTransportSE.debug = true;
                httpTransportSE.call(SOAP_ACTION_GET_NGO_GRIDFILL_STATE_WISE, envelope);
                // bodyIn holds the parsed reply; its first property is the result element whose
                // children are the NGO records.
                response = (SoapObject) ((SoapObject) envelope.bodyIn).getProperty(0);
                Log.d("DD11 STATE responce : ", String.valueOf(envelope.getResponse()));
                Log.d("DD12 STATE responce : ", String.valueOf(response));
            } catch (IOException e) {
                e.printStackTrace();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            }
        }
        catch (Exception e){
            Log.d("testSoap : ", "==>>"+e.getMessage());
        }
        return response;
    }

    /**
     * Runs requestGetAllState off the main thread. execute must be given the auth token as its
     * first argument, and onPostExecute then gets the result on the main thread.
     */
    private class SoapTask extends AsyncTask<String, Void, SoapObject> {
        public SoapTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected SoapObject doInBackground(String... params) {
            return requestGetAllState(params[0]);
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(SoapObject soapObject) {
                super.onPostExecute(soapObject);
                List<NgoMasterEntity> ngoMasterEntityList = new LinkedList<NgoMasterEntity>();
                // Each child of the result is one NGO, with every field read by name.
                // String.valueOf turns each value into text, while ngo_id and ngo_state_id must
                // hold digits, or Integer.parseInt throws NumberFormatException.
                for (int i = 0; i < soapObject.getPropertyCount(); i++) {
                    SoapObject ngoMaster = (SoapObject) soapObject.getProperty(i);
                    Log.d(TAG+" DD11 List : ", String.valueOf(ngoMaster));
                    NgoMasterEntity ngoMasterEntity = new NgoMasterEntity();
                    ngoMasterEntity.setNgo_id(Integer.parseInt(String.valueOf(ngoMaster.getProperty("ngo_id"))));
                    ngoMasterEntity.setNgo_name(String.valueOf(ngoMaster.getProperty("ngo_name")));
                    ngoMasterEntity.setNgo_state_id(Integer.parseInt(String.valueOf(ngoMaster.getProperty("ngo_state_id"))));
                    ngoMasterEntity.setNgo_image(String.valueOf(ngoMaster.getProperty("ngo_image")));
                    ngoMasterEntity.setNgo_ctn_user_name(String.valueOf(ngoMaster.getProperty("ngo_ctn_user_name")));
                    ngoMasterEntity.setNgo_primary_ctn(String.valueOf(ngoMaster.getProperty("ngo_primary_ctn")));
                    ngoMasterEntity.setNgo_ctn_user_name_1(String.valueOf(ngoMaster.getProperty("ngo_ctn_user_name_1")));
                    ngoMasterEntity.setNgo_ctn_user_name_2(String.valueOf(ngoMaster.getProperty("ngo_ctn_user_name_2")));
                    ngoMasterEntity.setNgo_ctn_user_name_3(String.valueOf(ngoMaster.getProperty("ngo_ctn_user_name_3")));
                    ngoMasterEntity.setNgo_other_ctn_1(String.valueOf(ngoMaster.getProperty("ngo_other_ctn_1")));
                    ngoMasterEntity.setNgo_other_ctn_2(String.valueOf(ngoMaster.getProperty("ngo_other_ctn_2")));
                    ngoMasterEntity.setNgo_other_ctn_3(String.valueOf(ngoMaster.getProperty("ngo_other_ctn_3")));
                    ngoMasterEntity.setNgo_address(String.valueOf(ngoMaster.getProperty("ngo_address")));

                    ngoMasterEntityList.add(ngoMasterEntity);
                }
                try {
                    // Inserts the whole batch in one call through the view model. If that call
                    // fails, the stack trace is printed and the batch is not retried.
                    viewModel.insertIntoNgoMasterList(ngoMasterEntityList);
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if( dialog.isShowing()) dialog.dismiss();
            }

    }

    /**
     * Opens the detail destination for the tapped NGO, passing through the name, contacts, address
     * and state id supplied by the adapter. The second argument is always the string "0".
     */
    @Override
    public void onItemClickListener(int itemId, String itemName, String ngoCtnUserName, String ngoPrimaryCtn, String ngo_other_ctn_1, String ngo_ctn_user_name_1, String ngo_other_ctn_2, String ngo_ctn_user_name_2, String ngo_other_ctn_3, String ngo_ctn_user_name_3, String ngo_address, int stm_id) {
        VolunteerNgoListFragmentDirections.ActionVolunteerNgoListFragmentToVolunteerNgoDetailFragment navAction =
                VolunteerNgoListFragmentDirections.actionVolunteerNgoListFragmentToVolunteerNgoDetailFragment(itemId,"0",itemName,ngoCtnUserName,ngoPrimaryCtn,ngo_other_ctn_1,ngo_ctn_user_name_1,ngo_other_ctn_2,ngo_ctn_user_name_2,ngo_other_ctn_3,ngo_ctn_user_name_3,ngo_address,stm_id);
        Navigation.findNavController(view).navigate(navAction);
    }
}
