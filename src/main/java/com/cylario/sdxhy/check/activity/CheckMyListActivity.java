/*
 * Shows a paged list of the user's self-check records near a chosen location, fetched through the
 * presenter into a ListView with pull-to-refresh and a load-more footer. The first load waits for
 * a location event from the event bus, which also sets the area code and coordinates that every
 * later request sends. Refresh, scroll-to-end, retry, resume and map-point selection all share the
 * paging state (page, isClearList, isHasData), and setData reconciles it when getResult delivers a
 * response. Row clicks open a detail screen chosen by record type, and a row's navigation button
 * offers AMap or in-app route navigation from the located start point.
 */
package com.cylario.sdxhy.check.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.navi.model.NaviLatLng;
import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.bean.CommonBean;
import com.cylario.sdxhy.bean.locatePointBean;
import com.cylario.sdxhy.check.adapter.CheckMyRecordAdapter;
import com.cylario.sdxhy.check.i.ICheckMyRecordView;
import com.cylario.sdxhy.check.presenter.CheckMyRecordPresent;
import com.cylario.sdxhy.check.vo.CheckMyDetail;
import com.cylario.sdxhy.check.vo.CheckMyList;
import com.cylario.sdxhy.check.vo.SubmitResult;
import com.cylario.sdxhy.service.LocationService;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.LogUtil;
import com.cylario.sdxhy.util.MapUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.widget.ActionSheet;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.activity.MapPointSelectActivity;
import com.cylario.sdxhy.works.activity.RouteNaviActivity;
import com.cylario.sdxhy.works.vo.ClearRiverBean;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus supplies CheckMyRecordPresent through getPresenter(); of the ICheckMyRecordView
 * callbacks, only getResult and showError do work here, and the rest are empty.
 */
@RequiresPresenter(CheckMyRecordPresent.class)
public class CheckMyListActivity extends BasePresentActivity<CheckMyRecordPresent> implements ICheckMyRecordView {

    private static final String TAG = CheckMyListActivity.class.getName();
    private Unbinder unbinder;
    public Context context;//上下文
    CheckMyRecordAdapter adapter;
    /**
     * Rows of the most recent response only; setData copies them into myList.
     */
    private List<CheckMyList.RowsBean> list;
    /**
     * The accumulated rows shown by the adapter; only a request made with isClearList set empties
     * it, when its response arrives.
     */
    private List<CheckMyList.RowsBean> myList;
    /**
     * Next page to request, starting at 1; setData increments it only after a response with 10 or
     * more rows.
     */
    private int page = 1;
    /**
     * Gates scroll-triggered loading; setData sets it false once a response has fewer than 10
     * rows.
     */
    boolean isHasData = true;
    /**
     * Set by every first-page request so that setData clears myList before appending, letting the
     * response replace the list instead of extending it.
     */
    boolean isClearList = false;
    String xzqh = "";
    String sfxh = "";
    String rvcd = "";
    /**
     * Start coordinates come from the first location fix and serve as the origin for both
     * navigation choices.
     */
    private double start_logt;//起点经度
    private double start_latt;//起点纬度

    private String start_address = "";//起点地址
    private String sel_address = "";//选择点地址

    /**
     * Coordinates sent with every list request; null until a location fix or a map-point selection
     * sets them.
     */
    private String sel_logt;
    private String sel_latt;

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.lin_ds)
    LinearLayout linDs;
    @BindView(R.id.lin_wz)
    LinearLayout linWz;
    @BindView(R.id.tv_wz)
    TextView tvWz;
    private View footView;
    @BindView(R.id.listview)
    ListView listview;
    private TextView more;
    private RelativeLayout loading;
    private ProgressBar progressBar;

    /**
     * Area code sent with every list request, taken from the location fix's adcode or from the
     * point picker's "code" extra.
     */
    String dwxzqh = "";//定位行政区县

    /**
     * Static, so it is shared by all instances; onResume reloads page 1 when it is true and then
     * clears it.
     */
    static boolean refresh = false;
    /**
     * Lets the location event trigger the initial load only once.
     */
    boolean isfirst = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_check_list);
        // Views must be bound before initView touches them, and the bus registered before location
        // starts so the fix event is received.
        unbinder = ButterKnife.bind(this);
        context = this;
        registerEventBus(this);
        LocationService.startOutLocation(context);
        initView();
        initData();
    }

    private void initView() {
        xheader.setTitle("清违自查");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        setPtr();

        // The footer shows either a loading spinner or an end-of-list message and stays hidden
        // until a load or end state.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar); // 数据加载显示滚轮
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads more when scrolling stops with the last item visible; getCount includes
                // the footer, so with 10 rows the count is 11 and the footer at position 10 must
                // be visible.
                if (scrollState == SCROLL_STATE_IDLE) {
                    if (view.getLastVisiblePosition() == view.getCount() - 1) {
                        // A visible footer means a request is pending or the end message is
                        // showing, so no second request is sent.
                        if (isHasData && loading.getVisibility() != View.VISIBLE) {
                            loadData();
                        }

                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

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
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                // Every list request here passes the same first two arguments and tag; only page,
                // area code and coordinates vary.
                getPresenter().getListResult("", "1", "" + page, dwxzqh, sel_logt, sel_latt, "getListResult");

            }
        });
    }

    private void loadData() {
        // The visible footer marks the request as in flight, which blocks duplicate scroll loads;
        // page already points past the last loaded page.
        loading.setVisibility(View.VISIBLE);
        getPresenter().getListResult("", "1", "" + page, dwxzqh, sel_logt, sel_latt, "getListResult");
    }

    private void initData() {
        myList = new ArrayList<CheckMyList.RowsBean>();
        page = 1;
        isClearList = true;

        // Item clicks map type "1" to "5" to a detail activity, and any other type is ignored;
        // only type "4" passes an empty checkType, the others pass "1".
        adapter = new CheckMyRecordAdapter(context, myList, new CheckMyRecordAdapter.OnTtemClickListener() {
            @Override
            public void onClick(String id, String type) {
                if (TextUtils.equals("1", type)) {
                    Intent intent = new Intent(context, CheckQwDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType", "1");
                    startActivity(intent);
                } else if (TextUtils.equals("2", type)) {
                    Intent intent = new Intent(context, CheckAfDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType", "1");
                    startActivity(intent);
                } else if (TextUtils.equals("3", type)) {
                    Intent intent = new Intent(context, CheckYgDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType", "1");
                    startActivity(intent);
                } else if (TextUtils.equals("4", type)) {
                    Intent intent = new Intent(context, CheckHfDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType", "");
                    startActivity(intent);
                } else if (TextUtils.equals("5", type)) {
                    Intent intent = new Intent(context, CheckXzDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType", "1");
                    startActivity(intent);
                }

            }
        }, new CheckMyRecordAdapter.OnDhClickListener() {
            @Override
            public void onClick(String lgtd, String lttd, String addr) {
                //调用高德或应用内导航
                showAction(lttd, lgtd, addr);
            }
        }, new CheckMyRecordAdapter.OnDelClickListener() {
            @Override
            public void onClick(String id) {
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
        // Also ends the pull-to-refresh header, so whichever path started the request, the header
        // collapses.
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(CheckMyList data) {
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
     * Switches to the error view; tapping retry always reloads from page 1 and replaces the list.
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
                getPresenter().getListResult("", "1", "" + page, dwxzqh, sel_logt, sel_latt, "getListResult");
            }
        });
    }


    private void setData(CheckMyList data) {
        // Clearing only on the first response after a reset means a refresh keeps showing the old
        // rows until new ones arrive.
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = data.rows;

        // A page size of 10 is assumed: page 1 returning 10 rows advances page to 2, then page 2
        // returning 4 rows appends them, shows the end message and stops further scroll loads.
        if (list.size() < 10 && list.size() >0) {//本次没有获取完 就是没有更多了
            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else if (list.size() == 0 && myList.size() == 0) {//如果没有数据就显示提示
            isHasData = false;
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomReTryVisible(View.INVISIBLE);
            multiview.setCustomErrorString(data.message);
        } else if (list.size() == 0 && myList.size() > 0) {//本次加载没有数据，没必要再加载了
            isHasData = false;
            showToast("没有更多数据了");
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else {//正常加载
            isHasData = true;
            page++;
        }
        // Rows are appended in every branch, including the short final page.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }

    @Override
    public void getDetail(CheckMyDetail bean) {
    }

    @Override
    public void getYgDetail(CheckMyDetail data) {

    }

    @Override
    public void getDel(SubmitResult data) {

    }

    @Override
    public void getHfDetail(CheckMyDetail data) {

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
    public void getNearRiver(ClearRiverBean bean) {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        // Reloads page 1 once per set of the static flag, then clears the flag so later resumes
        // don't reload.
        super.onResume();
        if (refresh) {
            page = 1;
            isClearList = true;
            showProgress();
            getPresenter().getListResult("", "1", "" + page, dwxzqh, sel_logt, sel_latt, "getListResult");
            refresh = false;
        }
    }

    public void onEventMainThread(CommonBean bean) {
        // Only location events are handled, and only while no start address is known; a fix
        // without an address keeps the handler accepting later fixes.
        if (bean instanceof locatePointBean && TextUtils.isEmpty(start_address)) {
            // eY is parsed as the start longitude and eX as the latitude; each value is passed
            // through setNulltoIntstr before Double.valueOf.
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(((locatePointBean) bean).eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(((locatePointBean) bean).eX));
            start_address = ((locatePointBean) bean).address;
            dwxzqh = ((locatePointBean) bean).adcode;
            // The selected point starts as the located point, so requests use the fix until the
            // user picks another location.
            sel_address = start_address;
            sel_logt = start_logt + "";
            sel_latt = start_latt + "";
            tvWz.setText("当前位置：\n" + start_address);
            // Location is stopped after the first accepted event; the "retry location" click
            // restarts it.
            LocationService.stopOutLocation(context);
            if (TextUtils.isEmpty(start_address)) {
                tvWz.setText("位置信息获取失败，点击重新获取");
            } else {
                // The initial list load happens here rather than in onCreate because it needs the
                // area code and coordinates from the fix.
                if(isfirst){
                    showProgress();
                    getPresenter().getListResult("", "1", "" + page, dwxzqh, sel_logt, sel_latt, "getListResult");
                    isfirst = false;
                }

            }
        }
    }

    /**
     * Both options start from the located position, not the selected point; option 0 opens AMap if
     * installed, and option 1 opens RouteNaviActivity with start and end as NaviLatLng extras.
     */
    private void showAction(final String lttd, final String lgtd, final String endstr) {

        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");
        menuView.addItems("高德地图导航", "应用内导航");
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();//显示对话框
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0://高德地图导航
                        if (MapUtil.isGdMapInstalled()) {
                            LogUtil.printE("DDD", start_latt+ "?" + start_logt );
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address, Double.valueOf(lttd), Double.valueOf(lgtd), endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1://应用内导航
                        Intent intent = new Intent(context, RouteNaviActivity.class);
                        intent.putExtra("start", new NaviLatLng(start_latt, start_logt));
                        intent.putExtra("end", new NaviLatLng(Double.valueOf(lttd), Double.valueOf(lgtd)));
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Undoes what onCreate set up: view bindings, the event bus registration and location
        // updates.
        super.onDestroy();
        unbinder.unbind();
        cancelEventBus(this);
        LocationService.stopOutLocation(context);
    }

    @OnClick({R.id.lin_wz, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_wz:
                //重新获取或选择
                if (tvWz.getText().toString().contains("位置信息获取失败")) {
                    tvWz.setText("位置信息获取中...");
                    LocationService.startOutLocation(context);
                } else {
                    Intent point = new Intent(context, MapPointSelectActivity.class);
                    point.putExtra("clear", "clear");
                    point.putExtra("checkType", "1");
                    startActivityForResult(point, 2);
                }
                break;
            case R.id.tv_add:
                // Opens the screen for adding a new self-check report.
                openActivity(CheckMyReportActivity.class, null);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                if (data != null) {
                    sel_address = data.getStringExtra("addr");
                    sel_logt = data.getStringExtra("log");
                    sel_latt = data.getStringExtra("lat");
                    dwxzqh = data.getStringExtra("code");
                    if (!TextUtils.isEmpty(sel_address)) {
                        tvWz.setText(sel_address);
                    }
                    showProgress();
                    page = 1;
                    isClearList = true;
                    getPresenter().getListResult("", "1", "" + page, dwxzqh, sel_logt, sel_latt, "getListResult");
                }
                break;
        }

    }
}
