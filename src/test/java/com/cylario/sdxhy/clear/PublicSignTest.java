/*
 * Tests the notice-board report and history screens against the stub server, as the user whose
 * phone number is 103. The first test fills the report form through Clears (a located point on the
 * chosen river, the first type and one camera photo), then checks the newest "gsp" row that user
 * 103 owns. The second test posts two reports straight to the server with sign, opens the history
 * list from the home tile, follows one row to its detail and deletes the other.
 */
package com.cylario.sdxhy.clear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.cylario.sdxhy.AppHarness;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.works.activity.PublicEventDetailActivity;
import com.cylario.sdxhy.works.activity.PublicSignListActivity;
import com.cylario.sdxhy.works.activity.PublicSignReportActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PublicSignTest {
    private static StubServer server;

    @BeforeClass
    public static void server() {
        server = AppHarness.server();
    }

    @Test
    public void reportsANoticeBoard() {
        PublicSignReportActivity form = Clears.located(Clears.main(), R.id.lay_gsptb, PublicSignReportActivity.class);
        AppHarness.choose(form, R.id.tv_type1);
        Clears.pick(form, R.id.addView, "board.jpg");
        AppHarness.click(form, R.id.zxcl);
        Clears.answer("公示牌上报成功");
        // Clears.newest gives the first row of the table that user 103 owns, so these checks read
        // the report this form just saved.
        JSONObject saved = Clears.newest("gsp", "103");
        assertEquals("公示牌缺失", saved.getString("wtlx"));
        assertEquals("AFA10001-01", saved.getString("hdbm"));
        assertEquals(1, saved.getJSONArray("imgs").size());
    }

    @Test
    public void historyOpensADetailAndDeletes() {
        // The type "2" report is the one whose detail must show "信息有误" below, and the type "1"
        // report is the one deleted.
        String shown = sign("2"), deleted = sign("1");
        AppHarness.click(Clears.main(), R.id.lay_gspls);
        ListView rows = AppHarness.follow(PublicSignListActivity.class).findViewById(R.id.listview);
        // The list loads from the server later, so the test waits for both rows; without the wait,
        // Clears.position would throw AssertionError for a row not yet listed.
        AppHarness.waitUntil("my reports", () -> ClearHistoryTest.has(rows, shown) && ClearHistoryTest.has(rows, deleted));

        Clears.row(rows, Clears.position(rows, shown)).performClick();
        PublicEventDetailActivity detail = AppHarness.follow(PublicEventDetailActivity.class);
        AppHarness.waitUntil("the detail", () -> AppHarness.text(detail, R.id.eventname).equals("信息有误"));

        // Clears.row draws the row fresh through the adapter, so its delete button has its
        // listener; the latest dialog after the click is the confirm prompt.
        Clears.row(rows, Clears.position(rows, deleted)).findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        AppHarness.waitUntil("the list without it", () -> !ClearHistoryTest.has(rows, deleted));
        // Checks the server as well as the list, so a row that was only hidden on screen would
        // fail here.
        assertNull(server.db.find("gsp", deleted));
    }

    /** A notice-board report of that type by the clearance user; returns its id. */
    private static String sign(String type) {
        // Posts straight to the save endpoint and skips the form, so the history test needs no
        // located point or photo.
        AppHarness.post("GspApp-saveGsp.do", "userDevBean.telphone", "103", "gspAppBean.wtlx", type, "gspAppBean.hdbm", "AFA10001-01",
                "gspAppBean.rvnm", "小清河", "gspAppBean.hdmc", "历下段", "gspAppBean.hhlx", "1", "gspAppBean.addr", "北园大街",
                "gspAppBean.lgtd", "117.0301", "gspAppBean.lttd", "36.6932");
        return Clears.newest("gsp", "103").getString("id");
    }
}
