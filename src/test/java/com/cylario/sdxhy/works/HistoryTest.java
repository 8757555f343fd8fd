/*
 * Robolectric tests of the patrol history screens, run against a stub server that is shared across
 * the class and taken from the harness once. Each test first creates a finished patrol through the
 * app's own API calls (patrol), then drives the screens from the home tile or a direct intent and
 * checks the rows, map, photos and dialogs they show. The detail checks rely on patrol ending
 * after 600 s and 1500 m. call, rows and the other static helpers are package-visible so the other
 * tests in this package can reuse them, as OfficePreviewTest does with patrol and openRecord.
 */
package com.cylario.sdxhy.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdxhy.AppHarness;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.api.ApiConfig;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.works.activity.DaiylRecordDetailActivity;
import com.cylario.sdxhy.works.activity.RiverwayEventListActivity;
import com.cylario.sdxhy.works.activity.RiverwayHisListActivity;
import com.cylario.sdxhy.works.activity.RiverwayHisListSearchActivity;
import com.cylario.sdxhy.works.activity.RiverwayinspectionDetailActivity;
import com.cylario.sdxhy.works.vo.startResult;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import stubserver.StubServer;

/** Patrol history and its search, a patrol record's detail, log, events and remark. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * Set once per class and read by every test to look up reaches, tasks and events that the app
     * wrote.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppHarness.server();
    }

    @Before
    public void setUp() {
        // Runs before each test so every test starts from the same device setup; tearDown undoes
        // it.
        SurveyTest.phone();
    }

    @After
    public void tearDown() {
        SurveyTest.shutDown();
    }

    @Test
    public void myHistoryListsMyFinishedPatrolsAndTheSearchFindsThemByName() {
        Activity main = SurveyTest.signIn("shijihz", "Sj123456");
        patrol("AFC30003", "AFC30003-01");
        AppHarness.click(main, R.id.lay_xhjl);
        RiverwayHisListActivity list = AppHarness.follow(RiverwayHisListActivity.class);
        AppHarness.waitUntil("my patrols", () -> rows(list).contains("赵河长"));
        // The row shows the reach name in brackets, read from the stub database so the check
        // follows whatever name the fixture gives that reach.
        assertTrue(rows(list), rows(list).contains("(" + server.db.reach("AFC30003-01").getString("hdmc") + ")"));

        AppHarness.click(list, R.id.et_search);
        RiverwayHisListSearchActivity search = AppHarness.follow(RiverwayHisListSearchActivity.class);
        ((TextView) search.findViewById(R.id.et_search)).setText("不存在的河");
        search.findViewById(R.id.toolbar_right_txt).performClick();
        AppHarness.waitUntil("an empty search", () -> SurveyTest.texts(search.findViewById(R.id.multiview)).contains("暂无数据"));
        ((TextView) search.findViewById(R.id.et_search)).setText(server.db.reach("AFC30003-01").getString("rvnm"));
        search.findViewById(R.id.toolbar_right_txt).performClick();
        AppHarness.waitUntil("the search result", () -> rows(search).contains("赵河长"));
    }

    @Test
    public void myRecordShowsTrackPhotoLogAndEventsAndKeepsTheRemark() {
        Activity main = SurveyTest.signIn("shijihz", "Sj123456");
        String id = patrol("AFA10001", "AFA10001-01");
        RiverwayinspectionDetailActivity detail = openRecord(main, id);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.edit_bz).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.icon_phone).getVisibility());
        // 600 seconds passed to stoptask is formatted as 0 hours, 10 minutes, 0 seconds.
        assertEquals("0小时10分钟0秒", AppHarness.text(detail, R.id.xh_xcys));
        // 1500 metres passed to stoptask shows as 1.50 km.
        assertEquals("1.50km", AppHarness.text(detail, R.id.xh_xclc));
        assertEquals("1条", AppHarness.text(detail, R.id.xh_eventnumber));
        // The three track points that patrol sends are drawn as a single polyline.
        assertEquals(1, map(detail).getPolylines().size());
        // The event that patrol submits with eventname 202 appears as a map marker titled by its
        // type name.
        assertTrue(map(detail).getMarkers().stream().anyMatch(m -> "垃圾漂浮".equals(m.getTitle())));
        AppHarness.waitUntil("the patrol photo", () -> ((ViewGroup) detail.findViewById(R.id.lin_inspection_photo)).getChildCount() == 1);

        AppHarness.click(detail, R.id.edit_bz);
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.content)).setText("河面有漂浮物");
        d.findViewById(R.id.save).performClick();
        AppHarness.waitUntil("the saved remark", () -> AppHarness.text(detail, R.id.xh_bz).equals("河面有漂浮物"));
        // The remark must reach the server's task record as well as the screen.
        assertEquals("河面有漂浮物", server.db.find("task", id).getString("xhbz"));

        AppHarness.click(detail, R.id.xh_dailyRecord);
        DaiylRecordDetailActivity log = AppHarness.follow(DaiylRecordDetailActivity.class);
        assertEquals("小清河巡河日志", AppHarness.text(log, R.id.title));
        assertEquals("来自赵河长", AppHarness.text(log, R.id.username));
        AppHarness.waitUntil("the log's photo", () -> ((ViewGroup) log.findViewById(R.id.lin_inspection_photo)).getChildCount() == 1);

        // Goes back to the detail activity that is still held, not to the log screen, to open the
        // event list.
        AppHarness.click(detail, R.id.xh_eventnumber);
        RiverwayEventListActivity events = AppHarness.follow(RiverwayEventListActivity.class);
        AppHarness.waitUntil("the patrol's events", () -> rows(events).contains("垃圾漂浮"));
    }

    @Test
    public void anotherPatrollersRecordOffersACallInsteadOfTheRemark() {
        SurveyTest.signIn("xunheyuan", "Xh123456");
        // The patrol belongs to the first user, so the record opened later is someone else's.
        String id = patrol("AFB20002", "AFB20002-01");
        // Another phone: nothing of the first user's sign-in is kept.
        RuntimeEnvironment.getApplication().getSharedPreferences(SPUtil.FILE_NAME, 0).edit().clear().commit();
        Activity main = SurveyTest.signIn("shijihz", "Sj123456");
        // Opens the record directly by id, since it is not in the second user's own history.
        RiverwayinspectionDetailActivity detail = AppHarness.start(new Intent(main, RiverwayinspectionDetailActivity.class).putExtra("id", id));
        AppHarness.waitUntil("the record", () -> AppHarness.text(detail, R.id.xh_username).equals("李巡河"));
        assertEquals(View.GONE, detail.findViewById(R.id.edit_bz).getVisibility());
        AppHarness.click(detail, R.id.icon_phone);
        // Confirms the call dialog; the detail activity then starts a dial intent rather than
        // placing the call.
        ShadowDialog.getLatestDialog().findViewById(R.id.save).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000007", dial.getDataString());
    }

    /** From the home screen's history tile to the record with this id. */
    static RiverwayinspectionDetailActivity openRecord(Activity main, String id) {
        AppHarness.click(main, R.id.lay_xhjl);
        RiverwayHisListActivity list = AppHarness.follow(RiverwayHisListActivity.class);
        ListView rows = list.findViewById(R.id.listView);
        // Waits for more than one adapter item, then scans every position except the last,
        // matching the row bean's id.
        AppHarness.waitUntil("my patrols", () -> rows.getAdapter().getCount() > 1);
        for (int i = 0; i < rows.getAdapter().getCount() - 1; i++) {
            if (id.equals(((com.cylario.sdxhy.works.vo.RiverwayHisBean.RowsBean) rows.getAdapter().getItem(i)).id)) {
                // A fresh row view built with no convertView is clicked, because the ListView has
                // not laid out its children.
                View row = rows.getAdapter().getView(i, null, rows);
                row.findViewById(R.id.river_item).performClick();
                RiverwayinspectionDetailActivity detail = AppHarness.follow(RiverwayinspectionDetailActivity.class);
                // The username only becomes non-empty once the record has loaded, so this wait
                // stands for the detail request finishing.
                AppHarness.waitUntil("the record", () -> !AppHarness.text(detail, R.id.xh_username).isEmpty());
                return detail;
            }
        }
        // Reached when no scanned row has this id.
        throw new AssertionError("record " + id + " is not in the history");
    }

    /**
     * A finished patrol of the reach by the signed-in user, made through the app's own calls: start, three track
     * points along the reach, a photo, an event (floating rubbish), the log, then the end after 600 s and 1500 m.
     * Returns the task id.
     */
    static String patrol(String rvcd, String hdbm) {
        StubServer server = AppHarness.server();
        ApiService api = ApiService.getInstance();
        // One formatter serves both the start, log and stop times and the spaced point times.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String now = df.format(new Date());
        com.alibaba.fastjson.JSONArray line = server.db.reach(hdbm).getJSONArray("points");
        // Start and stop are placed at the first point of the reach's line, so the reach needs at
        // least three points for the loop below.
        String lg = line.getJSONArray(0).getString(0), lt = line.getJSONArray(0).getString(1);
        startResult start = call(api.starttask("1", rvcd, hdbm, "晴", now, "", lg, lt, "start"));
        // status must be "1"; the server's message is used as the failure text.
        assertEquals(start.message, "1", start.status);
        for (int i = 0; i < 3; i++) {
            // Timestamps are one second apart: now, now + 1000 ms, now + 2000 ms.
            call(api.putLocationPoint(start.taskid, "", hdbm, line.getJSONArray(i).getString(0), line.getJSONArray(i).getString(1),
                    df.format(new Date(System.currentTimeMillis() + i * 1000L)), "", "", "point"));
        }
        call(api.reportRiverPhoto(start.taskid, lg, lt, Collections.singletonList(photo()), "photo"));
        Map<String, String> event = new HashMap<>();
        event.put("userDevBean.telphone", ApiService.userid);
        event.put("eventBean.reporterid", ApiService.userid);
        event.put("eventBean.eventtype", "2");
        event.put("eventBean.eventname", "202");
        event.put("eventBean.reportdate", now);
        event.put("eventBean.lgtd", lg);
        event.put("eventBean.lttd", lt);
        event.put("eventBean.rvcd", rvcd);
        event.put("eventBean.hdbm", hdbm);
        event.put("eventBean.clfs", "2");
        event.put("eventBean.taskid", start.taskid);
        // This upload returns no Observable, so the wait below polls the stub database for an
        // event carrying this task id instead.
        ApiService.sendMulFileRequest(ApiConfig.BASEURL + "EventApp-submitEventApp.do", "upload", Collections.singletonList(photo()),
                new ArrayList<>(), new ArrayList<>(), event, true);
        AppHarness.waitUntil("the patrol's event", () -> !server.db.where("event", e -> start.taskid.equals(e.getString("taskid"))).isEmpty());
        call(api.getDaiylRecordReportData(now, "小清河巡河日志", "河道整洁", start.taskid, "log"));
        // The 600 and 1500 values here drive the duration and distance that
        // myRecordShowsTrackPhotoLogAndEventsAndKeepsTheRemark checks.
        call(api.stoptask(start.taskid, now, "600", "1500", "", lg, lt, "stop"));
        return start.taskid;
    }

    /** A photo file as the camera left it (the upload does not look inside it). */
    static File photo() {
        // Each call rewrites the same file in external storage.
        File f = new File(Environment.getExternalStorageDirectory(), "patrol.jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return f;
    }

    /** Runs one of the app's requests and waits for its answer on the main looper. */
    @SuppressWarnings("unchecked")
    static <T> T call(Observable<T> request) {
        Object[] out = new Object[1];
        // Either the first value or the error lands in the single slot, and the wait ends once it
        // is non-null.
        request.subscribe(v -> out[0] = v, e -> out[0] = e);
        AppHarness.waitUntil("the server's answer", () -> out[0] != null);
        if (out[0] instanceof Throwable) {
            // An error from the request fails the test with the cause attached.
            throw new AssertionError((Throwable) out[0]);
        }
        return (T) out[0];
    }

    /**
     * Returns the map object behind the activity's map view so tests can inspect its polylines and
     * markers.
     */
    static com.amap.api.maps.AMap map(Activity a) {
        return ((com.amap.api.maps.MapView) a.findViewById(R.id.map)).getMap();
    }

    /** The text of every row the list shows. */
    static String rows(Activity a) {
        ListView list = a.findViewById(R.id.listView);
        StringBuilder b = new StringBuilder();
        // The adapter is checked on every pass, so a list without one yields an empty string and
        // waitUntil simply polls again.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            b.append(SurveyTest.texts(list.getAdapter().getView(i, null, list))).append('\n');
        }
        return b.toString();
    }
}
