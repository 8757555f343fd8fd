/*
 * Bridges a view to five server requests: each public method stores its arguments in shared
 * fields, then starts the request registered under a numeric id in onCreate. Each request factory
 * reads those fields when it runs, and the view's matching callback receives the result. Any
 * failure goes through getError to showError.
 */
package com.cylario.sdxhy.works.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.works.i.IPutClearView;

public class PutClearPresent extends BasePresenter<IPutClearView>{

    /**
     * These fields are shared by all five requests, and tag is overwritten by every public method,
     * so the last value set is the one later requests and onDestroy use.
     */
    private String lttd, lgtd, tag, deviceid, tele, rvcd;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // The lambda is stored, not run, so deviceid, tele and tag are read when start(21) fires,
        // not at registration.
        restartableFirst(21, () -> {
            return ApiService.getInstance().getClearLx(deviceid, tele, tag);
        }, (put_clearView, result) -> {
            put_clearView.getResult(result);
        }, (put_clearView, throwable) -> {
            String error = getError(throwable);
            put_clearView.showError(error);
        });

        restartableFirst(22, () -> {
            // Needs lttd, lgtd and rvcd, which only getNearClearEventrecordList assigns; the other
            // methods leave them as they were.
            return ApiService.getInstance().getNearrecordData(lttd, lgtd, rvcd,tag);
        }, (put_clearView, result) -> {
            put_clearView.getNearClearRecordList(result);
        }, (put_clearView, throwable) -> {
            String error = getError(throwable);
            put_clearView.showError(error);
        });

        restartableFirst(23, () -> {
            return ApiService.getInstance().getShxmLx(tag);
        }, (put_clearView, result) -> {
            put_clearView.getShxmLx(result);
        }, (put_clearView, throwable) -> {
            String error = getError(throwable);
            put_clearView.showError(error);
        });

        restartableFirst(24, () -> {
            return ApiService.getInstance().getShxmLb(tag);
        }, (put_clearView, result) -> {
            put_clearView.getShxmLb(result);
        }, (put_clearView, throwable) -> {
            String error = getError(throwable);
            put_clearView.showError(error);
        });

        restartableFirst(25, () -> {
            return ApiService.getInstance().getAfLb(tag);
        }, (put_clearView, result) -> {
            put_clearView.getAfLb(result);
        }, (put_clearView, throwable) -> {
            String error = getError(throwable);
            put_clearView.showError(error);
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the tag stored last is passed, so cancellation covers requests sent under that tag.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getEventLx(String deviceid, String tele, String tag) {
        this.deviceid = deviceid;
        this.tele = tele;
        this.tag = tag;
        // Fields are assigned before start so the factory sees the new values.
        start(21);

    }


    public void getNearClearEventrecordList(String lttd, String lgtd, String rvcd,String tag) {
        this.lttd = lttd;
        this.lgtd = lgtd;
        this.rvcd = rvcd;
        this.tag = tag;
        start(22);

    }
    public void getShxmLx(String tag) {
        this.tag = tag;
        start(23);

    }
    public void getShxmLb(String tag) {
        this.tag = tag;
        start(24);

    }
    public void getAfLb(String tag) {
        this.tag = tag;
        start(25);

    }



}
