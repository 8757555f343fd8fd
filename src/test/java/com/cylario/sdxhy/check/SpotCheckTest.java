/*
 * Robolectric tests of the spot-check (抽查) screens, covering a river patrol with its track and
 * closing log and the list of problems to spot check with its statistics by region, river and
 * city. Further tests drill from those statistics down to ledger records, scroll long region
 * statistics to their end, add a problem during a patrol, and open the spot-check history. All
 * tests share the server set up once for the class, and some read or change shared state directly.
 * The patrol test reads Const.taskId and Const.inspTrackList, and the paging test adds regions to
 * the server's seed, then removes them in a finally block. report builds the intent the patrol
 * screen sends to the spot-check list, so tests can open that list without a patrol; markers
 * counts the map markers of one problem.
 */
package com.cylario.sdxhy.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.navi.model.NaviLatLng;
import com.cylario.sdxhy.AppHarness;
import com.cylario.sdxhy.Const;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.check.activity.CheckMyCcReportActivity;
import com.cylario.sdxhy.check.activity.CheckRandomListActivity;
import com.cylario.sdxhy.check.activity.CheckRandomListHisActivity;
import com.cylario.sdxhy.check.activity.CheckRandomListHisCopyActivity;
import com.cylario.sdxhy.check.activity.CheckTjRandomListActivity;
import com.cylario.sdxhy.check.activity.CheckTzDetailActivity;
import com.cylario.sdxhy.check.activity.CheckXzDetailActivity;
import com.cylario.sdxhy.check.activity.ClearHtkXzqhListActivity;
import com.cylario.sdxhy.check.activity.RiverwayinspectionCcDetailActivity;
import com.cylario.sdxhy.check.fragment.CheckRandomListHisFragment;
import com.cylario.sdxhy.check.fragment.ClearHtkRiverListFragment;
import com.cylario.sdxhy.check.fragment.ClearHtkXzqhListFragment;
import com.cylario.sdxhy.check.fragment.RiverwayHisListFragment;
import com.cylario.sdxhy.works.activity.DaiylRecordDetailActivity;
import com.cylario.sdxhy.works.activity.DaiylRecordEditActivity;
import com.cylario.sdxhy.works.activity.RiverSelectListCcActivity;
import com.cylario.sdxhy.works.activity.RiverwayInspectionXcActivity;
import com.cylario.sdxhy.works.vo.RiverwayHisBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SpotCheckTest {
    @BeforeClass
    public static void server() {
        // Runs once before the tests; later calls to the same method reach the server's stored
        // tables.
        AppHarness.server();
    }

    /**
     * Pick a river near me, patrol it (start, track, nearby problems on the map) and end in the patrol log. The
     * clearance officer (qingwei) patrols here, so that no patrol of another test's user is in the way.
     */
    @Test
    public void patrolsARiverAndEndsInThePatrolLog() {
        // The problem lies about 480 m from the start point given below, mostly to the east:
        // 0.0052° of longitude is about 464 m at this latitude.
        Checks.problem("1", "CC-T-NEARBY", 36.6941, 117.0352);
        Activity main = Checks.signIn("qingwei", "Qw123456");
        AppHarness.click(main, R.id.lay_qwcc);
        RiverSelectListCcActivity rivers = AppHarness.follow(RiverSelectListCcActivity.class);
        Checks.at(36.6930, 117.0300);
        ListView list = rivers.findViewById(R.id.listview);
        // The section 历下段 is picked from the rivers listed for the current location.
        Checks.rowWith(list, "历下段").findViewById(R.id.lin_river_cc).performClick();
        RiverwayInspectionXcActivity patrol = AppHarness.follow(RiverwayInspectionXcActivity.class);
        AppHarness.services();
        // Waits until the address view names 济南市, the sign that a located address has arrived.
        AppHarness.waitUntil("the located address", () -> AppHarness.text(patrol, R.id.tv_address).contains("济南市"));
        MapView map = patrol.findViewById(R.id.mapview);
        // markers counts the map markers whose attached object mentions this problem number.
        AppHarness.waitUntil("the nearby problems on the map", () -> markers(map, "CC-T-NEARBY") > 0);

        // On mobile data the start asks first; a late answer to the screen's first requests closes that dialog, so tap again.
        AppHarness.waitUntil("the mobile data notice", () -> {
            // Start is tapped only while the notice is not showing, so a retry never adds a second
            // tap on an open dialog.
            if (!Checks.dialog().contains("流量提醒")) {
                AppHarness.click(patrol, R.id.tv_start);
            }
            return Checks.dialog().contains("流量提醒");
        });
        AppHarness.press("继续巡查");
        AppHarness.waitUntil("the patrol running", () -> patrol.findViewById(R.id.tv_start).getVisibility() != View.VISIBLE);
        // The task the app just created is found by the id the app keeps in Const.taskId; its
        // section code must be that of the river picked above.
        JSONObject task = AppHarness.server().db.find("task", Const.taskId);
        assertEquals("2", task.getString("xhtype"));
        assertEquals("AFA10001-01", task.getString("hdbm"));
        // Each step moves 0.0003° north and 0.0015° east, about 33 m and 134 m at this latitude,
        // so about 138 m; the four steps from 36.6930,117.0300 add up to roughly 550 m.
        double[][] walk = {{36.6933, 117.0315}, {36.6936, 117.0330}, {36.6939, 117.0345}, {36.6942, 117.0360}};
        // Starting the patrol records one point before any step is taken.
        AppHarness.waitUntil("the first track point", () -> Const.inspTrackList.size() == 1);
        for (double[] p : walk) {
            // Each step must make the track list grow beyond its size before the move.
            int before = Const.inspTrackList.size();
            Checks.at(p[0], p[1]);
            AppHarness.waitUntil("the step on the track", () -> Const.inspTrackList.size() > before);
            sleep(1000); // the app stamps each uploaded point with the wall clock, to the second
        }
        // The distance view strips 米 and must exceed 400, which the walk of about 550 m clears.
        assertTrue(AppHarness.text(patrol, R.id.tv_zjl), Double.parseDouble(AppHarness.text(patrol, R.id.tv_zjl).replace("米", "")) > 400);
        AppHarness.click(patrol, R.id.iv_event_report);
        assertEquals(task.getString("id"), AppHarness.nextStarted().getStringExtra("taskid")); // the spot-check list, for this patrol
        // The stored positions whose taskid is this task's id must number at least the four steps
        // walked before the patrol is ended.
        AppHarness.waitUntil("the track on the server", () -> AppHarness.server().db.where("position",
                p -> task.getString("id").equals(p.getString("taskid"))).size() >= walk.length);

        // Ending asks for confirmation first, and only then opens the patrol log form.
        AppHarness.click(patrol, R.id.tv_end);
        AppHarness.press("结束巡查");
        DaiylRecordEditActivity log = AppHarness.follow(DaiylRecordEditActivity.class);
        // The log screen asks for the patrol's rules 1 s after it opens and refuses a submit until they are back.
        AppHarness.waitUntil("the photo rule", () -> AppHarness.text(log, R.id.tv_notice).equals("(还需上传2张)"));
        // Two photos meet the rule shown just above.
        Checks.pick(log, R.id.addView, "patrol1.jpg");
        Checks.pick(log, R.id.addView, "patrol2.jpg");
        Checks.type(log, R.id.et_des, "抽查巡河，发现问题一处");
        AppHarness.click(log, R.id.submit_btn);
        AppHarness.waitUntil("the patrol screen ended", () -> ShadowToast.showedToast("巡查已结束"));
        // The task object read before the end is checked again, both for its status and for a log
        // that holds the text typed in.
        assertEquals("2", task.getString("status"));
        assertTrue(task.toJSONString(), task.getJSONObject("log").toJSONString().contains("抽查巡河"));
    }

    /** The problems waiting for a spot check near me, then the statistics by region and by river. */
    @Test
    public void listsProblemsToSpotCheckAndTheirStatistics() {
        // The problem is self-checked by user 104, so it now waits for a spot check.
        Checks.selfChecked(Checks.problem("1", "CC-T-LIST", 36.6600, 117.1300), "104");
        Checks.main();
        // The list is opened straight from report with an empty task id, as if no patrol were
        // running.
        CheckRandomListActivity spot = AppHarness.start(report(""));
        Checks.at(36.6600, 117.1300);
        ListView rows = spot.findViewById(R.id.listview);
        Checks.rowWith(rows, "CC-T-LIST");

        // The toggle switches to statistics; its label then names the way back (附近问题), and the
        // lin_ds filter row shows.
        AppHarness.click(spot, R.id.toolbar_right_txt);
        assertEquals("附近问题", AppHarness.text(spot, R.id.toolbar_right_txt));
        assertEquals(View.VISIBLE, spot.findViewById(R.id.lin_ds).getVisibility());
        // Checks.page gives the ListView of the named fragment; the first tab holds statistics by
        // region, the second by river.
        View street = Checks.rowWith(Checks.page(spot, ClearHtkXzqhListFragment.class), "解放路街道");
        // tv_zsl shows a count that must include the problem seeded above.
        assertTrue(Integer.parseInt(((TextView) street.findViewById(R.id.tv_zsl)).getText().toString()) >= 1);
        Checks.tab(spot, 1);
        View river = Checks.rowWith(Checks.page(spot, ClearHtkRiverListFragment.class), "小清河");
        assertTrue(Integer.parseInt(((TextView) river.findViewById(R.id.tv_zsl)).getText().toString()) >= 1);

        // The city filter lists the cities; the one chosen shows the statistics of its districts.
        AppHarness.click(spot, R.id.tv_city);
        GridView cities = spot.findViewById(R.id.gridview);
        // Waits for the three cities to arrive before tapping one.
        AppHarness.waitUntil("the cities", () -> cities.getAdapter().getCount() == 3);
        // The first city's cell is built through the adapter and its name is tapped.
        cities.getAdapter().getView(0, null, cities).findViewById(R.id.tv_city_name).performClick();
        assertEquals("济南市", AppHarness.text(spot, R.id.tv_city));
        // Back on the region tab, the rows are now the districts of the chosen city.
        Checks.tab(spot, 0);
        View district = Checks.rowWith(Checks.page(spot, ClearHtkXzqhListFragment.class), "历下区");
        assertTrue(Integer.parseInt(((TextView) district.findViewById(R.id.tv_zsl)).getText().toString()) >= 1);
    }

    /** From the city's statistics down to a street, then its ledger (台账) records, filtered by number, and one opened. */
    @Test
    public void drillsDownTheStatisticsToFilteredRecords() {
        // Two ledger records (first argument 7) lie close together, so both are listed until the
        // filter by number tells them apart.
        String ledger = Checks.problem("7", "TZ-T-DRILL", 36.6932, 117.0304);
        Checks.problem("7", "TZ-T-OTHER", 36.6933, 117.0305);
        Checks.signIn("qingwei", "Qw123456");
        CheckRandomListActivity spot = AppHarness.start(report(""));
        Checks.at(36.6930, 117.0300);
        // Waits for the toggle's label before tapping, so the tap switches the screen to
        // statistics.
        AppHarness.waitUntil("the statistics toggle", () -> AppHarness.text(spot, R.id.toolbar_right_txt).equals("统计查询"));
        AppHarness.click(spot, R.id.toolbar_right_txt);
        Checks.rowWith(Checks.page(spot, ClearHtkXzqhListFragment.class), "历下区").findViewById(R.id.tv_name).performClick();
        ClearHtkXzqhListActivity district = AppHarness.follow(ClearHtkXzqhListActivity.class);
        View street = Checks.rowWith(district.findViewById(R.id.listview), "解放路街道");
        // The street's ledger count is read before drilling in, so it can be matched against the
        // records listed.
        int ledgers = Integer.parseInt(((TextView) street.findViewById(R.id.tv_tz)).getText().toString());
        street.findViewById(R.id.tv_tz).performClick();
        CheckTjRandomListActivity records = AppHarness.follow(CheckTjRandomListActivity.class);
        ListView rows = records.findViewById(R.id.listview);
        Checks.rowWith(rows, "TZ-T-DRILL");
        // Counts 台账 in the list text by splitting: "a台账b台账c" gives three pieces, which counts two
        // records.
        assertEquals(Checks.rows(rows), ledgers, Checks.rows(rows).split("台账").length - 1);
        Checks.at(36.6800, 117.0200);
        NaviLatLng start = Checks.navigate(Checks.rowWith(rows, "TZ-T-DRILL")).getParcelableExtra("start");
        assertNotEquals("the route starts where the phone is, not at 0,0", 0, start.getLatitude(), 1e-6);

        Checks.type(records, R.id.et_wtxh, "TZ-T-DRILL");
        // tv_sx applies the number typed into et_wtxh.
        AppHarness.click(records, R.id.tv_sx);
        AppHarness.waitUntil("the filtered list", () -> !Checks.rows(rows).contains("TZ-T-OTHER"));
        Checks.rowWith(rows, "TZ-T-DRILL").findViewById(R.id.linecontent).performClick();
        CheckTzDetailActivity detail = AppHarness.follow(CheckTzDetailActivity.class);
        // The detail screen receives the record id as its "id" extra.
        assertEquals(ledger, detail.getIntent().getStringExtra("id"));
        AppHarness.waitUntil("the ledger record", () -> AppHarness.text(detail, R.id.tv_xh).equals("TZ-T-DRILL"));
    }

    /** Statistics of twenty regions and more come whole: scrolling to their end, in the city and in a district, brings no row twice. */
    @Test
    public void regionStatisticsScrolledToTheEndRepeatNoRow() {
        // The server's seed regions are changed in place, so the finally block must take the added
        // rows out again before later tests run.
        JSONArray regions = AppHarness.server().db.seed.getJSONArray("regions");
        List<JSONObject> added = new ArrayList<>();
        // For i from 50 to 69 the loop adds 20 districts under 370100 and 20 streets under 370102;
        // i = 50 gives 370150 (测试区50) and 370102950 (测试街道50).
        for (int i = 50; i < 70; i++) {
            added.add(new JSONObject(true).fluentPut("xzqh", "3701" + i).fluentPut("sx", "T").fluentPut("name", "测试区" + i)
                    .fluentPut("parent", "370100").fluentPut("xzcj", "2"));
            added.add(new JSONObject(true).fluentPut("xzqh", "3701029" + i).fluentPut("sx", "T").fluentPut("name", "测试街道" + i)
                    .fluentPut("parent", "370102").fluentPut("xzcj", "3"));
        }
        regions.addAll(added);
        try {
            Checks.signIn("qingwei", "Qw123456");
            CheckRandomListActivity spot = AppHarness.start(report(""));
            Checks.at(36.6930, 117.0300);
            AppHarness.waitUntil("the statistics toggle", () -> AppHarness.text(spot, R.id.toolbar_right_txt).equals("统计查询"));
            AppHarness.click(spot, R.id.toolbar_right_txt);
            ListView districts = Checks.page(spot, ClearHtkXzqhListFragment.class);
            // Waits until the last added district has loaded before scrolling.
            Checks.rowWith(districts, "测试区69");
            Checks.scrollToEnd(districts);
            // Splitting on 历下区 into exactly two pieces means the name occurs once, so scrolling to
            // the end brought no page twice.
            assertEquals(Checks.rows(districts), 2, Checks.rows(districts).split("历下区").length);

            // The real district then drills down to its streets, where the same check runs on
            // 解放路街道.
            Checks.rowWith(districts, "历下区").findViewById(R.id.tv_name).performClick();
            ClearHtkXzqhListActivity district = AppHarness.follow(ClearHtkXzqhListActivity.class);
            ListView streets = district.findViewById(R.id.listview);
            Checks.rowWith(streets, "测试街道69");
            Checks.scrollToEnd(streets);
            assertEquals(Checks.rows(streets), 2, Checks.rows(streets).split("解放路街道").length);
        } finally {
            regions.removeAll(added);
        }
    }

    /** A problem found on the spot-check patrol, added from its list ("新增"): saved as spot-checked on the patrol. */
    @Test
    public void addsASpotCheckProblem() {
        Checks.main();
        // The list is opened for task 9001, which the saved problem must then carry.
        CheckRandomListActivity spot = AppHarness.start(report("9001"));
        AppHarness.click(spot, R.id.tv_add);
        CheckMyCcReportActivity form = AppHarness.follow(CheckMyCcReportActivity.class);
        Checks.at(36.6934, 117.0322);
        AppHarness.waitUntil("the located point", () -> !AppHarness.text(form, R.id.et_dz_lgtd).isEmpty());
        AppHarness.choose(form, R.id.tv_type1);
        Checks.pick(form, R.id.addView, "spotcheck.jpg");
        Checks.pick(form, R.id.addVideo, "spotcheck.mp4");
        Checks.type(form, R.id.et_des_dx, "抽查发现河道内倾倒垃圾");
        Checks.type(form, R.id.et_des_syax_area, "15");
        Checks.type(form, R.id.et_des_syax_length, "6");
        AppHarness.click(form, R.id.zxcl);
        Checks.answer("提交成功");

        JSONObject saved = AppHarness.server().db.table("htk").get(0);
        assertEquals("抽查发现河道内倾倒垃圾", saved.getString("wt_descr"));
        // The section and the task come from the intent built by report; isCc 1 and ccuser 101
        // mark the problem as spot-checked.
        assertEquals("AFA10001-01", saved.getString("hdbm"));
        assertEquals("1", saved.getString("isCc"));
        assertEquals("101", saved.getString("ccuser"));
        assertEquals("9001", saved.getString("taskid"));
        assertTrue(saved.getString("zcImgs"), saved.getString("zcImgs").contains("spotcheck.mp4"));
    }

    /** The spot-check history: my spot-check records, and my patrols with their detail, problems and log (qingwei's). */
    @Test
    public void historyShowsRecordsAndPatrolsWithTheirProblemsAndLog() {
        // Its first entry is matched against patrol ids and its second against problem numbers;
        // the text passed in reappears in the patrol's log.
        String[] done = Checks.patrolDone("103", "历史抽查问题");
        Activity main = Checks.signIn("qingwei", "Qw123456");
        AppHarness.click(main, R.id.lay_qwcc_his);
        CheckRandomListHisActivity his = AppHarness.follow(CheckRandomListHisActivity.class);
        Checks.rowWith(Checks.page(his, CheckRandomListHisFragment.class), done[1]).findViewById(R.id.linecontent).performClick();
        CheckXzDetailActivity record = AppHarness.follow(CheckXzDetailActivity.class);
        AppHarness.waitUntil("the record", () -> AppHarness.text(record, R.id.tv_xh).equals(done[1]));

        Checks.tab(his, 1);
        ListView patrols = Checks.page(his, RiverwayHisListFragment.class);
        // More than one item is awaited, because the list may hold rows of other kinds; only a
        // RowsBean whose id is the seeded patrol gets tapped.
        AppHarness.waitUntil("my patrols", () -> patrols.getAdapter().getCount() > 1);
        for (int i = 0; i < patrols.getAdapter().getCount(); i++) {
            Object item = patrols.getAdapter().getItem(i);
            if (item instanceof RiverwayHisBean.RowsBean && done[0].equals(((RiverwayHisBean.RowsBean) item).id)) {
                patrols.getAdapter().getView(i, null, patrols).findViewById(R.id.river_item).performClick();
            }
        }
        RiverwayinspectionCcDetailActivity patrol = AppHarness.follow(RiverwayinspectionCcDetailActivity.class);
        // 1条 is the count of problems recorded on this patrol.
        AppHarness.waitUntil("the patrol", () -> AppHarness.text(patrol, R.id.xh_eventnumber).equals("1条"));
        AppHarness.click(patrol, R.id.xh_eventnumber);
        CheckRandomListHisCopyActivity problems = AppHarness.follow(CheckRandomListHisCopyActivity.class);
        Checks.at(36.6800, 117.0200);
        NaviLatLng start = Checks.navigate(Checks.rowWith(problems.findViewById(R.id.listview), done[1])).getParcelableExtra("start");
        assertNotEquals("the route starts where the phone is, not at 0,0", 0, start.getLatitude(), 1e-6);
        AppHarness.click(patrol, R.id.xh_dailyRecord);
        Intent log = AppHarness.nextStarted();
        assertEquals(DaiylRecordDetailActivity.class.getName(), log.getComponent().getClassName());
        // The log content is 抽查日志 followed by the text given to patrolDone.
        assertEquals("抽查日志历史抽查问题", log.getStringExtra("content"));
    }

    /** The intent the patrol screen sends from its report button, for the patrol's task. */
    static Intent report(String taskid) {
        // The river, section and region codes are those of 小清河历下段, the section the patrol test
        // picks; tests pass "" as taskid when no patrol is involved.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CheckRandomListActivity.class);
        i.putExtra("rvcd", "AFA10001");
        i.putExtra("hdbm", "AFA10001-01");
        i.putExtra("name", "小清河历下段");
        i.putExtra("rvnm", "小清河");
        i.putExtra("hdmc", "历下段");
        i.putExtra("cityid", "370100");
        i.putExtra("areaid", "370102");
        i.putExtra("townid", "370102001");
        i.putExtra("villid", "");
        i.putExtra("riverlx", "1");
        i.putExtra("taskid", taskid);
        return i;
    }

    static void sleep(long ms) {
        try {
            // Waits on the wall clock, not the looper; an interrupt fails the test as an
            // AssertionError, so callers need no checked exception.
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static void idle(long ms) {
        // Runs the main looper's tasks that fall due within the next ms milliseconds of
        // Robolectric's clock, with no real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** How many markers of the map carry a problem with that number. */
    static int markers(MapView map, String xh) {
        int n = 0;
        for (Marker m : map.getMap().getMarkers()) {
            // Markers without an object are skipped; each other object is serialized to JSON and
            // matched by substring, so the number counts wherever it appears in the object.
            if (m.getObject() != null && JSONObject.toJSONString(m.getObject()).contains(xh)) {
                n++;
            }
        }
        return n;
    }
}
