/*
 * Shows a paged list of clear-event records in a pull-to-refresh ListView. Pages are loaded
 * through the attached presenter and appended to one backing list that the adapter shares. Three
 * paths request data: the first load in initData, pull-to-refresh, and scrolling to the footer.
 * The first load, refresh and the retry tap reset page to 1 and set isClearList, so the next
 * result replaces the list instead of extending it. Results return through getResult or showError,
 * and setData uses the page size to decide whether more pages remain; isLoading stops scroll loads
 * from overlapping a request already out.
 */
package com.cylario.sdxhy.works.fragment;

import android.content.Context;
import android.os.Bundle;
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

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentFragment;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.works.adapter.ClearEventRecordRiverAdapter;
import com.cylario.sdxhy.works.i.IClearEventRiverRecordView;
import com.cylario.sdxhy.works.presenter.ClearEventRiverRecordPresent;
import com.cylario.sdxhy.works.vo.ClearSumRiverBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * getPresenter() returns an instance of the presenter class named here, and every request below
 * goes through its getEventRecordResult with the page number as a string and a fixed record key.
 */
@RequiresPresenter(ClearEventRiverRecordPresent.class)
public class ClearViolationRiverListFragment extends BasePresentFragment<ClearEventRiverRecordPresent> implements IClearEventRiverRecordView {

    public Context context;
    private Unbinder unbinder;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.lin_search)
    LinearLayout linSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.listview)
    ListView listview;
    private View headerView;
    private View footView;
    private TextView more;
    private ProgressBar progressBar;
    private RelativeLayout loading;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    /**
     * list holds only the latest page from the server, while myList accumulates every page shown
     * and is the instance handed to the adapter, so it is cleared in place rather than replaced.
     */
    private List<ClearSumRiverBean.ListBean> list;
    private List<ClearSumRiverBean.ListBean> myList;
    /**
     * Next 1-based page to request; it advances only when a full page arrives, so a short or empty
     * page leaves it unchanged.
     */
    private int page = 1;
    ClearEventRecordRiverAdapter adapter;
    /**
     * Turns false once a page comes back short or empty, blocking scroll loads until a later full
     * page sets it true again.
     */
    boolean isHasData = true;
    /**
     * Set by every path that restarts at page 1 and consumed by the next setData, which empties
     * myList before appending.
     */
    boolean isClearList = false;
    boolean isRefreshPage = false;
    /**
     * True while a request is out; getResult and showError clear it, and the scroll listener
     * checks it.
     */
    boolean isLoading = false;
    String type = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: initView needs the bound views and context, and setData later writes to
        // the footer views that initView creates.
        View view = inflater.inflate(R.layout.fragment_qwkc_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        initView();
        initData();

        return view;
    }

    /**
     * 初始化view
     */
    private void initView() {
        linSearch.setVisibility(View.VISIBLE);
        // The fragment must be created with an arguments Bundle, otherwise getArguments() returns
        // null and this throws.
        type = getArguments().getString("type");
        setPtr();


        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);

        // The footer is added before initData sets the adapter, which older platform versions
        // require for footers to appear.
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // getCount includes the footer, so this fires when scrolling stops with the footer
                // row on screen.
                if (scrollState == SCROLL_STATE_IDLE &&
                        view.getLastVisiblePosition() == view.getCount() - 1) {

                    if (isHasData && !isLoading) {
                        loadData();
                    }


                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });

    }


    /**
     * @TODO设置下拉刷新控件信息
     */
    private void setPtr() {

        final PtrClassicDefaultHeader headerView = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(headerView);
        storeHousePtrFrame.addPtrUIHandler(headerView);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // Restores the spinner and loading text, which an earlier end-of-list result may
                // have replaced, then hides the footer while the header shows progress.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                isLoading = true;
                getPresenter().getEventRecordResult(page + "", "cleareventrecord");

            }
        });

    }

    /**
     * Requests the current page, which setData has already advanced past the last full page.
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        isLoading = true;
        getPresenter().getEventRecordResult(page + "", "cleareventrecord");
    }

    /**
     * @TODO初始化信息
     */
    private void initData() {

        // Created before the request and given to the adapter right after, so setData and the
        // adapter share this one list.
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        isLoading = true;
        showProgress();
        getPresenter().getEventRecordResult(page + "", "cleareventrecord");


        adapter = new ClearEventRecordRiverAdapter(context, myList);
        listview.setAdapter(adapter);


    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Also ends any pull-to-refresh animation, so each result and error path returns the
        // header to rest.
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(ClearSumRiverBean data) {

        dismissProgress();
        isLoading = false;
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status -1 shows the exit dialog, 0 shows the server message with a retry, and any other
        // value is treated as data.
        if (data.status.equals("-1")) {

            DialogUtil.showExitDialog(context);

        } else if (data.status.equals("0")) {


            tryAgain(data.message);

        } else {

            setData(data);

        }

    }

    /**
     * Replaces the list with an error state showing msg; tapping retry restarts at page 1 with the
     * progress dialog, like the first load.
     */
    private void tryAgain(String msg) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(msg);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                isLoading = true;
                getPresenter().getEventRecordResult(page + "", "cleareventrecord");
            }
        });
    }

    private void setData(ClearSumRiverBean data) {


        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = data.list;

        // Fewer than 20 rows marks the last page. Example: page 1 returns 20 rows, so the final
        // branch sets page to 2; page 2 returns 7, so this branch ends loading with page left at
        // 2, and the loop still appends the 7 rows, giving 27.
        if (list.size() < 20 && list.size() > 0) {

            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);

        } else if (list.size() == 0 && myList.size() == 0) {

            // Nothing returned and nothing shown: the empty-state message takes the list's place
            // and its retry button is hidden.
            isHasData = false;
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomReTryVisible(View.INVISIBLE);
            multiview.setCustomErrorString("暂无填报信息");

        } else if (list.size() == 0 && myList.size() > 0) {

            // An empty page after full ones, as when the total is an exact multiple of 20: shown
            // rows stay and only a toast and the end footer appear.
            isHasData = false;
            showToast("没有更多数据了");
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else {

            isHasData = true;
            page++;
        }

        // Runs after every branch, so any rows returned are appended even on the last page.
        for (int i = 0; i < list.size(); i++) {


            myList.add(list.get(i));

        }

        adapter.setList(myList);

    }


    @Override
    public void showError(String error) {
        // Shows the error both as a dialog and, through tryAgain, as a retry state in place of the
        // list.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
        storeHousePtrFrame.refreshComplete();
        isLoading = false;
        loading.setVisibility(View.GONE);
        tryAgain(error);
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
        // Releases the ButterKnife bindings made in onCreateView; bound views must not be used
        // after this.
        unbinder.unbind();
    }

}
