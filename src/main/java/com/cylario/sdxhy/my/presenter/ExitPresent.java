/*
 * Presenter that sends five account-related requests through the ApiService singleton and passes
 * each result to its view. onCreate registers one request factory per id, 21 to 25. Each public
 * method stores its arguments in fields and then calls start with the matching id, so the factory
 * reads those fields when it runs. All requests share one tag field, and every failure goes
 * through getError to view.showError.
 */
package com.cylario.sdxhy.my.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.my.i.IExitView;
import com.cylario.sdxhy.network.ApiService;

import java.io.File;

public class ExitPresent extends BasePresenter<IExitView> {


    private String phone;
    /**
     * Every public method overwrites this, so onDestroy cancels only under the tag stored last.
     */
    private String tag;
    private File file;
    private String ismy;


    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The lambda reads phone and tag when the request starts, not at registration, so they
        // must be assigned before start(21).
        restartableFirst(21, () -> ApiService.getInstance().getExitData(phone,tag),
                (view, integer) -> {
                            view.getResult(integer);
                        },
                (view, throwable) -> {
                    String msg = getError(throwable);
                    view.showError(msg);
                });
        restartableFirst(22, () -> ApiService.getInstance().getVersionData(tag),
                (view, integer) -> {
                    view.getVersionResult(integer);
                },
                (view, throwable) -> {
                    String msg = getError(throwable);
                    view.showError(msg);
                });
        restartableFirst(23, () -> ApiService.getInstance().getPersonalData(ismy,tag),
                (view, integer) -> {
                    view.getPersonResult(integer);
                },
                (view, throwable) -> {
                    String msg = getError(throwable);
                    view.showError(msg);
                });
        // Id 24 uploads whatever file the field holds when subUserHeaderResult starts it.
        restartableFirst(24, () -> ApiService.getInstance().subUserHeaderData(file,tag),
                (view, integer) -> {
                    view.getUserheaderResut(integer);
                },
                (view, throwable) -> {
                    String msg = getError(throwable);
                    view.showError(msg);
                });
        restartableFirst(25, () -> ApiService.getInstance().getFaceVertiFlag(tag),
                (view, integer) -> {
                    view.getFaceVertiFlag(integer);
                },
                (view, throwable) -> {
                    String msg = getError(throwable);
                    view.showError(msg);
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and cancels only requests under the current tag value.
        ApiService.getInstance().cancelRequest(tag);
    }


    /**
     * The fields are set before start because the registered factory reads them at call time.
     */
    public void getExitResult(String phone,String tag) {
        this.phone = phone;
        this.tag = tag;
        start(21);
    }
    public void getVersion(String tag) {
        this.tag = tag;
        start(22);
    }

    public void getPersionResult(String ismy,String tag) {
        this.tag = tag;
        this.ismy = ismy;
        start(23);
    }
    public void subUserHeaderResult(File file, String tag) {
        this.tag = tag;
        this.file = file;
        start(24);
    }
    public void getFaceVertiFlag(String tag) {
        this.tag = tag;
        start(25);
    }
}
