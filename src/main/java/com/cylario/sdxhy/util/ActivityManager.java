package com.cylario.sdxhy.util;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the open screens so that the app can finish one kind of screen or all of them. Every
 * BasePresentActivity puts itself in on create and takes itself out on destroy. The screens are
 * held through SoftReferences, keyed by the activity's toString().
 */
public class ActivityManager {
    private static ActivityManager activityManager;

    public Map<String, SoftReference<Activity>> taskMap = new LinkedHashMap<>();

    private ActivityManager() {
    }

    /**
     * One manager for the whole app; the context is not kept.
     */
    public static synchronized ActivityManager getActivityManager(Context context) {
        if (activityManager == null) {
            activityManager = new ActivityManager();
        }
        return activityManager;
    }

    public synchronized void putActivity(Activity activity) {
        taskMap.put(activity.toString(), new SoftReference<>(activity));
    }

    public synchronized void removeActivity(Activity activity) {
        taskMap.remove(activity.toString());
    }

    /**
     * 退出应用: finishes every screen still held and empties the map. The process itself is left
     * running.
     */
    public synchronized void exit() {
        List<SoftReference<Activity>> refs = new ArrayList<>(taskMap.values());
        taskMap.clear();
        for (SoftReference<Activity> ref : refs) {
            Activity activity = ref.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
