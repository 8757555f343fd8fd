/*
 * Shows a paged list of clear-event records from the presenter's getEventRecordResult call,
 * filtered by the xzqh, rvcd and sfxh intent extras. The initial load, pull-to-refresh, delete
 * confirmation and error retry all request page 1 with isClearList set. Scrolling to the bottom
 * requests the current page and appends it. Each response arrives in getResult, which hands data
 * pages to setData. setData empties myList only when isClearList is set, appends the new rows, and
 * uses the page size to decide whether another scroll load is allowed. The page counter and the
 * isHasData flag are the state that all of these paths share.
 */
package com.cylario.sdxhy.works.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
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
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.listener.ITipDialogListener;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.adapter.ClearEventRecordAdapter;
import com.cylario.sdxhy.works.i.IClearEventQwkcRecordView;
import com.cylario.sdxhy.works.presenter.ClearEventQwkcRecordPresent;
import com.cylario.sdxhy.works.vo.ClearRecordBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus creates the ClearEventQwkcRecordPresent named in the annotation, and the presenter
 * reports back through the IClearEventQwkcRecordView methods below.
 */
@RequiresPresenter(ClearEventQwkcRecordPresent.class) public class ClearViolationListAllActivity
            extends BasePresentActivity<ClearEventQwkcRecordPresent> implements IClearEventQwkcRecordView{
    public Context context;

    /**
     * Holds only the page returned by the latest response; setData copies its items into myList.
     */
    private List<ClearRecordBean.ListBean> list;
    /**
     * Rows from every page loaded so far; the adapter is given this same list object, so clearing
     * it empties the display on the next setList.
     */
    private List<ClearRecordBean.ListBean> myList;
    ClearEventRecordAdapter adapter;

    private static final String TAG = ClearViolationListAllActivity.class.getName();
    @BindView(R.id.xheader) XHeader xheader;
    @BindView(R.id.multiview) MultiStateView multiview;
    @BindView(R.id.listview) ListView listview;

    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;
    /**
     * Next page to request; it starts at 1 and setData advances it only after a full page arrives,
     * so after two pages of 10 items it is 3.
     */
    private int page = 1;
    /**
     * Gates scroll loads: loadData sets it false so repeated idle events at the bottom send no
     * duplicate request, and setData sets it true again only for a full page.
     */
    boolean isHasData = true;
    /**
     * Every reload-from-start path sets this so the next setData drops the old rows before
     * appending; setData resets it after use.
     */
    boolean isClearList = false;
    @BindView(R.id.store_house_ptr_frame) PtrFrameLayout storeHousePtrFrame;
    private View footView;
    @BindView(R.id.main) LinearLayout main;
    /**
     * Query filters sent with every request; they stay empty when the extra is absent, while sfxh
     * is read unconditionally and is null if missing.
     */
    String xzqh = "";
    String sfxh = "";
    String rvcd="";
    private Unbinder unbinder;
    /**
     * ButterKnife.bind must run before initView and initData because both use the bound views, and
     * context must be set before initView inflates the footer with it.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qwkc_list);
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
        initData();
    }

    private void initView() {
        xheader.setTitle("清违记录");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        setPtr();
        // The footer holds the spinner and end-of-list text; it stays hidden until a scroll load
        // starts or the last page is reached.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = ((RelativeLayout) footView.findViewById(R.id.loadmore_lay));
        more = ((TextView) footView.findViewById(R.id.more));
        progressBar = ((ProgressBar) footView.findViewById(R.id.progress_bar));
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override public void onScrollStateChanged(AbsListView absListView, int i) {
                // load the next page once scrolling stops at the last item
                if ((i == SCROLL_STATE_IDLE)
                        && (absListView.getLastVisiblePosition() == absListView.getCount() - 1)) {
                    // The footer counts as a list item, so the last visible position equals
                    // getCount() - 1 only when the footer itself is on screen.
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

        PtrClassicDefaultHeader ptrClassicDefaultHeader = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(ptrClassicDefaultHeader);
        // The classic header is both the visible header and a UI handler, so it receives the
        // pull-progress callbacks that drive its animation.
        storeHousePtrFrame.addPtrUIHandler(ptrClassicDefaultHeader);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Restores the spinner and loading text, which the end-of-list state hides, so a
                // later scroll load shows them correctly.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                // Page 1 with isClearList makes setData replace the rows; dismissProgress ends the
                // refresh animation when the result or error arrives.
                page=1;
                isClearList = true;
                getPresenter().getEventRecordResult(page+"",xzqh,rvcd,sfxh,"cleareventrecord");
            }
        });
    }

    /**
     * Requests the current page for infinite scroll; isClearList stays false, so setData appends
     * the result.
     */
    private void loadData() {
        isHasData = false;
        loading.setVisibility(View.VISIBLE);
        getPresenter().getEventRecordResult(page+"",xzqh,rvcd,sfxh,"cleareventrecord");
    }

    private void initData() {
        if (getIntent().hasExtra("rvcd")) {
            rvcd = getIntent().getStringExtra("rvcd");
        }
        if (getIntent().hasExtra("xzqh")) {
            xzqh = getIntent().getStringExtra("xzqh");
        }
        // getStringExtra returns null when the extra is absent, unlike the two guarded reads
        // above.
        sfxh = getIntent().getStringExtra("sfxh");
        // myList is created before the first request, so setData always has a list to clear and
        // fill.
        myList = new ArrayList<>();
        page=1;
        isClearList = true;
        showProgress();
        getPresenter().getEventRecordResult(page+"",xzqh,rvcd,sfxh,"cleareventrecord");
        // The adapter gets myList itself and the string "0"; its delete callback opens a
        // confirmation dialog and its item click opens the detail screen.
        adapter = new ClearEventRecordAdapter(context, "0", myList, new ClearEventRecordAdapter.DelListener() {
            @Override
            public void del(String id) {
                DialogUtil.showSelectDialog(context, "提示", "确定删除本次填报记录？",
                        new ITipDialogListener() {
                            @Override public void confirm(View v) {
                                // After confirmation, this reloads from page 1 after 200 ms and
                                // replaces the list.
                                new Handler().postDelayed(new Runnable() {
                                    @Override public void run() {
                                        showProgress();
                                        page = 1;
                                        isClearList = true;
                                        getPresenter().getEventRecordResult(page+"",xzqh,rvcd,sfxh,"cleareventrecord");
                                    }
                                }, 200);
                            }
                            @Override public void cancle(View v) {
                            }
                        });
            }
        },
               new ClearEventRecordAdapter.OnTtemClickListener() {
            @Override
            public void onClick(String id) {
                // Only the clicked record id is passed, under the key id.
                Intent intent = new Intent(context,ClearEventDetailActivity.class);
                Bundle b = new Bundle();
                b.putString("id",id);
                intent.putExtras(b);
                startActivity(intent);
            }
        });
        listview.setAdapter(adapter);
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);

    }

    /**
     * Besides closing the dialog, this ends any pull-to-refresh animation, so every result and
     * error path completes a refresh.
     */
    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        storeHousePtrFrame.refreshComplete();
    }

    /**
     * Status "-1" shows the exit dialog, "0" shows the message as a retryable error, and any other
     * status is treated as data; the footer is hidden and the content state restored first.
     */
    @Override
    public void getResult(ClearRecordBean data) {
        dismissProgress();
        loading.setVisibility(View.GONE);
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
     * Switches to the error view with the given text; tapping retry restores the content view and
     * reloads from page 1 with list replacement.
     */
    private void tryAgain(String error) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(error);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page =1;
                isClearList = true;
                getPresenter().getEventRecordResult(page+"",xzqh,rvcd,sfxh,"cleareventrecord");
            }
        });
    }

    private void setData(ClearRecordBean data) {
        if(isClearList){
            isClearList = false;
            myList.clear();
        }

        list = data.list;
        // fewer than 10 items means this was the last page
        if (list.size() < 10 && list.size() > 0) {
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
        // New items are appended in every branch, including a short last page; an empty page adds
        // nothing.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }

    /**
     * Shows a notice dialog and also switches to the retryable error view, so one failure produces
     * both.
     */
    @Override public void showError(String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context,"出错了",error,null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(error);

    }

    @Override public void onStart() {
        super.onStart();
    }

    @Override public void onResume() {
        super.onResume();
    }

    /**
     * Releases the view references bound in onCreate after the superclass teardown.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
