/*
 * Shows one record's detail screen. onCreate binds the views and the map, init reads the "id"
 * extra and asks the presenter for the record, and the presenter answers through getResult, which
 * fills the text fields, media buttons, photo strip and a map marker via setBasicData. The buttons
 * then either return a result to the caller and finish, open the linked record in a new instance
 * of this same activity, or ask the presenter to cancel the link, whose answer comes back in
 * cancleGl. The two public static flags are shared by every instance; ST_REFRESH makes onResume
 * reload the record. Each activity lifecycle callback is forwarded to the MapView.
 */
package com.cylario.sdxhy.works.activity;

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
import com.cylario.sdxhy.works.i.IClearEventRecordDetailView;
import com.cylario.sdxhy.works.presenter.ClearEventRecordDetailPresent;
import com.cylario.sdxhy.works.vo.ClearDetail;
import com.cylario.sdxhy.works.vo.DelResult;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus reads this annotation to create the presenter that getPresenter() returns, so the calls
 * in loadData, onResume and onClick reach a ClearEventRecordDetailPresent.
 */
@RequiresPresenter(ClearEventRecordDetailPresent.class)
public class ClearHfEventDetailActivity extends BasePresentActivity<ClearEventRecordDetailPresent> implements  IClearEventRecordDetailView, AMap.OnMarkerClickListener,
		AMap.InfoWindowAdapter {
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.eventname)
    TextView eventname;
    @BindView(R.id.eventdz)
    TextView eventdz;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.pro_txt)
    TextView proTxt;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.sfhf)
    TextView sfhf;
    @BindView(R.id.tv_xh)
    TextView tvXh;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_reporterKey)
    TextView tvReporterKey;
    @BindView(R.id.tv_reporterValue)
    TextView tvReporterValue;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.tv_xmmc)
    TextView tvXmmc;
    @BindView(R.id.tv_xmlb)
    TextView tvXmlb;
    @BindView(R.id.hf_tab1)
    TextView hfTab1;
    @BindView(R.id.hf_tab2)
    TextView hfTab2;
    @BindView(R.id.hdmc)
    TextView hdmc;
    @BindView(R.id.hlmc)
    TextView hlmc;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.pro_gl)
    TextView proGl;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.iv_video_slt)
    ImageView ivVideoSlt;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.iv_audio)
    ImageView ivAudio;
    @BindView(R.id.tv_audio)
    TextView tvAudio;
    @BindView(R.id.tv_dhtype)
    TextView tvDhtype;
    @BindView(R.id.tv_hhname)
    TextView tvHhname;
    @BindView(R.id.lin_xtx)
    LinearLayout linXtx;
    @BindView(R.id.view_xtx)
    View viewXtx;



    /**
     * Id of the record on screen, taken from the "id" extra; it is sent to the presenter and
     * passed as "bindid" when the linked record is opened.
     */
    String eventid = "";
    /**
     * Id of the other record in a link, set in setBasicData from the record's glid or from the
     * "bindid" extra; it stays empty until data arrives.
     */
    String bindid = "";
    private Context context;
    private AMap myMap;
    private Unbinder unbinder;
    /**
     * Frame animation shown on ivAudio during playback; it is fetched again from the image view
     * each time playback starts or completes.
     */
    private AnimationDrawable animationDrawable;

    /**
     * Static, so it survives this activity; it is set to true when a photo preview is opened.
     */
    public static boolean ST_LOOK_PHOTO = false;
    /**
     * Static and shared by all instances: init clears it, and cancleGl sets it before finishing so
     * that an instance of this class resumed underneath reloads its record in onResume.
     */
    public static boolean ST_REFRESH = false;
    String hdbm = "";
    /**
     * These three are filled by setBasicData and forwarded in the pro_txt result; if the button is
     * pressed before data arrives they are sent empty.
     */
    String strxmmc = "";
    String strxmlb = "";
    String strxmlbnm = "";
    String strsfhf = "";


    /**
     * Media links are normalised in setBasicData; an empty value makes the matching label show
     * "未上传" instead of the play button.
     */
    private String videoUrl = "";
    private String videoTitle = "";
    private String videoPic = "";

    private String audioUrl = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shxm_event_detail);
        unbinder = ButterKnife.bind(this);
        context = this;
        // The AMap MapView needs its own onCreate with the saved state before getMap() is used in
        // init.
        mapView.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        ST_REFRESH = false;
        xheader.setTitle("项目详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // Fetches the map only once, so the listeners below are attached to a single AMap
        // instance.
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }
        // The caller must start this activity with extras holding a String "id"; getExtras()
        // returns null when none were put.
        eventid = (String) getIntent().getExtras().get("id");
        myMap.setOnMarkerClickListener(this);// 设置点击marker事件监听器
        myMap.setInfoWindowAdapter(this);// 设置自定义InfoWindow样式
        loadData();

    }

    private void setUpMap() {
    }

    /**
     * 对marker标注点点击响应事件
     */
    @Override
    public boolean onMarkerClick(final Marker marker) {
        marker.showInfoWindow();
        return false;
    }

    /**
     * 监听自定义infowindow窗口的infocontents事件回调
     */
    @Override
    public View getInfoContents(Marker marker) {
        // Returning null here lets AMap use the full window built in getInfoWindow.
        return null;
    }

    /**
     * 监听自定义infowindow窗口的infowindow事件回调
     */
    @Override
    public View getInfoWindow(Marker marker) {
        // Builds the popup from popwindow_mark and shows the marker's title, which drawPoint sets;
        // render currently adds nothing.
        View view = LayoutInflater.from(this).inflate(
                R.layout.popwindow_mark, null);
        TextView name = (TextView) view.findViewById(R.id.name);
        name.setText(marker.getTitle());
        if (null != marker) {
            render(marker, view);
        }
        return view;
    }

    public void render(Marker marker, View view) {

    }

    /**
     * A single handler for the four clickable views, switched on the view id.
     */
    @OnClick({R.id.iv_video, R.id.iv_audio, R.id.pro_txt, R.id.pro_gl})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_video:
                // Opens the player with the URL, poster and title, each passed through
                // setNulltonullstr.
                Intent intent =new Intent(context, VideoPlayerNewActivity.class);
                intent.putExtra("url", StringUtil.setNulltonullstr(videoUrl));
                intent.putExtra("urlimg", StringUtil.setNulltonullstr(videoPic));
                intent.putExtra("title", StringUtil.setNulltonullstr(videoTitle));
                startActivity(intent);
                break;
            case R.id.iv_audio:
                // With no audio URL the tap does nothing; otherwise the icon becomes the play_anim
                // animation until onComplete restores the v1 icon.
                if (!TextUtils.isEmpty(audioUrl)) {
                    ivAudio.setImageResource(R.drawable.play_anim);
                    animationDrawable = (AnimationDrawable) ivAudio.getDrawable();
                    animationDrawable.start();
                    AudioPlaybackManager.getInstance().playAudio(
                            audioUrl,
                            new AudioPlaybackManager.OnPlayingListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onStop() {
                                }

                                @Override
                                public void onComplete() {
                                    animationDrawable = (AnimationDrawable) ivAudio
                                            .getDrawable();
                                    animationDrawable.stop();
                                    ivAudio.setImageResource(R.mipmap.v1);
                                }
                            });
                }
                 break;
            case R.id.pro_txt:
                        // The result goes to whichever activity started this one for a result; the
                        // class in the Intent is only carried along. With "unbind" the result code
                        // is 21 and the fields are blank, otherwise it is 22 with this record's id
                        // and project fields; both set sfhf to "1" and finish() delivers it.
                        if (getIntent().hasExtra("unbind")){
                            Intent intentsmy = new Intent(context, ClearViolationReportActivity.class);
                            intentsmy.putExtra("id","");
                            intentsmy.putExtra("strxmmc", "");
                            intentsmy.putExtra("strxmlb", "");
                            intentsmy.putExtra("strxmlbnm", "");
                            intentsmy.putExtra("sfhf", "1");
                            setResult(21, intentsmy);
                        }else {
                            Intent intentsmy = new Intent(context, ClearViolationListVpActivity.class);
                            intentsmy.putExtra("id",eventid);
                            intentsmy.putExtra("strxmmc", strxmmc);
                            intentsmy.putExtra("strxmlb", strxmlb);
                            intentsmy.putExtra("strxmlbnm", strxmlbnm);
                            intentsmy.putExtra("sfhf", "1");
                            setResult(22, intentsmy);
                        }
                        finish();
                break;
            case R.id.pro_gl:
                // The button's text picks the action. "查看关联事件" opens the linked record in a new
                // instance with the two ids swapped and isglevent set, so that instance can offer
                // "解除关联". Any other text sends a cancel-link request with both ids, answered in
                // cancleGl.
                if(TextUtils.equals("查看关联事件", proGl.getText().toString())){
                    Intent intentg = new Intent(context, ClearHfEventDetailActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("id", bindid);
                    bundle1.putString("bindid", eventid);
                    bundle1.putString("isglevent", "1");
                    intentg.putExtras(bundle1);
                    startActivity(intentg);
                }else {
                    showProgress();
                    getPresenter().cancleGlResult(bindid,eventid, "cancleGlResult");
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
     * Status "-1" shows the exit dialog, "0" shows the server message, and any other status fills
     * the screen.
     */
    @Override
    public void getResult(final ClearDetail data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            setBasicData(data);
        }
    }

    private void setBasicData(final ClearDetail data) {
        // The branches are checked in order: "type" wins, then a non-empty glid, then "isglevent",
        // else proGl is hidden. An opened linked record whose own glid is set therefore shows
        // "查看关联事件" rather than "解除关联". In the "type" branch proGl keeps its layout visibility.
        if (getIntent().hasExtra("type")){
            proTxt.setVisibility(View.VISIBLE);
            proTxt.setText("确认同一项目");
        }else if (!TextUtils.isEmpty(StringUtil.setNulltonullstr(data.hfShxmBean.glid))){
            bindid = StringUtil.setNulltonullstr(data.hfShxmBean.glid);
            proGl.setVisibility(View.VISIBLE);
            proGl.setText("查看关联事件");
        }
        else if (getIntent().hasExtra("isglevent")){
            bindid = getIntent().getStringExtra("bindid");
            proGl.setVisibility(View.VISIBLE);
            proGl.setText("解除关联");
        }else {
            proGl.setVisibility(View.GONE);
        }
        // Checked separately, so "unbind" overrides the proTxt text set by the "type" branch.
        if (getIntent().hasExtra("unbind")){
            proTxt.setVisibility(View.VISIBLE);
            proTxt.setText("解除关联");
        }
        // Only a video value of "0" shows the linXtx row; any other value, null included, hides
        // both the row and its divider.
        if(TextUtils.equals("0", data.hfShxmBean.video)){
            linXtx.setVisibility(View.VISIBLE);
        }else {
            linXtx.setVisibility(View.GONE);
            viewXtx.setVisibility(View.GONE);
        }
        // hhlx "1" to "4" each select a pair of labels; any other value leaves the layout's text.
        if (TextUtils.equals("1", data.hfShxmBean.hhlx)) {
            tvDhtype.setText("河段名称");
            tvHhname.setText("河湖名称");
        }else if (TextUtils.equals("2", data.hfShxmBean.hhlx)) {
            tvDhtype.setText("湖片名称");
            tvHhname.setText("湖泊名称");
        }else if (TextUtils.equals("3", data.hfShxmBean.hhlx)) {
            tvDhtype.setText("库段名称");
            tvHhname.setText("水库名称");
        }else if (TextUtils.equals("4", data.hfShxmBean.hhlx)) {
            tvDhtype.setText("湿地段名称");
            tvHhname.setText("湿地名称");
        }

        // Always set to "1" for this screen.
        strsfhf = "1";
        sfhf.setText("是");

        strxmmc = StringUtil.setNulltostr(data.hfShxmBean.rl_item_nm);
        strxmlb = StringUtil.setNulltostr(data.hfShxmBean.xmlb);
        strxmlbnm = StringUtil.setNulltostr(data.hfShxmBean.xmlbnm);
        tvXmmc.setText(StringUtil.setNulltostr(data.hfShxmBean.rl_item_nm));
        tvXmlb.setText(StringUtil.setNulltostr(data.hfShxmBean.xmlbnm));

        tvReporterValue.setText(StringUtil.setNulltostr(data.hfShxmBean.tbr));
        eventname.setText(data.hfShxmBean.wtlxnm);
        eventdz.setText(data.hfShxmBean.addr);
        tvTime.setText(StringUtil.setNulltostr(data.hfShxmBean.tbsj));
        tvXh.setText(StringUtil.setNulltostr(data.hfShxmBean.xh));
        tvRemark.setText(StringUtil.setNulltostr(data.hfShxmBean.bak));
        // lttd is the latitude and lgtd the longitude; both must parse as numbers, or
        // Double.valueOf throws and the fields below stay unfilled.
        drawPoint(new LatLng(Double.valueOf(data.hfShxmBean.lttd),
                Double.valueOf(data.hfShxmBean.lgtd)));

        hlmc.setText(StringUtil.setNulltostr(data.hfShxmBean.rvnm));
        hdmc.setText(StringUtil.setNulltostr(data.hfShxmBean.hdmc));


        // Normalised with setNulltonullstr before the TextUtils.isEmpty checks below.
        videoUrl = StringUtil.setNulltonullstr(data.hfShxmBean.videoUrl);
        videoPic = StringUtil.setNulltonullstr(data.hfShxmBean.videoPicUrl);
        audioUrl = StringUtil.setNulltonullstr(data.hfShxmBean.voiceUrl);

        if (TextUtils.isEmpty(videoUrl)) {
            tvVideo.setText("未上传");
        } else {
            tvVideo.setVisibility(View.GONE);
            ivVideo.setVisibility(View.VISIBLE);
            ivVideoSlt.setVisibility(View.VISIBLE);
            // The thumbnail is resized to 80dp square and centre-cropped, the same size as the
            // photo strip.
            Picasso.get().load(TextUtils.isEmpty(data.hfShxmBean.videoPicUrl) ? null : data.hfShxmBean.videoPicUrl).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(ivVideoSlt);

        }

        if (TextUtils.isEmpty(audioUrl)) {
            tvAudio.setText("未上传");
        } else {
            tvAudio.setVisibility(View.GONE);
            ivAudio.setVisibility(View.VISIBLE);
        }

        hdbm=data.hfShxmBean.hdbm;
        // Cleared first so that a reload from onResume does not append a second set of thumbnails.
        imgContinter.removeAllViews();
        // beforeImg must be non-null. Each URL becomes an 80dp square thumbnail with a 3dp right
        // margin, and noimage_square shows behind it until Picasso fills it.
        for (int i = 0; i < data.hfShxmBean.beforeImg.size(); i++) {

            ImageView imageview = new ImageView(context);
            LinearLayout.LayoutParams lp_img = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
            lp_img.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
            imageview.setLayoutParams(lp_img);
            imageview.setBackgroundResource(R.drawable.noimage_square);
            Picasso.get().load(data.hfShxmBean.beforeImg.get(i)).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(imageview);
            imgContinter.addView(imageview);
            // Copied into a final local so each click listener opens the preview at its own index,
            // e.g. the third thumbnail passes child 2.
            final int finalI = i;
            imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
			    	/*
			    	 * 标识字段  控制返回刷新
			    	 */
                    ST_LOOK_PHOTO = true;

                    Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                    // The cast requires beforeImg to be an ArrayList at run time.
                    intent.putStringArrayListExtra("photos", (ArrayList<String>) data.hfShxmBean.beforeImg);
                    intent.putExtra("child", finalI);
                    startActivity(intent);
                }
            });
        }


    }
    /**
     * 在地图上绘制事件点并移动镜头
     */
    private void drawPoint(LatLng latLng) {
        // Each call adds a new marker without removing earlier ones, then centres the camera on
        // the point at zoom level 18.
        myMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.marker_event)).title("事件点"));
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
    }

    @Override
    public void showError(final String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
    }

    @Override
    public void onResume(){
        super.onResume();
        mapView.onResume();
        // After onCreate this is false because init cleared it, so the first resume does not load
        // a second time.
        if(ST_REFRESH){
                showProgress();
                getPresenter().getShxmRecordDetailResult(eventid, "eventrecorddetail");
                ST_REFRESH = false;
        }
    }

    private void loadData() {
        showProgress();
        getPresenter().getShxmRecordDetailResult(eventid, "eventrecorddetail");
    }

    @Override
    protected void onPause(){
        super.onPause();
        mapView.onPause();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }
    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Stops the shared audio player so playback does not outlive this screen, before the map
        // and the view bindings are released.
        AudioPlaybackManager.getInstance().stopAudio();
        mapView.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void cancleGl(DelResult data) {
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
