/*
 * Shows a selectable list of rivers and lakes, fetched through RiverSelectPresent, and opens
 * RiverwayInspectionXcActivity for the tapped item. initData starts a location request, and the
 * location event in onEventMainThread then sends the first near-by query with the fix's
 * coordinates and region code. An Enter-key search, a pull to refresh and scrolling to the footer
 * also call the presenter. Results come back through the IRiverSelectView callbacks, where
 * getResult either resets or appends to mlist. The fields page, isClearList and isHasData are
 * shared by these paths: callers set page and isClearList before a request, and getResult advances
 * page and sets isHasData from the reply size.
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
import com.cylario.sdxhy.bean.CommonBean;
import com.cylario.sdxhy.bean.RiverListActiviyBean;
import com.cylario.sdxhy.bean.locatePointBean;
import com.cylario.sdxhy.service.LocationService;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.LogUtil;
import com.cylario.sdxhy.util.UIUtils;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.adapter.RiverSelectCcAdapter;
import com.cylario.sdxhy.works.i.IRiverSelectView;
import com.cylario.sdxhy.works.presenter.RiverSelectPresent;
import com.cylario.sdxhy.works.vo.ClearRiverBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(RiverSelectPresent.class)
public class RiverSelectListCcActivity extends BasePresentActivity<RiverSelectPresent> implements IRiverSelectView {
    private static final String TAG = RiverSelectListCcActivity.class.getName();
    private View footView;
    private TextView more;
    private RelativeLayout loading;
    private ProgressBar progressBar;
    /**
     * 1-based page number sent with paged requests; every fresh query resets it to 1, and
     * getResult increments it only after a full page of 10 rows.
     */
    private int page = 1;
    /**
     * getResult clears this once a reply has fewer than 10 rows, which stops the scroll listener
     * from asking for more pages.
     */
    boolean isHasData = true;
    /**
     * Set before a fresh query so that getResult empties mlist before appending the reply, instead
     * of adding to the previous rows.
     */
    boolean isClearList = false;
    public Context context;
    private Unbinder unbinder;
    private List<ClearRiverBean.ListBean> mlist;
    /**
     * rvcd, hdbm and xzqh are filled from intent extras in initData when the screen is launched
     * for a parent river, and are passed to every child-river query.
     */
    String rvcd = "";
    String hdbm = "";
    String xzqh = "";
    String rvnm = "";
    /**
     * Latitude and longitude from the last location event, sent with near queries; an empty lttd
     * is the condition that lets loadData fetch further pages.
     */
    String lttd = "";
    String lgtd = "";
    String xzqhcode = "";
    /**
     * Picks the query mode in onRefreshBegin and onEventMainThread: "nearnoaddress" sends an empty
     * region code, and any other value sends xzqhcode with mode "near".
     */
    String type = "near";
    RiverSelectCcAdapter adapter;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.lay_tosearch)
    LinearLayout layTosearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout ptr;
    ClearRiverBean.ListBean listBean;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    private List<ClearRiverBean.ListBean> list;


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

        setPtr();
        // The footer row holds both the loading spinner and the end-of-list text, and it is added
        // before initData sets the adapter.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);

        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Fires when scrolling stops with the last row in view; because the footer counts
                // in getCount, that last row is the footer. The visible footer also works as an
                // in-flight guard: loadData shows it and getResult or showError hide it, so a
                // second page is not requested while one is pending.
                if (i == SCROLL_STATE_IDLE && absListView.getLastVisiblePosition() == absListView.getCount() - 1 && isHasData
                        && loading.getVisibility() != View.VISIBLE) {
                    loadData();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
    }

    private void loadData() {
        // Only queries without coordinates are paged; once a location fix has set lttd, the footer
        // is hidden and no request is made. Enter-key searches clear lttd, so their results can be
        // paged, for example page 2 with size 10 after a full first page.
        if (TextUtils.isEmpty(lttd)) {

            loading.setVisibility(View.VISIBLE);
            getPresenter().getRiverResult(page + "", "10", rvnm, lttd, lgtd, xzqhcode, "river");
        } else {
            loading.setVisibility(View.GONE);
        }
    }

    private void initAction() {
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so one key press starts one search; returning false
                // lets the EditText handle the key as well.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    rvnm = etSearch.getText().toString();
                    showProgress();
                    page = 1;
                    isClearList = true;

                    // Under a parent river the search stays within its child rivers. Otherwise the
                    // coordinates and region are cleared, making this a plain name query with mode
                    // "river" that loadData can then page.
                    if (getIntent().hasExtra("rvcd")) {
                        getPresenter().getChildRiverResult(hdbm, xzqh, rvcd, rvnm, "childriver");
                    } else {
                        lttd = "";
                        lgtd = "";
                        xzqhcode = "";
                        getPresenter().getRiverResult(page + "", "10", rvnm, lttd, lgtd, xzqhcode, "river");
                    }


                    Const.closeSoftInput(RiverSelectListCcActivity.this);
                    listBean = null;
                }
                return false;
            }
        });

    }

    private void initData() {
        // The first list load is triggered by the location event in onEventMainThread, not from
        // this method. A river code extra, with its reach and region, scopes the search to its
        // child rivers.
        if (getIntent().hasExtra("rvcd")) {
            rvcd = getIntent().getStringExtra("rvcd");
            hdbm = getIntent().getStringExtra("hdbm");
            xzqh = getIntent().getStringExtra("xzqh");
        }
        LocationService.startOutLocation(context);
        mlist = new ArrayList<>();
        adapter = new RiverSelectCcAdapter(context, mlist, new RiverSelectCcAdapter.OnItemClickListener() {
            @Override
            public void onClick(String title, String hdmc, String rvcode, String hdbm, String length, String rvnm, String cityid, String areaid, String townid, String villid, String riverlx) {

                // A non-empty Const.rvReachCode marks a reach already under inspection. Only an
                // item with that same reach code opens the inspection screen, and any other item
                // shows a toast asking the user to end the current patrol. With no code set, any
                // item opens it.
                if (!TextUtils.isEmpty(Const.rvReachCode)) {
                    if (!Const.rvReachCode.equals(hdbm)) {
                        UIUtils.showToast(context, "请结束当前的巡河任务");
                    } else {
                        Intent intent = new Intent(context, RiverwayInspectionXcActivity.class);
                        Bundle bundle = new Bundle();

                        bundle.putString("title", title);
                        bundle.putString("hdmc", hdmc);
                        bundle.putString("hdbm", hdbm + "");
                        bundle.putString("rvcode", rvcode + "");

                        bundle.putString("rvlength", length + "");
                        // The region code comes from this activity's located region, not from the
                        // tapped item.
                        bundle.putString("xzqhcode", xzqhcode + "");

                        bundle.putString("rvnm", rvnm + "");
                        bundle.putString("cityid", cityid + "");
                        bundle.putString("areaid", areaid + "");
                        bundle.putString("townid", townid + "");
                        bundle.putString("villid", villid + "");

                        bundle.putString("riverlx", riverlx + "");
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(context, RiverwayInspectionXcActivity.class);
                    Bundle bundle = new Bundle();

                    bundle.putString("title", title);
                    bundle.putString("hdmc", hdmc);
                    bundle.putString("rvcode", rvcode + "");
                    bundle.putString("hdbm", hdbm + "");

                    bundle.putString("rvlength", length + "");
                    bundle.putString("xzqhcode", xzqhcode + "");
                    bundle.putString("rvnm", rvnm + "");
                    bundle.putString("cityid", cityid + "");
                    bundle.putString("areaid", areaid + "");
                    bundle.putString("townid", townid + "");
                    bundle.putString("villid", villid + "");
                    bundle.putString("riverlx", riverlx + "");
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }


            }
        });

        listview.setAdapter(adapter);
    }

    public void setPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptr.setHeaderView(header);
        ptr.addPtrUIHandler(header);
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh reloads from page 1 and replaces the rows; unlike the Enter search, it
                // keeps the located coordinates.
                page = 1;
                isClearList = true;
                if (getIntent().hasExtra("rvcd")) {
                    getPresenter().getChildRiverResult(hdbm, xzqh, rvcd, rvnm, "childriver");
                } else {
                    if (TextUtils.equals("nearnoaddress",type)){
                        getPresenter().getRiverResult(page + "", "10", rvnm, lttd, lgtd, "", "nearnoaddress");
                    }else {
                        getPresenter().getRiverResult(page + "", "10", rvnm, lttd, lgtd, xzqhcode, "near");
                    }
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        unbinder.unbind();
        // Stops location here as well, because onEventMainThread only stops it after a fix has
        // arrived.
        LocationService.stopOutLocation(context);
        cancelEventBus(this);
        super.onDestroy();
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Also ends the pull-to-refresh animation, so every path that hides the dialog releases
        // the refresh header too.
        ptr.refreshComplete();
    }

    @Override
    public void getResult(ClearRiverBean data) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status "-1" shows the exit dialog and "0" shows the server message; any other status is
        // treated as data.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            // The reset happens here rather than when the request is sent, so the old rows stay on
            // screen until the new ones arrive.
            if (isClearList) {
                isClearList = false;
                mlist.clear();
            }
            list = data.list;
            // The page size is 10. With 7 rows this is the last page: the footer shows the no-more
            // text and page stays. 0 rows on an empty list shows the empty state, and 0 rows after
            // earlier pages shows a toast. 10 or more rows advance page, so page 1 with 10 rows
            // makes the next request page 2.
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
            } else if (list.size() == 0 && mlist.size() > 0) {
                isHasData = false;
                showToast("没有更多数据了");
                loading.setVisibility(View.VISIBLE);
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);
            } else {
                isHasData = true;
                page++;
            }
            // Rows are appended in every branch, including a last partial page.
            for (int i = 0; i < list.size(); i++) {
                mlist.add(list.get(i));
            }
            adapter.setList(mlist);
        }

    }

    @Override
    public void showError(String error) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
        ptr.refreshComplete();
    }

    @Override
    public void getChildRiver(ClearRiverBean data) {

    }

    /**
     * Receives events posted on the event bus registered in onCreate. A location fix starts the
     * first near query, and a RiverListActiviyBean closes this screen.
     */
    public void onEventMainThread(CommonBean event) {
        LogUtil.printI("onEventMainThread", "report反馈");
        if (event instanceof locatePointBean) {
            // eX is taken as latitude and eY as longitude.
            lgtd = ((locatePointBean) event).eY;
            lttd = ((locatePointBean) event).eX;
            Const.getCityCode(context, ((locatePointBean) event).xzqhcode);
            showProgress();
            // The near query restarts at page 1 and replaces the current rows.
            page = 1;
            isClearList = true;
            xzqhcode = Const.get17CityCode(((locatePointBean) event).adcode);
            if (TextUtils.equals("nearnoaddress",type)){
                getPresenter().getRiverResult(page + "", "10", rvnm, lttd, lgtd, "", "nearnoaddress");
            }else {
                getPresenter().getRiverResult(page + "", "10", rvnm, lttd, lgtd, xzqhcode, "near");
            }

            // Stops the location updates started in initData once a fix has been used for the
            // query.
            LocationService.stopOutLocation(context);
        } else if (event instanceof RiverListActiviyBean) {
            finish();
        }
    }
}
