/*
 * Shows the detail of one record, identified by intent extras, and lets the user navigate to its
 * location or open follow-up screens. onCreate binds the views, starts the map view and a location
 * service, and registers with EventBus. init then reads the extras and asks the presenter for the
 * detail through loadData. The presenter answers through getYgDetail or showError, and a valid
 * answer goes to setBasicData, which fills the text views, places the map marker, builds the
 * attachment rows and shows or hides sections by checkType. Location events stored by
 * onEventMainThread become the start point for the navigation offered from the marker's info
 * window. onResume requests the detail again whenever the static ST_REFRESH flag is true.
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
import com.cylario.sdxhy.check.adapter.DailyManageProgressListAdapter;
import com.cylario.sdxhy.check.i.ICheckMyRecordView;
import com.cylario.sdxhy.check.presenter.CheckMyRecordPresent;
import com.cylario.sdxhy.check.vo.CheckMyDetail;
import com.cylario.sdxhy.check.vo.CheckMyList;
import com.cylario.sdxhy.check.vo.SubmitResult;
import com.cylario.sdxhy.service.LocationService;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.DipPixUtil;
import com.cylario.sdxhy.util.HtmlUtil;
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

import static com.cylario.sdxhy.util.StringUtil.setNulltoErrorUrlstr;
import static com.cylario.sdxhy.util.StringUtil.setNulltoIntstr;
import static com.cylario.sdxhy.util.StringUtil.setNulltonullstr;
import static com.cylario.sdxhy.util.StringUtil.setNulltostr;

/**
 * Nucleus creates the CheckMyRecordPresent that getPresenter() returns. The activity also acts as
 * the map's marker-click listener and info-window adapter, which init registers on myMap.
 */
@RequiresPresenter(CheckMyRecordPresent.class)
public class CheckYgDetailActivity extends BasePresentActivity<CheckMyRecordPresent> implements ICheckMyRecordView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.eventname)
    TextView eventname;
    @BindView(R.id.eventlx)
    TextView eventlx;
    @BindView(R.id.eventdz)
    TextView eventdz;
    @BindView(R.id.eventms)
    TextView eventms;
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
    @BindView(R.id.eventxz)
    TextView eventxz;
    @BindView(R.id.xzqh)
    TextView xzqh;
    @BindView(R.id.xzjhzw)
    TextView xzjhzw;
    @BindView(R.id.zjhzzw)
    TextView zjhzzw;
    @BindView(R.id.cjhzzw)
    TextView cjhzzw;
    @BindView(R.id.yqzgwcsx)
    TextView yqzgwcsx;
    @BindView(R.id.zgwcyq)
    TextView zgwcyq;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.pro_txt)
    TextView proTxt;
    @BindView(R.id.pro_gl)
    TextView proGl;
    @BindView(R.id.pro_xg)
    TextView proXg;
    @BindView(R.id.pro_ckzc)
    TextView proCkzc;
    @BindView(R.id.pro_hc)
    TextView proHc;
    @BindView(R.id.pro_ys)
    TextView proYs;
    @BindView(R.id.progresslistview)
    MyListView progresslistview;
    @BindView(R.id.state_lay)
    LinearLayout stateLay;
    @BindView(R.id.tv_wtfj_tab)
    TextView tvWtfjTab;
    @BindView(R.id.scolall)
    HorizontalScrollView scolall;
    @BindView(R.id.lin_cljg)
    LinearLayout linCljg;
    @BindView(R.id.tv_sfss)
    TextView tvSfss;
    @BindView(R.id.tv_lxfs)
    TextView tvLxfs;
    @BindView(R.id.hf_tab1)
    TextView hfTab1;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.sjshzt)
    TextView sjshzt;
    @BindView(R.id.xjshzt)
    TextView xjshzt;
    @BindView(R.id.lin_afzp)
    LinearLayout linAfzp;
    @BindView(R.id.hf_tab2)
    TextView hfTab2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.syaxcd)
    TextView syaxcd;
    @BindView(R.id.syaxmj)
    TextView syaxmj;
    @BindView(R.id.lin_jwd)
    LinearLayout linJwd;
    @BindView(R.id.vw_jdw)
    View vwJdw;
    @BindView(R.id.tv_hhname)
    TextView tvHhname;
    @BindView(R.id.tv_xh)
    TextView tvXh;
    @BindView(R.id.tv_reporterKey)
    TextView tvReporterKey;
    @BindView(R.id.tv_reporterValue)
    TextView tvReporterValue;
    @BindView(R.id.tv_dhtype)
    TextView tvDhtype;
    @BindView(R.id.lin_zc)
    LinearLayout linZc;
    @BindView(R.id.lin_bcsm)
    LinearLayout linBcsm;
    @BindView(R.id.lv_ccsm)
    MyListView lvCcsm;
    @BindView(R.id.lin_cc)
    LinearLayout linCc;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.lin_yanshou)
    LinearLayout linYanshou;
    /**
     * eventid and type come from the intent extras and are sent with every detail request, both
     * from loadData and from the refresh in onResume.
     */
    String eventid = "";
    String type = "";
    /**
     * Holds the first entry of data.ids once setBasicData finds a non-empty list, and is sent as
     * the "id" extra when pro_ckzc is tapped. It stays empty until then.
     */
    String zcid = "";
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    private Context context;
    private Unbinder unbinder;
    private AMap myMap;
    /**
     * Stays 0.0 until the first locatePointBean event arrives, so a navigation started before any
     * fix uses 0,0 as its start point.
     */
    private double start_latt, start_logt;
    private String start_address = "";
    private String videoUrl = "";
    private String videoTitle = "";
    private String videoPic = "";
    private String audioUrl = "";
    /**
     * Set at the start of setBasicData and passed whole to the follow-up screens in onClick. It is
     * null until the first valid detail arrives.
     */
    CheckMyDetail checkdata;
    /**
     * Third argument of every presenter request. It stays "eventdetail" unless checkType is
     * "checkRandomHis".
     */
    private String tag = "eventdetail";
    /**
     * Read from the "checkType" extra. setBasicData compares it with "1", "2" and "3" to decide
     * which optional sections may appear.
     */
    String checkType = "";
    String hdbm="";
    /**
     * ST_REFRESH is static, so its value outlives this instance. init clears it before the first
     * onResume, so a leftover true does not cause a second request on top of loadData.
     */
    public static boolean ST_LOOK_PHOTO = false,ST_REFRESH=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife binds the fields only after setContentView has inflated the layout, so
        // mapView and the other views are usable only after this point.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_check_yg_detail);
        unbinder = ButterKnife.bind(this);
        context = this;
        // MapView needs the activity lifecycle forwarded to it. onCreate is forwarded here, and
        // onResume, onPause, onSaveInstanceState and onDestroy below do the same for the other
        // calls.
        mapView.onCreate(savedInstanceState);
        // Registration comes before the location service starts, so onEventMainThread is already
        // subscribed when location events are posted.
        registerEventBus(context);
        LocationService.startOutLocation(context);
        init();
    }


    private void init() {
        ST_REFRESH=false;
        xheader.setTitle("问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        proXg.setVisibility(View.GONE);
        // getMap is called only once; setUpMap runs on the same first call.
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }
        // getExtras() must be non-null and the three values must be Strings, because they are cast
        // straight from the bundle.
        eventid = (String) CheckYgDetailActivity.this.getIntent().getExtras().get("id");
        type = (String) CheckYgDetailActivity.this.getIntent().getExtras().get("type");
        checkType = (String) getIntent().getExtras().get("checkType");
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);
        // A Java switch on a null String throws NullPointerException, so the "checkType" extra
        // must be present. Every value other than "checkRandomHis" keeps the default tag.
        switch (checkType) {

            case "checkRandomHis":
                tag = "checkRandomHis";
                break;

        }
        // The request is made last, after myMap and its listeners exist, because the response path
        // calls drawPoint on myMap.
        loadData();
    }

    private void setUpMap() {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves the click to AMap's default handling as well, instead of
        // consuming it.
        marker.showInfoWindow();
        return false;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * AMap calls this each time a marker's window opens, so the layout is inflated afresh every
     * time. Because this method returns a view, the null returned by getInfoContents is not used
     * for this window.
     */
    @Override
    public View getInfoWindow(final Marker marker) {
        View layoutView = LayoutInflater.from(context).inflate(R.layout.popwindow_mark_dh, null);
        TextView name = (TextView) layoutView.findViewById(R.id.name);
        TextView dh = (TextView) layoutView.findViewById(R.id.tv_dh);
        dh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is turned into strings and parsed back with Double.valueOf in
                // showAction. For example, latitude 30.5 becomes "30.5" and is parsed back to
                // 30.5. The destination label is the address text currently shown in eventdz.
                showAction(marker.getPosition().latitude + "", marker.getPosition().longitude + "", eventdz.getText().toString());
            }
        });
        // The window's heading is the displayed address, not the marker title "事件点" set in
        // drawPoint.
        name.setText(eventdz.getText().toString());
        if (marker != null) {
            render(marker, layoutView);
        }
        return layoutView;
    }

    public void render(Marker marker, View view) {

    }

    private void showAction(final String lttd, final String lgtd, final String endstr) {
        // The theme is applied before the ActionSheet is built, so the sheet is created with the
        // ActionSheetStyleIOS7 style.
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");
        menuView.addItems("高德地图导航", "应用内导航");
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                // Item 0 hands off to the external Gaode app through MapUtil, or shows a toast
                // when it is not installed. Item 1 opens RouteNaviActivity with start and end as
                // NaviLatLng extras. Both use the last stored location fix as the start.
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
                        Intent mapIntent = new Intent(context, RouteNaviActivity.class);
                        mapIntent.putExtra("start", new NaviLatLng(start_latt, start_logt));
                        mapIntent.putExtra("end", new NaviLatLng(Double.valueOf(lttd), Double.valueOf(lgtd)));
                        startActivity(mapIntent);
                        break;

                }
            }
        });
    }

    @OnClick({R.id.pro_txt, R.id.pro_xg, R.id.pro_ckzc, R.id.pro_hc, R.id.pro_ys})
    public void onClick(View view) {
        // Each button opens a different follow-up screen. Most pass type and the whole checkdata.
        // pro_ckzc passes zcid with the fixed values "5" and "2" instead. pro_hc also passes the
        // latitude, longitude and address exactly as the text views display them.
        switch (view.getId()) {
            case R.id.pro_txt:
                Intent reportIntent = new Intent(context, CheckMyReportActivity.class);
                reportIntent.putExtra("type", type);
                reportIntent.putExtra("data", checkdata);
                startActivity(reportIntent);
                break;
            case R.id.pro_xg:
                Intent updateIntent = new Intent(context, CheckXgUpdateActivity.class);
                updateIntent.putExtra("type", type);
                updateIntent.putExtra("data", checkdata);
                startActivity(updateIntent);
                break;
            case R.id.pro_ckzc:
                Intent xzIntent = new Intent(context, CheckXzDetailActivity.class);
                xzIntent.putExtra("id", zcid);
                xzIntent.putExtra("type", "5");
                xzIntent.putExtra("checkType", "2");
                startActivity(xzIntent);
                break;
            case R.id.pro_hc:
                Intent hcIntent = new Intent(context, CheckHsUpdateActivity.class);
                hcIntent.putExtra("type", type);
                hcIntent.putExtra("lttd", wd.getText().toString());
                hcIntent.putExtra("lgtd", jd.getText().toString());
                hcIntent.putExtra("address", eventdz.getText().toString());
                hcIntent.putExtra("data", checkdata);
                startActivity(hcIntent);
                break;
            case R.id.pro_ys:
                Intent ysItent = new Intent(context, CheckYsUpdateActivity.class);
                ysItent.putExtra("type", type);
                ysItent.putExtra("data", checkdata);
                startActivity(ysItent);
                break;
        }
    }

    @Override
    public void showProgress() {
        // showProgress is called before each presenter request, and the dialog is closed again in
        // getYgDetail or showError.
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
     * 数据填充
     *
     * @param data
     */
    private void setBasicData(final CheckMyDetail data) {
        // Stored first so that the buttons in onClick pass the latest detail.
        checkdata = data;
        // TextUtils.equals is null-safe, so a missing flag counts as "not 0" and hides the
        // section. If checkType is none of "1", "2" or "3", these optional sections keep the
        // visibility set in the layout.
        if (TextUtils.equals("1", checkType)) {
            if (TextUtils.equals("0", data.isTb)) {
                linZc.setVisibility(View.VISIBLE);
            } else {
                linZc.setVisibility(View.GONE);
            }
        }

        if (TextUtils.equals("2", checkType)) {
            // linCc is shown if either of its two buttons below will be shown: pro_hc when isHc is
            // "0", or pro_ckzc when ids is non-empty.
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
                // Only the first id is kept. For example, ids ["a","b"] gives zcid "a".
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


        // The map and the coordinate rows are shown only when lttd is non-empty. Double.valueOf
        // then requires both lttd and lgtd to be numeric strings.
        if (!TextUtils.isEmpty(data.bean.lttd)) {
            drawPoint(new LatLng(Double.valueOf(data.bean.lttd), Double.valueOf(data.bean.lgtd)), setNulltonullstr(data.isWt));
        } else {
            mapView.setVisibility(View.GONE);
            linJwd.setVisibility(View.GONE);
            vwJdw.setVisibility(View.GONE);
        }


        // The two source fields are joined with no separator.
        tvReporterValue.setText(StringUtil.setNulltonullstr(data.bean.wtly_dl) + StringUtil.setNulltonullstr(data.bean.wtly_xl));
        eventname.setText(setNulltostr(data.bean.wtlx_dl));
        eventlx.setText(setNulltostr(data.bean.wtlx_xl));
        eventdz.setText(setNulltostr(data.bean.wt_addr));
        eventms.setText(setNulltostr(data.bean.wt_desc));
        tvTime.setText(setNulltostr(data.bean.wtfxsj));
        syaxcd.setText(setNulltostr(data.bean.zyax_leg));
        syaxmj.setText(setNulltostr(data.bean.zyax_area));
        wd.setText(setNulltostr(data.bean.lttd));
        jd.setText(setNulltostr(data.bean.lgtd));
        tj.setText(setNulltostr(data.bean.tj));
        hlmc.setText(setNulltostr(data.bean.rvnm));
        hdmc.setText(setNulltostr(data.bean.hhlx));
        tvXh.setText(setNulltostr(data.bean.xh));
        eventxz.setText(setNulltostr(data.bean.wtxz));
        xzqh.setText(setNulltostr(data.bean.xzqh));
        // HtmlUtil.delHTMLTag removes markup from the three name fields before display.
        xzjhzw.setText(HtmlUtil.delHTMLTag(setNulltostr(data.bean.xjhzmc_zw)));
        zjhzzw.setText(HtmlUtil.delHTMLTag(setNulltostr(data.bean.zjhzmc_zw)));
        cjhzzw.setText(HtmlUtil.delHTMLTag(setNulltostr(data.bean.cjhzmc_zw)));
        yqzgwcsx.setText(setNulltostr(data.bean.yqzgwc_sx));
        zgwcyq.setText(setNulltostr(data.bean.zgyq));
        tvBz.setText(setNulltostr(data.bean.bak));
        // The attachment tab reads "问题录音" (recordings) only when wtly_xl is exactly "电话投诉" (phone
        // complaint). Otherwise it reads "问题附件" (attachments).
        if (TextUtils.equals("电话投诉", setNulltostr(data.bean.wtly_xl))) {
            tvWtfjTab.setText("问题录音");
        } else {
            tvWtfjTab.setText("问题附件");
        }
        /**
         * 文件附件
         */
        imgContinter.removeAllViews();
        /**
         * 填充文件
         */
        if (data.fj != null) {
            // Each attachment is sorted by its type string: images become thumbnails, audio
            // becomes a play row, and anything else becomes a document row.
            for (int i = 0; i < data.fj.size(); i++) {
                /*图片*/
                if (isImag(StringUtil.setNulltonullstr(data.fj.get(i).type))) {
                    // A url with commas is split into several thumbnails, each previewing only its
                    // own part. For example, "a.jpg,b.jpg" yields two 80dp views opening "a.jpg"
                    // and "b.jpg".
                    if(data.fj.get(i).url!=null&&data.fj.get(i).url.contains(",")){
                        final String[] imurls=data.fj.get(i).url.split(",");
                        for (int j = 0; j < imurls.length; j++) {
                            ImageView imageview = new ImageView(context);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                            params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                            imageview.setLayoutParams(params);
                            imageview.setBackgroundResource(R.drawable.noimage);

                            // The image is resized to 80dp square and center-cropped. The noimage
                            // background stays visible until loading finishes, and noimage_square
                            // replaces it on error.
                            Picasso.get().load(StringUtil.setNulltoErrorUrlstr(imurls[j])).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().error(R.drawable.noimage_square).into(imageview);
                            imgContinter.addView(imageview);
                            // The anonymous listener needs an effectively final copy of the loop
                            // index, so each thumbnail keeps its own j.
                            final int finalI = j;
                            imageview.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ArrayList<String> plist = new ArrayList<String>();
                                    plist.add(StringUtil.setNulltoErrorUrlstr(imurls[finalI]));
                                    EventDetailActivity.ST_LOOK_PHOTO = true;
                                    Intent intent = new Intent(CheckYgDetailActivity.this.context, ViewPagerActivityforPreview.class);
                                    intent.putStringArrayListExtra("photos", plist);
                                    intent.putExtra("child", 0);
                                    CheckYgDetailActivity.this.context.startActivity(intent);
                                }
                            });
                        }
                    }else {
                        ImageView imageview = new ImageView(context);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                        params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                        imageview.setLayoutParams(params);
                        imageview.setBackgroundResource(R.drawable.noimage);

                        Picasso.get().load(setNulltoErrorUrlstr(data.fj.get(i).url)).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().error(R.drawable.noimage_square).into(imageview);
                        imgContinter.addView(imageview);
                        // Here the copy is of i, the attachment index, because this branch shows
                        // one whole url per attachment.
                        final int finalI = i;
                        imageview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ArrayList<String> plist = new ArrayList<String>();
                                plist.add(data.fj.get(finalI).url);
                                EventDetailActivity.ST_LOOK_PHOTO=true;
                                Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                                intent.putStringArrayListExtra("photos", plist);
                                intent.putExtra("child", 0);
                                context.startActivity(intent);
                            }
                        });
                    }

                } else if (isAudio(StringUtil.setNulltonullstr(data.fj.get(i).type))) {
                    final int finalI2 = i;
                    //音频
                    View view = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);
                    ImageView audio = (ImageView) view.findViewById(R.id.iv_fj);
                    TextView doc = (TextView) view.findViewById(R.id.tv_doc);
                    doc.setVisibility(View.GONE);
                    // The cast on the next line succeeds only because play_anim is set as an
                    // AnimationDrawable right here.
                    audio.setImageResource(R.drawable.play_anim);
                    // Each playback listener below refers to the drawable of its own audio item.
                    final AnimationDrawable itemAnimation = (AnimationDrawable) audio.getDrawable();

                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An empty url shows a toast and starts no playback.
                            if (TextUtils.isEmpty(data.fj.get(finalI2).url)) {
                                showToast("文件无法播放");
                                return;
                            }
                            // Playback goes through the shared AudioPlaybackManager instance. Its
                            // callbacks start the item's animation on start and stop it on stop or
                            // completion.
                            AudioPlaybackManager.getInstance().playAudio(data.fj.get(finalI2).url, new AudioPlaybackManager.OnPlayingListener() {
                                @Override
                                public void onStart() {
                                    itemAnimation.start();
                                }

                                @Override
                                public void onStop() {
                                    itemAnimation.stop();
                                }

                                @Override
                                public void onComplete() {
                                    itemAnimation.stop();
                                }
                            });
                        }
                    });
                    imgContinter.addView(view);
                } else {
                    final int finalI1 = i;
                    View view = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);
                    TextView doc = (TextView) view.findViewById(R.id.tv_doc);
                    // Document rows show the attachment name; the tap below opens
                    // OfficePreviewActivity with that name and url.
                    doc.setText(setNulltonullstr(data.fj.get(finalI1).name));
                    //点击文档
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.putExtra("docName", data.fj.get(finalI1).name);
                            intent.putExtra("docUrl", data.fj.get(finalI1).url);
                            intent.setClass(context, OfficePreviewActivity.class);
                            context.startActivity(intent);
                        }
                    });
                    imgContinter.addView(view);

                }
            }
        }
        /**
         * 办理结果
         */
        if (data.param != null) {
            linCljg.setVisibility(View.VISIBLE);
            // A sfwwt of "1" shows "不属实" (not true). Any other value, including null, shows "属实"
            // (true).
            tvSfss.setText(TextUtils.equals("1", setNulltonullstr(data.param.sfwwt)) ? "不属实" : "属实");
            tvLxfs.setText(setNulltonullstr(data.param.sbrdh));
            tvRemark.setText(setNulltonullstr(data.param.bz));

            // getSjzt turns the two status codes into labels.
            sjshzt.setText(getSjzt(setNulltostr(data.param.sjzt)));
            xjshzt.setText(getSjzt(setNulltostr(data.param.xjzt)));
            /* 文件附件*/
            linAfzp.removeAllViews();
            if (data.param.clfj != null) {
                for (int i = 0; i < data.param.clfj.size(); i++) {
                    /*图片*/
                    if (isImag(setNulltonullstr(data.param.clfj.get(i).type))) {
                        ImageView imageview = new ImageView(context);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                        params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                        imageview.setLayoutParams(params);
                        imageview.setBackgroundResource(R.drawable.noimage);

                        Picasso.get().load(data.param.clfj.get(i).url).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().error(R.drawable.noimage_square).into(imageview);
                        linAfzp.addView(imageview);
                        final int finalI = i;
                        imageview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ArrayList<String> plist = new ArrayList<String>();
                                plist.add(data.param.clfj.get(finalI).url);
                                Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                                intent.putStringArrayListExtra("photos", plist);
                                intent.putExtra("child", 0);
                                context.startActivity(intent);
                            }
                        });
                    } else if (isAudio(setNulltonullstr(data.param.clfj.get(i).type))) {
                        final int finalI2 = i;
                        //音频
                        View view = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);
                        ImageView audio = (ImageView) view.findViewById(R.id.iv_fj);
                        audio.setImageResource(R.drawable.play_anim);
                        // The animation is taken from this item's own ImageView, so each listener
                        // animates only its own row.
                        final AnimationDrawable itemAnimation = (AnimationDrawable) audio.getDrawable();
                        TextView doc = (TextView) view.findViewById(R.id.tv_doc);
                        doc.setVisibility(View.GONE);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (TextUtils.isEmpty(data.param.clfj.get(finalI2).url)) {
                                    showToast("文件无法播放");
                                    return;
                                }
                                AudioPlaybackManager.getInstance().playAudio(data.param.clfj.get(finalI2).url, new AudioPlaybackManager.OnPlayingListener() {
                                    @Override
                                    public void onStart() {
                                        itemAnimation.start();
                                    }

                                    @Override
                                    public void onStop() {
                                        itemAnimation.stop();
                                    }

                                    @Override
                                    public void onComplete() {
                                        itemAnimation.stop();
                                    }
                                });
                            }
                        });
                        linAfzp.addView(view);
                    } else {
                        final int finalI1 = i;
                        View view = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);
                        TextView doc = (TextView) view.findViewById(R.id.tv_doc);
                        doc.setText(setNulltonullstr(data.param.clfj.get(finalI1).name));
                        //点击文档
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.putExtra("docName", data.param.clfj.get(finalI1).name);
                                intent.putExtra("docUrl", data.param.clfj.get(finalI1).url);
                                intent.setClass(context, OfficePreviewActivity.class);
                                context.startActivity(intent);
                            }
                        });
                        linAfzp.addView(view);

                    }
                }
            }
        }
        // 办理历程
        if (data.log.size() == 0) {
            stateLay.setVisibility(View.GONE);
        } else {
            stateLay.setVisibility(View.VISIBLE);
            // The history list gets a new adapter on every refresh instead of reusing the old one.
            DailyManageProgressListAdapter progressListAdapter = new DailyManageProgressListAdapter(context, data.log);
            progresslistview.setAdapter(progressListAdapter);
        }

        // The bcsm list is shown only for checkType "2" with entries. linBcsm is never hidden
        // here, so in other cases it keeps its layout visibility.
        if (TextUtils.equals("2", checkType)) {
            if (data.bcsm != null && data.bcsm.size() > 0) {
                linBcsm.setVisibility(View.VISIBLE);
                lvCcsm.setAdapter(new BcmsProgressAdapter(context, data.bcsm));
            }
        }
    }

    //状态
    private String getSjzt(String sjzt) {
        String sjzstr = "";
        switch (sjzt) {
            case "0":
                sjzstr = "未提交";
                break;
            case "1":
                sjzstr = "已提交";
                break;
            case "2":
                sjzstr = "已通过";
                break;
            case "3":
                sjzstr = "已驳回";
                break;
            default:
                sjzstr = setNulltostr(sjzt);
                break;

        }
        return sjzstr;
    }

    /**
     * The match is exact and case-sensitive against lowercase extensions without a dot. For
     * example, "JPG" or ".jpg" is not an image and falls through to the document branch.
     */
    public static boolean isImag(String type) {
        String[] imagType = {"jpg", "jpeg", "png", "bmp", "gif"};
        List<String> imageTyepLists = Arrays.asList(imagType);
        return imageTyepLists.contains(type);
    }

    /**
     * Uses the same exact, case-sensitive matching as isImag. Types in neither list are shown as
     * documents.
     */
    public static boolean isAudio(String type) {
        String[] imagType = {"mp3", "wav", "mpeg", "wma"};
        List<String> imageTyepLists = Arrays.asList(imagType);
        return imageTyepLists.contains(type);
    }

    //在地图上绘制事件点
    private void drawPoint(LatLng loc, String type) {
        // The marker of an earlier call is cleared first. The camera jumps to zoom level 18,
        // centred on the point.
        myMap.clear();
        // The marker uses the marker_event icon. Its title is replaced on screen by the custom
        // view from getInfoWindow.
        myMap.addMarker(new MarkerOptions().position(loc).icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event)).title("事件点"));
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(loc, 18));


    }

    @Override
    public void getDetail(CheckMyDetail data) {

    }

    @Override
    public void showError(String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
    }

    @Override
    public void getYgDetail(CheckMyDetail data) {
        dismissProgress();
        // status must be non-null. "-1" shows the exit dialog, "0" shows the server's message, and
        // any other value is treated as a valid detail.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            setBasicData(data);
        }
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
     * EventBus delivers events to this method on the main thread, so the fields below are written
     * on the same thread that reads them in showAction. Only locatePointBean events are used.
     */
    public void onEventMainThread(CommonBean event) {
        if (event instanceof locatePointBean) {
            // eY becomes the longitude and eX the latitude. For example, eX "30.1" and eY "120.2"
            // give start_latt 30.1 and start_logt 120.2.
            start_logt = Double.valueOf(setNulltoIntstr(((locatePointBean) event).eY));
            start_latt = Double.valueOf(setNulltoIntstr(((locatePointBean) event).eX));
            start_address = ((locatePointBean) event).address;
            // Location updates stop after the first fix, so the navigation start point is that
            // first position.
            LocationService.stopOutLocation(context);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // When ST_REFRESH is true on resume, the same request as loadData runs again and the flag
        // is cleared, so each true triggers exactly one reload.
        if (ST_REFRESH) {
            showProgress();
            getPresenter().getYgDetialResult(eventid, type, tag);
            ST_REFRESH=false;
        }

    }

    /**
     * 加载详情数据
     */
    private void loadData() {
        // The presenter answers through getYgDetail or showError, and both close this dialog.
        showProgress();
        getPresenter().getYgDetialResult(eventid, type, tag);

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
        // Audio and location updates are stopped and the EventBus registration is cancelled
        // before the map and the view bindings are released.
        AudioPlaybackManager.getInstance().stopAudio();
        LocationService.stopOutLocation(context);
        cancelEventBus(context);
        mapView.onDestroy();
        unbinder.unbind();
    }


}
