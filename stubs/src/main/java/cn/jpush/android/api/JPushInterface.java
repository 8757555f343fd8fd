// Stand-in for the JPush push-service SDK (a push server not available here): keeps the alias the app
// binds and the activity lifecycle calls it reports, in this process.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static volatile String alias = "";
    private static volatile boolean inForeground;

    public static void init(Context context) {
    }

    /** Binds the alias pushes are addressed to; "" unbinds. */
    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias == null ? "" : newAlias;
    }

    public static String getAlias() {
        return alias;
    }

    public static void onResume(Context context) {
        inForeground = true;
    }

    public static void onPause(Context context) {
        inForeground = false;
    }

    public static boolean isInForeground() {
        return inForeground;
    }
}
