/*
 * Shows the details of one event record fetched by id: a map marker at the record's coordinates,
 * text fields, and a row of tappable photo thumbnails. onCreate binds the views, starts the
 * MapView and calls init, which reads the id from the intent and asks the nucleus presenter for
 * the record while a progress dialog shows. The reply arrives either in getResult, which checks
 * the status and hands the record to setBasicData, or in showError; both close the dialog. A
 * public static ST_REFRESH flag lets the record be fetched again on resume. Each lifecycle step is
 * forwarded to the MapView.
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
import com.cylario.sdxhy.works.i.IPublicSignEventRecordDetailView;
import com.cylario.sdxhy.works.presenter.PiblicSignEventRecordDetailPresent;
import com.cylario.sdxhy.works.vo.GspDetail;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import nucleus.factory.RequiresPresenter;

/**
 * Implements the marker click listener and the info window adapter so the map's marker callbacks
 * come back to this activity.
 */
@RequiresPresenter(PiblicSignEventRecordDetailPresent.class)
public class PublicEventDetailActivity extends BasePresentActivity<PiblicSignEventRecordDetailPresent> implements IPublicSignEventRecordDetailView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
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
    @BindView(R.id.eventdz)
    TextView eventdz;
    @BindView(R.id.eventms)
    TextView eventms;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.eventname)
    TextView eventname;

    /**
     * Assigned once from mapView.getMap() in init; the listeners and the marker drawing all go
     * through it.
     */
    private AMap myMap;
    /**
     * The single event marker; drawPoint replaces it rather than adding a second one.
     */
    private Marker eventMarker;
    private Context context;

    /**
     * Set to true when a thumbnail is tapped; nothing in this class reads it, and being static it
     * outlives any one instance.
     */
    public static boolean ST_LOOK_PHOTO = false;
    private Unbinder unbinder;

    /**
     * Public and static so any class can ask for a reload; onResume fetches again and clears it
     * when it is true.
     */
    public static boolean ST_REFRESH = false;


    /**
     * Record id read from the intent's "id" extra and reused by every fetch.
     */
    String  eventid = "";
    String bindid = "";
    String hdbm="";

    String strlength = "";
    String strarea = "";
    String strtj = "";

    String strsfhf = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_sign_detail);
        // Binding must follow setContentView because the lookups search the inflated window.
        unbinder= ButterKnife.bind(this);
        context = this;
        // The MapView gets onCreate before init because init calls getMap on it.
        mapView.onCreate(savedInstanceState);
        init();

    }

    private void init() {
        // Resetting here stops a flag left true by an earlier instance from triggering a second
        // fetch in the first onResume, since loadData already fetches below.
        ST_REFRESH = false;
        xheader.setTitle("问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);

        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }
        // Requires the intent to carry extras with an "id" entry of type String; otherwise
        // getExtras() or the cast throws.
        eventid = (String) getIntent().getExtras().get("id");
        // 绑定 Marker 被点击事件
        myMap.setOnMarkerClickListener(this);
        // 将自定义的 infowindow 设置给地图
        myMap.setInfoWindowAdapter(this);
       loadData();
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * 自定义布局
     */
    @Override
    public View getInfoWindow(Marker marker) {
        // A fresh view is inflated for each info window, with the marker's title in its name
        // field.
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_mark, null);
        TextView name = (TextView) view.findViewById(R.id.name);
        name.setText(marker.getTitle());
        if (marker != null) {
            render(marker, view);
        }
        return view;
    }

    public void render(Marker marker, View view) {
    }
    /**
     * Marker 点击事件回调 , 调用 marker.showInfoWindow() 方法展示 infowindow
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        // Returning false leaves the click unconsumed after the info window is shown.
        return false;
    }
    private void setUpMap() {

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
    public void getResult(GspDetail data) {
        dismissProgress();

        // Status "-1" shows the exit dialog, and "0" shows the server message in a notice dialog.
        // Any other value, such as "1", fills the screen through setBasicData.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);

        } else {

                setBasicData(data);


        }
    }

    private void setBasicData(final GspDetail data) {
        // Values "1" to "4" of hhlx each pick a pair of label texts for the two name rows.
        // TextUtils.equals tolerates null, so a null or any other value leaves the layout's labels
        // unchanged.
        if (TextUtils.equals("1", data.gsp.hhlx)) {
            tvDhtype.setText("河段名称");
            tvHhname.setText("河湖名称");
        } else if (TextUtils.equals("2", data.gsp.hhlx)) {
            tvDhtype.setText("湖片名称");
            tvHhname.setText("湖泊名称");
        } else if (TextUtils.equals("3", data.gsp.hhlx)) {
            tvDhtype.setText("库段名称");
            tvHhname.setText("水库名称");
        } else if (TextUtils.equals("4", data.gsp.hhlx)) {
            tvDhtype.setText("湿地段名称");
            tvHhname.setText("湿地名称");
        }


        tvReporterValue.setText(StringUtil.setNulltostr(data.gsp.createUserName));
        eventname.setText(data.gsp.wtlx);
        eventdz.setText(data.gsp.addr);
        tvTime.setText(StringUtil.setNulltostr(data.gsp.createtime));
        // The coordinates arrive as strings: lttd is parsed as the latitude and lgtd as the
        // longitude, in that order for LatLng.
        drawPoint(new LatLng(Double.valueOf(data.gsp.lttd), Double.valueOf(data.gsp.lgtd)));

        hlmc.setText(StringUtil.setNulltostr(data.gsp.rvnm));
        hdmc.setText(StringUtil.setNulltostr(data.gsp.hdmc));
        tvXh.setText(StringUtil.setNulltostr(data.gsp.xh));
        tvRemark.setText(StringUtil.setNulltostr(data.gsp.bak));

        hdbm = data.gsp.hdbm ;

        // Clearing first keeps a reload from onResume from appending a second set of thumbnails.
        imgContinter.removeAllViews();
        for (int i = 0; i < data.gsp.imgs.size(); i++) {
            ImageView imageview = new ImageView(context);
            // Each thumbnail is a square of DipPixUtil.dip2px(context, 80) on both sides with a
            // right margin of dip2px(context, 3). Picasso resizes and centre-crops the photo to
            // the same square so the bitmap matches the view.
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
            params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
            imageview.setLayoutParams(params);
            // The placeholder background shows wherever no image has been loaded into the view.
            imageview.setBackgroundResource(R.drawable.noimage_square);
            Picasso.get()
                        .load(data.gsp.imgs.get(i))
                        .resize(DipPixUtil.dip2px(context , 80) , DipPixUtil.dip2px(context , 80))
                        .centerCrop()
                        .into(imageview);
            imgContinter.addView(imageview);
            // finalI captures the loop index so each listener opens the preview at its own photo;
            // tapping the third thumbnail sends child 2.
            final int finalI = i;
            imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ST_LOOK_PHOTO = true;
                    Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                    // The cast assumes imgs is an ArrayList at runtime. The whole list is passed
                    // along with the index of the tapped photo.
                    intent.putStringArrayListExtra("photos", (ArrayList<String>) data.gsp.imgs);
                    intent.putExtra("child", finalI);
                    startActivity(intent);
                }
            });
        }
    }


    /**
     * 画标记
     */
    private void drawPoint(LatLng latLng) {

        // Removing the previous marker keeps at most one event point on the map across reloads.
        if (eventMarker != null) {
            eventMarker.remove();
        }
        eventMarker = myMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.marker_event)).title("事件点"));
        // moveCamera jumps to the point at zoom level 18 without animation.
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
    }

    @Override
    public void showError(String error) {
        // Closes the dialog opened by loadData or onResume before the error dialog appears.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Reload path: shows the progress dialog, requests the same record again, and clears the
        // flag so the next resume does not repeat the fetch.
        if (ST_REFRESH) {
            showProgress();
            getPresenter().getEventRecordDetailResult(eventid,"eventrecorddetail");  //获取事件记录详情
            ST_REFRESH = false;
        }
    }

    private void loadData() {
        showProgress();
        getPresenter().getEventRecordDetailResult(eventid,"eventrecorddetail");  //获取事件记录详情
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
    protected void onDestroy() {
        super.onDestroy();
        // Stops any audio still playing through the shared AudioPlaybackManager instance when the
        // screen closes.
        AudioPlaybackManager.getInstance().stopAudio();
        mapView.onDestroy();
        // Unbinding last clears the bound view fields after the MapView has been destroyed.
        unbinder.unbind();
    }

}
