/*
 * Background WorkManager job that refreshes the stored subscription expiry for the user saved in
 * the vtm_user preferences. doWork acts only when a positive vtm_id is stored and the network is
 * reachable. It first fetches an auth token over SOAP, then passes it to an AsyncTask that calls
 * the expiry service with a token header and parses the expiry timestamp and monthly plan. The
 * task's result sets the is_user_active, active_till_date and user_active_plan preferences.
 * Exceptions are logged and swallowed, and doWork returns success in every path, so WorkManager
 * does not retry it.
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
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.ExecutionException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParserException;

public class GetEbioExpiryDateWorker extends Worker {

    /**
     * Assigned in doWork and read later by getExpDate and onPostExecute, so doWork must set it
     * before getExp runs.
     */
    private SharedPreferences sharedPreferences;

    private static final String AUTH_USERNAME = "YOUR_AUTH_USERNAME";
    private static final String AUTH_PASSWORD = "YOUR_AUTH_PASSWORD";

    /**
     * Written by getExpDate on the task's background thread; if the call or parsing fails it keeps
     * its previous value, 0 on a new worker, and getExpDate returns that value.
     */
    private long expServerDate;
    /**
     * Read in onPostExecute and stored only when the expiry lies in the future.
     */
    private int monthPlan;

    String SOAP_ACTION_AUTH = "http://tempuri.org/authenticationuser";

    String SOAP_ACTION_GET_VOLUNTEER_EXP_DATE = "http://tempuri.org/get_user_expiry_data";
    String DATA_WSDL_URL = "https://api.example/data_for_app_temp.asmx?WSDL";
    String METHOD_GET_VOLUNTEER_EXP_DATE = "get_user_expiry_data";
    String NAMESPACE = "http://tempuri.org/";

    public GetEbioExpiryDateWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            sharedPreferences = getApplicationContext().getSharedPreferences("vtm_user", Context.MODE_PRIVATE);
            // A missing id reads as 0 and skips the refresh, leaving the stored status untouched.
            if (sharedPreferences.getInt("vtm_id", 0) > 0) {
                if (isNetworkConnected())
                    getExp();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Result.success();
    }

    private void getExp() {
        try {
            // The token is fetched on this worker thread while the argument is evaluated, before
            // the task starts; get() then blocks until doInBackground returns. onPostExecute is
            // posted to the main thread after that, so the preference write may land after doWork
            // has returned.
            new GetExpDateTask().execute(authEbioGetToken(DATA_WSDL_URL, NAMESPACE, SOAP_ACTION_AUTH)).get();

        } catch (ExecutionException e) {
            Log.d("testSoap : Exec", "==>>" + e.getMessage());
        } catch (InterruptedException e) {
            Log.d("testSoap : IE", "==>>" + e.getMessage());
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class GetExpDateTask extends AsyncTask<String, Void, Long> {

        private long expDate;

        public GetExpDateTask() {
        }

        @Override
        protected Long doInBackground(String... strings) {
            // A null token skips the request, so expDate stays 0 and 0 is returned.
            String token = strings[0];
            if (token != null) {
                expDate = getExpDate(token);
            }
            // Negative parsed values also become 0, which onPostExecute treats as no data.
            if (expDate > 0)
                return expDate;
            else return 0L;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Long expDate) {
            super.onPostExecute(expDate);
            // A 0 result leaves every preference unchanged.
            if(expDate > 0){
                SharedPreferences.Editor editor = sharedPreferences.edit();

                Date date = new Date(expDate);
                Log.d("EXP_DT : From Worker ", date.toString());
                Log.d("EXP_DT : From Worker ", "" + new Date().getTime());
                Calendar calendar = Calendar.getInstance();
                // Example: with now at 1,000,000 ms and expDate 1,500,000, the user is marked
                // active until 1,500,000 with the fetched plan; with expDate 900,000 the user is
                // marked inactive and active_till_date becomes 1,000,000, the check time, while
                // user_active_plan keeps its old value.
                if (expDate > calendar.getTimeInMillis()) {
                    editor.putBoolean("is_user_active", true);
                    editor.putLong("active_till_date", expDate);
                     editor.putInt("user_active_plan", monthPlan);
                } else {
                    editor.putBoolean("is_user_active", false);
                    editor.putLong("active_till_date", calendar.getTimeInMillis());
                }

                editor.apply();
            }
        }
    }

    /**
     * The parameters shadow the fields of the same names; the only caller passes those fields.
     */
    private String authEbioGetToken(String DATA_WSDL_URL, String NAMESPACE, String SOAP_ACTION_AUTH) throws ExecutionException, InterruptedException {
        String token;
        SecuredTokenWebserviceBAL securedTokenWebserviceBAL = new SecuredTokenWebserviceBAL();
        securedTokenWebserviceBAL.setUsername(AUTH_USERNAME);
        securedTokenWebserviceBAL.setPassword(AUTH_PASSWORD);
        securedTokenWebserviceBAL.setAuthenticationtoken("");
        token = securedTokenWebserviceBAL.authEbioGetTokenTask(DATA_WSDL_URL, NAMESPACE, SOAP_ACTION_AUTH);
        return token;
    }

    private boolean isNetworkConnected() {
        ConnectionSpeed connectionSpeed = new ConnectionSpeed();
        return connectionSpeed.isNetworkConnected(getApplicationContext());
    }

    /**
     * Builds a SOAP 1.1 request for get_user_expiry_data that carries the stored vtm_id and a
     * header built from the token, sends it, and parses the expiry and plan from the response.
     */
    private long getExpDate(String token) {
        try {
            SoapObject soapObject = new SoapObject(NAMESPACE, METHOD_GET_VOLUNTEER_EXP_DATE);
            soapObject.addProperty("vtm_id", sharedPreferences.getInt("vtm_id", 0));

            SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            // Serializes the envelope the way ASP.NET .asmx services expect.
            soapEnvelope.dotNet = true;
            soapEnvelope.setOutputSoapObject(soapObject);

            SecuredTokenWebserviceBAL securedTokenWebserviceBAL = new SecuredTokenWebserviceBAL();
            securedTokenWebserviceBAL.setUsername(AUTH_USERNAME);
            securedTokenWebserviceBAL.setPassword(AUTH_PASSWORD);
            securedTokenWebserviceBAL.setAuthenticationtoken(token);

            // Replaces the outgoing headers with a one-element array holding only the auth header.
            soapEnvelope.headerOut = new Element[1];
            soapEnvelope.headerOut[0] = securedTokenWebserviceBAL.buildAuthHeader(NAMESPACE);

            HttpTransportSE androidHttpTransport = new HttpTransportSE(DATA_WSDL_URL,300);
            try {
                androidHttpTransport.call(SOAP_ACTION_GET_VOLUNTEER_EXP_DATE, soapEnvelope);
                Log.d("DD11 EXP DT Response : ", String.valueOf(soapEnvelope.getResponse()));
                SoapObject soapObject1 = (SoapObject) soapEnvelope.getResponse();
                // Both values arrive as text and are parsed here; a missing property or
                // non-numeric text throws and is caught by the outer handler, and if only the plan
                // fails, the expiry has already been updated.
                expServerDate = Long.parseLong(soapObject1.getProperty("user_exp_date").toString());
                monthPlan = Integer.parseInt(soapObject1.getProperty("plan_for_month").toString());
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
