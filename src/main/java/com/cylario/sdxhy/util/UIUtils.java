/*
 * Short and long toasts for any screen; each call makes a new Toast and shows it at once.
 */
package com.cylario.sdxhy.util;

import android.content.Context;
import android.widget.Toast;

public class UIUtils {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
