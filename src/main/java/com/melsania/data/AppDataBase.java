/*
 * Builds and hands out one shared Room database stored in the file named by DATABASE_NAME,
 * registering a pass-through callback and two migrations that bring older files up to schema
 * version 3. getInstance must be called first: it builds the database, then checks whether the
 * file is on disk and posts true to a static LiveData flag that getDatabaseCreated exposes to
 * observers. isDbExist repeats that file check and reports the result as 1 or 0. Room implements
 * the abstract DAO getters, which give the rest of the app access to the tables.
 */
package com.melsania.data;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.melsania.data.dao.AllAnnouncementDao;
import com.melsania.data.dao.AllVacancyDetailsDao;
import com.melsania.data.dao.AnnouncementDao;
import com.melsania.data.dao.NgoMasterDao;
import com.melsania.data.dao.ReportMasterDao;
import com.melsania.data.dao.StateMasterDao;
import com.melsania.data.dao.VacancyDetailsDao;
import com.melsania.data.entity.AnnouncementEntity;
import com.melsania.data.entity.NgoMasterEntity;
import com.melsania.data.entity.ReportMasterEntity;
import com.melsania.data.entity.StateMasterEntity;
import com.melsania.data.entity.VacancyDetailsEntity;

/**
 * Lists the five entity tables at schema version 3; raising the version without adding a matching
 * Migration in getInstance makes Room fail when it opens an older file.
 */
@Database(entities = {VacancyDetailsEntity.class, NgoMasterEntity.class, StateMasterEntity.class, ReportMasterEntity.class, AnnouncementEntity.class}, version = 3, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {
    private static final String LOG_TAG = "AppDataBase";

    private static final Object LOCK = new Object();
    private static final String DATABASE_NAME = "ebio";
    private static AppDataBase sInstance;
    // Static, so it outlives any one instance; it is null until the first post and is only ever
    // set to true.
    private static final MutableLiveData<Boolean> mIsDatabaseCreated = new MutableLiveData<>();
    // Value isDbExist returns when the database file is present; the other case returns 0.
    private final int IS_DB_EXIST = 1;

    // Set from the context passed to the first building call, before the builder runs.
    private static Context sContext;

    public static AppDataBase getInstance(final Context context) {
        if (sInstance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a database.
            synchronized (AppDataBase.class) {
                if (sInstance == null) {
                    try {
                        sContext = context;
                        // Room gets the application context rather than the caller's; an older
                        // file is migrated in order, 1 to 2 and then 2 to 3.
                        sInstance = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, AppDataBase.DATABASE_NAME)
                                .addCallback(sRoomDatabaseCallback)
                                .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                                .build();

                        // Room opens the file lazily, on first DAO use, so on a fresh install this
                        // check can find no file yet and leave the flag unset.
                        sInstance.updateDatabaseCreated(context.getApplicationContext());
                    } catch (Exception e) {
                        // Build errors are only logged, so the caller gets null and the next call
                        // tries to build again.
                        Log.i("100", "==>>" + e.getMessage());
                    }
                }
            }
        }

        return sInstance;
    }

    public void updateDatabaseCreated(final Context context) {
        // Looks in the app's standard database directory under the same name Room was built with.
        if (context.getDatabasePath(DATABASE_NAME).exists()) {
            setDatabaseCreated();
            // postValue hands the value to the main thread later, so the value logged here may
            // still be the earlier one, null on first run.
            Log.i(LOG_TAG, mIsDatabaseCreated.getValue()+" is created");
        }
    }

    public int isDbExist(final Context context) {

        if (context.getDatabasePath(DATABASE_NAME).exists()) {
            setDatabaseCreated();
            Log.i(LOG_TAG+" >>>>>>", mIsDatabaseCreated.getValue()+" is created");
            return IS_DB_EXIST;//  have data
        } else
            Log.i(LOG_TAG+" >>>>>>", mIsDatabaseCreated.getValue()+" is created in non exist");
            // The else has no braces, so this line runs only on the missing-file path, after the
            // log line; the flag is posted true on both paths.
            setDatabaseCreated();
            return 0; // no data
    }

    private void setDatabaseCreated() {
        // postValue may be called from any thread; observers are notified on the main thread.
        mIsDatabaseCreated.postValue(true);
    }

    private static void insertData(AppDataBase database, Context context) {
        Log.i(LOG_TAG, "inssss");
    }

    private static void addDelay() {
        try {
            // Blocks the calling thread for four seconds; an interrupt cuts the wait short and is
            // swallowed, which leaves the thread's interrupt flag cleared.
            Thread.sleep(4000);
        } catch (InterruptedException ignored) {

        }
    }

    public abstract StateMasterDao stateMasterDao();

    public abstract NgoMasterDao ngoMasterDao();

    public abstract VacancyDetailsDao vacancyDetailsDao();

    public abstract ReportMasterDao reportMasterDao();

    public abstract AnnouncementDao announcementDao();

    public abstract AllVacancyDetailsDao allVacancyDetailsDao();

    public abstract AllAnnouncementDao allAnnouncementDao();

    // Both hooks only call through to the superclass, so registering this callback adds no work on
    // create or open.
    private static RoomDatabase.Callback sRoomDatabaseCallback = new RoomDatabase.Callback() {
        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            super.onCreate(db);
        }

        @Override
        public void onOpen(@NonNull SupportSQLiteDatabase db) {
            super.onOpen(db);

        }
    };

    private static class PopulateDbAsync extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(final Void... params) {
            return null;
        }
    }

    // Observers see true once a check has found the file or isDbExist has run; before that the
    // value is null.
    public LiveData<Boolean> getDatabaseCreated() {
        return mIsDatabaseCreated;
    }

    // Drops vacancy_details and recreates it empty, so its rows are lost; the column list must
    // match VacancyDetailsEntity exactly, or Room's schema check after migration fails.
    private static final androidx.room.migration.Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE vacancy_details");
            database.execSQL("CREATE TABLE IF NOT EXISTS `vacancy_details` (`vd_id` INTEGER NOT NULL, `vd_ngo_id` INTEGER NOT NULL, " +
                    "`vd_ngo_stm_id` INTEGER NOT NULL, `vd_type_of_volntr` TEXT, `vd_duration` TEXT, `vd_duration_type` TEXT, `vd_periods` TEXT," +
                    " `vd_condition` TEXT, `vd_loss` TEXT, `vd_ambulatory` TEXT, `vd_bmi` TEXT, `vd_age` TEXT," +
                    " `vd_amount` TEXT, `vd_period_1` TEXT, `vd_period_2` TEXT, `vd_period_3` TEXT, `vd_period_4` TEXT," +
                    " `vd_extra_description` TEXT, `vd_insdt` TEXT," +
                    " PRIMARY KEY(`vd_id`))");
        }
    };

    // Same pattern for ngo_master: its rows are discarded and the table is rebuilt with the
    // version 3 columns.
    private static final androidx.room.migration.Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE ngo_master");
            database.execSQL("CREATE TABLE IF NOT EXISTS `ngo_master` (`ngo_id` INTEGER NOT NULL, `ngo_name` TEXT, " +
                    "`ngo_state_id` INTEGER NOT NULL, `ngo_primary_ctn` TEXT, `ngo_ctn_user_name` TEXT, " +
                    "`ngo_other_ctn_1` TEXT, `ngo_ctn_user_name_1` TEXT, `ngo_other_ctn_2` TEXT, `ngo_ctn_user_name_2` TEXT," +
                    " `ngo_other_ctn_3` TEXT, `ngo_ctn_user_name_3` TEXT," +
                    " `ngo_address` TEXT, `ngo_image` TEXT, `ngo_show_date` TEXT," +
                    " `ngo_status` INTEGER NOT NULL," +
                    " `ngo_type` TEXT," +
                    " PRIMARY KEY(`ngo_id`))");
        }
    };

}
