/*
 * Checks clearance reporting through the report form against the stub server. The first test
 * reports a problem with a photo, a video and a voice note, linked to a nearby problem. The second
 * reports a legal project, and the third reports both while offline, queues them, then uploads
 * them. Going offline means pointing ApiConfig.BASEURL at a closed local port. Each test then
 * compares the newest record by user "103" in the server's qwzz or shxm table with what was
 * entered.
 */
package com.cylario.sdxhy.clear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.cylario.sdxhy.AppHarness;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.api.ApiConfig;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.service.UploadService;
import com.cylario.sdxhy.works.activity.ClearEventDetailActivity;
import com.cylario.sdxhy.works.activity.ClearViolationListVpActivity;
import com.cylario.sdxhy.works.activity.ClearViolationReportActivity;
import com.cylario.sdxhy.works.fragment.ClearViolationListFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ClearReportTest {
    private static StubServer server;

    @BeforeClass
    public static void server() {
        server = AppHarness.server();
    }

    @Test
    public void reportsAProblemWithPhotoVideoAndVoiceLinkedToANearbyOne() {
        String near = Clears.problem("101");
        ClearViolationReportActivity form = Clears.located(Clears.main(), R.id.lay_qwtb, ClearViolationReportActivity.class);
        // The nearby count is awaited only after check2 is tapped.
        AppHarness.click(form, R.id.check2);
        AppHarness.waitUntil("the nearby count", () -> AppHarness.text(form, R.id.tv_near_event).matches("附近发现\\d+个清违整治问题.*"));

        AppHarness.click(form, R.id.tv_near_event);
        Intent nearIntent = AppHarness.nextStarted();
        ClearViolationListVpActivity nearList = AppHarness.start(nearIntent);
        ListView rows = Clears.list(nearList, ClearViolationListFragment.class);
        // More than one row means the nearby list has loaded past a single entry.
        AppHarness.waitUntil("nearby problems", () -> rows.getAdapter().getCount() > 1);
        Clears.row(rows, Clears.position(rows, near)).performClick();
        Intent detailIntent = AppHarness.nextStarted();
        ClearEventDetailActivity detail = AppHarness.start(detailIntent);
        // 确认同一问题 (confirm same problem) links the new report to this nearby problem.
        AppHarness.waitUntil("the detail", () -> detail.findViewById(R.id.pro_txt).getVisibility() == View.VISIBLE
                && AppHarness.text(detail, R.id.pro_txt).equals("确认同一问题"));
        AppHarness.click(detail, R.id.pro_txt);
        // The detail's result goes back to the list first, and the list's result then goes to the
        // form.
        AppHarness.returnTo(nearList, detailIntent, detail);
        AppHarness.returnTo(form, nearIntent, nearList);
        // Returning from the link fills the form's length field, which the test expects to read
        // "12".
        assertEquals("12", AppHarness.text(form, R.id.et_des_syax_length));

        AppHarness.choose(form, R.id.tv_type1);
        Clears.pick(form, R.id.addView, "problem.jpg");
        Clears.pick(form, R.id.addVideo, "problem.mp4");
        Clears.record(form, R.id.tv_audio);
        Clears.type(form, R.id.et_des_dx, "河道内堆放建筑垃圾");
        Clears.type(form, R.id.et_des_syax_area, "40");
        AppHarness.click(form, R.id.zxcl);
        Clears.answer("上报成功");

        JSONObject saved = Clears.newest("qwzz", "103");
        // The saved problem's glid is the nearby problem's id.
        assertEquals(near, saved.getString("glid"));
        assertEquals("11", saved.getString("wtlx_xl"));
        assertEquals(1, saved.getJSONArray("beforeImg").size());
        // The video and voice are uploaded as files, and their URLs end in .mp4 and .m4a.
        assertTrue(saved.getString("videoUrl").endsWith(".mp4"));
        assertTrue(saved.getString("voiceUrl").endsWith(".m4a"));
    }

    @Test
    public void reportsALegalProject() {
        Activity main = Clears.main();
        ClearViolationReportActivity form = Clears.located(main, R.id.lay_qwtb, ClearViolationReportActivity.class);
        Clears.fillProject(form);
        AppHarness.click(form, R.id.zxcl);
        Clears.answer("涉水项目上报成功");
        JSONObject saved = Clears.newest("shxm", "103");
        // A legal project is saved with sfhf "1", and its type and category are stored by name.
        assertEquals("1", saved.getString("sfhf"));
        assertEquals("跨河桥梁", saved.getString("wtlxnm"));
        assertEquals("已审批", saved.getString("xmlbnm"));
        assertEquals("北园大桥", saved.getString("rl_item_nm"));
    }

    @Test
    public void reportsMadeOfflineAreQueuedThenUploaded() throws Exception {
        Activity main = Clears.main();
        ClearViolationReportActivity problem = Clears.located(main, R.id.lay_qwtb, ClearViolationReportActivity.class);
        Clears.fillProblem(problem);
        Clears.type(problem, R.id.et_des_dx, "河道内堆放建筑垃圾未清运");
        // Table sizes are taken before the offline saves, so each table should grow by exactly one
        // once the queue is sent.
        int problems = server.db.table("qwzz").size(), projects = server.db.table("shxm").size();
        // The form is filled while online, and only the submit runs offline.
        String online = offline();
        AppHarness.click(problem, R.id.zxcl);
        // The save fails over to the upload queue; 已保存至上传列表中 means saved to the upload list.
        Clears.confirm(Clears.answer("已保存至上传列表中"), problem);
        assertEquals(1, ApiService.readClearEventDataFromDB("103").size());
        // A person's two reports are seconds apart: the queue knows its rows by their time to the second.
        Thread.sleep(1000);
        // Back online, the upload service the save started may send the queued problem at any time from here.
        ApiConfig.BASEURL = online;
        ClearViolationReportActivity project = Clears.located(main, R.id.lay_qwtb, ClearViolationReportActivity.class);
        Clears.fillProject(project);
        // The returned address is not needed here, since online already holds it.
        offline();
        AppHarness.click(project, R.id.zxcl);
        Clears.answer("已保存至上传列表中");
        // Problems and projects are queued in separate stores, and each holds one entry.
        assertEquals(1, ApiService.readHfClearEventDataFromDB("103").size());

        ApiConfig.BASEURL = online;
        // Creating the service starts it sending the queue to the now reachable server.
        ServiceController<UploadService> upload = Robolectric.buildService(UploadService.class).create();
        // The queue is sent once readDataFromDB("103") is empty.
        AppHarness.waitUntil("the queue sent", () -> ApiService.readDataFromDB("103").isEmpty());
        upload.destroy(); // its timer polls until the service ends
        assertEquals(problems + 1, server.db.table("qwzz").size());
        assertEquals(projects + 1, server.db.table("shxm").size());
        assertEquals("河道内堆放建筑垃圾未清运", Clears.newest("qwzz", "103").getString("wt_descr"));
        assertEquals("北园大桥", Clears.newest("shxm", "103").getString("rl_item_nm"));
    }

    /** Points the app at a closed port, as when the phone has no network; returns the address it had. */
    static String offline() throws java.io.IOException {
        String online = ApiConfig.BASEURL;
        try (ServerSocket s = new ServerSocket(0)) {
            // Port 0 makes the system pick a free port. The socket closes when the try block ends,
            // so nothing in the test listens there. The path suffix keeps the same shape as the
            // real base address.
            ApiConfig.BASEURL = "http://127.0.0.1:" + s.getLocalPort() + "/sdhzsys/app-";
        }
        return online;
    }
}
