package com.cylario.sdxhy.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.alibaba.fastjson.JSONObject;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdxhy.AppHarness;
import com.cylario.sdxhy.Const;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.home.Homes;
import com.cylario.sdxhy.home.activity.MainActivity;
import com.cylario.sdxhy.login.activity.LoginActivity;
import com.cylario.sdxhy.my.activity.SetActivity;
import com.cylario.sdxhy.my.activity.VersionActivity;

import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;

import stubserver.StubServer;

/** The settings screen, its switches, cache, logout and the about/version screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static StubServer server;

    @BeforeClass
    public static void server() {
        server = AppHarness.server();
    }

    @After
    public void tearDown() {
        version().put("version", "1");
        version().put("versionurl", "");
    }

    private static JSONObject version() {
        return server.db.seed.getJSONObject("version");
    }

    static SetActivity settings(String name, String password) {
        Activity main = Homes.signIn(name, password);
        AppHarness.click(main, R.id.tv_set);
        return AppHarness.follow(SetActivity.class);
    }

    /** Name, masked phone, app version, and the new-version tag when the server has a newer one. */
    @Test
    public void settingsShowProfileAndNewVersionTag() {
        Activity main = Homes.signIn("hezhang", "Hz123456");
        version().put("version", "2");
        AppHarness.click(main, R.id.tv_set);
        SetActivity set = AppHarness.follow(SetActivity.class);
        assertEquals("王河长", AppHarness.text(set, R.id.tv_username));
        assertEquals("138****0001", AppHarness.text(set, R.id.phone_txt));
        assertEquals("V1.0", AppHarness.text(set, R.id.versoin_code));
        AppHarness.waitUntil("the new-version tag", () -> Homes.shown(set, R.id.tv_newVerTag));
    }

    /** Message push off unbinds the push alias, also at the next sign-in, on binds the user; auto-update off skips the start-up version check. */
    @Test
    public void switchesSetPushAliasAndSkipUpdateCheck() {
        Context app = RuntimeEnvironment.getApplication();
        SetActivity set = settings("hezhang", "Hz123456");
        AppHarness.click(set, R.id.msgtip_switch);
        assertEquals(false, SPUtil.get(app, "MSGTIP", true));
        assertEquals("", JPushInterface.getAlias());
        // The switch holds through a new sign-in, until it is turned on again.
        set = settings("hezhang", "Hz123456");
        assertEquals("", JPushInterface.getAlias());
        AppHarness.click(set, R.id.msgtip_switch);
        assertEquals("101", JPushInterface.getAlias());

        AppHarness.click(set, R.id.updata_switch);
        assertEquals(false, SPUtil.get(app, "UPDATA", true));
        version().put("version", "2");
        AppHarness.launch();
        AppHarness.follow(MainActivity.class); // saved account, no update dialog in between
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** Clearing the cache empties the cache and files folders and shows 0.0M. */
    @Test
    public void clearCacheEmptiesCacheAndFiles() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File cached = new File(app.getCacheDir(), "tiles.bin");
        try (RandomAccessFile f = new RandomAccessFile(cached, "rw")) {
            f.setLength(2 * 1024 * 1024);
        }
        File kept = new File(app.getFilesDir(), "cylario.apk");
        kept.createNewFile();
        SetActivity set = settings("hezhang", "Hz123456");
        assertEquals("2.0M", AppHarness.text(set, R.id.cache_size));
        AppHarness.click(set, R.id.clearcache);
        assertFalse(cached.exists());
        assertFalse(kept.exists());
        assertEquals("0.0M", AppHarness.text(set, R.id.cache_size));
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
    }

    /** Logging out tells the server, forgets the account and opens the login screen. */
    @Test
    public void logoutForgetsAccountAndOpensLogin() {
        SetActivity set = settings("hezhang", "Hz123456");
        assertEquals("1", server.db.user("101").getString("online"));
        AppHarness.click(set, R.id.exit);
        assertEquals("退出成功", Homes.notice());
        Homes.confirm();
        AppHarness.follow(LoginActivity.class);
        assertEquals("", SPUtil.get(RuntimeEnvironment.getApplication(), "USERACCOUNT", "x"));
        assertEquals("0", server.db.user("101").getString("online"));
    }

    /** While a patrol runs, logout is refused and nothing is sent. */
    @Test
    public void logoutIsRefusedDuringPatrol() {
        String task = Homes.startPatrol(server, "101", "AFA10001-01");
        try {
            SetActivity set = settings("hezhang", "Hz123456");
            AppHarness.waitUntil("the running patrol restored", () -> "1".equals(Const.taskStatus));
            AppHarness.click(set, R.id.exit);
            assertEquals("巡河任务正在进行，请结束后再退出", Homes.notice());
            Homes.confirm();
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            assertEquals("1", server.db.user("101").getString("online"));
        } finally {
            Homes.discardPatrol(server, "101", task);
        }
    }

    /** About shows the version; with a newer one on the server, the update is downloaded and handed to the installer. */
    @Test
    public void aboutChecksAndDownloadsTheUpdate() {
        SetActivity set = settings("hezhang", "Hz123456");
        AppHarness.click(set, R.id.about);
        VersionActivity about = AppHarness.follow(VersionActivity.class);
        assertEquals("V1.0", AppHarness.text(about, R.id.tv_verName));
        AppHarness.waitUntil("the version answer", () -> !Homes.shown(about, R.id.tv_newVerTag));
        // The button does nothing until the screen has the server's version: tap until it answers, as a person would.
        AppHarness.waitUntil("the check's answer", () -> {
            AppHarness.click(about, R.id.tv_checkVer);
            return ShadowToast.getTextOfLatestToast() != null;
        });
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());

        version().put("version", "2");
        version().put("versionurl", server.url() + "/sdhzsys/news.html?id=1");
        VersionActivity again = AppHarness.start(new Intent(set, VersionActivity.class));
        AppHarness.waitUntil("the new-version tag", () -> Homes.shown(again, R.id.tv_newVerTag));
        AppHarness.click(again, R.id.tv_checkVer);
        forgetFileProviderRoots();
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent install = AppHarness.nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "cylario.apk").length() > 0);
    }

    /** FileProvider keeps its roots in a static cache, built with an earlier test's data folder; a phone has one. */
    private static void forgetFileProviderRoots() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
