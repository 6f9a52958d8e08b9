/*
 * Collects public String constants that serve as key names, grouped by the prefix of their values
 * (sync_time_, sa_, sd_, vtm_, stm_, rm_, vd_, ngo_, am_ and a few others). The class has no state
 * and no methods. Most constants are KEY_ plus the upper-case form of their value, but several are
 * not, so the value, not the constant name, decides which key is meant.
 */
package com.melsania.utils;

public class VolunteerUser {

    /**
     * The contact keys come in numbered sets: ngo_other_ctn_1 to _3 here and ngo_ctn_user_name_1
     * to _3 further down. These match the numbered NgoMasterEntity getters the adapter reads.
     */
    public static final String KEY_NGO_OTHER_CTN_3 = "ngo_other_ctn_3";
    public static final String KEY_NGO_OTHER_CTN_2 = "ngo_other_ctn_2";
    public static final String KEY_NGO_OTHER_CTN_1 = "ngo_other_ctn_1";
    public static final String KEY_NGO_PRIMARY_CTN = "ngo_primary_ctn";
    public static final String KEY_NGO_CTN_USER_NAME = "ngo_ctn_user_name";
    /**
     * The value is camel-case "isNightMode", unlike the snake_case values around it, so it must be
     * used exactly as written.
     */
    public static final String KEY_NIGHT_MODE = "isNightMode";
    /**
     * Each sync_time_ constant is its own key. The _list variants differ from the plain ones only
     * by the added "list" segment, so sync_time_ngo_status and sync_time_ngo_list_status are two
     * different keys.
     */
    public static final String KEY_SYNC_TIME_NGO = "sync_time_ngo";
    public static final String KEY_SYNC_TIME_STATE = "sync_time_state";
    public static final String KEY_SYNC_TIME_NGO_STATUS = "sync_time_ngo_status";
    public static final String KEY_SYNC_TIME_NGO_DETAIL = "sync_time_ngo_detail";
    public static final String KEY_SYNC_TIME_NGO_REPORT = "sync_time_ngo_report";
    public static final String KEY_SYNC_TIME_NGO_LIST = "sync_time_ngo_list";
    public static final String KEY_SYNC_TIME_NGO_LIST_STATUS = "sync_time_ngo_list_status";
    public static final String KEY_SYNC_TIME_NGO_LIST_DETAIL = "sync_time_ngo_list_detail";
    /**
     * The sa_ block and the sd_ block below pair each constant suffix one-to-one with its value;
     * for example, KEY_SA_MOBILE_NO is "sa_mobile_no".
     */
    public static final String KEY_SA_ID = "sa_id";
    public static final String KEY_SA_VOLUNTEER_ID = "sa_volunteer_id";
    public static final String KEY_SA_NGO_ID = "sa_ngo_id";
    public static final String KEY_SA_REGISTRATION_NO = "sa_registration_no";
    public static final String KEY_SA_INITIALS = "sa_initials";
    public static final String KEY_SA_MOBILE_NO = "sa_mobile_no";
    public static final String KEY_SA_SCREENING_DATE = "sa_screening_date";
    public static final String KEY_SA_INSDT = "sa_insdt";
    public static final String KEY_SA_LOGDT = "sa_logdt";
    public static final String KEY_SA_INSRID = "sa_insrid";
    public static final String KEY_SA_LOGRID = "sa_logrid";
    public static final String KEY_SA_INSIP = "sa_insip";
    public static final String KEY_SA_LOGIP = "sa_logip";
    public static final String KEY_SD_ID = "sd_id";
    public static final String KEY_SD_NGO_ID = "sd_ngo_id";
    public static final String KEY_SD_SCREENING_DATE = "sd_screening_date";
    public static final String KEY_SD_STATUS = "sd_status";
    /**
     * Holds "vd_ngo_id", the same value as KEY_NGO_VD_NGO_ID, so the two constants name one key.
     */
    public static final String KEY_VD_NGO_ID = "vd_ngo_id";
    public static final String KEY_VTM_ID = "vtm_id";
    public static final String KEY_VTM_FIRST_NAME = "vtm_first_name";
    public static final String KEY_VTM_MIDDLE_NAME = "vtm_middle_name";
    public static final String KEY_VTM_LAST_NAME = "vtm_last_name";
    public static final String KEY_VTM_USER = "vtm_user";
    public static final String KEY_VTM_PRIMARY_CTN = "vtm_primary_ctn";
    public static final String KEY_VTM_PASSWORD = "vtm_password";
    public static final String KEY_VTM_STATE_NAME = "vtm_state_name";
    public static final String KEY_VTM_GENDER = "vtm_gender";
    /**
     * Despite the VTM prefix, this value is "bytesImage", with no vtm_ part and in camel case.
     */
    public static final String KEY_VTM_BYTESIMAGE = "bytesImage";
    public static final String KEY_VTM_EXP_DATE = "vtm_exp_date";
    public static final String KEY_VTM_CONSENT = "vtm_consent";
    public static final String KEY_VTM_STATUS = "vtm_status";
    public static final String KEY_VTM_INSDT = "vtm_insdt";
    public static final String KEY_VTM_LOGDT = "vtm_logdt";
    public static final String KEY_VTM_INSRID = "vtm_insrid";
    public static final String KEY_VTM_LOGRID = "vtm_logrid";
    public static final String KEY_VTM_INSIP = "vtm_insip";
    public static final String KEY_VTM_LOGIP = "vtm_logip";

    public static final String KEY_VTM_CTN_VERIFICATION_STATUS = "vtm_ctn_verification_status";
    public static final String KEY_VTM_PAYMENT_FROM = "vtm_payment_from";
    public static final String KEY_VTM_IP = "vtm_ip";
    public static final String KEY_STM_ID = "stm_id";
    public static final String KEY_STM_NAME = "stm_name";
    public static final String KEY_STM_IMAGE = "stm_image";
    public static final String KEY_USER_ACTIVE_PLAN = "user_active_plan";
    /**
     * The value drops the vtm_ part of the constant name and is "plan_for_month".
     * KEY_VTM_USER_EXP_DATE likewise holds "user_exp_date".
     */
    public static final String KEY_VTM_PLAN_FOR_MONTH = "plan_for_month";
    public static final String KEY_USER_ACTIVE_TEMP_TIME = "user_active_temp_time";
    public static final String KEY_IS_USER_ACTIVE = "is_user_active";
    public static final String KEY_IS_USER_ACTIVE_FOR_TEMP = "is_user_active_for_temp";
    public static final String KEY_ACTIVE_TILL_DATE = "active_till_date";
    public static final String KEY_VTM_USER_EXP_DATE = "user_exp_date";
    /**
     * These three NGO-prefixed constants hold nsl_ values, not ngo_ ones.
     */
    public static final String KEY_NGO_NSL_TYPE = "nsl_type";
    public static final String KEY_NGO_NSL_STATUS = "nsl_status";
    public static final String KEY_NGO_NSL_SHOW_DATE = "nsl_show_date";
    public static final String KEY_NOTIFICATION_TAB_ID = "notification_tab_id";
    public static final String KEY_RM_ID = "rm_id";
    public static final String KEY_RM_STATUS = "rm_status";
    public static final String KEY_RM_NAME_OF_VOLNTR = "rm_name_of_volntr";
    public static final String KEY_RM_INSDT = "rm_insdt";
    public static final String KEY_RM_NGO_ID = "rm_ngo_id";

    //VolunteerDetailsEntity
    public static final String KEY_NGO_VD_ID = "vd_id";
    public static final String KEY_NGO_IMAGE = "ngo_image";
    /**
     * Same "vd_ngo_id" value as KEY_VD_NGO_ID above.
     */
    public static final String KEY_NGO_VD_NGO_ID = "vd_ngo_id";
    public static final String KEY_NGO_VD_TYPE_OF_VOLNTR = "vd_type_of_volntr";
    public static final String KEY_NGO_VD_AGE = "vd_age";
    public static final String KEY_NGO_VD_PERIOD_1 = "vd_period_1";
    public static final String KEY_NGO_VD_PERIOD_2 = "vd_period_2";
    public static final String KEY_NGO_VD_PERIOD_3 = "vd_period_3";
    public static final String KEY_NGO_VD_PERIOD_4 = "vd_period_4";
    /**
     * vd_periods is a separate key from the numbered vd_period_1 to vd_period_4 before it.
     */
    public static final String KEY_NGO_VD_PERIODS = "vd_periods";
    public static final String KEY_NGO_VD_CONDITION = "vd_condition";
    public static final String KEY_NGO_VD_DURATION = "vd_duration";
    public static final String KEY_NGO_VD_DURATION_TYPE = "vd_duration_type";
    public static final String KEY_NGO_VD_EXTRA_DESCRIPTION = "vd_extra_description";
    public static final String KEY_NGO_VD_AMOUNT = "vd_amount";
    public static final String KEY_NGO_VD_LOSS = "vd_loss";
    public static final String KEY_NGO_VD_BMI = "vd_bmi";
    public static final String KEY_NGO_VD_AMBULATORY = "vd_ambulatory";
    public static final String KEY_NGO_VD_INSDT = "vd_insdt";
    //NGO Master Entity
    public static final String KEY_NGO_ID = "ngo_id";
    public static final String KEY_NGO_STATE_ID = "ngo_state_id";
    public static final String KEY_NGO_NAME = "ngo_name";
    public static final String KEY_NGO_ADDRESS = "ngo_address";
    public static final String KEY_NGO_CTN_USER_NAME_1 = "ngo_ctn_user_name_1";
    public static final String KEY_NGO_CTN_USER_NAME_2 = "ngo_ctn_user_name_2";
    public static final String KEY_NGO_CTN_USER_NAME_3 = "ngo_ctn_user_name_3";

    //AccessMaster
    public static final String KEY_AM_ID = "am_id";
    public static final String KEY_AM_NGO_ID = "am_ngo_id";
    public static final String KEY_AM_CONTENT = "am_content";
    public static final String KEY_AM_INSDT = "am_insdt";

}
