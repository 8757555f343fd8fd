/*
 * Presenter that loads a region list and submits a new record with attached files through
 * ApiService, passing each result or error message to the attached IRiversAddView. Each public
 * method stores its arguments in fields and then starts the request registered under the matching
 * id in onCreate.
 */
package com.cylario.sdxhy.rivershj.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.rivershj.i.IRiversAddView;
import com.cylario.sdxhy.rivershj.vo.AddJzBean;

import java.io.File;
import java.util.List;

public class JzAddPresent extends BasePresenter<IRiversAddView> {


    /**
     * Tag passed to every ApiService call; each public method overwrites it, so onDestroy cancels
     * with whichever tag was set last.
     */
    private String tag;

    private String lgtd;
    private String lttd;
    private AddJzBean addJzBean;
    private List<File> files;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Id 27 links this registration to start(27) in getXzqhList; the factory reads tag when
        // the request runs, not when it is registered.
        restartableFirst(27,
                () -> ApiService.getInstance().getXzqhList(tag),
                (twUserView, s) -> twUserView.getXzqhListResult(s),
                (view, throwable) -> {
                    String errorMsg = getError(throwable);
                    view.showError(errorMsg);
                });

        // The factory reads addJzBean, files and tag when start(28) runs, so addHhJzInfo must
        // assign all three before starting.
        restartableFirst(28,
                () -> ApiService.getInstance().addHhJzInfo(addJzBean, files,tag),
                (twUserView, s) -> twUserView.getResult(s),
                (view, throwable) -> {
                    String errorMsg = getError(throwable);
                    view.showError(errorMsg);
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getXzqhList(String tag){
        this.tag = tag;
        start(27);
    }

    public void addHhJzInfo(AddJzBean addJzBean,List<File> files,String tag){
        this.tag = tag;
        this.addJzBean =addJzBean;
        this.files =files;
        start(28);
    }

}
