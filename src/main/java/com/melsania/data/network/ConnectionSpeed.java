/*
 * Decides whether the device can really reach the internet by combining two checks. The static
 * ConnectivityReceiver.isConnected test on the active network type runs first. Only if that passes
 * does a background AsyncTask issue an HTTP request to google.com, and the caller waits at most
 * three seconds for its answer. The constructor registers the instance as the application's
 * connectivity listener, and network-change callbacks only rerun the first check. A separate SOAP
 * routine builds an authentication header and asks a web service for a token, which it keeps in a
 * field.
 */
package com.melsania.data.network;

import android.content.Context;
import android.os.AsyncTask;
import android.os.StrictMode;
import android.util.Log;

import com.melsania.data.InitApplication;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParserException;

public class ConnectionSpeed implements ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Written as the header's username and password children by buildAuthHeader.
     */
    private boolean connectionFlag = false;
    private static final String AUTH_USERNAME = "YOUR_AUTH_USERNAME";
    private static final String AUTH_PASSWORD = "YOUR_AUTH_PASSWORD";

    private static final String WSDL_URL = "http://service.example/login_registration.asmx?WSDL";
    private static final String NAMESPACE = "http://service.example/";
    private static final String SOAP_ACTION_AUTH = "http://service.example/authenticationuser";

    /**
     * Last token returned by soapRequestNet. It is overwritten on every call and set to null on
     * any failure.
     */
    private final String TAG = getClass().getSimpleName();
    private String getTokem = null;
    private final String authenticationtoken = "";

    /**
     * Each new instance registers itself with the application singleton, so callers that create
     * one per check also register a new listener each time.
     */
    public ConnectionSpeed() {
        InitApplication.getInstance().setConnectivityListener(this);


    }

    /**
     * Static and blocking, so it must not run on the main thread. Here it is called from
     * SpeedIsLow.doInBackground.
     */
    public static boolean connectGoogle() {
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL("http://www.google.com");

            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestProperty("User-Agent", "Test");
            urlConnection.setRequestProperty("Connection", "close");
            urlConnection.setConnectTimeout(2000); //choose your own timeout depending in your case
            urlConnection.setReadTimeout(2000);
            urlConnection.connect();

            // Only an HTTP 200 counts as reachable. Any other status returns false, and so does
            // any IOException, including a timeout.
            return urlConnection.getResponseCode() == 200;
        } catch (IOException e) {
            return false;
        } finally {
            // Runs on both the success and failure paths, so the socket is released whether the
            // method returns true or false.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    /**
     * Blocks the calling thread until the task finishes or three seconds pass. A connect taking up
     * to 2000 ms plus a read taking up to 2000 ms can exceed the 3000 ms wait, and that case
     * returns false through TimeoutException even if the ping would have succeeded.
     */
    private boolean isInternetWorking() {
        SpeedIsLow s = new SpeedIsLow();
        try {
            Log.d("DD11 ST", String.valueOf(s.getStatus()));
            // A fresh task is needed because an AsyncTask instance can be executed only once. The
            // first instance only supplies its PENDING status for the log line.
            s = new SpeedIsLow();
            // The 3000 ms budget also covers time spent queued behind other AsyncTasks on the
            // default serial executor.
            return s.execute().get(3000, TimeUnit.MILLISECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            // Cancels the task that was actually executed, because s has already been reassigned
            // to it.
            s.cancel(true);
            return false;
        }
    }

    /**
     * Calls the static check twice, once for the log line and once for the result, so the two may
     * differ if the network changes in between.
     */
    public boolean checkConnection() {
        Log.d("DD11 NET VALUE", String.valueOf(ConnectivityReceiver.isConnected()));
        return ConnectivityReceiver.isConnected();
    }

    /**
     * Returns true only when the network-type check passes and the ping also answers 200 within
     * the wait. The context argument is not used in deciding the result.
     */
    public boolean isNetworkConnected(Context context) {
        if (checkConnection()) {
            boolean res = isInternetWorking();
            Log.d("DD11 NET METH R", String.valueOf(res));
            return res;
        }
        return false;
    }

    /**
     * The isConnected flag is ignored and the recomputed value is discarded, so the only visible
     * effect is the log line.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        checkConnection();
    }

    /**
     * Runs connectGoogle off the calling thread so that isInternetWorking can wait on it with a
     * timeout.
     */
    private class SpeedIsLow extends AsyncTask<Void, Void, Boolean> {

        public boolean connection;
        boolean success = false;

        public SpeedIsLow() {
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            Log.d("DD112 Canceled", String.valueOf(this.getStatus()));
        }

        @Override
        protected void onCancelled(Boolean aBoolean) {
            super.onCancelled(aBoolean);
            Log.d("DD112 Canceled", String.valueOf(aBoolean));
        }

        /**
         * The boolean returned here is what get() hands back to isInternetWorking.
         */
        @Override
        protected Boolean doInBackground(Void... voids) {
            if (ConnectionSpeed.connectGoogle()) {
                Log.d("GooglePing", "TRUE");
                connection = true;
            }
            else {
                Log.d("GooglePing", "FALSE");
                connection = false;
            }

            return connection;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            Log.d("DD11 P", String.valueOf(aBoolean));
        }
    }



    //region Web Service Method
    private String soapRequestNet() {

        // Lifts StrictMode restrictions on the calling thread so the blocking network call and the
        // sleep below are not rejected there.
        try {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());

            // SOAP 1.1 envelope in .NET style carrying the header from buildAuthHeader. No body
            // object is set before the call.
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            Element[] header = new Element[1];
            header[0] = buildAuthHeader(NAMESPACE);
            envelope.headerOut = header;

            // The second argument is the transport timeout, 1000 ms.
            HttpTransportSE httpTransport = new HttpTransportSE(WSDL_URL, 1000);
            httpTransport.debug = true;

            try {

                httpTransport.setReadTimeout(1200);

                // Adds a fixed 2000 ms delay before every request, so each call takes at least two
                // seconds.
                Thread.sleep(2000);

                httpTransport.call(SOAP_ACTION_AUTH, envelope);

                // If the response is not a SoapPrimitive, the ClassCastException falls through to
                // the outer catch and the token becomes null.
                SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();

                // String.valueOf on a null response yields the four-character text null rather
                // than a null reference, so callers must not treat a non-null result as a valid
                // token.
                getTokem = String.valueOf(sa);

            } catch (IOException | XmlPullParserException e) {
                if (e instanceof IOException) {
                    getTokem = null;
                    Log.d(TAG + " DD1102 1 : ", "==>>" + e.getMessage());
                } else {
                    getTokem = null;
                    Log.d(TAG + " DD1103 : ", "==>>" + e.getMessage());
                }
            } finally {
                // Its IOException, if any, is caught by the outer handler, which then nulls the
                // token even after a successful call.
                httpTransport.getServiceConnection().disconnect();
            }

        } catch (Exception e) {
            // Also catches the InterruptedException from the sleep and any runtime error, so the
            // method never throws and reports every failure as null.
            getTokem = null;
            e.printStackTrace();
        }

        return getTokem;

    }

    /**
     * Builds a SecuredTokenWebservice element in the given namespace with username, password and
     * authenticationtoken children. All three children share the parent's namespace.
     */
    public Element buildAuthHeader(String nameSpace) {
        Element h = new Element().createElement(nameSpace, "SecuredTokenWebservice");
        Element h2 = new Element().createElement(h.getNamespace(), "authenticationtoken");
        h2.addChild(Element.TEXT, "");
        Element h3 = new Element().createElement(h.getNamespace(), "username");
        h3.addChild(Element.TEXT, AUTH_USERNAME);
        h.addChild(Element.ELEMENT, h3);
        Element h4 = new Element().createElement(h.getNamespace(), "password");
        h4.addChild(Element.TEXT, AUTH_PASSWORD);
        h.addChild(Element.ELEMENT, h4);
        // The token child is created first but appended last, so the XML order is username,
        // password, authenticationtoken with an empty token text.
        h.addChild(Element.ELEMENT, h2);
        return h;
    }
    //endregion
}
