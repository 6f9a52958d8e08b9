/*
 * Sets up the main screen and schedules background data sync through WorkManager. onCreate applies
 * the day or night theme from the application-wide flag before inflating the layout, then finds
 * the navigation controller, opens the "vtm_user" preferences and starts the Mobile Ads SDK. Three
 * public methods enqueue sync work under unique names, each needing a connected network and a
 * battery that is not low: one periodic job every 15 minutes and two one-time jobs. The private
 * logout routine resets the stored user fields, unsubscribes from a messaging topic and turns
 * night mode off, and needs onCreate to have set sharedPreferences first.
 */
package com.melsania;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.melsania.data.InitApplication;
import com.melsania.data.network.OnlineSyncDataWorker;
import com.melsania.data.network.SyncDataWorker;
import com.melsania.data.network.SyncUserDataWorker;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyMainActivity extends AppCompatActivity {
    /**
     * Set in onCreate; logOutFromServer dereferences it, so it throws NullPointerException if
     * onCreate's try block failed before this was assigned.
     */
    private SharedPreferences sharedPreferences;

    /**
     * Assigned inside onCreate's try block, so it stays null if findNavController throws, and
     * onSupportNavigateUp would then fail.
     */
    NavController navController;
    /**
     * Used both as a tag and as the unique work name; MyMessagingService holds the same strings,
     * so work enqueued from either class shares one unique queue.
     */
    final String TAG_WORK = "EBIO_WORK";
    final String TAG_WORK_ON = "EBIO_WORK_ON";
    private static final String TAG_WORK_USER = "USER_WORK";
    private OneTimeWorkRequest oneTimeWorkRequest;
    private static WorkManager wm;
    private static PeriodicWorkRequest fetchDataWorkRequest;

    /**
     * Returns false both when there is no active network and when one exists but is not connected;
     * getActiveNetworkInfo is read twice, so the result rests on two separate reads.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    public void doFetchDataWork() {
        wm = WorkManager.getInstance(this);

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresCharging(false)
                .setRequiresBatteryNotLow(true)
                .build();

        // 15 minutes is WorkManager's minimum periodic interval; smaller values would be raised to
        // it.
        fetchDataWorkRequest = new PeriodicWorkRequest.Builder(SyncDataWorker.class, 15, TimeUnit.MINUTES)
                .addTag(TAG_WORK)
                .setConstraints(constraints)
                .build();

        // KEEP means that if periodic work named TAG_WORK already exists, this request is dropped
        // and the existing schedule goes on, so calling this on each launch does not restart the
        // 15-minute timer.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(TAG_WORK, ExistingPeriodicWorkPolicy.KEEP, fetchDataWorkRequest);

        // The observer is tied to this activity's lifecycle and stops receiving updates once the
        // activity is destroyed.
        wm.getWorkInfosForUniqueWorkLiveData(TAG_WORK).observe(this, new Observer<List<WorkInfo>>() {
            @Override
            public void onChanged(List<WorkInfo> workStatuses) {
                boolean isEnqueued = false;
                if (workStatuses != null) {
                    for (WorkInfo workStatus : workStatuses) {
                        Log.d(getClass().getSimpleName() + TAG_WORK, workStatus.getState().toString() + "" + wm.pruneWork().getState());
                        // The value is overwritten on each pass, so only the last WorkInfo in the
                        // list decides the logged result; an empty list leaves it false.
                        isEnqueued = workStatus.getState() == WorkInfo.State.ENQUEUED;
                    }
                    Log.d(getClass().getSimpleName() + TAG_WORK, String.valueOf(isEnqueued));
                }
            }
        });
    }

    public void doFetchDataUserWorkOnline() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresCharging(false)
                .setRequiresBatteryNotLow(true)
                .build();

        OneTimeWorkRequest userWorkRequest = new OneTimeWorkRequest.Builder(SyncUserDataWorker.class)
                .addTag(TAG_WORK_USER)
                .setConstraints(constraints)
                .build();
        // KEEP ignores this request while a job with the same name is still pending or running;
        // after that job finishes, a new call enqueues again.
        WorkManager.getInstance(this).enqueueUniqueWork(TAG_WORK_USER, ExistingWorkPolicy.KEEP, userWorkRequest);
    }

    public void doFetchDataWorkOnline() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresCharging(false)
                .setRequiresBatteryNotLow(true)
                .build();

        oneTimeWorkRequest = new OneTimeWorkRequest.Builder(OnlineSyncDataWorker.class)
                .addTag(TAG_WORK_ON)
                .setConstraints(constraints)
                .build();
        // Same KEEP rule as the user sync; the built request is also kept in a field.
        WorkManager.getInstance(this).enqueueUniqueWork(TAG_WORK_ON, ExistingWorkPolicy.KEEP, oneTimeWorkRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme must be chosen before setContentView so that the layout inflates with it.
        if (InitApplication.getInstance().isNightModeEnabled()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            // setStatusBarColor exists only from API 21, and the color is drawn only when
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // This runs outside the try block, so if parseColor rejects the resource text,
                // onCreate throws.
                window.setStatusBarColor(Color.parseColor(getString(R.color.colorToolbarBackground)));
            }
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        setContentView(R.layout.activity_my_main);
        // Any exception in these steps is logged and swallowed, so the activity keeps running with
        // only the fields set before the failure.
        try {
            // Needs the layout already set, because R.id.main is looked up in the inflated views.
            navController = Navigation.findNavController(this, R.id.main);
            this.sharedPreferences = this.getApplicationContext().getSharedPreferences("vtm_user", Context.MODE_PRIVATE);
            // Initialize the Google Mobile Ads SDK.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "==>>" + e.getMessage());
        }
    }

    /**
     * Clears the stored identity by overwriting keys rather than removing them: vtm_id becomes -1,
     * strings become empty, flags false, and times and plan 0.
     */
    private void logOutFromServer() {
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putInt("vtm_id", -1);
        editor.putString("vtm_password", "");
        editor.putString("vtm_first_name", "");
        editor.putString("vtm_middle_name", "");
        editor.putString("vtm_last_name", "");
        editor.putString("vtm_state_name", "");
        editor.putString("vtm_primary_ctn", "");
        editor.putString("vtm_status", "");
        editor.putString("vtm_insdt", "");
        editor.putString("vtm_insip", "");
        editor.putString("vtm_insrid", "");
        editor.putString("vtm_logdt", "");
        editor.putString("vtm_logip", "");
        editor.putString("vtm_logrid", "");
        editor.putBoolean("is_user_active", false);
        editor.putBoolean("is_user_active_for_temp", false);
        editor.putLong("user_active_temp_time", 0);
        editor.putInt("user_active_plan", 0);
        editor.putLong("active_till_date", 0);
        // apply updates the in-memory preferences at once and writes to disk later, so the read
        // just below already sees -1.
        editor.apply();

        // With vtm_id just set to -1, this check passes (-1 <= 0), so the unsubscribe and the
        // night-mode reset run on each call.
        if (this.sharedPreferences.getInt("vtm_id", 0) <= 0) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("EBioVUser")
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            task.isSuccessful();
                        }
                    });
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            // Stores false in the application-wide flag that onCreate reads, so the next launch
            // also starts in day mode.
            saveNightModeTheme(false);
        }
    }

    private void saveNightModeTheme(boolean isEnabled) {
        InitApplication.getInstance().setIsNightModeEnabled(isEnabled);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Tries the navigation graph first and falls back to the default up behavior only when the
        // controller has no destination to go back to.
        return navController.navigateUp() || super.onSupportNavigateUp();
    }
}
