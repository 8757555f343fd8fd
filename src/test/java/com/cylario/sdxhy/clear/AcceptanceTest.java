/*
 * Covers the clearance acceptance flow against the stub server: accepting a nearby problem picked
 * from the form's nearby list, reporting a problem the list missed, and unlinking or deleting
 * entries in the acceptance history. Screens that return a result are started by hand from the
 * captured intent, and AppHarness.returnTo hands their result back to the caller. Results are
 * checked by reading the server's qwys (acceptance) and qwzz (problem) tables directly.
 * ClearHistoryTest.has tells whether a list shows a record id.
 */
package com.cylario.sdxhy.clear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSONObject;
import com.cylario.sdxhy.AppHarness;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.works.activity.ClearViolationReportActivity;
import com.cylario.sdxhy.works.activity.ClearYsEventDetailActivity;
import com.cylario.sdxhy.works.activity.ClearYsListActivity;
import com.cylario.sdxhy.works.activity.ClearYsNearEventDetailActivity;
import com.cylario.sdxhy.works.activity.ClearYsNearListActivity;
import com.cylario.sdxhy.works.activity.ClearYsReportActivity;
import com.cylario.sdxhy.works.activity.ClearYsUnbindGlEventDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AcceptanceTest {
    /**
     * Matches the form's nearby count, such as "附近发现3个清违整治问题，点击选择"; group 1 captures the number,
     * here 3.
     */
    private static final String COUNT = "附近发现(\\d+)个清违整治问题.*";
    /**
     * Kept so the tests can read server.db directly.
     */
    private static StubServer server;

    @BeforeClass
    public static void server() {
        server = AppHarness.server();
    }

    @Test
    public void acceptsANearbyProblemWhichIsThenClosed() {
        String problem = Clears.problem("101");
        ClearYsReportActivity form = Clears.located(Clears.main(), R.id.lay_qwys, ClearYsReportActivity.class);
        // The count is loaded after the position is known, so the form is polled until the text
        // has the counted shape.
        AppHarness.waitUntil("the nearby count", () -> AppHarness.text(form, R.id.tv_near_event).matches(COUNT));

        AppHarness.click(form, R.id.tv_near_event);
        // Captures the started intent instead of following it, so the list's result can later be
        // returned to the form.
        Intent nearIntent = AppHarness.nextStarted();
        ClearYsNearListActivity near = AppHarness.start(nearIntent);
        ListView rows = near.findViewById(R.id.listview);
        AppHarness.waitUntil("nearby problems", () -> ClearHistoryTest.has(rows, problem));
        Clears.row(rows, Clears.position(rows, problem)).performClick();
        Intent detailIntent = AppHarness.nextStarted();
        ClearYsNearEventDetailActivity detail = AppHarness.start(detailIntent);
        // The detail loads asynchronously; the 确认验收 (confirm acceptance) button label means it is
        // ready.
        AppHarness.waitUntil("the detail", () -> AppHarness.text(detail, R.id.pro_txt).equals("确认验收"));
        AppHarness.click(detail, R.id.pro_txt);
        // Results are passed back innermost first: the detail's choice goes to the list, then the
        // list's choice goes to the form.
        AppHarness.returnTo(near, detailIntent, detail);
        AppHarness.returnTo(form, nearIntent, near);
        // The form shows tv_event_gl only once a problem is linked to it.
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_event_gl).getVisibility());

        AppHarness.choose(form, R.id.tv_type1);
        AppHarness.click(form, R.id.checkaf1);
        Clears.pick(form, R.id.addView, "accepted.jpg");
        Clears.type(form, R.id.et_des_dx, "违建已拆除");
        AppHarness.click(form, R.id.zxcl);
        Clears.answer("验收上报成功");
        // The newest acceptance by user "103" is the one just submitted.
        JSONObject accepted = Clears.newest("qwys", "103");
        assertEquals(problem, accepted.getString("qwzzid"));
        assertEquals("已整改到位", accepted.getString("type"));
        // Accepting the problem sets its zzhxh to "1", which the test name treats as closed.
        assertEquals("1", server.db.find("qwzz", problem).getString("zzhxh"));
    }

    @Test
    public void aMissedProblemIsReportedFromTheAcceptanceForm() {
        Clears.problem("101");
        Activity main = Clears.main();
        ClearYsReportActivity form = Clears.located(main, R.id.lay_qwys, ClearYsReportActivity.class);
        AppHarness.waitUntil("the nearby count", () -> AppHarness.text(form, R.id.tv_near_event).matches(COUNT));
        // replaceAll with "$1" keeps only the captured digits; for example "附近发现3个清违整治问题，点击选择"
        // gives 3.
        int before = Integer.parseInt(AppHarness.text(form, R.id.tv_near_event).replaceAll(COUNT, "$1"));

        AppHarness.click(form, R.id.tv_lose);
        ClearViolationReportActivity missed = AppHarness.follow(ClearViolationReportActivity.class);
        // When the report form is opened from the acceptance form, its lin_sfaf section is hidden.
        assertEquals(View.GONE, missed.findViewById(R.id.lin_sfaf).getVisibility());
        Clears.at(36.6932, 117.0301);
        // The point is set after the form opens, and the longitude field filling up shows the form
        // picked it up.
        AppHarness.waitUntil("the located point", () -> !AppHarness.text(missed, R.id.et_dz_lgtd).isEmpty());
        Clears.river(missed);
        Clears.fillProblem(missed);
        AppHarness.click(missed, R.id.zxcl);
        Clears.confirm(Clears.answer("清违问题上报成功"), missed);
        // A problem reported this way is saved with visit "0".
        assertEquals("0", Clears.newest("qwzz", "103").getString("visit"));

        // Back on the acceptance form, which counts the nearby problems again.
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        // Pausing and resuming the form makes it recount, and the new problem is near the same
        // point, so the count should be one higher.
        system.callActivityOnPause(form);
        system.callActivityOnResume(form);
        AppHarness.waitUntil("the new count", () -> AppHarness.text(form, R.id.tv_near_event).equals(
                "附近发现" + (before + 1) + "个清违整治问题，点击选择"));
    }

    @Test
    public void acceptanceHistoryUnlinksAndDeletes() {
        // Two problems are used because unlinking one and deleting the other each reset a
        // different problem's zzhxh.
        String first = Clears.problem("101"), second = Clears.problem("101");
        String unlinked = accept(first), deleted = accept(second);
        AppHarness.click(Clears.main(), R.id.lay_ysls);
        ListView rows = AppHarness.follow(ClearYsListActivity.class).findViewById(R.id.listview);
        // Both rows must be shown before either is tapped, because the row positions are read from
        // the loaded list.
        AppHarness.waitUntil("my acceptances", () -> ClearHistoryTest.has(rows, unlinked) && ClearHistoryTest.has(rows, deleted));

        Clears.row(rows, Clears.position(rows, unlinked)).performClick();
        ClearYsEventDetailActivity detail = AppHarness.follow(ClearYsEventDetailActivity.class);
        AppHarness.waitUntil("the link", () -> detail.findViewById(R.id.pro_gl).getVisibility() == View.VISIBLE
                && AppHarness.text(detail, R.id.pro_gl).equals("查看验收问题"));
        AppHarness.click(detail, R.id.pro_gl);
        ClearYsUnbindGlEventDetailActivity linked = AppHarness.follow(ClearYsUnbindGlEventDetailActivity.class);
        // The linked screen is ready once it shows the first problem's number from the server.
        AppHarness.waitUntil("the problem", () -> AppHarness.text(linked, R.id.tv_xh).equals(server.db.find("qwzz", first).getString("xh")));
        AppHarness.click(linked, R.id.pro_gl);
        AppHarness.waitUntil("the unlinked screen to close", linked::isFinishing);
        // Unlinking keeps the acceptance but empties its qwzzid, and it reopens the problem (zzhxh
        // back to "0").
        assertEquals("", server.db.find("qwys", unlinked).getString("qwzzid"));
        assertEquals("0", server.db.find("qwzz", first).getString("zzhxh"));

        Clears.row(rows, Clears.position(rows, deleted)).findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        AppHarness.waitUntil("the list without it", () -> !ClearHistoryTest.has(rows, deleted));
        // Deleting removes the acceptance row entirely and also reopens its problem.
        assertNull(server.db.find("qwys", deleted));
        assertEquals("0", server.db.find("qwzz", second).getString("zzhxh"));
    }

    /** An acceptance by the clearance user that found the problem put right; returns its id. */
    private static String accept(String problem) {
        // Saves the acceptance straight to the server, without the form, as user "103" with sfys
        // and type "1", a river code and a fixed point.
        AppHarness.post("QwzzApp-saveQwys.do", "userDevBean.telphone", "103", "qwysAppBean.qwzzid", problem, "qwysAppBean.sfys", "1",
                "qwysAppBean.type", "1", "qwysAppBean.yswtms", "已拆除",
                "qwysAppBean.hdbm", "AFA10001-01", "qwysAppBean.lgtd", "117.0301", "qwysAppBean.lttd", "36.6932");
        // The id is read back as the newest acceptance by "103", so calls must not overlap with
        // other saves by that user.
        return Clears.newest("qwys", "103").getString("id");
    }
}
