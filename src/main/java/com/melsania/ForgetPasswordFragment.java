/*
 * Runs a one-time-password check by SMS and then registers a student through a SOAP web service.
 * The SMS path builds a gateway URL holding a random six-digit code, sends it with Volley, and on
 * a reply starting with "100" dismisses the opening progress dialog, enables the verify button and
 * starts a 60-second resend countdown. The verify click compares the typed code with the generated
 * one and, on a match, runs SoapTask, which calls sendSoap off the main thread and maps its
 * integer reply to a snackbar. The fields mFullName, mMobileNo, mDob and mPassword must all be
 * non-null for an SMS to be sent or a registration to start.
 */
package com.melsania;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.melsania.utils.MarshalDate;
import com.melsania.utils.ValidationUtils;
import com.melsania.utils.student_registrationBAL;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.text.ParseException;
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
import org.xmlpull.v1.XmlPullParserException;

public class ForgetPasswordFragment extends Fragment {

    /**
     * Text field wrapper holding the code the user types; its error slot shows empty-input and
     * wrong-code messages.
     */
    TextInputLayout editText;

    TextView resend;
    Button verify;
    View view;
    private ProgressDialog pd;

    private int reendSec=0;

    /**
     * otp holds the code parsed from the input field by isVelid, and otpn holds the code generated
     * and sent by timmerOtp; registration proceeds only when they are equal.
     */
    private int otp,otpn;


   //.........................................variable declearation........................................................//
    private String mFullName,mMobileNo, mDob,mPassword,smsReult;




    /**
     * SOAP endpoint settings; the namespace plus method name must match SOAP_ACTION_STUDENT_REG
     * for the service to route the call.
     */
    String WSDL_URL = "http://school-app.example/ws_student_reg.asmx?WSDL";
    String SOAP_ACTION_STUDENT_REG="http://school-app.example/student_add_update";
    String METHOD_NAME = "student_add_update";
    String NAMESPACE = "http://school-app.example/";
    String SOAP_URL = "http://school-app.example/ws_student_reg.asmx";

    /**
     * Fixed pieces of the SMS gateway query string that buildUrl joins in order: start URL, mobile
     * number, fixed sender part, message, unicode flag.
     */
    private final String SMSAPI_START_URL = "http://sms-gateway.example/httpapi/httpapisms.aspx?UserID=YOUR_USER_ID&UserPass=YOUR_PASSWORD&";
    private final String MOBILE_QUERY = "MobileNo=";
    private final String OTHER_QUERY = "!MsgID,990XXXXXXX!MsgID,990XXXXXXX!MsgID,990XXXXXXX!MsgID,990XXXXXXX!MsgID&GSMID=YOUR_SENDER_ID&";
    private final String MESSAGE_QUERY = "Message=";
    private final String UNICODE_TEXT = "&UNICODE=TEXT";
    private final String OTP_MSG = "Your OTP For Sample App Registration Process is ";




    public ForgetPasswordFragment() {
        // Required empty public constructor
    }

    /**
     * Last integer reply from the registration service; sendSoap returns it, so a failed call
     * returns whatever value it held before, starting at 0.
     */
    private int responceOk=0;


    /**
     * check if internet is connected.
     */
    private boolean isNetworkConnected() {
        // Gives false when there is no active network at all, so both the startup check and the
        // click handler fall through to the check_internet snackbar.
        ConnectivityManager cm =
                (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        view = inflater.inflate(R.layout.fragment_forget_password,container,false);
        editText = view.findViewById(R.id.editTextMobileNo);

        // Shown as soon as the view is built and dismissed only in the SMS success listener, when
        // the gateway reply starts with "100".
        pd = new ProgressDialog(getActivity());
        pd.setMessage("Please Wait...");
        pd.show();

        verify=view.findViewById(R.id.sendOtp);
        // The button starts disabled and is made clickable again in the SMS success listener.
        verify.setClickable(false);

        if(!isNetworkConnected()){
            Snackbar.make(view, R.string.check_internet, Snackbar.LENGTH_SHORT).show();
        }

        verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears any earlier error so that a stale message does not stay visible after a
                // new attempt.
                restoreValidState();
                if (isNetworkConnected()) {
                    // isVelid runs last, so otp is only parsed from the input once all four
                    // registration values are present.
                    if (mFullName!=null && mMobileNo!=null && mDob!=null && mPassword!=null && isVelid()) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);

                        // The typed code must equal the one sent by SMS; for example, sent 482913
                        // and typed 482913 starts the SOAP task, while any other number shows
                        // wrong_otp.
                        if(otp==otpn){
                            SoapTask st = new SoapTask();
                            st.execute();
                        }else {
                            editText.setError(getString(R.string.wrong_otp));
                        }
                    }
                }else {
                    Snackbar.make(v, R.string.check_internet, Snackbar.LENGTH_SHORT).show();
                }
            }
        });

        return view;
    }

    /**
     * Generates a new code and sends it to mMobileNo; each call replaces otpn, so only the most
     * recently sent code is accepted by the verify click.
     */
    private void timmerOtp(){
        if (mFullName != null && mMobileNo != null && mDob != null && mPassword != null) {
            SecureRandom rnd = new SecureRandom();
            // nextInt(900000) gives 0 to 899999, so the code is always six digits in
            // 100000..999999; for example, a draw of 23456 gives 123456.
            otpn = 100000 + rnd.nextInt(900000);
            String reqURL = buildUrl(mMobileNo,OTP_MSG+otpn);
            smsReult = getResponseFromHttpUrl(reqURL);
        }
    }


    /**
     * Returns false and sets an empty-text error when the field is blank; otherwise it stores the
     * trimmed input as an integer in otp, so the field is expected to hold digits only.
     */
    private boolean isVelid(){
        ValidationUtils vl = new ValidationUtils();

        if (TextUtils.isEmpty(editText.getEditText().getText())) {
            editText.setError(vl.isEmptyText(true));
            return false;
        }else {
            otp = Integer.parseInt(editText.getEditText().getText().toString().trim());
        }

        return true;
    }

    void restoreValidState(){
        editText.setError(null);
    }

    /**
     * onPreExecute shows the dialog on the UI thread, doInBackground runs the blocking SOAP call
     * in the background, and onPostExecute closes the dialog and reports the result.
     */
    private class SoapTask extends AsyncTask<Void,Void,Integer> {

        private ProgressDialog dialog = new ProgressDialog(getActivity());


        @Override
        protected Integer doInBackground(Void... params) {
            return sendSoap();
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
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

            // Reply 3 means the user already exists and 1 means success; any other value,
            // including 0 after a failed call, shows nothing.
            if(result==3) Snackbar.make(view,R.string.user_exist,Snackbar.LENGTH_SHORT).show();

            if(result==1){
                Snackbar.make(view,R.string.registration_succsessful,Snackbar.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Builds a registration record from the fragment fields, sends it as one complex SOAP property
     * and parses the reply text as an int; any exception is only logged, and the method then
     * returns responceOk unchanged.
     */
    private int sendSoap(){
        try
        {
            SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);

            student_registrationBAL srBAL = new student_registrationBAL();
            // New records use id 0, status 1 and logger id 1.
            int sr_id=0;
            int sr_status=1;
            int sr_logrid=1;

            srBAL.setSr_id(sr_id);
            srBAL.setSr_fullname(mFullName);
            srBAL.setSr_mobile_no(mMobileNo);
            SimpleDateFormat transFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'z'");
            srBAL.setSr_birthdate(getSqlDate(mDob));
            srBAL.setSr_password(mPassword);
            srBAL.setSr_status(sr_status);

            Calendar ecbCal = Calendar.getInstance(TimeZone.getTimeZone("in"),Locale.ENGLISH);
            ecbCal.setTime(new Date());
            // The same timestamp is used for both the insert date and the log date.
            Date TODAY=ecbCal.getTime();
            srBAL.setSr_insdt(TODAY);
            srBAL.setSr_logdt(TODAY);
            srBAL.setSr_logrid(sr_logrid);


            PropertyInfo pi = new PropertyInfo();
            // The property name must match the service parameter name for the server to bind the
            // record.
            pi.setName("srBAL");
            pi.setValue(srBAL);
            pi.setType(srBAL.getClass());

            request.addProperty(pi);

            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            // dotNet switches kSOAP to the document-literal encoding that ASP.NET services expect.
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);
            HttpTransportSE aht = new HttpTransportSE(WSDL_URL);

            try {
                // Maps the record class to its XML type in NAMESPACE, and MarshalDate teaches the
                // envelope to serialize the Date fields; both must be registered before call().
                envelope.addMapping(NAMESPACE, "student_registrationBAL", student_registrationBAL.class);
                new MarshalDate().register(envelope);
                aht.debug=true;
                aht.call(SOAP_ACTION_STUDENT_REG, envelope);

                Log.d("responce : ", String.valueOf(envelope.getResponse()));
                // The service reply is expected to be a plain integer status; a non-numeric reply
                // throws and is caught by the outer handler.
                responceOk= Integer.parseInt(String.valueOf(envelope.getResponse()));
            } catch (IOException e) {
                e.printStackTrace();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            }
        }
        catch (Exception e)
        {
            Log.d("testSoap : ", "==>>"+e.getMessage());
        }

        return responceOk;
    }


    /**
     * Joins the fixed gateway parts with the number and message, then encodes spaces as %20; for
     * example, "Your OTP ... is 123456" becomes "Your%20OTP%20...%20is%20123456".
     */
    private String buildUrl(String mobOrSc,String  sms)
    {
        String mainURL=SMSAPI_START_URL+MOBILE_QUERY+mobOrSc+OTHER_QUERY+MESSAGE_QUERY+sms+UNICODE_TEXT;
        return mainURL.replaceAll(" ","%20");
    }

    /**
     * Queues a Volley GET for the gateway URL; the listener handles the UI updates for a
     * successful send, and the error listener only logs the server body.
     */
    private String getResponseFromHttpUrl(String reqURL){

        final StringBuilder result = new StringBuilder();

        StringRequest stringRequest = new StringRequest(Request.Method.GET, reqURL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        result.append(response);
                        Log.d("sms 123 : ", response);

                        // A reply prefix of "100" is treated as a successful send; other replies
                        // are only logged and appended.
                        if(response.startsWith("100")){
                            Snackbar.make(view,R.string.otp_sent_to_your_mobie_no,Snackbar.LENGTH_SHORT).show();
                            if (pd.isShowing()) {
                                pd.dismiss();
                            }

                            resend.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                            verify.setClickable(true);
                            // Counts down 60 seconds in 1-second ticks; at 45000 ms left the label
                            // reads "Resend 45", and the resend link becomes clickable again only
                            // in onFinish.
                            new CountDownTimer(60000L, 1000) {

                                public void onTick(long millisUntilFinished) {
                                    resend.setText("Resend "+millisUntilFinished / 1000);
                                    resend.setClickable(false);
                                }

                                public void onFinish() {
                                    resend.setText("Resend");
                                    resend.setTextColor(getResources().getColor(R.color.colorPrimary));
                                    resend.setClickable(true);
                                }
                            }.start();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                NetworkResponse r = error.networkResponse;
                // Only server errors that carry a response have a body to decode; the charset
                // comes from the response headers and falls back to utf-8.
                if (error instanceof ServerError && r != null) {
                    try {
                        String res = new String(r.data,
                                HttpHeaderParser.parseCharset(r.headers, "utf-8"));
                        Log.d("err : ", res);
                    } catch (UnsupportedEncodingException e1) {
                        // Couldn't properly decode data to string
                        e1.printStackTrace();
                    }
                }
            }
        });
        RequestQueue requestqueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        requestqueue.add(stringRequest);
        if (result.length() != 0) return result.toString();
        else return null;
    }

    /**
     * Turns a "dd-MM-yyyy" birth date into a midnight Date; for example, "05-03-2001" is
     * reformatted to "2001-03-05" and parsed back in the Calendar's zone.
     */
    private Date getSqlDate(String dob){
        Date dateOfBirth = null;
        SimpleDateFormat sdf=new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat sdf2=new SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH);
        try {
            dateOfBirth = sdf.parse(dob);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The format-and-reparse step moves the value into the Calendar's time zone before the
        // time fields are cleared.
        String formatedDate=sdf2.format(dateOfBirth);

        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("in"),Locale.ENGLISH);
        try {
            cal.setTime(sdf2.parse(formatedDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Calendar.HOUR is the 12-hour field; together with the minute and second it sets the time
        // part to zero.
        cal.set(Calendar.HOUR,0);
        cal.set(Calendar.MINUTE,0);
        cal.set(Calendar.SECOND,0);


        return cal.getTime();
    }

}
