/*
 * Shows the events recorded for one river patrol task in a list. The task id comes in as an intent
 * extra. The presenter is asked for its event list on start, on pull-to-refresh and on a retry
 * tap, and each answer comes back through getResult or showError. Every answer path goes through
 * dismissProgress, which closes the progress dialog and ends the pull-to-refresh animation. A
 * status of "-1" leads to the exit dialog, "0" leads to a notice plus a retry state, and any other
 * status replaces the list adapter with the returned events.
 */
package com.cylario.sdxhy.works.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.adapter.RiverWayHisEventRecordAdapter;
import com.cylario.sdxhy.works.i.IRiverwayHisEventRecordView;
import com.cylario.sdxhy.works.presenter.RiverwayHisEventRecordPresent;
import com.cylario.sdxhy.works.vo.RiverwayEventRecordBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import nucleus.factory.RequiresPresenter;

/**
 * The annotation names the presenter class whose instance getPresenter returns for this screen.
 */
@RequiresPresenter(RiverwayHisEventRecordPresent.class)
public class RiverwayEventListActivity extends BasePresentActivity<RiverwayHisEventRecordPresent> implements IRiverwayHisEventRecordView {
    private Context context;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listView)
    ListView listview;
    @BindView(R.id.ptr)
    PtrFrameLayout ptr;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    /**
     * Stays empty when the launching intent has no "taskid" extra, and that empty id is then sent
     * with each request as it is.
     */
    private String taskid = "";
    private RiverWayHisEventRecordAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_riverway_event_list);
        // Binding must run before initView, which uses the bound header and pull-to-refresh
        // layout; without it those fields are still null.
        ButterKnife.bind(this);
        context = this;
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void initData() {
        if (getIntent().hasExtra("taskid")){
            taskid = getIntent().getStringExtra("taskid");
        }
        showProgress();
        // Each answer replaces the whole adapter, so this one request serves the first load,
        // refresh and retry alike.
        getPresenter().getRiverWayEventRecordResult(taskid,"eventlist");
    }


    private void initView() {
        xheader.setTitle("巡河事件");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        setPtr();
    }

    public void setPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptr.setHeaderView(header);
        ptr.addPtrUIHandler(header);
        ptr.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getPresenter().getRiverWayEventRecordResult(taskid,"eventlist");
            }

        });
    }
    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Ending the refresh here lets every answer path, including the first load, share one
        // cleanup step.
        ptr.refreshComplete();
    }

    @Override
    public void getResult(RiverwayEventRecordBean data) {
        dismissProgress();
        // Content state is set first so an earlier error or empty state is cleared; the branches
        // below may switch it back.
        multiview.setState(MultiStateView.ContentState.CONTENT);
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else {
            if (data.status.equals("0")) {
                DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
                tryAgain(data.message);
            } else {
                // An empty list shows a fixed message with the retry button hidden, yet the empty
                // adapter is still installed below.
                if (data.eventList.size() ==0){
                    multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
                    multiview.setCustomReTryVisible(View.INVISIBLE);
                    multiview.setCustomErrorString("没有巡河事件");
                }
                adapter = new RiverWayHisEventRecordAdapter(context,data.eventList);
                listview.setAdapter(adapter);

            }
        }
    }

    @Override
    public void showError(String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
        tryAgain(error);
    }

    /**
     * Each call installs a new retry listener; a tap shows the dialog again and repeats the same
     * request, whose answer resets the view state in getResult.
     */
    private void tryAgain(String error) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(error);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
                getPresenter().getRiverWayEventRecordResult(taskid,"eventlist");
            }
        });
    }
}
