/*
 * Sends task and location requests through the ApiService singleton and hands each reply or error
 * back to the attached IPutCcLocatePointView. Each public method copies its arguments into shared
 * fields and then calls start with an int id. In onCreate, each id was registered with a factory
 * that reads those fields, a success callback on the view, and an error callback that turns the
 * throwable into text for showError. Because several requests share the same fields, each call
 * overwrites values that earlier calls left behind. onCreate must have registered an id before
 * start is called with it.
 */
package com.cylario.sdxhy.works.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.works.i.IPutCcLocatePointView;

public class PutCcLocatePointPresent extends BasePresenter<IPutCcLocatePointView> {
    /**
     * Request parameters from the most recent call. taskid is read by eight of the thirteen
     * requests and tag by all of them, so a field keeps whatever value the last setter wrote.
     */
    private String taskid;
    private String userid;
    private String lgtd;
    private String lttd;
    private String hdbm;
    private String datatime;
    private String deviceid;
    private String tel;
    private String tag;
    private String rvcd;
    private String weather;
    /**
     * endtime is written by startTask, stoptask and pauseTask, so any of them can change the value
     * the others send.
     */
    private String starttime;
    private String endtime;

    /**
     * Written only by stoptask, pauseTask and getTrackValid. zonglength is shared by the stop,
     * pause and track-validity requests.
     */
    private String zongtime;
    private String zonglength;
    private String zongtimestr;
    private String xzqh;
    /**
     * Read only by the GET_NEAR_AF request and written only by getNearAf, so they do not clash
     * with lgtd and lttd.
     */
    private String mylgtd;
    private String mylttd;
    private String mType;

    /**
     * Request ids given to restartableFirst and start. Each id must stay unique, or a later
     * registration would collide with an earlier one; 2001 to 2003 do not overlap 21 to 31.
     */
    private static final int PUT_LOCATEPOINT = 21;
    private static final int START_TASK = 22;
    private static final int STOP_TASK = 23;
    private static final int GET_PROCESSING_POINT = 25;
    private static final int PAUSE_TASK = 26;
    private static final int CON_TASK = 27;
    private static final int DELETE_TASK = 28;
    private static final int GET_RVER_LIST = 29;
    private static final int GET_RVER_VALID = 30;
    private static final int GET_TRACK_VALID = 31;
    private static final int GET_DISTANCE_VALID = 2001;
    private static final int GET_NEAR_POINT = 2002;
    private static final int GET_NEAR_AF = 2003;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The factory lambda reads the fields when the request runs, not when it is registered
        // here. It therefore picks up whatever the last public method assigned.
        restartableFirst(PUT_LOCATEPOINT, () -> ApiService.getInstance().putLocationPoint(taskid, userid, hdbm, lgtd, lttd, datatime, deviceid, tel, tag), (view, s) -> view.getResult(s), (view, t) -> {
            // Every registration handles errors the same way: getError converts the throwable into
            // a message string and showError receives it.
            String error = getError(t);
            view.showError(error);
        });
        restartableFirst(START_TASK, () -> ApiService.getInstance().starttask(userid, rvcd, hdbm, weather, starttime, endtime, lgtd, lttd, tag), (view, s) -> view.startTask(s), (view, t) -> {
            String error = getError(t);
            view.showError(error);
        });
        // Unlike the pause request below, stop also sends zongtimestr.
        restartableFirst(STOP_TASK, () -> ApiService.getInstance().stoptask(taskid, endtime, zongtime, zonglength, zongtimestr, lgtd, lttd, tag), (view, s) -> view.stopTask(s), (view, t) -> {
            String error = getError(t);
            view.showError(error);
        });
        restartableFirst(GET_PROCESSING_POINT, () -> ApiService.getInstance().getProcessingEvent(taskid, hdbm, tag), (view, s) -> view.getProcessingpoint(s), (view, t) -> {
            String error = getError(t);
            view.showError(error);
        });
        restartableFirst(PAUSE_TASK, () -> ApiService.getInstance().pausetask(taskid, endtime, zongtime, zonglength, lgtd, lttd, tag), (view, s) -> view.pauseTask(s), (view, t) -> {
            String error = getError(t);
            view.showError(error);
        });
        restartableFirst(CON_TASK, () -> ApiService.getInstance().continuetask(taskid, starttime, tag), (view, s) -> view.conTask(s), (view, t) -> {
            String error = getError(t);
            view.showError(error);
        });
        restartableFirst(DELETE_TASK, () -> ApiService.getInstance().deletetask(taskid, tag), (view, s) -> view.deleteTask(s), (view, t) -> {
            String error = getError(t);
            view.showError(error);
        });
        restartableFirst(GET_RVER_LIST, () -> ApiService.getInstance().getRiverPoint(rvcd, hdbm, tag), (view, s) -> view.getRiverData(s), (view, t) -> {
            String error = getError(t);
            view.showError(error);
        });
        restartableFirst(GET_RVER_VALID, () -> ApiService.getInstance().getRiverValid(taskid, hdbm, tag), (view, s) -> view.getRiverValid(s), (view, t) -> {
            String error = getError(t);
            view.showError(error);
        });
        restartableFirst(GET_TRACK_VALID, () -> ApiService.getInstance().getTrackvalid(taskid, zonglength, tag), (view, s) -> view.getTrackValid(s), (view, t) -> {
            String error = getError(t);
            view.showError(error);
        });
        restartableFirst(GET_DISTANCE_VALID, () -> ApiService.getInstance().getDisVerAndHeadUrl(rvcd, hdbm, lgtd, lttd, tag), (view, s) -> view.getDisVerAndHeadUrl(s), (view, t) -> {
            String error = getError(t);
            view.showError(error);
        });
        // Unlike the other requests, this one passes the first three arguments as fixed literals,
        // and only xzqh, the coordinates and tag come from fields.
        restartableFirst(GET_NEAR_POINT, () -> ApiService.getInstance().getCheckMyListData("", "2", "1", xzqh, lgtd, lttd, tag), (view, s) -> view.getNearPoint(s), (view, t) -> {
            String error = getError(t);
            view.showError(error);
        });
        restartableFirst(GET_NEAR_AF, () -> ApiService.getInstance().getNearHtkData(lgtd, lttd, mylgtd, mylttd, mType, tag), (view, s) -> view.getNearEvent(s), (view, t) -> {
            String error = getError(t);
            view.showError(error);
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels outstanding ApiService requests using the tag from the most recent public call.
        // Requests started with a different tag are not covered by this line.
        ApiService.getInstance().cancelRequest(tag);
    }

    //上传定位点
    public void putLocatePoint(String taskid, String userid, String hdbm, String lgtd, String lttd
            , String datatime, String deviceid, String tel, String tag) {
        // Assigns every field the PUT_LOCATEPOINT factory reads before start runs, so the request
        // sends these arguments.
        this.taskid = taskid;
        this.userid = userid;
        this.lgtd = lgtd;
        this.lttd = lttd;
        this.hdbm = hdbm;
        this.datatime = datatime;
        this.deviceid = deviceid;
        this.tel = tel;
        this.tag = tag;
        // start must come after the assignments; otherwise the factory would send values left over
        // from an earlier call.
        start(PUT_LOCATEPOINT);
    }

    //开始检查
    public void startTask(String userid, String rvcd, String hdbm, String weather
            , String starttime, String endtime, String lgtd, String lttd, String tag) {
        // startTask sends no taskid, while the stop, pause, continue and delete calls all require
        // one.
        this.userid = userid;
        this.rvcd = rvcd;
        this.hdbm = hdbm;
        this.weather = weather;
        this.starttime = starttime;
        this.endtime = endtime;
        this.lgtd = lgtd;
        this.lttd = lttd;
        this.tag = tag;
        start(START_TASK);
    }

    /**
     * Besides stopping, this overwrites lgtd, lttd and endtime, which later location or near-point
     * calls also read.
     */
    public void stoptask(String taskid, String endtime, String zongtime, String zonglength, String zongtimestr
            , String lgtd, String lttd, String tag) {
        this.taskid = taskid;
        this.endtime = endtime;
        this.zongtime = zongtime;
        this.zonglength = zonglength;
        this.zongtimestr = zongtimestr;
        this.lgtd = lgtd;
        this.lttd = lttd;
        this.tag = tag;
        start(STOP_TASK);
    }

    /**
     * The result goes to the view's getProcessingpoint callback, not to a method named after
     * getEvent.
     */
    public void getEvent(String taskid, String hdbm, String tag) {
        this.hdbm = hdbm;
        this.taskid = taskid;
        this.tag = tag;
        start(GET_PROCESSING_POINT);
    }

    //暂停检查
    public void pauseTask(String taskid, String endtime, String zongtime, String zonglength
            , String lgtd, String lttd, String tag) {
        // Sets the same fields as stoptask except zongtimestr, which keeps its previous value but
        // is not sent by the pause request.
        this.zongtime = zongtime;
        this.zonglength = zonglength;
        this.taskid = taskid;
        this.endtime = endtime;
        this.lgtd = lgtd;
        this.lttd = lttd;
        this.tag = tag;
        start(PAUSE_TASK);
    }

    //继续检查
    public void continueTask(String taskid, String starttime, String tag) {
        // Writes starttime, which the start request also reads.
        this.taskid = taskid;
        this.starttime = starttime;
        this.tag = tag;
        start(CON_TASK);
    }

    //删除检查
    public void deleteTask(String taskid, String tag) {
        // Only taskid and tag are needed; the delete result goes to view.deleteTask.
        this.taskid = taskid;
        this.tag = tag;
        start(DELETE_TASK);
    }

    //获取河道数据
    public void getRiverData(String rvcd, String hdbm, String tag) {
        // Writes rvcd and hdbm, which getDisVerAndHeadUrl also sends.
        this.rvcd = rvcd;
        this.hdbm = hdbm;
        this.tag = tag;
        start(GET_RVER_LIST);
    }

    //获取河道有效性
    public void getRiverValid(String taskid, String hdbm, String tag) {
        // Reuses taskid and hdbm; the reply goes to view.getRiverValid.
        this.taskid = taskid;
        this.hdbm = hdbm;
        this.tag = tag;
        start(GET_RVER_VALID);
    }

    //获取轨迹有效性
    public void getTrackValid(String taskid, String zonglength, String tag) {
        // Overwrites zonglength, the same field the stop and pause requests send.
        this.taskid = taskid;
        this.zonglength = zonglength;
        this.tag = tag;
        start(GET_TRACK_VALID);
    }

    //获取距离,有效性,头像
    public void getDisVerAndHeadUrl(String rvcd, String hdbm, String lgtd, String lttd, String tag) {
        // Sends river code, hdbm and the current coordinates together in one request.
        this.rvcd = rvcd;
        this.hdbm = hdbm;
        this.lgtd = lgtd;
        this.lttd = lttd;
        this.tag = tag;
        start(GET_DISTANCE_VALID);
    }

    //获取周边点位
    public void getNearPointResult(String xzqh, String lgtd, String lttd, String tag) {
        // xzqh is read only by the near-point request.
        this.lgtd = lgtd;
        this.xzqh = xzqh;
        this.lttd = lttd;
        this.tag = tag;
        start(GET_NEAR_POINT);
    }

    //获取附近的事件
    public void getNearAf(String lgtd, String lttd, String mylgtd, String mylttd, String mType, String tag) {
        // Two coordinate pairs are sent: lgtd/lttd, shared with other requests, and mylgtd/mylttd,
        // used only here.
        this.lgtd = lgtd;
        this.lttd = lttd;
        this.mylgtd = mylgtd;
        this.mylttd = mylttd;
        this.mType = mType;
        this.tag = tag;
        start(GET_NEAR_AF);
    }

}
