/*
 * Searches riverway history records by keyword and shows them in a paged list. Three actions start
 * over from page 1 with clearList set, each asking the presenter for 20 rows: the header search
 * button, pull-to-refresh, and the retry tap. Scrolling the list to its footer and letting it stop
 * asks for the next page. The presenter answers through getResult or showError. getResult empties
 * mlist when clearList is set, appends the new rows, advances page only after a full page, and
 * sets noMoreData to stop further scroll loads. The footer's loading view does two jobs: it marks
 * a request in flight and it shows the end-of-list text.
 */
package com.cylario.sdxhy.works.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.adapter.RiverwayHislistAdapter;
import com.cylario.sdxhy.works.i.IRiverwayHisView;
import com.cylario.sdxhy.works.presenter.RiverwayHisPresent;
import com.cylario.sdxhy.works.vo.DailyRecDetBean;
import com.cylario.sdxhy.works.vo.DaiylRecordReportBean;
import com.cylario.sdxhy.works.vo.RiverPhotoBean;
import com.cylario.sdxhy.works.vo.RiverwayHisBean;
import com.cylario.sdxhy.works.vo.RiverwayHisDetailBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * 历史情况搜索
 */
@RequiresPresenter(RiverwayHisPresent.class)
public class RiverwayHisListSearchActivity extends BasePresentActivity<RiverwayHisPresent> implements IRiverwayHisView {


    /**
     * Holds the activity itself, set in onCreate; it is used for inflating the footer, building
     * the adapter and showing dialogs.
     */
    private Context context;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listView)
    ListView listview;

    /**
     * The 1-based page the next request asks for; it goes back to 1 on search, refresh and retry,
     * and is incremented only in getResult.
     */
    private int page = 1;
    private List<RiverwayHisBean.RowsBean> list;

    private View footView;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;
    /**
     * clearList makes the next result replace mlist rather than extend it; noMoreData blocks
     * scroll-triggered loads after a short or empty page.
     */
    boolean clearList = false, noMoreData = false;
    @BindView(R.id.ptr)
    PtrFrameLayout ptr;
    /**
     * All rows loaded so far and shown by the adapter, whereas list holds only the latest page.
     */
    private List<RiverwayHisBean.RowsBean> mlist;
    RiverwayHislistAdapter adapter;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.fra)
    FrameLayout fra;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    /**
     * Stays empty unless the intent carries an "ismy" extra; it is passed unchanged in every
     * request.
     */
    private String ismy = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_riverway_his_serarch);
        // Binding must follow setContentView so the views exist. initView adds the footer before
        // initData sets the adapter, the order older ListView versions require.
        ButterKnife.bind(this);
        context = this;
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setRightText("搜索", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the footer lets scroll loads resume; noMoreData is left as is until
                // getResult resets it.
                loading.setVisibility(View.GONE);
                page = 1;
                clearList = true;
                showProgress();
                getPresenter().getRiverwayHis(page + "", "20", etSearch.getText().toString(), ismy,  "riverwayhis");
            }
        });
        setPtr();
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // getCount includes the footer, so this fires only when the footer itself is
                // visible and scrolling has stopped.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && view.getLastVisiblePosition() == view.getCount() - 1) {
                    // A visible footer means a request is in flight or the end text is showing, so
                    // either case blocks a duplicate request.
                    if (!noMoreData && loading.getVisibility() != View.VISIBLE) {
                        loadData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    private void initData() {
        if (getIntent().hasExtra("ismy")) {
            ismy = getIntent().getStringExtra("ismy");
        }
        mlist = new ArrayList<>();
        adapter = new RiverwayHislistAdapter(context, mlist);
        listview.setAdapter(adapter);
    }

    private void loadData() {
        // Showing the footer keeps later scroll events from firing another request until
        // dismissProgress hides it.
        loading.setVisibility(View.VISIBLE);
        getPresenter().getRiverwayHis(page + "", "20", etSearch.getText().toString(), ismy, "riverwayhis");
    }

    public void setPtr() {
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptr.setHeaderView(header);
        ptr.addPtrUIHandler(header);
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Restores the footer's spinner and loading text, which the end-of-list state had
                // replaced.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                clearList = true;
                getPresenter().getRiverwayHis(page + "", "20", etSearch.getText().toString(), ismy, "riverwayhis");
            }
        });
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        // Runs for every outcome, ending the pull-to-refresh animation and hiding the footer so
        // loads can start again.
        DialogUtil.hideDialog();
        ptr.refreshComplete();
        loading.setVisibility(View.GONE);
    }

    @Override
    public void getResult(RiverwayHisBean data) {
        dismissProgress();
        // Cleared first, then recomputed below from the size of the new page.
        noMoreData = false;
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status "-1" shows the exit dialog, "0" shows the message with a retry view, and any
        // other value is treated as rows to display.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
            tryAgain(data.message);
        } else {
            list = data.rows;
            if (clearList) {
                clearList = false;
                mlist.clear();
            }
            // Example: a request for page 3 returns 7 rows, so noMoreData is set, the footer shows
            // the end text and page stays 3. With 20 or more rows the final branch moves page to
            // 4.
            if (list.size() < 20 && list.size() > 0) {
                noMoreData = true;
                loading.setVisibility(View.VISIBLE);
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);
            } else if (list.size() == 0 && mlist.size() == 0) {
                noMoreData = true; //查询无结果
            } else if (list.size() == 0 && mlist.size() > 0) {
                noMoreData = true;
                showToast("没有更多数据了");
                loading.setVisibility(View.VISIBLE);
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);
            } else {
                noMoreData = false;
                page++;
            }
            for (int i = 0; i < list.size(); i++) {
                mlist.add(list.get(i));
            }
            adapter.setList(mlist);
            // An empty result replaces the content state set above with an error view that has no
            // retry button.
            if (mlist.size() == 0) {
                multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
                multiview.setCustomErrorString("暂无数据");
                multiview.setCustomReTryVisible(View.GONE);
            }
        }
    }

    /**
     * Shows the error text; a retry tap starts over at page 1 and replaces the list rather than
     * extending it.
     */
    private void tryAgain(String error) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(error);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                clearList = true;
                clearList = true;
                getPresenter().getRiverwayHis(page + "", "20", etSearch.getText().toString(), ismy, "riverwayhis");
            }
        });
    }

    @Override
    public void showError(String error) {
        // Handles a failure the same way as a status "0" result: stop the progress UI, show a
        // notice, then offer retry.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
        tryAgain(error);
    }

    /**
     * These remaining view callbacks are left empty, so their results have no effect on this
     * screen.
     */
    @Override
    public void getRiverwayHisDetail(RiverwayHisDetailBean data) {

    }

    @Override
    public void getDailyRecord(DailyRecDetBean data) {

    }

    @Override
    public void updateBzInfo(DaiylRecordReportBean data) {

    }

    @Override
    public void queryReportPhoto(RiverPhotoBean data) {

    }
}
