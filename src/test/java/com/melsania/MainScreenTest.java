/*
 * Checks MyMainActivity's screen for signed-out users under Robolectric: the app class in use, the
 * first screen, the help sheet and the footer links. Each footer button must start MainActivity,
 * and that started activity is built to read the address its WebView loaded.
 */
package com.melsania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;


import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melsania.data.InitApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MyMainActivity activity;

    @Before
    public void start() {
        AppHost.boot();
        // Only boot runs before setup, with no sign-in, so the landing screen is expected.
        activity = Robolectric.buildActivity(MyMainActivity.class).setup().get();
    }

    @Test
    public void startsOnTheLandingScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof InitApplication);
        assertTrue(AppHost.screen(activity) instanceof MainFragment);
    }

    @Test
    public void helpOpensTheHelpSheet() {
        activity.findViewById(R.id.help_login).performClick();
        // The help button must open a bottom sheet that is showing right away.
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void eachFooterButtonOpensItsPage() {
        // The two arrays are parallel: the button at each index must open the page named at the
        // same index.
        int[] buttons = {R.id.aboutUs, R.id.disclaimer, R.id.privacy, R.id.refundPolicy, R.id.terms, R.id.contactFooter};
        String[] pages = {"aboutus", "disclaimer", "privacy", "refundpolicy", "terms", "contact"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
            // The started activity is built from the captured intent; its WebView is the first
            // child of the content frame, and its URL is the site's Pages path with the page name
            // and ".html".
            MainActivity page = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals("http://app-site.example/Pages/" + pages[i] + ".html", shadowOf(webView).getLastLoadedUrl());
        }
    }
}
