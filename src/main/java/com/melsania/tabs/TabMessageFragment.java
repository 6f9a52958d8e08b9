/*
 * Shows the announcements of one NGO in a RecyclerView fed by LiveData from AnnouncementViewModel,
 * and asks WorkManager for a one-time refresh when that list is empty or a per-stmId deadline in
 * SharedPreferences has passed. onCreateView reads token, ngoId and stmId from the arguments, then
 * sets up the ViewModel, preferences and adapter before setupViewModel. setupViewModel must run
 * last because its observer uses all three. The SOAP path is separate: SoapTask calls
 * requestGetDetail in the background with a token, turns each returned row into an
 * AnnouncementEntity and inserts the batch through the ViewModel. The same LiveData observer then
 * redraws the list.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.melsania.MyMessagingService;
import com.melsania.R;
import com.melsania.data.entity.AnnouncementEntity;
import com.melsania.data.network.SyncDataWorkerForNgoStatus;
import com.melsania.tabs.adapters.VolunteerNgoMessageListAdapter;
import com.melsania.utils.SecuredTokenWebserviceBAL;
import com.melsania.viewmodel.AnnouncementViewModel;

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

public class TabMessageFragment extends Fragment {
    /**
     * Evaluated on the fragment instance, so SoapTask logs carry the fragment's class name.
     */
    final String TAG = this.getClass().getSimpleName();
    View view;
    RecyclerView mRecyclerView;
    private SharedPreferences sharedPreferences;
    /**
     * HttpTransportSE posts to this address; SOAP_ACTION_GET_ANNOUNCEMENT_GRIDFILL_NGO_WISE and
     * METHOD_NAME select the remote call. NAMESPACE is used for both the request body and the auth
     * header.
     */
    String WSDL_URL = "https://service.example/data_for_app_temp.asmx?WSDL";
    String SOAP_ACTION_GET_ANNOUNCEMENT_GRIDFILL_NGO_WISE = "http://tempuri.org/announcement_gridfill_ngo_wise";
    String METHOD_NAME = "announcement_gridfill_ngo_wise";
    String SOAP_ACTION_AUTH = "http://tempuri.org/authenticationuser";
    String NAMESPACE = "http://tempuri.org/";


    /**
     * Set on every SecuredTokenWebserviceBAL built in this class, both for fetching a token and
     * for the auth header of the data call.
     */
    private static final String AUTH_USERNAME = "admin";
    private static final String AUTH_PASSWORD = "YOUR_PASSWORD";
    private String token;
    /**
     * Stays 0 unless SharedPreferences holds a positive vtm_id.
     */
    private int uid;
    private int currentTable = 0;
    private int ngoId;
    private VolunteerNgoMessageListAdapter mAdapter;
    private AnnouncementViewModel viewModel;
    private int stmId;
    /**
     * Tags both the one-time and the periodic request, and is also the unique name of the periodic
     * work that the LiveData query looks up.
     */
    private static final String TAG_WORK_NGO_ALL_STATUS = "ALL NGO STATUS";
    /**
     * Unique name of the one-time refresh, so ExistingWorkPolicy.KEEP lets only one such request
     * be pending at a time.
     */
    private static final String TAG_WORK_NGO_ALL_STATUS_WHEN_NO_DATA = "ALL NGO STATUS WHEN NO DATA";

    /**
     * token is passed on to SoapTask, ngoId selects both the server rows and the local query, and
     * stmId keys the sync deadline and the stored rows. They are kept in the arguments too, which
     * onCreateView reads, so a fragment that the system recreates keeps them.
     */
    public TabMessageFragment(String token, int ngoId, int stmId) {
        this.token = token;
        this.ngoId = ngoId;
        this.stmId = stmId;
        Bundle arguments = new Bundle();
        arguments.putString("token", token);
        arguments.putInt("ngoId", ngoId);
        arguments.putInt("stmId", stmId);
        setArguments(arguments);
    }

    /**
     * The system uses this constructor when it recreates the fragment; the fields are then filled
     * from the arguments in onCreateView.
     */
    public TabMessageFragment() {
    }


    /**
     * Observes with the view lifecycle owner, so the observer is removed when the view is
     * destroyed and a new one is added with the next view.
     */
    private void setupViewModel() {
        viewModel.getAnnouncementEntityListByNgoId(ngoId)
                .observe(getViewLifecycleOwner(), new Observer<List<AnnouncementEntity>>() {
                    @Override
                    public void onChanged(List<AnnouncementEntity> taskEntries) {
                        Log.d("Lets see", "Updating list of tasks from LiveData in ViewModel");
                        mAdapter.setAnnouncementEntityList(taskEntries);
                        Calendar calendar = Calendar.getInstance();
                        // The deadline defaults to 0, so the first time the list is shown it
                        // always triggers. With a stored deadline of 12:00 and a current time of
                        // 12:05, it triggers and stores 12:15, because calendar still holds the
                        // time read just above before 10 minutes are added.
                        if (taskEntries.isEmpty() || sharedPreferences.getLong("sync_time_ngo_list_status" + stmId, 0) < calendar.getTimeInMillis()) {
                            // An empty list triggers a refresh even before the deadline, on every
                            // LiveData emission. KEEP drops the new request while an earlier one
                            // is still pending.
                            doFetchDataWorkForNgoAllStatusWhenNoData();
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            calendar.add(Calendar.MINUTE, 10);
                            editor.putLong("sync_time_ngo_list_status" + stmId, calendar.getTimeInMillis());
                            // apply writes asynchronously, so the new deadline is visible in
                            // memory at once but may reach disk later.
                            editor.apply();

                            Log.d("DATE LIST", ">>" + calendar.getTimeInMillis());

                        }
                    }
                });
    }

    /**
     * Returns false with no connected active network. On API 23 and up it also needs both link
     * bandwidths above 30 kbps: 1000 down with 20 up gives false. Older versions return true
     * whenever a network is connected.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        if ((cm.getActiveNetworkInfo() != null) && (cm.getActiveNetworkInfo().isConnected())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                android.net.Network mNetwork = cm.getActiveNetwork();
                NetworkCapabilities nc = cm.getNetworkCapabilities(mNetwork);
                int downLink = nc.getLinkDownstreamBandwidthKbps();
                int upLink = nc.getLinkUpstreamBandwidthKbps();
                return upLink > 30 && downLink > 30;
            } else return true;
        } else return false;
    }



    public void doFetchDataWorkForNgoAllStatusWhenNoData() {
        final WorkManager workManager = WorkManager.getInstance(getActivity());
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresCharging(false)
                .setRequiresBatteryNotLow(false)
                .build();


        // The worker receives stmId under ngo_state_id and the fixed tab id 1.
        Data myData = new Data.Builder()
                .putInt("ngo_state_id", stmId)
                .putInt("notification_tab_id", 1)
                .build();


        // Create request to get data from network
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(MyMessagingService.NotificationWorker.class)
                .addTag(TAG_WORK_NGO_ALL_STATUS)
                .setInputData(myData)
                .setConstraints(constraints)
                .build();

        WorkManager.getInstance(getActivity()).enqueueUniqueWork(TAG_WORK_NGO_ALL_STATUS_WHEN_NO_DATA, ExistingWorkPolicy.KEEP, request);
    }

    /**
     * Schedules SyncDataWorkerForNgoStatus every 20 hours under a unique name, then logs the state
     * of that work whenever it changes.
     */
    public void doFetchDataWorkForNgoAllStatus() {
        final WorkManager workManager = WorkManager.getInstance(getActivity());
        // Periodic work to sync the NGO status tables every 20 h
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresCharging(false)
                .setRequiresBatteryNotLow(false)
                .build();

        // Create request to get data from network
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(SyncDataWorkerForNgoStatus.class, 20, TimeUnit.HOURS)

                .addTag(TAG_WORK_NGO_ALL_STATUS)
                .setConstraints(constraints)
                .build();

        // KEEP leaves an existing schedule with this name in place, so repeated calls do not
        // restart the 20-hour period.
        WorkManager.getInstance(getActivity()).enqueueUniquePeriodicWork(TAG_WORK_NGO_ALL_STATUS, ExistingPeriodicWorkPolicy.KEEP, request);
        final LiveData<List<WorkInfo>> workInfoLiveDataList = workManager.getWorkInfosForUniqueWorkLiveData(TAG_WORK_NGO_ALL_STATUS);
        // Bound to the fragment's lifecycle rather than the view's, so the observer lasts until
        // the fragment itself is destroyed.
        workInfoLiveDataList.observe(this, new Observer<List<WorkInfo>>() {
            @Override
            public void onChanged(List<WorkInfo> workInfoList) {
                if (workInfoList != null) {
                    // Ends up true only if the last work info is enqueued
                    boolean isEnqueued = false;
                    for (WorkInfo workInfo : workInfoList) {
                        isEnqueued = false;
                        // Inside the anonymous Observer, getClass().getSimpleName() returns an
                        // empty string, so the log tag is just TAG_WORK_NGO_ALL_STATUS.
                        Log.d((this.getClass().getSimpleName()) + TAG_WORK_NGO_ALL_STATUS, workInfo.getState().toString());
                        if (workInfo.getState() != WorkInfo.State.RUNNING)
                            Log.d((this.getClass().getSimpleName()) + TAG_WORK_NGO_ALL_STATUS, workInfo.getState().toString());
                        if (workInfo.getState() == WorkInfo.State.ENQUEUED) {
                            Log.d((this.getClass().getSimpleName()) + TAG_WORK_NGO_ALL_STATUS, workInfo.getState().toString());
                            isEnqueued = true;
                        }
                    }
                    Log.d((this.getClass().getSimpleName()) + TAG_WORK_NGO_ALL_STATUS, String.valueOf(isEnqueued));
                }
            }
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_tab_details, container, false);
        // Any exception during setup is only logged, and the inflated view is returned without the
        // list attached.
        try {
            // getArguments() is null when the no-arg constructor was used without setArguments;
            // the resulting exception is caught below.
            token = getArguments().getString("token");
            ngoId = getArguments().getInt("ngoId");
            stmId = getArguments().getInt("stmId");
            getActivity().findViewById(android.R.id.content);
            // The ViewModel is scoped to this fragment, so it survives configuration changes along
            // with its LiveData.
            viewModel = ViewModelProviders.of(this).get(AnnouncementViewModel.class);
            // The "vtm_user" file supplies vtm_id and also stores the sync_time_ngo_list_status
            // deadlines written by setupViewModel.
            sharedPreferences = getActivity().getSharedPreferences("vtm_user", Context.MODE_PRIVATE);
            if (sharedPreferences.getInt("vtm_id", 0) > 0)
                uid = sharedPreferences.getInt("vtm_id", 0);
            mRecyclerView = this.view.findViewById(R.id.recyclerViewNgoDetails);
            mAdapter = new VolunteerNgoMessageListAdapter(getActivity());
            // Set the layout for the RecyclerView to be a linear layout, which measures and
            // positions items within a RecyclerView into a linear list

            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // Attach the adapter to the RecyclerView
            mRecyclerView.setAdapter(mAdapter);
            setupViewModel();
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "==>>" + e.getMessage());
        }

        return this.view;


    }

    /**
     * Builds the helper with an empty authentication token and returns whatever token
     * authEbioGetTokenTask obtains from the given endpoint and action.
     */
    private String authEbioGetToken(String urlLink, String nameSpace, String SOAP_ACTION) throws ExecutionException, InterruptedException {
        SecuredTokenWebserviceBAL mSecuredTokenWebserviceBAL = new SecuredTokenWebserviceBAL();
        mSecuredTokenWebserviceBAL.setUsername(AUTH_USERNAME);
        mSecuredTokenWebserviceBAL.setPassword(AUTH_PASSWORD);
        mSecuredTokenWebserviceBAL.setAuthenticationtoken("");
        return mSecuredTokenWebserviceBAL.authEbioGetTokenTask(urlLink, nameSpace, SOAP_ACTION);
    }

    /**
     * Returns the table of announcement rows for ngoId, or null if the call or parsing fails in
     * any way.
     */
    private SoapObject requestGetDetail(String token) {
        SoapObject response_table = null;
        try {
            SoapObject Request_getDetail = new SoapObject(NAMESPACE, METHOD_NAME);
            Request_getDetail.addProperty("am_ngo_id", ngoId);
            //create envelope (body of soap message)
            SoapSerializationEnvelope envelope_getDetail = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            // Makes ksoap2 encode the request the way .NET ASMX services expect.
            envelope_getDetail.dotNet = true;
            SecuredTokenWebserviceBAL mSecuredTokenWebserviceBAL = new SecuredTokenWebserviceBAL();
            mSecuredTokenWebserviceBAL.setUsername(AUTH_USERNAME);
            mSecuredTokenWebserviceBAL.setPassword(AUTH_PASSWORD);
            mSecuredTokenWebserviceBAL.setAuthenticationtoken(token);
            //create headerOut (auth header of soap message)
            envelope_getDetail.headerOut = new Element[1];
            envelope_getDetail.headerOut[0] = mSecuredTokenWebserviceBAL.buildAuthHeader(NAMESPACE);
            envelope_getDetail.setOutputSoapObject(Request_getDetail);
            HttpTransportSE httpTransportSE_getDetail = new HttpTransportSE(WSDL_URL);
            try {
                // Keeps the raw request and response dumps on the transport object.
                httpTransportSE_getDetail.debug = true;
                httpTransportSE_getDetail.call(SOAP_ACTION_GET_ANNOUNCEMENT_GRIDFILL_NGO_WISE, envelope_getDetail);
                Log.d("DD11 Message : ", String.valueOf(envelope_getDetail.getResponse()));
                SoapObject responseObject = (SoapObject) envelope_getDetail.getResponse();
                // The rows are read from the result's second property (index 1), then from that
                // property's first child (index 0); any other shape throws and is caught by the
                // outer handler.
                SoapObject table = (SoapObject) responseObject.getProperty(1);
                response_table = (SoapObject) table.getProperty(0);
                Log.d("DD12 STATE table : ", String.valueOf(response_table));
            } catch (IOException e) {
                e.printStackTrace();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            Log.d("testSoap : ", "==>>" + e.getMessage());
        }
        return response_table;
    }

    void gotoProfile() {

    }

    /**
     * Takes the token as its first parameter, runs requestGetDetail off the main thread and stores
     * the rows it gets back.
     */
    private class SoapTask extends AsyncTask<String, Void, SoapObject> {

        /**
         * The dialog is built when the task is constructed, so the task must be created while the
         * fragment is attached to an activity.
         */
        private ProgressDialog dialog = new ProgressDialog(getActivity());

        public SoapTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.setMessage("Please Wait...");
            dialog.show();
        }

        @Override
        protected SoapObject doInBackground(String... strings) {
            // Only the first string is used; executing with no arguments throws
            // ArrayIndexOutOfBoundsException.
            return requestGetDetail(strings[0]);
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(SoapObject soapObject_data) {
            super.onPostExecute(soapObject_data);
            try {
                // A null result means nothing was fetched, so the only step is to close the
                // dialog.
                if (soapObject_data != null) {
                    List<AnnouncementEntity> announcementEntityList = new LinkedList<>();
                    Log.d(TAG + " DD11 so : ", String.valueOf(soapObject_data));
                    for (int i = 0; i < soapObject_data.getPropertyCount(); i++) {
                        SoapObject object = (SoapObject) soapObject_data.getProperty(i);
                        Log.d(TAG + " DD11 so : ", String.valueOf(object));
                        AnnouncementEntity announcementEntity = new AnnouncementEntity();

                        // The IDs are parsed from their string form. One row that fails to parse
                        // or cast jumps to the catch before the insert, so none of that batch is
                        // stored.
                        announcementEntity.setAm_id(Integer.parseInt(String.valueOf(object.getProperty("am_id"))));
                        announcementEntity.setAm_content(String.valueOf(object.getProperty("am_content")));
                        announcementEntity.setAm_ngo_id(Integer.parseInt(String.valueOf(object.getProperty("am_ngo_id"))));
                        // The row is tagged with the fragment's stmId rather than a value from the
                        // server, which keys it to this fragment's data.
                        announcementEntity.setAm_stm_id(stmId);
                        announcementEntity.setAm_insdt(String.valueOf(object.getProperty("am_insdt")));
                        announcementEntityList.add(announcementEntity);
                    }
                    // The insert makes the ngoId LiveData emit again, so the observer in
                    // setupViewModel refreshes the adapter.
                    viewModel.insertIntoAnnouncementList(announcementEntityList);
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

                } else {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }

            } catch (Exception ignored) {
            }

        }
    }

}
