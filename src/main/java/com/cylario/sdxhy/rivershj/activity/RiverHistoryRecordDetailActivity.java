/*
 * Shows the detail of one saved record. It reads the "jzid" extra, asks the presenter for the
 * record and fills text fields, a map marker and up to three thumbnails in getResult. The location
 * service runs from creation, and onEventMainThread keeps the device position from the first fix
 * as the start point. Tapping the marker's info window offers navigation from that start point to
 * the marker, either in the external map app or in RouteNaviActivity. The MapView is forwarded
 * each activity lifecycle call it needs.
 */
package com.cylario.sdxhy.rivershj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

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
import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.bean.CommonBean;
import com.cylario.sdxhy.bean.locatePointBean;
import com.cylario.sdxhy.rivershj.presenter.RiversJzRecordDetailPresent;
import com.cylario.sdxhy.rivershj.vo.JzDetailBean;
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
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Acts as the map's marker-click listener and info-window adapter, so marker taps reach
 * onMarkerClick and getInfoWindow below.
 */
@RequiresPresenter(RiversJzRecordDetailPresent.class)
public class RiverHistoryRecordDetailActivity extends BasePresentActivity<RiversJzRecordDetailPresent>
        implements IBaseView<JzDetailBean>, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
    @BindView(R.id.xheader)
    XHeader xHeader;
    @BindView(R.id.map)
    MapView mapView;

    @BindView(R.id.tv_jzbh_detail)
    TextView tvJzbhDetail;
    @BindView(R.id.tv_hhmc_detail)
    TextView tvHhmcDetail;
    @BindView(R.id.tv_createtime)
    TextView tvCreateTime;
    @BindView(R.id.tv_xzqh_detail)
    TextView tvXzqhDetail;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.tv_bax_detail)
    TextView tvBaxDetail;
    @BindView(R.id.tv_suggest_detail)
    TextView tvSuggestDetail;
    @BindView(R.id.img_continter)
    LinearLayout llContentImgs;


    private AMap myMap;
    /**
     * Device address from the location event, passed as the start name to external navigation.
     */
    private String start_address = "";
    /**
     * Filled by the first location event. They stay 0.0 until then, and navigation is not opened
     * before that.
     */
    private double start_latt, start_logt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rivers_history_record_detail);
        getUnbinder(this);
        // The MapView must receive onCreate with the saved state before initView calls getMap on
        // it.
        mapView.onCreate(savedInstanceState);// 地图视图必须随页面创建
        registerEventBus(context);
        LocationService.startOutLocation(context);//开启定位获取当前的位置
        initView();
        initData();
    }


    private void initView() {
        xHeader.setTitle("填报详情");
        xHeader.setLeftAsBack(R.drawable.nav_icon_back);
        if (myMap == null) {
            myMap = mapView.getMap();
        }
        // Hides the zoom buttons and gives the logo a negative bottom margin.
        mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
        mapView.getMap().getUiSettings().setLogoBottomMargin(-100);
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);
    }

    /**
     * 地图默认缩放级别
     */
    private static final float MAP_DEFAULT_SIZE = 14.0F;


    private void initData() {
        String jzid = getIntent().getStringExtra("jzid");
        showProgress();
        getPresenter().getJzDetailResult(jzid, "getJzDetail");
    }

    /**
     * 在地图上标记坐标点
     */
    private void showMapPoint(String lgtd, String lttd) {
        // The first argument is the longitude and the second the latitude, while LatLng takes
        // latitude first. Both strings must parse as numbers; getResult only checks that they are
        // not empty.
        LatLng latLng = new LatLng(Double.valueOf(lttd), Double.valueOf(lgtd));
        mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, MAP_DEFAULT_SIZE));
        // Clearing before adding leaves exactly one marker on the map.
        mapView.getMap().clear();
        mapView.getMap().addMarker(new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location)));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        // Returning false lets the map also apply its default marker handling after the info
        // window is shown.
        return false;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Builds a new window view on every call. It shows the record's address, and its
        // navigation text uses the marker position as destination and that address as end name;
        // because a view is returned, getInfoContents is not used.
        View view = LayoutInflater.from(context).inflate(
                R.layout.popwindow_mark_dh, null);
        TextView name = (TextView) view.findViewById(R.id.name);
        TextView dh = (TextView) view.findViewById(R.id.tv_dh);
        dh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAction("" + marker.getPosition().latitude, "" + marker.getPosition().longitude, tvAddressDetail.getText().toString());
            }
        });
        name.setText(tvAddressDetail.getText().toString());
        if (marker != null) {
            render(marker, view);
        }
        return view;
    }

    public void render(Marker marker, View view) {
    }


    /**
     * 选择导航方式
     */
    private void showAction(final String lttd, final String lgtd, final String endstr) {
        // A 0,0 start means no fix has arrived yet, so location is restarted and the user is asked
        // to try again instead of navigating.
        if (start_latt == 0 && start_logt == 0) {
            LocationService.startOutLocation(context);
            Toast.makeText(context, "正在获取当前位置，请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        // The theme is set before the ActionSheet is built so the sheet picks up that style.
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");
        menuView.addItems("高德地图导航", "应用内导航");
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                // The destination strings came from doubles joined to "" and are parsed back here.
                // Item 0 needs the external map app installed and passes start and end coordinates
                // with names; item 1 opens RouteNaviActivity with "start" and "end" NaviLatLng
                // extras.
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
                        Intent  intent = new Intent(context, RouteNaviActivity.class);
                        intent.putExtra("start", new NaviLatLng(start_latt, start_logt));
                        intent.putExtra("end", new NaviLatLng(Double.valueOf(lttd), Double.valueOf(lgtd)));
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelEventBus(context);
        LocationService.stopOutLocation(context);
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(this);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    @Override
    public void getResult(JzDetailBean data) {
        // Status "-1" opens the exit dialog, "0" shows the server message, and otherwise the
        // record fills the screen only when bean is present.
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else if (data.bean != null) {
            JzDetailBean.JzDetail jzDetail = data.bean;
            // The marker appears only when both jd and wd are present; jd is passed as the
            // longitude and wd as the latitude.
            if (!TextUtils.isEmpty(jzDetail.jd) && !TextUtils.isEmpty(jzDetail.wd)) {
                showMapPoint(jzDetail.jd, jzDetail.wd);
            }
            tvJzbhDetail.setText(StringUtil.setNulltostr(jzDetail.jzbh));
            tvHhmcDetail.setText(StringUtil.setNulltostr(jzDetail.rvnm));
            // hhzya "1" shows left bank, "2" shows right bank, and any other value, null included,
            // shows "--".
            if (TextUtils.equals("1", jzDetail.hhzya)) {
                tvCreateTime.setText("左岸");
            } else if (TextUtils.equals("2", jzDetail.hhzya)) {
                tvCreateTime.setText("右岸");
            } else {
                tvCreateTime.setText("--");
            }
            // City, area, town and village names are joined in that order into one region line.
            tvXzqhDetail.setText(
                    StringUtil.setNulltostr(
                            StringUtil.setNulltonullstr(jzDetail.city_name) +
                                    StringUtil.setNulltonullstr(jzDetail.area_name) +
                                    StringUtil.setNulltonullstr(jzDetail.town_name) +
                                    StringUtil.setNulltonullstr(jzDetail.vill_name)));
            tvAddressDetail.setText(StringUtil.setNulltostr(jzDetail.dqwz));
            tvSuggestDetail.setText(StringUtil.setNulltostr(jzDetail.jy));
            tvBaxDetail.setText(StringUtil.setNulltostr(jzDetail.bz));

            // Only the first file of each of zpq, zph and zpy is considered, and only when its
            // type is "1", so at most three images are shown, in that order.
            List<String> imgList = new ArrayList<>();
            if (jzDetail.zpq != null && jzDetail.zpq.size() > 0) {
                JzDetailBean.JzDetail.FileShowBean file = jzDetail.zpq.get(0);
                if (TextUtils.equals("1", file.type)) {
                    imgList.add(file.url);
                }
            }
            if (jzDetail.zph != null && jzDetail.zph.size() > 0) {
                JzDetailBean.JzDetail.FileShowBean file = jzDetail.zph.get(0);
                if (TextUtils.equals("1", file.type)) {
                    imgList.add(file.url);
                }
            }
            if (jzDetail.zpy != null && jzDetail.zpy.size() > 0) {
                JzDetailBean.JzDetail.FileShowBean file = jzDetail.zpy.get(0);
                if (TextUtils.equals("1", file.type)) {
                    imgList.add(file.url);
                }
            }
            for (int i = 0; i < imgList.size(); i++) {
                String imgUrl = imgList.get(i);
                ImageView imgView = new ImageView(context);
                // Each thumbnail is a 60dp square with a 10dp gap before every image but the
                // first, and Picasso resizes to the same size and shows the placeholder on error.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 60), DipPixUtil.dip2px(context, 60));
                if (i != 0)
                    params.leftMargin = DipPixUtil.dip2px(context, 10);
                imgView.setLayoutParams(params);
                imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                int width = DipPixUtil.dip2px(context, 60);
                Picasso.get().load(StringUtil.setNulltoErrorUrlstr(imgUrl)).placeholder(R.drawable.noimage)
                        .resize(width, width).centerCrop().error(R.drawable.noimage).into(imgView);
                // The index is captured so the preview opens at the tapped image; the click copies
                // the URLs into an ArrayList because putStringArrayListExtra needs one.
                final int finalI = i;
                imgView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ArrayList<String> imgLists = new ArrayList<>();
                        for (String imgStr : imgList) {
                            imgLists.add(imgStr);
                        }
                        Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                        intent.putStringArrayListExtra("photos", imgLists);
                        intent.putExtra("child", finalI);
                        startActivity(intent);
                    }
                });
                llContentImgs.addView(imgView);
            }
        }
    }

    //接收事件
    public void onEventMainThread(CommonBean event) {
        if (event instanceof locatePointBean) {
            // eY is stored as the start longitude and eX as the start latitude; location stops
            // after this fix, and showAction restarts it if no fix was stored.
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(((locatePointBean) event).eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(((locatePointBean) event).eX));
            start_address = ((locatePointBean) event).address;
            LocationService.stopOutLocation(context);
        }
    }

    @Override
    public void showError(String error) {
        // Only closes the progress dialog; no error message is shown on this screen.
        dismissProgress();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
