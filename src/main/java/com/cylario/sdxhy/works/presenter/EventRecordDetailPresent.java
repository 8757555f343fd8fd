/*
 * Fetches one event record detail by id, device id and phone number, and passes the bean, or an
 * error message, to the view. getEventRecordDetailResult stores its four arguments before
 * start(21), and the factory registered in onCreate reads them when it runs.
 */
package com.cylario.sdxhy.works.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.works.i.IEventRecordDetailView;
import com.cylario.sdxhy.works.vo.EventRecordDetailBean;

public class EventRecordDetailPresent extends BasePresenter<IEventRecordDetailView> {

    private String id;
    private String deviceid;
    private String telphone;
    private String pageno;
    private String pagesize;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Id 21 links this factory to start(21) below, so both must change together.
        restartableFirst(21, () -> {
                    return ApiService.getInstance().getEventrecordDetailData(id, deviceid, telphone, tag);
                },
                (view, data) -> {
                    view.getResult(data);
                },

                (view, throwable) -> {
                    String msg = getError(throwable);
                    view.showError(msg);
                }
        );


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels using the tag from the last detail call.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getEventRecordDetailResult(String id, String deviceid, String telphone, String tag) {
        this.id = id;
        this.deviceid = deviceid;
        this.telphone = telphone;
        this.tag = tag;
        start(21);
    }
}
