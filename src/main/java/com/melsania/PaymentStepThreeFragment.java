/*
 * Shows the last payment step, whose single button clears the stored temporary-activation and plan
 * values and sends the user back to payment step one. The handler writes to the same "vtm_user"
 * preferences that the step-one logout clears, then navigates through the parent fragment's
 * NavController.
 */
package com.melsania;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

public class PaymentStepThreeFragment extends Fragment {


    private SharedPreferences sharedPreferences;
    private View view;

    public PaymentStepThreeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view  = inflater.inflate(R.layout.fragment_payment_step_three, container, false);
        Button goToStep1Btn = this.view.findViewById(R.id.goToStep1);
        // Opened before the listener is attached; the click handler reaches it through this field.
        sharedPreferences = getActivity().getApplicationContext().getSharedPreferences("vtm_user", Context.MODE_PRIVATE);
        goToStep1Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the four plan and activation keys are reset. The account id and name fields
                // keep their values, unlike the full reset done by the step-one logout.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("is_user_active_for_temp",false);
                editor.putLong("user_active_temp_time" , 0);
                editor.putInt("user_active_plan" , 0);
                editor.putLong("active_till_date" , 0);
                editor.apply();
                // The parent fragment must not be null, because findNavController starts its
                // search from it.
                NavController navController = NavHostFragment.findNavController(getParentFragment());
                NavDirections action = PaymentStepThreeFragmentDirections.actionPaymentStepThreeFragmentToPaymentStepOneFragment();
                navController.navigate(action);
            }
        });
        return view;
    }
}
