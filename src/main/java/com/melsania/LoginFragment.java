/*
 * Drives the login screen: it builds the form, sends a user who already has a stored volunteer id
 * straight to the passcode screen, and otherwise checks the fields and logs in through SOAP calls.
 * A tap on login runs LoginTask, which fetches an auth token, posts the mobile number and password
 * and gets back a volunteer id. Its onPostExecute stores the id, credentials, sync times and an
 * active-until date in the "vtm_user" preferences. It then fetches a second token and runs
 * GetExpDateTask, which reads the server expiry date and plan, rewrites the active state and
 * navigates to home or payment. The fragment and both tasks share the fields isActive, tillDate,
 * mMobileNo, expServerDate and monthPlan.
 */
package com.melsania;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.melsania.data.network.ConnectionSpeed;
import com.melsania.utils.SecuredTokenWebserviceBAL;
import com.melsania.utils.ValidationUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;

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

/**
 * All preferences are kept in one file that is opened once in onCreateView, and both tasks use
 * sharedPreferences directly, so neither may run before the view has been created.
 */
public class LoginFragment extends Fragment {
    View view;
    Button login, createAccount;
    TextInputLayout mobileNo, password;
    TextView forgotPassword;
    private String mMobileNo;
    /**
     * The login call and the single-volunteer call go to this service, and the expiry call goes to
     * DATA_WSDL_URL. Tokens are requested with NAMESPACE and SOAP_ACTION_AUTH for this service,
     * and with NAMESPACE2 and SOAP_ACTION_AUTH2 for the data service.
     */
    String WSDL_URL = "http://service-host.example/login_registration.asmx?WSDL";
    String DATA_WSDL_URL = "http://service-host.example/data_for_app_temp.asmx?WSDL";
    String SOAP_ACTION_AUTH = "http://service-host.example/authenticationuser";
    String SOAP_ACTION_AUTH2 = "http://tempuri.org/authenticationuser";
    String METHOD_AUTH = "authenticationuser";
    String SOAP_ACTION_VOLUNTEER_LOGIN = "http://service-host.example/volunteer_master_login";
    String METHOD_LOGIN = "volunteer_master_login";
    String SOAP_ACTION_GET_VOLUNTEER = "http://tempuri.org/get_single_volunteer_user";
    String SOAP_ACTION_GET_VOLUNTEER_EXP_DATE = "http://tempuri.org/get_user_expiry_data";
    String METHOD_GET_VOLUNTEER = "get_single_volunteer_user";
    String METHOD_GET_VOLUNTEER_EXP_DATE = "get_user_expiry_data";
    String NAMESPACE = "http://service-host.example/";
    String NAMESPACE2 = "http://tempuri.org/";
    /**
     * Result slot written by loginVolunteer; it is reset to -1 at the start of every call so a
     * failed call never returns the id from an earlier call.
     */
    private int responceOk = 0;
    /**
     * Sent with a token in the header of every request built here, and also used when requesting
     * the tokens themselves.
     */
    private static final String AUTH_USERNAME = "YOUR_AUTH_USERNAME";
    private static final String AUTH_PASSWORD = "YOUR_AUTH_PASSWORD";
    private SharedPreferences sharedPreferences;
    /**
     * Loaded from "active_till_date" in onCreateView only when "is_user_active" is stored;
     * otherwise it stays 0, which LoginTask treats as already expired.
     */
    private long tillDate;
    private Context mContext;

    /**
     * Probes an HTTPS page with an 800 ms connect timeout and reports true only for status 200;
     * any IOException, a timeout included, is logged and yields false. It does blocking network
     * I/O, so Android does not allow it on the main thread.
     */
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

    /**
     * Defers to ConnectionSpeed with the current context; actionLogin calls this first and shows
     * the poor-network snackbar when it returns false.
     */
    private boolean isNetworkConnected() {
        ConnectionSpeed connectionSpeed = new ConnectionSpeed();
        return connectionSpeed.isNetworkConnected(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_login, container, false);
        try {
            // mContext is kept for the preferences lookup below, and the activity's intent carries
            // the optional ngoId and tabId extras that are forwarded to the passcode screen.
            mContext = getActivity();
            Intent intent = getActivity().getIntent();
            NestedScrollView nestedScrollView = view.findViewById(R.id.loginFragmentScrollView);

            login = view.findViewById(R.id.login);
            createAccount = view.findViewById(R.id.createAccount);
            mobileNo = view.findViewById(R.id.editTextMobileNo);
            TextView help_login = view.findViewById(R.id.help_login);
            help_login.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBottomSheetDialogForHelp();
                }
            });
            password = view.findViewById(R.id.editTextPassword);
            // Both listeners fire on gaining and on losing focus, and each scrolls the scroll view
            // to the login button's top edge.
            mobileNo.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    nestedScrollView.scrollTo(0, login.getTop());
                }
            });
            password.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    nestedScrollView.scrollTo(0, login.getTop());
                }
            });

            forgotPassword = view.findViewById(R.id.forgotPassword);
            sharedPreferences = mContext.getSharedPreferences("vtm_user", Context.MODE_PRIVATE);
            try {
                // isActive and tillDate are overwritten only when an active flag was stored
                // earlier; on a first login they keep false and 0.
                if (sharedPreferences.contains("is_user_active")) {
                    isActive = sharedPreferences.getBoolean("is_user_active", false);
                    tillDate = sharedPreferences.getLong("active_till_date", 0);
                }
                // A stored vtm_id above 0 means an earlier login succeeded, so the form is skipped
                // for the passcode screen. ngoId and tabId are passed on only when the ngoId extra
                // holds a non-null value; when the extra exists but holds null, no navigation
                // happens.
                if (sharedPreferences.getInt("vtm_id", 0) > 0) {
                    if (intent.hasExtra("ngoId")) {
                        if (intent.getExtras().getString("ngoId") != null) {
                            String mNgoId = intent.getExtras().getString("ngoId");
                            String mTabId = intent.getExtras().getString("tabId");
                            LoginFragmentDirections.ActionLoginFragmentToPassCodeFragment actionPassCode = LoginFragmentDirections.actionLoginFragmentToPassCodeFragment();
                            actionPassCode.setPNgoId(mNgoId);
                            actionPassCode.setPTabId(mTabId);
                            NavHostFragment.findNavController(getParentFragment()).navigate(actionPassCode);
                        }
                    } else {

                        NavHostFragment.findNavController(getParentFragment()).navigate(R.id.action_loginFragment_to_passCodeFragment);

                    }
                }
            } catch (Exception e) {
                // Navigation errors here are only logged, so the click listeners below are still
                // attached.
                Log.d("shsh : ", "==>>" + e.getMessage());
            }
            login.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionLogin();

                }
            });
            createAccount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigation.findNavController(view).navigate(R.id.action_loginFragment_to_createAccountFragment);
                }
            });

            forgotPassword.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens MainActivity with the forgot-password page address in the "url" extra;
                    // this local intent shadows the activity intent read above.
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.putExtra("url", "http://service-host.example/Volunteer/Volunteer_login.aspx?type=fp");
                    startActivity(intent);
                }
            });
        } catch (Exception e) {
            // Any failure during setup is logged and the view is still returned, with some
            // listeners possibly left unattached.
            Log.d(getClass().getSimpleName(), "==>>" + e.getMessage());
        }
        return view;
    }

    private void actionLogin() {
        // Disabling the button stops repeated taps from starting a second LoginTask. Every path
        // that does not start the task turns the button back on, and LoginTask turns it back on
        // only when the login fails.
        login.setClickable(false);
        if (isNetworkConnected()) {
            // Earlier errors are cleared first so only the errors from this attempt are shown.
            restoreValidState();
            if (isVelid()) {
                //hide key board after click
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Closes the keyboard through the window token of the focused view.
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                LoginTask loginTask = new LoginTask();
                loginTask.execute();
            } else {
                login.setClickable(true);
            }
        } else {
            Snackbar.make(view, R.string.poor_network, Snackbar.LENGTH_SHORT).show();
            login.setClickable(true);
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    void restoreValidState() {
        mobileNo.setError(null);
        password.setError(null);
    }

    /**
     * Returns false and marks each empty field when either field is empty; the phone format is
     * checked only when both fields hold text. mMobileNo is set only on that second path, and
     * loginVolunteer and LoginTask read it, so it holds the trimmed number once this method has
     * returned true.
     */
    boolean isVelid() {
        boolean isValid = true;
        ValidationUtils validationUtils = new ValidationUtils();
        if (TextUtils.isEmpty(mobileNo.getEditText().getText())
                || TextUtils.isEmpty(password.getEditText().getText())) {
            isValid = false;
            if (TextUtils.isEmpty(mobileNo.getEditText().getText())) {
                mobileNo.setError(validationUtils.isEmptyText(true));
            }
            if (TextUtils.isEmpty(password.getEditText().getText())) {
                password.setError(validationUtils.isEmptyText(true));
            }
        } else {
            mMobileNo = mobileNo.getEditText().getText().toString().trim();
            if (!validationUtils.isValidPhoneNumber(mMobileNo)) {
                mobileNo.setError(getString(R.string.valid_number));
                isValid = false;
            }
        }
        return isValid;
    }

    private void showBottomSheetDialogForHelp() {

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
        bottomSheetDialog.setContentView(R.layout.help_bottom_sheet);
        bottomSheetDialog.show();
    }

    /**
     * Asks the login service for one volunteer record by id, using the default transport timeout.
     * The reply is unwrapped as property 1, then that object's property 0, then that one's
     * property 0, and the last object is returned. Any network, parse or cast failure is logged
     * and null is returned.
     */
    private SoapObject getVolunteerData(int pVtmId, String securedToken) {
        SoapObject soapObject = null;
        try {
            SoapObject request = new SoapObject(NAMESPACE2, METHOD_GET_VOLUNTEER);
            request.addProperty("vtm_id", pVtmId);
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            SecuredTokenWebserviceBAL buildSecuredToken = new SecuredTokenWebserviceBAL();
            buildSecuredToken.setUsername(AUTH_USERNAME);
            buildSecuredToken.setPassword(AUTH_PASSWORD);
            buildSecuredToken.setAuthenticationtoken(securedToken);
            envelope.headerOut = new Element[1];
            // The header carries the fixed username and password plus the token obtained earlier,
            // and it is built for the same namespace as the request.
            envelope.headerOut[0] = buildSecuredToken.buildAuthHeader(NAMESPACE2);
            envelope.setOutputSoapObject(request);
            HttpTransportSE httpTransport = new HttpTransportSE(WSDL_URL);
            try {
                httpTransport.call(SOAP_ACTION_GET_VOLUNTEER, envelope);
                SoapObject soapObjectDiffgraph = (SoapObject) envelope.getResponse();
                soapObjectDiffgraph = (SoapObject) soapObjectDiffgraph.getProperty(1);
                soapObjectDiffgraph = (SoapObject) soapObjectDiffgraph.getProperty(0);
                Log.d("responce : ", String.valueOf(envelope.getResponse()));
                soapObject = (SoapObject) soapObjectDiffgraph.getProperty(0);

            } catch (IOException e) {
                e.printStackTrace();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            Log.d("testSoap : ", "==>>" + e.getMessage());
        }
        return soapObject;
    }

    /**
     * Requests a fresh token from the given service. The helper is given the fixed credentials and
     * an empty token, and whatever authEbioGetTokenTask returns is passed through, null included.
     * Its checked exceptions propagate to the caller.
     */
    private String authEbioGetToken(String url, String nameSpace, String soapAction) throws ExecutionException, InterruptedException {
        SecuredTokenWebserviceBAL ebioauthentication = new SecuredTokenWebserviceBAL();
        ebioauthentication.setUsername(AUTH_USERNAME);
        ebioauthentication.setPassword(AUTH_PASSWORD);
        ebioauthentication.setAuthenticationtoken("");
        return ebioauthentication.authEbioGetTokenTask(url, nameSpace, soapAction);
    }

    /**
     * Posts mMobileNo and the trimmed password to the login service with an 800 ms timeout and
     * parses the reply as an int. Any failure leaves the result at -1. For example, a reply of
     * "42" returns 42, which LoginTask then saves as vtm_id.
     */
    private int loginVolunteer(String securedToken) {
        responceOk = -1;
        try {
            SoapObject request = new SoapObject(NAMESPACE, METHOD_LOGIN);
            request.addProperty("vtm_primary_ctn", mMobileNo);
            request.addProperty("vtm_password", password.getEditText().getText().toString().trim());
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            SecuredTokenWebserviceBAL buildSecuredToken = new SecuredTokenWebserviceBAL();
            buildSecuredToken.setUsername(AUTH_USERNAME);
            buildSecuredToken.setPassword(AUTH_PASSWORD);
            buildSecuredToken.setAuthenticationtoken(securedToken);
            envelope.headerOut = new Element[1];
            envelope.headerOut[0] = buildSecuredToken.buildAuthHeader(NAMESPACE);
            envelope.setOutputSoapObject(request);
            HttpTransportSE httpTransport = new HttpTransportSE(WSDL_URL, 800);
            try {
                httpTransport.call(SOAP_ACTION_VOLUNTEER_LOGIN, envelope);
                Log.d("DD11 Login Responec : ", String.valueOf(envelope.getResponse()));
                // A reply that is not a number throws NumberFormatException, which the outer
                // handler catches, so the result stays -1.
                responceOk = Integer.parseInt(String.valueOf(envelope.getResponse()));

            } catch (IOException e) {
                Log.d("DD11 LOgin IO : ", "==>>" + e.getMessage());
            } catch (XmlPullParserException e) {
                Log.d("DD11 LOgin XML : ", "==>>" + e.getMessage());
            }
        } catch (Exception e) {
            Log.d("DD11 LOgin testSoap : ", "==>>" + e.getMessage());
        }
        return responceOk;
    }

    /**
     * Asks the data service, with a 300 ms timeout, for the expiry data of the vtm_id saved in
     * preferences. It stores user_exp_date in expServerDate and plan_for_month in monthPlan, then
     * returns expServerDate. A failed call therefore returns whatever that field already held,
     * which is 0 on the first call.
     */
    private long getExpDate(String securedToken) {
        try {
            SoapObject request = new SoapObject(NAMESPACE2, METHOD_GET_VOLUNTEER_EXP_DATE);
            request.addProperty("vtm_id", sharedPreferences.getInt("vtm_id", 0));
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            SecuredTokenWebserviceBAL buildSecuredToken = new SecuredTokenWebserviceBAL();
            buildSecuredToken.setUsername(AUTH_USERNAME);
            buildSecuredToken.setPassword(AUTH_PASSWORD);
            buildSecuredToken.setAuthenticationtoken(securedToken);
            envelope.headerOut = new Element[1];
            envelope.headerOut[0] = buildSecuredToken.buildAuthHeader(NAMESPACE2);
            envelope.setOutputSoapObject(request);
            HttpTransportSE httpTransport = new HttpTransportSE(DATA_WSDL_URL, 300);
            try {
                httpTransport.call(SOAP_ACTION_GET_VOLUNTEER_EXP_DATE, envelope);
                Log.d("DD11 EXP DT Responec : ", String.valueOf(envelope.getResponse()));
                SoapObject soapObject = (SoapObject) envelope.getResponse();
                // The two values are parsed in order: if the plan fails to parse, expServerDate is
                // already updated while monthPlan keeps its old value.
                expServerDate = Long.parseLong(soapObject.getProperty("user_exp_date").toString());
                monthPlan = Integer.parseInt(soapObject.getProperty("plan_for_month").toString());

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


    /**
     * Written by getExpDate and read by GetExpDateTask; expServerDate holds milliseconds since the
     * epoch and is compared with Calendar time.
     */
    private long expServerDate = 0;
    private int monthPlan = 0;
    /**
     * Starts from the stored flag, is set by both tasks, and picks the destination in
     * GetExpDateTask: home when true, payment when false.
     */
    private boolean isActive = false;

    /**
     * Runs getExpDate in the background with the token passed to execute, then updates the active
     * state and leaves the login screen. LoginTask waits on its result with get().
     */
    private class GetExpDateTask extends AsyncTask<String, Void, Long> {
        private long uid;
        /**
         * The dialog is created together with the task, so the task must be built while the
         * fragment is attached to an activity.
         */
        private ProgressDialog dialog = new ProgressDialog(getActivity());


        @Override
        protected Long doInBackground(String... strings) {
            // A null token skips the call and leaves uid at 0, and a negative date is also
            // reported as 0, so onPostExecute sees either a positive date or 0.
            String securedToken = strings[0];
            if (securedToken != null) {
                uid = getExpDate(securedToken);
            }
            return uid > 0 ? uid : 0;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            this.dialog.setMessage("Please Wait...");
            this.dialog.show();
        }

        @Override
        protected void onPostExecute(Long expDate) {
            super.onPostExecute(expDate);
            // For example, a server date one month ahead is at least now, so the user stays active
            // until that date with the server's plan. A past date falls to the other branch.
            // There, if the stored active-until date, just written by LoginTask, is earlier than
            // three months from now, access is granted with plan 1 until three months from now;
            // otherwise access ends now. When expDate is 0 nothing is stored and isActive keeps
            // the value LoginTask set.
            if (expDate > 0) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Log.d("EXP_DT : ", new Date(expDate).toString());
                Log.d("EXP_DT : ", new Date().getTime() + "");
                Calendar calendar = Calendar.getInstance();
                if (expDate >= calendar.getTimeInMillis()) {
                    isActive = true;
                    editor.putBoolean("is_user_active", true);
                    editor.putLong("active_till_date", expDate);
                    editor.putInt("user_active_plan", monthPlan);

                } else {
                    Calendar newCal = Calendar.getInstance();
                    newCal.add(Calendar.MONTH, 3);
                    if (sharedPreferences.getLong("active_till_date", 0) < newCal.getTimeInMillis()) {
                        isActive = true;
                        editor.putBoolean("is_user_active", true);
                        editor.putInt("user_active_plan", 1);
                        editor.putLong("active_till_date", newCal.getTimeInMillis());
                    } else {
                        isActive = false;
                        editor.putBoolean("is_user_active", false);
                        editor.putLong("active_till_date", calendar.getTimeInMillis());
                    }
                }
                editor.apply();
            }

            // The dialog is dismissed before navigating away from this fragment.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Navigation happens on every run, including runs where the expiry call failed.
            if (isActive) {
                Navigation.findNavController(view).navigate(R.id.action_loginFragment_to_homeContainerFragment);
            } else {
                Navigation.findNavController(view).navigate(R.id.action_loginFragment_to_paymentFragment);
            }
        }
    }

    /**
     * Fetches a token and logs in on a background thread; the returned integer tells onPostExecute
     * whether to save the session or to show an error.
     */
    private class LoginTask extends AsyncTask<String, Void, Integer> {

        SoapObject soapObject = null;
        // -1 while the token or the login call fails, 0 for a wrong number or password
        private int uid = -1;
        private ProgressDialog dialog = new ProgressDialog(getActivity());


        @Override
        protected Integer doInBackground(String... strings) {

            // A null token skips the login call and leaves -1, which is then reported as a network
            // problem.
            String securedToken = new SecuredTokenWebserviceBAL(AUTH_USERNAME, AUTH_PASSWORD, "").authEbioGetToken(WSDL_URL, NAMESPACE, SOAP_ACTION_AUTH);
            if (securedToken != null) {
                uid = loginVolunteer(securedToken);
            }
            return uid;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            this.dialog.setMessage("Please Wait...");
            this.dialog.show();
        }

        @Override
        protected void onPostExecute(Integer vtmId) {
            super.onPostExecute(vtmId);
            if (vtmId > 0) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("vtm_id", vtmId);
                editor.putString("vtm_primary_ctn", mMobileNo);
                // The untrimmed password is stored here, although the trimmed one was sent to the
                // server.
                editor.putString("vtm_password", password.getEditText().getText().toString());
                Date date = new Date();
                // 86,400,000 ms is one day, so the sync times are set one day ahead unless a later
                // sync_time_state is already stored. For example, at time T a stored state of T
                // plus two days gives all five keys T plus two days, while a stored 0 gives T plus
                // one day.
                long time = date.getTime() + 86400000;
                long stateTime = sharedPreferences.getLong("sync_time_state", 0);
                if (stateTime > date.getTime()) {
                    time = stateTime;
                }
                editor.putLong("sync_time_state", time);
                editor.putLong("sync_time_ngo", time);
                editor.putLong("sync_time_ngo_detail", time);
                editor.putLong("sync_time_ngo_status", time);
                editor.putLong("sync_time_ngo_report", time);
                Calendar calendar = Calendar.getInstance();
                Calendar newCal = Calendar.getInstance();
                newCal.add(Calendar.MONTH, 3);
                // Chooses the active-until date from tillDate. A value earlier than three months
                // from now, 0 on a first login included, makes the user active with plan 1 until
                // three months from now. A value later than now keeps the user active until
                // tillDate; otherwise the user is inactive as of now. GetExpDateTask may rewrite
                // these values when it gets a positive server date.
                if (tillDate < newCal.getTimeInMillis()) {
                    isActive = true;
                    editor.putBoolean("is_user_active", true);
                    editor.putInt("user_active_plan", 1);
                    editor.putLong("active_till_date", newCal.getTimeInMillis());
                } else if (tillDate > calendar.getTimeInMillis()) {
                    isActive = true;
                    editor.putBoolean("is_user_active", true);
                    editor.putLong("active_till_date", tillDate);
                } else {
                    isActive = false;
                    editor.putBoolean("is_user_active", false);
                    editor.putLong("active_till_date", calendar.getTimeInMillis());
                }
                editor.apply();

                // apply() updates the in-memory preferences at once, so this reads back the id
                // just written and the branch runs whenever vtmId is positive.
                if (vtmId == sharedPreferences.getInt("vtm_id", 0) && vtmId > 0) {
                    try {
                        // The data-service token is requested here, inside onPostExecute. get()
                        // then waits for GetExpDateTask's background call, and that task's own
                        // onPostExecute runs afterwards and does the navigation. The returned date
                        // is not used here.
                        String authKey = authEbioGetToken(DATA_WSDL_URL, NAMESPACE2, SOAP_ACTION_AUTH2);
                        GetExpDateTask expDateTask = new GetExpDateTask();
                        long expDate = expDateTask.execute(authKey).get();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The snackbar and the dismissal run only after the expiry lookup has
                    // finished.
                    Snackbar.make(view, R.string.login_success, Snackbar.LENGTH_SHORT).show();
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    //registering volunteer to topic EBioVUser
                    FirebaseMessaging.getInstance().subscribeToTopic("EBioVUser")
                            .addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(@NonNull Task<Void> task) {
                                    // The outcome of the topic subscription does not change the
                                    // login flow.
                                    task.isSuccessful();
                                }
                            });

                }
            } else {
                // The button is enabled again only on failure. A -1 means the token request or the
                // login call failed, while 0 means the credentials were rejected, which is marked
                // on both fields.
                login.setClickable(true);
                if (vtmId < 0) {
                    Snackbar.make(view, R.string.poor_network, Snackbar.LENGTH_SHORT).show();
                } else {
                    mobileNo.setError(getString(R.string.valid_number));
                    password.setError(getString(R.string.passwoed_not_match));
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    }
}
