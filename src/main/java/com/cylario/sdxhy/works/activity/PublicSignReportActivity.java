/*
 * Screen for filling in and submitting a public sign report: the user picks a river section, an
 * event type, a map point or located address, and up to five photos, then everything is posted as
 * one multipart request. onCreate binds the views, registers this screen on the event bus and
 * starts location, so the location fix, the chosen river section and the upload result all arrive
 * later through onEventMainThread. Event types come from the presenter through getResult, or from
 * the cache in Const.publicSignEventTypeBean, and both paths feed setEventType. Photo state is
 * kept in several parallel structures (files, selectList, imagePaths, netImagePaths and the
 * thumbnail row). setImgs and showAction must keep these in step, because the submit check and the
 * upload both read files.
 */
package com.cylario.sdxhy.works.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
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
import com.cylario.sdxhy.widget.ActionSheet;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.i.IPutPublicSignView;
import com.cylario.sdxhy.works.presenter.PutPublicSignPresent;
import com.cylario.sdxhy.works.vo.ClearRiverBean;
import com.cylario.sdxhy.works.vo.EventlxBean;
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

@RequiresPresenter(PutPublicSignPresent.class)
public class PublicSignReportActivity extends BasePresentActivity<PutPublicSignPresent> implements IPutPublicSignView {
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.can_edit_tip1)
    TextView canEditTip1;
    @BindView(R.id.can_edit_tip2)
    TextView canEditTip2;
    @BindView(R.id.can_edit_tip3)
    TextView canEditTip3;
    @BindView(R.id.tv_hlmc)
    TextView tvHlmc;
    @BindView(R.id.btn_dz)
    TextView btnDz;
    @BindView(R.id.et_dz_lttd)
    EditText etDzLttd;
    @BindView(R.id.et_dz_lgtd)
    EditText etDzLgtd;
    @BindView(R.id.et_dz)
    EditText etDz;
    @BindView(R.id.event_type)
    LinearLayout eventType;
    @BindView(R.id.hl_type)
    LinearLayout hlType;
    @BindView(R.id.et_des_dx)
    EditText etDesDx;
    @BindView(R.id.tv_pic_tab)
    TextView tvPicTab;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.addView)
    ImageView addView;
    @BindView(R.id.event_dz)
    LinearLayout eventDz;
    @BindView(R.id.zxcl)
    TextView zxcl;
    @BindView(R.id.lin_bhf)
    LinearLayout linBhf;
    @BindView(R.id.scrollView)
    ScrollView scrollView;


    private Bitmap bitmap;
    /**
     * Timestamp format for gspAppBean.tbsj, filled once per submit attempt, for example
     * "2024-05-01 08:30:00" style text.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * A TreeMap with natural String ordering, so the request parameters are kept sorted by key
     * name, for example "gspAppBean.addr" before "userDevBean.deviceid".
     */
    public Map<String, String> myParams = new TreeMap<>((obj1, obj2) -> obj1.compareTo(obj2));
    private Activity myActivity;
    /**
     * Photo files sent in the upload; the submit step refuses to send while this list is empty.
     */
    List<File> files = new ArrayList<>();
    private ArrayList<String> imagePaths = new ArrayList<>();
    private String myImgPath;
    /**
     * Used as view tags to tell a thumbnail loaded from a remote path apart from one picked
     * locally; showAction branches on these tags.
     */
    private String urlFromNet = "FROMNET";
    private String urlFromLoc = "FROMLOC";

    private String photourl = "";
    private String videourl = "";
    private String voiceurl = "";
    private String taskid = "";
    /**
     * Relative endpoint appended to ApiConfig.BASEURL when the report is submitted.
     */
    private String url = "GspApp-saveGsp.do";
    private String datatime = "";
    private Context context;
    private String audioFilePath;
    private String videoFilePath;
    private String riverCode = "";
    private String riverName = "";
    private String hdbm = "";
    private String hdName = "";
    private String eventtype = "";
    private String eventname = "";
    private String city_id = "";
    private String area_id = "";
    private String town_id = "";
    private String vill_id = "";
    private String riverlx = "";
    /**
     * Set once the remote images in netImagePaths have been turned into thumbnails, so a later
     * setImgs call with null data does nothing.
     */
    private boolean initNetImg = false;
    private boolean toSaveSqLite = true;
    private String xmlb = "";
    private String xzcj = "";
    private String leavel;
    private AnimationDrawable animationDrawable;
    private ArrayList<EventlxBean.ListbigBean> wtlxParent = new ArrayList<>();
    private ArrayList<ArrayList<String>> wtlxChild = new ArrayList<>();
    private String eventNameStr = "";//事件名称
    /**
     * Current local photo selection from PictureSelector, also passed back to the picker so
     * earlier picks stay checked.
     */
    private List<LocalMedia> selectList = new ArrayList<>();//图片
    private List<LocalMedia> selectListVideo = new ArrayList<>();//视频
    /**
     * Count of remote images already shown; the picker limit and the add-button visibility both
     * use 5 minus this value.
     */
    private int netImgnum = 0;
    private ArrayList<String> netImagePaths = new ArrayList<>();//网络图片
    private ArrayList<String> videoPaths = new ArrayList<>();
    private List<File> videoFiles = new ArrayList<>();
    private ArrayList<String> netVideoPaths = new ArrayList<>();//网络视频
    private ArrayList<String> netVideoSltPaths = new ArrayList<>();//网络视频封面
    private String videoId = "";
    private ArrayList<String> audioPaths = new ArrayList<>();
    private List<File> audioFiles = new ArrayList<>();
    private String voiceId = "";
    private String userid = "";
    private String username = "";
    private String USERPHONE = "";

    @BindView(R.id.vw_cover)
    View vwCover;
    private boolean operate = false;
    @BindView(R.id.lin_address_jwd)
    LinearLayout linAddressJwd;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.lin_contain)
    LinearLayout linContain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initView and initData touch them, and the event bus must be
        // registered before setReport starts location, or the first location event could be
        // missed.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.publicsign_report_dialog);
        ButterKnife.bind(this);
        context = this;
        myActivity = this;
        registerEventBus(this);
        initView();
        initData();
    }

    private void initView() {
        // Keeps the soft keyboard closed when the form first opens, even though it contains
        // EditTexts.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        zxcl.setVisibility(View.VISIBLE);

    }

    /**
     * Reads the signed-in user's id, name, phone and xzcj from shared preferences; xzcj later
     * decides which river picker the river-name field opens.
     */
    private void initData() {
        userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
        username = (String) SPUtil.get(MyApplication.get(), "username", "");
        USERPHONE = (String) SPUtil.get(MyApplication.get(), "USERPHONE", "");
        xzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
        // Applies Const.setEditTextInhibitInputSpeChat to the address field only; the coordinate
        // and remark fields are left as they are.
        Const.setEditTextInhibitInputSpeChat(etDz);
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        hlType.setVisibility(View.VISIBLE);
        setReport();
    }


    /**
     * 事件上报
     */
    private void setReport() {
        // Hides the three editing tips, because this screen always starts as a new report.
        xheader.setTitle("公示牌填报");
        canEditTip1.setVisibility(View.GONE);
        canEditTip2.setVisibility(View.GONE);
        canEditTip3.setVisibility(View.GONE);
        // With no cached event types, shows progress and asks the presenter; getResult will
        // dismiss the dialog and fill the types.
        if (Const.publicSignEventTypeBean == null) {
            showProgress();
            getPresenter().getEventLx(Const.deviceId, Const.userBean.telphone, "eventlx");
        } else {
            // A cached result whose status is not "1" is still shown at once, but a fresh request
            // is sent so getResult can replace it.
            if (!Const.publicSignEventTypeBean.status.equals("1")) {
                showProgress();
                getPresenter().getEventLx(Const.deviceId, Const.userBean.telphone, "eventlx");
            }
            setEventType(Const.publicSignEventTypeBean);
        }
        // Starts location; the fix comes back as a locatePointBean event, and that branch stops
        // location again.
        LocationService.startOutLocation(context);
    }

    @OnClick({R.id.addView, R.id.zxcl, R.id.tv_hlmc, R.id.tv_tip, R.id.tv_type1,R.id.btn_dz})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addView:
                // Opens the gallery or camera for images only, limited to 5 minus the remote image
                // count. For example, with 2 remote images at most 3 can be picked. The result
                // returns through onActivityResult with CHOOSE_REQUEST.
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofImage())//图片和视频分开 ofImage() ofVideo()
                        .maxSelectNum(5 - netImgnum)
                        .imageSpanCount(4)
                        .compress(true)
                        .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
                        .selectionMode(PictureConfig.MULTIPLE)//多选
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(true)// 是否可预览视频
                        .enablePreviewAudio(true)
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .videoQuality(1)
                        .recordVideoSecond(10)
                        .sizeMultiplier(0.5f)
                        .selectionMedia(selectList)
                        .previewEggs(true)//预览图片 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tv_hlmc:
                // Users whose xzcj is "1", "2" or "3" get the coordinate-based river list;
                // everyone else gets RiverSelect_old_ListActivity with no extras.
                if (TextUtils.equals("1", xzcj) || TextUtils.equals("2", xzcj) || TextUtils.equals("3", xzcj)) {
                    if (TextUtils.isEmpty(etDzLttd.getText().toString()) || TextUtils.isEmpty(etDzLgtd.getText().toString())) {
                        if (!TextUtils.isEmpty(etDzLttd.getText().toString()) && !TextUtils.isEmpty(etDzLgtd.getText().toString())) {
                            Intent intente = new Intent(context, RiverSelectListActivity.class);
                            intente.putExtra("lttd", etDzLttd.getText().toString());
                            intente.putExtra("lgtd", etDzLgtd.getText().toString());
                            intente.putExtra("xzqhcode", "");
                            startActivity(intente);
                        } else {
                            showToast("无法获取当前位置信息，请先补充完整位置信息");
                            return;
                        }
                    } else {
                        // When both coordinates are filled, the list receives the region code and
                        // the coordinates. The type is "near" when the coordinates still equal the
                        // last point stored in Const.pro_lgtd and Const.pro_lttd, and
                        // "nearnoaddress" after the user has typed different values.
                        Intent intente = new Intent(context, RiverSelectListActivity.class);
                        intente.putExtra("xzqhcode",Const.xzqhcode);
                        if (TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString())) {
                            intente.putExtra("lttd", etDzLttd.getText().toString());
                            intente.putExtra("lgtd", etDzLgtd.getText().toString());
                            intente.putExtra("type", "near");
                        }else {
                            intente.putExtra("lttd",etDzLttd.getText().toString());
                            intente.putExtra("lgtd", etDzLgtd.getText().toString());
                            intente.putExtra("type", "nearnoaddress");
                        }
                        startActivity(intente);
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
                // Submission checks run in this order: network, river section (hdbm), event type,
                // address and both coordinates, coordinate validity, and at least one photo. The
                // first failure shows a toast and stops.
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                    return;
                }
                // The report time is taken when the submit button is pressed, before validation,
                // so a rejected attempt still overwrites it.
                datatime = df.format(new Date());
                if (TextUtils.isEmpty(hdbm)) {
                    showToast("请选择河段");
                    return;
                }
                if (TextUtils.isEmpty(eventtype)) {
                    showToast("请选择事件类型");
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
                //创建参数
                myParams.put("userDevBean.deviceid", Const.deviceId);
                myParams.put("userDevBean.telphone", userid);
                myParams.put("gspAppBean.createuser", userid);
                myParams.put("gspAppBean.rvcd", riverCode);
                myParams.put("gspAppBean.rvnm", riverName);
                myParams.put("gspAppBean.hdbm", hdbm);
                myParams.put("gspAppBean.hdmc", hdName);
                myParams.put("gspAppBean.addr", etDz.getText().toString());

                myParams.put("gspAppBean.hhlx", riverlx);
                myParams.put("gspAppBean.wtlx", eventtype);
                myParams.put("gspAppBean.bak", etBz.getText().toString());
                myParams.put("gspAppBean.city_id", city_id);
                myParams.put("gspAppBean.area_id", area_id);
                myParams.put("gspAppBean.town_id", town_id);
                myParams.put("gspAppBean.vill_id", vill_id);
                myParams.put("gspAppBean.tbsj", datatime);
                // Coordinates pass through Const.take6number before sending, while validation
                // above used the raw text.
                myParams.put("gspAppBean.lgtd", Const.take6number(etDzLgtd.getText().toString()));
                myParams.put("gspAppBean.lttd", Const.take6number(etDzLttd.getText().toString()));
                // input is "0" when both coordinates still match the point last set from the map
                // picker or location, and "1" when either was edited by hand.
                myParams.put("gspAppBean.input", TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString()) ? "0" : "1");
                // Sends photos, video files and audio files in one multipart request. The reply is
                // not returned here; it arrives as an IsReportClearbean, IsReporClearErrorbean or
                // NetWorkErrorCommonBean event handled in onEventMainThread, and that handler
                // dismisses the progress dialog shown next.
                ApiService.sendHfClearMulFileRequest(ApiConfig.BASEURL + url, "upload", files, videoFiles, audioFiles, myParams, true);
                DialogUtil.showProcessDialog(context);
                break;
            case R.id.tv_type1:
                // The event-type picker needs the network because showEventType may have to
                // request the types again when none are loaded.
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                    return;
                }
                showEventType(tvType1);
                break;
            case R.id.btn_dz:
                // Opens the map point picker with request code 2; its reply is handled in the case
                // 2 branch of onActivityResult.
                Intent point = new Intent(context, MapPointSelectActivity.class);
                point.putExtra("Gsp","Gsp");
                startActivityForResult(point, 2);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Stores the picked point both in the fields and in Const.pro_lttd and Const.pro_lgtd.
            // Those stored values are what the submit step and the river picker compare against to
            // tell picked coordinates from edited ones.
            case 2:
                if (data != null) {
                    String address = data.getStringExtra("addr");
                    Const.pro_lttd = data.getStringExtra("lat");
                    Const.pro_lgtd = data.getStringExtra("log");
                    etDzLgtd.setText(data.getStringExtra("log"));
                    etDzLttd.setText(data.getStringExtra("lat"));
                    // An empty address from the map leaves any address already typed in place.
                    if (!TextUtils.isEmpty(address)) {
                        etDz.setText(address);
                    }
                    // A region code that is empty or the literal text "null" clears Const.xzqhcode
                    // instead of looking up city codes.
                    if (!TextUtils.isEmpty(data.getStringExtra("xzqhcode")) && !TextUtils.equals("null", data.getStringExtra("xzqhcode"))) {
                        Const.getCityCode(context, data.getStringExtra("xzqhcode"));
                    } else {
                        Const.xzqhcode = "";
                    }
                }
                break;
            case PictureConfig.CHOOSE_REQUEST:
                setImgs(data);
                break;
            // Any request code other than 2 and CHOOSE_REQUEST closes this screen.
            default:
                finish();
                break;
        }
    }

    /**
     * 重新定义图片
     *
     * @param data
     */
    private void setImgs(Intent data) {
        // Handles three cases. Null data on first use turns remote image paths into thumbnails.
        // When remote images exist, new picks are added after them. Otherwise the whole thumbnail
        // row is rebuilt from the new picks.
        if (data == null && initNetImg) {
            return;
        }
        // A new picker result replaces the file list and the selection; the picker already
        // received the old selection, so its result is the full new set.
        if (data != null) {
            files.clear();
            selectList.clear();
        }
        if (data == null && !initNetImg) {
            // Remote images are added in reverse order, and each one is added to files as well as
            // shown as a 60dp thumbnail loaded by Picasso.
            for (int i = netImagePaths.size() - 1; i >= 0; i--) {
                myImgPath = netImagePaths.get(i);
                final File file = new File(myImgPath);
                files.add(file);
                ImageView img1 = new ImageView(myActivity);
                img1.setTag(urlFromNet);
                //设置图片宽和高
                LinearLayout.LayoutParams LayoutParams = new LinearLayout.LayoutParams(
                        DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                LayoutParams.setMargins(0, 0,
                        DipPixUtil.dip2px(myActivity, 3), 0);
                img1.setLayoutParams(LayoutParams);
                Picasso.get().load(myImgPath).placeholder(R.drawable.noimage_square).resize(120, 120).centerCrop().into(img1);
                imgContinter.addView(img1);
                final String path = myImgPath;
                img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAction(img1, path, file, null);
                    }
                });
                // Scrolling is posted so it runs after the new thumbnail has been laid out;
                // calling fullScroll at once would use the old width.
                horizontalScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                    }
                });
            }
            initNetImg = true;
        } else if (netImgnum > 0) {
            //初始化路径
            if (selectList.size() > 0) {
                // Walks indices from the last local thumbnail down to netImgnum, so each removal
                // does not shift the positions still to visit. Remote thumbnails at lower indices
                // are kept.
                for (int i = netImgnum + selectList.size() - 1; i > netImgnum - 1; i--) {


                    if (i >= netImgnum) {
                        imgContinter.removeViewAt(i);
                        files.remove(i);
                    }
                }
            }
            if (data != null) {
                selectList = PictureSelector.obtainMultipleResult(data);
                imagePaths.clear();
                // Picks are handled from last to first, so files and the thumbnail row hold them
                // in reverse of selection order. For example, picks A, B, C give files C, B, A.
                for (int i = selectList.size() - 1; i >= 0; i--) {

                    final LocalMedia localMedia = selectList.get(i);
                    // Uses the compressed path, since the picker was opened with compress(true);
                    // the bitmap is scaled to a centered square with 800 as the size argument
                    // before display.
                    myImgPath = selectList.get(i).getCompressPath();
                    imagePaths.add(myImgPath);
                    final File file = new File(myImgPath);
                    files.add(file);
                    bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                    Bitmap bm = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                    ImageView img1 = new ImageView(myActivity);
                    img1.setTag(urlFromLoc);
                    //设置图片宽和高
                    LinearLayout.LayoutParams LayoutParams = new LinearLayout.LayoutParams(
                            DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                    LayoutParams.setMargins(0, 0,
                            DipPixUtil.dip2px(myActivity, 3), 0);
                    img1.setLayoutParams(LayoutParams);
                    // Thumbnails whose bitmap could not be decoded are still added, but without an
                    // image, so files and the row keep the same length.
                    if (bitmap != null) {
                        img1.setImageBitmap(bm);
                    }
                    imgContinter.addView(img1);
                    final String path = myImgPath;
                    img1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showAction(img1, path, file, localMedia);
                        }
                    });
                    horizontalScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                        }
                    });
                }
            }
        } else {
            if (data != null) {
                // With no remote images the row and the file list are fully rebuilt from the new
                // result.
                imgContinter.removeAllViews();
                files.clear();
                selectList = PictureSelector.obtainMultipleResult(data);
                imagePaths.clear();
                for (int i = selectList.size() - 1; i >= 0; i--) {
                    final LocalMedia localMedia = selectList.get(i);
                    myImgPath = selectList.get(i).getCompressPath();
                    imagePaths.add(myImgPath);
                    final File file = new File(myImgPath);
                    LogUtil.printV("imgsize", file.length() + "");
                    files.add(file);
                    bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                    Bitmap bm = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                    ImageView img1 = new ImageView(myActivity);
                    img1.setTag(urlFromLoc);
                    //设置图片宽和高
                    LinearLayout.LayoutParams LayoutParams = new LinearLayout.LayoutParams(
                            DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                    LayoutParams.setMargins(0, 0,
                            DipPixUtil.dip2px(myActivity, 3), 0);
                    img1.setLayoutParams(LayoutParams);
                    if (bitmap != null) {
                        img1.setImageBitmap(bm);
                    }
                    imgContinter.addView(img1);
                    final String path = myImgPath;
                    img1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showAction(img1, path, file, localMedia);
                        }
                    });
                    horizontalScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                        }
                    });
                }
            }
        }
        // Hides the add button once the local picks fill the remaining quota. For example, with
        // netImgnum 2, the button hides when 3 local images are selected.
        if (selectList.size() == 5 - netImgnum) {
            addView.setVisibility(View.GONE);
        }
        //初始化网络图片路径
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
    }

    /**
     * 图片处理
     *
     * @param img
     * @param path
     * @param file
     * @param localMedia
     */
    private void showAction(final ImageView img, final String path, final File file, final LocalMedia localMedia) {
        // The theme is set before the ActionSheet is built so the sheet is created with that
        // style.
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");// before add items
        menuView.addItems("预览图片","删除图片");
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();

        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        // Remote images preview through ViewPagerActivityforPreview, opened at the
                        // tapped path's position in netImagePaths.
                        if (img.getTag().equals(urlFromNet)) {
                            Intent intent1 = new Intent(context, ViewPagerActivityforPreview.class);
                            intent1.putStringArrayListExtra("photos", netImagePaths);
                            intent1.putExtra("child", netImagePaths.indexOf(path));
                            startActivity(intent1);
                        } else if (img.getTag().equals(urlFromLoc)) {
                            // selectList is copied in reverse to match the reversed order in
                            // files, so files.indexOf(file) points at the tapped image. For
                            // example, picks A, B, C give files and selPic C, B, A, and tapping B
                            // opens index 1.
                            List<LocalMedia> selPic = new ArrayList<>();
                            for (int i = selectList.size() - 1; i >= 0; i--) {
                                selPic.add(selectList.get(i));
                            }
                            PictureSelector.create(PublicSignReportActivity.this).externalPicturePreview(files.indexOf(file), selPic);
                        }
                        break;
                    case 1:
                        // Deleting a remote image lowers netImgnum, which raises the local quota
                        // by one. Deleting a local image removes it from files, imagePaths and,
                        // when present, selectList.
                        if (img.getTag().equals(urlFromNet)) {
                            netImagePaths.remove(path);
                            netImgnum--;
                        } else {
                            files.remove(file);
                            imagePaths.remove(path);
                            if (localMedia != null) {
                                selectList.remove(localMedia);
                            }
                        }
                        imgContinter.removeView(img);
                        // Shows the add button again as soon as the selection drops below the
                        // quota, reversing the hide step in setImgs.
                        if (selectList.size() < 5 - netImgnum) {
                            addView.setVisibility(View.VISIBLE);
                        }
                        //初始化网络图片路径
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
     * Event bus entry point. It branches on the event's concrete type: upload reply, upload error,
     * network error, location fix, or chosen river section. Only the first three dismiss the
     * progress dialog.
     */
    public void onEventMainThread(CommonBean event) {
        LogUtil.printI("onEventMainThread", "report反馈");
        if (event instanceof IsReportClearbean) {
            dismissProgress();
            // Status "-1" shows the exit dialog, "1" shows the server message and closes the
            // screen when confirmed, and "0" shows the message and keeps the form open for
            // correction.
            if (((IsReportClearbean) event).getStatus().equals("-1")) {
                DialogUtil.showExitDialog(context);
            } else if (((IsReportClearbean) event).getStatus().equals("1")) {
                // The success notice is delayed 200 ms after dismissing the progress dialog before
                // it is shown.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.showNoticeDialog(context, "结果", ((IsReportClearbean) event).getMessage(), new ITipDialogListener() {
                            @Override
                            public void confirm(View v) {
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
                }

                @Override
                public void cancle(View v) {
                }
            });
        } else if (event instanceof locatePointBean) {
            // eY is read as longitude and eX as latitude. A fix without longitude leaves the
            // fields untouched, and a fix without an address fills only the coordinates.
            String lgtd = ((locatePointBean) event).eY;
            String lttd = ((locatePointBean) event).eX;
            String address = ((locatePointBean) event).address;
            Const.getCityCode(context, ((locatePointBean) event).xzqhcode);
            if (!TextUtils.isEmpty(lgtd)) {
                if (TextUtils.isEmpty(address)) {
                    etDzLgtd.setText(lgtd);
                    etDzLttd.setText(lttd);
                    Const.pro_lgtd = lgtd;
                    Const.pro_lttd = lttd;
                } else {
                    etDzLgtd.setText(lgtd);
                    etDzLttd.setText(lttd);
                    Const.pro_lgtd = lgtd;
                    Const.pro_lttd = lttd;
                    etDz.setText(address);
                }
            }
            // Location is stopped after the first fix event whether or not it had coordinates, so
            // later moves do not overwrite the fields.
            LocationService.stopOutLocation(context);
            LogUtil.printI("事件上报", lgtd + "," + lttd + "," + address);
        } else if (event instanceof ClearRiverBean.ListBean) {
            // A chosen river section fills every river and region field sent on submit; hdbm being
            // non-empty is what the submit check treats as a section being chosen.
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
     * Presenter callback for the event-type request. Status "-1" shows the exit dialog, "0" shows
     * the error message, and any other status is treated as usable data.
     */
    @Override
    public void getResult(EventlxBean data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            setEventType(data);
        }
    }

    @Override
    public void showError(String error) {
        dismissProgress();
        showToast(error);
    }

    /**
     * Caches the result globally so later openings of this screen skip the request. It also
     * appends each parent's child keys to wtlxChild in parent order; only wtlxParent feeds the
     * one-level picker.
     */
    private void setEventType(EventlxBean data) {
        Const.publicSignEventTypeBean = data;
        wtlxParent = data.listbig;
        for (int i = 0; i < wtlxParent.size(); i++) {
            ArrayList<String> list = new ArrayList<>();
            for (int j = 0; j < wtlxParent.get(i).children.size(); j++) {
                list.add(wtlxParent.get(i).children.get(j).key);
            }
            wtlxChild.add(list);
        }
    }

    /**
     * 事件类型
     *
     * @param tv
     */
    private void showEventType(final TextView tv) {
        // When no types are loaded, the request is sent again and the user is asked to retry; the
        // picker only opens once getResult has filled wtlxParent.
        if (wtlxParent.size() > 0) {
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // The code value goes into eventtype for the upload, while the display text
                    // goes into the field. For example, choosing the first parent sends
                    // wtlxParent.get(0).value.
                    eventtype = wtlxParent.get(options1).value;
                    String tx = wtlxParent.get(options1).getPickerViewText();
                    tv.setText(tx);
                }
            }).setTitleText("问题类型").build();
            pvOptions.setPicker(wtlxParent);//一级选择器
            pvOptions.show();
        } else {
            getPresenter().getEventLx(Const.deviceId, Const.userBean.telphone, "eventlx");
            showToast("无事件类型,请稍后再试");
        }
    }

    /**
     * Media playback is paused and resumed with the screen's visibility, and released in
     * onDestroy.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MediaManager.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        MediaManager.resume();
        // The cover view is hidden each time the screen returns to the foreground.
        vwCover.setVisibility(View.GONE);
    }


    @Override
    protected void onDestroy() {
        // Stops location in case no fix arrived, and unregisters from the event bus so events
        // after closing no longer reach this screen's views.
        super.onDestroy();
        LocationService.stopOutLocation(context);//停止定位
        MediaManager.release();
        cancelEventBus(this);
    }
}
