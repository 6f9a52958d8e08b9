/*
 * Background work job that runs FetchData.doTaskWhileOnline only when ConnectionSpeed reports both
 * a usable network type and a successful ping. The task's integer result is only logged. When
 * offline the job reports failure. Otherwise it reports success even if the task threw.
 */
package com.melsania.data.network;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class OnlineSyncDataWorker extends Worker {

    public OnlineSyncDataWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {

        if (isNetworkConnected()) {
            try {
                Log.d("WORKER ONLINE: ", "STARTED");
                int result = new FetchData(getApplicationContext()).doTaskWhileOnline();
                Log.d(this.getClass().getSimpleName() + ">>Result>>", String.valueOf(result));
            } catch (Exception e) {
                Log.e(this.getClass().getSimpleName() + ">>Error>>", "==>>" + e.getMessage());
            }
             // Success is reported even when doTaskWhileOnline threw, so WorkManager does not
             // retry a failed sync.
             return Result.success();
        } else {
            // With Result.failure WorkManager marks the work as failed and does not retry it.
            return Result.failure();
        }
    }

    private boolean isNetworkConnected() {
        ConnectionSpeed connectionSpeed = new ConnectionSpeed();
        return connectionSpeed.isNetworkConnected(getApplicationContext());
    }

    /**
     * Static helper that makes a blocking HTTPS request and returns true only on status 200. Any
     * IOException is printed and gives false.
     */
    public static boolean isInternetWorking() {
        boolean success = false;
        try {
            URL url = new URL("https://google.com");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Only the connect timeout is set. The read timeout stays at HttpURLConnection's
            // default of 0, which waits indefinitely.
            connection.setConnectTimeout(3000);
            connection.connect();

            success = connection.getResponseCode() == 200;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return success;
    }

}
