/*
 * Shows one record loaded by the "id" and "type" intent extras: the presenter is asked for it, and
 * the answer comes back in getHfDetail. That method checks the status and on success hands the
 * record to setBasicData, which fills the text views, puts one marker on the AMap and builds a row
 * of tappable thumbnails. Location fixes arrive on the event bus in onEventMainThread and become
 * the start point that showAction uses when navigation is chosen from the marker's info window.
 * Setting the static ST_REFRESH to true makes the next onResume fetch the record again. Each
 * lifecycle callback also forwards to the MapView.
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
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.activity.RouteNaviActivity;
import com.cylario.sdxhy.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdxhy.works.audio.util.AudioPlaybackManager;
import com.cylario.sdxhy.works.vo.ClearRiverBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import nucleus.factory.RequiresPresenter;

/**
 * 问题详情
 */
@RequiresPresenter(CheckMyRecordPresent.class)
public class CheckHfDetailActivity extends BasePresentActivity<CheckMyRecordPresent> implements ICheckMyRecordView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
    // 是否执行刷新的标志
    public static boolean ST_REFRESH = false;
    /**
     * Set to true just before the photo preview is opened from a thumbnail.
     */
    public static boolean ST_LOOK_PHOTO = false;

    private Context context;
    /**
     * eventid and type are read from the intent in init and are sent again on every reload.
     */
    String eventid = "";
    String type = "";
    /**
     * hdbm is copied from the loaded record, and strsfhf is set to "1" in setBasicData.
     */
    String hdbm = "";
    String strlength = "";
    String strarea = "";
    String strtj = "";
    String strsfhf = "";
    /**
     * The navigation start point stays 0.0/0.0 until a locatePointBean arrives, so navigation
     * chosen before the first fix starts from those coordinates.
     */
    private double start_latt;
    private double start_logt;
    private String start_address = "";
    private String videoUrl = "";
    private String videoTitle = "";
    private String videoPic = "";
    private String audioUrl = "";
    /**
     * Bound in onCreate through CheckHfDetailActivity_ViewBinding and set back to null by unbind
     * in onDestroy.
     */
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.tv_xh)
    TextView tvXh;
    @BindView(R.id.tv_hhname)
    TextView tvHhname;
    @BindView(R.id.hlmc)
    TextView hlmc;
    @BindView(R.id.tv_dhtype)
    TextView tvDhtype;
    @BindView(R.id.hdmc)
    TextView hdmc;
    @BindView(R.id.tv_reporterKey)
    TextView tvReporterKey;
    @BindView(R.id.tv_reporterValue)
    TextView tvReporterValue;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.eventname)
    TextView eventname;
    @BindView(R.id.eventdz)
    TextView eventdz;
    @BindView(R.id.hf_tab1)
    TextView hfTab1;
    @BindView(R.id.tv_xmmc)
    TextView tvXmmc;
    @BindView(R.id.hf_tab2)
    TextView hfTab2;
    @BindView(R.id.tv_xmlb)
    TextView tvXmlb;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.sfhf)
    TextView sfhf;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.pro_txt)
    TextView proTxt;
    @BindView(R.id.pro_gl)
    TextView proGl;
    @BindView(R.id.xzjhzw)
    TextView xzjhzw;
    @BindView(R.id.zjhzzw)
    TextView zjhzzw;
    @BindView(R.id.cjhzzw)
    TextView cjhzzw;
    /**
     * Fetched from mapView only once, in init; all markers and listeners go through it.
     */
    private AMap myMap;
    private Unbinder unbinder;
    private AnimationDrawable animationDrawable;

    /**
     * setContentView must run before ButterKnife.bind, because the binding searches the window's
     * views. mapView.onCreate must run before init uses the map. The bus is registered before
     * location starts, so onEventMainThread is already subscribed when a fix can arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_check_hf_detail);

        unbinder = ButterKnife.bind(this);
        context = this;
        mapView.onCreate(savedInstanceState);
        registerEventBus(context);
        LocationService.startOutLocation(context);
        init();
    }

    /**
     * Clearing ST_REFRESH here stops a flag left over from an earlier screen from making onResume
     * send a second request right after loadData.
     */
    private void init() {
        CheckHfDetailActivity.ST_REFRESH = false;
        xheader.setTitle("问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }
        // Both extras must be Strings in a non-null extras bundle: a missing bundle throws
        // NullPointerException, a value of another type throws ClassCastException, and a missing
        // key gives null.
        eventid = (String) getIntent().getExtras().get("id");
        type = (String) getIntent().getExtras().get("type");
        // The listeners are set only after myMap has been obtained.
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);
        loadData();
    }

    private void setUpMap() {
    }

    /**
     * Returning false keeps the map's default marker handling in addition to showing the info
     * window.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        return false;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * A new view is inflated on every call. Its title is the address currently shown in eventdz.
     * Tapping the navigation label passes the marker's position, turned into decimal strings, to
     * showAction.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_mark_dh, null);
        TextView name = (TextView) view.findViewById(R.id.name);
        TextView dh = (TextView) view.findViewById(R.id.tv_dh);
        dh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAction(marker.getPosition().latitude + "", marker.getPosition().longitude + "", eventdz.getText().toString());
            }
        });
        // 加载信息
        name.setText(eventdz.getText().toString());
        if (marker != null) {
            render(marker, view);
        }
        return view;
    }

    public void render(Marker marker, View view) {
    }

    /**
     * lttd and lgtd are parsed back with Double.valueOf. Item 0 opens the Gaode app if it is
     * installed and otherwise shows a toast. Item 1 starts RouteNaviActivity with "start" and
     * "end" NaviLatLng extras. setTheme is called before the ActionSheet is built so the sheet
     * uses that style.
     */
    private void showAction(final String lttd, final String lgtd, final String endstr) {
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

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    /**
     * Part of the view interface; this screen loads a single record, so the list callback has no
     * body.
     */
    @Override
    public void getResult(CheckMyList data) {//无

    }

    /**
     * hhlx "1" to "4" picks the label pair, for example "2" gives lake wording. Any other value
     * leaves the labels as the layout defines them. Most fields go through
     * StringUtil.setNulltostr, but eventname and eventdz are set directly.
     */
    private void setBasicData(final CheckMyDetail data) {

        if (TextUtils.equals("1", data.hfShxmBean.hhlx)) {
            tvDhtype.setText("河段名称");
            tvHhname.setText("河湖名称");
        } else if (TextUtils.equals("2", data.hfShxmBean.hhlx)) {
            tvDhtype.setText("湖片名称");
            tvHhname.setText("湖泊名称");
        } else if (TextUtils.equals("3", data.hfShxmBean.hhlx)) {
            tvDhtype.setText("库段名称");
            tvHhname.setText("水库名称");
        } else if (TextUtils.equals("4", data.hfShxmBean.hhlx)) {
            tvDhtype.setText("湿地段名称");
            tvHhname.setText("湿地名称");
        }
        // The "是" flag is set no matter what the record contains.
        strsfhf = "1";
        sfhf.setText("是");
        tvXmmc.setText(StringUtil.setNulltostr(data.hfShxmBean.rl_item_nm));
        tvXmlb.setText(StringUtil.setNulltostr(data.hfShxmBean.xmlbnm));
        tvReporterValue.setText(StringUtil.setNulltostr(data.hfShxmBean.tbr));
        eventname.setText(data.hfShxmBean.wtlxnm);
        eventdz.setText(data.hfShxmBean.addr);
        tvTime.setText(StringUtil.setNulltostr(data.hfShxmBean.tbsj));
        tvXh.setText(StringUtil.setNulltostr(data.hfShxmBean.xh));
        tvRemark.setText(StringUtil.setNulltostr(data.hfShxmBean.bak));
        xzjhzw.setText(StringUtil.setNullHhtostr(data.xjHz));
        zjhzzw.setText(StringUtil.setNullHhtostr(data.zjHz));
        cjhzzw.setText(StringUtil.setNullHhtostr(data.cjHz));
        // When lttd or lgtd is null or not numeric no point is drawn and the rest of the record
        // is shown.
        try {
            // setNulltonullstr(data.isWt) is passed as drawPoint's type argument.
            drawPoint(new LatLng(Double.valueOf(data.hfShxmBean.lttd), Double.valueOf(data.hfShxmBean.lgtd)), StringUtil.setNulltonullstr(data.isWt));
        } catch (NumberFormatException | NullPointerException e) {
            LogUtil.printE("DDD", "no valid point: " + data.hfShxmBean.lttd + "?" + data.hfShxmBean.lgtd);
        }
        hlmc.setText(StringUtil.setNulltostr(data.hfShxmBean.rvnm));// 河湖名称
        hdmc.setText(StringUtil.setNulltostr((data.hfShxmBean.hdmc)));// 河段名称
        hdbm = data.hfShxmBean.hdbm;
        // Old thumbnails are removed first, so a reload from onResume does not add them twice. An
        // empty beforeImg leaves the row empty; a null list throws here.
        imgContinter.removeAllViews();
        for (int i = 0; i < data.hfShxmBean.beforeImg.size(); i++) {
            ImageView imageview = new ImageView(context);
            // Each thumbnail is an 80dp square with a 3dp right margin, sized with DipPixUtil.
            // Picasso resizes to the same pixel size and center-crops, while noimage_square shows
            // behind the image until it loads.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
            params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
            imageview.setLayoutParams(params);
            imageview.setBackgroundResource(R.drawable.noimage_square);
            Picasso.get()
                    .load(data.hfShxmBean.beforeImg.get(i))
                    .resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80))
                    .centerCrop()
                    .into(imageview);

            imgContinter.addView(imageview);
            // The index is copied into a final local so the click listener can capture it. It is
            // passed as "child" so the preview opens at the tapped photo. The cast requires
            // beforeImg to really be an ArrayList, or a ClassCastException is thrown on tap.
            final int finalI = i;
            imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ST_LOOK_PHOTO = true;
                    Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                    intent.putStringArrayListExtra("photos", (ArrayList<String>) data.hfShxmBean.beforeImg);
                    intent.putExtra("child", finalI);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * clear() removes every overlay on the map, so each load leaves exactly one marker. The camera
     * then centers on the point at zoom level 18.
     */
    private void drawPoint(LatLng latLng, String type) {
        // The marker of an earlier load is cleared first.
        myMap.clear();
        myMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.marker_event))
                .title("事件点"));
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                latLng, 18));
    }

    /**
     * The progress dialog is closed first so it does not sit on top of the error notice.
     */
    @Override
    public void showError(String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
    }

    /**
     * The flag is reset after the request is sent, so setting it once causes one reload.
     */
    @Override
    public void onResume() {//刷新状态

        super.onResume();
        mapView.onResume();
        if (ST_REFRESH) {
            showProgress();
            getPresenter().getHfDetialResult(eventid, type, "eventrecorddetail");
            ST_REFRESH = false;
        }
    }

    /**
     * Same request as the onResume reload. The dialog stays open until getHfDetail or showError
     * dismisses it.
     */
    private void loadData() {
        showProgress();
        getPresenter().getHfDetialResult(eventid, type, "eventrecorddetail");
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
    public void getDetail(CheckMyDetail data) {//无

    }

    @Override
    public void getYgDetail(CheckMyDetail data) {//无

    }

    /**
     * Status "-1" shows the exit dialog and "0" shows the server message; any other value is
     * treated as success. A null status throws NullPointerException.
     */
    @Override
    public void getHfDetail(CheckMyDetail data) {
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
    public void getDel(SubmitResult data) {

    }

    @Override
    public void getNearRiver(ClearRiverBean data) {

    }

    /**
     * eY becomes the longitude and eX the latitude, each passed through setNulltoIntstr before
     * parsing. Location is stopped once a position arrives, so the start point is the first fix
     * received.
     */
    public void onEventMainThread(CommonBean event) {
        if (event instanceof locatePointBean) {
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(((locatePointBean) event).eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(((locatePointBean) event).eX));
            start_address = ((locatePointBean) event).address;
            LocationService.stopOutLocation(context);
        }
    }

    /**
     * Location is stopped here too, for the case where no fix ever arrived. mapView.onDestroy must
     * run before unbind, because unbind sets mapView to null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AudioPlaybackManager.getInstance().stopAudio();
        cancelEventBus(context);
        LocationService.stopOutLocation(context);
        mapView.onDestroy();
        unbinder.unbind();
    }
}
