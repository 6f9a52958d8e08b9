/*
 * Hosts the home screen: a drawer with a navigation menu tied to a NavController, a banner ad, and
 * an interstitial ad loaded and shown on each start. onCreateView reads optional navigation
 * arguments and the stored subscription state, then wires the menu, logout and dark-mode switch;
 * init must run after the home view is found so the NavController exists before the drawer menu is
 * bound to it. Logout blanks the stored user fields, leaves the messaging topic, forces light mode
 * and navigates to login. Toggling the theme saves the choice and restarts the activity without
 * animation.
 */
package com.melsania;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.melsania.data.InitApplication;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Date;

public class HomeContainerFragment extends Fragment   {

    View view;

    DrawerLayout drawer;
    NavigationView navigationView;
    NavController navController;

    View vieHome;

    private AdView mAdView;
    /**
     * Expiry time in epoch milliseconds read from preferences; 0 when unset.
     */
    private long tillDate;
    private boolean isActive=false;
    private SharedPreferences sharedPreferences;


    /**
     * Static, so the interstitial settings are shared by every instance of this fragment;
     * interstitialId is filled in onCreateView.
     */
    private static String interstitialId;
    private static int interstitialMaxClickCount,interstitialClickCount;
    private static long timeToUnBlockInterstitial,defaultTimeToUnBlockInterstitial;
    private static boolean isBlockInterstitial,randomeAd;

    private static int rewardMaxClickCount, rewardClickCount;
    private static long timeToUnBlockReward,defaultTimeToUnBlockReward;
    private static boolean isBlockReward;

    /**
     * Holds a loaded interstitial until it is shown; the full-screen callbacks reset it to null
     * after a dismiss or a failed show.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Optional ids passed through navigation arguments; when present, init jumps straight to the
     * details screen.
     */
    private String pNgoId,pTabId;

    public HomeContainerFragment() { }

    /**
     * check if internet is connected.
     */
    private boolean isNetworkConnected() {
        // Requires more than connectivity on Android M and later: both the upstream and the
        // downstream bandwidth must exceed 80 kbps, so 100 down and 50 up returns false; older
        // versions accept any connected network.
        ConnectivityManager cm =
                (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        if(cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected()){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                NetworkCapabilities nc = cm.getNetworkCapabilities(cm.getActiveNetwork());
                int downSpeed = nc.getLinkDownstreamBandwidthKbps();
                int upSpeed = nc.getLinkUpstreamBandwidthKbps();
                if(upSpeed>80 && downSpeed>80){
                    return true;
                }else return false;
            }else return true;
        }else {
            return false;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onCreateView runs before onStart in the fragment lifecycle, so interstitialId is already
        // set when the ad is requested here.
        loadAd();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void showInterstitial() {
        // Show the ad if it's ready and the screen is still shown.
        if (mInterstitialAd != null && getActivity() != null) {
            mInterstitialAd.show(getActivity());
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    /**
     * Requests a fresh interstitial each time it is called and shows it as soon as it loads; on a
     * load failure it clears the reference and, if the fragment still has a context, shows a toast
     * with the error domain, code and message.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
                getContext(),
                interstitialId,
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The callbacks are attached before showInterstitial so that dismissal or
                        // a failed show clears this reference.
                        HomeContainerFragment.this.mInterstitialAd = interstitialAd;
                        interstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        // Make sure to set your reference to null so you don't
                                        // show it a second time.
                                        HomeContainerFragment.this.mInterstitialAd = null;
                                        Log.d("TAG", "The ad was dismissed.");
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when fullscreen content failed to show.
                                        // Make sure to set your reference to null so you don't
                                        // show it a second time.
                                        HomeContainerFragment.this.mInterstitialAd = null;
                                        Log.d("TAG", "The ad failed to show.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                        // Shown straight after loading, so every start of the fragment that loads
                        // an ad displays one.
                        showInterstitial();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("AdERR", loadAdError.getMessage());
                        HomeContainerFragment.this.mInterstitialAd = null;

                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                        if (getContext() != null) {
                            Toast.makeText(
                                    getContext(), "onAdFailedToLoad() with error: " + error, Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        view = inflater.inflate(R.layout.fragment_home_container,container,false);

        // Any exception in setup is logged, and the inflated view is still returned.
        try {
            // Arguments are read only from a non-empty bundle; pTabId is read along with pNgoId
            // because init parses both.
            if(!getArguments().isEmpty()){
                pNgoId=HomeContainerFragmentArgs.fromBundle(getArguments()).getPNgoId();
                pTabId=HomeContainerFragmentArgs.fromBundle(getArguments()).getPTabId();
            }

            // Preferences file shared with the login flow; missing keys give an inactive user and
            // a till-date of 0.
            sharedPreferences = getContext().getSharedPreferences("vtm_user",Context.MODE_PRIVATE);
            isActive = sharedPreferences.getBoolean("is_user_active",false);
            tillDate = sharedPreferences.getLong("active_till_date",0);

            Log.d("DT_ACTIVE",new Date(tillDate).toString());
            mAdView =view.findViewById(R.id.adViewHome);
            interstitialId=getResources().getString(R.string.admob_interstitial_id);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            vieHome=view.findViewById(R.id.mainHome);

            // Must come after vieHome is found, since init gets the NavController from it, and
            // before navigationView is used below.
            init();


            Toolbar toolbar = view.findViewById(R.id.toolbarEbio);
            ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);

            ImageButton menuBtn = view.findViewById(R.id.menuButton);
            ImageButton logout = view.findViewById(R.id.buttonLogout);
            menuBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    drawer.openDrawer(Gravity.START);

                }
            });

            // Logout overwrites the stored user fields instead of removing them: the id becomes
            // -1, strings become empty and the plan state is reset.
            logout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences.Editor spe = sharedPreferences.edit();
                    spe.putInt("vtm_id", -1);
                    spe.putString("vtm_password", "");
                    spe.putString("vtm_first_name", "");
                    spe.putString("vtm_middle_name", "");
                    spe.putString("vtm_last_name", "");
                    spe.putString("vtm_state_name", "");
                    spe.putString("vtm_primary_ctn", "");
                    spe.putString("vtm_status", "");
                    spe.putString("vtm_insdt", "");
                    spe.putString("vtm_insip", "");
                    spe.putString("vtm_insrid", "");
                    spe.putString("vtm_logdt", "");
                    spe.putString("vtm_logip", "");
                    spe.putString("vtm_logrid", "");
                    spe.putBoolean("is_user_active", false);
                    spe.putInt("user_active_plan", 0);
                    spe.putLong("active_till_date", 0);

                    spe.apply();
                    // apply writes the in-memory preferences at once, so reading vtm_id back gives
                    // -1 here and the logout branch runs.
                    int userId = sharedPreferences.getInt("vtm_id", 0);

                    if(userId<=0){
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("EBioVUser")
                                .addOnCompleteListener(new OnCompleteListener<Void>() {
                                    @Override
                                    public void onComplete(@NonNull Task<Void> task) {
                                        boolean isSuccessful = task.isSuccessful();
                                    }
                                });
                        // Logout always returns the app to light mode and stores that choice.
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                        saveNightModeTheme(false);
                        Navigation.findNavController(HomeContainerFragment.this.view).navigate(R.id.action_homeContainerFragment_to_loginFragment);
                    }
                }
            });

            MenuItem item = navigationView.getMenu().findItem(R.id.themeSwitch);
            SwitchCompat compat = item.getActionView().findViewById(R.id.darModeSwitch);
            // The switch state is set before its listener is attached, so this initial sync does
            // not trigger an activity restart.
            if(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES){
                compat.setChecked(true);
            }

            // Both branches save the mode, apply it and restart the activity with its own intent,
            // while the zero transitions and the no-animation flag hide the restart.
            compat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        saveNightModeTheme(true);
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                        Intent intent = getActivity().getIntent();
                        getActivity().overridePendingTransition(0, 0);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        getActivity().finish();
                        getActivity().overridePendingTransition(0, 0);
                        getActivity().startActivity(intent);
                    }else {
                        saveNightModeTheme(false);
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                        Intent intent = getActivity().getIntent();
                        getActivity().overridePendingTransition(0, 0);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        getActivity().finish();
                        getActivity().overridePendingTransition(0, 0);
                        getActivity().startActivity(intent);

                    }
                }
            });

            // Menu selections in the drawer navigate through navController, and the checked item
            // follows the current destination.
            NavigationUI.setupWithNavController(navigationView, navController);

        }catch (Exception e){
            Log.d(getClass().getSimpleName(),"==>>"+e.getMessage());
        }

        return view;
    }

    void gotoProfile(){
    }

    /**
     * Stores the dark-mode choice in the application singleton so that it outlasts the activity
     * restart.
     */
    private void saveNightModeTheme(boolean isNightModeOn){
        InitApplication.getInstance().setIsNightModeEnabled(isNightModeOn);
    }

    /**
     * Looks up the drawer views and the NavController, then, when a deep-link id was passed,
     * navigates straight to the details screen.
     */
    private void init(){

        drawer=view.findViewById(R.id.drawer);
        navigationView=view.findViewById(R.id.navigationView);

        navController = Navigation.findNavController(vieHome);

        // A literal "null" string is treated the same as a missing id.
        if (pNgoId != null && !pNgoId.equals("null")) {
            Log.d("PNGOID",pNgoId);
            // Both ids are parsed as integers, so pTabId must hold a number whenever pNgoId does.
            HomerFragmentDirections.ActionHomerFragmentToAllDetailsAndMessagesFragment action=
                    HomerFragmentDirections.actionHomerFragmentToAllDetailsAndMessagesFragment(Integer.parseInt(pNgoId),Integer.parseInt(pTabId));
            navController.navigate(action);
        }
    }

}
