/*
 * Shows a paged list of spot-check records, loaded through the presenter's getListResult with a
 * location key (dwxzqh, sel_logt, sel_latt). The key comes from the first usable locatePointBean
 * event, or later from a point picked in MapPointSelectActivity. No list request is made until
 * that first event arrives, because onCreate only starts LocationService. Pull-to-refresh,
 * scroll-to-bottom, retry, onResume and the picker result all share the page, isClearList and
 * isHasData state, and setData updates it when each page arrives. A region grid filled by getDel
 * lets the user pick a region, which is passed to the static IClearSelectListener fields, while
 * row taps open a detail screen or a navigation choice.
 */
package com.cylario.sdxhy.check.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.GridView;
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
import com.android.mylibrary.utils.SPUtil;
import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.bean.CommonBean;
import com.cylario.sdxhy.bean.locatePointBean;
import com.cylario.sdxhy.check.adapter.CheckMyRecordAdapter;
import com.cylario.sdxhy.check.adapter.CityAdapter;
import com.cylario.sdxhy.check.fragment.ClearHtkRiverListFragment;
import com.cylario.sdxhy.check.fragment.ClearHtkXzqhListFragment;
import com.cylario.sdxhy.check.i.ICheckMyRecordView;
import com.cylario.sdxhy.check.presenter.CheckMyRecordPresent;
import com.cylario.sdxhy.check.vo.CheckMyDetail;
import com.cylario.sdxhy.check.vo.CheckMyList;
import com.cylario.sdxhy.check.vo.SubmitResult;
import com.cylario.sdxhy.listener.ICitySelectListener;
import com.cylario.sdxhy.listener.IClearSelectListener;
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
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

//抽查列表
@RequiresPresenter(CheckMyRecordPresent.class)
public class CheckRandomListActivity extends BasePresentActivity<CheckMyRecordPresent> implements ICheckMyRecordView {
    private static final String TAG = CheckRandomListActivity.class.getName();
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;

    /**
     * Set to this in onCreate and used as the Context for every dialog, intent, animation and
     * preference read.
     */
    public Context context;
    @BindView(R.id.tv_wz)
    TextView tvWz;
    @BindView(R.id.lin_wz)
    LinearLayout linWz;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.lin_city)
    LinearLayout linCity;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.listview)
    ListView listview;
    /**
     * Rows of the most recently received page only; setData copies them into myList.
     */
    private List<CheckMyList.RowsBean> list;
    /**
     * Accumulated rows across pages; this same instance is handed to the adapter and cleared only
     * when isClearList is set.
     */
    private List<CheckMyList.RowsBean> myList;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.lin_ds)
    LinearLayout linDs;
    /**
     * These values default to "" and are overwritten only by matching intent extras in initData;
     * tv_add forwards them unchanged to CheckMyCcReportActivity.
     */
    String taskid = "";
    String name = "";
    String cityid = "";
    String areaid = "";
    String townid = "";
    String villid = "";
    String riverlx = "";
    String rvcd = "";
    String hdbm = "";
    String rvnm = "";
    String hdmc = "";
    /**
     * Public and static so another screen can set it; onCreate resets it to false, and onResume
     * consumes it by reloading from page 1.
     */
    public static boolean refresh = false;

    /**
     * Gates scroll-triggered loads; setData sets it false once a page has fewer than 10 rows or is
     * empty.
     */
    boolean isHasData = true;
    private Unbinder unbinder;
    /**
     * 获取当前页
     **/
    private int page = 1;

    /**
     * These footer views double as a request-in-flight flag: while loading is visible, the scroll
     * listener starts no new load.
     */
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;
    CheckMyRecordAdapter adapter;
    private View footView;

    @BindView(R.id.lin_sx)
    LinearLayout linSx;
    CityAdapter cityAdapter;
    @BindView(R.id.lin_g)
    LinearLayout linG;

    /**
     * Starts from the "xzqh" preference and is replaced by each grid pick; it decides which region
     * entry is marked selected.
     */
    String selxzqh = "";
    /**
     * Read from the "xzcj" preference; unless it equals "1", the region picker and lin_sx are
     * hidden for the whole session.
     */
    String xzcj = "";
    String sfxh = "";
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.main)
    LinearLayout main;

    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    ClearHtkXzqhListFragment checkXzqhFragment1;
    ClearHtkRiverListFragment checkXzqhFragment2;
    FragmentPagerItems.Creator creator;
    FragmentPagerItemAdapter fragmentPagerItemAdapter;
    // 定位
    private double start_logt;
    private double start_latt;
    private String sel_logt;
    private String sel_latt;
    private String start_address = "";
    private String sel_address = "";
    /**
     * Lets only the first successful fix add the header button and trigger the initial list load.
     */
    boolean isfirst = true;
    /**
     * Static, so it keeps its value across instances; initData resets it, and it is later set from
     * the fix's adcode or the picker's "code" extra.
     */
    public static String dwxzqh = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_check_list);
        // Views must be bound before anything below touches them.
        unbinder = ButterKnife.bind(this);
        context = this;
        refresh = false;
        selxzqh = (String) SPUtil.get(context, "xzqh", "");
        xzcj = (String) SPUtil.get(context, "xzcj", "");
        // Unless xzcj is "1", both the region panel and lin_sx are hidden, so the user cannot open
        // the region grid.
        if (!TextUtils.equals("1",xzcj)){
            linCity.setVisibility(View.GONE);
            linSx.setVisibility(View.GONE);
        }
        // The activity registers for events before location starts, so the first locatePointBean
        // is not missed.
        registerEventBus(this);
        // initView runs before initData so the footer is added before initData calls setAdapter,
        // as older ListView versions require.
        initView();
        initData();
        // Location is the only starter of the first list load; see onEventMainThread.
        LocationService.startOutLocation(context);
    }

    private void initView() {
        xheader.setTitle("清违抽查");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        setPtr();
        initSmartTab();
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        // The footer counts in getCount, so with 10 rows the count is 11 and the footer sits at
        // position 10. Stopping with position 10 visible while isHasData is true and no request is
        // showing calls loadData.
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    if (view.getLastVisiblePosition() == view.getCount() - 1 && isHasData
                            && loading.getVisibility() != View.VISIBLE) {
                        //请求下一页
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
     * The pager builds its fragments from the class and bundle given to creator.add. Both tabs
     * share one empty Bundle, and an offscreen limit of 2 keeps both pages alive while switching.
     */
    private void initSmartTab() {
        creator = FragmentPagerItems.with(context);
        checkXzqhFragment1 = new ClearHtkXzqhListFragment();
        checkXzqhFragment2 = new ClearHtkRiverListFragment();
        Bundle bundle = new Bundle();
        checkXzqhFragment1.setArguments(bundle);
        checkXzqhFragment2.setArguments(bundle);
        creator.add("行政区划", checkXzqhFragment1.getClass(), bundle)
                .add("河湖", checkXzqhFragment2.getClass(), bundle);
        fragmentPagerItemAdapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), creator.create());
        viewpager.setAdapter(fragmentPagerItemAdapter);
        viewpager.setOffscreenPageLimit(2);
        viewpagertab.setViewPager(viewpager);
    }


    /**
     * Pull-to-refresh resets the footer to its loading look but keeps it hidden. It restarts at
     * page 1 with isClearList set, so the next setData replaces the list instead of appending.
     * dismissProgress ends the refresh animation.
     */
    private void setPtr() {
        // header
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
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
                getPresenter().getListResult("", "2", page + "",dwxzqh,sel_logt,sel_latt, "getListResult");
            }
        });
    }

    /**
     * The footer is shown first to block duplicate scroll loads. page already holds the next page
     * number because setData advanced it.
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        getPresenter().getListResult("", "2", page + "",dwxzqh,sel_logt,sel_latt, "getListResult");
    }

    private void initData() {
        if (getIntent().hasExtra("taskid")) {
            taskid = getIntent().getStringExtra("taskid");
        }
        if (getIntent().hasExtra("name")) {
            name = getIntent().getStringExtra("name");
        }
        if (getIntent().hasExtra("rvcd")) {
            rvcd = getIntent().getStringExtra("rvcd");
        }
        if (getIntent().hasExtra("hdbm")) {
            hdbm = getIntent().getStringExtra("hdbm");
        }
        if (getIntent().hasExtra("hdmc")) {
            hdmc = getIntent().getStringExtra("hdmc");
        }
        if (getIntent().hasExtra("rvnm")) {
            rvnm = getIntent().getStringExtra("rvnm");
        }
        if (getIntent().hasExtra("cityid")) {
            cityid = getIntent().getStringExtra("cityid");
        }
        if (getIntent().hasExtra("areaid")) {
            areaid = getIntent().getStringExtra("areaid");
        }
        if (getIntent().hasExtra("townid")) {
            townid = getIntent().getStringExtra("townid");
        }
        if (getIntent().hasExtra("villid")) {
            villid = getIntent().getStringExtra("villid");
        }

        if (getIntent().hasExtra("riverlx")) {
            riverlx = getIntent().getStringExtra("riverlx");
        }
        // The static value may still hold a code from an earlier instance, so it is cleared before
        // any request.
        dwxzqh="";
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        // id2 picks the detail screen for values "1" to "5"; any other value does nothing. Type
        // "4" gets an empty checkType, and the rest get "2".
        adapter = new CheckMyRecordAdapter(context, myList, new CheckMyRecordAdapter.OnTtemClickListener() {
            @Override
            public void onClick(String id, String id2) {
                //1.跳转详情页面
                if (TextUtils.equals("1", id2)) {
                    Intent intent = new Intent(context, CheckQwDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", id2);
                    intent.putExtra("checkType", "2");
                    startActivity(intent);
                } else if (TextUtils.equals("2", id2)) {
                    Intent intent = new Intent(context, CheckAfDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", id2);
                    intent.putExtra("checkType", "2");
                    startActivity(intent);
                } else if (TextUtils.equals("3", id2)) {
                    Intent intent = new Intent(context, CheckYgDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", id2);
                    intent.putExtra("checkType", "2");
                    startActivity(intent);
                } else if (TextUtils.equals("4", id2)) {
                    Intent intent = new Intent(context, CheckHfDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", id2);
                    intent.putExtra("checkType", "");
                    startActivity(intent);
                } else if (TextUtils.equals("5", id2)) {
                    Intent intent = new Intent(context, CheckXzDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", id2);
                    intent.putExtra("checkType", "2");
                    startActivity(intent);
                }
            }
        }, new CheckMyRecordAdapter.OnDhClickListener() {
            @Override
            public void onClick(String lgtd, String lttd, String endstr) {
                showAction(lttd,lgtd,endstr);
            }
        }, new CheckMyRecordAdapter.OnDelClickListener() {
            @Override
            public void onClick(String id) {

            }
        });
        listview.setAdapter(adapter);

        // listcity is still the initial empty list at this point; getDel later replaces it and
        // pushes it with setList.
        cityAdapter=new CityAdapter(context, listcity, new ICitySelectListener() {
            @Override
            public void selectCity(String name,String xz) {
                selxzqh=xz;
                // Entries are matched by display name here, while getDel matches by xzqh code.
                // Every entry whose name equals the pick is marked "1".
                for (int i = 0; i <listcity.size() ; i++) {
                    if(TextUtils.equals(name,listcity.get(i).name)){
                        listcity.get(i).isSelect="1";
                    }else {
                        listcity.get(i).isSelect="0";
                    }
                }
                cityAdapter.setList(listcity);
                tvCity.setText(name);
                // The panel fades out, and linCity is hidden only when the animation ends, so the
                // fade stays visible.
                final Animation anm = AnimationUtils.loadAnimation(context, R.anim.alpha_scale_out);
                anm.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        linCity.setVisibility(View.GONE);
                        linG.clearAnimation();
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                linG.setAnimation(anm);
                linG.setVisibility(View.GONE);

                // Each registered listener gets the new region code; a null listener is skipped.
                if (IClearSelectListener1 != null) {
                    IClearSelectListener1.selectType(selxzqh);
                }
                if (IClearSelectListener2 != null) {
                    IClearSelectListener2.selectType(selxzqh);
                }
            }
        });
        gridview.setAdapter(cityAdapter);

        // The region list is handled by getDel, which fills listcity and marks the saved
        // selection.
        getPresenter().CityResult("CityResult");//接口：1.获取行政区划列表
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    /**
     * This also ends any pull-to-refresh, so both the dialog and the header spinner stop whatever
     * started the request.
     */
    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        storeHousePtrFrame.refreshComplete();
    }

    /**
     * The content state is restored first. Status "-1" shows the exit dialog, "0" shows the error
     * view with retry, and any other status is treated as success.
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
            //成功
            setData(data);
        }
    }

    /**
     * Retry restarts from page 1 with isClearList set, the same as a pull-to-refresh but with the
     * progress dialog.
     */
    private void tryAgain(String message) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(message);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getListResult("", "2", page + "",dwxzqh,sel_logt,sel_latt, "getListResult");
            }
        });
    }

    /**
     * With isClearList set, the old rows are dropped before appending. isClearList is cleared only
     * here, so a failed request leaves it set for the next success.
     */
    private void setData(CheckMyList data) {
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = data.rows;
        // Example: page 1 returns 10 rows, so the final branch runs and page becomes 2. Page 2
        // then returns 4 rows, so this branch marks the end and page stays 2, and the 4 rows are
        // appended for 14 in total.
        if (list.size() < 10 && list.size() > 0) {
            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else if (list.size() == 0 && myList.size() == 0) {
            isHasData = false;
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomReTryVisible(View.INVISIBLE);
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
        // Rows are appended in every branch, including the short last page.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }

    /**
     * The message is shown twice, as a notice dialog and in the error view, and the retry handler
     * is installed there.
     */
    @Override
    public void showError(String message) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", message, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(message);
    }

    /**
     * Set by every page-1 request and consumed by setData.
     */
    boolean isClearList = false;

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared after the request is sent, so the reload runs once per set.
        if (refresh) {
            page = 1;
            isClearList = true;
            showProgress();
            getPresenter().getListResult("", "2", page + "",dwxzqh,sel_logt,sel_latt, "getListResult");
            refresh = false;
        }
    }


    /**
     * 定位服务监听
     */
    public void onEventMainThread(CommonBean event) {
        if (event instanceof locatePointBean) {
            if (TextUtils.isEmpty(start_address)) {
                // eY is taken as longitude and eX as latitude; both are passed through StringUtil
                // before parsing.
                start_logt = Double.valueOf(StringUtil.setNulltoIntstr(((locatePointBean) event).eY));
                start_latt = Double.valueOf(StringUtil.setNulltoIntstr(((locatePointBean) event).eX));
                start_address = ((locatePointBean) event).address;
                dwxzqh = ((locatePointBean) event).adcode;
                sel_address = start_address;
                sel_logt = start_logt + "";
                sel_latt = start_latt + "";
                tvCity.setText(StringUtil.setNulltonullstr(((locatePointBean) event).xzqhcode));
                tvWz.setText("当前位置：\n" + start_address);
                // Location stops after the first event. If it carried no address, the text below
                // asks for a tap, and lin_wz restarts the service; start_address is still empty,
                // so that event will be accepted.
                LocationService.stopOutLocation(context);
                if (TextUtils.isEmpty(start_address)) {
                    tvWz.setText("位置信息获取失败，点击重新获取");
                }else {
                    // Because isfirst is cleared only after a fix with an address, a failed first
                    // fix still lets a later successful one trigger the initial load.
                    if(isfirst){
                        xheader.setRightText("统计查询", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The header's current text decides the direction. One label swaps
                                // the list and location bar for lin_ds, and the other swaps them
                                // back, each time setting the opposite label.
                                if(TextUtils.equals("统计查询",xheader.getRightText())){
                                    linWz.setVisibility(View.GONE);
                                    multiview.setVisibility(View.GONE);
                                    linDs.setVisibility(View.VISIBLE);
                                    linDs.setAnimation(AnimationUtils.makeInAnimation(context, true));
                                    xheader.setRightText("附近问题");
                                }else {
                                    linWz.setVisibility(View.VISIBLE);
                                    multiview.setVisibility(View.VISIBLE);
                                    linDs.setVisibility(View.GONE);
                                    linWz.setAnimation(AnimationUtils.makeInAnimation(context, false));
                                    multiview.setAnimation(AnimationUtils.makeInAnimation(context, false));

                                    xheader.setRightText("统计查询");
                                }

                            }
                        });
                        showProgress();
                        // page is still 1 here, since no page has been received yet.
                        getPresenter().getListResult("", "2", page + "",dwxzqh,sel_logt,sel_latt, "getListResult");
                        isfirst=false;
                    }

                }
            }
        }
    }


    /**
     * Replaced as a whole by getDel; the CityAdapter receives each new list through setList.
     */
    List<SubmitResult.ListBean> listcity=new ArrayList<>();


    //1.获取任务行政区划
    @Override
    public void getDel(SubmitResult data) {
        if (TextUtils.equals("1",data.status)){
            listcity=data.list;
            for (int i = 0; i <listcity.size() ; i++) {
                if(TextUtils.equals(selxzqh,listcity.get(i).xzqh)){
                    listcity.get(i).isSelect="1";
                }else {
                    listcity.get(i).isSelect="0";
                }
            }
            cityAdapter.setList(listcity);
        }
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
    public void getNearRiver(ClearRiverBean data) {

    }



    //----------------------------------------------------------------------------------------------
    //清违选择
    static IClearSelectListener IClearSelectListener1;

    public static void setListener1(IClearSelectListener IClearSelectListener) {
        IClearSelectListener1 = IClearSelectListener;
    }

    static IClearSelectListener IClearSelectListener2;

    public static void setListener2(IClearSelectListener IClearSelectListener) {
        IClearSelectListener2 = IClearSelectListener;
    }

    /**
     * 显示导航
     */
    private void showAction(final String lttd, final String lgtd, final String endstr) {
        this.setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");// before add items
        menuView.addItems("高德地图导航", "应用内导航");
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {

            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        // The external-app option needs that app installed; otherwise a toast is
                        // shown and nothing starts.
                        if (!MapUtil.isGdMapInstalled()) {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        LogUtil.printE("DDD", start_latt + "?" + start_logt);
                        // The origin is always the first fix in start_*, not a point picked later.
                        // lttd and lgtd are parsed with Double.valueOf, which throws on a null or
                        // non-numeric string.
                        MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address, Double.valueOf(lttd), Double.valueOf(lgtd), endstr);
                        break;
                    case 1:
                        Intent siimulateIntent = new Intent(context, RouteNaviActivity.class);
                        // NaviLatLng takes latitude first, so the same order is used for both
                        // start and end.
                        siimulateIntent.putExtra("start", new NaviLatLng(start_latt, start_logt));
                        siimulateIntent.putExtra("end", new NaviLatLng(Double.valueOf(lttd), Double.valueOf(lgtd)));
                        startActivity(siimulateIntent);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Views are unbound, the event subscription is removed and location is stopped, so no
        // later event reaches this instance.
        super.onDestroy();
        unbinder.unbind();
        cancelEventBus(this);
        LocationService.stopOutLocation(context);
    }

    @OnClick({R.id.lin_wz, R.id.tv_city, R.id.lin_city, R.id.tv_add, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_wz:// 位置选择
                // The location bar doubles as a retry: while it shows the failure text, a tap
                // restarts location; otherwise it opens the map picker, whose result returns under
                // request code 2.
                if (tvWz.getText().toString().contains("位置信息获取失败")) {
                    tvWz.setText("位置信息获取中...");
                    LocationService.startOutLocation(context);
                } else {
                    Intent intent1 = new Intent(context, MapPointSelectActivity.class);
                    intent1.putExtra("clear", "clear");
                    intent1.putExtra("checkType", "2");
                    startActivityForResult(intent1, 2);
                }

                break;
            case R.id.tv_city:
                // linCity is the surrounding layer and linG the animated grid container; both are
                // shown before the fade-in starts.
                linCity.setVisibility(View.VISIBLE);
                linG.setVisibility(View.VISIBLE);
                linG.setAnimation(AnimationUtils.loadAnimation(context, R.anim.alpha_scale_in));
                break;
            // Tapping the surrounding layer closes the panel with the same fade-out used after a
            // pick, with linCity hidden at the animation's end.
            case R.id.lin_city:
                final Animation anm = AnimationUtils.loadAnimation(context, R.anim.alpha_scale_out);
                anm.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        linCity.setVisibility(View.GONE);
                        linG.clearAnimation();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                linG.setAnimation(anm);
                linG.setVisibility(View.GONE);
                break;
            case R.id.tv_add:
                Intent intent = new Intent(context, CheckMyCcReportActivity.class);
                intent.putExtra("taskid", taskid);
                intent.putExtra("name", name);
                intent.putExtra("rvcd", rvcd);
                intent.putExtra("hdbm", hdbm);
                intent.putExtra("rvnm", rvnm);
                intent.putExtra("hdmc", hdmc);
                // The region ids and riverlx pass through StringUtil.setNulltonullstr, while the
                // other extras are sent as read in initData.
                intent.putExtra("cityid", StringUtil.setNulltonullstr(cityid));
                intent.putExtra("areaid", StringUtil.setNulltonullstr(areaid));
                intent.putExtra("townid", StringUtil.setNulltonullstr(townid));
                intent.putExtra("villid", StringUtil.setNulltonullstr(villid));
                intent.putExtra("riverlx", StringUtil.setNulltonullstr(riverlx));
                startActivity(intent);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2://位置

                // A null Intent means nothing is done; resultCode is not checked. Any missing
                // extra sets its field to null, and dwxzqh is replaced even when "code" is absent.
                if (data != null) {
                    sel_address = data.getStringExtra("addr");
                    sel_logt = data.getStringExtra("log");
                    sel_latt = data.getStringExtra("lat");
                    dwxzqh=data.getStringExtra("code");
                    if (!TextUtils.isEmpty(sel_address)) {
                        tvWz.setText(sel_address);
                    }
                    // A new point restarts the list from page 1, replacing the rows shown for the
                    // old location.
                    showProgress();
                    page = 1;
                    isClearList = true;
                    getPresenter().getListResult("", "2", page + "",dwxzqh,sel_logt,sel_latt, "getListResult");
                }

                break;
            default:
                break;
        }
    }
}
