/*
 * Confirms that, with no Config override, Robolectric builds the application class the manifest
 * names, gives it the manifest's theme and serves the app's own strings.
 */
package com.cylario.sdxhy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The aapt step and test_config.properties: the manifest's application starts with its theme and app resources. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {
    @Test
    public void manifestApplicationStartsWithItsThemeAndResources() {
        Application app = RuntimeEnvironment.getApplication();
        // Without @Config the manifest's application class is instantiated, so this fails if the
        // manifest is not read.
        assertTrue(app instanceof MyApplication);
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals(R.style.AppTheme, info.theme);
        // An app-specific string proves the app's resources were merged, not only the libraries'.
        assertEquals("河长制", app.getString(R.string.app_name));
    }
}
