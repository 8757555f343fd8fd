/*
 * Loads a person list for one id through ApiService and passes the PersonMulSelectBean, or an
 * error message from getError, to IEventUpdateView. getPersonResult stores id and tag and then
 * starts request 21, whose factory reads those fields when it runs. onDestroy cancels requests
 * under the stored tag.
 */
package com.cylario.sdxhy.works.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.works.i.IEventUpdateView;
import com.cylario.sdxhy.works.vo.PersonMulSelectBean;

public class EventUpdatePresent extends BasePresenter<IEventUpdateView> {
    private String id;
    private String tag;
    private String telphone;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(21, () -> ApiService.getInstance().getPersonListData(id, tag),
                (iEventUpdateView, result) -> iEventUpdateView.getResult((PersonMulSelectBean)result),
                (iEventUpdateView, e) -> {
                    String error = getError(e);
                    iEventUpdateView.showError(error);
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getPersonResult(String id, String tag) {
        this.id = id;
        this.tag = tag;
        // The fields are assigned first because the lambda registered under 21 reads them only at
        // this point.
        start(21);
    }

}
