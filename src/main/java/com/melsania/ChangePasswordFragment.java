/*
 * Changes the password of the user whose vtm_id is stored in the vtm_user preferences, through a
 * SOAP web service. The button handler clears old field errors, checks connectivity and validates
 * the three fields, then starts SoapTask. In the background, the task gets an auth token and asks
 * the service for the stored current password of uid. Only when that equals the typed current
 * password does it send the new one. The task's integer result then drives the UI.
 * mCurrentPassword and mPassword, filled by isVelid on the UI thread, carry the input into the
 * task.
 */
package com.melsania;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.melsania.data.network.ConnectionSpeed;
import com.melsania.utils.SecuredTokenWebserviceBAL;
import com.melsania.utils.ValidationUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParserException;

public class ChangePasswordFragment extends Fragment {
    final String TAG = getClass().getSimpleName();
    private Button changePassword;
    private TextInputLayout currentPassword, newPassword, confirmPassword;
    private String mPassword, mCurrentPassword;
    private SharedPreferences sharedPreferences;
    private int uid;
    /**
     * Result of the last update call; sendSoap resets it to 0 first, so a failed call returns 0.
     */
    private int responceOk;
    /**
     * getPassword resets this to null before each request, so a failure before the response is
     * read leaves it null.
     */
    private String responceOkPassword;
    private ProgressDialog dialog;

    /**
     * Posted to by the token request and both password calls.
     */
    String WSDL_URL = "http://service.example/data_for_app_temp.asmx?WSDL";
    String SOAP_ACTION_GET_CURRENT_PASSWORD = "http://tempuri.org/get_volunteer_current_password";
    String METHOD_NAME_GET_CURRENT_PASSWORD = "get_volunteer_current_password";
    String SOAP_ACTION_UPDATE_PASSWORD = "http://tempuri.org/update_volunteer_change_password";
    String METHOD_NAME_UPDATE_PASSWORD = "update_volunteer_change_password";
    String NAMESPACE = "http://tempuri.org/";

    String SOAP_ACTION_AUTH = "http://tempuri.org/authenticationuser";
    private static final String AUTH_USERNAME = "YOUR_AUTH_USERNAME";
    private static final String AUTH_PASSWORD = "YOUR_AUTH_PASSWORD";
 View view;
    public static boolean isInternetWorking() {
        boolean success = false;
        try {
            URL url = new URL("https://google.com");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(800);
            connection.connect();
            success = connection.getResponseCode() == 200;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return success;
    }
    private boolean isNetworkConnected() {
        return new ConnectionSpeed().isNetworkConnected(getContext());
    }

    public ChangePasswordFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(
                R.layout.fragment_change_password, container, false);
        // uid stays 0 unless a positive vtm_id is stored; getPassword sends uid, while sendSoap
        // re-reads vtm_id from preferences.
        sharedPreferences = getActivity().getSharedPreferences("vtm_user", Context.MODE_PRIVATE);
        if (sharedPreferences.getInt("vtm_id", 0) > 0) {
            uid = sharedPreferences.getInt("vtm_id", 0);
            Log.d("UUID DD  ", " " + uid);
        }

        currentPassword = view.findViewById(R.id.editTextEnterCurrentPassword);
        newPassword = view.findViewById(R.id.editTextEnterNewPassword);
        confirmPassword = view.findViewById(R.id.editTextConfirmPassword);
        changePassword = view.findViewById(R.id.buttonChangePassword);
        changePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears errors from the previous attempt, so only messages from this validation
                // show.
                restoreValidState();
                if (isNetworkConnected()) {
                    if (isVelid()) {
                        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                        // A new task is created on each click because an AsyncTask instance can
                        // execute only once.
                        SoapTask soapTask = new SoapTask();
                        soapTask.execute();

                    }
                } else {
                    Snackbar.make(view, R.string.check_internet, Snackbar.LENGTH_SHORT).show();

                }
            }
        });
        return view;
    }

    void restoreValidState() {
        currentPassword.setError(null);
        newPassword.setError(null);
        confirmPassword.setError(null);

    }

    /**
     * Builds a request with the fixed credentials and an empty token, and returns whatever token
     * SecuredTokenWebserviceBAL obtains for the given action.
     */
    private String authEbioGetToken(String wsdlUrl, String nameSpace, String action) {
        SecuredTokenWebserviceBAL securedTokenWebserviceBAL = new SecuredTokenWebserviceBAL();
        securedTokenWebserviceBAL.setUsername(AUTH_USERNAME);
        securedTokenWebserviceBAL.setPassword(AUTH_PASSWORD);
        securedTokenWebserviceBAL.setAuthenticationtoken("");
        // Runs in SoapTask's doInBackground, so it calls the service directly: a task of its own would wait behind SoapTask.
        String token = securedTokenWebserviceBAL.authEbioGetToken(wsdlUrl, nameSpace, action);
        return token;
    }


    /**
     * Returns true only when all three fields are non-empty, passwordsMatch does not match the new
     * password to the current one, and the confirmation matches the new password. If any field is
     * empty, each empty field gets its own error and no matching runs; otherwise the checks stop
     * at the first failure. Emptiness is tested on the raw text, but the stored values are
     * trimmed, so a field of only spaces passes and becomes an empty string.
     */
    boolean isVelid() {
        ValidationUtils validationUtils = new ValidationUtils();
        if (!TextUtils.isEmpty(currentPassword.getEditText().getText())
                && !TextUtils.isEmpty(newPassword.getEditText().getText())
                && !TextUtils.isEmpty(confirmPassword.getEditText().getText())) {
            mCurrentPassword = currentPassword.getEditText().getText().toString().trim();
            mPassword = newPassword.getEditText().getText().toString().trim();


            if (validationUtils.passwordsMatch(mPassword, mCurrentPassword)) {

                newPassword.setError(getString(R.string.same_passwor));
                return false;
            }

            if (!validationUtils.passwordsMatch(mPassword, confirmPassword.getEditText().getText().toString().trim())) {

                confirmPassword.setError(getString(R.string.passwoed_not_match));
                return false;
            }

        } else {
            if (TextUtils.isEmpty(currentPassword.getEditText().getText())) {
                currentPassword.setError((validationUtils.isEmptyText(true)));
            }
            if (TextUtils.isEmpty(newPassword.getEditText().getText())) {
                newPassword.setError((validationUtils.isEmptyText(true)));
            }
            if (TextUtils.isEmpty(confirmPassword.getEditText().getText())) {
                confirmPassword.setError((validationUtils.isEmptyText(true)));
            }
            return false;
        }

        return true;
    }

    /**
     * Returns the update call's number, 0 when the update call fails, or -1 when the current
     * password was not confirmed.
     */
    private class SoapTask extends AsyncTask<String, Void, Integer> {
        private ProgressDialog dialog = new ProgressDialog(getActivity());
        private String serverPassword;

        public SoapTask() {
        }

        @Override
        protected Integer doInBackground(String... arg0) {
            // One token is fetched per run and reused for both the read and the update call.
            String token = authEbioGetToken(WSDL_URL, NAMESPACE, SOAP_ACTION_AUTH);
            serverPassword = getPassword(token);//get_volunteer_current_password --Method call
            // serverPassword is null when the request failed
            if (serverPassword != null && serverPassword.equals(mCurrentPassword)) {
                return sendSoap(token);//update_volunteer_change_password --Method call
            }
            return -1;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.setMessage("Please Wait...");
            dialog.show();
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            if (dialog.isShowing())
                dialog.dismiss();
            // Any non-positive result, including -1 from failed verification and 0 from a failed
            // update, shows the mismatch message; results above 1 show nothing.
            if (result <= 0) {

                Snackbar.make(view, R.string.passwoed_not_match, Snackbar.LENGTH_SHORT).show();

            }
            if (result == 1) {
                // Saves the new password to the same preferences file the user id came from; apply
                // writes it asynchronously.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("vtm_password", mPassword.trim());
                editor.apply();
                currentPassword.clearFocus();
                newPassword.clearFocus();
                confirmPassword.clearFocus();
                currentPassword.getEditText().setText("");
                newPassword.getEditText().setText("");
                confirmPassword.getEditText().setText("");
                Snackbar.make(view, R.string.passwoed_changed, Snackbar.LENGTH_SHORT).show();//passwword changed
            }

        }


    }

    void gotoProfile() {
    }

    /**
     * Sends mPassword with the vtm_id read fresh from preferences, and the token in a header. The
     * response text is parsed as an int. A network, XML or number-format failure is caught and
     * leaves the result at 0.
     */
    private int sendSoap(String authenticationtoken) {
        responceOk = 0;
        try {
            SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME_UPDATE_PASSWORD);
            request.addProperty("vtm_id", sharedPreferences.getInt("vtm_id", 0));
            request.addProperty("vtm_password", mPassword);//newpassword
            SoapSerializationEnvelope soapSerializationEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            // Makes ksoap2 encode the request in the form ASP.NET services expect.
            soapSerializationEnvelope.dotNet = true;
            SecuredTokenWebserviceBAL securedTokenWebserviceBAL = new SecuredTokenWebserviceBAL();
            securedTokenWebserviceBAL.setUsername(AUTH_USERNAME);
            securedTokenWebserviceBAL.setPassword(AUTH_PASSWORD);
            securedTokenWebserviceBAL.setAuthenticationtoken(authenticationtoken);
            // One-element header array holding the auth header built around the token passed in.
            soapSerializationEnvelope.headerOut = new Element[1];
            soapSerializationEnvelope.headerOut[0] = securedTokenWebserviceBAL.buildAuthHeader(NAMESPACE);
            soapSerializationEnvelope.setOutputSoapObject(request);
            HttpTransportSE httpTransportSE = new HttpTransportSE(WSDL_URL);
            try {
                httpTransportSE.debug = true;
                httpTransportSE.call(SOAP_ACTION_UPDATE_PASSWORD, soapSerializationEnvelope);
                Log.d("responce : ", String.valueOf(soapSerializationEnvelope.getResponse()));
                responceOk = Integer.parseInt(String.valueOf(soapSerializationEnvelope.getResponse()));

            } catch (IOException e) {
                e.printStackTrace();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            }
        } catch (Exception ex) {
            Log.d("testSoap : ", "==>>" + ex.getMessage());
        }
        return responceOk;
    }

    /**
     * Uses the same envelope and header setup as sendSoap, but calls the read method keyed by uid.
     * Returns the response as text, or null if any step throws. A null SOAP response becomes the
     * string "null" through String.valueOf, so it never equals a typed password.
     */
    private String getPassword(String authenticationtoken) {
        responceOkPassword = null;
        try {
            SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME_GET_CURRENT_PASSWORD);
            request.addProperty("vtm_id", uid);
            SoapSerializationEnvelope soapSerializationEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            soapSerializationEnvelope.dotNet = true;
            SecuredTokenWebserviceBAL securedTokenWebserviceBAL = new SecuredTokenWebserviceBAL();
            securedTokenWebserviceBAL.setUsername(AUTH_USERNAME);
            securedTokenWebserviceBAL.setPassword(AUTH_PASSWORD);
            securedTokenWebserviceBAL.setAuthenticationtoken(authenticationtoken);
            soapSerializationEnvelope.headerOut = new Element[1];
            soapSerializationEnvelope.headerOut[0] = securedTokenWebserviceBAL.buildAuthHeader(NAMESPACE);
            soapSerializationEnvelope.setOutputSoapObject(request);
            HttpTransportSE httpTransportSE = new HttpTransportSE(WSDL_URL);
            try {
                httpTransportSE.debug = true;
                httpTransportSE.call(SOAP_ACTION_GET_CURRENT_PASSWORD, soapSerializationEnvelope);
                responceOkPassword = String.valueOf(soapSerializationEnvelope.getResponse());
            } catch (IOException e) {
                e.printStackTrace();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            }
        } catch (Exception ex) {
            Log.d("testSoap : ", "==>>" + ex.getMessage());
        }
        return responceOkPassword;

    }

}
