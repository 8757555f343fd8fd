/*
 * Shows a task's inspection records as a paged, pull-to-refresh list and lets the user open,
 * delete or navigate to each one. The task id comes from the launching intent, and every list
 * request goes through the presenter. The presenter answers through getResult, showError or
 * getDel, and those callbacks rebuild myList and hand it back to the adapter. The page and
 * isClearList fields decide whether a response is appended or replaces the list. The first
 * location fix arriving on the event bus becomes the start point for navigation, and a location
 * picked on the map screen is added to later requests as a filter.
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

@RequiresPresenter(CheckMyRecordPresent.class)
public class CheckRandomListHisCopyActivity extends BasePresentActivity<CheckMyRecordPresent>
        implements  ICheckMyRecordView {
    private static final String TAG = CheckRandomListHisActivity.class.getName();
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.tv_wz)
    TextView tvWz;
    @BindView(R.id.lin_wz)
    LinearLayout linWz;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.main)
    LinearLayout main;

    private View footView;
    private RelativeLayout loading;
    private ProgressBar progressBar;
    private TextView more;
    private List<CheckMyList.RowsBean> list;
    private Unbinder unbinder;
    /**
     * Next page to request, starting at 1; setData advances it only when a full page of 10 or more
     * rows arrives.
     */
    private int page = 1;
    /**
     * Cleared by setData once a short or empty page shows the end; the scroll listener loads more
     * only while it is true.
     */
    boolean isHasData = true;
    CheckMyRecordAdapter adapter;
    /**
     * When true, the next list result replaces myList instead of being appended to it; setData
     * resets it to false.
     */
    boolean isClearList = false;
    String xzqh = "";
    String sfxh = "";
    String rvcd = "";
    String taskid = "";
    /**
     * Start coordinates stay 0 until the first location fix arrives; showAction treats 0,0 as "no
     * fix yet".
     */
    private double start_latt;
    private double start_logt;
    private String start_address = "";
    /**
     * Location filter values from the map picker; they stay empty until onActivityResult fills
     * them.
     */
    private String sel_latt = "";
    private String sel_logt = "";
    private String sel_address = "";
    /**
     * All rows loaded so far, backing the adapter; list holds only the most recent page.
     */
    private List<CheckMyList.RowsBean> myList;
    public Context context;
    String dwxzqh="";
    String selId="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_check_list);
        unbinder = ButterKnife.bind(this);
        context = this;
        // The first fix is where navigation starts from.
        registerEventBus(this);
        // The event bus is registered before location starts, so this screen is already subscribed
        // when the first fix is posted.
        LocationService.startOutLocation(context);
        initView();
        initData();
    }

    private void initView() {
        xheader.setTitle("巡查事件");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        linWz.setVisibility(View.GONE);
        tvAdd.setVisibility(View.GONE);
        setPtr();

        footView = LayoutInflater.from(context).inflate(
                R.layout.footview_loadmore, null);
        // The footer is added here, before initData calls setAdapter, because older ListView
        // versions accept footers only before an adapter is set.
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // getCount includes the footer, so this fires when the footer row is in view and
                // scrolling has stopped.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && view.getLastVisiblePosition() == view.getCount() - 1) {
                    //加载更多功能的代码
                    if (isHasData) {
                        loadData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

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
                // Resets the footer to its loading look, undoing any "no more" text, and hides it
                // while the header shows refresh progress.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                // Restarting at page 1 with isClearList set makes the refreshed rows replace the
                // current list rather than add to it.
                page = 1;
                isClearList = true;
                getPresenter().getListResult(taskid, "5", page + "", dwxzqh, sel_logt, sel_latt, "ccevent");
            }
        });
    }

    private void loadData() {
        // page is not advanced here. setData increments it only after a full page arrives, so a
        // visible footer means a request is still pending and no second one is sent.
        if (loading.getVisibility() == View.VISIBLE) {
            return;
        }
        loading.setVisibility(View.VISIBLE);
        getPresenter().getListResult(taskid, "5", page + "", dwxzqh, sel_logt, sel_latt, "ccevent");
    }

    private void initData() {
        // Without the extra, taskid stays empty and is sent as such.
        if(getIntent().hasExtra("taskid")) {
            taskid=getIntent().getStringExtra("taskid");
        }
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        adapter = new CheckMyRecordAdapter(context, myList, new CheckMyRecordAdapter.OnTtemClickListener() {
            @Override
            public void onClick(String id, String type) {
                // Types "1" to "5" each open their own detail screen with the same id, type and
                // checkType extras; any other type does nothing.
                if (TextUtils.equals("1", type)) {
                    Intent intent = new Intent(context, CheckQwDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType","checkRandomHis");
                    startActivity(intent);
                } else if (TextUtils.equals("2", type)) {
                    Intent intent = new Intent(context, CheckAfDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType","checkRandomHis");
                    startActivity(intent);
                } else if (TextUtils.equals("3", type)) {
                    Intent intent = new Intent(context, CheckYgDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType","checkRandomHis");
                    startActivity(intent);
                } else if (TextUtils.equals("4", type)) {
                    Intent intent = new Intent(context, CheckHfDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType","checkRandomHis");
                    startActivity(intent);
                } else if (TextUtils.equals("5", type)) {
                    Intent intent = new Intent(context, CheckXzDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType","checkRandomHis");
                    startActivity(intent);
                }
            }

        }, new CheckMyRecordAdapter.OnDhClickListener() {//打开导航
            @Override
            public void onClick(String lgtd, String lttd, String addr) {
                // The adapter supplies longitude first, and the arguments are swapped here to
                // match showAction's latitude-first order.
                showAction(lttd, lgtd, addr);
            }
        }, new CheckMyRecordAdapter.OnDelClickListener() {
            @Override
            public void onClick(final String id) {
                // Remembered so getDel can find the row to drop once the server answers; the id
                // captured by the dialog is what is sent.
                selId=id;
                DialogUtil.showDelDialog(context, "", "确认删除？", new ITipdelDialogListener() {
                    @Override
                    public void confirm(String des) {
                        showProgress();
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
        showProgress();
        getPresenter().getListResult(taskid, "5", page + "", dwxzqh, sel_logt, sel_latt, "getListHisResult");
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Also ends the pull-to-refresh animation, so every path that dismisses progress stops the
        // header too.
        storeHousePtrFrame.refreshComplete();
    }


    @Override
    public void getResult(CheckMyList data) {
        dismissProgress();
        // Hiding the footer here reopens loadData's guard for the next scroll-triggered load.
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

    private void tryAgain(String error) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(error);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying goes back to page 1 and replaces the list, the same reset used by a
                // first load.
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getListResult(taskid, "5", page + "", dwxzqh, sel_logt, sel_latt, "getListHisResult");

            }
        });
    }

    private void setData(CheckMyList data) {
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = data.rows;
        // 10 is the full-page size. For example, a first response of 10 rows moves page from 1 to
        // 2 and allows more loads, while a following response of 3 rows is appended, marks the end
        // and leaves the footer showing its "no more" text.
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
        // Rows are appended in every branch; when the page is empty this loop adds nothing.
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

    private void showAction(final String lttd, final String lgtd, final String endstr) {
        // No fix has arrived yet, so location is restarted and the user is asked to try again
        // instead of navigating from 0,0.
        if (start_latt == 0 && start_logt == 0) {
            LocationService.startOutLocation(context);
            Toast.makeText(context, "正在获取当前位置，请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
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
                    case 0://高德地图导航
                        if (MapUtil.isGdMapInstalled()) {
                            LogUtil.printE("DDD", start_latt + "?" + start_logt);
                            // lttd and lgtd are parsed with Double.valueOf, so they must be
                            // numeric text.
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address, Double.valueOf(lttd), Double.valueOf(lgtd), endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1://应用内导航
                        // Launches in-app routing with the stored start fix and the record's
                        // coordinates, both passed as NaviLatLng extras.
                        Intent intent = new Intent(context, RouteNaviActivity.class);
                        NaviLatLng start = new NaviLatLng(start_latt, start_logt);
                        NaviLatLng end = new NaviLatLng(Double.valueOf(lttd), Double.valueOf(lgtd));
                        intent.putExtra("start", start);
                        intent.putExtra("end", end);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }

            }
        });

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
        dismissProgress();
        if(TextUtils.equals("1", data.status)){
            for (int i = 0; i < myList.size(); i++) {
                if (TextUtils.equals(selId,myList.get(i).id)) {
                    myList.remove(i);
                    adapter.setList(myList);
                    break;
                }
            }
        } else {
            showToast("删除失败");
        }
    }

    @Override
    public void getNearRiver(ClearRiverBean data) {

    }

    /**
     * Takes the first fix as the start of navigation and stops location; later fixes, another
     * screen's included, are left alone.
     */
    public void onEventMainThread(CommonBean event) {
        if (event instanceof locatePointBean && start_latt == 0 && start_logt == 0) {
            // eY is stored as longitude and eX as latitude.
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(((locatePointBean) event).eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(((locatePointBean) event).eX));
            start_address = ((locatePointBean) event).address;
            LocationService.stopOutLocation(context);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering and stopping location here keeps fixes from reaching this screen after it
        // is destroyed; views are unbound last.
        cancelEventBus(this);
        LocationService.stopOutLocation(context);
        unbinder.unbind();
    }

    @OnClick({R.id.tv_wz, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wz:
                // When the label shows the location-failure text, tapping it retries location;
                // otherwise it opens the map picker, whose result comes back with request code 2.
                if (tvWz.getText().toString().contains("位置信息获取失败")) {
                    tvWz.setText("位置信息获取中...");
                    LocationService.startOutLocation(context);
                } else {
                    Intent point = new Intent(context,MapPointSelectActivity.class);
                    point.putExtra("check","check");
                    startActivityForResult(point, 2);
                }
                break;
            case R.id.tv_add:
                openActivity(CheckMyReportActivity.class, null);
                break;
        }
    }
    boolean isfirst=true;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                if (data != null) {
                    // The picked address, longitude, latitude and area code become filters for
                    // every later list request, including refresh and load-more.
                    sel_address = data.getStringExtra("addr");
                    sel_logt = data.getStringExtra("log");
                    sel_latt = data.getStringExtra("lat");
                    dwxzqh = data.getStringExtra("xzqhcode");
                    if (!TextUtils.isEmpty(sel_address)) {
                        tvWz.setText(sel_address);
                    }
                    showProgress();
                    page = 1;
                    isClearList = true;
                    // Reloads from page 1 and replaces the list so that only rows matching the new
                    // location are shown.
                    getPresenter().getListResult(taskid, "5", page + "", dwxzqh, sel_logt, sel_latt, "getListHisResult");
                }
                break;
        }
    }
}
