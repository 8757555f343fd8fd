/*
 * Runs a form that submits an acceptance record for a chosen river section, linked to one nearby
 * clear-up event. The location comes from a one-shot location result or a map pick; the user also
 * picks a river section and an acceptance type, attaches up to five photos, and sends everything
 * as one multipart upload. Location results, section choices and upload replies arrive as
 * event-bus objects handled in onEventMainThread. Type lookups and nearby-event lookups go through
 * the presenter and return through the IPutClearYsView callbacks. Const.ys_lgtd and Const.ys_lttd
 * hold the last located or picked point; comparing them with the text fields picks "near" or
 * "nearnoaddress" modes and sets the manual-input flag on submit.
 */
package com.cylario.sdxhy.works.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.mylibrary.utils.SPUtil;
import com.bigkoo.pickerview.OptionsPickerView;
import com.cylario.sdxhy.Const;
import com.cylario.sdxhy.MyApplication;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.api.ApiConfig;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.bean.CommonBean;
import com.cylario.sdxhy.bean.IsReporClearErrorbean;
import com.cylario.sdxhy.bean.IsReportClearbean;
import com.cylario.sdxhy.bean.NetWorkErrorCommonBean;
import com.cylario.sdxhy.bean.locatePointBean;
import com.cylario.sdxhy.listener.ITipDialogListener;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.service.LocationService;
import com.cylario.sdxhy.util.BitmapUtil;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.DipPixUtil;
import com.cylario.sdxhy.util.LogUtil;
import com.cylario.sdxhy.util.MediaManager;
import com.cylario.sdxhy.util.NetStateUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.widget.ActionSheet;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.i.IPutClearYsView;
import com.cylario.sdxhy.works.presenter.PutClearYsPresent;
import com.cylario.sdxhy.works.vo.ClearRiverBean;
import com.cylario.sdxhy.works.vo.EventlxBean;
import com.cylario.sdxhy.works.vo.NearClearRecordBean;
import com.cylario.sdxhy.works.vo.ShxmlxBean;
import com.cylario.sdxhy.works.vo.YsLbBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus builds the PutClearYsPresent named here, and getPresenter() returns it for the
 * acceptance-type and nearby-event requests.
 */
@RequiresPresenter(PutClearYsPresent.class)
public class ClearYsReportActivity extends BasePresentActivity<PutClearYsPresent> implements IPutClearYsView {
    private Context context;

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.tv_lose)
    TextView tvLose;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_hlmc)
    TextView tvHlmc;
    @BindView(R.id.tv_sjzddc)
    TextView tvSjzddc;
    @BindView(R.id.tv_afqk)
    TextView tvAfqk;
    @BindView(R.id.tv_pic_tab)
    TextView tvPicTab;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.addView)
    ImageView addView;
    @BindView(R.id.can_edit_tip1)
    TextView canEditTip1;
    @BindView(R.id.event_dz)
    LinearLayout eventDz;
    @BindView(R.id.can_edit_tip2)
    TextView canEditTip2;
    @BindView(R.id.can_edit_tip3)
    TextView canEditTip3;
    @BindView(R.id.event_type)
    LinearLayout eventType;
    @BindView(R.id.vw_cover)
    View vwCover;
    @BindView(R.id.lin_address_jwd)
    LinearLayout linAddressJwd;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.et_dz)
    EditText etDz;
    @BindView(R.id.hl_type)
    LinearLayout hlType;
    @BindView(R.id.et_des_dx)
    EditText etDesDx;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.zxcl)
    TextView zxcl;
    @BindView(R.id.et_dz_lgtd)
    EditText etDzLgtd;
    @BindView(R.id.et_dz_lttd)
    EditText etDzLttd;

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.checkaf1)
    CheckBox checkaf1;
    @BindView(R.id.checkaf2)
    CheckBox checkaf2;
    @BindView(R.id.tv_refresh_event)
    TextView tvRefreshEvent;
    @BindView(R.id.tv_event_gl)
    TextView tvEventGl;
    @BindView(R.id.tv_near_event)
    TextView tvNearEvent;
    @BindView(R.id.lin_zddc)
    LinearLayout linZddc;
    @BindView(R.id.lin_afqk)
    LinearLayout linAfqk;
    /**
     * Holds the last decoded local photo; it is overwritten for each picked image, and only the
     * scaled square copy is put into a thumbnail.
     */
    private Bitmap bitmap;
    @BindView(R.id.lin_bhf)
    LinearLayout linBhf;
    @BindView(R.id.lin_contain)
    LinearLayout linContain;
    @BindView(R.id.lin_sfaf)
    LinearLayout linSfaf;
    @BindView(R.id.vw_afqk)
    View vwAfqk;
    @BindView(R.id.btn_dz)
    TextView btnDz;
    private Activity myActivity;
    private String myImgPath;
    /**
     * Formats the submission time sent as qwysAppBean.tbsj; the time is taken when the submit
     * button is pressed.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Request parameters sorted by key with String.compareTo; entries persist between submit
     * attempts and are overwritten key by key on each new attempt.
     */
    public Map<String, String> myParams = new TreeMap<>((obj1, obj2) -> obj1.compareTo(obj2));

    /**
     * Image files sent with the upload, kept in the same order as the thumbnails in imgContinter
     * so setImgs can remove both by the same index.
     */
    List<File> files = new ArrayList<>();
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Tag values put on each thumbnail so showAction can tell an image from netImagePaths
     * (urlFromNet) from a locally picked one (urlFromLoc).
     */
    private String urlFromNet = "FROMNET";
    private String urlFromLoc = "FROMLOC";
    private String photourl = "";
    private String taskid = "";
    private String eventid = "";
    private String afid = "";
    private String afqk = "";
    /**
     * Relative endpoint; submit appends it to ApiConfig.BASEURL.
     */
    private String url = "QwzzApp-saveQwys.do";
    private String datatime = "";
    private String riverCode = "";
    private String riverName = "";
    private String hdbm = "";
    private String hdName = "";
    private String eventtype = "";
    private String city_id = "";
    private String area_id = "";
    private String town_id = "";
    private String vill_id = "";
    private String riverlx = "";
    /**
     * Becomes true after the first cancelled picker result has turned netImagePaths into
     * thumbnails, so that copy runs only once.
     */
    private boolean initNetImg = false;
    /**
     * While true, confirming an upload or network error dialog closes the screen; submit sets it
     * to true before each upload.
     */
    private boolean toSaveSqLite = true;
    private ArrayList<ShxmlxBean.ListbigBean> shxmlxParent = new ArrayList<>();
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Number of thumbnails taken from netImagePaths. The picker cap is 5 minus this value, and
     * locally picked thumbnails start at this index in imgContinter and files.
     */
    private int netImgnum = 0;
    private ArrayList<String> netImagePaths = new ArrayList<>();
    public static final int VIDEO_TYPE = 102;
    private List<File> videoFiles = new ArrayList<>();
    private List<File> audioFiles = new ArrayList<>();
    private String userid = "";
    private String username = "";
    private String USERPHONE = "";
    /**
     * Public static flag read in onResume: when set, the nearby-event count is fetched again and
     * the flag is cleared.
     */
    public static boolean REFRESH = false;
    private String xzcj = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clearys_report_dialog);
        // ButterKnife.bind must follow setContentView so the @BindView fields resolve. The event
        // bus is registered before initData, which starts location in setReport, so the location
        // result can be received.
        ButterKnife.bind(this);
        context = this;
        myActivity = this;
        registerEventBus(this);
        initView();
        initData();
        initAction();
    }

    private void initAction() {
        // The two boxes work as a pair: checking one unchecks the other and unchecking one checks
        // the other. Setting the partner re-enters its listener, but that only sets this box to
        // the value it already has, so no further change fires and the calls stop.
        checkaf1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    checkaf2.setChecked(false);
                } else {
                    checkaf2.setChecked(true);
                }
            }
        });
        checkaf2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    checkaf1.setChecked(false);
                } else {
                    checkaf1.setChecked(true);
                }
            }
        });

    }

    private void initView() {
        //进入页面时隐藏输入法
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        zxcl.setVisibility(View.VISIBLE);
        // A qwflag preference of "0" hides the afqk row and its divider; any other value,
        // including the default "", shows them.
        if (TextUtils.equals((String) SPUtil.get(context, "qwflag", ""), "0")) {
            linAfqk.setVisibility(View.GONE);
            vwAfqk.setVisibility(View.GONE);
        } else {
            linAfqk.setVisibility(View.VISIBLE);
            vwAfqk.setVisibility(View.VISIBLE);
        }
    }

    private void initData() {
        // User details come from preferences; userid is sent both as the device phone and as the
        // creator of the record.
        userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
        username = (String) SPUtil.get(MyApplication.get(), "username", "");
        USERPHONE = (String) SPUtil.get(MyApplication.get(), "USERPHONE", "");
        xzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // Clearing the stored located point means coordinates typed before a location result or
        // map pick count as entered by hand.
        Const.ys_lgtd = "";
        Const.ys_lttd = "";
        Const.setEditTextInhibitInputSpeChat(etDz);
        hlType.setVisibility(View.VISIBLE);
        setReport();
    }

    private void setReport() {
        xheader.setTitle("清违验收");
        canEditTip1.setVisibility(View.GONE);
        canEditTip2.setVisibility(View.GONE);
        canEditTip3.setVisibility(View.GONE);

        // Acceptance types are fetched only when no cached list exists or the cached status is not
        // "1". getYsLx stores a non-empty reply in Const.ysLbBean, which tv_type1 then reads.
        if (Const.ysLbBean == null) {
            showProgress();
            getPresenter().getEventLx("YSLX");
        } else if (!Const.ysLbBean.status.equals("1")) {
            showProgress();
            getPresenter().getEventLx("YSLX");
        }
        // Location is started here. The locatePointBean branch of onEventMainThread fills the
        // coordinate fields and stops location again.
        LocationService.startOutLocation(context);
    }

    @OnClick({R.id.zxcl, R.id.btn_dz, R.id.addView, R.id.tv_tip, R.id.tv_type1, R.id.tv_hlmc, R.id.tv_refresh_event, R.id.tv_near_event, R.id.tv_event_gl, R.id.tv_lose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_lose: {
                // Opens the violation report screen with xzlb "1" and leaves this screen on the
                // stack.
                Intent intent_lb = new Intent(context, ClearViolationReportActivity.class);
                intent_lb.putExtra("xzlb", "1");
                startActivity(intent_lb);
                break;
            }
            // Picker results come back under PictureConfig.CHOOSE_REQUEST.
            // selectionMedia(selectList) preselects the earlier picks, so a new pick replaces them
            // rather than adding to them.
            case R.id.addView:
                // The cap leaves room for images already counted in netImgnum, so the total never
                // passes 5. Request code PictureConfig.CHOOSE_REQUEST is handled in onActivityResult by setImgs.
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(5 - netImgnum)
                        .imageSpanCount(4)
                        .compress(true)
                        .imageFormat(PictureMimeType.PNG)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .previewVideo(true)
                        .enablePreviewAudio(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .videoQuality(1)
                        .recordVideoSecond(10) //录像最大秒数
                        .sizeMultiplier(0.5f)
                        .selectionMedia(selectList)
                        .previewEggs(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tv_hlmc:
                // For xzcj "1", "2" or "3" the river list opens with the current coordinates:
                // "near" mode when both fields match the stored located point, "nearnoaddress"
                // when either was edited. Any other xzcj opens RiverSelect_old_ListActivity
                // without coordinates. Neither screen is started for a result; section choices are
                // applied in the ClearRiverBean.ListBean branch of onEventMainThread.
                if (TextUtils.equals("1", xzcj) || TextUtils.equals("2", xzcj) || TextUtils.equals("3", xzcj)) {
                    if (!TextUtils.isEmpty(etDzLttd.getText().toString()) && !TextUtils.isEmpty(etDzLgtd.getText().toString())) {
                        Intent intente = new Intent(context, RiverSelectListActivity.class);
                        intente.putExtra("xzqhcode", Const.xzqhcode);
                        if (TextUtils.equals(Const.ys_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.ys_lttd, etDzLttd.getText().toString())) {
                            intente.putExtra("lttd", etDzLttd.getText().toString());
                            intente.putExtra("lgtd", etDzLgtd.getText().toString());
                            intente.putExtra("type", "near");

                        } else {
                            intente.putExtra("lttd", etDzLttd.getText().toString());
                            intente.putExtra("lgtd", etDzLgtd.getText().toString());
                            intente.putExtra("type", "nearnoaddress");
                        }

                        startActivity(intente);
                    } else {
                        // With either coordinate empty, no list opens and a toast asks the user to
                        // complete the location first.
                        if (!TextUtils.isEmpty(etDzLttd.getText().toString()) && !TextUtils.isEmpty(etDzLgtd.getText().toString())) {
                            Intent intente = new Intent(context, RiverSelectListActivity.class);
                            intente.putExtra("lttd", etDzLttd.getText().toString());
                            intente.putExtra("lgtd", etDzLgtd.getText().toString());
                            intente.putExtra("xzqhcode", "");
                            startActivity(intente);
                        } else {
                            showToast("无法获取当前位置信息，请先补充完整位置信息");
                        }
                    }
                } else {
                    Intent intente = new Intent(context, RiverSelect_old_ListActivity.class);
                    startActivity(intente);
                }

                break;
            case R.id.tv_tip:
                DialogUtil.showTipPopWindow(context, "请对准事件发生的地点拍照或在相册\n选择已拍好的照片", tvTip);
                break;
            case R.id.zxcl:

                // Without a network connection nothing is validated or sent.
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                } else {
                    datatime = df.format(new Date());
                    // Checks run in this order and stop at the first failure with a toast: river
                    // section, acceptance type, address and both coordinates, coordinate validity,
                    // at least one photo, then a linked event. myParams is filled only after every
                    // check passes.
                    if (TextUtils.isEmpty(hdbm)) {
                        showToast("请选择河段");
                        return;
                    }
                    if (TextUtils.isEmpty(eventtype)) {
                        showToast("请选择验收类型");
                        return;
                    }
                    if (TextUtils.isEmpty(etDz.getText().toString()) || TextUtils.isEmpty(etDzLgtd.getText().toString()) || TextUtils.isEmpty(etDzLttd.getText().toString())) {
                        showToast("请添加地址信息");
                        return;
                    }
                    if (!Const.checkItude(etDzLgtd.getText().toString(), etDzLttd.getText().toString())) {
                        showToast("请输入有效的经纬度");
                        return;
                    }
                    if (files.size() == 0) {
                        showToast("请拍照之后再上传");
                        return;
                    }
                    if (TextUtils.isEmpty(eventid)) {
                        showToast("选择附近的事件后提交");
                        return;
                    }
                    myParams.put("userDevBean.deviceid", Const.deviceId);
                    myParams.put("userDevBean.telphone", userid);
                    myParams.put("qwysAppBean.rvcd", riverCode);
                    myParams.put("qwysAppBean.rvnm", riverName);
                    myParams.put("qwysAppBean.hdbm", hdbm);
                    myParams.put("qwysAppBean.hdmc", hdName);
                    myParams.put("qwysAppBean.hhlx", riverlx);
                    // Coordinates are sent through Const.take6number, while the validity check
                    // above used the raw field text.
                    myParams.put("qwysAppBean.lgtd", Const.take6number(etDzLgtd.getText().toString()));
                    myParams.put("qwysAppBean.lttd", Const.take6number(etDzLttd.getText().toString()));
                    myParams.put("qwysAppBean.addr", etDz.getText().toString());
                    myParams.put("qwysAppBean.type", eventtype);
                    myParams.put("qwysAppBean.city_id", city_id);
                    myParams.put("qwysAppBean.area_id", area_id);
                    myParams.put("qwysAppBean.town_id", town_id);
                    myParams.put("qwysAppBean.vill_id", vill_id);
                    myParams.put("qwysAppBean.qwzzid", eventid);
                    myParams.put("qwysAppBean.tbsj", datatime);
                    myParams.put("qwysAppBean.bak", etBz.getText().toString());
                    // "0" when both fields still equal the stored located or picked point, "1"
                    // when either differs. For example, a located longitude with one digit changed
                    // by hand gives "1".
                    myParams.put("qwysAppBean.input", TextUtils.equals(Const.ys_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.ys_lttd, etDzLttd.getText().toString()) ? "0" : "1");
                    myParams.put("qwysAppBean.createuser", userid);
                    myParams.put("qwysAppBean.yswtms", etDesDx.getText().toString());
                    // afqk is sent from the label set by the nearby-event result, not from the
                    // afqk field.
                    myParams.put("qwysAppBean.afqk", tvAfqk.getText().toString());
                    // sfys is "1" when the first box of the pair is checked and "0" in every other
                    // case, including when neither box has been touched.
                    myParams.put("qwysAppBean.sfys", checkaf1.isChecked() ? "1" : "0");
                    toSaveSqLite = true;
                    // Sends files, the video and audio lists, and the sorted params. Replies of
                    // type IsReportClearbean, IsReporClearErrorbean and NetWorkErrorCommonBean are
                    // handled in onEventMainThread, and each of those branches hides the dialog
                    // shown next.
                    ApiService.sendClearYsMulFileRequest(ApiConfig.BASEURL + url, "upload", files, videoFiles, audioFiles, myParams, true);
                    DialogUtil.showProcessDialog(context);
                }
                break;
            case R.id.tv_type1:
                // Uses the cached type list when there is one; otherwise it fetches with "yslb".
                // getYsLx only caches that reply and does not open the picker, so the picker
                // appears on the next tap.
                if (Const.ysLbBean != null) {
                    showYsLb(Const.ysLbBean);
                } else {
                    showProgress();
                    getPresenter().getEventLx("yslb");
                }
                break;
            case R.id.btn_dz:
                // Request code 2. The picked point returns as the addr, lat, log and xzqhcode
                // extras, which onActivityResult reads.
                Intent point = new Intent(context, MapPointSelectActivity.class);
                point.putExtra("ys", "ys");
                startActivityForResult(point, 2);
                break;
            case R.id.tv_refresh_event:
                //先判断是否选择了河湖
                if (!TextUtils.isEmpty(riverCode)) {
                    showProgress();
                    if (TextUtils.equals(Const.ys_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.ys_lttd, etDzLttd.getText().toString())) {
                        getPresenter().getNearClearEventrecordList(etDzLttd.getText().toString(), etDzLgtd.getText().toString(), riverCode, "nearevent");
                    } else {
                        getPresenter().getNearClearEventrecordList(etDzLttd.getText().toString(), etDzLgtd.getText().toString(), riverCode, "neareventnoaddress");
                    }

                } else {
                    showToast("请选择河湖");
                }
                break;
            case R.id.tv_near_event:
                //这里点击进去判断 是否定位到这里的
                Intent intent = new Intent(context, ClearYsNearListActivity.class);
                intent.putExtra("rvcd", riverCode);
                if (TextUtils.equals(Const.ys_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.ys_lttd, etDzLttd.getText().toString())) {
                    intent.putExtra("type", "near");
                    intent.putExtra("lttd", etDzLttd.getText().toString());
                    intent.putExtra("lgtd", etDzLgtd.getText().toString());
                } else {
                    intent.putExtra("type", "nearnoaddress");
                    intent.putExtra("lttd", etDzLttd.getText().toString());
                    intent.putExtra("lgtd", etDzLgtd.getText().toString());
                }
                startActivityForResult(intent, 10);
                break;
            case R.id.tv_event_gl:
                // Opens the linked event's detail with unbind "1" under the same request code 10,
                // so anything it returns is applied the same way as a new event choice.
                Bundle bundle = new Bundle();
                bundle.putString("id", eventid);
                bundle.putString("unbind", "1");
                bundle.putString("type", "0");
                Intent intent0 = new Intent(context, ClearYsNearEventDetailActivity.class);
                intent0.putExtras(bundle);
                startActivityForResult(intent0, 10);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only 2, 10 and PictureConfig.CHOOSE_REQUEST are handled. Any other request code finishes this screen.
        switch (requestCode) {
            case 2:
                // A map pick replaces both the fields and the stored located point. The picked
                // point therefore counts as not edited ("near" modes, input "0") until the user
                // changes a field.
                if (data != null) {
                    String address = data.getStringExtra("addr");
                    Const.ys_lttd = data.getStringExtra("lat");
                    Const.ys_lgtd = data.getStringExtra("log");
                    etDzLgtd.setText(data.getStringExtra("log"));
                    etDzLttd.setText(data.getStringExtra("lat"));

                    if (!TextUtils.isEmpty(address)) {
                        etDz.setText(address);
                    }
                    //切换区划
                    if (!TextUtils.isEmpty(data.getStringExtra("xzqhcode")) && !TextUtils.equals("null", data.getStringExtra("xzqhcode"))) {
                        Const.getCityCode(context, data.getStringExtra("xzqhcode"));
                    } else {
                        Const.xzqhcode = "";
                    }

                    // With a river already chosen, the nearby count is fetched for the new point.
                    // The stored point was just set from the same extras, so this normally takes
                    // the "nearevent" branch.
                    if (!TextUtils.isEmpty(riverCode)) {
                        tvNearEvent.setText("正在获取附近清违整治问题...");
                        tvNearEvent.setVisibility(View.VISIBLE);
                        if (TextUtils.equals(Const.ys_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.ys_lttd, etDzLttd.getText().toString())) {
                            getPresenter().getNearClearEventrecordList(etDzLttd.getText().toString(), etDzLgtd.getText().toString(), riverCode, "nearevent");
                        } else {
                            getPresenter().getNearClearEventrecordList(etDzLttd.getText().toString(), etDzLgtd.getText().toString(), riverCode, "neareventnoaddress");
                        }

                    }
                }
                break;
            case 10:
                // resultCode + "" is never an empty string, so only data != null gates this
                // branch. The event fields are overwritten on every return with data. The link
                // button changes only for resultCode 11: it shows when an id came back and hides
                // when the id is empty.
                if (!TextUtils.isEmpty(resultCode + "") && data != null) {
                    eventid = data.getStringExtra("id");
                    afid = data.getStringExtra("afid");
                    afqk = data.getStringExtra("afqk");
                    tvSjzddc.setText(data.getStringExtra("iszddc"));
                    tvAfqk.setText(afqk);
                    switch (resultCode) {
                        case 11:
                            if (TextUtils.isEmpty(eventid)) {
                                tvEventGl.setVisibility(View.GONE);
                            } else {
                                tvEventGl.setVisibility(View.VISIBLE);
                            }
                            break;
                        default:
                            break;
                    }
                }
                break;
            // Every picker return goes to setImgs, including a cancel with null data.
            case PictureConfig.CHOOSE_REQUEST:

                setImgs(data);

                break;

            default:
                finish();
                break;
        }
    }

    /**
     * Rebuilds thumbnails and upload files after a picker return, in one of three cases. A first
     * null result copies netImagePaths into thumbnails once. With netImgnum above zero, only the
     * local part after the first netImgnum entries is replaced. Otherwise every thumbnail is
     * replaced by the new selection. Afterwards the add button may hide and photourl is rebuilt.
     */
    private void setImgs(Intent data) {
        // Both lists are emptied when the picker returns data; a cancelled picker (data == null)
        // keeps them. They are then rebuilt from whichever branch below runs.
        if (data != null) {
            files.clear();
            selectList.clear();
        }
        if (data == null && !initNetImg) {
            // Walks the list from last to first, so thumbnails appear in reverse list order. Each
            // tile is 60 dp square with a 3 dp right margin. The scroll is posted so it runs after
            // the new view has been laid out.
            for (int i = netImagePaths.size() - 1; i >= 0; i--) {
                myImgPath = netImagePaths.get(i);
                final File file = new File(myImgPath);
                files.add(file);
                final ImageView imageView = new ImageView(myActivity);
                imageView.setTag(urlFromNet);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60),
                        DipPixUtil.dip2px(myActivity, 60));
                params.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                imageView.setLayoutParams(params);
                Picasso.get().load(myImgPath).placeholder(R.drawable.noimage_square).resize(120, 120).centerCrop().into(imageView);
                imgContinter.addView(imageView);
                final String path = myImgPath;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAction(imageView, path, file, null);
                    }
                });
                horizontalScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.fullScroll(ScrollView.FOCUS_RIGHT);
                    }
                });
            }
            initNetImg = true;
        } else if (netImgnum > 0) {
            if (selectList.size() > 0) {
                //列表长度不为0表示拍照完成后又拍了一次，要覆盖之前的图片。
                for (int i = netImgnum + selectList.size() - 1; i > netImgnum - 1; i--) {
                    if (i >= netImgnum) {
                        imgContinter.removeViewAt(i);
                        files.remove(i);
                    }
                }
            }
            if (data != null) {
                // selectList takes the picker's list; the next picker open receives it through
                // selectionMedia, so these picks show as selected there.
                selectList = PictureSelector.obtainMultipleResult(data);
                imagePaths.clear();
                for (int i = selectList.size() - 1; i >= 0; i--) {
                    final LocalMedia localMedia = selectList.get(i);
                    myImgPath = selectList.get(i).getCompressPath();
                    imagePaths.add(myImgPath);
                    final File file = new File(myImgPath);
                    files.add(file);
                    bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                    // The decoded bitmap is cut to a centered square by centerSquareScaleBitmap
                    // with the value 800. If decoding returned null the tile stays blank, but it
                    // is still added and still clickable.
                    Bitmap bm = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                    final ImageView imageView = new ImageView(myActivity);
                    imageView.setTag(urlFromLoc);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60),
                            DipPixUtil.dip2px(myActivity, 60));
                    params.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                    imageView.setLayoutParams(params);
                    if (bitmap != null) {
                        imageView.setImageBitmap(bm);
                    }
                    imgContinter.addView(imageView);
                    final String path = myImgPath;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showAction(imageView, path, file, localMedia);
                        }
                    });
                    horizontalScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            horizontalScrollView.fullScroll(ScrollView.FOCUS_RIGHT);
                        }
                    });
                }
            }
        } else if (data != null) {
            // With no net images, every thumbnail and file is dropped first, so a second pick
            // replaces the earlier one instead of appending.
            imgContinter.removeAllViews();
            files.clear();
            selectList = PictureSelector.obtainMultipleResult(data);
            imagePaths.clear();
            // Adds in reverse selection order. Picks A, B, C give files C, B, A, and showAction
            // reverses selectList the same way for preview so files.indexOf lands on the matching
            // page.
            for (int i = selectList.size() - 1; i >= 0; i--) {
                final LocalMedia localMedia = selectList.get(i);
                myImgPath = selectList.get(i).getCompressPath();
                imagePaths.add(myImgPath);
                final File file = new File(myImgPath);
                LogUtil.printV("imgsize", "" + file.length());
                files.add(file);
                bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                Bitmap bm = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                final ImageView imageView = new ImageView(myActivity);
                imageView.setTag(urlFromLoc);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60),
                        DipPixUtil.dip2px(myActivity, 60));
                params.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                imageView.setLayoutParams(params);
                if (bitmap != null) {
                    imageView.setImageBitmap(bm);
                }
                imgContinter.addView(imageView);
                final String path = myImgPath;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAction(imageView, path, file, localMedia);
                    }
                });
                horizontalScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.fullScroll(ScrollView.FOCUS_RIGHT);
                    }
                });
            }
        }
        // Hides the add button only on an exact match with the cap. For example, netImgnum 1 and
        // four picks hide it because 4 equals 5 - 1. The button is shown again only in showAction
        // after a delete.
        if (selectList.size() == 5 - netImgnum) {
            addView.setVisibility(View.GONE);
        }
        photourl = "";
        // photourl becomes the comma-joined netImagePaths: "a" and "b" give "a,b", and an empty
        // list leaves "".
        if (netImagePaths.size() > 0) {
            for (int i = 0; i < netImagePaths.size(); i++) {
                if (i == 0) {
                    photourl += netImagePaths.get(i);
                } else {
                    photourl += "," + netImagePaths.get(i);
                }
            }
        }
        LogUtil.printE("photourl", photourl);
        LogUtil.printE("imagepath", imagePaths.toString());
    }

    private void showAction(final ImageView img, final String path, final File file, final LocalMedia localMedia) {
        // The theme is set before the ActionSheet is built so the sheet uses that style. Item 0
        // previews the image and item 1 deletes it.
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");
        menuView.addItems("预览图片", "删除图片");
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        // Net images preview through netImagePaths at the clicked path's index.
                        // Local images preview through PictureSelector with selectList reversed,
                        // which matches the reversed order used for the thumbnails.
                        if (img.getTag().equals(urlFromNet)) {
                            //查看网络图片
                            Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", netImagePaths);
                            intent.putExtra("child", netImagePaths.indexOf(path));
                            startActivity(intent);
                        } else if (img.getTag().equals(urlFromLoc)) {
                            List<LocalMedia> selPic = new ArrayList<>();
                            for (int i = selectList.size() - 1; i >= 0; i--) {
                                selPic.add(selectList.get(i));
                            }
                            PictureSelector.create(ClearYsReportActivity.this).externalPicturePreview(files.indexOf(file), selPic);
                        }

                        break;
                    case 1:
                        if (img.getTag().equals(urlFromNet)) {
                            // Deleting a net image lowers netImgnum, which raises the picker cap 5
                            // - netImgnum by one.
                            netImagePaths.remove(path);
                            netImgnum--;
                        } else {
                            // A local delete removes the file, its path and, when one was given,
                            // its LocalMedia, so the next picker open no longer preselects it.
                            files.remove(file);
                            imagePaths.remove(path);
                            if (localMedia != null)
                                selectList.remove(localMedia);
                        }
                        imgContinter.removeView(img);
                        // The add button comes back once the selection is below the cap; with
                        // netImgnum 0, deleting one of five picks leaves 4, which is less than 5.
                        if (selectList.size() < 5 - netImgnum) {
                            addView.setVisibility(View.VISIBLE);
                        }
                        photourl = "";
                        if (netImagePaths.size() > 0) {
                            for (int i = 0; i < netImagePaths.size(); i++) {
                                if (i == 0) {
                                    photourl += netImagePaths.get(i);
                                } else {
                                    photourl += "," + netImagePaths.get(i);
                                }
                            }
                        }
                        LogUtil.printE("photourl", photourl);
                        LogUtil.printE("imagepath", imagePaths.toString());
                        break;
                }
            }
        });
    }

    /**
     * Dispatches event-bus objects by runtime type: upload replies, upload or network errors, the
     * location result and a river-section choice. Any other CommonBean subclass matches no branch
     * and is ignored.
     */
    public void onEventMainThread(CommonBean event) {
        LogUtil.printI("onEventMainThread", "report反馈");
        if (event instanceof IsReportClearbean) {
            dismissProgress();
            // Status "-1" shows the exit dialog and "1" shows the success notice. Status "0" shows
            // the server message and keeps the form open so the user can submit again.
            if (((IsReportClearbean) event).getStatus().equals("-1")) {
                DialogUtil.showExitDialog(context);
            } else if (((IsReportClearbean) event).getStatus().equals("1")) {

                // The success notice is posted 200 ms later on a Handler created on the main
                // thread. Confirming it sets Const.isRefreshMapEvent and three preference flags,
                // then closes this screen; cancelling leaves the screen open.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        DialogUtil.showNoticeDialog(context, "结果", ((IsReportClearbean) event).getMessage(), new ITipDialogListener() {
                            @Override
                            public void confirm(View v) {
                                Const.isRefreshMapEvent = true;
                                SPUtil.putAndApply(getApplicationContext(), "toRefresh2", true);
                                SPUtil.putAndApply(getApplicationContext(), "toRefreshEvent1", true);
                                SPUtil.putAndApply(getApplicationContext(), "toRefreshEvent2", true);
                                finish();
                            }

                            @Override
                            public void cancle(View v) {

                            }
                        });
                    }
                }, 200);

            } else if (((IsReportClearbean) event).getStatus().equals("0")) {
                String message = ((IsReportClearbean) event).getMessage();
                DialogUtil.showNoticeDialog(context, "结果", message, null);

            }
        } else if (event instanceof IsReporClearErrorbean) {
            dismissProgress();
            String message = ((IsReporClearErrorbean) event).error;
            DialogUtil.showNoticeDialog(context, "结果", message, new ITipDialogListener() {
                @Override
                public void confirm(View v) {
                    // Confirming the error closes the screen while toSaveSqLite is true, and
                    // submit sets it to true before every upload.
                    if (toSaveSqLite)
                        finish();
                }

                @Override
                public void cancle(View v) {

                }
            });

        } else if (event instanceof NetWorkErrorCommonBean) {
            dismissProgress();
            String message = ((NetWorkErrorCommonBean) event).error;
            DialogUtil.showNoticeDialog(context, "结果", message, new ITipDialogListener() {
                @Override
                public void confirm(View v) {
                    if (toSaveSqLite)
                        finish();
                }

                @Override
                public void cancle(View v) {

                }
            });
        } else if (event instanceof locatePointBean) {
            //定位结果
            String lgtd = ((locatePointBean) event).eY;
            // eY fills the longitude and eX the latitude. When the longitude is non-empty, both
            // values go into the fields and into the stored located point, so they count as not
            // edited. The address is written only when it is non-empty. Const.getCityCode is
            // called with the event's xzqhcode in every case.
            String lttd = ((locatePointBean) event).eX;
            String address = ((locatePointBean) event).address;
            Const.getCityCode(context, ((locatePointBean) event).xzqhcode);

            if (!TextUtils.isEmpty(lgtd)) {
                if (TextUtils.isEmpty(address)) {
                    etDzLgtd.setText(lgtd);
                    etDzLttd.setText(lttd);
                    Const.ys_lgtd = lgtd;
                    Const.ys_lttd = lttd;
                } else {
                    etDzLgtd.setText(lgtd);
                    etDzLttd.setText(lttd);
                    Const.ys_lgtd = lgtd;
                    Const.ys_lttd = lttd;
                    etDz.setText(address);
                }
            }
            // Location stops after the first result, whether or not that result carried
            // coordinates.
            LocationService.stopOutLocation(context);
            LogUtil.printI("事件上报", lgtd + "," + lttd + "," + address);
        } else if (event instanceof ClearRiverBean.ListBean) {
            //如果变了要置空事件重新选
            if (!TextUtils.equals(hdbm, ((ClearRiverBean.ListBean) event).hdbm)) {
                eventid = "";
                afid = "";
                afqk = "";
                tvSjzddc.setText("");
                tvAfqk.setText("");
                tvEventGl.setVisibility(View.GONE);
            }
            // The label is rvnm directly followed by hdmc, with no separator.
            tvHlmc.setText(((ClearRiverBean.ListBean) event).rvnm + ((ClearRiverBean.ListBean) event).hdmc);
            riverCode = ((ClearRiverBean.ListBean) event).rvcd;
            riverName = ((ClearRiverBean.ListBean) event).rvnm;
            hdbm = ((ClearRiverBean.ListBean) event).hdbm;
            hdName = ((ClearRiverBean.ListBean) event).hdmc;
            city_id = ((ClearRiverBean.ListBean) event).cityid;
            area_id = ((ClearRiverBean.ListBean) event).areaid;
            town_id = ((ClearRiverBean.ListBean) event).townid;
            vill_id = ((ClearRiverBean.ListBean) event).villid;
            riverlx = ((ClearRiverBean.ListBean) event).flag;

            // The nearby count is fetched only when both coordinate fields are filled; the mode
            // depends on whether they still match the stored located point.
            if ((!TextUtils.isEmpty(etDzLttd.getText().toString())) && !TextUtils.isEmpty(etDzLgtd.getText().toString())) {
                tvNearEvent.setText("正在获取附近清违整治问题...");
                tvNearEvent.setVisibility(View.VISIBLE);
                if (TextUtils.equals(Const.ys_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.ys_lttd, etDzLttd.getText().toString())) {
                    getPresenter().getNearClearEventrecordList(etDzLttd.getText().toString(), etDzLgtd.getText().toString(), riverCode, "nearevent");

                } else {
                    getPresenter().getNearClearEventrecordList(etDzLttd.getText().toString(), etDzLgtd.getText().toString(), riverCode, "neareventnoaddress");
                }
            }


        }
    }

    void showYsLb(YsLbBean data) {
        // One-column picker over data.listbig. A choice stores the item's value in eventtype for
        // submit and shows its picker text in tvType1.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                eventtype = data.listbig.get(options1).value;
                String tx = data.listbig.get(options1).getPickerViewText();
                tvType1.setText(tx);

            }
        })
                .setTitleText("验收类型")
                .build();
        pvOptions.setPicker(data.listbig);
        pvOptions.show();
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
    public void getResult(EventlxBean list) {
    }

    @Override
    public void showError(String str) {
        // A presenter error only hides the progress dialog; no message is shown.
        dismissProgress();
    }

    @Override
    public void getNearClearRecordList(NearClearRecordBean data) {
        dismissProgress();
        // Shows the count only when status is "1" and qwzznum, after StringUtil.setNulltoIntstr
        // and Integer.valueOf, is above zero. A count of "3" shows 3; a count of "0", or any other
        // status, shows the none-found text.
        if (TextUtils.equals("1", data.status)) {
            if (Integer.valueOf(StringUtil.setNulltoIntstr(data.total.qwzznum)) > 0) {
                tvNearEvent.setText("附近发现" + data.total.qwzznum + "个清违整治问题，点击选择");
            } else {
                tvNearEvent.setText("附近未发现任何问题");
            }
        } else {
            tvNearEvent.setText("附近未发现任何问题");
        }
    }

    @Override
    public void getYsLx(YsLbBean data) {
        dismissProgress();
        // "-1" shows the exit dialog and "0" shows the server message. Any other status caches the
        // list, but only when listbig is not empty.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            if (data.listbig.size() > 0) {
                Const.ysLbBean = data;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Media playback is paused here, resumed in onResume and released in onDestroy.
        MediaManager.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        MediaManager.resume();
        // The cover view is hidden on every resume.
        vwCover.setVisibility(View.GONE);
        // When REFRESH is set, the nearby count is fetched again without a progress dialog and
        // without checking riverCode. The result comes back through getNearClearRecordList.
        if (REFRESH) {
            if (TextUtils.equals(Const.ys_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.ys_lttd, etDzLttd.getText().toString())) {
                getPresenter().getNearClearEventrecordList(etDzLttd.getText().toString(), etDzLgtd.getText().toString(), riverCode, "nearevent");
            } else {
                getPresenter().getNearClearEventrecordList(etDzLttd.getText().toString(), etDzLgtd.getText().toString(), riverCode, "neareventnoaddress");
            }
            REFRESH = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location in case no result ever arrived, releases media, and unregisters from the
        // event bus registered in onCreate.
        LocationService.stopOutLocation(context);
        MediaManager.release();
        cancelEventBus(this);
    }
}
