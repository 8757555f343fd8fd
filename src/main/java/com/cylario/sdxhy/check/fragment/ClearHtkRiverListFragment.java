/*
 * Shows a paged, searchable list of river rows in a pull-to-refresh ListView. Rows are fetched
 * through the presenter's getRiverResult, filtered by the user region, the point region read from
 * CheckRandomListActivity.dwxzqh, the search text and a fixed tag. The first fetch waits until the
 * tab becomes visible. Pull-to-refresh, Enter in the search box, a region picked in the activity
 * and the retry tap all reset to page 1 and set isClearList, while scrolling to the footer asks
 * for the current page. Every response arrives in getRiverList, which opens an exit dialog, shows
 * an error state, or hands the rows to setData to append and advance page.
 */
package com.cylario.sdxhy.check.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.mylibrary.utils.SPUtil;
import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdxhy.Const;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentFragment;
import com.cylario.sdxhy.check.activity.CheckRandomListActivity;
import com.cylario.sdxhy.check.adapter.ClearHtkRiverAdapter;
import com.cylario.sdxhy.check.i.IClearHtkRecordView;
import com.cylario.sdxhy.check.presenter.ClearHtkRecordPresent;
import com.cylario.sdxhy.check.vo.CheckMyList;
import com.cylario.sdxhy.check.vo.HtkRiverBean;
import com.cylario.sdxhy.check.vo.HtkXzqhBean;
import com.cylario.sdxhy.listener.IClearSelectListener;
import com.cylario.sdxhy.util.DialogUtil;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus creates the ClearHtkRecordPresent that getPresenter() returns; getRiverList is the
 * result callback this view acts on.
 */
@RequiresPresenter(ClearHtkRecordPresent.class)
public class ClearHtkRiverListFragment extends BasePresentFragment<ClearHtkRecordPresent> implements IClearHtkRecordView {

    public Context context;
    private Unbinder unbinder;
    @BindView(R.id.main)
    LinearLayout main;
    private View footView; //底部view
    private TextView more;//底部加载更多
    private ProgressBar progressBar;//底部加载动画
    private RelativeLayout loading;//底部加载布局
    /**
     * Next page to request. It is reset to 1 before each fresh fetch and is increased by setData
     * only after a response of 20 or more rows, so a short or failed page leaves it unchanged.
     */
    private int page = 1;

    @BindView(R.id.lin_search)
    LinearLayout linSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.listview)
    ListView listview;
    /**
     * Cleared once a response brings fewer than 20 rows; while false, reaching the footer sends no
     * further request until a fresh fetch returns a full page.
     */
    boolean isHasData = true;
    /**
     * setData empties myList before appending when this is set, then clears the flag, so a refresh
     * replaces rows instead of adding to them.
     */
    boolean isClearList = false;//是否刷新list
    /**
     * Set by loadData and cleared by both the result and error callbacks, so a second scroll to
     * the bottom while a page is in flight does not request it again.
     */
    boolean isLoadingMore = false;//是否正在加载更多

    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    private View headerView;
    @BindView(R.id.multiview)
    MultiStateView multiview;

    ClearHtkRiverAdapter adapter;
    private List<HtkRiverBean.RowsBean> list;
    /**
     * Rows gathered across pages, created in initData, so it is null until the first visible load;
     * the same list is handed to the adapter after each page.
     */
    private List<HtkRiverBean.RowsBean> myList;
    boolean isRefreshPage = false;
    String type = "0";
    String rvnm = "";//搜索内容
    private String tag = "清违";
    /**
     * Starts from the saved "xzqh" preference read in onCreateView and is replaced by the region
     * picked in the activity.
     */
    private String userxzqh = "";//所属辖区范围
    private String dxzqh = "";//点位所属辖区范围

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_htk_river_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        userxzqh = (String) SPUtil.get(context, "xzqh", "");
        initView();
        initAction();
        return view;
    }

    private void initView() {
        // Copied once from the activity's static field when the view is built; nothing here reads
        // it again later.
        dxzqh = CheckRandomListActivity.dwxzqh;
        linSearch.setVisibility(View.VISIBLE);
        // The fragment must be created with arguments; a missing "type" entry leaves type null.
        type = getArguments().getString("type");
        setPtr();
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        // The footer becomes the last list item, so getCount() includes it and the scroll check
        // below fires when the footer itself is in view.
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // An empty list also meets this test, so the adapter check keeps it from sending a
                // request before initData has run.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == (view.getCount() - 1)) {
                    if (isHasData && adapter != null)
                        loadData();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        });
        // Registered through a static method of the activity, so a region chosen there refetches
        // page 1 here. Before initData has built the adapter it only records the region, which the
        // first fetch then uses.
        CheckRandomListActivity.setListener2(new IClearSelectListener() {
            @Override
            public void selectType(String xzqh) {
                userxzqh = xzqh;
                if (adapter == null)
                    return;
                showProgress();
                rvnm = etSearch.getText().toString();
                page = 1;
                isClearList = true;//重新请求加载数据
                getPresenter().getRiverResult(page + "", userxzqh, dxzqh, etSearch.getText().toString(), tag);
            }
        });
    }

    private void initAction() {
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter starts a search, so one press sends one request;
                // returning false lets the EditText still handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    rvnm = etSearch.getText().toString();
                    showProgress();
                    progressBar.setVisibility(View.VISIBLE);
                    more.setText("加载中...");
                    loading.setVisibility(View.GONE);
                    page = 1;
                    isClearList = true;//重新请求加载数据
                    getPresenter().getRiverResult(page + "", userxzqh, dxzqh, etSearch.getText().toString(), tag);
                    Const.closeSoftInput(getActivity());
                }
                return false;
            }
        });
    }


    /**
     * The header spinner started by a pull is stopped by dismissProgress, which every result and
     * error path calls.
     */
    private void setPtr() {
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                rvnm = etSearch.getText().toString();
                // Restores the footer to its loading look, since setData may have switched it to
                // the end-of-list text.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;//重新请求加载数据
                getPresenter().getRiverResult(page + "", userxzqh, dxzqh, etSearch.getText().toString(), tag);
            }
        });
    }

    //加载更多
    private void loadData() {
        // Requests the current page with the query saved in rvnm, not the live box text, so later
        // pages match the rows already shown.
        if (isLoadingMore)
            return;
        isLoadingMore = true;
        loading.setVisibility(View.VISIBLE);
        getPresenter().getRiverResult(page + "", userxzqh, dxzqh, rvnm, tag);
    }

    /**
     * Creates myList and the adapter and sends the first page-1 request. Paths that touch the
     * adapter check it for null so they do nothing until this has run.
     */
    private void initData() {
        myList = new ArrayList<>();
        rvnm = etSearch.getText().toString();
        page = 1;
        isClearList = true;//重新请求加载数据
        showProgress();
        getPresenter().getRiverResult(page + "", userxzqh, dxzqh, etSearch.getText().toString(), tag);
        adapter = new ClearHtkRiverAdapter(context, userxzqh, dxzqh, myList);
        adapter.setTag(tag);
        adapter.updateXzqh(userxzqh);
        listview.setAdapter(adapter);
    }

    private boolean isFirst = true;//是否第一次加载

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first load waits until the tab is first shown, then runs 500 ms later. isFirst is
        // cleared when that task is posted, so later shows do not post it again.
        if (isVisibleToUser) {
            if (isFirst) {
                isFirst = false;
                // The no-argument Handler uses the main thread's looper here, so initData runs on
                // the UI thread after the 500 ms delay.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        initData();
                        isFirst = false;
                    }
                }, 500);
            }
        }
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Also ends any pull-to-refresh in progress, so every response path stops the header
        // spinner through this one call.
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(CheckMyList checkMyList) {

    }

    //重试
    private void tryAgain(String msg) {
        // Shows msg in the error view and arms its retry tap to refetch page 1. While dxzqh is
        // empty the tap only restores the content view and sends nothing.
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(msg);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                if (!TextUtils.isEmpty(dxzqh)) {
                    showProgress();
                    rvnm = etSearch.getText().toString();
                    page = 1;
                    isClearList = true;//重新请求加载数据
                    getPresenter().getRiverResult(page + "", userxzqh, dxzqh, etSearch.getText().toString(), tag);
                }
            }
        });
    }

    //填充数据
    private void setData(HtkRiverBean data) {
        // The flag is consumed here, so only the first response after a fresh fetch empties the
        // list.
        if (isClearList) {
            isClearList = false;
            myList.clear();//清除list
        }
        list = data.rows;
        // A full page is 20 rows. For example, 20 rows keeps isHasData true and moves page from 1
        // to 2, and 7 rows marks the end with the footer text. 0 rows shows the empty state when
        // nothing is listed yet, or a toast otherwise.
        if (list.size() < 20 && list.size() > 0) {
            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else if (list.size() == 0 && myList.size() == 0) {
            isHasData = false;
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            // The empty state hides the retry button, unlike the error state set by tryAgain.
            multiview.setCustomReTryVisible(View.INVISIBLE);
            multiview.setCustomErrorString("暂无填报信息");
        } else if (list.size() == 0 && myList.size() > 0) {
            isHasData = false;
            showToast("没有更多数据了");
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else {
            isHasData = true;
            page++;
        }
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
        // Passes the current user region again, since selectType may have changed it after the
        // adapter was built.
        adapter.updateXzqh(userxzqh);
    }

    @Override
    public void showError(String message) {
        // Clears isLoadingMore first so the next scroll to the footer can ask for the same page
        // again.
        isLoadingMore = false;
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", message, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(message);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void getXzqhList(HtkXzqhBean data) {

    }

    /**
     * Result callback for every getRiverResult call. It restores the content view first, so an
     * earlier error or empty state does not hide fresh rows. Status "-1" opens the exit dialog,
     * "0" shows data.message as a retryable error, and any other status is treated as data.
     */
    @Override
    public void getRiverList(HtkRiverBean data) {
        isLoadingMore = false;
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        if (data.status.equals("-1")) {//重新登录
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {//提示信息
            tryAgain(data.message);
        } else {
            setData(data);
        }
    }
}
