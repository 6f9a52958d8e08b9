/*
 * Tests that each sync worker, enqueued through WorkManager with the input data its screen would
 * build, fetches from the stub web service that AppHost starts and leaves the expected rows in the
 * app's tables. Each test boots the host, seeds rows through EbioRepository where it needs them,
 * runs the worker with run(), and reads the tables back through the app's ViewModels with
 * assertShows. Both run() and assertShows wait through lastValue, which observes a LiveData and,
 * through AppHost.await, pumps the main looper until a predicate holds or 20 seconds pass. After
 * each test the service is started again, because one test stops it.
 */
package com.melsania;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.melsania.data.EbioRepository;
import com.melsania.data.entity.AnnouncementEntity;
import com.melsania.data.entity.NgoMasterEntity;
import com.melsania.data.entity.ReportMasterEntity;
import com.melsania.data.entity.VacancyDetailsEntity;
import com.melsania.data.network.OnlineSyncDataWorker;
import com.melsania.data.network.SyncDataWorker;
import com.melsania.data.network.SyncDataWorkerForNgo;
import com.melsania.data.network.SyncDataWorkerForNgoReport;
import com.melsania.data.network.UserDetailWorker;
import com.melsania.viewmodel.AllVacancyDetailsViewModel;
import com.melsania.viewmodel.AnnouncementViewModel;
import com.melsania.viewmodel.NgoMasterViewModel;
import com.melsania.viewmodel.ReportMasterViewModel;
import com.melsania.viewmodel.StateMasterViewModel;
import com.melsania.viewmodel.VacancyDetailsViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The sync workers, enqueued with the input their screens give them, against the running web
 * service stand-in (stubs/service/web-service-data.txt); the tables are read back through the
 * app's ViewModels.
 */
@RunWith(RobolectricTestRunner.class)
public class DataSyncTest {
    /**
     * A new Application per test, returned by AppHost.boot after it has reset the library
     * singletons of the previous one.
     */
    private Application app;
    /**
     * Used only to seed and update rows directly; it is built on the booted app, so it must be
     * created after boot.
     */
    private EbioRepository repository;

    @Before
    public void setUp() {
        // Boot has to come before anything touches WorkManager or the database, because it clears
        // their static instances and sets up the startup providers that initialize them.
        app = AppHost.boot();
        repository = new EbioRepository(app);
    }

    @After
    public void restartService() {
        // service() starts a new server only if the last one was stopped, and sets the proxy
        // properties again, so the next test finds it running.
        AppHost.service();
    }

    @Test
    public void syncDataWorkerFillsStatesFromService() {
        // SyncDataWorker is run with no input keys at all.
        assertEquals(WorkInfo.State.SUCCEEDED, run(SyncDataWorker.class, Data.EMPTY));

        // assertShows compares whole lists, so the row order returned by the ViewModel is part of
        // what is checked.
        assertShows(List.of("1 Gujarat", "2 Maharashtra", "3 Karnataka"),
                new StateMasterViewModel(app).getStateMasterEntityList(),
                state -> state.getStm_id() + " " + state.getStm_name());
    }

    @Test
    public void ngoWorkerReplacesTheNgosOfItsState() throws Exception {
        // NGO 901 sits in state 1 and 902 in state 2; afterwards 901 must be gone and 902 kept,
        // which shows the replacement is limited to the requested state.
        repository.insertIntoNgoMasterList(List.of(ngo(901, "Closed Clinic", 1), ngo(902, "Deccan Unit", 2)));

        // VolunteerNgoListFragment.doFetchDataWorkForNgoWhenNoData
        assertEquals(WorkInfo.State.SUCCEEDED, run(SyncDataWorkerForNgo.class, stateInput(1).build()));

        NgoMasterViewModel ngos = new NgoMasterViewModel(app);
        // The word null in the first expected string is how string concatenation prints a missing
        // show date, so the Narmada row comes back without one.
        assertShows(List.of("Narmada Trials Centre null", "Sabar Clinical Research 01-03-2024 09:00:00"),
                ngos.getNgoMasterEntityListByStateId(1), ngo -> ngo.getNgo_name() + " " + ngo.getShow_date());
        assertShows(List.of("Deccan Unit"), ngos.getNgoMasterEntityListByStateId(2), NgoMasterEntity::getNgo_name);
    }

    @Test
    public void ngoWorkerWithoutStateClearsAllNgos() throws Exception {
        // NGO 101 is in state 1 and 902 in state 2; with -1 the worker must leave no NGO of any
        // state.
        repository.insertIntoNgoMasterList(List.of(ngo(101, "Sabar Clinical Research", 1), ngo(902, "Deccan Unit", 2)));

        // VolunteerNgoListFragment.doFetchDataWorkForNgo (the periodic sync) passes -1.
        assertEquals(WorkInfo.State.SUCCEEDED,
                run(SyncDataWorkerForNgo.class, new Data.Builder().putInt("ngo_state_id", -1).build()));

        assertShows(List.of(), new NgoMasterViewModel(app).getNgoMasterEntityList(), NgoMasterEntity::getNgo_name);
    }

    @Test
    public void notificationWorkerTabDetailsReplacesTheVacanciesOfItsState() throws Exception {
        // The rows read back carry the NGO name, and the expected texts need the names of NGOs 101
        // and 102.
        seedNgosOfGujarat();
        // Vacancy 91 of state 1 should be replaced by the service's rows, while 92 of state 2 must
        // survive.
        repository.insertIntoVacancyDetailsList(List.of(vacancy(91, 101, 1), vacancy(92, 201, 2)));

        // TabDetailsFragment.doFetchDataWorkForNgoAllDetailWhenNoData
        assertEquals(WorkInfo.State.SUCCEEDED,
                run(MyMessagingService.NotificationWorker.class, stateInput(1).putInt("notification_tab_id", 0).build()));

        AllVacancyDetailsViewModel viewModel = new AllVacancyDetailsViewModel(app);
        assertShows(List.of("2 Narmada Trials Centre Healthy female", "1 Sabar Clinical Research Healthy male"),
                viewModel.getAllVacancyDetailsEntityListByStateId(1),
                row -> row.getVd().getVd_id() + " " + row.getNgoName() + " " + row.getVd().getVd_type_of_volntr());
        // Only the state-1 rows were replaced, so state 2 still shows the seeded 92.
        assertShows(List.of(92), viewModel.getAllVacancyDetailsEntityListByStateId(2), row -> row.getVd().getVd_id());
    }

    @Test
    public void notificationWorkerTabMessagesReplacesTheAnnouncementsOfItsState() throws Exception {
        seedNgosOfGujarat();
        repository.insertIntoAnnouncementList(List.of(
                new AnnouncementEntity(91, "Old news", 101, 1, "2024-01-01T10:00:00+05:30"),
                new AnnouncementEntity(92, "Pune news", 201, 2, "2024-01-01T10:00:00+05:30")));

        // TabMessageFragment.doFetchDataWorkForNgoAllStatusWhenNoData
        assertEquals(WorkInfo.State.SUCCEEDED,
                run(MyMessagingService.NotificationWorker.class, stateInput(1).putInt("notification_tab_id", 1).build()));

        AllVacancyDetailsViewModel viewModel = new AllVacancyDetailsViewModel(app);
        // Ids 2 then 1 come from the service and 91 is gone; the NGO names are those of the seeded
        // rows.
        assertShows(List.of("2 Narmada Trials Centre: The centre is closed on Friday.",
                        "1 Sabar Clinical Research: Screening for the March study starts on Monday."),
                viewModel.getAllAnnouncementEntityListByStateId(1),
                row -> row.getAm().getAm_id() + " " + row.getNgoName() + ": " + row.getAm().getAm_content());
        assertShows(List.of(92), viewModel.getAllAnnouncementEntityListByStateId(2), row -> row.getAm().getAm_id());
    }

    @Test
    public void reportWorkerFillsReportsThatTheSearchFindsByNameStatusOrDate() {
        // TabReportsFragment.doFetchDataWorkForNgoReportData
        assertEquals(WorkInfo.State.SUCCEEDED,
                run(SyncDataWorkerForNgoReport.class, new Data.Builder().putInt("rm_ngo_id", 101).build()));

        ReportMasterViewModel viewModel = new ReportMasterViewModel(app);
        assertShows(List.of("2 S. Desai Fail", "1 R. Mehta Pass"), viewModel.getReportMasterEntityListByNgoId(101),
                report -> report.getRm_id() + " " + report.getRm_name_of_volntr() + " " + report.getRm_status());
        // TabReportsFragment.filter wraps the typed text in %.
        assertShows(List.of(1), viewModel.searchReportMasterEntityList("%mehta%", 101), ReportMasterEntity::getRm_id);
        assertShows(List.of(2), viewModel.searchReportMasterEntityList("%fail%", 101), ReportMasterEntity::getRm_id);
        // A date pattern finds report 1, so the search also looks at the date text.
        assertShows(List.of(1), viewModel.searchReportMasterEntityList("%2024-02-10%", 101), ReportMasterEntity::getRm_id);
    }

    @Test
    public void onlineWorkerGoesOnToTheMessagesAndKeepsTheVacanciesWhenTheirCallFails() throws Exception {
        // Vacancy 91 is seeded to show that the failed vacancy call leaves existing rows
        // untouched.
        repository.insertIntoVacancyDetailsList(List.of(vacancy(91, 101, 1)));

        // MyMainActivity.doFetchDataWorkOnline. The stand-in answers no get_ngo_all_details: that call fails.
        assertEquals(WorkInfo.State.SUCCEEDED, run(OnlineSyncDataWorker.class, Data.EMPTY));

        // Announcements 1 to 4 can only have come from the service, which shows the worker went on
        // after the failure.
        assertShows(List.of(1, 2, 3, 4), new AnnouncementViewModel(app).getAnnouncementEntityList(),
                AnnouncementEntity::getAm_id);
        assertShows(List.of(91), new VacancyDetailsViewModel(app).getVacancyDetailsEntityList(),
                VacancyDetailsEntity::getVd_id);
    }

    @Test
    public void listUpdatesWriteTheChangedRows() throws Exception {
        NgoMasterEntity ngo = ngo(101, "Sabar Clinical Research", 1);
        VacancyDetailsEntity vacancy = vacancy(91, 101, 1);
        AnnouncementEntity announcement = new AnnouncementEntity(91, "Old news", 101, 1, "2024-01-01T10:00:00+05:30");
        ReportMasterEntity report = new ReportMasterEntity(91, "R. Mehta", 101, "Pass", "2024-02-10T10:00:00+05:30");
        repository.insertIntoNgoMasterList(List.of(ngo));
        repository.insertIntoVacancyDetailsList(List.of(vacancy));
        repository.insertIntoAnnouncementList(List.of(announcement));
        repository.insertIntoReportMasterList(List.of(report));
        // The changes are made only to the in-memory objects after the inserts; the tables still
        // hold the old values until the update calls.
        ngo.setNgo_name("Sabar Research");
        vacancy.setVd_type_of_volntr("Healthy adult");
        announcement.setAm_content("New news");
        report.setRm_status("Fail");

        // Each update returns the number of rows it changed: one row per table here.
        assertEquals(1, repository.updateIntoNgoMasterAsList(List.of(ngo)));
        assertEquals(1, repository.updateIntoVacancyDetailsAsList(List.of(vacancy)));
        assertEquals(1, repository.updateIntoAnnouncementAsList(List.of(announcement)));
        assertEquals(1, repository.updateIntoReportMasterAsList(List.of(report)));

        assertShows(List.of("Sabar Research"), new NgoMasterViewModel(app).getNgoMasterEntityList(),
                NgoMasterEntity::getNgo_name);
        assertShows(List.of("Healthy adult"), new VacancyDetailsViewModel(app).getVacancyDetailsEntityList(),
                VacancyDetailsEntity::getVd_type_of_volntr);
        assertShows(List.of("New news"), new AnnouncementViewModel(app).getAnnouncementEntityList(),
                AnnouncementEntity::getAm_content);
        assertShows(List.of("Fail"), new ReportMasterViewModel(app).getReportMasterEntityList(),
                ReportMasterEntity::getRm_status);
    }

    @Test
    public void userDetailWorkerStoresTheProfileInPreferences() {
        // The keys of this map decide which preference entries the test compares at the end.
        Map<String, String> profile = Map.of("vtm_first_name", "Asha", "vtm_middle_name", "Kiran",
                "vtm_last_name", "Rao", "vtm_state_name", "Gujarat", "vtm_primary_ctn", "9000000001",
                "vtm_password", "secret1", "vtm_status", "1");
        SharedPreferences user = app.getSharedPreferences("vtm_user", Context.MODE_PRIVATE);
        // As the sign-in stores it.
        user.edit().putInt("vtm_id", AppHost.service().addUser(profile)).commit();

        // HomerFragment.doFetchUserDetailsWorker
        assertEquals(WorkInfo.State.SUCCEEDED, run(UserDetailWorker.class, Data.EMPTY));

        // The test does not assume the preferences are written by the time the work reports
        // SUCCEEDED, so it waits for one key; if that times out, the comparison below fails and
        // shows the difference.
        AppHost.await(() -> user.contains("vtm_first_name"));
        Map<String, String> stored = new HashMap<>();
        // A missing key is read as null, so a field the worker did not store shows up as null in
        // the failed assertion.
        profile.keySet().forEach(key -> stored.put(key, user.getString(key, null)));
        assertEquals(profile, stored);
    }

    @Test
    public void workerFailsWithServiceDownAndKeepsTheRows() throws Exception {
        seedNgosOfGujarat();
        // The rows are seeded before the service stops, so the test can check that the failed run
        // leaves them alone.
        AppHost.stopService();

        assertEquals(WorkInfo.State.FAILED, run(SyncDataWorkerForNgo.class, stateInput(1).build()));

        assertShows(List.of("Narmada Trials Centre", "Sabar Clinical Research"),
                new NgoMasterViewModel(app).getNgoMasterEntityListByStateId(1), NgoMasterEntity::getNgo_name);
    }

    /** Enqueues the worker as a plain one-time request and waits until it has finished. */
    private WorkInfo.State run(Class<? extends ListenableWorker> worker, Data input) {
        // A plain one-time request carries no constraints, so the worker runs as soon as
        // WorkManager picks it up.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(worker).setInputData(input).build();
        WorkManager.getInstance(app).enqueue(request);
        LiveData<WorkInfo> info = WorkManager.getInstance(app).getWorkInfoByIdLiveData(request.getId());
        // A state counts as finished when it is SUCCEEDED, FAILED or CANCELLED.
        WorkInfo last = lastValue(info, workInfo -> workInfo != null && workInfo.getState().isFinished());
        // If no WorkInfo arrived in time this returns null; after a timeout it can also return a
        // state that is not yet finished, which the caller's assertEquals then reports.
        return last == null ? null : last.getState();
    }

    /** Observes the rows until, seen through the row function, they equal expected (or time runs out). */
    private static <T, R> void assertShows(List<R> expected, LiveData<List<T>> rows, Function<T, R> row) {
        // Each emitted list is mapped and compared whole, so the wait ends only when the content
        // and order both match.
        List<T> last = lastValue(rows, list -> list != null
                && expected.equals(list.stream().map(row).collect(Collectors.toList())));
        // The last list is mapped again after the wait, so on a timeout the failure message shows
        // the rows actually seen, or null if none arrived.
        assertEquals(expected, last == null ? null : last.stream().map(row).collect(Collectors.toList()));
    }

    /** Observes the LiveData until its value is done (or time runs out) and returns that value. */
    private static <T> T lastValue(LiveData<T> data, Predicate<T> done) {
        // A mutable holder the observer lambda can write and the await condition can read.
        AtomicReference<T> last = new AtomicReference<>();
        Observer<T> observer = last::set;
        // observeForever makes the LiveData active without a lifecycle owner, which a test has
        // none of.
        data.observeForever(observer);
        AppHost.await(() -> done.test(last.get()));
        // Removing the observer keeps later emissions from reaching a holder that is no longer
        // read.
        data.removeObserver(observer);
        // This returns the last value seen even when the predicate never held.
        return last.get();
    }

    private void seedNgosOfGujarat() throws Exception {
        // NGOs 101 and 102 both belong to state 1; their names appear in the later expected texts.
        repository.insertIntoNgoMasterList(List.of(ngo(101, "Sabar Clinical Research", 1),
                ngo(102, "Narmada Trials Centre", 1)));
    }

    private static Data.Builder stateInput(int stateId) {
        // It returns the builder rather than Data, so callers can add keys such as
        // notification_tab_id before building.
        return new Data.Builder().putInt("ngo_state_id", stateId);
    }

    private static NgoMasterEntity ngo(int id, String name, int stateId) {
        // Only the id, name and state are set; every other field keeps its default value.
        NgoMasterEntity ngo = new NgoMasterEntity();
        ngo.setNgo_id(id);
        ngo.setNgo_name(name);
        ngo.setNgo_state_id(stateId);
        return ngo;
    }

    private static VacancyDetailsEntity vacancy(int id, int ngoId, int stateId) {
        // Only the ids that tie the vacancy to its NGO and state are set.
        VacancyDetailsEntity vacancy = new VacancyDetailsEntity();
        vacancy.setVd_id(id);
        vacancy.setVd_ngo_id(ngoId);
        vacancy.setVd_ngo_stm_id(stateId);
        return vacancy;
    }
}
