/*
 * Shows the detail of one acceptance-inspection record. The id from the launching intent goes to
 * the presenter, and the answer comes back to getResult or showError, which both close the
 * progress dialog. A successful result fills the labels, a thumbnail strip and one map marker in
 * setBasicData. The static flag ST_REFRESH links screens: when it is true at onResume the record
 * is fetched again and the flag is cleared, and cancleGl sets it before finishing. The MapView
 * gets each matching lifecycle call from the activity, and the ButterKnife bindings are released
 * in onDestroy.
 */
package com.cylario.sdxhy.works.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.DipPixUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.audio.util.AudioPlaybackManager;
import com.cylario.sdxhy.works.i.IClearYsRecordDetailView;
import com.cylario.sdxhy.works.presenter.ClearYsRecordDetailPresent;
import com.cylario.sdxhy.works.vo.DelResult;
import com.cylario.sdxhy.works.vo.YsDetail;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import nucleus.factory.RequiresPresenter;

/**
 * The annotation names the presenter class that the nucleus base creates and that getPresenter
 * returns.
 */
@RequiresPresenter(ClearYsRecordDetailPresent.class)
public class ClearYsEventDetailActivity extends BasePresentActivity<ClearYsRecordDetailPresent> implements IClearYsRecordDetailView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {


    @BindView(R.id.xheader)
    XHeader        xheader;
    @BindView(R.id.map)
    MapView        mapView;
    @BindView(R.id.tv_xh)
    TextView       tvXh;
    @BindView(R.id.tv_hhname)
    TextView       tvHhname;
    @BindView(R.id.hlmc)
    TextView       hlmc;
    @BindView(R.id.tv_dhtype)
    TextView       tvDhtype;
    @BindView(R.id.hdmc)
    TextView       hdmc;
    @BindView(R.id.tv_reporterKey)
    TextView       tvReporterKey;
    @BindView(R.id.tv_reporterValue)
    TextView       tvReporterValue;
    @BindView(R.id.tv_time)
    TextView       tvTime;
    @BindView(R.id.tv_yslx)
    TextView       tvYslx;
    @BindView(R.id.eventdz)
    TextView       eventdz;
    @BindView(R.id.eventms)
    TextView       eventms;
    @BindView(R.id.img_continter)
    LinearLayout   imgContinter;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.sfzddc)
    TextView             sfzddc;
    @BindView(R.id.afqk)
    TextView             afqk;
    @BindView(R.id.lin_afqk)
    LinearLayout         linAfqk;
    @BindView(R.id.view_afqk)
    View                 viewAfqk;
    @BindView(R.id.tv_remark)
    TextView             tvRemark;
    @BindView(R.id.content)
    LinearLayout         content;
    @BindView(R.id.pro_txt)
    TextView             proTxt;
    @BindView(R.id.pro_gl)
    TextView             proGl;
    private AMap             myMap;
    /**
     * Static, so it is shared by every instance of this activity and by any code that sets it.
     * init resets it on creation so that onResume does not request the record a second time right
     * after loadData.
     */
    public static  boolean        ST_REFRESH          = false;
    /**
     * Set when a thumbnail opens the photo preview; this class only writes it.
     */
    public static boolean ST_LOOK_PHOTO = false;

    private Unbinder unbinder;
    private Context  context;

    /**
     * eventid comes from the intent extra "id". bindid is filled from qwzzid and handed on by the
     * pro_gl button. hdbm is stored from the result but not read in this class.
     */
    String eventid = "";
    String bindid  = "";
    String hdbm = "";

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ys_event_detail);
        unbinder = ButterKnife.bind(this);
        context = this;
        // The MapView must receive onCreate with the saved state before init calls getMap on it.
        mapView.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        ST_REFRESH = false;
        xheader.setTitle("问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);

        // myMap is null only on the first init, so getMap and setUpMap run once per instance.
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }

        // The launching intent must carry extras holding a String under "id". Missing extras throw
        // a NullPointerException here, and a non-String value throws a ClassCastException.
        eventid = (String) getIntent().getExtras().get("id");

        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);

        loadData();
    }

    private void setUpMap() {


    }


    /**
     * Showing the info window makes the map ask getInfoWindow for its view. Returning false leaves
     * the click unconsumed.
     */
    @Override public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        return false;
    }

    /**
     * 监听自定义infowindow窗口的infocontents事件回调
     */
    @Override public View getInfoContents(Marker marker) {


        return null;
    }

    /**
     * 监听自定义infowindow窗口的infowindow事件回调
     */
    @Override public View getInfoWindow(Marker marker) {
        // A fresh view is inflated each time a window opens, and the marker title set in drawPoint
        // goes into its name view.
        View infoWindow = LayoutInflater.from(this).inflate(R.layout.popwindow_mark, null);
        TextView name = (TextView) infoWindow.findViewById(R.id.name);
        name.setText(marker.getTitle());
        if (marker != null) {
            render(marker, infoWindow);
        }
        return infoWindow;
    }

    public void render(Marker marker, View view) {


    }


    /**
     * Acts only when the label matches the text setBasicData writes, which happens only after a
     * loaded record has a nonempty qwzzid. The linked record's id is sent under "id", this
     * record's id under "bindid", and "isglevent" is set to "1".
     */
    @OnClick(R.id.pro_gl) public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pro_gl:
                if (TextUtils.equals("查看验收问题",proGl.getText().toString())) {
                    Intent intent = new Intent(context,ClearYsUnbindGlEventDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id",bindid);
                    bundle.putString("bindid",eventid);
                    bundle.putString("isglevent","1");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                break;
        }
    }

    @Override public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    /**
     * A status of "-1" shows the exit dialog, "0" shows the server message as an error, and any
     * other value renders the record. A null status throws, because equals is called on it.
     */
    @Override public void getResult(YsDetail data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            setBasicData(data);
        }
    }

    private void setBasicData(YsDetail data) {

        // A nonempty link id is stored for the button and the button is shown; otherwise the
        // button is hidden.
        if (!TextUtils.isEmpty(StringUtil.setNulltonullstr(data.qwysbean.qwzzid))) {
            bindid = StringUtil.setNulltonullstr(data.qwysbean.qwzzid);
            proGl.setVisibility(View.VISIBLE);
            proGl.setText("查看验收问题");
        } else {
            proGl.setVisibility(View.GONE);
        }

        //根据河湖类型，判断河湖还是河段
        if (TextUtils.equals("1",data.qwysbean.hhlx)) {
            tvDhtype.setText("河段名称");
            tvHhname.setText("河湖名称");
        } else if (TextUtils.equals("2",data.qwysbean.hhlx)) {
            tvDhtype.setText("湖片名称");
            tvHhname.setText("湖泊名称");
        } else if (TextUtils.equals("3",data.qwysbean.hhlx)) {
            tvDhtype.setText("库段名称");
            tvHhname.setText("水库名称");
        } else if (TextUtils.equals("4",data.qwysbean.hhlx)) {
            tvDhtype.setText("湿地段名称");
            tvHhname.setText("湿地名称");
        }



        tvReporterValue.setText(StringUtil.setNulltostr(data.qwysbean.createuser));
        tvYslx.setText(data.qwysbean.type);
        eventdz.setText(data.qwysbean.addr);
        eventms.setText(StringUtil.setNulltostr(data.qwysbean.yswtms));
        tvTime.setText(StringUtil.setNulltostr(data.qwysbean.tbsj));
        // lttd is used as latitude and lgtd as longitude. Both are parsed with Double.valueOf, so
        // a null throws a NullPointerException and non-numeric text throws a
        // NumberFormatException. Either error ends rendering before the names, remark and images
        // below are set.
        LatLng eventtd = new LatLng(Double.valueOf(data.qwysbean.lttd), Double.valueOf(data.qwysbean.lgtd));
        drawPoint(eventtd);
        hlmc.setText(StringUtil.setNulltostr(data.qwysbean.rvnm));
        hdmc.setText(StringUtil.setNulltostr(data.qwysbean.hdmc));
        tvXh.setText(StringUtil.setNulltostr(data.qwysbean.xh));
        tvRemark.setText(StringUtil.setNulltostr(data.qwysbean.bak));

        hdbm = data.qwysbean.hdbm;
        // Clearing first keeps a reload from onResume from appending a second set of thumbnails.
        imgContinter.removeAllViews();
        // Each URL becomes an 80dp square view with a 3dp gap on its right. The placeholder
        // background stays visible until Picasso loads the picture, resized to the same pixel size
        // and center-cropped.
        for (int i = 0; i < data.qwysbean.imgs.size(); i++) {
            ImageView imageview = new ImageView(context);
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
            layoutParams.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
            imageview.setLayoutParams(layoutParams);
            imageview.setBackgroundResource(R.drawable.noimage_square);
            Picasso.get().load(data.qwysbean.imgs.get(i)).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80))
                    .centerCrop().into(imageview);
            imgContinter.addView(imageview);
            // The index is copied into a final local so the anonymous listener can open the
            // preview at the tapped picture. For example, the third thumbnail passes child 2.
            final int finalI = i;
            imageview.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    ST_LOOK_PHOTO = true;
                    Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                    // The cast needs imgs to be an ArrayList at runtime; any other list type
                    // throws a ClassCastException when a thumbnail is tapped.
                    intent.putStringArrayListExtra("photos", (ArrayList) data.qwysbean.imgs);
                    intent.putExtra("child", finalI);
                    startActivity(intent);
                }
            });
        }

    }


    /**
     * Adds a marker whose title becomes the info-window text, then moves the camera to zoom 18
     * centered on that point, without animation.
     */
    private void drawPoint(LatLng latLng) {
        myMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.
                fromResource(R.drawable.marker_event)).title("事件点"));
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
    }

    @Override public void showError(String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
    }

    @Override public void onResume() {
        super.onResume();
        mapView.onResume();
        // The flag is cleared after the request is sent, so the next resume reloads only if
        // something sets it again.
        if (ST_REFRESH) {
            showProgress();
            getPresenter().getEventRecordDetailResult(eventid, "eventrecorddetail");
            ST_REFRESH = false;
        }
    }

    private void loadData() {
        showProgress();
        getPresenter().getEventRecordDetailResult(eventid, "eventrecorddetail");
    }

    @Override protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Stops any playback held by the shared audio manager before the map is torn down.
        AudioPlaybackManager.getInstance().stopAudio();
        mapView.onDestroy();
        // Unbinding nulls every bound view field, so no view may be touched after this.
        unbinder.unbind();
    }

    /**
     * Uses the same status handling as getResult. On success it sets ST_REFRESH, so any screen
     * that checks the flag in onResume reloads, and then closes this screen.
     */
    @Override public void cancleGl(DelResult data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            ST_REFRESH = true;
            finish();
        }
    }


}
