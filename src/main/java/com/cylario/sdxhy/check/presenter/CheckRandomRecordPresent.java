/*
 * Presenter that runs five server requests for a check-record screen: a paged list, three kinds of
 * detail record, and a delete. Each public method stores its arguments in fields and then starts a
 * request by number. The request lambdas read those fields only when they run, so the fields must
 * be set before start is called. Each result goes to its own view callback, and any error goes to
 * showError. The tag is sent with every request so that onDestroy can cancel them.
 */
package com.cylario.sdxhy.check.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.check.i.ICheckRandomRecordView;
import com.cylario.sdxhy.network.ApiService;

public class CheckRandomRecordPresent extends BasePresenter<ICheckRandomRecordView> {
    /**
     * Every request reads this tag, and each public method overwrites it. onDestroy cancels only
     * the most recently stored tag.
     */
    private String tag;
    private String xh;
    private String wtms;
    String rvcd;//河道编号
    String hdbm;
    private String lgtd;//经度
    private String lttd;//纬度
    private String des;
    private String pageno;
    String xzqh;//行政区域

    /**
     * Shared by the list request and the three detail requests, so the last caller's value is the
     * one used.
     */
    String tbType;
    String id;
    String dXzqh;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Numbers 21 to 25 each pair with exactly one start call below. The request arguments come
        // from the fields at run time, not from this registration.
        restartableFirst(21,
                () -> ApiService.getInstance().getTjRandomListData(xh, wtms, rvcd, hdbm, pageno, xzqh, tbType, dXzqh,tag),
                (view, s) -> view.getResult(s),
                (view, throwable) -> {
                    String error = getError(throwable);
                    view.showError(error);
                });
        restartableFirst(22,
                () -> ApiService.getInstance().getCheckQwData(id,tbType,tag),
                (view, s) -> view.getDetail(s),
                (view, throwable) -> {
                    String error = getError(throwable);
                    view.showError(error);
                });
        restartableFirst(23,
                () -> ApiService.getInstance().getCheckYgData(id,tbType,tag),
                (view, s) -> view.getYgDetail(s),
                (view, throwable) -> {
                    String error = getError(throwable);
                    view.showError(error);
                });
        restartableFirst(24,
                () -> ApiService.getInstance().getCheckHfData(id,tbType,tag),
                (view, s) -> view.getHfDetail(s),
                (view, throwable) -> {
                    String error = getError(throwable);
                    view.showError(error);
                });
        restartableFirst(25,
                () -> ApiService.getInstance().getCheckDelData(id,des,tag),
                (view, s) -> view.getDel(s),
                (view, throwable) -> {
                    String error = getError(throwable);
                    view.showError(error);
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If no public method has run yet, tag is still null here.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getListResult(String xh, String wtms, String rvcd, String hdbm, String pageno, String xzqh,String tbType,String dXzqh,String tag) {
        this.xh = xh;
        this.wtms = wtms;
        this.rvcd = rvcd;
        this.hdbm = hdbm;
        this.pageno = pageno;
        this.tbType = tbType;
        this.xzqh = xzqh;
        this.dXzqh = dXzqh;
        this.tag = tag;
        start(21);
    }

    public void getQwDetialResult(String id,String tbType,String tag){
        this.id = id;
        this.tbType = tbType;
        this.tag = tag;
        start(22);
    }

    public void getYgDetialResult(String id,String tbType,String tag){
        this.id = id;
        this.tbType = tbType;
        this.tag = tag;
        start(23);
    }

    public void getHfDetialResult(String id,String tbType,String tag){
        this.id = id;
        this.tbType = tbType;
        this.tag = tag;
        start(24);
    }

    /**
     * Request 25 sends des instead of tbType, so tbType is left untouched.
     */
    public void delResult(String id,String des,String tag){
        this.id = id;
        this.des = des;
        this.tag = tag;
        start(25);
    }
}
