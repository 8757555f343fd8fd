/*
 * Drives the app's map point picker and its river and reach pickers end to end against the stub
 * server, under Robolectric. Each test sets a GPS fix and signs in through the SurveyTest helpers,
 * then opens screens through AppHarness. It waits with waitUntil for the lists and markers that
 * load in the background, then checks what is written back to the calling form or carried by the
 * started intents. The static helpers read list rows through their adapters and find and tap map
 * markers, and reportForm is shared by both river tests. Phone setup and shutdown come from
 * SurveyTest and run around each test.
 */
package com.cylario.sdxhy.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.navi.model.NaviLatLng;
import com.cylario.sdxhy.AppHarness;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.check.activity.CheckQwDetailActivity;
import com.cylario.sdxhy.works.activity.ClearViolationReportActivity;
import com.cylario.sdxhy.works.activity.MapPointSelectActivity;
import com.cylario.sdxhy.works.activity.ProspectAddActivity;
import com.cylario.sdxhy.works.activity.RiverSelectListActivity;
import com.cylario.sdxhy.works.activity.RiverSelect_old_ListActivity;
import com.cylario.sdxhy.works.activity.RouteNaviActivity;
import com.cylario.sdxhy.works.vo.NearHtkEventBean;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A point picked on the map (POI search, nearby problem points, navigation), a river or reach picked. */
@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    /**
     * The stub server is started once for the whole class, before any test signs in.
     */
    @BeforeClass
    public static void startServer() {
        AppHarness.server();
    }

    @Before
    public void setUp() {
        // Resets the media, external storage and FileProvider state that SurveyTest prepares for
        // every test in this package.
        SurveyTest.phone();
    }

    @After
    public void tearDown() {
        // Dismisses dialogs the app still shows and stops its services, so neither carries into
        // the next test.
        SurveyTest.shutDown();
    }

    @Test
    public void aPlaceFoundByNameOnTheMapBecomesTheFormsLocation() {
        // The fix must be set before signing in, so the screens opened afterwards see this last
        // known GPS position.
        SurveyTest.fix(36.6616, 117.0215);
        Activity main = SurveyTest.signIn("hezhang", "Hz123456");
        ProspectAddActivity form = AppHarness.start(new Intent(main, ProspectAddActivity.class).putExtra("addr", ""));
        AppHarness.click(form, R.id.tv_szwz);
        // The intent the form started is kept, because the picker's result has to be handed back
        // by hand at the receiveResult call below.
        Intent request = AppHarness.nextStarted();
        MapPointSelectActivity map = AppHarness.start(request);
        // The list is ready once its first row is the current position and a nearby place has
        // arrived.
        AppHarness.waitUntil("my position and the places near it", () -> rows(map).startsWith("我的位置(") && rows(map).contains("泉城广场"));

        TextView search = map.findViewById(R.id.search);
        search.setText("大明湖");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppHarness.waitUntil("the places named so", () -> rows(map).startsWith("大明湖"));
        AppHarness.click(map, R.id.toolbar_right_txt);
        // Confirming finishes the picker with result code 2, which the form receives unchanged.
        assertEquals(2, shadowOf(map).getResultCode());
        // Robolectric does not pass results between activities, so the form receives the picker's
        // code and intent directly. The looper is then idled so the form finishes handling them.
        shadowOf(form).receiveResult(request, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("济南市历下区大明湖路271号", AppHarness.text(form, R.id.tv_szwz));
        assertEquals("36.6752", shadowOf(map).getResultIntent().getStringExtra("lat"));
    }

    @Test
    public void nearbyProblemPointsOpenTheirRecordOrTheRouteToThem() {
        SurveyTest.fix(36.690, 117.020);
        Activity main = SurveyTest.signIn("qingwei", "Qw123456");
        // These two extras make the picker load the problem points near the fix as markers.
        MapPointSelectActivity map = AppHarness.start(new Intent(main, MapPointSelectActivity.class)
                .putExtra("clear", "clear").putExtra("checkType", "1"));
        AMap amap = ((MapView) map.findViewById(R.id.map)).getMap();
        // Only markers whose snippet is "event" and whose object is a ListBean with this number
        // count; other markers on the map are ignored.
        AppHarness.waitUntil("the problem points near me", () -> amap.getMarkers().stream().anyMatch(m -> "event".equals(m.getSnippet())
                && m.getObject() instanceof NearHtkEventBean.ListBean && "QW-370102-0001".equals(((NearHtkEventBean.ListBean) m.getObject()).xh)));

        tap(map, marker(amap, "QW-370102-0001"));
        map.findViewById(R.id.lin_content).performClick();
        Intent record = shadowOf(map).getNextStartedActivity();
        assertEquals(CheckQwDetailActivity.class.getName(), record.getComponent().getClassName());
        assertEquals("501", record.getStringExtra("id"));

        // lin_dh offers a choice of navigation, and pressing the in-app entry leads to
        // RouteNaviActivity.
        map.findViewById(R.id.lin_dh).performClick();
        AppHarness.press("应用内导航");
        RouteNaviActivity route = AppHarness.follow(RouteNaviActivity.class);
        NaviLatLng start = route.getIntent().getParcelableExtra("start");
        assertEquals(36.690, start.getLatitude(), 1e-9);
        // The regex accepts any straight-line distance from 1.00 to 1.99 km. The text itself is
        // the failure message, so a mismatch shows what was displayed.
        assertTrue(AppHarness.text(route, R.id.tv_route_distance), AppHarness.text(route, R.id.tv_route_distance).matches("直线距离：1\\.\\d\\d公里"));
    }

    @Test
    public void aCityUserPicksANearbyRiverThenOneOfItsReaches() {
        ClearViolationReportActivity form = reportForm("qingwei", "Qw123456");
        AppHarness.click(form, R.id.tv_hlmc);
        RiverSelectListActivity rivers = AppHarness.follow(RiverSelectListActivity.class);
        AppHarness.waitUntil("the rivers near me", () -> !rows(rivers).isEmpty());
        assertTrue(rows(rivers), rows(rivers).startsWith("小清河"));

        // tv_child in a river row opens a second RiverSelectListActivity that lists that river's
        // reaches.
        row(rivers, 0).findViewById(R.id.tv_child).performClick();
        RiverSelectListActivity reaches = AppHarness.follow(RiverSelectListActivity.class);
        AppHarness.waitUntil("the river's reaches", () -> rows(reaches).contains("小清河(历城段)"));
        AppHarness.click(reaches, R.id.toolbar_right_txt);
        // Confirming with no reach chosen leaves the list open.
        assertFalse(reaches.isFinishing());
        // The index comes from the row texts, which follow adapter order, so row() clicks the
        // reach with that name.
        row(reaches, java.util.Arrays.asList(rows(reaches).split("\n")).indexOf("小清河(历城段)")).findViewById(R.id.tv_river).performClick();
        AppHarness.click(reaches, R.id.toolbar_right_txt);
        // Confirming a reach closes both the reach list and the river list beneath it.
        assertTrue(reaches.isFinishing() && rivers.isFinishing());
        assertEquals("小清河历城段", AppHarness.text(form, R.id.tv_hlmc));
    }

    @Test
    public void aVillageUserPicksFromTheWholeRiverListByName() {
        // The cunqingwei account is sent to RiverSelect_old_ListActivity instead, which lists
        // every river and filters by name.
        ClearViolationReportActivity form = reportForm("cunqingwei", "Cq123456");
        AppHarness.click(form, R.id.tv_hlmc);
        RiverSelect_old_ListActivity rivers = AppHarness.follow(RiverSelect_old_ListActivity.class);
        AppHarness.waitUntil("every river", () -> rows(rivers).split("\n").length > 1);
        TextView search = rivers.findViewById(R.id.et_search);
        search.setText("小清");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Exact equality checks that the search left this single row.
        AppHarness.waitUntil("the rivers so named", () -> rows(rivers).equals("小清河(历下段)\n"));

        row(rivers, 0).findViewById(R.id.tv_child).performClick();
        RiverSelect_old_ListActivity reaches = AppHarness.follow(RiverSelect_old_ListActivity.class);
        // The reach list repeats the chosen river as its first row, followed by its reaches.
        AppHarness.waitUntil("the river's reaches", () -> rows(reaches).startsWith("小清河(历下段)\n小清河(历城段)"));
        row(reaches, 0).findViewById(R.id.tv_river).performClick();
        AppHarness.click(reaches, R.id.toolbar_right_txt);
        assertEquals("小清河历下段", AppHarness.text(form, R.id.tv_hlmc));
    }

    /** The clearance report form from the home tile, with the phone located on the 小清河. */
    static ClearViolationReportActivity reportForm(String user, String password) {
        // A point beside the river, so it comes first among the nearby rivers.
        SurveyTest.fix(36.6932, 117.0301);
        Activity main = SurveyTest.signIn(user, password);
        AppHarness.click(main, R.id.lay_qwtb);
        ClearViolationReportActivity form = AppHarness.follow(ClearViolationReportActivity.class);
        // AppHarness.services is called on every poll, and the point counts as located once the
        // longitude field is filled.
        AppHarness.waitUntil("the located point", () -> {
            AppHarness.services();
            return !AppHarness.text(form, R.id.et_dz_lgtd).isEmpty();
        });
        return form;
    }

    /** The marker of the problem point with this number. */
    static Marker marker(AMap map, String xh) {
        // findFirst().get() throws NoSuchElementException when no marker carries this number,
        // which fails the test.
        return map.getMarkers().stream().filter(m -> m.getObject() instanceof NearHtkEventBean.ListBean
                && xh.equals(((NearHtkEventBean.ListBean) m.getObject()).xh)).findFirst().get();
    }

    /** A finger tap on the map where the marker is. */
    static void tap(Activity a, Marker marker) {
        MapView view = a.findViewById(R.id.map);
        // The marker's position is turned into screen pixels through the map's current projection.
        Point p = view.getMap().getProjection().toScreenLocation(marker.getPosition());
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same pixel make a tap. The looper is then idled so
        // the marker's click handling runs.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's row (its adapter's view) at the position. */
    static View row(Activity a, int position) {
        ListView list = a.findViewById(R.id.listview);
        // With a null convertView the adapter builds a fresh row. Clicks on that row reach
        // whatever listeners the adapter attaches to it.
        return list.getAdapter().getView(position, null, list);
    }

    /** The text of each row the list shows, one a line (the load-more footer left out). */
    static String rows(Activity a) {
        ListView list = a.findViewById(R.id.listview);
        StringBuilder b = new StringBuilder();
        // A list with no adapter yet yields an empty string, so the waits keep polling.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Rows that hold R.id.more are the load-more footer and are left out.
            if (row.findViewById(R.id.more) == null) {
                // The " 下级河段" label is cut from each row, so a line is just the river or reach
                // name.
                b.append(SurveyTest.texts(row).replace(" 下级河段", "")).append('\n');
            }
        }
        return b.toString();
    }
}
