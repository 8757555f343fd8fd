package com.cylario.sdxhy.rivershj.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.rivershj.vo.JzDetailBean;

/**
 * Loads one stake record for the detail screen, which takes the result through its IBaseView
 * callbacks.
 */
public class RiversJzRecordDetailPresent extends BasePresenter<IBaseView<JzDetailBean>> {

    private String tag;
    private String id;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The factory reads id and tag when the restartable starts, so getJzDetailResult sets them
        // before start(29).
        restartableFirst(29, () -> ApiService.getInstance().getJzDetailResult(id, tag),
                (view, jzDetailBean) -> view.getResult(jzDetailBean),
                (view, throwable) -> {
                    String err = getError(throwable);
                    view.showError(err);
                }
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getJzDetailResult(String id, String tag) {
        this.tag = tag;
        this.id = id;
        start(29);
    }
}
