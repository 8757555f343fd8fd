/*
 * Dialog callback whose confirm delivers a String, while cancle receives a View.
 */
package com.cylario.sdxhy.listener;

import android.view.View;

public interface ITipdelDialogListener {
    void confirm(String data);

    //取消
    void cancle(View view);
}
