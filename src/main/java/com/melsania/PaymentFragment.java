/*
 * Runs the subscription payment screen: it sends a returning user straight to the right screen
 * from saved preferences, or lets the user pick a plan and pay through a UPI app. The amount of
 * the chosen plan doubles as the activity request code, which is how onActivityResult routes the
 * app's reply into upiPaymentDataOperation. A successful reply writes the new expiry into the
 * shared preferences and opens the success dialog. When that dialog shows, its window is captured
 * as a bitmap, shrunk and saved by CompressEndSaveTask, and then handed to a WorkManager job. The
 * img and sharedPreferences fields and the dialog are shared state across these steps.
 */
package com.melsania;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.Formatter;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.melsania.data.InitApplication;
import com.melsania.data.network.PaymentSubmitTaskWorker2;
import com.melsania.utils.SecuredTokenWebserviceBAL;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.SignatureException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.MarshalBase64;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The navigation calls use getParentFragment() as the NavHostFragment, so this fragment is
 * expected to sit directly inside one.
 */
public class PaymentFragment extends Fragment {
    View view;
    /**
     * One dialog object is reused for both the success and the failure layouts; each open call
     * replaces its content view before showing it.
     */
    private AppCompatDialog dialog;
    Button logout, payViaUpi;
    RadioGroup radioGroupPayment;
    private TextView manualPayment;

    /**
     * SOAP endpoint, action, method name and namespace that sendSoap passes to ksoap2;
     * authEbioGetToken takes its own endpoint values as parameters instead.
     */
    String WSDL_URL = "http://service.example/data_for_app_temp.asmx?WSDL";
    String SOAP_ACTION_VOLUNTEER_PAYMENT = "http://tempuri.org/add_update_volunteer_payment";
    String METHOD_NAME = "add_update_volunteer_payment";
    String NAMESPACE = "http://tempuri.org/";
    /**
     * Username and password that sendSoap and authEbioGetToken place into the
     * SecuredTokenWebserviceBAL authentication header.
     */
    private static final String AUTH_USERNAME = "YOUR_AUTH_USERNAME";
    private static final String AUTH_PASSWORD = "YOUR_AUTH_PASSWORD";
    /**
     * Bound in onCreateView to the "vtm_user" file; every later read and write in this class goes
     * through this reference, so it must be set before any payment result arrives.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Stays 0 unless onCreateView finds a positive vtm_id; it is embedded in the UPI transaction
     * reference.
     */
    private int uID = 0;
    private String uMoB;
    /**
     * Absolute path of the saved dialog snapshot, set by saveImage and read by doUploadImageWorker
     * and sendSoap under the bytesImage key.
     */
    private String img;


    /**
     * Payee address, payee name and note prefix written into the pa, pn and tn query parameters of
     * the UPI link.
     */
    private static final String UPI_ID = "PAYEE0000000000@examplebank";
    private static final String UPI_PAY_TO = "EBio App";
    private static final String UPI_PAY_NOTE = "SUBSCRIPTION ";
    /**
     * String amounts go into the am parameter and the transaction reference; each must match its
     * int twin below, because upiPaymentDataOperation switches on the literals 12, 35 and 70.
     */
    private static final String UPI_PAY_PLAN_1 = "12";
    private static final String UPI_PAY_PLAN_2 = "35";
    private static final String UPI_PAY_PLAN_3 = "70";
    /**
     * Holds the request code of the last launched payment; payUsingUpi overwrites the initial
     * value of 12 on each launch.
     */
    private int UPI_PAYMENT = 12;
    /**
     * Plan amounts in rupees used as request codes and as switch labels, so the same number
     * identifies the plan on the way out and on the way back.
     */
    private final int UPI_PAYMENT_PLAN_1 = 12;
    private final int UPI_PAYMENT_PLAN_2 = 35;
    private final int UPI_PAYMENT_PLAN_3 = 70;
    private final String FOR_1_MONTH = "For 1 Month", FOR_3_MONTH = "For 3 Months", FOR_6_MONTH = "For 6 Months";
    /**
     * Package names of three UPI apps; payUsingUpi targets only the first, while findPaymentApps
     * tries all three in this order.
     */
    private final String GOOGLE_PAY = "com.google.android.apps.nbu.paisa.user";
    private final String PHONE_PE = "com.phonepe.app";
    private final String PAYTM = "net.one97.paytm";

    /**
     * Null check gate for doUploadImageWorker; enqueueing happens only while this is null.
     */
    private OneTimeWorkRequest uploadWorkRequest;
    private final String TAG_WORK_UPLOAD_IMG = "UPLOAD_IMG";
    /**
     * Progress dialog shown when the success dialog appears and dismissed by the WorkManager
     * observer once the upload work finishes.
     */
    private ProgressDialog progressDialog;
    /**
     * Fixed name in the cache directory, so each new snapshot replaces the previous one.
     */
    private final String TEMP_IMAGE_FILE_NAME = "temp.png";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The AppCompatDialog is created here with the fragment's context so that both result
        // dialogs can reuse it later.
        view = inflater.inflate(R.layout.fragment_payment, container, false);
        dialog = new AppCompatDialog(getContext());
        try {
            // Everything from reading preferences to wiring the listeners sits in one try block;
            // an exception is only logged, and the view is still returned, possibly with some
            // listeners not attached.
            sharedPreferences = getActivity().getApplicationContext().getSharedPreferences("vtm_user", Context.MODE_PRIVATE);

            // Redirects only for a logged-in user; a missing id (0) or the -1 written by
            // logOutFromButton leaves the payment screen in place.
            if (sharedPreferences.getInt("vtm_id", 0) > 0) {
                uID = sharedPreferences.getInt("vtm_id", 0);
                uMoB = sharedPreferences.getString("vtm_primary_ctn", "0");
                boolean isActive = sharedPreferences.getBoolean("is_user_active", false);
                long activeTillData = sharedPreferences.getLong("active_till_date", 0);

                Calendar cal = Calendar.getInstance();
                long currentTime = sharedPreferences.getLong("user_active_temp_time", 0);
                // The temporary activation time is checked first, so a pending temporary window
                // wins over a paid expiry: a user with both a future temp time and an active plan
                // goes to step three, not home.
                if (currentTime > cal.getTimeInMillis()) {
                    NavHostFragment.findNavController(getParentFragment()).navigate(PaymentFragmentDirections.actionPaymentFragmentToPaymentStepThreeFragment());
                } else if (activeTillData > cal.getTimeInMillis() || isActive) {
                    NavHostFragment.findNavController(getParentFragment()).navigate(PaymentFragmentDirections.actionPaymentFragmentToHomeContainerFragment());
                } else {
                    NavHostFragment.findNavController(getParentFragment()).navigate(PaymentFragmentDirections.actionPaymentFragmentToPaymentStepOneFragment());
                }
            }

            // Listeners are still wired after a redirect above, because navigate does not stop
            // this method.
            payViaUpi = view.findViewById(R.id.payViaUPI);
            radioGroupPayment = view.findViewById(R.id.radioGroupPayment);
            logout = view.findViewById(R.id.logoutTxtButton);
            progressDialog = new ProgressDialog(getContext());
            Button help = view.findViewById(R.id.logoutTxtHelp);
            help.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showBottomSheetDialogForHelp();
                }
            });
            manualPayment = view.findViewById(R.id.contactFooter);
            manualPayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NavHostFragment.findNavController(getParentFragment()).navigate(PaymentFragmentDirections.actionPaymentFragmentToPaymentStepOneFragment());
                }
            });
            logout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Preferences are cleared before navigating to login, so the login screen sees
                    // the logged-out state.
                    logOutFromButton();
                    NavHostFragment.findNavController(getParentFragment()).navigate(PaymentFragmentDirections.actionPaymentFragmentToLoginFragment());
                }
            });
            payViaUpi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If no plan is selected the id is -1, no case matches, and the tap does
                    // nothing.
                    switch (radioGroupPayment.getCheckedRadioButtonId()) {
                        case R.id.planFor1Month:
                            if (isConnectionAvailable(getActivity())) {
                                // The connectivity check only asks the system for an active
                                // network; it does not test real internet access the way
                                // isInternetWorking does.
                                showBottomSheetDialog(UPI_PAY_TO, UPI_ID, UPI_PAY_NOTE + FOR_1_MONTH, UPI_PAY_PLAN_1, UPI_PAYMENT_PLAN_1);
                            } else {
                                Log.e("UPI", "Internet issue: ");
                                Toast.makeText(getContext(), "Internet connection is not available. Please check and try again", Toast.LENGTH_SHORT).show();
                            }
                            break;
                        case R.id.planFor3Month:
                            if (isConnectionAvailable(getActivity())) {
                                showBottomSheetDialog(UPI_PAY_TO, UPI_ID, UPI_PAY_NOTE + FOR_3_MONTH, UPI_PAY_PLAN_2, UPI_PAYMENT_PLAN_2);
                            } else {
                                Log.e("UPI", "Internet issue: ");
                                Toast.makeText(getContext(), "Internet connection is not available. Please check and try again", Toast.LENGTH_SHORT).show();
                            }
                            break;
                        case R.id.planFor6Month:
                            if (isConnectionAvailable(getActivity())) {
                                showBottomSheetDialog(UPI_PAY_TO, UPI_ID, UPI_PAY_NOTE + FOR_6_MONTH, UPI_PAY_PLAN_3, UPI_PAYMENT_PLAN_3);
                            } else {
                                Log.e("UPI", "Internet issue: ");
                                Toast.makeText(getContext(), "Internet connection is not available. Please check and try again", Toast.LENGTH_SHORT).show();
                            }
                            break;
                    }
                }
            });
        } catch (Exception ex) {
            Log.d(getClass().getSimpleName(), "==>>" + ex.getMessage());
        }
        return view;
    }

    /**
     * The plan int chooses which price and duration strings to show; name, upiId, note and amount
     * are only passed through to payUsingUpi when the user taps proceed.
     */
    private void showBottomSheetDialog(final String name, final String upiId, final String note, final String amount, final int plan) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
        bottomSheetDialog.setContentView(R.layout.payment_bottom_sheet);
        Button btnProceedToPay = bottomSheetDialog.findViewById(R.id.btnProceedToPay);
        TextView planPrice = bottomSheetDialog.findViewById(R.id.activePlanAmount);
        TextView planFor = bottomSheetDialog.findViewById(R.id.activePlanFor);
        // A plan value other than the three constants leaves the sheet's text views at their
        // layout defaults.
        switch (plan) {
            case UPI_PAYMENT_PLAN_1:
                planPrice.setText(getResources().getString(R.string.one_month_plan_price));
                planFor.setText(getResources().getString(R.string.one_month));
                break;
            case UPI_PAYMENT_PLAN_2:
                planPrice.setText(getResources().getString(R.string.three_month_plan_price));
                planFor.setText(getResources().getString(R.string.three_month));
                break;
            case UPI_PAYMENT_PLAN_3:
                planPrice.setText(getResources().getString(R.string.six_month_plan_price));
                planFor.setText(getResources().getString(R.string.six_month));
                break;
        }

        btnProceedToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If payUsingUpi throws, the exception is printed and dismiss is skipped, so the
                // sheet stays open.
                try {
                    payUsingUpi(name, upiId, note, amount, plan);

                    bottomSheetDialog.dismiss();

                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * Offers two exits: "already paid" goes to step two with the manual flag set to false, and
     * "proceed" goes to step one.
     */
    private void showBottomSheetDialogForManualPayment() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
        bottomSheetDialog.setContentView(R.layout.payment_bottom_sheet_for_manual);
        Button btnAlreadyPaid = bottomSheetDialog.findViewById(R.id.btnAlreadyPaid);
        Button btnProcedToPay = bottomSheetDialog.findViewById(R.id.btnProceedToPayManual);

        btnAlreadyPaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PaymentFragmentDirections.ActionPaymentFragmentToPaymentStepTwoFragment action = PaymentFragmentDirections.actionPaymentFragmentToPaymentStepTwoFragment();
                action.setIsManual(false);
                NavHostFragment.findNavController(getParentFragment()).navigate(action);
                bottomSheetDialog.dismiss();
            }
        });
        btnProcedToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //manual payment
                NavHostFragment.findNavController(getParentFragment()).navigate(PaymentFragmentDirections.actionPaymentFragmentToPaymentStepOneFragment());
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * Shows a static help layout; it has no buttons wired here and closes by the sheet's normal
     * dismiss gestures.
     */
    private void showBottomSheetDialogForHelp() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
        bottomSheetDialog.setContentView(R.layout.help_bottom_sheet);
        bottomSheetDialog.show();
    }

    void payUsingUpi(String name, String upiId, String upiPayNot, String payQuant, int requestCode) throws NoSuchAlgorithmException {
        Long tsid = System.currentTimeMillis();
        // Transaction reference built from user id, amount and current millis; for uID 42 and
        // amount "35" it reads "TR42Am35Dt" followed by the timestamp, unique per launch as long
        // as two taps differ in millis.
        String tssid = "TR" + uID + "Am" + payQuant + "Dt" + tsid;
        // Uri.Builder percent-encodes each value, so spaces in the note such as "SUBSCRIPTION For
        // 1 Month" are safe in the query string.
        Uri uri = new Uri.Builder()
                .scheme("upi")
                .authority("pay")
                .appendQueryParameter("mode", "02")
                .appendQueryParameter("pa", upiId)
                .appendQueryParameter("purpose", "00")
                .appendQueryParameter("pn", name)
                .appendQueryParameter("orgid", "000000")
                .appendQueryParameter("tr", tssid)
                .appendQueryParameter("tn", upiPayNot)
                .appendQueryParameter("am", payQuant)
                .appendQueryParameter("cu", "INR")
                .build();

        final String signate = getSignString(uri);
        uri.buildUpon().appendQueryParameter("sign", signate);

        // The intent is bound to one package and then wrapped in a chooser; the result still comes
        // back to this fragment because startActivityForResult is called on the fragment.
        Intent intentt = new Intent(Intent.ACTION_VIEW);
        intentt.setData(uri);
        intentt.setPackage(GOOGLE_PAY);
        Intent chooser = Intent.createChooser(intentt, "Pay with");
        // Remembered before launching so the field matches the plan whose reply is pending.
        UPI_PAYMENT = requestCode;
        // resolveActivity is asked about the chooser intent rather than the inner payment intent.
        if (null != chooser.resolveActivity(getActivity().getPackageManager())) {
            startActivityForResult(chooser, requestCode);
        } else {
            Toast.makeText(getContext(), "No UPI app found, please install GPay to continue", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true when the package manager knows the package; a missing package raises
     * NameNotFoundException, which is printed and turned into false.
     */
    boolean isAppInstalled(String packageName) {
        PackageManager packageManager1 = getActivity().getPackageManager();
        try {
            packageManager1.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    boolean isAppUpiReady(String packageName) {
        Uri uri = Uri.parse("upi://pay");

        Intent upiPayIntent = new Intent(Intent.ACTION_VIEW, uri);

        PackageManager packageManager = getActivity().getPackageManager();
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(upiPayIntent, 0);
        boolean isGPayReady = false;
        for (ResolveInfo resolveInfo : resolveInfoList) {
            if (resolveInfo.activityInfo.packageName.equals(packageName)) {
                isGPayReady = true;
            }
        }

        return isGPayReady;
    }

    /**
     * Returns the payment intent bound to the highest priority installed app, or null when none of
     * the three can handle the link.
     */
    public Intent findPaymentApps(Uri data) {
        final String[] PAY_APPS = new String[]{
                GOOGLE_PAY,  // First prio: Google Pay
                PAYTM, // Secondary prio: Paytm
                PHONE_PE, // Third prio: phonepe
        };
        Intent paymentIntent = new Intent(Intent.ACTION_VIEW);
        paymentIntent.setData(data);

        PackageManager pm = getActivity().getPackageManager();
        List<ResolveInfo> resolveInfos = pm.queryIntentActivities(paymentIntent, PackageManager.MATCH_DEFAULT_ONLY);
        // The `queryIntentActivities` doesn't return ordered list, so we should iterate
        // ourselves to set the package with priority
        for (String app : PAY_APPS) {
            // Outer loop over the priority list, inner over resolved apps, so priority order wins
            // over the order the package manager returns; matching uses startsWith, so a package
            // that merely begins with a listed name also counts.
            for (ResolveInfo info : resolveInfos) {
                String packageName = info.activityInfo.packageName;
                if (packageName != null && packageName.startsWith(app)) {
                    paymentIntent.setPackage(packageName);
                    return paymentIntent;
                }
            }
        }
        return null;
    }

    /**
     * Converts the URI to text, signs its bytes with SHA256withRSA using the key pair from
     * getKeyPair, and returns the signature as Base64 with line breaks from Base64.DEFAULT.
     */
    private String getSignString(Uri uri) throws NoSuchAlgorithmException {
        String url = String.valueOf(uri);
        byte[] byteURI = url.getBytes();
        KeyPair pair = getKeyPair();
        Signature privateSignature = null;
        try {
            privateSignature = Signature.getInstance("SHA256withRSA");
            privateSignature.initSign(pair.getPrivate());
            privateSignature.update(byteURI);
            byte[] signature = privateSignature.sign();

            return Base64.encodeToString(signature, Base64.DEFAULT);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (SignatureException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        return privateSignature.toString();
    }

    /**
     * Creates a new 512-bit RSA key pair on every call; the key is not stored, so each signature
     * comes from a different key.
     */
    private static KeyPair getKeyPair() throws NoSuchAlgorithmException {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
        kpg.initialize(512);
        return kpg.genKeyPair();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calling super first keeps the default fragment result handling before the UPI parsing
        // below.
        super.onActivityResult(requestCode, resultCode, data);


        // Logs every extra the payment app returned, useful for seeing which response keys a given
        // app sends.
        if (data != null && data.getExtras() != null) {
            Bundle extras = data.getExtras();
            for (String key : extras.keySet()) {
                Log.i("PAYMENT REP KEY" + "" + "=>" + key, " : " + data.getExtras().get(key));
            }
        }

        // Request codes are the plan amounts, so only replies to payUsingUpi launches are handled;
        // any other request code is ignored here.
        if (requestCode == UPI_PAYMENT_PLAN_1 || requestCode == UPI_PAYMENT_PLAN_2 || requestCode == UPI_PAYMENT_PLAN_3) {
            // Result code 11 is accepted alongside RESULT_OK, so both go down the path that reads
            // the "response" extra.
            if ((Activity.RESULT_OK == resultCode) || (resultCode == 11)) {
                if (data != null) {
                    // The "response" extra is an &-separated key=value string that
                    // upiPaymentDataOperation parses; it may be null, which that method turns into
                    // "discard".
                    String trxt = data.getStringExtra("response");
                    Log.e("UPI", "onActivityResult: " + trxt);
                    ArrayList<String> dataList = new ArrayList<>();
                    dataList.add(trxt);
                    upiPaymentDataOperation(dataList, requestCode);

                } else {
                    Log.e("UPI", "onActivityResult: " + "Return data is null");
                    ArrayList<String> dataList = new ArrayList<>();
                    // The placeholder "nothing" contains no '=', so upiPaymentDataOperation marks
                    // it as a user cancellation.
                    dataList.add("nothing");
                    upiPaymentDataOperation(dataList, requestCode);
                }
            } else {
                //when user simply back without payment
                Log.e("UPI", "onActivityResult: " + "Return data is null");
                // Any other result code, such as the user backing out, also goes through the
                // placeholder and ends in the cancellation dialog.
                ArrayList<String> dataList = new ArrayList<>();
                dataList.add("nothing");
                upiPaymentDataOperation(dataList, requestCode);
            }
        }
    }

    /**
     * Parses the first list entry, updates the subscription in preferences on success, and opens
     * the matching dialog; plan is the amount in rupees and must be 12, 35 or 70 for the expiry to
     * be written.
     */
    private void upiPaymentDataOperation(ArrayList<String> data, int plan) {
        String str = data.get(0);
        String paymentCancel = "";
        Log.e("UPIPAY", "upiPaymentDataOperation: " + str);

        // A null reply becomes "discard", which has no '=' and therefore ends up as a
        // cancellation.
        if (str == null) str = "discard";
        String status = "";
        String approvalRefNo = "";
        String transactionId = "";
        // Example: "txnId=A1&Status=SUCCESS&txnRef=R9" yields status "success", transactionId "A1"
        // and approvalRefNo "R9"; key matching ignores case, and only the status value is
        // lower-cased.
        String response[] = str.split("&");
        for (int i = 0; i < response.length; i++) {
            String equalStr[] = response[i].split("=");
            // A segment without '=' marks the reply as cancelled, but a success status found in
            // another segment still takes precedence below; a value that itself contains '=' keeps
            // only the text up to that sign.
            if (equalStr.length >= 2) {
                if (equalStr[0].toLowerCase().equals("Status".toLowerCase())) {
                    status = equalStr[1].toLowerCase();
                } else if (equalStr[0].toLowerCase().equals("txnId".toLowerCase())) {
                    transactionId = equalStr[1];
                } else if (equalStr[0].toLowerCase().equals("txnRef".toLowerCase())) {
                    approvalRefNo = equalStr[1];
                }

            } else {
                paymentCancel = "Payment cancelled by user.";
            }
        }

        // Anything other than exactly "success", including "failure", "submitted" or an empty
        // status, falls through to the cancellation or failure dialogs.
        if (status.equals("success")) {
            //Code to handle successful transaction here.
            SharedPreferences.Editor myEdit = sharedPreferences.edit();
            Calendar cal = Calendar.getInstance();

            StringBuilder success = new StringBuilder();
            // The plan int doubles as the rupee amount shown in the message, so plan 35 prints
            // "₹35".
            success.append("Congratulation, Your Subscription ₹" + plan);
            // Each case stores the active flag, a plan code of 1, 3 or 6, and an expiry counted
            // from now by adding that many months; Calendar.add clamps the day, so the 31st plus
            // one month lands on the last day of a shorter month.
            switch (plan) {
                case 12:
                    myEdit.putBoolean("is_user_active", true);
                    cal.add(Calendar.MONTH, 1);
                    myEdit.putInt("user_active_plan", 1);
                    myEdit.putLong("active_till_date", cal.getTimeInMillis());
                    myEdit.apply();
                    success.append("\nFor 1 Month has been successfully activated" + "\n\n" + "Your subscription valid till :\n" + cal.getTime());
                    success.append("\n\n" + "Transaction Id : " + transactionId);
                    success.append("\n" + "Transaction Ref : " + approvalRefNo);
                    break;
                case 35:
                    myEdit = sharedPreferences.edit();
                    myEdit.putBoolean("is_user_active", true);
                    cal.add(Calendar.MONTH, 3);
                    myEdit.putInt("user_active_plan", 3);
                    myEdit.putLong("active_till_date", cal.getTimeInMillis());
                    myEdit.apply();
                    success.append(" For 3 Months has been successfully activated" + "\n\n" + "Your subscription valid till :" + cal.getTime());
                    success.append("\n\n" + "Transaction Id : " + transactionId);
                    success.append("\n" + "Transaction Ref : " + approvalRefNo);
                    break;
                case 70:
                    myEdit = sharedPreferences.edit();
                    myEdit.putBoolean("is_user_active", true);
                    cal.add(Calendar.MONTH, 6);
                    myEdit.putInt("user_active_plan", 6);
                    myEdit.putLong("active_till_date", cal.getTimeInMillis());
                    myEdit.apply();
                    success.append(" For 6 Months has been successfully activated" + "\n\n" + "Your subscription valid till :" + cal.getTime());
                    success.append("\n\n" + "Transaction Id : " + transactionId);
                    success.append("\n" + "Transaction Ref : " + approvalRefNo);
                    break;
            }
            // apply here repeats the per-case apply; for an unmatched plan it commits an empty
            // edit, leaving the subscription unchanged while the success dialog still opens.
            myEdit.apply();
            openSuccessDialog(success.toString());
            Log.e("UPI", "payment successfull: " + success);
        } else if ("Payment cancelled by user.".equals(paymentCancel)) {
            openUnsuccessfulDialog("Payment cancelled by user.");
        } else {
            openUnsuccessfulDialog("Transaction failed." + "Please try again");
        }
    }

    //logout fun
    private void logOutFromButton() {
        // Overwrites the stored user record field by field rather than clearing the file, so keys
        // not listed here survive a logout.
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        // -1 is the logged-out marker; onCreateView only redirects when the id is above 0.
        myEdit.putInt("vtm_id", -1);
        myEdit.putString("vtm_password", "");
        myEdit.putString("vtm_first_name", "");
        myEdit.putString("vtm_middle_name", "");
        myEdit.putString("vtm_last_name", "");
        myEdit.putString("vtm_state_name", "");
        myEdit.putString("vtm_primary_ctn", "");
        myEdit.putString("vtm_status", "");
        myEdit.putString("vtm_insdt", "");
        myEdit.putString("vtm_insip", "");
        myEdit.putString("vtm_insrid", "");
        myEdit.putString("vtm_logdt", "");
        myEdit.putString("vtm_logip", "");
        myEdit.putString("vtm_logrid", "");
        myEdit.putBoolean("is_user_active", false);
        myEdit.putBoolean("is_user_active_for_temp", false);
        myEdit.putLong("user_active_temp_time", 0);
        myEdit.putInt("user_active_plan", 0);
        myEdit.putLong("active_till_date", 0);
        myEdit.apply();

        // apply updates the in-memory preferences at once, so this read already sees -1 and the
        // block runs after every logout.
        if (sharedPreferences.getInt("vtm_id", 0) <= 0) {
            // Stops push messages for the user topic; the completion result is read into a local
            // and not used further.
            FirebaseMessaging.getInstance().unsubscribeFromTopic("EBioVUser")
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            boolean success = task.isSuccessful();
                        }
                    });
            //login with default night mode
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            // Keeps the application-wide flag in step with the forced light mode set on the line
            // above.
            saveNightModeTheme(false);
        }
    }

    /**
     * Stores the night-mode choice on the InitApplication singleton.
     */
    private void saveNightModeTheme(boolean b) {
        InitApplication initApp = InitApplication.getInstance();
        initApp.setIsNightModeEnabled(b);
    }

    /**
     * Shows msg in the success layout as a non-cancelable dialog; showing it triggers the snapshot
     * and upload, and OK dismisses and goes home.
     */
    private void openSuccessDialog(final String msg) {
        // Replacing the content view each time means the views found below belong to the success
        // layout, not to an earlier failure layout.
        dialog.setContentView(R.layout.dialog_payment_success);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        TextView subscriptionText = (TextView) dialog.findViewById(R.id.subscriptionTextView);
        final View successDialog = dialog.findViewById(R.id.successDialog);
        final Button btnOk = (Button) dialog.findViewById(R.id.btnOK);
        subscriptionText.setText(msg);
        btnOk.setClickable(false);
        // The snapshot is taken in onShow, after the window exists, so the decor view has a size
        // and a drawing cache to copy.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                try {
                    // capture the shown dialog as a bitmap and upload it in the background
                    final View rootView = PaymentFragment.this.dialog.getWindow().getDecorView();
                    rootView.setDrawingCacheEnabled(true);
                    // Copies the drawing cache into a new bitmap before caching is turned off,
                    // since disabling the cache releases the original.
                    Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
                    rootView.setDrawingCacheEnabled(false);
                    progressDialog.setMessage("Please Wait...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    // Compression and file writing run on the AsyncTask's background thread; the
                    // progress dialog stays until the WorkManager observer sees the upload finish.
                    new CompressEndSaveTask().execute(bitmap);
                } catch (Exception ex) {
                    Log.d(PaymentFragment.this.getParentFragment().getClass().getSimpleName() + "==>", "==>>" + ex.getMessage());
                    ex.printStackTrace();
                }
            }
        });
        // OK dismisses the shared dialog and navigates home, where onCreateView-style checks are
        // no longer needed because the subscription was just written.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnOk.setClickable(false);
                PaymentFragment.this.dialog.dismiss();
                NavHostFragment.findNavController(getParentFragment()).navigate(PaymentFragmentDirections.actionPaymentFragmentToHomeContainerFragment());

            }
        });
        dialog.show();
    }

    /**
     * Shows msg in the failure layout; "try again" only dismisses, leaving the user on the plan
     * selection screen.
     */
    public void openUnsuccessfulDialog(String msg) {
        dialog.setContentView(R.layout.dialog_payment_fail);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        TextView failedText = (TextView) dialog.findViewById(R.id.subscriptionTextView);
        final Button btnUnsuccessAPI = (Button) dialog.findViewById(R.id.btnTryAgain);
        failedText.setText(msg);

        btnUnsuccessAPI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PaymentFragment.this.dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Sends the user id, mobile number, Wi-Fi IP, expiry millis and image path to the
     * add_update_volunteer_payment SOAP method and returns the service's integer reply, or 0 on
     * any network, parsing or other error; it does network I/O, so it must run off the main
     * thread, as SoapTask does.
     */
    private int sendSoap(final String token) {
        int reslt = 0;
        try {
            SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
            //Adding values to request object
            request.addProperty("vtm_id", sharedPreferences.getInt("vtm_id", 0));
            request.addProperty("vtm_payment_from", uMoB);
            String ip = Formatter.formatIpAddress(((WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getIpAddress());
            request.addProperty("vtm_ip", ip);
            request.addProperty("vtm_exp_date", sharedPreferences.getLong("active_till_date", 0));
            request.addProperty("bytesImage", img);
            SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            // The dotNet flag makes ksoap2 write the envelope in the style an ASP.NET service
            // expects.
            soapEnvelope.dotNet = true;//C#
            SecuredTokenWebserviceBAL sToken = new SecuredTokenWebserviceBAL();
            sToken.setUsername(AUTH_USERNAME);
            sToken.setPassword(AUTH_PASSWORD);
            sToken.setAuthenticationtoken(token);
            //adding the header to the SoapSerializationEnvelope
            soapEnvelope.headerOut = new Element[1];
            // A single header element carries the username, password and token built by
            // SecuredTokenWebserviceBAL.
            soapEnvelope.headerOut[0] = sToken.buildAuthHeader(NAMESPACE);
            //adding soap request object to the soapEnvelope
            soapEnvelope.setOutputSoapObject(request);
            //getting a transport for the supplied url
            HttpTransportSE transport = new HttpTransportSE(WSDL_URL,3000);
            try {
                (new MarshalBase64()).register(soapEnvelope); // serialization
                //Calling the web service method.
                transport.debug = true;
                transport.call(SOAP_ACTION_VOLUNTEER_PAYMENT, soapEnvelope);
                Log.d("responce : ", String.valueOf(soapEnvelope.getResponse()));
                // A non-numeric reply throws NumberFormatException, which the outer catch logs,
                // leaving the result at 0.
                reslt = Integer.parseInt(String.valueOf(soapEnvelope.getResponse()));
            } catch (IOException | XmlPullParserException e) {
                e.printStackTrace();
            }
        } catch (Exception ex) {
            Log.d("testSoap : ", "==>>" + ex.getMessage());
        }
        return reslt;
    }

    /**
     * Requests a token with an empty token field set on the helper; the parameters are passed
     * through and shadow the fields of the same names.
     */
    private String authEbioGetToken(String WSDL_URL, String NAMESPACE, String METHOD_NAME) throws ExecutionException, InterruptedException {
        SecuredTokenWebserviceBAL sToken = new SecuredTokenWebserviceBAL();
        sToken.setUsername(AUTH_USERNAME);
        sToken.setPassword(AUTH_PASSWORD);
        sToken.setAuthenticationtoken("");
        String token = sToken.authEbioGetTokenTask(WSDL_URL, NAMESPACE, METHOD_NAME);
        return token;
    }

    /**
     * Runs sendSoap with the token in strings[0] in the background and, when the reply is positive
     * and the success dialog is showing, makes its OK button clickable.
     */
    private class SoapTask extends AsyncTask<String, Void, Integer> {
        /**
         * This progress dialog shadows the fragment's field of the same name and belongs only to
         * this task.
         */
        private ProgressDialog progressDialog = new ProgressDialog(getActivity().getApplicationContext());
        String sTocken = null;

        @Override
        protected Integer doInBackground(String... strings) {
            // The token must be the first execute argument; calling execute with no arguments
            // would throw ArrayIndexOutOfBoundsException here.
            sTocken = strings[0];
            int stResult = sendSoap(sTocken);
            return stResult;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.setMessage("Please wait for a moment.");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(Integer s) {
            super.onPostExecute(s);
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog.dismiss();
            // Zero or a negative reply leaves the OK button state untouched.
            if (s > 0) {
                if (dialog.isShowing()) {
                    dialog.findViewById(R.id.btnOK).setClickable(true);
                }
            }
        }
    }

    /**
     * Returns true only when an active network exists and reports connected,
     * connecting-or-connected and available; a missing ConnectivityManager or no active network
     * gives false.
     */
    public static boolean isConnectionAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                // This only reflects the system's network state, not whether a server can be
                // reached.
                return activeNetworkInfo.isConnected() && activeNetworkInfo.isConnectedOrConnecting() && activeNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * Opens a blocking HTTPS connection and reports true only for a 200 response; any I/O error
     * gives false, and calling it on the main thread raises NetworkOnMainThreadException.
     */
    public static boolean isInternetWorking() {
        boolean success = false;
        try {
            URL url = new URL("https://google.com");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Only the connect step is limited to 800 ms; reading the response code uses the
            // default read timeout.
            connection.setConnectTimeout(800);
            connection.connect();
            success = connection.getResponseCode() == 200;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return success;
    }

    /**
     * Packs the same fields sendSoap sends into WorkManager input data and enqueues a
     * PaymentSubmitTaskWorker2 job that waits for a network connection.
     */
    private void doUploadImageWorker() {
        String ip = Formatter.formatIpAddress(((WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getIpAddress());

        Data.Builder data = new Data.Builder();
        data.putInt("vtm_id", sharedPreferences.getInt("vtm_id", 0));
        data.putString("vtm_payment_from", uMoB);
        data.putString("vtm_ip", ip);
        data.putLong("vtm_exp_date", sharedPreferences.getLong("active_till_date", 0));
        data.putString("bytesImage", img);

        // The charging and battery flags are explicitly off, so the job waits only for
        // connectivity.
        if (uploadWorkRequest == null) {
            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .setRequiresCharging(false)
                    .setRequiresBatteryNotLow(false)
                    .build();

            // Linear backoff at the minimum backoff delay applies when the worker asks for a
            // retry.
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(PaymentSubmitTaskWorker2.class)
                    .addTag(TAG_WORK_UPLOAD_IMG)
                    .setInputData(data.build())
                    .setBackoffCriteria(BackoffPolicy.LINEAR, OneTimeWorkRequest.MIN_BACKOFF_MILLIS, TimeUnit.MILLISECONDS)
                    .setConstraints(constraints)
                    .build();

            WorkManager.getInstance(getActivity()).enqueue(request);

            // The observer is tied to the activity's lifecycle, and the tag query returns all work
            // ever tagged UPLOAD_IMG, so index 0 may refer to an older job and an empty list would
            // throw.
            WorkManager.getInstance(getActivity()).getWorkInfosByTagLiveData(TAG_WORK_UPLOAD_IMG)
                    .observe(getActivity(), new Observer<List<WorkInfo>>() {
                        @Override
                        public void onChanged(List<WorkInfo> workInfos) {
                            // Any finished state, whether succeeded, failed or cancelled, closes
                            // the progress dialog.
                            if (workInfos.get(0).getState().isFinished()) {
                                if (progressDialog.isShowing()) progressDialog.dismiss();
                            }
                        }
                    });
        }
    }

    /**
     * Shrinks the bitmap to a quarter of its width and height, writes it as PNG into the cache
     * directory, and returns its absolute path; if writing fails it returns whatever img already
     * held.
     */
    private String saveImage(Bitmap bitmap) {
        //reducing bitmap size
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        // (width/4)/width is 0.25 for any nonzero size, so a 1080x1920 capture becomes 270x480.
        float scaleWidth = ((float) width / 4) / width;
        float scaleHeight = ((float) height / 4) / height;

        // Create a matrix object which will be used to reduce the size of the bitmap
        Matrix matrix = new Matrix();

        // Resize the bitmap
        matrix.postScale(scaleWidth, scaleHeight);

        // Recreate the new bitmap and release the original one
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        // The source is recycled right after the scaled copy is made, so it must not be used again
        // by the caller.
        bitmap.recycle();

        // The cache directory normally exists already; mkdir only runs if it is missing or not a
        // directory.
        File cacheDir = getActivity().getApplicationContext().getCacheDir();
        try {
            if (!cacheDir.isDirectory() || !cacheDir.exists()) {
                cacheDir.mkdir();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // An existing temp.png is deleted and recreated, so the stream always starts from an
            // empty file.
            File f = new File(getActivity().getApplicationContext().getCacheDir(), TEMP_IMAGE_FILE_NAME);
            // if file exists delete and create new one
            if (f.exists()) {
                f.delete();
                f.createNewFile();
            }

            // store the image in PNG format
            FileOutputStream outStream = new FileOutputStream(f);
            // PNG is lossless, so the quality value 50 is ignored and the size reduction comes
            // only from the scaling above.
            scaledBitmap.compress(Bitmap.CompressFormat.PNG, 50, outStream);
            outStream.flush();
            outStream.close();
            // img is set only after a successful write and close, so a failed write leaves the
            // previous path in place.
            img = f.getAbsolutePath();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return img;
    }

    /**
     * Saves the snapshot off the main thread and then, on the main thread, schedules the upload.
     */
    private class CompressEndSaveTask extends AsyncTask<Bitmap, Void, String> {
        @Override
        protected String doInBackground(Bitmap... strings) {

            try {
                String savedImage = saveImage(strings[0]);
                return savedImage;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // "0" is returned when saveImage throws, but onPostExecute does not read the result.
            return "0";
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                // The upload reads the img field rather than the task result, so it sends the path
                // saveImage last stored.
                doUploadImageWorker();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
