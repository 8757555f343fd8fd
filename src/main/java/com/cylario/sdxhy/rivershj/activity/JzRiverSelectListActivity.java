/*
 * Shows a paged list of rivers for the user to pick from. Every request goes through the
 * presenter's getNearRiverList with the shared region code, coordinates, search text and page. A
 * location event fills the coordinates and region and loads page 1. Pressing Enter in the search
 * box clears them and searches by text. Pull-to-refresh and the retry button restart at page 1,
 * and scrolling to the bottom fetches the next page. Results land in getNearRiverResult, which
 * empties the list when isClearList is set, appends the page and decides from its size whether
 * more pages exist; tapping a row returns it to the caller and closes the screen.
 */
package com.cylario.sdxhy.rivershj.activity;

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
import com.cylario.sdxhy.bean.CommonBean;
import com.cylario.sdxhy.bean.locatePointBean;
import com.cylario.sdxhy.listener.IJzRiverSelectListener;
import com.cylario.sdxhy.rivershj.adapter.NearRiverSelectAdapter;
import com.cylario.sdxhy.rivershj.i.IRiversSelView;
import com.cylario.sdxhy.rivershj.presenter.JzSelPresent;
import com.cylario.sdxhy.rivershj.vo.NearRiversBean;
import com.cylario.sdxhy.rivershj.vo.SaveJzInfoResult;
import com.cylario.sdxhy.service.LocationService;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.vo.ClearRiverBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(JzSelPresent.class)
public class JzRiverSelectListActivity extends BasePresentActivity<JzSelPresent> implements IRiversSelView {
    private static final String TAG = JzRiverSelectListActivity.class.getName();
    public Context context;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lay_tosearch)
    LinearLayout layTosearch;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout ptr;

    private Unbinder unbinder;
    /**
     * Next page to request: reset to 1 on every fresh load and advanced only after a full page
     * arrives, so it always points one past the last full page shown.
     */
    private int page = 1;
    /**
     * Cleared when a page comes back short or empty, which stops scroll-triggered loads until a
     * later full page sets it again.
     */
    boolean isHasData = true;  //是否还有更多数据
    /**
     * Marks the next successful result as a fresh load, so getNearRiverResult empties mlist before
     * appending and then resets this flag.
     */
    boolean isClearList = false;
    /** True while a load-more request is waiting for its result. */
    boolean isLoading = false;
    /** True once a search has run, so a later location fix no longer replaces the list. */
    boolean isSearched = false;

    private View footView;
    private CharSequence moreText;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;
    @BindView(R.id.multiview)
    MultiStateView multiview;

    NearRiverSelectAdapter adapter;
    ClearRiverBean.ListBean listBean;

    /**
     * Holds only the latest page from the server.
     */
    private List<NearRiversBean.NearRivers> list;
    /**
     * Accumulates every row shown; it is the list handed to the adapter, so clearing or appending
     * here changes what the list view shows.
     */
    private List<NearRiversBean.NearRivers> mlist;
    /**
     * Query parameters shared by all requests, with empty meaning not set: a location event fills
     * dwxzqh, lttd and lgtd, a search empties them, and rvnm is written by search while requests
     * read the search box directly.
     */
    String  dwxzqh = "", hdbm = "", rvnm = "", lttd = "", lgtd = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_list);
        context = this;
        unbinder = ButterKnife.bind(this);
        registerEventBus(this);
        xheader.setTitle("河湖选择");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        initView();
        initAction();
        initData();
    }

    private void initView() {
        layTosearch.setVisibility(View.VISIBLE);
        setPtr();
        // The footer is inflated once and added before initData sets the adapter; it stays hidden
        // until a load starts and later shows either a spinner or the end-of-list text.
        footView = LayoutInflater.from(context).inflate(
                R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        // Keeps the footer's original label so loadData can put it back after the end-of-list text
        // replaced it.
        moreText = more.getText();
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The count includes the footer, so this is true when the footer is on screen:
                // with 20 rows plus the footer the count is 21 and the last visible position must
                // be 20.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
                    //已经滑动到底部,开始加载数据
                    if (isHasData && !isLoading) {
                        loadData();
                    }
                }
            }
            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    /**
     * Requests the current page without resetting it, so it appends the next page; isLoading stays
     * set until getNearRiverResult or showError clears it.
     */
    private void loadData() {
        isLoading = true;
        more.setText(moreText);
        progressBar.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(lttd)) {
            loading.setVisibility(View.VISIBLE);
            getPresenter().getNearRiverList(dwxzqh, "" + page, lgtd, lttd,
                    etSearch.getText().toString(), "river");
        } else {
            loading.setVisibility(View.VISIBLE);
            getPresenter().getNearRiverList(dwxzqh, "" + page, lgtd, lttd,
                    etSearch.getText().toString() , "river");
        }
    }

    private void initAction() {
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Reacting only to ACTION_DOWN keeps one Enter press from searching twice;
                // returning false still lets the EditText handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    rvnm = etSearch.getText().toString();
                    isSearched = true;
                    showProgress();
                    page = 1;
                    isClearList = true;
                    // Clearing coordinates and region makes the search match by name alone;
                    // isSearched stops a later location fix from replacing these results.
                    lttd = "";
                    lgtd = "";
                    dwxzqh = "";
                    getPresenter().getNearRiverList(dwxzqh, "" + page,
                            lgtd, lttd, etSearch.getText().toString(),"river");
                    Const.closeSoftInput(JzRiverSelectListActivity.this);
                    listBean = null;
                }
                return false;
            }
        });
    }

    private void initData() {
        LocationService.startOutLocation(context);
        mlist = new ArrayList<>();
        adapter = new NearRiverSelectAdapter(context, mlist, new IJzRiverSelectListener() {
            @Override
            public void getData(NearRiversBean.NearRivers data) {
                Intent intent = new Intent(context,JzAddActivity.class);
                intent.putExtra("data", data);
                // The caller receives result code 5 with the chosen row under the "data" extra.
                setResult(5, intent);
                finish();
            }
        });
        listview.setAdapter(adapter);
    }

    /**
     * Refresh keeps whatever location or search parameters are current and only restarts at page 1
     * with a clear.
     */
    public void setPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptr.setHeaderView(header);
        ptr.addPtrUIHandler(header);
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                isClearList = true;
                getPresenter().getNearRiverList(dwxzqh, "" + page,
                        lgtd, lttd, etSearch.getText().toString(), "river");
            }
        });
    }

    @Override
    protected void onDestroy() {
        LocationService.stopOutLocation(context);
        cancelEventBus(this);
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    /**
     * Also ends the pull-to-refresh animation, so every result and error path that calls this
     * stops the header spinner.
     */
    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        ptr.refreshComplete();
    }

    @Override
    public void getResult(SaveJzInfoResult data) {

    }

    @Override
    public void showError(String error) {
        // Clearing isLoading lets a scroll to the bottom try again; the retry button instead
        // reloads page 1 with the same parameters through loadData.
        isLoading = false;
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
        loading.setVisibility(View.GONE);
        cancelEventBus(context);
        ptr.refreshComplete();
        multiview.setCustomErrorString(error);
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomReTryVisible(View.VISIBLE);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                isClearList = true;
                loadData();
            }
        });
    }

    @Override
    public void getNearRiverResult(NearRiversBean data) {
        isLoading = false;
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status "-1" opens the exit dialog, "0" shows the server message, and any other value
        // counts as success; the failure branches leave isClearList set, so the next success still
        // clears.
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
            // A page holds at most 20 rows, so a non-empty shorter page is the last one. For 35
            // results, page 1 brings 20 and page becomes 2; page 2 brings 15, isHasData turns
            // false and page stays 2.
            if (list.size() < 20 && list.size()>0) {    //判断是否有更多数据，一页加载20条
                isHasData = false;
                loading.setVisibility(View.VISIBLE);
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);
            } else if (list.size() == 0 && mlist.size() == 0) {
                isHasData = false;
                multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
                multiview.setCustomReTryVisible(View.INVISIBLE);
                multiview.setCustomErrorString("暂无河流信息");
            } else if (list.size() == 0 && mlist.size() > 0) {
                isHasData = false;
                showToast("没有更多数据了");
                loading.setVisibility(View.VISIBLE);
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);
            } else {
                // Only a full page advances page and keeps scroll loading enabled.
                isHasData = true;
                page++;
            }
            for (int i = 0; i < list.size(); i++) {
                mlist.add(list.get(i));
            }
            adapter.setList(mlist);
        }
    }

    //接收事件
    public void onEventMainThread(CommonBean event) {
        // Location is stopped after the first fix. Unless a search already ran, eY becomes the
        // longitude, eX the latitude and the adcode is mapped to the region code, then page 1
        // loads with a clear.
        if (event instanceof locatePointBean) {
            LocationService.stopOutLocation(context);
            if (isSearched) {
                return;
            }
            lgtd = ((locatePointBean) event).eY;
            lttd = ((locatePointBean) event).eX;
            dwxzqh =  Const.get17CityCode(((locatePointBean) event).adcode);
            showProgress();
            page = 1;
            isClearList = true;
            getPresenter().getNearRiverList(dwxzqh, "" + page,
                    lgtd, lttd, etSearch.getText().toString(), "river");
        }
    }


}
