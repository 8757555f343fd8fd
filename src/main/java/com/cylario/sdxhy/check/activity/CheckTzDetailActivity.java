/*
 * Shows one ledger check record and, for some record types, the buttons that lead to follow-up
 * screens. onCreate binds the views, starts the map and a location request, then reads the intent
 * extras in init and asks the presenter for the record. The reply arrives in getDetail, which
 * stores it in checkdata and hands it to setBasicData; that method fills the text fields, builds
 * the photo strips, places one marker on the map and shows the panels that match checkType.
 * Tapping the marker's info window offers navigation from the device's first reported location to
 * the event point. A reload runs again on resume whenever the static ST_REFRESH flag is true.
 */
package com.cylario.sdxhy.check.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.model.NaviLatLng;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.bean.CommonBean;
import com.cylario.sdxhy.bean.locatePointBean;
import com.cylario.sdxhy.check.adapter.BcmsProgressAdapter;
import com.cylario.sdxhy.check.adapter.YsProgressAdapter;
import com.cylario.sdxhy.check.i.ICheckMyRecordView;
import com.cylario.sdxhy.check.presenter.CheckMyRecordPresent;
import com.cylario.sdxhy.check.vo.CheckMyDetail;
import com.cylario.sdxhy.check.vo.CheckMyList;
import com.cylario.sdxhy.check.vo.SubmitResult;
import com.cylario.sdxhy.service.LocationService;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.DipPixUtil;
import com.cylario.sdxhy.util.LogUtil;
import com.cylario.sdxhy.util.MapUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.widget.ActionSheet;
import com.cylario.sdxhy.widget.MyListView;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.activity.RouteNaviActivity;
import com.cylario.sdxhy.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdxhy.works.audio.util.AudioPlaybackManager;
import com.cylario.sdxhy.works.vo.ClearRiverBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import nucleus.factory.RequiresPresenter;

/**
 * 台帐事件查看
 */
@RequiresPresenter(CheckMyRecordPresent.class)
public class CheckTzDetailActivity extends BasePresentActivity<CheckMyRecordPresent> implements ICheckMyRecordView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
    //事件详情上报
    @BindView(R.id.tv_reporterKey)
    TextView tvReporterKey;
    @BindView(R.id.tv_reporterValue)
    TextView tvReporterValue;
    //视频
    @BindView(R.id.iv_video_slt)
    ImageView ivVideoSlt;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    //录音
    @BindView(R.id.iv_audio)
    ImageView ivAudio;
    @BindView(R.id.tv_audio)
    TextView tvAudio;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.eventname)
    TextView eventname;
    @BindView(R.id.eventlx)
    TextView eventlx;
    @BindView(R.id.eventdz)
    TextView eventdz;
    @BindView(R.id.eventms)
    TextView eventms;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.sfzgxh)
    TextView sfzgxh;
    @BindView(R.id.xzjhzw)
    TextView xzjhzw;
    @BindView(R.id.zjhzzw)
    TextView zjhzzw;
    @BindView(R.id.cjhzzw)
    TextView cjhzzw;
    @BindView(R.id.tj)
    TextView tj;
    @BindView(R.id.hdmc)
    TextView hdmc;
    @BindView(R.id.hf_tab1)
    TextView hfTab1;
    @BindView(R.id.hf_tab2)
    TextView hfTab2;
    @BindView(R.id.progresslistview)
    MyListView progresslistview;
    @BindView(R.id.jd)
    TextView jd;
    @BindView(R.id.wd)
    TextView wd;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.syaxcd)
    TextView syaxcd;
    @BindView(R.id.syaxmj)
    TextView syaxmj;
    @BindView(R.id.sfhf)
    TextView sfhf;
    @BindView(R.id.sfzddc)
    TextView sfzddc;
    @BindView(R.id.sfxh)
    TextView sfxh;
    @BindView(R.id.img_continter_zzh)
    LinearLayout imgContinterZzh;
    @BindView(R.id.horizontalScrollView_zzh)
    HorizontalScrollView horizontalScrollViewZzh;
    @BindView(R.id.pro_txt)
    TextView proTxt;
    @BindView(R.id.pro_xg)
    TextView proXg;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.lin_yanshou)
    LinearLayout linYanshou;
    @BindView(R.id.lin_zc)
    LinearLayout linZc;
    @BindView(R.id.lin_cc)
    LinearLayout linCc;
    @BindView(R.id.pro_hc)
    TextView proHc;
    @BindView(R.id.pro_ckzc)
    TextView proCkzc;
    @BindView(R.id.lin_ys)
    LinearLayout linYs;
    @BindView(R.id.pro_ys)
    TextView proYs;
    @BindView(R.id.lv_ys)
    MyListView lvYs;
    @BindView(R.id.hlmc)
    TextView hlmc;
    //巡护信息信息
    @BindView(R.id.tv_xh)
    TextView tvXh;
    @BindView(R.id.tv_hhname)
    TextView tvHhname;
    //备注
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.lin_af)
    LinearLayout linAf;
    @BindView(R.id.lv_af)
    MyListView lvAf;
    @BindView(R.id.lin_bcsm)
    LinearLayout linBcsm;
    @BindView(R.id.lv_ccsm)
    MyListView lvCcsm;
    @BindView(R.id.lin_xhx)
    LinearLayout linXhx;
    @BindView(R.id.view_xhx)
    View viewXhx;
    @BindView(R.id.lin_xtx)
    LinearLayout linXtx;
    @BindView(R.id.view_xtx)
    View viewXtx;
    @BindView(R.id.lin_yzgwxh)
    LinearLayout linYzgwxh;
    @BindView(R.id.vw_yzgwxh)
    View vwYzgwxh;
    @BindView(R.id.tv_dhtype)
    TextView tvDhtype;
    //事发自动调度
    @BindView(R.id.lin_sfzddc)
    LinearLayout linSfzddc;

    /**
     * Taken from mapView only once, in init; the marker, camera moves and both map listeners all
     * go through it.
     */
    private AMap myMap;
    /**
     * Last record accepted by getDetail, sent as the "data" extra to the follow-up screens; it
     * stays null until the first successful load.
     */
    CheckMyDetail checkdata;
    private AnimationDrawable animationDrawable;
    private Context context;
    @BindView(R.id.content)
    LinearLayout content;

    /**
     * Static, so one value is shared by every instance; onResume reloads the record when it is
     * true and then sets it back to false.
     */
    public static boolean ST_REFRESH = false;
    /**
     * Set to true each time a thumbnail is tapped, just before the preview screen opens.
     */
    public static boolean ST_LOOK_PHOTO = false;
    /**
     * Record id from the "id" extra, sent with every detail request.
     */
    String eventid = "";

    /**
     * First entry of data.ids, filled only when checkType is "2"; it is the id passed on by the
     * pro_ckzc button.
     */
    String zcid = "";
    String type = "";
    /**
     * Decides which action panels setBasicData shows ("1", "2" or "3"), and "checkRandomHis" also
     * changes the request tag.
     */
    String checkType = "";

    @BindView(R.id.state_lay)
    LinearLayout stateLay;

    private Unbinder unbinder;

    String hdbm = "";
    //当前定位的经纬度
    private double start_latt, start_logt;
    private String start_address = "";

    private String videoUrl = "";
    private String videoTitle = "";

    //默认是进度详情
    private String tag = "eventdetail";
    private String audioUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_gz_check_detail);
        // Must run before mapView.onCreate because mapView is a bound field and is null until bind
        // fills it.
        unbinder = ButterKnife.bind(this);
        context = this;
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mapView.onCreate(savedInstanceState);
        // Registration lets onEventMainThread receive the location events that the next line asks
        // for.
        registerEventBus(context);
        LocationService.startOutLocation(context);
        init();
    }

    private void init() {
        // Clears a true value left over from an earlier screen, so the onResume that follows
        // onCreate does not send a second request after loadData.
        ST_REFRESH = false;
        xheader.setTitle("问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);

        proXg.setVisibility(View.GONE);

        // Guard so the map is fetched and set up only once for this activity.
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }
        // The intent must carry extras with String values under "id", "type" and "checkType";
        // missing extras throw NullPointerException and other types throw ClassCastException.
        eventid = (String) getIntent().getExtras().get("id");

        type = (String) getIntent().getExtras().get("type");
        checkType = (String) getIntent().getExtras().get("checkType");

        //设置标记监听
        myMap.setOnMarkerClickListener(this);
        //设置infowindow的监听
        myMap.setInfoWindowAdapter(this);

        // Switching on a null String throws NullPointerException, so the "checkType" extra must be
        // present.
        switch (checkType) {
            case "checkRandomHis":
                tag = "checkRandomHis";
                break;
            default:
                break;
        }
        // Must come after the tag is chosen, because loadData sends the tag with the request.
        loadData();
    }

    private void setUpMap() {
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        //调用OpenInfoWindow方法展现InfoWindow
        marker.showInfoWindow();
        // Returning false leaves the click unconsumed, so the map's own marker handling still runs
        // after the info window is shown.
        return false;
    }

    @Override
    public View getInfoContents(Marker arg0) {
        // Returns null; the window content comes from getInfoWindow.
        return null;
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        // A new view is inflated for each info window shown; the layout has no parent here.
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_mark_dh, null);

        //更新marker上覆盖物的内容我这里是一个自定义样式的infowindow
        TextView name = (TextView) view.findViewById(R.id.name);
        TextView dh = (TextView) view.findViewById(R.id.tv_dh);

        dh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The destination is the marker's own position turned into strings, which
                // showAction parses back with Double.valueOf; the label is the address text
                // currently shown in eventdz.
                showAction(marker.getPosition().latitude + "", marker.getPosition().longitude + "", eventdz.getText().toString());
            }
        });

        // The window title is the event address that setBasicData wrote.
        name.setText(eventdz.getText().toString());
        //渲染自定义InfoWindow
        if (marker != null) {
            render(marker, view);
        }

        return view;
    }

    public void render(Marker marker, View view) {

    }

    /**
     * 显示导航方式选择
     *
     * @param lttd   终点纬度
     * @param lgtd   终点经度
     * @param endstr 终点地址
     */
    private void showAction(final String lttd, final String lgtd, final String endstr) {
        // The style is applied to this activity's theme before the sheet is built with this
        // activity as its context.
        setTheme(R.style.ActionSheetStyleIOS7);
        final ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");
        // Item order matters: index 0 is the external map app and index 1 is in-app navigation,
        // matching the cases below.
        menuView.addItems("高德地图导航", "应用内导航");

        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0://高德地图
                        // The external app is opened only when it is installed; otherwise a short
                        // toast is shown and nothing else happens.
                        if (MapUtil.isGdMapInstalled()) {
                            LogUtil.printE("DDD", start_latt + "?" + start_logt);
                            // Starts from the last located point and address, which may still be
                            // 0.0, 0.0 and "" if no location event has come yet.
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address, Double.valueOf(lttd), Double.valueOf(lgtd), endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1://应用内导航
                        // In-app route from the located point to the marker, passed as two
                        // NaviLatLng extras named "start" and "end".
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


    @OnClick({R.id.pro_txt, R.id.pro_xg, R.id.pro_ckzc, R.id.pro_hc, R.id.pro_ys})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pro_txt:
                Intent txt = new Intent(context, CheckMyReportActivity.class);
                txt.putExtra("type", type);
                txt.putExtra("data", checkdata);
                startActivity(txt);
                break;
            case R.id.pro_xg:
                Intent xg = new Intent(context, CheckXgUpdateActivity.class);
                xg.putExtra("type", type);
                xg.putExtra("data", checkdata);
                startActivity(xg);
                break;
            case R.id.pro_ckzc:
                // Opens the related record found in data.ids with a fixed type "5" and checkType
                // "2", not this screen's values.
                Intent ckzc = new Intent(context, CheckXzDetailActivity.class);
                ckzc.putExtra("id", zcid);
                ckzc.putExtra("type", "5");
                ckzc.putExtra("checkType", "2");
                startActivity(ckzc);
                break;
            case R.id.pro_hc:
                Intent hc = new Intent(context, CheckHsUpdateActivity.class);
                hc.putExtra("type", type);
                // Latitude comes from wd and longitude from jd, i.e. the text setBasicData wrote,
                // not values from the record object.
                hc.putExtra("lttd", wd.getText().toString());
                hc.putExtra("lgtd", jd.getText().toString());
                hc.putExtra("address", eventdz.getText().toString());
                hc.putExtra("data", checkdata);
                startActivity(hc);
                break;
            case R.id.pro_ys:
                Intent ys = new Intent(context, CheckYsUpdateActivity.class);
                ys.putExtra("type", type);
                ys.putExtra("data", checkdata);
                startActivity(ys);
                break;
        }
    }

    @Override
    public void showProgress() {
        // Paired with dismissProgress, which getDetail and showError both call when the request
        // ends.
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    @Override
    public void getResult(CheckMyList data) {

    }

    /**
     * Expects data.qwzzbean, afterImg, beforeImg and yslist to be non-null, because their members
     * and sizes are read without checks. Example with checkType "2", isHc "1" and ids ["a"]: linCc
     * is shown because ids is not empty, proHc is hidden, proCkzc is shown and zcid becomes "a".
     */
    private void setBasicData(final CheckMyDetail data) {

        // Each panel is handled only for its own checkType; for other values the panel keeps
        // whatever visibility it already had.
        if (TextUtils.equals("1", checkType)) {
            if (TextUtils.equals("0", data.isTb)) {
                linZc.setVisibility(View.VISIBLE);
            } else {
                linZc.setVisibility(View.GONE);
            }
        }
        if (TextUtils.equals("2", checkType)) {
            if (TextUtils.equals("0", data.isHc) || (data.ids != null && data.ids.size() > 0)) {
                linCc.setVisibility(View.VISIBLE);
            } else {
                linCc.setVisibility(View.GONE);
            }

            if (TextUtils.equals("0", data.isHc)) {
                proHc.setVisibility(View.VISIBLE);
            } else {
                proHc.setVisibility(View.GONE);
            }
            if (data.ids != null && data.ids.size() > 0) {
                proCkzc.setVisibility(View.VISIBLE);
                zcid = data.ids.get(0);
            } else {
                proCkzc.setVisibility(View.GONE);
            }
        }

        if (TextUtils.equals("3", checkType)) {
            if (TextUtils.equals("0", data.isYs)) {
                linYanshou.setVisibility(View.VISIBLE);
            } else {
                linYanshou.setVisibility(View.GONE);
            }
        }
        // hhlx values "1" to "4" relabel the two name rows for river, lake, reservoir or wetland;
        // any other value leaves the layout's labels unchanged.
        if (TextUtils.equals("1", data.qwzzbean.hhlx)) {
            tvDhtype.setText("河段名称");
            tvHhname.setText("河湖名称");
        } else if (TextUtils.equals("2", data.qwzzbean.hhlx)) {
            tvDhtype.setText("湖片名称");
            tvHhname.setText("湖泊名称");
        } else if (TextUtils.equals("3", data.qwzzbean.hhlx)) {
            tvDhtype.setText("库段名称");
            tvHhname.setText("水库名称");
        } else if (TextUtils.equals("4", data.qwzzbean.hhlx)) {
            tvDhtype.setText("湿地段名称");
            tvHhname.setText("湿地名称");
        }


        //--------------------基本信息---------
        tvReporterValue.setText(StringUtil.setNulltostr(data.qwzzbean.createuser));

        eventname.setText(data.qwzzbean.wtlxnm);
        eventlx.setText(data.qwzzbean.wtlx_xlnm);
        eventdz.setText(data.qwzzbean.addr);

        eventms.setText(StringUtil.setNulltostr(data.qwzzbean.wt_descr));
        // The row appears only when the value is exactly "是"; any other value, null included,
        // hides the row and its divider.
        if (TextUtils.equals("是", StringUtil.setNulltostr(data.qwzzbean.yzgwxh))) {
            sfzgxh.setText(StringUtil.setNulltostr(data.qwzzbean.yzgwxh));
        } else {
            linYzgwxh.setVisibility(View.GONE);
            vwYzgwxh.setVisibility(View.GONE);
        }
        tvTime.setText(StringUtil.setNulltostr(data.qwzzbean.wttime));

        syaxcd.setText(StringUtil.setNulltostr(data.qwzzbean.axcd));
        syaxmj.setText(StringUtil.setNulltostr(data.qwzzbean.axmj));

        // wd holds latitude and jd holds longitude; the pro_hc button later reads them back in
        // that order.
        wd.setText(StringUtil.setNulltostr(data.qwzzbean.lttd));
        jd.setText(StringUtil.setNulltostr(data.qwzzbean.lgtd));

        tj.setText(StringUtil.setNulltostr(data.qwzzbean.tj));

        xzjhzw.setText(StringUtil.setNullHhtostr(data.xjHz));
        zjhzzw.setText(StringUtil.setNullHhtostr(data.zjHz));
        cjhzzw.setText(StringUtil.setNullHhtostr(data.cjHz));

        // When lttd or lgtd is null or not numeric no point is drawn and the rest of the record
        // is shown.
        try {
            drawPoint(new LatLng(Double.valueOf(data.qwzzbean.lttd), Double.valueOf(data.qwzzbean.lgtd)), StringUtil.setNulltostr(data.isWt));
        } catch (NumberFormatException | NullPointerException e) {
            LogUtil.printE("DDD", "no valid point: " + data.qwzzbean.lttd + "?" + data.qwzzbean.lgtd);
        }
        hlmc.setText(StringUtil.setNulltostr(data.qwzzbean.rvnm));
        hdmc.setText(StringUtil.setNulltostr(data.qwzzbean.hdmc));

        tvXh.setText(StringUtil.setNulltostr(data.qwzzbean.xh));
        tvRemark.setText(StringUtil.setNulltostr(data.qwzzbean.bak));
        // Only "1" reads as 是; every other value, null included, reads as 否. The same rule is used
        // for the next two fields.
        if (TextUtils.equals("1", StringUtil.setNulltostr(data.qwzzbean.sfhf))) {
            sfhf.setText("是");
        } else {
            sfhf.setText("否");
        }
        if (TextUtils.equals("1", StringUtil.setNulltostr(data.qwzzbean.sfzddc))) {
            sfzddc.setText("是");
        } else {
            sfzddc.setText("否");
        }
        if (TextUtils.equals("1", StringUtil.setNulltostr(data.qwzzbean.zzhxh))) {
            sfxh.setText("是");
        } else {
            sfxh.setText("否");
        }
        if (data.qwzzbean.afterImg.size() > 0) {
            linXhx.setVisibility(View.VISIBLE);
            viewXhx.setVisibility(View.VISIBLE);
            //循环添加子控件
            imgContinterZzh.removeAllViews();
            for (int i = 0; i < data.qwzzbean.afterImg.size(); i++) {
                final ImageView imageview = new ImageView(context);
                // Each thumbnail is an 80dp square with a 3dp gap on its right; Picasso resizes to
                // the same pixel size and center-crops.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80F), DipPixUtil.dip2px(context, 80F));//两个参数分别是宽、高，此处为显示的大小
                params.setMargins(0, 0, DipPixUtil.dip2px(context, 3F), 0);//left、top、right和bottom，此处为 相邻2图片的间隔
                imageview.setLayoutParams(params);
                imageview.setBackgroundResource(R.drawable.noimage_square);//加载前显示的占位背景
                Picasso.get()
                        .load(data.qwzzbean.afterImg.get(i))
                        .resize(DipPixUtil.dip2px(context, 80F), DipPixUtil.dip2px(context, 80F))
                        .centerCrop()
                        .into(imageview);
                imgContinterZzh.addView(imageview);
                // The loop index is copied into a final local so each click listener opens the
                // preview at its own photo.
                final int finalI = i;
                imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ST_LOOK_PHOTO = true;
                        Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                        // The cast needs the list to be an ArrayList at runtime, or the tap throws
                        // ClassCastException.
                        intent.putStringArrayListExtra("photos", (ArrayList<String>) data.qwzzbean.afterImg);
                        intent.putExtra("child", finalI);
                        startActivity(intent);
                    }
                });
            }
        } else {
            linXhx.setVisibility(View.GONE);
            viewXhx.setVisibility(View.GONE);
        }
        hdbm = data.qwzzbean.hdbm;

        //--------------------巡查内容---------注意,显示的是图片的缩略图
        imgContinter.removeAllViews();

        for (int i = 0; i < data.qwzzbean.beforeImg.size(); i++) {
            final ImageView imageview = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80F), DipPixUtil.dip2px(context, 80F));//两个参数分别是宽、高，此处为显示的大小
            params.setMargins(0, 0, DipPixUtil.dip2px(context, 3F), 0);//left、top、right和bottom，此处为 相邻2图片的间隔
            imageview.setLayoutParams(params);
            imageview.setBackgroundResource(R.drawable.noimage_square);//加载前显示的占位背景
            Picasso.get()
                    .load(data.qwzzbean.beforeImg.get(i))
                    .resize(DipPixUtil.dip2px(context, 80F), DipPixUtil.dip2px(context, 80F))
                    .centerCrop()
                    .into(imageview);
            imgContinter.addView(imageview);
            final int finalI = i;
            imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ST_LOOK_PHOTO = true;
                    Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                    intent.putStringArrayListExtra("photos", (ArrayList<String>) data.qwzzbean.beforeImg);
                    intent.putExtra("child", finalI);
                    startActivity(intent);
                }
            });
        }

        //验收情况
        if (data.yslist.size() > 0) {
            linYs.setVisibility(View.VISIBLE);
            lvYs.setAdapter(new YsProgressAdapter(context, data.yslist));
        }

        if (TextUtils.equals("2", checkType)) {
            // Unlike yslist, bcsm is checked for null before use.
            if (data.bcsm != null && data.bcsm.size() > 0) {
                linBcsm.setVisibility(View.VISIBLE);
                lvCcsm.setAdapter(new BcmsProgressAdapter(context, data.bcsm));
            }
        }
    }

    /**
     * 绘制事件点并移动镜头到该点
     *
     * @param latLng 事件点坐标
     * @param type   事件类型
     */
    private void drawPoint(LatLng latLng, String type) {
        // Clearing first keeps a single marker on the map when the record is reloaded.
        myMap.clear();
        myMap.addMarker(new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event))
                .title("事件点"));
        // Jumps straight to the point at zoom level 18, without animation.
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));

    }

    @Override
    public void showError(String error) {
        // Hides the progress dialog before the error notice so the two dialogs do not overlap.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        mapView.onResume();
        // Runs only when the flag is true; it is reset after the request is sent, so each true
        // value causes one reload.
        if (ST_REFRESH) {
            showProgress();
            getPresenter().getQwDetialResult(eventid, type, tag);
            ST_REFRESH = false;
        }
    }

    private void loadData() {
        showProgress();
        // Same request that onResume repeats; the answer arrives in getDetail, or in showError on
        // failure.
        getPresenter().getQwDetialResult(eventid, type, tag);

    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void getDetail(CheckMyDetail data) {
        dismissProgress();
        // status "-1" opens the exit dialog, "0" shows the server message, and any other value is
        // taken as success; status must be non-null, or equals throws NullPointerException.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            checkdata = data;
            setBasicData(data);
        }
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
    public void getNearRiver(ClearRiverBean data) {

    }

    /**
     * Called on the main thread for each posted CommonBean; only locatePointBean events are used.
     */
    public void onEventMainThread(CommonBean event) {
        if (event instanceof locatePointBean) {
            // eY is taken as longitude and eX as latitude; null values are replaced by
            // setNulltoIntstr before parsing.
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(((locatePointBean) event).eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(((locatePointBean) event).eX));
            start_address = ((locatePointBean) event).address;

            //只获取一次
            LocationService.stopOutLocation(context);
        }
    }

    @Override
    protected void onDestroy() {
        // Audio, location and the event bus are stopped, then the map is destroyed, and unbind
        // runs last because it clears the bound fields, mapView among them.
        super.onDestroy();
        //停止自动播放
        AudioPlaybackManager.getInstance().stopAudio();
        LocationService.stopOutLocation(context);
        cancelEventBus(context);
        mapView.onDestroy();
        unbinder.unbind();
    }
}
