/*
 * Shows the full record of one inspection problem and lets the user move it on to follow-up
 * screens. onCreate binds the views, starts the outside location service and reads the "id",
 * "type" and "checkType" extras, then asks the presenter for the detail. The presenter answers
 * through getDetail, which checks the status and hands a good record to setBasicData; that method
 * fills the text fields, toggles action panels by checkType, draws the map marker and builds the
 * photo strips and attachment list. Location events from the event bus supply the start point for
 * navigation from the marker's info window. The static ST_REFRESH flag makes onResume fetch the
 * record again, and every lifecycle step is forwarded to the MapView.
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
import com.cylario.sdxhy.works.activity.EventDetailActivity;
import com.cylario.sdxhy.works.activity.OfficePreviewActivity;
import com.cylario.sdxhy.works.activity.RouteNaviActivity;
import com.cylario.sdxhy.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdxhy.works.audio.util.AudioPlaybackManager;
import com.cylario.sdxhy.works.vo.ClearRiverBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * The nucleus annotation makes the presenter factory build a CheckMyRecordPresent, reached through
 * getPresenter(). The activity is that presenter's view (getDetail, showError and the other
 * callbacks), and it is also the map's marker-click listener and info-window adapter.
 */
@RequiresPresenter(CheckMyRecordPresent.class)
public class CheckGzDetailActivity extends BasePresentActivity<CheckMyRecordPresent> implements ICheckMyRecordView
        , AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
    /**
     * Map widget whose onCreate, onResume, onPause, onSaveInstanceState and onDestroy are driven
     * by the matching activity callbacks below.
     */
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.hf_tab1)
    TextView hfTab1;
    @BindView(R.id.hf_tab2)
    TextView hfTab2;
    @BindView(R.id.lin_sfzddc)
    LinearLayout linSfzddc;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.iv_video_slt)
    ImageView ivVideoSlt;

    @BindView(R.id.state_lay)
    LinearLayout stateLay;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.eventname)
    TextView eventname;
    @BindView(R.id.tv_hhname)
    TextView tvHhname;
    @BindView(R.id.eventlx)
    TextView eventlx;
    @BindView(R.id.eventdz)
    TextView eventdz;
    @BindView(R.id.eventms)
    TextView eventms;
    @BindView(R.id.hdmc)
    TextView hdmc;


    @BindView(R.id.sfzgxh)
    TextView sfzgxh;
    @BindView(R.id.syaxcd)
    TextView syaxcd;
    @BindView(R.id.hlmc)
    TextView hlmc;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;

    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.pro_txt)
    TextView proTxt;
    @BindView(R.id.pro_xg)
    TextView proXg;
    @BindView(R.id.pro_ckzc)
    TextView proCkzc;
    @BindView(R.id.pro_hc)
    TextView proHc;
    @BindView(R.id.pro_ys)
    TextView proYs;
    /**
     * Divider and row for the yzgwxh value; setBasicData hides both unless the value is exactly
     * "是".
     */
    @BindView(R.id.vw_yzgwxh)
    View vwYzgwxh;
    @BindView(R.id.lin_yzgwxh)
    LinearLayout linYzgwxh;
    @BindView(R.id.tv_audio)
    TextView tvAudio;
    @BindView(R.id.iv_audio)
    ImageView ivAudio;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.lv_af)
    MyListView lvAf;
    @BindView(R.id.horizontalScrollView_fj)
    HorizontalScrollView horizontalScrollViewFj;
    @BindView(R.id.fj_continter)
    LinearLayout fjContinter;
    @BindView(R.id.lin_af)
    LinearLayout linAf;
    @BindView(R.id.tv_reporterKey)
    TextView tvReporterKey;
    @BindView(R.id.tv_reporterValue)
    TextView tvReporterValue;

    @BindView(R.id.vw_fj)
    View vwFj;
    @BindView(R.id.lin_fj)
    LinearLayout linFj;

    @BindView(R.id.tv_dhtype)
    TextView tvDhtype;

    @BindView(R.id.syaxmj)
    TextView syaxmj;
    @BindView(R.id.sfxh)
    TextView sfxh;
    /**
     * Row and divider for the zlh photo strip; they are shown only when zlh_imgUrls has at least
     * one URL.
     */
    @BindView(R.id.lin_xhx)
    LinearLayout linXhx;
    @BindView(R.id.view_xhx)
    View viewXhx;

    @BindView(R.id.horizontalScrollView_zzh)
    HorizontalScrollView horizontalScrollViewZzh;
    @BindView(R.id.img_continter_zzh)
    LinearLayout imgContinterZzh;
    @BindView(R.id.lin_xtx)
    LinearLayout linXtx;
    @BindView(R.id.view_xtx)
    View viewXtx;
    @BindView(R.id.tv_xh)
    TextView tvXh;

    @BindView(R.id.sfhf)
    TextView sfhf;
    @BindView(R.id.sfzddc)
    TextView sfzddc;
    @BindView(R.id.jd)
    TextView jd;
    @BindView(R.id.wd)
    TextView wd;
    /**
     * Action panels whose visibility setBasicData sets only for checkType "1" (linZc), "2" (linCc)
     * and "3" (linYanshou); for other types they keep their layout visibility.
     */
    @BindView(R.id.lin_zc)
    LinearLayout linZc;
    @BindView(R.id.lin_cc)
    LinearLayout linCc;
    @BindView(R.id.lin_yanshou)
    LinearLayout linYanshou;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.progresslistview)
    MyListView progresslistview;
    @BindView(R.id.lin_ys)
    LinearLayout linYs;
    @BindView(R.id.lv_ys)
    MyListView lvYs;
    /**
     * Panel for the bcsm list, made visible only for checkType "2" with a non-empty list.
     */
    @BindView(R.id.lin_bcsm)
    LinearLayout linBcsm;
    @BindView(R.id.lv_ccsm)
    MyListView lvCcsm;

    @BindView(R.id.tj)
    TextView tj;
    @BindView(R.id.xzjhzw)
    TextView xzjhzw;
    @BindView(R.id.zjhzzw)
    TextView zjhzzw;
    @BindView(R.id.cjhzzw)
    TextView cjhzzw;
    private Context context;
    private Unbinder unbinder;
    private AMap myMap;
    private AnimationDrawable animationDrawable;
    /**
     * eventid and type come from the launching intent and go to every detail request; zcid is
     * filled from the first entry of data.ids and opened by the pro_ckzc button.
     */
    String eventid = "", zcid = "", type = "";
    /**
     * Static flag set to true whenever a zlh or zlq photo preview is opened from this screen.
     */
    public static boolean ST_LOOK_PHOTO = false;

    /**
     * Static so another screen can set it; the next onResume then reloads the record and clears
     * it. init resets it so a stale true does not add a second load on top of loadData.
     */
    public static boolean ST_REFRESH = false;
    String hdbm = "";
    /**
     * Navigation start point; it stays 0.0 until a locatePointBean arrives in onEventMainThread.
     */
    private double start_latt, start_logt;
    private String start_address = "";
    private String videoUrl = "";
    private String videoTitle = "";
    /**
     * Last record the server returned with a success status; the follow-up screens get it as the
     * "data" extra and it is null until the first load succeeds.
     */
    CheckMyDetail checkdata;
    /**
     * Sent with every detail request; only checkType "checkRandomHis" switches it away from the
     * "eventdetail" default.
     */
    private String tag = "eventdetail";//eventdetail,checkRandomHis
    private String audioUrl = "";
    /**
     * Chooses the action panels in setBasicData ("1", "2", "3") and the request tag in init
     * ("checkRandomHis").
     */
    String checkType="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and bound before any view field is touched, because init and the map
        // calls use the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_gz_check_detail);
        unbinder = ButterKnife.bind(this);
        context = this;
        // The MapView must get the saved state before init calls getMap on it.
        mapView.onCreate(savedInstanceState);

        // Registration lets onEventMainThread receive the location events that fill the navigation
        // start point.
        registerEventBus(context);
        LocationService.startOutLocation(context);
        init();
    }

    private void init() {
        // onResume runs right after onCreate, so clearing the flag here keeps the first visit to
        // the single request made by loadData.
        ST_REFRESH = false;
        xheader.setTitle("问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // The revise button is never offered on this screen; only the other pro_* buttons are
        // toggled by setBasicData.
        proXg.setVisibility(View.GONE);

        // The map object is fetched once; later init calls reuse it.
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }
        // All three extras are read as Strings; the id and type are passed unchanged to the
        // presenter and to follow-up screens.
        eventid = (String) getIntent().getExtras().get("id");
        type = (String) getIntent().getExtras().get("type");
        checkType = (String) getIntent().getExtras().get("checkType");
        // Marker taps and the info-window views are both handled by this activity.
        myMap.setOnMarkerClickListener(this);// 设置点击marker事件监听器
        myMap.setInfoWindowAdapter(this);


        // Only "checkRandomHis" changes the tag; the numeric check types used by setBasicData
        // leave it at "eventdetail".
        switch (checkType){

            case "checkRandomHis":
                tag="checkRandomHis";
                break;
            default:
                break;
        }


        // The first load starts here; later loads happen only through ST_REFRESH in onResume.
        loadData();

    }

    private void setUpMap() {
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves the tap unconsumed, so the map's own marker handling still runs
        // after the info window is shown.
        marker.showInfoWindow();
        return false;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null here lets the custom view built by getInfoWindow stand as the whole
        // window.
        return null;
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        // A new window view is inflated on each call; its label and navigation target are taken
        // from the current address text and the marker's position.
        View viewq;
        viewq = LayoutInflater.from(context).inflate(R.layout.popwindow_mark_dh, null);
        TextView name = (TextView) viewq.findViewById(R.id.name);
        TextView dh = (TextView) viewq.findViewById(R.id.tv_dh);
        dh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The marker's latitude and longitude are turned into strings here and parsed back
                // to doubles in showAction.
                showAction("" + marker.getPosition().latitude, "" + marker.getPosition().longitude, eventdz.getText().toString());
            }
        });
        name.setText(eventdz.getText().toString());

        if (marker != null) {
            render(marker, viewq);
        }
        return viewq;
    }

    public void render(Marker marker, View view) {
    }

    private void showAction(final String lttd, final String lgtd, final String endstr) {
        // The theme is applied before the ActionSheet is built so the sheet uses the iOS7 style.
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");
        // Item order fixes the positions used below: 0 is the external map app, 1 is the in-app
        // route screen.
        menuView.addItems("高德地图导航", "应用内导航");
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        // The external app gets the start fix last stored by onEventMainThread;
                        // with no fix yet the start is (0.0, 0.0).
                        if (MapUtil.isGdMapInstalled()) {
                            LogUtil.printE("DDD", start_latt + "?" + start_logt);
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address, Double.valueOf(lttd), Double.valueOf(lgtd), endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        // The in-app route screen receives start and end as NaviLatLng extras
                        // named "start" and "end".
                        Intent intent1 = new Intent(context, RouteNaviActivity.class);
                        intent1.putExtra("start", new NaviLatLng(start_latt, start_logt));
                        intent1.putExtra("end", new NaviLatLng(Double.valueOf(lttd), Double.valueOf(lgtd)));
                        startActivity(intent1);
                        break;

                }
            }
        });
    }

    /**
     * Each button opens a follow-up screen; all but pro_ckzc pass the current type and checkdata,
     * which is null if the detail has not loaded.
     */
    @OnClick({R.id.pro_txt, R.id.pro_xg, R.id.pro_ckzc, R.id.pro_ys, R.id.pro_hc})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pro_txt:
                Intent intenttx = new Intent(context, CheckMyReportActivity.class);
                intenttx.putExtra("type", type);
                intenttx.putExtra("data", checkdata);
                startActivity(intenttx);
                break;
            case R.id.pro_xg:
                Intent intentxg = new Intent(context, CheckXgUpdateActivity.class);
                intentxg.putExtra("type", type);
                intentxg.putExtra("data", checkdata);
                startActivity(intentxg);
                break;
            // Opens the detail of the record whose id was taken from data.ids, with fixed type "5"
            // and checkType "2" so that screen shows the checkType "2" panels.
            case R.id.pro_ckzc:
                Intent intentzc = new Intent(context, CheckXzDetailActivity.class);
                intentzc.putExtra("id", zcid);
                intentzc.putExtra("type", "5");
                intentzc.putExtra("checkType","2");
                startActivity(intentzc);
                break;
            case R.id.pro_hc:
                // The coordinates come from the displayed texts: wd holds the latitude (lttd) and
                // jd the longitude (lgtd) set in setBasicData.
                Intent intenthc = new Intent(context, CheckHsUpdateActivity.class);
                intenthc.putExtra("type", type);
                intenthc.putExtra("lttd", wd.getText().toString());
                intenthc.putExtra("lgtd", jd.getText().toString());
                intenthc.putExtra("address", eventdz.getText().toString());
                intenthc.putExtra("data", checkdata);
                startActivity(intenthc);
                break;
            case R.id.pro_ys:
                Intent intentys = new Intent(context, CheckYsUpdateActivity.class);
                intentys.putExtra("type", type);
                intentys.putExtra("data", checkdata);
                startActivity(intentys);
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
     * Fills the whole screen from one server record: panel visibility by checkType, label texts by
     * water-body kind, plain fields, the map marker, two photo strips, the attachment row and the
     * progress lists. Each strip is cleared before it is rebuilt, so a reload through ST_REFRESH
     * replaces rather than adds content.
     */
    private void setBasicData(CheckMyDetail data) {
        // For checkType "1" the linZc panel is shown only when isTb is "0".
        if(TextUtils.equals("1",checkType)){
            if(TextUtils.equals("0",data.isTb)){
                linZc.setVisibility(View.VISIBLE);
            }else {
                linZc.setVisibility(View.GONE);
            }
        }
        // For checkType "2" the panel shows when either action applies. For example isHc "1" with
        // ids ["a"] gives a visible linCc, a hidden proHc, a visible proCkzc and zcid "a".
        if(TextUtils.equals("2",checkType)){
            if(TextUtils.equals("0",data.isHc)||(data.ids!=null&&data.ids.size()>0)){
                linCc.setVisibility(View.VISIBLE);
            }else {
                linCc.setVisibility(View.GONE);
            }

            if(TextUtils.equals("0",data.isHc)){
                proHc.setVisibility(View.VISIBLE);
            }else {
                proHc.setVisibility(View.GONE);
            }

            if(data.ids!=null&&data.ids.size()>0){
                proCkzc.setVisibility(View.VISIBLE);
                // Only the first id is kept, so the pro_ckzc button always opens that one record.
                zcid=data.ids.get(0);
            }else {
                proCkzc.setVisibility(View.GONE);
            }
        }

        // For checkType "3" the acceptance panel is shown only when isYs is "0".
        if(TextUtils.equals("3",checkType)){
            if(TextUtils.equals("0",data.isYs)){
                linYanshou.setVisibility(View.VISIBLE);
            }else {
                linYanshou.setVisibility(View.GONE);
            }
        }


        // hhlx picks the section and water-body labels: 1 river, 2 lake, 3 reservoir, 4 wetland;
        // any other value keeps the layout's own labels.
        if (TextUtils.equals("1", data.qslInfo.hhlx)) {
            tvDhtype.setText("河段名称");
            tvHhname.setText("河湖名称");
        } else if (TextUtils.equals("2", data.qslInfo.hhlx)) {
            tvDhtype.setText("湖片名称");
            tvHhname.setText("湖泊名称");
        } else if (TextUtils.equals("3", data.qslInfo.hhlx)) {
            tvDhtype.setText("库段名称");
            tvHhname.setText("水库名称");
        } else if (TextUtils.equals("4", data.qslInfo.hhlx)) {
            tvDhtype.setText("湿地段名称");
            tvHhname.setText("湿地名称");
        }
        // Most fields pass through StringUtil.setNulltostr before display; the problem names and
        // address are set directly.
        tvReporterValue.setText(StringUtil.setNulltostr(data.qslInfo.createuser));
        eventname.setText(data.qslInfo.wtlx_name);
        eventlx.setText(data.qslInfo.wtlx_xl_name);
        eventdz.setText(data.qslInfo.addr);
        eventms.setText(StringUtil.setNulltostr(data.qslInfo.wt_descr));

        // The yzgwxh text is written only when it equals "是"; any other value hides its row and
        // divider instead.
        if (TextUtils.equals("是", StringUtil.setNulltostr(data.qslInfo.yzgwxh))) {
            sfzgxh.setText(StringUtil.setNulltostr(data.qslInfo.yzgwxh));
        } else {
            linYzgwxh.setVisibility(View.GONE);

            vwYzgwxh.setVisibility(View.GONE);
        }
        tvTime.setText(StringUtil.setNulltostr(data.qslInfo.wttime));
        syaxcd.setText(StringUtil.setNulltostr(data.qslInfo.axcd));


        syaxmj.setText(StringUtil.setNulltostr(data.qslInfo.axmj));


        // Latitude goes to wd and longitude to jd; the pro_hc button later reads these texts back.
        wd.setText(StringUtil.setNulltostr(data.qslInfo.lttd));
        jd.setText(StringUtil.setNulltostr(data.qslInfo.lgtd));

        tj.setText(StringUtil.setNulltostr(data.qslInfo.tj));
        // The three chief fields use a separate StringUtil helper, setNullHhtostr.
        xzjhzw.setText(StringUtil.setNullHhtostr(data.xjHz));
        zjhzzw.setText(StringUtil.setNullHhtostr(data.zjHz));
        cjhzzw.setText(StringUtil.setNullHhtostr(data.cjHz));

        // When lttd or lgtd is null or not numeric no point is drawn and the rest of the record
        // is shown.
        try {
            // Drawn after the address is set; the info window reads its label from eventdz when
            // the marker is tapped.
            drawPoint(new LatLng(Double.valueOf(data.qslInfo.lttd), Double.valueOf(data.qslInfo.lgtd)), StringUtil.setNulltostr(data.isWt));
        } catch (NumberFormatException | NullPointerException e) {
            LogUtil.printE("DDD", "no valid point: " + data.qslInfo.lttd + "?" + data.qslInfo.lgtd);
        }
        hlmc.setText(StringUtil.setNulltostr(data.qslInfo.rvnm));
        hdmc.setText(StringUtil.setNulltostr(data.qslInfo.hdmc));

        tvXh.setText(StringUtil.setNulltostr(data.qslInfo.xh));
        tvRemark.setText(StringUtil.setNulltostr(data.qslInfo.bak));


        // The three yes/no fields show "是" only for "1"; null, empty or any other value shows "否".
        if (TextUtils.equals("1", StringUtil.setNulltostr(data.qslInfo.sfhf))) {
            sfhf.setText("是");
        } else {
            sfhf.setText("否");
        }

        if (TextUtils.equals("1", StringUtil.setNulltostr(data.qslInfo.sfzddc))) {
            sfzddc.setText("是");
        } else {
            sfzddc.setText("否");
        }
        if (TextUtils.equals("1", StringUtil.setNulltostr(data.qslInfo.zzhxh))) {
            sfxh.setText("是");
        } else {
            sfxh.setText("否");
        }


        // Thumbnails are 80dp squares with a 3dp right gap, centre-cropped by Picasso over a
        // placeholder background. Tapping one opens the preview on the full list at its index,
        // e.g. the third thumbnail passes child 2.
        if (data.zlh_imgUrls.size() > 0) {
            linXhx.setVisibility(View.VISIBLE);
            viewXhx.setVisibility(View.VISIBLE);
            // Removing old thumbnails first keeps a refreshed record from doubling the strip.
            imgContinterZzh.removeAllViews();//清空之前的View
            for (int i = 0; i < data.zlh_imgUrls.size(); i++) {
                final ImageView imageview = new ImageView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                imageview.setLayoutParams(params);
                imageview.setBackgroundResource(R.drawable.noimage_square);

                Picasso.get().load(data.zlh_imgUrls.get(i))
                        .resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80))
                        .centerCrop()
                        .into(imageview);

                imgContinterZzh.addView(imageview);
                final int finalI = i;
                imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ST_LOOK_PHOTO = true;
                        Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                        intent.putStringArrayListExtra("photos", (ArrayList<String>) data.zlh_imgUrls);
                        intent.putExtra("child", finalI);
                        startActivity(intent);
                    }
                });
            }
        } else {
            linXhx.setVisibility(View.GONE);
            viewXhx.setVisibility(View.GONE);
        }


        // The zlq strip has no visibility toggle, so its container stays shown even with zero
        // URLs.
        hdbm = data.qslInfo.hdbm;
        imgContinter.removeAllViews();//清空之前的View
        for (int i = 0; i < data.zlq_imgUrls.size(); i++) {
            final ImageView imageview = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
            params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
            imageview.setLayoutParams(params);
            imageview.setBackgroundResource(R.drawable.noimage_square);

            Picasso.get().load(data.zlq_imgUrls.get(i))
                    .resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80))
                    .centerCrop()
                    .into(imageview);

            imgContinter.addView(imageview);
            final int finalI = i;
            imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ST_LOOK_PHOTO = true;
                    Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                    intent.putStringArrayListExtra("photos", (ArrayList<String>) data.zlq_imgUrls);
                    intent.putExtra("child", finalI);
                    startActivity(intent);
                }
            });
        }


        // Each attachment becomes image thumbnails when its type is an image extension and a
        // document row otherwise.
        fjContinter.removeAllViews();//清空之前的View
        for (int i = 0; i < data.opin_imgUrls.size(); i++) {
            if (isImag(StringUtil.setNulltonullstr(data.opin_imgUrls.get(i).type))) {
                // A comma-joined URL is split into one thumbnail per part; for "a.jpg,b.jpg" two
                // thumbnails appear and tapping the second previews only "b.jpg".
                if (data.opin_imgUrls.get(i).url != null && data.opin_imgUrls.get(i).url.contains(",")) {
                    final String[] imurls = data.opin_imgUrls.get(i).url.split(",");
                    for (int j = 0; j < imurls.length; j++) {
                        final ImageView imageview = new ImageView(context);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                        params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                        imageview.setLayoutParams(params);
                        imageview.setBackgroundResource(R.drawable.noimage);
                        Picasso.get().load(StringUtil.setNulltoErrorUrlstr(imurls[j]))
                                .resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80))
                                .centerCrop()
                                .error(R.drawable.noimage_square)
                                .into(imageview);
                        fjContinter.addView(imageview);
                        // The captured index points into imurls, not into opin_imgUrls, so each
                        // tap previews its own split URL.
                        final int finalI = j;

                        imageview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ArrayList<String> plist = new ArrayList<String>();
                                plist.add(StringUtil.setNulltoErrorUrlstr(imurls[finalI]));
                                // These attachment previews set EventDetailActivity's static flag,
                                // while the photo strips above set this class's ST_LOOK_PHOTO.
                                EventDetailActivity.ST_LOOK_PHOTO = true;
                                Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                                intent.putStringArrayListExtra("photos", plist);
                                intent.putExtra("child", 0);
                                context.startActivity(intent);
                            }
                        });
                    }
                } else {
                    // A single-URL image attachment gives one thumbnail; its tap previews a
                    // one-item list starting at index 0.
                    final ImageView imageview = new ImageView(context);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                    params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                    imageview.setLayoutParams(params);
                    imageview.setBackgroundResource(R.drawable.noimage);
                    Picasso.get().load(StringUtil.setNulltoErrorUrlstr(data.opin_imgUrls.get(i).url))
                            .resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80))
                            .centerCrop()
                            .error(R.drawable.noimage_square)
                            .into(imageview);
                    fjContinter.addView(imageview);
                    final int finalI = i;

                    imageview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ArrayList<String> plist = new ArrayList<String>();
                            plist.add(data.opin_imgUrls.get(finalI).url);
                            EventDetailActivity.ST_LOOK_PHOTO = true;
                            Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", plist);
                            intent.putExtra("child", 0);
                            context.startActivity(intent);
                        }
                    });
                }
            } else {
                // Non-image attachments show their name in a row; tapping it opens
                // OfficePreviewActivity with the document's name and URL.
                View view = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);
                TextView docname = (TextView) view.findViewById(R.id.tv_doc);
                docname.setText(StringUtil.setNulltonullstr(data.opin_imgUrls.get(i).name));
                final int finalI = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("docName", data.opin_imgUrls.get(finalI).name);
                        intent.putExtra("docUrl", data.opin_imgUrls.get(finalI).url);
                        intent.setClass(context, OfficePreviewActivity.class);
                        context.startActivity(intent);
                    }
                });
                fjContinter.addView(view);
            }
        }


        // The acceptance list is only ever made visible here; an empty list leaves the panel in
        // its layout state.
        if (data.yslist.size() > 0) {
            linYs.setVisibility(View.VISIBLE);
            lvYs.setAdapter(new YsProgressAdapter(context, data.yslist));
        }
        // The supplementary-notes list is shown only for checkType "2" with a non-null, non-empty
        // bcsm.
        if(TextUtils.equals("2",checkType)){
            if(data.bcsm!=null&&data.bcsm.size()>0){
                linBcsm.setVisibility(View.VISIBLE);
                lvCcsm.setAdapter(new BcmsProgressAdapter(context, data.bcsm));
            }
        }

    }

    /**
     * The type must match one of five lowercase extensions exactly, so "JPG" or a null type counts
     * as a document.
     */
    public static boolean isImag(String type) {
        String[] imagType = {"jpg", "jpeg", "png", "bmp", "gif"};
        List<String> imageTyepLists = Arrays.asList(imagType);
        return imageTyepLists.contains(type);
    }

    //------------显示事件点-------------//
    private void drawPoint(LatLng dwlat, String type) {
        // Clearing first leaves a single event marker after each reload; the camera jumps to it at
        // zoom level 18 without animation.
        myMap.clear();
        myMap.addMarker(new MarkerOptions()
                .position(dwlat)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event))
                .title("事件点"));
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(dwlat, 18));
    }


    @Override
    public void showError(String error) {
        // The progress dialog is closed before the error notice so the two are not shown together.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Set by another screen after a change; the record is requested again and the flag cleared
        // so later resumes do not repeat the request.
        if (ST_REFRESH) {
            showProgress();
            getPresenter().getQwDetialResult(eventid, type, tag);
            ST_REFRESH = false;
        }

    }


    /**
     * Shows the progress dialog and requests the record; getDetail or showError closes the dialog
     * when the presenter answers.
     */
    private void loadData() {
        showProgress();
        getPresenter().getQwDetialResult(eventid, type, tag);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the map here mirrors mapView.onResume in onResume.
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map's state goes into the same bundle that onCreate later passes to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void getDetail(CheckMyDetail data) {
        dismissProgress();
        // Status "-1" shows the exit dialog, "0" shows the server message, and any other status
        // counts as success; only then are checkdata and the screen replaced, so a failed reload
        // keeps the last record.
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
     * Called by the event bus on the main thread; only locatePointBean events are handled and
     * other CommonBean events are ignored.
     */
    public void onEventMainThread(CommonBean event) {

        if (event instanceof locatePointBean) {
            // eY holds the longitude and eX the latitude; both go through
            // StringUtil.setNulltoIntstr before Double.valueOf.
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(((locatePointBean) event).eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(((locatePointBean) event).eX));
            start_address = ((locatePointBean) event).address;
            // Location stops after the first fix, so the navigation start stays at the position
            // reported then.
            LocationService.stopOutLocation(context);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases in turn the audio player, the location service, the event-bus registration and
        // the map, and unbinds the views last.
        super.onDestroy();
        AudioPlaybackManager.getInstance().stopAudio();
        LocationService.stopOutLocation(context);
        cancelEventBus(context);
        mapView.onDestroy();
        unbinder.unbind();
    }
}
