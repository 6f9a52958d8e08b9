/*
 * Shows one state's records in a single list: a paged list of vacancy details when the type
 * argument is 0, or a list of announcements when it is 1. Both lists come from a local store
 * through AllVacancyDetailsViewModel. When a list is empty, or a per-state time kept in shared
 * preferences has passed, the fragment checks whether NGOs exist for the state and enqueues
 * one-time WorkManager jobs to fetch data. It loads a rewarded ad and shows it as soon as it
 * arrives. A nested AsyncTask can call SOAP methods with an auth header, turn the returned rows
 * into entities, store them and rebuild the list; it reads the same state id and type fields the
 * list setup uses.
 */
package com.melsania;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.melsania.data.entity.AllAnnouncementView;
import com.melsania.data.entity.AllVacancyDetailsView;
import com.melsania.data.entity.AnnouncementEntity;
import com.melsania.data.entity.VacancyDetailsEntity;
import com.melsania.data.network.SyncDataWorkerForNgo;
import com.melsania.data.network.SyncDataWorkerForNgoDetail;
import com.melsania.data.network.SyncDataWorkerForNgoStatus;
import com.melsania.tabs.adapters.AllNgoDetailPageListAdapter;
import com.melsania.tabs.adapters.AllNgoMessageListAdapter;
import com.melsania.utils.SecuredTokenWebserviceBAL;
import com.melsania.viewmodel.AllVacancyDetailsViewModel;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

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

public class AllDetailsAndMessagesFragment extends Fragment {

    //ADMOB REWARDED VIDEO
    private RewardedAd rewardedAd;
    private boolean isLoading;
    /**
     * Static, so it is shared by every instance. onCreateView sets it from resources before
     * calling loadRewardedAd, which passes it to RewardedAd.load.
     */
    private static String rewardedId;

    private int currentTable = 0;

    /**
     * Each of the two plain tags is both a request tag and the unique name of one global periodic
     * job. The two WHEN_NO_DATA names get the state id appended, so each state has its own
     * one-time job.
     */
    private static final String TAG_WORK_NGO_ALL_STATUS = "ALL NGO STATUS";
    private static final String TAG_WORK_NGO_ALL_DETAIL = "ALL NGO DETAILS";
    private static final String TAG_WORK_NGO_ALL_STATUS_WHEN_NO_DATA = "ALL NGO STATUS WHEN NO DATA";
    private static final String TAG_WORK_NGO_ALL_DETAIL_WHEN_NO_DATA = "ALL NGO DETAILS WHEN NO DATA";
    /**
     * Runtime simple class name, used as the log tag and as a prefix in the SoapTask logs.
     */
    final String TAG = this.getClass().getSimpleName();

    /**
     * Opened in onCreateView from the "vtm_user" file. Holds the user id and, per state, the
     * earliest time for the next detail or status fetch, under keys built by appending stmId.
     */
    private SharedPreferences sharedPreferences;

    /**
     * Used as the tag and, with stmId appended, as the unique name of the one-time NGO fetch.
     */
    private static final String TAG_WORK_NGO_OT = "NGO_OT";
    /**
     * State id taken from the navigation arguments. It goes into the work input data, the SOAP
     * request property and the preference keys.
     */
    private int stmId;
    /**
     * Picks the tab: 0 wires the details adapter, 1 the messages adapter. Any other value leaves
     * the RecyclerView with no adapter.
     */
    private int stmType;
    private TextView title;

    View view;
    RecyclerView mRecyclerView;
    private String ngoName;

    /**
     * setupViewModel creates only one of these two adapters per call, depending on stmType. Each
     * call replaces the earlier instance.
     */
    private AllNgoDetailPageListAdapter mDetailsAdapter;
    private AllNgoMessageListAdapter mMessagesAdapter;

    private AllVacancyDetailsViewModel allVacancyDetailsViewModel;

    /**
     * Written only when the stored "vtm_id" is positive, so it stays 0 for a missing or
     * non-positive id.
     */
    private int uid;


    /**
     * The framework recreates fragments through this constructor. The state id and type therefore
     * arrive through the arguments bundle, not as parameters.
     */
    public AllDetailsAndMessagesFragment() {
        // Required empty public constructor
    }

    /**
     * Enqueues a one-time run of MyMessagingService.NotificationWorker that only starts once a
     * network is connected. setupViewModel calls it from the details branch when NGOs exist for
     * the state.
     */
    public void doFetchDataWorkForNgoAllDetailWhenNoData() {
        WorkManager workManager = WorkManager.getInstance(getActivity());

        // Battery and charging are explicitly not required, so network connectivity is the only
        // gate. The other three fetch methods build the same constraints.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(false)
                .setRequiresCharging(false)
                .build();

        // Carries both the state id and the tab type, so the shared worker class can tell a detail
        // fetch from a status fetch for the same state.
        Data data = new Data.Builder()
                .putInt("ngo_state_id", stmId)
                .putInt("notification_tab_id", stmType)
                .build();

        // Shares its tag with the periodic detail job, so anything looking up or cancelling work
        // by that tag covers both.
        OneTimeWorkRequest syncNgoDetailWorker =
                new OneTimeWorkRequest.Builder(MyMessagingService.NotificationWorker.class)
                        .addTag(TAG_WORK_NGO_ALL_DETAIL)
                        .setInputData(data)
                        .setConstraints(constraints)
                        .build();

        // KEEP with a unique name per state means later calls for the same state are dropped while
        // its request is unfinished. Once the request finishes, a new call enqueues again.
        WorkManager.getInstance(getActivity())
                .enqueueUniqueWork(
                        TAG_WORK_NGO_ALL_DETAIL_WHEN_NO_DATA + stmId,
                        ExistingWorkPolicy.KEEP,
                        syncNgoDetailWorker);
    }

    /**
     * Schedules SyncDataWorkerForNgoDetail every 20 minutes while connected. The unique name has
     * no state id, so there is one such job for all states. KEEP leaves an already scheduled job
     * in place and discards the new request.
     */
    public void doFetchDataWorkForNgoAllDetail(){
        WorkManager workManager = WorkManager.getInstance(getActivity());

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(false)
                .setRequiresCharging(false)
                .build();

        PeriodicWorkRequest syncNgoDetailWorker =
                new PeriodicWorkRequest.Builder(SyncDataWorkerForNgoDetail.class, 20, TimeUnit.MINUTES)
                        .addTag(TAG_WORK_NGO_ALL_DETAIL)
                        .setConstraints(constraints)
                        .build();

        WorkManager.getInstance(getActivity())
                .enqueueUniquePeriodicWork(
                        TAG_WORK_NGO_ALL_DETAIL,
                        ExistingPeriodicWorkPolicy.KEEP,
                        syncNgoDetailWorker);
    }

    /**
     * Enqueues a one-time SyncDataWorkerForNgo run. Both branches of setupViewModel call it when
     * the NGO count for the state is 0.
     */
    public void doFetchDataWorkForNgoWhenNoData() {
        WorkManager workManager = WorkManager.getInstance(getActivity());

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(false)
                .setRequiresCharging(false)
                .build();

        // Only the state id is passed, because the NGO fetch is the same for either tab.
        Data data = new Data.Builder()
                .putInt("ngo_state_id", stmId)
                .build();

        // The unique name is NGO_OT followed by the state id, so this one-time NGO fetch is
        // deduplicated across both tabs and the NGO list of the same state.
        OneTimeWorkRequest syncNgoWorker =
                new OneTimeWorkRequest.Builder(SyncDataWorkerForNgo.class)
                        .addTag(TAG_WORK_NGO_OT)
                        .setInputData(data)
                        .setConstraints(constraints)
                        .build();

        // KEEP drops this request while a request under the same name is still unfinished.
        // Repeated list emissions therefore queue at most one NGO fetch per state at a time.
        WorkManager.getInstance(getActivity())
                .enqueueUniqueWork(
                        TAG_WORK_NGO_OT + stmId,
                        ExistingWorkPolicy.KEEP,
                        syncNgoWorker);
    }

    /**
     * Status counterpart of the one-time detail fetch. It runs the same worker class with the same
     * input keys, but under a separate tag and unique name. A detail fetch and a status fetch for
     * one state can therefore be pending together.
     */
    public void doFetchDataWorkForNgoAllStatusWhenNoData() {
        WorkManager workManager = WorkManager.getInstance(getActivity());

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(false)
                .setRequiresCharging(false)
                .build();

        Data data = new Data.Builder()
                .putInt("ngo_state_id", stmId)
                .putInt("notification_tab_id", stmType)
                .build();

        OneTimeWorkRequest syncNgoStatusWorker =
                new OneTimeWorkRequest.Builder(MyMessagingService.NotificationWorker.class)
                        .addTag(TAG_WORK_NGO_ALL_STATUS)
                        .setInputData(data)
                        .setConstraints(constraints)
                        .build();

        WorkManager.getInstance(getActivity())
                .enqueueUniqueWork(
                        TAG_WORK_NGO_ALL_STATUS_WHEN_NO_DATA + stmId,
                        ExistingWorkPolicy.KEEP,
                        syncNgoStatusWorker);
    }

    /**
     * Schedules SyncDataWorkerForNgoStatus every 20 minutes under one global unique name. KEEP
     * retains an existing schedule.
     */
    public void doFetchDataWorkForNgoAllStatus(){
        WorkManager workManager = WorkManager.getInstance(getActivity());

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(false)
                .setRequiresCharging(false)
                .build();

        PeriodicWorkRequest syncNgoStatusWorker =
                new PeriodicWorkRequest.Builder(SyncDataWorkerForNgoStatus.class, 20, TimeUnit.MINUTES)
                        .addTag(TAG_WORK_NGO_ALL_STATUS)
                        .setConstraints(constraints)
                        .build();

        WorkManager.getInstance(getActivity())
                .enqueueUniquePeriodicWork(
                        TAG_WORK_NGO_ALL_STATUS,
                        ExistingPeriodicWorkPolicy.KEEP,
                        syncNgoStatusWorker);
    }

    /**
     * Starts a load only when no ad is held. This keeps a second request from starting while an ad
     * is waiting to be shown.
     */
    private void loadRewardedAd() {
        if (rewardedAd == null) {
            isLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            // The load callback stores the ad and shows it right away, so loading and showing
            // happen in one pass. On failure the reference is cleared, so a later call can try
            // again.
            RewardedAd.load(
                    getContext(),
                    rewardedId,
                    adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            rewardedAd = ad;
                            isLoading = false;
                            showRewardedVideo();
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.d(TAG, loadAdError.getMessage());
                            rewardedAd = null;
                            isLoading = false;
                        }
                    });
        }
    }

    /**
     * Returns early when no ad is loaded, or when the fragment has no activity to show it in.
     */
    private void showRewardedVideo() {
        if (rewardedAd == null || getActivity() == null) {
            Log.d("TAG", "The rewarded ad wasn't ready yet.");
            return;
        }

        // Both the failure path and the dismiss path clear the reference. The next loadRewardedAd
        // call then passes its null check and fetches a new ad.
        rewardedAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when ad fails to show.
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        // Set the ad reference to null so you don't show the ad a second time.
                        rewardedAd = null;
                    }
                });
        // Not null here, because the early return above already checked getActivity().
        FragmentActivity activityContext = getActivity();
        rewardedAd.show(
                activityContext,
                new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(RewardItem rewardItem) {
                        rewardItem.getAmount();
                        rewardItem.getType();
                    }
                });
    }

    /**
     * Needs allVacancyDetailsViewModel, mRecyclerView and sharedPreferences to be set first;
     * onCreateView assigns all three before calling it. Observers are bound to the view lifecycle
     * owner and are removed when the view is destroyed. Each call adds new observers next to any
     * from earlier calls.
     */
    private void setupViewModel() {
        if (stmType == 0) {
            mDetailsAdapter = new AllNgoDetailPageListAdapter(getActivity());
            // The paged LiveData for the state feeds submitList, which diffs each new PagedList
            // against the one shown.
            allVacancyDetailsViewModel.getAllVacancyDetailsEntityListByStateIdUsingPaging(stmId).observe(getViewLifecycleOwner(), new Observer<PagedList<AllVacancyDetailsView>>() {
                @Override
                public void onChanged(PagedList<AllVacancyDetailsView> allVacancyDetailsViews) {
                    mDetailsAdapter.submitList(allVacancyDetailsViews);
                }
            });
            mRecyclerView.setAdapter(mDetailsAdapter);

            // A fetch is considered when the store reports empty, or when the saved next-sync time
            // is earlier than now. The default of 0 makes the first check for a state always pass.
            // Example: saved 10:00, emission at 10:05 → 10:00 < 10:05, so it checks.
            allVacancyDetailsViewModel.emptyLiveData.observe(getViewLifecycleOwner(), empty -> {
                // Captured at the time of the emission. The inner observer later adds ten minutes
                // to this same Calendar, so the saved time counts from the emission, not from when
                // the count arrives.
                final Calendar cal = Calendar.getInstance();

                if (empty || sharedPreferences.getLong("sync_time_ngo_list_detail"+stmId, 0) < cal.getTimeInMillis()) {
                        // Each emission that passes the check adds another observer on the NGO
                        // count for this state. The branch inside runs again every time that count
                        // changes.
                        allVacancyDetailsViewModel.isNgoExistsWhereStateId(stmId).observe(getViewLifecycleOwner(), new Observer<Integer>() {
                            @Override
                            public void onChanged(Integer integer) {
                                // With no NGOs stored, only the NGO list is fetched and the
                                // timestamp is left alone. The next emission therefore checks
                                // again.
                                if (integer == 0) {
                                    doFetchDataWorkForNgoWhenNoData();

                                } else {
                                    doFetchDataWorkForNgoAllDetailWhenNoData();

                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    // Adds ten minutes to the shared Calendar. If the count
                                    // observer fires twice for one outer emission, the minutes
                                    // stack: emission at 10:00 saves 10:10, then 10:20.
                                    cal.add(Calendar.MINUTE, 10);
                                    editor.putLong("sync_time_ngo_list_detail" + stmId, cal.getTimeInMillis());
                                    editor.apply();

                                    Log.d("DATE LIST", ">>" + cal.getTimeInMillis());
                                }
                            }
                        });
                    }
            });
        } else if (stmType == 1) {
            // The announcement list is not paged. The emptiness and time check sits inside the
            // list observer, so it runs on every list change.
            mMessagesAdapter = new AllNgoMessageListAdapter(getActivity());
            allVacancyDetailsViewModel.getAllAnnouncementEntityListByStateId(stmId).observe(getViewLifecycleOwner(), new Observer<List<AllAnnouncementView>>() {
                @Override
                public void onChanged(List<AllAnnouncementView> allAnnouncementViews) {
                    // As in the details branch, each emission compares against the current time.
                    final Calendar cal = Calendar.getInstance();
                    Log.d("Lets see", "Updating list of tasks from LiveData in ViewModel");
                    mMessagesAdapter.setAllAnnouncementViews(allAnnouncementViews);

                    // Uses a separate key from the details tab, so the two tabs throttle their
                    // fetches independently for the same state.
                    if (allAnnouncementViews.isEmpty() || sharedPreferences.getLong("sync_time_ngo_list_status"+stmId, 0) < cal.getTimeInMillis()) {
                        allVacancyDetailsViewModel.isNgoExistsWhereStateId(stmId).observe(getViewLifecycleOwner(), new Observer<Integer>() {
                            @Override
                            public void onChanged(Integer integer) {
                                if (integer == 0) {
                                    doFetchDataWorkForNgoWhenNoData();

                                } else {
                                    // NGOs exist, so the status fetch is enqueued. The next check
                                    // is then pushed ten minutes past this emission.
                                    doFetchDataWorkForNgoAllStatusWhenNoData();

                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    cal.add(Calendar.MINUTE, 10);
                                    editor.putLong("sync_time_ngo_list_status"+stmId, cal.getTimeInMillis());
                                    editor.apply();

                                    Log.d("DATE LIST", ">>" + cal.getTimeInMillis());
                                }
                            }
                        });
                    }
                }
            });
            mRecyclerView.setAdapter(mMessagesAdapter);
        }
    }

    // CHECK INTERNET CONNECTION
    private boolean isNetworkConnected() {
        // Returns true only when the active network reports connected. On API 23 and up, both link
        // bandwidth estimates must also exceed 30 kbps. Example: 1000 kbps down and 20 kbps up
        // gives false. Below API 23, being connected is enough.
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isConnected()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network nw = connectivityManager.getActiveNetwork();
                NetworkCapabilities actNw = connectivityManager.getNetworkCapabilities(nw);
                int downSpeed = actNw.getLinkDownstreamBandwidthKbps();
                int upSpeed = actNw.getLinkUpstreamBandwidthKbps();
                if (upSpeed > 30 && downSpeed > 30) {
                    return true;
                }
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Reads the same two argument values onCreateView reads, overwriting stmId and stmType
        // with them.
        super.onActivityCreated(savedInstanceState);

            stmId = AllDetailsAndMessagesFragmentArgs.fromBundle(getArguments()).getStmId();
            stmType = AllDetailsAndMessagesFragmentArgs.fromBundle(getArguments()).getStmType();

    }

    @Override
    public void onResume() {
        super.onResume();
            // Reads the arguments once more on every resume, so the fields hold the argument
            // values whenever the fragment is active.
            stmId = AllDetailsAndMessagesFragmentArgs.fromBundle(getArguments()).getStmId();
            stmType = AllDetailsAndMessagesFragmentArgs.fromBundle(getArguments()).getStmType();
    }

    /**
     * The order matters: arguments, then the ad, then the view model, RecyclerView layout and
     * preferences, and setupViewModel last because it uses all of them. Any exception is logged
     * and the inflated view is still returned, possibly with no adapter attached.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        view = inflater.inflate(
                R.layout.fragment_all_details_and_messages, container, false);

        try {


            // A null arguments bundle throws here and goes to the catch below, which skips the
            // rest of the setup.
            if (!getArguments().isEmpty()) {
                stmId = AllDetailsAndMessagesFragmentArgs.fromBundle(getArguments()).getStmId();
                stmType = AllDetailsAndMessagesFragmentArgs.fromBundle(getArguments()).getStmType();
            }

            //ADMOB
            rewardedId = getResources().getString(R.string.admob_reward_id);

            loadRewardedAd();

            // Scoped to this fragment, so the same view model instance is returned across
            // configuration changes.
            allVacancyDetailsViewModel = ViewModelProviders.of(this).get(AllVacancyDetailsViewModel.class);

            mRecyclerView = view.findViewById(R.id.recyclerViewNgoDetails);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

            sharedPreferences = getActivity().getSharedPreferences("vtm_user", Context.MODE_PRIVATE);

            if (sharedPreferences.getInt("vtm_id", 0) > 0) {
                this.uid = sharedPreferences.getInt("vtm_id", 0);
            }

            setupViewModel();

        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "==>>" + e.getMessage());
        }
        return view;
    }

    /**
     * taskType 0 requests vacancy details and 1 requests messages. The first String argument is
     * the auth token passed to the request method. The progress dialog is built in the
     * constructor, shown before the call and dismissed after the result is handled.
     */
    private class SoapTask extends AsyncTask<String, Void, SoapObject> {
        private ProgressDialog dialog;
        private int taskType;

        public SoapTask(int taskType) {
            this.taskType = taskType;
            dialog = new ProgressDialog(getActivity());
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.setMessage("Please Wait...");
            dialog.show();
        }

        /**
         * Expects at least one String, the token. Any taskType other than 0 or 1 returns null,
         * which only closes the dialog.
         */
        @Override
        protected SoapObject doInBackground(String... strings) {
            SoapObject result = null;
            switch (taskType) {
                case 0:
                    result = requestGetAllDetail(strings[0]);
                    break;
                case 1:
                    result = requestGetAllMessages(strings[0]);
                    break;
            }
            return result;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        /**
         * Each child property of the table is one row. Fields are read as String.valueOf of the
         * named property, and ids go through Integer.parseInt. A non-numeric id throws here on the
         * main thread.
         */
        @Override
        protected void onPostExecute(SoapObject resultSoap) {
            super.onPostExecute(resultSoap);

            if (resultSoap != null) {
                int arrayCount = 0;
                switch (taskType) {
                    case 0:
                        List<VacancyDetailsEntity> vacancyDetailsEntities = new LinkedList<>();
                        List<AllVacancyDetailsView> allVacancyDetailsViewList = new LinkedList<>();
                        Log.d(TAG + " DD11 so : ", String.valueOf(resultSoap));

                        while (arrayCount < resultSoap.getPropertyCount()) {
                            SoapObject obj = (SoapObject) resultSoap.getProperty(arrayCount);
                            Log.d(TAG + " DD11 so : ", String.valueOf(obj));

                            AllVacancyDetailsView allVacancyDetailsView = new AllVacancyDetailsView();
                            VacancyDetailsEntity vacancyDetailsEntity = new VacancyDetailsEntity();

                            vacancyDetailsEntity.setVd_id(Integer.parseInt(String.valueOf(obj.getProperty("vd_id"))));
                            vacancyDetailsEntity.setVd_ngo_id(Integer.parseInt(String.valueOf(obj.getProperty("vd_ngo_id"))));
                            // The state id comes from this fragment's field, not from the row. The
                            // announcement branch instead parses "ngo_state_id" from each row.
                            vacancyDetailsEntity.setVd_ngo_stm_id(stmId);
                            vacancyDetailsEntity.setVd_type_of_volntr(String.valueOf(obj.getProperty("vd_type_of_volntr")));
                            vacancyDetailsEntity.setVd_duration(String.valueOf(obj.getProperty("vd_duration")));
                            vacancyDetailsEntity.setVd_duration_type(String.valueOf(obj.getProperty("vd_duration_type")));
                            vacancyDetailsEntity.setVd_condition(String.valueOf(obj.getProperty("vd_condition")));
                            vacancyDetailsEntity.setVd_periods(String.valueOf(obj.getProperty("vd_periods")));
                            vacancyDetailsEntity.setVd_loss(String.valueOf(obj.getProperty("vd_loss")));
                            vacancyDetailsEntity.setVd_ambulatory(String.valueOf(obj.getProperty("vd_ambulatory")));
                            vacancyDetailsEntity.setVd_bmi(String.valueOf(obj.getProperty("vd_bmi")));
                            vacancyDetailsEntity.setVd_amount(String.valueOf(obj.getProperty("vd_amount")));
                            vacancyDetailsEntity.setVd_period_1(String.valueOf(obj.getProperty("vd_period_1")));
                            vacancyDetailsEntity.setVd_period_2(String.valueOf(obj.getProperty("vd_period_2")));
                            vacancyDetailsEntity.setVd_period_3(String.valueOf(obj.getProperty("vd_period_3")));
                            vacancyDetailsEntity.setVd_period_4(String.valueOf(obj.getProperty("vd_period_4")));
                            vacancyDetailsEntity.setVd_insdt(String.valueOf(obj.getProperty("vd_insdt")));
                            vacancyDetailsEntity.setVd_extra_description(String.valueOf(obj.getProperty("vd_extra_description")));


                            allVacancyDetailsView.setVd(vacancyDetailsEntity);
                            allVacancyDetailsView.setNgoName(String.valueOf(obj.getProperty("ngo_name")));

                            Log.d(TAG + " DDVC BAL : ", vacancyDetailsEntity.toString());

                            vacancyDetailsEntities.add(vacancyDetailsEntity);
                            allVacancyDetailsViewList.add(allVacancyDetailsView);

                            ++arrayCount;
                        }

                        // The insert can throw ExecutionException or InterruptedException. Both
                        // are only logged, and setupViewModel still runs afterwards.
                        try {
                            allVacancyDetailsViewModel.insertIntoVacancyDetailsList(vacancyDetailsEntities);
                        } catch (ExecutionException e) {
                            Log.d("ERR_ALL_DA : ", "==>>" + e.getMessage());
                        } catch (InterruptedException e) {
                            Log.d("ERR_ALL_DA : ", "==>>" + e.getMessage());
                        }
                        // Creates a new details adapter and new observers over the stored rows, so
                        // the list reflects what was just inserted.
                        setupViewModel();

                        break;
                    case 1:
                        List<AllAnnouncementView> allAnnouncementViewList = new LinkedList<>();
                        List<AnnouncementEntity> announcementEntities = new LinkedList<>();
                        Log.d(TAG + " DD11 so : ", String.valueOf(resultSoap));

                        while (arrayCount < resultSoap.getPropertyCount()) {

                            SoapObject obj = (SoapObject) resultSoap.getProperty(arrayCount);
                            Log.d(TAG + " DD11 so : ", String.valueOf(obj));

                            AllAnnouncementView allAnnouncementView = new AllAnnouncementView();
                            AnnouncementEntity announcementEntity = new AnnouncementEntity();

                            announcementEntity.setAm_id(Integer.parseInt(String.valueOf(obj.getProperty("am_id"))));
                            announcementEntity.setAm_ngo_id(Integer.parseInt(String.valueOf(obj.getProperty("am_ngo_id"))));
                            // The state is parsed from the row here, so rows for another state
                            // would be stored under that state's id.
                            announcementEntity.setAm_stm_id(Integer.parseInt(String.valueOf(obj.getProperty("ngo_state_id"))));
                            announcementEntity.setAm_content(String.valueOf(obj.getProperty("am_content")));
                            announcementEntity.setAm_insdt(String.valueOf(obj.getProperty("am_insdt")));

                            allAnnouncementView.setNgoName(String.valueOf(obj.getProperty("ngo_name")));

                            allAnnouncementViewList.add(allAnnouncementView);
                            announcementEntities.add(announcementEntity);

                            ++arrayCount;
                        }
                        try {
                            allVacancyDetailsViewModel.insertIntoAnnouncementList(announcementEntities);
                        } catch (ExecutionException e) {
                            Log.d("ERR_ALL_DA : ", "==>>" + e.getMessage());
                        } catch (InterruptedException e) {
                            Log.d("ERR_ALL_DA : ", "==>>" + e.getMessage());
                        }
                        setupViewModel();

                        break;

                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } else {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    }

    /**
     * Endpoint called by both request methods. Each SOAP_ACTION below is NAMESPACE followed by its
     * method name.
     */
    String WSDL_URL = "https://service.example/data_for_app_temp.asmx?WSDL";

    String SOAP_ACTION_GET_ALL_DETAILS = "http://tempuri.org/get_all_details_state_wise";
    String METHOD_GET_ALL_DETAILS = "get_all_details_state_wise";

    String SOAP_ACTION_GET_ALL_MESSAGES = "http://tempuri.org/get_all_messages_state_wise";
    String METHOD_GET_ALL_MESSAGES = "get_all_messages_state_wise";

    String SOAP_ACTION_AUTH = "http://tempuri.org/authenticationuser";
    String NAMESPACE = "http://tempuri.org/";

    /**
     * Fixed credentials. They go into every auth header and into the token request.
     */
    private static final String AUTH_USERNAME = "admin";
    private static final String AUTH_PASSWORD = "YOUR_AUTH_PASSWORD";


    /**
     * Builds a SecuredTokenWebserviceBAL with the fixed credentials and an empty token, then
     * returns what authEbioGetTokenTask gives back. The parameters shadow the fields of the same
     * names. Its checked exceptions reach the caller.
     */
    private String authEbioGetToken(String WSDL_URL, String NAMESPACE, String SOAP_ACTION_AUTH) throws ExecutionException, InterruptedException {

        String token = "";

        SecuredTokenWebserviceBAL authObj = new SecuredTokenWebserviceBAL();
        authObj.setUsername(AUTH_USERNAME);
        authObj.setPassword(AUTH_PASSWORD);
        authObj.setAuthenticationtoken("");

        token = authObj.authEbioGetTokenTask(WSDL_URL, NAMESPACE, SOAP_ACTION_AUTH);

        return token;
    }

    /**
     * Sends get_all_details_state_wise with stmId as "ngo_state_id", inside a SOAP 1.1 envelope
     * with the dotNet flag set. The auth header carries the given token. Returns null on any
     * failure.
     */
    private SoapObject requestGetAllDetail(String authToken) {

        SoapObject responseBody = null;

        try {
            SoapObject request = new SoapObject(NAMESPACE, METHOD_GET_ALL_DETAILS);
            request.addProperty("ngo_state_id", stmId);

            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope
                    .VER11);
            envelope.dotNet = true;

            SecuredTokenWebserviceBAL securedTokenWebserviceBAL = new SecuredTokenWebserviceBAL();
            securedTokenWebserviceBAL.setUsername(AUTH_USERNAME);
            securedTokenWebserviceBAL.setPassword(AUTH_PASSWORD);
            securedTokenWebserviceBAL.setAuthenticationtoken(authToken);

            Element[] header = new Element[1];
            // The header element comes from the credentials plus the token passed in, so each call
            // sends whatever token the caller supplies.
            header[0] = securedTokenWebserviceBAL.buildAuthHeader(NAMESPACE);
            envelope.headerOut = header;

            envelope.setOutputSoapObject(request);

            HttpTransportSE androidHttpTransport = new HttpTransportSE(WSDL_URL);

            try {
                // With debug on, ksoap2 keeps request and response dumps on the transport object.
                androidHttpTransport.debug = true;
                androidHttpTransport.call(SOAP_ACTION_GET_ALL_DETAILS, envelope);
                // Takes the response's second property, then that property's first child, as the
                // table. Its children are the rows onPostExecute walks. A response of a different
                // shape fails the cast, the outer catch logs it, and null is returned.
                responseBody = (SoapObject) ((SoapObject) ((SoapObject) envelope.getResponse()).getProperty(1)).getProperty(0);

                Log.d("DD11 STATE responce : ", String.valueOf(envelope.getResponse()));
                Log.d("DD12 STATE table : ", String.valueOf(responseBody));


            } catch (IOException e) {
                e.printStackTrace();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            Log.d("testSoap : ", "==>>" + e.getMessage());
        }

        return responseBody;
    }

    /**
     * Same request flow as requestGetAllDetail, but for get_all_messages_state_wise.
     */
    private SoapObject requestGetAllMessages(String authToken) {

        SoapObject responseBody = null;

        try {
            SoapObject request = new SoapObject(NAMESPACE, METHOD_GET_ALL_MESSAGES);
            request.addProperty("ngo_state_id", stmId);

            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope
                    .VER11);
            envelope.dotNet = true;

            SecuredTokenWebserviceBAL securedTokenWebserviceBAL = new SecuredTokenWebserviceBAL();
            securedTokenWebserviceBAL.setUsername(AUTH_USERNAME);
            securedTokenWebserviceBAL.setPassword(AUTH_PASSWORD);
            securedTokenWebserviceBAL.setAuthenticationtoken(authToken);

            Element[] header = new Element[1];
            header[0] = securedTokenWebserviceBAL.buildAuthHeader(NAMESPACE);
            envelope.headerOut = header;

            envelope.setOutputSoapObject(request);

            HttpTransportSE androidHttpTransport = new HttpTransportSE(WSDL_URL);

            try {
                androidHttpTransport.debug = true;
                androidHttpTransport.call(SOAP_ACTION_GET_ALL_MESSAGES, envelope);
                // The raw response is logged before the cast, so it shows up in the log even when
                // the table lookup below fails.
                Log.d("DD11 Message : ", String.valueOf(envelope.getResponse()));
                responseBody = (SoapObject) ((SoapObject) ((SoapObject) envelope.getResponse()).getProperty(1)).getProperty(0);

                Log.d("DD12 STATE table : ", String.valueOf(responseBody));


            } catch (IOException e) {
                e.printStackTrace();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            Log.d("testSoap : ", "==>>" + e.getMessage());
        }

        return responseBody;
    }

    void gotoProfile(){

    }
}
