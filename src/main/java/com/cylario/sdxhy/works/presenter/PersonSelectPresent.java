/*
 * Sends a report query through ApiService.reportData and hands the ReportBean, or an error message
 * from getError, to IPersonSelectView. getPresonResult stores its five arguments in fields and
 * starts request 24, whose factory reads them when it runs. onDestroy cancels requests under the
 * last stored tag.
 */
package com.cylario.sdxhy.works.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.works.i.IPersonSelectView;
import com.cylario.sdxhy.works.vo.ReportBean;

public class PersonSelectPresent extends BasePresenter<IPersonSelectView> {

    private String hdbm;
    private String clfs;
    private String tag;
    private String tele;
    private String deviceid;
    String eventid;
    String searContent;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // All arguments are Strings, so the order hdbm, clfs, eventid, searContent, tag must match
        // reportData's parameters, or values silently land in the wrong slots.
        restartableFirst(24, () -> ApiService.getInstance().reportData(hdbm,
                clfs, eventid, searContent,  tag),
                (iPersonSelectView, result) -> iPersonSelectView.getResult((ReportBean) result),
                (iPersonSelectView, e) -> {
                    String error = getError(e);
                    iPersonSelectView.showError(error);
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getPresonResult(String hdbm, String clfs, String eventid, String searContent,String tag) {
        this.eventid = eventid;
        this.hdbm = hdbm;
        this.clfs = clfs;
        this.searContent = searContent;
        this.tag = tag;
        start(24);
    }

}
