/*
 * Sends check-related requests through ApiService and hands their results to an ICheckUpdateView.
 * onCreate registers four requests under ids 21 to 24. Each public method copies its arguments
 * into fields and then calls start with the matching id, and the request factories read those
 * fields when they run. Results go to a view callback, and any throwable is turned into text by
 * getError and passed to showError. All requests share one tag field, which onDestroy uses to
 * cancel pending calls.
 */
package com.cylario.sdxhy.check.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.check.i.ICheckUpdateView;
import com.cylario.sdxhy.network.ApiService;

import java.io.File;
import java.util.List;

public class CheckUpdatePresent extends BasePresenter<ICheckUpdateView> {

    /**
     * Every public method overwrites this, so onDestroy cancels by whichever tag was passed last.
     */
    private String tag;

    String areaId;
    String rvcd;
    String odlId;
    String bcsm;
    String tabtype;
    String cczt;
    /**
     * Shared by subHc and subYs, so each call replaces the list that the other request would read.
     */
    List<File> files;
    String lttd;
    String lgtd;
    String addr;
    String input;
    String isxf;
    String ishc;

    String ysr;
    String ysrdh;
    String yslb;
    String wtid;
    String bz;

    private String id,telphone;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // The factory lambda reads tag when start(21) runs, not at registration, so getEventLx
        // stores it first.
        restartableFirst(21,
                () -> ApiService.getInstance().getYsLx(tag),
                (iCheckUpdateView, YsList) -> iCheckUpdateView.getYsLx(YsList),
                (iCheckUpdateView, throwable) -> {
                    String errStr = getError(throwable);
                    iCheckUpdateView.showError(errStr);
                });

        restartableFirst(22,
                () -> ApiService.getInstance().getCheckHCData(tabtype,odlId,bcsm,areaId,rvcd,cczt,files,lttd,lgtd,addr,input,isxf,ishc,tag),
                (iCheckUpdateView, result) -> iCheckUpdateView.getResult(result),
                (iCheckUpdateView, throwable) -> {
                    String errStr = getError(throwable);
                    iCheckUpdateView.showError(errStr);
                });
        restartableFirst(23,
                () -> ApiService.getInstance().getCheckLbData(tag),
                (iCheckUpdateView, HcList) -> iCheckUpdateView.getHcLx(HcList),
                (iCheckUpdateView, throwable) -> {
                    String errStr = getError(throwable);
                    iCheckUpdateView.showError(errStr);
                });
        // Requests 22 and 24 both report to getResult, while 21 and 23 report to getYsLx and
        // getHcLx.
        restartableFirst(24,
                () -> ApiService.getInstance().getCheckYSData(ysr,ysrdh,yslb,wtid,bz,files,tag),
                (iCheckUpdateView, result) -> iCheckUpdateView.getResult(result),
                (iCheckUpdateView, throwable) -> {
                    String errStr = getError(throwable);
                    iCheckUpdateView.showError(errStr);
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getEventLx(String tag ){
        this.tag=tag;
        start(21);
    }
    /**
     * Every argument is stored before start(22) because the factory for id 22 reads these fields
     * when the request starts.
     */
    public void subHc(String tabtype,String odlId,String bcsm,String areaId,String rvcd,
                      String cczt, List<File> files ,String lttd,String lgtd,String addr,String input,
                      String isxf,String ishc,String tag ){
        this.rvcd=rvcd;
        this.areaId=areaId;
        this.bcsm=bcsm;
        this.odlId=odlId;
        this.tabtype=tabtype;
        this.cczt=cczt;
        this.files=files;
        this.lttd=lttd;
        this.lgtd=lgtd;
        this.addr=addr;
        this.input=input;
        this.isxf=isxf;
        this.ishc=ishc;
        this.tag=tag;
        start(22);
    }
    public void getHcLx(String tag){
        this.tag=tag;
        start(23);
    }
    public void subYs( String ysr,String ysrdh, String yslb,String wtid,String bz,
                       List<File> files,String tag){
        this.ysr=ysr;
        this.ysrdh=ysrdh;
        this.yslb=yslb;
        this.wtid=wtid;
        this.bz=bz;
        this.files=files;
        this.tag=tag;
        start(24);
    }

}
