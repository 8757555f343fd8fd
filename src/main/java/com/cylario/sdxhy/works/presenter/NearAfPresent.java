/*
 * Calls ApiService.getNearHtkData with four position strings, a type and a tag, and delivers the
 * NearHtkEventBean or an error message to INearAfView. getNearAf copies its six arguments into
 * fields and starts request 21. The registered factory reads those fields when it runs, so they
 * must be set first. onDestroy cancels under the stored tag, which is still null if getNearAf
 * never ran.
 */
package com.cylario.sdxhy.works.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.works.i.INearAfView;
import com.cylario.sdxhy.works.vo.NearHtkEventBean;

public class NearAfPresent extends BasePresenter<INearAfView> {
    private String tag;
    private String  lgtd;
    private String  lttd;
    private String  mylgtd;
    private String  mylttd;
    private String  mType;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The argument order here must follow getNearHtkData's parameters, since every value is a
        // String and a swap would not fail to compile.
        restartableFirst(21,
                () -> ApiService.getInstance().getNearHtkData(lgtd, lttd ,mylgtd ,mylttd ,mType , tag),
                (iNearAfView, result) -> iNearAfView.getResult((NearHtkEventBean) result),
                (iNearAfView,e)->{
                    String error = getError(e);
                    iNearAfView.showError(error);
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getNearAf(String  lgtd,
                          String  lttd,
                          String  mylgtd,
                          String  mylttd,String  mType,
                          String tag) {
        this.lgtd = lgtd ;
        this.lttd = lttd ;
        this.mylgtd  = mylgtd  ;
        this.mylttd  = mylttd  ;
        this.mType = mType;
        this.tag = tag;
        // The values are passed through unchanged, with no parsing or range check here.
        start(21);
    }

}
