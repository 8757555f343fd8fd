/*
 * Fetches a news list of a given page size and a paged record list, registered in onCreate under
 * ids 21 and 22. getNewsResult and getRiversJzRecord store their arguments in fields, which the
 * lambdas read only when run, and then start their id. Results, or error text from getError, go to
 * the attached view. Both requests share one tag field, and onDestroy cancels under it.
 */
package com.cylario.sdxhy.rivershj.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.rivershj.i.IRiversHjView;

public class RiversHjPresent extends BasePresenter<IRiversHjView> {

    /**
     * Overwritten by both starters, so onDestroy cancels only under the latest value.
     */
    private String tag;
    private String pagesize;
    private String rvnm;
    private String bz;
    private String jzbh;
    private String xzqh;
    private int pageNo;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // pagesize is read here when start(21) runs, so getNewsResult must set it first.
        restartableFirst(21, () -> ApiService.getInstance().getNewsListData(pagesize, tag),
                (iRiversHjView, newsListBean) -> iRiversHjView.getNews(newsListBean),
                (iRiversHjView, throwable) -> {
                    String err = getError(throwable);
                    iRiversHjView.showError(err);
                }
        );
        restartableFirst(22, () -> ApiService.getInstance().getRiversJzRecord(rvnm,bz,jzbh,xzqh,pageNo, tag),
                (iRiversHjView, jzRecordBean) -> iRiversHjView.getResult(jzRecordBean),
                (iRiversHjView, throwable) -> {
                    String err = getError(throwable);
                    iRiversHjView.showError(err);
                }
        );
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A request started with an earlier tag that differs from the current one is not cancelled
        // by this call.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getNewsResult(String pagesize, String tag){
        this.pagesize = pagesize;
        this.tag = tag;
        start(21);
    }
    public void  getRiversJzRecord(String rvnm, String bz, String jzbh,String xzqh, int pageNo,String tag){
        this.tag = tag;
        this.rvnm = rvnm;
        this.bz = bz;
        this.jzbh = jzbh;
        this.xzqh = xzqh;
        this.pageNo = pageNo;
        // All six fields are set before start(22), since the id 22 factory reads them at run time.
        start(22);
    }
}
