package com.melsania;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.melsania.data.AppDataBase;
import com.melsania.data.EbioRepository;
import com.melsania.stub.WebServiceStub;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The host's part, as Android would do it, for the start and the tests: the web service stand-in
 * behind the JVM's HTTP proxy setting, the content providers that the manifest declares, a
 * connected Wi-Fi network and a charged battery.
 */
public final class AppHost {
    private static WebServiceStub service;

    private AppHost() {
    }

    /** Starts the web service stand-in (once) and points every http:// request of the app at it. */
    public static WebServiceStub service() {
        try {
            if (service == null) {
                service = new WebServiceStub();
                service.start();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(service.port()));
        return service;
    }

    /** Stops the stand-in; the next service() call starts a new one. */
    public static void stopService() {
        if (service != null) {
            try {
                service.stop();
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException(e);
            }
            service = null;
        }
    }

    /** Everything the host does before the app's first screen starts. */
    public static Application boot() {
        service();
        Application app = RuntimeEnvironment.getApplication();
        // Each Robolectric test gets a new Application; the libraries' singletons of the last one go.
        FirebaseApp.clearInstancesForTest();
        WorkManagerImpl.setDelegate(null);
        clearStatic(WorkManagerImpl.class, "sDefaultInstance");
        clearStatic(AppDataBase.class, "sInstance");
        clearStatic(EbioRepository.class, "sInstance");
        // androidx.startup remembers the initializers it ran, so WorkManager would not start again.
        clearStatic(AppInitializer.class, "sInstance");
        Robolectric.setupContentProvider(FirebaseInitProvider.class, app.getPackageName() + ".firebaseinitprovider");
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        setNetwork(ConnectivityManager.TYPE_WIFI, 0);
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 100)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_FULL)
                .putExtra(BatteryManager.EXTRA_PLUGGED, 0));
        return app;
    }

    /** Makes a connected network of this type (and mobile subtype) the active one. */
    public static void setNetwork(int type, int subType) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, subType, true, NetworkInfo.State.CONNECTED));
        // With internet access that the system validated, which WorkManager's CONNECTED constraint asks for.
        NetworkCapabilities caps = new NetworkCapabilities(cm.getNetworkCapabilities(cm.getActiveNetwork()));
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Runs the main looper until the condition holds; AsyncTask and WorkManager work on real threads. */
    public static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** The texts that a view tree shows, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }

    /** The screen that the app's navigation host (R.id.main) shows. */
    public static Fragment screen(FragmentActivity activity) {
        return shownIn(activity.getSupportFragmentManager(), R.id.main);
    }

    /** The screen shown inside Home (R.id.mainHome), or null while Home is not shown. */
    public static Fragment homeScreen(FragmentActivity activity) {
        Fragment home = screen(activity);
        return home instanceof HomeContainerFragment ? shownIn(home.getChildFragmentManager(), R.id.mainHome) : null;
    }

    private static Fragment shownIn(FragmentManager manager, int container) {
        NavHostFragment host = (NavHostFragment) manager.findFragmentById(container);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void clearStatic(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A user that signed in earlier, as sign-in leaves one: on the service (first name Asha, state
     * Gujarat, a mobile of its own) and in "vtm_user" with an active plan. Returns its vtm_id.
     */
    public static int signIn(String password) {
        Map<String, String> fields = new HashMap<>();
        fields.put("vtm_first_name", "Asha");
        fields.put("vtm_middle_name", "Kumari");
        fields.put("vtm_last_name", "Rao");
        fields.put("vtm_state_name", "Gujarat");
        fields.put("vtm_password", password);
        fields.put("vtm_status", "1");
        int id = service().addUser(fields);
        String mobile = String.valueOf(9100000000L + id);
        service().user(id).put("vtm_primary_ctn", mobile);
        RuntimeEnvironment.getApplication().getSharedPreferences("vtm_user", Context.MODE_PRIVATE).edit()
                .putInt("vtm_id", id).putString("vtm_password", password).putString("vtm_primary_ctn", mobile)
                .putBoolean("is_user_active", true)
                .putLong("active_till_date", System.currentTimeMillis() + 30L * 86400000L).commit();
        return id;
    }
}
