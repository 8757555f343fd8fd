/*
 * Presenter that fetches check-record lists, three kinds of record detail, deletions, a city list
 * and nearby rivers for an ICheckMyRecordView. onCreate registers one request per numeric id, and
 * each public method stores its arguments in fields before calling start with the matching id. The
 * request lambdas read those fields only when they run, so a setter must assign them before start.
 * Fields such as id, tag, pageno, lgtd and lttd are shared, and whichever method ran last
 * overwrites them. Every request reports success through its own view callback and failure through
 * showError, using the text from getError.
 */
package com.cylario.sdxhy.check.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.check.i.ICheckMyRecordView;
import com.cylario.sdxhy.check.vo.CheckMyDetail;
import com.cylario.sdxhy.check.vo.CheckMyList;
import com.cylario.sdxhy.check.vo.SubmitResult;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.works.vo.ClearRiverBean;

import rx.Observable;

public class CheckMyRecordPresent extends BasePresenter<ICheckMyRecordView> {

    String taskid;

    String sType;

    private String pageno;

    /**
     * Record id shared by the detail requests 22 to 24 and the delete request 25.
     */
    String id;

    String tbType;

    /**
     * Tag passed with every request; onDestroy hands cancelRequest whatever value the most recent
     * setter stored here.
     */
    private String tag;

    private String scyy;

    /**
     * Coordinates shared by list request 21 and river request 201, so getRiverResult and
     * getListResult overwrite each other's values.
     */
    private String lgtd, lttd;

    private String xzqh;
    String xzqhcode;
    private String rvnm;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // The ids registered here are the keys later passed to start(). The supplier is a lambda,
        // so the fields are read when the request is made, not at registration.
        restartableFirst(21, () ->
                        ApiService.getInstance().getCheckMyListData(taskid, sType, this.pageno, xzqh, lgtd, lttd, tag),
                (ICheckMyRecordView pwView, CheckMyList checkMyList) -> {
                    pwView.getResult(checkMyList);
                }, (pwView, throwable) -> {
                    String error = getError(throwable);
                    pwView.showError(error);
                });

        // Requests 22, 23 and 24 take the same id, tbType and tag, and differ only in the
        // ApiService call and the view callback that receives the CheckMyDetail.
        restartableFirst(22, () ->
                        ApiService.getInstance().getCheckQwData(this.id, this.tbType, tag),
                (ICheckMyRecordView pwView, CheckMyDetail checkMyDetail) -> {
                    pwView.getDetail(checkMyDetail);
                }, (pwView, throwable) -> {
                    String error = getError(throwable);
                    pwView.showError(error);
                });
        restartableFirst(23, () ->
                        ApiService.getInstance().getCheckYgData(this.id, this.tbType, tag),
                (ICheckMyRecordView pwView, CheckMyDetail checkMyDetail) -> {
                    pwView.getYgDetail(checkMyDetail);
                }, (pwView, throwable) -> {
                    String error = getError(throwable);
                    pwView.showError(error);
                });
        restartableFirst(24, () ->
                        ApiService.getInstance().getCheckHfData(this.id, this.tbType, tag),
                (ICheckMyRecordView pwView, CheckMyDetail checkMyDetail) -> {
                    pwView.getHfDetail(checkMyDetail);
                }, (pwView, throwable) -> {
                    String error = getError(throwable);
                    pwView.showError(error);
                });


        restartableFirst(25, () ->
                        ApiService.getInstance().getCheckDelData(this.id, this.scyy, this.tag),
                (ICheckMyRecordView pwView, SubmitResult sub) -> {
                    pwView.getDel(sub);
                }, (pwView, throwable) -> {
                    String error = getError(throwable);
                    pwView.showError(error);
                });


        // Request 26 sends only the tag and hands its SubmitResult to the same getDel callback the
        // delete request uses.
        restartableFirst(26, () ->
                        ApiService.getInstance().get17CityData(tag),
                (ICheckMyRecordView pwView, SubmitResult sub) -> {
                    pwView.getDel(sub);
                }, (pwView, throwable) -> {
                    String error = getError(throwable);
                    pwView.showError(error);
                });

        // Unlike request 21, the river query uses xzqhcode rather than xzqh, adds rvnm, and passes
        // a fixed "20" next to pageno.
        restartableFirst(201, () ->
                        ApiService.getInstance().getClearRiverData(pageno, "20", rvnm, lttd, lgtd, xzqhcode, tag),
                (ICheckMyRecordView pwView, ClearRiverBean clearriverinfo) -> {
                    pwView.getNearRiver(clearriverinfo);
                }, (pwView, throwable) -> {
                    String error = getError(throwable);
                    pwView.showError(error);
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and cancels by the last stored tag; tag stays null if no
        // setter was ever called.
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * Updates every list-query field, including the shared coordinates and tag, before starting
     * request 21.
     */
    public void getListResult(String taskid, String sType, String pageno, String xzqh, String lgtd, String lttd, String tag) {
        this.taskid = taskid;
        this.sType = sType;
        this.pageno = pageno;
        this.lgtd = lgtd;
        this.xzqh = xzqh;
        this.lttd = lttd;
        this.tag = tag;
        start(21);
    }

    public void getQwDetialResult(String id, String tbType, String tag) {
        this.id = id;
        this.tbType = tbType;
        this.tag = tag;
        start(22);
    }

    public void getYgDetialResult(String id, String tbType, String tag) {
        this.id = id;
        this.tbType = tbType;
        this.tag = tag;
        start(23);
    }

    public void getHfDetialResult(String id, String tbType, String tag) {
        this.id = id;
        this.tbType = tbType;
        this.tag = tag;
        start(24);
    }

    public void delResult(String id, String scyy, String tag) {
        this.id = id;
        this.scyy = scyy;
        this.tag = tag;
        start(25);
    }

    /**
     * Changes only tag, leaving id and coordinate values from earlier calls in place; request 26
     * does not read them.
     */
    public void CityResult(String tag) {
        this.tag = tag;
        start(26);
    }

    /**
     * Sets rvnm and xzqhcode, which only request 201 reads, plus the shared pageno, coordinates
     * and tag.
     */
    public void getRiverResult(String pageno, String rvnm, String lttd, String lgtd, String xzqhcode, String tag) {
        this.pageno = pageno;
        this.rvnm = rvnm;
        this.lttd = lttd;
        this.lgtd = lgtd;
        this.xzqhcode = xzqhcode;
        this.tag = tag;
        start(201);
    }
}
