/*
 * Wraps a Room database, fetched once per repository from AppDataBase.getInstance, behind
 * per-table methods for state, NGO, vacancy, announcement and report records. Reads return the
 * DAO's LiveData, or a PagedList built around a DAO data source, for the caller to observe. Each
 * write creates a fresh task subclass that holds one DAO and an operation code, and sometimes a
 * list or an id. It runs the task through AsyncTask.execute and then blocks on get() until the
 * background switch on that code returns its Long. The m-prefixed delete methods skip the task and
 * call the DAO on the caller's thread.
 */
package com.melsania.data;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.melsania.data.dao.AnnouncementDao;
import com.melsania.data.dao.NgoMasterDao;
import com.melsania.data.dao.ReportMasterDao;
import com.melsania.data.dao.StateMasterDao;
import com.melsania.data.dao.VacancyDetailsDao;
import com.melsania.data.entity.AllAnnouncementView;
import com.melsania.data.entity.AllVacancyDetailsView;
import com.melsania.data.entity.AnnouncementEntity;
import com.melsania.data.entity.NgoMasterEntity;
import com.melsania.data.entity.ReportMasterEntity;
import com.melsania.data.entity.StateMasterEntity;
import com.melsania.data.entity.VacancyDetailsEntity;

import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * The repository delegates the calls to the Room database;
 * write operations run on background AsyncTasks.
 **/
public class EbioRepository{
    private static EbioRepository sInstance;
    private static Context mContext;
    private LiveData<List<StateMasterEntity>> mAllStates;
    private LiveData<List<NgoMasterEntity>> mNgoMasterEntity;
    private LiveData<List<VacancyDetailsEntity>> mVacancyDetailsEntity;
    private LiveData<List<AnnouncementEntity>> mAnnouncementEntity;
    private LiveData<List<ReportMasterEntity>> mReportMasterEntity;

    private final int IS_DB_EXIST = 1;
    /**
     * Operation codes that select a branch in each task's doInBackground. Each is a final field
     * initialised with a literal, so it is a compile-time constant, and that is what lets the
     * inner tasks' switch statements use it as a case label.
     */
    private final int CODE_INSERT = 1;
    private final int CODE_UPDATE = 2;
    private final int CODE_DELETE = 3;
    private final int CODE_DELETE_All = 5;
    /**
     * Routes the state-scoped deletes; the task reads the state id from its mId field on this
     * branch.
     */
    private final int CODE_DELETE_WITH_ID = 51;
    private final int CODE_GET_COUSTOM_QUERY = 6;
    private final int CODE_GET_F_RAWID = 7;
    private final int CODE_SEARCH = 8;
    private final int CODE_INSERT_LIST = 9;
    private final int CODE_UPDATE_LIST = 10;

    /**
     * Set once in the constructor and read by every method, so all tasks built by one repository
     * reach their DAOs through this single field.
     */
    private final AppDataBase mDatabase;

    /**
     * The Application is passed straight to AppDataBase.getInstance; no other field is set here.
     */
    public EbioRepository(Application application) {
        mDatabase = AppDataBase.getInstance(application);
    }

    /**
     * Returns the DAO's LiveData without waiting on it; the caller receives the row by observing
     * the result, not from this call.
     */
    public LiveData<StateMasterEntity> getStateById(int state_id) {
        return mDatabase.stateMasterDao().loadStateMasterById(state_id);
    }

    /**
     * Like every read here, this adds nothing to the DAO query; filtering and ordering are
     * whatever the DAO defines.
     */
    public LiveData<List<StateMasterEntity>> getAllStates() {
        return mDatabase.stateMasterDao().loadAllStateMaster();
    }

    public long insertState(StateMasterEntity stateMasterEntity) throws ExecutionException, InterruptedException {
        // Blocks the calling thread. execute() queues the task and get() waits for doInBackground,
        // then the Long is unboxed to long. The entity travels as noteList[0]. An exception thrown
        // inside the DAO surfaces here wrapped in ExecutionException.
        return (long) new StateMasterAsyncTask(mDatabase.stateMasterDao(),CODE_INSERT).execute(stateMasterEntity).get();
    }

    public long updateStateMaster(StateMasterEntity stateMasterEntity) throws ExecutionException, InterruptedException {
        // Returns the int from the DAO update, boxed by Long.valueOf, then unboxed to long; the
        // task also writes a debug log line before calling the DAO.
        return (long) new StateMasterAsyncTask(mDatabase.stateMasterDao(), CODE_UPDATE).execute(stateMasterEntity).get();
    }

    public long deleteAllStateMaster() throws ExecutionException, InterruptedException {
        // The 1 returned is a fixed value set by the task after the DAO call, not a row count.
        // execute() gets no arguments because the delete needs none.
        return (long) new StateMasterAsyncTask(mDatabase.stateMasterDao(),CODE_DELETE_All).execute().get();
    }

    /**
     * Runs the DAO delete directly on whatever thread calls it, with no task and no result.
     */
    public void mDeleteAllStateMaster() {
        mDatabase.stateMasterDao().deleteAllStates();
    }

    public long insertIntoStateMasterList(List<StateMasterEntity> mList) throws ExecutionException, InterruptedException {
        // setmList must run before execute(), because doInBackground reads mList on the worker
        // thread and ignores the execute arguments for list codes. On success the result is 1.
        StateMasterAsyncTask stateMasterAsyncTask = new StateMasterAsyncTask(mDatabase.stateMasterDao(),CODE_INSERT_LIST);
        stateMasterAsyncTask.setmList(mList);
        return (long) stateMasterAsyncTask.execute().get();
    }

    public long updateIntoStateMasterAsList(List<StateMasterEntity> mList) throws ExecutionException, InterruptedException {
        // Unlike the list updates of the other tables, the state task returns the DAO's own
        // list-update result converted with Long.valueOf rather than a fixed 1.
        StateMasterAsyncTask stateMasterAsyncTask = new StateMasterAsyncTask(mDatabase.stateMasterDao(),CODE_UPDATE_LIST);
        stateMasterAsyncTask.setmList(mList);
        return (long) stateMasterAsyncTask.execute().get();
    }

    public LiveData<NgoMasterEntity> getNgoById(int ngo_id) {
        return mDatabase.ngoMasterDao().loadNgoMasterById(ngo_id);
    }

    public LiveData<List<NgoMasterEntity>> getAllNgos() {
        return mDatabase.ngoMasterDao().loadAllNgoMaster();
    }

    public LiveData<List<NgoMasterEntity>> getNgoMasterEntityListByStateId(int stm_id) {
        return mDatabase.ngoMasterDao().getNgoMasterEntityListByStateId(stm_id);
    }

    /**
     * Passes the DAO's LiveData<Integer> through unchanged; the repository puts no meaning on the
     * number.
     */
    public LiveData<Integer> isNgoExistsWhereStateId(int stm_id) {
        return mDatabase.ngoMasterDao().isNgoExistsWhereStateId(stm_id);
    }

    public long deleteAllNgoMaster() throws ExecutionException, InterruptedException {
        return (long) new NgoMasterAsyncTask(mDatabase.ngoMasterDao(),CODE_DELETE_All).execute().get();
    }

    public long deleteAllNgoMasterWhereStateId(int stm_id) throws ExecutionException, InterruptedException {
        // The state id goes to the three-argument constructor and is stored in mId, which the
        // CODE_DELETE_WITH_ID branch hands to deleteAllNgoWhereStateId. Tasks built with the
        // two-argument constructor leave mId at 0.
        return (long) new NgoMasterAsyncTask(mDatabase.ngoMasterDao(),CODE_DELETE_WITH_ID,stm_id).execute().get();
    }

    /**
     * Same direct, task-free pattern as mDeleteAllStateMaster.
     */
    public void mDeleteAllNgoMaster() {
        mDatabase.ngoMasterDao().deleteAllNgo();
    }

    public long insertNgo(NgoMasterEntity ngoMasterEntity) throws ExecutionException, InterruptedException {
        return (long) new NgoMasterAsyncTask(mDatabase.ngoMasterDao(),CODE_INSERT).execute(ngoMasterEntity).get();
    }

    public long updateNgoMaster(NgoMasterEntity  ngoMasterEntity) throws ExecutionException, InterruptedException {
        return (long) new NgoMasterAsyncTask(mDatabase.ngoMasterDao(), CODE_UPDATE).execute(ngoMasterEntity).get();
    }

    public long insertIntoNgoMasterList(List<NgoMasterEntity> mList) throws ExecutionException, InterruptedException {
        NgoMasterAsyncTask mNgoMasterAsyncTask = new NgoMasterAsyncTask(mDatabase.ngoMasterDao(),CODE_INSERT_LIST);
        mNgoMasterAsyncTask.setmList(mList);
        return (long) mNgoMasterAsyncTask.execute().get();
    }

    /**
     * Returns 1 after the DAO list update, whatever count the DAO reports.
     */
    public long updateIntoNgoMasterAsList(List<NgoMasterEntity> mList) throws ExecutionException, InterruptedException {
        NgoMasterAsyncTask mNgoMasterAsyncTask = new NgoMasterAsyncTask(mDatabase.ngoMasterDao(),CODE_UPDATE_LIST);
        mNgoMasterAsyncTask.setmList(mList);
        return (long) mNgoMasterAsyncTask.execute().get();
    }

    public LiveData<VacancyDetailsEntity> getVacancyDetailsById(int va_id) {
        return mDatabase.vacancyDetailsDao().loadVacancyDetailsById(va_id);
    }

    public LiveData<List<VacancyDetailsEntity>> getAllVacancyDetails() {
        return mDatabase.vacancyDetailsDao().loadAllVacancyDetails();
    }

    public LiveData<List<VacancyDetailsEntity>> getVacancyDetailsEntityListByNgoId(int ngo_id) {
        return mDatabase.vacancyDetailsDao().getVacancyDetailsEntityListByNgoId(ngo_id);
    }

    public LiveData<List<VacancyDetailsEntity>> getVacancyDetailsEntityListByStateId(int stm_id) {
        return mDatabase.vacancyDetailsDao().getVacancyDetailsEntityListByStateId(stm_id);
    }

    /**
     * Queries allVacancyDetailsDao, not vacancyDetailsDao, and yields AllVacancyDetailsView rows
     * rather than vacancy entities.
     */
    public LiveData<List<AllVacancyDetailsView>> getAllVacancyDetailsEntityListByStateId(int stm_id) {
        return mDatabase.allVacancyDetailsDao().loadAllVacancyDetailsViewByStateId(stm_id);
    }

    public LiveData<PagedList<AllVacancyDetailsView>>getAllVacancyDetailsEntityListByStateIdUsingPaging(int stm_id) {
        // Page size 10. The builder's default config asks for three pages up front, 30 rows, then
        // loads 10 at a time as the list is read. A new builder runs on each call, so every caller
        // gets its own paged stream.
        return new LivePagedListBuilder<>(mDatabase.allVacancyDetailsDao().loadAllVacancyDetailsViewByStateIdUsingPaging(stm_id),10).build();
    }

    public LiveData<List<AllAnnouncementView>> getAllAnnouncementEntityListByStateId(int stm_id) {
        return mDatabase.allAnnouncementDao().loadAllAnnouncementViewByStateId(stm_id);
    }

    public LiveData<PagedList<AllAnnouncementView>>getAllAnnouncementEntityListByStateIdUsingPaging(int stm_id) {
        // Same paging setup with page size 6, so the first load asks for 18 announcement rows and
        // later loads ask for 6 each.
        return new LivePagedListBuilder<>(mDatabase.allAnnouncementDao().loadAllAnnouncementViewByStateIdUsingPaging(stm_id),6).build();
    }

    public long deleteAllVacancyDetails() throws ExecutionException, InterruptedException {
        return (long) new VacancyDetailsAsyncTask(mDatabase.vacancyDetailsDao(),CODE_DELETE_All).execute().get();
    }
    public long deleteAllVacancyDetailsWhereStateId(int stm_id) throws ExecutionException, InterruptedException {
        // stm_id is carried in the task's mId to deleteAllVacancyDetailsWhereStateId; the method
        // returns 1 once the DAO call completes.
        return (long) new VacancyDetailsAsyncTask(mDatabase.vacancyDetailsDao(),CODE_DELETE_WITH_ID,stm_id).execute().get();
    }

    public void mDeleteAllVacancyDetails() {
        mDatabase.vacancyDetailsDao().deleteAllVacancyDetails();
    }
    public long insertVacancyDetails(VacancyDetailsEntity vacancyDetailsEntity) throws ExecutionException, InterruptedException {
        return (long) new VacancyDetailsAsyncTask(mDatabase.vacancyDetailsDao(),CODE_INSERT).execute(vacancyDetailsEntity).get();
    }

    public long updateVacancyDetails(VacancyDetailsEntity vacancyDetailsEntity) throws ExecutionException, InterruptedException {
        return (long) new VacancyDetailsAsyncTask(mDatabase.vacancyDetailsDao(), CODE_UPDATE).execute(vacancyDetailsEntity).get();
    }

    /**
     * The list must be attached with setmList before execute(); the insert branch returns 1 rather
     * than any ids.
     */
    public long insertIntoVacancyDetailsList(List<VacancyDetailsEntity> mList) throws ExecutionException, InterruptedException {
        VacancyDetailsAsyncTask mVacancyDetailsAsyncTask = new VacancyDetailsAsyncTask(mDatabase.vacancyDetailsDao(),CODE_INSERT_LIST);
        mVacancyDetailsAsyncTask.setmList(mList);
        return (long) mVacancyDetailsAsyncTask.execute().get();
    }

    public long updateIntoVacancyDetailsAsList(List<VacancyDetailsEntity> mList) throws ExecutionException, InterruptedException {
        VacancyDetailsAsyncTask mVacancyDetailsAsyncTask = new VacancyDetailsAsyncTask(mDatabase.vacancyDetailsDao(),CODE_UPDATE_LIST);
        mVacancyDetailsAsyncTask.setmList(mList);
        return (long) mVacancyDetailsAsyncTask.execute().get();
    }

    public LiveData<AnnouncementEntity> getAnnouncementById(int an_id) {
        return mDatabase.announcementDao().loadAnnouncementById(an_id);
    }

    public LiveData<List<AnnouncementEntity>> getAllAnnouncement() {
        return mDatabase.announcementDao().loadAllAnnouncement();
    }

    public LiveData<List<AnnouncementEntity>> getAnnouncementEntityListByNgoId(int ngo_id) {
        return mDatabase.announcementDao().getAnnouncementEntityListByNgoId(ngo_id);
    }

    public LiveData<List<AnnouncementEntity>> getAnnouncementEntityListByStateId(int stm_id) {
        return mDatabase.announcementDao().getAnnouncementEntityListByStateId(stm_id);
    }

    public long deleteAllAnnouncement() throws ExecutionException, InterruptedException {
        return (long) new AnnouncementAsyncTask(mDatabase.announcementDao(),CODE_DELETE_All).execute().get();
    }

    public long deleteAllAnnouncementWhereStateId(int stm_id) throws ExecutionException, InterruptedException {
        // Same id-scoped delete path as the NGO and vacancy tables, through
        // deleteAllAnnouncementWhereStateId.
        return (long) new AnnouncementAsyncTask(mDatabase.announcementDao(),CODE_DELETE_WITH_ID,stm_id).execute().get();
    }

    public void mDeleteAllAnnouncement() {
        mDatabase.announcementDao().deleteAllAnnouncement();
    }

    public long insertAnnouncement(AnnouncementEntity announcementEntity) throws ExecutionException, InterruptedException {
        return (long) new AnnouncementAsyncTask(mDatabase.announcementDao(),CODE_INSERT).execute(announcementEntity).get();
    }

    public long updateAnnouncement(AnnouncementEntity announcementEntity) throws ExecutionException, InterruptedException {
        return (long) new AnnouncementAsyncTask(mDatabase.announcementDao(), CODE_UPDATE).execute(announcementEntity).get();
    }

    public long insertIntoAnnouncementList(List<AnnouncementEntity> mList) throws ExecutionException, InterruptedException {
        AnnouncementAsyncTask mAnnouncementAsyncTask = new AnnouncementAsyncTask(mDatabase.announcementDao(),CODE_INSERT_LIST);
        mAnnouncementAsyncTask.setmList(mList);
        return (long) mAnnouncementAsyncTask.execute().get();
    }

    /**
     * Returns 1 after updateAnnouncementList, whatever the DAO reports.
     */
    public long updateIntoAnnouncementAsList(List<AnnouncementEntity> mList) throws ExecutionException, InterruptedException {
        AnnouncementAsyncTask mAnnouncementAsyncTask = new AnnouncementAsyncTask(mDatabase.announcementDao(),CODE_UPDATE_LIST);
        mAnnouncementAsyncTask.setmList(mList);
        return (long) mAnnouncementAsyncTask.execute().get();
    }

    public LiveData<ReportMasterEntity> getReportById(int rp_id) {
        return mDatabase.reportMasterDao().loadReportMasterById(rp_id);
    }

    public LiveData<List<ReportMasterEntity>> getAllReports() {
        return mDatabase.reportMasterDao().loadAllReportMaster();
    }

    public LiveData<List<ReportMasterEntity>> getReportMasterEntityListByNgoId(int ngo_id) {
        return mDatabase.reportMasterDao().getReportMasterEntityListByNgoId(ngo_id);
    }

    public LiveData<List<ReportMasterEntity>> searchReportMasterEntityList(String search,int ngo_id) {
        // The search text and NGO id go to the DAO unchanged; the repository adds no wildcards or
        // trimming.
        return mDatabase.reportMasterDao().searchReportMasterEntityList(search,ngo_id);
    }

    /**
     * Reports have no state-scoped delete: ReportMasterAsyncTask has only the two-argument
     * constructor and no CODE_DELETE_WITH_ID branch.
     */
    public long deleteAllReports() throws ExecutionException, InterruptedException {
        return (long) new ReportMasterAsyncTask(mDatabase.reportMasterDao(),CODE_DELETE_All).execute().get();
    }

    public long insertReport(ReportMasterEntity reportMasterEntity) throws ExecutionException, InterruptedException {
        return (long) new ReportMasterAsyncTask(mDatabase.reportMasterDao(),CODE_INSERT).execute(reportMasterEntity).get();
    }

    public long updateReportMaster(ReportMasterEntity reportMasterEntity) throws ExecutionException, InterruptedException {
        return (long) new ReportMasterAsyncTask(mDatabase.reportMasterDao(), CODE_UPDATE).execute(reportMasterEntity).get();
    }

    public long insertIntoReportMasterList(List<ReportMasterEntity> mList) throws ExecutionException, InterruptedException {
        ReportMasterAsyncTask mReportMasterAsyncTask = new ReportMasterAsyncTask(mDatabase.reportMasterDao(),CODE_INSERT_LIST);
        mReportMasterAsyncTask.setmList(mList);
        return (long) mReportMasterAsyncTask.execute().get();
    }

    public long updateIntoReportMasterAsList(List<ReportMasterEntity> mList) throws ExecutionException, InterruptedException {
        ReportMasterAsyncTask mReportMasterAsyncTask = new ReportMasterAsyncTask(mDatabase.reportMasterDao(),CODE_UPDATE_LIST);
        mReportMasterAsyncTask.setmList(mList);
        // As with the other non-state tables, the list update returns 1 rather than a count.
        return (long) mReportMasterAsyncTask.execute().get();
    }

    public void isDbExistInDatabase(Context context) {
    }

    /**
     * A non-static inner class, so each task holds a reference to its repository and can use the
     * CODE_ constants as case labels. The params are Object, so one execute signature carries any
     * entity type, and the Long result is unboxed by the repository. An AsyncTask can be executed
     * only once, which is why every repository method builds a new task.
     */
    private abstract class OperationsAsyncTask extends AsyncTask<Object, Void, Long> {
        /**
         * Picks the branch of the subclass's doInBackground; only the constructors set it.
         */
        int mOperatonCode;
        /**
         * State id for CODE_DELETE_WITH_ID. It stays 0 when a two-argument constructor is used.
         */
        int mId;
        /**
         * Only the DAO field that matches the constructor used is set; the other four stay null,
         * so each subclass reads only its own DAO.
         */
        StateMasterDao mStateMasterDao;
        NgoMasterDao mNgoMasterDao;
        VacancyDetailsDao mVacancyDetailsDao;
        AnnouncementDao mAnnouncementDao;
        ReportMasterDao mReportMasterDao;

        /**
         * The overloads differ by DAO parameter type, so the compiler picks the one that fills the
         * right field from the subclass's super call.
         */
        OperationsAsyncTask(StateMasterDao stateMasterDao, int mOperatonCode) {
            this.mStateMasterDao = stateMasterDao;
            this.mOperatonCode = mOperatonCode;
        }

        OperationsAsyncTask(NgoMasterDao ngoMasterDao, int mOperatonCode) {
            this.mNgoMasterDao = ngoMasterDao;
            this.mOperatonCode = mOperatonCode;
        }

        /**
         * The id variants exist only for the NGO, vacancy and announcement DAOs, matching the
         * tables that have a state-scoped delete.
         */
        OperationsAsyncTask(NgoMasterDao ngoMasterDao, int mOperatonCode, int mId) {
            this.mNgoMasterDao = ngoMasterDao;
            this.mOperatonCode = mOperatonCode;
            this.mId = mId;
        }

        OperationsAsyncTask(VacancyDetailsDao vacancyDetailsDao, int mOperatonCode) {
            this.mVacancyDetailsDao = vacancyDetailsDao;
            this.mOperatonCode = mOperatonCode;
        }

        OperationsAsyncTask(VacancyDetailsDao vacancyDetailsDao, int mOperatonCode, int mId) {
            this.mVacancyDetailsDao = vacancyDetailsDao;
            this.mOperatonCode = mOperatonCode;
            this.mId = mId;
        }

        OperationsAsyncTask(AnnouncementDao announcementDao, int mOperatonCode) {
            this.mAnnouncementDao = announcementDao;
            this.mOperatonCode = mOperatonCode;
        }

        OperationsAsyncTask(AnnouncementDao announcementDao, int mOperatonCode, int mId) {
            this.mAnnouncementDao = announcementDao;
            this.mOperatonCode = mOperatonCode;
            this.mId = mId;
        }

        OperationsAsyncTask(ReportMasterDao reportMasterDao, int mOperatonCode) {
            this.mReportMasterDao = reportMasterDao;
            this.mOperatonCode = mOperatonCode;
        }


        /**
         * Returns null; each task subclass below overrides it with its own switch.
         */
        @Override
        protected Long doInBackground(Object... noteList) {
            return null;
        }
    }

    /**
     * Handles single insert and update, list insert and update, and delete-all for states; with no
     * id constructor it has no state-scoped delete.
     */
    private class StateMasterAsyncTask extends OperationsAsyncTask {
        private String mSearch;
        /**
         * Rows for the list codes; filled by setmList before execute and read on the background
         * thread.
         */
        private List<StateMasterEntity> mList;
        private LiveData<List<StateMasterEntity>> mLiveData;

        public List<StateMasterEntity> getmList() {
            return mList;
        }

        public void setmList(List<StateMasterEntity> mList) {
            this.mList = mList;
        }

        public String getmSearch() {
            return mSearch;
        }

        public void setmSearch(String mSearch) {
            this.mSearch = mSearch;
        }

        public LiveData<List<StateMasterEntity>> getmLiveData() {
            return mLiveData;
        }

        public void setmLiveData(LiveData<List<StateMasterEntity>> mLiveData) {
            this.mLiveData = mLiveData;
        }

        StateMasterAsyncTask(StateMasterDao stateMasterDao, int operatonCode) {
            super(stateMasterDao, operatonCode);
        }

        @Override
        protected Long doInBackground(Object... noteList) {
            // Only the codes listed here produce a value. Any other code reaches default and
            // returns null, so the repository must pass one of these codes, because it unboxes the
            // result to long.
            switch (mOperatonCode) {
                case CODE_INSERT :
                    // The entity is the first execute argument, cast to the state type; the long
                    // from the DAO insert is returned as it is.
                    return mStateMasterDao.insertIntoStateMaster((StateMasterEntity)noteList[0]);

                case CODE_UPDATE :
                    // Logs with tag "StateMasterAsyncTask 2" and message ">>2", since both the
                    // constant and the stored code are 2 on this branch.
                    Log.d(this.getClass().getSimpleName() + " "+CODE_UPDATE,">>"+mOperatonCode);
                    return Long.valueOf(mStateMasterDao.updateStateMaster((StateMasterEntity)noteList[0]));
                case CODE_UPDATE_LIST :
                    return Long.valueOf(mStateMasterDao.updateStateMasterList(mList));
                case CODE_DELETE_All:
                    // The DAO delete's own outcome is dropped; 1 only marks that the call
                    // returned.
                    mStateMasterDao.deleteAllStates();
                    return 1L;
                case CODE_INSERT_LIST :
                    // Any ids the DAO list insert produces are not passed back; the caller sees 1.
                    mStateMasterDao.insertIntoStateMasterList(mList);
                    return 1L;
                default :
                    return null;
            }
        }
    }

    /**
     * Like the state task, but with an id constructor and the extra CODE_DELETE_WITH_ID branch for
     * state-scoped NGO deletes.
     */
    private class NgoMasterAsyncTask extends OperationsAsyncTask {

        private List<NgoMasterEntity> mList;
        private LiveData<List<NgoMasterEntity>> mLiveData;
        private String mSearch;

        public List<NgoMasterEntity> getmList() {
            return mList;
        }

        public void setmList(List<NgoMasterEntity> mList) {
            this.mList = mList;
        }

        public String getmSearch() {
            return mSearch;
        }

        public void setmSearch(String mSearch) {
            this.mSearch = mSearch;
        }

        public LiveData<List<NgoMasterEntity>> getmLiveData() {
            return mLiveData;
        }

        public void setmLiveData(LiveData<List<NgoMasterEntity>> mLiveData) {
            this.mLiveData = mLiveData;
        }
        NgoMasterAsyncTask(NgoMasterDao ngoMasterDao, int operatonCode) {
            super(ngoMasterDao, operatonCode);
        }
        NgoMasterAsyncTask(NgoMasterDao ngoMasterDao, int operatonCode,int mId) {
            super(ngoMasterDao, operatonCode,mId);
        }
        @Override
        protected Long doInBackground(Object... noteList) {
            // Covers six codes; CODE_DELETE_WITH_ID is the only branch that reads mId.
            switch (mOperatonCode) {
                case CODE_INSERT :
                    return mNgoMasterDao.insertIntoNgoMaster((NgoMasterEntity)noteList[0]);

                case CODE_UPDATE :
                    Log.d(this.getClass().getSimpleName() + " "+CODE_UPDATE,">>"+mOperatonCode);
                    // The update count from the DAO, boxed by Long.valueOf, is the one result here
                    // that is not a fixed 1 or an insert id.
                    return Long.valueOf(mNgoMasterDao.updateNgoMaster((NgoMasterEntity) noteList[0]));
                case CODE_DELETE_All:
                    mNgoMasterDao.deleteAllNgo();
                    return 1L;
                    case CODE_DELETE_WITH_ID:
                    // mId holds the state id passed to deleteAllNgoMasterWhereStateId.
                    mNgoMasterDao.deleteAllNgoWhereStateId(mId);
                    return 1L;
                case CODE_INSERT_LIST :
                    mNgoMasterDao.insertIntoNgoMasterList(mList);
                    return 1L;
                case CODE_UPDATE_LIST :
                    // Returns 1 however many rows the DAO updated, unlike the state task's list
                    // update.
                    mNgoMasterDao.updateNgoMasterList(mList);
                    return 1L;
                default :
                    return null;
            }
        }
    }

    /**
     * Same six-branch shape as the NGO task, applied to the vacancy DAO.
     */
    private class VacancyDetailsAsyncTask extends OperationsAsyncTask {
        private List<VacancyDetailsEntity> mList;
        private LiveData<List<VacancyDetailsEntity>> mLiveData;
        private String mSearch;

        public List<VacancyDetailsEntity> getmList() {
            return mList;
        }

        public void setmList(List<VacancyDetailsEntity> mList) {
            this.mList = mList;
        }

        public String getmSearch() {
            return mSearch;
        }

        public void setmSearch(String mSearch) {
            this.mSearch = mSearch;
        }

        public LiveData<List<VacancyDetailsEntity>> getmLiveData() {
            return mLiveData;
        }

        public void setmLiveData(LiveData<List<VacancyDetailsEntity>> mLiveData) {
            this.mLiveData = mLiveData;
        }
        VacancyDetailsAsyncTask(VacancyDetailsDao vacancyDetailsDao, int operatonCode) {
            super(vacancyDetailsDao, operatonCode);
        }
        VacancyDetailsAsyncTask(VacancyDetailsDao vacancyDetailsDao, int operatonCode,int mId) {
            super(vacancyDetailsDao, operatonCode,mId);
        }
        @Override
        protected Long doInBackground(Object... noteList) {
            switch (mOperatonCode) {
                case CODE_INSERT :
                    // The first execute argument is cast to VacancyDetailsEntity, so the caller
                    // must pass that type as the single argument.
                    return mVacancyDetailsDao.insertIntoVacancyDetails((VacancyDetailsEntity)noteList[0]);

                case CODE_UPDATE :
                    Log.d(this.getClass().getSimpleName() + " "+CODE_UPDATE,">>"+mOperatonCode);
                    return Long.valueOf(mVacancyDetailsDao.updateVacancyDetails((VacancyDetailsEntity) noteList[0]));
                case CODE_DELETE_All:
                    mVacancyDetailsDao.deleteAllVacancyDetails();
                    return 1L;
                case CODE_INSERT_LIST :
                    mVacancyDetailsDao.insertIntoVacancyDetailsList(mList);
                    return 1L;
                case CODE_UPDATE_LIST :
                    // The list comes from setmList, not from the execute arguments, which are
                    // empty for this code.
                    mVacancyDetailsDao.updateVacancyDetailsList(mList);
                    return 1L;
                case CODE_DELETE_WITH_ID:
                    // mId is the state id from deleteAllVacancyDetailsWhereStateId.
                    mVacancyDetailsDao.deleteAllVacancyDetailsWhereStateId(mId);
                    return 1L;
                default :
                    return null;
            }
        }
    }

    /**
     * Same six-branch shape again, applied to the announcement DAO.
     */
    private class AnnouncementAsyncTask extends OperationsAsyncTask {

        private List<AnnouncementEntity> mList;
        private LiveData<List<AnnouncementEntity>> mLiveData;
        private String mSearch;

        public List<AnnouncementEntity> getmList() {
            return mList;
        }

        public void setmList(List<AnnouncementEntity> mList) {
            this.mList = mList;
        }

        public String getmSearch() {
            return mSearch;
        }

        public void setmSearch(String mSearch) {
            this.mSearch = mSearch;
        }

        public LiveData<List<AnnouncementEntity>> getmLiveData() {
            return mLiveData;
        }

        public void setmLiveData(LiveData<List<AnnouncementEntity>> mLiveData) {
            this.mLiveData = mLiveData;
        }

        AnnouncementAsyncTask(AnnouncementDao announcementDao, int operatonCode) {
            super(announcementDao, operatonCode);
        }

        AnnouncementAsyncTask(AnnouncementDao announcementDao, int operatonCode,int mId) {
            super(announcementDao, operatonCode,mId);
        }

        @Override
        protected Long doInBackground(Object... noteList) {
            switch (mOperatonCode) {
                case CODE_INSERT :
                    // The long from the DAO insert passes straight through get() to
                    // insertAnnouncement's caller.
                    return mAnnouncementDao.insertIntoAnnouncement((AnnouncementEntity)noteList[0]);

                case CODE_UPDATE :
                    Log.d(this.getClass().getSimpleName() + " "+CODE_UPDATE,">>"+mOperatonCode);
                    // Logs "AnnouncementAsyncTask 2" / ">>2" before the update runs.
                    return Long.valueOf(mAnnouncementDao.updateAnnouncement((AnnouncementEntity) noteList[0]));
                case CODE_DELETE_All:
                    mAnnouncementDao.deleteAllAnnouncement();
                    return 1L;
                case CODE_INSERT_LIST :
                    mAnnouncementDao.insertIntoAnnouncementList(mList);
                    return 1L;
                case CODE_UPDATE_LIST :
                    mAnnouncementDao.updateAnnouncementList(mList);
                    return 1L;
                case CODE_DELETE_WITH_ID:
                    // mId is the state id from deleteAllAnnouncementWhereStateId.
                    mAnnouncementDao.deleteAllAnnouncementWhereStateId(mId);
                    return 1L;
                default :
                    return null;
            }
        }
    }

    /**
     * Supports five codes with no id-scoped delete; it has only the two-argument constructor, so
     * mId is always 0.
     */
    private class ReportMasterAsyncTask extends OperationsAsyncTask {
        private List<ReportMasterEntity> mList;
        private LiveData<List<ReportMasterEntity>> mLiveData;
        private String mSearch;

        public List<ReportMasterEntity> getmList() {
            return mList;
        }

        public void setmList(List<ReportMasterEntity> mList) {
            this.mList = mList;
        }

        public String getmSearch() {
            return mSearch;
        }

        public void setmSearch(String mSearch) {
            this.mSearch = mSearch;
        }

        public LiveData<List<ReportMasterEntity>> getmLiveData() {
            return mLiveData;
        }

        public void setmLiveData(LiveData<List<ReportMasterEntity>> mLiveData) {
            this.mLiveData = mLiveData;
        }
        ReportMasterAsyncTask(ReportMasterDao reportMasterDao, int operatonCode) {
            super(reportMasterDao, operatonCode);
        }
        @Override
        protected Long doInBackground(Object... noteList) {
            switch (mOperatonCode) {
                case CODE_INSERT :
                    // The first execute argument is cast to ReportMasterEntity; the DAO's long
                    // comes back unchanged.
                    return mReportMasterDao.insertIntoReportMaster((ReportMasterEntity)noteList[0]);

                case CODE_UPDATE :
                    // The tag becomes "ReportMasterAsyncTask 2" with message ">>2".
                    Log.d(this.getClass().getSimpleName() + " "+CODE_UPDATE,">>"+mOperatonCode);
                    return Long.valueOf(mReportMasterDao.updateReportMaster((ReportMasterEntity) noteList[0]));
                    case CODE_DELETE_All:
                    mReportMasterDao.deleteAllReports();
                    return 1L;
                case CODE_INSERT_LIST :
                    // mList must have been set through setmList before execute; the branch returns
                    // 1 once the DAO insert returns.
                    mReportMasterDao.insertIntoReportMasterList(mList);
                    return 1L;
                case CODE_UPDATE_LIST :
                    // Returns 1 regardless of the DAO's update result.
                    mReportMasterDao.updateReportMasterList(mList);
                    return 1L;
                default :
                    return null;
            }
        }
    }
}
