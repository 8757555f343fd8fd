/*
 * Loads a paged list of records for the given filter strings, deletes one record by id, and
 * fetches a region list, each registered in onCreate under ids 26, 27 and 28. Each public method
 * copies its arguments into fields and then starts its id, and the registered lambdas read those
 * fields only when they run. Results, or error text, go to the attached view, and the one tag
 * shared by all three requests is what onDestroy cancels.
 */
package com.cylario.sdxhy.rivershj.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.rivershj.i.IRiversHistoryView;

public class RiversHistoryRecordPresent extends BasePresenter<IRiversHistoryView> {


    /**
     * Shared by all three requests and overwritten by each public method, so it holds the tag of
     * the latest call.
     */
    private String tag;
    private String rvnm;
    private String bz;
    private String jzbh;
    private String xzqh;
    private int pageNo;
    private String id;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The factory reads the fields when start(26) runs it, not at registration, so it uses the
        // values from the latest getRiversJzRecord call.
        restartableFirst(26, () -> ApiService.getInstance().getRiversJzRecord(rvnm,bz,jzbh,xzqh,pageNo, tag),
                (iRiversHistoryView, jzRecordBean) -> iRiversHistoryView.getResult(jzRecordBean),
                (iRiversHistoryView, throwable) -> {
                    // getError turns the throwable into the message shown; ids 27 and 28 handle
                    // errors the same way.
                    String err = getError(throwable);
                    iRiversHistoryView.showError(err);
                }
        );
        restartableFirst(27, () -> ApiService.getInstance().deleteJzInfo(id,tag),
                (iRiversHistoryView, jzBean) -> iRiversHistoryView.deleteJzResult(jzBean),
                (iRiversHistoryView, throwable) -> {
                    String err = getError(throwable);
                    iRiversHistoryView.showError(err);
                }
        );
        restartableFirst(28, () -> ApiService.getInstance().getXzqhList(tag),
                (iRiversHistoryView, jzBean) -> iRiversHistoryView.getXzqhListResult(jzBean),
                (iRiversHistoryView, throwable) -> {
                    String err = getError(throwable);
                    iRiversHistoryView.showError(err);
                }
        );
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels under the tag from the most recent public call only; a request started earlier
        // with a different tag is not cancelled here.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getRiversJzRecord(String rvnm, String bz, String jzbh,String xzqh, int pageNo,String tag){
        this.tag = tag;
        this.rvnm = rvnm;
        this.bz = bz;
        this.jzbh = jzbh;
        this.xzqh = xzqh;
        this.pageNo = pageNo;
        // The fields are assigned before start so the factory sees this call's values.
        start(26);
    }
    public void deleteJzInfo(String id,String tag){
        this.tag = tag;
        this.id = id;
        start(27);
    }
    public void getXzqhList(String tag){
        this.tag = tag;
        start(28);
    }
}
