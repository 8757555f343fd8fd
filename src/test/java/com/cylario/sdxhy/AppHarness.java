package com.cylario.sdxhy;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.smssdk.SMSSDK;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.mylibrary.utils.OkHttpClientManager;
import com.cylario.sdxhy.login.activity.LoginActivity;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.welcome.activity.WelcomeActivity;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the app as Android would in the job tests: the stub server on a free loopback port, the app pointed at it
 * through {@link MyApplication#SERVER_PROPERTY} (call {@link #server()} in a @BeforeClass, before Robolectric
 * creates the application), activities started from the intents the app itself sends, answers awaited on the
 * main looper where ApiService delivers them.
 */
public final class AppHarness {
    private static StubServer server;

    private AppHarness() {
    }

    /** Starts the stub server once for the whole test run and points the app at it. */
    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        }
        System.setProperty(MyApplication.SERVER_PROPERTY, server.url());
        return server;
    }

    /** Runs the main looper (and its delayed posts) until the condition holds; fails after 15 s. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        fail("timed out waiting for " + what + "; last dialog: " + (dialog == null ? null : texts(dialog.getWindow().getDecorView()))
                + "; last toast: " + ShadowToast.getTextOfLatestToast());
    }

    /** The next activity the app started, waiting for it. */
    public static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        waitUntil("an activity to start", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    private static Application providersOf;

    /**
     * What the device gives before the app runs: the content providers the manifest declares (Android creates them;
     * Robolectric doesn't), the device's ANDROID_ID and, as on a phone, the public folders (DCIM) inside the external
     * storage, where FileProvider's external-path starts (Robolectric keeps the two apart).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void installProviders() {
        Application app = RuntimeEnvironment.getApplication();
        if (providersOf == app) {
            return;
        }
        providersOf = app;
        freshProcess();
        // Every test runs on the same device, as a person's phone keeps its id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5a1b2c3d4e5f6071");
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
            for (ProviderInfo provider : info.providers) {
                Robolectric.buildContentProvider((Class) Class.forName(provider.name)).create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The app's statics as a new process has them: here they outlive the application of the test that set them. The
     * event bus (with that test's screens, and a main-thread poster waiting on a message its looper dropped), the HTTP
     * client (with connections the server has closed), Picasso (with that application), FileProvider's folders (of that
     * test's storage), the patrol and survey state, the upload flags, the one dialog slot and the SMS listeners (of
     * that test's screens) start anew.
     */
    public static void freshProcess() {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        SMSSDK.unregisterAllEventHandler();
        ReflectionHelpers.setStaticField(OkHttpClientManager.class, "mInstance", null);
        ReflectionHelpers.setStaticField(Picasso.class, "singleton", null);
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        Const.REQUEST_TASK = false;
        Const.REQUEST_SURVEY = false;
        Const.IsRecordTrack = false;
        Const.isPausing = false;
        Const.IsProSpect = false;
        Const.HasOpenScrAct = false;
        Const.taskId = "";
        Const.taskStatus = "";
        Const.rvReachCode = "";
        Const.weather = "";
        Const.inspTotalSecs = 0;
        Const.inspTotalMeters = 0;
        Const.inspTrackList.clear();
        Const.inspTrackStateList.clear();
        Const.inspLastPoint = null;
        Const.toBackgroundDate = null;
        Const.isUploadingEve = false;
        ApiService.isuploading = false;
        DialogUtil.d = null;
        DialogUtil.gpsDailog = null;
        DialogUtil.faceDailog = null;
    }

    /** Starts the activity an intent names, as the system would, and returns it resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        installProviders();
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the next activity the app started, checking it is of the expected class. */
    public static <T extends Activity> T follow(Class<T> expected) {
        Intent intent = nextStarted();
        if (!intent.getComponent().getClassName().equals(expected.getName())) {
            fail("expected " + expected.getSimpleName() + " but the app started " + intent.getComponent().getClassName());
        }
        return start(intent);
    }

    /** The launcher: WelcomeActivity with its permissions granted, run until it opens the next screen. */
    public static WelcomeActivity launch() {
        installProviders();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names a launcher", main);
        return start(main);
    }

    /** Types the account and password into the login screen and presses its login button. */
    public static void typeLogin(LoginActivity login, String name, String password) {
        // A person looks at the screen first: the login screen fills its account list 1 s after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((TextView) login.findViewById(R.id.autoTxt_account)).setText(name);
        ((TextView) login.findViewById(R.id.et_password)).setText(password);
        click(login, R.id.btn_login);
    }

    /** From the launcher through the login screen with a seeded user; returns the screen the app opens then. */
    public static Activity signIn(String name, String password) {
        launch();
        LoginActivity login = follow(LoginActivity.class);
        typeLogin(login, name, password);
        return start(nextStarted());
    }

    /** Clicks a view of the activity, as a tap would. */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts the activity shows: every visible TextView (buttons and fields included), in layout order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts a view tree shows, as {@link #texts(Activity)}. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The text a TextView of the activity shows. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The first view of the class (and with the text, when one is given) under root. */
    public static <T extends View> T find(View root, Class<T> cls, String text) {
        if (cls.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return cls.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), cls, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Presses the view with the text on the dialog shown last. */
    public static void press(String text) {
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the picker behind the button and takes its first choices. A tap before the screen's lists are back may only
     * ask for them again (the screen before can close the one dialog slot while they are on their way), so it taps again
     * while no dialog shows.
     */
    public static void choose(Activity form, int button) {
        waitUntil("a picker", () -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            if (shown == null || !shown.isShowing()) {
                click(form, button);
            }
            return picker() != null;
        });
        picker().performClick();
        waitUntil("the choice", () -> true);
    }

    private static Button picker() {
        Dialog shown = ShadowDialog.getLatestDialog();
        return shown == null || !shown.isShowing() ? null : find(shown.getWindow().getDecorView(), Button.class, "确定");
    }

    /** Picks the named file on the device (the camera folder's) through the picker the button opens. */
    public static void pick(Activity form, int button, String name) {
        click(form, button);
        Intent request = nextStarted();
        Activity picker = start(request);
        ListView list = find(picker.getWindow().getDecorView(), ListView.class, null);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
            }
        }
        if (!picker.isFinishing()) {
            find(picker.getWindow().getDecorView(), Button.class, "完成").performClick();
        }
        returnTo(form, request, picker);
    }

    /** Hands the result the finished screen set back to the screen that started it for a result. */
    public static void returnTo(Activity caller, Intent request, Activity finished) {
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Posts a form to an endpoint of the stub server, as another phone would; returns its answer. */
    public static JSONObject post(String endpoint, String... keysAndValues) {
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < keysAndValues.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(URLEncoder.encode(keysAndValues[i], "UTF-8"))
                        .append('=').append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(server().url() + "/sdhzsys/app-" + endpoint).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A GPS fix of the given accuracy (m) from the given number of satellites, as the phone's location source gives it. */
    public static Location gps(double lat, double lng, float accuracy, int satellites) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(accuracy);
        fix.setTime(System.currentTimeMillis());
        Bundle extras = new Bundle();
        extras.putInt("satellites", satellites);
        fix.setExtras(extras);
        return fix;
    }

    private static final Map<Class<?>, Service> services = new HashMap<>();
    private static Application servicesOf;

    /** Creates and starts the services the app asked for since the last call, as the system would: one instance each. */
    public static void services() {
        Application app = RuntimeEnvironment.getApplication();
        if (servicesOf != app) {
            services.clear(); // the services of an earlier test belong to its application
            servicesOf = app;
        }
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            ResolveInfo info = app.getPackageManager().resolveService(i, 0);
            assertNotNull("the manifest declares " + i, info);
            try {
                Class<? extends Service> cls = Class.forName(info.serviceInfo.name).asSubclass(Service.class);
                if (!services.containsKey(cls)) {
                    services.put(cls, Robolectric.buildService(cls, i).create().get());
                }
                services.get(cls).onStartCommand(i, 0, 1);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Stops the services that run, as the end of the app's process does. */
    public static void stopServices() {
        services.values().forEach(Service::onDestroy);
        services.clear();
    }
}
