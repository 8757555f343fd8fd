/*
 * Tests the check module's detail screens against records seeded straight into the stub server's
 * htk table before sign-in. A problem opened from the self-check list must show its number and
 * description, open its photo in the preview pager, and start in-app navigation to its
 * coordinates. Each tbType from 1 to 7 must open its own detail activity; type 2 also lists its
 * visits and type 3 opens its attachment. The handling-opinion screen's submit must leave the
 * record unchanged and show no answer.
 */
package com.cylario.sdxhy.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.MapView;
import com.amap.api.navi.model.NaviLatLng;
import com.cylario.sdxhy.AppHarness;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.check.activity.CheckAfDetailActivity;
import com.cylario.sdxhy.check.activity.CheckGzDetailActivity;
import com.cylario.sdxhy.check.activity.CheckHfDetailActivity;
import com.cylario.sdxhy.check.activity.CheckMyListActivity;
import com.cylario.sdxhy.check.activity.CheckMyListHisActivity;
import com.cylario.sdxhy.check.activity.CheckQwDetailActivity;
import com.cylario.sdxhy.check.activity.CheckTjRandomListActivity;
import com.cylario.sdxhy.check.activity.CheckTzDetailActivity;
import com.cylario.sdxhy.check.activity.CheckXgUpdateActivity;
import com.cylario.sdxhy.check.activity.CheckXzDetailActivity;
import com.cylario.sdxhy.check.activity.CheckYgDetailActivity;
import com.cylario.sdxhy.works.activity.OfficePreviewActivity;
import com.cylario.sdxhy.works.activity.RouteNaviActivity;
import com.cylario.sdxhy.works.activity.ViewPagerActivityforPreview;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CheckDetailTest {
    @BeforeClass
    public static void server() {
        AppHarness.server();
    }

    /** A problem's detail shows it on the map, opens its photos and navigates to it in the app. */
    @Test
    public void detailShowsTheProblemOpensPhotosAndNavigates() {
        // These coordinates are the ones the navigation intent is checked against at the end.
        String id = Checks.problem("1", "XQ-T-NAVI", 36.7300, 117.0600);
        // One photo URL in imgs gives the detail one image child to tap.
        Checks.record(id).getJSONArray("imgs").add("http://127.0.0.1:9/photo.jpg");
        Activity main = Checks.main();
        AppHarness.click(main, R.id.lay_qwzc);
        CheckMyListActivity list = AppHarness.follow(CheckMyListActivity.class);
        // The list near the phone needs a position; about 0.001 degrees from the problem keeps the
        // record in range.
        Checks.at(36.7290, 117.0590);
        Checks.rowWith(list.findViewById(R.id.listview), "XQ-T-NAVI").findViewById(R.id.linecontent).performClick();
        CheckQwDetailActivity detail = AppHarness.follow(CheckQwDetailActivity.class);
        // The detail screen's own requested services are run once it is open.
        AppHarness.services();
        // The screen fills in only after its request returns, so the number text is the sign it
        // has loaded.
        AppHarness.waitUntil("the detail", () -> AppHarness.text(detail, R.id.tv_xh).equals("XQ-T-NAVI"));
        assertEquals("河道内问题XQ-T-NAVI", AppHarness.text(detail, R.id.eventms));

        ((ViewGroup) detail.findViewById(R.id.img_continter)).getChildAt(0).performClick();
        Intent photos = AppHarness.nextStarted();
        assertEquals(ViewPagerActivityforPreview.class.getName(), photos.getComponent().getClassName());
        assertEquals("http://127.0.0.1:9/photo.jpg", photos.getStringArrayListExtra("photos").get(0));

        MapView map = detail.findViewById(R.id.map);
        map.getMap().getMarkers().get(0).showInfoWindow(); // as a tap on the marker does
        // The navigation button sits inside the marker's info window, so it is found through the
        // map view.
        map.findViewById(R.id.tv_dh).performClick();
        // This picks the in-app option from the choice dialog the button opens.
        AppHarness.press("应用内导航");
        Intent navi = AppHarness.nextStarted();
        assertEquals(RouteNaviActivity.class.getName(), navi.getComponent().getClassName());
        NaviLatLng end = navi.getParcelableExtra("end");
        // A 1e-6 tolerance absorbs the round trip of the seeded coordinates through strings and
        // doubles.
        assertEquals(36.7300, end.getLatitude(), 1e-6);
        assertEquals(117.0600, end.getLongitude(), 1e-6);
    }

    /** Each record type (tbType 1-7) opens its own detail screen, which shows the record (and its attachment). */
    @Test
    public void eachRecordTypeOpensItsDetailScreen() {
        // Index t - 1 holds the screen expected for tbType t; for example, tbType 3 is expected to
        // open CheckYgDetailActivity.
        Class<?>[] screens = {CheckQwDetailActivity.class, CheckAfDetailActivity.class, CheckYgDetailActivity.class,
                CheckHfDetailActivity.class, CheckXzDetailActivity.class, CheckGzDetailActivity.class, CheckTzDetailActivity.class};
        for (int t = 1; t <= 7; t++) {
            // All seven share one point and differ only in type and number.
            Checks.problem(String.valueOf(t), "XQ-T-TYPE" + t, 36.6931, 117.0301);
        }
        JSONObject notice = new JSONObject();
        notice.put("name", "整改通知书.pdf");
        notice.put("type", "pdf");
        notice.put("url", "http://127.0.0.1:9/notice.pdf");
        // The attachment goes on the type 3 record, which is the one the loop checks at t == 3.
        Checks.record(Checks.rowId("XQ-T-TYPE3")).put("fj", new JSONArray(Collections.singletonList(notice)));
        JSONObject visit = new JSONObject();
        visit.put("afrq", "2026-01-03");
        visit.put("qrzt", "已确认");
        // The single visit on the type 2 record should show as the first visit on its detail.
        Checks.record(Checks.rowId("XQ-T-TYPE2")).put("aflist", new JSONArray(Collections.singletonList(visit)));
        Checks.main();
        // The list is started directly with a street code and empty filters. Checks.main() above
        // only signs in.
        Intent street = new Intent(RuntimeEnvironment.getApplication(), CheckTjRandomListActivity.class);
        street.putExtra("xzqh", "370102001");
        street.putExtra("rvcd", "");
        street.putExtra("dxzqh", "");
        street.putExtra("tbType", "");
        CheckTjRandomListActivity records = AppHarness.start(street);
        // The shared number prefix filters the list down to this test's seven records once tv_sx
        // applies it.
        Checks.type(records, R.id.et_wtxh, "XQ-T-TYPE");
        AppHarness.click(records, R.id.tv_sx);
        ListView rows = records.findViewById(R.id.listview);
        for (int t = 1; t <= 7; t++) {
            String xh = "XQ-T-TYPE" + t;
            Checks.rowWith(rows, xh).findViewById(R.id.linecontent).performClick();
            Intent open = AppHarness.nextStarted();
            // The intent is checked before the screen is started, so a wrong class fails with the
            // record number in the message.
            assertEquals(xh, screens[t - 1].getName(), open.getComponent().getClassName());
            Activity detail = AppHarness.start(open);
            AppHarness.waitUntil(xh + " shown", () -> AppHarness.text(detail, R.id.tv_xh).equals(xh));
            if (t == 2) {
                String visits = Checks.rows(detail.findViewById(R.id.lv_af));
                assertTrue(visits, visits.contains("第1次暗访") && visits.contains("2026-01-03") && visits.contains("已确认"));
            }
            if (t == 3) {
                ((View) AppHarness.find(detail.findViewById(R.id.img_continter), TextView.class, "整改通知书.pdf").getParent()).performClick();
                Intent doc = AppHarness.nextStarted();
                assertEquals(OfficePreviewActivity.class.getName(), doc.getComponent().getClassName());
                assertEquals("http://127.0.0.1:9/notice.pdf", doc.getStringExtra("docUrl"));
            }
        }
    }

    /** "修改" on a record of my self-check history opens the handling-opinion screen, whose submit sends nothing. */
    @Test
    public void handlingOpinionScreenSendsNothing() {
        // A tbType 5 problem self-checked by user 101 appears in that user's self-check history.
        String id = Checks.selfChecked(Checks.problem("5", "XQ-T-XG", 36.6931, 117.0301), "101");
        // This JSON snapshot is compared after submit to show the record was not changed.
        String before = Checks.record(id).toJSONString();
        Activity main = Checks.main();
        AppHarness.click(main, R.id.lay_qwzc_his);
        CheckMyListHisActivity his = AppHarness.follow(CheckMyListHisActivity.class);
        Checks.rowWith(his.findViewById(R.id.listview), "XQ-T-XG").findViewById(R.id.linecontent).performClick();
        CheckXzDetailActivity detail = AppHarness.follow(CheckXzDetailActivity.class);
        AppHarness.waitUntil("the detail", () -> AppHarness.text(detail, R.id.tv_xh).equals("XQ-T-XG"));
        AppHarness.click(detail, R.id.pro_xg);
        CheckXgUpdateActivity opinion = AppHarness.follow(CheckXgUpdateActivity.class);
        assertEquals("处理意见", AppHarness.text(opinion, R.id.toolbar_title));
        Checks.type(opinion, R.id.update_txt, "建议限期拆除");
        AppHarness.click(opinion, R.id.update);
        // After 2 s have passed, a still-open screen, no dialog and an unchanged record together
        // show the submit produced no answer.
        SpotCheckTest.idle(2000);
        assertTrue(!opinion.isFinishing() && Checks.dialog().isEmpty());
        assertEquals(before, Checks.record(id).toJSONString());
    }
}
