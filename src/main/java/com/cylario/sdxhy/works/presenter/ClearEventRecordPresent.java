/*
 * Registers six network requests under numeric ids when the presenter is created, and exposes one
 * public method per request that stores its arguments in fields and then starts the matching id.
 * Each request factory reads those fields only when it is invoked, so the fields carry values from
 * the public method to the factory. The ordinary and Shxm records each have three requests: a
 * paged list keyed by xh, a nearby list keyed by lttd, lgtd and rvcd, and a delete by eventid.
 * Results go to the view's getResult, ShxmResult or DelResult, and each failure is turned into
 * text by getError and passed to showError. On destroy, the tag stored most recently is used to
 * cancel requests.
 */
package com.cylario.sdxhy.works.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.works.i.IClearEventRecordView;
import com.cylario.sdxhy.works.vo.ClearRecordBean;
import com.cylario.sdxhy.works.vo.DelResult;
import com.cylario.sdxhy.works.vo.ShxmRecordBean;

public class ClearEventRecordPresent extends BasePresenter<IClearEventRecordView> {

    /**
     * The plain and Shxm list requests share the paging values and xh. All six public methods
     * overwrite tag, so it holds the tag of the last request started.
     */
    private String pageno, pagesize, xh, tag;
    /**
     * Only the two nearby requests, ids 23 and 25, use these fields. They keep their earlier
     * values while other requests run.
     */
    private String lttd, lgtd, rvcd;
    /**
     * Target of the two delete requests, ids 22 and 26.
     */
    private String eventid;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        //清淤事件记录请求
        restartableFirst(21, () ->
                ApiService.getInstance().getClearEventrecordData(pageno, pagesize, xh, tag)
                , (IClearEventRecordView view, ClearRecordBean result) -> {
                    // Ids 21 and 23 both deliver a ClearRecordBean to getResult, so this callback
                    // alone does not tell the view which request answered.
                    view.getResult(result);
                }, (iClearEventRecordView, throwable) ->
                {
                    String s = getError(throwable);
                    iClearEventRecordView.showError(s);
                });
        //周边清淤事件记录请求
        restartableFirst(23, () ->
                ApiService.getInstance().getNearClearEventrecordData(pageno, pagesize, lttd, lgtd, rvcd, tag)
                , (IClearEventRecordView view, ClearRecordBean result) -> {
                    view.getResult(result);
                }, (iClearEventRecordView, throwable) ->
                {
                    String s = getError(throwable);
                    iClearEventRecordView.showError(s);
                });
        //删除清淤事件记录
        restartableFirst(22, () ->
                ApiService.getInstance().delClearEventrecordData(eventid, tag)
                , (IClearEventRecordView view, DelResult result) -> {
                    view.DelResult(result);
                }, (iClearEventRecordView, throwable) ->
                {
                    String s = getError(throwable);
                    iClearEventRecordView.showError(s);
                });

        //Shxm 事件记录请求
        restartableFirst(24, () ->
                ApiService.getInstance().getHfClearEventrecordData(pageno, pagesize, xh, tag)
                , (IClearEventRecordView view, ShxmRecordBean result) -> {
                    // Ids 24 and 25 share ShxmResult in the same way.
                    view.ShxmResult(result);
                }, (iClearEventRecordView, throwable) ->
                {
                    String s = getError(throwable);
                    iClearEventRecordView.showError(s);
                });
        //周边 Shxm 事件记录请求
        restartableFirst(25, () ->
                ApiService.getInstance().getHfNearClearEventrecordData(pageno, pagesize, lttd, lgtd, rvcd, tag)
                , (IClearEventRecordView view, ShxmRecordBean result) -> {
                    view.ShxmResult(result);
                }, (iClearEventRecordView, throwable) ->
                {
                    String s = getError(throwable);
                    iClearEventRecordView.showError(s);
                });
        //删除 Shxm 事件记录
        restartableFirst(26, () ->
                ApiService.getInstance().delShxmEventrecordData(eventid, tag)
                , (IClearEventRecordView view, DelResult result) -> {
                    view.DelResult(result);
                }, (iClearEventRecordView, throwable) ->
                {
                    String s = getError(throwable);
                    iClearEventRecordView.showError(s);
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the tag from the most recent public call is passed here. Tags from earlier calls
        // that used a different value are not cancelled by this line.
        ApiService.getInstance().cancelRequest(tag);
    }

    //清淤事件数据请求
    public void getEventRecordResult(String pageno, String pagesize, String xh, String tag) {
        this.pageno = pageno;
        this.pagesize = pagesize;
        this.xh = xh;
        this.tag = tag;
        // The fields are assigned before start, so the id 21 factory reads this call's values.
        start(21);
    }

    //周边清淤事件数据请求
    public void getNearEventRecordResult(String pageno, String pagesize, String lttd, String lgtd, String rvcd, String tag) {
        this.pageno = pageno;
        this.pagesize = pagesize;
        this.lttd = lttd;
        this.lgtd = lgtd;
        this.rvcd = rvcd;
        this.tag = tag;
        // For example, a call with rvcd set and xh left from an earlier list request still sends
        // only lttd, lgtd and rvcd, because the id 23 factory never reads xh.
        start(23);
    }

    //删除事件
    public void delEventRecordResult(String eventid, String tag) {
        this.eventid = eventid;
        this.tag = tag;
        // A delete sets only eventid and tag. The paging and location fields keep whatever earlier
        // calls stored.
        start(22);
    }

    //Shxm 事件数据请求
    public void ShxmEventRecordResult(String pageno, String pagesize, String xh, String tag) {
        this.pageno = pageno;
        this.pagesize = pagesize;
        this.xh = xh;
        this.tag = tag;
        start(24);
    }

    //周边 Shxm 事件数据请求
    public void ShxmNearEventRecordResult(String pageno, String pagesize, String lttd, String lgtd, String rvcd, String tag) {
        this.pageno = pageno;
        this.pagesize = pagesize;
        this.lttd = lttd;
        this.lgtd = lgtd;
        this.rvcd = rvcd;
        this.tag = tag;
        start(25);
    }

    //删除 Shxm 事件
    public void delShxmEventRecordResult(String eventid, String tag) {
        this.eventid = eventid;
        this.tag = tag;
        start(26);
    }
}
