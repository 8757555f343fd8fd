/*
 * Sends a device update for one user account and passes the SubmitResult or an error message to
 * IUpdateDevView. update stores the account and tag first, because request 21's factory from
 * onCreate reads them when start runs. onDestroy cancels by that tag.
 */
package com.cylario.sdxhy.login.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.login.i.IUpdateDevView;
import com.cylario.sdxhy.network.ApiService;

public class UpdateDevPresent extends BasePresenter<IUpdateDevView> {

    private String USERACCOUNT;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(21,
                () -> ApiService.getInstance().updateDevData(USERACCOUNT,tag),
                (view, result) -> view.getResult(result),
                (view, throwable) -> {
                    String error = getError(throwable);
                    view.showError(error);
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * 加载数据
     */
    public void update(String USERACCOUNT,String tag) {
        // A second call overwrites these values, so the next start uses the latest account and
        // tag.
        this.USERACCOUNT = USERACCOUNT;
        this.tag = tag;
        start(21);
    }
}
