/*
 * Drives the second payment step, where the user enters the payer's phone number, picks a plan
 * with radio buttons and chooses a receipt image before submitting. On submit the code validates
 * the input and checks the network. It then shrinks the image and writes it to the cache on a
 * background task, and passes the user id, number, Wi-Fi IP, plan expiry and image path to a
 * WorkManager job. When the tagged work reaches a finished state, the plan and a 15-minute
 * temporary activation are written to the "vtm_user" preferences, and a success dialog leads on to
 * step three. The mMobileNo, img and expDate fields carry data between these stages, so validation
 * has to run before the image task, and the image task before the worker.
 */
package com.melsania;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.melsania.data.network.ConnectionSpeed;
import com.melsania.data.network.PaymentSubmitTaskWorker2;
import com.melsania.utils.ValidationUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PaymentStepTwoFragment extends Fragment {


    /**
     * The "vtm_user" store: it is read for the login state, written with the plan result when the
     * work finishes, and overwritten on logout.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Stays 0 unless a positive "vtm_id" is stored when the view is created.
     */
    private int userId = 0;
    private ProgressDialog progressDialog;
    private String userMobileNo;
    private TextInputLayout mobileNo;
    /**
     * The trimmed number that isVelid copies out of the text field; the worker receives it as
     * "vtm_payment_from".
     */
    private String mMobileNo;
    Button payViaManually;
    RadioGroup radioGroupPayment;
    private static final String TAG_WORK_UPLOAD_IMG = "UPLOAD_IMG";
    private static final String TEMP_IMAGE_FILE_NAME = "temp.png";
    /**
     * doUploadImageWorker builds and enqueues a request only while this is null.
     */
    private OneTimeWorkRequest uploadWorkRequest;
    /**
     * Epoch milliseconds: the current time plus the chosen plan's months. It goes into the worker
     * input and later into "active_till_date".
     */
    private long expDate;
    /**
     * Set by onActivityResult from the chooser result; while it is null, isVelid refuses to
     * submit.
     */
    private Uri selectedImgUri;
    /**
     * Request code passed to the chooser and matched again in onActivityResult.
     */
    private int PICK_IMAGE = 101;
    private ImageView uploadedImg;
    private AppCompatDialog dialog;
    /**
     * Absolute path of the cache PNG once saveImage has written it; the worker receives it under
     * "bytesImage".
     */
    private String img;

    private View view;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_payment_step_two, container, false);


        sharedPreferences = getActivity().getApplicationContext().getSharedPreferences("vtm_user", Context.MODE_PRIVATE);
        // A positive id means a stored session; otherwise userId stays 0 and userMobileNo stays
        // null.
        if (sharedPreferences.getInt("vtm_id", 0) > 0) {
            //user is logged in
            userId = sharedPreferences.getInt("vtm_id", 0);
            // Falls back to "0" if the id exists but the number key is missing.
            userMobileNo = sharedPreferences.getString("vtm_primary_ctn", "0");


        }

        progressDialog = new ProgressDialog(getActivity());

        TextView eBioIdText = view.findViewById(R.id.eBioIdNumber);
        eBioIdText.setText(userMobileNo);


        Button logout = view.findViewById(R.id.logoutTxtButton);
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clears the stored session before navigating, so nothing of the old user remains
                // when the login screen opens.
                logOutFromButton();
                // The nav controller is looked up from the parent fragment that hosts this screen.
                NavHostFragment.findNavController(getParentFragment()).navigate(PaymentStepTwoFragmentDirections.actionPaymentStepTwoFragmentToLoginFragment());


            }
        });

        Button backToStepOne=view.findViewById(R.id.goToStep1);
        backToStepOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Goes back to step one by popping this destination off the back stack.
                NavHostFragment.findNavController(getParentFragment()).popBackStack();



            }
        });

        payViaManually = view.findViewById(R.id.sendToEBio);
        radioGroupPayment = view.findViewById(R.id.radioGroupPayment);
        mobileNo = view.findViewById(R.id.editTextMobileNo);

        uploadedImg = view.findViewById(R.id.selected_img);

        // Tapping the preview opens the system chooser; the picked image arrives in
        // onActivityResult.
        uploadedImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openImageChooser();
            }
        });

        payViaManually.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Blocks repeated taps while a submit is under way. The validation and network
                    // failure paths below re-enable it; on the success path it stays blocked
                    // unless the image task returns "0".
                    payViaManually.setClickable(false);
                    // Clears any earlier field error and hides the keyboard before the new checks
                    // run.
                    restoreValidState();

                    if (isVelid()) {

                        if (isNetworkConnected()) {




                            // The dialog cannot be cancelled; it stays up until the image task
                            // reports "0" or the tagged work finishes.
                            progressDialog.setMessage("Please Wait...");
                            progressDialog.setCancelable(false);
                            progressDialog.show();
                            radioGroupPayment.setEnabled(false);

                            // The image is decoded and written off the main thread; the worker is
                            // started afterwards from onPostExecute.
                            new CompressEndSaveTask().execute();





                        } else {
                            // Re-enables the controls when there is no connection, so the user can
                            // retry.
                            radioGroupPayment.setEnabled(true);
                            //make msg for connection problem
                            Snackbar.make(PaymentStepTwoFragment.this.view, R.string.poor_network, Snackbar.LENGTH_SHORT).show();
                            payViaManually.setClickable(true);
                        }

                    } else {
                        payViaManually.setClickable(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        return view;
    }


    /**
     * Builds the worker input from the user id, the entered number, the Wi-Fi address and the plan
     * expiry. It
     * then enqueues the upload and watches its tag to record the plan once the work ends.
     */
    private void doUploadImageWorker() {
        String ipAddress;



        WifiManager manager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = manager.getConnectionInfo();

        // WifiInfo holds the address as an int, which formatIpAddress turns into dotted form; a
        // zero address formats as 0.0.0.0.
        ipAddress = Formatter.formatIpAddress(info.getIpAddress());


        Calendar localCal = Calendar.getInstance();
        // If no plan button is checked, no case matches and expDate is simply the current time.
        switch (radioGroupPayment.getCheckedRadioButtonId()) {

            case R.id.planFor1Month:
                // Calendar.add clamps the day of the month, so from 31 January one month gives the
                // last day of February.
                localCal.add(Calendar.MONTH, 1);
                break;

            case R.id.planFor3Month:
                localCal.add(Calendar.MONTH, 3);
                break;

            case R.id.planFor6Month:
                localCal.add(Calendar.MONTH, 6);
                break;
        }
        expDate = localCal.getTimeInMillis();

        //make data object
        Data data = new Data.Builder()
                .putInt("vtm_id", sharedPreferences.getInt("vtm_id", 0))
                .putString("vtm_payment_from", mMobileNo)
                .putString("vtm_ip", ipAddress)
                .putLong("vtm_exp_date", expDate)
                .putString("bytesImage", img)
                .build();



        if (uploadWorkRequest == null) {
            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .setRequiresCharging(false)
                    .setRequiresBatteryNotLow(false)
                    .build();

            // With LINEAR backoff a retried attempt waits 10 s times the attempt count, for
            // example 10 s, then 20 s, then 30 s.
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(PaymentSubmitTaskWorker2.class)
                    .addTag(TAG_WORK_UPLOAD_IMG)
                    .setInputData(data)
                    .setBackoffCriteria(
                            BackoffPolicy.LINEAR,
                            10000L,
                            TimeUnit.MILLISECONDS)
                    .setConstraints(constraints)
                    .build();


            // The tag is shared by every request enqueued with it, so the tag query below can
            // return entries from earlier submissions too.
            WorkManager.getInstance(getActivity()).enqueue(request);

            // The observer is bound to the fragment's view, so it stops when this screen's view goes.
            WorkManager.getInstance(getActivity()).getWorkInfosByTagLiveData(TAG_WORK_UPLOAD_IMG).observe(getViewLifecycleOwner(), new Observer<List<WorkInfo>>() {
                @Override
                public void onChanged(List<WorkInfo> workInfos) {
                    // isFinished is true for succeeded, failed and cancelled work alike, so the
                    // plan below is recorded in each of those states.
                    if (workInfos.get(0).getState().isFinished()) {
                        Calendar calendar = Calendar.getInstance();
                        // The checked button is read again when the work completes rather than
                        // reusing the earlier switch result.
                        switch (radioGroupPayment.getCheckedRadioButtonId()) {

                            case R.id.planFor1Month:
                                // All three cases write the same keys and differ only in the plan
                                // number 1, 3 or 6. The temporary activation ends 15 minutes after
                                // completion: completing at 10:00 stores 10:15 in
                                // "user_active_temp_time".
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putBoolean("is_user_active_for_temp", true);
                                calendar.add(Calendar.MINUTE, 15);
                                editor.putLong("user_active_temp_time", calendar.getTimeInMillis());
                                editor.putInt("user_active_plan", 1);
                                editor.putLong("active_till_date", expDate);
                                editor.apply();
                                break;

                            case R.id.planFor3Month:
                                SharedPreferences.Editor editor3 = sharedPreferences.edit();
                                editor3.putBoolean("is_user_active_for_temp", true);
                                calendar.add(Calendar.MINUTE, 15);
                                editor3.putLong("user_active_temp_time", calendar.getTimeInMillis());
                                editor3.putInt("user_active_plan", 3);
                                editor3.putLong("active_till_date", expDate);
                                editor3.apply();
                                break;

                            case R.id.planFor6Month:
                                SharedPreferences.Editor editor6 = sharedPreferences.edit();
                                editor6.putBoolean("is_user_active_for_temp", true);
                                calendar.add(Calendar.MINUTE, 15);
                                editor6.putLong("user_active_temp_time", calendar.getTimeInMillis());
                                editor6.putInt("user_active_plan", 6);
                                editor6.putLong("active_till_date", expDate);
                                editor6.apply();
                                break;
                        }

                        // Guards the dismiss so an observer call after the dialog has closed does
                        // nothing to it.
                        if(progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }

                        // The success dialog's OK button is what moves the user on to step three.
                        openSuccessDialog("Payment Detail Successfully Submitted");
                    }
                }
            });

        }
    }

    /**
     * Runs saveImage off the main thread. The upload reads the img field; a "0" result queues
     * nothing.
     */
    private class CompressEndSaveTask extends AsyncTask<String, Void, String>{
        public CompressEndSaveTask() {
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                // Reading the file, decoding it and scaling it all happen here on the worker
                // thread of the AsyncTask.
                return saveImage();
            } catch (IOException e) {
                e.printStackTrace();
                // On failure the result is "0", so onPostExecute lets the user choose another image.
                return "0";
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // A "0" result undoes the lock the click handler set: it closes the progress dialog
            // and re-enables the plan group and the button.
            if ("0".equals(s)) {
                progressDialog.dismiss();
                radioGroupPayment.setEnabled(true);
                payViaManually.setClickable(true);
                Toast.makeText(getContext(), "Please Select Image", Toast.LENGTH_LONG).show();
                return;
            }
            try {
                // Runs on the main thread, which enqueueing and observing with
                // getViewLifecycleOwner need.
                doUploadImageWorker();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Precondition: selectedImgUri is set, which isVelid checks. Decodes the full image, scales
     * each side to a fifth and writes a PNG to a fixed cache file. Returns the path, or the
     * earlier img value if writing fails; throws IOException if the file is not an image.
     */
    private String saveImage() throws IOException {


        // Opens the chooser's URI read-only through the ContentResolver; if the URI cannot be
        // opened, FileNotFoundException, an IOException, reaches the task's catch.
        ParcelFileDescriptor parcelFileDescriptor =
                getContext().getContentResolver().openFileDescriptor(selectedImgUri, "r");
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();

// Decode the selected image.
        Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);

// Close the parcel
        parcelFileDescriptor.close();
        // decodeFileDescriptor returns null for data it cannot decode; turning that into an
        // IOException leads to the "0" result.
        if (image == null) {
            throw new IOException("Not an image: " + selectedImgUri);
        }


        int height = image.getHeight();
        int width = image.getWidth();

// Scale down to a fifth of the original size
        float newWidth = width / 5.0f;
        float newHeight = height / 5.0f;

        Matrix matrix = new Matrix();

// Sets bitmap position to the resize
// width and height
        matrix.postScale(newWidth / width, newHeight / height);

// Function creates a copy of source
// with new bitmap position.
        Bitmap scaledBitmap = Bitmap.createBitmap(
                image, 0, 0, width, height, matrix, false);

// After making a copy,
// destroying the input source
        image.recycle();


        File mediaStorageDir = getActivity().getApplicationContext().getCacheDir();
        // Create a storage directory if it does not exist
        try {
            // Makes sure the cache directory exists before the file is created inside it.
            if (!mediaStorageDir.isDirectory() || !mediaStorageDir.exists()) {
                mediaStorageDir.mkdir();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        FileOutputStream out = null;

// write the scaled copy to the cache file
        try {


            // The fixed file name means each submission replaces the image written by the one
            // before it.
            File outputFile = new File(getActivity().getApplicationContext().getCacheDir(), TEMP_IMAGE_FILE_NAME);
            if (outputFile.exists()) {
                outputFile.delete();
                outputFile.createNewFile();
            }
            out = new FileOutputStream(outputFile);
            // PNG is lossless, so Bitmap.compress ignores the quality value 50.
            scaledBitmap.compress(Bitmap.CompressFormat.PNG, 50, out);
            out.flush();
            out.close();
            // img changes only after the write succeeds; otherwise it keeps its earlier value.
            img = outputFile.getAbsolutePath();



        } catch (Exception e) {
            e.printStackTrace();
        }

        return  img;


    }

    private boolean isNetworkConnected() {
        ConnectionSpeed networkConnect = new ConnectionSpeed();
        return networkConnect.isNetworkConnected(getContext());
    }


    private void restoreValidState() {
        mobileNo.setError(null);

        //resets all field to have valid state
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only hides the keyboard while it is accepting text, using the window of the focused
        // view.
        if (imm.isAcceptingText()) {
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Checks run in order: a non-empty number, then the phone format from ValidationUtils, then a
     * chosen image. The first failure shows its message and returns false. It also sets mMobileNo,
     * which the worker input needs.
     */
    private boolean isVelid() {
        ValidationUtils validationUtils = new ValidationUtils();

        if (TextUtils.isEmpty(mobileNo.getEditText().getText())) {

            if (TextUtils.isEmpty(mobileNo.getEditText().getText())) {
                mobileNo.setError(validationUtils.isEmptyText(true));
            }
            return false;


        } else {


            // The number is trimmed before the format check and is used in that form later.
            mMobileNo = mobileNo.getEditText().getText().toString().trim();

            if (!validationUtils.isValidPhoneNumber(mMobileNo)) {
                mobileNo.setError(getString(R.string.valid_number));
                return false;
            }

            if (selectedImgUri == null) {
                Toast.makeText(getContext(), "Please Select Image", Toast.LENGTH_LONG).show();
                return false;

            }

            return true;
        }

    }


    private void openSuccessDialog(String msg) {
        // Creates a new dialog and keeps it in the field, where the OK handler and
        // openUnsuccessfulDialog find it.
        dialog = new AppCompatDialog(getContext());

        dialog.setContentView(R.layout.dialog_payment_success);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);

        TextView subscriptionTextView = dialog.findViewById(R.id.subscriptionTextView);
        TextView msgTextView = dialog.findViewById(R.id.textView3);
        // The second text view is hidden, so the message passed in appears only in
        // subscriptionTextView.
        msgTextView.setVisibility(View.GONE);



        dialog.findViewById(R.id.successDialog);
        Button btn = dialog.findViewById(R.id.btnOK);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the button before dismissing keeps a fast double tap from navigating
                // twice.
                btn.setClickable(false);
                PaymentStepTwoFragment.this.dialog.dismiss();

                NavHostFragment.findNavController(getParentFragment()).navigate(PaymentStepTwoFragmentDirections.actionPaymentStepTwoFragmentToPaymentStepThreeFragment());
            }
        });

        subscriptionTextView.setText(msg);

        dialog.show();
    }

    public void openUnsuccessfulDialog(String msg) {
        // Reuses the dialog field and swaps its layout, so the field must already be set by
        // openSuccessDialog.
        dialog.setContentView(R.layout.dialog_payment_fail);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);

        TextView subscriptionTextView = dialog.findViewById(R.id.subscriptionTextView);
        Button tryAgainButton=dialog.findViewById(R.id.btnTryAgain);

        subscriptionTextView.setText(msg);


        tryAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PaymentStepTwoFragment.this.dialog.dismiss();
            }
        });



        dialog.show();
    }

    private void logOutFromButton() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Overwrites the session and plan keys instead of removing them: the id becomes -1,
        // strings become empty, flags false and numbers 0.
        editor.putInt("vtm_id", -1);
        editor.putString("vtm_password", "");
        editor.putString("vtm_first_name", "");
        editor.putString("vtm_middle_name", "");
        editor.putString("vtm_last_name", "");
        editor.putString("vtm_state_name", "");
        editor.putString("vtm_primary_ctn", "");
        editor.putString("vtm_status", "");
        editor.putString("vtm_insdt", "");
        editor.putString("vtm_insip", "");
        editor.putString("vtm_insrid", "");
        editor.putString("vtm_logdt", "");
        editor.putString("vtm_logip", "");
        editor.putString("vtm_logrid", "");
        editor.putBoolean("is_user_active", false);
        editor.putBoolean("is_user_active_for_temp", false);
        editor.putLong("user_active_temp_time", 0);
        editor.putInt("user_active_plan", 0);
        editor.putLong("active_till_date", 0);
        editor.apply();

        // apply updates the in-memory values at once, so this read already sees -1 and the branch
        // runs.
        if (sharedPreferences.getInt("vtm_id", 0) <= 0) {

            //user is logged out, so stop receiving the user topic

            FirebaseMessaging.getInstance().unsubscribeFromTopic("EBioVUser").addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    task.isSuccessful();
                }
            });

            //reset to the light theme
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            saveNightModeTheme(false);
        }

    }
    /**
     * Stores the night-mode flag in the application singleton so it matches the mode just set on
     * AppCompatDelegate.
     */
    private void saveNightModeTheme(boolean enable) {
        //make instance reference in app
        InitApplication initApplication = InitApplication.getInstance();
        //save night mode
        initApplication.setIsNightModeEnabled(enable);

    }

    private void openImageChooser() {

        try
        {

            Intent pickIntent = new Intent(Intent.ACTION_PICK);
            pickIntent.setType("image/*");
            pickIntent.setAction(Intent.ACTION_GET_CONTENT);
            Intent chooserIntent = Intent.createChooser(pickIntent, "Select Picture");
            startActivityForResult(chooserIntent, PICK_IMAGE);


        }catch (Exception e){
            e.printStackTrace();
        }
    }



    @Override
    public void onActivityResult(int requestcode,int resultcode,Intent i)
    {
        // Only an OK result for PICK_IMAGE counts; a cancelled pick keeps the earlier selection
        // and preview.
        if(resultcode==Activity.RESULT_OK && requestcode==PICK_IMAGE)
        {
            try
            {
//Retrieve data in the intent


                    Uri imageUri = i.getData();
                    // Stored for isVelid and saveImage; the preview shows the same URI.
                    selectedImgUri=imageUri;
                uploadedImg.setImageURI(imageUri);

            }
            catch(Exception e){e.printStackTrace();}
        }
    }

}
