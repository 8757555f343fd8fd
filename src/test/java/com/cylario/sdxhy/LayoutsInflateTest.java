/*
 * Checks that each layout the app defines itself inflates under the app theme in Robolectric. It
 * walks the R.layout constants, keeps only those with a file in the module's own layout folder,
 * and inflates each one. Every failure is recorded with its deepest cause, so one run reports all
 * broken layouts together instead of stopping at the first.
 */
package com.cylario.sdxhy;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every layout of the app's own res/layout, found through R.layout, inflates in the app theme. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {

    @Test
    public void everyAppLayoutInflates() throws Exception {
        // Config swaps in a plain Application, so the AppTheme attributes the layouts resolve come
        // only from this wrapper.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failed = new ArrayList<>();
        int count = 0;
        // getFields returns the public static int constants, one per layout name, including every
        // library's.
        for (Field field : R.layout.class.getFields()) {
            // R.layout also holds the libraries' layouts; only the app's own files are checked here.
            if (!new File("src/main/res/layout/" + field.getName() + ".xml").isFile()) continue;
            count++;
            try {
                // A throwaway parent with attachToRoot false lets the root's layout params be
                // built without attaching the view anywhere.
                inflater.inflate(field.getInt(null), new FrameLayout(context), false);
            } catch (Throwable e) {
                // Following getCause to the end makes the message name the underlying error rather
                // than its wrappers.
                Throwable root = e;
                while (root.getCause() != null) root = root.getCause();
                failed.add(field.getName() + ": " + root);
            }
        }
        // Run from a directory where the relative path misses, every field would be skipped and
        // the test would pass with nothing checked.
        assertTrue("no app layouts found", count > 0);
        assertTrue(failed.size() + " of " + count + " layouts fail:\n" + String.join("\n", failed), failed.isEmpty());
    }
}
