/*
 * Replaces user 101's avatar from the gallery and from the camera, and checks that with the face
 * setting on, only a photo of the same face is uploaded. Test photos are drawn pixel by pixel and
 * saved as JPEGs. The class runs in native graphics mode, so they have real pixels to compare.
 * `openHeader` waits for the settings to load the current avatar address and builds the avatar
 * screen with a controller, so a test can destroy it. `pick` and the camera test hand results back
 * through the shadowed picker screens. `uploaded` waits for the image loader to finish, so that no
 * work spills into the next test.
 */
package com.cylario.sdxhy.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdxhy.AppHarness;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.home.Homes;
import com.cylario.sdxhy.my.activity.SetActivity;
import com.cylario.sdxhy.my.activity.UserHeaderActivity;
import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Map;

import stubserver.StubServer;

/** The avatar is replaced from the gallery or the camera; when the server asks, only a photo of the same face is taken. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarTest {
    /**
     * Shared for the class; `tearDown` restores the face setting and the avatar address.
     */
    private static StubServer server;

    @BeforeClass
    public static void server() {
        server = AppHarness.server();
    }

    @After
    public void tearDown() {
        // Face checks back off and the avatar address emptied, which `openHeader` then expects as
        // the settings' fallback address.
        face().put("sfyzrl", "0");
        server.db.user("101").put("headUrl", "");
    }

    private static JSONObject face() {
        return server.db.seed.getJSONObject("params").getJSONObject("face");
    }

    @Test
    public void avatarIsReplacedAndMustMatchTheOldFace() throws Exception {
        SetActivity set = SettingsTest.settings("hezhang", "Hz123456");
        File mine = photo("me.jpg", false);
        File other = photo("other.jpg", true);
        ActivityController<UserHeaderActivity> header = openHeader(set);
        // The hidden standard tip is taken as the sign that the screen has read the face setting
        // from the server.
        AppHarness.waitUntil("the face-check setting", () -> !Homes.shown(header.get(), R.id.tv_standard_tip));
        pick(header.get(), mine);
        assertEquals("头像上传成功", uploaded());
        String first = server.db.user("101").getString("headUrl");
        // The uploaded avatar is stored under the server's upload path.
        assertTrue(first, first.startsWith(server.url() + "/sdhzsys/upload/"));
        assertEquals(true, SPUtil.get(RuntimeEnvironment.getApplication(), "headRefresh", false));
        Homes.confirm();
        // Back to the settings: the screen goes, and with it its hold on the event bus the next screen's face checks use.
        AppHarness.click(header.get(), R.id.toolbar_left_img);
        // The screen was built with a controller, so it is destroyed here explicitly.
        header.pause().stop().destroy();

        // The face check is switched on for the next avatar screen.
        face().put("sfyzrl", "1");
        face().put("xsd", "80");
        // A fresh settings screen, so `openHeader` waits for it to load the avatar address just
        // uploaded.
        UserHeaderActivity check = openHeader(AppHarness.start(new Intent(set, SetActivity.class))).get();
        File saved = new File(Environment.getExternalStorageDirectory(), "DCIM/sdxhy");
        // Waits until the old avatar is saved in that folder before picking, so the comparison has
        // something to compare with.
        AppHarness.waitUntil("the old avatar fetched", () -> saved.list() != null && saved.list().length > 0);
        // Clears earlier toasts, so `showedToast` below sees only those from this pick.
        ShadowToast.reset();
        pick(check, other);
        AppHarness.waitUntil("the face match", () -> ShadowToast.showedToast("不属于同一人"));
        // No upload started and the stored address is unchanged after the mismatch.
        assertFalse("an upload started", ShadowToast.showedToast("正在上传"));
        assertEquals(first, server.db.user("101").getString("headUrl"));
        // The original face matches and is uploaded, giving a new address.
        pick(check, mine);
        assertEquals("头像上传成功", uploaded());
        assertNotEquals(first, server.db.user("101").getString("headUrl"));
    }

    @Test
    public void anAvatarTakenWithTheCameraIsUploaded() throws Exception {
        byte[] shot = Files.readAllBytes(photo("shot.jpg", false).toPath());
        // Registers a camera for `ACTION_IMAGE_CAPTURE`; without one the intent would not resolve
        // on the test package manager.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        UserHeaderActivity header = openHeader(SettingsTest.settings("hezhang", "Hz123456")).get();
        AppHarness.click(header, R.id.tv_camera);
        // The avatar screen first opens a picker screen, which in turn starts the capture for a
        // result.
        Intent open = AppHarness.nextStarted();
        Activity picker = AppHarness.start(open);
        // The camera app writes the photo at the address it is handed and answers RESULT_OK.
        Intent take = shadowOf(picker).getNextStartedActivityForResult().intent;
        Uri output = take.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output is a `content` URI, so the photo is written through the content resolver and
        // not as a file path.
        assertEquals("content", output.getScheme());
        try (OutputStream out = picker.getContentResolver().openOutputStream(output)) {
            out.write(shot);
        }
        // Results flow back in order: the picker gets RESULT_OK from the camera, then its own
        // result goes to the avatar screen.
        shadowOf(picker).receiveResult(take, Activity.RESULT_OK, null);
        shadowOf(header).receiveResult(open, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("头像上传成功", uploaded());
        String url = server.db.user("101").getString("headUrl");
        assertTrue(url, url.startsWith(server.url() + "/sdhzsys/upload/"));
    }

    /**
     * The upload's notice, once the screen's image loader has drawn the new avatar: it fetches and decodes it on its own
     * thread, natively here, which must not run on into the next test.
     */
    private static String uploaded() {
        String notice = Homes.notice();
        // Waits until Picasso's private map of pending target loads is empty, which the test takes
        // as the avatar being drawn.
        AppHarness.waitUntil("the new avatar drawn", () -> ((Map<?, ?>) ReflectionHelpers.getField(Picasso.get(), "targetToAction")).isEmpty());
        return notice;
    }

    /** Settings › avatar, once the settings have the user's avatar address from the server. */
    private static ActivityController<UserHeaderActivity> openHeader(SetActivity set) {
        String head = server.db.user("101").getString("headUrl");
        // With no avatar on the server, the settings are expected to hold this fallback address.
        String expected = head.isEmpty() ? "http://www.error.com" : head;
        AppHarness.waitUntil("the profile", () -> expected.equals(headOf(set)));
        AppHarness.click(set, R.id.iv_head_img);
        Intent open = AppHarness.nextStarted();
        assertEquals(UserHeaderActivity.class.getName(), open.getComponent().getClassName());
        // Built with a controller instead of started, so the test can drive its lifecycle.
        return Robolectric.buildActivity(UserHeaderActivity.class, open).setup();
    }

    private static String headOf(SetActivity set) {
        try {
            // Reads the settings' private `userUrl` by reflection; any reflection failure fails
            // the test as an `AssertionError`.
            java.lang.reflect.Field f = SetActivity.class.getDeclaredField("userUrl");
            f.setAccessible(true);
            return (String) f.get(set);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Gallery › the file, through the picker screen the app opens, its result handed back as the system does. */
    private static void pick(UserHeaderActivity header, File file) {
        AppHarness.click(header, R.id.tv_xc);
        Intent open = AppHarness.nextStarted();
        Activity picker = AppHarness.start(open);
        // The picker's list is found by walking its views.
        ListView list = findList(picker.getWindow().getDecorView());
        int at = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are compared by file name; if several match, the last one wins, and -1 means
            // none matched.
            if (file.getName().equals(list.getAdapter().getItem(i))) {
                at = i;
            }
        }
        assertTrue(file.getName(), at >= 0);
        // The index is passed as both position and id.
        list.performItemClick(null, at, at);
        shadowOf(header).receiveResult(open, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ListView findList(android.view.View v) {
        // Depth-first: returns the first `ListView` in child order, or null if there is none.
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    /** A 3:4 photo of a face on a light wall: a dark oval with eyes and mouth, or (other) a dark block with a bar. */
    private static File photo(String name, boolean other) throws IOException {
        // 240 by 320 pixels is the 3:4 shape. The oval is centred at (120, 160) with radii 80 and
        // 120, so (200, 160) gives ox 1 and oy 0, and lies on its edge.
        int w = 240, h = 320;
        int[] px = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double ox = (x - 120) / 80.0, oy = (y - 160) / 120.0;
                boolean face = other ? x >= 40 && x < 200 && y >= 40 && y < 280 : ox * ox + oy * oy <= 1;
                // The marks are eyes of radius 15 at (90, 130) and (150, 130) and a mouth bar at x
                // 90–149, y 210–224. For `other`, a vertical bar at x 110–129 is used instead.
                boolean mark = other ? x >= 110 && x < 130
                        : Math.hypot(x - 90, y - 130) < 15 || Math.hypot(x - 150, y - 130) < 15 || x >= 90 && x < 150 && y >= 210 && y < 225;
                // Grey levels: 200 outside the face, 60 for the face, and 255 for the marks, which
                // count only inside the face.
                int v = !face ? 200 : mark ? 255 : 60;
                px[y * w + x] = Color.rgb(v, v, v);
            }
        }
        Bitmap b = Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
        // Saved in the public pictures folder, created if missing; `pick` looks for the file there
        // by name.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return f;
    }
}
