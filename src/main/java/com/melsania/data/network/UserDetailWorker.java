/*
 * Fetches user details through FetchData.doTaskGetUserDetails when ConnectionSpeed reports a
 * network connection, and fails immediately without one. An exception during the fetch is only
 * logged, so the work still ends in success and WorkManager will not retry it.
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

public class UserDetailWorker extends Worker {


    public UserDetailWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Probes real connectivity: true only for an HTTP 200 reply within a 3-second connect timeout,
     * closing the connection afterwards; any IOException gives false.
     */
    public static boolean isInternetWorking() {
        boolean success = false;
        try {
            URL url = new URL("https://google.com");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(3000);
            connection.connect();
            success = connection.getResponseCode() == 200;
            connection.disconnect();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return success;
    }

    private boolean isNetworkConnected() {
        ConnectionSpeed connectionSpeed = new ConnectionSpeed();
        return connectionSpeed.isNetworkConnected(getApplicationContext());
    }

    @NonNull
    @Override
    public Result doWork() {
        // Only the ConnectionSpeed check decides whether the fetch runs.
        if (isNetworkConnected()) {
            try {
                Log.d("WORKER : ", "STARTED");
                FetchData fetchData = new FetchData(getApplicationContext());
                fetchData.doTaskGetUserDetails();
            } catch (Exception e) {
                Log.e(getClass().getSimpleName() + ">>Error>>", "==>>" + e.getMessage());
            }
        } else {
            return Result.failure();
        }
        // Reached after a completed or a failed fetch alike.
        return Result.success();
    }


}
