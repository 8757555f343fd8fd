/*
 * Dialog callback with three actions, confirm, cancle and delete, each receiving the clicked View.
 */
package com.cylario.sdxhy.listener;

import android.view.View;

/**
 * 包名：com.cylario.sdxhy.listener
 */

public interface IThreeTipDialogListener {
    void confirm(View view);
    void cancle(View view);
    void delete(View view);
}
