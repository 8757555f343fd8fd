/*
 * Runs a survey task's server calls: starting it, posting location points, stopping it and
 * deleting it. Each public method copies its arguments into shared fields and calls start with an
 * id from 21 to 24. The request factory registered under that id in onCreate reads those fields.
 * Its result goes to the matching view callback, and any failure is turned into text by getError
 * and sent to showError.
 */
package com.cylario.sdxhy.works.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.works.i.IProSpectView;

public class ProSpectPresent extends BasePresenter<IProSpectView> {

    /**
     * All four requests share these fields. A value set by one call stays until another call
     * overwrites it. For example, the taskid from stoptask is still held after a later starttask.
     */
    private String taskid;
    private String hdbm;
    private String rvcd;
    private String rvnm;
    private String lgtd;
    private String lttd;
    private String address;

    private String starttime;
    private String zonglength;
    private String datatime;
    private String zongtime;
    private String zongtimestr;
    private String weather;
    private String tel;
    private String userid;
    private String deviceid;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {

        super.onCreate(savedState);

        // Factories are evaluated when start runs, not here, so the fields must already hold the
        // values for that call.
        restartableFirst(
                21,
                () -> ApiService.getInstance()
                        .putKcpointTask(
                                taskid,
                                lgtd,
                                lttd,
                                tag
                        ),
                (view, result) -> {
                    view.getResult(result);
                },
                (view, throwable) -> {
                    String error = getError(throwable);
                    view.showError(error);
                }
        );

        // The start request sends only coordinates, address and tag; taskid is not among its
        // arguments.
        restartableFirst(
                22,
                () -> ApiService.getInstance()
                        .startKcTask(
                                lgtd,
                                lttd,
                                address,
                                tag
                        ),
                (view, startresult) -> {
                    view.startTask(startresult);
                },
                (view, throwable) -> {
                    String error = getError(throwable);
                    view.showError(error);
                }
        );
        // The stop request sends every field that stoptask assigns, in the same order the method
        // receives them.
        restartableFirst(
                23,
                () -> ApiService.getInstance()
                        .stopKcTask(
                                taskid,
                                hdbm,
                                rvcd,
                                rvnm,
                                lgtd,
                                lttd,
                                address,
                                tag
                        ),
                (view, stopresult) -> {
                    view.stopTask(stopresult);
                },
                (view, throwable) -> {
                    String error = getError(throwable);
                    view.showError(error);
                }
        );
        restartableFirst(
                24,
                () -> ApiService.getInstance()
                        .deleteKcTask(
                                taskid,
                                tag
                        ),
                (view, stopresult) -> {
                    view.deleteTask(stopresult);
                },
                (view, throwable) -> {
                    String error = getError(throwable);
                    view.showError(error);
                }
        );

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the tag from the most recent call is cancelled, since every method overwrites it.
        ApiService.getInstance().cancelRequest(tag);

    }

    /**
     * The new lgtd and lttd replace those from any earlier call, and starttask and stoptask read
     * the same fields.
     */
    public void putLocatePoint(String taskid, String lgtd, String lttd,String tag) {
        this.taskid=taskid;
        this.lgtd=lgtd;
        this.lttd=lttd;
        this.tag=tag;
        start(21);
    }

    /**
     * Leaves taskid, hdbm, rvcd and rvnm as they were, because the start request reads none of
     * them.
     */
    public void starttask(String lgtd, String lttd, String address,String tag){

        this.address=address;
        this.lgtd=lgtd;
        this.lttd=lttd;
        this.tag=tag;
        start(22);
    }
    public void stoptask(String taskid,String hdbm,String rvcd,String rvnm, String lgtd, String lttd, String address,String tag){

        this.taskid=taskid;
        this.hdbm=hdbm;
        this.rvcd=rvcd;
        this.rvnm=rvnm;
        this.lgtd=lgtd;
        this.lttd=lttd;
        this.address=address;
        this.tag=tag;
        start(23);
    }

    /**
     * Only taskid and tag change, and the delete request reads nothing else.
     */
    public void deletetask(String taskid,String tag){

        this.taskid=taskid;

        this.tag=tag;
        start(24);
    }
}
