/*
 * Fetches river data through ApiService and passes the result, or an error message, to the view.
 * getXhdriverResult stores the tag before it starts request 23, whose factory reads that field.
 */
package com.cylario.sdxhy.works.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.works.i.IEventListView;
import com.cylario.sdxhy.works.vo.XhdRiverJson;

/**
 * 事件列表
 */

public class EventListPresent extends BasePresenter<IEventListView> {

    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Id 23 ties this factory to start(23) in getXhdriverResult, so both must change together.
        restartableFirst(23, () -> {
                    return ApiService.getInstance().searchXhdRiverData(tag);
                },
                (view, data) -> {
                    view.getResult(data);
                },
                (view, throwable) -> {
                    String msg = getError(throwable);
                    view.showError(msg);
                }
        );

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the tag from the last getXhdriverResult call to cancel that request.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getXhdriverResult(String tag) {
        this.tag = tag;
        start(23);
    }

}
