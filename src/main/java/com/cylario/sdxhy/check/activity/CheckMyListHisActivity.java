/*
 * Shows a paged history list of self-check records, with pull-to-refresh, scroll-to-end loading, a
 * per-type detail screen, navigation to a record's location and deletion. Every list request goes
 * through the presenter and comes back to getResult or showError, and getResult hands successful
 * pages to setData. The fields page, isClearList and isHasData are shared by the first load,
 * refresh, load-more, retry and map-pick paths, and setData reads them to decide whether to
 * replace or append rows. An event-bus location fix, kept only once, is the start point for
 * navigation.
 */
package com.cylario.sdxhy.check.activity;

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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.navi.model.NaviLatLng;
import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.check.adapter.CheckMyRecordAdapter;
import com.cylario.sdxhy.check.i.ICheckMyRecordView;
import com.cylario.sdxhy.check.presenter.CheckMyRecordPresent;
import com.cylario.sdxhy.check.vo.CheckMyDetail;
import com.cylario.sdxhy.check.vo.CheckMyList;
import com.cylario.sdxhy.check.vo.SubmitResult;
import com.cylario.sdxhy.listener.ITipdelDialogListener;
import com.cylario.sdxhy.service.LocationService;
import com.cylario.sdxhy.bean.CommonBean;
import com.cylario.sdxhy.bean.locatePointBean;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.LogUtil;
import com.cylario.sdxhy.util.MapUtil;
import com.cylario.sdxhy.widget.ActionSheet;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.activity.MapPointSelectActivity;
import com.cylario.sdxhy.works.activity.RouteNaviActivity;
import com.cylario.sdxhy.works.vo.ClearRiverBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * The annotation tells the nucleus base class which presenter to create; getPresenter() returns
 * that instance for every request below.
 */
@RequiresPresenter(CheckMyRecordPresent.class)
public class CheckMyListHisActivity extends BasePresentActivity<CheckMyRecordPresent> implements ICheckMyRecordView {
    private static final String TAG = CheckMyListHisActivity.class.getName();
    @BindView(R.id.tv_wz)
    TextView tvWz;

    @BindView(R.id.tv_add)
    TextView tvAdd;

    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.xheader)
    XHeader xheader;


    CheckMyRecordAdapter adapter;
    /**
     * Next page to request. Only setData increments it, and only after a page of 10 or more rows;
     * refresh, retry and a map pick reset it to 1.
     */
    private int page = 1;

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;

    // 是否还有下一页数据可加载
    boolean isHasData = true;
    // 刷新，清空当前数据，从第一页开始，重新加载数据
    boolean isClearList = false;
    public Context context;
    /**
     * Holds just the last page returned, while myList below accumulates every shown row and is the
     * list the adapter draws.
     */
    private List<CheckMyList.RowsBean> list;
    private View footView;
    private TextView more;
    private RelativeLayout loading;
    private ProgressBar progressBar;
    private Unbinder unbinder;
    @BindView(R.id.lin_wz)
    LinearLayout linWz;
    @BindView(R.id.main)
    LinearLayout main;
    private List<CheckMyList.RowsBean> myList;
    String xzqh = "";
    String sfxh = "";
    String rvcd = "";
    /**
     * A value of 0 in both start coordinates means no fix has arrived yet; showAction and
     * onEventMainThread both test for that pair.
     */
    private double start_latt;
    private double start_logt;
    private String start_address = "";

    /**
     * These stay empty until the map picker returns, and they are sent as the location filter on
     * every list request.
     */
    private String sel_latt = "";
    private String sel_logt = "";
    private String sel_address = "";
    /**
     * Region code from the map picker, passed with the coordinates on each list request.
     */
    String dwxzqh = "";
    boolean isfirst = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_check_list);
        unbinder = ButterKnife.bind(this);
        context = this;
        // The first fix is where navigation starts from.
        registerEventBus(this);
        // Registering on the event bus first lets onEventMainThread receive the fix this call
        // produces.
        LocationService.startOutLocation(context);
        // initView adds the list footer before initData sets the adapter; on older Android
        // versions, adding a footer after setAdapter throws.
        initView();
        initData();
    }

    private void initView() {
        xheader.setTitle("自查历史");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // The history screen hides the location bar and the add button, although their click
        // handler remains bound.
        linWz.setVisibility(View.GONE);
        tvAdd.setVisibility(View.GONE);
        setPtr();
        // The footer row serves both as the load-more spinner and as the "no more content" notice
        // that setData switches it to.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // getCount includes the footer, so with 10 rows the count is 11 and the trigger
                // fires when position 10, the footer, is the last visible item after scrolling
                // stops.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && absListView.getLastVisiblePosition() == (absListView.getCount() - 1)) {
                    // A visible footer means a request is already running, so this check prevents
                    // duplicate page loads; after the last page, isHasData blocks loading instead.
                    if (isHasData && loading.getVisibility() != View.VISIBLE) {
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
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resets the footer from a possible "no more" state so it looks right for the next
                // load-more, then asks for page 1 with clearing on.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                // The arguments are the fixed "4", the page, the region, the longitude, the
                // latitude and a tag; the response arrives in getResult or showError.
                getPresenter().getListResult("", "4", page + "", dwxzqh, sel_logt, sel_latt, "getListHisResult");
            }

        });
    }

    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        // No clearing here, because setData already advanced page to the next unseen page after
        // the previous response.
        getPresenter().getListResult("", "4", page + "", dwxzqh, sel_logt, sel_latt, "getListHisResult");
    }

    private void initData() {
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        // The adapter gets myList itself; later setList calls pass the same instance after it has
        // been changed in place.
        adapter = new CheckMyRecordAdapter(context, myList, new CheckMyRecordAdapter.OnTtemClickListener() {
            @Override
            public void onClick(String id, String type) {
                // The type code picks the detail screen; a type outside "1" to "5" does nothing.
                // Every branch passes checkType "checkHis".
                if (TextUtils.equals("1", type)) {
                    Intent intent = new Intent(context, CheckQwDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType", "checkHis");
                    startActivity(intent);
                } else if (TextUtils.equals("2", type)) {
                    Intent intent = new Intent(context, CheckAfDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType", "checkHis");
                    startActivity(intent);
                } else if (TextUtils.equals("3", type)) {
                    Intent intent = new Intent(context, CheckYgDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType", "checkHis");
                    startActivity(intent);
                } else if (TextUtils.equals("4", type)) {
                    Intent intent = new Intent(context, CheckHfDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType", "checkHis");
                    startActivity(intent);
                } else if (TextUtils.equals("5", type)) {
                    Intent intent = new Intent(context, CheckXzDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType", "checkHis");
                    startActivity(intent);
                }
            }
        }, new CheckMyRecordAdapter.OnDhClickListener() {
            @Override
            public void onClick(String lgtd, String lttd, String addr) {
                // The adapter gives longitude first, but showAction takes latitude first, so the
                // two values swap order here.
                showAction(lttd, lgtd, addr);
            }
        }, new CheckMyRecordAdapter.OnDelClickListener() {
            @Override
            public void onClick(String id) {
                // The id is kept so that getDel can find the row to remove once the server
                // confirms. Each click overwrites it, so only the latest deletion is tracked.
                selId = id;
                DialogUtil.showDelDialog(context, "", "确认删除？", new ITipdelDialogListener() {
                    @Override
                    public void confirm(String des) {
                        showProgress();
                        // The text returned by the dialog goes to the server as the second
                        // argument.
                        getPresenter().delResult(id, des, "delResult");
                    }

                    @Override
                    public void cancle(View v) {

                    }
                });
            }
        });
        adapter.setVisTab(false);
        adapter.setDisVisTab(false);
        listview.setAdapter(adapter);
        // The blocking dialog from the first load is closed by dismissProgress, which both
        // getResult and showError call.
        showProgress();
        getPresenter().getListResult("", "4", page + "", dwxzqh, sel_logt, sel_latt, "getListHisResult");
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Called on every response, so the pull header collapses no matter which path started the
        // request.
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(CheckMyList data) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        // Switching back to content first clears any earlier error view before new rows or a new
        // error state are set.
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status "-1" shows the exit dialog, "0" shows the error view with its message, and any
        // other status is treated as success.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            tryAgain(data.message);
        } else {
            setData(data);
        }
    }

    private void tryAgain(String errorStr) {
        // Retry restarts from page 1 with clearing on, the same way a pull-to-refresh does.
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(errorStr);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getListResult("", "4", page + "", dwxzqh, sel_logt, sel_latt, "getListHisResult");
            }
        });
    }

    private void setData(CheckMyList data) {
        // Refresh, retry and map-pick set this flag, so their first response replaces the rows
        // instead of appending to them.
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = data.rows;
        //加载完毕小与10就停止加载进度条变更成没有更多信息...
        if (list.size() < 10 && list.size() > 0) {
            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        }

        //判断是否是第一个页面，而且全部数据为0，进行提示
        else if (list.size() == 0 && myList.size() == 0) {
            // This branch runs when the very first page, or a refreshed page after the list was
            // cleared, comes back empty. The empty view hides its retry button.
            isHasData = false;
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomReTryVisible(View.INVISIBLE);
            multiview.setCustomErrorString("暂无填报信息");
        }

        //加载完毕，但是又没有更多内容的情况用时判断当是第一页之后（total！=0之后）
        else if (list.size() == 0 && myList.size() > 0) {
            // This branch covers a total that is a multiple of 10. With 20 records the third
            // request returns 0 rows while myList already holds 20.
            isHasData = false;
            showToast("没有更多数据了");
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        }
        //正常加载情况下，改变page
        else {
            isHasData = true;
            page++;
        }
        // Rows are appended only after the branches above, so the myList.size() checks there count
        // the earlier pages alone.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }

    @Override
    public void showError(String error) {
        // Shows both a notice dialog and the error view. The footer is hidden so load-more can
        // fire again on the next scroll if isHasData still allows it.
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
    }

    /**
     * 选择对话框
     *
     * @param lttd
     * @param lgtd
     * @param endstr
     */
    private void showAction(final String lttd, final String lgtd, final String endstr) {
        // Without a fix, location is restarted and the menu is not shown; the user tries again
        // once onEventMainThread has stored a fix.
        if (start_latt == 0 && start_logt == 0) {
            LocationService.startOutLocation(context);
            Toast.makeText(context, "正在获取当前位置，请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }

        setTheme(R.style.ActionSheetStyleIOS7);
        final ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");
        menuView.addItems("高德地图导航", "应用内导航");

        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                // Item positions follow the addItems order: 0 hands off to the external map app, 1
                // opens the in-app route screen.
                switch (itemPosition) {
                    case 0://高德地图导航
                        if (MapUtil.isGdMapInstalled()) {
                            LogUtil.printE("DDD", start_latt + "?" + start_logt);
                            // The start point is the stored first fix; the end point is the tapped
                            // record's coordinates, parsed from strings.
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

    /**
     * Takes the first fix as the start of navigation and stops location; later fixes, another
     * screen's included, are left alone.
     */
    public void onEventMainThread(CommonBean event) {
        if (event instanceof locatePointBean && start_latt == 0 && start_logt == 0) {
            // eY is stored as the longitude and eX as the latitude.
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(((locatePointBean) event).eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(((locatePointBean) event).eX));
            start_address = ((locatePointBean) event).address;
            LocationService.stopOutLocation(context);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelEventBus(this);
        // Location is stopped again here because a fix may never have arrived to trigger the stop
        // in onEventMainThread.
        LocationService.stopOutLocation(context);
        unbinder.unbind();
    }

    @OnClick({R.id.tv_wz, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wz:
                // Failure text on the label means the tap retries location; otherwise it opens the
                // map picker with request code 2, which onActivityResult handles.
                if (tvWz.getText().toString().contains("位置信息获取失败")) {
                    tvWz.setText("位置信息获取中...");
                    LocationService.startOutLocation(context);
                } else {
                    Intent intent = new Intent(context, MapPointSelectActivity.class);
                    intent.putExtra("check", "check");
                    startActivityForResult(intent, 2);
                }
                break;
            case R.id.tv_add:
                openActivity(CheckMyReportActivity.class, null);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2://地图选点
                // A null intent leaves the previous filters in place and sends no request.
                if (data != null) {
                    sel_address = data.getStringExtra("addr");
                    sel_logt = data.getStringExtra("log");
                    sel_latt = data.getStringExtra("lat");
                    dwxzqh = data.getStringExtra("xzqhcode");
                    if (!TextUtils.isEmpty(sel_address)) {
                        tvWz.setText(sel_address);
                    }
                    // A new location filter discards the current rows and reloads from page 1.
                    showProgress();
                    page = 1;
                    isClearList = true;
                    getPresenter().getListResult("", "4", page + "", dwxzqh, sel_logt, sel_latt, "getListHisResult");

                }
                break;
        }
    }

    /**
     * The list screen shows no details, so the detail callbacks of the view interface stay empty
     * here.
     */
    @Override
    public void getDetail(CheckMyDetail data) {

    }

    @Override
    public void getYgDetail(CheckMyDetail data) {

    }

    @Override
    public void getHfDetail(CheckMyDetail data) {

    }

    String selId = "";

    @Override
    public void getDel(SubmitResult data) {
        dismissProgress();
        if (TextUtils.equals("1", data.status)) {
            for (int i = 0; i < myList.size(); i++) {
                if (TextUtils.equals(selId, myList.get(i).id)) {
                    myList.remove(i);
                    adapter.setList(myList);
                    break;
                }
            }
        } else {
            showToast("删除失败");
        }
    }

    /**
     * The nearby-river callback has no use on this screen, so it stays empty.
     */
    @Override
    public void getNearRiver(ClearRiverBean data) {

    }
}
