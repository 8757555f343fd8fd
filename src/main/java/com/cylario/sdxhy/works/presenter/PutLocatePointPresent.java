/*
 * Sends a river patrol's requests to the server, such as location points, task start, pause,
 * resume, stop and delete, and river, event and validity lookups, and hands each result or error
 * to the attached view. onCreate registers one request factory per numeric id. Each public method
 * copies its arguments into shared fields and then calls start with the matching id. The factory
 * lambdas read those fields only when they run, so the fields must be set before start is called.
 */
package com.cylario.sdxhy.works.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.works.i.IPutLocatePointView;

public class PutLocatePointPresent extends BasePresenter<IPutLocatePointView> {
    /**
     * These are one set of request arguments shared by every request, not one set per request. For
     * example, hdbm is read by requests 21, 22, 25, 29, 30 and 2001. Every public method
     * overwrites all the fields its own request reads, so no request depends on values left over
     * from an earlier call.
     */
    private String taskid,userid,hdbm,lgtd,lttd,datatime,deviceid,starttime,endtime,zongtime,zonglength,zongtimestr,weather,rvcd,tel,city;
    /**
     * This is the tag passed with every request and used again on destroy. Each call replaces it,
     * so it holds only the value from the most recent call, and it is null before any call.
     */
    private String tag;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        //上传定位点
        restartableFirst(21,
                () -> ApiService.getInstance()
                        .putLocationPoint(taskid,userid,hdbm,lgtd,lttd,datatime,deviceid,tel,tag),
                (view, contacts) -> view.getResult(contacts),
                (view, throwable) -> {
                    // Every registered request handles failure the same way: getError turns the
                    // throwable into a message string and the view shows it through showError.
                    String str = getError(throwable);
                    view.showError(str);
                }
        );
        //巡查开工
        restartableFirst(22,
                () -> ApiService.getInstance()
                        .starttask(userid,rvcd,hdbm,weather,starttime,endtime,lgtd,lttd,tag),
                (view, contacts) -> view.startTask(contacts),
                (view, throwable) -> {
                    String str = getError(throwable);
                    view.showError(str);
                }
        );
        //巡查结束
        restartableFirst(23,
                () -> ApiService.getInstance()
                        .stoptask(taskid,endtime,zongtime,zonglength,zongtimestr,lgtd,lttd,tag),
                (view, contacts) -> view.stopTask(contacts),
                (view, throwable) -> {
                    String str = getError(throwable);
                    view.showError(str);
                }
        );

        //获取河段巡查事件
        restartableFirst(25,
                () -> ApiService.getInstance()
                        .getProcessingEvent(taskid,hdbm,tag),
                (view, contacts) -> view.getProcessingpoint(contacts),
                (view, throwable) -> {
                    String str = getError(throwable);
                    view.showError(str);
                }
        );

        //巡查暂停
        restartableFirst(26,
                () -> ApiService.getInstance()
                        .pausetask(taskid,endtime,zongtime,zonglength,lgtd,lttd,tag),
                (view, contacts) -> view.pauseTask(contacts),
                (view, throwable) -> {
                    String str = getError(throwable);
                    view.showError(str);
                }
        );

        //巡查续传
        restartableFirst(27,
                () -> ApiService.getInstance()
                        .continuetask(taskid,starttime,tag),
                (view, contacts) -> view.conTask(contacts),
                (view, throwable) -> {
                    String str = getError(throwable);
                    view.showError(str);
                }
        );

        //删除巡查
        restartableFirst(28,
                () -> ApiService.getInstance()
                        .deletetask(taskid,tag),
                (view, contacts) -> view.deleteTask(contacts),
                (view, throwable) -> {
                    String str = getError(throwable);
                    view.showError(str);
                }
        );

        //获取河道点位数据
        restartableFirst(29,
                () -> ApiService.getInstance()
                        .getRiverPoint(rvcd,hdbm,tag),
                (view, contacts) -> view.getRiverData(contacts),
                (view, throwable) -> {
                    String str = getError(throwable);
                    view.showError(str);
                }
        );
        //河段巡查验证
        restartableFirst(30,
                () -> ApiService.getInstance()
                        .getRiverValid(taskid,hdbm,tag),
                (view, contacts) -> view.getRiverValid(contacts),
                (view, throwable) -> {
                    String str = getError(throwable);
                    view.showError(str);
                }
        );

        //判断是否是有效巡查
        restartableFirst(31,
                () -> ApiService.getInstance()
                        .getTrackvalid(taskid,zonglength,tag),
                (view, contacts) -> view.getTrackValid(contacts),
                (view, throwable) -> {
                    String str = getError(throwable);
                    view.showError(str);
                }
        );
        //获取DisVer和头像地址
        restartableFirst(2001,
                () -> ApiService.getInstance()
                        .getDisVerAndHeadUrl(rvcd,hdbm,lgtd,lttd,tag),
                (view, contacts) -> view.getDisVerAndHeadUrl(contacts),
                (view, throwable) -> {
                    String str = getError(throwable);
                    view.showError(str);
                }
        );
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This cancels by the tag currently stored, which is the one from the last public call.
        // Requests made earlier under a different tag are not named here.
        ApiService.getInstance().cancelRequest(tag);
    }
    /**
     * This sets the nine values for a location-point upload and then runs request 21, whose result
     * goes to view.getResult.
     */
    public void putLocatePoint(String taskid1, String userid1, String hdbm1, String lgtd1, String lttd1, String datatime1, String deviceid1, String tel1,String tag){
        this.taskid = taskid1;
        this.userid = userid1;
        this.lgtd = lgtd1;
        this.lttd = lttd1;
        this.hdbm = hdbm1;
        this.datatime = datatime1;
        this.deviceid = deviceid1;
        this.tel = tel1;
        this.tag=tag;
        // The id passed to start must match the id registered in onCreate. Here both are 21.
        start(21);
    }
    /**
     * This stores the patrol start details, including weather and the planned start and end times.
     * It then runs request 22, whose result goes to view.startTask.
     */
    public void startTask(String userid1, String rvcd1, String hdbm1, String weather1, String starttime1, String endtime1, String lgtd1, String lttd1,String tag){
        this.userid = userid1;
        this.rvcd = rvcd1;
        this.hdbm = hdbm1;
        this.weather = weather1;
        this.starttime = starttime1;
        this.endtime = endtime1;
        this.lgtd = lgtd1;
        this.lttd = lttd1;
        this.tag=tag;
        start(22);
    }
    /**
     * This stores the end time, the totals (zongtime, zonglength, zongtimestr) and the final
     * coordinates. It then runs request 23, whose result goes to view.stopTask.
     */
    public void stoptask(String taskid1, String endtime1, String zongtime1, String zonglength1,String zongtimestr1, String lgtd1, String lttd1,String tag){
        this.taskid = taskid1;
        this.endtime = endtime1;
        this.zongtime = zongtime1;
        this.zonglength = zonglength1;
        this.zongtimestr = zongtimestr1;
        this.lgtd = lgtd1;
        this.lttd = lttd1;
        this.tag=tag;
        start(23);
    }
    /**
     * This runs request 25 with the task and river-section codes, and the result goes to
     * view.getProcessingpoint.
     */
    public void getEvent(String taskid1,String hdbm1,String tag){
        this.hdbm = hdbm1;
        this.taskid = taskid1;
        this.tag=tag;
        start(25);
    }

    /**
     * This takes the same values as stoptask except zongtimestr, and it runs request 26, whose
     * result goes to view.pauseTask.
     */
    public void pauseTask(String taskid1, String endtime1, String zongtime1, String zonglength1, String lgtd1, String lttd1,String tag){
        this.zongtime = zongtime1;
        this.zonglength = zonglength1;
        this.taskid = taskid1;
        this.endtime = endtime1;
        this.lgtd = lgtd1;
        this.lttd = lttd1;
        this.tag=tag;
        start(26);
    }

    /**
     * This resumes a task using only its id and a new start time. It runs request 27, whose result
     * goes to view.conTask.
     */
    public void continueTask(String taskid1,String starttime1,String tag){
        this.taskid = taskid1;
        this.starttime = starttime1;
        this.tag=tag;
        start(27);
    }

    /**
     * This runs request 28, which deletes the task identified by taskid, and the result goes to
     * view.deleteTask.
     */
    public void deleteTask(String taskid1,String tag){
        this.taskid = taskid1;
        this.tag=tag;
        start(28);
    }

    /**
     * The parameter rvcd shadows the field, so the explicit this qualifier is what stores it. This
     * then runs request 29.
     */
    public void getRiverData(String rvcd, String hdbm1,String tag){
        this.rvcd = rvcd;
        this.hdbm = hdbm1;
        this.tag=tag;
        start(29);
    }
    /**
     * This runs request 30 with the task and river-section codes, and the result goes to
     * view.getRiverValid.
     */
    public void getRiverValid(String taskid1,String hdbm1,String tag){
        this.taskid = taskid1;
        this.hdbm = hdbm1;
        this.tag=tag;
        start(30);
    }
    /**
     * This sends the task id and its total length and runs request 31, whose result goes to
     * view.getTrackValid.
     */
    public void getTrackValid(String taskid1, String zonglength1,String tag){
        this.taskid = taskid1;
        this.zonglength = zonglength1;
        this.tag=tag;
        start(31);
    }
    /**
     * This stores the river and section codes plus the current coordinates, then runs request
     * 2001. Its result goes to view.getDisVerAndHeadUrl.
     */
    public void getDisVerAndHeadUrl(String rvcd1, String hdbm1,String lgtd1,String lttd1, String tag){
        this.rvcd = rvcd1;
        this.hdbm = hdbm1;
        this.lgtd = lgtd1;
        this.lttd = lttd1;
        this.tag=tag;
        start(2001);
    }
}
