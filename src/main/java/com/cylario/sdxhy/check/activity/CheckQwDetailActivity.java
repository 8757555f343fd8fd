/*
 * Shows one inspection record in detail. It reads id, type and checkType from the launching
 * intent, asks the presenter for the record, and on success fills labels, photo strips, progress
 * lists and a single map marker. Tapping the marker's info window offers navigation from the last
 * position received over the event bus to the record's point, either in the external map app or in
 * RouteNaviActivity. Four buttons open follow-up screens that receive the loaded record. MapView
 * lifecycle calls are forwarded from the activity's own lifecycle, and the static ST_REFRESH flag
 * makes the next onResume reload the record.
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
import com.cylario.sdxhy.check.adapter.AfProgressAdapter;
import com.cylario.sdxhy.check.adapter.BcmsProgressAdapter;
import com.cylario.sdxhy.check.adapter.ClearProgressListAdapter;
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
 * The Nucleus annotation supplies CheckMyRecordPresent as the presenter. Of the ICheckMyRecordView
 * callbacks, getDetail and showError are the ones that change the screen. The map callbacks turn
 * the event marker into a clickable navigation popup.
 */
@RequiresPresenter(CheckMyRecordPresent.class)
public class CheckQwDetailActivity extends BasePresentActivity<CheckMyRecordPresent> implements ICheckMyRecordView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {

    private Context context;
    private AnimationDrawable animationDrawable;
    @BindView(R.id.tv_dhtype)
    TextView tvDhtype;
    @BindView(R.id.tv_hhname)
    TextView tvHhname;
    @BindView(R.id.hf_tab1)
    TextView hfTab1;
    @BindView(R.id.eventname)
    TextView eventname;
    @BindView(R.id.eventlx)
    TextView eventlx;
    @BindView(R.id.eventms)
    TextView eventms;
    @BindView(R.id.tv_reporterKey)
    TextView tvReporterKey;
    @BindView(R.id.tv_reporterValue)
    TextView tvReporterValue;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.syaxcd)
    TextView syaxcd;
    @BindView(R.id.syaxmj)
    TextView syaxmj;
    @BindView(R.id.tj)
    TextView tj;
    @BindView(R.id.hlmc)
    TextView hlmc;
    @BindView(R.id.eventdz)
    TextView eventdz;
    @BindView(R.id.wd)
    TextView wd;
    @BindView(R.id.jd)
    TextView jd;
    @BindView(R.id.hdmc)
    TextView hdmc;
    @BindView(R.id.tv_xh)
    TextView tvXh;
    @BindView(R.id.lin_yzgwxh)
    LinearLayout linYzgwxh;
    @BindView(R.id.vw_yzgwxh)
    View vwYzgwxh;
    @BindView(R.id.pro_hc)
    TextView proHc;
    @BindView(R.id.pro_ys)
    TextView proYs;
    @BindView(R.id.pro_xg)
    TextView proXg;
    @BindView(R.id.pro_txt)
    TextView proTxt;
    @BindView(R.id.sfzgxh)
    TextView sfzgxh;
    @BindView(R.id.hf_tab2)
    TextView hfTab2;
    @BindView(R.id.sfhf)
    TextView sfhf;
    @BindView(R.id.sfzddc)
    TextView sfzddc;
    @BindView(R.id.xzjhzw)
    TextView xzjhzw;
    @BindView(R.id.zjhzzw)
    TextView zjhzzw;
    @BindView(R.id.cjhzzw)
    TextView cjhzzw;
    @BindView(R.id.sfxh)
    TextView sfxh;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.horizontalScrollView_zzh)
    HorizontalScrollView horizontalScrollViewZzh;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.img_continter_zzh)
    LinearLayout imgContinterZzh;
    @BindView(R.id.progresslistview)
    MyListView progresslistview;
    @BindView(R.id.lin_zc)
    LinearLayout linZc;
    @BindView(R.id.lin_cc)
    LinearLayout linCc;
    @BindView(R.id.lin_yanshou)
    LinearLayout linYanshou;
    @BindView(R.id.state_lay)
    LinearLayout stateLay;
    @BindView(R.id.iv_video_slt)
    ImageView ivVideoSlt;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.lin_xhx)
    LinearLayout linXhx;
    @BindView(R.id.view_xhx)
    View viewXhx;
    @BindView(R.id.lin_xtx)
    LinearLayout linXtx;
    @BindView(R.id.view_xtx)
    View viewXtx;
    @BindView(R.id.iv_audio)
    ImageView ivAudio;
    @BindView(R.id.tv_audio)
    TextView tvAudio;
    @BindView(R.id.lin_af)
    LinearLayout linAf;
    @BindView(R.id.lv_af)
    MyListView lvAf;
    @BindView(R.id.lv_ys)
    MyListView lvYs;
    @BindView(R.id.lv_ccsm)
    MyListView lvCcsm;
    @BindView(R.id.lin_bcsm)
    LinearLayout linBcsm;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.lin_ys)
    LinearLayout linYs;
    /**
     * Fetched once from mapView in init and reused for markers, listeners and camera moves.
     */
    private AMap myMap;
    private Unbinder unbinder;
    /**
     * Filled from intent extras in init and sent to the presenter on every load.
     */
    String eventid = "";
    String type = "";
    /**
     * Picks which action panel setBasicData toggles ("1", "2", "3"), and whether tag is replaced.
     */
    String checkType = "";
    String hdbm = "";
    /**
     * Set only by a successful getDetail; the four action buttons pass it on as the "data" extra.
     */
    CheckMyDetail checkdata;
    /**
     * Navigation start point, written only by onEventMainThread, so it stays 0.0 until a location
     * event arrives.
     */
    private double start_latt;
    private double start_logt;
    private String start_address = "";
    private String videoUrl = "";
    private String videoTitle = "";
    /**
     * Third argument to getQwDetialResult; it changes only when checkType is "checkRandomHis".
     */
    private String tag = "eventdetail";
    private String audioUrl = "";

    /**
     * Set true each time a photo thumbnail opens the full-screen preview.
     */
    public static boolean ST_LOOK_PHOTO = false;
    /**
     * Static, so it is shared by all instances; onResume reloads the record when it is true and
     * then clears it.
     */
    public static boolean ST_REFRESH = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before mapView is touched, and the map receives the saved state so it
        // can restore itself. Location tracking starts here so a start point can arrive before the
        // user asks for navigation.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_check_detail);
        unbinder = ButterKnife.bind(this);
        context = this;
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        registerEventBus(context);
        LocationService.startOutLocation(context);
        init();


    }

    private void init() {

        // Cleared because init already calls loadData; if the flag stayed true, the onResume that
        // follows onCreate would load the record a second time.
        ST_REFRESH = false;
        xheader.setTitle("问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);

        // The modify button is hidden unconditionally, so its branch in onClick can't be reached
        // from this screen.
        proXg.setVisibility(View.GONE);
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }
        // The extras bundle must exist and checkType must be non-null, because a switch on a null
        // String throws NullPointerException.
        eventid = (String) getIntent().getExtras().get("id");
        type = (String) getIntent().getExtras().get("type");
        checkType = (String) getIntent().getExtras().get("checkType");
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);

        // Only "checkRandomHis" changes the request tag; the numeric values used by setBasicData
        // keep "eventdetail".
        switch (checkType) {
            case "checkRandomHis":
                tag = "checkRandomHis";
                break;
            default:
                break;
        }
        loadData();
    }


    private void setUpMap() {
    }

    /**
     * Shows the custom popup. Returning false keeps the map's default marker-click handling as
     * well.
     */
    @Override
    public boolean onMarkerClick(final Marker marker) {

        marker.showInfoWindow();
        return false;
    }


    /**
     * Returns null here, so the full window built by getInfoWindow is used instead.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * Builds the popup for the marker, with the record's address as its title. Its navigation link
     * reads the marker position at click time and passes it as strings to showAction.
     */
    @Override
    public View getInfoWindow(final Marker marker) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.popwindow_mark_dh,
                null);
        TextView name = view.findViewById(R.id.name);
        TextView dh = view.findViewById(R.id.tv_dh);
        dh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAction(marker.getPosition().latitude + "", marker.getPosition().longitude + "", eventdz.getText().toString());
            }
        });
        name.setText(eventdz.getText().toString());
        if (marker != null) {
            render(marker, view);
        }
        return view;
    }

    public void render(Marker marker, View view) {

    }


    /**
     * The strings are parsed back with Double.valueOf. Because they came from the marker's double
     * coordinates, the parse succeeds. The start point is whatever onEventMainThread last stored
     * (0.0, 0.0 if nothing has arrived yet).
     */
    private void showAction(final String lttd, final String lgtd, final String endstr) {


        // The theme is applied before the ActionSheet is constructed so the sheet is created under
        // that style.
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");// before add items
        menuView.addItems("高德地图导航", "应用内导航");

        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                // Item 0 hands off to the external map app only when MapUtil reports it installed,
                // and otherwise shows a toast. Item 1 opens RouteNaviActivity with start and end
                // wrapped as NaviLatLng extras.
                switch (itemPosition) {
                    case 0:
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
     * Each button opens its follow-up screen with the request type and the loaded record. The
     * check button also sends the latitude, longitude and address exactly as the text views
     * display them.
     */
    @OnClick({R.id.pro_txt, R.id.pro_xg, R.id.pro_hc, R.id.pro_ys})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pro_txt:
                Intent intent = new Intent(context, CheckMyReportActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("data", checkdata);
                startActivity(intent);
                break;
            case R.id.pro_xg:
                Intent in_zc = new Intent(context, CheckXgUpdateActivity.class);
                in_zc.putExtra("type", type);
                in_zc.putExtra("data", checkdata);
                startActivity(in_zc);
                break;
            case R.id.pro_hc:
                Intent in_cc = new Intent(context, CheckHsUpdateActivity.class);
                in_cc.putExtra("type", type);
                in_cc.putExtra("lttd", wd.getText().toString());
                in_cc.putExtra("lgtd", jd.getText().toString());
                in_cc.putExtra("address", eventdz.getText().toString());
                in_cc.putExtra("data", checkdata);
                startActivity(in_cc);
                break;
            case R.id.pro_ys:
                Intent in_ys = new Intent(context, CheckYsUpdateActivity.class);
                in_ys.putExtra("type", type);
                in_ys.putExtra("data", checkdata);
                startActivity(in_ys);
                break;
        }
    }


    @Override
    public void showProgress() {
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
     * The progress dialog is closed first. Status "-1" leads to the exit dialog, "0" shows the
     * server message, and any other value is treated as success: the record is stored for the
     * buttons and rendered. A null status throws here.
     */
    @Override
    public void getDetail(CheckMyDetail data) {
        dismissProgress();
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

    /**
     * 设置事件基础数据
     *
     * @param data
     */
    private void setBasicData(final CheckMyDetail data) {

        // Only the panel for the current checkType is touched. Its flag equal to "0" shows the
        // panel and any other value hides it, while the other two panels keep the layout's
        // visibility.
        if (TextUtils.equals("1", checkType)) {
            if (TextUtils.equals("0", data.isTb)) {
                linZc.setVisibility(View.VISIBLE);
            } else {
                linZc.setVisibility(View.GONE);
            }
        }
        if (TextUtils.equals("2", checkType)) {
            if (TextUtils.equals("0", data.isHc)) {
                linCc.setVisibility(View.VISIBLE);
            } else {
                linCc.setVisibility(View.GONE);
            }
        }
        if (TextUtils.equals("3", checkType)) {
            if (TextUtils.equals("0", data.isYs)) {
                linYanshou.setVisibility(View.VISIBLE);
            } else {
                linYanshou.setVisibility(View.GONE);
            }
        }

        // Video flag "0" shows the video row; any other value, null included, hides both the row
        // and its divider.
        if (TextUtils.equals("0", data.qwzzbean.video)) {
            linXtx.setVisibility(View.VISIBLE);

        } else {
            linXtx.setVisibility(View.GONE);
            viewXtx.setVisibility(View.GONE);
        }

        // For an hhlx outside "1" to "4", both labels keep the text set in the layout.
        if (TextUtils.equals("1", data.qwzzbean.hhlx)) {//河流
            tvDhtype.setText("河段名称");
            tvHhname.setText("河湖名称");

        } else if (TextUtils.equals("2", data.qwzzbean.hhlx)) {//湖泊
            tvDhtype.setText("湖片名称");
            tvHhname.setText("湖泊名称");

        } else if (TextUtils.equals("3", data.qwzzbean.hhlx)) {//水库
            tvDhtype.setText("库段名称");
            tvHhname.setText("水库名称");

        } else if (TextUtils.equals("4", data.qwzzbean.hhlx)) {//湿地
            tvDhtype.setText("湿地段名称");
            tvHhname.setText("湿地名称");

        }

        tvReporterValue.setText(StringUtil.setNulltostr(data.qwzzbean.createuser));
        eventname.setText(data.qwzzbean.wtlxnm);
        eventlx.setText(data.qwzzbean.wtlx_xlnm);
        eventdz.setText(data.qwzzbean.addr);
        eventms.setText(StringUtil.setNulltostr(data.qwzzbean.wt_descr));
        // The row is filled only when the value is exactly "是"; otherwise the row and its divider
        // are hidden.
        if (TextUtils.equals("是", StringUtil.setNulltostr(data.qwzzbean.yzgwxh))) {
            sfzgxh.setText(StringUtil.setNulltostr(data.qwzzbean.yzgwxh));
        } else {
            linYzgwxh.setVisibility(View.GONE);
            vwYzgwxh.setVisibility(View.GONE);
        }
        tvTime.setText(StringUtil.setNulltostr(data.qwzzbean.wttime));
        syaxcd.setText(StringUtil.setNulltostr(data.qwzzbean.axcd));
        syaxmj.setText(StringUtil.setNulltostr(data.qwzzbean.axmj));
        wd.setText(StringUtil.setNulltostr(data.qwzzbean.lttd));
        jd.setText(StringUtil.setNulltostr(data.qwzzbean.lgtd));
        tj.setText(StringUtil.setNulltostr(data.qwzzbean.tj));
        // The three chief names go through setNullHhtostr, unlike the other fields, which use
        // setNulltostr.
        xzjhzw.setText(StringUtil.setNullHhtostr(data.xjHz));
        zjhzzw.setText(StringUtil.setNullHhtostr(data.zjHz));
        cjhzzw.setText(StringUtil.setNullHhtostr(data.cjHz));

        // When lttd or lgtd is null or not numeric no point is drawn and the rest of the record
        // is shown.
        try {
            // isWt picks the marker colour in drawPoint.
            drawPoint(new LatLng(Double.valueOf(data.qwzzbean.lttd), Double.valueOf(data.qwzzbean.lgtd)), StringUtil.setNulltostr(data.isWt));
        } catch (NumberFormatException | NullPointerException e) {
            LogUtil.printE("DDD", "no valid point: " + data.qwzzbean.lttd + "?" + data.qwzzbean.lgtd);
        }
        hlmc.setText(StringUtil.setNulltostr(data.qwzzbean.rvnm));
        hdmc.setText(StringUtil.setNulltostr(data.qwzzbean.hdmc));
        tvXh.setText(StringUtil.setNulltostr(data.qwzzbean.xh));
        tvRemark.setText(StringUtil.setNulltostr(data.qwzzbean.bak));
        // Each of the three yes/no fields shows "是" only for "1", and "否" for anything else, null
        // included.
        if (TextUtils.equals("1", StringUtil.setNulltostr(data.qwzzbean.sfhf))) {//回访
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


        // The strip is emptied before it is refilled, so a reload from onResume does not duplicate
        // thumbnails. Each thumbnail is 80dp square with a 3dp right gap, and the placeholder
        // background shows until Picasso finishes loading.
        if (data.qwzzbean.afterImg.size() > 0) {
            linXhx.setVisibility(View.VISIBLE);
            viewXhx.setVisibility(View.VISIBLE);
            imgContinterZzh.removeAllViews();
            for (int i = 0; i < data.qwzzbean.afterImg.size(); i++) {
                // The index is copied into a final local so each click handler opens the preview
                // at its own photo; for example, with three images, tapping the second sends child
                // = 1.
                final int finalI = i;
                ImageView imageview = new ImageView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);

                imageview.setLayoutParams(params);
                imageview.setBackgroundResource(R.drawable.noimage_square);

                Picasso.get().load(data.qwzzbean.afterImg.get(i)).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80))

                        .centerCrop().into(imageview);
                imgContinterZzh.addView(imageview);
                imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ST_LOOK_PHOTO = true;
                        Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                        // The cast needs afterImg to really be an ArrayList; any other List type
                        // throws ClassCastException on tap.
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
        //语音
        videoUrl = StringUtil.setNulltonullstr(data.qwzzbean.videoUrl);
        audioUrl = StringUtil.setNulltonullstr(data.qwzzbean.voiceUrl);
        // An empty video URL leaves the "未上传" text. Otherwise the text is hidden and the play icon
        // and thumbnail are shown, with the thumbnail loaded from videoPicUrl when that is
        // non-empty.
        if (TextUtils.isEmpty(videoUrl)) {
            tvVideo.setText("未上传");
        } else {
            tvVideo.setVisibility(View.GONE);
            ivVideo.setVisibility(View.VISIBLE);
            ivVideoSlt.setVisibility(View.VISIBLE);
            Picasso.get().load(TextUtils.isEmpty(data.qwzzbean.videoPicUrl) ? null : data.qwzzbean.videoPicUrl).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80))

                    .centerCrop().into(ivVideoSlt);
        }
        // Audio works the same way: the icon replaces the "未上传" text only when voiceUrl is
        // non-empty.
        if (TextUtils.isEmpty(audioUrl)) {
            tvAudio.setText("未上传");
        } else {
            tvAudio.setVisibility(View.GONE);
            ivAudio.setVisibility(View.VISIBLE);
        }
        hdbm = data.qwzzbean.hdbm;
        // The before-photo strip is always rebuilt, but unlike the after strip its container
        // visibility is never changed. It has the same 80dp thumbnails, click handling and
        // ArrayList cast requirement.
        imgContinter.removeAllViews();
        for (int i = 0; i < data.qwzzbean.beforeImg.size(); i++) {
            final int finalI = i;
            ImageView imageview = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
            params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);

            imageview.setLayoutParams(params);
            imageview.setBackgroundResource(R.drawable.noimage_square);

            Picasso.get().load(data.qwzzbean.beforeImg.get(i)).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80))

                    .centerCrop().into(imageview);
            imgContinter.addView(imageview);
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
        // The handling and acceptance lists are revealed only when non-empty, and nothing here
        // hides them again.
        if (data.aflist.size() > 0) {
            linAf.setVisibility(View.VISIBLE);
            lvAf.setAdapter(new AfProgressAdapter(context, data.aflist));
        }
        if (data.yslist.size() > 0) {
            linYs.setVisibility(View.VISIBLE);
            lvYs.setAdapter(new YsProgressAdapter(context, data.yslist));
        }
        // The progress section is shown or hidden to match the list, so an empty list collapses
        // it.
        if (data.list.size() == 0) {
            stateLay.setVisibility(View.GONE);
        } else {
            stateLay.setVisibility(View.VISIBLE);
            ClearProgressListAdapter progressListAdapter = new ClearProgressListAdapter(context, data.list);
            progresslistview.setAdapter(progressListAdapter);
        }

        // The supplementary-explanation list applies only to checkType "2" and is the one list
        // here checked for null.
        if (TextUtils.equals("2", checkType)) {
            if (data.bcsm != null && data.bcsm.size() > 0) {
                linBcsm.setVisibility(View.VISIBLE);
                lvCcsm.setAdapter(new BcmsProgressAdapter(context, data.bcsm));
            }
        }
    }


    /**
     * The map is cleared first, so at most one marker exists. isWt "1" gives the yellow icon, "2"
     * the green one, and "0" or any other value the default icon. The camera then jumps to zoom
     * level 18 on the point.
     */
    private void drawPoint(LatLng latLng, String type) {
        myMap.clear();
        if (TextUtils.equals("0", type)) {
            myMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.drawable.marker_event))
                    .title("事件点"));
        } else if (TextUtils.equals("1", type)) {
            myMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.drawable.marker_event_yellow))
                    .title("事件点"));
        } else if (TextUtils.equals("2", type)) {
            myMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.drawable.marker_event_green))
                    .title("事件点"));
        } else {
            myMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.drawable.marker_event))
                    .title("事件点"));
        }

        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
    }

    /**
     * Closes the dialog opened by loadData or onResume before showing the error text.
     */
    @Override
    public void showError(String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView must receive the resume call to restart rendering.
        mapView.onResume();
        // The flag is cleared after the request starts, so the next resume does not repeat the
        // load unless the flag is set again.
        if (ST_REFRESH) {
            showProgress();
            getPresenter().getQwDetialResult(eventid, type, tag);
            ST_REFRESH = false;
        }
    }

    private void loadData() {

        // The progress dialog stays open until getDetail or showError closes it.
        showProgress();
        getPresenter().getQwDetialResult(eventid, type, tag);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume so the map stops rendering while the activity is paused.
        mapView.onPause();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView store its state in the bundle that onCreate later hands back to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void getNearRiver(ClearRiverBean data) {

    }


    /**
     * Event-bus callback on the main thread. Only locatePointBean is handled: eY becomes the
     * longitude and eX the latitude, each passed through setNulltoIntstr before parsing. Location
     * updates are stopped once a point has arrived.
     */
    public void onEventMainThread(CommonBean event) {

        if (event instanceof locatePointBean) {
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(((locatePointBean) event).eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(((locatePointBean) event).eX));
            start_address = ((locatePointBean) event).address;
            LocationService.stopOutLocation(context);
        }

    }

    @Override
    protected void onDestroy() {
        // Audio playback, event-bus registration and location tracking are stopped and the map is
        // destroyed before the views are unbound last.
        super.onDestroy();
        AudioPlaybackManager.getInstance().stopAudio();
        cancelEventBus(context);
        LocationService.stopOutLocation(context);
        mapView.onDestroy();//此方法重写
        unbinder.unbind();
    }
}
