/*
 * Loads one record's detail by id through ApiService for an IClearEventRecordGzDetailView.
 * getEventRecordDetailResult stores id and tag, then starts request 21, whose factory reads them.
 * Results go to getResult, errors go to showError via getError, and onDestroy cancels by tag.
 */
package com.cylario.sdxhy.check.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.check.i.IClearEventRecordGzDetailView;
import com.cylario.sdxhy.network.ApiService;

public class ClearEventRecordGzDetailPresent extends BasePresenter<IClearEventRecordGzDetailView> {


    private String id,bindid;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(21,
                () -> ApiService.getInstance().getClearEventrecordGzDetailData(id, tag),
                (iClearEventRecordGzDetailView, result) -> iClearEventRecordGzDetailView.getResult(result),
                (iClearEventRecordGzDetailView, throwable) -> {
                    String errStr = getError(throwable);
                    iClearEventRecordGzDetailView.showError(errStr);
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * id and tag must be set before start(21), since the factory reads them only when the request
     * starts.
     */
    public void getEventRecordDetailResult(String id,String tag){
        this.id=id;
        this.tag=tag;
        start(21);
    }

}
