/*
 * Shows the start screen and, when it is created, may skip past it. If the "vtm_user" preferences
 * hold a positive vtm_id, it forwards to the passcode destination, passing the ngoId and tabId
 * extras of the launching intent when they are present. It then wires buttons that go to sign-up
 * or login through navigation actions, open a help bottom sheet, or start MainActivity with a
 * "url" extra for each information page. The sharedPreferences field is filled in onCreateView and
 * later read by logOutFromServer, so that method needs the view to have been created first.
 */
package com.melsania;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.melsania.data.InitApplication;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.messaging.FirebaseMessaging;

public class MainFragment extends Fragment {

    /**
     * Each of these eight buttons is looked up and given its single click listener in
     * onCreateView.
     */
    Button login,disclaimer,terms,aboutUs,privacy,refundPolicy,contactFooter,signUp;
    View view;
    private SharedPreferences sharedPreferences;
    private Context mContext;

    public MainFragment()
    {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_main, container, false);
        mContext = getActivity();
        // vtm_id defaults to 0 when it is absent, so a fresh install fails the check below and the
        // start screen stays visible.
        sharedPreferences = getActivity().getSharedPreferences("vtm_user", Context.MODE_PRIVATE);

        // Any exception from the lookup or the navigation is only logged at debug level, and the
        // method goes on to set up the buttons as usual.
        try{
            Intent intent = getActivity().getIntent();
            if(sharedPreferences.getInt("vtm_id", 0) > 0){
                // Three cases: an extra that is present and non-null forwards with both ids, an
                // extra that is present but null does not navigate at all, and an absent extra
                // navigates with no arguments.
                if (intent.hasExtra("ngoId")){
                    if(intent.getExtras().getString("ngoId") != null){
                        String ngoid = intent.getExtras().getString("ngoId");
                        // tabId may be missing; getString then returns null, and that null is
                        // stored in the request as given.
                        String tabid = intent.getExtras().getString("tabId");

                        MainFragmentDirections.ActionMainFragmentToPassCodeFragment actionLongToPassCodeFragment=
                                MainFragmentDirections.actionMainFragmentToPassCodeFragment();

                        actionLongToPassCodeFragment.setPNgoId(ngoid);
                        actionLongToPassCodeFragment.setPTabId(tabid);

                        // This branch takes the controller from the parent fragment, while the
                        // no-extra branch below uses this fragment; both lead to the same action.
                        NavHostFragment.findNavController(getParentFragment()).navigate(actionLongToPassCodeFragment);
                    }
                }else{
                    NavHostFragment.findNavController(this).navigate(
                            MainFragmentDirections.actionMainFragmentToPassCodeFragment());
                }
            }
        }catch (Exception exception){
            Log.d("shsh : " , "==>>" +exception.getMessage());

        }
        signUp = view.findViewById(R.id.createAccount);
        signUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigates by action id through the clicked view's controller, without any
                // arguments.
                Navigation.findNavController(view).navigate(R.id.action_mainFragment_to_createAccountFragment);
            }
        });


        TextView tvHelpLogin = view.findViewById(R.id.help_login);
        tvHelpLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomSheetDialogForHelp(); // Calling Help Panel
            }
        });

        login = view.findViewById(R.id.login);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Takes the controller from the parent fragment, like the passcode branch
                    // above.
                    NavHostFragment.findNavController(getParentFragment()).navigate(
                            MainFragmentDirections.actionMainFragmentToLoginFragment());
            }
        });

        aboutUs = view.findViewById(R.id.aboutUs);
        aboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each information button starts MainActivity with a single "url" extra; the five
                // handlers differ only in that address.
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("url", "http://app-site.example/Pages/aboutus.html");
                startActivity(intent);
            }
        });

        disclaimer = view.findViewById(R.id.disclaimer);
        disclaimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("url", "http://app-site.example/Pages/disclaimer.html");
                startActivity(intent);
            }
        });

        privacy = view.findViewById(R.id.privacy);
        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("url", "http://app-site.example/Pages/privacy.html");
                startActivity(intent);
            }
        });

        refundPolicy = view.findViewById(R.id.refundPolicy);
        refundPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("url", "http://app-site.example/Pages/refundpolicy.html");
                startActivity(intent);
            }
        });

        terms = view.findViewById(R.id.terms);
        terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("url", "http://app-site.example/Pages/terms.html");
                startActivity(intent);
            }
        });

        contactFooter = view.findViewById(R.id.contactFooter);
        contactFooter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("url", "http://app-site.example/Pages/contact.html");
                startActivity(intent);
            }
        });

        return view;
    }

    private void showBottomSheetDialogForHelp() {

        // A new dialog is built on every tap, so no state is kept between openings.
        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        dialog.setContentView(R.layout.help_bottom_sheet);
        dialog.show();
    }

    /**
     * Overwrites every stored user field rather than removing keys: the id becomes -1, strings
     * become empty, flags false and times 0.
     */
    private void logOutFromServer() {
        // Clear the stored user data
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
        editor.putBoolean("is_user_active", false);

        editor.putBoolean("is_user_active_for_temp", false);
        editor.putLong("user_active_temp_time", 0);

        editor.putInt("user_active_plan",0);
        editor.putLong("active_till_date",0);
        editor.apply();

        // apply updates the in-memory preferences at once, so this reads back -1 and the branch
        // runs right after the writes, without waiting for the disk write.
        if(sharedPreferences.getInt("vtm_id", 0) <= 0) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("EBioVUser").addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    task.isSuccessful();
                }
            });
            // Forces light mode for the whole app and stores the same choice through
            // InitApplication, so the running theme and the saved setting agree.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            saveNightModeTheme(false);
        }
    }

    private void saveNightModeTheme(boolean isDark) {
        InitApplication.getInstance().setIsNightModeEnabled(isDark);
    }
}
