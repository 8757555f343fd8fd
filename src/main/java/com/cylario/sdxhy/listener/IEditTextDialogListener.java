package com.cylario.sdxhy.listener;

import android.view.View;

/**
 * 包   名：  com.cylario.sdxhy.listener
 * 功   能：Dialog
 */

public interface IEditTextDialogListener {
    /**
     * Gets the clicked view together with the text entered in the dialog.
     */
    void confirm(View view,String data);
}
