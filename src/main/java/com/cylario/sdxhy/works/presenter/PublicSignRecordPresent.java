/*
 * Loads a page of event records and deletes single records through ApiService, handing each
 * response or formatted error message to the attached view. onCreate registers the load under id
 * 21 and the delete under id 22. The public methods copy their arguments into fields and then
 * start the matching id, since the request lambdas take their inputs from those fields. Both
 * requests share one tag field, and onDestroy cancels requests using whichever tag was stored
 * last.
 */
package com.cylario.sdxhy.works.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.works.i.IPublicSignEventRecordView;
import com.cylario.sdxhy.works.vo.DelResult;
import com.cylario.sdxhy.works.vo.GspRecordBean;

public class PublicSignRecordPresent extends BasePresenter<IPublicSignEventRecordView> {
    private String pageno;
    private String pagesize;
    private String tag;
    private String lttd;
    private String lgtd;
    private String rvcd;
    private String eventid;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Id 21 is started only by getEventRecordResult. The factory reads pageno, pagesize and
        // tag when it runs.
        restartableFirst(21,
                () -> ApiService.getInstance()
                        .getGspEventrecordData(pageno,pagesize, tag),
                (IPublicSignEventRecordView view,GspRecordBean s) -> {
                    view.getResult(s);
                }, (IPublicSignEventRecordView view, Throwable throwable) -> {
                    String error = getError(throwable);
                    view.showError(error);
                });
        // Id 22 sends the eventid and tag last stored by delEventRecordResult. If the delete ran
        // before either field was set, both would still hold their default null.
        restartableFirst(22,
                () -> ApiService.getInstance()
                        .delGspEventrecordData(eventid,tag),
                (IPublicSignEventRecordView view,DelResult s) -> {
                    // The delete result goes to the view's DelResult method, while failures take
                    // the same showError path as loading.
                    view.DelResult(s);
                }, (IPublicSignEventRecordView view, Throwable throwable) -> {
                    String error = getError(throwable);
                    view.showError(error);
                });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This uses the current tag value, which is the one from the latest load or delete call.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getEventRecordResult(String pageno,String pagesize,String tag){
        this.pageno=pageno;
        this.pagesize=pagesize;
        this.tag=tag;
        start(21);
    }
    /**
     * eventid must be stored before start(22). A second call replaces the id the delete request
     * sends.
     */
    public void delEventRecordResult(String eventid,String tag){
        this.eventid=eventid;
        this.tag=tag;
        start(22);
    }
}
