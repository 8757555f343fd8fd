package com.cylario.sdxhy.clear;

import static com.cylario.sdxhy.AppHarness.post;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSONObject;
import com.cylario.sdxhy.AppHarness;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.home.Homes;
import com.cylario.sdxhy.service.LocationService;
import com.cylario.sdxhy.works.activity.RiverSelectListActivity;
import com.cylario.sdxhy.works.audio.AudioRecordActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** What the clearance tests share: the seeded clearance user, a GPS fix for the app's LocationService, media files. */
final class Clears {
    private static final Map<DataSource, ShadowMediaPlayer.MediaInfo> MEDIA = new HashMap<>();

    private Clears() {
    }

    /** Signs in the seeded clearance user (qsluser 50), whose home screen is the clearance one. */
    static Activity main() {
        answered = 0;
        // The test's media files play for 3 s; any other sound (LocationService's looped silence) for a day.
        ShadowMediaPlayer.setMediaInfoProvider(source -> MEDIA.getOrDefault(source, new ShadowMediaPlayer.MediaInfo(86_400_000, 0)));
        // The home screen sends its requests over its first second, each built in the app's one shared parameter map:
        // they are all out before a test's screen builds its own.
        return Homes.signIn("qingwei", "Qw123456");
    }

    /** Puts the phone at the point and runs the LocationService the app asked for, as the system would. */
    static void at(double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE)).simulateLocation(AppHarness.gps(lat, lng, 5, 8));
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if ("com.cylario.locationservice".equals(i.getAction())) {
                // The forms stop location after the first fix; the system would then destroy the service.
                ServiceController<LocationService> service = Robolectric.buildService(LocationService.class, i).create().startCommand(0, 1);
                shadowOf(Looper.getMainLooper()).idle();
                service.destroy();
            }
        }
    }

    /** A file in the device's camera folder, where the picker finds it. */
    static File camera(String name) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        File f = new File(dir, name);
        write(f.getPath());
        return f;
    }

    /** The form the home tile opens, at a located point on the 小清河 with that river chosen. */
    static <T extends Activity> T located(Activity main, int tile, Class<T> cls) {
        AppHarness.click(main, tile);
        T form = AppHarness.follow(cls);
        Clears.at(36.6932, 117.0301);
        AppHarness.waitUntil("the located point", () -> !AppHarness.text(form, R.id.et_dz_lgtd).isEmpty());
        // The form asks for its project types and visit categories 1 s and 2 s after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        river(form);
        return form;
    }

    /** An illegal problem: first type, one photo, the descriptions. */
    static void fillProblem(Activity form) {
        AppHarness.click(form, R.id.check2);
        AppHarness.choose(form, R.id.tv_type1);
        Clears.pick(form, R.id.addView, "problem.jpg");
        Clears.type(form, R.id.et_des_dx, "河道内堆放建筑垃圾");
        Clears.type(form, R.id.et_des_syax_length, "15");
        Clears.type(form, R.id.et_des_syax_area, "40");
    }

    /** A legal project: first project type and category, its name. */
    static void fillProject(Activity form) {
        AppHarness.click(form, R.id.check1);
        AppHarness.choose(form, R.id.tv_type1);
        Clears.type(form, R.id.et_shxm_name, "北园大桥");
        AppHarness.choose(form, R.id.tv_lb);
    }

    /** Chooses the first river the river list offers near the located point. */
    static void river(Activity form) {
        AppHarness.click(form, R.id.tv_hlmc);
        RiverSelectListActivity rivers = AppHarness.follow(RiverSelectListActivity.class);
        ListView list = rivers.findViewById(R.id.listview);
        AppHarness.waitUntil("nearby rivers", () -> list.getAdapter().getCount() > 1);
        Clears.row(list, 0).findViewById(R.id.tv_river).performClick();
        AppHarness.click(rivers, R.id.toolbar_right_txt);
    }

    /** Writes a media file that plays for 3 s. */
    private static void write(String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(("media " + path).getBytes());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        MEDIA.put(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    /** Picks the named file (written into the camera folder first) through the picker the button opens. */
    static void pick(Activity form, int button, String name) {
        camera(name);
        AppHarness.pick(form, button, name);
    }

    /** Records a voice note through the app's recorder screen (Robolectric's recorder writes no file, so the test does). */
    static void record(Activity form, int button) {
        AppHarness.click(form, button);
        AudioRecordActivity recorder = AppHarness.follow(AudioRecordActivity.class);
        write(ReflectionHelpers.getField(recorder, "path"));
        AppHarness.click(recorder, R.id.widget_record_finish);
    }

    /** The list of the pager's page of that fragment class. */
    static ListView list(AppCompatActivity pager, Class<? extends Fragment> page) {
        for (Fragment f : pager.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView().findViewById(R.id.listview);
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    /** Row i of the list as its adapter draws it (its listeners set), with every text it shows. */
    static View row(ListView list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    /** The position of the list's row that shows the record with that id (the adapter's items carry a public id). */
    static int position(ListView list, String id) {
        return position(list, id, "id");
    }

    /** The position of the list's row whose item has that value in the public field. */
    static int position(ListView list, String value, String field) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item != null && value.equals(ReflectionHelpers.getField(item, field))) {
                return i;
            }
        }
        throw new AssertionError("no row for " + value);
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** A clearance problem the user reported on the reach near the 小清河 point (extra fields after); returns its id. */
    static String problem(String user, String... extra) {
        String[] form = {"userDevBean.telphone", user, "qslInfo.hdbm", "AFA10001-01", "qslInfo.lgtd", "117.0302", "qslInfo.lttd", "36.6933",
                "qslInfo.wtlx", "3", "qslInfo.wtlx_xl", "31", "qslInfo.axcd", "12", "qslInfo.axmj", "30", "qslInfo.tj", "5",
                "qslInfo.addr", "北园大街", "qslInfo.sfhf", "0", "qslInfo.wttime", "2026-01-02 08:" + (10 + seq++) + ":00"};
        post("QwzzApp-saveQwzz.do", concat(form, extra));
        return newest("qwzz", user).getString("id");
    }

    /** A legal project the user reported there (extra fields after); returns its id. */
    static String project(String user, String... extra) {
        String[] form = {"userDevBean.telphone", user, "hfShxmBean.hdbm", "AFA10001-01", "hfShxmBean.lgtd", "117.0303", "hfShxmBean.lttd", "36.6931",
                "hfShxmBean.wtlx", "1", "hfShxmBean.xmlb", "1", "hfShxmBean.rl_item_nm", "项目" + seq++, "qslInfo.sfhf", "1"};
        post("QwzzApp-saveHfshxm.do", concat(form, extra));
        return newest("shxm", user).getString("id");
    }

    private static String[] concat(String[] a, String[] b) {
        String[] all = java.util.Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }

    private static int seq;

    /** The newest row of a server table that the user made (any owner key). */
    static JSONObject newest(String table, String userId) {
        for (JSONObject r : AppHarness.server().db.table(table)) {
            for (String k : new String[]{"createUserId", "tbrid", "userid", "createuser"}) {
                if (userId.equals(r.getString(k))) {
                    return r;
                }
            }
        }
        return null;
    }

    /**
     * Waits for the app to show a dialog with the text and returns it. Any screen of the app may close the shared dialog
     * slot soon after (a late answer to its own request), so the dialog need not still show.
     */
    static Dialog answer(String text) {
        Dialog[] found = new Dialog[1];
        try {
            AppHarness.waitUntil("the answer " + text, () -> (found[0] = shown(text)) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no answer " + text + "; dialog: " + dialog() + "; toast: " + ShadowToast.getTextOfLatestToast(), e);
        }
        return found[0];
    }

    /** The latest dialog with the text shown since the answer before. */
    private static Dialog shown(String text) {
        List<Dialog> all = ShadowDialog.getShownDialogs();
        for (int i = all.size() - 1; i >= answered; i--) {
            if (String.join(" ", AppHarness.texts(all.get(i).getWindow().getDecorView())).contains(text)) {
                answered = i + 1;
                return all.get(i);
            }
        }
        return null;
    }

    private static int answered;

    /** Presses the answer's button; a screen that finishes then is closed as the system would. */
    static void confirm(Dialog answer, Activity a) {
        answer.findViewById(R.id.save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        if (a.isFinishing()) {
            Instrumentation system = InstrumentationRegistry.getInstrumentation();
            system.callActivityOnPause(a);
            system.callActivityOnStop(a);
            system.callActivityOnDestroy(a);
        }
    }

    /** The text the latest dialog shows. */
    static String dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : String.join(" ", AppHarness.texts(d.getWindow().getDecorView()));
    }
}
