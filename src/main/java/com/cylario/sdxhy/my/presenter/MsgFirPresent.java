/*
 * Presenter that loads first-level message data. onCreate registers request id 2, getMsgFir stores
 * the tag and starts it, and the view receives the result or the getError message.
 */
package com.cylario.sdxhy.my.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.my.i.IMsgFirView;
import com.cylario.sdxhy.network.ApiService;

public class MsgFirPresent extends BasePresenter<IMsgFirView> {


    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(2, () -> ApiService.getInstance().getFirMsgData(tag),
                (view, integer) -> {
                    view.getResult(integer);
                },
                (view, throwable) -> {
                    String msg = getError(throwable);
                    view.showError(msg);
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the tag last given to getMsgFir; the field is still null if that method was never
        // called.
        ApiService.getInstance().cancelRequest(tag);
    }


    public void getMsgFir(String tag) {
        this.tag = tag;
        start(2);
    }
}
