/*
 * Fetches one clearing record's detail and sends a cancel-binding request (cancleGlData) for the
 * view, using two restartables: 21 for the detail and 23 for the cancel. Each public method writes
 * its arguments into the shared id, tag and bindid fields and then starts its restartable, whose
 * factory reads those fields when it runs. Results go to getResult or cancleGl, and failures go to
 * showError through getError. onDestroy cancels by the tag stored by the latest call.
 */
package com.cylario.sdxhy.works.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.works.i.IClearYsRecordDetailView;
import com.cylario.sdxhy.works.vo.DelResult;
import com.cylario.sdxhy.works.vo.YsDetail;

import rx.Observable;
import rx.functions.Func0;

public class ClearYsRecordDetailPresent extends BasePresenter<IClearYsRecordDetailView> {


    private String id;
    private String tag;
    private String bindid;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The number passed to start selects the request registered under that id here, so 21 and
        // 23 each map to one request.
        restartableFirst(21, new Func0<Observable<YsDetail>>() {
                    @Override
                    public Observable<YsDetail> call() {
                        return ApiService.getInstance().getClearYsrecordDetailData(id, tag);
                    }
                },

                (p, data) -> p.getResult(data),

                (p, error) -> {
                    String errorMsg = getError(error);
                    p.showError(errorMsg);
                });

        restartableFirst(23, new Func0<Observable<DelResult>>() {
                    @Override
                    public Observable<DelResult> call() {
                        return ApiService.getInstance().cancleGlData(id, bindid, tag);
                    }
                },

                (p, data) -> p.cancleGl(data),

                (p, error) -> {
                    String errorMsg = getError(error);
                    p.showError(errorMsg);
                });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If neither request method was called, tag is still null here.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getEventRecordDetailResult(String id, String tag) {
        this.id = id;
        this.tag = tag;
        start(21);
    }

    /**
     * Overwrites id, which the detail factory for 21 also reads, so a detail request that runs
     * after this uses the new id.
     */
    public void cancleGlResult(String id, String bindid, String tag) {
        this.id = id;
        this.bindid = bindid;
        this.tag = tag;
        start(23);
    }
}
