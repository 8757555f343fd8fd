/*
 * Shows a paged history of river patrols, loading 20 rows per request from the presenter and
 * appending each page to one list that backs the adapter. Three flags coordinate the paths:
 * isLoading blocks overlapping requests, noMoreData stops scroll-triggered paging after a short or
 * empty page, and clearList tells getResult to drop the old rows because the request was a fresh
 * start from pull-to-refresh or retry. The page counter advances only after a full page arrives,
 * so it holds the number of the next page to ask for. A footer row serves both as the load-more
 * spinner and as the end-of-list notice. Tapping the search field opens a separate search screen
 * with the same "ismy" value.
 */
package com.cylario.sdxhy.works.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.adapter.RiverwayHislistAdapter;
import com.cylario.sdxhy.works.i.IRiverwayHisView;
import com.cylario.sdxhy.works.presenter.RiverwayHisPresent;
import com.cylario.sdxhy.works.vo.DailyRecDetBean;
import com.cylario.sdxhy.works.vo.DaiylRecordReportBean;
import com.cylario.sdxhy.works.vo.RiverPhotoBean;
import com.cylario.sdxhy.works.vo.RiverwayHisBean;
import com.cylario.sdxhy.works.vo.RiverwayHisDetailBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(RiverwayHisPresent.class)
public class RiverwayHisListActivity extends BasePresentActivity<RiverwayHisPresent> implements IRiverwayHisView {
    public Context context;
    private RelativeLayout loading;
    private ProgressBar progressBar;
    private TextView more;
    private View footView;
    /**
     * Set by refresh and retry so the next result replaces mlist rather than extending it;
     * getResult clears it once used.
     */
    boolean clearList = false;
    /**
     * getResult resets this before deciding, so a refresh that brings a full page lets scrolling
     * fetch more pages again.
     */
    boolean noMoreData = false;
    /**
     * True while a page request is pending; no further page is requested until it answers.
     */
    boolean isLoading = false;

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.listView)
    ListView listview;
    @BindView(R.id.ptr)
    PtrFrameLayout ptr;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.et_search)
    EditText etSearch;
    private int page = 1;
    /**
     * Passed unchanged to every request and to the search screen; stays empty when the intent
     * lacks the extra.
     */
    private String ismy = "";
    /**
     * Holds only the latest page as returned, while mlist accumulates every page and is the list
     * the adapter shows.
     */
    private List<RiverwayHisBean.RowsBean> list;
    private List<RiverwayHisBean.RowsBean> mlist;
    RiverwayHislistAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_riverway_his_list);
        ButterKnife.bind(this);
        context = this;
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    private void initView() {
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        setPtr();
        // The footer stays in the list at all times; only its inner layout is shown or hidden to
        // signal loading or the end.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // getCount includes the footer, so with 20 rows the count is 21, and paging fires
                // when position 20, the footer, is the last visible item once scrolling stops.
                if (scrollState == SCROLL_STATE_IDLE && (view.getLastVisiblePosition() == view.getCount() - 1)) {
                    if (!noMoreData && !isLoading) {
                        loadData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
    }

    private void initData() {
        if (getIntent().hasExtra("ismy"))
            ismy = getIntent().getStringExtra("ismy");
        mlist = new ArrayList<>();
        adapter = new RiverwayHislistAdapter(context, mlist);
        listview.setAdapter(adapter);
        showProgress();
        // Set here too, so a scroll before the first answer cannot send a second request for page
        // 1.
        isLoading = true;
        getPresenter().getRiverwayHis("" + page, "20", "", ismy, "riverwayhis");

    }

    private void loadData() {
        isLoading = true;
        // Shows the footer spinner; page already holds the next page number, set by the previous
        // getResult.
        loading.setVisibility(View.VISIBLE);
        getPresenter().getRiverwayHis("" + page, "20", "", ismy, "riverwayhis");
    }

    public void setPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptr.setHeaderView(header);
        ptr.addPtrUIHandler(header);
        ptr.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Restores the footer's loading look, since an earlier end-of-list result hid the
                // spinner and changed the text, then hides the footer until the next scroll load.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                // Starting again from page 1 with clearList set makes the answer replace the rows
                // instead of appending to them.
                page = 1;
                isLoading = true;
                clearList = true;
                getPresenter().getRiverwayHis("" + page, "20", "", ismy, "riverwayhis");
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
        ptr.refreshComplete();
        loading.setVisibility(View.GONE);
    }

    @Override
    public void getResult(RiverwayHisBean data) {
        // Cleared first so any outcome, including the error statuses, lets paging resume.
        isLoading = false;
        dismissProgress();
        noMoreData = false;
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else {
            if (data.status.equals("0")) {
                DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
                tryAgain(data.message);
            } else {
                list = data.rows;
                if (clearList) {
                    clearList = false;
                    mlist.clear();
                }
                // Example: a first page of 20 rows takes the last branch and moves page to 2; a
                // second page of 7 rows lands here, so page stays 2, paging stops and the footer
                // shows the end notice without a spinner.
                if (list.size() < 20 && list.size() > 0) {
                    noMoreData = true;
                    loading.setVisibility(View.VISIBLE);
                    more.setText("没有更多内容了...");
                    progressBar.setVisibility(View.GONE);
                } else if (list.size() == 0 && mlist.size() == 0) {
                    noMoreData = true;
                } else if (list.size() == 0 && mlist.size() > 0) {
                    noMoreData = true;
                    showToast("没有更多数据了");

                    loading.setVisibility(View.VISIBLE);
                    more.setText("没有更多内容了...");
                    progressBar.setVisibility(View.GONE);
                } else {
                    noMoreData = false;
                    page++;
                }
                for (int i = 0; i < list.size(); i++) {
                    mlist.add(list.get(i));
                }
                adapter.setList(mlist);

                // Checked after the append, so it reflects the whole list and not just this page.
                if (mlist.size() == 0) {
                    multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
                    multiview.setCustomErrorString("暂无数据");
                    multiview.setCustomReTryVisible(View.GONE);
                }
            }
        }
    }

    private void tryAgain(String error) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(error);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry tap reloads from page 1 with clearList set, so rows kept from before
                // the error are replaced.
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isLoading = true;
                clearList = true;
                getPresenter().getRiverwayHis("" + page, "20", "", ismy, "riverwayhis");
            }
        });
    }


    @Override
    public void showError(String error) {
        isLoading = false;
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
        ptr.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(error);
    }

    /**
     * These view callbacks have empty bodies here, so any such results sent to this screen are
     * ignored.
     */
    @Override
    public void getRiverwayHisDetail(RiverwayHisDetailBean data) {

    }

    @Override
    public void getDailyRecord(DailyRecDetBean data) {

    }

    @Override
    public void updateBzInfo(DaiylRecordReportBean data) {

    }

    @Override
    public void queryReportPhoto(RiverPhotoBean data) {

    }

    /**
     * The search field acts only as a button: a tap opens the search screen and passes on the ismy
     * value.
     */
    @OnClick(R.id.et_search)
    public void onClick() {
        Intent xhjlintent = new Intent(context, RiverwayHisListSearchActivity.class);
        xhjlintent.putExtra("ismy", ismy);
        startActivity(xhjlintent);
    }
}
