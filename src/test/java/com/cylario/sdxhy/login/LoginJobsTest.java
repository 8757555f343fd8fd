/*
 * Drives the app from its launcher against a shared stub server and checks each sign-in path: the
 * update check, auto-login, wrong passwords, the server address field, routing of each account
 * type, the new-device SMS check, the forced change of a weak password, register, and password
 * reset. Every test starts from `launch()` or `loginPage()` and moves screen by screen with the
 * `AppHarness` helpers. The seeded users and version live on one server shared by all tests. So
 * `keepSeed` copies them before each test and `restoreSeed` puts them back after it, whatever the
 * test changed or removed.
 */
package com.cylario.sdxhy.login;

import static com.cylario.sdxhy.AppHarness.click;
import static com.cylario.sdxhy.AppHarness.follow;
import static com.cylario.sdxhy.AppHarness.launch;
import static com.cylario.sdxhy.AppHarness.nextStarted;
import static com.cylario.sdxhy.AppHarness.start;
import static com.cylario.sdxhy.AppHarness.typeLogin;
import static com.cylario.sdxhy.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdxhy.AppHarness;
import com.cylario.sdxhy.MyApplication;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.home.activity.MainActivity;
import com.cylario.sdxhy.login.activity.CheckActivity;
import com.cylario.sdxhy.login.activity.ForgetPasswordActivity;
import com.cylario.sdxhy.login.activity.LoginActivity;
import com.cylario.sdxhy.login.activity.RegisterActivity;
import com.cylario.sdxhy.my.activity.ChangeRklPasswordActivity;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.rivershj.activity.RiversHjActivity;
import com.cylario.sdxhy.util.DialogUtil;

import cn.smssdk.SMSSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Start, log in, the server field, the device check, a weak password, register, a forgotten password,
 * and the routing of Const.openTargetPage, from the launcher against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * Shared by every test in the class and fetched once in `startServer`; any change a test makes
     * to its seed must be undone in `restoreSeed`.
     */
    private static StubServer server;
    /**
     * An instance field, so it starts empty for each test: JUnit makes a new instance per test
     * method.
     */
    private final List<JSONObject> users = new ArrayList<>();
    private JSONObject version;

    @BeforeClass
    public static void startServer() {
        server = AppHarness.server();
    }

    /** The tests change seeded users and the version on the shared server; each is put back afterwards. */
    @Before
    public void keepSeed() {
        // Each row is cloned, so later `put` calls on the live rows (such as `deviceid` or
        // `online`) leave the saved copy as it was.
        for (JSONObject u : server.db.table("user")) {
            users.add((JSONObject) u.clone());
        }
        version = (JSONObject) server.db.seed.getJSONObject("version").clone();
    }

    @After
    public void restoreSeed() {
        // Clearing before `addAll` keeps the table the same list the server reads and avoids
        // duplicate rows. It also brings back rows a test removed, as the status "-1" test does.
        server.db.table("user").clear();
        server.db.table("user").addAll(users);
        // Replaces the whole version object, undoing the `version` and `remark` values the update
        // tests put.
        server.db.seed.put("version", version);
    }

    /** An account saved by an earlier login, as LoginActivity stores it. */
    private static void saveAccount(String name, String password) {
        // Empty values, as the routing test passes, leave no account to sign in with, so launch
        // stays on the login page.
        SPUtil.putAndApply(MyApplication.get(), "USERACCOUNT", name);
        SPUtil.putAndApply(MyApplication.get(), "PASSWORD", password);
    }

    private static LoginActivity loginPage() {
        launch();
        return follow(LoginActivity.class);
    }

    private static String dialogText(Dialog d, int id) {
        TextView view = (TextView) d.findViewById(id);
        // Gives "" when the dialog lacks the view, so the `waitUntil` predicates compare false
        // instead of throwing while a different dialog is showing.
        return view == null ? "" : view.getText().toString();
    }

    @Test
    public void newerVersionOnServerShowsTheUpdateDialogAndLaterGoesOn() {
        server.db.seed.getJSONObject("version").put("version", "2");
        server.db.seed.getJSONObject("version").put("remark", "修复了若干问题");
        launch();
        // The launcher stops at this dialog; nothing is started until a button is pressed, as the
        // next assertion checks.
        waitUntil("the update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("修复了若干问题", shadowOf(dialog).getMessage().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The negative button defers the update, and the launcher then goes on to the login page.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        follow(LoginActivity.class);
    }

    @Test
    public void autoUpdateSwitchedOffSkipsTheVersionCheck() {
        server.db.seed.getJSONObject("version").put("version", "2");
        // With the `UPDATA` preference false, launch goes straight to login even though the
        // server's version is newer.
        SPUtil.putAndApply(MyApplication.get(), "UPDATA", false);
        launch();
        follow(LoginActivity.class);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void savedAccountLogsInAutomatically() {
        saveAccount("hezhang", "Hz123456");
        launch();
        MainActivity main = follow(MainActivity.class);
        // Auto-login both stores the user id locally and marks the user online on the server.
        assertEquals("101", SPUtil.get(main, "userid", ""));
        assertEquals("1", server.db.user("101").getString("online"));
    }

    @Test
    public void wrongPasswordShowsTheErrorAndStays() {
        LoginActivity login = loginPage();
        typeLogin(login, "hezhang", "wrong-password");
        // `DialogUtil.d` is read statically and holds the latest dialog, so the title is checked
        // too, not just that a dialog is showing.
        waitUntil("the login answer", () -> DialogUtil.d != null && DialogUtil.d.isShowing()
                && "登录结果".equals(dialogText(DialogUtil.d, R.id.title)));
        assertEquals("用户名或密码错误", dialogText(DialogUtil.d, R.id.content));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void statusMinusOneShowsTheExitDialogThatLeadsBackToLogin() {
        LoginActivity login = loginPage();
        typeLogin(login, "hezhang", "Hz123456");
        // Taking the home intent without starting it leaves room to remove the user before the
        // home screen sends its first request.
        Intent main = nextStarted();
        // The server no longer knows the signed-in user: its next answer is status "-1".
        server.db.table("user").removeIf(u -> u.getString("id").equals("101"));
        Activity home = start(main);
        waitUntil("the exit dialog", () -> DialogUtil.d != null && DialogUtil.d.isShowing()
                && "您的账号已在另一台设备上登录".equals(dialogText(DialogUtil.d, R.id.content)));
        // The dialog's `save` button confirms and leads back to the login page.
        DialogUtil.d.findViewById(R.id.save).performClick();
        follow(LoginActivity.class);
        assertTrue(home instanceof MainActivity);
    }

    @Test
    public void serverFieldPointsTheAppAtTheTypedAddress() throws Exception {
        // A second server, stopped in `finally` so it goes away even when an assertion fails.
        StubServer other = StubServer.start(0);
        try {
            LoginActivity login = loginPage();
            waitUntil("the server field", () -> AppHarness.text(login, R.id.et_ip).equals(server.url().substring(7)));
            ((TextView) login.findViewById(R.id.et_ip)).setText(other.url().substring(7));
            click(login, R.id.bt_ok);
            assertEquals("IP修改成功", ShadowToast.getTextOfLatestToast());
            typeLogin(login, "hezhang", "Hz123456");
            follow(MainActivity.class);
            // The login reached the typed server: user 101 is online on the second server.
            assertEquals("1", other.db.user("101").getString("online"));
        } finally {
            other.stop();
        }
    }

    @Test
    public void routing_eachAllowedAccountReachesItsHome() {
        // `cases` and `homes` are parallel arrays: account i must reach `homes[i]`, and only the
        // third account has a different home.
        String[][] cases = {{"qingwei", "Qw123456"}, {"xunheyuan", "Xh123456"}, {"jiezhuang", "Jz123456"}};
        Class<?>[] homes = {MainActivity.class, MainActivity.class, RiversHjActivity.class};
        for (int i = 0; i < cases.length; i++) {
            // Clears any account saved by the previous iteration's login, so `loginPage` gets a
            // login page and not an automatic sign-in.
            saveAccount("", "");
            LoginActivity login = loginPage();
            typeLogin(login, cases[i][0], cases[i][1]);
            // The message names the account that went to the wrong screen.
            assertEquals(cases[i][0], homes[i].getName(), nextStarted().getComponent().getClassName());
            assertTrue(login.isFinishing());
        }
    }

    @Test
    public void routing_refusedAccountGetsTheToastAndStaysOnLogin() {
        LoginActivity login = loginPage();
        typeLogin(login, "gongzhong", "Gz123456");
        waitUntil("the refusal", () -> "请登录河长版应用".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void routing_autoLoginOfARefusedNewDeviceOrWeakAccountOpensTheLoginPage() {
        // User 104's bound device no longer matches this one, so it counts as a new device.
        server.db.user("104").put("deviceid", "another-phone");
        // A refused account, a new device and a weak password each end on the login page when
        // signed in automatically.
        String[][] cases = {{"gongzhong", "Gz123456"}, {"xinshebei", "Xs123456"}, {"ruomima", "123456"}};
        for (String[] c : cases) {
            saveAccount(c[0], c[1]);
            launch();
            assertEquals(c[0], LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
        // Checked after the loop: `showedToast` looks at every toast in the test, not only the
        // latest, so the refused account's toast is still found.
        assertTrue(ShadowToast.showedToast("请登录河长版应用"));
    }

    @Test
    public void newDeviceIsCheckedBySmsCodeThenBound() {
        server.db.user("104").put("deviceid", "another-phone");
        LoginActivity login = loginPage();
        typeLogin(login, "xinshebei", "Xs123456");
        CheckActivity check = follow(CheckActivity.class);
        // Waits until a code has been recorded for the number, then types that same code.
        waitUntil("the SMS code", () -> SMSSDK.receivedCode("+86", "13800000004") != null);
        type(check, R.id.ed_verty_code, SMSSDK.receivedCode("+86", "13800000004"));
        click(check, R.id.btn_ok);
        follow(MainActivity.class);
        // Checking the code binds this device's id to user 104.
        assertEquals(ApiService.deviceid, server.db.user("104").getString("deviceid"));
    }

    @Test
    public void weakPasswordMustBeChangedBeforeTheHome() {
        LoginActivity login = loginPage();
        typeLogin(login, "ruomima", "123456");
        ChangeRklPasswordActivity change = follow(ChangeRklPasswordActivity.class);
        // The weak-password toast is shown as the change screen opens.
        assertEquals("当前密码安全级别较低，请修改后重新登录", ShadowToast.getTextOfLatestToast());
        type(change, R.id.nowpwd, "123456");
        type(change, R.id.newpwd, "Rw123456");
        type(change, R.id.confirmpwd, "Rw123456");
        click(change, R.id.submit);
        confirmNotice("密码修改成功，请重新登录");
        follow(LoginActivity.class);
        // User 105 is the weak account. It keeps the new password, and `restoreSeed` puts the old
        // row back.
        assertEquals("Rw123456", server.db.user("105").getString("password"));
    }

    @Test
    public void registerActivatesTheAccountOfAPhoneNumber() {
        LoginActivity login = loginPage();
        click(login, R.id.txt_register);
        RegisterActivity register = follow(RegisterActivity.class);
        type(register, R.id.ed_phone_num, "13800000008");
        click(register, R.id.btn_next_one);
        // Page index 1 of the pager is the code page and 2 is the password page; each step waits
        // for the pager to move.
        waitUntil("the code page", () -> ((ViewPager) register.findViewById(R.id.view_pager)).getCurrentItem() == 1);
        type(register, R.id.ed_verty_code, SMSSDK.receivedCode("+86", "13800000008"));
        click(register, R.id.btn_next_two);
        waitUntil("the password page", () -> ((ViewPager) register.findViewById(R.id.view_pager)).getCurrentItem() == 2);
        type(register, R.id.ed_psd, "Fh123456");
        type(register, R.id.ed_psd_cfm, "Fh123456");
        click(register, R.id.btn_register);
        confirmNotice("激活成功");
        assertTrue(register.isFinishing());
        // Activation sets the password on the row bound to that phone, user 108.
        assertEquals("Fh123456", server.db.user("108").getString("password"));
    }

    @Test
    public void forgottenPasswordIsResetBySmsCodeAndWorksAtLogin() {
        LoginActivity login = loginPage();
        click(login, R.id.txt_forget_psd);
        ForgetPasswordActivity forget = follow(ForgetPasswordActivity.class);
        type(forget, R.id.ed_forget_phone, "13800000001");
        click(forget, R.id.btn_forget_yzm);
        waitUntil("the SMS code", () -> SMSSDK.receivedCode("+86", "13800000001") != null);
        type(forget, R.id.ed_forget_code, SMSSDK.receivedCode("+86", "13800000001"));
        type(forget, R.id.ed_forget_psd, "Xin12345");
        type(forget, R.id.ed_forget_psd_cfm, "Xin12345");
        click(forget, R.id.btn_forget_submit);
        confirmNotice("密码重置成功，请重新登录");
        assertTrue(forget.isFinishing());
        // The first login screen is still open under the reset screen, so it is reused for the
        // sign-in with the new password.
        typeLogin(login, "hezhang", "Xin12345");
        follow(MainActivity.class);
    }

    /**
     * Sets the text directly, with no key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Waits for the result notice with this message and confirms it. */
    private static void confirmNotice(String message) {
        // Waits for the static latest dialog to show this exact content, so an older notice cannot
        // match.
        waitUntil("the notice " + message, () -> DialogUtil.d != null && DialogUtil.d.isShowing()
                && message.equals(dialogText(DialogUtil.d, R.id.content)));
        DialogUtil.d.findViewById(R.id.save).performClick();
        // Runs the work posted by the click, so the caller's next `follow` finds the screen that
        // was started.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
