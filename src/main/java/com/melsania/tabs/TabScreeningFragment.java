/*
 * Shows a volunteer's screening application for an NGO and lets the volunteer submit or update it
 * through a SOAP web service. After the view is built, a delayed call starts a background SoapTask
 * that fetches the NGO's screening date. When that record's status is Active, the form is shown
 * and a second task loads the volunteer's saved application into the fields. Pressing the button
 * validates the fields and starts a third task that sends the add-or-update request, and a
 * positive reply reloads the saved application. Every request goes through requestGetScreening,
 * which reads the static token and NGO id, the uid from preferences, the values kept in
 * ngoScreeningBAL and the field values captured by isVelid.
 */
package com.melsania.tabs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.melsania.R;
import com.melsania.data.network.ConnectionSpeed;
import com.melsania.utils.GetDateFormate;
import com.melsania.utils.MarshalDate;
import com.melsania.utils.SecuredTokenWebserviceBAL;
import com.melsania.utils.ValidationUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class TabScreeningFragment extends Fragment {
    private static final String AUTH_USERNAME = "admin";
    private static final String AUTH_PASSWORD = "YOUR_PASSWORD";
    /**
     * Static, so the token and NGO id set by the two-argument constructor are shared by every
     * instance; an instance made with the no-argument constructor sees whatever values were last
     * set.
     */
    private static String token;
    private static int ngoId;
    /**
     * Shared state between the tasks: task 1 stores the screening date and status here, task 2
     * stores the application id, and task 3 reads all of them, so it relies on the earlier tasks
     * having filled it.
     */
    private static NgoScreeningBAL ngoScreeningBAL;
    private static final String TAG_WORK_ON = "SCREENING";
    View view, viewForm;
    final String TAG = getClass().getSimpleName();
    private String mVolunteerInitial, mVolunteerMo, mVolunteerRegNo;
    private TextInputLayout volunteerRegNo, volunteerInitial, volunteerMo;
    private TextView emptyView, title;
    private Button verify;
    private SharedPreferences sharedPreferences;
    /**
     * uid comes from preferences in onCreateView and stays 0 when no positive id is stored; it is
     * sent as the volunteer id in tasks 2 and 3.
     */
    private int stmId, uid;
    /**
     * Assigned only when task 1's result is handled; task 3's result handler compares it with
     * "Active" before reloading the application.
     */
    private String isStatusActive;
    /**
     * Used both as the SOAP endpoint for every request and as the address passed to the token
     * call.
     */
    public String WSDL_URL = "http://screening-service.example/data_for_app_temp.asmx?WSDL";
    public String SOAP_ACTION_GET_SCREENING_DATES = "http://tempuri.org/get_screening_dates";
    public String SOAP_ACTION_GET_SCREENING_APPLICATIONS = "http://tempuri.org/get_screening_applications";
    public String SOAP_ACTION_ADD_UPDATE_SCREENING_APPLICATIONS = "http://tempuri.org/add_update_screening_applications";
    public String METHOD_GET_SCREENING_DATES = "get_screening_dates";
    public String METHOD_GET_SCREENING_APPLICATIONS = "get_screening_applications";
    public String METHOD_ADD_UPDATE_SCREENING_APPLICATIONS = "add_update_screening_applications";
    public String SOAP_ACTION_AUTH = "http://tempuri.org/authenticationuser";
    String NAMESPACE = "http://tempuri.org/";
    private int currentTable = 0;

    public TabScreeningFragment() {
    }

    /**
     * Writes into the static fields, so this changes the token and NGO id for all instances, not
     * just this one.
     */
    public TabScreeningFragment(String token, int ngoId) {
        this.token = token;
        this.ngoId = ngoId;
    }

    /**
     * Blocks the calling thread until connectingTask finishes; returns false when the probe fails,
     * the task throws or the wait is interrupted.
     */
    public boolean isInternetWorking() {
        boolean success = false;
        try {
            success = new connectingTask().execute().get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return success;
    }

    /**
     * Delegates to ConnectionSpeed; this is the gate checked before each request is started.
     */
    private boolean isNetworkConnected() {
        ConnectionSpeed connectionSpeed = new ConnectionSpeed();
        return connectionSpeed.isNetworkConnected(getContext());
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Layout starts with the empty view shown and the form hidden, and stays that way until
        // task 1 reports an Active status.
        view = inflater.inflate(R.layout.fragment_tab_screening, container, false);
        try {
            viewForm = view.findViewById(R.id.screeningForm);
            emptyView = view.findViewById(R.id.empty_no_screening_view);
            title = view.findViewById(R.id.textViewNgoMessageDate);
            volunteerRegNo = view.findViewById(R.id.editTextEnterVolunteerRegNumber);
            volunteerInitial = view.findViewById(R.id.editTextEnterInitial);
            volunteerMo = view.findViewById(R.id.editTextMobileNumber);
            verify = view.findViewById(R.id.buttonApply);
            ngoScreeningBAL = new NgoScreeningBAL();
            emptyView.setVisibility(View.VISIBLE);
            viewForm.setVisibility(View.GONE);
            sharedPreferences = getActivity().getSharedPreferences("vtm_user", Context.MODE_PRIVATE);
            // With no stored id, or a stored id of 0 or less, uid keeps its default of 0.
            if (sharedPreferences.getInt("vtm_id", 0) > 0) {
                uid = sharedPreferences.getInt("vtm_id", 0);
            }
            // Old errors are cleared first so only the current problems are shown; when offline, a
            // snackbar appears and no request is sent.
            verify.setOnClickListener(v -> {
                restoreValidState();
                if (isNetworkConnected()) {
                    if (isVelid()) {
                        // Hides the keyboard before sending so the snackbar shown on success is
                        // not covered.
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(verify.getWindowToken(), 0);
                        // Task type 3 is the add-or-update call, and it sends the trimmed values
                        // that isVelid just stored in the m-fields.
                        SoapTask soapTask = new SoapTask(3);
                        soapTask.execute(token);
                    }
                } else {
                    Snackbar.make(v, R.string.poor_network, Snackbar.LENGTH_SHORT).show();
                }
            });


            // Token refresh task; it is created but never started
            AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    if (isNetworkConnected()) {
                        try {
                            token = authEbioGetToken(WSDL_URL, NAMESPACE, SOAP_ACTION_AUTH);
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    return null;
                }

            };


            // Posts the first fetch to the main looper 300 ms later, so it runs after onCreateView
            // has returned and all view fields are assigned.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    getScreeningDetailsLayout();
                }
            }, 300);

        } catch (Exception e) {
            // Any failure during setup is only logged, and the view is still returned, possibly
            // without its listener.
            Log.d("RRR", e.toString());
        }
        return view;
    }

    private void getScreeningDetailsLayout() {

        // With a null token nothing is requested and the empty view stays visible.
        if (token != null) {

            if (isNetworkConnected()) {
                try {
                    Log.d(TAG + " DD114 : ", "token present");
                    Log.d(TAG + " DD114 : ", " " + ngoId);

                    new SoapTask(1).execute(token);


                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else {
                // Offline at load time: keep the placeholder and hide the form.
                emptyView.setVisibility(View.VISIBLE);
                viewForm.setVisibility(View.GONE);
            }


        }


    }

    void gotoProfile(){
    }

    @SuppressLint("StaticFieldLeak")
    private class connectingTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... params) {
            boolean isConnected = false;
            try {
                HttpURLConnection connection = (HttpURLConnection) (new URL("https://google.com").openConnection());
                connection.setConnectTimeout(500);
                connection.connect();
                isConnected = (connection.getResponseCode() == 200);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return isConnected;

        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
        }
    }

    /**
     * Builds the auth object with the fixed credentials and an empty token, then returns the token
     * from authEbioGetTokenTask; its ExecutionException and InterruptedException pass to the
     * caller.
     */
    private static String authEbioGetToken(String WSDL_URL, String NAMESPACE, String SOAP_ACTION_AUTH) throws ExecutionException, InterruptedException {
        SecuredTokenWebserviceBAL securedTokenWebserviceBAL = new SecuredTokenWebserviceBAL();
        securedTokenWebserviceBAL.setUsername(AUTH_USERNAME);
        securedTokenWebserviceBAL.setPassword(AUTH_PASSWORD);
        securedTokenWebserviceBAL.setAuthenticationtoken("");
        return securedTokenWebserviceBAL.authEbioGetTokenTask(WSDL_URL, NAMESPACE, SOAP_ACTION_AUTH);
    }

    void restoreValidState() {
        volunteerRegNo.setError(null);
        volunteerInitial.setError(null);
        volunteerMo.setError(null);
    }

    /**
     * Returns true only when all three fields are non-empty and the mobile number passes
     * isValidPhoneNumber; on success the trimmed texts are stored for task 3.
     */
    boolean isVelid() {
        ValidationUtils util = new ValidationUtils();
        if (!TextUtils.isEmpty(volunteerRegNo.getEditText().getText()) && !TextUtils.isEmpty(volunteerInitial.getEditText().getText())
                && !TextUtils.isEmpty(volunteerMo.getEditText().getText())) {
            // Emptiness is tested before trimming, so a field holding only spaces passes the check
            // and is stored as an empty string.
            mVolunteerMo = volunteerMo.getEditText().getText().toString().trim();
            mVolunteerRegNo = volunteerRegNo.getEditText().getText().toString().trim();
            mVolunteerInitial = volunteerInitial.getEditText().getText().toString().trim();
            // Only the mobile number gets a format check; the registration number and initials
            // just have to be non-empty.
            if (!util.isValidPhoneNumber(mVolunteerMo)) {
                volunteerMo.setError(getString(R.string.valid_number));
                return false;
            } else
                return true;
        } else {
            // Each empty field gets its own error, so the user sees every missing field at once
            // rather than one at a time.
            if (TextUtils.isEmpty(volunteerRegNo.getEditText().getText())) {
                volunteerRegNo.setError(util.isEmptyText(true));
            }
            if (TextUtils.isEmpty(volunteerInitial.getEditText().getText())) {
                volunteerInitial.setError(util.isEmptyText(true));
            }
            if (TextUtils.isEmpty(volunteerMo.getEditText().getText())) {
                volunteerMo.setError(util.isEmptyText(true));
            }
            return false;

        }
    }

    @SuppressLint("StaticFieldLeak")
    private class SoapTask extends AsyncTask<String, Void, SoapObject> {
        private int taskType;

        public SoapTask(int taskType) {
            this.taskType = taskType;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected SoapObject doInBackground(String... params) {
            SoapObject so = null;
            // An unknown task type returns null, which makes onPostExecute do nothing.
            switch (taskType) {
                case 1:
                    so = requestGetScreening(params[0], METHOD_GET_SCREENING_DATES, SOAP_ACTION_GET_SCREENING_DATES, 1);
                    break;
                case 2:
                    so = requestGetScreening(params[0], METHOD_GET_SCREENING_APPLICATIONS, SOAP_ACTION_GET_SCREENING_APPLICATIONS, 2);
                    break;
                case 3:
                    so = requestGetScreening(params[0], METHOD_ADD_UPDATE_SCREENING_APPLICATIONS, SOAP_ACTION_ADD_UPDATE_SCREENING_APPLICATIONS, 3);
                    break;
            }
            return so;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void onPostExecute(SoapObject soapObject) {
            super.onPostExecute(soapObject);
            // Nothing is shown once the user has left the screen and its view is gone.
            if (soapObject != null && getView() != null) {
                switch (taskType) {
                    case 1:
                        Log.d(TAG + " DD11 so : ", String.valueOf(soapObject));
                        // First child of the row that requestGetScreening returned; its named
                        // properties hold the status and the screening date.
                        SoapObject so = (SoapObject) soapObject.getProperty(0);
                        Log.d(TAG + " DD11 so : ", String.valueOf(so));
                        isStatusActive = String.valueOf(so.getProperty("sd_status"));
                        if (isStatusActive.equals("Active")) {
                            emptyView.setVisibility(View.GONE);
                            viewForm.setVisibility(View.VISIBLE);
                            GetDateFormate getDateFormate = new GetDateFormate();
                            // Title is the screeningOn string, a space, then the formatted
                            // screening date.
                            String screeningTitle = getResources().getString(R.string.screeningOn) + " " + getDateFormate.getDateInFormate(String.valueOf(so.getProperty("sd_screening_date")));
                            Spannable wordtoSpan = new SpannableString(screeningTitle);
                            // The colour depends on the default night mode; both branches colour
                            // the same fixed character range, so the title must be at least 43
                            // characters long or setSpan throws.
                            if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES)
                                wordtoSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 33, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            else
                                wordtoSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#1038be")), 33, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            title.setText(wordtoSpan);
                            // Stored so that task 2 can send the screening date, and task 3 can
                            // send it after shortening it.
                            ngoScreeningBAL.setSa_status(String.valueOf(so.getProperty("sd_status")));
                            ngoScreeningBAL.setSa_screening_date(String.valueOf(so.getProperty("sd_screening_date")));
                            // Task 2 is chained here so that it runs only after the screening date
                            // has been stored.
                            if (isStatusActive.equals("Active"))
                                new SoapTask(2).execute(token);
                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                            viewForm.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        Log.d(TAG + " DD11 so1 : ", String.valueOf(soapObject));
                        SoapObject soapObjectSA = (SoapObject) soapObject.getProperty(0);
                        Log.d(TAG + " DD11 so2 : ", String.valueOf(soapObjectSA));
                        // sa_id must be a decimal integer string; it is kept so that task 3
                        // updates this application rather than adding a new one.
                        ngoScreeningBAL.setSa_id(Integer.parseInt(String.valueOf(soapObjectSA.getProperty("sa_id"))));
                        ngoScreeningBAL.setSa_mobile_no(String.valueOf(soapObjectSA.getProperty("sa_mobile_no")));
                        ngoScreeningBAL.setSa_registration_no(String.valueOf(soapObjectSA.getProperty("sa_registration_no")));
                        ngoScreeningBAL.setSa_initials(String.valueOf(soapObjectSA.getProperty("sa_initials")));
                        // The fields are filled from the server's saved values, so the form shows
                        // what is currently on record.
                        volunteerRegNo.getEditText().setText(ngoScreeningBAL.getSa_registration_no());
                        volunteerInitial.getEditText().setText(ngoScreeningBAL.getSa_initials());
                        volunteerMo.getEditText().setText(ngoScreeningBAL.getSa_mobile_no());
                        break;
                    case 3:
                        Log.d(TAG + " DD11 so3 : ", String.valueOf(soapObject.getProperty(0)));
                        // The reply's first property is parsed as an integer; a positive value
                        // counts as success, while zero or less shows nothing and leaves the
                        // fields as typed.
                        if (Integer.parseInt(String.valueOf(soapObject.getProperty(0))) > 0) {
                            volunteerRegNo.clearFocus();
                            volunteerInitial.clearFocus();
                            volunteerMo.clearFocus();

                            Snackbar.make(view, R.string.screening_applications_updated_successfully, Snackbar.LENGTH_SHORT).show();
                            // Reloads the saved application so that the fields show what the
                            // server now holds.
                            if (isStatusActive.equals("Active"))
                                new SoapTask(2).execute(token);
                        }
                        break;
                    default:

                        break;
                }

            }

        }

    }

    /**
     * Builds the request for the given task type, adds an auth header carrying the token, and
     * calls the service. It returns the part of the reply that onPostExecute reads, or null when
     * any step throws.
     */
    private SoapObject requestGetScreening(String token, String methodName, String soapAction, int taskType) {
        SoapObject soapObjectResponse = null;
        try {
            SoapObject request = new SoapObject(NAMESPACE, methodName);
            // Type 1 sends only the NGO id; type 2 adds the volunteer id and the stored screening
            // date; type 3 sends the full application with audit fields.
            switch (taskType) {
                case 1:
                    request.addProperty("sd_ngo_id", ngoId);
                    break;
                case 2:
                    request.addProperty("sa_volunteer_id", uid);
                    request.addProperty("sa_ngo_id", ngoId);
                    Calendar calendarUpdated = Calendar.getInstance(TimeZone.getTimeZone("in"), Locale.ENGLISH);
                    calendarUpdated.setTime(new Date());
                    calendarUpdated.getTime();
                    request.addProperty("sa_screening_date", ngoScreeningBAL.getSa_screening_date());
                    break;
                case 3:
                    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("in"), Locale.ENGLISH);
                    calendar.setTime(new Date());
                    Date date = calendar.getTime();
                    request.addProperty("sa_id", ngoScreeningBAL.getSa_id());
                    request.addProperty("sa_ngo_id", ngoId);
                    request.addProperty("sa_volunteer_id", uid);
                    request.addProperty("sa_registration_no", mVolunteerRegNo);
                    request.addProperty("sa_initials", mVolunteerInitial);
                    request.addProperty("sa_mobile_no", mVolunteerMo);
                    // Keeps the first ten characters of the stored date; for example, a
                    // 19-character value is cut to 10. A value shorter than ten characters throws,
                    // which the outer catch turns into a null result.
                    request.addProperty("sa_screening_date", ngoScreeningBAL.getSa_screening_date().substring(0, 10));
                    // The insert time and the log time use the same Date from the calendar, so
                    // both carry an identical timestamp.
                    request.addProperty("sa_insdt", date);
                    request.addProperty("sa_insrid", uid);
                    request.addProperty("sa_insip", 1);
                    request.addProperty("sa_logdt", date);
                    request.addProperty("sa_logrid", uid);
                    request.addProperty("sa_logip", 1);
                    break;
            }

            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            // Turns on ksoap2's .NET mode so that parameters are serialized in the form an ASP.NET
            // service expects.
            envelope.dotNet = true;
            SecuredTokenWebserviceBAL securedTokenWebserviceBAL = new SecuredTokenWebserviceBAL();
            securedTokenWebserviceBAL.setUsername(AUTH_USERNAME);
            securedTokenWebserviceBAL.setPassword(AUTH_PASSWORD);
            securedTokenWebserviceBAL.setAuthenticationtoken(token);
            // A single header element, built by buildAuthHeader from the fixed credentials and the
            // passed token.
            envelope.headerOut = new org.kxml2.kdom.Element[1];
            envelope.headerOut[0] = securedTokenWebserviceBAL.buildAuthHeader(NAMESPACE);

            envelope.setOutputSoapObject(request);

            // Calls time out after 3000 ms; a timeout surfaces as an IOException and gives a null
            // result.
            HttpTransportSE transportSE = new HttpTransportSE(WSDL_URL, 3000);
            transportSE.debug = true;

            try {
                MarshalDate md = new MarshalDate();
                // Date marshalling is registered for types 2 and 3; type 3 is the one that adds
                // Date values, and type 1 sends only an integer.
                switch (taskType) {
                    case 1:
                        break;
                    case 2:
                        md.register(envelope);
                        break;
                    case 3:
                        md.register(envelope);
                        break;

                }
                transportSE.call(soapAction, envelope);
                // For types 1 and 2, the reply's second property is taken as a table and its first
                // child is returned; a reply of another shape fails a cast, which the outer catch
                // turns into null.
                switch (taskType) {
                    case 1:
                        Log.d("DD11 Message : ", String.valueOf(envelope.getResponse()));
                        SoapObject datesTable = (SoapObject) ((SoapObject) envelope.getResponse()).getProperty(1);
                        soapObjectResponse = (SoapObject) datesTable.getProperty(0);
                        Log.d("DD12 STATE table : ", String.valueOf(soapObjectResponse));
                        break;
                    case 2:
                        Log.d("DD11 Message : ", String.valueOf(envelope.getResponse()));
                        SoapObject applicationsTable = (SoapObject) ((SoapObject) envelope.getResponse()).getProperty(1);
                        soapObjectResponse = (SoapObject) applicationsTable.getProperty(0);
                        Log.d("DD12 STATE table : ", String.valueOf(soapObjectResponse));
                        break;
                    case 3:
                        Log.d("DD11 Message : ", String.valueOf(envelope.getResponse()));
                        // Type 3 returns the whole response body, whose first property
                        // onPostExecute reads as the result count.
                        soapObjectResponse = (SoapObject) envelope.bodyIn;
                        Log.d("DD12 SCreen Body: ", String.valueOf(soapObjectResponse));
                        break;
                }

            } catch (IOException e) {
                // Transport and parse errors are only logged, so the method returns null and the
                // caller shows nothing.
                Log.d("DD111 Io : ", e.getMessage());
            } catch (XmlPullParserException e) {
                Log.d("DD111 XML : ", e.getMessage());
            }

        } catch (Exception e) {
            // Any other failure, such as a bad cast or a short date string, is likewise logged and
            // gives null.
            Log.d("testSoap : ", e.getMessage());
        }
        return soapObjectResponse;
    }


}
