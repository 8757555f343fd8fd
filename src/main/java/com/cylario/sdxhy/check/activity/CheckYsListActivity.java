/*
 * Shows a paged list of check records of type "3" near a chosen location, fetched through the
 * presenter and merged into one adapter list. Startup starts location updates, and the first
 * location event that carries an address sets the start point and region code and triggers the
 * first page load. Pull-to-refresh, the retry tap, the static refresh flag checked in onResume and
 * a point picked on the map each reset page to 1 and set isClearList before requesting. Scrolling
 * to the footer requests the next page, and setData decides from the row count whether more pages
 * exist. Item taps open a detail screen chosen by record type, and the navigation tap offers
 * external or in-app routing from the first location fix.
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
 * Nucleus builds a CheckMyRecordPresent from this annotation, and each list request goes through
 * getPresenter().
 */
@RequiresPresenter(CheckMyRecordPresent.class)
public class CheckYsListActivity extends BasePresentActivity<CheckMyRecordPresent> implements ICheckMyRecordView {

    private static final String TAG = CheckYsListActivity.class.getName();
    /**
     * Static, so it is shared by every instance; when it is true on resume, page 1 is reloaded
     * with a spinner and the flag is cleared.
     */
    public static boolean refresh = false;
    private Unbinder unbinder;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_wz)
    TextView tvWz;
    @BindView(R.id.lin_wz)
    LinearLayout linWz;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Next page number to request; only setData advances it, and only after a page of 10 or more
     * rows.
     */
    private int page = 1;
    public Context context;
    /**
     * Cleared by setData after a short or empty page, which stops footer-triggered loads until a
     * later full page sets it again.
     */
    boolean isHasData = true;
    /**
     * Set before each page-1 request so setData empties myList before appending, instead of adding
     * the new rows to the old ones.
     */
    boolean isClearList = false;
    CheckMyRecordAdapter adapter;
    @BindView(R.id.lin_ds)
    LinearLayout linDs;
    /**
     * Coordinates sent with every request; they stay null until the first location event or a map
     * pick fills them.
     */
    private String sel_latt;
    private String sel_logt;

    @BindView(R.id.multiview)
    MultiStateView multiview;
    private View footView;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_check_list);
        unbinder = ButterKnife.bind(this);
        context = this;
        registerEventBus(this);
        LocationService.startOutLocation(context);
        initView();
        initData();
    }

    private void initView() {
        xheader.setTitle("清违验收");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        tvAdd.setVisibility(View.GONE);
        setPtr();
        // The footer serves as both the load-more indicator and, through its visibility, a marker
        // that a request is in flight.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        //设置滑动停止的监听
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Only the idle state is checked. getCount includes the footer, so the test passes
                // when the footer itself is the last visible row.
                switch (scrollState) {
                    // 当不滚动时
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        // 判断是否滚动到底部
                        if (view.getLastVisiblePosition() == view.getCount() - 1) {
                            //加载更多功能的代码
                            if (isHasData && loading.getVisibility() != View.VISIBLE) {
                                loadData();
                            }
                        }
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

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
                // Restores the footer to its loading look in case an earlier "no more" state left
                // the spinner hidden and the end text showing.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);

                page = 1;
                isClearList = true;
                // Uses the same arguments as every list call here: an empty first value, type "3",
                // the page, the region code, longitude, latitude and the tag.
                getPresenter().getListResult("", "3", page + "", dwxzqh, sel_logt, sel_latt, "getListResult");

            }
        });
    }

    /**
     * Requests the current page, which setData has already advanced. The footer shown here blocks
     * further scroll loads until getResult or showError hides it.
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        getPresenter().getListResult("", "3", page + "", dwxzqh, sel_logt, sel_latt, "getListResult");
    }

    private List<CheckMyList.RowsBean> list;
    private List<CheckMyList.RowsBean> myList;
    String xzqh = "";
    String sfxh = "";
    String rvcd = "";
    private void initData() {
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;

        // The adapter keeps myList, the same list setData fills, so clearing and appending it
        // changes what the adapter shows.
        adapter = new CheckMyRecordAdapter(context, myList, new CheckMyRecordAdapter.OnTtemClickListener() {
            @Override
            public void onClick(String id, String type) {
                // Each type from "1" to "5" opens its own detail screen. Type "4" passes an empty
                // checkType where the others pass "3", and any other type does nothing.
                if (TextUtils.equals("1", type)) {
                    Intent intent = new Intent(context, CheckQwDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType", "3");
                    startActivity(intent);
                } else if (TextUtils.equals("2", type)) {
                    Intent intent = new Intent(context, CheckAfDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType", "3");
                    startActivity(intent);
                } else if (TextUtils.equals("3", type)) {
                    Intent intent = new Intent(context, CheckYgDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType", "3");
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
                    intent.putExtra("checkType", "3");
                    startActivity(intent);
                }
            }
        }, new CheckMyRecordAdapter.OnDhClickListener() {
            @Override
            public void onClick(String lgtd, String lttd, String addr) {
                // The adapter delivers longitude first, but showAction takes latitude first, so
                // the order is swapped here.
                showAction(lttd, lgtd, addr);
            }
        }, new CheckMyRecordAdapter.OnDelClickListener() {
            @Override
            public void onClick(String id) {

            }
        });
        adapter.setVisTab(false);
        listview.setAdapter(adapter);
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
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
     * Switches to the error view. Its retry tap returns to content, shows the spinner and reloads
     * page 1 with clearing enabled.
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
                getPresenter().getListResult("", "3", page + "", dwxzqh, sel_logt, sel_latt, "getListResult");

            }
        });
    }

    /**
     * Example: page 1 returns 10 rows, so isHasData stays true and page becomes 2. Page 2 then
     * returns 4 rows, so the footer shows the end text, page stays 2 and myList holds 14 rows. The
     * rows are appended in every branch.
     */
    private void setData(CheckMyList data) {
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }

        list = data.rows;


        // Between 1 and 9 rows means this was the last page: the footer stays visible with the end
        // text and no spinner.
        if (list.size() < 10 && list.size() > 0) {
            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else if (list.size() == 0 && myList.size() == 0) {
            isHasData = false;
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomReTryVisible(4);
            multiview.setCustomErrorString(data.message);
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
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }

    @Override
    public void getDetail(CheckMyDetail data) {

    }

    @Override
    public void getYgDetail(CheckMyDetail data) {

    }

    @Override
    public void getHfDetail(CheckMyDetail data) {

    }

    @Override
    public void getDel(SubmitResult data) {

    }

    @Override
    public void showError(String error) {
        dismissProgress();

        DialogUtil.showNoticeDialog(context, "出错了", error, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(error);
    }

    @Override
    public void getNearRiver(ClearRiverBean data) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets another screen force a fresh page-1 load by setting the static flag before this
        // activity comes back to the front.
        if (refresh) {
            page = 1;
            isClearList = true;
            showProgress();
            getPresenter().getListResult("", "3", page + "", dwxzqh, sel_logt, sel_latt, "getListResult");
            refresh = false;
        }
    }

    private String start_address = "";
    private double start_logt = 0;
    private double start_latt = 0;
    String dwxzqh = "";

    /**
     * Only events arriving while start_address is empty are used, so the first fix with an address
     * sets the start point once and later events are ignored. eY is stored as longitude and eX as
     * latitude, each passed through StringUtil.setNulltoIntstr before parsing.
     */
    public void onEventMainThread(CommonBean event) {
        if (event instanceof locatePointBean) {
            if (TextUtils.isEmpty(start_address)) {
                start_logt = Double.valueOf(StringUtil.setNulltoIntstr(((locatePointBean) event).eY));
                start_latt = Double.valueOf(StringUtil.setNulltoIntstr(((locatePointBean) event).eX));
                start_address = ((locatePointBean) event).address;
                // The region code from the fix becomes dwxzqh, which every later list request
                // sends until a map pick replaces it.
                dwxzqh = ((locatePointBean) event).adcode;
                sel_address = start_address;
                sel_logt = start_logt + "";
                sel_latt = start_latt + "";
                tvWz.setText("当前位置：\n" + start_address);
                // Updates stop even when the address is empty; the failure text then lets a tap on
                // lin_wz restart them, and since start_address is still empty the next event is
                // used.
                LocationService.stopOutLocation(context);
                if (TextUtils.isEmpty(start_address)) {
                    tvWz.setText("位置信息获取失败，点击重新获取");
                } else {
                    // Ensures the location fix triggers the list load only the first time; later
                    // reloads come from refresh, retry or a map pick.
                    if (isfirst) {
                        showProgress();
                        getPresenter().getListResult("", "3", page + "", dwxzqh, sel_logt, sel_latt, "getListResult");
                        isfirst = false;
                    }

                }
            }


        }
    }

    boolean isfirst = true;

    /**
     * The theme is set before the sheet is built. Both choices route from the first location fix,
     * not from a point picked on the map.
     */
    private void showAction(String lttd, String lgtd, String endstr) {
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");
        menuView.addItems("高德地图导航", "应用内导航");

        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {


                    case 0:

                        if (MapUtil.isGdMapInstalled()) {
                            LogUtil.printE("DDD", start_latt + "?" + start_logt);
                            // Passes the start point and address from the location fix and the
                            // tapped record's coordinates and address to the external app.
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address, Double.valueOf(lttd), Double.valueOf(lgtd), endstr);
                        } else {

                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }


                        break;

                    case 1:

                        Intent intent = new Intent(context, RouteNaviActivity.class);
                        // Start and end are passed as NaviLatLng extras, with latitude before
                        // longitude, to the in-app route screen.
                        intent.putExtra("start", new NaviLatLng(start_latt, start_logt));
                        intent.putExtra("end", new NaviLatLng(Double.valueOf(lttd), Double.valueOf(lgtd)));
                        startActivity(intent);

                        break;
                }

            }
        });
    }

    /**
     * Releases the view bindings and the event bus registration, and stops location updates if
     * they are still running.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        cancelEventBus(this);
        LocationService.stopOutLocation(context);
    }

    private String sel_address = "";

    @OnClick({R.id.lin_wz, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.lin_wz:
                // The failure text is the only signal of a failed fix. In that case location
                // restarts; otherwise the map picker opens with request code 2.
                if (tvWz.getText().toString().contains("位置信息获取失败")) {

                    tvWz.setText("位置信息获取中...");
                    LocationService.startOutLocation(context);
                } else {
                    Intent point = new Intent(context, MapPointSelectActivity.class);
                    point.putExtra("clear", "clear");
                    point.putExtra("checkType", "3");
                    startActivityForResult(point, 2);
                }

                break;
            case R.id.tv_add:
                // tv_add is hidden in initView, so this branch runs only if something makes it
                // visible.
                openActivity(CheckMyReportActivity.class, null);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 2 is the map picker. The result code is not checked, so any returned
            // Intent replaces the address, coordinates and region code, and page 1 is reloaded.
            case 2:
                if (data != null) {
                    sel_address = data.getStringExtra("addr");
                    sel_logt = data.getStringExtra("log");
                    sel_latt = data.getStringExtra("lat");
                    dwxzqh = data.getStringExtra("code");
                    // An empty picked address leaves the previous label in place, but the new
                    // coordinates are still used for the reload.
                    if (!TextUtils.isEmpty(sel_address)) {
                        tvWz.setText(sel_address);
                    }
                    showProgress();
                    page = 1;
                    isClearList = true;
                    getPresenter().getListResult("", "3", page + "", dwxzqh, sel_logt, sel_latt, "getListResult");

                }
                break;
        }
    }
}
