/*
 * Exercises the stub server through the app's own ApiService: sign-in, an event's upload, listing,
 * detail and deletion, and the answer for an unknown user. The server starts once on a free port,
 * and the system property naming it is set before the app starts, so ApiConfig.BASEURL points at
 * it. Calls returning Observables go through await, which pumps the main looper until an answer or
 * an error arrives. The upload's answer arrives on EventBus instead and is caught by Replies.
 * signIn stores the user as the login screen does, which later calls depend on.
 */
package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdxhy.Const;
import com.cylario.sdxhy.MyApplication;
import com.cylario.sdxhy.api.ApiConfig;
import com.cylario.sdxhy.bean.IsReportEventbean;
import com.cylario.sdxhy.home.vo.RiverBean;
import com.cylario.sdxhy.login.vo.LoginResult;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.works.vo.EventRecordBean;
import com.cylario.sdxhy.works.vo.EventRecordDetailBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import de.greenrobot.event.EventBus;
import rx.Observable;

import static org.robolectric.Shadows.shadowOf;

/** The stub server answers the app's own ApiService from its seed data and what it is sent. */
@RunWith(RobolectricTestRunner.class)
public class StubServerTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 picks a free port; url() gives the address the app must use.
        server = StubServer.start(0);
        // MyApplication points ApiConfig at this setting when the app starts.
        System.setProperty(MyApplication.SERVER_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(MyApplication.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void signInChecksThePasswordAndAnswersTheUser() {
        // Shows that the app took the stub's address from the property and added the
        // "/sdhzsys/app-" path.
        assertEquals(server.url() + "/sdhzsys/app-", ApiConfig.BASEURL);
        // A wrong password gives status "0" rather than an error.
        assertEquals("0", await(ApiService.getInstance().getLoginData("hezhang", "wrong-password", "1")).status);

        LoginResult ok = signIn("hezhang", "Hz123456");
        assertEquals("1", ok.status);
        assertEquals("王河长", ok.userBean.realname);
        assertEquals("2", ok.userBean.flag);
        assertEquals("0", ok.pwdflag);
        assertEquals("小清河", ok.rvList.get(0).rvnm);
        // The ruomima account gets pwdflag "1", where hezhang gets "0".
        assertEquals("1", signIn("ruomima", "123456").pwdflag);
    }

    @Test
    public void aReportedEventIsListedShownAndDeleted() throws Exception {
        signIn("hezhang", "Hz123456");
        // Four bytes are written, so the length check on the stored image proves the server kept
        // the uploaded file intact.
        File photo = File.createTempFile("river", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        Map<String, String> form = new TreeMap<>();
        form.put("userDevBean.telphone", ApiService.userid);
        form.put("eventBean.reporterid", ApiService.userid);
        form.put("eventBean.eventtype", "2");
        form.put("eventBean.eventname", "202");
        form.put("eventBean.eventleavel", "1");
        form.put("eventBean.clfs", "2");
        form.put("eventBean.hdbm", "AFA10001-01");
        form.put("eventBean.rvcd", "AFA10001");
        form.put("eventBean.eventcontent", "河面漂浮垃圾");
        form.put("eventBean.lgtd", "117.03");
        form.put("eventBean.lttd", "36.69");
        Replies listener = new Replies();
        // The listener is registered before sending and removed in finally, so later tests'
        // EventBus posts do not reach it.
        EventBus.getDefault().register(listener);
        try {
            ApiService.sendMulFileRequest(ApiConfig.BASEURL + "EventApp-submitEventApp.do", "upload",
                    Collections.singletonList(photo), new ArrayList<>(), new ArrayList<>(), form, true);
            // If no reply arrives within 10 s, poll returns null and the test fails here.
            assertEquals("1", listener.replies.poll(10, TimeUnit.SECONDS).getStatus());
        } finally {
            EventBus.getDefault().unregister(listener);
        }

        List<EventRecordBean.RowsBean> rows = listMine();
        assertEquals(1, rows.size());
        EventRecordBean.RowsBean row = rows.get(0);
        // The event name sent as "202" is listed as 垃圾漂浮, and the handling mode "2" reads back as
        // 自行处理 in the detail.
        assertEquals("垃圾漂浮", row.eventname);
        assertEquals("0", row.status);
        try (InputStream in = new URL(row.beforeImgArray.get(0)).openStream()) {
            assertEquals(4, in.readAllBytes().length);
        }

        EventRecordDetailBean detail = await(ApiService.getInstance().getEventrecordDetailData(row.id, ApiService.deviceid, "", "detail"));
        assertEquals("河面漂浮垃圾", detail.eventBean.eventcontent);
        assertEquals("自行处理", detail.eventBean.clfs);
        assertEquals(ApiService.userid, detail.eventBean.sprid);

        assertEquals("1", await(ApiService.getInstance().deleteEvent(row.id, "delete")).status);
        // After the delete, the user's event list is empty again.
        assertTrue(listMine().isEmpty());
    }

    @Test
    public void anUnknownUserIdIsSentBackToSignIn() {
        // Both the in-memory user and the stored userid name an id the server does not know, and
        // it answers with status "-1".
        Const.userBean = new LoginResult.UserBeanBean();
        Const.userBean.id = "no-such-user";
        SPUtil.putAndApply(MyApplication.get(), "userid", "no-such-user");
        RiverBean rivers = await(ApiService.getInstance().getMyRiverData("1", "10", "myriver"));
        assertEquals("-1", rivers.status);
    }

    /** Takes the upload answer ApiService posts on EventBus. */
    public static class Replies {
        /**
         * The queue holds a single reply; a second one before the poll makes add throw
         * IllegalStateException.
         */
        final BlockingQueue<IsReportEventbean> replies = new ArrayBlockingQueue<>(1);

        /**
         * EventBus delivers to a public method named onEvent taking the posted type.
         */
        public void onEvent(IsReportEventbean reply) {
            replies.add(reply);
        }
    }

    /** Signs in through ApiService and keeps the user as the login screen does. */
    private static LoginResult signIn(String name, String password) {
        LoginResult r = await(ApiService.getInstance().getLoginData(name, password, "1"));
        Const.userBean = r.userBean;
        SPUtil.putAndApply(MyApplication.get(), "userid", r.userBean.id);
        ApiService.getInstance();
        return r;
    }

    private static List<EventRecordBean.RowsBean> listMine() {
        // Lists the current user's events, page 1 with up to 10 rows, and returns only the rows.
        return await(ApiService.getInstance().getEventrecordData(ApiService.userid, "1", "10", ApiService.deviceid, "",
                "", "", "my", "eventrecord")).rows;
    }

    /** Subscribes and runs the main looper (where ApiService delivers) until the answer arrives. */
    @SuppressWarnings("unchecked")
    private static <T> T await(Observable<T> call) {
        // Both the value and a Throwable go into the same reference; the instanceof check
        // afterwards tells them apart.
        AtomicReference<Object> out = new AtomicReference<>();
        call.subscribe(out::set, out::set);
        // Up to 1000 passes of idling plus 10 ms, about ten seconds. If nothing arrives by then,
        // null is returned.
        for (int i = 0; i < 1000 && out.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A failed call is rethrown as an AssertionError, so the test fails with the call's cause.
        if (out.get() instanceof Throwable) {
            throw new AssertionError((Throwable) out.get());
        }
        return (T) out.get();
    }
}
