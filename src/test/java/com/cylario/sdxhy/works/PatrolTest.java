package com.cylario.sdxhy.works;

import static com.cylario.sdxhy.AppHarness.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Camera;
import android.location.LocationManager;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSONArray;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.alibaba.fastjson.JSONObject;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdxhy.AppHarness;
import com.cylario.sdxhy.Const;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.facefr.DetecterActivity;
import com.cylario.sdxhy.facefr.FaceDB;
import com.cylario.sdxhy.home.vo.RiverBean;
import com.cylario.sdxhy.works.activity.DaiylRecordEditActivity;
import com.cylario.sdxhy.works.activity.InspectionReportActivity;
import com.cylario.sdxhy.works.activity.RiverwayInspectionActivity;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** Patrolling a reach, patrol photos, the log that finishes a patrol, and the track-validity rules. */
@RunWith(RobolectricTestRunner.class)
public class PatrolTest {
    static final String REACH = "AFA10001-01";
    static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppHarness.server();
    }

    @Before
    public void device() {
        setUpDevice();
    }

    @After
    public void endPatrols() {
        reset();
    }

    /**
     * The device of a test: the media files a test writes play for 5 s, the app's raw sounds for a day (a short
     * looping one, the silent keep-alive, would spin the looper); no service runs yet.
     */
    static void setUpDevice() {
        reset();
        ShadowMediaPlayer.setMediaInfoProvider(source -> MEDIA.getOrDefault(source, new ShadowMediaPlayer.MediaInfo(86_400_000, 0)));
    }

    /** Before and after a test: a patrol left running would bar the next start, and the app's statics outlive the test here. */
    static void reset() {
        server.db.table("task").removeIf(t -> !"2".equals(t.getString("status")));
        // The next sign-in is on another phone: no saved account.
        RuntimeEnvironment.getApplication().getSharedPreferences(SPUtil.FILE_NAME, 0).edit().clear().commit();
        AppHarness.freshProcess(); // the next phase of a test may sign in anew in the same application
    }

    @Test
    public void aPatrolRecordsItsTrackPausesResumesAndEndsIntoItsLog() {
        String open = EventTest.report("105", REACH, "2", "", "桥墩有裂缝");
        RiverwayInspectionActivity patrol = startPatrol();
        assertEquals("晴", AppHarness.text(patrol, R.id.tv_weather));
        AMap map = ((MapView) patrol.findViewById(R.id.mapview)).getMap();
        AppHarness.waitUntil("the reach's open event on the map", () -> map.getMarkers().stream().anyMatch(m -> open.equals(m.getObject())));
        JSONObject task = task();
        assertEquals(REACH, task.getString("hdbm"));
        assertEquals("1", task.getString("standard"));

        walk(patrol, 1, 4);
        // Each accepted fix went from LocationService to the server as a track point.
        assertEquals(4, points().size());
        assertTrue(AppHarness.text(patrol, R.id.tv_zjl), metres(patrol) > 500);

        AppHarness.click(patrol, R.id.tv_paus_goon);
        AppHarness.waitUntil("the pause", () -> "已暂停".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3", task.getString("status"));
        AppHarness.click(patrol, R.id.tv_paus_goon);
        AppHarness.waitUntil("the resume", () -> "已恢复上次巡河任务".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", task.getString("status"));
        walk(patrol, 5, 5);

        AppHarness.click(patrol, R.id.tv_end);
        click(dialog("确定结束当前巡河任务吗"), R.id.confirm);
        Intent log = AppHarness.nextStarted();
        assertEquals(DaiylRecordEditActivity.class.getName(), log.getComponent().getClassName());
        assertEquals("1", log.getStringExtra("stand"));
        assertEquals(task.getString("id"), log.getStringExtra("taskId"));
        assertTrue(log.getStringExtra("content"), log.getStringExtra("content").contains("巡查了小清河历下段"));
    }

    @Test
    public void patrolPhotosAreUploadedListedAndDeleted() {
        RiverwayInspectionActivity patrol = startPatrol();
        AppHarness.click(patrol, R.id.iv_photo_report);
        InspectionReportActivity photos = AppHarness.follow(InspectionReportActivity.class);
        AppHarness.waitUntil("the location", () -> !AppHarness.text(photos, R.id.tv_location).isEmpty());
        AppHarness.click(photos, R.id.addView);
        pick(photos, photo("river1.jpg"), photo("river2.jpg"));
        // The picker opened again and closed without a choice keeps the two photos.
        AppHarness.click(photos, R.id.addView);
        shadowOf(photos).receiveResult(AppHarness.nextStarted(), Activity.RESULT_CANCELED, null);
        AppHarness.click(photos, R.id.toolbar_right_txt);
        AppHarness.waitUntil("the upload", () -> taskImages().size() == 2);

        AppHarness.click(patrol, R.id.iv_photo_report);
        InspectionReportActivity again = AppHarness.follow(InspectionReportActivity.class);
        ViewGroup uploaded = again.findViewById(R.id.lin_inspection_photo);
        AppHarness.waitUntil("the uploaded photos", () -> uploaded.getChildCount() == 2);
        uploaded.getChildAt(0).findViewById(R.id.delete).performClick();
        click(dialog("您确定要删除已上传的巡河照片吗"), R.id.confirm);
        AppHarness.waitUntil("the deletion", () -> taskImages().size() == 1);
        AppHarness.waitUntil("the row hidden", () -> uploaded.getChildAt(0).findViewById(R.id.img).getVisibility() == View.GONE);
    }

    @Test
    public void theLogFinishesThePatrolOnceItHasTheRequiredPhotos() {
        RiverwayInspectionActivity patrol = startPatrol();
        JSONObject task = task();
        walk(patrol, 1, 3);
        AppHarness.click(patrol, R.id.tv_end);
        click(dialog("确定结束当前巡河任务吗"), R.id.confirm);
        DaiylRecordEditActivity log = AppHarness.follow(DaiylRecordEditActivity.class);
        // The server's rule for this reach: two photos, none taken yet.
        AppHarness.waitUntil("the photo rule", () -> AppHarness.text(log, R.id.tv_notice).equals("(还需上传2张)"));
        AppHarness.click(log, R.id.submit_btn);
        assertEquals("请拍摄足够数量的照片", ShadowToast.getTextOfLatestToast());
        assertEquals("1", task.getString("status"));

        AppHarness.click(log, R.id.addView);
        pick(log, photo("bank1.jpg"), photo("bank2.jpg"));
        ((TextView) log.findViewById(R.id.et_des)).setText("河道整洁，无垃圾");
        AppHarness.click(log, R.id.submit_btn);
        // Read under the server's lock: the server stores the log after it marks the task finished.
        AppHarness.waitUntil("the finished patrol", () -> {
            synchronized (server.db) {
                return "2".equals(task.getString("status"));
            }
        });
        assertEquals("河道整洁，无垃圾", task.getJSONObject("log").getString("description"));
        assertEquals(2, server.db.where("taskimg", p -> p.getString("taskid").equals(task.getString("id"))).size());
        assertTrue(task.getIntValue("zonglength") > 300);
        // The patrol screen hears the end and lets the reach go.
        AppHarness.waitUntil("the patrol screen's end", () -> "巡河已结束".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", Const.taskId);
    }

    @Test
    public void aTrackOfPoorFixesIsTooShortAndCanOnlyBeDiscarded() {
        RiverwayInspectionActivity patrol = startPatrol();
        String id = Const.taskId;
        JSONArray line = server.db.reach(REACH).getJSONArray("points");
        for (int i = 1; i < line.size(); i++) {
            // A GPS fix from two satellites at 30 m: LocationService does not take it into the track.
            fix(line.getJSONArray(i).getDoubleValue(1), line.getJSONArray(i).getDoubleValue(0), 30, 2);
            idle(3);
        }
        assertEquals(0, points().size());
        assertEquals(0, metres(patrol), 0.001);

        AppHarness.click(patrol, R.id.tv_end);
        click(dialog("确定结束当前巡河任务吗"), R.id.confirm);
        click(dialog("巡河里程太短"), R.id.confirm);
        AppHarness.waitUntil("the patrol screen closed", patrol::isFinishing);
        assertEquals(null, server.db.find("task", id));
        assertEquals("", Const.taskId);
    }

    @Test
    public void aTrackAwayFromTheReachIsLoggedAsDeviatingOnlyWhenThePatrollerInsists() {
        RiverwayInspectionActivity patrol = startPatrol();
        for (int i = 1; i <= 4; i++) {
            // Southwards, away from the river, 400 m a step.
            fix(36.69 - i * 0.0036, 117.02, 5, 8);
            int n = i;
            AppHarness.waitUntil("point " + i, () -> points().size() >= n);
        }
        AppHarness.click(patrol, R.id.tv_end);
        click(dialog("确定结束当前巡河任务吗"), R.id.confirm);
        click(dialog("偏差较大"), R.id.confirm);
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        AppHarness.click(patrol, R.id.tv_end);
        click(dialog("确定结束当前巡河任务吗"), R.id.confirm);
        click(dialog("偏差较大"), R.id.cancel);
        Intent log = AppHarness.nextStarted();
        assertEquals(DaiylRecordEditActivity.class.getName(), log.getComponent().getClassName());
        assertEquals("2", log.getStringExtra("stand"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void farFromTheReachAPatrolStartsAsDeviatingAfterTheFaceCheckTheServerAsks() {
        Bitmap me = face();
        JSONObject o = EventTest.post("LoginApp-uploadHeadImg.do", new File[]{save(me, "head.jpg")}, "userDevBean.telphone", "101", "userBean.id", "101");
        assertEquals(o.toJSONString(), "1", o.getString("status"));
        JSONObject param = server.db.seed.getJSONObject("params").getJSONObject("face");
        param.put("sfyzrl", "1");
        param.put("xsd", "80");
        try {
            // 3.3 km south of the reach's start.
            RiverwayInspectionActivity patrol = openPatrol(36.66, 117.02);
            AppHarness.click(patrol, R.id.tv_start);
            click(dialog("正在使用移动网络"), R.id.confirm);
            click(dialog("您当前距离河段较远"), R.id.confirm);
            DetecterActivity check = AppHarness.follow(DetecterActivity.class);
            Camera camera = ReflectionHelpers.getField(check, "mCamera");
            Camera.Size size = camera.getParameters().getPreviewSize();
            // The front camera sees the same face.
            Bitmap frame = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.rgb(200, 200, 200));
            new Canvas(frame).drawBitmap(me, (size.width - me.getWidth()) / 2f, (size.height - me.getHeight()) / 2f, null);
            shadowOf(camera).invokePreviewCallback(FaceDB.ConvertBitmapNV21(frame));
            assertTrue(check.isFinishing());
            assertEquals(null, task());

            InstrumentationRegistry.getInstrumentation().callActivityOnResume(patrol);
            AppHarness.waitUntil("the started patrol", () -> !Const.taskId.isEmpty());
            assertEquals("2", task().getString("standard"));
        } finally {
            param.put("sfyzrl", "0");
            server.db.user("101").put("headUrl", "");
        }
    }

    // ---- helpers the event tests share ----

    /** Signs in as the reach's river chief at its start point, opens the reach from the home list and starts a patrol. */
    static RiverwayInspectionActivity startPatrol() {
        JSONArray start = server.db.reach(REACH).getJSONArray("points").getJSONArray(0);
        RiverwayInspectionActivity patrol = openPatrol(start.getDoubleValue(1), start.getDoubleValue(0));
        AppHarness.click(patrol, R.id.tv_start);
        // On mobile data the app asks first.
        click(dialog("正在使用移动网络"), R.id.confirm);
        AppHarness.waitUntil("the started patrol", () -> patrol.findViewById(R.id.lin_operate).getVisibility() == View.VISIBLE
                && !Const.taskId.isEmpty());
        return patrol;
    }

    /** Signs in as the reach's river chief, at the point, and opens the reach from the home list. */
    static RiverwayInspectionActivity openPatrol(double lat, double lng) {
        fix(lat, lng, 5, 8);
        Activity main = home("hezhang", "Hz123456");
        ListView rivers = main.findViewById(R.id.listview);
        AppHarness.waitUntil("my reaches", () -> rivers.getAdapter() != null && rivers.getAdapter().getCount() > 0);
        for (int i = 0; i < rivers.getAdapter().getCount(); i++) {
            if (REACH.equals(((RiverBean.RowsBean) rivers.getAdapter().getItem(i)).hdbm)) {
                rivers.getAdapter().getView(i, null, rivers).findViewById(R.id.myRiver).performClick();
            }
        }
        RiverwayInspectionActivity patrol = AppHarness.follow(RiverwayInspectionActivity.class);
        AppHarness.services();
        AppHarness.waitUntil("the first fix", () -> !AppHarness.text(patrol, R.id.tv_weather).isEmpty());
        return patrol;
    }

    /**
     * The home screen of a seeded user, signed in from the launcher, with the location services it starts running, once
     * its start-up requests (sent up to 1 s after it opens) are answered: each answer closes the app's one shared dialog.
     */
    static Activity home(String user, String password) {
        Activity main = AppHarness.signIn(user, password);
        AppHarness.services();
        idle(2);
        return main;
    }

    /** The running patrol on the server. */
    static JSONObject task() {
        return server.db.find("task", Const.taskId);
    }

    /** The running patrol's track points on the server. */
    static List<JSONObject> points() {
        return server.db.where("position", p -> p.getString("taskid").equals(Const.taskId));
    }

    static List<JSONObject> taskImages() {
        return server.db.where("taskimg", p -> p.getString("taskid").equals(Const.taskId));
    }

    /** Walks the reach's line from vertex `from` to vertex `to`, each fix waited for until it is a track point on the server. */
    static void walk(RiverwayInspectionActivity patrol, int from, int to) {
        JSONArray line = server.db.reach(REACH).getJSONArray("points");
        for (int i = from; i <= to; i++) {
            JSONArray xy = line.getJSONArray(i % line.size());
            int before = points().size();
            fix(xy.getDoubleValue(1) + (i / line.size()) * 0.001, xy.getDoubleValue(0), 5, 8);
            AppHarness.waitUntil("track point " + i, () -> points().size() > before);
        }
    }

    static double metres(RiverwayInspectionActivity patrol) {
        return Double.parseDouble(AppHarness.text(patrol, R.id.tv_zjl).replace("米", ""));
    }

    /** A GPS fix of the given accuracy (m) from the given number of satellites, as the device's location source reports it. */
    static void fix(double lat, double lng, float accuracy, int satellites) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, AppHarness.gps(lat, lng, accuracy, satellites));
    }

    /** Lets the app run for about the given number of seconds. */
    static void idle(int seconds) {
        int[] ticks = {0};
        AppHarness.waitUntil(seconds + " s", () -> ++ticks[0] >= seconds * 10);
    }

    static final Map<DataSource, ShadowMediaPlayer.MediaInfo> MEDIA = new HashMap<>();

    /** The showing dialog whose text has the words, waiting for it. */
    static Dialog dialog(String words) {
        Dialog[] found = new Dialog[1];
        List<String> seen = new java.util.ArrayList<>();
        try {
            AppHarness.waitUntil("a dialog saying " + words, () -> {
                seen.clear();
                for (Dialog d : ShadowDialog.getShownDialogs()) {
                    View content = d.findViewById(R.id.content);
                    if (d.isShowing() && content instanceof TextView) {
                        seen.add(((TextView) content).getText().toString());
                        if (((TextView) content).getText().toString().contains(words)) {
                            found[0] = d;
                            return true;
                        }
                    }
                }
                return false;
            });
        } catch (AssertionError e) {
            StringBuilder all = new StringBuilder();
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                View content = d.findViewById(R.id.content);
                all.append(d.isShowing()).append(':').append(content instanceof TextView ? ((TextView) content).getText() : "-").append(", ");
            }
            throw new AssertionError(e.getMessage() + "; dialogs shown: " + seen + " of " + all + "; last toast: " + ShadowToast.getTextOfLatestToast());
        }
        return found[0];
    }

    /** Clicks a view of a dialog. */
    static void click(Dialog dialog, int id) {
        assertNotNull("a dialog", dialog);
        dialog.findViewById(id).performClick();
        AppHarness.waitUntil("the click", () -> true);
    }

    /** A small JPEG in the device's camera folder, where the picker finds it. */
    static File photo(String name) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        File f = new File(dir, name);
        Bitmap b = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff3366aa);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return f;
    }

    /** A photo of a face on a light wall: a dark oval with light eyes and mouth. */
    static Bitmap face() {
        int w = 240, h = 320;
        int[] px = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double ox = (x - 120) / 80.0, oy = (y - 160) / 120.0;
                boolean mark = Math.hypot(x - 90, y - 130) < 15 || Math.hypot(x - 150, y - 130) < 15 || x >= 90 && x < 150 && y >= 210 && y < 225;
                int v = ox * ox + oy * oy > 1 ? 200 : mark ? 255 : 60;
                px[y * w + x] = Color.rgb(v, v, v);
            }
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    static File save(Bitmap b, String name) {
        File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return f;
    }

    /** In the picker the caller just opened, ticks the files, presses 完成 and hands the result back to the caller. */
    static void pick(Activity caller, File... files) {
        Intent request = AppHarness.nextStarted();
        assertEquals(PictureSelectorActivity.class.getName(), request.getComponent().getClassName());
        PictureSelectorActivity picker = AppHarness.start(request);
        ListView list = (ListView) find(picker.getWindow().getDecorView(), ListView.class, null);
        for (File f : files) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (f.getName().equals(list.getAdapter().getItem(i))) {
                    list.setItemChecked(i, true);
                }
            }
        }
        find(picker.getWindow().getDecorView(), Button.class, "完成").performClick();
        assertTrue(picker.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppHarness.waitUntil("the picked files", () -> true);
    }
}
