/*
 * Shows the first payment step, where one button logs the user out and moves to the login screen
 * and another opens a help sheet. onCreateView inflates the layout and opens the "vtm_user"
 * preferences, which the logout handler then overwrites. Logging out resets the stored account and
 * plan values, unsubscribes from the "EBioVUser" messaging topic, forces the light theme and
 * records that choice through InitApplication. Navigation happens only after all of that is done.
 */
package com.melsania;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.melsania.data.InitApplication;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.messaging.FirebaseMessaging;

public class PaymentStepOneFragment extends Fragment {

    private View view;
    /**
     * Assigned in onCreateView; logOutFromButton depends on it, so that method can run only after
     * the view has been created.
     */
    private SharedPreferences sharedPreferences;
    public PaymentStepOneFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        view  = inflater.inflate(R.layout.fragment_payment_step_one, container, false);
        // Uses the application context and the name "vtm_user", which is the same private
        // preferences file that PaymentStepThreeFragment opens.
        sharedPreferences = getActivity().getApplicationContext().getSharedPreferences("vtm_user", Context.MODE_PRIVATE);

        Button logoutBtn = view.findViewById(R.id.logoutTxtButton);
        Button helpBtn = this.view.findViewById(R.id.logoutTxtHelp);
        logoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preferences are cleared before navigating, so the login screen starts from the
                // signed-out values.
                logOutFromButton();
                // getParentFragment() must not be null, because findNavController starts its
                // search for a controller from that fragment.
                NavController navController = NavHostFragment.findNavController(getParentFragment());
                NavDirections action = PaymentStepOneFragmentDirections.actionPaymentStepOneFragmentToLoginFragment();
                navController.navigate(action);
            }
        });
        helpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomSheetDialogForHelp();
            }
        });

        return view;
    }

    private void logOutFromButton(){
        // Blanks every stored account field, sets the id to -1 and zeroes the plan and time
        // values, all in one editor so a single apply writes them together.
        SharedPreferences.Editor editor = sharedPreferences.edit();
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
        editor.putBoolean("is_user_active" , false);
        editor.putBoolean("is_user_active_for_temp" , false);
        editor.putLong("user_active_temp_time" , 0);
        editor.putInt("user_active_plan" , 0);
        editor.putLong("active_till_date" , 0);
        editor.apply();
        // apply updates the in-memory preferences at once, so this read sees the -1 just written
        // and the branch below runs. The default of 0 would apply only if the key were missing.
        int vtmId = sharedPreferences.getInt("vtm_id", 0);
        if (vtmId <= 0) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("EBioVUser")
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            task.isSuccessful();
                        }
                    });
            // Forces the light theme for the whole app, then stores false so the saved theme
            // preference matches what is shown.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

            saveNightModeTheme(false);
        }
    }

    private void saveNightModeTheme(boolean isNightModeEnabled){
        InitApplication.getInstance().setIsNightModeEnabled(isNightModeEnabled);
    }


    /**
     * A new sheet is built from the fragment's context on each tap, and no reference to it is
     * kept.
     */
    private void showBottomSheetDialogForHelp(){
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
        bottomSheetDialog.setContentView(R.layout.help_bottom_sheet);
        bottomSheetDialog.show();
    }
}
