/*
 * Shows a paged list of history records fetched through the attached RiverwayHisPresent, 20 rows
 * per request, with pull-to-refresh and load-more on scroll. Every request goes through
 * getRiverwayHis with the current page. getResult appends rows to mlist, advances page only after
 * a full page, and sets noMoreData to stop further scroll loads. Refresh and retry reset page to 1
 * and set clearList, so the next result replaces the list instead of extending it. The footer view
 * shows the loading or end-of-list state, and the MultiStateView switches to an error state on
 * failure or when there is no data.
 */
package com.cylario.sdxhy.check.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentFragment;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.works.adapter.RiverwayCcHislistAdapter;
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

@RequiresPresenter(RiverwayHisPresent.class)
public class RiverwayHisListFragment extends BasePresentFragment<RiverwayHisPresent> implements IRiverwayHisView {

    public Context context;
    @BindView(R.id.listView)
    ListView listview;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.ptr)
    PtrFrameLayout ptr;
    /**
     * Next page to request; starts at 1 and only grows after a response with at least 20 rows.
     */
    private int page = 1;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;
    /**
     * Sent as the fourth argument of every getRiverwayHis call.
     */
    private String ismy = "my";
    private View footView;
    /**
     * list holds only the latest response's rows; mlist accumulates every row shown and is the
     * list the adapter displays.
     */
    private List<RiverwayHisBean.RowsBean> list, mlist;
    RiverwayCcHislistAdapter adapter;
    /**
     * Set by refresh and retry so the next successful result empties mlist before appending; it is
     * cleared again once used.
     */
    boolean clearList = false;
    /**
     * Once true, scrolling to the bottom no longer requests another page.
     */
    boolean noMoreData = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_riverway_his_list, container, false);
        ButterKnife.bind(this, view);
        // context must be set before initView, which inflates the footer with it.
        context = getActivity();
        initView();
        initData();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void initView() {
        setPtr();
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        // The footer is attached here, before initData sets the adapter.
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // getCount includes the footer, so a load starts only when the footer is on
                    // screen; with 20 rows the count is 21 and the last visible position must be
                    // 20.
                    if (view.getLastVisiblePosition() == view.getCount() - 1) {
                        if (!noMoreData) {
                            loadData();
                        }

                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    private void initData() {
        mlist = new ArrayList<RiverwayHisBean.RowsBean>();
        adapter = new RiverwayCcHislistAdapter(context, mlist);
        listview.setAdapter(adapter);
        showProgress();
        // The "20" page size matches the threshold getResult uses to decide whether more pages
        // exist.
        getPresenter().getRiverwayHis(page + "", "20", "", ismy, "riverwayhis");
    }

    /**
     * page was already advanced by the previous getResult, so this fetches the following page.
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        getPresenter().getRiverwayHis(page + "", "20", "", ismy, "riverwayhis");
    }

    public void setPtr() {
        PtrClassicDefaultHeader defaultHeader = new PtrClassicDefaultHeader(getActivity());
        ptr.setHeaderView(defaultHeader);
        ptr.addPtrUIHandler(defaultHeader);
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Restores the footer from its end-of-list look before the list reloads from page
                // 1.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                clearList = true;
                getPresenter().getRiverwayHis(page + "", "20", "", ismy, "riverwayhis");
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
        // Ending the pull-to-refresh animation here means every result or error path clears all
        // loading indicators.
        ptr.refreshComplete();
        loading.setVisibility(View.GONE);
    }

    @Override
    public void getResult(RiverwayHisBean data) {
        dismissProgress();
        noMoreData = false;
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);

        // "-1" shows the exit dialog and "0" shows the message with a retry; any other status is
        // handled as success.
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

            // A short page, for example 12 rows, means the end was reached: the footer shows the
            // end message and page is not advanced.
            if (list.size() < 20 && list.size() > 0) {
                noMoreData = true;
                loading.setVisibility(View.VISIBLE);
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);
            } else if (list.size() == 0 && mlist.size() == 0) {
                noMoreData = true;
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

            // Rows are appended after the checks above, so a refresh empties mlist first and then
            // refills it.
            for (int i = 0; i < list.size(); i++) {
                mlist.add(list.get(i));
            }
            adapter.setList(mlist);
            // With nothing to show, the error state carries the empty-data text and hides the
            // retry control.
            if (mlist.size() == 0) {
                multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
                multiview.setCustomErrorString("暂无数据");
                multiview.setCustomReTryVisible(View.GONE);
            }
        }

    }

    /**
     * The retry listener restarts from page 1 with clearList set, discarding the rows loaded so
     * far.
     */
    private void tryAgain(String error) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(error);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                clearList = true;
                getPresenter().getRiverwayHis(page + "", "20", "", ismy, "riverwayhis");
            }
        });
    }


    @Override
    public void showError(String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
        ptr.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(error);
    }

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
