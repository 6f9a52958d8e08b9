/*
 * Runs three Robolectric tests against the web service that AppHost boots for the app. The first
 * checks that SecuredTokenWebserviceBAL gets a non-empty token while the service runs and gets
 * null once AppHost.stopService has taken it down. The other two check that
 * ConnectionSpeed.isNetworkConnected depends both on the reported network type and on whether the
 * connectivity probe gets an answer.
 */
package com.melsania;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.melsania.data.network.ConnectionSpeed;
import com.melsania.utils.SecuredTokenWebserviceBAL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class WebServiceTest {
    private static final String URL = "http://service.example/login_registration.asmx?WSDL";
    private Application app;

    @Before
    public void start() {
        app = AppHost.boot();
    }

    /**
     * Runs after every test, so a test that stops the service or moves the proxy still leaves a
     * running service for the next test.
     */
    @After
    public void restartService() {
        AppHost.service();
    }

    private String token() throws Exception {
        return new SecuredTokenWebserviceBAL("user", "secret", "")
                .authEbioGetTokenTask(URL, "http://service.example/", "http://service.example/authenticationuser");
    }

    @Test
    public void tokenComesFromTheRunningServiceAndIsNullWhenItIsDown() throws Exception {
        String token = token();
        assertTrue(token != null && !token.isEmpty());
        AppHost.stopService();
        assertNull(token());
    }

    @Test
    public void connectedOnlyOnAnAcceptedNetworkThatReachesTheProbe() {
        assertTrue(new ConnectionSpeed().isNetworkConnected(app));
        AppHost.setNetwork(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_NR);
        assertTrue(new ConnectionSpeed().isNetworkConnected(app));
        // The probe is still reachable here, and only the network type changes from NR to GPRS, so
        // the false result comes from GPRS not being an accepted type.
        AppHost.setNetwork(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_GPRS);
        assertFalse(new ConnectionSpeed().isNetworkConnected(app));
    }

    @Test
    public void aProbeThatNeverAnswersDoesNotHoldUpTheNextCheck() throws Exception {
        // A proxy that takes the connection and never answers.
        try (ServerSocket silent = new ServerSocket(0)) {
            // Points the JVM's HTTP proxy at a socket that accepts but never replies, so the check
            // has to give up through its own timeout before this assertion can run.
            System.setProperty("http.proxyPort", String.valueOf(silent.getLocalPort()));
            assertFalse(new ConnectionSpeed().isNetworkConnected(app));
            // The test expects this call to point the app back at a running service, since the
            // next check passes.
            AppHost.service();
            assertTrue(new ConnectionSpeed().isNetworkConnected(app));
        }
    }
}
