/*
 * Presenter that fetches the event record details for one task and gives the attached view either
 * the result or an error message. getRiverWayEventRecordResult stores the task id and tag, then
 * starts request 21. That request reads those fields when it runs.
 */
package com.cylario.sdxhy.works.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.works.i.IRiverwayHisEventRecordView;

public class RiverwayHisEventRecordPresent extends BasePresenter<IRiverwayHisEventRecordView> {

    private String taskid, pageNo, pageSize, tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lambda reads taskid and tag only when the request starts, not when it is registered
        // here.
        restartableFirst(21, () -> ApiService.getInstance().getRiverwayEventListDetail(taskid,tag), //接口请求
                (iRiverwayHisEventRecordView, result) -> iRiverwayHisEventRecordView.getResult(result),//访问成功
                (iRiverwayHisEventRecordView, throwable) -> {
                    String error = getError(throwable);
                    iRiverwayHisEventRecordView.showError(error);//访问失败
                }
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the tag from the latest getRiverWayEventRecordResult call.
        ApiService.getInstance().cancelRequest(tag);

    }

    public void getRiverWayEventRecordResult(String taskid,String tag) {
        this.taskid=taskid;
        this.tag=tag;
        start(21);
    }
}
