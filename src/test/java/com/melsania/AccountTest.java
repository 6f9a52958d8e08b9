/*
 * Drives the app's account screens under Robolectric, from sign-up and log-in through the
 * pass-code unlock to the three payment steps. It checks what the screens show and what lands in
 * the vtm_user preferences and in the service that AppHost.service() exposes. Each test starts
 * from AppHost.boot() and launches MyMainActivity, then moves through screens with click and type;
 * arrive waits through AppHost.await until the expected fragment has a view. Users get numbers
 * from mobile(), which never repeats within a run, and signedIn writes the preferences a past
 * log-in leaves. serviceOutOfReach makes service calls fail until reachTheService clears the
 * property, as it does after every test.
 */
package com.melsania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatDialog;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

/** Sign up, log in, pass code and the subscription routing, through the screens and the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The error text each screen sets on a blank field. It is compared with the layout's error
     * rather than read from a string resource.
     */
    private static final String EMPTY = "Field can't be empty";
    /**
     * Static, so numbers keep counting across tests: the first call gives 9000007000, the next
     * 9000007001.
     */
    private static int nextMobile = 0;

    /**
     * Kept so a test can recreate the activity. The activity field must then be reassigned to the
     * new instance.
     */
    private ActivityController<MyMainActivity> controller;
    private MyMainActivity activity;
    private SharedPreferences prefs;

    @Before
    public void start() {
        // The app's own preference file, taken from the context AppHost.boot() returns. Tests read
        // a vtm_id of 0, the default passed below, as no one stored.
        prefs = AppHost.boot().getSharedPreferences("vtm_user", Context.MODE_PRIVATE);
    }

    @After
    public void reachTheService() {
        // The property is process-wide, so without clearing it one test's cut-off service would
        // also fail the next test.
        System.clearProperty("http.nonProxyHosts");
    }

    /**
     * Each submission fixes the previous fault and checks two things: the fixed field's error is
     * gone and the next rule's error appears. The order is all seven blanks, digits in the first
     * name, a number starting with 0, and a differing confirmation.
     */
    @Test
    public void signUpShowsTheFieldErrors() {
        openFromLanding(R.id.createAccount, CreateAccountFragment.class);
        click(R.id.signup);
        for (int field : new int[]{R.id.editTextFirstName, R.id.editTextMiddleName, R.id.editTextLastName,
                R.id.editTextMobileNo, R.id.editTextState, R.id.editTextPassword, R.id.editTextConfirmPassword}) {
            assertEquals(EMPTY, error(field));
        }

        fillSignUp("R2D2", mobile(), "pass1", "pass1");
        click(R.id.signup);
        assertEquals(text(R.string.valid_name), error(R.id.editTextFirstName));

        fillSignUp("Asha", "0123456789", "pass1", "pass1");
        click(R.id.signup);
        assertNull(error(R.id.editTextFirstName));
        assertEquals(text(R.string.valid_number), error(R.id.editTextMobileNo));

        fillSignUp("Asha", mobile(), "pass1", "pass2");
        click(R.id.signup);
        assertNull(error(R.id.editTextMobileNo));
        assertEquals(text(R.string.passwoed_not_match), error(R.id.editTextConfirmPassword));
        assertTrue(current() instanceof CreateAccountFragment);
    }

    @Test
    public void signUpWithAMobileTheServiceHoldsShowsUserExist() {
        // Registered first, so the sign-up below meets a number the service already holds.
        String held = mobile();
        addUser(held, "other");
        openFromLanding(R.id.createAccount, CreateAccountFragment.class);
        fillSignUp("Asha", held, "pass1", "pass1");
        click(R.id.signup);
        assertTrue(AppHost.await(() -> shows(text(R.string.user_exist))));
        assertTrue(current() instanceof CreateAccountFragment);
        assertEquals(0, prefs.getInt("vtm_id", 0));
    }

    @Test
    public void signUpRegistersLogsInStoresTheTrialAndOpensHome() {
        String mobile = mobile();
        openFromLanding(R.id.createAccount, CreateAccountFragment.class);
        fillSignUp("Asha", mobile, "pass1", "pass1");
        // Taken before the tap, so the stored sync time and the trial end can be checked against
        // it.
        long before = System.currentTimeMillis();
        click(R.id.signup);
        arrive(HomeContainerFragment.class);

        int id = prefs.getInt("vtm_id", 0);
        Map<String, String> user = AppHost.service().user(id);
        assertEquals(mobile, user.get("vtm_primary_ctn"));
        assertEquals("Asha", user.get("vtm_first_name"));
        // The state picked in the form reaches the service as the user's state name.
        assertEquals("Gujarat", user.get("vtm_state_name"));
        assertEquals(mobile, prefs.getString("vtm_primary_ctn", ""));
        assertEquals("pass1", prefs.getString("vtm_password", ""));
        assertTrue(prefs.getLong("sync_time_state", 0) > before);
        assertTrial(before);
    }

    @Test
    public void signUpThatTheServiceFailsCanBeRetriedAndAFailedLogInAfterItSignsNoOneIn() throws Exception {
        String mobile = mobile();
        int id = addUser(mobile(), "other") + 1; // the vtm_id that the stand-in gives the next user
        openFromLanding(R.id.createAccount, CreateAccountFragment.class);
        fillSignUp("Asha", mobile, "pass1", "pass1");
        // Cut off before the tap, so the registration call itself fails.
        serviceOutOfReach();
        click(R.id.signup);
        assertTrue(AppHost.await(() -> shows(text(R.string.poor_network))));
        // The button is clickable again, so the same form can be sent a second time.
        assertTrue(view(R.id.signup).isClickable());

        reachTheService();
        shadowOf(activity).setCurrentFocus(view(R.id.signup));
        view(R.id.signup).performClick();
        // Polls the service directly, for up to 20 seconds, until the registration has created the
        // user.
        for (long end = System.currentTimeMillis() + 20000; AppHost.service().user(id) == null
                && System.currentTimeMillis() < end; ) {
            Thread.sleep(20); // the main looper stays idle, so the log-in after the registration has not started
        }
        // Cut off again before the main looper runs, so the log-in that follows the registration
        // is the call that fails.
        serviceOutOfReach();
        // Stops as soon as a vtm_id is stored or the success text shows with its dialog closed.
        // The result is ignored and the asserts below decide.
        AppHost.await(() -> prefs.getInt("vtm_id", 0) != 0 || (shows(text(R.string.registration_succsessful))
                && !ShadowDialog.getLatestDialog().isShowing()));
        assertEquals(0, prefs.getInt("vtm_id", 0));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(current() instanceof CreateAccountFragment);
    }

    @Test
    public void logInShowsTheFieldAndMismatchErrors() {
        String mobile = mobile();
        addUser(mobile, "right");
        openFromLanding(R.id.login, LoginFragment.class);
        click(R.id.login);
        assertEquals(EMPTY, error(R.id.editTextMobileNo));
        assertEquals(EMPTY, error(R.id.editTextPassword));

        // Five digits fail the number rule while the password passes.
        type(R.id.editTextMobileNo, "12345");
        type(R.id.editTextPassword, "right");
        click(R.id.login);
        assertEquals(text(R.string.valid_number), error(R.id.editTextMobileNo));
        assertNull(error(R.id.editTextPassword));

        type(R.id.editTextMobileNo, mobile);
        type(R.id.editTextPassword, "wrong");
        click(R.id.login);
        // The mismatch comes from the service's answer, so it is awaited. The number error from
        // the previous attempt is still expected on the mobile field.
        assertTrue(AppHost.await(() -> text(R.string.passwoed_not_match).equals(error(R.id.editTextPassword))));
        assertEquals(text(R.string.valid_number), error(R.id.editTextMobileNo));
        assertTrue(current() instanceof LoginFragment);
        assertEquals(0, prefs.getInt("vtm_id", 0));
    }

    @Test
    public void logInStoresTheUserAndOpensHomeWhileActive() {
        String mobile = mobile();
        int id = addUser(mobile, "right");
        openFromLanding(R.id.login, LoginFragment.class);
        type(R.id.editTextMobileNo, mobile);
        type(R.id.editTextPassword, "right");
        long before = System.currentTimeMillis();
        click(R.id.login);
        arrive(HomeContainerFragment.class);

        // The id the service gave the user must be the one stored.
        assertEquals(id, prefs.getInt("vtm_id", 0));
        assertEquals(mobile, prefs.getString("vtm_primary_ctn", ""));
        assertEquals("right", prefs.getString("vtm_password", ""));
        assertTrial(before);
    }

    @Test
    public void logInWithTheServiceOutOfReachSaysSoAndCanBeRetried() {
        String mobile = mobile();
        addUser(mobile, "right");
        openFromLanding(R.id.login, LoginFragment.class);
        type(R.id.editTextMobileNo, mobile);
        type(R.id.editTextPassword, "right");
        serviceOutOfReach();
        click(R.id.login);
        // The poor-network notice shows, not a password error, and the form stays usable.
        assertTrue(AppHost.await(() -> shows(text(R.string.poor_network))));
        assertNull(error(R.id.editTextPassword));
        assertTrue(view(R.id.login).isClickable());
        assertEquals(0, prefs.getInt("vtm_id", 0));
    }

    @Test
    public void returningUserUnlocksWithThePassCodeToHomeWhileActive() {
        // Active with ten days left and no temp time.
        signedIn("secret1", true, daysFromNow(10), 0);
        launch();
        arrive(PassCodeFragment.class);
        type(R.id.editTextEnterCurrentPassword, "secret2");
        // The pass code is checked as it is typed, with no button tap.
        assertEquals(text(R.string.passwoed_not_match), error(R.id.editTextEnterCurrentPassword));
        assertTrue(current() instanceof PassCodeFragment);

        type(R.id.editTextEnterCurrentPassword, "secret1");
        arrive(HomeContainerFragment.class);

        // Logged out, the screens recreated (a rotation) and back to the pass code: no code unlocks.
        click(R.id.buttonLogout);
        arrive(LoginFragment.class);
        // recreate destroys the old activity, so the field is replaced before the back presses.
        activity = controller.recreate().get();
        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.getOnBackPressedDispatcher().onBackPressed();
        arrive(PassCodeFragment.class);
        type(R.id.editTextEnterCurrentPassword, "secret1");
        assertEquals(text(R.string.passwoed_not_match), error(R.id.editTextEnterCurrentPassword));
        assertTrue(current() instanceof PassCodeFragment);
    }

    @Test
    public void expiredUserUnlocksToStepOneWhoseLogoutClearsTheUser() {
        // Inactive, expired yesterday and with no temp time, so the unlock leads to step one.
        signedIn("secret1", false, daysFromNow(-1), 0);
        launch();
        arrive(PassCodeFragment.class);
        type(R.id.editTextEnterCurrentPassword, "secret1");
        arrive(PaymentStepOneFragment.class);

        click(R.id.logoutTxtButton);
        arrive(LoginFragment.class);
        // Each default passed here differs from the expected value: 0 against -1, null against "",
        // true against false, -1 against 0. So the logout must write these values, and a removed
        // key would fail.
        assertEquals(-1, prefs.getInt("vtm_id", 0));
        assertEquals("", prefs.getString("vtm_password", null));
        assertEquals("", prefs.getString("vtm_primary_ctn", null));
        assertFalse(prefs.getBoolean("is_user_active", true));
        assertEquals(0, prefs.getLong("active_till_date", -1));
    }

    @Test
    public void pendingUserUnlocksToStepThreeWhoseButtonLeadsToStepOne() {
        // A temp time an hour (3600000 ms) ahead sends the unlock to step three instead of step
        // one.
        int id = signedIn("secret1", false, daysFromNow(-1), System.currentTimeMillis() + 3600000);
        launch();
        arrive(PassCodeFragment.class);
        type(R.id.editTextEnterCurrentPassword, "secret1");
        arrive(PaymentStepThreeFragment.class);

        click(R.id.goToStep1);
        arrive(PaymentStepOneFragment.class);
        // The -1 defaults show both keys were written as 0, while the user stays signed in under
        // the same id.
        assertEquals(0, prefs.getLong("user_active_temp_time", -1));
        assertEquals(0, prefs.getLong("active_till_date", -1));
        assertEquals(id, prefs.getInt("vtm_id", 0));
    }

    /**
     * Native graphics, so Bitmap.compress writes a real PNG that the app can decode.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void stepTwoSendsThePaymentFromTheEnteredNumber() throws Exception {
        openStepTwo();
        String payer = submit(image());
        assertTrue(AppHost.await(this::paymentSubmittedShows));
        // Step two queues the upload in WorkManager under the tag UPLOAD_IMG. Its WorkSpec keeps
        // the input data it was queued with.
        WorkInfo upload = WorkManager.getInstance(activity).getWorkInfosByTag("UPLOAD_IMG").get().get(0);
        // The WorkSpec is read on a pool thread rather than the test thread.
        WorkSpec sent = CompletableFuture.supplyAsync(() -> WorkManagerImpl.getInstance(activity)
                .getWorkDatabase().workSpecDao().getWorkSpec(upload.getId().toString())).get();
        // The number typed on step two must be the one sent. It differs from the user's stored
        // mobile because submit draws a new one.
        assertEquals(payer, sent.input.getString("vtm_payment_from"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void stepTwoWithAFileThatIsNoImageLetsTheUserChooseAgain() throws Exception {
        openStepTwo();
        // A text file returned by the picker as if it were the chosen image.
        File notes = new File(activity.getCacheDir(), "notes.txt");
        Files.write(notes.toPath(), "not an image".getBytes());
        submit(notes);
        // The send button becomes clickable again, no dialog stays open, and a toast asks for an
        // image.
        assertTrue(AppHost.await(() -> view(R.id.sendToEBio).isClickable()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Please Select Image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void stepTwoLeftAfterAPaymentAndOpenedAgainTakesAnotherPayment() throws Exception {
        openStepTwo();
        submit(image());
        assertTrue(AppHost.await(this::paymentSubmittedShows));
        // OK on the payment dialog leads to step three.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
        arrive(PaymentStepThreeFragment.class);
        activity.getOnBackPressedDispatcher().onBackPressed();
        arrive(PaymentStepTwoFragment.class);
        activity.getOnBackPressedDispatcher().onBackPressed();
        arrive(PaymentStepOneFragment.class);
        // Takes the graph's step-one-to-step-two action again on the step one now showing.
        NavHostFragment.findNavController(current()).navigate(
                PaymentStepOneFragmentDirections.actionPaymentStepOneFragmentToPaymentStepTwoFragment());
        arrive(PaymentStepTwoFragment.class);
        // A second payment in the same activity must show the submitted dialog again.
        submit(image());
        assertTrue(AppHost.await(this::paymentSubmittedShows));
    }

    @Test
    public void stepTwoGoesBackToTheStepOneItCameFrom() {
        Fragment stepOne = openStepTwo();
        click(R.id.goToStep1);
        arrive(PaymentStepOneFragment.class);
        // The button returns to the step one already on the back stack rather than creating a new
        // one.
        assertSame(stepOne, current());
    }

    // --- helpers ---

    /** An expired user at step one moves on to step two, as the graph leads; returns step one. */
    private Fragment openStepTwo() {
        // Expired with no temp time, so the unlock lands on step one.
        signedIn("secret1", false, daysFromNow(-1), 0);
        launch();
        arrive(PassCodeFragment.class);
        type(R.id.editTextEnterCurrentPassword, "secret1");
        arrive(PaymentStepOneFragment.class);
        Fragment stepOne = current();
        NavHostFragment.findNavController(stepOne).navigate(
                PaymentStepOneFragmentDirections.actionPaymentStepOneFragmentToPaymentStepTwoFragment());
        arrive(PaymentStepTwoFragment.class);
        return stepOne;
    }

    /** A small PNG, as a payment screenshot. */
    private File image() throws IOException {
        File file = new File(activity.getCacheDir(), "receipt.png");
        try (OutputStream out = new FileOutputStream(file)) {
            // A blank 50 by 80 bitmap. PNG ignores the quality of 100, and the stream is closed
            // before the file is used.
            Bitmap.createBitmap(50, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Fills step two with a new payer number, plan 1 and this file, and submits; returns the number. */
    private String submit(File file) {
        String payer = mobile();
        type(R.id.editTextMobileNo, payer);
        ((RadioGroup) view(R.id.radioGroupPayment)).check(R.id.planFor1Month);
        choose(file);
        click(R.id.sendToEBio);
        return payer;
    }

    private boolean paymentSubmittedShows() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AppCompatDialog && dialog.isShowing();
    }

    /** The picker's answer to step two's image request. */
    private void choose(File file) {
        // Request code 101 with RESULT_OK and a file Uri are handed straight to the fragment, as
        // the image picker would return them.
        current().onActivityResult(101, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private void launch() {
        // setup runs the activity through create, start and resume, so the first screen gets
        // attached.
        controller = Robolectric.buildActivity(MyMainActivity.class).setup();
        activity = controller.get();
    }

    private void openFromLanding(int button, Class<? extends Fragment> screen) {
        launch();
        arrive(MainFragment.class);
        click(button);
        arrive(screen);
    }

    private Fragment current() {
        return AppHost.screen(activity);
    }

    private void arrive(Class<? extends Fragment> screen) {
        // The wait accepts a subclass, but the assert needs the exact class. If the wait runs out,
        // the assert fails naming the screen that is showing.
        AppHost.await(() -> screen.isInstance(current()) && current().getView() != null);
        assertEquals(screen, current().getClass());
    }

    private <T extends View> T view(int id) {
        // requireView throws if the current fragment has no view yet.
        return current().requireView().findViewById(id);
    }

    private void type(int field, String value) {
        ((TextInputLayout) view(field)).getEditText().setText(value);
    }

    private String error(int field) {
        CharSequence error = ((TextInputLayout) view(field)).getError();
        // null when the layout shows no error.
        return error == null ? null : error.toString();
    }

    /** Taps the button, which then holds the focus (sign-up and log-in hide the keyboard from it). */
    private void click(int button) {
        shadowOf(activity).setCurrentFocus(view(button));
        view(button).performClick();
        // A condition that already holds gives AppHost.await a pass before the test reads the
        // screen.
        AppHost.await(() -> true);
    }

    private void fillSignUp(String firstName, String mobile, String password, String confirm) {
        type(R.id.editTextFirstName, firstName);
        type(R.id.editTextMiddleName, "Kumar");
        type(R.id.editTextLastName, "Patel");
        type(R.id.editTextMobileNo, mobile);
        ((AutoCompleteTextView) ((TextInputLayout) view(R.id.editTextState)).getEditText()).setText("Gujarat", false);
        type(R.id.editTextPassword, password);
        type(R.id.editTextConfirmPassword, confirm);
    }

    /** Calls to the service's hosts go straight out, past the stand-in, and fail; the connectivity probe still answers. */
    private static void serviceOutOfReach() {
        System.setProperty("http.nonProxyHosts", "*.example");
    }

    private boolean shows(String text) {
        // Matches whole texts only, as AppHost.texts gathers them from the activity window's
        // views.
        return AppHost.texts(activity.getWindow().getDecorView()).contains(text);
    }

    private String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The trial the code grants at sign-up and log-in: active on plan 1 until three months on. */
    private void assertTrial(long before) {
        // The window runs from three months after before to three months after now. Calendar
        // clamps the day, so 31 January plus three months gives 30 April.
        Calendar from = Calendar.getInstance();
        from.setTimeInMillis(before);
        from.add(Calendar.MONTH, 3);
        Calendar to = Calendar.getInstance();
        to.add(Calendar.MONTH, 3);
        long till = prefs.getLong("active_till_date", 0);
        assertTrue(till >= from.getTimeInMillis() && till <= to.getTimeInMillis());
        assertTrue(prefs.getBoolean("is_user_active", false));
        assertEquals(1, prefs.getInt("user_active_plan", 0));
    }

    /** A distinct valid mobile per call; the stand-in keeps its users for the whole run. */
    private static String mobile() {
        // Ten digits starting with 9, so each passes the number rule.
        return String.valueOf(9000000000L + 7000 + nextMobile++);
    }

    private static int addUser(String mobile, String password) {
        Map<String, String> user = new HashMap<>();
        user.put("vtm_primary_ctn", mobile);
        user.put("vtm_password", password);
        user.put("vtm_first_name", "Asha");
        // Returns the vtm_id the service assigned.
        return AppHost.service().addUser(user);
    }

    /** Stores a signed-in user as a past log-in leaves it, and returns its vtm_id. */
    private int signedIn(String password, boolean active, long activeTill, long tempTime) {
        String mobile = mobile();
        int id = addUser(mobile, password);
        // apply writes to disk later, but the in-memory values change at once, so the activity
        // launched next reads them.
        prefs.edit().putInt("vtm_id", id).putString("vtm_primary_ctn", mobile)
                .putString("vtm_password", password).putBoolean("is_user_active", active)
                .putLong("active_till_date", activeTill).putLong("user_active_temp_time", tempTime)
                .apply();
        return id;
    }

    private static long daysFromNow(int days) {
        // The long literal keeps the product in long: 30 days is 2,592,000,000 ms, beyond int's
        // 2,147,483,647.
        return System.currentTimeMillis() + days * 86400000L;
    }
}
