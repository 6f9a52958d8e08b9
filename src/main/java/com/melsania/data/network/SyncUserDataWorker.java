/*
 * Refreshes stored user data from a SOAP service, keeping results in the "vtm_user" shared
 * preferences. doWork reads the saved user id and, when positive, checkPass fetches a token, runs
 * SoapTask and blocks until getPassword has called the service; the task then stores the returned
 * password and extends the next sync time. GetExpDateTask and getExpDate form a second path that
 * reads the user's expiry date and plan and sets the active flags. State is shared through fields:
 * sharedPreferences must be assigned in doWork before any task runs, and uid, responseOkPassword,
 * expServerDate and monthPlan carry values between the calls and the tasks.
 */
package com.melsania.data.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.melsania.utils.SecuredTokenWebserviceBAL;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.ExecutionException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParserException;

/***
 * Fetch updated user data like the current password from server
 */
public class SyncUserDataWorker extends Worker {

    /**
     * WSDL_URL and DATA_WSDL_URL hold the same endpoint; the password call uses the first and the
     * expiry call the second.
     */
    String WSDL_URL = "http://soap-service.example/data_for_app_temp.asmx?WSDL";
    String SOAP_ACTION_GET_CURRENT_PASSWORD = "http://tempuri.org/get_volunteer_current_password";
    String METHOD_NAME_GET_CURRENT_PASSWORD = "get_volunteer_current_password";

    String SOAP_ACTION_AUTH = "http://tempuri.org/authenticationuser";

    String SOAP_ACTION_GET_VOLUNTEER_EXP_DATE = "http://tempuri.org/get_user_expiry_data";
    String DATA_WSDL_URL = "http://soap-service.example/data_for_app_temp.asmx?WSDL";
    String METHOD_GET_VOLUNTEER_EXP_DATE = "get_user_expiry_data";

    String NAMESPACE = "http://tempuri.org/";
    /**
     * Kept across calls: a failed or empty reply leaves the previous value, which is null before
     * any success.
     */
    private String responseOkPassword;
    /**
     * Stays 0 until a reply is parsed, and a later failure returns the last parsed value.
     */
    private long expServerDate;
    private SharedPreferences sharedPreferences;

    private static final String AUTH_USERNAME = "YOUR_AUTH_USERNAME";
    private static final String AUTH_PASSWORD = "YOUR_AUTH_PASSWORD";
    /**
     * Copied from preferences in doWork and read by getPassword on the task thread.
     */
    private int uid;
    /**
     * Set by getExpDate and stored by GetExpDateTask only when the expiry lies in the future.
     */
    private int monthPlan;

    public SyncUserDataWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Connectivity probe: true only for an HTTP 200 reply within a 3-second connect timeout, and
     * the connection is closed after reading the code.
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
        if (isNetworkConnected()) {
            try {
                Log.d("WORKER : ", "STARTED");
                // Assigning the field here is required because both tasks and getExpDate read it.
                sharedPreferences = getApplicationContext().getSharedPreferences("vtm_user", Context.MODE_PRIVATE);
                int id = sharedPreferences.getInt("vtm_id", 0);
                // A user id of 0 means no user is stored, so nothing is synced and the work still
                // succeeds.
                if (id > 0) {
                    uid = sharedPreferences.getInt("vtm_id", 0);
                    checkPass();
                    Log.d("UUID DD  ", " " + uid);
                }
            } catch (Exception e) {
                Log.e(getClass().getSimpleName() + ">>Error>>", "==>>" + e.getMessage());
            }
        } else {
            return Result.failure();
        }
        // Returned whether or not a user was found or the password call succeeded.
        return Result.success();
    }

    /**
     * Requests a fresh token with an empty current token, using the fixed credentials.
     */
    private String authEbioGetToken(String URL, String NAMESPACE, String METHOD_NAME) throws ExecutionException, InterruptedException {
        SecuredTokenWebserviceBAL securedTokenWebserviceBAL = new SecuredTokenWebserviceBAL();
        securedTokenWebserviceBAL.setUsername(AUTH_USERNAME);
        securedTokenWebserviceBAL.setPassword(AUTH_PASSWORD);
        securedTokenWebserviceBAL.setAuthenticationtoken("");
        return securedTokenWebserviceBAL.authEbioGetTokenTask(URL, NAMESPACE, METHOD_NAME);
    }

    /**
     * Runs getPassword in the background and persists the result in onPostExecute, which runs on
     * the main thread and can complete after doWork has returned.
     */
    @SuppressLint("StaticFieldLeak")
    private class SoapTask extends AsyncTask<String, Void, String> {

        public SoapTask() {
        }

        @Override
        protected String doInBackground(String... strings) {
            return getPassword(strings[0]);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(final String userPassword) {
            super.onPostExecute(userPassword);
            Date currentDate = new Date();
            // Null means no password call has succeeded yet, so preferences stay unchanged.
            if (userPassword != null) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("vtm_password", userPassword.trim());
                // A stored sync time still in the future is kept; otherwise it becomes now plus
                // 86,400,000 ms, e.g. a stored 0 becomes one day from now.
                editor.putLong("sync_time_state", sharedPreferences.getLong("sync_time_state", 0) > currentDate.getTime()
                        ? sharedPreferences.getLong("sync_time_state", 0) : currentDate.getTime() + (24 * 60 * 60 * 1000));
                editor.apply();
            }
        }

    }

    /**
     * The token is fetched on the worker thread before the task starts; get() then blocks until
     * getPassword returns, and errors are only logged.
     */
    void checkPass() {
        try {
            SoapTask task = new SoapTask();
            try {
                task.execute(authEbioGetToken(WSDL_URL, NAMESPACE, SOAP_ACTION_AUTH)).get();
            } catch (ExecutionException e) {
                Log.d("testSoap : Exec", "==>>" + e.getMessage());
            } catch (InterruptedException e) {
                Log.d("testSoap : IE", "==>>" + e.getMessage());
            }
        } catch (Exception e) {
            Log.d("SOAP101  ", " ==>>" + e.getMessage());
        }

    }

    /**
     * Returns the current password from the service, or the previously held value when the call
     * fails.
     */
    private String getPassword(String token) {
        try {
            SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME_GET_CURRENT_PASSWORD);

            request.addProperty("vtm_id", uid);

            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            SecuredTokenWebserviceBAL securedTokenWebserviceBAL = new SecuredTokenWebserviceBAL();
            securedTokenWebserviceBAL.setUsername(AUTH_USERNAME);
            securedTokenWebserviceBAL.setPassword(AUTH_PASSWORD);
            securedTokenWebserviceBAL.setAuthenticationtoken(token);
            envelope.headerOut = new Element[]{securedTokenWebserviceBAL.buildAuthHeader(NAMESPACE)};

            envelope.setOutputSoapObject(request);
            HttpTransportSE androidHttpTransport = new HttpTransportSE(WSDL_URL, 3000);

            try {
                androidHttpTransport.call(SOAP_ACTION_GET_CURRENT_PASSWORD, envelope);
                // A null response keeps the earlier value rather than clearing it.
                if (envelope.getResponse() != null)
                    responseOkPassword = String.valueOf(envelope.getResponse());
            } catch (IOException e) {
                Log.d("testSoap : IO", "==>>" + e.getMessage());
            } catch (XmlPullParserException e) {
                Log.d("testSoap : XML", "==>>" + e.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return responseOkPassword;
    }

    /**
     * Its uid field shadows the outer uid and holds the expiry value returned by getExpDate, not a
     * user id.
     */
    private class GetExpDateTask extends AsyncTask<String, Void, Long> {
        private long uid;

        public GetExpDateTask() {
        }

        @Override
        protected Long doInBackground(String... params) {
            // A null token skips the call, leaving the field at 0 so the task returns 0.
            if (params[0] != null) {
                uid = getExpDate(params[0]);
            }
            if (uid > 0L) {
                return uid;
            } else {
                return 0L;
            }

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(final Long expDtdata) {
            super.onPostExecute(expDtdata);
            // 0 means no expiry was read, and preferences are left untouched.
            if (expDtdata > 0L) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Log.d("EXP_DT : From Worker ", new Date(expDtdata).toString());
                Log.d("EXP_DT : From Worker ", new Date().getTime()+"");
                Calendar currentDate = Calendar.getInstance();
                // Future expiry marks the user active and stores the expiry and plan; otherwise
                // inactive with active_till_date set to now, e.g. an expiry one hour ago stores
                // the current time.
                if (expDtdata > currentDate.getTimeInMillis()) {
                    editor.putBoolean("is_user_active", true);
                    editor.putLong("active_till_date", expDtdata);
                    editor.putInt("user_active_plan", monthPlan);
                } else {
                    editor.putBoolean("is_user_active", false);
                    editor.putLong("active_till_date", currentDate.getTimeInMillis());
                }
                editor.apply();
            }
        }

    }

    /**
     * Calls the expiry service and returns the parsed expiry, also setting monthPlan as a side
     * effect.
     */
    private long getExpDate(String token) {

        try {
            SoapObject request = new SoapObject(NAMESPACE, METHOD_GET_VOLUNTEER_EXP_DATE);

            // Reads the user id straight from preferences instead of the uid field.
            request.addProperty("vtm_id", sharedPreferences.getInt("vtm_id", 0));

            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            SecuredTokenWebserviceBAL securedTokenWebserviceBAL;
            securedTokenWebserviceBAL = new SecuredTokenWebserviceBAL();
            securedTokenWebserviceBAL.setUsername(AUTH_USERNAME);
            securedTokenWebserviceBAL.setPassword(AUTH_PASSWORD);
            securedTokenWebserviceBAL.setAuthenticationtoken(token);
            envelope.headerOut = new Element[]{securedTokenWebserviceBAL.buildAuthHeader(NAMESPACE)};

            envelope.setOutputSoapObject(request);
            // This transport uses a 300 ms timeout, while the password call uses 3000.
            HttpTransportSE androidHttpTransport = new HttpTransportSE(DATA_WSDL_URL, 300);

            try {
                androidHttpTransport.call(SOAP_ACTION_GET_VOLUNTEER_EXP_DATE, envelope);
                Log.d("DD11 EXP DT Response : ", String.valueOf(envelope.getResponse()));
                // The reply must be a SoapObject with user_exp_date and plan_for_month; a cast or
                // parse error is caught by the outer handler, and expServerDate may already be
                // updated when the plan parse fails.
                SoapObject response = (SoapObject) envelope.getResponse();
                expServerDate = Long.parseLong(response.getProperty("user_exp_date").toString());
                monthPlan = Integer.parseInt(response.getProperty("plan_for_month").toString());
            } catch (IOException e) {
                Log.d("DD11 EXP DT IO : ", "==>>" + e.getMessage());
            } catch (XmlPullParserException e) {
                Log.d("DD11 EXP DT XML : ", "==>>" + e.getMessage());
            }
        } catch (Exception e) {
            Log.d("DD11 EXP DT testSoap : ", "==>>" + e.getMessage());
        }
        return expServerDate;
    }
}
