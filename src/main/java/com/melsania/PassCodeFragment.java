/*
 * Gates entry with a passcode check. The view reads the stored user id, passcode and active-until
 * time from the "vtm_user" preferences, and a text watcher on the current-password field compares
 * each edit with that passcode. On a match it chooses the next screen from two stored times:
 * either the payment screen or the home container, which receives the incoming pNgoId and pTabId.
 * A separate path, checkPass, gets an auth token and runs SoapTask, which reads the current
 * password from the SOAP service for the stored user id and writes it to the preferences and to
 * passCode. The fragment's dialog field is shared between onCreateView's delayed focus step and
 * onDestroy.
 */
package com.melsania;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.melsania.utils.SecuredTokenWebserviceBAL;
import com.melsania.utils.ValidationUtils;
import com.google.android.material.textfield.TextInputLayout;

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

public class PassCodeFragment extends Fragment {

    final String TAG = getClass().getSimpleName();

    /*********** Web Service*******/

    String     WSDL_URL                     = "http://melsania.example/data_for_app_temp.asmx?WSDL";          //wsdl link
    /**
     * Each action URI and method name pair names one service operation; the method name builds the
     * request body and the action goes with the HTTP call.
     */
    String     SOAP_ACTION_GET_CURRENT_PASSWORD  = "http://tempuri.org/get_volunteer_current_password";
    String     METHOD_NAME_GET_CURRENT_PASSWORD = "get_volunteer_current_password";

    String     SOAP_ACTION_UPDATE_PASSWORD  = "http://tempuri.org/update_volunteer_change_password";
    String     METHOD_NAME_UPDATE_PASSWORD  = "update_volunteer_change_password";

    /*********** SoapTocan Auth *******/

    String     SOAP_ACTION_AUTH             = "http://tempuri.org/authenticationuser";

    /**
     * Used both as the request namespace and for the auth header element.
     */
    String     NAMESPACE                    = "http://tempuri.org/";

    /**
     * Credentials handed to SecuredTokenWebserviceBAL, both to obtain the token and again to build
     * the auth header on each password request.
     */
    private static final String AUTH_USERNAME = "YOUR_AUTH_USERNAME";
    private static final String AUTH_PASSWORD = "YOUR_AUTH_PASSWORD";
    private static final String TAG_WORK_ON = "USER_WORK";

    private static TextInputLayout currentPassword;
    private Button changePassword;
    private String mCurrentPassword;
    private TextInputLayout newPassword;
    private String mPassword;
    private TextInputLayout confirmPassword;

    /**
     * Progress dialog for onCreateView's five-second wait; onDestroy dismisses and clears it,
     * which turns the delayed runnable into a no-op.
     */
    private ProgressDialog dialog;
    private SharedPreferences sharedPreferences;
    /**
     * passCode is what typed input is compared with; it stays null when no user id is stored, and
     * SoapTask replaces it after a fetch. responceOkPassword keeps the last SOAP reply, so
     * getPassword returns it again when a later call fails.
     */
    private String passCode, responceOkPassword;
    private int uid, responceOk;
    /**
     * Epoch milliseconds up to which the account counts as active; 0 when not stored, which reads
     * as inactive.
     */
    private long tillDate;
    /**
     * Null until arguments are read; after fromBundle a missing key arrives as the text "null",
     * which the navigation branch tests for.
     */
    private String pNgoId=null,pTabId=null;
    private boolean isActive=false;
    /**
     * True only when the system reports an active network that is connected; it needs the fragment
     * to be attached, because it goes through getActivity().
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager)
                getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo() != null &&
                cm.getActiveNetworkInfo().isConnected();
    }
    View view;
    public PassCodeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the field here is what the delayed runnable in onCreateView checks, so it does
        // nothing after the fragment is destroyed.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }
    /**
     * With no network this does nothing. Otherwise it gets a token, runs SoapTask and waits on
     * get() for doInBackground's result; the preferences and passCode are only updated afterwards,
     * in onPostExecute on the main thread. Failures are only logged.
     */
    void checkPass()
    {
        try {
            if (isNetworkConnected()) {
                SoapTask soapTask = new SoapTask();
                try {
                    String authToCanSoap = authEbioGetToken(WSDL_URL, NAMESPACE, SOAP_ACTION_AUTH);
                    soapTask.execute(authToCanSoap).get();
                } catch (ExecutionException e) {
                    Log.d("testSoap : Exec", "==>>" + e.getMessage());
                } catch (InterruptedException e) {
                    Log.d("testSoap : IE", "==>>" + e.getMessage());
                } }



      }
        catch (Exception e)
        {
            Log.d("SOAP101  "," ==>>"+e.getMessage());
        }
    }
    /**
     * Inflates the layout, loads the stored account, sets up focus and keyboard, and attaches the
     * watcher that performs the passcode check and the navigation.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_pass_code, container, false);
        try {
            // Reads both ids only when the argument bundle is non-empty; keys absent from it come
            // back as the text "null" from fromBundle.
            if (!getArguments().isEmpty())
            {
                pNgoId = PassCodeFragmentArgs.fromBundle(getArguments()).getPNgoId();
                pTabId = PassCodeFragmentArgs.fromBundle(getArguments()).getPTabId();
            }
            sharedPreferences= getActivity().getSharedPreferences("vtm_user", Context.MODE_PRIVATE);
            Log.d("SyncDATe"," "+sharedPreferences.getLong("sync_time_state",0));
            // Loads the account only when a positive user id is stored; otherwise uid stays 0 and
            // passCode null, so no input can match.
            if (sharedPreferences.getInt("vtm_id", 0)>0) {
                uid = sharedPreferences.getInt("vtm_id", 0);
                passCode = sharedPreferences.getString("vtm_password", "");
                isActive=sharedPreferences.getBoolean("is_user_active",false);
                tillDate=sharedPreferences.getLong("active_till_date",0);
                Log.d("UUID DD  ", " " + uid);

            }
            currentPassword = view.findViewById(R.id.editTextEnterCurrentPassword);
            // With network, a non-cancelable dialog blocks input for 5 seconds before the field
            // gets focus; without network the focus and keyboard come at once.
            if (pNgoId!=null) {
                if (isNetworkConnected()) {
                    try {

                        dialog = new ProgressDialog(getContext());
                        dialog.setMessage("Please Wait...");
                        dialog.setCancelable(false);
                        dialog.show();
                        // Runs on the main looper after 5,000 ms; the null checks on dialog make
                        // it do nothing once onDestroy has cleared the field.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();


                                    dialog.cancel();
                                }
                                // Reached right after the dismiss above, so the keyboard and focus
                                // follow the dialog closing.
                                if (dialog != null && !dialog.isShowing()) {
                                    showKeyboard(getActivity());
                                    currentPassword.getEditText().requestFocus();


                                }

                            }
                        }, 5 * 1000);

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                } else {
                    showKeyboard(getActivity());
                    currentPassword.getEditText().requestFocus();
                }
            }
            currentPassword.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Runs on every edit; the trimmed text must equal passCode exactly. For
                    // example, with passCode "1234", typing "1234" or " 1234 " matches.
                    if (currentPassword.getEditText().getText().toString().trim().equals(passCode)) {
                        // The error slot is restyled with a fixed color and reused to show the
                        // success message.
                        currentPassword.setErrorTextColor(ColorStateList.valueOf(Color.parseColor("#1b5e20")));
                        currentPassword.setBoxStrokeErrorColor(ColorStateList.valueOf(Color.parseColor("#1b5e20")));
                        currentPassword.setErrorIconTintList(ColorStateList.valueOf(Color.parseColor("#1b5e20")));
                        currentPassword.setError(getString(R.string.login_success));
                        hideKeyboard(getContext());
                        // Clearing the text fires afterTextChanged again with empty input; with a
                        // non-empty passCode neither branch applies, so the success message stays.
                        currentPassword.getEditText().setText("");

                        Calendar calendar=Calendar.getInstance();
                        Log.d("DT_ACTIVE", (new Date(tillDate).toString()));

                        // Active status is recomputed from the stored date, not taken from the
                        // stored flag: a tillDate one day ahead gives true, and an unset 0 gives
                        // false.
                        if(tillDate>=calendar.getTimeInMillis())
                            isActive=true;
                        else
                            isActive=false;

                        Calendar calendar1=Calendar.getInstance();
                        // A temporary-access time still in the future takes priority and leads to
                        // payment, even for an active account.
                        if(sharedPreferences.getLong("user_active_temp_time",0)>calendar1.getTimeInMillis())
                        {
                            NavDirections directions = PassCodeFragmentDirections.actionPassCodeFragmentToPaymentFragment();
                            NavHostFragment.findNavController(getParentFragment()).navigate(directions);
                        }
                        else if(isActive) {
                            // fromBundle stores the text "null" for a missing id, so this compares
                            // with that text rather than a null reference; in the else case the
                            // action is built without ids and its bundle gets "null" for both.
                            if (!pNgoId.equals("null")) {
                                Log.d("PNGOID",pNgoId);
                                PassCodeFragmentDirections.ActionPassCodeFragmentToHomeContainerFragment directions = PassCodeFragmentDirections.actionPassCodeFragmentToHomeContainerFragment();
                                directions.setPNgoId(pNgoId);
                                directions.setPTabId(pTabId);
                                NavHostFragment.findNavController(getParentFragment()).navigate(directions);
                            } else {
                                NavDirections directions = PassCodeFragmentDirections.actionPassCodeFragmentToHomeContainerFragment();
                                NavHostFragment.findNavController(getParentFragment()).navigate(directions);
                            }
                        }
                        else {
                            NavDirections directions = PassCodeFragmentDirections.actionPassCodeFragmentToPaymentFragment();
                            NavHostFragment.findNavController(getParentFragment()).navigate(directions);
                        }
                    }
                    else if(passCode == null || editable.length()>=passCode.length())
                    {
                        currentPassword.setError(getString(R.string.passwoed_not_match));
                    }


                }
            });


        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "==>>" + e.getMessage());


        }


        return view;
    }

    void gotoProfile()
    {

    }

    /**
     * Casts the context to Activity, sets the window to keep the soft keyboard hidden, then hides
     * it from the focused view's window when one has a token; any exception, such as a
     * non-Activity context, is printed and ignored.
     */
    public static void hideKeyboard(Context context) {
        try {
            ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            if ((((Activity) context).getCurrentFocus() != null && ((Activity) context).getCurrentFocus().getWindowToken() != null)) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow((((Activity) context).getCurrentFocus().getWindowToken()), 0);
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();

        }
    }
    /**
     * Ignores its argument and sets the host activity's window to keep the soft keyboard visible.
     */
    public void showKeyboard(Context context){
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
    void restoreValidState() {
        currentPassword.setError(null);
        newPassword.setError(null);
        confirmPassword.setError(null);

    }

    /**
     * Asks SecuredTokenWebserviceBAL for a token using the fixed credentials and an empty starting
     * token, and returns whatever its task returns.
     */
    private String authEbioGetToken(String url, String NAMESPACE, String SOAP_ACTION)
            throws ExecutionException, InterruptedException {
        SecuredTokenWebserviceBAL securedTokenWebserviceBAL = new SecuredTokenWebserviceBAL();
        securedTokenWebserviceBAL.setUsername(AUTH_USERNAME);
        securedTokenWebserviceBAL.setPassword(AUTH_PASSWORD);
        securedTokenWebserviceBAL.setAuthenticationtoken("");
        return securedTokenWebserviceBAL.authEbioGetTokenTask(url, NAMESPACE, SOAP_ACTION);
    }

    /**
     * Returns true only when all three fields are non-empty, storing the trimmed current password
     * in mCurrentPassword.
     */
    boolean isVelid() {
        ValidationUtils validationUtils = new ValidationUtils();
        boolean isValid = true;
        if (!TextUtils.isEmpty(currentPassword.getEditText().getText()) &&
                !TextUtils.isEmpty(newPassword.getEditText().getText()) &&
                !TextUtils.isEmpty(confirmPassword.getEditText().getText())
        ) {
            mCurrentPassword = currentPassword.getEditText().getText()
                    .toString().trim();
            return isValid;
        } else {

            // On failure only the current field gets an error, and only if it is the empty one;
            // isValid is still true when passed to isEmptyText.
            if (TextUtils.isEmpty(currentPassword.getEditText().getText()))
                currentPassword.setError(validationUtils.isEmptyText(isValid));
        }



        return false;
    }

    /**
     * Takes the auth token as its only parameter, fetches the password off the main thread, and
     * stores it back on the main thread.
     */
    private class SoapTask extends AsyncTask<String, Void, String> {

        /**
         * A separate dialog from the fragment's dialog field, so onDestroy does not dismiss this
         * one.
         */
        private ProgressDialog dialog = new ProgressDialog(getActivity());

        @Override
        protected String doInBackground(String... params) {


            return getPassword(params[0]);
        }

        protected void onPreExecute() {
            super.onPreExecute();
            dialog.setMessage("Please Wait...");
            dialog.show();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            Date today = new Date();

            // Nothing is stored when getPassword returned null, which happens when no call has
            // succeeded yet.
            if(result!=null) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("vtm_password", result.trim());
                // Keeps a sync_time_state that is still in the future; otherwise sets it to now
                // plus 86,400,000 ms (24 h). For example, a stored 0 at time T becomes T +
                // 86,400,000.
                editor.putLong("sync_time_state",sharedPreferences.getLong("sync_time_state",0)> today.getTime() ? sharedPreferences.getLong("sync_time_state",0):
                        today.getTime() + 24 * 60 * 60 * 1000);
                editor.apply();
                // passCode keeps the untrimmed result while the preference gets the trimmed one;
                // the watcher compares trimmed input against passCode.
                passCode=result;
            }



        }
    }

    /**
     * Builds a SOAP 1.1 request with vtm_id set to uid, adds the token header, calls the service,
     * and keeps the reply in responceOkPassword.
     */
    private String getPassword(String autToken) {
        try {
            SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME_GET_CURRENT_PASSWORD);
            request.addProperty("vtm_id",uid);


            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            // Switches ksoap2 to its .NET-style serialization for this service.
            envelope.dotNet = true;
            SecuredTokenWebserviceBAL securedTokenWebserviceBAL = new SecuredTokenWebserviceBAL();
            securedTokenWebserviceBAL.setUsername(AUTH_USERNAME);
            securedTokenWebserviceBAL.setPassword(AUTH_PASSWORD);
            securedTokenWebserviceBAL.setAuthenticationtoken(autToken);
            // The token goes into a header element built by SecuredTokenWebserviceBAL, sent as the
            // envelope's only header.
            Element ahElement = securedTokenWebserviceBAL.buildAuthHeader(NAMESPACE);
            envelope.headerOut = new Element[1];
            envelope.headerOut[0] = ahElement;

            envelope.setOutputSoapObject(request);
            HttpTransportSE androidHttpTransport = new HttpTransportSE(WSDL_URL);
            try {
                androidHttpTransport.call(SOAP_ACTION_GET_CURRENT_PASSWORD, envelope);

                // String.valueOf turns a null reply into the text "null", so a reply with no value
                // still yields a non-null string.
                responceOkPassword=String.valueOf(envelope.getResponse());

            } catch (IOException e) {
                Log.d("testSoap : IO", "==>>" + e.getMessage());
            } catch (XmlPullParserException e) {
                Log.d("testSoap : XML", "==>>" + e.getMessage());
            }

        } catch (Exception e) {
            Log.d("testSoap : E", "==>>" + e.getMessage());

        }
        // After any failure this returns what the field already held: the previous successful
        // reply, or null.
        return responceOkPassword;

    }
}
