/*
 * Classifies the device's network connection in two places. A static check, isConnected, reads the
 * active network through the application context: Wi-Fi counts as usable, mobile counts only for
 * the listed faster subtypes, and any other connected type also counts. The broadcast receiver
 * applies a looser connected-or-connecting test and passes the result to one static listener.
 * Because the two tests differ, a listener can be told true while isConnected still returns false.
 */
package com.melsania.data.network;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.melsania.data.InitApplication;

public class ConnectivityReceiver
        extends BroadcastReceiver {

    /**
     * Static, so every receiver instance notifies the same single listener, and a later assignment
     * replaces the earlier one.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;

    /**
     * Uses the application context from InitApplication, so it can be called without a Context,
     * for example from workers.
     */
    public static boolean isConnected() {

        ConnectivityManager cm =
                (ConnectivityManager) InitApplication.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo is queried again on each of the following lines, each time from the
        // current system state.
        if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected()) {

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            NetworkInfo.State state = cm.getActiveNetworkInfo().getState();
            // Also requires isAvailable, so a network reported as connected but unavailable yields
            // false here.
            boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting() && activeNetwork.isAvailable();
            if (!isConnected) {

                Log.d("DD112 NET_E", String.valueOf(activeNetwork.getDetailedState()));

                return false;

            }
            else if (state== NetworkInfo.State.CONNECTED) {

                // Wi-Fi is accepted without any speed test.
                if (activeNetwork.getType()== ConnectivityManager.TYPE_WIFI){

                    Log.d("DD112 NET_E", String.valueOf(activeNetwork.getDetailedState()));

                    return true;

                }

                else  if(activeNetwork.getType()== ConnectivityManager.TYPE_MOBILE ){

                    // Mobile networks are judged by subtype. For example, a GPRS or EDGE subtype
                    // reaches the default branch and returns false even though the link is
                    // connected.
                    Log.d("DD112 NET_E", String.valueOf(activeNetwork));

                    Log.d("DD112 NET_E", String.valueOf(activeNetwork.getSubtype()));

                    // Only these mobile network types count as usable
                    switch (activeNetwork.getSubtype()){

                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_LTE:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                        case TelephonyManager.NETWORK_TYPE_IWLAN:
                        case TelephonyManager.NETWORK_TYPE_NR:
                            return  true;
                        default:
                            return  false;
                    }

                }
                // Connected networks that are neither Wi-Fi nor mobile, such as Ethernet, are
                // treated as usable.
                return true;

            }

            else {

                return false;

            }



        } else
            return false;

    }

    /**
     * Any exception is logged and swallowed, so a failing listener cannot crash the broadcast.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        try {

            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            @SuppressLint("MissingPermission") NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

            // Looser than isConnected: no availability check and no subtype filtering, and a
            // connecting network also counts.
            boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

            // When no listener is set, the broadcast is ignored.
            if (connectivityReceiverListener != null) {

                connectivityReceiverListener.onNetworkConnectionChanged(isConnected);

            }
        } catch (Exception e) {

            Log.e(this.getClass().getSimpleName() + ">>Error>>","==>>"+e.getMessage());

        }

    }
    /**
     * A single callback receiving the looser connected flag computed in onReceive.
     */
    public interface ConnectivityReceiverListener {

        void onNetworkConnectionChanged(boolean isConnected);

    }
}
