/*
 * Loads a page of nearby clearing event records for the view. getNearEventRecordResult stores the
 * paging values, coordinates, river code and tag in fields and then starts restartable 23, whose
 * factory reads those fields to build the API request. The first result goes to the view's
 * getResult, and an error is turned into a message and shown with showError. onDestroy cancels
 * requests using the tag stored by the latest call.
 */
package com.cylario.sdxhy.works.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.works.i.IClearYsNearEventRecordView;
import com.cylario.sdxhy.works.vo.ClearRecordBean;

import rx.Observable;
import rx.functions.Func0;

public class ClearYsNearEventRecordPresent extends BasePresenter<IClearYsNearEventRecordView> {


    private String pageno;
    private String pagesize;
    private String lttd;
    private String lgtd;
    private String rvcd;
    private String tag;


    private String eventid;


    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);


        // The factory runs only when restartable 23 is started, so it uses whatever the fields
        // hold at that moment.
        restartableFirst(23, new Func0<Observable<ClearRecordBean>>() {
                    @Override
                    public Observable<ClearRecordBean> call() {
                        return ApiService.getInstance().getNearClearYsEventrecordData(pageno, pagesize, lttd, lgtd, rvcd, tag);
                    }
                },

                (p, data) -> p.getResult(data),

                (p, error) -> {
                    String errorMsg = getError(error);
                    p.showError(errorMsg);
                });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getNearEventRecordResult(String pageno, String pagesize, String lttd, String lgtd, String rvcd, String tag) {
        this.pageno = pageno;
        this.pagesize = pagesize;
        this.lttd = lttd;
        this.lgtd = lgtd;
        this.rvcd = rvcd;
        this.tag = tag;
        // All six fields are assigned before start because the factory reads them from fields
        // rather than taking arguments.
        start(23);
    }
}
