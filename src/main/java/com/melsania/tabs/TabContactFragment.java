/*
 * Inflates the contact layout and shows the contact text passed to the three-argument constructor,
 * with every literal anyType{} removed. On each onCreateView it also starts a rewarded ad load,
 * and the load callback shows the ad at once. The constructor writes token, ngoId and sContact
 * into static fields, so all instances share the values set last. The file also holds SOAP
 * helpers: authEbioGetToken fetches a token with fixed credentials, and requestGetDetail sends an
 * announcement request with that token in the header, returning one row of the response or null on
 * failure.
 */
package com.melsania.tabs;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melsania.R;
import com.melsania.tabs.adapters.VolunteerNgoMessageListAdapter;
import com.melsania.utils.SecuredTokenWebserviceBAL;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Shows an NGO's contact text and loads a rewarded ad that is shown as soon as it finishes
 * loading, if the fragment is still attached to its activity then.
 */
public class TabContactFragment extends Fragment {
    final String TAG = getClass().getSimpleName();
    private static final String AUTH_USERNAME = "YOUR_USERNAME";
    private static final String AUTH_PASSWORD = "YOUR_PASSWORD";
    /**
     * Used both as the WSDL location and as the endpoint URL passed to HttpTransportSE.
     */
    String WSDL_URL = "https://app-service.example/data_for_app_temp.asmx?WSDL";
    String SOAP_ACTION_GET_ANNOUNCEMENT_GRIDFILL_NGO_WISE = "http://tempuri.org/announcement_gridfill_ngo_wise";
    String METHOD_NAME = "announcement_gridfill_ngo_wise";
    String SOAP_ACTION_AUTH = "http://tempuri.org/authenticationuser";
    String NAMESPACE = "http://tempuri.org/";
    /**
     * These three statics are written only by the three-argument constructor and read by every
     * instance. A fragment built with the no-arg constructor sees the values set last; if none
     * were set, sContact is null.
     */
    private static String token;
    private static int ngoId;
    private static String sContact;
    private TextView contect;
    /**
     * Adapter  {@link VolunteerNgoMessageListAdapter}.
     **/
    private VolunteerNgoMessageListAdapter mAdapter;
    /**
     * Recyclerview
     **/
    RecyclerView mRecyclerView;
    /**
     * View
     **/
    View view;
    /**
     * Default table constant
     **/
    private int currentTable = 0;
    /**
     * Shared preferences.
     **/
    private SharedPreferences sharedPreferences;
    /**
     * User id
     **/
    private int uid;
    /**
     * STM id
     **/
    private int stmId;
    /**
     * Whether a rewarded ad is being loaded.
     **/
    private boolean isLoading;
    /**
     * Static and filled from resources in onCreateView; it must be set before loadRewardedAd reads
     * it.
     */
    private static String rewardedId;
    /**
     * Null means no ad is ready, or the last ad was dismissed or failed to show; loadRewardedAd
     * starts a request only in that state.
     */
    private RewardedAd rewardedAd;
    /**
     * Progress.
     **/
    private ProgressDialog dialog;

    /**
     * Fragments need a public no-arg constructor so the framework can recreate them; this one
     * leaves the static fields as they are.
     */
    public TabContactFragment() {
    }

    /**
     * Assigns static fields, not instance fields, so creating a second fragment overwrites what
     * the first one reads.
     */
    public TabContactFragment(String token, int ngoId, String sContact) {
        TabContactFragment.token = token;
        TabContactFragment.ngoId = ngoId;
        TabContactFragment.sContact = sContact;
    }

    /**
     * True only when an active network exists and reports connected; getActivity() must be
     * non-null here or the call throws.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager conMgr = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // ARE WE CONNECTED TO THE NET
        if (conMgr.getActiveNetworkInfo() != null
                && conMgr.getActiveNetworkInfo().isConnected()) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void loadRewardedAd() {
        // The guard checks only rewardedAd, so a call while an ad is still held does nothing.
        if (rewardedAd == null) {
            isLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(getContext(), rewardedId,
                    adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.d(TAG, loadAdError.getMessage());
                            // Clearing the reference on failure lets a later call to
                            // loadRewardedAd start a new request.
                            rewardedAd = null;
                            TabContactFragment.this.isLoading = false;
                        }

                        @Override
                        public void onAdLoaded(RewardedAd rewardedAd) {
                            TabContactFragment.this.rewardedAd = rewardedAd;
                            isLoading = false;
                            // Shows the ad the moment it loads; showRewardedVideo returns early if
                            // the fragment has left its activity meanwhile.
                            showRewardedVideo();
                        }
                    });
        }
    }

    /**
     * Does nothing if no ad is loaded or the fragment has left its activity. The callback clears
     * the reference after the ad is dismissed or fails to show, so the same ad object is never
     * shown twice.
     */
    private void showRewardedVideo() {
        if (rewardedAd == null) {
            Log.d("TAG", "The rewarded ad wasn't ready yet.");
            return;
        }
        if (getActivity() == null) {
            return;
        }

        // The callback is set before show so that dismissal or a failure to show clears the
        // reference.
        rewardedAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when ad fails to show.
                        // Set the ad reference to null so the ad isn't shown a second time.
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        // Set the ad reference to null so you don't show the
                        // ad a second time.
                        rewardedAd = null;
                    }
                });
        // The activity is read once after the null check, and that same reference is passed to
        // show.
        FragmentActivity activityContext = getActivity();
        rewardedAd.show(activityContext, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                // Handle the reward.
                int rewardAmount = rewardItem.getAmount();
                String rewardType = rewardItem.getType();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        view = inflater.inflate(R.layout.contact_item, container, false);
        try {
            sharedPreferences = getActivity().getSharedPreferences("vtm_user", Context.MODE_PRIVATE);
            // uid changes only when a positive vtm_id is stored; a missing key gives 0, so uid
            // keeps its default of 0.
            if (sharedPreferences.getInt("vtm_id", 0) > 0) {
                uid = sharedPreferences.getInt("vtm_id", 0);
            }

            // Read before loadRewardedAd, which uses rewardedId as the ad unit id.
            rewardedId = getResources().getString(R.string.admob_reward_id);
            loadRewardedAd();
            contect = view.findViewById(R.id.textViewNgoContact);
            // Removes every anyType{} substring; for example "Call us anyType{}" becomes "Call us
            // ". If sContact is null, this throws, the catch logs it and the text view keeps its
            // layout text, though the ad load has already started.
            sContact = sContact.replace("anyType{}", "");
            SpannableString content = new SpannableString(sContact);
            contect.setText(sContact);
        } catch (Exception ex) {

            // Any failure above is only logged, and the inflated view is still returned.
            Log.d(getClass().getSimpleName(), "==>>" + ex.getMessage());
        }
        return view;
    }

    /**
     * Sets up the helper with the fixed credentials and an empty token, then returns whatever
     * authEbioGetTokenTask yields. Its checked exceptions pass to the caller.
     */
    private String authEbioGetToken(String WSDL_URL, String NAMESPACE, String SOAP_ACTION_AUTH) throws ExecutionException, InterruptedException {
        SecuredTokenWebserviceBAL securedTokenWebserviceBAL = new SecuredTokenWebserviceBAL();
        securedTokenWebserviceBAL.setUsername(AUTH_USERNAME);
        securedTokenWebserviceBAL.setPassword(AUTH_PASSWORD);
        securedTokenWebserviceBAL.setAuthenticationtoken("");
        return securedTokenWebserviceBAL.authEbioGetTokenTask(WSDL_URL, NAMESPACE, SOAP_ACTION_AUTH);
    }

    /**
     * Returns null when the call, the cast or the property lookup fails; callers must check for
     * null.
     */
    private SoapObject requestGetDetail(String token) {
        SoapObject soapObjectResponse = null;
        try {
            SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
            // Sends the static ngoId, so the request uses whatever the last three-argument
            // constructor stored.
            request.addProperty("am_ngo_id", ngoId); // Add parameter.

            SoapSerializationEnvelope sslEnv = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            // Sets ksoap2's .NET mode, which changes how the request's namespaces and types are
            // written for .NET services.
            sslEnv.dotNet = true;

            // Authentication envelope header
            SecuredTokenWebserviceBAL securedTokenWebserviceBAL = new SecuredTokenWebserviceBAL();
            securedTokenWebserviceBAL.setUsername(AUTH_USERNAME);
            securedTokenWebserviceBAL.setPassword(AUTH_PASSWORD);
            securedTokenWebserviceBAL.setAuthenticationtoken(token);

            // One header element carries the token that the helper builds for authentication.
            sslEnv.headerOut = new Element[1];
            sslEnv.headerOut[0] = securedTokenWebserviceBAL.buildAuthHeader(NAMESPACE);

            sslEnv.setOutputSoapObject(request);
            HttpTransportSE androidHttpTransport = new HttpTransportSE(WSDL_URL);

            try {
                androidHttpTransport.debug = true;
                // A blocking network call; on Android it must run off the main thread, or the
                // platform raises NetworkOnMainThreadException.
                androidHttpTransport.call(SOAP_ACTION_GET_ANNOUNCEMENT_GRIDFILL_NGO_WISE, sslEnv);
                Log.d("DD11 Message : ", String.valueOf(sslEnv.getResponse()));


                SoapObject responseObject = (SoapObject) sslEnv.getResponse();
                // Takes the second property of the response as the table container, then the entry
                // at currentTable (0, the first). A missing index or a non-SoapObject value
                // throws, the outer catch logs it and null is returned.
                SoapObject table = (SoapObject) responseObject.getProperty(1);

                soapObjectResponse = (SoapObject) table.getProperty(currentTable);
                Log.d("DD12 STATE table : ", "" + soapObjectResponse);
            } catch (IOException e) {
                e.printStackTrace();
            }
            catch (XmlPullParserException e) {
                e.printStackTrace();
            }

        } catch (Exception ex) {
            Log.d("testSoap : ", "==>>" + ex.getMessage());
        }
        return soapObjectResponse;

    }

    void gotoProfile() {

    }


}
