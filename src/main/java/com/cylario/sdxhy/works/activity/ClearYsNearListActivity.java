/*
 * Shows a pull-to-refresh, paged list of events near a position passed in the launch extras, and
 * relays the outcome of the detail screen back to whoever started it. initView reads the mode and
 * coordinates from the extras and sets up the list footer, the scroll trigger and pull-to-refresh.
 * initData then sends the first request through the presenter. The presenter answers through
 * getResult or showError. setData merges each page into myList, which the adapter shares, and
 * decides from the page size and mode whether more pages may be loaded. Every request path sets
 * page and isClearList first, so setData knows whether to replace or append.
 */
package com.cylario.sdxhy.works.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.adapter.ClearEventRecordAdapter;
import com.cylario.sdxhy.works.i.IClearYsNearEventRecordView;
import com.cylario.sdxhy.works.presenter.ClearYsNearEventRecordPresent;
import com.cylario.sdxhy.works.vo.ClearRecordBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ClearYsNearEventRecordPresent.class)
public class ClearYsNearListActivity extends BasePresentActivity<ClearYsNearEventRecordPresent> implements IClearYsNearEventRecordView {

    private static final String TAG = EventRecordListActivity.class.getName();

    /**
     * Assigned to this in onCreate and used wherever a Context is needed, including inside
     * listeners.
     */
    public Context context;
    private Unbinder unbinder;
    /**
     * Next page to request, starting at 1; only setData advances it, and only after it has
     * accepted a page as full.
     */
    private int page = 1;
    ClearEventRecordAdapter adapter;
    /**
     * list holds the page just received; myList is the accumulated list handed to the adapter and
     * is cleared in place, never replaced.
     */
    private List<ClearRecordBean.ListBean> list;
    private List<ClearRecordBean.ListBean> myList;
    /**
     * Gates the scroll-to-bottom load-more; setData sets it false whenever it decides no further
     * page should be requested.
     */
    boolean isHasData = true;

    /**
     * Set before any first-page request so that setData empties myList before appending, turning
     * that response into a replacement rather than an extra page.
     */
    boolean isClearList = false;
    /**
     * While false, onResume may trigger a reload from the stored refresh flag.
     */
    boolean isRefreshPage = false;
    private View footView;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;
    /**
     * Overwritten by the "type" extra in initView; requests are sent only for "near" or
     * "nearnoaddress", so any other value leaves the list unloaded.
     */
    String type = "0";

    /**
     * Forwarded unchanged to every request together with the mode.
     */
    private String lttd="";
    private String lgtd="";
    private String rvcd="";

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.multiview)
    MultiStateView multiview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qwkc_list);
        // Binding must come before initView, which uses the bound views right away.
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
        // initView must run first because it reads type and the coordinates and creates the footer
        // views that setData later touches.
        initData();
    }

    private void initView() {
        xheader.setTitle("附近的事件");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // The extras are expected to carry type, lttd, lgtd and rvcd; each is read as a String.
        Bundle bundle = getIntent().getExtras();
        type = bundle.getString("type");
        lttd= bundle.getString("lttd");
        lgtd= bundle.getString("lgtd");
        rvcd= bundle.getString("rvcd");
        setPtr();
        // The footer is added to the list once and stays hidden until a load-more or end-of-list
        // state shows it.
        footView = LayoutInflater.from(context).inflate(
                R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);

        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // getCount includes the footer, so a last visible position of count − 1 means the
                // footer is on screen; a load is issued only when scrolling has stopped there and
                // isHasData still allows it.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && view.getLastVisiblePosition() == (view.getCount() - 1) && isHasData) {

                    // 加载更多
                    loadData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
            }
        });
    }

    private void setPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // A pull resets the footer, restarts at page 1 and marks the list for replacement;
                // dismissProgress ends the pull animation when the answer arrives.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                if (TextUtils.equals("near", type)) {
                    // The page size is always "10", and the mode string passed matches type.
                    getPresenter().getNearEventRecordResult(page + "", "10",lttd,lgtd,rvcd, "near");
                } else if (TextUtils.equals("nearnoaddress", type)) {
                    getPresenter().getNearEventRecordResult(page + "", "10",lttd,lgtd,rvcd, "nearnoaddress");
                }
            }
        });
    }

    /**
     * Uses the current page without resetting isClearList, so the response is appended to what is
     * already shown.
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        if (TextUtils.equals("near", type)) {
            getPresenter().getNearEventRecordResult(page + "", "10",lttd,lgtd,rvcd, "near");
        } else if (TextUtils.equals("nearnoaddress", type)) {
            getPresenter().getNearEventRecordResult(page + "", "10",lttd,lgtd,rvcd, "nearnoaddress");
        }

    }

    private void initData() {

        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        showProgress();
        if (TextUtils.equals("near", type)) {
            getPresenter().getNearEventRecordResult(page + "", "10",lttd,lgtd,rvcd, "near");
        } else if (TextUtils.equals("nearnoaddress", type)) {
            getPresenter().getNearEventRecordResult(page + "", "10",lttd,lgtd,rvcd, "nearnoaddress");
        }


        // Delete callbacks from the adapter are ignored; only item clicks lead anywhere.
        adapter = new ClearEventRecordAdapter(context, type, myList, new ClearEventRecordAdapter.DelListener() {
            @Override
            public void del(String id) {

            }

        }, new ClearEventRecordAdapter.OnTtemClickListener() {
            @Override
            public void onClick(String id) {
                Intent intent = new Intent(context, ClearYsNearEventDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", id);

                // Both nearby modes open the detail screen with type "1"; request code 11 brings
                // its result back to onActivityResult.
                if (TextUtils.equals("near", type) || TextUtils.equals("nearnoaddress", type)) {
                    bundle.putString("type", "1");
                }
                intent.putExtras(bundle);
                startActivityForResult(intent, 11);
            }
        });

        listview.setAdapter(adapter);

    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    /**
     * Also ends the pull-to-refresh animation, so each response path calls this whether or not a
     * pull started it.
     */
    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        storeHousePtrFrame.refreshComplete();
    }

    /**
     * Status "-1" opens the exit dialog, "0" shows the message in the error state with a retry,
     * and any other status is treated as data.
     */
    @Override
    public void getResult(final ClearRecordBean listRecordbean) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        if (listRecordbean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (listRecordbean.status.equals("0")) {
            tryAgain(listRecordbean.message);
        } else {
            setData(listRecordbean);
        }
    }

    /**
     * The retry button restarts from page 1 and replaces the list, whatever page had been reached
     * before.
     */
    private void tryAgain(String message) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(message);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                if (TextUtils.equals("near", type)) {
                    getPresenter().getNearEventRecordResult(page + "", "10",lttd,lgtd,rvcd, "near");
                } else if (TextUtils.equals("nearnoaddress", type)) {
                    getPresenter().getNearEventRecordResult(page + "", "10",lttd,lgtd,rvcd, "nearnoaddress");
                }
            }
        });
    }

    /**
     * With type "near" and a first page of 10 items, the second branch is taken because type
     * contains "near": isHasData becomes false, the footer reads as end of list and page stays 1,
     * so in both nearby modes no further page is requested after a non-empty response.
     */
    private void setData(ClearRecordBean data) {
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = data.list;
        // myList has already been emptied when isClearList was set, so an empty first page shows
        // the empty message with the retry button hidden.
        if (list.size() == 0 && myList.size() == 0) {
            isHasData = false;
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomReTryVisible(View.INVISIBLE);
            multiview.setCustomErrorString("暂无填报信息");

        } else if ((list.size() < 10 && list.size() > 0) || TextUtils.equals("1", type) || type.contains("near")) {
            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else if (list.size() == 0 && myList.size() > 0) {
            isHasData = false;
            showToast("没有更多数据了");
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else {
            // Only a page of at least 10 items in a mode without "near" leaves paging open and
            // moves page forward.
            isHasData = true;
            page++;
        }
        // Appending comes after the branch choice, so the size checks above see myList as it was
        // before this page.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }

    @Override
    public void showError(String message) {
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
        // A stored boolean under "toRefreshEvent1" asks for a reload; after acting on it the flag
        // is written back as false, so each request triggers at most one reload.
        boolean refreshevent = (boolean) SPUtil.get(context.getApplicationContext(), "toRefreshEvent1", false);
        if (!isRefreshPage) {
            if (refreshevent) {
                page = 1;
                isClearList = true;
                showProgress();
                if (TextUtils.equals("near", type)) {
                    getPresenter().getNearEventRecordResult(page + "", "10",lttd,lgtd,rvcd, "near");
                } else if (TextUtils.equals("nearnoaddress", type)) {
                    getPresenter().getNearEventRecordResult(page + "", "10",lttd,lgtd,rvcd, "nearnoaddress");
                }
                SPUtil.putAndApply(context, "toRefreshEvent1", false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the Butter Knife bindings created in onCreate.
        unbinder.unbind();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode + "" is never empty, so the branch depends only on the detail screen
        // returning an intent, and the result code itself is not checked.
        if (!TextUtils.isEmpty(resultCode + "") && data != null) {

            // Passes the id, afid, afqk and iszddc extras up to this screen's caller with result
            // code 11 and closes this screen.
            Intent intentB = new Intent(context, ClearYsReportActivity.class);
            intentB.putExtra("id", data.getStringExtra("id"));
            intentB.putExtra("afid", data.getStringExtra("afid"));
            intentB.putExtra("afqk", data.getStringExtra("afqk"));
            intentB.putExtra("iszddc", data.getStringExtra("iszddc"));
            setResult(11, intentB);
            finish();
        }

    }
}
