/*
 * Shows the details of one river patrol record, identified by the "id" extra, on a map and in
 * labelled text fields. Loading runs as a chain: loadData asks the presenter for the detail, and
 * getRiverwayHisDetail then requests the report photos, fills the fields, draws the track and
 * places event markers. Every presenter callback hides the progress dialog and then branches on
 * status: "-1" shows the exit dialog, "0" shows the server message, and any other value is treated
 * as success. The map is set up in initView before any data arrives, and the MapView is forwarded
 * each lifecycle call the activity receives.
 */
package com.cylario.sdxhy.works.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdxhy.Const;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.listener.IEditTextDialogListener;
import com.cylario.sdxhy.listener.ITipDialogListener;
import com.cylario.sdxhy.util.DateUtil;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.DipPixUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.i.IRiverwayHisView;
import com.cylario.sdxhy.works.presenter.RiverwayHisPresent;
import com.cylario.sdxhy.works.vo.DailyRecDetBean;
import com.cylario.sdxhy.works.vo.DaiylRecordReportBean;
import com.cylario.sdxhy.works.vo.RiverPhotoBean;
import com.cylario.sdxhy.works.vo.RiverwayHisBean;
import com.cylario.sdxhy.works.vo.RiverwayHisDetailBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Descriptor：巡河记录详情界面
 */
@RequiresPresenter(RiverwayHisPresent.class)
public class RiverwayinspectionDetailActivity extends BasePresentActivity<RiverwayHisPresent> implements IRiverwayHisView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {


    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.xh_username)
    TextView xhUsername;
    @BindView(R.id.xh_eventnumber)
    TextView xhEventnumber;
    @BindView(R.id.xh_xdmc)
    TextView xhXdmc;
    @BindView(R.id.xh_xdcd)
    TextView xhXdcd;
    @BindView(R.id.xh_xcsj)
    TextView xhXcsj;
    @BindView(R.id.xh_tqzk)
    TextView xhTqzk;
    @BindView(R.id.xh_xcys)
    TextView xhXcys;
    @BindView(R.id.xh_xclc)
    TextView xhXclc;
    @BindView(R.id.xh_dailyRecord)
    TextView xhDailyRecord;
    @BindView(R.id.xh_bz)
    TextView xhBz;
    @BindView(R.id.icon_phone)
    ImageView iconPhone;
    @BindView(R.id.tv_photo_opera)
    TextView tvPhotoOpera;
    @BindView(R.id.lin_inspection_photo)
    LinearLayout linInspectionPhoto;
    @BindView(R.id.lin_inspection)
    LinearLayout linInspection;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.edit_bz)
    TextView editBz;

    /**
     * Assigned in initView and used as the Context for dialogs, intents, view inflation and dip
     * conversion.
     */
    private Context context;
    /**
     * Empty when the intent has no "id" extra, in which case the empty string is still sent to the
     * presenter.
     */
    private String taskid = "";
    private AMap maMap;
    /**
     * Filled by setBaseData; while it is empty the call buttons only show a toast.
     */
    private String xhrTel = "";  //巡河人的电话号码
    /**
     * Set only by drawLine, and only when the last track point has an empty suspend state.
     */
    private LatLng lastpoint = null;
    /**
     * Points to the marker that was clicked most recently, or to the last event marker placed by
     * showEventPoint; the map click listener hides its info window.
     */
    private Marker cusMarker; //自定义Marker
    /**
     * Set on each marker click and passed to Const.isTrueTime when the map is clicked.
     */
    private long lastClickTime = 0;
    /**
     * Holds the edited remark until the update succeeds, because updateBzInfo shows this text and
     * not text from the response.
     */
    private String bzInfo = ""; //编辑的备注信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must run after setContentView so the views exist, and mapView.onCreate must run
        // before initView calls getMap.
        setContentView(R.layout.activity_riverway_insp_his);
        ButterKnife.bind(this);
        getUnbinder(this);
        mapView.onCreate(savedInstanceState);
        initView();
        // Runs after initView because the presenter callbacks draw on maMap, which initView
        // assigns.
        loadData();
    }

    private void initView() {
        context = this;
        xheader.setTitle("巡河记录详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        if (maMap == null) {
            maMap = mapView.getMap();
        }
        // Fixed starting camera position, shown until setLineShowStyle moves the camera to the end
        // of the track.
        LatLng latlng = new LatLng(36.689555, 117.158578);
        maMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 14));
        maMap.setOnMarkerClickListener(this);
        maMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (null != maMap) {
                    // Hides the info window only when a marker has been recorded, Const.isTrueTime
                    // accepts lastClickTime, and that marker's window is currently shown.
                    if (cusMarker != null && Const.isTrueTime(lastClickTime) && cusMarker.isInfoWindowShown()) {
                        cusMarker.hideInfoWindow();
                    }
                }
            }
        });
        // Info windows are built by getInfoWindow, which returns a custom view; getInfoContents
        // returns null.
        maMap.setInfoWindowAdapter(this);

    }

    private void loadData() {
        if (getIntent().hasExtra("id")) {
            taskid = getIntent().getStringExtra("id");
        }
        showProgress();
        // The tag string names the request; the result comes back asynchronously in
        // getRiverwayHisDetail.
        getPresenter().getRiverwayHisDetail(taskid, "riverwayhisDetail");
    }

    @OnClick({R.id.xh_username, R.id.xh_eventnumber, R.id.icon_phone, R.id.xh_dailyRecord, R.id.tv_photo_opera, R.id.edit_bz})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.xh_username://拨打电话
            case R.id.icon_phone:
                // Confirming the dialog uses the DIAL action, which opens the dialer with the
                // number filled in and does not place the call.
                if (!TextUtils.isEmpty(xhrTel)) {
                    DialogUtil.showNoticeDialog(context, "", "拨打电话:\n" + xhrTel, new ITipDialogListener() {
                        @Override
                        public void confirm(View v) {
                            Intent intent = new Intent("android.intent.action.DIAL");
                            intent.setData(Uri.parse("tel:" + xhrTel));
                            startActivity(intent);
                        }

                        @Override
                        public void cancle(View v) {
                        }
                    });
                } else {
                    showToast("无法获取巡河人电话");
                }
                break;
            case R.id.xh_eventnumber:
                Intent intent = new Intent(context, RiverwayEventListActivity.class);
                intent.putExtra("taskid", taskid);
                startActivity(intent);
                break;
            case R.id.xh_dailyRecord: //查看日志
                // The label reads "查看" only when setBaseData found hasDailyRecord equal to "true",
                // so the label text doubles as the flag.
                if ("查看".equals(xhDailyRecord.getText().toString())) {
                    showProgress();
                    getPresenter().getRecordDetail(taskid, "record");
                } else {
                    showToast("暂无巡河日志");
                }
                break;
            case R.id.tv_photo_opera:
                // The button text holds the toggle state: "展开" means the photo row is hidden and
                // pressing shows it.
                if (TextUtils.equals(tvPhotoOpera.getText().toString(), "展开")) {  //展开动作
                    linInspectionPhoto.setVisibility(View.VISIBLE);
                    tvPhotoOpera.setText("收起");
                } else {
                    linInspectionPhoto.setVisibility(View.GONE);
                    tvPhotoOpera.setText("展开");
                }
                break;
            case R.id.edit_bz: //更新备注信息
                // The dialog is prefilled with the remark currently shown.
                DialogUtil.showProcessDialog(this, "备注", xhBz.getText().toString(), new IEditTextDialogListener() {
                    @Override
                    public void confirm(View v, String content) {
                        bzInfo = content;
                        showProgress();
                        getPresenter().updateBzInfo(taskid, content, "bzUpdate");
                    }
                });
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
    public void getResult(RiverwayHisBean data) {

    }

    @Override
    public void showError(String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
    }

    @Override
    public void getRiverwayHisDetail(RiverwayHisDetailBean data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            // Requests the photos before the fields are filled; queryReportPhoto later hides the
            // progress dialog a second time.
            getPresenter().queryReportPhoto(taskid, "queryReportPhoto");
            setBaseData(data);
            // Both lists are read without a null check; an empty track draws nothing and leaves
            // the camera where initView put it.
            showLine(data.taskBean.userPosition);
            showEventPoint(data.taskBean.event);
        }
    }

    @Override
    public void getDailyRecord(DailyRecDetBean data) {
        dismissProgress();

        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "", data.message, null);
        } else {
            Intent intent = new Intent();
            intent.putExtra("date", data.XhLogBean.updatetime);
            intent.putExtra("content", data.XhLogBean.description);
            intent.putExtra("taskid", taskid);
            intent.putExtra("username", "来自" + StringUtil.setNulltostr(data.XhLogBean.username));
            intent.putExtra("title", StringUtil.setNulltostr(data.XhLogBean.title));
            intent.setClass(this, DaiylRecordDetailActivity.class);
            startActivity(intent);
        }

    }

    @Override
    public void updateBzInfo(DaiylRecordReportBean data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0"))
            DialogUtil.showNoticeDialog(context, "", data.message, null);
        else {
            if (!TextUtils.isEmpty(data.message)) {
                showToast(data.message);
            }
            xhBz.setText(bzInfo);
        }
    }

    @Override
    public void queryReportPhoto(RiverPhotoBean data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0"))
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        else {
            // The section stays hidden when the list is empty and no image views are added.
            if (data.img.size() > 0) {
                linInspection.setVisibility(View.VISIBLE);
            }
            // Each photo becomes an 80dp square with a 3dp right margin, appended to the row in
            // list order, with a placeholder background until Picasso's image loads.
            for (int i = 0; i < data.img.size(); i++) {
                ImageView imageview = new ImageView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                        (DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                imageview.setLayoutParams(params);
                imageview.setBackgroundResource(R.drawable.noimage_square);
                Picasso.get()
                        .load(StringUtil.setNulltoErrorUrlstr(data.img.get(i)))
                        .resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80))
                        .centerCrop()
                        .into(imageview);
                linInspectionPhoto.addView(imageview);
                final int finalI = i;
                imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                        intent.putStringArrayListExtra("photos", (ArrayList<String>) data.img);
                        // The preview gets the full URL list plus the tapped index, so it can open
                        // on that photo; finalI captures the loop index for the listener.
                        intent.putExtra("child", finalI);
                        startActivity(intent);
                    }
                });
            }
        }
    }

    private void setBaseData(RiverwayHisDetailBean data) {
        RiverwayHisDetailBean.TaskBeanBean bean = data.taskBean;
        String id = (String) SPUtil.get(getApplicationContext(), "userid", "");
        // Compares the id stored in preferences with the record's user id; the owner sees the
        // remark edit button in place of the call icon.
        if (TextUtils.equals(id, bean.userid)) { //当前用户即巡河人时可以编辑备注信息
            iconPhone.setVisibility(View.GONE);
            editBz.setVisibility(View.VISIBLE);
        } else {
            iconPhone.setVisibility(View.VISIBLE);
            editBz.setVisibility(View.GONE);
        }

        xhrTel = bean.telphone;
        xhUsername.setText(bean.username);
        xhEventnumber.setText(bean.sbsjnum + "条");
        xhXdmc.setText(bean.rvnm + StringUtil.setNulltonullstr(bean.hdmc));
        xhXdcd.setText(StringUtil.setNulltoIntstr(bean.rvlength) + "km");
        xhXcsj.setText(bean.starttime + "至" + bean.endtime);
        xhTqzk.setText(bean.weather);
        // The total time string is parsed as an int, so a value that is not a whole number throws
        // NumberFormatException before any later field is set.
        int time = Integer.valueOf(StringUtil.setNulltoIntstr(bean.zongtimestr));
        String timeBucket = DateUtil.formatLongToTimeStr(time);
        xhXcys.setText(timeBucket);
        xhXclc.setText(bean.zonglength + "km");
        xhDailyRecord.setText(TextUtils.equals(bean.hasDailyRecord, "true") ? "查看" : "无");
        xhBz.setText(StringUtil.setNulltonullstr(bean.xhbz));
    }

    /**
     * 绘制巡河轨迹
     */
    private void showLine(List<RiverwayHisDetailBean.TaskBeanBean.UserPositionBean> list) {
        List<LatLng> latLngs = new ArrayList<>();
        List<String> states = new ArrayList<>(); //是否下一个点表示没有数据
        // Builds parallel lists of positions and suspend states with the same index; drawLine
        // depends on their sizes matching.
        for (int i = 0; i < list.size(); i++) {
            // Latitude comes from lttd and longitude from lgtd.
            latLngs.add(new LatLng(Double.valueOf(list.get(i).lttd), Double.valueOf(list.get(i).lgtd)));
            states.add(StringUtil.setNulltonullstr(list.get(i).suspend));
        }
        drawLine(latLngs, states);
        setLineShowStyle(latLngs);
    }

    private void drawPoi(List<RiverwayHisDetailBean.TaskBeanBean.UserPositionBean> list) {
        for (int i = 0; i < list.size(); i++) {
            LatLng latLng = new LatLng(Double.valueOf(list.get(i).lttd), Double.valueOf(list.get(i).lgtd));
            maMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .title(list.get(i).datatime)
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.drawable.start)));
        }
    }

    /**
     * 画线
     */
    private void drawLine(List<LatLng> list, List<String> states) {
        // Splits the track into polylines at each point with a non-empty state. For example,
        // states "", "", "1", "", "" give one line p0-p1-p2 and a second line p3-p4.
        if (list.size() > 0) {
            List<LatLng> segmentLat = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                String state = states.get(i);
                // Points with an empty state are collected, and the open segment is drawn only
                // when the loop reaches the last point.
                if (TextUtils.isEmpty(state)) {
                    segmentLat.add(list.get(i));
                    if (i == list.size() - 1) {
                        PolylineOptions polylineOptions = new PolylineOptions();
                        polylineOptions.width(30);
                        polylineOptions.setCustomTexture(BitmapDescriptorFactory
                                .fromResource(R.drawable.grasp_trace_line));
                        polylineOptions.addAll(segmentLat);
                        maMap.addPolyline(polylineOptions);
                        lastpoint = list.get(list.size() - 1);
                        segmentLat.clear();
                    }
                } else {
                    // A point with a non-empty state ends the current segment and is its last
                    // vertex; the next segment starts after it, so no line joins the two.
                    segmentLat.add(list.get(i));
                    PolylineOptions polylineOptions = new PolylineOptions();
                    polylineOptions.width(30);
                    polylineOptions.setCustomTexture(BitmapDescriptorFactory
                            .fromResource(R.drawable.grasp_trace_line));
                    polylineOptions.addAll(segmentLat);
                    maMap.addPolyline(polylineOptions);
                    segmentLat.clear();
                }
            }
        }
    }

    /**
     * 设置轨迹线的显示样式
     */
    private void setLineShowStyle(List<LatLng> list) {
        // A start icon goes on the first point and an end icon on the last point; on a one-point
        // track the two icons share a position.
        if (list.size() > 0) {
            Marker mMarkerStart = maMap.addMarker(new MarkerOptions()
                    .position(list.get(0))
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.drawable.start)));

            Marker mMarkerStop = maMap.addMarker(new MarkerOptions()
                    .position(list.get(list.size() - 1))
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.drawable.end)));
            startJumpAnimation(mMarkerStart);
            startJumpAnimation(mMarkerStop);
            // Info windows are disabled on both markers, so tapping them shows nothing and the
            // event-report popup appears only for event markers.
            mMarkerStop.setInfoWindowEnable(false);
            mMarkerStart.setInfoWindowEnable(false);
            // Centers the camera on the last point at zoom 14.
            maMap.moveCamera(CameraUpdateFactory.newLatLngZoom(list.get(list.size() - 1), 14));
        }
    }

    //开始弹出动画
    public void startJumpAnimation(final Marker screenMarker) {

        if (screenMarker != null) {
            //根据屏幕距离计算需要移动的目标点
            final LatLng latLng = screenMarker.getPosition();
            // The target point is 125dp above the marker on screen, converted back to a map
            // position so the animation can move to it.
            Point point = maMap.getProjection().toScreenLocation(latLng);
            point.y -= DipPixUtil.dip2px(this, 125);
            LatLng target = maMap
                    .getProjection()
                    .fromScreenLocation(point);
            //使用TranslateAnimation,填写一个需要移动的目标点
            Animation animation = new TranslateAnimation(target);
            // Maps time to a displacement that rises to the target and falls back to the start.
            // Input 0 gives 0, input 0.25 gives 0.375, input 0.5 gives 0.5, input 0.75 gives about
            // 0.067, and input 1 gives 0.
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // 模拟重加速度的interpolator
                    if (input <= 0.5) {
                        // In the first half, 0.5 minus 2(0.5−t)² grows more slowly as it nears
                        // 0.5, like an upward throw.
                        return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        // In the second half, 0.5 minus the square root of (t−0.5)(1.5−t) drops
                        // from 0.5 back to 0 at t=1.
                        return (float) (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)));
                    }
                }
            });
            //整个移动所需要的时间
            animation.setDuration(600);
            //设置动画
            screenMarker.setAnimation(animation);
            //开始动画
            screenMarker.startAnimation();

        } else {
            Log.e("amap", "screenMarker is null");
        }
    }

    /**
     * 显示事件点的报修信息
     */
    private void showEventPoint(List<RiverwayHisDetailBean.TaskBeanBean.EventBean> bean) {
        // Events whose latitude or longitude is empty after StringUtil conversion are skipped and
        // get no marker.
        for (int i = 0; i < bean.size(); i++) {
            String lgtd = StringUtil.setNulltonullstr(bean.get(i).lgtd);
            String lttd = StringUtil.setNulltonullstr(bean.get(i).lttd);
            if (!TextUtils.isEmpty(lgtd) && !TextUtils.isEmpty(lttd)) {
                LatLng latLng = new LatLng(Double.valueOf(bean.get(i).lttd), Double.valueOf(bean.get(i).lgtd));
                Marker marker = maMap.addMarker(new MarkerOptions()
                        .position(latLng)
                        .title(bean.get(i).eventname)
                        .icon(BitmapDescriptorFactory
                                .fromResource(R.drawable.marker_event)));
                // The event id is stored as the marker object; the info window's click handler
                // reads it back to open the event detail.
                marker.setObject(StringUtil.setNulltonullstr(bean.get(i).id));
                // Each new marker replaces cusMarker, so after the loop it points to the last
                // event placed.
                cusMarker = marker;
                cusMarker.showInfoWindow();
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        cusMarker = marker;
        lastClickTime = System.currentTimeMillis();
        marker.showInfoWindow();
        return true;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        // A new view is inflated each time the map asks for a window; the title shown is the event
        // name set in showEventPoint.
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_mark_xhjl, null);
        TextView tvname = (TextView) view.findViewById(R.id.name);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.lin_guide);
        tvname.setText("" + marker.getTitle());
        // Opens the event detail as already processed, passing the id taken from the marker
        // object.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //事件报告查看
                Bundle bundle = new Bundle();
                bundle.putBoolean("processed", true);
                bundle.putBoolean("toprocess", false);
                bundle.putString("id", (String) marker.getObject());
                bundle.putBoolean("fromxhy", false);
                Intent intent = new Intent(context, EventDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        if (marker != null) {
            render(marker, view);
        }
        return view;
    }

    private void render(Marker marker, View view) {
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView must save its state into the same bundle that onCreate later hands to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mapView.onResume();

    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mapView.onPause();

    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mapView.onDestroy();
        // The map is destroyed before the base class tears down the activity.
        super.onDestroy();


    }
}
