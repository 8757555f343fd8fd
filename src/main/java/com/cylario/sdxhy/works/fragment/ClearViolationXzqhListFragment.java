/*
 * Loads clear-event records page by page into a pull-to-refresh ListView through its presenter,
 * accumulating pages in one list shared with the adapter, with the search bar hidden. The first
 * load, pull-to-refresh and the retry tap restart at page 1 and mark the list to be cleared by the
 * next result, while scrolling to the footer requests the next page. No loading flag is kept: the
 * footer row's visibility guards scroll loads, since loadData shows it and getResult and showError
 * hide it. When setData shows the end-of-list footer, that same visibility also blocks further
 * scroll loads.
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
import com.cylario.sdxhy.works.adapter.ClearEventRecordXzqhAdapter;
import com.cylario.sdxhy.works.i.IClearEventXzqhRecordView;
import com.cylario.sdxhy.works.presenter.ClearEventXzqhRecordPresent;
import com.cylario.sdxhy.works.vo.ClearSumXzqhBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * getPresenter() returns an instance of this presenter class, and each request passes the page as
 * a string plus a fixed record key.
 */
@RequiresPresenter(ClearEventXzqhRecordPresent.class)
public class ClearViolationXzqhListFragment extends BasePresentFragment<ClearEventXzqhRecordPresent> implements IClearEventXzqhRecordView{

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
     * list is only the latest page, and myList is the accumulated list that the adapter also
     * holds, so it is cleared in place and never replaced.
     */
    private List<ClearSumXzqhBean.ListBean> list;
    private List<ClearSumXzqhBean.ListBean> myList;
    /**
     * Advances only after a full page, so a short or empty page leaves it pointing at the same
     * page.
     */
    private int page = 1;
    ClearEventRecordXzqhAdapter adapter;
    /**
     * Once false, scroll loads stop until a full page arrives again.
     */
    boolean isHasData = true;
    /**
     * Tells the next setData to empty myList first; set by each restart-at-page-1 path.
     */
    boolean isClearList = false;
    boolean isRefreshPage = false;
    String type = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView must run before initData because setData writes to the footer views that
        // initView inflates.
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
        linSearch.setVisibility(View.GONE);
        // Requires an arguments Bundle; without one getArguments() returns null and this throws.
        type = getArguments().getString("type");
        setPtr();


        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);

        // Added before the adapter is set in initData, as older platform versions require for
        // footer views.
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                if (scrollState == SCROLL_STATE_IDLE &&
                        view.getLastVisiblePosition() == view.getCount() - 1) {

                    // A visible footer means either a request is out or the end text is showing,
                    // and in both cases no new page is requested.
                    if (isHasData && loading.getVisibility() != View.VISIBLE) {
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

                // Restores the spinner and text an end-of-list result may have changed, then hides
                // the footer, which also re-enables scroll loads.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                getPresenter().getEventRecordResult(page + "", "cleareventrecord");

            }
        });

    }

    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        // page already points past the last full page that setData received.
        getPresenter().getEventRecordResult(page + "", "cleareventrecord");
    }

    /**
     * @TODO初始化信息
     */
    private void initData() {

        // This one instance is shared by the adapter and setData.
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        showProgress();
        getPresenter().getEventRecordResult(page + "", "cleareventrecord");


        adapter = new ClearEventRecordXzqhAdapter(context, myList);
        listview.setAdapter(adapter);


    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Ends the pull-to-refresh animation on every result and error path.
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(ClearSumXzqhBean data) {

        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // -1 opens the exit dialog, 0 shows the message with a retry, and anything else is data.
        if (data.status.equals("-1")) {

            DialogUtil.showExitDialog(context);

        } else if (data.status.equals("0")) {


            tryAgain(data.message);

        } else {

            setData(data);

        }

    }

    /**
     * The retry tap reloads page 1 behind the progress dialog and clears the list on the next
     * result.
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
                getPresenter().getEventRecordResult(page + "", "cleareventrecord");
            }
        });
    }

    private void setData(ClearSumXzqhBean data) {


        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = data.list;

        // Example: 20 rows moves page from 1 to 2 in the final branch; a later 7 rows lands here,
        // page stays 2, and the loop still appends them.
        if (list.size() < 20 && list.size() > 0) {

            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);

        } else if (list.size() == 0 && myList.size() == 0) {

            // With no rows at all, the empty-state message replaces the list and its retry button
            // is hidden.
            isHasData = false;
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomReTryVisible(View.INVISIBLE);
            multiview.setCustomErrorString("暂无填报信息");

        } else if (list.size() == 0 && myList.size() > 0) {

            // An empty page after full ones keeps the shown rows and only adds a toast and the end
            // footer.
            isHasData = false;
            showToast("没有更多数据了");
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else {

            isHasData = true;
            page++;
        }

        // Rows are appended after every branch, including the last-page one.
        for (int i = 0; i < list.size(); i++) {


            myList.add(list.get(i));

        }

        adapter.setList(myList);

    }


    @Override
    public void showError(String error) {
        // The error is shown as a dialog and as a retry state; hiding the footer lets scroll loads
        // resume after a retry.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
        storeHousePtrFrame.refreshComplete();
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
        // After unbinding, the bound views must not be used.
        unbinder.unbind();
    }

}
