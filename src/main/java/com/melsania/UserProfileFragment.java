/*
 * Shows a volunteer profile form, fills it from the "vtm_user" shared preferences after a
 * two-second loading dialog, and lets the user switch between light and dark themes, which stores
 * the choice and restarts the hosting activity. On save, the form is gated on connectivity and
 * field checks, then SoapTask fetches an auth token and posts the add/update SOAP call off the
 * main thread, and the integer the server returns picks the message shown. A result of 4 hands the
 * same token to LoginTask, which stores the returned id, password and next sync times, subscribes
 * to a messaging topic and navigates home. isVelid must fill mFName, mMName, mLName, mMobileNo,
 * state, mPassword and gender before sendSoap reads them. The user-detail worker is enqueued on
 * creation and again after a profile update.
 */
package com.melsania;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.melsania.data.InitApplication;
import com.melsania.data.network.ConnectionSpeed;
import com.melsania.data.network.UserDetailWorker;
import com.melsania.utils.MarshalDate;
import com.melsania.utils.SecuredTokenWebserviceBAL;
import com.melsania.utils.ValidationUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParserException;

public class UserProfileFragment extends Fragment {

    /**
     * WSDL_URL is the endpoint handed both to the token request and to HttpTransportSE for the
     * save and login calls; NAMESPACE prefixes every request object and the auth header.
     */
    String WSDL_URL = "http://service.example/login_registration.asmx?WSDL";
    String SOAP_ACTION_VOLUNTEER_REG = "http://service.example/add_update_volunteer_user_new";
    String METHOD_NAME = "add_update_volunteer_user_new";
    private final static String METHOD_LOGIN = "volunteer_master_login";
    String SOAP_ACTION_AUTH = "http://service.example/authenticationuser";
    String NAMESPACE = "http://service.example/";
    String SOAP_URL = "http://backend.example/login_registration.asmx";

    /**
     * Each of these TextInputLayouts wraps an EditText that is always read through getEditText();
     * they are bound in onCreateView, so nothing below may run before the view exists.
     */
    private TextInputLayout fName, mName, lName, mobileNo, mState, password;
    private RadioButton male, female;
    private RadioGroup mTheme;
    /**
     * Trimmed copies of the form values, written by isVelid only after every check passes and read
     * later on the background thread by sendSoap and loginVolunteer.
     */
    private String mFName, mMName, mLName, mMobileNo, mPassword, state;
    private static final String AUTH_USERNAME="admin";
    private static final String AUTH_PASSWORD="<auth-password>";

    private final static String SOAP_ACTION_VOLUNTEER_LOGIN = "http://service.example/volunteer_master_login";
    private Button signUp;
    private ProgressDialog dialog;
    private SharedPreferences sharedPreferences;
    private Date daoDate;
    private String result;
    private RadioButton lightTheme, darkTheme;
    /**
     * 0 for male, 1 for female; being static, the value is shared by every instance of this
     * fragment, and the last isVelid call decides it.
     */
    private static int gender = 0;
    private View view;
    /**
     * Holds the integer parsed from the latest SOAP response; sendSoap and loginVolunteer reset it
     * to 0 first, so 0 means no usable answer arrived.
     */
    private int responceOk;
    private TextView goToLogin;
    private final Calendar myCalendar = Calendar.getInstance();

    /**
     * Copies the picked year, zero-based month and day into myCalendar, then calls updateLabel.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        }
    };

    /**
     * Blocking check: opens an HTTP connection with an 800 ms connect timeout and reports true
     * only for status 200; any IOException, such as a timeout or no route, yields false. Because
     * connect() does network I/O, Android rejects this call on the main thread, so it needs a
     * background thread.
     */
    public static boolean isInternetWorking() {
        boolean success = false;
        try {
            URL url = new URL("https://google.com");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(800);
            connection.connect();

            if (connection.getResponseCode() == 200){
                success = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return success;
    }

    /**
     * Requires any connected network, and enqueues as unique work named "USER_DATA" under KEEP, so
     * while a run with that name is still pending or running a new request is dropped instead of
     * queued twice. Called from onCreate and after a successful profile update.
     */
    public void doFetchUserDetailsWorker(){
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresCharging(false)
                .setRequiresBatteryNotLow(false)
                .build();

        OneTimeWorkRequest userDetailWork = new OneTimeWorkRequest.Builder(UserDetailWorker.class)
                .addTag("USER_DATA")
                .setConstraints(constraints)
                .build();

        WorkManager
                .getInstance(getActivity())
                .enqueueUniqueWork("USER_DATA",
                        ExistingWorkPolicy.KEEP,
                        userDetailWork
                );
    }

    /**
     * Connectivity gate for the save button; the answer comes from ConnectionSpeed.
     */
    private boolean isNetworkConnected() {
        ConnectionSpeed connectionSpeed = new ConnectionSpeed();
        return connectionSpeed.isNetworkConnected(getContext());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs on every fragment creation; the KEEP policy above collapses repeated calls into one
        // pending run.
        doFetchUserDetailsWorker();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_user_profile, container, false);
        // Preferences must be bound here, before getUserData, SoapTask or LoginTask read the
        // stored id, profile and password.
        sharedPreferences = getContext().getSharedPreferences("vtm_user", Context.MODE_PRIVATE);
        signUp = view.findViewById(R.id.saveUser);
        fName = view.findViewById(R.id.editTextFirstName);
        mName = view.findViewById(R.id.editTextMiddleName);
        lName = view.findViewById(R.id.editTextLastName);
        mobileNo = view.findViewById(R.id.editTextMobileNo);
        mState = view.findViewById(R.id.editTextState);
        password = view.findViewById(R.id.editTextPassword);
        male = view.findViewById(R.id.radioButtonMale);
        female = view.findViewById(R.id.radioButtonFemale);
        mTheme = view.findViewById(R.id.radioGroupTheme);
        lightTheme = view.findViewById(R.id.radioButtonLight);
        darkTheme = view.findViewById(R.id.radioButtonDark);

        // Runs before the theme listener is attached below, so checking the dark button
        // programmatically does not fire that listener and restart the activity.
        checkNightModeActivated();
        getUserData();


        // Either theme choice navigates up, stores the mode, then finishes the activity and starts
        // it again with its own intent so the theme is applied; the overridePendingTransition
        // calls around finish and start, together with FLAG_ACTIVITY_NO_ANIMATION, suppress the
        // transition. Any exception thrown on this path is only logged under "DE01".
        mTheme.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                try{
                if (checkedId ==R.id.radioButtonLight){
                    NavController navController =
                            NavHostFragment.findNavController(getParentFragment());
                    navController.navigateUp();
                    saveNightModeTheme(false);
                    final Intent intent = getActivity().getIntent();
                    getActivity().overridePendingTransition(0, 0);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    getActivity().finish();
                    getActivity().overridePendingTransition(0, 0);
                    getActivity().startActivity(intent);
                }else if (checkedId ==R.id.radioButtonDark){
                    NavController navController =
                            NavHostFragment.findNavController(getParentFragment());
                    navController.navigateUp();
                    saveNightModeTheme(true);
                    final Intent intent = getActivity().getIntent();
                    getActivity().overridePendingTransition(1, 1);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    getActivity().finish();
                    getActivity().overridePendingTransition(1, 1);
                    getActivity().startActivity(intent);
                }

                // Hides the keyboard after the theme switch.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }catch (Exception ex){
                    Log.d("DE01", "==>>" + ex.getMessage());
                }
            }
        });



        // Suggests states from the state_selection string array; the cast requires the layout to
        // place an AutoCompleteTextView inside mState, or it throws ClassCastException.
        ArrayAdapter<String> mStateArrayAdapter =
                new ArrayAdapter<String>(getContext(),
                        R.layout.list_item_states, getResources().getStringArray(R.array.state_selection));
        AutoCompleteTextView mAutoComplete = (AutoCompleteTextView) mState.getEditText();
        mAutoComplete.setAdapter(mStateArrayAdapter);

        // The button is made unclickable at once to block double taps; each path that starts no
        // task makes it clickable again, and otherwise SoapTask.onPostExecute decides, leaving it
        // disabled after code 4 while login and navigation follow.
        signUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                restoreValidState();
                signUp.setClickable(false);

                if (isNetworkConnected()) {
                    if (isVelid()) {
                        // Stored in the shared dialog field so SoapTask.onPostExecute can dismiss
                        // it.
                        dialog = new ProgressDialog(getActivity());
                        dialog.setMessage("Please Wait...");
                        dialog.show();

                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(signUp.getWindowToken(), 0);

                        SoapTask tokenTask = new SoapTask();
                        tokenTask.execute();
                    } else {
                        signUp.setClickable(true);
                    }
                } else {
                    signUp.setClickable(true);
                    Snackbar.make(view, R.string.check_internet, Snackbar.LENGTH_SHORT).show();
                }

            }
        });

        return view;
    }

    /**
     * Shows a non-cancelable dialog and posts a runnable on the main looper with a 2000 ms delay;
     * the runnable dismisses the dialog and then, seeing it no longer showing, copies the stored
     * first, middle and last name, mobile number, state and password into the fields. A stored
     * gender of 0, or none at all, checks male; any other value checks female. Because the dialog
     * is non-cancelable, the form cannot be saved during those two seconds.
     */
    private void getUserData() {
        try {
            dialog = new ProgressDialog(getContext());
            dialog.setMessage("Please Wait...");
            dialog.setCancelable(false);
            dialog.show();
            Handler handler = new Handler(Looper.getMainLooper());
            // Fill the form from the stored profile once the loading dialog is gone
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        dialog.cancel();
                    }
                    if (dialog != null && !dialog.isShowing()) {
                        fName.getEditText().setText(sharedPreferences.getString("vtm_first_name", ""));
                        mName.getEditText().setText(sharedPreferences.getString("vtm_middle_name", ""));
                        lName.getEditText().setText(sharedPreferences.getString("vtm_last_name", ""));
                        mobileNo.getEditText().setText(sharedPreferences.getString("vtm_primary_ctn", ""));
                        if (sharedPreferences.getInt("vtm_gender", 0) == 0) {
                            male.setChecked(true);
                        } else {
                            female.setChecked(true);
                        }
                        mState.getEditText().setText(sharedPreferences.getString("vtm_state_name", ""));
                        password.getEditText().setText(sharedPreferences.getString("vtm_password", ""));
                    }
                }
            }, 2000);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Marks only the dark button; in any other mode the buttons keep their layout defaults.
     */
    private void checkNightModeActivated() {
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            darkTheme.setChecked(true);
        }
    }

    /**
     * Delegates to the InitApplication singleton, which takes over applying and keeping the mode.
     */
    private void saveNightModeTheme(boolean isNightModeEnabled) {
        InitApplication.getInstance().setIsNightModeEnabled(isNightModeEnabled);
    }

    /**
     * Clears every field error at the start of each save so only the current failures are shown.
     */
    void restoreValidState(){
        fName.setError(null);
        mName.setError(null);
        lName.setError(null);
        mobileNo.setError(null);
        mState.setError(null);
        password.setError(null);
    }

    /**
     * Fills the token helper with the fixed credentials and an empty token, then returns whatever
     * token the service gives; SoapTask checks it for null before starting a login.
     */
    private String authEbioGetToken(String wsdlUrl, String nameSpace, String action) {
        SecuredTokenWebserviceBAL securedTokenWebserviceBAL = new SecuredTokenWebserviceBAL();
        securedTokenWebserviceBAL.setUsername(AUTH_USERNAME);
        securedTokenWebserviceBAL.setPassword(AUTH_PASSWORD);
        securedTokenWebserviceBAL.setAuthenticationtoken("");
        // Runs in SoapTask's doInBackground, so it calls the service directly: a task of its own would wait behind SoapTask.
        String authToken = securedTokenWebserviceBAL.authEbioGetToken(wsdlUrl, nameSpace, action);
        return authToken;
    }
    /**
     * Works in two phases. When all six fields are non-empty, names are checked first, then the
     * phone number, stopping at the first failure with an error only on that field; on success
     * gender, state and password are copied, with state and password not checked beyond being
     * non-empty. When any field is empty, every empty field is marked and false is returned
     * without format checks. Example: first name "A1" with an empty middle name marks only the
     * middle name. Emptiness is tested on untrimmed text, so "   " passes here but reaches
     * isValidName as "".
     */
    boolean isVelid() {
        ValidationUtils validationUtils = new ValidationUtils();
        if (!TextUtils.isEmpty(fName.getEditText().getText()) &&
                !TextUtils.isEmpty(mName.getEditText().getText()) &&
                !TextUtils.isEmpty(lName.getEditText().getText()) &&
                !TextUtils.isEmpty(mobileNo.getEditText().getText()) &&
                !TextUtils.isEmpty(mState.getEditText().getText()) &&
                !TextUtils.isEmpty(password.getEditText().getText())) {
            mFName = fName.getEditText().getText().toString().trim();
            if (!validationUtils.isValidName(mFName)) {
                fName.setError(getString(R.string.valid_name));
                return false;
            }
            mMName = mName.getEditText().getText().toString().trim();
            if (!validationUtils.isValidName(mMName)) {
                mName.setError(getString(R.string.valid_name));
                return false;
            }
            mLName = lName.getEditText().getText().toString().trim();
            if (!validationUtils.isValidName(mLName)) {
                lName.setError(getString(R.string.valid_name));
                return false;
            }
            mMobileNo = mobileNo.getEditText().getText().toString().trim();
            if (!validationUtils.isValidPhoneNumber(mMobileNo)) {
                mobileNo.setError(getString(R.string.valid_number));
                return false;
            }
            // Defaults to 0; female sets 1, and a checked male button sets it back to 0, so with
            // neither checked the value stays 0.
            gender = 0;
            if (female.isChecked())
                gender = 1;
            if (male.isChecked())
                gender = 0;
            state = mState.getEditText().getText().toString().trim();
            mPassword = password.getEditText().getText().toString().trim();

            return true;
        } else {

            if (TextUtils.isEmpty(fName.getEditText().getText()))
                fName.setError(validationUtils.isEmptyText(true));
            if (TextUtils.isEmpty(mName.getEditText().getText()))
                mName.setError(validationUtils.isEmptyText(true));
            if (TextUtils.isEmpty(lName.getEditText().getText()))
                lName.setError(validationUtils.isEmptyText(true));
            if (TextUtils.isEmpty(mobileNo.getEditText().getText()))
                mobileNo.setError(validationUtils.isEmptyText(true));

            if (TextUtils.isEmpty(mState.getEditText().getText()))
                mState.setError(validationUtils.isEmptyText(true));
            if (TextUtils.isEmpty(password.getEditText().getText()))
                password.setError(validationUtils.isEmptyText(true));
        }

        return false;
    }

    private void updateLabel() {
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
    }


    /**
     * Used after a successful profile update so no field keeps focus.
     */
    private void steClearFocus() {
        fName.clearFocus();
        mName.clearFocus();
        lName.clearFocus();
        mobileNo.clearFocus();
        mState.clearFocus();
        password.clearFocus();
    }

    /**
     * Builds the add_update request from the stored vtm_id, the values isVelid saved, fixed "1"
     * flags, the current time, and the id as a string for the insert and log user fields. It then
     * wraps the request in a SOAP 1.1 envelope with the token header and calls with a 3000 ms
     * timeout. Any failure leaves 0: network and XML errors are caught inside, and a non-numeric
     * reply throws NumberFormatException, which the outer catch logs.
     */
    private int sendSoap(String authToken) {
        responceOk = 0;
        try {
            SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);

            PropertyInfo p1 = new PropertyInfo();
            p1.setName("vtm_id");
            // getInt falls back to 0 when the key was never written, which holds until LoginTask
            // stores the id returned after registration.
            p1.setValue(sharedPreferences.getInt("vtm_id", 0));
            p1.setType(Integer.class);
            Request.addProperty(p1);

            PropertyInfo p2 = new PropertyInfo();
            p2.setName("vtm_first_name");
            p2.setValue(mFName);
            p2.setType(String.class);
            Request.addProperty(p2);

            PropertyInfo p3 = new PropertyInfo();
            p3.setName("vtm_middle_name");
            p3.setValue(mMName);
            p3.setType(String.class);
            Request.addProperty(p3);

            PropertyInfo p4 = new PropertyInfo();
            p4.setName("vtm_last_name");
            p4.setValue(mLName);
            p4.setType(String.class);
            Request.addProperty(p4);

            PropertyInfo p10 = new PropertyInfo();
            p10.setName("vtm_state_name");
            p10.setValue(state);
            p10.setType(String.class);
            Request.addProperty(p10);

            PropertyInfo p9 = new PropertyInfo();
            p9.setName("vtm_gender");
            p9.setValue(gender);
            p9.setType(Integer.class);
            Request.addProperty(p9);

            PropertyInfo p8 = new PropertyInfo();
            p8.setName("vtm_primary_ctn");
            p8.setValue(mMobileNo);
            p8.setType(String.class);
            Request.addProperty(p8);

            PropertyInfo p13 = new PropertyInfo();
            p13.setName("vtm_ctn_verification_status");
            p13.setValue("1");
            p13.setType(String.class);
            Request.addProperty(p13);

            PropertyInfo p7 = new PropertyInfo();
            p7.setName("vtm_password");
            p7.setValue(mPassword);
            p7.setType(String.class);
            Request.addProperty(p7);

            PropertyInfo p5 = new PropertyInfo();
            p5.setName("vtm_status");
            p5.setValue("1");
            p5.setType(String.class);
            Request.addProperty(p5);


            // The Date taken from this calendar is simply the current instant, since a Date
            // carries no zone; how it is written out is left to MarshalDate below.
            Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("in"), Locale.ENGLISH);
            cal.setTime(new Date());
            Date date = cal.getTime();

            String userId = String.valueOf(sharedPreferences.getInt("vtm_id", 0));

            PropertyInfo p16 = new PropertyInfo();
            p16.setName("vtm_insip");
            p16.setValue("1");
            p16.setType(String.class);
            Request.addProperty(p16);

            PropertyInfo p17 = new PropertyInfo();
            p17.setName("vtm_insrid");
            p17.setValue(userId);
            p17.setType(String.class);
            Request.addProperty(p17);

            PropertyInfo p18 = new PropertyInfo();
            p18.setName("vtm_logdt");
            p18.setValue(date);
            p18.setType(Date.class);
            Request.addProperty(p18);

            PropertyInfo p19 = new PropertyInfo();
            p19.setName("vtm_logip");
            p19.setValue("1");
            p19.setType(String.class);
            Request.addProperty(p19);

            PropertyInfo p20 = new PropertyInfo();
            p20.setName("vtm_logrid");
            p20.setValue(userId);
            p20.setType(String.class);
            Request.addProperty(p20);

            // dotNet makes ksoap2 write parameters in the namespaced form ASP.NET services expect.
            SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            soapEnvelope.dotNet = true;

            SecuredTokenWebserviceBAL securedTokenWebserviceBAL = new SecuredTokenWebserviceBAL();
            securedTokenWebserviceBAL.setUsername(AUTH_USERNAME);
            securedTokenWebserviceBAL.setPassword(AUTH_PASSWORD);
            securedTokenWebserviceBAL.setAuthenticationtoken(authToken);
            // A single header element carries the credentials and the token fetched just before,
            // built by the same helper class used for the token request.
            soapEnvelope.headerOut = new Element[1];
            soapEnvelope.headerOut[0] = securedTokenWebserviceBAL.buildAuthHeader(NAMESPACE);

            soapEnvelope.setOutputSoapObject(Request);

            HttpTransportSE androidHttpTransport = new HttpTransportSE(WSDL_URL, 3000);
            try {
                // The marshaller is registered on this envelope before the call so the Date in
                // vtm_logdt can be serialized.
                new MarshalDate().register(soapEnvelope);
                androidHttpTransport.debug = true;
                androidHttpTransport.call(SOAP_ACTION_VOLUNTEER_REG, soapEnvelope);
                Log.d("responce : ", String.valueOf(soapEnvelope.getResponse()));
                // A reply of "5" gives 5; a non-numeric reply throws NumberFormatException, the
                // outer catch logs it, and 0 is returned.
                responceOk = Integer.parseInt(String.valueOf(soapEnvelope.getResponse()));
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
     * Fetches the token, then sends the save, all on the background thread, and reacts on the main
     * thread; the token is kept in sTocken so a new registration can reuse it for the login that
     * follows.
     */
    private class SoapTask extends AsyncTask<String, Void, Integer> {
        String sTocken=null;

        public SoapTask() {
        }
        @Override
        protected Integer doInBackground(String... params) {
             sTocken = authEbioGetToken(WSDL_URL, NAMESPACE, SOAP_ACTION_AUTH);
            return sendSoap(sTocken);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        // Server codes: 1 = user exists, 5 = profile updated, 4 = registered; anything else: the save failed
        @Override
        protected void onPostExecute(Integer response) {
            super.onPostExecute(response);
            // This dismisses the dialog that the save click stored in the outer dialog field.
            if (dialog.isShowing())
                dialog.dismiss();
            // Codes 1 and 5 make the button clickable again, code 5 also refreshing user data
            // through the worker. Code 4 starts LoginTask only when a token was obtained and
            // leaves the button disabled. Every other value, including the 0 that a failed call
            // yields, shows the poor-network message.
            if (response == 1) {
                Snackbar.make(view, R.string.user_exist, Snackbar.LENGTH_SHORT).show();
                signUp.setClickable(true);
            }
            if (response==5){
                doFetchUserDetailsWorker();
                Snackbar.make(view, R.string.profie_updated, Snackbar.LENGTH_SHORT).show();
                steClearFocus();
                signUp.setClickable(true);

            }
            if (response == 4) {
                Snackbar.make(view, R.string.registration_succsessful, Snackbar.LENGTH_SHORT).show();
                if (sTocken!=null) {
                    LoginTask loginTask = new LoginTask();
                    loginTask.execute(sTocken);
                }

            }
            if (response != 1 && response != 4 && response != 5) {
                Snackbar.make(view, R.string.poor_network, Snackbar.LENGTH_SHORT).show();
                signUp.setClickable(true);
            }

        }
    }
    /**
     * Sends the mobile number saved by isVelid and the password read again from its field and
     * trimmed, under the same token header and 3000 ms timeout. No date marshaller is needed
     * because both values are strings. LoginTask treats a positive parsed result as the user id;
     * any failure returns 0.
     */
    private int loginVolunteer(String authToken) {
        responceOk = 0;
        try {
            SoapObject Request = new SoapObject(NAMESPACE, METHOD_LOGIN);

            PropertyInfo p1 = new PropertyInfo();
            p1.setName("vtm_primary_ctn");
            p1.setValue(mMobileNo);
            p1.setType(String.class);
            Request.addProperty(p1);

            PropertyInfo p2 = new PropertyInfo();
            p2.setName("vtm_password");
            p2.setValue(password.getEditText().getText().toString().trim());
            p2.setType(String.class);
            Request.addProperty(p2);

            SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            soapEnvelope.dotNet = true;

            SecuredTokenWebserviceBAL securedTokenWebserviceBAL = new SecuredTokenWebserviceBAL();
            securedTokenWebserviceBAL.setUsername(AUTH_USERNAME);
            securedTokenWebserviceBAL.setPassword(AUTH_PASSWORD);
            securedTokenWebserviceBAL.setAuthenticationtoken(authToken);
            soapEnvelope.headerOut = new Element[1];
            soapEnvelope.headerOut[0] = securedTokenWebserviceBAL.buildAuthHeader(NAMESPACE);

            soapEnvelope.setOutputSoapObject(Request);

            HttpTransportSE androidHttpTransport = new HttpTransportSE(WSDL_URL, 3000);
            try {
                androidHttpTransport.call(SOAP_ACTION_VOLUNTEER_LOGIN, soapEnvelope);
                Log.d("DD11 Login Responec : ", String.valueOf(soapEnvelope.getResponse()));
                responceOk = Integer.parseInt(String.valueOf(soapEnvelope.getResponse()));
            } catch (IOException e) {
                Log.d("DD11 LOgin IO : ", "==>>" + e.getMessage());
            } catch (XmlPullParserException e) {
                Log.d("DD11 LOgin XML : ", "==>>" + e.getMessage());
            }
        } catch (Exception ex) {
            Log.d("DD11 LOgin testSoap : ", "==>>" + ex.getMessage());
        }
        return responceOk;
    }



    /**
     * Owns its own dialog, which shadows the fragment's field; the constructor creates it from
     * getActivity(), so the task must be built on the main thread while the fragment is attached.
     */
    private class LoginTask extends AsyncTask<String, Void, Integer> {

        private SoapObject soapObject = null;

        private ProgressDialog dialog;
        private int uid;


        public LoginTask() {
            dialog = new ProgressDialog(getActivity());
            dialog.setCancelable(false);
        }

        @Override
        protected Integer doInBackground(String... params) {

            String authToken = params[0];
            // With a null token uid stays 0, so 0 is returned and onPostExecute only dismisses the
            // dialog.
            if (authToken != null) {
                uid = loginVolunteer(authToken);
            }
            if (uid > 0) {
                return uid;
            }
            return 0;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.setMessage("Please Wait...");
            dialog.show();
        }

        @Override
        protected void onPostExecute(final Integer result) {
            super.onPostExecute(result);

            // On a positive id, stores the id and the untrimmed password text and moves every sync
            // time one day ahead: 3600000 * 24 = 86,400,000 ms, which still fits in an int.
            // Example: now = 1,000,000 with no stored time gives 87,400,000 for all five keys; a
            // stored sync_time_state of 90,000,000, later than now, is reused for all five.
            if (result>0) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("vtm_id", result);
                editor.putString("vtm_password", password.getEditText().getText().toString());
                Date date = new Date();
                long time = date.getTime() + (3600000 * 24);
                if (sharedPreferences.getLong("sync_time_state", 0) > date.getTime()){
                    time = sharedPreferences.getLong("sync_time_state", 0);
                }

                editor.putLong("sync_time_state", time);
                editor.putLong("sync_time_ngo", time);
                editor.putLong("sync_time_ngo_detail", time);
                editor.putLong("sync_time_ngo_status", time);
                editor.putLong("sync_time_ngo_report", time);

                editor.apply();
                // apply() updates the in-memory preferences at once and writes to disk later, so
                // this read already returns the id stored above.
                if (result == sharedPreferences.getInt("vtm_id", 0) && result > 0) {
                    Snackbar.make(view,R.string.login_success,Snackbar.LENGTH_SHORT).show();
                    if (dialog.isShowing())
                        dialog.dismiss();

                    // Subscribes the device to the "EBioVUser" topic; the completion callback
                    // reads isSuccessful but acts on neither outcome.
                    FirebaseMessaging.getInstance().subscribeToTopic("EBioVUser")
                            .addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(Task<Void> task) {
                                    task.isSuccessful();
                                }
                            });
                    // The action must exist on the current destination of the graph, otherwise
                    // navigate throws IllegalArgumentException.
                    NavController navController = Navigation.findNavController(view);
                    navController.navigate(R.id.action_createAccountFragment_to_homeContainerFragment);

                }
            }else {
                // A zero result shows nothing beyond closing the dialog.
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        }
    }
}
