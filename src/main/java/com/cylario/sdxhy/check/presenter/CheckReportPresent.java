/*
 * Fetches lookup lists and dates for an inspection report and submits the finished report through
 * ApiService, passing each result or error back to an ICheckReportView. onCreate registers one
 * request per id with restartableFirst. Each request is a factory lambda that reads this
 * presenter's fields when it is built, not when it is registered. Each public method therefore
 * stores its arguments in fields first and then calls start with the matching id. All requests
 * share the tag field, and onDestroy cancels requests under that tag.
 */
package com.cylario.sdxhy.check.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.check.i.ICheckReportView;
import com.cylario.sdxhy.check.vo.DateBean;
import com.cylario.sdxhy.check.vo.SubmitResult;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.works.vo.AflbBean;
import com.cylario.sdxhy.works.vo.EventlxBean;
import com.cylario.sdxhy.works.vo.NearClearRecordBean;
import com.cylario.sdxhy.works.vo.ShxmlbBean;
import com.cylario.sdxhy.works.vo.ShxmlxBean;

import java.io.File;
import java.util.List;

public class CheckReportPresent extends BasePresenter<ICheckReportView> {
    /**
     * Every public method overwrites this, so onDestroy cancels only under the most recently
     * passed tag, and it is still null if no method was called.
     */
    private String tag;
    /**
     * Only getEventLx assigns this; it is read only by the GETEVENTYLX request.
     */
    private String tele;

    /**
     * Each id passed to start must match one restartableFirst registration in onCreate, so the
     * seven values must stay distinct.
     */
    private static final int GETEVENTYLX = 21;
    private static final int GETEARCLEAR = 22;
    private static final int GETSHXM = 23;
    private static final int GETSHXMLB = 24;
    private static final int GETAFLB = 25;
    private static final int SUBCHECK = 26;
    private static final int GETDATE = 27;

    //事件类型
    private String deviceid;

    //最近清理记录
    String lttd, lgtd,rvcd;
    //巡查上报参数 名称
    String zrr,zczgqx, hhlx, rvnm;
    //编码
    String hdbm;
    /*问题类型、问题子类型*/
    String wtlx,wtlxXl;
    //地址，问题描述等
    String wtDescr,axmj,axcd,tj,addr,sfzddc,bak;
    //市县乡村id
    String cityId,areaId,townId,villId;
    //分类id
    String tabtype,odlId;
    //简介
    String input;
    //文件路径,taskid,ishc
    List<File> files;
    /**
     * Only sub assigns taskid and ishc, so they stay null until a report is submitted.
     */
    String taskid,ishc;
  @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // deviceid, tele and tag are read when the request is built, which is why getEventLx
        // assigns them before calling start.
        restartableFirst(GETEVENTYLX, () -> ApiService.getInstance().
                        getClearLx(deviceid, tele, tag),
                (view, s) -> view.getResult(s),
                (view, throwable) -> {
                    String error = getError(throwable);//看有没有错误。。
                    view.showError(error);
                });
        // lttd, lgtd and rvcd are also assigned by sub, so if this request is built after a
        // submit, it uses the submitted coordinates.
        restartableFirst(GETEARCLEAR, () -> ApiService.getInstance().
                        getNearrecordData(lttd, lgtd,rvcd, tag),
                (view, s) -> view.getNearClearRecordList(s),
                (view, throwable) -> {
                    String error = getError(throwable);//看有没有错误。。
                    view.showError(error);
                });
        restartableFirst(GETSHXM, () -> ApiService.getInstance().
                        getShxmLx(tag),
                (view, s) -> view.getShxmLx(s),
                (view, throwable) -> {
                    String error = getError(throwable);//看有没有错误。。
                    view.showError(error);
                });
        restartableFirst(GETSHXMLB, () -> ApiService.getInstance().
                        getShxmLb(tag),
                (view, s) -> view.getShxmLb(s),
                (view, throwable) -> {
                    String error = getError(throwable);//看有没有错误。。
                    view.showError(error);
                });
        restartableFirst(GETAFLB, () -> ApiService.getInstance().
                        getAfLb(tag),
                (view, s) -> view.getAfLb(s),
                (view, throwable) -> {
                    String error = getError(throwable);//看有没有错误。。
                    view.showError(error);
                });

        // The fields are passed in the same order as sub's parameters, with tag last, so adding a
        // report field means changing sub, this call and subCheckProData together.
        restartableFirst(SUBCHECK, () -> ApiService.getInstance().
                        subCheckProData(zrr,zczgqx, hhlx, rvnm,rvcd,hdbm, wtlx,wtlxXl,addr, lgtd, lttd, wtDescr,axmj,axcd,tj,sfzddc,bak,
                        cityId,areaId,townId,villId,tabtype,odlId, input, files,taskid,ishc, tag),
                (view, s) -> view.getSubResult(s),
                (view, throwable) -> {
                    String error = getError(throwable);//看有没有错误。。
                    view.showError(error);
                });
        // Needs nothing but tag, so getDate sets only that before starting.
        restartableFirst(GETDATE, () -> ApiService.getInstance().
                        getCheckDateData(tag),
                (view, s) -> view.getDateResult(s),
                (view, throwable) -> {
                    String error = getError(throwable);//看有没有错误。。
                    view.showError(error);
                });//日期。。
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and cancels only requests made under the current tag value.
        ApiService.getInstance().cancelRequest(tag);
    }
    //事件类型
    public void getEventLx(String deviceid, String tele, String tag) {
        // All three fields must be assigned before start(GETEVENTYLX), because the registered
        // lambda reads them rather than taking arguments.
        this.deviceid = deviceid;
        this.tele = tele;
        this.tag = tag;
        start(GETEVENTYLX);
    }
    //最近清理记录
    public void getNearClearEventrecordList(String lttd, String lgtd, String rvcd, String tag) {
        // The order of these assignments does not matter, provided all of them come before start.
        this.lttd = lttd;
        this.lgtd = lgtd;
        this.rvcd = rvcd;
        this.tag = tag;
        start(GETEARCLEAR);
    }
    //筛查项目
    public void getShxmLx( String tag) {
        // Result is delivered through view.getShxmLx.
        this.tag = tag;
        start(GETSHXM);
    }
    //筛查项目列表
    public void getShxmLb( String tag) {
        this.tag = tag;
        start(GETSHXMLB);
    }
    /**
     * Same pattern as the two methods above: it stores the tag and starts GETAFLB, and the list
     * arrives through view.getAfLb.
     */
    public void getAfLb( String tag) {
        this.tag = tag;
        start(GETAFLB);
    }

    //提交数据
    public void sub(
            //巡查上报参数 名称
            String zrr,String zczgqx, String hhlx, String rvnm,String rvcd,
            //编码
            String hdbm,
            /*问题类型、问题子类型*/
            String wtlx,String wtlxXl,
            //地址，问题描述等
            String addr, String lgtd, String lttd,String wtDescr,String axmj,String axcd,String tj,String sfzddc,String bak,
            //市县乡村id
            String cityId,String areaId,String townId,String villId,
            //分类id
            String tabtype,String odlId,
            //简介
            String input,
            //文件路径,taskid,ishc
            List<File> files,String taskid,String ishc,String tag
    ) {
        // Every one of the 28 values is copied into a field before start(SUBCHECK), since the
        // submit lambda reads only fields. A field skipped here would submit its previous value,
        // or null.
        this.tag = tag;
        this.zrr = zrr;
        this.zczgqx = zczgqx;
        this.hhlx = hhlx;
        this.rvnm = rvnm;
        this.rvcd = rvcd;
        this.hdbm = hdbm;
        this.wtlx = wtlx;
        this.wtlxXl = wtlxXl;
        this.addr = addr;
        this.lgtd = lgtd;
        this.lttd = lttd;
        this.wtDescr = wtDescr;
        this.axmj = axmj;
        this.axcd = axcd;
        this.tj = tj;
        this.sfzddc = sfzddc;
        this.bak = bak;
        this.cityId = cityId;
        this.areaId = areaId;
        this.townId = townId;
        this.villId = villId;
        this.tabtype = tabtype;
        this.odlId = odlId;
        this.input = input;
        this.ishc = ishc;
        this.files = files;
        this.taskid = taskid;
        // The outcome arrives asynchronously through view.getSubResult, or through view.showError
        // on failure.
        start(SUBCHECK);
    }

    //日期..
    public void getDate( String tag) {
        // Dates come back through view.getDateResult.
        this.tag = tag;
        start(GETDATE);
    }


}
