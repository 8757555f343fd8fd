/*
 * Loads two lists for the clear-record screen: the list behind the YsLx request, and the clear
 * records near a location and river code. Each public method stores its arguments in fields and
 * then starts a request registered by id in onCreate. Results go back to the attached view;
 * failures become a message passed to showError.
 */
package com.cylario.sdxhy.works.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.works.i.IPutClearYsView;
import com.cylario.sdxhy.works.vo.NearClearRecordBean;
import com.cylario.sdxhy.works.vo.YsLbBean;

public class PutClearYsPresent extends BasePresenter<IPutClearYsView> {

    private String tele,deviceid,tag;
    private String lttd,lgtd,rvcd;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // This id must match the literal passed to start in getEventLx; NEARYSEVENT's 22 likewise
        // pairs with getNearClearEventrecordList.
        int YS_LX = 21;
        // The factory lambda reads tag, lttd, lgtd and rvcd when it runs, not when it is
        // registered, so callers set them first.
        restartableFirst(YS_LX,
                () -> ApiService.getInstance().getYsLx(tag),
                (iPutClearYsView, changeResult) -> iPutClearYsView.getYsLx((YsLbBean) changeResult),
                (iPutClearYsView, throwable) -> {
                    String errorMsg = getError(throwable);
                    iPutClearYsView.showError(errorMsg);
                });
        int NEARYSEVENT = 22;
        restartableFirst(NEARYSEVENT,
                () -> ApiService.getInstance().getNearYsData(lttd,lgtd,rvcd,tag),
                (iPutClearYsView, changeResult) -> iPutClearYsView.getNearClearRecordList((NearClearRecordBean) changeResult),
                (iPutClearYsView, throwable) -> {
                    String errorMsg = getError(throwable);
                    iPutClearYsView.showError(errorMsg);
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only the requests under the tag most recently assigned by either public method.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getEventLx(String mtag){
        this.tag = mtag;
        start(21);
    }

    public void getNearClearEventrecordList(String lttd,String lgtd,String rvcd, String mtag){
        this.lttd = lttd;
        this.lgtd = lgtd;
        this.rvcd = rvcd;
        this.tag = mtag;
        start(22);
    }
}
