/*
 * Two-button dialog callback: confirm and cancle each receive the clicked View.
 */
package com.cylario.sdxhy.listener;

import android.view.View;

public interface ITipDialogListener {
    void confirm(View view);
    //取消
    void cancle(View view);
}
