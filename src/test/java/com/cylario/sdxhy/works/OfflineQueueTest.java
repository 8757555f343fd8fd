/*
 * These tests cut the app off from the stub server by pointing ApiConfig.BASEURL at a closed local
 * port. They then check that a river event, a clearance report and a track point each land in the
 * local upload queue instead of on the server. Each test then restores the saved base URL, runs
 * the started services through AppHarness.services, and waits until the queue read through
 * ApiService is empty and the server table has grown by one. The stub server and the static base
 * URL are shared state: device saves the URL and tearDown puts it back.
 */
package com.cylario.sdxhy.works;

import static com.cylario.sdxhy.works.PatrolTest.click;
import static com.cylario.sdxhy.works.PatrolTest.dialog;
import static com.cylario.sdxhy.works.PatrolTest.home;
import static com.cylario.sdxhy.works.PatrolTest.photo;
import static com.cylario.sdxhy.works.PatrolTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSONObject;
import com.cylario.sdxhy.AppHarness;
import com.cylario.sdxhy.Const;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.api.ApiConfig;
import com.cylario.sdxhy.bean.PointDBJson;
import com.cylario.sdxhy.home.activity.ClearOfflineListActivity;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.works.activity.ClearViolationReportActivity;
import com.cylario.sdxhy.works.activity.RiverSelectListActivity;
import com.cylario.sdxhy.works.activity.RiverwayInspectionActivity;
import com.cylario.sdxhy.works.activity.RiverwayReportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.List;

import stubserver.StubServer;

/**
 * The offline queue: what cannot reach the server is kept in the ActiveAndroid table (db/PointToUploadDB) and
 * service/UploadService sends it once the server can be reached, deleting each row the server took.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineQueueTest {
    /**
     * Shared by the whole class; startServer also hands it to PatrolTest so that its helpers
     * (reset, points, dialog) read the same tables.
     */
    static StubServer server;
    /**
     * The reachable base URL. unreachable overwrites the static ApiConfig.BASEURL, so this value
     * is what each test restores mid-way and what tearDown restores.
     */
    private String online;

    @BeforeClass
    public static void startServer() {
        server = AppHarness.server();
        // PatrolTest.reset and PatrolTest.points dereference PatrolTest.server, which PatrolTest's
        // own @BeforeClass would otherwise set. Without this line those calls from this class
        // would find no server.
        PatrolTest.server = server;
    }

    @Before
    public void device() {
        PatrolTest.setUpDevice();
        // It is read after setUpDevice so that the saved value is the address of the running stub
        // server.
        online = ApiConfig.BASEURL;
    }

    @After
    public void tearDown() {
        // BASEURL is static, so a test failing while offline would otherwise leave the next test
        // pointed at the closed port.
        ApiConfig.BASEURL = online;
        PatrolTest.reset();
    }

    @Test
    public void aRiverEventThatCannotReachTheServerIsQueuedAndUploadedLater() {
        PatrolTest.fix(36.693, 117.03, 5, 8);
        Activity main = home("hezhang", "Hz123456");
        AppHarness.click(main, R.id.lay_sbsj);
        RiverwayReportActivity form = AppHarness.follow(RiverwayReportActivity.class);
        AppHarness.waitUntil("the located address", () -> !AppHarness.text(form, R.id.tv_dz).isEmpty());
        EventTest.fill(form, "河道内有枯枝堵塞");
        // The count is taken before submitting so that the later check is relative to whatever
        // rows the table already holds.
        int before = server.db.table("event").size();
        unreachable();
        AppHarness.click(form, R.id.zxcl);
        click(dialog("已保存至上传列表中"), R.id.save);
        assertTrue(form.isFinishing());
        // The queue is read under key "101", the same key the later wait polls through
        // readDataFromDB.
        List<PointDBJson> queued = ApiService.readEventDataFromDB("101");
        assertEquals(1, queued.size());
        assertEquals("河道内有枯枝堵塞", queued.get(0).eventDesc);

        ApiConfig.BASEURL = online;
        AppHarness.services();
        // Sending runs in the service, so the test polls until the queued row is deleted, which
        // happens once the server takes it.
        AppHarness.waitUntil("the queue sent", () -> ApiService.readDataFromDB("101").isEmpty());
        assertEquals(before + 1, server.db.table("event").size());
        JSONObject e = server.db.table("event").get(0);
        assertEquals("河道内有枯枝堵塞", e.getString("eventcontent"));
        // The server's report date must equal the point time stored when the event was queued, not
        // the time of the upload.
        assertEquals(queued.get(0).pointTime, e.getString("reportdate"));
        assertEquals(1, e.getJSONArray("beforeImgArray").size());
    }

    @Test
    public void aClearanceReportSavedOfflineIsListedUntilUploadServiceSendsIt() {
        Activity main = home("qingwei", "Qw123456");
        AppHarness.click(main, R.id.lay_qwtb);
        ClearViolationReportActivity form = AppHarness.follow(ClearViolationReportActivity.class);
        PatrolTest.fix(36.6932, 117.0301, 5, 8);
        AppHarness.services();
        // Services are run first because the located point on the form comes from the location
        // services.
        AppHarness.waitUntil("the located point", () -> !AppHarness.text(form, R.id.et_dz_lgtd).isEmpty());
        // The form asks for its project types and visit categories 1 s and 2 s after it opens.
        PatrolTest.idle(3);
        AppHarness.click(form, R.id.tv_hlmc);
        RiverSelectListActivity rivers = AppHarness.follow(RiverSelectListActivity.class);
        ListView list = rivers.findViewById(R.id.listview);
        AppHarness.waitUntil("nearby rivers", () -> list.getAdapter().getCount() > 1);
        // This ticks the first nearby river; toolbar_right_txt then confirms the choice and
        // returns to the form.
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_river).performClick();
        AppHarness.click(rivers, R.id.toolbar_right_txt);
        AppHarness.click(form, R.id.check2);
        AppHarness.choose(form, R.id.tv_type1);
        AppHarness.click(form, R.id.addView);
        pick(form, photo("dump.jpg"));
        ((TextView) form.findViewById(R.id.et_des_dx)).setText("岸边倾倒渣土");
        ((TextView) form.findViewById(R.id.et_des_syax_length)).setText("20");
        ((TextView) form.findViewById(R.id.et_des_syax_area)).setText("60");
        int before = server.db.table("qwzz").size();
        unreachable();
        AppHarness.click(form, R.id.zxcl);
        // Here the dialog is only awaited, not clicked, so the form stays as the app leaves it.
        dialog("已保存至上传列表中");
        ApiConfig.BASEURL = online;

        // Back on the home screen, its badge counts the queued report and opens the queue.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        // onResume is called by hand so the home screen re-reads the queue and shows the badge
        // with a count of 1.
        assertEquals(View.VISIBLE, main.findViewById(R.id.fra_offine).getVisibility());
        assertEquals("1", AppHarness.text(main, R.id.tip_offine_num));
        AppHarness.click(main, R.id.fra_offine);
        ClearOfflineListActivity queue = AppHarness.follow(ClearOfflineListActivity.class);
        ListView rows = queue.findViewById(R.id.listview);
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("岸边倾倒渣土", ((PointDBJson) rows.getAdapter().getItem(0)).dxms);

        AppHarness.services();
        // The open queue list empties as the upload succeeds; queue "103" is then checked
        // directly.
        AppHarness.waitUntil("the queue sent", () -> rows.getAdapter().getCount() == 0);
        assertTrue(ApiService.readDataFromDB("103").isEmpty());
        assertEquals(before + 1, server.db.table("qwzz").size());
    }

    @Test
    public void trackPointsTakenWithoutNetworkAreQueuedAndSentWhenItReturns() {
        RiverwayInspectionActivity patrol = PatrolTest.startPatrol();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the device reports itself offline, on top of the unreachable URL.
        shadowOf(cm).setActiveNetworkInfo(null);
        unreachable();
        PatrolTest.fix(36.693, 117.03, 5, 8);
        // LocationService's upload thread queues the point, then asks for UploadService.
        AppHarness.waitUntil("the upload service asked for", () -> requested("com.cylario.uploadservice"));
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Clearing the last known fix stops further points being queued, so the queue holds
        // exactly the one point.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        List<PointDBJson> queued = ApiService.readDataFromDB("101");
        assertEquals(1, queued.size());
        assertEquals("true", queued.get(0).isPoint);
        // The point exists only in the queue, marked isPoint "true"; the server has no track point
        // yet.
        assertEquals(0, PatrolTest.points().size());

        ApiConfig.BASEURL = online;
        AppHarness.services();
        AppHarness.waitUntil("the queue sent", () -> ApiService.readDataFromDB("101").isEmpty());
        assertEquals(1, PatrolTest.points().size());
        assertEquals("117.03", PatrolTest.points().get(0).getString("lgtd"));
        // Track recording is still on after the offline stretch.
        assertTrue(Const.IsRecordTrack);
    }

    /** Whether the app asked for a service by this action since the services last ran. */
    static boolean requested(String action) {
        // Scans the service starts Robolectric recorded on the application, matching only by
        // action.
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            if (action.equals(i.getAction())) {
                return true;
            }
        }
        return false;
    }

    /** Points the app at a closed port, as when the phone's network reaches nothing. */
    static void unreachable() {
        // Port 0 lets the system choose a free port. The socket closes when the try block ends, so
        // nothing is listening there and connections are refused.
        try (ServerSocket s = new ServerSocket(0)) {
            ApiConfig.BASEURL = "http://127.0.0.1:" + s.getLocalPort() + "/sdhzsys/app-";
        } catch (IOException e) {
            // Failing to bind the socket fails the test.
            throw new AssertionError(e);
        }
    }
}
