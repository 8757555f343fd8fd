/*
 * Fetches one event record's detail for the attached view. The caller stores an id and a request
 * tag, then launches the request registered in onCreate, and the view gets either the result or an
 * error message.
 */
package com.cylario.sdxhy.works.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.works.i.IPublicSignEventRecordDetailView;

public class PiblicSignEventRecordDetailPresent extends BasePresenter<IPublicSignEventRecordDetailView> {
    private String id;
    private String tag;
    private String bindid;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // The factory reads id and tag only when start(21) runs, not at registration, so both must
        // be assigned before start.
        restartableFirst(
                21,
                () -> ApiService.getInstance()
                        .getGspEventrecordDetailData(
                              id,
                              tag
                        ),
                (view, result) -> {
                    view.getResult(result);
                },
                (view, throwable) -> {
                    String error = getError(throwable);
                    view.showError(error);
                }
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only by the tag stored in the most recent call.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getEventRecordDetailResult( String id,String tag) {
        this.id=id;
        this.tag=tag;
        start(21);
    }

}
