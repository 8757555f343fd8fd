/*
 * Shows a paged, pull-to-refresh history list loaded through CheckMyRecordPresent, where each row
 * can open a detail screen, start navigation to its location or be deleted. Every list request
 * passes the current page plus the chosen point's code and coordinates, and the answer arrives in
 * getResult, which shows an error state or hands the rows to setData. A reset request (first load,
 * pull, retry or a newly picked point) sets page to 1 and isClearList, so the next result replaces
 * the list instead of appending. Location events fill the navigation start point, and a delete
 * stores selId so getDel can remove that row.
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
public class CheckYsListHisActivity extends BasePresentActivity<CheckMyRecordPresent> implements ICheckMyRecordView {
    private static final String TAG = CheckYsListHisActivity.class.getName();


    /**
     * Created in onCreate and released in onDestroy; the bound views below are only valid between
     * those two calls.
     */
    private Unbinder unbinder;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    public Context context;
    CheckMyRecordAdapter adapter;
    /**
     * The footer views are set up in initView and reused as the "loading" and "no more content"
     * indicator at the list bottom.
     */
    private TextView more;
    private RelativeLayout loading;
    private ProgressBar progressBar;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_wz)
    TextView tvWz;
    @BindView(R.id.lin_wz)
    LinearLayout linWz;
    /**
     * Holds only the rows of the latest response, while myList accumulates every page and is the
     * same instance the adapter displays.
     */
    private List<CheckMyList.RowsBean> list;
    private List<CheckMyList.RowsBean> myList;
    private View footView;
    /**
     * Next page to request, starting at 1. setData only advances it after a full page of 10 or
     * more rows.
     */
    private int page = 1;
    /**
     * Cleared by setData once a response has fewer than 10 rows, which stops the scroll listener
     * from asking for more.
     */
    boolean isHasData = true;
    /**
     * Set before any page-1 request so that setData empties myList before adding the new rows,
     * instead of appending them to stale ones.
     */
    boolean isClearList = false;
    String xzqh = "";
    String sfxh = "";
    String rvcd = "";
    /**
     * A value of 0 for both start coordinates means no location fix has been received yet;
     * showAction and onEventMainThread test for that.
     */
    private double start_latt;
    private double start_logt;
    private String start_address = "";
    /**
     * These stay empty until a point comes back from MapPointSelectActivity, so the list requests
     * send empty values until then.
     */
    private String sel_latt = "";
    private String sel_logt = "";
    private String sel_address = "";
    String dwxzqh = "";//当前选中的地点区县代码
    String selId = "";//当前选中的id
    boolean isfirst = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_check_list);
        // ButterKnife.bind指定Activity为状态绑定对象
        unbinder = ButterKnife.bind(this);
        context = this;
        // The first fix is where navigation starts from.
        registerEventBus(this);
        // Starts location updates, which are delivered to onEventMainThread; the bus must be
        // registered first or the first fix could be missed.
        LocationService.startOutLocation(context);
        initView();
        initData();

    }

    private void initView() {
        xheader.setTitle("验收历史");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // The location bar and the add button are hidden on this screen, so their click handling
        // below is not reachable from this layout.
        linWz.setVisibility(View.GONE);
        tvAdd.setVisibility(View.GONE);
        setPtr();

        // The footer is added before setAdapter in initData; on older platform versions ListView
        // rejects a footer added after the adapter is set.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);

        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        // getCount includes the footer, so the last index is the footer row
                        // itself. The visibility check stops a second request while one is already
                        // loading.
                        if (listview.getLastVisiblePosition() == listview.getCount() - 1 && isHasData
                                && loading.getVisibility() != View.VISIBLE) {
                            loadData();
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
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resets the footer text and spinner that setData may have switched to the "no
                // more content" state, then reloads from page 1.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                getPresenter().getListResult("", "6", page + "", dwxzqh, sel_logt, sel_latt, "getListHisResult");
            }
        });
    }

    /**
     * Appends the next page. The footer is shown as a busy indicator until getResult or showError
     * hides it.
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        getPresenter().getListResult("", "6", page + "", dwxzqh, sel_logt, sel_latt, "getListHisResult");
    }

    private void initData() {
        // myList is created before the adapter, which keeps this same reference, and every later
        // setList call passes it again.
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        adapter = new CheckMyRecordAdapter(context, myList, new CheckMyRecordAdapter.OnTtemClickListener() {
            @Override
            public void onClick(String id, String type) {
                // Type values "1" to "5" each open their own detail activity with the same extras;
                // any other type does nothing.
                if (TextUtils.equals("1", type)) {
                    Intent intent = new Intent(context, CheckQwDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType", "checkYsHis");
                    startActivity(intent);
                } else if (TextUtils.equals("2", type)) {
                    Intent intent = new Intent(context, CheckAfDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType", "checkYsHis");
                    startActivity(intent);
                } else if (TextUtils.equals("3", type)) {
                    Intent intent = new Intent(context, CheckYgDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType", "checkYsHis");
                    startActivity(intent);
                } else if (TextUtils.equals("4", type)) {
                    Intent intent = new Intent(context, CheckHfDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType", "checkYsHis");
                    startActivity(intent);
                } else if (TextUtils.equals("5", type)) {
                    Intent intent = new Intent(context, CheckXzDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType", "checkYsHis");
                    startActivity(intent);
                }
            }
        }, new CheckMyRecordAdapter.OnDhClickListener() {
            @Override
            public void onClick(String lgtd, String lttd, String addr) {
                showAction(lttd, lgtd, addr);
            }
        }, new CheckMyRecordAdapter.OnDelClickListener() {
            @Override
            public void onClick(final String id) {
                // The id is saved because the delete result in getDel carries only a status, and
                // the row to remove has to be found again by this id.
                selId = id;
                DialogUtil.showDelDialog(context, "", "确认删除？", new ITipdelDialogListener() {
                    @Override
                    public void confirm(String des) {
                        showProgress();
                        getPresenter().delResult(id, des, "delResult");
                    }

                    @Override
                    public void cancle(View view) {

                    }
                });
            }
        });
        // Hides both adapter tab options, since this history list offers neither.
        adapter.setVisTab(false);
        adapter.setDisVisTab(false);
        listview.setAdapter(adapter);
        showProgress();
        getPresenter().getListResult("", "6", page + "", dwxzqh, sel_logt, sel_latt, "getListHisResult");

    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        // Also ends a pull-to-refresh animation, so every result path that calls this leaves the
        // header collapsed.
        DialogUtil.hideDialog();
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(CheckMyList data) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status "-1" shows the exit dialog, "0" shows the server message with a retry option, and
        // any other status is treated as success.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            tryAgain(data.message);
        } else {
            setData(data);
        }
    }

    /**
     * Replaces the content with an error view whose retry tap resets to page 1, so the list is
     * rebuilt from scratch instead of continuing at the failed page.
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
                getPresenter().getListResult("", "6", page + "", dwxzqh, sel_logt, sel_latt, "getListHisResult");
            }
        });
    }

    private void setData(CheckMyList data) {
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = data.rows;
        // Example: 10 rows move page from 1 to 2 and keep loading enabled; a later answer with 4
        // rows is appended and ends paging; an empty answer with rows already shown only shows a
        // toast.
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
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        // The rows are appended even in the final-page branches, so a short last page is still
        // shown.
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


    /**
     * Required by ICheckMyRecordView. This screen requests only the list and deletion, so these
     * detail callbacks stay empty.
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

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * lttd and lgtd must parse as doubles. With no start fix yet, location is restarted and the
     * user is asked to try again instead of navigating from 0,0.
     */
    private void showAction(final String lttd, final String lgtd, final String endstr) {
        if (start_latt == 0 && start_logt == 0) {
            LocationService.startOutLocation(context);
            Toast.makeText(context, "正在获取当前位置，请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        // The activity theme is switched before the sheet is built with this activity.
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
                        // Item 0 hands off to the external map app when it is installed; item 1
                        // uses the in-app route screen with the same start and end points.
                        if (MapUtil.isGdMapInstalled()) {
                            LogUtil.printE("DDD", start_latt + "?" + start_logt);
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address, Double.valueOf(lttd), Double.valueOf(lgtd), endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        Intent intent = new Intent(context, RouteNaviActivity.class);
                        intent.putExtra("start", new NaviLatLng(start_latt, start_logt));
                        intent.putExtra("end", new NaviLatLng(Double.valueOf(lttd), Double.valueOf(lgtd)));
                        startActivity(intent);
                        break;
                    default:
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
        // The event's eY is taken as longitude and eX as latitude. Once a non-zero start is
        // stored, the check fails and later events are ignored.
        if (event instanceof locatePointBean && start_latt == 0 && start_logt == 0) {
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(((locatePointBean) event).eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(((locatePointBean) event).eX));
            start_address = ((locatePointBean) event).address;
            // Location is stopped after the first fix; showAction starts it again only when no
            // start fix is stored.
            LocationService.stopOutLocation(context);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the event bus and stops location so no further events reach this destroyed
        // activity, then unbinds views last.
        cancelEventBus(this);
        LocationService.stopOutLocation(context);
        // ButterKnife.bind和ButterKnife.unbind成对出现
        unbinder.unbind();
    }

    @OnClick({R.id.tv_wz, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wz:
                // Text containing the failure message means the last attempt failed, so the tap
                // retries location. Otherwise the tap opens the point picker under request code 2.
                if (tvWz.getText().toString().contains("位置信息获取失败")) {
                    // 启动定位
                    tvWz.setText("位置信息获取中...");
                    LocationService.startOutLocation(context);
                } else {
                    Intent pointIntent = new Intent(context, MapPointSelectActivity.class);
                    pointIntent.putExtra("check", "check");
                    startActivityForResult(pointIntent, 2);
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
            // Request code 2 matches the point picker launch above. A null intent means nothing
            // was chosen, and the current filter and list are left unchanged.
            case 2:
                if (null != data) {
                    sel_address = data.getStringExtra("addr");
                    sel_logt = data.getStringExtra("log");
                    sel_latt = data.getStringExtra("lat");
                    // The chosen code and coordinates become the filter for every later list
                    // request, including refresh, retry and paging.
                    dwxzqh = data.getStringExtra("xzqhcode");
                    if (!TextUtils.isEmpty(sel_address)) {
                        tvWz.setText(sel_address);
                    }
                    // A new point changes the result set, so paging restarts at 1 and the list is
                    // replaced.
                    showProgress();
                    page = 1;
                    isClearList = true;
                    getPresenter().getListResult("", "6", page + "", dwxzqh, sel_logt, sel_latt, "getListHisResult");
                }

                break;

        }
    }

    @Override
    public void getDel(SubmitResult data) {
        dismissProgress();
        // Only status "1" removes a row. The first row whose id matches selId is removed and the
        // loop returns at once, so a duplicate id removes just one row.
        if (TextUtils.equals("1", data.status)) {
            for (int i = 0; i < myList.size(); i++) {
                if (TextUtils.equals(selId, myList.get(i).id)) {
                    myList.remove(i);
                    adapter.setList(myList);
                    return;
                }
            }
        } else {
            showToast("删除失败");
        }

    }

    @Override
    public void getNearRiver(ClearRiverBean data) {

    }
}
