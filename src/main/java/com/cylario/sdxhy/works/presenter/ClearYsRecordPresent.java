/*
 * Lists clearing event records page by page and deletes a record by event id, using restartables
 * 21 for the list and 22 for the delete. getEventRecordResult and delEventRecordResult store their
 * arguments in fields and start the matching restartable. Its factory reads those fields when it
 * runs and passes them to the API. Successful responses reach the view's getResult or DelResult,
 * and failures are turned into a message by getError and shown with showError. Both methods
 * overwrite the shared tag, and onDestroy cancels using the latest one.
 */
package com.cylario.sdxhy.works.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.works.i.IClearYsEventRecordView;
import com.cylario.sdxhy.works.vo.DelResult;
import com.cylario.sdxhy.works.vo.YsRecordBean;

import rx.Observable;
import rx.functions.Func0;

public class ClearYsRecordPresent extends BasePresenter<IClearYsEventRecordView> {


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
        restartableFirst(21, new Func0<Observable<YsRecordBean>>() {
                    @Override
                    public Observable<YsRecordBean> call() {
                        // Only paging and tag are sent, so this list is not filtered by location
                        // the way the nearby record request is.
                        return ApiService.getInstance().getYsEventrecordData(pageno, pagesize, tag);
                    }
                },

                (p, data) -> p.getResult(data),

                (p, error) -> {
                    String errorMsg = getError(error);
                    p.showError(errorMsg);
                });

        restartableFirst(22, new Func0<Observable<DelResult>>() {
                    @Override
                    public Observable<DelResult> call() {
                        // eventid is the value stored by the most recent delEventRecordResult
                        // call.
                        return ApiService.getInstance().delYsEventrecordData(eventid, tag);
                    }
                },

                (p, data) -> p.DelResult(data),

                (p, error) -> {
                    String errorMsg = getError(error);
                    p.showError(errorMsg);
                });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If neither method was called, tag is still null here.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getEventRecordResult(String pageno, String pagesize, String tag) {
        this.pageno = pageno;
        this.pagesize = pagesize;
        this.tag = tag;
        // The paging fields are set before start because the factory for 21 reads them from fields
        // rather than taking arguments.
        start(21);
    }

    public void delEventRecordResult(String eventid, String tag) {
        this.eventid = eventid;
        this.tag = tag;
        // The eventid field is set before start because the factory for 22 reads it from the field
        // rather than taking an argument.
        start(22);
    }
}
