// Stand-in for a piece of the Xiaomi location SDK that devicediscover/n.java calls (SDK not available here).
package com.xiaomi.metoknlp.a;

import android.os.Build;

public class d {
    /** The Android version the report names. */
    public static String b() {
        return Build.VERSION.RELEASE;
    }
}
