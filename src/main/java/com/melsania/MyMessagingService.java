/*
 * Receives Firebase Cloud Messaging messages and turns them into system notifications.
 * onMessageReceived acts only on messages that carry both a notification payload and a non-empty
 * data map. An "ngoId" key yields a notification that opens the main activity with NGO and tab
 * extras. An "ebio_logout" key yields a fixed-id notification that restarts the main activity's
 * task with a logout extra, and one message can trigger both. doFetchDataWorkForNotification
 * queues NotificationWorker jobs that run in call order under one unique name, and the worker uses
 * the tab id to choose which FetchData call to run for a state id.
 */
package com.melsania;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.melsania.data.network.FetchData;
import com.melsania.data.network.OnlineSyncDataWorker;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Date;

public class MyMessagingService extends FirebaseMessagingService {
    final String TAG_WORK = "EBIO_WORK";
    final String TAG_WORK_ON = "EBIO_WORK_ON";
    private static final String TAG_WORK_NGO_NOTIFICATION = "WORK_NGO_NOTIFICATION";
    /**
     * Used as the notification channel id for both kinds of notification.
     */
    private final String eBioVUser = "EBioVUser";
    private SharedPreferences sharedPreferences;
    String GROUP_KEY_WORK_STATE = "STATE";
    String GROUP_KEY_WORK_TAB = "TAB";

    public MyMessagingService() {
        super();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        try {
            // Data-only and notification-only messages are ignored here; while the app is in the
            // background, FCM shows notification messages itself and this method may not be
            // called.
            if (remoteMessage.getNotification() != null
                    && remoteMessage.getData().size() > 0) {
                Log.d("103", "Message Notification Body: " + remoteMessage.getNotification().getBody());
                if (remoteMessage.getData().get("ngoId") != null) {
                    showNotification(remoteMessage.getNotification().getTitle(),
                            remoteMessage.getNotification().getBody(),
                            remoteMessage.getData().get("ngoId"),
                            remoteMessage.getData().get("tabId"));
                }
                if (remoteMessage.getData().get("ebio_logout") != null) {
                    showLogoutNotification(remoteMessage.getNotification().getTitle(),
                            remoteMessage.getNotification().getBody(),
                            remoteMessage.getData().get("ebio_logout"));
                }
            }
        } catch (Exception e) {
            // Any failure, such as a non-numeric id in showNotification, is logged and the message
            // is dropped.
            Log.d(getClass().getSimpleName(), "==>>" + e.getMessage());
        }
    }

    void showNotification(String title, String message, String ngoId, String notificationTabId) {
        Intent intent = new Intent(this, MyMainActivity.class);
        intent.putExtra("ngoId", ngoId);
        intent.putExtra("tabId", notificationTabId);
        // The two strings are joined before parsing, so ngoId "12" and tabId "3" give 123. A null
        // tabId gives "12null" and parseInt throws NumberFormatException, as it does for a result
        // above Integer.MAX_VALUE. "1"+"23" and "12"+"3" both give 123 and share one notification.
        int notificationId = Integer.parseInt(ngoId + notificationTabId);

        // The id is also the request code, so each NGO and tab keeps its own intent and extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification = new NotificationCompat.Builder(this, this.eBioVUser)
                .setSmallIcon(R.mipmap.ebio_ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setGroup(GROUP_KEY_WORK_STATE + ngoId + GROUP_KEY_WORK_TAB + notificationTabId)
                .setAutoCancel(true)
                .build();

        long notificationId1 = (new Date().getTime() / 1000) % Integer.MAX_VALUE;
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // Reusing the id means a new message for the same NGO and tab replaces the earlier
        // notification instead of stacking.
        notificationManager.notify(notificationId, notification);
    }

    void showLogoutNotification(String title, String message, String ebioLogout) {
        Intent intent = new Intent(this, MyMainActivity.class);
        // Clears the existing task so the launcher screen starts fresh.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("ebio_logout", ebioLogout);

        // FLAG_ONE_SHOT lets this pending intent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, this.eBioVUser)
                .setSmallIcon(R.mipmap.ebio_ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // The fixed id 999 makes a later logout notification replace an earlier one.
        notificationManager.notify(999, builder.build());
    }

    public void doFetchDataWorkForNotification(int stateId, int notificationTabId) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresCharging(false)
                .setRequiresBatteryNotLow(false)
                .build();
        Data.Builder data = new Data.Builder();
        data.putInt("ngo_state_id", stateId);
        data.putInt("notification_tab_id", notificationTabId);

        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(NotificationWorker.class)
                .addTag(TAG_WORK_NGO_NOTIFICATION)
                .setInputData(data.build())
                .setConstraints(constraints)
                .build();
        // APPEND chains this request after any unfinished work with the same name, so requests run
        // in call order; if an earlier request in the chain fails, the ones appended after it fail
        // too.
        WorkManager.getInstance(this)
                .beginUniqueWork(TAG_WORK_NGO_NOTIFICATION, ExistingWorkPolicy.APPEND, oneTimeWorkRequest)
                .enqueue();
    }

    public static class NotificationWorker extends Worker {
        public NotificationWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
            super(context, workerParams);
        }

        @NonNull
        @Override
        public Result doWork() {
            try {
                Log.d("NOTIFICATION WORKER : ", "STARTED");
                // Missing keys default to 0, which selects the detail fetch for state 0.
                int ngoStateId = getInputData().getInt("ngo_state_id", 0);
                int tabId = getInputData().getInt("notification_tab_id", 0);
                FetchData fetchData = new FetchData(getApplicationContext());
                // Tab ids other than 0 and 1 match no case, so nothing is fetched but success is
                // still returned.
                switch (tabId) {
                    case 0:
                        fetchData.doTaskInBackgroundToGetAllDetailWhereStateId(ngoStateId);
                        break;
                    case 1:
                        fetchData.doTaskInBackgroundToGetAllStatusWhereStateId(ngoStateId);
                        break;
                }
                return Result.success();
            } catch (Exception exc) {
                Log.e(getClass().getSimpleName() + ">>Error>>", exc.getMessage());
                // Failure ends the job without a retry, and in an APPEND chain it also fails the
                // requests queued after it.
                return Result.failure();
            }
        }
    }

    public void doFetchDataWorkOnline() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresCharging(false)
                .setRequiresBatteryNotLow(true)
                .build();

        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(OnlineSyncDataWorker.class)
                .addTag(TAG_WORK_ON)
                .setConstraints(constraints)
                .build();
        // KEEP ignores this request while work named TAG_WORK_ON is pending or running, including
        // work enqueued from MyMainActivity.
        WorkManager.getInstance(this).enqueueUniqueWork(TAG_WORK_ON, ExistingWorkPolicy.KEEP, oneTimeWorkRequest);
    }
}
