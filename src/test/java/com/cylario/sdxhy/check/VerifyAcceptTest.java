/*
 * Drives the problem-check screens end to end under Robolectric: the acceptance to-do list and
 * acceptance history, verifying a spot-checked problem as true or untrue, and accepting a
 * rectified problem. AppHarness.server() runs once per class before any test. Each test seeds
 * problems through Checks. It then taps through the real activities by view id and follows each
 * activity that gets started. Last, it reads the record back with Checks.record to check the
 * fields the app sent. The two verify tests reach their form through verifyForm.
 */
package com.cylario.sdxhy.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.navi.model.NaviLatLng;
import com.cylario.sdxhy.AppHarness;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.check.activity.CheckHsUpdateActivity;
import com.cylario.sdxhy.check.activity.CheckQwDetailActivity;
import com.cylario.sdxhy.check.activity.CheckRandomListActivity;
import com.cylario.sdxhy.check.activity.CheckYsListActivity;
import com.cylario.sdxhy.check.activity.CheckYsListHisActivity;
import com.cylario.sdxhy.check.activity.CheckYsUpdateActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VerifyAcceptTest {
    @BeforeClass
    public static void server() {
        AppHarness.server();
    }

    /** The spot-checked problems waiting for acceptance near me, and my acceptance history with a delete. */
    @Test
    public void listsProblemsToAcceptAndMyAcceptanceHistory() {
        // The first problem is only spot-checked, so it belongs on the to-do list. The second is
        // already accepted under user "101", so it belongs only in the history.
        Checks.spotChecked(Checks.problem("1", "YS-T-TODO", 36.6700, 117.1400), "104");
        String done = Checks.accepted(Checks.problem("1", "YS-T-DONE", 36.6931, 117.0302), "101");
        Activity main = Checks.main();
        AppHarness.click(main, R.id.lay_ys);
        CheckYsListActivity todo = AppHarness.follow(CheckYsListActivity.class);
        // The position is set after the list opens, at the to-do problem's own coordinates, and
        // the row is awaited from there.
        Checks.at(36.6700, 117.1400);
        ListView rows = todo.findViewById(R.id.listview);
        Checks.rowWith(rows, "YS-T-TODO");
        // An accepted problem must not come back on the to-do list.
        assertFalse(Checks.rows(rows).contains("YS-T-DONE"));

        AppHarness.click(main, R.id.lay_ys_his);
        CheckYsListHisActivity his = AppHarness.follow(CheckYsListHisActivity.class);
        ListView mine = his.findViewById(R.id.listview);
        // A non-zero position is set before navigating, and the route's start point is expected to
        // carry it.
        Checks.at(36.6800, 117.0200);
        NaviLatLng start = Checks.navigate(Checks.rowWith(mine, "YS-T-DONE")).getParcelableExtra("start");
        // With a delta of 1e-6, any latitude within a millionth of a degree of zero counts as the
        // unset 0,0 and fails.
        assertNotEquals("the route starts where the phone is, not at 0,0", 0, start.getLatitude(), 1e-6);
        Checks.rowWith(mine, "YS-T-DONE").findViewById(R.id.tv_delete).performClick();
        // The delete dialog takes a typed reason before its 确定 (OK) button is pressed.
        Checks.type(ShadowDialog.getLatestDialog(), "验收记录有误");
        AppHarness.press("确定");
        // The row's removal is polled, so the assertion below runs only after the list has
        // refreshed without the row.
        AppHarness.waitUntil("the row gone", () -> !Checks.rows(mine).contains("YS-T-DONE"));
        // The deleted acceptance is still on the server, flagged with issc "1" instead of being
        // removed.
        assertEquals("1", Checks.record(done).getString("issc"));
    }

    /** Verifying a problem from the spot-check list's detail ("核查"): true, with type and photo; it leaves the list. */
    @Test
    public void verifiesAProblemAsTrue() {
        String id = Checks.selfChecked(Checks.problem("1", "HC-T-YES", 36.7000, 117.1200), "104");
        CheckHsUpdateActivity form = verifyForm("HC-T-YES", 36.7000, 117.1200);
        AppHarness.click(form, R.id.hecha);
        AppHarness.click(form, R.id.shi);
        AppHarness.choose(form, R.id.lx_txt);
        Checks.pick(form, R.id.addView, "verify.jpg");
        AppHarness.click(form, R.id.update);
        Checks.answer("核查提交成功");

        JSONObject r = Checks.record(id);
        // The verifier is "101", not the "104" that seeded the problem.
        assertEquals("1", r.getString("isCc"));
        assertEquals("101", r.getString("ccuser"));
        JSONObject check = r.getJSONArray("ccList").getJSONObject(0);
        // isXf is "0" for a true verdict; the untrue test below expects "1".
        assertEquals("0", check.getString("isXf"));
        assertEquals("0", check.getString("dcType"));
        assertEquals("问题属实", check.getString("ccztName"));
        // One picked photo gives exactly one entry in picBc.
        assertEquals(1, check.getJSONArray("picBc").size());
    }

    /** "不属实" (not true) needs a note; without one nothing is sent. */
    @Test
    public void verifyingAsUntrueNeedsANote() {
        String id = Checks.selfChecked(Checks.problem("1", "HC-T-NO", 36.7100, 117.0800), "104");
        CheckHsUpdateActivity form = verifyForm("HC-T-NO", 36.7100, 117.0800);
        AppHarness.click(form, R.id.fou);
        AppHarness.choose(form, R.id.lx_txt);
        Checks.pick(form, R.id.addView, "untrue.jpg");
        AppHarness.click(form, R.id.update);
        // The toast asks for a supplementary note. Because ccList is still absent from the record,
        // nothing reached the server.
        assertEquals("请填写补充说明", ShadowToast.getTextOfLatestToast());
        assertFalse(Checks.record(id).containsKey("ccList"));

        // The same form is resubmitted once the note is typed; no new form is opened.
        Checks.type(form, R.id.update_txt, "现场未见违建");
        AppHarness.click(form, R.id.update);
        Checks.answer("核查提交成功");
        JSONObject check = Checks.record(id).getJSONArray("ccList").getJSONObject(0);
        assertEquals("1", check.getString("isXf"));
        // The typed note is stored as bcsm on the check entry.
        assertEquals("现场未见违建", check.getString("bcsm"));
    }

    /** Accepting a spot-checked problem from its detail ("验收"): inspector, type, note, photo; the detail then lists it. */
    @Test
    public void acceptsARectifiedProblem() {
        // This problem is only spot-checked, so the detail should offer acceptance rather than
        // show a past one.
        String id = Checks.spotChecked(Checks.problem("1", "YS-T-ACCEPT", 36.7200, 117.1000), "104");
        Activity main = Checks.main();
        AppHarness.click(main, R.id.lay_ys);
        CheckYsListActivity list = AppHarness.follow(CheckYsListActivity.class);
        Checks.at(36.7200, 117.1000);
        Checks.rowWith(list.findViewById(R.id.listview), "YS-T-ACCEPT").findViewById(R.id.linecontent).performClick();
        CheckQwDetailActivity detail = AppHarness.follow(CheckQwDetailActivity.class);
        // The detail fills in asynchronously; its number field showing this problem means the load
        // has finished.
        AppHarness.waitUntil("the detail", () -> AppHarness.text(detail, R.id.tv_xh).equals("YS-T-ACCEPT"));
        // Before acceptance, the lin_yanshou section with the accept button is shown.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.lin_yanshou).getVisibility());
        AppHarness.click(detail, R.id.pro_ys);
        CheckYsUpdateActivity form = AppHarness.follow(CheckYsUpdateActivity.class);
        Checks.type(form, R.id.update_txt, "已拆除到位");
        AppHarness.choose(form, R.id.lx_txt);
        Checks.pick(form, R.id.addView, "accept.jpg");
        AppHarness.click(form, R.id.update);
        Checks.answer("验收提交成功");

        JSONObject r = Checks.record(id);
        assertEquals("1", r.getString("isYs"));
        // The first yslist entry is this test's acceptance, since the problem had none before.
        JSONObject acceptance = r.getJSONArray("yslist").getJSONObject(0);
        assertEquals("王河长", acceptance.getString("ysr"));
        assertEquals("已整改到位", acceptance.getString("yslb"));
        assertEquals("已拆除到位", acceptance.getString("bak"));
        // 确定 dismisses the success prompt before the detail is reloaded.
        AppHarness.press("确定");
        // onResume is called directly so the detail fetches the record again, as it would on
        // coming back from the form.
        detail.onResume();
        // After the reload, the acceptance list is shown and the accept section is hidden, so the
        // problem cannot be accepted twice.
        AppHarness.waitUntil("the acceptance on the detail", () -> detail.findViewById(R.id.lin_ys).getVisibility() == View.VISIBLE
                && detail.findViewById(R.id.lin_yanshou).getVisibility() == View.GONE);
        String shown = Checks.rows(detail.findViewById(R.id.lv_ys));
        // The joined row text is the failure message, so a mismatch shows what was listed.
        assertTrue(shown, shown.contains("第1次验收") && shown.contains("王河长") && shown.contains("已拆除到位"));
    }

    /** The verify form of the problem at the point, opened from its detail in the spot-check list there. */
    static CheckHsUpdateActivity verifyForm(String xh, double lat, double lng) {
        // The main screen is opened first. The spot-check list is then started directly from the
        // intent SpotCheckTest.report("") builds, not reached by a tap.
        Checks.main();
        CheckRandomListActivity spot = AppHarness.start(SpotCheckTest.report(""));
        // The position is set at the problem itself so its row is listed.
        Checks.at(lat, lng);
        Checks.rowWith(spot.findViewById(R.id.listview), xh).findViewById(R.id.linecontent).performClick();
        CheckQwDetailActivity detail = AppHarness.follow(CheckQwDetailActivity.class);
        AppHarness.waitUntil("the detail", () -> AppHarness.text(detail, R.id.tv_xh).equals(xh));
        // The lin_cc section must be visible for the verify button pro_hc to be tapped.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.lin_cc).getVisibility());
        AppHarness.click(detail, R.id.pro_hc);
        CheckHsUpdateActivity form = AppHarness.follow(CheckHsUpdateActivity.class);
        Checks.settled(); // the verify types
        // The form must show exactly String.valueOf(lng), for example "117.12" for 117.1200.
        assertEquals(String.valueOf(lng), AppHarness.text(form, R.id.et_dz_lgtd));
        return form;
    }
}
