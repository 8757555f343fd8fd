/*
 * Drives the boundary-stake screens through Robolectric against one shared StubServer: stakes are
 * seeded straight into its "jz" table, a user signs in through AppHarness, and the test taps
 * views, waits with waitUntil for the asynchronous answers, then checks the screens and the stored
 * rows. The server sits in a static field, so each test sees rows others left unless dropStakes
 * removes them. at() must run before the screen that reads the position, and services() must
 * follow any screen that asks for a service, or no position arrives. Dialogs are read and tapped
 * through the latest one Robolectric recorded.
 */
package com.cylario.sdxhy.rivershj;

import static com.cylario.sdxhy.AppHarness.find;
import static com.cylario.sdxhy.AppHarness.returnTo;
import static com.cylario.sdxhy.AppHarness.click;
import static com.cylario.sdxhy.AppHarness.follow;
import static com.cylario.sdxhy.AppHarness.nextStarted;
import static com.cylario.sdxhy.AppHarness.start;
import static com.cylario.sdxhy.AppHarness.text;
import static com.cylario.sdxhy.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.navi.model.NaviLatLng;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cylario.sdxhy.AppHarness;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.home.activity.MainActivity;
import com.cylario.sdxhy.rivershj.activity.JzAddActivity;
import com.cylario.sdxhy.rivershj.activity.JzRiverSelectListActivity;
import com.cylario.sdxhy.rivershj.activity.RiverHistoryRecordDetailActivity;
import com.cylario.sdxhy.rivershj.activity.RiversHistoryRecordActivity;
import com.cylario.sdxhy.rivershj.activity.RiversHjActivity;
import com.cylario.sdxhy.works.activity.RouteNaviActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import stubserver.StubServer;

/** Boundary stakes, from the launcher against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class StakeJobsTest {
    /**
     * One instance for every test in the class; rows written through it outlive a test unless
     * dropStakes clears them.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppHarness.server();
    }

    @Before
    public void setUp() {
        // The location service loops a silent sound: a day long, it does not come round within a test
        // (Robolectric's looping player restarts at once, forever, at its end).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(24 * 3600 * 1000, 0));
    }

    /** The stakes these tests report or seed (the stake users' own) leave the shared server with them. */
    @After
    public void dropStakes() {
        // Removes by userid only, so seeded rows of other users stay; each row is expected to
        // carry a userid, since equals is called on the stored value.
        server.db.table("jz").removeIf(j -> j.getString("userid").equals("102") || j.getString("userid").equals("109"));
    }

    @Test
    public void stakeHomeShowsTheNewsBannerAndMyReportCount() {
        // One seeded stake for user 102 is what makes the count below read exactly "1"; dropStakes
        // removes it afterwards.
        stake("102", "AFA-LX-L0001", "小清河", "历下段");
        RiversHjActivity home = (RiversHjActivity) AppHarness.signIn("jiezhuang", "Jz123456");
        // The count arrives from the server after sign-in, so the text is polled instead of read
        // at once.
        waitUntil("the report count", () -> text(home, R.id.tv_jztb_count).equals("1"));
        ConvenientBanner<?> banner = home.findViewById(R.id.banner_home);
        // The banner's first child is its ViewPager, whose adapter stays null until the news
        // answer is in.
        waitUntil("the news banner", () -> ((ViewPager) banner.getChildAt(0)).getAdapter() != null);
        // The home asks for five news items.
        assertEquals(Math.min(5, server.db.seed.getJSONArray("news").size()), ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
    }

    @Test
    public void stakeReportFromTheHomeTileReachesTheServer() {
        Activity main = AppHarness.signIn("shijihz", "Sj123456");
        assertTrue(main instanceof MainActivity);
        // The stake-report tile is shown to this account on the main screen; the test taps it
        // next.
        assertEquals(View.VISIBLE, main.findViewById(R.id.lin_hhjz).getVisibility());
        // Set before the form opens, so the position the form looks up is this point.
        at(36.675213, 117.023457);
        click(main, R.id.lay_hhjz_add);
        JzAddActivity add = follow(JzAddActivity.class);
        // The form has asked for the location service; starting it here is what lets a position
        // and then an address reach the form.
        services();
        waitUntil("the position", () -> text(add, R.id.et_dz).startsWith("山东省济南市"));

        click(add, R.id.tv_hlmc);
        // The form opened the river list for a result; starting it from the recorded intent keeps
        // that request so returnTo can answer it.
        Intent request = nextStarted();
        JzRiverSelectListActivity select = start(request);
        services();
        ListView rivers = select.findViewById(R.id.listview);
        // Waits for more than one row, since the nearby rivers come from the server only once the
        // list's own location service runs.
        waitUntil("the nearby rivers", () -> rivers.getAdapter().getCount() > 1);
        View row = rivers.getAdapter().getView(0, null, rivers);
        // The first nearby row reads the river name with its reach in brackets.
        assertEquals("小清河(历下段)", ((TextView) row.findViewById(R.id.river)).getText().toString());
        row.findViewById(R.id.river).performClick();
        // Hands the list's result back to the form, which fills in the river and reach.
        returnTo(add, request, select);

        click(add, R.id.tv_xzqh);
        // Confirms the region dialog with its preset choice; the form then shows city, district
        // and town together.
        dialogButton("确定");
        assertEquals("济南市历下区解放路街道", text(add, R.id.tv_xzqh));
        // Choosing the right bank sets the number prefix; with 12 typed below, the saved number
        // becomes AFA-LX-R0012, the code padded to four digits.
        click(add, R.id.rv_right);
        assertEquals("AFA-LX-R", text(add, R.id.tv_jz_auto_number));
        ((TextView) add.findViewById(R.id.et_bm)).setText("12");
        ((TextView) add.findViewById(R.id.et_dz_lgtd)).setText("117.023000");
        ((TextView) add.findViewById(R.id.et_dz_lttd)).setText("36.675200");
        // Three photos go into three separate slots; the far one is checked below as the first
        // entry of zpy.
        pick(add, R.id.iv_z, "front.jpg");
        pick(add, R.id.iv_f, "back.jpg");
        pick(add, R.id.iv_far, "far.jpg");
        click(add, R.id.zxcl);
        // The save is asynchronous; the notice dialog is the sign that the server has answered.
        waitUntil("the saved notice", () -> dialogText().contains("界桩信息保存成功"));
        // The save view of the notice closes the form.
        dialogButton(null);
        assertTrue(add.isFinishing());

        // get(0) takes the first row for userid 109; dropStakes removes such rows after each test,
        // so earlier tests leave none behind.
        JSONObject saved = server.db.where("jz", j -> j.getString("userid").equals("109")).get(0);
        assertEquals("AFA-LX-R0012", saved.getString("jzbh"));
        assertEquals("AFA10001-01", saved.getString("hdbm"));
        assertEquals("370102001", saved.getString("xzqh"));
        // The stored address is the one the form showed from its position lookup.
        assertEquals(text(add, R.id.et_dz), saved.getString("dqwz"));
        // The phone's position keeps its sixth decimal.
        assertEquals("117.023457", saved.getString("jd"));
        assertEquals("36.675213", saved.getString("wd"));
        // Photos go to separate arrays; zpy holds the far shot picked through iv_far.
        assertTrue(saved.getJSONArray("zpy").getJSONObject(0).getString("url").contains("far"));
    }

    @Test
    public void stakeHistoryFiltersDeletesAndOpensTheDetailWithNavigation() {
        // Two stakes of user 102 on different rivers, so the river filter has one to keep and one
        // to drop.
        stake("102", "AFA-LX-L0001", "小清河", "历下段");
        stake("102", "AFB-LX-R0002", "兴济河", "市中段");
        RiversHjActivity home = (RiversHjActivity) AppHarness.signIn("jiezhuang", "Jz123456");
        click(home, R.id.rl_home_his);
        RiversHistoryRecordActivity history = follow(RiversHistoryRecordActivity.class);
        ListView list = history.findViewById(R.id.listView);
        // The adapter counts one row more than there are stakes, so 3 means both seeded stakes,
        // and 2 further down means one.
        waitUntil("both stakes", () -> list.getAdapter().getCount() == 3);
        // A person reads the list first; the screen asks for its region list 200 ms after it opens (its
        // requests share one parameter map, so two at the same instant may mix).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        ((TextView) history.findViewById(R.id.et_hhmc_filter)).setText("兴济河");
        // The filter runs on the server; the wait also checks the first row, so a stale list of
        // the same length does not pass.
        click(history, R.id.tv_filter_confirm);
        waitUntil("the filtered list", () -> list.getAdapter().getCount() == 2
                && rowText(list, 0, R.id.tv_jz_number).equals("AFB-LX-R0002"));

        // Row views are built fresh from the adapter; tapping their delete view opens a confirm
        // dialog.
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_delete_jz).performClick();
        dialogButton("删除");
        waitUntil("the deletion", () -> list.getAdapter().getCount() == 1);
        // The deleted row is gone from the server itself, not only from the list.
        assertEquals(1, server.db.where("jz", j -> j.getString("userid").equals("102")).size());

        ((TextView) history.findViewById(R.id.et_hhmc_filter)).setText("");
        // An empty river filter lists every stake of the user again, here just the one left.
        click(history, R.id.tv_filter_confirm);
        waitUntil("the other stake", () -> list.getAdapter().getCount() == 2);
        list.getAdapter().getView(0, null, list).findViewById(R.id.ll_detail_river_jz).performClick();
        RiverHistoryRecordDetailActivity detail = follow(RiverHistoryRecordDetailActivity.class);
        // The detail loads asynchronously; the stake number shows once it has arrived.
        waitUntil("the detail", () -> text(detail, R.id.tv_jzbh_detail).equals("AFA-LX-L0001"));
        // With the seeded values, tv_createtime shows 左岸 and the region line joins city, district
        // and town names.
        assertEquals("左岸", text(detail, R.id.tv_createtime));
        assertEquals("济南市历下区解放路街道", text(detail, R.id.tv_xzqh_detail));

        // The detail map carries the stake's marker; its info window is shown before navigation is
        // tapped.
        Marker marker = ((MapView) detail.findViewById(R.id.map)).getMap().getMarkers().get(0);
        marker.showInfoWindow();
        // Navigation waits for the phone's own position: it would otherwise start from 0,0.
        detail.findViewById(R.id.tv_dh).performClick();
        assertEquals("正在获取当前位置，请稍后再试", ShadowToast.getTextOfLatestToast());
        // The position is set only after the first tap, so that tap meets a screen without a
        // position and shows the toast above.
        at(36.6601, 117.0102);
        services();
        // The tap is repeated inside the wait because the position arrives at an unknown moment;
        // once it has, the tap shows the choice dialog.
        waitUntil("the navigation choices", () -> {
            detail.findViewById(R.id.tv_dh).performClick();
            return dialogText().contains("应用内导航");
        });
        dialogButton("应用内导航");
        Intent navi = nextStarted();
        // Start is the phone position set above, end the seeded stake's wd 36.6752 and jd 117.023,
        // compared within 1e-6.
        assertEquals(RouteNaviActivity.class.getName(), navi.getComponent().getClassName());
        assertEquals(36.6601, ((NaviLatLng) navi.getParcelableExtra("start")).getLatitude(), 1e-6);
        NaviLatLng end = navi.getParcelableExtra("end");
        assertEquals(36.6752, end.getLatitude(), 1e-6);
        assertEquals(117.023, end.getLongitude(), 1e-6);
    }

    /** A stake the user reported earlier, as the server keeps it. */
    private static void stake(String userid, String jzbh, String rvnm, String hdmc) {
        // An ordered fastjson object, keeping fields in the order they are put.
        JSONObject j = new JSONObject(true);
        // Every field is stored as text, numbers included; the region code and names match what
        // the report test expects for the same town.
        for (String[] kv : new String[][]{{"jzlx", "1"}, {"hhzya", "1"}, {"rvnm", rvnm}, {"hdmc", hdmc}, {"jzbh", jzbh},
                {"city_name", "济南市"}, {"area_name", "历下区"}, {"town_name", "解放路街道"}, {"vill_name", ""},
                {"xzqh", "370102001"}, {"dqwz", "山东省济南市历下区大明湖路271号"}, {"jd", "117.023"}, {"wd", "36.6752"},
                {"jy", ""}, {"bz", ""}, {"userid", userid}}) {
            j.put(kv[0], kv[1]);
        }
        // The three photo arrays start empty, so the detail has no pictures to load.
        for (String k : new String[]{"zpq", "zph", "zpy"}) {
            j.put(k, new JSONArray());
        }
        // Written straight into the server's table, without going through the app.
        server.db.add("jz", j);
    }

    /** Puts the phone at the point (the AMap stand-in reads the framework's LocationManager). */
    private static void at(double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE)).simulateLocation(AppHarness.gps(lat, lng, 5, 8));
    }

    /** Creates and starts the services the app asked for, as the system would. */
    private void services() {
        AppHarness.services();
        // The 100 ms of looper time lets the started services run their first posted work before
        // the test checks anything.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Picks a photo (written into the camera folder first) through the picker the view opens. */
    private static void pick(Activity form, int view, String name) {
        // The public camera folder, created if missing; the picker is expected to list the file
        // from there.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            // A few bytes of text are enough for the picker to list the file; they are not image
            // data.
            out.write(("photo " + name).getBytes());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        click(form, view);
        Intent request = nextStarted();
        Activity picker = start(request);
        // The first ListView in the picker's window holds its entries, matched by the end of their
        // text.
        ListView files = find(picker.getWindow().getDecorView(), ListView.class, null);
        for (int i = 0; i < files.getAdapter().getCount(); i++) {
            if (files.getAdapter().getItem(i).toString().endsWith(name)) {
                // If no entry ends with the name, nothing is clicked and the picker returns
                // without a choice.
                files.performItemClick(null, i, i);
                break;
            }
        }
        returnTo(form, request, picker);
    }

    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A missing or hidden dialog reads as the empty string, so contains checks stay false
        // until a dialog is on screen.
        return d == null || !d.isShowing() ? "" : String.join(" ", AppHarness.texts(d.getWindow().getDecorView()));
    }

    /** Taps the view with this text in the dialog shown last (null: its "save" button). */
    private static void dialogButton(String label) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Needs a dialog to have been shown; the latest one is used whether or not it still shows.
        View button = label == null ? root.findViewById(R.id.save) : find(root, TextView.class, label);
        button.performClick();
        // Idling the main looper runs what the tap posted, such as the dialog closing and the next
        // request.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String rowText(ListView list, int row, int id) {
        // Each call builds a new row view for that position.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }
}
