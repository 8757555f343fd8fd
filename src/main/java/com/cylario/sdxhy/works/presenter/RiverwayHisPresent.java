/*
 * Loads river-patrol history data through the shared ApiService and hands each result or error
 * message to the attached IRiverwayHisView. onCreate registers five restartable requests under ids
 * 21 to 25, and each public method stores its arguments in fields and then calls start with the
 * matching id. The request factories read those fields only when they run, so the arguments must
 * be set before start. The tag field is shared by all five requests and is also used in onDestroy
 * to cancel them.
 */
package com.cylario.sdxhy.works.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.works.i.IRiverwayHisView;
import com.cylario.sdxhy.works.vo.DailyRecDetBean;
import com.cylario.sdxhy.works.vo.DaiylRecordReportBean;
import com.cylario.sdxhy.works.vo.RiverPhotoBean;
import com.cylario.sdxhy.works.vo.RiverwayHisBean;
import com.cylario.sdxhy.works.vo.RiverwayHisDetailBean;

import rx.Observable;

public class RiverwayHisPresent extends BasePresenter<IRiverwayHisView>{
    /**
     * Request parameters kept between a public call and its factory. taskId is used by ids 22 to
     * 24, while taskid is used only by id 25.
     */
    private String pagesize,pageno,keyword,my,tag,taskId,bzInfo,taskid;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The factory reads keyword, pageno, pagesize, my and tag at run time, so it uses whatever
        // the last call to getRiverwayHis stored.
        restartableFirst(21, () -> {
                    Observable<RiverwayHisBean> observable = ApiService.getInstance().getRiverwayHis(keyword, pageno, pagesize, my,tag);
                    return observable;
                },
                (dianyuanService, allRiverwayBeen) ->
                        dianyuanService.getResult(allRiverwayBeen),
                (dianyuanService, throwable) -> {
                    // Every failure path turns the throwable into a message with getError and
                    // passes it to the view's showError.
                    String error = getError(throwable);
                    dianyuanService.showError(error);
                });

        restartableFirst(22, () -> {
                    Observable<RiverwayHisDetailBean> observable = ApiService.getInstance().getRiverwayHisDetail(taskId, tag);
                    return observable;
                },
                (dianyuanService, result) ->
                        dianyuanService.getRiverwayHisDetail(result),
                (dianyuanService, throwable) -> {
                    String error = getError(throwable);
                    dianyuanService.showError(error);
                });

        restartableFirst(23, () -> {
                    Observable<DailyRecDetBean> observable = ApiService.getInstance().getDaiylRecordDet(taskId, tag);
                    return observable;
                },
                (dianyuanService, result) ->
                        dianyuanService.getDailyRecord(result),
                (dianyuanService, throwable) -> {
                    String error = getError(throwable);
                    dianyuanService.showError(error);
                });

        restartableFirst(24, () -> {
                    // Sends the remark text stored in bzInfo together with taskId, so updateBzInfo
                    // has to set both fields first.
                    Observable<DaiylRecordReportBean> observable = ApiService.getInstance().updateBzInfo(taskId,bzInfo, tag);
                    return observable;
                },
                (dianyuanService, result) ->
                        dianyuanService.updateBzInfo(result),
                (dianyuanService, throwable) -> {
                    String error = getError(throwable);
                    dianyuanService.showError(error);
                });

        restartableFirst(25, () -> {
                    // Reads the lowercase taskid field, which only queryReportPhoto sets, not the
                    // taskId shared by ids 22 to 24.
                    Observable<RiverPhotoBean> observable = ApiService.getInstance().queryRiverphoto(taskid, tag);
                    return observable;
                },
                (dianyuanService, result) ->
                        dianyuanService.queryReportPhoto(result),
                (dianyuanService, throwable) -> {
                    String error = getError(throwable);
                    dianyuanService.showError(error);
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Because every public method overwrites tag, this cancels only requests under the most
        // recently passed tag.
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * The arguments arrive as pageno, pagesize, keyword, but id 21 passes them to ApiService as
     * keyword, pageno, pagesize.
     */
    public void getRiverwayHis(String pageno, String pagesize,String keyword, String my, String tag){

        this.pagesize = pagesize;
        this.pageno = pageno;
        this.keyword = keyword;
        this.my = my;
        this.tag = tag;

        // The fields must be assigned before this start, since the factory reads them when it
        // runs.
        start(21);
    }

    public void getRiverwayHisDetail(String taskId, String tag){

        this.taskId = taskId;
        this.tag = tag;

        start(22);
    }

    public void getRecordDetail(String taskId, String tag){

        this.taskId = taskId;
        this.tag = tag;

        start(23);
    }

    public void updateBzInfo(String taskId,String bnInfo, String tag){

        this.taskId = taskId;
        // The bnInfo argument is stored as bzInfo for the id 24 request.
        this.bzInfo = bnInfo;
        this.tag = tag;

        start(24);
    }

    public void queryReportPhoto(String taskid, String tag){

        this.taskid = taskid;
        this.tag = tag;

        start(25);
    }
}
