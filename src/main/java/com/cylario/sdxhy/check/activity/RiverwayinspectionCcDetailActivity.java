/*
 * Shows the details of one patrol record. It reads a task id from the launching intent, asks the
 * presenter for the record, and on success fills the text fields, draws the recorded track on an
 * AMap and pins the reported events on it. The presenter answers through the view callbacks. Each
 * callback first checks the status: "-1" opens the exit dialog, "0" shows the server message, and
 * anything else is treated as success. The photo request is sent only from a successful detail
 * callback. Marker clicks store the marker and the click time in fields that the map-click handler
 * reads to hide the info window. The activity's lifecycle events are forwarded to the MapView.
 */
package com.cylario.sdxhy.check.activity;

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
import com.cylario.sdxhy.listener.ITipDialogListener;
import com.cylario.sdxhy.util.DateUtil;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.DipPixUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.activity.DaiylRecordDetailActivity;
import com.cylario.sdxhy.works.activity.EventDetailActivity;
import com.cylario.sdxhy.works.activity.ViewPagerActivityforPreview;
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
 * 巡查记录详情页面
 */
@RequiresPresenter(RiverwayHisPresent.class)
public class RiverwayinspectionCcDetailActivity extends BasePresentActivity<RiverwayHisPresent>
        implements IRiverwayHisView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
    @BindView(R.id.xheader)//头部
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
    @BindView(R.id.lin_inspection_photo)
    LinearLayout linInspectionPhoto;
    @BindView(R.id.lin_inspection)
    LinearLayout linInspection;
    /**
     * Its text is the toggle state itself: onClick compares it with "展开" to decide whether to show
     * or hide the photo strip.
     */
    @BindView(R.id.tv_photo_opera)//展示相关操作
            TextView tvPhotoOpera;


    @BindView(R.id.icon_phone)
    ImageView iconPhone;
    @BindView(R.id.content)
    LinearLayout content;
    private Context context;
    /**
     * Stays empty when the intent has no "id" extra; the detail request is still sent with the
     * empty id.
     */
    private String taskid = "";
    /**
     * Filled from bean.telphone in setBaseData; while it is empty, tapping the name or phone icon
     * only shows a toast.
     */
    private String xhrTel = "";
    private AMap maMap;
    /**
     * The marker whose info window the map-click handler may hide. It is set by showEventPoint
     * (last event added) and by onMarkerClick.
     */
    private Marker cusMarker;
    /**
     * Written only in drawLine, and only when the final track point is a moving (empty-state)
     * point.
     */
    private LatLng lastpoint = null;
    /**
     * Time of the latest marker click, set in onMarkerClick and handed to Const.isTrueTime when
     * the map is clicked.
     */
    private long lastClickTime = 0L;
    private String bzInfo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_riverway_insp_cc_his);
        ButterKnife.bind(this);
        getUnbinder(this);
        // The MapView must get onCreate with the saved state before initView calls getMap on it.
        mapView.onCreate(savedInstanceState);
        initView();
        // Runs after initView so maMap exists before any presenter callback tries to draw on it.
        loadData();
    }

    private void initView() {
        this.context = this;
        this.xheader.setTitle("巡查记录详情");
        this.xheader.setLeftAsBack(R.drawable.nav_icon_back);

        //如果地图未被初始化
        if (maMap == null) {
            maMap = mapView.getMap();
        }
        //默认中心点
        LatLng latlng = new LatLng(36.689555, 117.158578);
        //将地图显示到指定位置
        maMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 14));
        maMap.setOnMarkerClickListener(this);
        maMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Nothing to hide until an event marker was added or a marker was clicked.
                if (maMap == null || cusMarker == null) {
                    return;
                }
                // The info window is hidden only when Const.isTrueTime accepts the time of the
                // last marker click.
                if (Const.isTrueTime(lastClickTime)) {
                    if (cusMarker.isInfoWindowShown()) {
                        cusMarker.hideInfoWindow();
                    }
                }
            }
        });
        //自定义 infowindow
        maMap.setInfoWindowAdapter(this);
    }

    private void loadData() {
        if (getIntent().hasExtra("id")) {
            taskid = getIntent().getStringExtra("id");
        }
        showProgress();
        getPresenter().getRiverwayHisDetail(taskid, "riverwayhisDetail");
    }

    /**
     * The phone icon and the user name share one case, so both open the same dial prompt.
     */
    @OnClick({R.id.xh_username, R.id.icon_phone, R.id.xh_eventnumber, R.id.xh_dailyRecord, R.id.tv_photo_opera})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.icon_phone://电话
            case R.id.xh_username:
                if (!TextUtils.isEmpty(xhrTel)) {
                    DialogUtil.showNoticeDialog(context, "",
                            "拨打电话:\n" + xhrTel, new ITipDialogListener() {
                                @Override
                                public void cancle(View v) {

                                }
                                @Override
                                public void confirm(View v) {
                                    // ACTION_DIAL opens the dialer with the number filled in and
                                    // leaves placing the call to the user.
                                    Intent i = new Intent("android.intent.action.DIAL");
                                    i.setData(Uri.parse("tel:" + xhrTel));
                                    startActivity(i);
                                }


                            });
                } else {
                    showToast("无法获取巡查人电话");
                }
                break;
            case R.id.xh_eventnumber://跳转随机事件
                // Opens the list of random events recorded for this task.
                Intent intent = new Intent(context, CheckRandomListHisCopyActivity.class);
                intent.putExtra("taskid", taskid);
                startActivity(intent);
                break;
            case R.id.xh_dailyRecord://日志
                // The label doubles as the flag: setBaseData writes "查看" only when hasDailyRecord
                // is exactly "true", otherwise "无".
                if ("查看".equals(xhDailyRecord.getText().toString())) {
                    showProgress();
                    getPresenter().getRecordDetail(taskid, "record");
                } else {
                    showToast("暂无巡查日志");
                }
                break;
            case R.id.tv_photo_opera:
                if (TextUtils.equals(tvPhotoOpera.getText().toString(), "展开")) {
                    linInspectionPhoto.setVisibility(View.VISIBLE);
                    tvPhotoOpera.setText("收起");
                } else {
                    linInspectionPhoto.setVisibility(View.GONE);
                    tvPhotoOpera.setText("展开");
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

    @Override
    public void getResult(RiverwayHisBean data) {

    }

    @Override
    public void showError(String errorMsg) {
        dismissProgress();
        // A null listener means the dialog has no callback when it is dismissed.
        DialogUtil.showNoticeDialog(context, "出错了", errorMsg, null);
    }

    /**
     * 巡河记录历史详情
     */
    @Override
    public void getRiverwayHisDetail(RiverwayHisDetailBean data) {
        dismissProgress();
        // Status "-1" opens the exit dialog and "0" shows data.message. Any other value counts as
        // success and proceeds to fill the screen.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            // Photos are requested only here, so a failed detail response never loads photos.
            getPresenter().queryReportPhoto(taskid, "queryReportPhoto");
            setBaseData(data);
            // Track lines and start/end markers are drawn before the event markers, so the event
            // markers are added on top.
            showLine(data.taskBean.userPosition); //画线
            showEventPoint(data.taskBean.event);//画点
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
            // The log detail screen receives the update time, description, task id, a title, and
            // the user name prefixed with "来自". StringUtil.setNulltostr is applied to the name and
            // title.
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

    /**
     * 添加备注信息
     */
    @Override
    public void updateBzInfo(DaiylRecordReportBean data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "", data.message, null);
        } else {
            // On success a toast appears only when the server sent a non-empty message.
            if (!TextUtils.isEmpty(data.message)) {
                showToast(data.message);
            }
        }
    }

    /**
     * 获取巡查相关
     */
    @Override
    public void queryReportPhoto(final RiverPhotoBean data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            // The photo section is made visible only when at least one image came back; otherwise
            // its visibility is left unchanged.
            if (data.img.size() > 0) {
                linInspection.setVisibility(View.VISIBLE);
            }
            //根据照片数量添加view并添加点击事件
            for (int i = 0; i < data.img.size(); i++) {
                ImageView imageview = new ImageView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80),
                        DipPixUtil.dip2px(context, 80));
                params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                imageview.setLayoutParams(params);

                imageview.setBackgroundResource(R.drawable.noimage_square);
                Picasso.get().load(StringUtil.setNulltoErrorUrlstr(data.img.get(i)))
                        .resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80))
                        .centerCrop()
                        .into(imageview);
                linInspectionPhoto.addView(imageview);
                // Keeps this photo's index so the preview opens on the tapped image.
                final int finalI = i;//内部类的参数必须是final
                imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                        // The cast works only if data.img is an ArrayList at runtime; any other
                        // List type throws ClassCastException.
                        intent.putStringArrayListExtra("photos", (ArrayList<String>) data.img);
                        intent.putExtra("child", finalI);
                        startActivity(intent);
                    }
                });
            }
        }
    }

    private void setBaseData(RiverwayHisDetailBean data) {
        RiverwayHisDetailBean.TaskBeanBean bean = data.taskBean;
        //如果是自己巡查的，不需要打电话，隐藏打电话icon
        String id = (String) SPUtil.get(
                getApplicationContext(), "userid", "");
        // If the logged-in user id (from SPUtil, default "") equals the record's userid, the phone
        // icon is hidden.
        if (TextUtils.equals(id, bean.userid)) {
            iconPhone.setVisibility(View.GONE);
        } else {
            iconPhone.setVisibility(View.VISIBLE);
        }
        xhrTel = bean.telphone;
        xhUsername.setText(bean.username);
        // For example, htknum "3" is shown as "3条".
        xhEventnumber.setText(StringUtil.setNulltonullstr(bean.htknum) + "条");
        // River name and segment name are joined with no separator.
        xhXdmc.setText(bean.rvnm + StringUtil.setNulltonullstr(bean.hdmc));
        xhXdcd.setText(StringUtil.setNulltoIntstr(bean.rvlength) + "km");
        xhXcsj.setText(bean.starttime + "至" + bean.endtime);
        xhTqzk.setText(bean.weather);
        // The duration string goes through setNulltoIntstr and Integer.valueOf before DateUtil
        // formats it. A string that is not an integer makes Integer.valueOf throw
        // NumberFormatException.
        String timeBucket = DateUtil.formatLongToTimeStr(Integer.valueOf(StringUtil.
                setNulltoIntstr(bean.zongtimestr)));//去轨迹计算后的时长
        xhXcys.setText(timeBucket); //巡查用时
        xhXclc.setText(bean.zonglength + "km");
        // The comparison is case-sensitive, so "True" also yields "无".
        xhDailyRecord.setText(TextUtils.equals(bean.hasDailyRecord, "true") ? "查看" : "无");

    }

    private void showLine(List<RiverwayHisDetailBean.TaskBeanBean.UserPositionBean> list) {
        List<LatLng> latLngs = new ArrayList<>();
        List<String> states = new ArrayList<>();
        // Builds two parallel lists in which index i describes the same point. The coordinates go
        // in latitude (lttd), longitude (lgtd) order, and the second list holds the point's
        // suspend flag.
        for (int i = 0; i < list.size(); i++) {
            // Double.valueOf throws if either coordinate is null or not numeric.
            latLngs.add(new LatLng(Double.valueOf(list.get(i).lttd), Double.valueOf(list.get(i).lgtd)));
            states.add(StringUtil.setNulltonullstr(list.get(i).suspend));
        }
        drawLine(latLngs, states); //画线
        setLineShowStyle(latLngs);  //设置轨迹展示样式


    }

    private void drawPoi(List<RiverwayHisDetailBean.TaskBeanBean.UserPositionBean> list) {
        // Adds one start-icon marker per position, titled with that position's datatime.
        for (int i = 0; i < list.size(); i++) {  //绘制地图
            LatLng latLng = new LatLng(Double.valueOf(list.get(i).lttd), Double.valueOf(list.get(i).lgtd));
            maMap.addMarker(new MarkerOptions().position(latLng).title(list.get(i).datatime).
                    icon(BitmapDescriptorFactory.fromResource(R.drawable.start)));
        }
    }

    /**
     * Splits the track at stop points. Moving points collect in segmentLat, and a stop point is
     * added and then closes the segment. For example, with states ["", "", "s", "", ""], points
     * 0–2 become one polyline at i=2, and points 3–4 become a second one at the last index. The
     * stop point is not carried into the next segment, so the map shows a gap between points 2 and
     * 3. A run of stop points yields one-point polylines.
     */
    private void drawLine(List<LatLng> latLngs, List<String> states) {
        if (latLngs.size() > 0) {
            List<LatLng> segmentLat = new ArrayList<>(); //绘制线段集合
            for (int i = 0; i < latLngs.size(); i++) { //绘制线Lat集合
                String state = states.get(i);
                if (TextUtils.isEmpty(state)) { //状态为空说明运动，继续添加
                    segmentLat.add(latLngs.get(i));
                    if (i == (latLngs.size() - 1)) { //如果是最后一个点，画线,绘制状态将画线放入
                        /** 添加折线到地图*/
                        PolylineOptions polylineOptions = new PolylineOptions();
                        // Each segment is drawn 30 pixels wide with the grasp_trace_line texture.
                        polylineOptions.width(30);
                        polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.grasp_trace_line));
                        polylineOptions.addAll(segmentLat);
                        maMap.addPolyline(polylineOptions);
                        lastpoint = latLngs.get(latLngs.size() - 1);
                        segmentLat.clear();
                    }
                } else {                            //否则状态为停止运动，画线
                    segmentLat.add(latLngs.get(i));
                    PolylineOptions polylineOptions = new PolylineOptions();
                    polylineOptions.width(30);
                    polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.grasp_trace_line));
                    polylineOptions.addAll(segmentLat);
                    maMap.addPolyline(polylineOptions);
                    segmentLat.clear();
                }
            }
        }
    }

    private void setLineShowStyle(List<LatLng> latLngs) { //设置轨迹展示样式
        // With an empty track, no start or end marker is added and the camera stays at the default
        // center.
        if (latLngs.size() > 0) { //设置轨迹开始、结束图标
            Marker markerStart = maMap.addMarker(new MarkerOptions()
                    .position(latLngs.get(0))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.start)));
            Marker markerEnd = maMap.addMarker(new MarkerOptions()
                    .position(latLngs.get(latLngs.size() - 1))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.end)));
            // Each jump target is computed from the map projection at this moment, that is, before
            // the camera move below.
            startJumpAnimation(markerStart);
            startJumpAnimation(markerEnd);
            // Disabling the info windows keeps the event popup from getInfoWindow off the start
            // and end markers.
            markerEnd.setInfoWindowEnable(false);
            markerStart.setInfoWindowEnable(false);
            /** 地图移动到终点*/
            maMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngs.get(latLngs.size() - 1), 14));
        }
    }

    /**
     * 定点标记动画效果
     */
    public void startJumpAnimation(final Marker screenMarker) {
        if (screenMarker != null) {
            //根据屏幕距离计算需要移动的目标点
            LatLng latLng = screenMarker.getPosition();
            // The marker is converted to a screen point, moved 125dp up (screen y grows downward),
            // and converted back, giving the map position 125dp above the marker.
            Point point = maMap.getProjection().toScreenLocation(latLng);
            point.y -= DipPixUtil.dip2px(this, 125);
            LatLng target = maMap
                    .getProjection()
                    .fromScreenLocation(point);
            //使用TranslateAnimation,填写一个需要移动的目标点
            Animation animation = new TranslateAnimation(target);
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // 模拟重加速度的interpolator
                    if (input <= 0.5) {
                        // The curve rises and falls back. Input 0 gives 0, 0.25 gives 0.375, and
                        // 0.5 gives 0.5, the peak. In the second half, 0.75 gives about 0.067 and
                        // 1 gives 0, so the marker ends where it began.
                        return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                    } else {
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
     * Adds one event marker for each event that has both coordinates. Each marker stores the event
     * id for the info window's click and opens its own info window. cusMarker ends up as the last
     * event added.
     */
    private void showEventPoint(List<RiverwayHisDetailBean.TaskBeanBean.EventBean> bean) {
        for (int i = 0; i < bean.size(); i++) {
            String lgtd = StringUtil.setNulltonullstr(bean.get(i).lgtd);
            String lttd = StringUtil.setNulltonullstr(bean.get(i).lttd);
            // An event missing either coordinate gets no marker.
            if (!(TextUtils.isEmpty(lgtd) || TextUtils.isEmpty(lttd))) {
                LatLng latLng = new LatLng(Double.valueOf(bean.get(i).lttd), Double.valueOf(bean.get(i).lgtd));
                Marker marker = maMap.addMarker(new MarkerOptions().position(latLng).title(bean.get(i).eventname).
                        icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event)));
                marker.setObject(StringUtil.setNulltonullstr(bean.get(i).id));
                //设置数据
                cusMarker = marker;
                cusMarker.showInfoWindow();
            }
        }
    }

    /**
     * 地图添加监听
     */

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Storing the marker and time lets the map-click handler decide later whether to hide this
        // info window.
        cusMarker = marker;
        lastClickTime = System.currentTimeMillis();
        marker.showInfoWindow();
        // Returning true marks the click as consumed, so the SDK's default marker handling is
        // skipped.
        return true;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // No content view is supplied here, since getInfoWindow builds the whole popup.
        return null;
    }
    @Override
    public View getInfoWindow(final Marker marker) {
        // A new popup view is inflated on every call.
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_mark_xhjl, null);
        TextView tvname = (TextView) view.findViewById(R.id.name);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.lin_guide);
        // Concatenating with "" turns a null title into the text "null".
        tvname.setText("" + marker.getTitle());
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the event detail screen for a processed event. The event id is the one
                // showEventPoint stored in the marker's object.
                Bundle bundle = new Bundle();
                bundle.putBoolean("processed", true);//已处理事件详情
                bundle.putBoolean("toprocess", false);//过滤待处理事件
                bundle.putString("id", (String) marker.getObject());
                bundle.putBoolean("fromxhy", false);//不是从巡河页面传出

                Intent intent = new Intent(context, EventDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
        if (null != marker) {
            render(marker, view);
        }
        return view;
    }

    private void render(Marker marker, View view) {


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView saves its own state into the same bundle.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The MapView is destroyed before the activity's own onDestroy runs.
        mapView.onDestroy();
        super.onDestroy();
    }

}
