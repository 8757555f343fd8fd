/*
 * Presenter for daily river-patrol reporting that sends six kinds of server requests and hands
 * each reply to a matching callback on the attached view. In onCreate each request is registered
 * under its own id with a factory that reads presenter fields. Each public method first stores its
 * arguments in those fields and then calls start with the matching id. Because the fields are
 * shared, values such as taskid, tag, files and des keep whatever the most recent call set.
 * onDestroy cancels pending work by the last stored tag.
 */
package com.cylario.sdxhy.works.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.works.i.IDaiylRecordReportView;
import com.cylario.sdxhy.works.vo.DaiylRecordReportBean;
import com.cylario.sdxhy.works.vo.ReportBean;
import com.cylario.sdxhy.works.vo.RiverPhotoBean;
import com.cylario.sdxhy.works.vo.RiverValid;
import com.cylario.sdxhy.works.vo.stopResult;

import java.io.File;
import java.util.List;

/**
 * <p>============================================</p>
 * <p>@description:日巡河上报</p>
 * <p>============================================</p>
 */

public class DaiylRecordReportPresent extends BasePresenter<IDaiylRecordReportView> {

    /**
     * Each id ties a registration in onCreate to the start call in one public method, so both
     * places must use the same constant.
     */
    private final int REQUEST_EVENT_RECORD = 21;
    private final int REQUEST_RIVER_VALID = 22;
    private final int REQUEST_REPORT_PHOTO = 23;
    private final int REQUEST_QUERY_PHOTO = 24;
    private final int REQUEST_STOP_TASK = 25;
    private final int REQUEST_DELE_PHOTO = 26;

    /**
     * taskId here is a different field from taskid on the next line; only the event-record request
     * reads taskId.
     */
    private String time, title, des, taskId, tag;
    private List<File> files;
    private String taskid, hdbm, lgtd, lttd, stand, endtime, zongtime, zonglength, zongtimestr, updateTime;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The factory reads the fields when the request runs, not when it is registered, so
        // getEventRecordResult must assign them before calling start.
        restartableFirst(REQUEST_EVENT_RECORD, () -> ApiService.getInstance().getDaiylRecordReportData(time, title, des, taskId, tag),
                (view, response) -> view.getResult(response),
                (view, throwable) -> {
                    // Every registration handles failure the same way: getError turns the
                    // throwable into a message and the view shows it.
                    String s = getError(throwable);
                    view.showError(s);
                });
        restartableFirst(REQUEST_RIVER_VALID, () -> ApiService.getInstance().getRiverValid(taskid, hdbm, tag),
                (view, response) -> view.getRiverStand(response),
                (view, throwable) -> {
                    String s = getError(throwable);
                    view.showError(s);
                });
        restartableFirst(REQUEST_REPORT_PHOTO, () -> ApiService.getInstance().reportRiverPhoto(taskid, lgtd, lttd, files, tag),
                (view, response) -> view.getReportPhoto(response),
                (view, throwable) -> {
                    String s = getError(throwable);
                    view.showError(s);
                });
        restartableFirst(REQUEST_QUERY_PHOTO, () -> ApiService.getInstance().queryRiverphoto(taskid, tag),
                (view, response) -> view.queryReportPhoto(response),
                (view, throwable) -> {
                    String s = getError(throwable);
                    view.showError(s);
                });
        // Files, coordinates, title, des and tag are also used by other requests, and stopTask
        // reassigns each of them, so no earlier value is sent here.
        restartableFirst(REQUEST_STOP_TASK, () -> ApiService.getInstance().stoptask(stand, files, taskid, endtime, zongtime, zonglength, zongtimestr, lgtd, lttd, updateTime, title, des, tag),
                (view, response) -> view.stopTask(response),
                (view, throwable) -> {
                    String s = getError(throwable);
                    view.showError(s);
                });
        // The delete request sends des as its second argument, the same field the event-record and
        // stop-task requests use for their description text.
        restartableFirst(REQUEST_DELE_PHOTO, () -> ApiService.getInstance().deletePhoto(taskid, des, tag),
                (view, response) -> view.deleResult(response),
                (view, throwable) -> {
                    String s = getError(throwable);
                    view.showError(s);
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The tag is whichever one the last public call stored; if no public method was called,
        // tag is still null when it is passed here.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getEventRecordResult(String time, String title, String des, String taskId, String tag) {
        this.time = time;
        this.title = title;
        this.des = des;
        this.taskId = taskId;

        // Overwriting tag changes which requests onDestroy will cancel.
        this.tag = tag;
        start(REQUEST_EVENT_RECORD);
    }

    public void getRiverValid(String taskid, String hdbm, String tag) {
        this.taskid = taskid;
        this.hdbm = hdbm;
        this.tag = tag;
        start(REQUEST_RIVER_VALID);
    }

    public void getReportRiver(String taskid, String lgtd, String lttd, List<File> files, String tag) {
        this.taskid = taskid;
        this.lgtd = lgtd;
        this.lttd = lttd;
        this.files = files;
        this.tag = tag;
        start(REQUEST_REPORT_PHOTO);
    }

    public void queryReportPhoto(String taskid, String tag) {
        this.taskid = taskid;
        this.tag = tag;
        start(REQUEST_QUERY_PHOTO);
    }

    /**
     * All thirteen arguments are copied into fields before start, so the factory on the stop-task
     * registration sees a complete, consistent set.
     */
    public void stopTask(String stand, List<File> files, String taskid, String endtime, String zongtime, String zonglength, String zongtimestr,
                         String lgtd, String lttd, String updateTime, String title, String des, String tag) {
        this.stand = stand;
        this.taskid = taskid;
        this.lgtd = lgtd;
        this.lttd = lttd;
        this.endtime = endtime;
        this.zongtime = zongtime;
        this.zonglength = zonglength;
        this.zongtimestr = zongtimestr;

        this.updateTime = updateTime;
        this.title = title;
        this.des = des;
        this.tag = tag;
        this.files = files;
        start(REQUEST_STOP_TASK);
    }

    /**
     * Calling this overwrites des, so a later event-record or stop-task request that relies on the
     * old field value would send this text instead.
     */
    public void delePhoto(String taskid, String des, String tag) {
        this.taskid = taskid;
        this.des = des;
        this.tag = tag;
        start(REQUEST_DELE_PHOTO);
    }
}
