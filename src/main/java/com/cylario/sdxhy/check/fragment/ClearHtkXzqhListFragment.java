/*
 * Shows the region list for the user region and point region in a pull-to-refresh ListView, loaded
 * through the presenter's getXzqhResult with an empty first argument and a fixed tag. It loads as
 * soon as its view is created and hides the search row. Its request carries no page number, so
 * refresh, scroll-to-footer, retry and a region chosen in CheckRandomListActivity all send the
 * same request with isClearList set. Every response comes back through getXzqhList, which opens
 * the exit dialog, shows a retryable error, or passes the rows to setData, which replaces the
 * list.
 */
package com.cylario.sdxhy.check.fragment;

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

import com.android.mylibrary.utils.SPUtil;
import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentFragment;
import com.cylario.sdxhy.check.activity.CheckRandomListActivity;
import com.cylario.sdxhy.check.adapter.ClearHtkXzqhAdapter;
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

@RequiresPresenter(ClearHtkRecordPresent.class)
public class ClearHtkXzqhListFragment extends BasePresentFragment<ClearHtkRecordPresent> implements IClearHtkRecordView {

    public Context context;
    private Unbinder unbinder;
    @BindView(R.id.main)
    LinearLayout main;
    private View footView; //底部view
    private TextView more;//底部加载更多
    private ProgressBar progressBar;//底部加载动画
    private RelativeLayout loading;//底部加载布局
    private int page = 1;

    @BindView(R.id.lin_search)
    LinearLayout linSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.listview)
    ListView listview;
    /**
     * Cleared when a response has fewer than 20 rows; while false, scrolling to the footer sends
     * no request.
     */
    boolean isHasData = true;
    boolean isClearList = false;//是否刷新list

    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    private View headerView;
    @BindView(R.id.multiview)
    MultiStateView multiview;


    ClearHtkXzqhAdapter adapter;
    private List<HtkXzqhBean.ListcBean> list;
    /**
     * Rows shown by the adapter, created in initData; every request here sets isClearList, so each
     * response empties it before adding the new rows.
     */
    private List<HtkXzqhBean.ListcBean> myList;
    boolean isRefreshPage = false;
    String type = "0";
    private String tag = "清违";
    /**
     * Read from the saved "xzqh" preference in initData, then replaced by the region picked in the
     * activity.
     */
    private String userxzqh = "";//所属辖区范围
    private String dxzqh = "";//点位所属辖区范围

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_htk_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        initView();
        // The first request is sent here while the view is built, whether or not the tab is
        // visible yet.
        initData();
        return view;
    }

    private void initView() {
        // This list takes no search text, so the search row stays hidden.
        linSearch.setVisibility(View.GONE);
        type = getArguments().getString("type");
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
                // initData has already built the adapter before any scroll can happen, so only
                // isHasData is checked.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == (view.getCount() - 1)) {
                    if (isHasData)
                        loadData();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        });
    }


    private void setPtr() {
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Restores the footer to its loading look, since setData may have switched it to
                // the end-of-list text.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;//重新请求加载数据
                getPresenter().getXzqhResult("",userxzqh, dxzqh, tag);
            }
        });
    }

    //加载更多
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        // The region request takes no page, so this sends the same request as a refresh, and the
        // whole list it brings replaces the current rows instead of repeating them.
        isClearList = true;
        getPresenter().getXzqhResult("",userxzqh, dxzqh, tag);
    }

    /**
     * Reads the point region from the activity's static field and the user region from
     * preferences. It then sends the first request and attaches an adapter built on myList.
     */
    private void initData() {
        dxzqh = CheckRandomListActivity.dwxzqh;
        userxzqh = (String) SPUtil.get(context, "xzqh", "");
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;//重新请求加载数据
        showProgress();
        getPresenter().getXzqhResult("",userxzqh, dxzqh, tag);
        adapter = new ClearHtkXzqhAdapter(context,dxzqh, myList,"");
        listview.setAdapter(adapter);
        // Registered through a static method of the activity, so a region chosen there refetches
        // the list with that region.
        CheckRandomListActivity.setListener1(new IClearSelectListener() {
            @Override
            public void selectType(String xzqh) {
                userxzqh = xzqh;
                showProgress();
                page = 1;
                isClearList = true;//重新请求加载数据
                getPresenter().getXzqhResult("",userxzqh, dxzqh, tag);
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
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(CheckMyList checkMyList) {

    }

    //重试
    private void tryAgain(String msg) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(msg);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the river list, the retry is sent even when dxzqh is empty.
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;//重新请求加载数据
                getPresenter().getXzqhResult("", userxzqh, dxzqh, tag);
            }
        });
    }

    //填充数据
    private void setData(HtkXzqhBean data) {
        if (isClearList) {
            isClearList = false;
            myList.clear();//清除list
        }
        list = data.listc;
        // A full page is 20 rows. For example, 8 rows shows the end-of-list footer, 0 rows on an
        // empty list shows the empty state without a retry button, and 20 or more keeps isHasData
        // true.
        if (list.size() < 20 && list.size() > 0) {
            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else if (list.size() == 0 && myList.size() == 0) {
            isHasData = false;
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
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
        // Only the rows are refreshed here; the adapter's region values stay as they were when it
        // was built.
        adapter.setList(myList);
    }

    @Override
    public void showError(String message) {
        // Shows a notice dialog and then the retry error view, and hides the footer spinner since
        // no request is pending.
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

    /**
     * Result callback for getXzqhResult. It restores the content view first, so a previous error
     * or empty state does not hide the new rows. Status "-1" opens the exit dialog, "0" shows
     * data.message as a retryable error, and any other status is treated as data.
     */
    @Override
    public void getXzqhList(HtkXzqhBean data) {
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

    @Override
    public void getRiverList(HtkRiverBean data) {

    }
}
