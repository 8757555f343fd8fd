/*
 * Presenter that asks the API for data by device id, phone value and tag, then gives the attached
 * view either the result or an error message. getEventLx stores its arguments in fields and starts
 * request 21. That request's factory reads those fields when it runs.
 */
package com.cylario.sdxhy.works.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.works.i.IPutPublicSignView;

public class PutPublicSignPresent extends BasePresenter<IPutPublicSignView> {

    private String deviceid, tele, tag, lttd, lgtd, rvcd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered once at creation. The factory lambda reads deviceid, tele and tag at call
        // time, so getEventLx must assign them before start(21).
        restartableFirst(21, () -> ApiService.getInstance().getGspLx(deviceid, tele, tag), //接口请求
                (iPutPublicSignView, result) -> iPutPublicSignView.getResult(result),//访问成功
                (iPutPublicSignView, throwable) -> {
                    String error = getError(throwable);
                    iPutPublicSignView.showError(error);//访问失败
                }
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only the tag stored by the most recent getEventLx call.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getEventLx(String deviceid, String tele, String tag) {
        this.deviceid = deviceid;
        this.tele = tele;
        this.tag = tag;
        start(21);
    }


}
