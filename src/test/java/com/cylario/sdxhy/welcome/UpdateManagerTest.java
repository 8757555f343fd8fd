/*
 * Reads the installed versionCode from the package manager and checks isUpdate against one above,
 * equal to and one below it.
 */
package com.cylario.sdxhy.welcome;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Only a server version above the installed versionCode counts as an update. */
@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {
    @Test
    public void onlyANewerServerVersionIsAnUpdate() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Read at run time, so the test holds for whatever version the build sets.
        int installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        // Equal counts as no update, so only a strictly higher number is one: with 7 installed, 8
        // is an update and 7 or 6 is not.
        assertTrue(UpdateManager.isUpdate(context, installed + 1));
        assertFalse(UpdateManager.isUpdate(context, installed));
        assertFalse(UpdateManager.isUpdate(context, installed - 1));
    }
}
