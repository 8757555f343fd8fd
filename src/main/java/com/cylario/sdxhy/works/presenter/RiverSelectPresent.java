/*
 * Presenter for picking a river. It loads a paged river list, either by name alone or by name plus
 * latitude, longitude and region code. It also loads a list of child rivers. Each public method
 * copies its arguments into shared fields and starts one of three registered requests, and each
 * request's factory reads those fields when it runs. Both list requests report to the view through
 * getResult, while the child request reports through getChildRiver.
 */
package com.cylario.sdxhy.works.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.works.i.IRiverSelectView;

public class RiverSelectPresent extends BasePresenter<IRiverSelectView> {

    /**
     * These fields are shared by all three requests. For example, rvnm is overwritten by whichever
     * public method ran last.
     */
    String pageno, pagesize, rvnm, lttd, lgtd, xzqhcode, hdbm, xzqh, rvcd;
    private String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restartableFirst(23, () -> ApiService.getInstance().getClearRiverData(pageno, pagesize, rvnm, tag),
                (iRiverSelectView, result) -> iRiverSelectView.getResult(result),
                (iRiverSelectView, throwable) -> {
                    String error = getError(throwable);
                    iRiverSelectView.showError(error);
                }
        );

        restartableFirst(24, () -> ApiService.getInstance().getClearRiverData(pageno, pagesize, rvnm, lttd, lgtd, xzqhcode, tag),
                (iRiverSelectView, result) -> iRiverSelectView.getResult(result),
                (iRiverSelectView, throwable) -> {
                    String error = getError(throwable);
                    iRiverSelectView.showError(error);
                }
        );

        restartableFirst(25, () -> ApiService.getInstance().getChildClearRiverData(hdbm, xzqh, rvcd, rvnm, tag),
                (iRiverSelectView, result) -> iRiverSelectView.getChildRiver(result),
                (iRiverSelectView, throwable) -> {
                    String error = getError(throwable);
                    iRiverSelectView.showError(error);
                }
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All three methods write the same tag field, so only the tag from the latest call is
        // cancelled here.
        ApiService.getInstance().cancelRequest(tag);
    }


    public void getRiverResult(String pageno, String pagesize, String rvnm, String tag) {
        this.pageno = pageno;
        this.pagesize = pagesize;
        this.rvnm = rvnm;
        this.tag = tag;
        start(23);
    }

    /**
     * This overload starts request 24 instead of 23. The coordinates and region code it sets stay
     * in the fields afterwards, but request 23 never reads them.
     */
    public void getRiverResult(String pageno, String pagesize, String rvnm, String lttd, String lgtd, String xzqhcode, String tag) {
        this.pageno = pageno;
        this.pagesize = pagesize;
        this.rvnm = rvnm;
        this.lttd = lttd;
        this.lgtd = lgtd;
        this.xzqhcode = xzqhcode;

        this.tag = tag;
        start(24);
    }

    public void getChildRiverResult(String hdbm, String xzqh, String rvcd, String rvnm, String tag) {
        this.hdbm = hdbm;
        this.xzqh = xzqh;
        this.rvcd = rvcd;
        this.rvnm = rvnm;
        this.tag = tag;
        start(25);
    }
}
