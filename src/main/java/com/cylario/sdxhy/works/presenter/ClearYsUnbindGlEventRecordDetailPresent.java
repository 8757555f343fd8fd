/*
 * Loads a detail record and sends an unbind request through the shared ApiService, passing each
 * result or an error message to the attached view. Each public method stores its arguments in
 * fields and then starts a request registered by numeric id in onCreate. The request lambdas read
 * those fields when they run, so the values must be set before start.
 */
package com.cylario.sdxhy.works.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.works.i.IClearEventRecordDetailView;
import com.cylario.sdxhy.works.vo.ClearDetail;
import com.cylario.sdxhy.works.vo.DelResult;

public class ClearYsUnbindGlEventRecordDetailPresent extends BasePresenter<IClearEventRecordDetailView> {

    private String id;
    private String bindid;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Id 21 must match the id passed to start in getEventRecordDetailResult, or that call
        // starts nothing registered here.
        restartableFirst(21, () -> {
                    return ApiService.getInstance().getYsNearEventrecordDetailData(id, tag);
                },
                (view, data) -> {
                    view.getResult(data);
                },

                (view, throwable) -> {
                    String msg = getError(throwable);
                    view.showError(msg);
                }
        );

        restartableFirst(23, () -> {
                    return ApiService.getInstance().cancleYsGlData(id, bindid, tag);
                },
                (view, data) -> {
                    view.cancleGl(data);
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
        // Cancels by the last stored tag, which both requests share.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getEventRecordDetailResult(String id, String tag) {
        this.id = id;
        this.tag = tag;
        start(21);
    }

    /**
     * Overwrites the id and tag that the detail request also reads.
     */
    public void cancleGlResult(String id, String bindid, String tag) {
        this.id = id;
        this.bindid = bindid;
        this.tag = tag;
        start(23);
    }
}
