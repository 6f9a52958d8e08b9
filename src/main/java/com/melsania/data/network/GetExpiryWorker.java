/*
 * Background work job that refreshes a user's subscription expiry. It runs only when a positive
 * vtm_id is stored in the vtm_user preferences and both network checks pass. It obtains an auth
 * token, then calls the get_user_expiry_data SOAP method through an AsyncTask and waits for its
 * result. The task's onPostExecute writes the active flag, expiry time and plan into the same
 * preferences. State flows through fields: doWork sets sharedPreferences before anything reads it,
 * and getExpDate fills expServerDate and monthPlan, which onPostExecute reads. Every path ends in
 * success, so WorkManager never retries this job.
 */
package com.melsania.data.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.melsania.utils.SecuredTokenWebserviceBAL;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.ExecutionException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParserException;

public class GetExpiryWorker extends Worker {

    private static final String AUTH_USERNAME = "YOUR_AUTH_USERNAME";
    private static final String AUTH_PASSWORD = "YOUR_AUTH_PASSWORD";

    String SOAP_ACTION_AUTH = "http://tempuri.org/authenticationuser";
    String SOAP_ACTION_GET_VOLUNTEER_EXP_DATE = "http://tempuri.org/get_user_expiry_data";

    String DATA_WSDL_URL = "http://service.example/data_for_app_temp.asmx?WSDL";
    String METHOD_GET_VOLUNTEER_EXP_DATE = "get_user_expiry_data";
    String NAMESPACE = "http://tempuri.org/";
    /**
     * Assigned in doWork and read later by getExpDate and onPostExecute. These methods must not
     * run before doWork has set it.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Expiry as milliseconds, as returned by the server. It keeps its previous value if a call
     * fails.
     */
    private long expServerDate;
    /**
     * Plan length from the last successful parse. onPostExecute stores it only in the active
     * branch.
     */
    private int monthPlan;

    public GetExpiryWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {

        try {

            String key = "vtm_user";
            sharedPreferences = getApplicationContext().getSharedPreferences(key, Context.MODE_PRIVATE);
            // A missing id reads as 0, which skips all work.
            int key1 = sharedPreferences.getInt("vtm_id", 0);

            if (key1 > 0) {

                if (isNetworkConnected())
                    getExp();

            }

        } catch (Exception e) {

            e.printStackTrace();

        }
        // Returned even after an exception or when the user is offline, so failures are not
        // retried by WorkManager.
        return Result.success();
    }

    private void getExp() {
        try {
            String token = authEbioGetToken(DATA_WSDL_URL, NAMESPACE, SOAP_ACTION_AUTH);
            // get() waits only for doInBackground. onPostExecute runs afterwards on the main
            // thread, so the preference writes can land after doWork has already returned.
            new GetExpDateTask().execute(token).get();
        } catch (ExecutionException e) {
            Log.d("testSoap : Exec", "==>>" + e.getMessage());
        } catch (InterruptedException e) {
            Log.d("testSoap : IE", "==>>" + e.getMessage());
        }
    }

    /**
     * The parameters share the fields' names and shadow them. The values passed in are forwarded
     * unchanged to SecuredTokenWebserviceBAL, together with an empty token string.
     */
    private String authEbioGetToken(String DATA_WSDL_URL, String NAMESPACE, String SOAP_ACTION_AUTH) throws ExecutionException, InterruptedException {

        SecuredTokenWebserviceBAL securedTokenWebserviceBAL = new SecuredTokenWebserviceBAL();

        securedTokenWebserviceBAL.setUsername(AUTH_USERNAME);
        securedTokenWebserviceBAL.setPassword(AUTH_PASSWORD);
        securedTokenWebserviceBAL.setAuthenticationtoken("");

        return securedTokenWebserviceBAL.authEbioGetTokenTask(DATA_WSDL_URL, NAMESPACE, SOAP_ACTION_AUTH);

    }

    /**
     * Builds a new ConnectionSpeed, which also registers itself as the connectivity listener, and
     * blocks for up to about three seconds on its ping.
     */
    private boolean isNetworkConnected() {
        ConnectionSpeed connectionSpeed = new ConnectionSpeed();
        return connectionSpeed.isNetworkConnected(getApplicationContext());
    }

    /**
     * Turns a token into an expiry time. Any null token or non-positive result becomes 0L, which
     * onPostExecute treats as nothing to store.
     */
    private class GetExpDateTask extends AsyncTask<String, Void, Long> {

        private long uid;

        public GetExpDateTask() {
        }

        @Override
        protected Long doInBackground(String... strings) {

            // execute(token) always passes exactly one element, which may itself be null.
            String ab = strings[0];
            if (ab != null) {
                uid = getExpDate(ab);
            }
            if (uid > 0) {
                return uid;
            } else {
                return 0L;
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Runs on the main thread after the background call has finished.
         */
        @Override
        protected void onPostExecute(Long expDate) {
            super.onPostExecute(expDate);
            if (expDate > 0) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Log.d("EXP_DT : From Worker ", new Date(expDate).toString());
                Log.d("EXP_DT : From Worker ", new Date().getTime() + "");
                Calendar calendar = Calendar.getInstance();
                // Example: an expiry one hour ahead of now marks the user active and stores that
                // expiry and the plan. An expiry at or before now takes the else branch instead.
                if (expDate > calendar.getTimeInMillis()) {
                    editor.putBoolean("is_user_active", true);
                    editor.putLong("active_till_date", expDate);
                    editor.putInt("user_active_plan", monthPlan);
                } else {
                    // Stores the current time rather than the server expiry, and leaves
                    // user_active_plan at its previous value.
                    editor.putBoolean("is_user_active", false);
                    editor.putLong("active_till_date", calendar.getTimeInMillis());
                }
                // apply writes the changes asynchronously, so a reader that starts immediately may
                // still see the old values.
                editor.apply();
            }

        }
    }

    /**
     * Sends vtm_id with a header carrying the given token and parses two properties from the
     * response. Any failure is logged, and the method returns whatever expServerDate already
     * holds, which is 0 unless an earlier call on this instance set it.
     */
    private long getExpDate(String authEbioGetToken) {
        try {
            SoapObject soapObject = new SoapObject(NAMESPACE, METHOD_GET_VOLUNTEER_EXP_DATE);

            // Read again from preferences instead of being passed in, and doWork has already
            // checked it is positive.
            int uid = sharedPreferences.getInt("vtm_id", 0);
            soapObject.addProperty("vtm_id", uid);

            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;

            SecuredTokenWebserviceBAL securedTokenWebserviceBAL = new SecuredTokenWebserviceBAL();
            securedTokenWebserviceBAL.setUsername(AUTH_USERNAME);
            securedTokenWebserviceBAL.setPassword(AUTH_PASSWORD);
            securedTokenWebserviceBAL.setAuthenticationtoken(authEbioGetToken);

            Element[] header = new Element[1];
            header[0] = securedTokenWebserviceBAL.buildAuthHeader(NAMESPACE);

            envelope.headerOut = header;
            envelope.setOutputSoapObject(soapObject);

            // Transport timeout of 300 ms.
            HttpTransportSE httpTransport = new HttpTransportSE(DATA_WSDL_URL, 300);

            try {
                httpTransport.call(SOAP_ACTION_GET_VOLUNTEER_EXP_DATE, envelope);
                Log.d("DD11 EXP DT Response : ", String.valueOf(envelope.getResponse()));
                SoapObject responseBody = (SoapObject) envelope.getResponse();
                // A non-numeric value throws NumberFormatException, which is caught by the outer
                // catch and logged.
                expServerDate = Long.parseLong(responseBody.getProperty("user_exp_date").toString());
                // If this parse fails after the expiry parse succeeded, expServerDate is new but
                // monthPlan keeps its old value. onPostExecute would then store the old plan.
                monthPlan = Integer.parseInt(responseBody.getProperty("plan_for_month").toString());
            } catch (IOException | XmlPullParserException e) {
                if (e instanceof IOException) {
                    Log.d("DD11 EXP DT IO : ", "==>>" + e.getMessage());
                } else {
                    Log.d("DD11 EXP DT XML : ", "==>>" + e.getMessage());
                }
            }
        } catch (Exception e) {
            Log.d("DD11 EXP DT testSoap : ", "==>>" + e.getMessage());
        }

        return expServerDate;
    }


}
