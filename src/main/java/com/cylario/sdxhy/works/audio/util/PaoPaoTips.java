/*
 * Shows the given text as a short Toast in the given context with one call.
 */
package com.cylario.sdxhy.works.audio.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast
 */
public class PaoPaoTips {

    /** 默认弹框 */
    public static void showDefault(Context context, String tips){
        Toast.makeText(context, tips, Toast.LENGTH_SHORT).show();
    }

}
