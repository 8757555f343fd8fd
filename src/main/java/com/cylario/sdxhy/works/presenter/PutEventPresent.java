/*
 * Supplies data for the event-reporting screen through four network requests: event types, a page
 * of the user's rivers, the Xhd river list, and an event's photo URLs. Each request is registered
 * in onCreate under an integer id (21 to 24) and run later by start with the same id. The public
 * methods first write the request's inputs into shared fields, then start it. Every result is cast
 * to its bean type and passed to a view callback. Every error is turned into a message by getError
 * and sent to showError.
 */
package com.cylario.sdxhy.works.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.home.vo.RiverBean;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.works.i.IPutEventView;
import com.cylario.sdxhy.works.vo.EventlxBean;
import com.cylario.sdxhy.works.vo.PhotoUrlBean;
import com.cylario.sdxhy.works.vo.XhdRiverJson;

public class PutEventPresent extends BasePresenter<IPutEventView> {

    /**
     * These fields carry arguments from the public methods to the request factories. tag is
     * overwritten by every call, so it always holds the latest caller's tag.
     */
    private String tele,deviceid,tag;
    private String pageno,pagesize;
    private String eventid;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        int EVENT_LX = 21;
        // The response is cast to EventlxBean before it reaches the view, so the service call for
        // this id must return that type.
        restartableFirst(EVENT_LX,
                () -> ApiService.getInstance().getEventLx(deviceid,tele,tag),
                (iPutEventView, changeResult) -> iPutEventView.getResult((EventlxBean) changeResult),
                (iPutEventView, throwable) -> {
                    String errorMsg = getError(throwable);
                    iPutEventView.showError(errorMsg);
                });
        int MY_RIVER = 22;
        restartableFirst(MY_RIVER,
                () -> ApiService.getInstance().getMyRiverData(pageno,pagesize,tag),
                (iPutEventView, changeResult) -> iPutEventView.getRiver((RiverBean) changeResult),
                (iPutEventView, throwable) -> {
                    String errorMsg = getError(throwable);
                    iPutEventView.showError(errorMsg);
                });
        int XHD_RIVER = 23;
        restartableFirst(XHD_RIVER,
                () -> ApiService.getInstance().searchXhdRiverData(tag),
                (iPutEventView, changeResult) -> iPutEventView.getXhdRiver((XhdRiverJson) changeResult),
                (iPutEventView, throwable) -> {
                    String errorMsg = getError(throwable);
                    iPutEventView.showError(errorMsg);
                });
        int PHOTO_URL = 24;
        restartableFirst(PHOTO_URL,
                () -> ApiService.getInstance().getPhotoUrlsData(eventid,tag),
                (iPutEventView, changeResult) -> iPutEventView.getChangeMedia((PhotoUrlBean) changeResult),
                (iPutEventView, throwable) -> {
                    String errorMsg = getError(throwable);
                    iPutEventView.showError(errorMsg);
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses whichever tag was assigned last, so requests started with an earlier, different tag
        // are not cancelled here.
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * Starts the event-type request (id 21) after storing deviceid, tele and tag for its factory
     * to read.
     */
    public void getEventLx(String deviceid, String tele, String mtag){
        this.deviceid = deviceid;
        this.tele = tele;
        this.tag = mtag;
        start(21);
    }

    /**
     * pageno and pagesize stay as strings and are passed to getMyRiverData unchanged, for example
     * "1" and "20".
     */
    public void getMyriverResult(String pageno, String pagesize, String mtag){
        this.pageno = pageno;
        this.pagesize = pagesize;
        this.tag = mtag;
        start(22);
    }

    /**
     * Needs only the tag, since searchXhdRiverData takes no other argument.
     */
    public void getXhdriverResult(String mtag){
        this.tag = mtag;
        start(23);
    }

    /**
     * Stores eventid before start(24), so the photo request asks for this event's URLs.
     */
    public void getMediaResult(String eventid, String mtag){
        this.eventid = eventid;
        this.tag = mtag;
        start(24);
    }
}
