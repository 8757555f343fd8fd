/*
 * Fetches one page of records through getSfxhQwzzData and passes the response, or an error
 * message, to the attached view. Callers set the query with getEventRecordResult, which stores its
 * arguments in fields and starts the request that onCreate registers under id 21. The request
 * factory reads those fields, so they must be assigned before start. The stored tag is passed to
 * cancelRequest in onDestroy.
 */
package com.cylario.sdxhy.works.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.works.i.IClearEventQwkcRecordView;

public class ClearEventQwkcRecordPresent extends BasePresenter<IClearEventQwkcRecordView> {
    private String pageno;
    private String xzqh;
    private String rvcd;
    private String zzhxh;
    private String tag;
    private String pagesize;
    private String eventid;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        int LOAD = 21;
        restartableFirst(LOAD, () ->
                        ApiService.getInstance().getSfxhQwzzData(pageno, xzqh, rvcd, zzhxh, tag),
                (p, response) -> p.getResult(response),
                (p, throwable) -> {
                    String msg = getError(throwable);
                    p.showError(msg);
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getEventRecordResult(String pageno, String xzqh,String rvcd, String zzhxh,String tag) {
        this.pageno = pageno;
        this.rvcd = rvcd;
        this.xzqh = xzqh;
        this.zzhxh = zzhxh;
        this.tag = tag;
        // This id must match the LOAD value registered in onCreate so that the getSfxhQwzzData
        // request is the one started.
        start(21
        );
    }
}
