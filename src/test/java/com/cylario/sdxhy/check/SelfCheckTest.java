/*
 * Robolectric tests of the self-check (自查) screens, run against the server that the class sets up
 * once before its tests. Each test seeds its own problems through Checks, opens screens by
 * clicking as a user would, and follows each started activity with AppHarness.follow. It then
 * checks both what the views show and the rows the server has stored. Steps that depend on the
 * app's background work wait on a condition through AppHarness.waitUntil rather than a fixed
 * delay. Dialogs are answered by their button text through AppHarness.press.
 */
package com.cylario.sdxhy.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.navi.model.NaviLatLng;
import com.cylario.sdxhy.AppHarness;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.check.activity.CheckMyListActivity;
import com.cylario.sdxhy.check.activity.CheckMyListHisActivity;
import com.cylario.sdxhy.check.activity.CheckMyReportActivity;
import com.cylario.sdxhy.check.activity.CheckQwDetailActivity;
import com.cylario.sdxhy.check.activity.CheckXzDetailActivity;
import com.cylario.sdxhy.works.activity.MapPointSelectActivity;
import com.cylario.sdxhy.works.activity.RouteNaviActivity;

import java.util.Calendar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SelfCheckTest {
    @BeforeClass
    public static void server() {
        // Runs once before all tests of the class; the tests call the same method again later to
        // read the server's stored tables.
        AppHarness.server();
    }

    /**
     * The problems waiting for their self-check, nearest first, near me and then near a place picked on the map;
     * navigation to one in the app.
     */
    @Test
    public void listsProblemsNearMeAndNearAPickedPoint() {
        // The bank problem gets the coordinates later given to Checks.at, and the lake problem
        // sits at the place the picker later searches for, so each of them should lead the list in
        // its turn.
        Checks.problem("1", "ZC-T-BANK", 36.6200, 117.0500);
        Checks.problem("1", "ZC-T-LAKE", 36.6752, 117.0230); // at 大明湖
        Activity main = Checks.main();
        AppHarness.click(main, R.id.lay_qwzc);
        CheckMyListActivity list = AppHarness.follow(CheckMyListActivity.class);
        Checks.at(36.6200, 117.0500);
        ListView rows = list.findViewById(R.id.listview);
        Checks.rowWith(rows, "ZC-T-BANK");
        // The whole list text must begin with the bank row's text, which holds only when that row
        // is shown first; the list text doubles as the failure message.
        assertTrue(Checks.rows(rows), Checks.rows(rows).startsWith(Checks.texts(Checks.row(rows, "ZC-T-BANK"))));
        Checks.row(rows, "ZC-T-BANK").findViewById(R.id.tv_distance).performClick();
        // The in-app choice must start RouteNaviActivity with the tapped problem as its "end"
        // point, checked through the latitude.
        AppHarness.press("应用内导航");
        Intent navi = AppHarness.nextStarted();
        assertEquals(RouteNaviActivity.class.getName(), navi.getComponent().getClassName());
        assertEquals(36.6200, ((NaviLatLng) navi.getParcelableExtra("end")).getLatitude(), 1e-6);

        // The location filter starts the map picker as a request; the test starts that intent
        // itself and later hands the picker's result back with returnTo.
        AppHarness.click(list, R.id.lin_wz);
        Intent request = AppHarness.nextStarted();
        MapPointSelectActivity picker = AppHarness.start(request);
        ListView places = picker.findViewById(R.id.listview);
        Checks.rowWith(places, "我的位置");
        EditText search = picker.findViewById(R.id.search);
        search.setText("大明湖");
        // The search runs on the Enter key, not on typing, so this key event is what fills the
        // picker's list with the found place.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Checks.rowWith(places, "大明湖");
        AppHarness.click(picker, R.id.toolbar_right_txt);
        AppHarness.returnTo(list, request, picker);
        // Until the lake row exists the expected prefix is "-", which keeps the condition false;
        // once the lake row leads the list, the picked place has taken effect.
        AppHarness.waitUntil("the list near the picked place", () -> Checks.rows(rows).startsWith(
                Checks.row(rows, "ZC-T-LAKE") == null ? "-" : Checks.texts(Checks.row(rows, "ZC-T-LAKE"))));
    }

    /** A new problem found in the self-check, with photo, river, type and deadline, saved as a self-checked record. */
    @Test
    public void addsASelfCheckRecord() {
        Activity main = Checks.main();
        AppHarness.click(main, R.id.lay_qwzc);
        CheckMyListActivity list = AppHarness.follow(CheckMyListActivity.class);
        AppHarness.click(list, R.id.tv_add);
        CheckMyReportActivity form = AppHarness.follow(CheckMyReportActivity.class);
        Checks.at(36.6930, 117.0300);
        // Waits for the longitude field, which the form fills from the located point, before
        // filling the rest of the form.
        AppHarness.waitUntil("the located point", () -> !AppHarness.text(form, R.id.et_dz_lgtd).isEmpty());
        Checks.river(form);
        AppHarness.choose(form, R.id.tv_type1);
        Checks.pick(form, R.id.addView, "selfcheck.jpg");
        Checks.pick(form, R.id.addVideo, "selfcheck.mp4");
        Checks.type(form, R.id.et_des_dx, "岸边新建违章棚屋");
        // The screen asks for the latest deadline a second after it opens; the picker then allows no later day.
        Calendar last = Calendar.getInstance();
        // 31 days from today is the bound: a picker whose latest allowed day is earlier than this
        // has received the server's limit.
        last.add(Calendar.DAY_OF_MONTH, 31);
        AppHarness.waitUntil("the deadline the server allows", () -> {
            AppHarness.click(form, R.id.tv_zgqx);
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            boolean limited = picker.getDatePicker().getMaxDate() < last.getTimeInMillis();
            // A dialog that is not yet limited is dismissed, so the next try opens a fresh one
            // instead of leaving this one on screen.
            if (!limited) {
                picker.dismiss();
            }
            return limited;
        });
        Checks.date();
        Checks.type(form, R.id.et_des_zrr, "李四");
        Checks.type(form, R.id.et_des_syax_area, "20");
        Checks.type(form, R.id.et_des_syax_length, "8");
        AppHarness.click(form, R.id.zxcl);
        Checks.answer("提交成功");

        // The first htk row is read as the record just submitted.
        JSONObject saved = AppHarness.server().db.table("htk").get(0);
        assertEquals("岸边新建违章棚屋", saved.getString("wt_descr"));
        assertEquals("5", saved.getString("tbType"));
        assertEquals("1", saved.getString("status"));
        // zcuser is 101, the same value the other tests expect for records made after
        // Checks.main().
        assertEquals("101", saved.getString("zcuser"));
        assertEquals("李四", saved.getString("zrr"));
        // The photo and the video both reach the server.
        assertEquals(2, saved.getJSONArray("zcImgs").size());
        // The video is found by its file name inside the serialized zcImgs list.
        assertTrue(saved.getString("zcImgs"), saved.getString("zcImgs").contains("selfcheck.mp4"));
    }

    /** Confirming a problem of the library from its detail ("填报") self-checks it; it leaves the self-check list. */
    @Test
    public void confirmsAProblemFromItsDetail() {
        // Checks.problem returns the new record's id, which is used later to read that record
        // back.
        String id = Checks.problem("1", "ZC-T-CONFIRM", 36.6300, 117.1000);
        Activity main = Checks.main();
        AppHarness.click(main, R.id.lay_qwzc);
        CheckMyListActivity list = AppHarness.follow(CheckMyListActivity.class);
        Checks.at(36.6300, 117.1000);
        ListView rows = list.findViewById(R.id.listview);
        Checks.rowWith(rows, "ZC-T-CONFIRM").findViewById(R.id.linecontent).performClick();
        CheckQwDetailActivity detail = AppHarness.follow(CheckQwDetailActivity.class);
        AppHarness.waitUntil("the detail", () -> AppHarness.text(detail, R.id.tv_xh).equals("ZC-T-CONFIRM"));
        // The lin_zc area must be visible for a problem that still waits for its self-check,
        // before its pro_txt action is used.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.lin_zc).getVisibility());
        AppHarness.click(detail, R.id.pro_txt);
        CheckMyReportActivity form = AppHarness.follow(CheckMyReportActivity.class);
        // The same report form opens in confirm mode, which its title 自查确认 shows.
        assertEquals("自查确认", AppHarness.text(form, R.id.toolbar_title));
        Checks.pick(form, R.id.addView, "confirm.jpg");
        AppHarness.click(form, R.id.tv_zgqx);
        Checks.date();
        Checks.type(form, R.id.et_des_zrr, "王五");
        AppHarness.click(form, R.id.zxcl);
        Checks.answer("提交成功");

        JSONObject r = Checks.record(id);
        // Confirming sets the seeded record's own status to 1, as a new self-check record gets,
        // and stores the responsible person typed in and the confirming user.
        assertEquals("1", r.getString("status"));
        assertEquals("王五", r.getString("zrr"));
        assertEquals("101", r.getString("zcuser"));
        // Closes the success dialog. onResume is then called directly, so the list screen runs its
        // resume logic as it would when the user comes back to it.
        AppHarness.press("确定");
        list.onResume();
        // Requiring a QW- row to remain keeps an empty or not yet loaded list from passing; the
        // confirmed problem must be gone from it.
        AppHarness.waitUntil("the list without it", () -> Checks.rows(rows).contains("QW-") && !Checks.rows(rows).contains("ZC-T-CONFIRM"));
    }

    /** The self-check history lists my self-checked records, opens one, and deletes one with a reason. */
    @Test
    public void historyOpensAndDeletesMyRecords() {
        // Both problems are marked self-checked by user 101, so both show in that user's history;
        // one is opened and the other deleted.
        String kept = Checks.selfChecked(Checks.problem("5", "ZC-T-HIS-KEEP", 36.6931, 117.0301), "101");
        String gone = Checks.selfChecked(Checks.problem("5", "ZC-T-HIS-DEL", 36.6931, 117.0302), "101");
        Activity main = Checks.main();
        AppHarness.click(main, R.id.lay_qwzc_his);
        CheckMyListHisActivity his = AppHarness.follow(CheckMyListHisActivity.class);
        ListView rows = his.findViewById(R.id.listview);
        Checks.rowWith(rows, "ZC-T-HIS-KEEP").findViewById(R.id.linecontent).performClick();
        CheckXzDetailActivity detail = AppHarness.follow(CheckXzDetailActivity.class);
        AppHarness.waitUntil("the detail", () -> AppHarness.text(detail, R.id.tv_xh).equals("ZC-T-HIS-KEEP"));

        Checks.rowWith(rows, "ZC-T-HIS-DEL").findViewById(R.id.tv_delete).performClick();
        // The reason is typed into the dialog that the delete tap opened.
        Checks.type(ShadowDialog.getLatestDialog(), "重复录入");
        AppHarness.press("确定");
        AppHarness.waitUntil("the row gone", () -> !Checks.rows(rows).contains("ZC-T-HIS-DEL"));
        // Deleting flags the record with issc 1 and stores the reason in scyy, while the kept
        // record stays at 0.
        assertEquals("1", Checks.record(gone).getString("issc"));
        assertEquals("重复录入", Checks.record(gone).getString("scyy"));
        assertEquals("0", Checks.record(kept).getString("issc"));

        Checks.at(36.6800, 117.0200);
        // The route's "start" extra must carry a real latitude, taken from the location given just
        // above.
        NaviLatLng start = Checks.navigate(Checks.rowWith(rows, "ZC-T-HIS-KEEP")).getParcelableExtra("start");
        assertNotEquals("the route starts where the phone is, not at 0,0", 0, start.getLatitude(), 1e-6);
    }
}
