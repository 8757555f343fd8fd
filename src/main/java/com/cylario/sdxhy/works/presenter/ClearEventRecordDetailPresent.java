/*
 * Loads record details from two endpoints and cancels a binding through a third, then reports each
 * result or error message to the attached view. onCreate registers the three requests under ids
 * 21, 22 and 23. Each public method stores its arguments in the shared fields and then starts one
 * of those ids. Both detail requests deliver to getResult, so the view's callback cannot tell
 * which endpoint answered. Because the fields are shared, each call overwrites the id and tag that
 * any later run reads.
 */
package com.cylario.sdxhy.works.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.works.i.IClearEventRecordDetailView;

public class ClearEventRecordDetailPresent extends BasePresenter<IClearEventRecordDetailView> {
    private String id;
    private String bindid;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        int LOAD = 21;
        restartableFirst(LOAD, () ->
                        ApiService.getInstance().getClearEventrecordDetailData(id, tag),
                (p, response) -> p.getResult(response),
                (p, throwable) -> {
                    String msg = getError(throwable);
                    p.showError(msg);
                });

        int LOAD1 = 22;
        restartableFirst(LOAD1, () ->
                        ApiService.getInstance().getShxmEventrecordDetailData(id, tag),
                (p, response) -> p.getResult(response),
                (p, throwable) -> {
                    String msg = getError(throwable);
                    p.showError(msg);
                });

        int LOAD2 = 23;
        restartableFirst(LOAD2, () ->
                        ApiService.getInstance().cancleGlData(id, bindid,tag),
                (p, response) -> p.cancleGl(response),
                (p, throwable) -> {
                    String msg = getError(throwable);
                    p.showError(msg);
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the tag stored by the most recent public call is passed here.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getEventRecordDetailResult(String id, String tag) {
        this.id = id;
        this.tag = tag;
        start(21);
    }

    public void getShxmRecordDetailResult(String id, String tag) {
        this.id = id;
        this.tag = tag;
        start(22);
    }

    /**
     * This is the only method that sets bindid, and only request 23 reads it.
     */
    public void cancleGlResult(String id, String bindid,String tag) {
        this.id = id;
        this.bindid = bindid;
        this.tag = tag;
        start(23);
    }
}
