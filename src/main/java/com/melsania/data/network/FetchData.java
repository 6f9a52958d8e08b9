/*
 * Pulls master data for states, NGOs, vacancy details, announcements and volunteer reports, plus
 * the signed-in volunteer's profile, from a SOAP web service. The data goes into the local store
 * through FetchTaskViewModel, or into the "vtm_user" shared preferences. Each public doTask method
 * first gets an auth token on the calling thread through authEbioGetToken. It then starts an
 * AsyncTask whose integer task type picks a request method in doInBackground and the matching
 * insert method in onPostExecute. Every request builds the same .NET-style SOAP 1.1 envelope with
 * a token header and a 3000 ms timeout, and returns null on failure. Table writers delete old rows
 * only when at least one new row arrived, so an empty or failed fetch keeps cached data.
 */
package com.melsania.data.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.melsania.data.entity.AllAnnouncementView;
import com.melsania.data.entity.AllVacancyDetailsView;
import com.melsania.data.entity.AnnouncementEntity;
import com.melsania.data.entity.NgoMasterEntity;
import com.melsania.data.entity.ReportMasterEntity;
import com.melsania.data.entity.StateMasterEntity;
import com.melsania.data.entity.VacancyDetailsEntity;
import com.melsania.utils.SecuredTokenWebserviceBAL;
import com.melsania.viewmodel.FetchTaskViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParserException;

/**
 * One instance owns one view model and one preferences handle, and every task it starts writes
 * through those two. The workFinished flag is static, so it is the only state shared between
 * separate FetchData instances.
 */
public class FetchData {

    final String TAG = getClass().getSimpleName();
    Context mContext;
    /**
     * Static, so every FetchData instance reads and writes the same value. doTaskWhileOnline
     * resets it to 0, and only the final step of a DoOnlineSoapTask chain sets it to 3.
     */
    private static int workFinished;

    private final FetchTaskViewModel viewModel;
    private final SharedPreferences sharedPreferences;
    /**
     * The same fixed credentials are used twice: once to obtain the token, and again inside the
     * auth header of every request that carries that token.
     */
    private static final String AUTH_USERNAME="admin";
    private static final String AUTH_PASSWORD="YOUR_AUTH_PASSWORD";
    String WSDL_URL="http://soap-service.example/data_for_app_temp.asmx?WSDL";
    /**
     * Each SOAP action is NAMESPACE followed by the operation name. Every request pairs a METHOD_
     * constant, which names the body element, with the SOAP_ACTION_ constant of the same
     * operation, so the two have to be changed together.
     */
    String SOAP_ACTION_GET_ALL_STATE="http://tempuri.org/get_all_state";
    String SOAP_ACTION_GET_ALL_NGO="http://tempuri.org/ngo_gridfill_state_wise";
    String SOAP_ACTION_GET_SINGLE_VOLUNTEER_USER="http://tempuri.org/get_single_volunteer_user";
    String METHOD_GET_SINGLE_VOLUNTEER_USER="get_single_volunteer_user";
    String METHOD_GET_ALL_STATE="get_all_state";
    String METHOD_GET_ALL_NGO="ngo_gridfill_state_wise";
    String SOAP_ACTION_GET_ALL_NGO_DETAILS="http://tempuri.org/get_ngo_all_details";
    String METHOD_GET_ALL_NGO_DETAILS="get_ngo_all_details";
    String METHOD_GET_ALL_NGO_DETAILS_STATE_WISE="get_all_details_state_wise_new";
    String SOAP_ACTION_GET_ALL_NGO_DETAILS_STATE_WISE="http://tempuri.org/get_all_details_state_wise_new";
    String SOAP_ACTION_GET_ALL_NGO_MESSAGES="http://tempuri.org/get_ngo_all_messages";
    String METHOD_GET_ALL_NGO_MESSAGES="get_ngo_all_messages";
    String METHOD_GET_ALL_MESSAGES_STATE_WISE="get_all_messages_state_wise";
    String SOAP_ACTION_GET_ALL_MESSAGES_STATE_WISE="http://tempuri.org/get_all_messages_state_wise";
    /**
     * These two report actions differ only by a trailing underscore in the constant name. The
     * plain one belongs to requestGetReport, which sends no parameters. The underscored one
     * belongs to requestGetReportForV, which sends an NGO id.
     */
    String SOAP_ACTION_GET_REPORT_FOR_VOLUNTEER="http://tempuri.org/get_report_volunteer";
    String SOAP_ACTION_GET_REPORT_FOR_VOLUNTEER_="http://tempuri.org/get_report_for_volunteer";
    String METHOD_NAME_REPORT="get_report_volunteer";
    String METHOD_NAME_REPORT_FOR="get_report_for_volunteer";
    String SOAP_ACTION_AUTH="http://tempuri.org/authenticationuser";
    String NAMESPACE="http://tempuri.org/";

    private static final String TAG_GET_ALL_DETAL = "TAG_ALL_DETAIL";
    private static final String TAG_GET_ALL_STATUS = "TAG_ALL_STATUS";


    /**
     * The context is kept for connectivity checks. It is also used to build the view model and to
     * open the private "vtm_user" preferences file, where requestGetAllState and
     * requestGetUserDetails read "vtm_id" and insertUserDetail writes the profile fields.
     */
    public FetchData(Context mContext) {
        viewModel = new FetchTaskViewModel(mContext);
        sharedPreferences = mContext.getSharedPreferences("vtm_user", Context.MODE_PRIVATE);
        this.mContext = mContext;
    }
    /**
     * Returns false when there is no active network or it is not connected. From API 23 on, both
     * bandwidth estimates must also be strictly above 80 kbps. For example, 120 down with 80 up
     * gives false because 80 is not greater than 80, while 81 down with 81 up gives true. Below
     * API 23, any connected network counts as online.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if ((connectivityManager.getActiveNetworkInfo() != null) && (connectivityManager.getActiveNetworkInfo().isConnected())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Treat very slow links as offline
                Network network = connectivityManager.getActiveNetwork();
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                // Both figures are the platform's estimates in kbps for the active network, not
                // throughput measured by this code.
                int downSpeed = networkCapabilities.getLinkDownstreamBandwidthKbps();
                int upSpeed = networkCapabilities.getLinkUpstreamBandwidthKbps();
                if (upSpeed > 80 && downSpeed > 80) {
                    return true;
                } else {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
    /**
     * Gets a token on the calling thread, then runs UserTask, which requests the profile for the
     * stored vtm_id and copies the first row into preferences. If the token call throws, the error
     * is printed and no request is made.
     */
    public void doTaskGetUserDetails(){
        try {
            // The token is fetched fresh for every call and handed to the task, so a task never
            // reuses a token from an earlier doTask call.
            String tocken= authEbioGetToken(WSDL_URL,NAMESPACE,SOAP_ACTION_AUTH);
            // execute returns at once. The request runs on a background thread, and
            // insertUserDetail runs later on the main thread.
            new UserTask(tocken).execute();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }
    /**
     * Task type 0 fetches all states and replaces the state table. The one-argument SoapTask
     * constructor leaves its id field at 0, which no type 0 step reads.
     */
    public void doTaskInBackground() {
        try {
            String tocken= authEbioGetToken(WSDL_URL,NAMESPACE,SOAP_ACTION_AUTH);
            new SoapTask(tocken).execute(0);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
}
    /**
     * Task type 1 fetches the NGOs of one state. stmId travels in SoapTask's ngoId field. It is
     * sent as ngo_state_id and then used to delete only that state's old NGO rows before the new
     * ones are inserted.
     */
    public void doTaskInBackgroundToGetAllNgo(int stmId) {
        try {
            String tocken= authEbioGetToken(WSDL_URL,NAMESPACE,SOAP_ACTION_AUTH);
            new SoapTask(tocken, stmId).execute(1);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
    /**
     * Clears the whole NGO table directly on the calling thread, with no network call. Any
     * exception from the view model, checked or not, is swallowed without being logged.
     */
    public void doTaskInBackgroundToDeleteAllNgo() {
        try {
            viewModel.deleteAllNgoMaster();
        } catch (Exception e) {

        }
    }
    /**
     * Task type 2 fetches vacancy details for every state and replaces the whole vacancy table
     * when at least one row comes back.
     */
    public void doTaskInBackgroundToGetAllDetail() {
        try {
            String tocken= authEbioGetToken(WSDL_URL,NAMESPACE,SOAP_ACTION_AUTH);
            new SoapTask(tocken).execute(2);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
    /**
     * Task type 6 fetches vacancy details for one state. Only rows of stateId are deleted before
     * the new list is inserted, so other states' cached rows are kept.
     */
    public void doTaskInBackgroundToGetAllDetailWhereStateId(int stateId) {
        try {
            String tocken= authEbioGetToken(WSDL_URL,NAMESPACE,SOAP_ACTION_AUTH);
            new SoapTask(tocken,stateId).execute(6);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
    /**
     * Task type 3 fetches announcements for every state and replaces the whole announcement table
     * when at least one row arrives.
     */
    public void doTaskInBackgroundToGetAllStatus() {
            try {
                String tocken= authEbioGetToken(WSDL_URL,NAMESPACE,SOAP_ACTION_AUTH);
                new SoapTask(tocken).execute(3);
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
    }
    /**
     * Task type 7 fetches announcements for one state. Only that state's cached announcements are
     * removed before the insert.
     */
    public void doTaskInBackgroundToGetAllStatusWhereStateId(int stateId) {
        try {
            String tocken= authEbioGetToken(WSDL_URL,NAMESPACE,SOAP_ACTION_AUTH);
            new SoapTask(tocken,stateId).execute(7);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
    /**
     * Task type 5 fetches reports for one NGO. Here the ngoId field really holds an NGO id, and it
     * is sent as rm_ngo_id.
     */
    public void doTaskInBackgroundToGetReport(int ngoId) {
        try {
            String tocken= authEbioGetToken(WSDL_URL,NAMESPACE,SOAP_ACTION_AUTH);
            new SoapTask(tocken,ngoId).execute(5);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }}
    /**
     * Starts the chained sync of states, NGOs, vacancy details and announcements. Because execute
     * returns before any step runs, the value returned is whatever workFinished holds right after
     * the reset. The chain writes 3 into the static field only when its last step finishes.
     */
    public int doTaskWhileOnline() {
        workFinished=0;
        try {
            String tocken= authEbioGetToken(WSDL_URL,NAMESPACE,SOAP_ACTION_AUTH);
            new DoOnlineSoapTask(tocken).execute(0);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return workFinished;
    }
    /**
     * The parameters shadow the fields of the same names, and every caller passes those fields. A
     * new helper gets the fixed credentials and a cleared token. Its authEbioGetTokenTask result
     * is returned as the token that each request later puts in its auth header. This runs on the
     * thread of the public doTask caller, before any AsyncTask starts.
     */
    private String authEbioGetToken(String WSDL_URL, String NAMESPACE,String SOAP_ACTION_AUTH) throws ExecutionException, InterruptedException {
        SecuredTokenWebserviceBAL SoapAuth = new SecuredTokenWebserviceBAL();
        SoapAuth.setUsername(AUTH_USERNAME);
        SoapAuth.setPassword(AUTH_PASSWORD);
        SoapAuth.setAuthenticationtoken("");
        return SoapAuth.authEbioGetTokenTask(WSDL_URL, NAMESPACE,SOAP_ACTION_AUTH);
    }

    /**
     * Turns each child of the report table into a ReportMasterEntity and passes the whole list to
     * the view model in one call. Unlike the other writers it deletes nothing first, so what
     * happens to rows already stored depends on the view model's insert. A null result writes
     * nothing. rm_id and rm_ngo_id go through parseInt, so a non-numeric value throws
     * NumberFormatException, which the catch blocks here do not handle.
     */
    private void insertListReport(SoapObject result) {
        if (result != null) {
            SoapObject obReport;
            ReportMasterEntity rmEntry;
            List<ReportMasterEntity> listReportMaster = new LinkedList<>();
            // Each child is cast to SoapObject. A child that is a plain value rather than a nested
            // row throws ClassCastException here.
            for (int i = 0; i < result.getPropertyCount(); i++) {
                    obReport = (SoapObject) result.getProperty(i);
                    rmEntry = new ReportMasterEntity();
                    rmEntry.setRm_id(Integer.parseInt(String.valueOf(obReport.getProperty("rm_id"))));
                    rmEntry.setRm_ngo_id(Integer.parseInt(String.valueOf(obReport.getProperty("rm_ngo_id"))));
                    rmEntry.setRm_name_of_volntr(String.valueOf(obReport.getProperty("rm_name_of_volntr")));
                    rmEntry.setRm_status(String.valueOf(obReport.getProperty("rm_status")));
                    rmEntry.setRm_insdt(String.valueOf(obReport.getProperty("rm_insdt")));
                    listReportMaster.add(rmEntry);
            }
            try {
                viewModel.insertIntoReportMasterList(listReportMaster);
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Copies only the first row of the response into the "vtm_user" preferences, overwriting any
     * earlier values under those keys. A null or childless response leaves preferences untouched.
     * All fields are stored as the text toString gives, except vtm_gender. apply() updates the
     * in-memory preferences at once and writes the file in the background.
     */
    private void insertUserDetail(SoapObject result) {
        if(result != null) {
            if (result.getPropertyCount() > 0) {
                SoapObject obUser = (SoapObject) result.getProperty(0);
                SharedPreferences.Editor userPref = sharedPreferences.edit();
                userPref.putString("vtm_first_name", obUser.getProperty("vtm_first_name").toString());
                userPref.putString("vtm_middle_name", obUser.getProperty("vtm_middle_name").toString());
                userPref.putString("vtm_last_name", obUser.getProperty("vtm_last_name").toString());
                userPref.putString("vtm_state_name", obUser.getProperty("vtm_state_name").toString());
                userPref.putString("vtm_primary_ctn", obUser.getProperty("vtm_primary_ctn").toString());
                userPref.putString("vtm_password", obUser.getProperty("vtm_password").toString());
                userPref.putString("vtm_status", obUser.getProperty("vtm_status").toString());
                userPref.putString("vtm_insdt", obUser.getProperty("vtm_insdt").toString());
                userPref.putString("vtm_insip", obUser.getProperty("vtm_insip").toString());
                userPref.putString("vtm_insrid", obUser.getProperty("vtm_insrid").toString());
                userPref.putString("vtm_logdt", obUser.getProperty("vtm_logdt").toString());
                userPref.putString("vtm_logip", obUser.getProperty("vtm_logip").toString());
                userPref.putString("vtm_logrid", obUser.getProperty("vtm_logrid").toString());
                // vtm_gender is the only field stored as an int. A non-numeric value throws
                // NumberFormatException before apply() runs, so none of the strings queued above
                // are saved either.
                userPref.putInt("vtm_gender", Integer.parseInt(obUser.getProperty("vtm_gender").toString()));
                userPref.apply();
            }
        }
    }

    /**
     * Builds one AnnouncementEntity per row, taking the state id from the ngo_state_id column.
     * Only am_id, am_ngo_id and that state id are parsed as numbers. The entity list then replaces
     * the whole announcement table.
     */
    private void insertAllNgoMessages( SoapObject result) {
        if (result != null) {
            SoapObject obMessages;
            AllAnnouncementView allAnnouncementView;
            AnnouncementEntity annoucenEntry;
            List<AllAnnouncementView> listAllAnnouncement = new LinkedList<>();
            List<AnnouncementEntity> listAnnouncement = new LinkedList<>();
            for (int i = 0; i < result.getPropertyCount(); i++) {
                obMessages = (SoapObject) result.getProperty(i);
                allAnnouncementView = new AllAnnouncementView();
                annoucenEntry = new AnnouncementEntity();
                annoucenEntry.setAm_id(Integer.parseInt(String.valueOf(obMessages.getProperty("am_id"))));
                annoucenEntry.setAm_ngo_id(Integer.parseInt(String.valueOf(obMessages.getProperty("am_ngo_id"))));
                annoucenEntry.setAm_stm_id(Integer.parseInt(String.valueOf(obMessages.getProperty("ngo_state_id"))));
                annoucenEntry.setAm_content(String.valueOf(obMessages.getProperty("am_content")));
                annoucenEntry.setAm_insdt(String.valueOf(obMessages.getProperty("am_insdt")));
                allAnnouncementView.setNgoName(String.valueOf(obMessages.getProperty("ngo_name")));

                listAnnouncement.add(annoucenEntry);
                listAllAnnouncement.add(allAnnouncementView);


            }
            try {
                // The delete runs only when at least one row arrived. A null response returned
                // earlier, and an empty one keeps the old announcements while an empty list is
                // inserted.
                if (!listAnnouncement.isEmpty()) {
                    viewModel.deleteAllAnnouncement();
                }

                viewModel.insertIntoAnnouncementList(listAnnouncement);
            } catch (ExecutionException e) {
                Log.d("ERR_ALL_DA : ", "==>>"+e.getMessage());
            } catch (InterruptedException e) {
                Log.d("ERR_ALL_DA : ", "==>>"+e.getMessage());
            }

        }
    }


/**
 * Uses the same row mapping as insertAllNgoMessages, but removes only announcements of the given
 * stateId before inserting. The id used for the delete is the one sent in the request, not the
 * ngo_state_id read from each row.
 */
private void insertAllNgoMessagesWhereStateId( SoapObject result, int stateId) {
        if (result != null) {
            SoapObject obMessages;
            AnnouncementEntity annoucenEntry;
            List<AnnouncementEntity> listAnnouncement = new LinkedList<>();
            for (int i = 0; i < result.getPropertyCount(); i++) {
                obMessages = (SoapObject) result.getProperty(i);
                annoucenEntry = new AnnouncementEntity();
                annoucenEntry.setAm_id(Integer.parseInt(String.valueOf(obMessages.getProperty("am_id"))));
                annoucenEntry.setAm_ngo_id(Integer.parseInt(String.valueOf(obMessages.getProperty("am_ngo_id"))));
                annoucenEntry.setAm_stm_id(Integer.parseInt(String.valueOf(obMessages.getProperty("ngo_state_id"))));
                annoucenEntry.setAm_content(String.valueOf(obMessages.getProperty("am_content")));
                annoucenEntry.setAm_insdt(String.valueOf(obMessages.getProperty("am_insdt")));
                listAnnouncement.add(annoucenEntry);

            }
            try {
                if (!listAnnouncement.isEmpty()) {
                    // Deleting by state keeps other states' cached announcements, so single-state
                    // refreshes can run one after another without wiping each other's data.
                    viewModel.deleteAllAnnouncementWhereStateId(stateId);
                }
                viewModel.insertIntoAnnouncementList(listAnnouncement);
            } catch (ExecutionException e) {
                Log.d("ERR_ALL_DA : ", "==>>"+e.getMessage());
            } catch (InterruptedException e) {
                Log.d("ERR_ALL_DA : ", "==>>"+e.getMessage());
            }

        }
}


        /**
         * Maps each row's vacancy columns into a VacancyDetailsEntity, reading the state id from
         * ngo_state_id. When at least one row arrived, the mapped list replaces the whole vacancy
         * table.
         */
        private void insertAllNgoDetails(SoapObject result) {
        if (result != null) {
            SoapObject obVacancy;
            AllVacancyDetailsView allVacancyDetailsView;
            VacancyDetailsEntity vacancyDetails;
            List<VacancyDetailsEntity> listVacancyMaster = new LinkedList<>();
            List<AllVacancyDetailsView> listAllVacancyDetailsView = new LinkedList<>();


            for (int i = 0; i < result.getPropertyCount(); i++) {
                obVacancy = (SoapObject) result.getProperty(i);
                allVacancyDetailsView = new AllVacancyDetailsView();
                vacancyDetails = new VacancyDetailsEntity();

                // Only the three id fields are parsed as numbers. Every other column, including
                // amount, age and BMI, is stored as the text String.valueOf gives for the
                // property.
                vacancyDetails.setVd_id(Integer.parseInt(String.valueOf(obVacancy.getProperty("vd_id"))));
                vacancyDetails.setVd_ngo_id(Integer.parseInt(String.valueOf(obVacancy.getProperty("vd_ngo_id"))));
                vacancyDetails.setVd_ngo_stm_id(Integer.parseInt(String.valueOf(obVacancy.getProperty("ngo_state_id"))));
                vacancyDetails.setVd_type_of_volntr(String.valueOf(obVacancy.getProperty("vd_type_of_volntr")));
                vacancyDetails.setVd_duration(String.valueOf(obVacancy.getProperty("vd_duration")));
                vacancyDetails.setVd_duration_type(String.valueOf(obVacancy.getProperty("vd_duration_type")));
                vacancyDetails.setVd_condition(String.valueOf(obVacancy.getProperty("vd_condition")));
                vacancyDetails.setVd_periods(String.valueOf(obVacancy.getProperty("vd_periods")));
                vacancyDetails.setVd_loss(String.valueOf(obVacancy.getProperty("vd_loss")));
                vacancyDetails.setVd_ambulatory(String.valueOf(obVacancy.getProperty("vd_ambulatory")));
                vacancyDetails.setVd_bmi(String.valueOf(obVacancy.getProperty("vd_bmi")));
                vacancyDetails.setVd_age(String.valueOf(obVacancy.getProperty("vd_age")));
                vacancyDetails.setVd_amount(String.valueOf(obVacancy.getProperty("vd_amount")));
                vacancyDetails.setVd_period_1(String.valueOf(obVacancy.getProperty("vd_period_1")));
                vacancyDetails.setVd_period_2(String.valueOf(obVacancy.getProperty("vd_period_2")));
                vacancyDetails.setVd_period_3(String.valueOf(obVacancy.getProperty("vd_period_3")));
                vacancyDetails.setVd_period_4(String.valueOf(obVacancy.getProperty("vd_period_4")));
                vacancyDetails.setVd_insdt(String.valueOf(obVacancy.getProperty("vd_insdt")));
                vacancyDetails.setVd_extra_description(String.valueOf(obVacancy.getProperty("vd_extra_description")));
                allVacancyDetailsView.setVd(vacancyDetails);
                allVacancyDetailsView.setNgoName(String.valueOf(obVacancy.getProperty("ngo_name")));


                listVacancyMaster.add(vacancyDetails);
                listAllVacancyDetailsView.add(allVacancyDetailsView);

            }
            try {
                // As in the other writers, an empty response leaves the cached vacancies in place
                // and inserts an empty list.
                if (!listVacancyMaster.isEmpty()) {
                    viewModel.deleteAllVacancyDetails();
                }

                viewModel.insertIntoVacancyDetailsList(listVacancyMaster);
            } catch (ExecutionException e) {
                Log.d("ERR_ALL_DA : ", "==>>"+e.getMessage());
            } catch (InterruptedException e) {
                Log.d("ERR_ALL_DA : ", "==>>"+e.getMessage());
            }
        }
    }
    /**
     * Uses the same column mapping as insertAllNgoDetails, but before inserting it deletes only
     * the vacancies of the state that was requested. Rows for other states stay cached.
     */
    private void insertAllNgoDetailsWhereStateId(SoapObject result, int stateId) {
        if (result != null) {
            SoapObject obVacancy;
            VacancyDetailsEntity vacancyDetails;
            List<VacancyDetailsEntity> listVacancyMaster = new LinkedList<>();
            for (int i = 0; i < result.getPropertyCount(); i++) {
                obVacancy = (SoapObject) result.getProperty(i);
                vacancyDetails = new VacancyDetailsEntity();
                vacancyDetails.setVd_id(Integer.parseInt(String.valueOf(obVacancy.getProperty("vd_id"))));
                vacancyDetails.setVd_ngo_id(Integer.parseInt(String.valueOf(obVacancy.getProperty("vd_ngo_id"))));
                vacancyDetails.setVd_ngo_stm_id(Integer.parseInt(String.valueOf(obVacancy.getProperty("ngo_state_id"))));
                vacancyDetails.setVd_type_of_volntr(String.valueOf(obVacancy.getProperty("vd_type_of_volntr")));
                vacancyDetails.setVd_duration(String.valueOf(obVacancy.getProperty("vd_duration")));
                vacancyDetails.setVd_duration_type(String.valueOf(obVacancy.getProperty("vd_duration_type")));
                vacancyDetails.setVd_condition(String.valueOf(obVacancy.getProperty("vd_condition")));
                vacancyDetails.setVd_periods(String.valueOf(obVacancy.getProperty("vd_periods")));
                vacancyDetails.setVd_loss(String.valueOf(obVacancy.getProperty("vd_loss")));
                vacancyDetails.setVd_ambulatory(String.valueOf(obVacancy.getProperty("vd_ambulatory")));
                vacancyDetails.setVd_bmi(String.valueOf(obVacancy.getProperty("vd_bmi")));
                vacancyDetails.setVd_age(String.valueOf(obVacancy.getProperty("vd_age")));
                vacancyDetails.setVd_amount(String.valueOf(obVacancy.getProperty("vd_amount")));
                vacancyDetails.setVd_period_1(String.valueOf(obVacancy.getProperty("vd_period_1")));
                vacancyDetails.setVd_period_2(String.valueOf(obVacancy.getProperty("vd_period_2")));
                vacancyDetails.setVd_period_3(String.valueOf(obVacancy.getProperty("vd_period_3")));
                vacancyDetails.setVd_period_4(String.valueOf(obVacancy.getProperty("vd_period_4")));
                vacancyDetails.setVd_insdt(String.valueOf(obVacancy.getProperty("vd_insdt")));
                vacancyDetails.setVd_extra_description(String.valueOf(obVacancy.getProperty("vd_extra_description")));

                listVacancyMaster.add(vacancyDetails);

            }
            try {
                if (!listVacancyMaster.isEmpty()) {
                    viewModel.deleteAllVacancyDetailsWhereStateId(stateId);
                }
                viewModel.insertIntoVacancyDetailsList(listVacancyMaster);
            } catch (ExecutionException e) {
                Log.d("ERR_ALL_DA : ", "==>>"+e.getMessage());
            } catch (InterruptedException e) {
                Log.d("ERR_ALL_DA : ", "==>>"+e.getMessage());
            }

        }
    }


    /**
     * Maps NGO rows to NgoMasterEntity. Only ngo_id, ngo_name and ngo_state_id are read
     * unconditionally. Every other column is set only when the row has it, so absent columns keep
     * whatever default NgoMasterEntity gives. Unlike the other writers, a null result still
     * reaches the view model: the list stays empty, no delete runs, and an empty list is inserted.
     */
    private void insertAllNgo(SoapObject result, int stmId) {
        List<NgoMasterEntity> listNgoMaster = new LinkedList<>();
        try {
            if (result != null) {
                SoapObject obj;
                NgoMasterEntity ngoMasterEntity;
                for (int i = 0; i < result.getPropertyCount(); i++) {
                    obj = (SoapObject) result.getProperty(i);
                    ngoMasterEntity = new NgoMasterEntity();
                    ngoMasterEntity.setNgo_id(Integer.parseInt(String.valueOf(obj.getProperty("ngo_id"))));
                    ngoMasterEntity.setNgo_name(String.valueOf(obj.getProperty("ngo_name")));
                    ngoMasterEntity.setNgo_state_id(Integer.parseInt(String.valueOf(obj.getProperty("ngo_state_id"))));
                    if (obj.hasProperty("ngo_image"))
                        ngoMasterEntity.setNgo_image(String.valueOf(obj.getProperty("ngo_image")));
                    if (obj.hasProperty("ngo_ctn_user_name"))
                        ngoMasterEntity.setNgo_ctn_user_name(String.valueOf(obj.getProperty("ngo_ctn_user_name")));
                    if (obj.hasProperty("ngo_primary_ctn"))
                        ngoMasterEntity.setNgo_primary_ctn(String.valueOf(obj.getProperty("ngo_primary_ctn")));
                    if (obj.hasProperty("ngo_ctn_user_name_1"))
                        ngoMasterEntity.setNgo_ctn_user_name_1(String.valueOf(obj.getProperty("ngo_ctn_user_name_1")));
                    if (obj.hasProperty("ngo_ctn_user_name_2"))
                        ngoMasterEntity.setNgo_ctn_user_name_2(String.valueOf(obj.getProperty("ngo_ctn_user_name_2")));
                    if (obj.hasProperty("ngo_ctn_user_name_3"))
                        ngoMasterEntity.setNgo_ctn_user_name_3(String.valueOf(obj.getProperty("ngo_ctn_user_name_3")));
                    if (obj.hasProperty("ngo_other_ctn_1"))
                        ngoMasterEntity.setNgo_other_ctn_1(String.valueOf(obj.getProperty("ngo_other_ctn_1")));
                    if (obj.hasProperty("ngo_other_ctn_2"))
                        ngoMasterEntity.setNgo_other_ctn_2(String.valueOf(obj.getProperty("ngo_other_ctn_2")));
                    if (obj.hasProperty("ngo_other_ctn_3"))
                        ngoMasterEntity.setNgo_other_ctn_3(String.valueOf(obj.getProperty("ngo_other_ctn_3")));
                    if (obj.hasProperty("ngo_address"))
                        ngoMasterEntity.setNgo_address(String.valueOf(obj.getProperty("ngo_address")));
                    // The three nsl_ columns are also skipped when their text equals "anyType{}",
                    // which is what String.valueOf gives for a nested SoapObject with no children.
                    // Without this check, parseInt on nsl_status would throw for such a value.
                    if (obj.hasProperty("nsl_show_date") && !String.valueOf(obj.getProperty("nsl_show_date")).equals("anyType{}"))
                        ngoMasterEntity.setShow_date(String.valueOf(obj.getProperty("nsl_show_date")));
                    if (obj.hasProperty("nsl_status") && !String.valueOf(obj.getProperty("nsl_status")).equals("anyType{}"))
                        ngoMasterEntity.setNgo_status(Integer.parseInt(String.valueOf(obj.getProperty("nsl_status"))));
                    if (obj.hasProperty("nsl_type") && !String.valueOf(obj.getProperty("nsl_type")).equals("anyType{}"))
                        ngoMasterEntity.setNgo_type(String.valueOf(obj.getProperty("nsl_type")));
                    listNgoMaster.add(ngoMasterEntity);

                }
            }
            // stmId is the state that was requested, so only that state's NGOs are cleared before
            // the new list goes in. An empty response clears nothing.
            if (!listNgoMaster.isEmpty()) {
                viewModel.deleteAllNgoMasterWhereStateId(stmId);
            }
            viewModel.insertIntoNgoMasterList(listNgoMaster);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }


    /**
     * Replaces the state table with the rows received, storing stm_id as an int and stm_name and
     * stm_image as text. A null result does nothing, and an empty one keeps the old states.
     */
    private void insertStates(SoapObject result) {
        List<StateMasterEntity> listStateMaster = new ArrayList<>();
        if (result != null) {
            SoapObject obj;
            StateMasterEntity stateMasterEntity;
            for (int i = 0; i < result.getPropertyCount(); i++) {
                obj = (SoapObject) result.getProperty(i);
                stateMasterEntity = new StateMasterEntity();
                stateMasterEntity.setStm_id(Integer.parseInt(String.valueOf(obj.getProperty("stm_id"))));
                stateMasterEntity.setStm_name(String.valueOf(obj.getProperty("stm_name")));
                stateMasterEntity.setStm_image(String.valueOf(obj.getProperty("stm_image")));
                listStateMaster.add(stateMasterEntity);
            }
            try {
                if (!listStateMaster.isEmpty()) {
                    viewModel.deleteAllStateMaster();
                }
                viewModel.insertIntoStateMasterList(listStateMaster);
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Calls the NGO operation without a state id and digs three levels into the raw body. It takes
     * the first child of bodyIn, then that child's child at index 1, then that one's first child,
     * and returns it as the row container. A cast or index failure along that chain lands in the
     * outer catch, and null is returned.
     */
    private SoapObject requestGetAllNgo(String tocken) {
        SoapObject objectResponse = null;
        try {
            //Create soap object for method call and name space...
            SoapObject request = new SoapObject(NAMESPACE, METHOD_GET_ALL_NGO);

            //Soap serialization envelope for sending all data into one envelope
            //send web service with detail input to remote call
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            // With dotNet set, ksoap2 writes the body's parameters in the method's namespace, as
            // ASP.NET services expect.
            envelope.dotNet = true;

            //Header to carry the token returned from the token web method
            SecuredTokenWebserviceBAL sec = new SecuredTokenWebserviceBAL();
            sec.setUsername(AUTH_USERNAME);
            sec.setPassword(AUTH_PASSWORD);
            sec.setAuthenticationtoken(tocken);
            // The envelope gets exactly one header element, built by the helper from the fixed
            // credentials and the token passed in.
            envelope.headerOut = new Element[1];
            envelope.headerOut[0]=sec.buildAuthHeader(NAMESPACE);

            envelope.setOutputSoapObject(request);
            // The timeout is in milliseconds, so the call gives up after about three seconds. The
            // resulting IOException is caught below, and the method returns null.
            HttpTransportSE httpTransportSE = new HttpTransportSE(WSDL_URL, 3000);
            try {
                //call method from web to get data in object
                httpTransportSE.call(SOAP_ACTION_GET_ALL_NGO, envelope);
                objectResponse = (SoapObject) ((SoapObject)((SoapObject)((SoapObject)envelope.bodyIn).getProperty(0)).getProperty(1)).getProperty(0);

            } catch (IOException e) {
                e.printStackTrace();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return objectResponse;
    }
    /**
     * Sends ngo_state_id and, unlike the other overload, returns envelope.getResponse() as it is.
     * insertAllNgo then walks that object's children directly as NGO rows. Task types 1, 16 and 17
     * use this overload.
     */
    private SoapObject requestGetAllNgo(String tocken,int stm_id) {
        SoapObject objectResponse = null;
        try {
            //Create soap object for method call and name space...
            SoapObject request = new SoapObject(NAMESPACE, METHOD_GET_ALL_NGO);
            request.addProperty("ngo_state_id", stm_id);


            //Soap serialization envelope for sending all data into one envelope
            //send web service with detail input to remote call
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;

            //Header to carry the token returned from the token web method
            SecuredTokenWebserviceBAL sec = new SecuredTokenWebserviceBAL();
            sec.setUsername(AUTH_USERNAME);
            sec.setPassword(AUTH_PASSWORD);
            sec.setAuthenticationtoken(tocken);
            envelope.headerOut = new Element[1];
            envelope.headerOut[0]=sec.buildAuthHeader(NAMESPACE);

            envelope.setOutputSoapObject(request);
            HttpTransportSE httpTransportSE = new HttpTransportSE(WSDL_URL, 3000);
            try {
                //call method from web to get data in object
                httpTransportSE.call(SOAP_ACTION_GET_ALL_NGO, envelope);
                objectResponse = (SoapObject) (envelope.getResponse());
            } catch (IOException e) {
                e.printStackTrace();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return objectResponse;
    }

    /**
     * Sends the stored vtm_id under the parameter name stm_id, or 0 when none is saved. It returns
     * the first child of bodyIn, whose children insertStates reads as state rows. Any network,
     * parse or cast failure yields null.
     */
    private SoapObject requestGetAllState(String tocken) {
        SoapObject objectResponse = null;
        try {
            //Create soap object for method call and name space...
            SoapObject request = new SoapObject(NAMESPACE, METHOD_GET_ALL_STATE);
            request.addProperty("stm_id",sharedPreferences.getInt("vtm_id",0));

            //Soap serialization envelope for sending all data into one envelope
            //send web service with detail input to remote call
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;

            //Header to carry the token returned from the token web method
            SecuredTokenWebserviceBAL sec = new SecuredTokenWebserviceBAL();
            sec.setUsername(AUTH_USERNAME);
            sec.setPassword(AUTH_PASSWORD);
            sec.setAuthenticationtoken(tocken);
            envelope.headerOut = new Element[1];
            envelope.headerOut[0]=sec.buildAuthHeader(NAMESPACE);

            envelope.setOutputSoapObject(request);
            HttpTransportSE httpTransportSE = new HttpTransportSE(WSDL_URL, 3000);

            try {
                //call method from web to get data in object
                httpTransportSE.call(SOAP_ACTION_GET_ALL_STATE, envelope);
                objectResponse = (SoapObject) ((SoapObject)envelope.bodyIn).getProperty(0);

            } catch (IOException e) {
                e.printStackTrace();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return objectResponse;
    }

    /**
     * Unwraps getResponse() in two steps: first its child at index 1, then that child's first
     * child, which holds one child per vacancy row. If either level is missing, the lookup throws,
     * the outer catch returns null, and insertAllNgoDetails leaves the table unchanged.
     */
    private SoapObject requestGetAllDetail(String tocken) {
        SoapObject objectResponse = null;
        try {
            //Create soap object for method call and name space...
            SoapObject request = new SoapObject(NAMESPACE, METHOD_GET_ALL_NGO_DETAILS);

            //Soap serialization envelope for sending all data into one envelope
            //send web service with detail input to remote call
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;

            //Header to carry the token returned from the token web method
            SecuredTokenWebserviceBAL sec = new SecuredTokenWebserviceBAL();
            sec.setUsername(AUTH_USERNAME);
            sec.setPassword(AUTH_PASSWORD);
            sec.setAuthenticationtoken(tocken);
            envelope.headerOut = new Element[1];
            envelope.headerOut[0]=sec.buildAuthHeader(NAMESPACE);

            envelope.setOutputSoapObject(request);
            HttpTransportSE httpTransportSE = new HttpTransportSE(WSDL_URL, 3000);
            try {
                //call method from web to get data in object
                httpTransportSE.call(SOAP_ACTION_GET_ALL_NGO_DETAILS, envelope);
                // A response that is not a SoapObject fails this cast and lands in the outer
                // catch.
                objectResponse = (SoapObject) ((SoapObject) envelope.getResponse()).getProperty(1);
                objectResponse = (SoapObject) objectResponse.getProperty(0);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return objectResponse;
    }
    /**
     * Same unwrapping as requestGetAllDetail, with stateId sent as ngo_state_id so the service
     * returns only that state's vacancies.
     */
    private SoapObject requestGetAllDetailWhereStateID(String tocken, int stateId) {
        SoapObject objectResponse = null;
        try {
            //Create soap object for method call and name space...
            SoapObject request = new SoapObject(NAMESPACE, METHOD_GET_ALL_NGO_DETAILS_STATE_WISE);
            request.addProperty("ngo_state_id", stateId);

            //Soap serialization envelope for sending all data into one envelope
            //send web service with detail input to remote call
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;

            //Header to carry the token returned from the token web method
            SecuredTokenWebserviceBAL sec = new SecuredTokenWebserviceBAL();
            sec.setUsername(AUTH_USERNAME);
            sec.setPassword(AUTH_PASSWORD);
            sec.setAuthenticationtoken(tocken);
            envelope.headerOut = new Element[1];
            envelope.headerOut[0]=sec.buildAuthHeader(NAMESPACE);
            envelope.setOutputSoapObject(request);
            HttpTransportSE httpTransportSE = new HttpTransportSE(WSDL_URL, 3000);
            try {
                //call method from web to get data in object
                httpTransportSE.call(SOAP_ACTION_GET_ALL_NGO_DETAILS_STATE_WISE, envelope);
                objectResponse = (SoapObject) ((SoapObject) envelope.getResponse()).getProperty(1);
                objectResponse = (SoapObject) objectResponse.getProperty(0);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return objectResponse;
    }

    /**
     * Same envelope and the same index-1-then-index-0 unwrapping as the detail request. Each child
     * of the result is one announcement row for insertAllNgoMessages.
     */
    private SoapObject requestGetAllMessages(String tocken) {
        SoapObject objectResponse = null;
        try {
            //Create soap object for method call and name space...
            SoapObject request = new SoapObject(NAMESPACE, METHOD_GET_ALL_NGO_MESSAGES);

            //Soap serialization envelope for sending all data into one envelope
            //send web service with detail input to remote call
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;

            //Header to carry the token returned from the token web method
            SecuredTokenWebserviceBAL sec = new SecuredTokenWebserviceBAL();
            sec.setUsername(AUTH_USERNAME);
            sec.setPassword(AUTH_PASSWORD);
            sec.setAuthenticationtoken(tocken);
            envelope.headerOut = new Element[1];
            envelope.headerOut[0]=sec.buildAuthHeader(NAMESPACE);

            envelope.setOutputSoapObject(request);
            HttpTransportSE httpTransportSE = new HttpTransportSE(WSDL_URL, 3000);
            try {
                //call method from web to get data in object
                httpTransportSE.call(SOAP_ACTION_GET_ALL_NGO_MESSAGES, envelope);
                objectResponse = (SoapObject) ((SoapObject) envelope.getResponse()).getProperty(1);
                objectResponse = (SoapObject) objectResponse.getProperty(0);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return objectResponse;
    }

    /**
     * Sends stateID as ngo_state_id and unwraps the response the same two-step way. The caller
     * reuses the same id when deleting that state's old announcements.
     */
    private SoapObject requestGetAllMessagesWhereStateID(String tocken,int stateID) {
        SoapObject objectResponse = null;
        try {
            //Create soap object for method call and name space...
            SoapObject request = new SoapObject(NAMESPACE, METHOD_GET_ALL_MESSAGES_STATE_WISE);
            request.addProperty("ngo_state_id", stateID);

            //Soap serialization envelope for sending all data into one envelope
            //send web service with detail input to remote call
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;

            //Header to carry the token returned from the token web method
            SecuredTokenWebserviceBAL sec = new SecuredTokenWebserviceBAL();
            sec.setUsername(AUTH_USERNAME);
            sec.setPassword(AUTH_PASSWORD);
            sec.setAuthenticationtoken(tocken);
            envelope.headerOut = new Element[1];
            envelope.headerOut[0]=sec.buildAuthHeader(NAMESPACE);

            envelope.setOutputSoapObject(request);
            HttpTransportSE httpTransportSE = new HttpTransportSE(WSDL_URL, 3000);
            try {
                //call method from web to get data in object
                httpTransportSE.call(SOAP_ACTION_GET_ALL_MESSAGES_STATE_WISE, envelope);
                objectResponse = (SoapObject) ((SoapObject) envelope.getResponse()).getProperty(1);
                objectResponse = (SoapObject) objectResponse.getProperty(0);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return objectResponse;
    }

    //Get report for Volunteer
    private SoapObject requestGetReport(String tocken) {

        SoapObject objectResponse = null;
        try {
            //Create soap object for method call and name space...
            SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME_REPORT);
            //Soap serialization envelope for sending all data into one envelope
            //send web service with detail input to remote call
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;

            //Header to carry the token returned from the token web method
            SecuredTokenWebserviceBAL sec = new SecuredTokenWebserviceBAL();
            sec.setUsername(AUTH_USERNAME);
            sec.setPassword(AUTH_PASSWORD);
            sec.setAuthenticationtoken(tocken);
            envelope.headerOut = new Element[1];
            envelope.headerOut[0]=sec.buildAuthHeader(NAMESPACE);

            envelope.setOutputSoapObject(request);
            HttpTransportSE httpTransportSE = new HttpTransportSE(WSDL_URL, 3000);
            try {
                //call method from web to get data in object
                httpTransportSE.call(SOAP_ACTION_GET_REPORT_FOR_VOLUNTEER, envelope);
                objectResponse = (SoapObject) ((SoapObject) envelope.getResponse()).getProperty(1);
                objectResponse = (SoapObject) objectResponse.getProperty(0);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            Log.d("testSoap : ", "==>>"+e.getMessage());
        }
        return objectResponse;
    }

    //Get report for One Volunteer
    private SoapObject requestGetReportForV(String tocken, int ngoId) {

        SoapObject objectResponse = null;
        try {
            //Create soap object for method call and name space...

            SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME_REPORT_FOR);
            request.addProperty("rm_ngo_id", ngoId);

            //Soap serialization envelope for sending all data into one envelope
            //send web service with detail input to remote call
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;

            //Header to carry the token returned from the token web method
            SecuredTokenWebserviceBAL sec = new SecuredTokenWebserviceBAL();
            sec.setUsername(AUTH_USERNAME);
            sec.setPassword(AUTH_PASSWORD);
            sec.setAuthenticationtoken(tocken);
            envelope.headerOut = new Element[1];
            envelope.headerOut[0]=sec.buildAuthHeader(NAMESPACE);

            envelope.setOutputSoapObject(request);
            HttpTransportSE httpTransportSE = new HttpTransportSE(WSDL_URL, 3000);
            try {
                //call method from web to get data in object
                httpTransportSE.call(SOAP_ACTION_GET_REPORT_FOR_VOLUNTEER_, envelope);

                Log.d("DD11 Message : ", String.valueOf(envelope.getResponse()));
                SoapObject reportTable = (SoapObject) ((SoapObject) envelope.getResponse()).getProperty(1);
                if(reportTable.getPropertyCount() > 0){
                    objectResponse = (SoapObject) reportTable.getProperty(0);
                    Log.d("DD12 REPORT table : ", String.valueOf(objectResponse));

                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return objectResponse;
    }


    /**
     * Sends the stored vtm_id, or 0 when none is saved, and returns getResponse() directly.
     * insertUserDetail treats the first child of that object as the user row.
     */
    private SoapObject requestGetUserDetails(String tocken) {
        SoapObject objectResponse = null;
        try {
            //Create soap object for method call and name space...

            SoapObject request = new SoapObject(NAMESPACE, METHOD_GET_SINGLE_VOLUNTEER_USER);
            request.addProperty("vtm_id", sharedPreferences.getInt("vtm_id", 0));

            //Soap serialization envelope for sending all data into one envelope
            //send web service with detail input to remote call
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;

            //Header to carry the token returned from the token web method
            SecuredTokenWebserviceBAL sec = new SecuredTokenWebserviceBAL();
            sec.setUsername(AUTH_USERNAME);
            sec.setPassword(AUTH_PASSWORD);
            sec.setAuthenticationtoken(tocken);
            envelope.headerOut = new Element[1];
            envelope.headerOut[0]=sec.buildAuthHeader(NAMESPACE);

            envelope.setOutputSoapObject(request);
            HttpTransportSE httpTransportSE = new HttpTransportSE(WSDL_URL, 3000);
            try {
                //call method from web to get data in object
                httpTransportSE.call(SOAP_ACTION_GET_SINGLE_VOLUNTEER_USER, envelope);

                // A response that is a plain value rather than a SoapObject fails this cast. The
                // outer catch logs the failure, and null is returned.
                objectResponse = (SoapObject) envelope.getResponse();
            } catch (IOException e) {
                Log.d("testUSer : ", "==>>"+e.getMessage());
            } catch (XmlPullParserException e) {
                Log.d("testUSer : ", "==>>"+e.getMessage());
            }

        } catch (Exception e) {
            Log.d("testUSer : ", " : ==>>"+e.getMessage());
        }
        return objectResponse;
    }



    /**
     * Runs the four sync steps as a chain. Each onPostExecute, on the main thread, stores its
     * result and then starts a new task for the next type with the same token. The steps therefore
     * never overlap, and one token serves all four. A step whose request returned null still moves
     * the chain on, because the writers do nothing for null.
     */
    private class DoOnlineSoapTask extends AsyncTask<Integer, Integer, SoapObject> {
        private int taskType;
        private String taskTocken;
        public DoOnlineSoapTask(String tocken) {
            this.taskTocken=tocken;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected SoapObject doInBackground(Integer... taskTypes) {
            // taskType is set here on the background thread and read again in onPostExecute to
            // choose the writer and the next step.
            taskType = taskTypes[0];
            switch (taskType) {
                case 0:
                    return requestGetAllState(taskTocken);
                case 1:
                    return requestGetAllNgo(taskTocken);
                case 2:
                    return requestGetAllDetail(taskTocken);
                case 3:
                    return requestGetAllMessages(taskTocken);
                default:
                    return null;

            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(SoapObject soapObject) {
            super.onPostExecute(soapObject);
            // Step 1's NGO response only moves the chain on to step 2. Step 3 stores the
            // announcements and ends the chain by setting the static flag.
            switch (taskType) {
                case 0:
                    insertStates(soapObject);
                    new DoOnlineSoapTask(taskTocken).execute(1);
                    break;
                case 1:
                    new DoOnlineSoapTask(taskTocken).execute(2);
                    break;
                case 2:
                    insertAllNgoDetails(soapObject);
                    new DoOnlineSoapTask(taskTocken).execute(3);
                    break;
                case 3: insertAllNgoMessages(soapObject);
                    workFinished=3;
                    break;
            }
        }
    }

    /**
     * Single-shot task that fetches the profile of the stored volunteer in the background and
     * writes it to preferences on the main thread.
     */
    private class UserTask extends AsyncTask<Void, Integer, SoapObject>{
        private int taskType;
        private String taskTocken;
        public UserTask(String tocken) {
            this.taskTocken = tocken;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected SoapObject doInBackground(Void... voids) {
            return requestGetUserDetails(taskTocken);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }


        @Override
        protected void onPostExecute(SoapObject soapObject) {
            super.onPostExecute(soapObject);
            insertUserDetail(soapObject);
        }
    }

    /**
     * Single-request task keyed by the integer passed to execute. ngoId carries whichever id that
     * type needs: a state id for 1, 6, 7, 16 and 17, an NGO id for 5, and 0 when the one-argument
     * constructor is used.
     */
    private class SoapTask extends AsyncTask<Integer, Integer, SoapObject> {
        private int taskType;
        private String taskTocken;
        private int ngoId;
        public SoapTask(String tocken) {
            this.taskTocken = tocken;
        }
        public SoapTask(String tocken,int stmId) {
            this.taskTocken = tocken;
            this.ngoId = stmId;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected SoapObject doInBackground(Integer... taskTypes) {
            // Types 16 and 17 fetch the same NGO list as type 1 and differ only in what
            // onPostExecute starts next. A type with no case here, such as an unknown integer,
            // returns null.
            taskType = taskTypes[0];
            switch (taskType) {
                case 0:
                    return requestGetAllState(taskTocken);
                case 1:
                    return requestGetAllNgo(taskTocken,ngoId);
                case 2:
                    return requestGetAllDetail(taskTocken);
                case 3:
                    return requestGetAllMessages(taskTocken);
                case 4:
                    return requestGetReport(taskTocken);
                case 5:
                    return requestGetReportForV(taskTocken,ngoId);
                case 6:
                    return requestGetAllDetailWhereStateID(taskTocken,ngoId);
                case 7:
                    return requestGetAllMessagesWhereStateID(taskTocken,ngoId);
                case 16:
                case 17:
                    return requestGetAllNgo(taskTocken,ngoId);
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }


        @Override
        protected void onPostExecute(SoapObject soapObject) {
            super.onPostExecute(soapObject);
            // Type 4 has no branch here, so its response is not written anywhere.
            switch (taskType) {
                case 0:
                    insertStates(soapObject);
                    break;
                case 1:
                    insertAllNgo(soapObject,ngoId);
                    break;
                case 2:
                    insertAllNgoDetails(soapObject);
                    break;
                case 3: insertAllNgoMessages(soapObject);
                    break;
                case 5:
                    insertListReport(soapObject);
                    break;
                case 6:
                    insertAllNgoDetailsWhereStateId(soapObject,ngoId);
                    break;
                case 7: insertAllNgoMessagesWhereStateId(soapObject,ngoId);
                    break;
                // After the state's NGOs are stored, a new task loads that state's vacancy details
                // as type 6, reusing the token and id. Type 17 starts type 7 for announcements
                // instead. The follow-up starts only after this insert call returns, so its own
                // delete and insert run after the NGO write.
                case 16: insertAllNgo(soapObject,ngoId);
                    new SoapTask(taskTocken,ngoId).execute(6);
                    break;
                case 17: insertAllNgo(soapObject,ngoId);
                    new SoapTask(taskTocken,ngoId).execute(7);
                    break;
            }

        }
    }
}
