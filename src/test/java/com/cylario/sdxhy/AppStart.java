package com.cylario.sdxhy;

import static com.cylario.sdxhy.AppHarness.follow;
import static com.cylario.sdxhy.AppHarness.launch;
import static com.cylario.sdxhy.AppHarness.nextStarted;
import static com.cylario.sdxhy.AppHarness.texts;
import static com.cylario.sdxhy.AppHarness.typeLogin;

import android.app.Activity;

import com.cylario.sdxhy.login.activity.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (not a test: surefire runs it only when named): starts the stub server, launches the
 * app from its manifest's launcher under Robolectric, signs in with a seeded user (-Duser, -Dpassword) typed into the
 * login screen, and prints each screen the app reaches with the texts it shows, then the settings screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @BeforeClass
    public static void server() {
        AppHarness.server();
    }

    @Test
    public void start() {
        show(launch());
        LoginActivity login = follow(LoginActivity.class);
        show(login);
        typeLogin(login, System.getProperty("user", "hezhang"), System.getProperty("password", "Hz123456"));
        Activity target = AppHarness.start(nextStarted());
        show(target);
        if (target.findViewById(R.id.tv_set) != null) {
            AppHarness.click(target, R.id.tv_set);
            show(AppHarness.start(nextStarted()));
        }
    }

    private static void show(Activity activity) {
        long shown = System.currentTimeMillis() + 2000;
        AppHarness.waitUntil("the screen's answers", () -> System.currentTimeMillis() > shown);
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + String.join(" | ", texts(activity)));
    }
}
