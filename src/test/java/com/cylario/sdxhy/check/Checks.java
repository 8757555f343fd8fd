package com.cylario.sdxhy.check;

import static com.cylario.sdxhy.AppHarness.find;
import static com.cylario.sdxhy.AppHarness.post;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cylario.sdxhy.AppHarness;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.login.activity.LoginActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

import stubserver.Db;

/** What the check tests share: the signed-in user, a GPS fix for the app's services, problems in the library, forms. */
final class Checks {
    private Checks() {
    }

    /** Signs in the seeded district chief (xzcj 2, region 370102), whose home screen shows every check entry. */
    static Activity main() {
        return signIn("hezhang", "Hz123456");
    }

    static Activity signIn(String name, String password) {
        // Media files play for 10 h: the location service loops its silent track, and Robolectric's player
        // spins at the end of a looping track.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(36_000_000, 0));
        AppHarness.launch();
        LoginActivity login = AppHarness.follow(LoginActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // the login screen sets up after 1 s
        AppHarness.typeLogin(login, name, password);
        Activity home = AppHarness.start(AppHarness.nextStarted());
        // The home screen sends its requests over its first second and each answer closes the app's one dialog slot;
        // let them all come back before a later screen shows a dialog there.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        settled();
        return home;
    }

    /**
     * Taps the row's distance until the navigation choices show (a list waits for the phone's own position, so that
     * the route does not start from 0,0) and takes the in-app route; returns the intent it starts.
     */
    static Intent navigate(View row) {
        AppHarness.waitUntil("the navigation choices", () -> {
            row.findViewById(R.id.tv_distance).performClick();
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing() && AppHarness.texts(shown.getWindow().getDecorView()).contains("应用内导航");
        });
        AppHarness.press("应用内导航");
        return AppHarness.nextStarted();
    }

    /**
     * Scrolls the list to its end and lets it come to rest, as a user would to see more; checks that its footer
     * starts loading and waits until the answer has come.
     */
    static void scrollToEnd(ListView list) {
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        AbsListView.OnScrollListener scrolled = ReflectionHelpers.getField(list, "mOnScrollListener");
        scrolled.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        List<ListView.FixedViewInfo> footers = ReflectionHelpers.getField(list, "mFooterViewInfos");
        View loading = footers.get(0).view.findViewById(R.id.loadmore_lay);
        if (loading.getVisibility() != View.VISIBLE) {
            throw new AssertionError("no more asked for at row " + list.getLastVisiblePosition() + " of " + list.getCount());
        }
        AppHarness.waitUntil("the more", () -> loading.getVisibility() != View.VISIBLE);
    }

    /** Puts the phone at the point and runs the services the app asked for, as the system would. */
    static void at(double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE)).simulateLocation(AppHarness.gps(lat, lng, 5, 8));
        AppHarness.services();
    }

    /**
     * A problem an inspection group put into the library (status "0", waiting for its self-check) on reach
     * AFA10001-01 of region 370102, at the point, under its number xh; returns its id.
     */
    static String problem(String tbType, String xh, double lat, double lng) {
        Db db = AppHarness.server().db;
        JSONObject r = new JSONObject(true);
        r.put("tbType", tbType);
        r.put("xh", xh);
        r.put("rvcd", "AFA10001");
        r.put("rvnm", "小清河");
        r.put("hdbm", "AFA10001-01");
        r.put("hdmc", "历下段");
        r.put("hhlx", "1");
        r.put("xzqh", "370102");
        r.put("city_id", "370100");
        r.put("area_id", "370102");
        r.put("town_id", "370102001");
        r.put("addr", "小清河北岸");
        r.put("lgtd", String.valueOf(lng));
        r.put("lttd", String.valueOf(lat));
        r.put("wtlx", "3");
        r.put("wtlx_dlname", "乱堆");
        r.put("wtlx_xl", "31");
        r.put("wtlx_xlname", "倾倒垃圾");
        r.put("wt_descr", "河道内问题" + xh);
        r.put("axmj", "30");
        r.put("axcd", "12");
        r.put("wttime", Db.now());
        r.put("zczgqx", "2030-01-01");
        r.put("tbr", "省级暗访组");
        r.put("createuser", "省级暗访组");
        r.put("status", "0");
        r.put("issc", "0");
        r.put("isCc", "0");
        r.put("isYs", "0");
        r.put("imgs", new JSONArray());
        return db.add("htk", r).getString("id");
    }

    /** The problem as the user self-checked it (status "1", in their self-check history). */
    static String selfChecked(String id, String userId) {
        JSONObject r = record(id);
        r.put("status", "1");
        r.put("zcuser", userId);
        r.put("zrr", "张三");
        return id;
    }

    /** Taps the pager's tab at the index. */
    static void tab(Activity pager, int index) {
        ((SmartTabLayout) pager.findViewById(R.id.viewpagertab)).getTabAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list of the pager's page of that fragment class. */
    static ListView page(AppCompatActivity pager, Class<? extends Fragment> page) {
        ListView[] list = new ListView[1];
        AppHarness.waitUntil("the page " + page.getSimpleName(), () -> {
            for (Fragment f : pager.getSupportFragmentManager().getFragments()) {
                if (page.isInstance(f) && f.getView() != null) {
                    list[0] = find(f.getView(), ListView.class, null);
                }
            }
            return list[0] != null;
        });
        return list[0];
    }

    /**
     * A spot-check patrol of the user on reach AFA10001-01, done from another phone of theirs: started, two track
     * points, a problem found, ended with its log. Returns {task id, problem number}.
     */
    static String[] patrolDone(String userId, String descr) {
        String task = post("TaskApp-turnOnTask.do", "userDevBean.telphone", userId, "taskBean.userid", userId,
                "taskBean.hdbm", "AFA10001-01", "taskBean.rvcd", "AFA10001", "taskBean.xhtype", "2", "taskBean.weather", "晴")
                .getString("taskid");
        for (String[] p : new String[][]{{"117.0300", "36.6930", "08:00:00"}, {"117.0350", "36.6940", "08:10:00"}}) {
            post("UserPosition-addUserPosition.do", "userPositionBean.taskid", task, "userPositionBean.userid", userId,
                    "userPositionBean.lgtd", p[0], "userPositionBean.lttd", p[1], "userPositionBean.datatime", "2026-01-02 " + p[2]);
        }
        post("QwHtkApp-saveZc.do", "userDevBean.telphone", userId, "hBean.hdbm", "AFA10001-01", "hBean.rvcd", "AFA10001",
                "hBean.rvnm", "小清河", "hBean.hhlx", "1", "hBean.wtlx", "3", "hBean.wtlxXl", "31", "hBean.wtDescr", descr,
                "hBean.lgtd", "117.0340", "hBean.lttd", "36.6938", "hBean.addr", "小清河北岸", "hBean.areaId", "370102",
                "hBean.townId", "370102001", "hBean.cType", "1", "hBean.dcType", "1", "taskid", task);
        post("TaskApp-endTask.do", "userDevBean.telphone", userId, "taskBean.id", task, "taskBean.zongtime", "600",
                "taskBean.zonglength", "560", "xhLogBean.title", "小清河历下段抽查", "xhLogBean.description", "抽查日志" + descr);
        for (JSONObject r : AppHarness.server().db.table("htk")) {
            if (descr.equals(r.getString("wt_descr"))) {
                return new String[]{task, r.getString("xh")};
            }
        }
        throw new AssertionError("no problem " + descr);
    }

    /** The problem as spot-checked by the user after someone else's self-check. */
    static String spotChecked(String id, String userId) {
        selfChecked(id, "104");
        record(id).put("isCc", "1");
        record(id).put("ccuser", userId);
        return id;
    }

    /** The problem as accepted by the user after someone else's self-check and spot check. */
    static String accepted(String id, String userId) {
        spotChecked(id, "104");
        record(id).put("isYs", "1");
        record(id).put("ysuser", userId);
        return id;
    }

    /** The id of the record with that number. */
    static String rowId(String xh) {
        for (JSONObject r : AppHarness.server().db.table("htk")) {
            if (xh.equals(r.getString("xh"))) {
                return r.getString("id");
            }
        }
        throw new AssertionError("no record " + xh);
    }

    static JSONObject record(String id) {
        return AppHarness.server().db.find("htk", id);
    }

    /** The row of the list whose texts contain the text, as its adapter draws it (its listeners set). */
    static View row(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItemViewType(i) >= 0) {
                View row = list.getAdapter().getView(i, null, list);
                if (texts(row).contains(text)) {
                    return row;
                }
            }
        }
        return null;
    }

    /** Waits for the list to show a row with the text and returns it. */
    static View rowWith(ListView list, String text) {
        View[] row = new View[1];
        try {
            AppHarness.waitUntil("a row with " + text, () -> list.getAdapter() != null && (row[0] = row(list, text)) != null);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; rows: " + (list.getAdapter() == null ? null : rows(list)), e);
        }
        return row[0];
    }

    /** The texts of the list's rows in order, one string per row. */
    static String rows(ListView list) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItemViewType(i) >= 0) {
                b.append(texts(list.getAdapter().getView(i, null, list))).append('\n');
            }
        }
        return b.toString();
    }

    /** A file in the device's camera folder, where the picker finds it. */
    static File camera(String name) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(("media " + name).getBytes());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return f;
    }

    /** Picks the named file (written into the camera folder first) through the picker the button opens. */
    static void pick(Activity form, int button, String name) {
        camera(name);
        AppHarness.pick(form, button, name);
    }

    /** Takes the date the date picker shown last offers. */
    static void date() {
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses the first river the app's river list offers near the form's point. */
    static void river(Activity form) {
        AppHarness.click(form, R.id.tv_hlmc);
        Activity rivers = AppHarness.start(AppHarness.nextStarted());
        ListView list = rivers.findViewById(R.id.listview);
        AppHarness.waitUntil("nearby rivers", () -> list.getAdapter().getCount() > 1);
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_river).performClick();
        AppHarness.click(rivers, R.id.toolbar_right_txt);
    }

    /** Types into the dialog's text field. */
    static void type(Dialog d, String text) {
        find(d.getWindow().getDecorView(), EditText.class, null).setText(text);
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Waits until the screen's progress dialog is gone: the app shows every dialog in one shared slot, so an answer
     * still on its way would close the next dialog.
     */
    static void settled() {
        AppHarness.waitUntil("the answers to the screen's requests", () -> dialog().isEmpty());
    }

    /** Waits for the app's answer to a submit, shown in a dialog with the text. */
    static void answer(String text) {
        try {
            AppHarness.waitUntil("the answer " + text, () -> dialog().contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; dialog: " + dialog() + "; toast: "
                    + ShadowToast.getTextOfLatestToast(), e);
        }
    }

    /** The text the latest dialog shows, "" when none is showing. */
    static String dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : texts(d.getWindow().getDecorView());
    }

    static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + " ";
        }
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                b.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }
}
