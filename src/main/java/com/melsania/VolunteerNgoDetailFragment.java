/*
 * Shows the detail screen for one NGO: it reads the navigation arguments (ids, name, contact names
 * and numbers, address), sets the title and builds a four-tab pager of child fragments. Details
 * and Status get the NGO and stm ids, Reports only the NGO id, and Contact gets one text block
 * built from the contact fields. The same argument reads run in onCreateView, onActivityCreated
 * and onResume, so the fields match the current argument bundle at each of those lifecycle points.
 * selectPage switches tabs once the view exists; isNetworkConnected and authEbioGetToken are
 * helpers for the connectivity check and the SOAP token request.
 */
package com.melsania;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melsania.tabs.TabContactFragment;
import com.melsania.tabs.TabDetailsFragment;
import com.melsania.tabs.TabMessageFragment;
import com.melsania.tabs.TabReportsFragment;
import com.melsania.tabs.adapters.DetailViewPagerAdapter;
import com.melsania.utils.SecuredTokenWebserviceBAL;
import com.google.android.material.tabs.TabLayout;

import java.util.concurrent.ExecutionException;

public class VolunteerNgoDetailFragment extends Fragment {

    final String TAG = getClass().getSimpleName();
    TabLayout tabLayout;
    View view;
    ViewPager viewPager2;
    private TextView  title;
    /**
     * nTabId is parsed from a string argument; uid comes from shared preferences and is set only
     * when the stored id is positive.
     */
    private int nTabId, uid, ngoId, stmId;
    private SharedPreferences sharedPreferences;
    private DetailViewPagerAdapter viewPagerAdapter;

    /**
     * Credentials placed on the token service object by authEbioGetToken before it requests a
     * token.
     */
    private static final String AUTH_USERNAME = "YOUR_USERNAME";
    private static final String AUTH_PASSWORD = "YOUR_PASSWORD";

    /**
     * SOAP settings held as fields; authEbioGetToken receives its endpoint, namespace and action
     * as parameters instead of reading these directly.
     */
    String WSDL_URL = "http://appservice.example/data_for_app_temp.asmx?WSDL";
    String SOAP_ACTION_GET_ALL_STATE = "http://tempuri.org/get_all_state";
    String METHOD_NAME = "get_all_state";
    String SOAP_ACTION_AUTH = "http://tempuri.org/authenticationuser";
    String NAMESPACE = "http://tempuri.org/";
    private String ngo_ctn_user_name, ngo_primary_ctn;
    private static FragmentManager fragmentManager;
    private static final String TABS = "TABS";
    private int currentTable = 0;
    private String ngoName;

    private String VD = "VD";


    /**
     * Secondary contact names and numbers plus the address, all joined into the Contact tab's
     * text.
     */
    private String ngo_ctn_user_name_1,ngo_ctn_user_name_2,ngo_ctn_user_name_3,ngo_other_ctn_1,ngo_other_ctn_2,ngo_other_ctn_3,ngo_address;

    /**
     * Returns false when there is no active connected network; otherwise on API 23 and up it also
     * checks reported link bandwidth, and on older versions being connected is enough.
     */
    private boolean isNetworkConnected() {

        // Needs the fragment to be attached, since getActivity() supplies the system service.
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected()) {
            int downSpeed = 0;
            int upSpeed = 0;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                // links of 30 kbps or less in either direction count as not connected
                NetworkCapabilities nc = cm.getNetworkCapabilities(cm.getActiveNetwork());
                downSpeed = nc.getLinkDownstreamBandwidthKbps();
                upSpeed = nc.getLinkUpstreamBandwidthKbps();
                // Both directions must pass, so a link reporting 500 kbps up and 20 kbps down
                // returns false.
                if (upSpeed > 30 && downSpeed > 30) {
                    return true;
                } else {
                    return false;
                }

            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    public VolunteerNgoDetailFragment() {
        // Required empty public constructor
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // These reads sit outside any try, so a tab id that Integer.parseInt cannot read, such as
        // "abc", throws here, whereas the same failure in onCreateView is only logged.
        ngoId = VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getVdNgoId();
        stmId = VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getVdStmId();
        nTabId = Integer.parseInt(VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getTabID());
        ngoName = VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getVdNgoName();
        ngo_ctn_user_name = VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getNgoCtnUserName();
        ngo_primary_ctn = VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getNgoPrimaryCtn();

        ngo_ctn_user_name_1 = VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getNgoCtnUserName1();
        ngo_ctn_user_name_2 = VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getNgoCtnUserName2();
        ngo_ctn_user_name_3 = VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getNgoCtnUserName3();
        ngo_other_ctn_1 = VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getNgoOtherCtn1();
        ngo_other_ctn_2 = VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getNgoOtherCtn2();
        ngo_other_ctn_3 = VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getNgoOtherCtn3();
        ngo_address = VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getNgoAddress();

    }

    @Override
    public void onSaveInstanceState (Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reads the arguments again each time the fragment resumes, so the fields follow the
        // current argument bundle.
        ngoId = VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getVdNgoId();
        stmId = VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getVdStmId();
        nTabId = Integer.parseInt(VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getTabID());
        ngoName = VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getVdNgoName();
        ngo_ctn_user_name = VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getNgoCtnUserName();
        ngo_primary_ctn = VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getNgoPrimaryCtn();

        ngo_ctn_user_name_1 = VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getNgoCtnUserName1();
        ngo_ctn_user_name_2 = VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getNgoCtnUserName2();
        ngo_ctn_user_name_3 = VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getNgoCtnUserName3();
        ngo_other_ctn_1 = VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getNgoOtherCtn1();
        ngo_other_ctn_2 = VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getNgoOtherCtn2();
        ngo_other_ctn_3 = VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getNgoOtherCtn3();
        ngo_address = VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getNgoAddress();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_volunteer_ngo_detail, container, false);

        // Any exception during argument reads or tab setup is logged, and the inflated view is
        // still returned, possibly with no tabs attached.
        try{

            ngoId = VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getVdNgoId();
            stmId = VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getVdStmId();
            nTabId = Integer.parseInt(VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getTabID());
            ngoName = VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getVdNgoName();
            ngo_ctn_user_name = VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getNgoCtnUserName();
            ngo_primary_ctn = VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getNgoPrimaryCtn();

            ngo_ctn_user_name_1 = VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getNgoCtnUserName1();
            ngo_ctn_user_name_2 = VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getNgoCtnUserName2();
            ngo_ctn_user_name_3 = VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getNgoCtnUserName3();
            ngo_other_ctn_1 = VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getNgoOtherCtn1();
            ngo_other_ctn_2 = VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getNgoOtherCtn2();
            ngo_other_ctn_3 = VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getNgoOtherCtn3();
            ngo_address = VolunteerNgoDetailFragmentArgs.fromBundle(getArguments()).getNgoAddress();

            // uid keeps its earlier value (0 for a new instance) when no positive vtm_id is
            // stored.
            sharedPreferences = getActivity().getSharedPreferences("vtm_user", Context.MODE_PRIVATE);
            int nvtmid = sharedPreferences.getInt("vtm_id", 0);
            if (nvtmid > 0) {
                uid = sharedPreferences.getInt("vtm_id", 0);
            }


            title = view.findViewById(R.id.textViewStateName);
            tabLayout = view.findViewById(R.id.tabs);
            viewPager2 = view.findViewById(R.id.viewPager2);

            title.setText(ngoName);
            // Uses the child fragment manager so the tab fragments belong to this fragment rather
            // than to the activity.
            viewPagerAdapter = new DetailViewPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);

            // Each tab gets "0" as its first argument; the Reports tab is built without stmId.
            TabDetailsFragment tbStateHostingDFragment = new TabDetailsFragment("0", ngoId,stmId);
            TabMessageFragment tbStateHostingMsgFragment = new TabMessageFragment("0",ngoId,stmId);
            TabReportsFragment tbStateHostingRptFragment = new TabReportsFragment("0",ngoId);
            // Each line pairs a name with a number, so name "A" and primary number "123" give the
            // first line "A : 123"; a null field is concatenated as the text "null".
            String ngo_contact_details = new String(ngo_ctn_user_name+" : "+ngo_primary_ctn+"\n"+
                                                    ngo_ctn_user_name_1+" : "+ngo_other_ctn_1+"\n"+
                                                    ngo_ctn_user_name_2+" : "+ngo_other_ctn_2+"\n"+
                                                    ngo_ctn_user_name_3+" : "+ngo_other_ctn_3+"\n"+
                                                    " Address : "+ngo_address

            );
            TabContactFragment tbStateHostingContactFragment = new TabContactFragment("0",ngoId,ngo_contact_details );

            // Insertion order fixes tab positions: Details 0, Status 1, Reports 2, Contact 3,
            // which are the indexes selectPage expects.
            viewPagerAdapter.addFragment(tbStateHostingDFragment, "Details");
            viewPagerAdapter.addFragment(tbStateHostingMsgFragment, "Status");
            viewPagerAdapter.addFragment(tbStateHostingRptFragment, "Reports");
            viewPagerAdapter.addFragment(tbStateHostingContactFragment, "Contact");


            viewPager2.setAdapter(viewPagerAdapter);
            // Creates one tab per adapter page, using the titles given to addFragment, and keeps
            // tab and page selection in step.
            tabLayout.setupWithViewPager(viewPager2);

        }catch (Exception e){
            Log.d(getClass().getSimpleName(), "==>>" + e.getMessage());
        }
        return view;
    }

    void gotoProfile(){

    }
    /**
     * Moves the tab indicator and the visible page to the same index; onCreateView must have
     * completed, or tabLayout and viewPager2 are still null.
     */
    void selectPage(int pageIndex){
        tabLayout.setScrollPosition(pageIndex,0f,true);
        viewPager2.setCurrentItem(pageIndex);
    }
    /**
     * Builds a token service object with the class credentials and asks it for a token from the
     * given endpoint, passing on the checked exceptions declared by authEbioGetTokenTask.
     */
    private String authEbioGetToken( String WSDL_URL,  String NAMESPACE, String SOAP_ACTION_AUTH)
            throws ExecutionException, InterruptedException {

        SecuredTokenWebserviceBAL securedTokenWebserviceBAL = new SecuredTokenWebserviceBAL();
        securedTokenWebserviceBAL.setUsername(AUTH_USERNAME);
        securedTokenWebserviceBAL.setPassword(AUTH_PASSWORD);
        securedTokenWebserviceBAL.setAuthenticationtoken("");

        // Returns whatever string authEbioGetTokenTask produces for this endpoint, namespace and
        // action.
        return securedTokenWebserviceBAL.authEbioGetTokenTask(WSDL_URL, NAMESPACE, SOAP_ACTION_AUTH);
    }
}
