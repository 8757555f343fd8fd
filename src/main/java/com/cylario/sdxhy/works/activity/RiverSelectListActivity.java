/*
 * Lets the user pick one river or lake from a list and hand the choice back through EventBus. The
 * mode comes from the intent: with an "rvcd" extra it shows the child rivers of a parent in one
 * unpaged request, and otherwise it shows nearby rivers ten at a time, adding pages as the user
 * scrolls. Requests go to RiverSelectPresent, and results come back through the IRiverSelectView
 * callbacks getResult and getChildRiver, which fill the adapter. Each instance registers itself in
 * Const.activities, so a chain of nested child lists can be closed together once a choice is
 * confirmed.
 */
package com.cylario.sdxhy.works.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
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

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdxhy.Const;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.adapter.RiverSelectAdapter;
import com.cylario.sdxhy.works.i.IRiverSelectView;
import com.cylario.sdxhy.works.presenter.RiverSelectPresent;
import com.cylario.sdxhy.works.vo.ClearRiverBean;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(RiverSelectPresent.class)
public class RiverSelectListActivity extends BasePresentActivity<RiverSelectPresent> implements IRiverSelectView {

    private static final String TAG = RiverSelectListActivity.class.getName();
    public Context context;
    private Unbinder unbinder;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout ptr;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.lay_tosearch)
    LinearLayout layTosearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.main)
    LinearLayout main;

    /**
     * Holds only the most recent page returned by the presenter.
     */
    private List<ClearRiverBean.ListBean> list;
    /**
     * Holds every row loaded so far in the paged mode and backs the adapter; getResult appends to
     * it or clears it first.
     */
    private List<ClearRiverBean.ListBean> mlist;
    private View footView;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;

    /**
     * Number of the next page to request, starting at 1; getResult increases it only after a full
     * page of ten rows arrives.
     */
    private int page = 1;
    /**
     * Set to false once a short or empty page shows that there is nothing more to load, which
     * stops scroll paging.
     */
    boolean isHasData = true;
    /**
     * Guards against duplicate scroll requests; dismissProgress clears it on every response or
     * error.
     */
    boolean isLoadingMore = false;
    /**
     * Tells the next getResult to drop the loaded rows before adding new ones, so a refresh or
     * search replaces the list instead of extending it.
     */
    boolean isClearList = false;
    String rvcd = "";
    String hdbm = "";
    String xzqh = "";
    String rvnm = "";
    String lttd = "";
    String lgtd = "";
    String xzqhcode = "";
    String type = "";
    /**
     * The row currently checked in the adapter, or null if nothing is chosen; a new search resets
     * it to null.
     */
    ClearRiverBean.ListBean listBean;

    RiverSelectAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_list);
        context = this;
        unbinder = ButterKnife.bind(this);
        Const.activities.add(this);

        xheader.setTitle("河湖选择");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setRightText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is posted or closed until a row is checked; otherwise the user only sees
                // a toast.
                if (listBean!=null){
                    EventBus.getDefault().post(listBean);
                    // Finishes every registered instance, parent and child lists alike, so the
                    // whole selection flow closes after one confirmation.
                    for (int i = 0; i < Const.activities.size(); i++) {
                        if (Const.activities.get(i) != null) {
                            Const.activities.get(i).finish();
                        }
                    }
                }else {
                    showToast("请选择河湖");
                }

            }
        });
        initView();
        initAction();
        initData();
    }

    private void initView() {
        setPtr();

        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        // The footer stays hidden until a page is loading or the end of the data has been reached.
        loading.setVisibility(View.GONE);

        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // getCount includes the footer view, so with 10 rows the count is 11 and loading
                // starts when position 10, the footer, is the last one visible.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE &&
                        view.getLastVisiblePosition() == (view.getCount() - 1) && isHasData && !isLoadingMore) {
                    loadData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    private void loadData() {
        // Child mode has no paging, so this repeats the full child request instead of asking for
        // another page.
        if (getIntent().hasExtra("rvcd")) {
            getPresenter().getChildRiverResult(hdbm, xzqh, rvcd, rvnm, "childriver");
        } else {
            // An empty latitude means a typed search, which pages in "river" mode;
            // TextUtils.isEmpty also treats a null extra as empty. In the nearby mode, with
            // coordinates, no further page is requested and the footer is hidden.
            if (TextUtils.isEmpty(lttd)) {
                loading.setVisibility(View.VISIBLE);
                isLoadingMore = true;
                getPresenter().getRiverResult(page + "", "10", rvnm, lttd, lgtd, xzqhcode, "river");
            } else {
                loading.setVisibility(View.GONE);
            }
        }
    }

    private void initAction() {
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only on ACTION_DOWN, so one press of Enter sends a single search rather
                // than two.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    rvnm = etSearch.getText().toString();
                    showProgress();
                    page = 1;
                    isClearList = true;
                    if (getIntent().hasExtra("rvcd")) {
                        getPresenter().getChildRiverResult(hdbm, xzqh, rvcd, rvnm, "childriver");
                    } else {
                        // Clearing the coordinates moves the activity into text-search mode, so
                        // later scroll paging in loadData goes through its "river" branch.
                        lttd = "";
                        lgtd = "";
                        xzqhcode = "";
                        getPresenter().getRiverResult(page + "", "10", rvnm, lttd, lgtd, xzqhcode, "river");
                    }
                    Const.closeSoftInput(RiverSelectListActivity.this);
                    // Drops the previous selection because the rows it pointed to are about to be
                    // replaced.
                    listBean = null;
                    adapter.resetSelect();
                }
                // Returning false leaves the key event unconsumed, so other handling of the key
                // still runs.
                return false;
            }
        });
    }


    private void initData() {
        showProgress();
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        // The presence of "rvcd" decides the mode for the whole life of the activity; every other
        // request path checks the same extra again.
        if (getIntent().hasExtra("rvcd")) {
            rvcd = getIntent().getStringExtra("rvcd");
            hdbm = getIntent().getStringExtra("hdbm");
            xzqh = getIntent().getStringExtra("xzqh");
            getPresenter().getChildRiverResult(hdbm, xzqh, rvcd, rvnm, "childriver");
        } else {
            lttd = getIntent().getStringExtra("lttd");
            lgtd = getIntent().getStringExtra("lgtd");
            xzqhcode = getIntent().getStringExtra("xzqhcode");
            // The "nearnoaddress" type sends an empty region code; every other type sends the
            // region code from the intent and uses "near" mode.
            if (TextUtils.equals("nearnoaddress", type)) {
                getPresenter().getRiverResult(page + "", "10", rvnm, lttd, lgtd, "", "nearnoaddress");
            } else {
                getPresenter().getRiverResult(page + "", "10", rvnm, lttd, lgtd, xzqhcode, "near");
            }
        }

        mlist = new ArrayList<>();
        // The check listener only records the selection; the header button is what confirms it.
        adapter = new RiverSelectAdapter(context, mlist, new RiverSelectAdapter.checkListener() {
            @Override
            public void getdata(ClearRiverBean.ListBean bean) {
                listBean = bean;
            }
        }, new RiverSelectAdapter.GoChildListener() {
            @Override
            public void getdata(ClearRiverBean.ListBean bean) {
                // Opens a new instance of this activity in child mode, carrying the tapped row's
                // codes; it registers itself in Const.activities in its own onCreate.
                Intent intent = new Intent(context, RiverSelectListActivity.class);
                intent.putExtra("rvcd", bean.rvcd);
                intent.putExtra("xzqh", bean.xzqh);
                intent.putExtra("hdbm", bean.hdbm);
                startActivity(intent);
            }
        });
        listview.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        // Removes this instance from the shared registry so the confirm loop does not try to
        // finish a destroyed activity.
        if (Const.activities.contains(this)) {
            Const.activities.remove(this);
        }
        super.onDestroy();
    }

    public void setPtr() {
        PtrClassicDefaultHeader storeHouseHeader = new PtrClassicDefaultHeader(this);
        ptr.setHeaderView(storeHouseHeader);
        ptr.addPtrUIHandler(storeHouseHeader);
        // A pull-down reloads page 1 with the current name filter and coordinates, repeating the
        // request type chosen in initData; isClearList makes the reply replace the rows already
        // shown.
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                isClearList = true;
                if (getIntent().hasExtra("rvcd")) {
                    getPresenter().getChildRiverResult(hdbm, xzqh, rvcd, rvnm, "childriver");
                } else {
                    if (TextUtils.equals("nearnoaddress", type)) {
                        getPresenter().getRiverResult(page + "", "10", rvnm, lttd, lgtd, "", "nearnoaddress");
                    } else {
                        getPresenter().getRiverResult(page + "", "10", rvnm, lttd, lgtd, xzqhcode, "near");
                    }
                }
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
        // Ends any pull-to-refresh animation and releases the scroll-loading guard, so every
        // callback that calls this method re-enables paging.
        ptr.refreshComplete();
        isLoadingMore = false;
    }

    @Override
    public void getResult(ClearRiverBean data) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // A status of "-1" shows the exit dialog and "0" shows the server message; the list is
        // changed only for any other status.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            if (isClearList) {
                isClearList = false;
                mlist.clear();
            }
            list = data.list;
            // Worked cases: 7 rows mark the last page and show "no more" in the footer; 0 rows
            // with nothing loaded switch to the empty state; 0 rows after earlier pages show a
            // toast; exactly 10 rows or more leave paging on and move to the next page.
            if (list.size() < 10 && list.size() > 0) {
                isHasData = false;
                loading.setVisibility(View.VISIBLE);
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);
            } else if (list.size() == 0 && mlist.size() == 0) {
                isHasData = false;
                multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
                multiview.setCustomReTryVisible(View.INVISIBLE);
                multiview.setCustomErrorString("暂无河流信息");
            } else if ((list.size() == 0 && mlist.size() > 0)) {
                isHasData = false;
                showToast("没有更多数据了");
                loading.setVisibility(View.VISIBLE);
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);
            } else {
                isHasData = true;
                page++;
            }
            // Rows are appended after the branch above, so a last short page still appears under
            // the earlier ones.
            for (int i = 0; i < list.size(); i++) {
                mlist.add(list.get(i));
            }
            adapter.setList(mlist);
        }
    }

    @Override
    public void showError(String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
        // Also completes the refresh here, though dismissProgress has already done the same.
        ptr.refreshComplete();
    }

    @Override
    public void getChildRiver(ClearRiverBean data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            // Child results go straight to the adapter without passing through mlist or page, so
            // this list is never extended by scrolling.
            adapter.setList(data.list);
        }
    }
}
