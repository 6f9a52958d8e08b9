/*
 * Feeds FCM messages straight to MyMessagingService and checks the notifications it posts through
 * the shadow NotificationManager. Each test signs in first; the message's data pairs must come
 * back as extras on the intent the notification opens. One test follows that intent through the
 * pass code to the state's messages screen, and another shows that a message with only data posts
 * nothing.
 */
package com.melsania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;


import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The service's push messages, handed to MyMessagingService as Firebase would. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private static final String PASSWORD = "secret12";
    private NotificationManager notifications;

    @Before
    public void signIn() {
        AppHost.boot();
        AppHost.signIn(PASSWORD);
        notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    }

    @Test
    public void aStateMessageOpensThatStatesMessagesAfterThePassCode() {
        // The extras ngoId and tabId must become the intent's extras and, after unlock, the stmId
        // and stmType arguments of the messages screen.
        receive(withNotification("ngoId", "2", "tabId", "1"));
        Intent intent = onlyNotification();
        assertEquals(MyMainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("ngoId"));
        assertEquals("1", intent.getStringExtra("tabId"));

        // The activity is built from the notification's intent, and entering the pass code alone
        // must lead to the messages screen.
        MyMainActivity activity = Robolectric.buildActivity(MyMainActivity.class, intent).setup().get();
        ((TextInputLayout) activity.findViewById(R.id.editTextEnterCurrentPassword)).getEditText().setText(PASSWORD);
        assertTrue(AppHost.await(() -> AppHost.homeScreen(activity) instanceof AllDetailsAndMessagesFragment));
        AllDetailsAndMessagesFragmentArgs args = AllDetailsAndMessagesFragmentArgs.fromBundle(AppHost.homeScreen(activity).getArguments());
        assertEquals(2, args.getStmId());
        assertEquals(1, args.getStmType());
        // Maharashtra's messages, not its vacancies or another state's messages.
        assertTrue(AppHost.await(() -> AppHost.texts(AppHost.homeScreen(activity).getView()).containsAll(List.of(
                "New study for non-smokers: register at the front desk.", "Results of the January study are out."))));
        List<String> shown = AppHost.texts(AppHost.homeScreen(activity).getView());
        assertFalse(shown.contains("Screening for the March study starts on Monday."));
        assertFalse(shown.contains("Healthy male"));
    }

    @Test
    public void eachStateMessageOpensItsOwnStateAndTab() {
        receive(withNotification("ngoId", "2", "tabId", "1"));
        receive(withNotification("ngoId", "3", "tabId", "0"));
        Set<String> opened = new HashSet<>();
        for (Notification posted : shadowOf(notifications).getAllNotifications()) {
            // The saved intent of each notification's PendingIntent is read, so two messages must
            // give two separate intents, each with its own extras.
            Intent intent = shadowOf(posted.contentIntent).getSavedIntent();
            opened.add(intent.getStringExtra("ngoId") + "/" + intent.getStringExtra("tabId"));
        }
        // A set is compared, so the order in which notifications were posted does not matter.
        assertEquals(Set.of("2/1", "3/0"), opened);
    }

    @Test
    public void aLogoutMessagePostsANotificationThatOpensTheApp() {
        receive(withNotification("ebio_logout", "1"));
        Intent intent = onlyNotification();
        assertEquals(MyMainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("ebio_logout"));
    }

    @Test
    public void aMessageWithoutANotificationBlockPostsNothing() {
        // This message has data but no notification block.
        receive(new RemoteMessage.Builder("to").setData(Map.of("ngoId", "2", "tabId", "1")).build());
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    private static void receive(RemoteMessage message) {
        // A fresh service is created for each message, so no state carries over between calls.
        Robolectric.buildService(MyMessagingService.class).create().get().onMessageReceived(message);
    }

    /** A message as FCM delivers one with a notification block and these data pairs. */
    private static RemoteMessage withNotification(String... data) {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.notification.e", "1"); // FCM's mark of a notification block
        bundle.putString("gcm.notification.title", "eBio");
        bundle.putString("gcm.notification.body", "New messages");
        // The data arguments are read in key-value pairs; an odd count would fail when the last
        // key has no value.
        for (int i = 0; i < data.length; i += 2) {
            bundle.putString(data[i], data[i + 1]);
        }
        return new RemoteMessage(bundle);
    }

    /** The intent that a tap on the one posted notification starts. */
    private Intent onlyNotification() {
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        // Exactly one notification must be posted, and its text must be the body from the message.
        assertEquals(1, posted.size());
        assertEquals("New messages", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        return shadowOf(posted.get(0).contentIntent).getSavedIntent();
    }

}
