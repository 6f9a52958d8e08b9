/*
 * Shows state records in a RecyclerView fed by a ViewModel's LiveData and keeps that data filled
 * through WorkManager sync jobs. onCreateView gets the ViewModel, schedules a recurring sync,
 * reads the stored user id, attaches the adapter and only then calls setupViewModel, because the
 * observer uses the adapter. Whenever the observed list arrives empty, the observer queues a
 * one-time sync. Clicking an item navigates on with its id and tab id. A SOAP path also exists: a
 * request for all states carrying an authentication header, run by an AsyncTask whose result
 * becomes entities inserted through the ViewModel.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.melsania.data.entity.StateMasterEntity;
import com.melsania.data.network.SyncDataWorker;
import com.melsania.data.network.UserDetailWorker;
import com.melsania.utils.HomeGridAdapter;
import com.melsania.utils.SecuredTokenWebserviceBAL;
import com.melsania.viewmodel.StateMasterViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParserException;

public class HomerFragment extends Fragment implements HomeGridAdapter.ItemClickListener {

    /**
     * Kept so onItemClickListener can find the NavController from the root view.
     */
    View view;
    final String TAG = this.getClass().getSimpleName();
    RecyclerView mRecyclerView;
    private TextView emptyView;
    String WSDL_URL = "http://appservice.example/data_for_app_temp.asmx?WSDL";
    String SOAP_ACTION_GET_ALL_STATE = "http://tempuri.org/get_all_state";
    String METHOD_NAME = "get_all_state";

    String SOAP_ACTION_AUTH = "http://tempuri.org/authenticationuser";
    /**
     * Stays 0 unless preferences hold a positive stored id.
     */
    private int uid;
    // Namespace of the Webservice - can be found in WSDL
    String NAMESPACE = "http://tempuri.org/";
    private HomeGridAdapter mAdapter;
    private StateMasterViewModel viewModel;
    private int currentTable = 0;
    private SharedPreferences sharedPreferences;
    private static final String AUTH_USERNAME = "YOUR_USERNAME";
    private static final String AUTH_PASSWORD = "YOUR_PASSWORD";

    private ProgressDialog dialog;

    public HomerFragment() {
    }

    /**
     * The unique name with KEEP means repeated empty emissions add nothing while an earlier run is
     * pending or running; the network constraint holds the run until a connection exists.
     */
    public void doFetchDataWorkWhenNoData() {
        WorkManager workManager= WorkManager.getInstance(getActivity());

        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).setRequiresCharging(false)
                .setRequiresBatteryNotLow(false).build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(SyncDataWorker.class).addTag("GET_DATA").setConstraints(constraints).build();
        WorkManager.getInstance(getActivity()).enqueueUniqueWork("GET_DATA_WHEN_0", ExistingWorkPolicy.KEEP, request);
    }

    /**
     * Runs every 12 hours, at some point in the last 20 minutes of each period; unique name
     * "GET_DATA" with KEEP leaves an existing schedule alone, so calling this from every
     * onCreateView doesn't restart the timer.
     */
    public void doFetchDataWorkWhenNoDataP() {
        WorkManager workManager= WorkManager.getInstance(getActivity());
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).setRequiresCharging(false)
                .setRequiresBatteryNotLow(false).build();
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(SyncDataWorker.class,12, TimeUnit.HOURS,20,TimeUnit.MINUTES)
                .addTag("GET_DATA").setConstraints(constraints).build();
        WorkManager.getInstance(getActivity()).enqueueUniquePeriodicWork("GET_DATA", ExistingPeriodicWorkPolicy.KEEP, request);
    }

    /**
     * Needs an active connected network; on API 23 and up it also needs more than 30 kbps each
     * way, e.g. 500 down and 20 up gives false, while below API 23 any connected network counts.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected()) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                NetworkCapabilities nc = cm.getNetworkCapabilities(cm.getActiveNetwork());
                int downSpeed = nc.getLinkDownstreamBandwidthKbps();
                int upSpeed = nc.getLinkUpstreamBandwidthKbps();
                if (upSpeed > 30 && downSpeed > 30) {
                    return true;
                } else {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bound to the view lifecycle, so the observer is dropped when the view is destroyed and a new
     * one is added on the next onCreateView.
     */
    private void setupViewModel() {
        viewModel.getStateMasterEntityList().observe(getViewLifecycleOwner(), new Observer<List<StateMasterEntity>>() {
            @Override
            public void onChanged(List<StateMasterEntity> stateMasterEntities) {
                mAdapter.setStateMasterList(stateMasterEntities);
                // The list goes to the adapter first so its count reflects this emission; an empty
                // count triggers the one-time fetch.
                if (mAdapter.getItemCount() > 0) {
                } else {
                    Log.d("HOME", "STATE : " + mAdapter.getItemCount());
                    doFetchDataWorkWhenNoData();
                }
                Log.d("HOME", "STATE : " + mAdapter.getItemCount());
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_home, container, false);

        // Any failure below is logged and swallowed, and the inflated view is still returned,
        // possibly with no adapter or observer.
        try {
            viewModel = ViewModelProviders.of(this).get(StateMasterViewModel.class);
            doFetchDataWorkWhenNoDataP();
            // Kept in a field because requestGetAllState later reads the user id from it, so that
            // call depends on onCreateView having run.
            sharedPreferences = getActivity().getSharedPreferences("vtm_user", Context.MODE_PRIVATE);
            if (sharedPreferences.getInt("vtm_id", 0) > 0) {
                uid = sharedPreferences.getInt("vtm_id", 0);
                Log.d("UUID DD  ", " " + uid);
            }

            mRecyclerView = view.findViewById(R.id.allStateList);

            emptyView = view.findViewById(R.id.empty_view);

            // The list is shown and the empty view hidden up front; nothing else in this class
            // changes their visibility.
            mRecyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);

            mAdapter = new HomeGridAdapter(getContext(), this);
            mRecyclerView.setAdapter(mAdapter);

            // Must come after the adapter is created, since the observer calls mAdapter on each
            // delivery.
            setupViewModel();

        } catch (Exception exception) {
            Log.d(this.getClass().getSimpleName(), "==>>" + exception.getMessage());
        }

        return view;
    }

    /**
     * Queues one user-detail fetch under the unique name "USER_DATA"; KEEP ignores repeat calls
     * while one is pending or running.
     */
    public void doFetchUserDetailsWorker() {
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).setRequiresCharging(false)
                .setRequiresBatteryNotLow(false).build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(UserDetailWorker.class).addTag("USER_DATA").setConstraints(constraints).build();
        WorkManager.getInstance(getActivity()).enqueueUniqueWork("USER_DATA", ExistingWorkPolicy.KEEP, request);
    }

    /**
     * Unlike the 12-hour schedule, this needs charging and a battery that is not low, and the
     * plain enqueue adds another periodic request on each call. WorkManager raises periods under
     * 15 minutes to that minimum, so this repeats at most every 15 minutes.
     */
    private void doFetchDataWork() {
        Constraints constraints = new Constraints
                .Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresCharging(true)
                .setRequiresBatteryNotLow(true).build();
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(SyncDataWorker.class, 40, TimeUnit.SECONDS).setConstraints(constraints).build();
        WorkManager.getInstance(getContext()).enqueue(request);
    }

    /**
     * Passes the fixed username and password with an empty token to the helper and returns what
     * its task yields; the declared exceptions come from that task.
     */
    private String authEbioGetToken(String WSDL_URL, String NAMESPACE, String SOAP_ACTION_AUTH) throws ExecutionException, InterruptedException {
        SecuredTokenWebserviceBAL bal = new SecuredTokenWebserviceBAL();
        bal.setUsername(AUTH_USERNAME);
        bal.setPassword(AUTH_PASSWORD);
        bal.setAuthenticationtoken("");
        return bal.authEbioGetTokenTask(WSDL_URL, NAMESPACE, SOAP_ACTION_AUTH);
    }


    /**
     * Makes a blocking SOAP 1.1 call, so it must run off the main thread, as SoapTask's
     * doInBackground does. Returns the first child of the response body, or null when the call,
     * the parsing or any other step fails, since every exception is caught here.
     */
    private SoapObject requestGetAllState(String token) {
        SoapObject resSoap = null;
        try {
            SoapObject getstate_request = new SoapObject(NAMESPACE, METHOD_NAME);
            // Sends the stored user id, or 0 when none is stored.
            getstate_request.addProperty("stm_id", sharedPreferences.getInt("vtm_id", 0));
            SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            // Makes ksoap2 serialize the request in the form ASP.NET services expect.
            soapEnvelope.dotNet = true;
            SecuredTokenWebserviceBAL bal = new SecuredTokenWebserviceBAL();
            bal.setUsername(AUTH_USERNAME);
            bal.setPassword(AUTH_PASSWORD);
            bal.setAuthenticationtoken(token);
            // Exactly one outgoing header: the authentication element built from the given token.
            soapEnvelope.headerOut = new Element[1];
            soapEnvelope.headerOut[0] = bal.buildAuthHeader(NAMESPACE);
            soapEnvelope.setOutputSoapObject(getstate_request);
            HttpTransportSE transport = new HttpTransportSE(WSDL_URL);
            try {
                // Keeps the raw request and response on the transport for inspection.
                transport.debug = true;
                transport.call(SOAP_ACTION_GET_ALL_STATE, soapEnvelope);
                // A body whose first property is not a SoapObject throws ClassCastException, which
                // the outer catch logs, leaving the result null.
                resSoap = (SoapObject) ((SoapObject) soapEnvelope.bodyIn).getProperty(0);
                Log.d("DD11 STATE responce : ", String.valueOf(soapEnvelope.getResponse()));
                Log.d("DD12 STATE responce : ", String.valueOf(resSoap));
            } catch (IOException err) {
                err.printStackTrace();
            } catch (XmlPullParserException ex) {
                ex.printStackTrace();
            }
        } catch (Exception exception) {
            Log.d("testSoap : ", "==>>" + exception.getMessage());
        }
        return resSoap;
    }

    /**
     * Sends the clicked item id and tab id as destination arguments; a navigation failure, such as
     * an action the current destination doesn't have, is printed and the click has no other
     * effect.
     */
    @Override
    public void onItemClickListener(int itemId, String tabId) {
        try {
            HomerFragmentDirections.ActionHomerFragmentToVolunteerNgoListFragment direction =
                    HomerFragmentDirections.actionHomerFragmentToVolunteerNgoListFragment(itemId,tabId);
            Navigation.findNavController(view).navigate(direction);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    void gotoProfile() {
    }
    /**
     * Runs requestGetAllState with the first parameter as the token, then on the main thread turns
     * the result into entities and stores them.
     */
    private class SoapTask extends AsyncTask<String, Void, SoapObject> {

        public SoapTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected SoapObject doInBackground(String... authtoken) {
            return requestGetAllState(authtoken[0]);
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(SoapObject soapObject) {
            super.onPostExecute(soapObject);
            List<StateMasterEntity> stateMasterList = new ArrayList<>();
            // Each child of the response is one state; stm_id is parsed as an int, so a
            // non-numeric value throws NumberFormatException and ends the method before anything
            // is inserted.
            for (int i = 0; i < soapObject.getPropertyCount(); i++) {
                SoapObject stateMasterListItem = (SoapObject) soapObject.getProperty(i);
                Log.d(TAG + " DD11 List : ", String.valueOf(stateMasterListItem));
                StateMasterEntity stateMasterEntity = new StateMasterEntity();
                stateMasterEntity.setStm_id(Integer.parseInt(String.valueOf(stateMasterListItem.getProperty("stm_id"))));
                stateMasterEntity.setStm_name(String.valueOf(stateMasterListItem.getProperty("stm_name")));
                stateMasterEntity.setStm_image(String.valueOf(stateMasterListItem.getProperty("stm_image")));
                stateMasterList.add(stateMasterEntity);
            }
            // Checked exceptions from the insert are printed rather than rethrown, so the dialog
            // check below still runs.
            try {
                viewModel.insertIntoStateMasterList(stateMasterList);
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

}
