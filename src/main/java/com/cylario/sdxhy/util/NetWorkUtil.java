package com.cylario.sdxhy.util;

import android.content.Context;

/**
 * The name ApiService uses for the network check; the check itself is NetStateUtil's.
 */
public class NetWorkUtil extends NetStateUtil {

    public static boolean isNetworkAvailable(Context context) {
        return hasNetWorkConnection(context);
    }
}
