/*
 * Drives the app's start under Robolectric against the stub server, which is started once for the
 * class. A wrong password must keep the user on the login screen with an error dialog. The right
 * one must reach MainActivity showing the user's rivers and store the account. A saved account and
 * password must go straight to MainActivity.
 */
package com.cylario.sdxhy;

import static com.cylario.sdxhy.AppHarness.follow;
import static com.cylario.sdxhy.AppHarness.launch;
import static com.cylario.sdxhy.AppHarness.nextStarted;
import static com.cylario.sdxhy.AppHarness.texts;
import static com.cylario.sdxhy.AppHarness.typeLogin;
import static com.cylario.sdxhy.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdxhy.home.activity.MainActivity;
import com.cylario.sdxhy.login.activity.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The app's start: launcher, login with a seeded user, the module page Const.openTargetPage opens. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void server() {
        AppHarness.server();
    }

    @Test
    public void launcherLeadsThroughLoginToTheHomeWithTheUsersRivers() {
        launch();
        LoginActivity login = follow(LoginActivity.class);

        typeLogin(login, "hezhang", "wrong-password");
        // The login result comes back from the stub server after the tap, so the test polls until
        // a showing dialog carries the result title.
        waitUntil("the login error", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("登录结果"));
        Dialog error = ShadowDialog.getLatestDialog();
        // Nothing started means the failed login did not navigate anywhere.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(login.isFinishing());

        // The error is closed before retrying, as a user would, so the second attempt starts from
        // the bare login screen.
        error.dismiss();
        typeLogin(login, "hezhang", "Hz123456");
        MainActivity main = follow(MainActivity.class);
        // The river name comes from the server's answer, which arrives after the home screen
        // opens, hence the wait.
        waitUntil("the user's rivers", () -> texts(main).contains("小清河"));
        // The stored account under USERACCOUNT is what the saved-login test below relies on.
        assertEquals("hezhang", SPUtil.get(main, "USERACCOUNT", ""));
    }

    @Test
    public void aSavedAccountSignsInAutomatically() {
        // Both keys are written before launch so the launcher finds them when it starts.
        SPUtil.putAndApply(RuntimeEnvironment.getApplication(), "USERACCOUNT", "hezhang");
        SPUtil.putAndApply(RuntimeEnvironment.getApplication(), "PASSWORD", "Hz123456");
        launch();
        // Only the started intent is checked; the home screen itself is never created here.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
