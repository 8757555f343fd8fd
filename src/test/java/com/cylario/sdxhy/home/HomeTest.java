/*
 * Drives the home screen against the stub server after Homes.signIn. It covers the reach list and
 * pull refresh, the news banner, the unread badge, the shared request parameter map, which tiles
 * each user's role and flags show, the banner's article link, the caller lookup for an incoming
 * call, the lock-screen page on screen-off, and the offline queue. Where a test adds a reach,
 * changes isBtn or starts a patrol for user 101, a finally block puts it back, so later tests see
 * the same server state.
 */
package com.cylario.sdxhy.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.cylario.sdxhy.AppHarness;
import com.cylario.sdxhy.Const;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.bean.ServiceReportbean;
import com.cylario.sdxhy.home.activity.ClearOfflineListActivity;
import com.cylario.sdxhy.home.activity.MainActivity;
import com.cylario.sdxhy.home.activity.PolicyDetailNewActivity;
import com.cylario.sdxhy.home.activity.ScreenOffActivity;
import com.cylario.sdxhy.home.vo.NewsListBean;
import com.cylario.sdxhy.network.ApiService;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import io.rong.callkit.RongCallCustomerHandlerListener;
import io.rong.callkit.RongCallKit;
import io.rong.imkit.RongIM;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import rx.Observable;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The home screen, its news, calls, lock screen and offline queue. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static StubServer server;

    @BeforeClass
    public static void server() {
        server = AppHarness.server();
    }

    /**
     * The tests put into this row and reverse their changes in finally blocks, so what the server
     * returns next follows these changes.
     */
    private static JSONObject user(String id) {
        return server.db.user(id);
    }

    /** My reaches, the news banner, the unread badge; a pull reloads the reaches. */
    @Test
    public void homeShowsRiversNewsAndUnreadBadge() {
        // Marking message 901 unread makes sure the badge has at least one message to count.
        server.db.find("message", "901").put("read", "0"); // the seeded welcome message, unread
        // The expected count comes from the server data, not a constant: user 101's messages whose
        // read value is not "1".
        long unread = server.db.where("message", m -> m.getString("userId").equals("101") && !"1".equals(m.getString("read"))).size();
        MainActivity main = (MainActivity) Homes.signIn("hezhang", "Hz123456");
        ListView list = main.findViewById(R.id.listview);
        // Three reaches is the count expected before the pull, and four after the pull once one
        // reach has been added.
        AppHarness.waitUntil("my reaches", () -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        android.support.v4.view.ViewPager pager = findPager(main.findViewById(R.id.banner_home));
        // The banner caps its pages at five news items: with 7 seeded items it shows 5 pages, and
        // with 3 it shows 3.
        AppHarness.waitUntil("the news banner", () -> pager.getAdapter() != null
                && pager.getAdapter().getCount() == Math.min(5, server.db.seed.getJSONArray("news").size()));
        assertTrue(Homes.shown(main, R.id.tip_num));
        assertEquals(String.valueOf(unread), AppHarness.text(main, R.id.tip_num));
        assertFalse("no offline badge with an empty queue", Homes.shown(main, R.id.fra_offine));

        // Adds a reach on the server, so only a reload started by the pull can raise the count
        // from 3 to 4.
        user("101").getJSONArray("reaches").add("AFC30003-01");
        try {
            pull(main.findViewById(R.id.store_house_ptr_frame));
            AppHarness.waitUntil("the pulled list", () -> list.getAdapter().getCount() == 4);
        } finally {
            // Removing the reach in finally keeps the three-reach count for the tests that follow,
            // even when the wait fails.
            user("101").getJSONArray("reaches").remove("AFC30003-01");
        }
    }

    /** The home's requests share one parameter map: two built one after the other each post their own fields. */
    @Test
    public void requestsBuiltTogetherEachSendTheirOwnFields() {
        Homes.signIn("hezhang", "Hz123456");
        ApiService api = ApiService.getInstance();
        // Both requests are built before the first one is subscribed, so both fill the one shared
        // parameter map before the first one goes out.
        Observable<NewsListBean> one = api.getNewsListData("1", "news");
        api.getNewsListData("3", "news");
        List<NewsListBean> answers = new ArrayList<>();
        one.subscribe(answers::add);
        AppHarness.waitUntil("the first request's answer", () -> !answers.isEmpty());
        // The first answer holds one item, matching the "1" it was built with and not the "3" of
        // the request built after it.
        assertEquals(1, answers.get(0).news.size());
    }

    /** Stake tiles by role 19, spot/self-check tiles by ISBTN and xzcj, the 清违清障 home by qsluser 50. */
    @Test
    public void tilesFollowRoleIsBtnAndQsluser() {
        Activity city = Homes.signIn("shijihz", "Sj123456"); // role 11,19, ISBTN 1
        assertTrue(Homes.shown(city, R.id.lin_hhjz));
        assertFalse(Homes.shown(city, R.id.lin_cc));
        assertFalse(Homes.shown(city, R.id.lin_ban));

        Activity qw = Homes.signIn("qingwei", "Qw123456"); // qsluser 50, ISBTN 2, xzcj 1
        assertEquals("清违清障", AppHarness.text(qw, R.id.title));
        assertFalse(Homes.shown(qw, R.id.lin_tab));
        assertFalse(Homes.shown(qw, R.id.lin_zc));
        assertTrue(Homes.shown(qw, R.id.lin_ban));

        // Sets isBtn to "0" so the chief's tiles follow the "0" case; the finally block below
        // resets it to "2".
        user("101").put("isBtn", "0");
        try {
            Activity chief = Homes.signIn("hezhang", "Hz123456"); // role 14, ISBTN 0
            assertFalse(Homes.shown(chief, R.id.lin_hhjz));
            assertFalse(Homes.shown(chief, R.id.lin_qwzcb));
            assertTrue(Homes.shown(chief, R.id.lin_cc));
            assertTrue(Homes.shown(chief, R.id.lin_zc));
        } finally {
            user("101").put("isBtn", "2");
        }
    }

    /** A banner page opens its article with this phone and user appended. */
    @Test
    public void bannerOpensTheNewsArticle() throws Exception {
        MainActivity main = (MainActivity) Homes.signIn("qingwei", "Qw123456");
        android.support.v4.view.ViewPager pager = findPager(main.findViewById(R.id.banner_home));
        AppHarness.waitUntil("a banner page", () -> pager.findViewById(R.id.iv_banner) != null);
        pager.findViewById(R.id.iv_banner).performClick();
        PolicyDetailNewActivity page = AppHarness.follow(PolicyDetailNewActivity.class);
        // Robolectric's WebView shadow records the URL the page asked to load, which the asserts
        // below check.
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        // The id must belong to the news item of the pager's current page, so the link follows the
        // page that was clicked.
        assertTrue(url, url.contains("news.html?id=" + server.db.seed.getJSONArray("news").getJSONObject(pager.getCurrentItem()).getString("id")));
        assertTrue(url, url.endsWith("&userDevBean.telphone=103"));
        // Fetches the link itself, so the test fails if the address is wrong even when its query
        // string looks right.
        try (InputStream in = new URL(url).openStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html, html.contains(server.db.seed.getJSONArray("news").getJSONObject(pager.getCurrentItem()).getString("title")));
        }
    }

    /** An incoming call has the caller's name and avatar looked up for the call screen. */
    @Test
    public void incomingCallLooksUpTheCaller() throws Exception {
        Homes.signIn("hezhang", "Hz123456");
        // RongCallKit keeps the listener in a private static field; reading it by reflection lets
        // the test ring as the call library would.
        Field hook = RongCallKit.class.getDeclaredField("customerHandlerListener");
        hook.setAccessible(true);
        ((RongCallCustomerHandlerListener) hook.get(null)).onIncomingCallRinging("109");
        // The lookup answers later, so the test waits until RongIM holds user 109's info.
        AppHarness.waitUntil("the caller's info", () -> RongIM.getInstance().getUserInfo("109") != null);
        assertEquals("赵河长", RongIM.getInstance().getUserInfo("109").getName());
    }

    /** While a patrol runs, the screen going off opens the lock-screen status; a right swipe closes it. */
    @Test
    public void screenOffDuringPatrolShowsStatus() {
        // The patrol is started on the server before sign-in, so the home finds it running at
        // start and sets Const.IsRecordTrack.
        String task = Homes.startPatrol(server, "101", "AFA10001-01");
        try {
            Homes.signIn("hezhang", "Hz123456");
            AppHarness.waitUntil("the running patrol restored", () -> Const.IsRecordTrack);
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
            ScreenOffActivity lock = AppHarness.follow(ScreenOffActivity.class);
            assertEquals("正在巡河", AppHarness.text(lock, R.id.tv_status));
            // Waits for the clock text to show digits around a colon, such as "00:05", once the
            // page's thread has ticked.
            AppHarness.waitUntil("the patrol time", () -> AppHarness.text(lock, R.id.times).matches(".*\\d+:\\d+.*"));
            swipeRight(lock);
            assertTrue(lock.isFinishing());
            assertFalse(Const.HasOpenScrAct);

            // Closed by the back key instead: the flag clears too, and the page's clock stops with it.
            long clocks = clocks();
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
            Intent again = AppHarness.nextStarted();
            assertEquals(ScreenOffActivity.class.getName(), again.getComponent().getClassName());
            // Builds the page from the started intent by hand, because the test only gets the
            // intent and no running activity.
            ActivityController<ScreenOffActivity> page = Robolectric.buildActivity(ScreenOffActivity.class, again).setup();
            assertEquals(clocks + 1, clocks());
            page.get().onBackPressed();
            // Pauses, stops and destroys the page as the system would after the back key finishes
            // it.
            page.pause().stop().destroy();
            assertFalse(Const.HasOpenScrAct);
            AppHarness.waitUntil("the page's clock stopped", () -> clocks() == clocks);
        } finally {
            // Discarding the patrol in finally keeps later tests from finding a running patrol on
            // the server.
            Homes.discardPatrol(server, "101", task);
        }
    }

    /** With no patrol or survey running, the screen going off opens nothing. */
    @Test
    public void screenOffWithoutPatrolOpensNothing() {
        Homes.signIn("hezhang", "Hz123456");
        // Runs two seconds of the home's delayed work first, so any page the home would open after
        // screen-off has had its chance.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Queued reports show as a badge on the home and as rows of the queue list, which follows the upload service. */
    @Test
    public void offlineQueueIsListed() {
        // Queued before sign-in, so the home reads a queue of one when it starts and shows the
        // badge with "1".
        queue("清违事件-堆放垃圾");
        MainActivity main = (MainActivity) Homes.signIn("hezhang", "Hz123456");
        assertTrue(Homes.shown(main, R.id.fra_offine));
        assertEquals("1", AppHarness.text(main, R.id.tip_offine_num));
        AppHarness.click(main, R.id.fra_offine);
        ClearOfflineListActivity queued = AppHarness.follow(ClearOfflineListActivity.class);
        ListView rows = queued.findViewById(R.id.listview);
        assertEquals(1, rows.getAdapter().getCount());
        // Makes the ListView create its row views, so that the row's title can be found from the
        // activity.
        shadowOf(rows).populateItems();
        assertEquals("清违事件-堆放垃圾", AppHarness.text(queued, R.id.eventitle));
        queue("清违事件-乱建");
        // Posting the upload service's event makes the list reload from the queue, which now holds
        // two reports.
        EventBus.getDefault().post(new ServiceReportbean());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, rows.getAdapter().getCount());
    }

    private static void queue(String title) {
        ApiService.saveClearEventsToDB(title, "0", "", "", "", "0", "0", "", "王河长", "13800000001", "1",
                "AFA10001-01", "历下段", "AFA10001", "小清河", "2024-06-01 09:00:00", "101", "堆放垃圾", "1", "117.02", "36.69",
                "北园大街", "", "", "", "", "370100", "370102", "370102001", "", "/sdcard/none.jpg", "", "", "qwevent");
    }

    /**
     * Looks only at the banner's direct children and takes the first ViewPager among them.
     */
    private static android.support.v4.view.ViewPager findPager(View banner) {
        android.view.ViewGroup g = (android.view.ViewGroup) banner;
        for (int i = 0; i < g.getChildCount(); i++) {
            if (g.getChildAt(i) instanceof android.support.v4.view.ViewPager) {
                return (android.support.v4.view.ViewPager) g.getChildAt(i);
            }
        }
        throw new AssertionError("the banner holds no pager");
    }

    /** What a pull released past the header does: the frame's PtrHandler begins the refresh. */
    private static void pull(PtrFrameLayout frame) {
        try {
            Field handler = PtrFrameLayout.class.getDeclaredField("mPtrHandler");
            handler.setAccessible(true);
            ((PtrHandler) handler.get(frame)).onRefreshBegin(frame);
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field fails the test, instead of passing the error on as a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    /** The lock-screen pages' clock threads still running. */
    private static long clocks() {
        // Counts every live thread of the page's clock class in the process, so pages opened
        // earlier in the test also count while their clocks still run.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.isAlive() && t.getClass().getName().endsWith("ScreenOffActivity$TimeThread")).count();
    }

    /**
     * Four touch events on the line y = 500 move right from x = 100 to x = 500 in 30 ms, a 400 px
     * swipe.
     */
    private static void swipeRight(Activity a) {
        long t = SystemClock.uptimeMillis();
        a.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 500, 0));
        a.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 250, 500, 0));
        a.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 400, 500, 0));
        a.onTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 500, 500, 0));
    }
}
