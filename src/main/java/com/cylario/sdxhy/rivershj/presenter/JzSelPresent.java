/*
 * Presenter that requests a page of nearby rivers through ApiService and passes the result, or the
 * error text from getError, to the attached IRiversSelView. getNearRiverList stores all query
 * values in fields before start(26), because the factory registered under id 26 in onCreate reads
 * those fields when it runs.
 */
package com.cylario.sdxhy.rivershj.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.rivershj.i.IRiversSelView;
import com.cylario.sdxhy.rivershj.vo.AddJzBean;

import java.io.File;
import java.util.List;

public class JzSelPresent extends BasePresenter<IRiversSelView> {


    private String tag;
    private String pageNo;
    private String dwxzqh;//行政区划
    private String lttd;//纬度
    private String lgtd;//经度
    private String rvnm;

    private AddJzBean addJzBean;
    private List<File> files;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Argument order follows the service call: region, page, longitude, latitude, river name,
        // tag.
        restartableFirst(26,
                () -> ApiService.getInstance().getNearRiverList(dwxzqh,pageNo,lgtd,lttd,rvnm, tag),
                (twUserView, s) -> twUserView.getNearRiverResult(s),
                (view, throwable) -> {
                    String errorMsg = getError(throwable);
                    view.showError(errorMsg);
                });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the tag from the most recent getNearRiverList call.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getNearRiverList(String dwxzqh, String pageNo, String lgtd, String lttd, String rvnm, String tag){
        this.tag = tag;
        this.pageNo = pageNo;
        this.dwxzqh = dwxzqh;
        this.lgtd = lgtd;
        this.lttd = lttd;
        this.rvnm = rvnm;
        start(26);
    }

}
