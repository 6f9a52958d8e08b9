/*
 * Tests the profile and change-password screens that Home's drawer opens, against the service that
 * AppHost provides. Setup signs in, builds MyMainActivity and unlocks it with the pass code.
 * openProfile waits until the profile data from the service is stored locally, then advances the
 * main looper 2 s so the form fills. Tests that hold the service's lock check that a save tap
 * returns before the service replies, and that a reply held past the timeout shows the
 * poor-network message.
 */
package com.melsania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.HashMap;

/** The profile and change-password screens, opened from the drawer of Home. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private static final String PASSWORD = "secret12";
    private MyMainActivity activity;
    private SharedPreferences user;
    /**
     * The user id from signIn is used to read and edit this user's row in the service.
     */
    private int id;

    @Before
    public void signInAndUnlock() {
        AppHost.boot();
        id = AppHost.signIn(PASSWORD);
        user = RuntimeEnvironment.getApplication().getSharedPreferences("vtm_user", Context.MODE_PRIVATE);
        activity = Robolectric.buildActivity(MyMainActivity.class).setup().get();
        unlock(PASSWORD);
    }

    @Test
    public void openingTheProfileFillsTheFormFromTheServiceAndSavingItUnchangedKeepsIt() {
        // With gender "1" in the service, the form must check the female radio button, and saving
        // unchanged must keep "1".
        AppHost.service().user(id).put("vtm_gender", "1");
        openProfile();
        assertEquals("Asha", text(R.id.editTextFirstName));
        assertEquals("Kumari", text(R.id.editTextMiddleName));
        assertEquals("Rao", text(R.id.editTextLastName));
        // The expected mobile number is read from the service rather than written out.
        assertEquals(AppHost.service().user(id).get("vtm_primary_ctn"), text(R.id.editTextMobileNo));
        assertEquals("Gujarat", text(R.id.editTextState));
        assertTrue(((RadioButton) activity.findViewById(R.id.radioButtonFemale)).isChecked());
        activity.findViewById(R.id.saveUser).performClick();
        assertTrue(shows(R.string.profie_updated));
        assertEquals("1", AppHost.service().user(id).get("vtm_gender"));
    }

    @Test
    public void savingTheProfileUpdatesTheService() throws InterruptedException {
        openProfile();
        type(R.id.editTextFirstName, "Meera");
        type(R.id.editTextState, "Karnataka");
        Button save = activity.findViewById(R.id.saveUser);
        // The stand-in answers no call while the test holds it: the tap returns first, as it must.
        synchronized (AppHost.service()) {
            save.performClick();
        }
        // Once the lock is released the service answers, so the message shows and both edited
        // fields reach the service.
        assertTrue(shows(R.string.profie_updated));
        assertEquals("Meera", AppHost.service().user(id).get("vtm_first_name"));
        assertEquals("Karnataka", AppHost.service().user(id).get("vtm_state_name"));

        // A later save that the service does not answer within the 3 s timeout fails, and says so.
        synchronized (AppHost.service()) {
            save.performClick();
            // The lock is held for 5 s, longer than the 3 s timeout, so the reply comes too late
            // for the app.
            Thread.sleep(5000);
        }
        assertTrue(shows(R.string.poor_network));
        // After the failure the save button must be clickable again, so the user can retry.
        assertTrue(save.isClickable());
    }

    @Test
    public void aTakenMobileOrBadFieldsAreRefused() {
        openProfile();
        // A second user is added and given a number; for example, an id of 2 gives "9200000002".
        int other = AppHost.service().addUser(new HashMap<>());
        String taken = String.valueOf(9200000000L + other);
        AppHost.service().user(other).put("vtm_primary_ctn", taken);
        type(R.id.editTextMobileNo, taken);
        Button save = activity.findViewById(R.id.saveUser);
        save.performClick();
        assertTrue(shows(R.string.user_exist));

        // Each fix moves to the next rule: first a short number, then a name with a digit, then an
        // empty name, each shown as an error on its field.
        type(R.id.editTextMobileNo, "12345");
        save.performClick();
        assertEquals(activity.getString(R.string.valid_number), error(R.id.editTextMobileNo));
        type(R.id.editTextFirstName, "Asha2");
        save.performClick();
        assertEquals(activity.getString(R.string.valid_name), error(R.id.editTextFirstName));
        type(R.id.editTextFirstName, "");
        save.performClick();
        assertEquals("Field can't be empty", error(R.id.editTextFirstName));
        // The user's own number stays 9100000000 plus the id (id 1 gives "9100000001"), so none of
        // the refused saves reached the service.
        assertEquals(String.valueOf(9100000000L + id), AppHost.service().user(id).get("vtm_primary_ctn"));
    }

    @Test
    public void theDarkThemeRadioStoresTheChoiceAndRestartsTheActivity() {
        openProfile();
        activity.findViewById(R.id.radioButtonDark).performClick();
        ShadowLooper.idleMainLooper();
        // The key is spelled out here, unlike HomeScreensTest, which reads it from
        // InitApplication.NIGHT_MODE.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("isNightMode", false));
        assertTrue(activity.isFinishing());
        assertEquals(MyMainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongOrUnchangedCurrentPasswordIsRefused() {
        open(R.id.changePasswordFragment);
        changePassword("wrong99", "fresh123");
        // A wrong current password is reported as a message; a new password equal to the current
        // one is reported as an error on the new-password field.
        assertTrue(shows(R.string.passwoed_not_match));
        changePassword(PASSWORD, PASSWORD);
        assertEquals(activity.getString(R.string.same_passwor), error(R.id.editTextEnterNewPassword));
        // Neither attempt may change the password stored in the service.
        assertEquals(PASSWORD, AppHost.service().user(id).get("vtm_password"));
    }

    @Test
    public void changingThePasswordChangesItOnTheServiceAndForThePassCode() {
        open(R.id.changePasswordFragment);
        // The stand-in answers no call while the test holds it: the tap returns first, as it must.
        synchronized (AppHost.service()) {
            changePassword(PASSWORD, "fresh123");
        }
        assertTrue(shows(R.string.passwoed_changed));
        assertEquals("fresh123", AppHost.service().user(id).get("vtm_password"));
        // The new password must also be stored locally, since a new activity's pass code is
        // checked against it.
        assertEquals("fresh123", user.getString("vtm_password", ""));

        activity = Robolectric.buildActivity(MyMainActivity.class).setup().get();
        unlock("fresh123");
    }

    private void unlock(String password) {
        TextInputLayout code = activity.findViewById(R.id.editTextEnterCurrentPassword);
        code.getEditText().setText(password);
        // Unlocking ends on HomeContainerFragment, the activity-level screen that holds Home.
        assertTrue(AppHost.await(() -> AppHost.screen(activity) instanceof HomeContainerFragment));
    }

    /** Picks a drawer item and returns the screen it opens in Home. */
    private Fragment open(int item) {
        // The drawer is searched in the current screen's view, so this works only after unlock.
        Fragment home = AppHost.screen(activity);
        NavigationView drawer = home.getView().findViewById(R.id.navigationView);
        drawer.getMenu().performIdentifierAction(item, 0);
        // Running the main looper lets the drawer's navigation finish before the nested screen is
        // read.
        ShadowLooper.idleMainLooper();
        return AppHost.homeScreen(activity);
    }

    private void openProfile() {
        assertTrue(open(R.id.userProfileFragment) instanceof UserProfileFragment);
        // The USER_DATA work stores the service's profile; the form fills 2 s after the screen opens.
        assertTrue(AppHost.await(() -> "Asha".equals(user.getString("vtm_first_name", ""))));
        // This advances the main looper's clock by 2 s so the delayed form fill runs.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    private void changePassword(String current, String fresh) {
        type(R.id.editTextEnterCurrentPassword, current);
        type(R.id.editTextEnterNewPassword, fresh);
        type(R.id.editTextConfirmPassword, fresh);
        // The user typed into the form, so it holds the focus.
        shadowOf(activity).setCurrentFocus(field(R.id.editTextConfirmPassword));
        activity.findViewById(R.id.buttonChangePassword).performClick();
    }

    private boolean shows(int text) {
        // The string resource is resolved and searched for among every text in the window, with
        // await retrying until it appears.
        return AppHost.await(() -> AppHost.texts(activity.getWindow().getDecorView()).contains(activity.getString(text)));
    }

    private EditText field(int layout) {
        return ((TextInputLayout) activity.findViewById(layout)).getEditText();
    }

    private String text(int layout) {
        return field(layout).getText().toString();
    }

    private void type(int layout, String text) {
        field(layout).setText(text);
    }

    private String error(int layout) {
        CharSequence error = ((TextInputLayout) activity.findViewById(layout)).getError();
        // A field with no error gives null, so a missing error fails an assertEquals against the
        // expected text.
        return error == null ? null : error.toString();
    }
}
