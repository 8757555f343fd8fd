/*
 * Drives a view with two network requests through ApiService: one loads a page of river data and
 * one loads the getKclx data, and each result or formatted error message is handed to the attached
 * view. onCreate registers both requests under ids 22 and 23. The public methods copy their
 * arguments into fields and then start the matching id, because the request lambdas take their
 * inputs from those fields. Whichever tag was stored last is the one onDestroy uses to cancel
 * requests.
 */
package com.cylario.sdxhy.works.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.home.vo.RiverBean;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.works.i.IProSpectAddView;
import com.cylario.sdxhy.works.vo.ProspectBean;

public class ProspectAddPresent extends BasePresenter<IProSpectAddView> {
    private String pageno;
    private String pagesize;
    private String tag;
    private String deviceid;
    private String tele;
    private String eventid;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Id 22 is started by getMyriverResult. Its factory reads pageno, pagesize and tag from
        // the fields when it runs, not from any parameters.
        restartableFirst(22,
                () -> ApiService.getInstance()
                        .getMyRiverData(pageno,pagesize, tag),
                (IProSpectAddView view,RiverBean s) -> {
                    view.getRiver(s);
                }, (IProSpectAddView view, Throwable throwable) -> {
                    // getError turns the throwable into a message string, and both requests show
                    // it through the same showError call.
                    String error = getError(throwable);
                    view.showError(error);
                });
        restartableFirst(23,
                () -> ApiService.getInstance()
                        .getKclx(tag),
                (IProSpectAddView view,ProspectBean s) -> {
                    view.getKcLx(s);
                }, (IProSpectAddView view, Throwable throwable) -> {
                    String error = getError(throwable);
                    view.showError(error);
                });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This cancels by the most recently stored tag only, so a request started under an
        // earlier, different tag is not named here.
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * The fields must be set before start(22), because the request factory reads this state. A
     * second call overwrites the previous values.
     */
    public void getMyriverResult(String pageno,String pagesize,String tag){
        this.pageno=pageno;
        this.pagesize=pagesize;
        this.tag=tag;
        start(22);
    }
    /**
     * This also overwrites the shared tag, which changes what onDestroy cancels.
     */
    public void getKclxResult(String tag){
        this.tag=tag;
        start(23);
    }
}
