/*
 * Lists the regions (HtkXzqhBean.listc) for the 清违清障回头看 review. It starts from the region code
 * saved in SPUtil, which the xzqh, rvcd and dxzqh intent extras can override. Every load, refresh
 * and retry calls getXzqhResult(rvcd, userxzqh, dxzqh, tag) with isClearList set, and the reply
 * arrives in getXzqhList. That method shows the exit dialog, calls tryAgain or calls setData.
 * setData rebuilds myList, updates the footer or empty state and sets isHasData, which decides
 * whether scrolling to the bottom loads again.
 */
package com.cylario.sdxhy.check.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.check.adapter.ClearHtkXzqhItemAdapter;
import com.cylario.sdxhy.check.i.IClearHtkRecordView;
import com.cylario.sdxhy.check.presenter.ClearHtkRecordPresent;
import com.cylario.sdxhy.check.vo.CheckMyList;
import com.cylario.sdxhy.check.vo.HtkRiverBean;
import com.cylario.sdxhy.check.vo.HtkXzqhBean;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.widget.XHeader;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ClearHtkRecordPresent.class)
public class ClearHtkXzqhListActivity extends BasePresentActivity<ClearHtkRecordPresent> implements IClearHtkRecordView {
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lin_search)
    LinearLayout linSearch;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.loadmore_lay)
    LinearLayout loadmoreLay;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.multiview)
    MultiStateView multiview;

    @BindView(R.id.main)
    LinearLayout main;

    private Unbinder unbinder;

    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;
    private View footView;
    private View headerView;

    ClearHtkXzqhItemAdapter adapter;
    /**
     * Holds the rows that are displayed. The adapter is built on this same list, and setData
     * clears it, refills it and passes it back.
     */
    private List<HtkXzqhBean.ListcBean> myList;
    private List<HtkXzqhBean.ListcBean> list;
    private int page = 1;
    /**
     * Blocks scroll-triggered loads once a reply has fewer than 20 rows. It becomes true again
     * only after a reply of 20 or more.
     */
    boolean isHasData = true;
    /**
     * Read and reset by setData, so each request clears the list once before its rows are added.
     */
    boolean isClearList = false;
    boolean isRefreshPage = false;
    String type = "0";
    public Context context;
    /**
     * Sent as the last argument of every region request.
     */
    private String tag = "清违";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_htk_list);
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
        initData();
    }

    private void initView() {
        xheader.setVisibility(View.VISIBLE);
        xheader.setTitle("清违清障回头看");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        linSearch.setVisibility(View.GONE);
        setPtr();

        // This footer has its own loadmore_lay, more and progress_bar. The loading, more and
        // progressBar fields point at the footer's views, not at the bound loadmoreLay.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);

        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 当滚动到最后一行
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
                    if (isHasData) {
                        loadData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
    }

    private void setPtr() {
        PtrClassicDefaultHeader defaultHeader = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(defaultHeader);
        storeHousePtrFrame.addPtrUIHandler(defaultHeader);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Restores the spinner and "加载中..." text in case setData had replaced them with
                // the end-of-list message.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);

                // Resets to page 1 and sets isClearList, so setData replaces the list instead of
                // appending. Every request, load-more included, passes rvcd.
                page = 1;
                isClearList = true;
                getPresenter().getXzqhResult(rvcd, userxzqh, dxzqh, tag);
            }
        });
    }

    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        // The region request takes no page, so the whole list it brings replaces the current rows
        // instead of repeating them.
        isClearList = true;
        getPresenter().getXzqhResult(rvcd, userxzqh, dxzqh, tag);
    }

    private String userxzqh = "";
    private String dxzqh = "";
    private  String rvcd = "";

    private void initData() {
        // The saved region code is the default; an intent extra with the same meaning takes
        // precedence.
        userxzqh = (String) SPUtil.get(context,"xzqh","");
        if (getIntent().hasExtra("xzqh")){
            userxzqh = getIntent().getStringExtra("xzqh");
        }
        if (getIntent().hasExtra("rvcd")){
            rvcd = getIntent().getStringExtra("rvcd");
        }
        if (getIntent().hasExtra("dxzqh")){
            dxzqh = getIntent().getStringExtra("dxzqh");
        }
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        // The request is sent before the adapter is attached. The adapter then wraps the same
        // myList that setData fills.
        showProgress();
        getPresenter().getXzqhResult(rvcd, userxzqh, dxzqh, tag);
        adapter = new ClearHtkXzqhItemAdapter(context,dxzqh,myList,rvcd);
        listview.setAdapter(adapter);

    }

    /**
     * 显示加载动画
     */
    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    /**
     * 取消加载动画
     */
    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Also ends the pull-to-refresh animation, so every reply or error path stops the header.
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(CheckMyList data) {

    }

    /**
     * Switches to the error view with the message. Tapping retry returns to the content view and
     * repeats the first load, clearing the list.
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
                isClearList = true;
                getPresenter().getXzqhResult(rvcd, userxzqh, dxzqh, tag);
            }
        });
    }

    /**
     * Replies are judged by size. For example, 12 rows count as the last page, so the footer shows
     * the end text; 0 rows with an empty list show the empty state with retry hidden; 0 rows after
     * existing rows show a toast; 20 or more rows allow another load. The rows are then appended
     * and handed to the adapter.
     */
    private void setData(HtkXzqhBean data) {

        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = data.listc;

        // A reply of fewer than 20 rows is treated as the final page.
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
        }else if(list.size() == 0 && myList.size() > 0){
            isHasData = false;
            showToast("没有更多数据了");
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        }else {
            isHasData = true;
            page++;
        }

        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }

    /**
     * 展示数据时，加载错误
     *
     * @param error
     */
    @Override
    public void showError(String error) {
        // Shows an error dialog and also puts the retry view in place, so the user can reload from
        // there.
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
        unbinder.unbind();
    }

    @Override
    public void getXzqhList(HtkXzqhBean data) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        // Resets any earlier error view before the status is checked. A status "0" then puts it
        // back through tryAgain with the server message.
        multiview.setState(MultiStateView.ContentState.CONTENT);
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            tryAgain(data.message);
        } else {
            setData(data);
        }
    }

    /**
     * Required by IClearHtkRecordView; this screen does nothing with it.
     */
    @Override
    public void getRiverList(HtkRiverBean data) {

    }

}
