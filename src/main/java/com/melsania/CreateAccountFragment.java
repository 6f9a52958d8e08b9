/*
 * Registers a volunteer account through a SOAP web service and then logs the new user in. Tapping
 * sign-up clears old field errors, checks connectivity and validates the form, which copies the
 * trimmed inputs into instance fields. SoapTask then fetches an auth token on a background thread,
 * and sendSoap posts those fields with the token in a SOAP header. A result code of 4 starts
 * LoginTask with the same token, and its loginVolunteer call returns the user id. On a positive
 * id, the id, credentials, sync deadlines and an active-plan window are written to the "vtm_user"
 * preferences, and the app moves to the payment screen.
 */
package com.melsania;

import android.app.DatePickerDialog;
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
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.melsania.data.network.ConnectionSpeed;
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
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParserException;

public class CreateAccountFragment extends Fragment {
    private View view;
    private Button signUp;
    private TextInputLayout fName, mName, lName, mobileNo, mState, password, confirmPasswpord;
    private String mFName, mMName, mLName, mMobileNo, mPassword, state;
    /**
     * Set in isVelid to 1 for female or 0 for male. If neither button is checked it keeps its
     * earlier value, and because it is static it is shared by every instance of this fragment.
     */
    private static int gender;
    private RadioButton male, female;
    private TextView goToLogin;
    private Date daoDate;
    private static final String AUTH_USERNAME = "YOUR_AUTH_USERNAME";
    private static final String AUTH_PASSWORD = "YOUR_AUTH_PASSWORD";
    /**
     * Result code shared by sendSoap and loginVolunteer. Each resets it to 0 first, so any failure
     * inside them returns 0.
     */
    private int responceOk;
    private SharedPreferences sharedPreferences;
    private String result;

    /**
     * The transport posts to this address. Each SOAP action is NAMESPACE followed by the method
     * name.
     */
    String WSDL_URL = "http://volunteer-service.example/login_registration.asmx?WSDL";
    String SOAP_ACTION_VOLUNTEER_REG = "http://volunteer-service.example/add_update_volunteer_user_new";
    String METHOD_NAME = "add_update_volunteer_user_new";
    String SOAP_ACTION_AUTH = "http://volunteer-service.example/authenticationuser";
    String NAMESPACE = "http://volunteer-service.example/";
    /**
     * Shown when a sign-up attempt passes validation and dismissed in SoapTask.onPostExecute.
     */
    private ProgressDialog dialog;

    private static final String METHOD_LOGIN = "volunteer_master_login";
    private static final String SOAP_ACTION_VOLUNTEER_LOGIN = "http://volunteer-service.example/" + METHOD_LOGIN;


    /**
     * Receives the date chosen through the date listener below.
     */
    private final Calendar myCalendar = Calendar.getInstance();

    /**
     * Reports whether an HTTP request to a public site answers with status 200 within the 800 ms
     * connect timeout. Any IOException, such as a timeout or refused connection, leaves the result
     * false. It blocks on the network while it waits.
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
     * Connectivity check run on the main thread before each sign-up attempt.
     */
    private boolean isNetworkConnected() {
        return new ConnectionSpeed().isNetworkConnected(getContext());
    }

    /**
     * Inflates the form, binds each input, attaches the state suggestions, and wires the sign-up
     * and back-to-login actions.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_create_account, container, false);
        // The same preferences file that LoginTask later writes the logged-in user into.
        sharedPreferences = getContext().getSharedPreferences("vtm_user", Context.MODE_PRIVATE);
        signUp = view.findViewById(R.id.signup);
        fName = view.findViewById(R.id.editTextFirstName);
        mName = view.findViewById(R.id.editTextMiddleName);
        lName = view.findViewById(R.id.editTextLastName);
        mobileNo = view.findViewById(R.id.editTextMobileNo);
        mState = view.findViewById(R.id.editTextState);
        password = view.findViewById(R.id.editTextPassword);
        confirmPasswpord = view.findViewById(R.id.editTextConfirmPassword);
        male = view.findViewById(R.id.radioButtonMale);
        female = view.findViewById(R.id.radioButtonFemale);
        goToLogin = view.findViewById(R.id.goToLogin);

        // Get a reference to the AutoCompleteTextView in the layout
        AutoCompleteTextView textView = (AutoCompleteTextView) mState.getEditText();
        // Get the string array
        String[] states = getResources().getStringArray(R.array.state_selection);
        // Create the adapter and set it to the AutoCompleteTextView
        ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(getContext(), R.layout.list_item_states, states);
        // The state field offers suggestions from the state_selection array but still accepts any
        // typed text; isVelid only checks that it is non-empty.
        textView.setAdapter(adapter);

        signUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clears messages from the previous attempt so that only current problems are
                // shown.
                restoreValidState();
                // Disabled for the whole attempt so that repeated taps cannot start a second
                // registration. The branches below and SoapTask re-enable it when the attempt ends
                // without a code of 4.
                signUp.setClickable(false);

                if (isNetworkConnected()) {
                    if (isVelid()) {
                        dialog = new ProgressDialog(getActivity());
                        dialog.setMessage("Please Wait...");
                        dialog.show();
                        InputMethodManager inputManager =
                                (InputMethodManager) getActivity().
                                        getSystemService(Context.INPUT_METHOD_SERVICE);

                        // Hides the soft keyboard before the request starts.
                        inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);

                        // The token fetch and the registration call run on a background thread,
                        // and the result comes back to onPostExecute on the main thread.
                        SoapTask task = new SoapTask();
                        task.execute();

                    } else {
                        signUp.setClickable(true);
                    }
                } else {
                    signUp.setClickable(true);

                    Snackbar.make(view, R.string.check_internet, Snackbar.LENGTH_SHORT).show();
                }
            }
        });
        goToLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finds the navigation controller from the fragment's root view rather than from
                // the clicked view, then returns to the previous screen.
                Navigation.findNavController(CreateAccountFragment.this.view).navigateUp();
            }
        });
        return view;
    }

    /**
     * Removes the error text from all seven input layouts.
     */
    void restoreValidState() {

        fName.setError(null);
        mName.setError(null);
        lName.setError(null);
        mobileNo.setError(null);
        mState.setError(null);
        password.setError(null);
        confirmPasswpord.setError(null);
    }

    /**
     * Fetches an authentication token from the service using the fixed credentials. SoapTask
     * passes the token into sendSoap and, after a successful registration, into LoginTask.
     */
    private String authEbioGetToken(String WSDL_URL, String NAMESPACE, String SOAP_ACTION) {
        SecuredTokenWebserviceBAL securedTokenWebserviceBAL = new SecuredTokenWebserviceBAL();
        securedTokenWebserviceBAL.setUsername(AUTH_USERNAME);
        securedTokenWebserviceBAL.setPassword(AUTH_PASSWORD);
        securedTokenWebserviceBAL.setAuthenticationtoken("");
        return securedTokenWebserviceBAL.authEbioGetToken(WSDL_URL, NAMESPACE, SOAP_ACTION);

    }

    /**
     * Validates in two stages and returns true only when every check passes. If any of the seven
     * fields is empty, each empty one is flagged and false is returned without further checks.
     * Otherwise the three names, the phone number and the password match are checked in that
     * order, stopping at the first failure with an error on that field. Each value that passes is
     * trimmed and stored in the fields that sendSoap sends.
     */
    boolean isVelid() {
        ValidationUtils utils = new ValidationUtils();

        if (TextUtils.isEmpty(fName.getEditText().getText()) || TextUtils.isEmpty(mName.getEditText().getText()) || TextUtils.isEmpty(lName.getEditText().getText()) || TextUtils.isEmpty(mobileNo.getEditText().getText()) || TextUtils.isEmpty(mState.getEditText().getText()) || TextUtils.isEmpty(password.getEditText().getText()) || TextUtils.isEmpty(confirmPasswpord.getEditText().getText())) {
            if (TextUtils.isEmpty(fName.getEditText().getText()))
                fName.setError(utils.isEmptyText(true));

            if (TextUtils.isEmpty(mName.getEditText().getText()))
                mName.setError(utils.isEmptyText(true));

            if (TextUtils.isEmpty(lName.getEditText().getText()))
                lName.setError(utils.isEmptyText(true));

            if (TextUtils.isEmpty(mobileNo.getEditText().getText()))
                mobileNo.setError(utils.isEmptyText(true));

            if (TextUtils.isEmpty(mState.getEditText().getText()))
                mState.setError(utils.isEmptyText(true));

            if (TextUtils.isEmpty(password.getEditText().getText()))
                password.setError(utils.isEmptyText(true));

            if (TextUtils.isEmpty(confirmPasswpord.getEditText().getText()))
                confirmPasswpord.setError(utils.isEmptyText(true));

        } else {
            mFName = fName.getEditText().getText().toString().trim();
            if (!utils.isValidName(mFName)) {
                fName.setError(getString(R.string.valid_name));
                return false;
            }

            mMName = mName.getEditText().getText().toString().trim();
            if (!utils.isValidName(mMName)) {
                mName.setError(getString(R.string.valid_name));
                return false;
            }

            mLName = lName.getEditText().getText().toString().trim();
            if (!utils.isValidName(mLName)) {
                lName.setError(getString(R.string.valid_name));
                return false;
            }

            mMobileNo = mobileNo.getEditText().getText().toString().trim();
            if (!utils.isValidPhoneNumber(mMobileNo)) {
                mobileNo.setError(getString(R.string.valid_number));
                return false;
            }

            // The state only has to be non-empty; it is not checked against the suggestion list.
            state = mState.getEditText().getText().toString().trim();

            if (female.isChecked())
                gender = 1;
            if (male.isChecked())
                gender = 0;

            // Both the password and its confirmation are trimmed before comparison, so surrounding
            // spaces never become part of the stored password.
            mPassword = password.getEditText().getText().toString().trim();
            if (!utils.passwordsMatch(mPassword, confirmPasswpord.getEditText().getText().toString().trim())) {
                confirmPasswpord.setError(getString(R.string.passwoed_not_match));
                return false;
            }

            return true;
        }
        return false;
    }

    /**
     * Copies the picked date into myCalendar. DatePicker gives a zero-based month, which matches
     * Calendar.MONTH, so it is stored unchanged.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        }

    };

    private void updateLabel() {
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
    }

    /**
     * Builds and sends the registration request and returns the integer the service answers. It
     * returns 0 when the call fails, times out, or the answer is not an integer. SoapTask treats 1
     * as an existing user and 4 as success.
     */
    private int sendSoap(String authToken) {

        SoapObject request;
        responceOk = 0;
        try {
            request = new SoapObject(NAMESPACE, METHOD_NAME);

            // Property names must match the service's parameter names. The values come from the
            // last successful isVelid run.
            request.addProperty("vtm_id", 0);
            request.addProperty("vtm_first_name", mFName);
            request.addProperty("vtm_middle_name", mMName);
            request.addProperty("vtm_last_name", mLName);
            request.addProperty("vtm_state_name",state);
            request.addProperty("vtm_state_name",state);
            request.addProperty("vtm_gender", gender);
            request.addProperty("vtm_primary_ctn", mMobileNo);
            request.addProperty("vtm_ctn_verification_status", "1");
            request.addProperty("vtm_password", mPassword);
            request.addProperty("vtm_consent", 1);
            request.addProperty("vtm_status", "1");

            // One timestamp is reused for both the insert date and the log date, so the two always
            // match.
            Calendar c = Calendar.getInstance(TimeZone.getTimeZone("in"), Locale.ENGLISH);
            c.setTime(new Date()); // Now use today date.
            Date dao = c.getTime();

            request.addProperty("vtm_insdt", dao);
            request.addProperty("vtm_insip", "1");
            request.addProperty("vtm_insrid", "1");
            request.addProperty("vtm_logdt", dao);
            request.addProperty("vtm_logip", "1");
            request.addProperty("vtm_logrid", "1");

            // dotNet mode makes ksoap2 namespace-qualify the parameters in the form that ASP.NET
            // services expect.
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

            envelope.dotNet = true;

            // create AuthenticationInfo object
            SecuredTokenWebserviceBAL authInfo = new SecuredTokenWebserviceBAL();
            authInfo.setUsername(AUTH_USERNAME);
            authInfo.setPassword(AUTH_PASSWORD);
            authInfo.setAuthenticationtoken(authToken);

            // The single header element carries the credentials and the token fetched in SoapTask.
            envelope.headerOut = new Element[1];
            envelope.headerOut[0] = authInfo.buildAuthHeader(NAMESPACE);
            envelope.setOutputSoapObject(request);
            // Registration uses a 3000 ms timeout; the login call below uses the transport's
            // default.
            HttpTransportSE androidHttpTransport = new HttpTransportSE(WSDL_URL,3000);


            try {
                // Registers a marshaller so that the two Date properties above can be serialized
                // into the envelope.
                new MarshalDate().register(envelope); // serialization
                androidHttpTransport.debug = true;
                androidHttpTransport.call(SOAP_ACTION_VOLUNTEER_REG, envelope);

                Log.d("responce : ", String.valueOf(envelope.getResponse()));
                // A non-numeric answer throws NumberFormatException, which the outer catch
                // absorbs, so the method returns 0.
                responceOk = Integer.parseInt(String.valueOf(envelope.getResponse()));

            } catch (IOException e) {
                e.printStackTrace();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            Log.d("testSoap : ", "==>>" + e.getMessage());
        }
        return responceOk;
    }

    /**
     * Logs in with the mobile number stored by isVelid and the password re-read from its field,
     * sending the same kind of token header as sendSoap. Returns the service's integer answer,
     * which LoginTask treats as the user id when it is positive, or 0 on any failure.
     */
    private int loginVolunteer(String authToken) {
        responceOk = 0;
        try {
            SoapObject request = new SoapObject(NAMESPACE, METHOD_LOGIN);
            request.addProperty("vtm_primary_ctn", mMobileNo);
            request.addProperty("vtm_password", password.getEditText().getText().toString().trim());

            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

            envelope.dotNet = true;

            // create AuthenticationInfo object
            SecuredTokenWebserviceBAL authInfo = new SecuredTokenWebserviceBAL();
            authInfo.setUsername(AUTH_USERNAME);
            authInfo.setPassword(AUTH_PASSWORD);
            authInfo.setAuthenticationtoken(authToken);

            envelope.headerOut = new Element[1];
            envelope.headerOut[0] = authInfo.buildAuthHeader(NAMESPACE);
            envelope.setOutputSoapObject(request);
            HttpTransportSE androidHttpTransport = new HttpTransportSE(WSDL_URL);

            try {
                androidHttpTransport.call(SOAP_ACTION_VOLUNTEER_LOGIN, envelope);

                Log.d("DD11 Login Responec : ", String.valueOf(envelope.getResponse()));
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
     * Runs registration. doInBackground fetches a token and calls sendSoap, and onPostExecute
     * reacts to the resulting code on the main thread.
     */
    private class SoapTask extends AsyncTask<String, Void, Integer>{
        /**
         * Kept so that a successful registration can reuse the same token for login.
         */
        String sTocken = null;

        public SoapTask() {
        }

        @Override
        protected Integer doInBackground(String... strings) {

            sTocken = authEbioGetToken(WSDL_URL, NAMESPACE, SOAP_ACTION_AUTH);
            return sendSoap(sTocken);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);


            if (dialog.isShowing())
                dialog.dismiss();

            // Code 1 means the account already exists. Code 4 means the user is registered and
            // triggers login. Any other value, including 0 from a failed call, is reported as a
            // network problem. For example, a parse failure gives 0, which is neither 1 nor 4, so
            // the poor-network message appears and the button is re-enabled.
            if (integer == 1) {
                Snackbar.make(view, R.string.user_exist, Snackbar.LENGTH_SHORT).show();
                signUp.setClickable(true);
            }

            if (integer == 4) {
                Snackbar.make(view, R.string.registration_succsessful, Snackbar.LENGTH_SHORT).show();
                // Without a token no login is attempted, and the success message is the only
                // outcome.
                if (sTocken != null) {
                    new LoginTask().execute(sTocken);
                }
            } else if (integer != 1) {
                Snackbar.make(view, R.string.poor_network, Snackbar.LENGTH_SHORT).show();
                signUp.setClickable(true);
            }

        }
    }

    /**
     * Logs in the newly registered user with the token passed to execute, then stores the session
     * and opens the payment screen.
     */
    private class LoginTask extends AsyncTask<String, Void, Integer> {
        private int uid;
        private SoapObject soapObject = null;
        /**
         * Its own non-cancelable dialog, separate from the fragment's sign-up dialog, which
         * SoapTask has already dismissed.
         */
        private ProgressDialog dialog = new ProgressDialog(getActivity());

        public LoginTask() {
            dialog.setCancelable(false);
        }

        @Override
        protected Integer doInBackground(String... strings) {
            // The one execute call in this file passes a single token, so strings[0] exists.
            String tocken = strings[0];

            if (tocken != null) {
                uid = loginVolunteer(tocken);
            }

            // Any result of 0 or below becomes 0. So does a null token, because uid then stays at
            // its default of 0.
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
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);

            if (integer > 0) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("vtm_id", integer);
                editor.putString("vtm_primary_ctn", mMobileNo);
                editor.putString("vtm_password", password.getEditText().getText().toString());

                Date date = new Date();
                long syncTime;
                // Keeps an existing sync deadline if it is still in the future; otherwise sets it
                // 24 hours ahead. For example, with now at 1,000,000 ms and no stored value, the
                // default 0 is not greater, so syncTime becomes 1,000,000 + 86,400,000 =
                // 87,400,000.
                if (sharedPreferences.getLong("sync_time_state", 0) > date.getTime()) {
                    syncTime = sharedPreferences.getLong("sync_time_state", 0);
                } else {
                    syncTime = date.getTime() + (24 * 60 * 60 * 1000);
                }

                // All five sync keys share the same deadline.
                editor.putLong("sync_time_state", syncTime);
                editor.putLong("sync_time_ngo", syncTime);
                editor.putLong("sync_time_ngo_detail", syncTime);
                editor.putLong("sync_time_ngo_status", syncTime);
                editor.putLong("sync_time_ngo_report", syncTime);

                Calendar c = Calendar.getInstance();
                Calendar future = Calendar.getInstance();
                // The plan expires three calendar months from now. Calendar.add clamps the day, so
                // a start on the 31st lands on the last day of the target month.
                future.add(Calendar.MONTH, 3);

                editor.putBoolean("is_user_active", true);
                editor.putInt("user_active_plan", 1);
                editor.putLong("active_till_date", future.getTimeInMillis());
                // apply updates the in-memory preferences at once and writes to disk later, so the
                // read of vtm_id just below already sees the new id.
                editor.apply();

                if (integer == sharedPreferences.getInt("vtm_id", 0) && integer > 0) {

                    Snackbar.make(view, R.string.login_success, Snackbar.LENGTH_SHORT).show();

                    if (dialog.isShowing())
                        dialog.dismiss();

                    // Subscribes the device to the EBioVUser messaging topic without waiting for
                    // the result before navigating.
                    FirebaseMessaging.getInstance().subscribeToTopic("EBioVUser")
                            .addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(Task<Void> task) {
                                    boolean isSuccessful = task.isSuccessful();
                                }
                            });

                    // Moves to the payment screen once the session is saved.
                    Navigation.findNavController(view)
                            .navigate(R.id.action_createAccountFragment_to_paymentFragment);
                }
            } else {
                // A failed login only closes the dialog, and no preferences are written.
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        }
    }
}
