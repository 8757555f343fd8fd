/*
 * Loads a page of messages through ApiService and passes the result, or an error message from
 * getError, to the attached IMsgListView. getMsgList stores the paging arguments and tag in
 * fields, then starts the request registered under id 2.
 */
package com.cylario.sdxhy.my.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.my.i.IMsgListView;
import com.cylario.sdxhy.my.vo.MsgListResult;
import com.cylario.sdxhy.network.ApiService;

public class MsgListPresent extends BasePresenter<IMsgListView> {
    private String pageNo;
    private String pageSize;
    private String tag;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The factory lambda reads pageNo, pageSize and tag only when the request runs, so
        // getMsgList must set them before start(2). The id here must match the one passed to
        // start.
        restartableFirst(
                2,
                () -> ApiService.getInstance().getMsgListData(pageNo, pageSize, tag),
                (view, result) -> view.getResult((MsgListResult) result),
                (view, throwable) ->
                {
                    String error = getError((Throwable) throwable);
                    view.showError(error);
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels by the tag from the last getMsgList call; if that was never called, tag is still
        // null.
        ApiService.getInstance().cancelRequest(tag);
    }
    public void getMsgList(String pageNo, String pageSize,String tag)
    {
        this.pageNo=pageNo;
        this.pageSize=pageSize;
        this.tag=tag;
        start(2);
    }
}
