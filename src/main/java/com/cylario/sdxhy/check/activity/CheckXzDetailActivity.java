/*
 * Shows the detail of one reported problem record. The id, type and checkType intent extras drive
 * a presenter request, and its getDetail callback fills text fields, three photo strips, progress
 * lists and a single map marker. checkType also picks the tag sent with the request. Together with
 * permission flags in the response, it decides which action buttons and sections are visible. The
 * buttons open edit, verify, acceptance or earlier-record screens, each handed the stored
 * checkdata. Location fixes arriving through EventBus give the start point for navigating to the
 * marker, and the public static ST_REFRESH flag makes onResume repeat the request.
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
import com.cylario.sdxhy.check.adapter.CcProgressAdapter;
import com.cylario.sdxhy.check.adapter.YsXzProgressAdapter;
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

@RequiresPresenter(CheckMyRecordPresent.class)
public class CheckXzDetailActivity extends BasePresentActivity<CheckMyRecordPresent> implements
        ICheckMyRecordView,
        AMap.OnMarkerClickListener,
        AMap.InfoWindowAdapter {

    private Context context;
    /**
     * Record id from the "id" extra; sent to the presenter on the first load and on every reload
     * in onResume.
     */
    String eventid = "";
    /**
     * Record type from the "type" extra; sent with each request and forwarded to every screen the
     * action buttons open.
     */
    String type = "";
    /**
     * Last detail whose status was neither "-1" nor "0"; null until getDetail accepts one, and
     * read by every action button.
     */
    CheckMyDetail checkdata;
    @BindView(R.id.pro_txt)
    TextView proTxt;
    @BindView(R.id.pro_xg)
    TextView proXg;
    @BindView(R.id.pro_hc)
    TextView proHc;
    @BindView(R.id.pro_ys)
    TextView proYs;
    @BindView(R.id.pro_ckwq2)
    TextView proCkwq2;
    @BindView(R.id.tv_dhtype)
    TextView tvDhtype;
    @BindView(R.id.tv_hhname)
    TextView tvHhname;
    @BindView(R.id.tv_reporterKey)
    TextView tvReporterKey;
    @BindView(R.id.tv_reporterValue)
    TextView tvReporterValue;
    @BindView(R.id.eventname)
    TextView eventname;
    @BindView(R.id.eventlx)
    TextView eventlx;
    @BindView(R.id.eventdz)
    TextView eventdz;
    @BindView(R.id.eventms)
    TextView eventms;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.syaxcd)
    TextView syaxcd;
    @BindView(R.id.syaxmj)
    TextView syaxmj;
    @BindView(R.id.dclx)
    TextView dclx;
    @BindView(R.id.wd)
    TextView wd;
    @BindView(R.id.jd)
    TextView jd;
    @BindView(R.id.tj)
    TextView tj;
    @BindView(R.id.xzjhzw)
    TextView xzjhzw;
    @BindView(R.id.zjhzzw)
    TextView zjhzzw;
    @BindView(R.id.cjhzzw)
    TextView cjhzzw;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.hlmc)
    TextView hlmc;
    @BindView(R.id.hdmc)
    TextView hdmc;
    @BindView(R.id.sfhf)
    TextView sfhf;
    @BindView(R.id.sfzddc)
    TextView sfzddc;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.tv_xh)
    TextView tvXh;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.lin_zc_zp)
    LinearLayout linZcZp;
    @BindView(R.id.lin_cc_zp)
    LinearLayout linCcZp;
    @BindView(R.id.tv_ysr)
    TextView tvYsr;
    @BindView(R.id.tv_ysrdh)
    TextView tvYsrdh;
    @BindView(R.id.tv_ysms)
    TextView tvYsms;
    @BindView(R.id.tv_zc_xhzt)
    TextView tvZcXhzt;
    @BindView(R.id.tv_cc_xhzt)
    TextView tvCcXhzt;
    @BindView(R.id.tv_zc_remark)
    TextView tvZcRemark;
    @BindView(R.id.tv_cc_remark)
    TextView tvCcRemark;
    @BindView(R.id.tv_zrr)
    TextView tvZrr;
    @BindView(R.id.lin_zc)
    LinearLayout linZc;
    @BindView(R.id.lin_cc)
    LinearLayout linCc;
    @BindView(R.id.lin_ys)
    LinearLayout linYs;
    @BindView(R.id.lin_af)
    LinearLayout linAf;
    @BindView(R.id.lin_zrr)
    LinearLayout linZrr;
    @BindView(R.id.vw_zrr)
    View vwZrr;
    @BindView(R.id.lin_zcxhxx)
    LinearLayout linZcxhxx;
    @BindView(R.id.lin_ccxx)
    LinearLayout linCcxx;
    @BindView(R.id.lin_sfzddc)
    LinearLayout linSfzddc;
    @BindView(R.id.view_sfzddc)
    View viewSfzddc;
    @BindView(R.id.tv_ys_lx)
    TextView tvYsLx;
    @BindView(R.id.tv_zgqx)
    TextView tvZgqx;
    @BindView(R.id.lin_ysqk)
    LinearLayout linYsqk;
    @BindView(R.id.hf_tab1)
    TextView hfTab1;
    @BindView(R.id.hf_tab2)
    TextView hfTab2;
    @BindView(R.id.lin_bcsm)
    LinearLayout linBcsm;
    @BindView(R.id.progresslistview)
    MyListView progresslistview;
    @BindView(R.id.lv_ccsm)
    MyListView lvCcsm;
    @BindView(R.id.lv_ys)
    MyListView lvYs;
    @BindView(R.id.lv_af)
    MyListView lvAf;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.state_lay)
    LinearLayout stateLay;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.zc_scolall)
    HorizontalScrollView zcScolall;
    @BindView(R.id.cc_scolall)
    HorizontalScrollView ccScolall;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.imgys_continter)
    LinearLayout imgysContinter;

    private Unbinder unbinder;
    private AMap myMap;
    /**
     * Set to true whenever a thumbnail from any of the three photo strips is opened in the preview
     * screen.
     */
    public static boolean ST_LOOK_PHOTO = false;
    /**
     * Public and static, so it can be set from outside this screen; onResume reloads the detail
     * while it is true, and init clears it.
     */
    public static boolean ST_REFRESH = false;

    /**
     * From the "checkType" extra; init switches on it, and setBasicData compares it against "1",
     * "2", "3" and "checkRandomHis".
     */
    String checkType = "";
    String hdbm = "";

    private String videoUrl = "";
    private String videoTitle = "";
    private String videoPic = "";
    private String audioUrl = "";
    /**
     * Third argument of every getQwDetialResult call: "checkRandomHis" or "checkYsHis" when
     * checkType equals one of them, otherwise left empty.
     */
    private String tag = "";
    private String start_address = "";
    private AnimationDrawable animationDrawable;
    /**
     * Navigation start point, filled from the first location event; both coordinates keep the Java
     * default 0.0 until such an event arrives.
     */
    private double start_logt;
    private double start_latt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_check_xz_detail);
        // Binding comes before anything else touches the views, since mapView and the other bound
        // fields are null until this call.
        unbinder = ButterKnife.bind(this);
        context = this;
        // The MapView needs the activity lifecycle forwarded to it, starting here with the saved
        // state; onResume, onPause, onSaveInstanceState and onDestroy do the same.
        mapView.onCreate(savedInstanceState);
        //注册EventBus
        registerEventBus(context);
        // Location updates feed onEventMainThread; they are stopped there after the first fix, or
        // in onDestroy.
        LocationService.startOutLocation(context);
        init();
    }

    private void init() {
        // Cleared before the first onResume runs, so a flag left set by an earlier instance cannot
        // trigger a second request on top of loadData.
        ST_REFRESH = false;
        xheader.setTitle("问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);

        // The modify button stays hidden on this screen, because setBasicData never changes its
        // visibility.
        proXg.setVisibility(View.GONE);

        // The map object is fetched once per activity; setUpMap has an empty body.
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }

        // The extras are cast to String. A missing checkType would make the switch below throw,
        // since switching on a null String fails.
        eventid = (String) getIntent().getExtras().get("id");
        type = (String) getIntent().getExtras().get("type");
        checkType = (String) getIntent().getExtras().get("checkType");

        //设置点标记监听
        myMap.setOnMarkerClickListener(this);
        // With this adapter set, a clicked marker shows the custom window built in getInfoWindow.
        myMap.setInfoWindowAdapter(this);

        // Only the random-check and acceptance histories set a request tag; every other value,
        // unknown ones included, leaves tag empty. The linCc visibility chosen here is
        // provisional, because setBasicData recomputes it from the buttons once data arrives.
        switch (checkType) {
            case "checkRandomHis":
                tag = "checkRandomHis";
                linCc.setVisibility(View.VISIBLE);
                proHc.setVisibility(View.GONE);
                break;
            case "checkYsHis":
                tag = "checkYsHis";
                break;
            case "checkHis":
                linCc.setVisibility(View.VISIBLE);
                proHc.setVisibility(View.GONE);
                break;
            case "查看往期":
                linCc.setVisibility(View.VISIBLE);
                proHc.setVisibility(View.GONE);
                break;
        }

        // The request is sent only after eventid, type and tag have been read above, since it uses
        // all three.
        loadData();
    }

    private void setUpMap() {

    }

    //Marker 点击事件
    @Override
    public boolean onMarkerClick(final Marker marker) {
        marker.showInfoWindow();
        // Returning false lets the map's default marker handling run as well, after the info
        // window has been shown.
        return false;
    }

    /**
     * Returns null because getInfoWindow always supplies the whole window view.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        // A fresh view is inflated each time a window is requested, so the listener below captures
        // the marker actually being shown.
        View infoWindow = LayoutInflater.from(context).inflate(
                R.layout.popwindow_mark_dh, null);
        TextView name = (TextView) infoWindow.findViewById(R.id.name);
        TextView dh = (TextView) infoWindow.findViewById(R.id.tv_dh);
        // Passes the marker's coordinates as strings plus the displayed address; showAction parses
        // the coordinates back with Double.valueOf.
        dh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAction(marker.getPosition().latitude + "",
                        marker.getPosition().longitude + "",
                        eventdz.getText().toString());
            }
        });
        // The title is the address text that setBasicData put into eventdz, which happens before
        // drawPoint creates the marker.
        name.setText(eventdz.getText().toString());
        if (marker != null) {
            render(marker, infoWindow);
        }

        return infoWindow;
    }

    public void render(Marker marker, View view) {


    }

    private void showAction(final String lttd, final String lgtd, final String endstr) {
        // Switches the activity theme to the action-sheet style before the sheet is created; the
        // theme change stays in effect for the rest of this activity.
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");
        menuView.addItems("高德地图导航", "应用内导航");
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                // Item positions follow the order of addItems above: 0 is external map-app
                // navigation, 1 is in-app navigation.
                switch (itemPosition) {
                    case 0:
                        //高德导航
                        if (MapUtil.isGdMapInstalled()) {
                            LogUtil.printE("DDD", start_latt + "?" + start_logt);
                            // The start is whatever the last location event supplied, or 0.0/0.0
                            // if none has arrived yet; the end is the marker position.
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address, Double.valueOf(lttd), Double.valueOf(lgtd), endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;

                    case 1:
                        // In-app navigation receives the start and end points as NaviLatLng
                        // extras, built from the same values used for the external app.
                        Intent intent = new Intent(context, RouteNaviActivity.class);
                        intent.putExtra("start", new NaviLatLng(start_latt, start_logt));
                        intent.putExtra("end", new NaviLatLng(Double.valueOf(lttd), Double.valueOf(lgtd)));
                        startActivity(intent);

                        break;

                }
            }
        });
    }

    @OnClick({R.id.pro_txt, R.id.pro_xg, R.id.pro_hc, R.id.pro_ys, R.id.pro_ckwq2})
    public void onClick(View view) {
        // Each button hands the record type and the whole checkdata to its screen, so it depends
        // on getDetail having stored a record first.
        switch (view.getId()) {
            case R.id.pro_txt:
                Intent intent = new Intent(context, CheckMyReportActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("data", checkdata);
                startActivity(intent);
                break;
            case R.id.pro_xg:
                //修改最新的 状态传给修改界面
                Intent intent1 = new Intent(context, CheckXgUpdateActivity.class);
                intent1.putExtra("type", type);
                intent1.putExtra("data", checkdata);
                startActivity(intent1);
                break;
            case R.id.pro_hc:
                //核查 状态传给 修改界面
                Intent intent2 = new Intent(context, CheckHsUpdateActivity.class);
                intent2.putExtra("type", type);
                // Besides checkdata, the verify screen gets latitude, longitude and address as the
                // text currently displayed, not the raw bean values.
                intent2.putExtra("lttd", wd.getText().toString());
                intent2.putExtra("lgtd", jd.getText().toString());
                intent2.putExtra("address", eventdz.getText().toString());
                intent2.putExtra("data", checkdata);
                startActivity(intent2);
                break;
            case R.id.pro_ys:
                Intent intent3 = new Intent(context, CheckYsUpdateActivity.class);
                intent3.putExtra("type", type);
                intent3.putExtra("data", checkdata);
                startActivity(intent3);
                break;
            case R.id.pro_ckwq2:
                // oldType of the earlier record picks the detail screen: each of 1 to 7 maps to
                // one activity, 5 reopens this one, and any other value does nothing. Every target
                // is opened with checkType "查看往期", which in init here shows linCc and hides the
                // verify button.
                if (TextUtils.equals("1", StringUtil.setNulltonullstr(checkdata.oldType))) {
                    Intent intent4 = new Intent(context, CheckQwDetailActivity.class);
                    intent4.putExtra("id", StringUtil.setNulltonullstr(checkdata.oldId));
                    intent4.putExtra("type", StringUtil.setNulltonullstr(checkdata.oldType));
                    intent4.putExtra("checkType", "查看往期");
                    startActivity(intent4);
                } else if (TextUtils.equals("2", StringUtil.setNulltonullstr(checkdata.oldType))) {
                    Intent intent4 = new Intent(context, CheckAfDetailActivity.class);
                    intent4.putExtra("id", StringUtil.setNulltonullstr(checkdata.oldId));
                    intent4.putExtra("type", StringUtil.setNulltonullstr(checkdata.oldType));
                    intent4.putExtra("checkType", "查看往期");
                    startActivity(intent4);
                } else if (TextUtils.equals("3", StringUtil.setNulltonullstr(checkdata.oldType))) {
                    Intent intent4 = new Intent(context, CheckYgDetailActivity.class);
                    intent4.putExtra("id", StringUtil.setNulltonullstr(checkdata.oldId));
                    intent4.putExtra("type", StringUtil.setNulltonullstr(checkdata.oldType));
                    intent4.putExtra("checkType", "查看往期");
                    startActivity(intent4);
                } else if (TextUtils.equals("4", StringUtil.setNulltonullstr(checkdata.oldType))) {
                    Intent intent4 = new Intent(context, CheckHfDetailActivity.class);
                    intent4.putExtra("id", StringUtil.setNulltonullstr(checkdata.oldId));
                    intent4.putExtra("type", StringUtil.setNulltonullstr(checkdata.oldType));
                    intent4.putExtra("checkType", "查看往期");
                    startActivity(intent4);
                } else if (TextUtils.equals("5", StringUtil.setNulltonullstr(checkdata.oldType))) {
                    Intent intent4 = new Intent(context, CheckXzDetailActivity.class);
                    intent4.putExtra("id", StringUtil.setNulltonullstr(checkdata.oldId));
                    intent4.putExtra("type", StringUtil.setNulltonullstr(checkdata.oldType));
                    intent4.putExtra("checkType", "查看往期");
                    startActivity(intent4);
                } else if (TextUtils.equals("6", StringUtil.setNulltonullstr(checkdata.oldType))) {
                    Intent intent4 = new Intent(context, CheckGzDetailActivity.class);
                    intent4.putExtra("id", StringUtil.setNulltonullstr(checkdata.oldId));
                    intent4.putExtra("type", StringUtil.setNulltonullstr(checkdata.oldType));
                    intent4.putExtra("checkType", "查看往期");
                    startActivity(intent4);
                } else if (TextUtils.equals("7", StringUtil.setNulltonullstr(checkdata.oldType))) {
                    Intent intent4 = new Intent(context, CheckTzDetailActivity.class);
                    intent4.putExtra("id", StringUtil.setNulltonullstr(checkdata.oldId));
                    intent4.putExtra("type", StringUtil.setNulltonullstr(checkdata.oldType));
                    intent4.putExtra("checkType", "查看往期");
                    startActivity(intent4);
                }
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

    /**
     * Callback left with an empty body, as are getYgDetail, getHfDetail, getDel and getNearRiver
     * below; this screen reacts only to getDetail and showError.
     */
    @Override
    public void getResult(CheckMyList data) {

    }

    /**
     * Fills every section from an accepted detail: first button and row visibility from the
     * permission flags and checkType, then the text fields, the map marker, three photo strips and
     * the progress lists. glBtn "1" is the only value that shows the earlier-record button.
     */
    private void setBasicData(final CheckMyDetail data) {

        //   0暂无权限  1有权限
        if (TextUtils.equals("1", data.glBtn)) {

            proCkwq2.setVisibility(View.VISIBLE);
        } else {
            proCkwq2.setVisibility(View.GONE);
        }

        // These three checks apply only when checkType is exactly "1", "2" or "3"; for other
        // values those buttons keep the visibility left by the layout and init. For example,
        // checkType "2" with isHc "0" shows the verify button, which in turn makes linCc visible
        // below.
        if (TextUtils.equals("1", checkType)) {
            if (TextUtils.equals("0", data.isTb)) {
                proTxt.setVisibility(View.VISIBLE);
            } else {
                proTxt.setVisibility(View.GONE);
            }
        }
        if (TextUtils.equals("2", checkType)) {
            if (TextUtils.equals("0", data.isHc)) {
                proHc.setVisibility(View.VISIBLE);
            } else {
                proHc.setVisibility(View.GONE);
            }
        }

        if (TextUtils.equals("3", checkType)) {
            if (TextUtils.equals("0", data.isYs)) {
                proYs.setVisibility(View.VISIBLE);
            } else {
                proYs.setVisibility(View.GONE);
            }
        }

        // Replaces whatever init chose: the lower button row appears only if at least one of its
        // three buttons is visible.
        if (proCkwq2.getVisibility() == View.VISIBLE || proHc.getVisibility() == View.VISIBLE || proYs.getVisibility() == View.VISIBLE) {
            linCc.setVisibility(View.VISIBLE);
        } else {
            linCc.setVisibility(View.GONE);
        }

        // The upper row follows the report button alone.
        if (proTxt.getVisibility() == View.VISIBLE) {
            linZc.setVisibility(View.VISIBLE);
        } else {
            linZc.setVisibility(View.GONE);
        }


        // hhlx chooses the water-body labels; a value outside 1 to 4 keeps the layout's default
        // labels.
        if (TextUtils.equals("1", data.bean.hhlx)) {
            tvDhtype.setText("河段名称");
            tvHhname.setText("河湖名称");
        } else if (TextUtils.equals("2", data.bean.hhlx)) {
            tvDhtype.setText("湖片名称");
            tvHhname.setText("湖泊名称");
        } else if (TextUtils.equals("3", data.bean.hhlx)) {
            tvDhtype.setText("库段名称");
            tvHhname.setText("水库名称");
        } else if (TextUtils.equals("4", data.bean.hhlx)) {
            tvDhtype.setText("湿地段名称");
            tvHhname.setText("湿地名称");
        }


        // The person-in-charge row and its divider are only ever hidden here, never shown again,
        // so they are visible only while the layout's initial state allows it.
        if (TextUtils.isEmpty(StringUtil.setNulltonullstr(data.bean.zrr))) {
            linZrr.setVisibility(View.GONE);
            vwZrr.setVisibility(View.GONE);
        }
        tvZrr.setText(StringUtil.setNulltostr(data.bean.zrr));
        tvZgqx.setText(StringUtil.setNulltostr(data.bean.zczgqx));
        tvReporterValue.setText(StringUtil.setNulltostr(data.bean.tbr));
        eventname.setText(StringUtil.setNulltostr(data.bean.wtlx_dlname));
        eventlx.setText(StringUtil.setNulltostr(data.bean.wtlx_xlname));
        eventdz.setText(StringUtil.setNulltostr(data.bean.addr));
        eventms.setText(StringUtil.setNulltostr(data.bean.wtDescr));
        tvTime.setText(StringUtil.setNulltostr(data.bean.wttime));
        syaxcd.setText(StringUtil.setNulltostr(data.bean.axcd));
        syaxmj.setText(StringUtil.setNulltostr(data.bean.axmj));
        // The dcType code is turned into a label by getDclx rather than shown as stored.
        dclx.setText(getDclx(StringUtil.setNulltostr(data.bean.dcType)));
        wd.setText(StringUtil.setNulltostr(data.bean.lttd));
        jd.setText(StringUtil.setNulltostr(data.bean.lgtd));
        tj.setText(StringUtil.setNulltostr(data.bean.tj));
        xzjhzw.setText(StringUtil.setNullHhtostr(data.xjHz));
        zjhzzw.setText(StringUtil.setNullHhtostr(data.zjHz));
        cjhzzw.setText(StringUtil.setNullHhtostr(data.cjHz));

        // Latitude and longitude are parsed from the raw bean fields, not the null-converted text;
        // when either is null or not numeric no point is drawn and the rest of the record is shown.
        try {
            drawPoint(new LatLng(Double.valueOf(data.bean.lttd), Double.valueOf(data.bean.lgtd)), StringUtil.setNulltonullstr(data.isWt));
        } catch (NumberFormatException | NullPointerException e) {
            LogUtil.printE("DDD", "no valid point: " + data.bean.lttd + "?" + data.bean.lgtd);
        }
        hlmc.setText(StringUtil.setNulltostr(data.bean.rvnm));
        hdmc.setText(StringUtil.setNulltostr(data.bean.hdmc));
        tvXh.setText(StringUtil.setNulltostr(data.bean.xh));
        tvRemark.setText(StringUtil.setNulltostr(data.bean.bak));



        // Only "1" counts as yes for sfhf; anything else, empty included, shows 否.
        if (TextUtils.equals("1", StringUtil.setNulltostr(data.bean.sfhf))) {
            sfhf.setText("是");
        } else {
            sfhf.setText("否");
        }
        // sfzddc has three outcomes: values other than "1" and "0" show "--" and also hide that
        // row and its divider.
        if (TextUtils.equals("1", StringUtil.setNulltostr(data.bean.sfzddc))) {
            sfzddc.setText("是");
        } else if (TextUtils.equals("0", StringUtil.setNulltostr(data.bean.sfzddc))) {
            sfzddc.setText("否");
        } else {
            sfzddc.setText("--");
            linSfzddc.setVisibility(View.GONE);
            viewSfzddc.setVisibility(View.GONE);
        }

        // A strip is rebuilt only when its list is non-empty; an empty list leaves the container
        // as it was. Each thumbnail is an 80dp square with a 3dp right gap and a placeholder
        // background, and Picasso loads the image resized to that square and centre-cropped.
        if (data.listDt.size() > 0) {
            imgContinter.removeAllViews();
            for (int i = 0; i < data.listDt.size(); i++) {
                ImageView imageview = new ImageView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                imageview.setLayoutParams(params);
                imageview.setBackgroundResource(R.drawable.noimage_square);
                Picasso.get().load(data.listDt.get(i)).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(imageview);
                imgContinter.addView(imageview);
                // finalI copies the loop index so the click opens the preview at this photo. For
                // example, the third thumbnail passes child 2 together with the full list.
                int finalI = i;
                imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ST_LOOK_PHOTO = true;
                        Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                        intent.putStringArrayListExtra("photos", (ArrayList<String>) data.listDt);
                        intent.putExtra("child", finalI);
                        startActivity(intent);
                    }
                });
            }

        }

        // Same thumbnail building for the listZDt photos, into the linZcZp strip.
        if (data.listZDt.size() > 0) {
            linZcZp.removeAllViews();
            for (int i = 0; i < data.listZDt.size(); i++) {
                ImageView imageview = new ImageView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                imageview.setLayoutParams(params);
                imageview.setBackgroundResource(R.drawable.noimage_square);
                Picasso.get().load(data.listZDt.get(i)).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(imageview);
                linZcZp.addView(imageview);
                int finalI = i;
                imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ST_LOOK_PHOTO = true;
                        Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                        intent.putStringArrayListExtra("photos", (ArrayList<String>) data.listZDt);
                        intent.putExtra("child", finalI);
                        startActivity(intent);
                    }
                });
            }
        }

        // Same thumbnail building for the listCDt photos, into the linCcZp strip.
        if (data.listCDt.size() > 0) {
            linCcZp.removeAllViews();
            for (int i = 0; i < data.listCDt.size(); i++) {
                ImageView imageview = new ImageView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                imageview.setLayoutParams(params);
                imageview.setBackgroundResource(R.drawable.noimage_square);
                Picasso.get().load(data.listCDt.get(i)).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(imageview);
                linCcZp.addView(imageview);
                int finalI = i;
                imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ST_LOOK_PHOTO = true;
                        Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                        intent.putStringArrayListExtra("photos", (ArrayList<String>) data.listCDt);
                        intent.putExtra("child", finalI);
                        startActivity(intent);
                    }
                });
            }
        }


        tvZcXhzt.setText(StringUtil.setNulltostr(data.bean.zcName));
        tvCcXhzt.setText(StringUtil.setNulltostr(data.bean.ccName));
        tvZcRemark.setText(StringUtil.setNulltostr(data.bean.zcBz));
        tvCcRemark.setText(StringUtil.setNulltostr(data.bean.ccBz));

        // The two info blocks appear only when their photo lists are non-empty, regardless of the
        // status and remark texts set just above.
        if (data.listZDt.size() > 0) {
            linZcxhxx.setVisibility(View.VISIBLE);
        } else {
            linZcxhxx.setVisibility(View.GONE);
        }
        if (data.listCDt.size() > 0) {
            linCcxx.setVisibility(View.VISIBLE);
        } else {
            linCcxx.setVisibility(View.GONE);
        }


        // Random-check history lists bcsm with its own adapter; every other checkType lists
        // ccList. Both share linBcsm and lvCcsm, and this section is only made visible here, never
        // hidden.
        if (TextUtils.equals("checkRandomHis", checkType)) {
            if (data.bcsm != null && data.bcsm.size() > 0) {
                linBcsm.setVisibility(View.VISIBLE);
                lvCcsm.setAdapter(new BcmsProgressAdapter(context, data.bcsm));
            }
        } else {
            //抽查过程 展示
            if (data.ccList != null && data.ccList.size() > 0) {
                linBcsm.setVisibility(View.VISIBLE);
                lvCcsm.setAdapter(new CcProgressAdapter(context, data.ccList));
            }
        }


        // Acceptance records fill lvYs and reveal linYs; with no records the section keeps its
        // layout visibility.
        if (data.yslist != null && data.yslist.size() > 0) {
            linYs.setVisibility(View.VISIBLE);
            lvYs.setAdapter(new YsXzProgressAdapter(context, data.yslist));
        }
    }

    /**
     * Maps a check-kind code to its label: "0" gives 核查, "1" gives 抽查, and any other value gives
     * "-".
     */
    private String getDclx(String s) {
        String r = "";
        switch (s) {
            case "0":
                r = "核查";
                break;
            case "1":
                r = "抽查";
                break;
            default:
                r = "-";
                break;
        }
        return r;
    }


    /**
     * Each call clears the marker of an earlier call, adds the new one, then centres the camera on
     * the point at zoom level 18.
     */
    private void drawPoint(LatLng LatLng, String type) {
        myMap.clear();
        myMap.addMarker(new MarkerOptions()
                .position(LatLng)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.marker_event))
                .title("事件点"));
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng, 18));
    }

    @Override
    public void showError(String error) {
        // Closes the progress dialog opened by loadData or onResume before showing the error text
        // in a notice dialog.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // While ST_REFRESH is set, the record is fetched again with the same id, type and tag,
        // then the flag is cleared so the next resume does not repeat the request.
        if (ST_REFRESH) {
            showProgress();
            getPresenter().getQwDetialResult(eventid, type, tag);
            ST_REFRESH = false;
        }
    }

    private void loadData() {
        // getDetail and showError both close this dialog again.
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
    public void getDetail(CheckMyDetail data) {

        dismissProgress();
        // Status "-1" shows the exit dialog and "0" shows the server message; any other status
        // counts as success, so the record is stored for the buttons and the screen is filled.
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
    public void getNearRiver(ClearRiverBean dataBean) {

    }

    //接收EventBus传过来的定位信息
    public void onEventMainThread(CommonBean event) {
        // Only locatePointBean events are used: eY becomes the start longitude and eX the start
        // latitude, each passed through setNulltoIntstr before parsing.
        if (event instanceof locatePointBean) {
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(((locatePointBean) event).eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(((locatePointBean) event).eX));
            start_address = ((locatePointBean) event).address;
            // Location is stopped after the first fix, so the navigation start stays at the place
            // where that fix was taken.
            LocationService.stopOutLocation(context);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any audio the AudioPlaybackManager singleton is playing when the screen goes away.
        AudioPlaybackManager.getInstance().stopAudio();
        // Stopped here as well because no location event may have arrived to stop it earlier.
        LocationService.stopOutLocation(context);
        //注销eventbus
        cancelEventBus(context);
        // The map is destroyed before unbind, because unbinding clears the bound view fields,
        // mapView included.
        mapView.onDestroy();
        unbinder.unbind();
    }
}
