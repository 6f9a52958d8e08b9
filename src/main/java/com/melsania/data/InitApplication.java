/*
 * Application subclass whose onCreate, when the system starts it, records itself as the shared
 * instance, loads the night-mode flag from default shared preferences and registers a notification
 * channel. The flag is held in memory and written back through setIsNightModeEnabled, while
 * setConnectivityListener points ConnectivityReceiver's static listener field at the given
 * listener.
 */
package com.melsania.data;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.preference.PreferenceManager;

import com.melsania.data.network.ConnectivityReceiver;

public class InitApplication extends Application {
    public static final String CHANNEL_EBIOVUSER_ID = "EBioVUser";
    public static final String NIGHT_MODE = "isNightMode";
    private boolean isNightModeEnabled = false;
    private static InitApplication singleton;

    public static InitApplication getInstance() {
        // Before onCreate has run, this builds a bare instance with no base context; onCreate then
        // overwrites singleton with the instance the system created.
        if (singleton == null) {
            singleton = new InitApplication();

        }
        return singleton;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        singleton = this;
        // Defaults to false when the key has never been written.
        isNightModeEnabled = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(NIGHT_MODE, false);
        createNotificationChannels();
    }

    private void createNotificationChannels() {
        // Notification channels exist only from Android 8.0 (API 26); earlier versions skip this
        // step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The same string serves as channel id and visible name; creating an existing id again
            // on later launches does not add a duplicate.
            NotificationChannel userChannel = new NotificationChannel(
                    CHANNEL_EBIOVUSER_ID,
                    CHANNEL_EBIOVUSER_ID,
                    NotificationManager.IMPORTANCE_HIGH);
            userChannel.setDescription("This is Channel " + CHANNEL_EBIOVUSER_ID);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(userChannel);
        }
    }

    public boolean isNightModeEnabled() {
        return isNightModeEnabled;
    }

    public void setIsNightModeEnabled(boolean isNightModeEnabled) {
        this.isNightModeEnabled = isNightModeEnabled;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor prefsEditor = preferences.edit();
        prefsEditor.putBoolean(NIGHT_MODE, isNightModeEnabled);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after sees the new value.
        prefsEditor.apply();
    }

    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        // A static field, so only one listener is held at a time and each call replaces the one
        // before.
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }

}
