/*
 * Shows the full detail of one reported problem record and offers follow-up actions on it. init
 * reads the id, type and checkType extras, then loadData shows a progress dialog and asks the
 * presenter for the record. The presenter answers through getDetail, which checks the status and
 * hands the record to setBasicData. setBasicData fills the labels, shows or hides the action rows
 * according to checkType and the record's flags, drops a marker on the map and builds the photo
 * and attachment rows. Tapping the marker's info window offers Amap or in-app navigation, starting
 * from the position that the location service delivers through onEventMainThread.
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
 *  问题详情
 */
@RequiresPresenter(CheckMyRecordPresent.class)
public class CheckAfDetailActivity extends BasePresentActivity<CheckMyRecordPresent> implements ICheckMyRecordView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
    @BindView(R.id.progresslistview)
    MyListView progresslistview;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.zjhzzw)
    TextView zjhzzw;
    @BindView(R.id.cjhzzw)
    TextView cjhzzw;
    @BindView(R.id.xzjhzw)
    TextView xzjhzw;
    @BindView(R.id.hf_tab1)
    TextView hfTab1;
    @BindView(R.id.hf_tab2)
    TextView hfTab2;
    @BindView(R.id.tv_reporterValue)
    TextView tvReporterValue;
    @BindView(R.id.tv_reporterKey)
    TextView tvReporterKey;
    @BindView(R.id.eventname)
    TextView eventname;
    @BindView(R.id.tvaflb)
    TextView tvaflb;
    @BindView(R.id.eventlx)
    TextView eventlx;
    @BindView(R.id.eventdz)
    TextView eventdz;
    @BindView(R.id.eventms)
    TextView eventms;
    @BindView(R.id.sfzgxh)
    TextView sfzgxh;
    @BindView(R.id.lin_yzgwxh)
    LinearLayout linYzgwxh;
    @BindView(R.id.vw_yzgwxh)
    View vwYzgwxh;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.syaxcd)
    TextView syaxcd;
    @BindView(R.id.syaxmj)
    TextView syaxmj;
    @BindView(R.id.wd)
    TextView wd;
    @BindView(R.id.jd)
    TextView jd;
    @BindView(R.id.tj)
    TextView tj;
    @BindView(R.id.hlmc)
    TextView hlmc;
    @BindView(R.id.hdmc)
    TextView hdmc;
    @BindView(R.id.tv_xh)
    TextView tvXh;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.sfhf)
    TextView sfhf;
    @BindView(R.id.sfzddc)
    TextView sfzddc;
    @BindView(R.id.sfxh)
    TextView sfxh;
    @BindView(R.id.lin_xhx)
    LinearLayout linXhx;
    @BindView(R.id.view_xhx)
    View viewXhx;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.lin_yanshou)
    LinearLayout linYanshou;
    @BindView(R.id.lin_zc)
    LinearLayout linZc;
    @BindView(R.id.lin_cc)
    LinearLayout linCc;
    @BindView(R.id.tv_hhname)
    TextView tvHhname;
    @BindView(R.id.tv_dhtype)
    TextView tvDhtype;
    @BindView(R.id.pro_txt)
    TextView proTxt;
    @BindView(R.id.pro_hc)
    TextView proHc;
    @BindView(R.id.pro_ckzc)
    TextView proCkzc;
    @BindView(R.id.pro_xg)
    TextView proXg;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_audio)
    TextView tvAudio;
    @BindView(R.id.iv_video_slt)
    ImageView ivVideoSlt;
    @BindView(R.id.lv_af)
    MyListView lvAf;
    @BindView(R.id.lv_ys)
    MyListView lvYs;
    @BindView(R.id.lin_af)
    LinearLayout linAf;
    @BindView(R.id.lin_ys)
    LinearLayout linYs;
    @BindView(R.id.view_xtx)
    View viewXtx;
    @BindView(R.id.pro_ys)
    TextView proYs;
    @BindView(R.id.state_lay)
    LinearLayout stateLay;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.lv_ccsm)
    MyListView lvCcsm;
    @BindView(R.id.lin_bcsm)
    LinearLayout linBcsm;
    @BindView(R.id.lin_xtx)
    LinearLayout linXtx;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.horizontalScrollView_zzh)
    HorizontalScrollView horizontalScrollViewZzh;
    @BindView(R.id.img_continter_zzh)
    LinearLayout imgContinterZzh;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_audio)
    ImageView ivAudio;
    private Unbinder unbinder;
    /**
     * Record from the last successful getDetail. It is null until then, and every action button
     * passes it as the "data" extra.
     */
    CheckMyDetail checkdata;
    private Context context;
    private AMap myMap;
    /**
     * eventid, type and checkType come from the intent extras. zcid is taken from the first entry
     * of the record's ids when checkType is "2", and hdbm is copied from the record.
     */
    String eventid = "", zcid = "", type = "", checkType = "", hdbm = "";
    /**
     * Set to true when a photo in the before-image row is opened. Being static, it is shared by
     * every instance of this screen.
     */
    public static boolean ST_LOOK_PHOTO = false;
    /**
     * When this static flag is true at onResume, the detail is requested again and the flag is
     * cleared. init also resets it, so a flag set before this screen was created does not cause a
     * second load.
     */
    public static boolean ST_REFRESH = false;
    private AnimationDrawable animationDrawable;
    /**
     * Navigation start point, filled from the first locatePointBean event. Both values stay 0.0
     * until that event arrives.
     */
    private double start_latt, start_logt;
    private String start_address = "";
    private String videoUrl = "", videoTitle = "", videoPic = "";
    /**
     * Tag sent with every detail request. It stays "eventdetail" unless checkType is
     * "checkRandomHis".
     */
    private String tag = "eventdetail";
    private String audioUrl = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_check_af_detail);
        unbinder = ButterKnife.bind(this);
        context = this;
        // The MapView must get onCreate with the saved state before getMap is called in init. The
        // other lifecycle methods below forward onResume, onPause, onSaveInstanceState and
        // onDestroy to it in the same way.
        mapView.onCreate(savedInstanceState);
        // Registration lets onEventMainThread receive location events. It is undone by
        // cancelEventBus in onDestroy.
        registerEventBus(context);
        // Location is started so a start point exists before the user asks for navigation. It is
        // stopped after the first fix or when the screen is destroyed.
        LocationService.startOutLocation(context);
        init();
    }

    private void init() {
        ST_REFRESH = false;
        xheader.setTitle("问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        proXg.setVisibility(View.GONE);
        // getMap is called only once, so repeated init calls reuse the same AMap.
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }
        // The extras bundle must exist and the three values must be Strings, or the casts fail. A
        // null checkType makes the switch below throw a NullPointerException.
        eventid = (String) getIntent().getExtras().get("id");
        type = (String) getIntent().getExtras().get("type");
        checkType = (String) getIntent().getExtras().get("checkType");
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);
        // Only "checkRandomHis" changes the tag. The values "1", "2" and "3" that setBasicData
        // checks leave it at "eventdetail".
        switch (checkType) {
            case "checkRandomHis":
                tag = "checkRandomHis";
                break;
        }
        // The request is sent last, after the marker listener and info window adapter are
        // attached, so the marker drawn from the response uses them.
        loadData();
    }

    private void setUpMap() {
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();//marker标记
        return false;
    }


    /**
     * 监听自定义infowindow窗口的infocontents事件回调
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.popwindow_mark_dh, null);
        TextView name = (TextView) view.findViewById(R.id.name);
        TextView dh = (TextView) view.findViewById(R.id.tv_dh);
        dh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The coordinates are turned into strings here and parsed back with Double.valueOf
                // in showAction. A marker at 30.5, 114.3 becomes "30.5" and "114.3" and then 30.5
                // and 114.3 again.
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

    private void showAction(final String lttd, final String lgtd, final String endstr) {
        // The theme is set before the ActionSheet is built so the sheet takes the iOS-style look.
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");// before add items
        menuView.addItems("高德地图导航", "应用内导航");
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {

            @Override
            public void onItemClick(int itemPosition) {
                // Item 0 opens the external Amap app with start and end points and addresses, or
                // shows a toast if it is not installed. Item 1 opens RouteNaviActivity with
                // NaviLatLng start and end extras.
                switch (itemPosition) {
                    case 0:
                        if (MapUtil.isGdMapInstalled()) {
                            LogUtil.printE("DDD", start_latt + "?" + start_logt);
                            // The start point is whatever onEventMainThread stored. If no location
                            // event has arrived, this is 0.0, 0.0 with an empty address.
                            MapUtil.openGaoDeNavi(context,
                                    start_latt,
                                    start_logt,
                                    start_address,
                                    Double.valueOf(lttd),
                                    Double.valueOf(lgtd),
                                    endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        Intent mintent = new Intent(context, RouteNaviActivity.class);
                        mintent.putExtra("start", new NaviLatLng(start_latt, start_logt));
                        mintent.putExtra("end", new NaviLatLng(Double.valueOf(lttd), Double.valueOf(lgtd)));
                        startActivity(mintent);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.pro_txt, R.id.pro_xg, R.id.pro_ckzc, R.id.pro_hc, R.id.pro_ys})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pro_txt:
                Intent cintent = new Intent(context, CheckMyReportActivity.class);
                cintent.putExtra("type", type);
                cintent.putExtra("data", checkdata);
                startActivity(cintent);
                break;
            case R.id.pro_xg:
                Intent xgintent = new Intent(context, CheckXgUpdateActivity.class);
                xgintent.putExtra("type", type);
                xgintent.putExtra("data", checkdata);
                startActivity(xgintent);
                break;
            case R.id.pro_ckzc:
                Intent intent = new Intent(context, CheckXzDetailActivity.class);
                intent.putExtra("id", zcid);
                // The linked record is always opened with type "5" and checkType "2", not with
                // this screen's own values.
                intent.putExtra("type", "5");
                intent.putExtra("checkType", "2");
                startActivity(intent);
                break;

            case R.id.pro_hc:
                Intent intents = new Intent(context, CheckHsUpdateActivity.class);
                intents.putExtra("type", type);
                // These are the label texts that setBasicData wrote, so the next screen receives
                // the displayed strings rather than the numbers from the record.
                intents.putExtra("lttd", wd.getText().toString());
                intents.putExtra("lgtd", jd.getText().toString());
                intents.putExtra("address", eventdz.getText().toString());
                intents.putExtra("data", checkdata);
                startActivity(intents);
                break;
            case R.id.pro_ys:
                Intent intent1 = new Intent(context, CheckYsUpdateActivity.class);
                intent1.putExtra("type", type);
                intent1.putExtra("data", checkdata);
                startActivity(intent1);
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
     * checkType chooses which action rows can appear. For "1", linZc shows when isTb is "0". For
     * "2", the rows for isHc and ids are handled. For "3", linYanshou shows when isYs is "0".
     * Other values leave these rows as the layout sets them.
     */
    private void setBasicData(final CheckMyDetail data) {
        checkdata = data;
        if (TextUtils.equals("1", checkType)) {
            if (TextUtils.equals("0", data.isTb)) {
                linZc.setVisibility(View.VISIBLE);
            } else {
                linZc.setVisibility(View.GONE);
            }
        }
        if (TextUtils.equals("2", checkType)) {
            // For example, with isHc "1" and ids ["a","b"], linCc is shown, proHc is hidden,
            // proCkzc is shown and zcid becomes "a".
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
        // A video flag of "0" shows the linXtx row. Any other value hides both the row and its
        // divider viewXtx.
        if (TextUtils.equals("0", data.qwzzbean.video)) {
            linXtx.setVisibility(View.VISIBLE);
        } else {
            linXtx.setVisibility(View.GONE);
            viewXtx.setVisibility(View.GONE);
        }

        // hhlx picks the label pair: "1" for river and reach, "2" for lake and lake section, "3"
        // for reservoir and reservoir section, "4" for wetland and wetland section. Other values
        // keep the layout's labels.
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
        xzjhzw.setText(StringUtil.setNullHhtostr(data.xjHz));
        zjhzzw.setText(StringUtil.setNullHhtostr(data.zjHz));
        cjhzzw.setText(StringUtil.setNullHhtostr(data.cjHz));
        tvReporterValue.setText(StringUtil.setNulltostr(data.qwzzbean.createuser));//上报人
        // These three fields are set without the null helpers. eventdz's text is later reused by
        // the map info window and the pro_hc button.
        eventname.setText(data.qwzzbean.wtlxnm);//问题类型
        eventlx.setText(data.qwzzbean.wtlx_xlnm);//问题小类
        eventdz.setText(data.qwzzbean.addr);//地址
        eventms.setText(StringUtil.setNulltostr(data.qwzzbean.wt_descr));//描述
        tvaflb.setText(StringUtil.setNulltostr(data.qwzzbean.type));//问题类别
        // The row is shown with its value only when the value is "是" (yes). Otherwise the row and
        // its divider are hidden.
        if (TextUtils.equals("是", StringUtil.setNulltostr(data.qwzzbean.yzgwxh))) {
            sfzgxh.setText(StringUtil.setNulltostr(data.qwzzbean.yzgwxh));
        } else {
            linYzgwxh.setVisibility(View.GONE);
            vwYzgwxh.setVisibility(View.GONE);
        }
        tvTime.setText(StringUtil.setNulltostr(data.qwzzbean.wttime));//上报时间
        syaxcd.setText(StringUtil.setNulltostr(data.qwzzbean.axcd));//岸线长度
        syaxmj.setText(StringUtil.setNulltostr(data.qwzzbean.axmj));//面积
        // The latitude and longitude labels are also read back by the pro_hc button.
        wd.setText(StringUtil.setNulltostr(data.qwzzbean.lttd));
        jd.setText(StringUtil.setNulltostr(data.qwzzbean.lgtd));
        tj.setText(StringUtil.setNulltostr(data.qwzzbean.tj));//体积
        // When lttd or lgtd is null or not numeric no point is drawn and the rest of the record
        // is shown.
        try {
            drawPoint(new LatLng(Double.valueOf(data.qwzzbean.lttd), Double.valueOf(data.qwzzbean.lgtd)), StringUtil.setNulltonullstr(data.isWt));//地图定位
        } catch (NumberFormatException | NullPointerException e) {
            LogUtil.printE("DDD", "no valid point: " + data.qwzzbean.lttd + "?" + data.qwzzbean.lgtd);
        }
        hlmc.setText(StringUtil.setNulltostr(data.qwzzbean.rvnm));//河流名称
        hdmc.setText(StringUtil.setNulltostr(data.qwzzbean.hdmc));//河段名称
        tvXh.setText(StringUtil.setNulltostr(data.qwzzbean.xh));
        tvRemark.setText(StringUtil.setNulltostr(data.qwzzbean.bak));//备注

        // For these three flags, only "1" shows "是" (yes). Null or any other value shows "否" (no).
        if (TextUtils.equals("1", StringUtil.setNulltostr(data.qwzzbean.sfhf))) {
            sfhf.setText("是");
        } else {
            sfhf.setText("否");//是否回访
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
        // 附件：图片显示缩略图，其他文件打开文档预览
        imgContinterZzh.removeAllViews();
        if (!TextUtils.isEmpty(StringUtil.setNulltonullstr(data.qwzzbean.afterurl))) {
            linXhx.setVisibility(View.VISIBLE);
            viewXhx.setVisibility(View.VISIBLE);
            String[] fjurl = data.qwzzbean.afterurl.split(",");
            for (int i = 0; i < fjurl.length; i++) {
                LogUtil.printE("EEE", fjurl[i].substring(fjurl[i].lastIndexOf("."), fjurl[i].length()) + "***");
                if (isImag(StringUtil.setNulltonullstr(fjurl[i].substring(fjurl[i].lastIndexOf(".") + 1, fjurl[i].length())))) {
                    ImageView imageview = new ImageView(context);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                    params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);//(int left,int top,int right,int bottom)
                    imageview.setLayoutParams(params);
                    imageview.setBackgroundResource(R.drawable.noimage);
                    // Picasso loads the image asynchronously, resized and center-cropped to 80dp
                    // square. The noimage background shows until it loads, and noimage_square
                    // shows if loading fails.
                    Picasso.get().load(fjurl[i])
                            .resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop()
                            .error(R.drawable.noimage_square)
                            .into(imageview);
                    imgContinterZzh.addView(imageview);

                    // The tapped after-image opens the preview with a one-element list at position
                    // 0. The before-images below instead pass their whole list.
                    final int index = i;
                    imageview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ArrayList<String> plist = new ArrayList<String>();
                            plist.add(fjurl[index]);
                            Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", plist);
                            intent.putExtra("child", 0);
                            context.startActivity(intent);
                        }
                    });
                } else {
                    // A non-image attachment becomes an item_event_fj row with its tv_doc text
                    // hidden.
                    View view = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);
                    TextView textView = (TextView) view.findViewById(R.id.tv_doc);
                    textView.setVisibility(View.GONE);
                    final int index = i;
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent();
                            intent.putExtra("docName", fjurl[index].substring(fjurl[index].lastIndexOf("/") + 1, fjurl[index].length()));
                            intent.putExtra("docUrl", fjurl[index]);
                            intent.setClass(context, OfficePreviewActivity.class);
                            context.startActivity(intent);
                        }
                    });
                    imgContinterZzh.addView(view);
                }
            }
        } else {
            linXhx.setVisibility(View.GONE);
            viewXhx.setVisibility(View.GONE);
        }
        // The media URLs are normalised once and kept in fields. An empty result leaves the "未上传"
        // (not uploaded) text, and a non-empty one swaps the text for the icon.
        videoUrl = StringUtil.setNulltonullstr(data.qwzzbean.videoUrl);
        videoPic = StringUtil.setNulltonullstr(data.qwzzbean.videoPicUrl);
        audioUrl = StringUtil.setNulltonullstr(data.qwzzbean.voiceUrl);
        if (TextUtils.isEmpty(videoUrl)) {
            tvVideo.setText("未上传");
        } else {
            tvVideo.setVisibility(View.GONE);
            ivVideo.setVisibility(View.VISIBLE);
            ivVideoSlt.setVisibility(View.VISIBLE);
            // An empty thumbnail URL is passed to Picasso as null instead of an empty string.
            Picasso.get().load(TextUtils.isEmpty(data.qwzzbean.videoPicUrl) ? null : data.qwzzbean.videoPicUrl)
                    .resize(DipPixUtil.dip2px(this, 80), DipPixUtil.dip2px(this, 80))
                    .centerCrop()
                    .into(ivVideoSlt);
        }

        if (TextUtils.isEmpty(audioUrl)) {
            tvAudio.setText("未上传");
        } else {
            tvAudio.setVisibility(View.GONE);
            ivAudio.setVisibility(View.VISIBLE);
        }

        hdbm = data.qwzzbean.hdbm;
        // Both image rows are emptied before filling, so a reload from onResume replaces
        // thumbnails instead of appending duplicates.
        imgContinter.removeAllViews();

        // beforeImg must be non-null. Each thumbnail gets the background first, then Picasso fills
        // it asynchronously, with no error drawable here.
        for (int i = 0; i < data.qwzzbean.beforeImg.size(); i++) {
            ImageView imageview = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
            params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);//(int left,int top,int right,int bottom)
            imageview.setLayoutParams(params);
            imageview.setBackgroundResource(R.drawable.noimage_square);
            Picasso.get().load(data.qwzzbean.beforeImg.get(i))
                    .resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80))
                    .centerCrop()
                    .into(imageview);
            imgContinter.addView(imageview);
            final int index = i;
            imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ST_LOOK_PHOTO = true;
                    Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                    // The cast needs the record's list to actually be an ArrayList. child is the
                    // tapped index, so the preview opens on that photo within the full list.
                    intent.putStringArrayListExtra("photos", (ArrayList<String>) data.qwzzbean.beforeImg);
                    intent.putExtra("child", index);
                    startActivity(intent);
                }
            });
        }
        // The af and ys rows are only switched on when their lists are non-empty. An empty list
        // leaves the row as the layout sets it.
        if (data.aflist.size() > 0) {
            linAf.setVisibility(View.VISIBLE);
            AfProgressAdapter customProgress = new AfProgressAdapter(context, data.aflist);
            lvAf.setAdapter(customProgress);
        }
        if (data.yslist.size() > 0) {
            linYs.setVisibility(View.VISIBLE);
            YsProgressAdapter customProgress = new YsProgressAdapter(context, data.yslist);
            lvYs.setAdapter(customProgress);
        }
        // The progress section is hidden when the list is empty and shown with an adapter
        // otherwise. list must be non-null.
        if (data.list.size() == 0) {
            stateLay.setVisibility(View.GONE);
        } else {
            stateLay.setVisibility(View.VISIBLE);
            ClearProgressListAdapter progressListAdapter = new ClearProgressListAdapter(context, data.list);
            progresslistview.setAdapter(progressListAdapter);
        }
        // Supplementary notes appear only for checkType "2" with a non-empty bcsm list.
        if (TextUtils.equals("2", checkType) && data.bcsm != null && data.bcsm.size() > 0) {
            linBcsm.setVisibility(View.VISIBLE);
            BcmsProgressAdapter customProgress = new BcmsProgressAdapter(context, data.bcsm);
            lvCcsm.setAdapter(customProgress);
        }
    }

    /**
     * The match is exact and case-sensitive against five lowercase extensions. "jpeg" is true,
     * while "JPG" or null is false.
     */
    public static boolean isImag(String type) {
        String imagType[] = {"jpg", "jpeg", "png", "bmp", "gif"};
        List<String> imageTyepLists = Arrays.asList(imagType);
        return imageTyepLists.contains(type);
    }

    /**
     * Works the same way as isImag, with four lowercase audio extensions.
     */
    public static boolean isAudio(String type) {
        String imagType[] = {"mp3", "wav", "mpeg", "wma"};
        List<String> imageTyepLists = Arrays.asList(imagType);
        return imageTyepLists.contains(type);
    }

    private void drawPoint(LatLng latLng, String type) {
        // Clearing first removes any earlier marker, so after a refresh only one event marker
        // remains. The camera then centres on it at zoom 18.
        myMap.clear();
        myMap.addMarker(new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event))
                .title("事件点"));
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
    }

    @Override
    public void showError(String error) {
        // The progress dialog is closed first so it does not stay over the error notice.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // The flag is cleared only after the request is sent, so one true value causes exactly one
        // reload.
        if (ST_REFRESH) {
            showProgress();
            getPresenter().getQwDetialResult(eventid, type, tag);
            ST_REFRESH = false;
        }
    }

    private void loadData() {
        showProgress();
        getPresenter().getQwDetialResult(eventid, type, tag);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void getDetail(final CheckMyDetail data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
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
     * 接收events
     */
    public void onEventMainThread(CommonBean event) {
        if (event instanceof locatePointBean) {
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr((((locatePointBean) event).eY)));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr((((locatePointBean) event).eX)));
            start_address = (((locatePointBean) event).address);
            LocationService.stopOutLocation(context);
        }
    }

    @Override
    protected void onDestroy() {
        // Audio playback, location updates and the event-bus registration are stopped, the map is
        // destroyed, and the views are unbound last.
        super.onDestroy();
        AudioPlaybackManager.getInstance().stopAudio();
        LocationService.stopOutLocation(context);
        cancelEventBus(context);
        mapView.onDestroy();
        unbinder.unbind();
    }
}
