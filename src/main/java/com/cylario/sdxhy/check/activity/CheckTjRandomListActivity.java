/*
 * Shows a paged, pull-to-refresh list of random-check records with a right-hand filter drawer, a
 * detail screen per record and navigation to each record's location. Every fetch goes through
 * getPresenter().getListResult with the two filter texts, rvcd, hdbm, the current page and the
 * three area/type fields, and the presenter answers through getResult or showError. Initial load,
 * pull-to-refresh, filter apply, retry, map-pick result and a flagged resume all reset page to 1
 * and set isClearList so setData empties the list first. Scrolling to the footer asks for the next
 * page instead. Location fixes arrive on the event bus and are kept as the navigation start point.
 */
package com.cylario.sdxhy.check.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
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
import com.cylario.sdxhy.check.adapter.CheckRandomRecordAdapter;
import com.cylario.sdxhy.check.fragment.ClearHtkRiverListFragment;
import com.cylario.sdxhy.check.fragment.ClearHtkXzqhListFragment;
import com.cylario.sdxhy.check.i.ICheckRandomRecordView;
import com.cylario.sdxhy.check.presenter.CheckRandomRecordPresent;
import com.cylario.sdxhy.check.vo.CheckMyDetail;
import com.cylario.sdxhy.check.vo.CheckMyList;
import com.cylario.sdxhy.check.vo.SubmitResult;
import com.cylario.sdxhy.listener.IClearSelectListener;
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
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * The presenter class named here is what getPresenter() returns, and it reports back through the
 * ICheckRandomRecordView callbacks implemented below.
 */
@RequiresPresenter(CheckRandomRecordPresent.class)
public class CheckTjRandomListActivity extends BasePresentActivity<CheckRandomRecordPresent> implements ICheckRandomRecordView {


    /**
     * Holds the ButterKnife binding made in onCreate, and onDestroy releases it.
     */
    private Unbinder unbinder;


    private static final String TAG = CheckTjRandomListActivity.class.getName();
    public Context context;

    @BindView(R.id.xheader)
    XHeader xheader;
    private View footView;
    private RelativeLayout loading;

    private TextView more;
    private ProgressBar progressBar;
    /**
     * One-based page number, sent as a string, for example "1". Only setData advances it, and only
     * after a batch of 10 or more rows, so loadData asks for the page after the last full one.
     */
    private int page = 1;
    /**
     * Accumulated rows shown by the adapter. The same instance is passed to the adapter's
     * constructor and to setList, so clearing it here also empties what the adapter holds.
     */
    private List<CheckMyList.RowsBean> myList;
    /**
     * The rows of the most recent response only, which are appended to myList.
     */
    private List<CheckMyList.RowsBean> list;

    CheckRandomRecordAdapter adapter;
    ClearHtkXzqhListFragment checkXzqhFragment1;
    ClearHtkRiverListFragment checkXzqhFragment2;
    FragmentPagerItems.Creator creator;
    FragmentPagerItemAdapter fragmentPagerItemAdapter;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_sx)
    TextView tvSx;

    /**
     * Gates scroll-triggered loading. loadData clears it before each request so repeated idle
     * events can't send the same page twice, and only a batch of 10 or more rows sets it back to
     * true.
     */
    boolean isHasData=true;
    @BindView(R.id.et_wtxh)
    EditText etWtxh;
    @BindView(R.id.et_wtms)
    EditText etWtms;
    /**
     * These three are static, so their values outlive this screen. initData resets only dwxzqh to
     * "", so xzqh and tbType keep earlier values whenever the intent carries no extra for them.
     */
    public static  String dwxzqh="";

    public static  String xzqh="";
    public static  String tbType="";
    String sfxh = "";
    /**
     * rvcd and hdbm come only from the intent and are sent unchanged with every query.
     */
    String rvcd = "";
    String hdbm = "";
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.tv_wz)
    TextView tvWz;
    @BindView(R.id.lin_wz)
    LinearLayout linWz;
    @BindView(R.id.tv_add)
    TextView tvAdd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_randomtj_check_list);
        unbinder = ButterKnife.bind(this);
        context = this;
        // The first fix is where navigation starts from.
        registerEventBus(this);
        LocationService.startOutLocation(context);

        initView();
        initData();

    }

    private void initView() {

        xheader.setTitle("清违抽查");

        // Opens the right-side drawer that holds the filter inputs. Tapping tv_sx there closes it
        // and re-queries.
        xheader.setRightText("筛选", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.openDrawer(Gravity.RIGHT);
            }
        });
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        setPtr();
        // Inflated with no parent and added as the list footer. Its loading row stays hidden until
        // a load-more starts or setData reports the end of the data.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads only when scrolling stops with the last adapter position visible. getCount
                // includes the footer, so with 10 rows the count is 11 and position 10, the
                // footer, triggers loadData.
                if (scrollState == SCROLL_STATE_IDLE) {
                    if (view.getLastVisiblePosition() == view.getCount() - 1 && isHasData == true) {
                        loadData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {


            }

        });


    }

    /**
     * The pull header drives its own indicator, so this path shows no progress dialog.
     * dismissProgress ends the pull with refreshComplete whether the response succeeds or fails.
     */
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

                isClearList=true;
                getPresenter().getListResult(etWtxh.getText().toString(),etWtms.getText().toString(),rvcd, hdbm, page + "", xzqh,tbType,dwxzqh, "getListResult");

            }


        });
    }
    /**
     * Uses the page value that setData has already advanced, so no increment happens here.
     */
    private void loadData() {
        isHasData = false;
        loading.setVisibility(View.VISIBLE);

        getPresenter().getListResult(etWtxh.getText().toString(),etWtms.getText().toString(),rvcd, hdbm, page + "", xzqh,tbType,dwxzqh, "getListResult");

    }
    /**
     * Set by every path that reloads from page 1. The next setData reads it and clears it,
     * emptying myList before the new rows are appended.
     */
    boolean isClearList=false;

    /**
     * Reads optional extras. The key "dxzqh" fills dwxzqh, and each missing extra leaves its field
     * as it was.
     */
    private void initData() {
        dwxzqh="";

        if (getIntent().hasExtra("xzqh")) {
            xzqh = getIntent().getStringExtra("xzqh");
        }
        if (getIntent().hasExtra("tbType")) {
            tbType = getIntent().getStringExtra("tbType");
        }
        if (getIntent().hasExtra("rvcd")) {
            rvcd = getIntent().getStringExtra("rvcd");
        }
        if (getIntent().hasExtra("hdbm")) {
            hdbm = getIntent().getStringExtra("hdbm");
        }
        if (getIntent().hasExtra("dxzqh")) {
            dwxzqh = getIntent().getStringExtra("dxzqh");
        }



        myList = new ArrayList<>();
        page = 1;
        isClearList=true;
        // The item callback maps type "1" to "7" onto a detail screen, and any other type does
        // nothing. Type "4" passes an empty checkType while the others pass "2". The delete
        // callback has no body.
        adapter = new CheckRandomRecordAdapter(context, myList, new CheckRandomRecordAdapter.OnTtemClickListener() {
            @Override
            public void onClick(String id, String type) {
                if(TextUtils.equals("1",type)){
                    Intent intent = new Intent(context, CheckQwDetailActivity.class);
                    intent.putExtra("id",id);
                    intent.putExtra("type",type);
                    intent.putExtra("checkType","2");
                    startActivity(intent);
                }
                else if(TextUtils.equals("2",type)){
                    Intent intent = new Intent(context, CheckAfDetailActivity.class);
                    intent.putExtra("id",id);
                    intent.putExtra("type",type);
                    intent.putExtra("checkType","2");
                    startActivity(intent);
                }
                else if(TextUtils.equals("3",type)){
                    Intent intent = new Intent(context, CheckYgDetailActivity.class);
                    intent.putExtra("id",id);
                    intent.putExtra("type",type);
                    intent.putExtra("checkType","2");
                    startActivity(intent);
                }
                else if(TextUtils.equals("4",type)){
                    Intent intent = new Intent(context, CheckHfDetailActivity.class);
                    intent.putExtra("id",id);
                    intent.putExtra("type",type);
                    intent.putExtra("checkType","");
                    startActivity(intent);
                }
                else if(TextUtils.equals("5",type)){
                    Intent intent = new Intent(context, CheckXzDetailActivity.class);
                    intent.putExtra("id",id);
                    intent.putExtra("type",type);
                    intent.putExtra("checkType","2");
                    startActivity(intent);
                }
                else if(TextUtils.equals("6",type)){
                    Intent intent = new Intent(context, CheckGzDetailActivity.class);
                    intent.putExtra("id",id);
                    intent.putExtra("type",type);
                    intent.putExtra("checkType","2");
                    startActivity(intent);
                }
                else if(TextUtils.equals("7",type)){
                    Intent intent = new Intent(context, CheckTzDetailActivity.class);
                    intent.putExtra("id",id);
                    intent.putExtra("type",type);
                    intent.putExtra("checkType","2");
                    startActivity(intent);
                }

            }
        }, new CheckRandomRecordAdapter.OnDhClickListener() {
            @Override
            public void onClick(String lgtd, String lttd, String addr) {
                // The adapter hands over longitude first, but showAction takes latitude first, so
                // the two are swapped here.
                showAction(lttd, lgtd, addr);
            }
        },new CheckRandomRecordAdapter.OnDelClickListener() {
            @Override
            public void onClick(String id) {
            }
        });
        adapter.setDisVisTab(false);
        listview.setAdapter(adapter);
        // Only this first load shows the modal dialog before the list appears. getResult or
        // showError dismisses it.
        showProgress();
        LogUtil.printE("hdbm",hdbm+"****");
        getPresenter().getListResult(etWtxh.getText().toString(),etWtms.getText().toString(),rvcd, hdbm, page + "", xzqh,tbType,dwxzqh, "getListResult");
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

    /**
     * Sets the content state first, so a status of "0" can switch to the error view. Status "-1"
     * shows the exit dialog, and any other status, not only "1", is treated as data.
     */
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
     * Shows the message in the error view. Tapping retry reloads page 1 with a progress dialog and
     * replaces the list.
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
                isClearList=true;
                getPresenter().getListResult(etWtxh.getText().toString(),etWtms.getText().toString(),rvcd, hdbm, page + "", xzqh,tbType,dwxzqh, "getListResult");
            }
        });
    }

    /**
     * Example: page 1 returns 10 rows, so the last branch sets page to 2 and allows scrolling.
     * Page 2 returns 4 rows, so the footer shows the end text and page stays at 2. If page 2
     * instead returns 0 rows, the third branch shows a toast. An exact multiple of 10 rows
     * therefore always costs one extra empty request.
     */
    private void setData(CheckMyList data) {
        if (isClearList == true) {
            isClearList=false;
            myList.clear();
        }
        list = data.rows;
        // A batch of 1 to 9 rows is read as the last page and stops scroll loading.
        if (list.size() < 10 && list.size() > 0) {
            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else if (list.size() == 0 && myList.size() == 0) {
            //第一次请求没有数据
            isHasData = false;
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomReTryVisible(4);
            multiview.setCustomErrorString(data.message);
        } else if (list.size() == 0 && myList.size() > 0) {
            //加载更多没有数据
            isHasData = false;
            showToast("没有更多数据了");
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else {
            isHasData = true;
            page++;
        }

        // Appends in every branch, including the last short page, then pushes the whole list to
        // the adapter.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);

    }

    @Override
    public void getDetail(CheckMyDetail data) {

    }

    @Override
    public void getDel(SubmitResult data) {

    }


    @Override
    public void getYgDetail(CheckMyDetail data) {

    }

    @Override
    public void getHfDetail(CheckMyDetail data) {

    }

    /**
     * Besides the notice dialog, tryAgain puts the list into its error view with a retry action.
     * isHasData is left as it was, so a failed load-more keeps scroll loading off until a page-1
     * reload returns a full batch.
     */
    @Override
    public void showError(String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(error);
    }

    static  IClearSelectListener IClearSelectListener1;

    @Override
    public void onStart() {
        super.onStart();

    }
    /**
     * Static flag set from outside this screen. onResume reloads page 1 once and then clears it,
     * so a later resume won't reload again.
     */
    public static  boolean refresh=false;
    @Override
    public void onResume() {
        super.onResume();
        if(refresh==true)
        {

            page = 1;
            isClearList=true;
            showProgress();
            getPresenter().getListResult(etWtxh.getText().toString(),etWtms.getText().toString(),rvcd, hdbm, page + "", xzqh,tbType,dwxzqh, "getListResult");
            refresh=false;
        }
    }

    /**
     * start_latt and start_logt both at 0 means no fix has arrived yet. In that case this restarts
     * location and returns, and the user has to tap again. lttd and lgtd must parse as doubles
     * because Double.valueOf throws on anything else.
     */
    private void showAction(String lttd, String lgtd, String endstr) {
        if (start_latt == 0 && start_logt == 0) {
            LocationService.startOutLocation(context);
            Toast.makeText(context, "正在获取当前位置，请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        // The style is set before the ActionSheet is built, so the sheet is created with it.
        setTheme(R.style.ActionSheetStyleIOS7);

        ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");
        menuView.addItems("高德地图导航", "应用内导航");

        menuView.setCancelableOnTouchMenuOutside(true);

        menuView.showMenu();
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                // Position 0 hands both points and both address strings to the external Gaode
                // (AMap) app if it is installed. Position 1 starts the in-app route screen with
                // NaviLatLng objects in latitude, longitude order.
                switch (itemPosition) {
                    case 0:
                        if (MapUtil.isGdMapInstalled()) {
                            LogUtil.printE("DDD", start_latt + "?" + start_logt);
                            MapUtil.openGaoDeNavi(context,
                                    start_latt,
                                    start_logt, start_address,

                                    Double.valueOf(lttd),

                                    Double.valueOf(lgtd),

                                    endstr);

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


                }

            }
        });

    }

    /**
     * Takes the first fix as the start of navigation and stops location; later fixes, another
     * screen's included, are left alone.
     */
    public void onEventMainThread(CommonBean event) {
        // The guard keeps only the first fix: eX becomes latitude and eY becomes longitude.
        // Stopping location right after means onResume and later taps don't refresh the start
        // point.
        if (event instanceof locatePointBean && start_latt == 0 && start_logt == 0) {
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(((locatePointBean) event).eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(((locatePointBean) event).eX));
            start_address = ((locatePointBean) event).address;
            LocationService.stopOutLocation(context);
        }
    }

    /**
     * Unregisters from the event bus and stops location so no fix reaches a destroyed screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelEventBus(this);
        LocationService.stopOutLocation(context);
        unbinder.unbind();
    }

    /**
     * tv_wz retries location while its text shows the failure message, and otherwise opens the map
     * picker with request code 2. tv_sx applies the drawer filters as a fresh page-1 query.
     */
    @OnClick({R.id.tv_wz, R.id.tv_add,R.id.tv_sx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wz:
                if (tvWz.getText().toString().contains("位置信息获取失败")) {
                    tvWz.setText("位置信息获取中...");
                    LocationService.startOutLocation(context);
                } else {
                    Intent intent1 = new Intent(context, MapPointSelectActivity.class);
                    intent1.putExtra("clear", "clear");
                    intent1.putExtra("checkType","2");
                    startActivityForResult(intent1, 2);
                }
                break;
            case R.id.tv_add:
                openActivity(CheckMyCcReportActivity.class, null);
                break;
            case R.id.tv_sx:
                drawerLayout.closeDrawers();
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList=true;
                showProgress();
                getPresenter().getListResult(etWtxh.getText().toString(),etWtms.getText().toString(),rvcd, hdbm, page + "", xzqh,tbType,dwxzqh, "getListResult");
                break;
            default:
                break;
        }

    }

    private String sel_address="";
    private String sel_latt;
    private String sel_logt;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2 is handled whenever data is non-null, and resultCode is not checked. The
        // picked "code" replaces dwxzqh, so this query and every later one filter by the picked
        // area. The label changes only when an address came back.
        switch (requestCode) {
            case 2:
                if (data != null) {
                    sel_address = data.getStringExtra("addr");
                    sel_logt = data.getStringExtra("log");
                    sel_latt = data.getStringExtra("lat");
                    dwxzqh= data.getStringExtra("code");
                    if (!TextUtils.isEmpty(sel_address)) {

                        tvWz.setText(sel_address);
                    }
                    showProgress();

                    page = 1;
                    isClearList=true;
                    getPresenter().getListResult(etWtxh.getText().toString(),etWtms.getText().toString(),rvcd, hdbm, page + "", xzqh,tbType,dwxzqh, "getListResult");

                }
                break;

        }

    }
    /**
     * Navigation start point. Both coordinates stay at 0 until onEventMainThread stores the first
     * fix, and showAction relies on that.
     */
    private String start_address="";
    private double start_latt ;
    private double start_logt ;
    boolean isfirst=true;

}
