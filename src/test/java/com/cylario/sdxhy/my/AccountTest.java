/*
 * Signs user 101 in, opens the password or phone screen from the settings, and checks both the
 * client-side refusals and what the server stores. `passwordScreen` reuses `SettingsTest.settings`
 * to reach the settings screen. Each test changes user 101's row on the shared server, and
 * `tearDown` puts back both fields those tests change.
 */
package com.cylario.sdxhy.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.cylario.sdxhy.AppHarness;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.home.Homes;
import com.cylario.sdxhy.home.activity.MainActivity;
import com.cylario.sdxhy.login.activity.LoginActivity;
import com.cylario.sdxhy.my.activity.ChangePasswordActivity;
import com.cylario.sdxhy.my.activity.ChangePhoneNumberActivity;
import com.cylario.sdxhy.my.activity.SetActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Changing the password and the bound phone number from the settings. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Shared for the class; changes to user 101 are undone in `tearDown`.
     */
    private static StubServer server;

    @BeforeClass
    public static void server() {
        server = AppHarness.server();
    }

    @After
    public void tearDown() {
        // Only the password and phone are reset, the two fields these tests change.
        server.db.user("101").put("password", "Hz123456");
        server.db.user("101").put("telphone", "13800000001");
    }

    private static ChangePasswordActivity passwordScreen() {
        SetActivity set = SettingsTest.settings("hezhang", "Hz123456");
        AppHarness.click(set, R.id.password);
        return AppHarness.follow(ChangePasswordActivity.class);
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** A new password is stored by the server and the next sign-in uses it. */
    @Test
    public void changedPasswordSignsIn() {
        ChangePasswordActivity change = passwordScreen();
        type(change, R.id.nowpwd, "Hz123456");
        type(change, R.id.newpwd, "Hz654321");
        type(change, R.id.confirmpwd, "Hz654321");
        AppHarness.click(change, R.id.submit);
        // The success notice comes from the server's answer; confirming it leads to the login
        // page.
        assertEquals("密码修改成功，请重新登录", Homes.notice());
        Homes.confirm();
        AppHarness.follow(LoginActivity.class);
        // The new password signs in and reaches the home screen.
        assertTrue(Homes.signIn("hezhang", "Hz654321") instanceof MainActivity);
    }

    /** Mismatched or letters-only new passwords are refused here; a wrong old one by the server. */
    @Test
    public void badPasswordsAreRefused() {
        ChangePasswordActivity change = passwordScreen();
        type(change, R.id.nowpwd, "Hz123456");
        type(change, R.id.newpwd, "Hz654321");
        // The confirmation differs in its last digit, so the screen refuses before anything is
        // sent.
        type(change, R.id.confirmpwd, "Hz654322");
        AppHarness.click(change, R.id.submit);
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        // The old-password field still holds the right value; only the letters-only rule refuses
        // this.
        type(change, R.id.newpwd, "abcdefgh");
        type(change, R.id.confirmpwd, "abcdefgh");
        AppHarness.click(change, R.id.submit);
        assertEquals("请输入6至15位数字加字母", ShadowToast.getTextOfLatestToast());
        // A wrong old password passes the screen's checks and is refused by the server in a
        // notice.
        type(change, R.id.nowpwd, "Hz000000");
        type(change, R.id.newpwd, "Hz654321");
        type(change, R.id.confirmpwd, "Hz654321");
        AppHarness.click(change, R.id.submit);
        assertEquals("原密码错误", Homes.notice());
        Homes.confirm();
        // After the refusal no screen opens and the stored password is unchanged.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("Hz123456", server.db.user("101").getString("password"));
    }

    /** The masked old number is shown, the new one is bound on the server, then the login screen opens. */
    @Test
    public void changedPhoneIsBound() {
        SetActivity set = SettingsTest.settings("hezhang", "Hz123456");
        AppHarness.click(set, R.id.changephone);
        ChangePhoneNumberActivity change = AppHarness.follow(ChangePhoneNumberActivity.class);
        // The middle four digits are masked: 13800000001 shows as 138****0001.
        assertEquals("138****0001", AppHarness.text(change, R.id.old_phone));
        // Ten digits are refused by the screen; the eleven-digit number below is accepted.
        type(change, R.id.new_phone, "1390000001");
        AppHarness.click(change, R.id.submit);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(change, R.id.new_phone, "13900000011");
        AppHarness.click(change, R.id.submit);
        assertEquals("手机号修改成功，请重新登录", Homes.notice());
        Homes.confirm();
        AppHarness.follow(LoginActivity.class);
        assertEquals("13900000011", server.db.user("101").getString("telphone"));
    }
}
