package com.cylario.sdxhy.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.mylibrary.utils.SPUtil;
import com.alibaba.fastjson.JSONObject;
import com.cylario.sdxhy.AppHarness;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.login.activity.LoginActivity;
import com.cylario.sdxhy.util.DialogUtil;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.StubServer;

/** What the home and settings job tests share: sign-in, the app's notice dialog, the server seen from another phone. */
public final class Homes {
    private Homes() {
    }

    /**
     * AppHarness.signIn on a phone with no saved account, after the login screen's delayed set-up (1 s after
     * onCreate) has run. The account's device binding is cleared first: each test is a new phone here.
     */
    public static Activity signIn(String name, String password) {
        JSONObject u = AppHarness.server().db.userBy("loginname", name);
        u.put("deviceid", "");
        SPUtil.putAndApply(RuntimeEnvironment.getApplication(), "USERACCOUNT", "");
        AppHarness.launch();
        LoginActivity login = AppHarness.follow(LoginActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        AppHarness.typeLogin(login, name, password);
        Activity next = AppHarness.start(AppHarness.nextStarted());
        // The home screen sends its start-up requests over the first second; each answer hides the app's one dialog.
        int[] ticks = {0};
        AppHarness.waitUntil("the start-up requests", () -> ++ticks[0] > 30);
        return next;
    }

    /** The text of the app's notice dialog (DialogUtil.showNoticeDialog), waiting for it; null while none shows. */
    public static String notice() {
        AppHarness.waitUntil("a notice", () -> DialogUtil.d != null && DialogUtil.d.isShowing()
                && DialogUtil.d.findViewById(R.id.save) != null);
        return ((TextView) DialogUtil.d.findViewById(R.id.content)).getText().toString();
    }

    /** Presses the notice dialog's confirm button. */
    public static void confirm() {
        View save = DialogUtil.d.findViewById(R.id.save);
        assertNotNull(save);
        save.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts a patrol of the reach on the server for the user, as the patrol screen does; returns the task id. */
    public static String startPatrol(StubServer server, String userId, String hdbm) {
        JSONObject o = AppHarness.post("TaskApp-turnOnTask.do", "userDevBean.telphone", userId,
                "taskBean.userid", userId, "taskBean.hdbm", hdbm, "taskBean.lgtd", "117.02", "taskBean.lttd", "36.69");
        assertTrue(o.toJSONString(), "1".equals(o.getString("status")));
        return o.getString("taskid");
    }

    public static void discardPatrol(StubServer server, String userId, String taskId) {
        AppHarness.post("TaskApp-discardTask.do", "userDevBean.telphone", userId, "taskBean.id", taskId);
    }

    public static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
