package com.cylario.sdxhy.works;

import static com.cylario.sdxhy.AppHarness.find;
import static com.cylario.sdxhy.AppHarness.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cylario.sdxhy.AppHarness;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.works.activity.ProspectAddActivity;
import com.cylario.sdxhy.works.activity.RiverwayProspectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import stubserver.StubServer;

/** A river survey with its track, the surveyed project's info. */
@RunWith(RobolectricTestRunner.class)
public class SurveyTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppHarness.server();
    }

    @Before
    public void setUp() {
        phone();
    }

    @After
    public void tearDown() {
        shutDown();
    }

    /**
     * At the end of a test the app's process ends: its dialogs close (the app keeps them in static fields, which
     * would otherwise outlive the test's windows) and its services stop.
     */
    static void shutDown() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                d.dismiss();
            }
        }
        AppHarness.stopServices();
    }

    /** Per test, the phone the app runs on (the test classes of this package share it). */
    static void phone() {
        // The app's sounds (the location service's silent loop, the survey's start and stop) last an hour, so the
        // silent loop does not start over while a test runs.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // FileProvider keeps the storage roots it first saw; each test's storage lies elsewhere.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
    }

    /** Signs in and lets the home screen's start-up requests (river list, patrol and survey state) finish. */
    static Activity signIn(String user, String password) {
        Activity main = AppHarness.signIn(user, password);
        int[] ticks = {0};
        AppHarness.waitUntil("the home screen's requests", () -> {
            AppHarness.services();
            return ++ticks[0] > 30;
        });
        return main;
    }

    @Test
    public void aSurveyKeepsItsTrackAndEndsOnTheChosenReach() {
        RiverwayProspectActivity survey = openSurvey("hezhang", "Hz123456", 36.690, 117.020);
        AppHarness.click(survey, R.id.tv_start);
        AppHarness.waitUntil("the survey to start", () -> survey("101") != null);
        JSONObject kept = survey("101");
        walk(kept, new double[][]{{36.690, 117.020}, {36.693, 117.030}, {36.695, 117.040}});
        assertTrue(kept.getJSONArray("locus").size() >= 3);

        AppHarness.click(survey, R.id.tv_end);
        Dialog choose = ShadowDialog.getLatestDialog();
        choose.findViewById(R.id.tv_select).performClick();
        ListView reaches = choose.findViewById(R.id.listview);
        for (int i = 0; i < reaches.getAdapter().getCount(); i++) {
            View row = reaches.getAdapter().getView(i, null, reaches);
            if ("小清河历下段".equals(((TextView) row.findViewById(R.id.river)).getText().toString())) {
                row.findViewById(R.id.river).performClick();
            }
        }
        choose.findViewById(R.id.save).performClick();
        AppHarness.waitUntil("the end notice", () -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("勘察结束"));
        assertEquals("2", kept.getString("status"));
        assertEquals("AFA10001-01", kept.getString("hdbm"));
        assertEquals("AFA10001", kept.getString("rvcd"));
        ShadowDialog.getLatestDialog().findViewById(R.id.save).performClick();
        assertTrue(survey.isFinishing());
    }

    @Test
    public void aSurveyTooShortToKeepIsDiscarded() {
        RiverwayProspectActivity survey = openSurvey("xunheyuan", "Xh123456", 36.705, 117.080);
        AppHarness.click(survey, R.id.tv_start);
        AppHarness.waitUntil("the survey to start", () -> survey("107") != null);
        String id = survey("107").getString("id");
        AppHarness.click(survey, R.id.tv_end);
        Dialog choose = ShadowDialog.getLatestDialog();
        ((TextView) choose.findViewById(R.id.content)).setText("无名沟");
        choose.findViewById(R.id.save).performClick();
        AppHarness.waitUntil("the too-short notice", () -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("勘测里程太短"));
        press("丢弃");
        AppHarness.waitUntil("the survey screen to close", survey::isFinishing);
        assertEquals(null, server.db.find("survey", id));
    }

    @Test
    public void aProjectFoundOnTheSurveyIsReportedWithItsTypeReachPlaceAndPhoto() {
        RiverwayProspectActivity survey = openSurvey("hezhang", "Hz123456", 36.6616, 117.0215);
        AppHarness.click(survey, R.id.iv_add);
        ProspectAddActivity form = AppHarness.follow(ProspectAddActivity.class);
        AppHarness.waitUntil("the form's lists", () -> !AppHarness.text(form, R.id.tv_szwz).isEmpty());
        AppHarness.click(form, R.id.zxcl);
        assertEquals("请选择工程类别", ShadowToast.getTextOfLatestToast());

        AppHarness.click(form, R.id.tv_gclb);
        choose("水库");
        ((TextView) form.findViewById(R.id.et_gcmc)).setText("泉城水库加固");
        AppHarness.click(form, R.id.tv_szhl);
        choose("小清河");
        pickPhoto(form, "dam.jpg");
        AppHarness.click(form, R.id.zxcl);
        AppHarness.waitUntil("the report's answer", () -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("上报成功"));
        JSONObject report = server.db.table("surveyreport").get(0);
        assertEquals("泉城水库加固", report.getString("name"));
        assertEquals("2", report.getString("type"));
        assertEquals("AFA10001", report.getString("rvcd"));
        assertEquals(AppHarness.text(survey, R.id.tv_address), report.getString("address"));
        assertEquals("117.0215", report.getString("lgtd"));
        assertEquals(1, report.getJSONArray("imgs").size());
    }

    /** Signs in where the phone is and opens the survey from the home screen's tile, with the first fix shown. */
    static RiverwayProspectActivity openSurvey(String user, String password, double lat, double lng) {
        fix(lat, lng);
        Activity main = signIn(user, password);
        AppHarness.click(main, R.id.lay_kc);
        RiverwayProspectActivity survey = AppHarness.follow(RiverwayProspectActivity.class);
        AppHarness.waitUntil("a fix on the survey screen", () -> {
            AppHarness.services();
            return !AppHarness.text(survey, R.id.tv_address).equals("正在获取定位信息...");
        });
        return survey;
    }

    /** Moves the phone through the points, each until the survey's track on the server has reached it. */
    static void walk(JSONObject survey, double[][] points) {
        for (double[] p : points) {
            fix(p[0], p[1]);
            AppHarness.waitUntil("the track to reach " + p[0] + "," + p[1], () -> {
                synchronized (server.db) {
                    com.alibaba.fastjson.JSONArray locus = survey.getJSONArray("locus");
                    return !locus.isEmpty() && String.valueOf(p[1]).equals(locus.getJSONObject(locus.size() - 1).getString("lgtd"));
                }
            });
        }
    }

    /** A good GPS fix (8 satellites, 5 m, walking speed) as the phone's location source reports it. */
    static void fix(double lat, double lng) {
        Location l = AppHarness.gps(lat, lng, 5, 8);
        l.setSpeed(1.2f);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Application.LOCATION_SERVICE);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    /** The user's running survey, else the last one, as the server holds it. */
    static JSONObject survey(String userId) {
        List<JSONObject> mine = server.db.where("survey", v -> userId.equals(v.getString("userId")));
        return mine.isEmpty() || !"1".equals(mine.get(0).getString("status")) ? null : mine.get(0);
    }

    /** Turns the picker shown last to the entry and confirms it. */
    static void choose(String entry) {
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker wheel = find(picker.getWindow().getDecorView(), NumberPicker.class, null);
        String[] shown = wheel.getDisplayedValues();
        for (int i = 0; i < shown.length; i++) {
            if (shown[i].startsWith(entry)) {
                wheel.setValue(i);
            }
        }
        find(picker.getWindow().getDecorView(), Button.class, "确定").performClick();
    }

    /** Picks a photo (written into the camera folder first) through the picker the form's add button opens. */
    static void pickPhoto(Activity form, String name) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        try {
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", new File(dir, name));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        AppHarness.click(form, R.id.addView);
        Intent request = AppHarness.nextStarted();
        Activity picker = AppHarness.start(request);
        ListView list = find(picker.getWindow().getDecorView(), ListView.class, null);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
            }
        }
        find(picker.getWindow().getDecorView(), Button.class, "完成").performClick();
        shadowOf(form).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts shown under v, in layout order. */
    static String texts(View v) {
        return String.join(" ", AppHarness.texts(v));
    }
}
