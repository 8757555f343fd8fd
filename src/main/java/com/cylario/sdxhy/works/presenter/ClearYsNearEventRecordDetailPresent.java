/*
 * Loads a record's detail from one of two endpoints, or cancels a binding, and reports to one
 * view. Restartables 21 and 22 each fetch a ClearDetail by id, and 23 calls cancleGlData with id
 * and bindid, then passes the DelResult to cancleGl. All three read the shared id and tag fields,
 * so each public method overwrites those fields before it starts its restartable.
 */
package com.cylario.sdxhy.works.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.works.i.IClearEventRecordDetailView;
import com.cylario.sdxhy.works.vo.ClearDetail;
import com.cylario.sdxhy.works.vo.DelResult;

public class ClearYsNearEventRecordDetailPresent extends BasePresenter<IClearEventRecordDetailView> {

    private String id;
    private String bindid;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The factories read the shared fields only when they run, so a later call that changes id
        // affects any factory run after it.
        restartableFirst(21,
                ()-> ApiService.getInstance().getYsNearEventrecordDetailData(id,tag),
                (IClearEventRecordDetailView iEventRecordDetailView, ClearDetail reSult) ->iEventRecordDetailView.getResult(reSult),
                (iEventRecordDetailView, throwable) ->{
                    String error = getError(throwable);
                    iEventRecordDetailView.showError(error);
                }
        );

        // Success goes to the same getResult as restartable 21, so the view receives a ClearDetail
        // without knowing which endpoint produced it.
        restartableFirst(22,
                ()-> ApiService.getInstance().getShxmEventrecordDetailData(id,tag),
                (IClearEventRecordDetailView iEventRecordDetailView, ClearDetail reSult) ->iEventRecordDetailView.getResult(reSult),
                (iEventRecordDetailView, throwable) ->{
                    String error = getError(throwable);
                    iEventRecordDetailView.showError(error);
                }
        );


        // Only this request reads bindid, which stays null until cancleGlResult sets it.
        restartableFirst(23,
                ()-> ApiService.getInstance().cancleGlData(id,bindid,tag),
                (IClearEventRecordDetailView iEventRecordDetailView, DelResult reSult) ->iEventRecordDetailView.cancleGl(reSult),
                (iEventRecordDetailView, throwable) ->{
                    String error = getError(throwable);
                    iEventRecordDetailView.showError(error);
                }
        );

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the tag from the most recent of the three public calls is passed here.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getEventRecordDetailResult(String id, String tag){
        this.id = id;
        this.tag = tag;
        start(21);
    }

    public void getShxmRecordDetailResult(String id,String tag){
        this.id = id;
        this.tag = tag;
        start(22);
    }

    public void cancleGlResult(String id,String bindid,String tag){
        this.id = id;
        this.bindid = bindid;
        this.tag = tag;
        start(23);
    }
}
