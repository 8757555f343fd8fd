/*
 * Fetches one page of administrative-division summary records: the caller stores a page number and
 * request tag, then starts restartable 21. Its factory calls xzqhZzlData, and the result goes
 * either as a ClearSumXzqhBean to getResult or as an error message to showError.
 */
package com.cylario.sdxhy.works.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.works.i.IClearEventXzqhRecordView;
import com.cylario.sdxhy.works.vo.ClearSumXzqhBean;

public class ClearEventXzqhRecordPresent extends BasePresenter<IClearEventXzqhRecordView> {

    private String pageno;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The factory reads pageno and tag only when it runs, not when it is registered, so it
        // uses whatever getEventRecordResult last stored.
        restartableFirst(21,
                ()-> ApiService.getInstance().xzqhZzlData(pageno,tag),
                (IClearEventXzqhRecordView iEventXzqhRecordView, ClearSumXzqhBean reSult) ->iEventXzqhRecordView.getResult(reSult),
                (iEventXzqhRecordView, throwable) ->{
                    String error = getError(throwable);
                    iEventXzqhRecordView.showError(error);
                }
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the tag from the most recent getEventRecordResult call is passed here.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getEventRecordResult(String pageno,String tag){
        this.pageno = pageno;
        this.tag = tag;
        // The fields are assigned before start so that restartable 21 sees the new page and tag.
        start(21);
    }


}
