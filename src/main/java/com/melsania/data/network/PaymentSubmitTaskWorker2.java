/*
 * Uploads one payment record to a SOAP service as a WorkManager job. doWork first obtains an auth
 * token through SecuredTokenWebserviceBAL, then runs sendSoap on a SoapTask and blocks on its
 * integer result. A positive result ends the work as success, zero or below asks WorkManager to
 * retry, and an interrupted or failed wait ends it as failure. sendSoap builds the request from
 * the worker's input data, turns the image file path into PNG bytes, attaches a header carrying
 * the token and posts the call.
 */
package com.melsania.data.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.melsania.utils.SecuredTokenWebserviceBAL;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.MarshalBase64;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParserException;

public class PaymentSubmitTaskWorker2 extends Worker {
    /**
     * WSDL_URL serves both as the token service endpoint and as the transport endpoint for the
     * payment call, with NAMESPACE shared by both.
     */
    String WSDL_URL = "http://soap-service.example/data_for_app_temp.asmx?WSDL";
    String SOAP_ACTION_VOLUNTEER_PAYMENT = "http://tempuri.org/add_update_volunteer_payment";
    String METHOD_NAME = "add_update_volunteer_payment";

    /**
     * Credentials copied into every SecuredTokenWebserviceBAL built here, both for fetching the
     * token and for the payment request header.
     */
    private static final String AUTH_USERNAME = "YOUR_AUTH_USERNAME";
    private static final String AUTH_PASSWORD = "YOUR_AUTH_PASSWORD";

    String SOAP_ACTION_AUTH = "http://tempuri.org/authenticationuser";
    String NAMESPACE = "http://tempuri.org/";

    public PaymentSubmitTaskWorker2(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        SoapTask soapTask = new SoapTask();
        try {
            String token = authEbioGetToken(WSDL_URL, NAMESPACE, SOAP_ACTION_AUTH);
            // get() blocks this worker thread until doInBackground returns the value parsed from
            // the server reply; any failure inside sendSoap leaves that value at 0, which becomes
            // a retry.
            int result = soapTask.execute(token).get();
            if (result > 0) {
                return Result.success();
            } else {
                return Result.retry();
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Reached only when the token fetch or the wait on the task throws.
        return Result.failure();
    }

    /**
     * Returns the server's integer reply, or 0 when building, sending or parsing fails, since
     * every exception is caught here.
     */
    private int sendSoap(String token) {
        int response = 0;
        try {
            SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
            // A missing vtm_id key yields 0 rather than an error.
            request.addProperty("vtm_id", getInputData().getInt("vtm_id", 0));

            request.addProperty("vtm_payment_from", getInputData().getString("vtm_payment_from"));
            request.addProperty("vtm_ip", getInputData().getString("vtm_ip"));
            // The expiry value is sent as a long, 0 when the key is absent.
            request.addProperty("vtm_exp_date", getInputData().getLong("vtm_exp_date", 0));
            // The image path from the input data is sent as PNG bytes
            Bitmap imagefile = BitmapFactory.decodeFile(getInputData().getString("bytesImage"));
            ByteArrayOutputStream image = new ByteArrayOutputStream();
            // PNG is lossless, so Android ignores the quality argument of 70 and the full image is
            // encoded.
            imagefile.compress(Bitmap.CompressFormat.PNG, 70, image);
            request.addProperty("bytesImage", image.toByteArray());

            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            // dotNet makes ksoap2 serialize in the style a .NET service expects.
            envelope.dotNet = true;

            SecuredTokenWebserviceBAL securedTokenWebserviceBAL;
            securedTokenWebserviceBAL = new SecuredTokenWebserviceBAL();
            securedTokenWebserviceBAL.setUsername(AUTH_USERNAME);
            securedTokenWebserviceBAL.setPassword(AUTH_PASSWORD);

            securedTokenWebserviceBAL.setAuthenticationtoken(token);

            // The header carries the credentials plus the token fetched in doWork, so the token
            // must exist before this call.
            envelope.headerOut = new Element[]{securedTokenWebserviceBAL.buildAuthHeader(NAMESPACE)};

            envelope.setOutputSoapObject(request);

            // The 3000 is the transport timeout in milliseconds.
            HttpTransportSE httpTransportSE = new HttpTransportSE(WSDL_URL, 3000);

            try {
                // Registering MarshalBase64 lets the byte array property be written as base64;
                // without it the image bytes cannot be serialized.
                MarshalBase64 marshal = new MarshalBase64();
                marshal.register(envelope);

                httpTransportSE.debug = true;

                httpTransportSE.call(SOAP_ACTION_VOLUNTEER_PAYMENT, envelope);

                Log.d("responce : ", String.valueOf(envelope.getResponse()));

                // A reply that is not an integer throws NumberFormatException, caught by the outer
                // handler, so the method returns 0.
                response = Integer.parseInt(String.valueOf(envelope.getResponse()));
            } catch (IOException e) {
                e.printStackTrace();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            Log.d("testSoap : ", "==>>" + e.getMessage());
        }
        return response;
    }

    private String authEbioGetToken(String URL, String NAMESPACE, String METHOD_NAME) throws ExecutionException, InterruptedException {
        String token;
        SecuredTokenWebserviceBAL securedTokenWebserviceBAL;
        securedTokenWebserviceBAL = new SecuredTokenWebserviceBAL();
        securedTokenWebserviceBAL.setUsername(AUTH_USERNAME);
        securedTokenWebserviceBAL.setPassword(AUTH_PASSWORD);
        securedTokenWebserviceBAL.setAuthenticationtoken("");
        token = securedTokenWebserviceBAL.authEbioGetTokenTask(URL, NAMESPACE, METHOD_NAME);
        return token;
    }


    /**
     * Exists only to run sendSoap off the calling thread; its pre- and post-execute hooks add
     * nothing.
     */
    @SuppressLint("StaticFieldLeak")
    private class SoapTask extends AsyncTask<String, Void, Integer> {

        public SoapTask() {
        }

        @Override
        protected Integer doInBackground(String... strings) {
            // The first argument is the auth token passed from doWork.
            return sendSoap(strings[0]);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(final Integer response) {
            super.onPostExecute(response);

        }

    }
}
