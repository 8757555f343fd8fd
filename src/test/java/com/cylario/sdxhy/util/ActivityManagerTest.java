/*
 * Checks that exit() finishes every activity put into the ActivityManager and empties its taskMap.
 */
package com.cylario.sdxhy.util;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** exit() finishes every screen the manager holds and forgets them. */
@RunWith(RobolectricTestRunner.class)
public class ActivityManagerTest {
    @Test
    public void exitFinishesEveryHeldScreen() {
        ActivityManager manager = ActivityManager.getActivityManager(RuntimeEnvironment.getApplication());
        // Two plain created activities, so the check covers more than one entry.
        Activity first = Robolectric.buildActivity(Activity.class).create().get();
        Activity second = Robolectric.buildActivity(Activity.class).create().get();
        manager.putActivity(first);
        manager.putActivity(second);
        manager.exit();
        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
        // taskMap is read directly, which works because the test sits in the manager's package.
        assertTrue(manager.taskMap.isEmpty());
    }
}
