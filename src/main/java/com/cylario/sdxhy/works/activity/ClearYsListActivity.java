/*
 * Shows a paged list of records that the presenter fetches ten at a time, with pull-to-refresh and
 * scroll-to-bottom loading. Every request goes through getPresenter().getEventRecordResult, and
 * the answer comes back in getResult, or in showError on failure. getResult picks a path by
 * status, and on success setData merges the page into myList, the list the adapter shows. Before
 * any full reload, page is set to 1 and isClearList to true, so the next result replaces the list
 * instead of adding to it. Deleting asks for confirmation, calls the presenter, and DelResult then
 * reloads from page 1.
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

import com.android.mylibrary.utils.SPUtil;
import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.listener.ITipDialogListener;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.adapter.ClearYsEventRecordAdapter;
import com.cylario.sdxhy.works.i.IClearYsEventRecordView;
import com.cylario.sdxhy.works.presenter.ClearYsRecordPresent;
import com.cylario.sdxhy.works.vo.DelResult;
import com.cylario.sdxhy.works.vo.YsRecordBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * The nucleus factory reads this annotation to build the ClearYsRecordPresent that getPresenter()
 * returns.
 */
@RequiresPresenter(ClearYsRecordPresent.class)
public class ClearYsListActivity extends BasePresentActivity<ClearYsRecordPresent> implements IClearYsEventRecordView {
    private static final String TAG = EventRecordListActivity.class.getName();
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.main)
    LinearLayout main;
    /**
     * Set to this activity in onCreate before initView runs, because the dialogs, inflater and
     * adapter below all take it.
     */
    public Context context;
    private Unbinder unbinder;
    /**
     * The footer row and its parts act as both the load-more spinner and the end-of-list notice.
     */
    private View footView;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;
    /**
     * Holds only the most recent page from the server; myList holds every item shown so far.
     */
    private List<YsRecordBean.ListBean> list;
    ClearYsEventRecordAdapter adapter;
    /**
     * The next page number to request; only setData moves it forward, and only when a page holds
     * ten or more items.
     */
    private int page = 1;
    /**
     * Goes false once a short or empty page arrives, which stops further scroll-triggered loads
     * until a reload sets it again.
     */
    boolean isHasData = true;
    boolean isClearList = false;
    boolean isRefreshPage = false;
    String type = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clearviolation_list);
        // Binding must happen before initView, since initView uses xheader, listview and
        // storeHousePtrFrame at once.
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
        initData();
    }

    private void initView() {
        xheader.setTitle("验收历史");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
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
                // getCount includes the footer, so this is true when the list stops scrolling with
                // the footer on screen.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
                    // A visible footer means a request is already running or the end notice is
                    // showing, so no second request is sent.
                    if (isHasData && loading.getVisibility() != View.VISIBLE) {
                        loadData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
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
                //刷新代码
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                // The arguments are the page number as text, a page size of "10", and an action
                // string; the ten must match the size check in setData.
                getPresenter().getEventRecordResult(page + "", "10", "cleareventrecord");
            }
        });
    }

    private void loadData() {
        // The footer stays visible until getResult or showError hides it, which blocks duplicate
        // loads meanwhile.
        loading.setVisibility(View.VISIBLE);
        getPresenter().getEventRecordResult(page + "", "10", "cleareventrecord");
    }

    private List<YsRecordBean.ListBean> myList;

    private void initData() {
        // The adapter gets this same list, and setData fills it and passes it back through
        // setList.
        myList = new ArrayList<YsRecordBean.ListBean>();
        page = 1;
        isClearList = true;
        showProgress();
        getPresenter().getEventRecordResult(page + "", "10", "cleareventrecord");

        adapter = new ClearYsEventRecordAdapter(context, type, myList, new ClearYsEventRecordAdapter.DelListener() {
            @Override
            public void del(final String id) {
                DialogUtil.showSelectDialog(context, "提示",
                        "确定删除本次填报记录？", new ITipDialogListener() {
                            @Override
                            public void confirm(View v) {
                                // The Handler is created on the UI thread in a click callback, so
                                // the delete request runs on that thread 200 ms after the confirm.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        showProgress();
                                        // The answer arrives in DelResult. The progress dialog
                                        // shown here stays open until the reload it starts reaches
                                        // getResult or showError.
                                        getPresenter().delEventRecordResult(id, "del");
                                    }
                                }, 200);
                            }

                            @Override
                            public void cancle(View v) {
                            }
                        });
            }
        }, new ClearYsEventRecordAdapter.OnTtemClickListener() {
            @Override
            public void onClick(String id) {
                // The detail screen gets the record id under the key "id".
                Intent intent = new Intent(context, ClearYsEventDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        listview.setAdapter(adapter);
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Every result path calls this, so the pull-to-refresh header always closes, whether the
        // request was a pull, a scroll load or a retry.
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(YsRecordBean data) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        // Resets any earlier error overlay before the status check decides whether a new one is
        // needed.
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // "-1" shows the exit dialog, "0" shows an error overlay with retry, and any other status
        // is treated as success.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            tryAgain(data.message);
        } else {
            setData(data);
        }
    }

    private void tryAgain(String error) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(error);
        // Tapping retry starts a full reload, clearing the list and asking for page 1 again.
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getEventRecordResult(page + "", "10", "cleareventrecord");
            }
        });
    }

    private void setData(YsRecordBean data) {
        // The flag is cleared at once, so later pages of the same load are added to the list
        // instead of replacing it.
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = data.list;
        // Example: page 1 returns 10 items, so the else branch moves page to 2. Page 2 returns 3
        // items, so the end footer shows and page stays 2.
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

        // Items are added in every branch, so a short last page is still shown.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }

    @Override
    public void showError(String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        // After the notice dialog, the content is replaced by an error overlay with retry, even if
        // earlier pages had loaded.
        tryAgain(error);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A stored flag, false by default, that requests a full reload when this screen resumes.
        boolean refreshevent = (boolean) SPUtil.get(context.getApplicationContext(),
                "toRefreshEvent1", false);
        if (!isRefreshPage && refreshevent) {
            page = 1;
            isClearList = true;
            showProgress();
            getPresenter().getEventRecordResult(page + "", "10", "cleareventrecord");
            // Setting the flag back to false means the reload happens once per time it is set.
            SPUtil.putAndApply(context, "toRefreshEvent1", false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void DelResult(DelResult data) {
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Any status except "-1" counts as done: the server message is shown as a toast, and the
        // list reloads from page 1 so the deleted row disappears.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else {
            showToast(data.message);
            page = 1;
            isClearList = true;
            getPresenter().getEventRecordResult(page + "", "10", "cleareventrecord");
        }
    }
}
