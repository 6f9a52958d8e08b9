/*
 * Collects the local database's table and column names as string constants, with one nested holder
 * class per table. Each PATH_ constant doubles as a table name that a nested entry class
 * re-exports. The column strings match those written into the CREATE TABLE statements of
 * AppDataBase's migrations, so a renamed column has to change in both places.
 */
package com.melsania.data;

public class EbioContract {

    private EbioContract() {
    }

    // To prevent someone from accidentally instantiating the contract class,
    // make the constructor private.

    public static final String PATH_VACANCY_DETAILS = "vacancy_details";
    /**
     * Table name for NGO records; the version 2 to 3 migration drops and recreates this table
     * under the same name.
     */
    public static final String PATH_NGO = "ngo_master";
    public static final String PATH_STATE = "state_master";
    public static final String PATH_REPORT_MASTER = "report_master";
    public static final String PATH_ANNOUNCEMENT = "announcement";

    /**
     * KEY_NGO_STATE_ID and KEY_VD_NGO_ID repeat column names from the NGO and vacancy tables, so
     * they name those tables' columns, not columns of state_master.
     */
    public static final class StateMasterEntry {
        /* The table name */
        public static final String STM_TABLE_NAME = PATH_STATE;
        public static final String KEY_STM_ID = "stm_id";
        public static final String KEY_STM_NAME = "stm_name";
        /**
         * Same string as NgoMasterEntry.KEY_NGO_STATE_ID, the ngo_master column that holds a state
         * id.
         */
        public static final String KEY_NGO_STATE_ID = "ngo_state_id";
        public static final String KEY_STM_IMAGE = "stm_image";

        /**
         * Same string as VacancyDetailsEntry.KEY_NGO_VD_NGO_ID.
         */
        public static final String KEY_VD_NGO_ID = "vd_ngo_id";
    }

    /**
     * Column names of ngo_master, in the order the version 3 CREATE TABLE lists them.
     */
    public static final class NgoMasterEntry {

        /* The table name */
        public static final String NGO_TABLE_NAME = PATH_NGO;
        public static final String KEY_NGO_ID = "ngo_id";
        public static final String KEY_NGO_NAME = "ngo_name";
        /**
         * Declared INTEGER NOT NULL in the migration SQL, like ngo_id and ngo_status; the other
         * columns here are nullable TEXT.
         */
        public static final String KEY_NGO_STATE_ID = "ngo_state_id";
        public static final String KEY_NGO_PRIMARY_CTN = "ngo_primary_ctn";
        public static final String KEY_NGO_CTN_USER_NAME = "ngo_ctn_user_name";
        /**
         * The _1 to _3 suffixes pair each ngo_other_ctn column with the ngo_ctn_user_name column
         * of the same number.
         */
        public static final String KEY_NGO_OTHER_CTN_1 = "ngo_other_ctn_1";
        public static final String KEY_NGO_CTN_USER_NAME_1 = "ngo_ctn_user_name_1";
        public static final String KEY_NGO_OTHER_CTN_2 = "ngo_other_ctn_2";
        public static final String KEY_NGO_CTN_USER_NAME_2 = "ngo_ctn_user_name_2";
        public static final String KEY_NGO_OTHER_CTN_3 = "ngo_other_ctn_3";
        public static final String KEY_NGO_CTN_USER_NAME_3 = "ngo_ctn_user_name_3";
        public static final String KEY_NGO_ADDRESS = "ngo_address";
        public static final String KEY_NGO_IMAGE = "ngo_image";
        public static final String KEY_NGO_SHOW_DATE = "ngo_show_date";
        public static final String KEY_NGO_STATUS = "ngo_status";
        public static final String KEY_NGO_TYPE = "ngo_type";
    }

    /**
     * Column names of vacancy_details; vd_id is the primary key, and vd_id, vd_ngo_id and
     * vd_ngo_stm_id are the NOT NULL integer columns in the migration SQL.
     */
    public static final class VacancyDetailsEntry {

        /* The table name */
        public static final String VD_TABLE_NAME = PATH_VACANCY_DETAILS;
        /**
         * Every constant in this class uses the KEY_NGO_VD_ prefix, although the columns belong to
         * vacancy_details and begin with vd_.
         */
        public static final String KEY_NGO_VD_ID = "vd_id";
        public static final String KEY_NGO_VD_NGO_ID = "vd_ngo_id";
        public static final String KEY_NGO_VD_NGO_STM_ID = "vd_ngo_stm_id";
        public static final String KEY_NGO_VD_TYPE_OF_VOLNTR = "vd_type_of_volntr";
        public static final String KEY_NGO_VD_DURATION = "vd_duration";
        public static final String KEY_NGO_VD_DURATION_TYPE = "vd_duration_type";
        public static final String KEY_NGO_VD_PERIODS = "vd_periods";
        public static final String KEY_NGO_VD_CONDITION = "vd_condition";
        public static final String KEY_NGO_VD_LOSS = "vd_loss";
        public static final String KEY_NGO_VD_AMBULATORY = "vd_ambulatory";
        public static final String KEY_NGO_VD_BMI = "vd_bmi";
        public static final String KEY_NGO_VD_AGE = "vd_age";
        public static final String KEY_NGO_VD_AMOUNT = "vd_amount";
        /**
         * Four numbered period columns sit alongside the single vd_periods column.
         */
        public static final String KEY_NGO_VD_PERIOD_1 = "vd_period_1";
        public static final String KEY_NGO_VD_PERIOD_2 = "vd_period_2";
        public static final String KEY_NGO_VD_PERIOD_3 = "vd_period_3";
        public static final String KEY_NGO_VD_PERIOD_4 = "vd_period_4";
        public static final String KEY_NGO_VD_EXTRA_DESCRIPTION = "vd_extra_description";

        /**
         * Stored as TEXT in the migration SQL, not as a numeric timestamp.
         */
        public static final String KEY_NGO_VD_INSDT = "vd_insdt";
    }

    /**
     * Column names of report_master; each begins with the rm_ prefix.
     */
    public static final class ReportMasterEntry {

        /* The table name */
        public static final String RM_TABLE_NAME = PATH_REPORT_MASTER;
        public static final String KEY_RM_ID = "rm_id";
        public static final String KEY_RM_NGO_ID = "rm_ngo_id";
        public static final String KEY_RM_NAME_OF_VOLNTR = "rm_name_of_volntr";
        public static final String KEY_RM_STATUS = "rm_status";
        public static final String KEY_RM_INSDT = "rm_insdt";
    }

    /**
     * Column names of the announcement table; am_stm_id and am_ngo_id follow the naming of stm_id
     * and ngo_id in the state and NGO tables.
     */
    public static final class AnnouncementEntry {

        /* The table name */
        public static final String AM_TABLE_NAME = PATH_ANNOUNCEMENT;
        public static final String KEY_AM_ID = "am_id";
        public static final String KEY_AM_STM_ID = "am_stm_id";
        public static final String KEY_AM_NGO_ID = "am_ngo_id";
        public static final String KEY_AM_CONTENT = "am_content";
        public static final String KEY_AM_INSDT = "am_insdt";
    }
}
