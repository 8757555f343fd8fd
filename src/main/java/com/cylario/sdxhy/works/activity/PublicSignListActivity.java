/*
 * Shows a paged list of records fetched through the presenter and supports pull-to-refresh,
 * load-more on scroll, deleting a record and opening a record's details. Each request asks for a
 * page of 10 with the type "cleareventrecord". Results return through getResult or DelResult.
 * Three fields are shared across every callback: page (the next page to request), isClearList
 * (whether setData must empty the list first) and isHasData (whether scrolling may load more). Any
 * reload of page 1 sets page to 1 and isClearList to true before it calls the presenter. A
 * shared-preference flag read in onResume can also force a reload.
 */
package com.cylario.sdxhy.works.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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

import com.android.mylibrary.utils.SPUtil;
import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.listener.ITipDialogListener;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.adapter.PublicSignEventRecordAdapter;
import com.cylario.sdxhy.works.i.IPublicSignEventRecordView;
import com.cylario.sdxhy.works.presenter.PublicSignRecordPresent;
import com.cylario.sdxhy.works.vo.DelResult;
import com.cylario.sdxhy.works.vo.GspRecordBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * The nucleus annotation makes the framework create a PublicSignRecordPresent, and getPresenter()
 * returns that presenter.
 */
@RequiresPresenter(PublicSignRecordPresent.class)
public class PublicSignListActivity extends BasePresentActivity<PublicSignRecordPresent> implements IPublicSignEventRecordView {

    /**
     * Set to this in onCreate, and used for dialogs, inflation and intents.
     */
    public Context context;
    private static final String TAG = PublicSignListActivity.class.getName();
    private Unbinder unbinder;
    @BindView(R.id.xheader)
    XHeader xheader;
    PublicSignEventRecordAdapter adapter;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.listview)
    ListView listview;
    /**
     * The footer row is added to the ListView once. Its loading layout is visible while a
     * load-more request is pending or after the end of the data has been reached.
     */
    private View footView;
    private RelativeLayout loading;
    private TextView more;
    /**
     * Number of the next page to request. It starts at 1 and setData raises it only when a full
     * page of 10 or more rows arrives.
     */
    private int page = 1;
    /**
     * Load-more on scroll happens only while this is true. setData sets it to false once a short
     * or empty page arrives.
     */
    boolean isHasData = true;
    /**
     * Every page-1 request sets this so that the next setData empties myList before appending.
     * setData resets it, so later pages append.
     */
    boolean isClearList = false;
    /**
     * Checked in onResume. When true, the reload triggered by the preference flag is skipped.
     */
    boolean isRefreshPage = false;
    String type = "0";
    @BindView(R.id.main)
    LinearLayout main;
    /**
     * Rows from the most recent response only. myList keeps every row shown so far and is the list
     * handed to the adapter.
     */
    private List<GspRecordBean.ListBean>  list;
    private List<GspRecordBean.ListBean> myList;
    private ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clearviolation_list);
        // Binding must come before initView, which uses the bound xheader, listview and
        // storeHousePtrFrame.
        unbinder = ButterKnife.bind(this);
        context = this;
        // initView adds the footer before initData calls setAdapter. Older Android versions
        // require addFooterView to be called before setAdapter.
        initView();
        initData();
    }

    private void initView() {
        xheader.setTitle("填报历史");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        setPtr();
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = footView.findViewById(R.id.progress_bar);

        //底部隐藏
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //当停止滚动并且处于底部的位置时
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && view.getLastVisiblePosition() == view.getCount() - 1) {
                    // A visible footer means either a request is in flight or the end has been
                    // shown. This blocks repeat requests while scrolling.
                    if (isHasData && loading.getVisibility() != View.VISIBLE) {
                        loadData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {

            }
        });
    }

    private void setPtr() {
        final PtrClassicDefaultHeader defaultHeader = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(defaultHeader);
        storeHousePtrFrame.addPtrUIHandler(defaultHeader);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resets the footer to its in-progress look, hides it, and restarts from page 1
                // with clearing. dismissProgress ends the refresh animation when the reply
                // arrives.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                getPresenter().getEventRecordResult(page+"","10","cleareventrecord");

            }
        });
    }

    private void loadData() {
        // Showing the footer marks a load as pending. The request uses the current page without
        // setting isClearList, so its rows are appended.
        loading.setVisibility(View.VISIBLE);
               getPresenter().getEventRecordResult(page+"","10","cleareventrecord");
    }

    private void initData() {
        // Created before the first request so that setData can always clear and append into it.
        myList = new ArrayList<>();

        page = 1;
        isClearList = true;

        showProgress();
        getPresenter().getEventRecordResult(page+"","10","cleareventrecord");

        // The adapter receives myList itself. Its delete callback asks for confirmation and its
        // item callback opens the detail screen with the record id.
        adapter = new PublicSignEventRecordAdapter(context, type, myList, new PublicSignEventRecordAdapter.DelListener() {
            @Override
            public void del(final String id) {
                DialogUtil.showSelectDialog(context, "提示", "确定删除本次填报记录？", new ITipDialogListener() {

                            @Override
                            public void confirm(View v) {
                                // The Handler is created on the main thread, so the runnable runs
                                // there 200 ms after confirmation. It shows the progress dialog
                                // and sends the delete request.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        showProgress();
                                        getPresenter().delEventRecordResult(id,"del");
                                    }
                                }, 200);
                            }

                            @Override
                            public void cancle(View v) {

                            }
                        }
                );
            }
        }, new PublicSignEventRecordAdapter.OnTtemClickListener() {
            @Override
            public void onClick(String id) {
                // The detail activity receives the record id under the extra key "id".
                Intent intent = new Intent(context,PublicEventDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id",id);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        listview.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null result intent is acted on. Its four extras are copied into a new intent
        // and returned with result code 11, and then this screen closes.
        if(TextUtils.isEmpty(resultCode+""))return;
        if(data!=null){
            Intent intentB = new Intent(context,ClearViolationReportActivity.class);
            intentB.putExtra("id",data.getStringExtra("id"));
            intentB.putExtra("length",data.getStringExtra("length"));
            intentB.putExtra("area",data.getStringExtra("area"));
            intentB.putExtra("tj",data.getStringExtra("tj"));
            setResult(11,intentB);
            finish();
        }
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    /**
     * Also ends any pull-to-refresh animation, so every response path that calls this stops the
     * header spinner.
     */
    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        storeHousePtrFrame.refreshComplete();
    }

    /**
     * Status "-1" shows the exit dialog, "0" shows the error view with the server message, and any
     * other status is treated as data. The footer is hidden first, and setData may show it again.
     */
    @Override
    public void getResult(GspRecordBean data) {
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
     * Switches the state view to an error with a retry tap. The retry returns to content and
     * reloads page 1 with clearing.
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
                isClearList = true;
                getPresenter().getEventRecordResult(page+"","10","cleareventrecord");
            }
        });
    }



    /**
     * Examples with myList holding 10 rows. A reply of 10 rows gives page+1 and load-more stays
     * on. A reply of 4 rows shows the end footer and keeps page unchanged. A reply of 0 rows shows
     * a toast and the end footer. When myList is empty and 0 rows arrive, the empty state is shown
     * with retry hidden.
     */
    private void setData(GspRecordBean data) {

        if (isClearList) {
            isClearList = false;
            myList.clear();
        }

        list = data.list;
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

        // New rows are appended whichever branch ran above. The clear step happened earlier, so
        // page 1 replaces the old rows.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }

        // The adapter is handed the same myList instance after each response.
        adapter.setList(myList);
    }

    /**
     * Shows a notice dialog and also puts the state view into its retry state, so the user can
     * reload page 1 from there.
     */
    @Override
    public void showError(String error) {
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
        // Another screen can set this preference to request a reload. It is reset to false after
        // reloading so that the reload happens only once per request.
        boolean refreshevent = (boolean) SPUtil.get(context.getApplicationContext(), "toRefreshEvent1", false);
        if (!isRefreshPage && refreshevent) {
            page = 1;
            isClearList = true;
            showProgress();
            getPresenter().getEventRecordResult(page+"","10","cleareventrecord");
            SPUtil.putAndApply(context,"toRefreshEvent1",false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every ButterKnife-bound field, so no bound view may be used after this.
        unbinder.unbind();
    }

    /**
     * On success the message is shown and page 1 is reloaded with clearing. The progress dialog
     * shown for the delete is then dismissed by getResult.
     */
    @Override
    public void DelResult(DelResult data) {
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else {
            showToast(data.message);
            page =1;
            isClearList = true;
            getPresenter().getEventRecordResult(page+"","10","cleareventrecord");
        }
    }
}
