/*
 * Holds query values in shared fields and registers two server requests, one through
 * getHtkXzqhData and one through getHtkRiverData, each passing its result or error text to the
 * attached view. The public methods first store their arguments in those fields and then start a
 * request id. The request lambdas read the fields only when the request runs, so a later call
 * overwrites what an earlier one stored.
 */
package com.cylario.sdxhy.check.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.check.i.IClearHtkRecordView;
import com.cylario.sdxhy.check.vo.HtkRiverBean;
import com.cylario.sdxhy.check.vo.HtkXzqhBean;
import com.cylario.sdxhy.network.ApiService;

public class ClearHtkRecordPresent extends BasePresenter<IClearHtkRecordView> {
    private String rvcd;
    String xzqh;
    String dXzqh;
    String rvnm;
    String wt_descr;
    String tbtype;
    private String tag;
    String pageNo;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Id 21 reads xzqh, dXzqh, rvcd and tag at run time; on failure getError turns the
        // throwable into text for showError.
        restartableFirst(21, () -> ApiService.getInstance().getHtkXzqhData(xzqh,dXzqh, rvcd,tag),
                (IClearHtkRecordView view, HtkXzqhBean resultObj) -> view.getXzqhList(resultObj),//success
                (view, throwable) -> {
                    String error = getError(throwable);
                    view.showError(error);
                });
        // Id 22 reads pageNo, xzqh, dXzqh, rvnm and tag the same way.
        restartableFirst(22, () -> ApiService.getInstance().getHtkRiverData(pageNo,xzqh,dXzqh, rvnm,tag),
                (IClearHtkRecordView view, HtkRiverBean resultObj) -> view.getRiverList(resultObj),//success
                (view, throwable) -> {
                    String error = getError(throwable);
                    view.showError(error);
                });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the tag stored by the most recent get call.
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * 获取河道-行政区划下的数据
     */
    public void getXzqhResult(String ertype,String curXzqh, String downXzqh, String tag){
        // The fields must be assigned before start because the registered lambda reads them, not
        // the method arguments.
        this.rvcd=ertype;
        this.xzqh = curXzqh;
        this.dXzqh = downXzqh;
        this.tag = tag;
        start(21);
    }
    /**
     * 获取河道名称列表
     */
    public void getRiverResult(String curPage, String curXzqh, String downXzqh,String rvnm, String tag){
        // rvcd is left untouched here, so a later id 21 request keeps the rvcd from the previous
        // getXzqhResult or getResult call.
        this.pageNo=curPage;
        this.dXzqh = downXzqh;
        this.rvnm=rvnm;
        this.xzqh = curXzqh;
        this.tag = tag;
        start(22);
    }
    /**
     * 保存查询条件并启动请求 23
     */
    public void getResult(String curPage, String curXzqh, String downXzqh, String rvnm,String ertype, String wtType,String tbType,String tag){
        this.pageNo=curPage;
        this.dXzqh = downXzqh;
        this.rvnm=rvnm;
        this.xzqh = curXzqh;
        this.rvcd = ertype;
        this.wt_descr = wtType;
        this.tbtype = tbType;
        this.tag = tag;
        start(23);
    }
}
