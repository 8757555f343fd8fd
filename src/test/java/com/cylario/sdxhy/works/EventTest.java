/*
 * Exercises the river-event workflow through Robolectric against the StubServer the patrol tests
 * use: events are seeded by posting multipart forms straight to the server's event endpoints with
 * OkHttp, then a user signs in, walks the record pages, the detail and the handling screen, and
 * the test checks the views and the rows in the server's event table. Device setup, sign-in, photo
 * picking and dialog lookup come from PatrolTest, whose static server is set here so its helpers
 * and post() reach the same instance. PatrolTest.reset runs after each test and between sign-ins
 * of different users within one.
 */
package com.cylario.sdxhy.works;

import static com.cylario.sdxhy.works.PatrolTest.click;
import static com.cylario.sdxhy.works.PatrolTest.dialog;
import static com.cylario.sdxhy.AppHarness.find;
import static com.cylario.sdxhy.works.PatrolTest.home;
import static com.cylario.sdxhy.works.PatrolTest.photo;
import static com.cylario.sdxhy.works.PatrolTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.MapView;
import com.cylario.sdxhy.AppHarness;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.works.activity.EventDetailActivity;
import com.cylario.sdxhy.works.activity.EventRecordListActivity;
import com.cylario.sdxhy.works.activity.EventUpdateActivity;
import com.cylario.sdxhy.works.activity.PersonSelectListActivity;
import com.cylario.sdxhy.works.activity.RiverwayReportActivity;
import com.cylario.sdxhy.works.activity.VideoPlayerNewActivity;
import com.cylario.sdxhy.works.audio.AudioRecordActivity;
import com.cylario.sdxhy.works.fragment.EventRecordDealedFragment;
import com.cylario.sdxhy.works.fragment.EventRecordDealingFragment;
import com.cylario.sdxhy.works.fragment.EventRecordNoDealFragment;
import com.cylario.sdxhy.works.vo.EventRecordBean;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Reporting an event, editing it, the records by status, the detail, handling and forwarding, its video. */
@RunWith(RobolectricTestRunner.class)
public class EventTest {
    /**
     * Set once per class; the same instance is handed to PatrolTest.
     */
    static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppHarness.server();
        // report and post read PatrolTest.server, so this assignment must come before either runs.
        PatrolTest.server = server;
    }

    @Before
    public void device() {
        PatrolTest.setUpDevice();
    }

    @After
    public void tearDown() {
        // Undoes the shared PatrolTest state after each test.
        PatrolTest.reset();
    }

    @Test
    public void anEventReportedFromHomeReachesTheServerWithPhotoVideoAndVoice() {
        // The position is fixed before the form opens so that it can locate and fill in the
        // address.
        PatrolTest.fix(36.693, 117.03, 5, 8);
        Activity main = home("hezhang", "Hz123456");
        AppHarness.click(main, R.id.lay_sbsj);
        RiverwayReportActivity form = AppHarness.follow(RiverwayReportActivity.class);
        AppHarness.waitUntil("the located address", () -> !AppHarness.text(form, R.id.tv_dz).isEmpty());
        fill(form, "岸边堆放生活垃圾");
        AppHarness.click(form, R.id.addVideo);
        // The picked video was registered by media() with a 5 s duration.
        pick(form, media("VID_river.mp4"));
        // A second look in the photo picker, left without choosing, keeps the photo chosen before.
        AppHarness.click(form, R.id.addView);
        shadowOf(form).receiveResult(AppHarness.nextStarted(), Activity.RESULT_CANCELED, null);
        // The voice note is recorded last, after both pickers have returned.
        record(form);
        // Counted before submitting, so the assertion below sees exactly one new row.
        int before = server.db.table("event").size();

        AppHarness.click(form, R.id.zxcl);
        // The success dialog's save view closes the form.
        click(dialog("上报成功"), R.id.save);
        assertTrue(form.isFinishing());
        assertEquals(before + 1, server.db.table("event").size());
        // The new event is read from index 0 of the table.
        JSONObject e = server.db.table("event").get(0);
        assertEquals("101", e.getString("reporterid"));
        assertEquals("AFA10001-01", e.getString("hdbm"));
        assertEquals("岸边堆放生活垃圾", e.getString("eventcontent"));
        // clfs 2 comes from ticking check2 in fill, handling the event oneself.
        assertEquals("2", e.getString("clfs"));
        // One photo: the cancelled second look at the picker added none.
        assertEquals(1, e.getJSONArray("beforeImgArray").size());
        // The stored URLs end with the video's file name and the recording's .m4a extension.
        assertTrue(e.getString("videoUrl"), e.getString("videoUrl").endsWith("VID_river.mp4"));
        assertTrue(e.getString("voiceUrl"), e.getString("voiceUrl").endsWith(".m4a"));
    }

    @Test
    public void theReporterEditsAnUnhandledEventKeepingItsMedia() {
        // Seeded from another client with a photo, a video and a voice note, unhandled (clfs 2, no
        // handler).
        String id = report("101", "AFA10001-01", "2", "", "河面有油污", photo("oil.jpg"), media("VID_oil.mp4"), media("oil.m4a"));
        JSONObject e = server.db.find("event", id);
        // The media URLs are kept to show the edit does not replace them.
        String video = e.getString("videoUrl"), voice = e.getString("voiceUrl");
        Activity main = home("hezhang", "Hz123456");
        ListView list = records(main, EventRecordNoDealFragment.class);
        View row = row(list, id);
        // The edit view shows on the reporter's own unhandled event.
        assertEquals(View.VISIBLE, row.findViewById(R.id.event_process_edit).getVisibility());
        row.findViewById(R.id.event_process_edit).performClick();
        RiverwayReportActivity form = AppHarness.follow(RiverwayReportActivity.class);
        // Opened for editing, the report form carries a different title.
        assertEquals("修改", AppHarness.text(form, R.id.toolbar_title));
        ViewGroup photos = form.findViewById(R.id.img_continter);
        // The existing photo loads asynchronously into the photo container.
        AppHarness.waitUntil("the event's photo", () -> photos.getChildCount() == 1);
        assertEquals(1, ((ViewGroup) form.findViewById(R.id.video_continter)).getChildCount());
        assertEquals(View.VISIBLE, form.findViewById(R.id.pp_sound_item_view).getVisibility());
        ((TextView) form.findViewById(R.id.et_des)).setText("河面有大片油污");
        AppHarness.click(form, R.id.addView);
        // One more photo on top of the loaded one gives the two checked below.
        pick(form, photo("oil2.jpg"));
        AppHarness.click(form, R.id.zxcl);
        dialog("修改成功");
        assertEquals("河面有大片油污", e.getString("eventcontent"));
        assertEquals(2, e.getJSONArray("beforeImgArray").size());
        assertEquals(video, e.getString("videoUrl"));
        assertEquals(voice, e.getString("voiceUrl"));
    }

    @Test
    public void eventRecordsAreListedByStatusAndAnUnhandledOneCanBeDeleted() {
        // Four events for the three status pages: one waiting, one forwarded to and then worked on
        // by user 109, one finished by its reporter with flowto 完结, and one from another reporter
        // still waiting.
        String waiting = report("101", "AFA10001-01", "2", "", "护栏损坏");
        String handling = report("101", "AFA10001-01", "1", "109", "排污口冒黑水");
        // An opinion with no next handler and no flow keeps the event on the in-progress page.
        handle("109", handling, "", "已安排人员查看", "");
        String done = report("101", "AFA10001-02", "2", "", "垃圾已清理");
        handle("101", done, "2", "已处理完毕", "完结");
        String others = report("105", "AFA10001-02", "2", "", "岸边有人钓鱼");

        Activity main = home("hezhang", "Hz123456");
        ListView todo = records(main, EventRecordNoDealFragment.class);
        assertTrue(ids(todo).contains(waiting));
        assertTrue(ids(todo).contains(others));
        // Neither the event in progress nor the finished one is on the waiting page.
        assertFalse(ids(todo).contains(handling) || ids(todo).contains(done));
        // The list's context is the records screen, whose other pages are read from the same
        // instance.
        EventRecordListActivity records = (EventRecordListActivity) todo.getContext();
        ListView doing = page(records, EventRecordDealingFragment.class);
        assertTrue(ids(doing).contains(handling));
        assertFalse(ids(doing).contains(waiting) || ids(doing).contains(done));
        assertTrue(ids(page(records, EventRecordDealedFragment.class)).contains(done));

        // Only one's own unhandled report offers delete.
        assertEquals(View.GONE, row(todo, others).findViewById(R.id.event_process_del).getVisibility());
        // Tapping delete opens a confirm dialog; its confirm view sends the deletion.
        row(todo, waiting).findViewById(R.id.event_process_del).performClick();
        click(dialog("确定要删除该事件吗"), R.id.confirm);
        // The server row goes first and the list refresh follows, so both are awaited in turn.
        AppHarness.waitUntil("the deletion", () -> server.db.find("event", waiting) == null);
        AppHarness.waitUntil("the row gone", () -> !ids(todo).contains(waiting));
    }

    @Test
    public void theDetailShowsTheEventOnTheMapWithItsMediaAndProgress() throws IOException {
        // Reported by user 107 upward to 101 with all three kinds of media, then forwarded by 101
        // with flowto 上报, which puts it on the in-progress page.
        String id = report("107", "AFB20002-01", "1", "101", "兴济河桥下有垃圾", photo("bridge.jpg"), media("VID_bridge.mp4"), media("note.m4a"));
        handle("101", id, "", "已转区河长办", "上报");
        Activity main = home("hezhang", "Hz123456");
        EventDetailActivity detail = detail(main, id, EventRecordDealingFragment.class);
        // The reporter's name is looked up from user 107; the reach shows its river name.
        assertEquals("李巡河", AppHarness.text(detail, R.id.tv_reporterValue));
        assertEquals("兴济河", AppHarness.text(detail, R.id.hlmc));
        assertEquals("兴济河桥下有垃圾", AppHarness.text(detail, R.id.eventms));
        assertEquals("上报", AppHarness.text(detail, R.id.eventclfs));
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.img_continter)).getChildCount());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_video).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_audio).getVisibility());
        // One progress row, from the single handle call above.
        assertEquals(1, ((ListView) detail.findViewById(R.id.progresslistview)).getAdapter().getCount());
        JSONObject e = server.db.find("event", id);
        // The map marker sits at the stored latitude, taken from the reach's second point when
        // seeding.
        assertEquals(e.getDoubleValue("lttd"), ((MapView) detail.findViewById(R.id.map)).getMap().getMarkers().get(0).getPosition().latitude, 1e-6);
    }

    @Test
    public void aReportedEventIsForwardedToAChosenHandlerWhoFinishesIt() {
        // Reported upward to 101, who opens it from the waiting page.
        String id = report("107", "AFB20002-01", "1", "101", "河道内有违建");
        Activity main = home("hezhang", "Hz123456");
        EventDetailActivity detail = detail(main, id, EventRecordNoDealFragment.class);
        EventUpdateActivity update = handling(detail);
        choose(update, "上报");
        AppHarness.click(update, R.id.update);
        // 上报 without an opinion is refused with a toast.
        assertEquals("请填写处理意见", ShadowToast.getTextOfLatestToast());
        ((TextView) update.findViewById(R.id.update_txt)).setText("属市级管辖，转市河长");
        // The handler is chosen after ticking 上报, since pickHandler opens the picker of the ticked
        // step.
        pickHandler(update, "赵河长");
        AppHarness.click(update, R.id.update);
        AppHarness.waitUntil("the handling screen closed", update::isFinishing);
        JSONObject e = server.db.find("event", id);
        assertEquals("1", e.getString("status"));
        // Forwarding sets status 1 and the chosen person's id 109 as sprid.
        assertEquals("109", e.getString("sprid"));

        // Reset between users, so the second sign-in starts from fresh shared state.
        PatrolTest.reset();
        Activity main2 = home("shijihz", "Sj123456");
        // The forwarded event now sits on the second handler's in-progress page.
        EventUpdateActivity finish = handling(detail(main2, id, EventRecordDealingFragment.class));
        choose(finish, "完结");
        ((TextView) finish.findViewById(R.id.update_txt)).setText("已拆除");
        AppHarness.click(finish, R.id.update);
        // Finishing is refused until a photo or attachment is added.
        assertEquals("请上传完结图片或附件", ShadowToast.getTextOfLatestToast());
        AppHarness.click(finish, R.id.addView);
        pick(finish, photo("removed.jpg"));
        AppHarness.click(finish, R.id.update);
        // e is polled until its status becomes 2, the finished state.
        AppHarness.waitUntil("the finished event", () -> "2".equals(e.getString("status")));
        // The photo added on the handling screen is stored on the first process entry.
        assertEquals(1, e.getJSONArray("eventProcess").getJSONObject(0).getJSONArray("photoArray").size());
    }

    @Test
    public void onlyTheReporterAndTheCurrentHandlerMayHandleAnEvent() {
        // Reported by 105 upward to 101; the checks below sign in as the handler, a bystander and
        // the reporter in turn.
        String id = report("105", "AFA10001-02", "1", "101", "堤岸塌陷");
        Activity main = home("hezhang", "Hz123456");
        EventDetailActivity handler = detail(main, id, EventRecordNoDealFragment.class);
        // The current handler sees the handling button.
        assertEquals(View.VISIBLE, handler.findViewById(R.id.pro_txt).getVisibility());

        PatrolTest.reset();
        Activity other = home("shijihz", "Sj123456");
        // The bystander opens the detail by intent with the event id instead of through a records
        // page.
        EventDetailActivity bystander = AppHarness.start(new Intent(other, EventDetailActivity.class)
                .putExtra("id", id).putExtra("flag", "eventrecord").putExtra("fromxhy", true));
        AppHarness.waitUntil("the event", () -> AppHarness.text(bystander, R.id.eventms).equals("堤岸塌陷"));
        // A user neither reporting nor handling gets no handling button.
        assertEquals(View.GONE, bystander.findViewById(R.id.pro_txt).getVisibility());

        PatrolTest.reset();
        Activity reporterHome = home("ruomima", "123456");
        EventDetailActivity reporter = AppHarness.start(new Intent(reporterHome, EventDetailActivity.class)
                .putExtra("id", id).putExtra("flag", "eventrecord").putExtra("fromxhy", true));
        AppHarness.waitUntil("the event", () -> AppHarness.text(reporter, R.id.eventms).equals("堤岸塌陷"));
        // The reporter also sees the handling button.
        assertEquals(View.VISIBLE, reporter.findViewById(R.id.pro_txt).getVisibility());
    }

    @Test
    public void theEventsVideoPlaysInThePlayer() throws IOException {
        // Registered with media(), so the player gets the 5 s duration write() set.
        String id = report("101", "AFA10001-01", "2", "", "水面漂浮死鱼", photo("fish.jpg"), media("VID_fish.mp4"));
        Activity main = home("hezhang", "Hz123456");
        EventDetailActivity detail = detail(main, id, EventRecordNoDealFragment.class);
        AppHarness.click(detail, R.id.iv_video);
        VideoPlayerNewActivity player = AppHarness.follow(VideoPlayerNewActivity.class);
        assertEquals("垃圾漂浮", AppHarness.text(player, R.id.tv_vide_title));
        View video = player.findViewById(R.id.videocontroller1);
        // Tapping the video view starts playback.
        video.performClick();
        AppHarness.waitUntil("the playing video", () -> playing(video));
        String url = server.db.find("event", id).getString("videoUrl");
        // The view's player is read by reflection and its shadow's data source compared with the
        // stored URL, so the stored video is what plays.
        assertEquals(url, ReflectionHelpers.getField(shadowOf((android.media.MediaPlayer) ReflectionHelpers.getField(video, "player")).getDataSource(), "dataSource"));
    }

    // ---- helpers ----

    /** Fills the report form: the first of my reaches, the first event type, handled by myself, a photo, the text. */
    static void fill(RiverwayReportActivity form, String text) {
        AppHarness.choose(form, R.id.tv_hlmc);
        AppHarness.choose(form, R.id.tv_type1);
        AppHarness.click(form, R.id.check2);
        AppHarness.click(form, R.id.addView);
        pick(form, photo("rubbish.jpg"));
        ((TextView) form.findViewById(R.id.et_des)).setText(text);
    }

    /** Records a voice note through the app's recorder screen; the stand-in recorder writes no sound, so the test does. */
    static void record(Activity form) {
        AppHarness.click(form, R.id.tv_audio);
        AudioRecordActivity recorder = AppHarness.follow(AudioRecordActivity.class);
        // The recorder's output path is read by reflection and a file written there before
        // finishing, so the form has a file to attach.
        write(new File((String) ReflectionHelpers.getField(recorder, "path")));
        AppHarness.click(recorder, R.id.widget_record_finish);
    }

    /** A media file (video or sound) in the device's camera folder. */
    static File media(String name) {
        // DCIM/Camera, created if missing.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        File f = new File(dir, name);
        write(f);
        return f;
    }

    /** Writes a media file that plays for 5 s. */
    private static void write(File f) {
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(("media " + f.getName()).getBytes());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // Keyed by the data source of the path, so a shadowed MediaPlayer opened on this file
        // reports a 5000 ms duration.
        PatrolTest.MEDIA.put(DataSource.toDataSource(f.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
    }

    /**
     * The list of a status page of the event records the home tile opens, once all three pages have their events (each
     * page's answer closes the app's one shared dialog, whatever it shows then).
     */
    static ListView records(Activity main, Class<? extends Fragment> page) {
        AppHarness.click(main, R.id.lay_sjjl);
        EventRecordListActivity records = AppHarness.follow(EventRecordListActivity.class);
        page(records, EventRecordNoDealFragment.class);
        page(records, EventRecordDealingFragment.class);
        page(records, EventRecordDealedFragment.class);
        return page(records, page);
    }

    static ListView page(EventRecordListActivity records, Class<? extends Fragment> page) {
        // The page is found among the screen's fragments by class; a missing page fails the test.
        for (Fragment f : records.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                ListView list = f.getView().findViewById(R.id.listview);
                // Ready once the list holds events or the page shows its empty notice containing
                // 还没有.
                AppHarness.waitUntil("the page's events", () -> !ids(list).isEmpty() || texts(f.getView()).contains("还没有"));
                return list;
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    static List<String> ids(ListView list) {
        List<String> ids = new ArrayList<>();
        // A null adapter yields no ids; items other than event rows are skipped.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof EventRecordBean.RowsBean) {
                ids.add(((EventRecordBean.RowsBean) item).id);
            }
        }
        return ids;
    }

    static View row(ListView list, String id) {
        int i = ids(list).indexOf(id);
        // Fails naming the id if the event is not listed; the row view is then built fresh.
        assertTrue("event " + id + " is listed", i >= 0);
        return list.getAdapter().getView(i, null, list);
    }

    static String texts(View v) {
        // Texts are joined with | so a check can look for a phrase anywhere in the view.
        return String.join("|", AppHarness.texts(v));
    }

    /** From the home screen's event records, the detail of the event on that status page. */
    static EventDetailActivity detail(Activity main, String id, Class<? extends Fragment> page) {
        ListView list = records(main, page);
        // The event may arrive after the page first fills, so it is awaited itself.
        AppHarness.waitUntil("event " + id, () -> ids(list).contains(id));
        row(list, id).findViewById(R.id.linecontent).performClick();
        EventDetailActivity detail = AppHarness.follow(EventDetailActivity.class);
        // The detail is ready once its description is filled.
        AppHarness.waitUntil("the event", () -> !AppHarness.text(detail, R.id.eventms).isEmpty());
        return detail;
    }

    /** The handling screen the detail's 处理 button opens, with the workflow's steps loaded. */
    static EventUpdateActivity handling(EventDetailActivity detail) {
        assertEquals(View.VISIBLE, detail.findViewById(R.id.pro_txt).getVisibility());
        AppHarness.click(detail, R.id.pro_txt);
        EventUpdateActivity update = AppHarness.follow(EventUpdateActivity.class);
        // The workflow steps load after the screen opens; at least one row in lin_opera means they
        // are there.
        AppHarness.waitUntil("the steps", () -> ((ViewGroup) update.findViewById(R.id.lin_opera)).getChildCount() > 0);
        return update;
    }

    /** Ticks the step of that name on the handling screen. */
    static void choose(EventUpdateActivity update, String step) {
        CheckBox box = (CheckBox) find(update.findViewById(R.id.lin_opera), CheckBox.class, step);
        // setChecked fires the box's change listener but not a click listener.
        box.setChecked(true);
    }

    /** Opens the person picker of the ticked step, ticks the person and returns with 完成. */
    static void pickHandler(EventUpdateActivity update, String name) {
        View step = null;
        ViewGroup steps = update.findViewById(R.id.lin_opera);
        // The last ticked row is taken; choose must have ticked one, or step stays null.
        for (int i = 0; i < steps.getChildCount(); i++) {
            if (((CheckBox) steps.getChildAt(i).findViewById(R.id.item_check_sel)).isChecked()) {
                step = steps.getChildAt(i);
            }
        }
        step.findViewById(R.id.item_spr).performClick();
        Intent request = AppHarness.nextStarted();
        PersonSelectListActivity people = AppHarness.start(request);
        ListView list = people.findViewById(R.id.listview);
        // Every row whose person text equals the name is tapped.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (((TextView) row.findViewById(R.id.cb_person)).getText().toString().equals(name)) {
                row.findViewById(R.id.cb_person).performClick();
            }
        }
        // 完成 sets the picker's result, which is then delivered to the handling screen by hand.
        AppHarness.click(people, R.id.toolbar_right_txt);
        shadowOf(update).receiveResult(request, shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());
        AppHarness.waitUntil("the chosen handler", () -> true);
    }

    static boolean playing(View video) {
        Object player = ReflectionHelpers.getField(video, "player");
        // Null until the view has created its player.
        return player != null && ((android.media.MediaPlayer) player).isPlaying();
    }

    /** An event the user reports from another phone: clfs 1 (up, to the handler) or 2 (handled oneself); returns its id. */
    static String report(String userId, String hdbm, String clfs, String handler, String text, File... files) {
        // The reach gives the river code, the address text and the coordinates: element 0 of its
        // second point is the longitude, element 1 the latitude.
        JSONObject reach = PatrolTest.server.db.reach(hdbm);
        JSONObject o = post("EventApp-submitEventApp.do", files, "userDevBean.telphone", userId, "eventBean.reporterid", userId,
                "eventBean.hdbm", hdbm, "eventBean.rvcd", reach.getString("rvcd"), "eventBean.eventtype", "2", "eventBean.eventname", "202",
                "eventBean.eventleavel", "2", "eventBean.clfs", clfs, "eventBean.handlperson", handler, "eventBean.eventcontent", text,
                "eventBean.address", reach.getString("rvnm") + reach.getString("hdmc"),
                "eventBean.lgtd", reach.getJSONArray("points").getJSONArray(1).getString(0),
                "eventBean.lttd", reach.getJSONArray("points").getJSONArray(1).getString(1));
        // Status 1 is the server's success; the whole answer serves as the failure message.
        assertEquals(o.toJSONString(), "1", o.getString("status"));
        return o.getString("id");
    }

    /** A handling step by the user from another phone: forwards to the next handler, or finishes with flowto 完结. */
    static void handle(String userId, String eventId, String next, String opinion, String flowto) {
        // next is the following handler's id or empty; flowto names the step, empty for a plain
        // opinion.
        JSONObject o = post("EventApp-handleEvents.do", new File[0], "userDevBean.telphone", userId, "eventProcessBean.eventid", eventId,
                "eventProcessBean.handlpersonid", userId, "eventProcessBean.opinion", opinion, "eventProcessBean.zxclr", next,
                "eventProcessBean.flowto", flowto);
        assertEquals(o.toJSONString(), "1", o.getString("status"));
    }

    static JSONObject post(String endpoint, File[] files, String... keysAndValues) {
        MultipartBuilder body = new MultipartBuilder().type(MultipartBuilder.FORM);
        // keysAndValues alternate key and value, so their count must be even.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            body.addFormDataPart(keysAndValues[i], keysAndValues[i + 1]);
        }
        // An empty pad field is always added, so the form has a part even without values or files.
        body.addFormDataPart("pad", "");
        for (File f : files) {
            // Each file goes as an upload_file part under its own name.
            body.addFormDataPart("upload_file", f.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), f));
        }
        try {
            // The endpoint is appended to /sdhzsys/app- on the server's URL, as with
            // EventApp-submitEventApp.do in report.
            Response r = new OkHttpClient().newCall(new Request.Builder().url(PatrolTest.server.url() + "/sdhzsys/app-" + endpoint)
                    .post(body.build()).build()).execute();
            return JSON.parseObject(r.body().string());
        } catch (IOException e) {
            // A failed call fails the test with the cause.
            throw new AssertionError(e);
        }
    }
}
