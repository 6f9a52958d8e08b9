/*
 * Drives the signed-in home screens of MyMainActivity under Robolectric: the state grid, a state's
 * NGO list, an NGO's detail tabs, the all-details and all-messages screens, dark mode and logout.
 * Before each test, AppHost boots and signs in with the pass code, and the pass-code screen is
 * filled until Home's nested screen appears. Each check is polled through AppHost.await, because
 * data arrives from WorkManager sync work. shows() must lay out the window before reading texts,
 * and row() only finds rows that a laid-out RecyclerView has already bound, so tests call shows()
 * before row().
 */
package com.melsania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.melsania.data.InitApplication;
import com.melsania.data.entity.StateMasterEntity;
import com.melsania.data.network.SyncDataWorker;
import com.melsania.data.network.SyncDataWorkerForNgo;
import com.melsania.viewmodel.StateMasterViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** The home screens, reached as a signed-in user through the pass code. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    /**
     * The same value goes to AppHost.signIn and into the pass-code field, so the code typed
     * matches the stored password.
     */
    private static final String PASSWORD = "4321";

    /**
     * Kept so tests can drive the activity's lifecycle (pause, stop, destroy, recreate) after
     * setup.
     */
    private ActivityController<MyMainActivity> controller;
    private MyMainActivity activity;
    /**
     * The "vtm_user" preferences, held so logout's cleared values can be read back.
     */
    private SharedPreferences user;

    @Before
    public void start() {
        signInAndReachHome();
    }

    /** A signed-in user opens the app and types the pass code; Home shows. */
    private void signInAndReachHome() {
        // Boot and sign-in come before the activity is built, so its first screen is the pass-code
        // screen rather than the landing screen.
        AppHost.boot();
        AppHost.signIn(PASSWORD);
        user = RuntimeEnvironment.getApplication().getSharedPreferences("vtm_user", Context.MODE_PRIVATE);

        controller = Robolectric.buildActivity(MyMainActivity.class).setup();
        activity = controller.get();
        // outer() is the activity-level screen; inner() is the screen nested inside Home, and the
        // two are checked separately.
        assertTrue(AppHost.await(() -> outer() instanceof PassCodeFragment));
        TextInputLayout passCode = activity.findViewById(R.id.editTextEnterCurrentPassword);
        // Only text is set; no button is tapped, so entering the code by itself is expected to
        // open Home.
        passCode.getEditText().setText(PASSWORD);
        assertTrue(AppHost.await(() -> inner() instanceof HomerFragment));
    }

    @After
    public void dayMode() {
        // The default night mode is process-wide static state, so the dark-mode test's choice
        // would leak into later tests without this reset.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    @Test
    public void stateGridShowsTheServiceStatesAndOpensTheTappedStatesNgos() {
        assertTrue(AppHost.await(() -> shows(inner().getView(), "Gujarat", "Maharashtra", "Karnataka")));
        // A tap that lands as the sync replaces the list, before the grid is laid out again, is ignored.
        View maharashtra = row(inner().getView(), "Maharashtra");
        // The test observes the same LiveData the grid renders from and keeps the current list
        // object to compare against.
        LiveData<List<StateMasterEntity>> states =
                ViewModelProviders.of(inner()).get(StateMasterViewModel.class).getStateMasterEntityList();
        List<StateMasterEntity> shown = states.getValue();
        states.observe(inner().getViewLifecycleOwner(), list -> {
            // The check is by identity, so the stale row is clicked only once the sync delivers a
            // new list object, before any relayout rebinds the grid.
            if (list != shown) {
                maharashtra.performClick();
            }
        });
        WorkManager.getInstance(activity).enqueue(new OneTimeWorkRequest.Builder(SyncDataWorker.class).build());
        // The sync must replace the list; afterwards Home must still show, proving the stale tap
        // did not navigate.
        assertTrue(AppHost.await(() -> states.getValue() != shown));
        assertTrue(inner() instanceof HomerFragment && shows(inner().getView(), "Maharashtra"));

        // The row is looked up again after shows() has laid the grid out, so this click reaches a
        // freshly bound row.
        row(inner().getView(), "Maharashtra").performClick();

        assertTrue(AppHost.await(() -> inner() instanceof VolunteerNgoListFragment
                && shows(inner().getView(), "Sahyadri Bio Studies", "Konkan Volunteer Unit")));
        // The NGO list is filtered to the tapped state, so an NGO from another state must not
        // appear.
        assertFalse(texts(inner().getView()).contains("Sabar Clinical Research"));
    }

    @Test
    public void ngoListMarksTheNgoTheServiceMarksTodayUntilASyncUnmarksItAndOpensTheTappedNgo() {
        // The test edits the service's row for ngo_id 101 in place and expects the app's next
        // fetch to see the change.
        Map<String, String> sabar = AppHost.service().table("ngo").stream()
                .filter(ngo -> ngo.get("ngo_id").equals("101")).findFirst().get();
        String showDate = sabar.get("nsl_show_date");
        // The show date is set to today in day-month-year form plus a fixed time, which is what
        // makes this NGO count as marked today.
        sabar.put("nsl_show_date", new SimpleDateFormat("dd-MM-yyyy").format(new Date()) + " 09:00:00");
        try {
            openState("Gujarat");
            assertTrue(AppHost.await(() -> shows(inner().getView(), "Sabar Clinical Research", "Narmada Trials Centre")));
            View marked = row(inner().getView(), "Sabar Clinical Research");
            View plain = row(inner().getView(), "Narmada Trials Centre");
            // The indicator of the marked row is visible with the text "New", while the other
            // row's indicator is GONE and takes no space.
            assertEquals(View.VISIBLE, marked.findViewById(R.id.ngo_item_indicator).getVisibility());
            assertEquals("New", ((TextView) marked.findViewById(R.id.ngo_item_indicator)).getText().toString());
            assertEquals(View.GONE, plain.findViewById(R.id.ngo_item_indicator).getVisibility());

            // The date is restored before the sync, so the sync brings the row back unmarked.
            sabar.put("nsl_show_date", showDate);
            // The per-state NGO sync runs with the state id passed as input data under the key
            // "ngo_state_id".
            WorkManager.getInstance(activity).enqueue(new OneTimeWorkRequest.Builder(SyncDataWorkerForNgo.class)
                    .setInputData(new Data.Builder().putInt("ngo_state_id", 1).build()).build());
            // The wait holds until both NGOs still show and no "New" text remains anywhere in the
            // list.
            assertTrue(AppHost.await(() -> shows(inner().getView(), "Sabar Clinical Research", "Narmada Trials Centre")
                    && !texts(inner().getView()).contains("New")));

            row(inner().getView(), "Narmada Trials Centre").performClick();

            assertTrue(AppHost.await(() -> inner() instanceof VolunteerNgoDetailFragment
                    && shows(inner().getView(), "Narmada Trials Centre")));
        } finally {
            // This restore runs even when an assertion fails, so the edited row never outlives the
            // test.
            sabar.put("nsl_show_date", showDate);
        }
    }

    @Test
    public void detailTabsShowTheNgosVacanciesAnnouncementsReportsAndContact() {
        openState("Gujarat");
        assertTrue(AppHost.await(() -> shows(inner().getView(), "Sabar Clinical Research")));
        row(inner().getView(), "Sabar Clinical Research").performClick();
        assertTrue(AppHost.await(() -> inner() instanceof VolunteerNgoDetailFragment));

        // Each tab() call selects that tab first, so every check below reads the page the pager
        // has just shown.
        assertTrue(AppHost.await(() -> shows(tab(0), "Healthy male", "Bring an identity card.")));
        // The list must not contain this particular line.
        assertFalse(texts(tab(0)).contains("-   Healthy female"));

        assertTrue(AppHost.await(() -> shows(tab(1), "Screening for the March study starts on Monday.")));
        assertFalse(texts(tab(1)).contains("The centre is closed on Friday."));

        View reports = tab(2);
        assertTrue(AppHost.await(() -> shows(reports, "R. Mehta", "S. Desai")));
        TextInputLayout search = reports.findViewById(R.id.editTextSearch);
        search.getEditText().setText("Mehta");
        // This gives the activity a focused view, as a user typing in the search field would.
        shadowOf(activity).setCurrentFocus(search.getEditText());
        reports.findViewById(R.id.textButtonSearch).performClick();
        // The search must narrow the reports to the matching name and drop the other.
        assertTrue(AppHost.await(() -> shows(reports, "R. Mehta") && !texts(reports).contains("S. Desai")));

        assertTrue(AppHost.await(() -> shows(tab(3), "Ketan Shah : 9800000101", "Mira Joshi : 9800000111",
                "Address : 12 Ashram Road, Ahmedabad")));
        // Only the first text of the contact tab is checked for the literal "anyType{}" text.
        assertFalse(texts(tab(3)).get(0).contains("anyType{}"));

        // Rotation: the system recreates the activity and the tabs the detail screen shows.
        activity = controller.recreate().get();
        // After recreation the detail screen must come back, and its tabs must load again in a
        // different order from the first pass.
        assertTrue(AppHost.await(() -> inner() instanceof VolunteerNgoDetailFragment));
        assertTrue(AppHost.await(() -> shows(tab(1), "Screening for the March study starts on Monday.")));
        assertTrue(AppHost.await(() -> shows(tab(0), "Healthy male") && shows(tab(3), "Ketan Shah : 9800000101")));
    }

    @Test
    public void allDetailsAndAllMessagesOfAStateListTheRowsWithTheirNgoNames() {
        openState("Maharashtra");
        // From the NGO list, the all-details button opens the combined screen, which lists rows
        // together with their NGO names.
        inner().getView().findViewById(R.id.buttonAllDetails).performClick();
        assertTrue(AppHost.await(() -> inner() instanceof AllDetailsAndMessagesFragment
                && shows(inner().getView(), "Sahyadri Bio Studies", "-   Healthy male")));

        // Back must return to the NGO list, where the all-messages button is then found on the
        // restored view.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(AppHost.await(() -> inner() instanceof VolunteerNgoListFragment));
        inner().getView().findViewById(R.id.buttonAllMessages).performClick();
        assertTrue(AppHost.await(() -> inner() instanceof AllDetailsAndMessagesFragment
                && shows(inner().getView(), "Sahyadri Bio Studies", "New study for non-smokers: register at the front desk.",
                "Konkan Volunteer Unit", "Results of the January study are out.")));
    }

    @Test
    public void leavingHomeBeforeItsAdAnswersClosesTheAppCleanly() {
        // The activity is paused, stopped and restarted, then stopped and destroyed at once, all
        // before any pending ad callback can run.
        controller.pause().stop().start();
        controller.stop().destroy();
        // Running the queued main-looper tasks lets any late callback fire against the destroyed
        // activity; the test passes only if nothing throws.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isDestroyed());
    }

    @Test
    public void darkModeSwitchStoresTheChoiceAndRecreatesTheActivityInNightMode() {
        NavigationView drawer = activity.findViewById(R.id.navigationView);
        // The switch is not in the layout tree; it lives in the action view of the drawer's theme
        // menu item.
        SwitchCompat darkMode = drawer.getMenu().findItem(R.id.themeSwitch).getActionView().findViewById(R.id.darModeSwitch);

        darkMode.performClick();

        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(InitApplication.NIGHT_MODE, false));
        // Switching must both store the choice and finish the activity, leaving a restart intent
        // for MyMainActivity.
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyMainActivity.class.getName(), restart.getComponent().getClassName());
        // A new activity is built from that restart intent, and its uiMode masked with
        // UI_MODE_NIGHT_MASK must equal the night value.
        MyMainActivity again = Robolectric.buildActivity(MyMainActivity.class, restart).setup().get();
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                again.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    @Test
    public void logoutClearsTheStoredUserAndReturnsToLogin() {
        activity.findViewById(R.id.buttonLogout).performClick();

        assertTrue(AppHost.await(() -> outer() instanceof LoginFragment));
        // The defaults passed here (0, null, true) differ from the expected values, so a key that
        // was simply removed would fail the check.
        assertEquals(-1, user.getInt("vtm_id", 0));
        assertEquals("", user.getString("vtm_password", null));
        assertFalse(user.getBoolean("is_user_active", true));
    }

    /**
     * Waits for the state's row to be shown and bound, taps it, then waits for the NGO list.
     */
    private void openState(String name) {
        assertTrue(AppHost.await(() -> shows(inner().getView(), name)));
        row(inner().getView(), name).performClick();
        assertTrue(AppHost.await(() -> inner() instanceof VolunteerNgoListFragment));
    }

    private Fragment outer() {
        return AppHost.screen(activity);
    }

    private Fragment inner() {
        return AppHost.homeScreen(activity);
    }

    /** The view of the detail screen's tab at this index, after selecting it (the pager's fragment, kept by tag). */
    private View tab(int index) {
        // The detail screen's current view is read on each call, so the helper also works after
        // the activity is recreated.
        View detail = inner().getView();
        ((TabLayout) detail.findViewById(R.id.tabs)).getTabAt(index).select();
        ViewPager pager = detail.findViewById(R.id.viewPager2);
        // Selecting a tab must also move the pager to the same index.
        assertEquals(index, pager.getCurrentItem());
        // The tag follows the form that FragmentPagerAdapter gives its pages; a page not created
        // yet gives null, and shows() then returns false so await keeps waiting.
        Fragment page = inner().getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + index);
        return page == null ? null : page.getView();
    }

    /** Lays the screen out (so lists bind their rows) and tells whether the view shows every text. */
    private boolean shows(View view, String... wanted) {
        // A screen whose view does not exist yet counts as not showing, so await retries instead
        // of throwing.
        if (view == null) {
            return false;
        }
        // The whole window is measured at exactly 1080 by 1920 and laid out, because under
        // Robolectric RecyclerViews bind rows only during layout.
        View screen = activity.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        // Texts are joined with newlines, so a wanted text matches when any one shown text
        // contains it.
        String all = String.join("\n", texts(view));
        for (String text : wanted) {
            if (!all.contains(text)) {
                return false;
            }
        }
        return true;
    }

    private static List<String> texts(View view) {
        return AppHost.texts(view);
    }

    /** The list row (a direct child of a RecyclerView) that shows this text. */
    private static View row(View view, String text) {
        // Only the direct children of the first RecyclerView found depth-first are searched; rows
        // are not searched inside, and the result is null when no bound row holds the text.
        if (view instanceof RecyclerView) {
            ViewGroup list = (ViewGroup) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppHost.texts(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        } else if (view instanceof ViewGroup) {
            // Non-list groups are walked depth-first, and the first match found is returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
