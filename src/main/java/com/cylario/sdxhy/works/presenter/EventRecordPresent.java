/*
 * Fetches a page of event records and deletes single events through ApiService, and hands each
 * result or error message to the attached IEventRecordView. onCreate registers two restartable
 * requests under ids 21 and 2. The public methods store their arguments in fields and then start
 * the matching id, so each request lambda reads those fields only when it runs. Both requests
 * share the tag field.
 */
package com.cylario.sdxhy.works.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.my.vo.ChangePhoneNumResult;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.works.i.IEventRecordView;
import com.cylario.sdxhy.works.vo.EventRecordBean;

public class EventRecordPresent extends BasePresenter<IEventRecordView> {
    private String userid;
    private String pageno;
    private String pagesize;
    private String deviceid;
    private String telphone;
    private String status;
    private String rvcd;
    private String ismy;
    private String my;
    private String tag;
    private String eventid;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The factory reads the fields when it is called, so getEventRecordResult must assign all
        // nine of them before start(21). On failure, getError turns the throwable into the text
        // passed to showError.
        restartableFirst(21,
                () -> ApiService.getInstance().getEventrecordData(userid, pageno, pagesize, deviceid, telphone, status, rvcd, ismy, tag),
                (iEventRecordView, result) -> iEventRecordView.getResult((EventRecordBean) result),
                (iEventRecordView,e)->{
                    String error = getError(e);
                    iEventRecordView.showError(error);
                });

        // The id given to start must match the one registered here; id 2 runs the delete with the
        // eventid and tag stored by deleteEve.
        restartableFirst(2, () -> ApiService.getInstance().deleteEvent(eventid, tag),
                (iEventRecordView, result) -> iEventRecordView.deleteData((ChangePhoneNumResult)result),
                (iEventRecordView, e) -> {
                    String error = getError(e);
                    iEventRecordView.showError(error);
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the last stored tag is cancelled: if deleteEve runs after a list request, the list
        // request's tag has been overwritten.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getEventRecordResult(String userid, String pageno, String pagesize, String deviceid, String telphone, String status,
                                     String rvcd, String ismy, String tag) {
        this.userid = userid;
        this.pageno = pageno;
        this.pagesize = pagesize;
        this.deviceid = deviceid;
        this.telphone = telphone;
        this.status = status;
        this.rvcd = rvcd;
        this.ismy = ismy;
        this.tag = tag;
        start(21);
    }

    public void deleteEve(String eventid, String tag) {
        this.eventid = eventid;
        this.tag = tag;
        start(2);
    }
}
