/*
 * Collects a river-patrol event report (river reach, event type, address, handling mode, urgency,
 * description, up to five images, one video and one voice clip) and either submits it as a new
 * event or, when started with an "operate" extra, edits an existing one. onCreate binds the views,
 * wires the two mutually exclusive handling checkboxes, then initData chooses setOperate or
 * setReport. Lookups go through PutEventPresent and come back through getResult, getRiver,
 * getXhdRiver and getChangeMedia. Picker results reach onActivityResult and are mirrored into
 * parallel lists that feed the multipart upload built in onClick. Upload outcomes, recordings and
 * location fixes arrive in onEventMainThread; failed new reports are saved locally and handed to
 * the upload service.
 */
package com.cylario.sdxhy.works.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.mylibrary.utils.SPUtil;
import com.bigkoo.pickerview.OptionsPickerView;
import com.cylario.sdxhy.Const;
import com.cylario.sdxhy.MyApplication;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.api.ApiConfig;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.bean.CommonBean;
import com.cylario.sdxhy.bean.IsReporErrorbean;
import com.cylario.sdxhy.bean.IsReportEventbean;
import com.cylario.sdxhy.bean.NetWorkErrorCommonBean;
import com.cylario.sdxhy.bean.PointDBJson;
import com.cylario.sdxhy.bean.locatePointBean;
import com.cylario.sdxhy.home.vo.RiverBean;
import com.cylario.sdxhy.listener.ITipDialogListener;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.service.LocationService;
import com.cylario.sdxhy.service.UploadService;
import com.cylario.sdxhy.util.BitmapUtil;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.DipPixUtil;
import com.cylario.sdxhy.util.LogUtil;
import com.cylario.sdxhy.util.MediaManager;
import com.cylario.sdxhy.util.NetStateUtil;
import com.cylario.sdxhy.util.StringListUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.widget.ActionSheet;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.audio.AudioRecordJumpUtil;
import com.cylario.sdxhy.works.audio.MainThreadEvent;
import com.cylario.sdxhy.works.audio.entity.AudioEntity;
import com.cylario.sdxhy.works.audio.util.AudioPlaybackManager;
import com.cylario.sdxhy.works.audio.view.CommonSoundItemView;
import com.cylario.sdxhy.works.i.IPutEventView;
import com.cylario.sdxhy.works.presenter.PutEventPresent;
import com.cylario.sdxhy.works.vo.EventlxBean;
import com.cylario.sdxhy.works.vo.OffLineEvent;
import com.cylario.sdxhy.works.vo.PhotoUrlBean;
import com.cylario.sdxhy.works.vo.XhdRiverJson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import nucleus.factory.RequiresPresenter;

/**
 * 河道上报输入界面
 */
@RequiresPresenter(PutEventPresent.class)
public class RiverwayReportActivity extends BasePresentActivity<PutEventPresent> implements IPutEventView {

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_hlmc)
    TextView tvHlmc;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.check1)
    CheckBox check1;
    @BindView(R.id.check2)
    CheckBox check2;
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.btn_dz)
    TextView btnDz;
    @BindView(R.id.can_edit_tip1)
    TextView canEditTip1;
    @BindView(R.id.can_edit_tip2)
    TextView canEditTip2;
    @BindView(R.id.can_edit_tip3)
    TextView canEditTip3;
    @BindView(R.id.can_edit_tipvideo)
    TextView canEditTipvideo;
    @BindView(R.id.can_edit_tipvoice)
    TextView canEditTipvoice;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.addView)
    ImageView addView;
    @BindView(R.id.zxcl)
    TextView zxcl;
    @BindView(R.id.jj_status)
    CheckBox jjStatus;
    @BindView(R.id.vw_cover)
    View vwCover;
    @BindView(R.id.lin_contain)
    LinearLayout linContain;
    @BindView(R.id.event_dz)
    LinearLayout eventDz;
    @BindView(R.id.event_type)
    LinearLayout eventType;
    @BindView(R.id.hl_type)
    LinearLayout hlType;
    @BindView(R.id.addVideo)
    ImageView addVideo;
    @BindView(R.id.video_continter)
    LinearLayout videoContinter;
    @BindView(R.id.horizontalScrollView_video)
    HorizontalScrollView horizontalScrollViewVideo;
    @BindView(R.id.tv_audio)
    TextView tvAudio;
    @BindView(R.id.pp_iv_abandon_sound)
    ImageView ppIvAbandonSound;
    @BindView(R.id.pp_sound_item_view)
    CommonSoundItemView ppSoundItemView;
    @BindView(R.id.lin_clfs)
    LinearLayout linClfs;

    /**
     * Formats datatime at the moment of submission with a 24-hour pattern, giving values such as
     * year-month-day followed by hours:minutes:seconds.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Form fields for the multipart request, kept sorted by key through the natural String
     * comparator. The map lives as long as the activity, so each put overwrites the earlier value
     * for a key, and keys from an earlier attempt stay in the map on a retry.
     */
    public Map<String, String> myParams = new TreeMap<String, String>(new Comparator<String>() {
        @Override
        public int compare(String lhs, String rhs) {
            return lhs.compareTo(rhs);
        }
    });

    /**
     * Image Files sent with the upload. Their index order matches the thumbnails in imgContinter,
     * because setImgs removes views and files at the same positions. In edit mode it briefly also
     * holds Files built from server image URLs, until a submit rebuilds it from selectList.
     */
    List<File> files = new ArrayList<File>();
    private Context context;
    private Activity myActivity;
    private String myImgPath;
    /**
     * Existing before-photo value of the event. It is filled from the intent or the server in edit
     * mode and sent as "photobefore" on an edit; a new report sends it empty.
     */
    private String photobefore = "";
    private Bitmap bitmap;
    private ArrayList<String> imagePaths = new ArrayList<String>();
    /**
     * Tag values set on image thumbnails so that showAction can tell server images (FROMNET) from
     * local picks (FROMLOC) when previewing or deleting.
     */
    private String urlFromNet = "FROMNET";
    private String urlFromLoc = "FROMLOC";
    private String userFlagTop = "TOP";
    private String userFlagBottom = "BOTTOM";
    private String userFlagMid = "MID";
    private String userFlag = userFlagMid;
    private String address;
    private String photourl = "";
    private String videourl = "";
    private String voiceurl = "";
    private String id;
    //更新状态,true为更新,false为上报
    private boolean operate = false;

    /**
     * Guards setImgs so that server images are added to the thumbnail strip only once, on the
     * first call with null data.
     */
    private boolean initNetImg = false;

    private String taskid = "";
    /**
     * Both endpoints are appended to ApiConfig.BASEURL. The first creates a new event, the second
     * updates an existing one and is used only when operate is true.
     */
    private String url = "EventApp-submitEventApp.do";
    private String updateUrl = "EventApp-updateEvent.do";
    private String lgtd, lttd;
    private String datatime = "";
    private String riverCode = "";
    private String hdbm = "";
    private String eventtype = "";
    private String eventname = "";


    /**
     * Handling mode, either "1" (check1) or "2" (check2). New reports require it, and edit mode
     * reads it from the intent.
     */
    private String clfs;
    /**
     * Urgency read from the intent in edit mode. New reports instead derive "1" when jjStatus is
     * checked and "2" otherwise.
     */
    private String leavel;
    private EventlxBean lxdata;
    /**
     * Options for the single-level reach picker used when the user flag is "21" or "0", filled by
     * getXhdRiver.
     */
    private ArrayList<XhdRiverJson.RvFtBean> options1Items = new ArrayList<>();
    private ArrayList<RiverBean.RowsBean> xhy1Items = new ArrayList<>();
    /**
     * Parent event types and, at the same index, the list of their child labels, which together
     * feed the two-level picker in showEventType.
     */
    private ArrayList<EventlxBean.ListbigBean> wtlxParent = new ArrayList<>();
    private ArrayList<ArrayList<String>> wtlxChild = new ArrayList<>();
    ArrayList<String> personids = new ArrayList<>();
    private String eventNameStr = "";

    /**
     * Local images picked in PictureSelector. The list is passed back through selectionMedia so
     * that reopening the picker shows the earlier choice.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> selectListVideo = new ArrayList<>();
    /**
     * Number of images already stored on the server for the event being edited. It lowers the
     * picker limit to 5 - netImgnum, so 2 server images leave room for 3 new ones.
     */
    private int netImgnum = 0;
    private ArrayList<String> netImagePaths = new ArrayList<String>();
    private ArrayList<String> videoPaths = new ArrayList<String>();
    /**
     * Request code of the video picker, also matched by the literal 102 in onActivityResult.
     */
    public static final int VIDEO_TYPE = 102;
    /**
     * The single local video (picker limit 1) as a File for the upload, with its path kept in
     * videoPaths at the same index.
     */
    private List<File> videoFiles = new ArrayList<>();
    private String videoFilePath;
    /**
     * Server video URLs and their thumbnail URLs from getChangeMedia; setVideo draws every server
     * video with the first thumbnail.
     */
    private ArrayList<String> netVideoPaths = new ArrayList<>();
    private ArrayList<String> netVideoSltPaths = new ArrayList<>();
    private String videoId = "";
    private String audioFilePath;
    private ArrayList<String> audioPaths = new ArrayList<>();
    /**
     * The local voice recording as a File for the upload. abandonSound and each new recording
     * reset it together with audioPaths and audioFilePath.
     */
    private List<File> audioFiles = new ArrayList<>();

    private AnimationDrawable animationDrawable;
    private String voiceId = "";

    /**
     * Read once when the activity is constructed. It is used to look up the cached river JSON, to
     * save events to the local database and to read them back.
     */
    private String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
    /**
     * True for new reports and false for edits. It decides whether an upload or network error
     * saves the report to the local database and whether confirming the error dialog closes the
     * screen.
     */
    private boolean toSaveSqLite = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife must bind before setCheckChange and initView touch the views. The event bus
        // is registered before initData so that location fixes and upload results started from it
        // can be delivered.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_report_dialog);
        ButterKnife.bind(this);
        context = this;
        myActivity = RiverwayReportActivity.this;
        registerEventBus(this);

        setCheckChange();
        initView();
        initData();
    }

    // 设置checkbox的切换逻辑
    void setCheckChange() {
        check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    check2.setChecked(false);
                    clfs = "1";
                }
            }
        });
        check2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    check1.setChecked(false);
                    clfs = "2";
                }
            }
        });

    }

    /**
     * Keeps the soft keyboard hidden on entry and shows the submit control zxcl.
     */
    private void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        zxcl.setVisibility(View.VISIBLE);
    }

    /**
     * hdbm and riverCode still hold their empty defaults here, because setReport and setOperate
     * run afterwards. The reach row is therefore always shown and requestRiverData always runs on
     * creation.
     */
    private void initData() {
        if (TextUtils.isEmpty(hdbm) && TextUtils.isEmpty(riverCode)) {
            hlType.setVisibility(View.VISIBLE);
            requestRiverData();
        } else {
            hlType.setVisibility(View.GONE);
        }
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        if (getIntent().hasExtra("operate")) {
            setOperate();
        } else {
            setReport();
        }

    }

    /**
     * Two separate checks on Const.rvReachCode. When a reach code is set, flag "21" loads the
     * picker list through the presenter; any other flag copies the reach, river and task from
     * Const and locks the field. When the code is empty, flags "21" and "0" load the picker list,
     * and other users fall back to their own river list.
     */
    private void requestRiverData() {
        if (!TextUtils.isEmpty(Const.rvReachCode)) {
            if (Const.userBean.flag.equals("21")) {
                getPresenter().getXhdriverResult("Xhdriver");
            } else {
                if (TextUtils.isEmpty(Const.rvReachName)) {
                    tvHlmc.setText(Const.rvName);
                } else {
                    tvHlmc.setText(Const.rvName + "(" + Const.rvReachName + ")");
                }
                tvHlmc.setClickable(false);
                tvHlmc.setEnabled(false);
                hdbm = Const.rvReachCode;
                riverCode = Const.rvCode;
                taskid = Const.taskId;
            }
        }


        if (TextUtils.isEmpty(Const.rvReachCode)) {
            if (Const.userBean.flag.equals("21") || Const.userBean.flag.equals("0")) {
                getPresenter().getXhdriverResult("Xhdriver");
            } else {
                String riverjson = (String) SPUtil.get(MyApplication.get(), userid + "RIVERJSON", "");
                // A fresh request for the first 100 rows is made when either the in-memory rows or
                // the cached JSON under userid + "RIVERJSON" is missing. Only when both exist is
                // the cache parsed, and it replaces Const.riverBean only if its status is "1".
                if (Const.riverBean.rows == null || TextUtils.isEmpty(riverjson)) {
                    getPresenter().getMyriverResult("1", "100", "myriver");
                } else {
                    RiverBean data = JSON.parseObject(riverjson, RiverBean.class);
                    if (data.status.equals("1")) {
                        Const.riverBean = data;
                    }
                }
            }

        }
    }

    /**
     * Edit mode fills the form from intent extras, then locks the river, address, urgency and
     * handling controls so that only the type, description and media can change. The event id read
     * here is later sent as eventBean.id by the update submit.
     */
    private void setOperate() {
        xheader.setTitle("修改");
        canEditTip1.setVisibility(View.VISIBLE);
        canEditTip2.setVisibility(View.VISIBLE);
        canEditTip3.setVisibility(View.VISIBLE);
        canEditTipvideo.setVisibility(View.VISIBLE);
        canEditTipvoice.setVisibility(View.VISIBLE);
        operate = getIntent().getBooleanExtra("operate", false);
        tvHlmc.setText(getIntent().getStringExtra("rvnm"));
        tvHlmc.setOnClickListener(null);
        tvType1.setText(getIntent().getStringExtra("eventname"));
        eventtype = getIntent().getStringExtra("eventtypeCode");
        eventname = getIntent().getStringExtra("eventnameCode");

        // Event types are requested when none are cached, or when the cached bean's status is not
        // "1". In the second case the cached types are still applied straight away, and getResult
        // replaces them when the reply arrives.
        if (Const.eventTypeBean == null) {
            showProgress();
            getPresenter().getEventLx(Const.deviceId, Const.userBean.telphone, "eventlx");
        } else {
            if (!Const.eventTypeBean.status.equals("1")) {
                showProgress();
                getPresenter().getEventLx(Const.deviceId, Const.userBean.telphone, "eventlx");
            }
            setEventType(Const.eventTypeBean);
        }
        tvDz.setText(getIntent().getStringExtra("address"));
        btnDz.setVisibility(View.GONE);
        photobefore = getIntent().getStringExtra("photobefore");
        etDes.setText(getIntent().getStringExtra("eventcontent"));
        leavel = getIntent().getStringExtra("eventleavel");
        // Urgency "1" checks the urgent box and any other value leaves it unchecked. The box is
        // then disabled so the value cannot change during an edit.
        if (leavel.equals("1")) jjStatus.setChecked(true);
        else jjStatus.setChecked(false);
        jjStatus.setEnabled(false);
        jjStatus.setClickable(false);
        id = getIntent().getStringExtra("id");
        clfs = getIntent().getStringExtra("eventclfs");
        // Shows the stored handling mode. Checking a box also fires the listener from
        // setCheckChange, which sets clfs again to the same value.
        if (clfs.equals("1")) check1.setChecked(true);
        else if (clfs.equals("2")) check2.setChecked(true);
        check1.setClickable(false);
        check2.setClickable(false);

        // Loads the event's server media 400 ms after setup. The reply arrives in getChangeMedia,
        // which fills the network image, video and voice fields and draws them.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getPresenter().getMediaResult(id, "mediaChange");
            }
        }, 400);

    }

    /**
     * New-report mode hides the "editable" hints. When the extras carry type "report", it adds a
     * "more" button that opens the user's own event list, and it takes the location, task and
     * reach codes from the extras.
     */
    private void setReport() {
        xheader.setTitle("上报事件");
        canEditTip1.setVisibility(View.GONE);
        canEditTip2.setVisibility(View.GONE);
        canEditTip3.setVisibility(View.GONE);
        canEditTipvideo.setVisibility(View.GONE);
        canEditTipvoice.setVisibility(View.GONE);
        Bundle bundle = getIntent().getExtras();
        if (bundle.get("type").equals("report")) {
            xheader.setRightText("更多", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(myActivity, EventRecordListActivity.class);
                    intent.putExtra("ismy", "my");
                    startActivity(intent);
                }
            });
            // Each value falls back to "" when its extra is absent. hdbm and riverCode are
            // therefore replaced, possibly with "", even if requestRiverData had already copied
            // them from Const.
            address = bundle.getString("address", "");
            taskid = bundle.getString("taskid", "");
            lgtd = bundle.getString("lgtd", "");
            lttd = bundle.getString("lttd", "");
            riverCode = bundle.getString("rvcode", "");
            hdbm = bundle.getString("hdbm", "");


        }
        if (Const.eventTypeBean == null) {
            showProgress();
            getPresenter().getEventLx(Const.deviceId, Const.userBean.telphone, "eventlx");
        } else {
            if (!Const.eventTypeBean.status.equals("1")) {
                showProgress();
                getPresenter().getEventLx(Const.deviceId, Const.userBean.telphone, "eventlx");
            }
            setEventType(Const.eventTypeBean);
        }
        // If any of longitude, latitude or address is missing, the out-of-app location service is
        // started. Its fix comes back as a locatePointBean in onEventMainThread, which fills these
        // fields and stops the service.
        if (TextUtils.isEmpty(lgtd) || TextUtils.isEmpty(lttd) || TextUtils.isEmpty(address)) {
            LocationService.startOutLocation(context);
        } else {
            tvDz.setText(address);
        }
    }

    @OnClick({R.id.tv_hlmc, R.id.btn_dz, R.id.zxcl, R.id.addView, R.id.tv_type1, R.id.addVideo, R.id.tv_audio, R.id.pp_iv_abandon_sound})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_audio: // 录音
                // The cover blocks the form while the recorder screen is open, and onResume hides
                // it again. The recorded file path returns as a MainThreadEvent.
                vwCover.setVisibility(View.VISIBLE);

                AudioRecordJumpUtil.startRecordAudio(context);

                break;
            case R.id.addView: // 添加图片
                // Image picker results return under PictureConfig.CHOOSE_REQUEST to setImgs. The
                // limit of 5 - netImgnum keeps the server images plus the local ones at five or
                // fewer.
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(5 - netImgnum)// 最大图片选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .compress(true)// 是否压缩
                        .imageFormat(".png")// 拍照保存图片格式后缀
                        .selectionMode(2)// 多选
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(true)// 是否可预览视频
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .videoQuality(1)// 录制视频的同时保存到相册 0 or 1
                        .recordVideoSecond(10)// 设置视频秒数
                        .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                        .selectionMedia(selectList)// 当前已选中的图片 List<LocalMedia> list
                        .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .forResult(PictureConfig.CHOOSE_REQUEST);

                break;
            // Reach selection needs a network connection. Users with flag "21" or "0" pick from
            // the list loaded by getXhdRiver, and everyone else picks from Const.riverBean rows.
            case R.id.tv_hlmc:
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                } else {
                    if (Const.userBean.flag.equals("21") || Const.userBean.flag.equals("0")) {
                        showXhdHhData();
                    } else {
                        showXhyHhData();
                    }

                }
                break;
            case R.id.zxcl:
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                } else {
                    // The report time is taken when submit is pressed, before validation. A
                    // rejected attempt still updates datatime, and the next attempt overwrites it
                    // again.
                    datatime = df.format(new Date());

                    if (operate) {
                        // For an edit, only local picks become upload Files, rebuilt from the
                        // compressed paths in selectList. Server images that remain are sent only
                        // as the comma-joined photourl string.
                        files.clear();
                        for (int i = 0; i < selectList.size(); i++) {
                            myImgPath = selectList.get(i).getCompressPath();
                            File file = new File(myImgPath);
                            files.add(file);

                        }

                        // An edit needs at least one image, either a server image still listed in
                        // photourl or a new local pick.
                        if (TextUtils.isEmpty(photourl) && files.size() == 0) {
                            showToast("请拍照再上传");
                            return;
                        }
                        if (videoPaths.size() > 0) {
                            // Const.getMediaDur is compared against 11 * 1000 = 11000, so a value
                            // of 11001 or more blocks the submit with the 10-second message.
                            double druTime = Const.getMediaDur(videoPaths.get(0));
                            if (druTime > 11 * 1000) {
                                showToast("视频需控制在10S内");
                                return;
                            }
                        }
                        // The description is required and may be at most 80 characters. A text of
                        // 80 passes and one of 81 is rejected.
                        if (TextUtils.isEmpty(etDes.getEditableText().toString())) {
                            showToast("请填写事件描述");
                            return;
                        } else if (etDes.getText().toString().length() > 80) {
                            showToast("描述信息要控制80字以内");
                            return;
                        }

                        if (videoFiles.size() > 0) {
                            LogUtil.printE("videosize", videoFiles.get(0).length() + "***");
                            // The threshold is 5 * 1024 * 1024 = 5,242,880 bytes. A larger video
                            // stops the direct upload and shows a dialog. Its cancle callback
                            // packs the edit into an OffLineEvent, hands it to compressVideo and
                            // closes the screen; confirm does nothing and leaves the form open.
                            if (videoFiles.get(0).length() > 5 * 1024 * 1024) {
                                DialogUtil.TaskDialog(context, "上报提醒", "修改的视频文件过大，将会在后台上传", "暂不上传", "仍要上传", new ITipDialogListener() {
                                    @Override
                                    public void confirm(View v) {

                                    }

                                    @Override
                                    public void cancle(View v) {
                                        showToast("后台上传中,请稍后...");
                                        OffLineEvent offLineEvent = new OffLineEvent(files, videoFiles, audioFiles, eventtype, eventname, etDes.getEditableText().toString(),
                                                id, photourl, photobefore, videourl, videoId, voiceurl, voiceId, "1");
                                        compressVideo(videoFiles.get(0).getPath(), offLineEvent);
                                        finish();
                                    }
                                });
                                return;
                            }
                        }

                        // The update request sends the event id together with the remaining server
                        // media URLs and ids, so a cleared videourl or voiceurl goes out as an
                        // empty value.
                        myParams.put("userDevBean.deviceid", Const.deviceId);
                        String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
                        myParams.put("userDevBean.telphone", userid);
                        myParams.put("eventBean.eventtype", eventtype);
                        myParams.put("eventBean.eventname", eventname);
                        myParams.put("eventBean.eventcontent", etDes.getEditableText().toString());
                        myParams.put("eventBean.id", id);
                        myParams.put("photourl", photourl);
                        myParams.put("photobefore", photobefore);
                        myParams.put("videoUrl", videourl);
                        myParams.put("videoId", videoId);
                        myParams.put("voiceUrl", voiceurl);
                        myParams.put("voiceId", voiceId);

                        // The flag is lowered before sending, so an error reply for an edit only
                        // shows its message and never queues the event in the local database.
                        toSaveSqLite = false;
                        if (!NetStateUtil.hasNetWorkConnection(context)) {
                            showToast("当前无可用网络");
                        } else {
                            ApiService.sendMulFileRequest(ApiConfig.BASEURL + updateUrl, "upload", files, videoFiles, audioFiles, myParams, true);
                            DialogUtil.showProcessDialog(context);
                        }


                    } else {
                        // A new report is validated in this order: reach, event type, at least one
                        // local photo, video length, full location, handling mode, description and
                        // network. The first failure shows a toast and stops the submit.
                        if (TextUtils.isEmpty(hdbm)) {
                            showToast("请选择河段");
                            return;
                        }
                        if (TextUtils.isEmpty(eventname)) {
                            showToast("请选择事件类型");
                            return;
                        }
                        if (files.size() == 0) {
                            showToast("请拍照之后再上传");
                            return;
                        }
                        if (videoPaths.size() > 0) {
                            double druTime = Const.getMediaDur(videoPaths.get(0));
                            if (druTime > 11 * 1000) {
                                showToast("视频需控制在10S内");
                                return;
                            }
                        }
                        // All four must be present: latitude, longitude, the displayed address
                        // text and the address field, which come from the intent extras, a
                        // location fix or a map pick.
                        if (TextUtils.isEmpty(lttd) || TextUtils.isEmpty(lgtd) || TextUtils.isEmpty(tvDz.getText().toString()) || TextUtils.isEmpty(address)) {
                            showToast("请添加地址信息");
                            return;
                        }
                        // Both clfs and a checked box are required, since unchecking a box in
                        // setCheckChange does not clear clfs.
                        if (TextUtils.isEmpty(clfs) || (check1.isChecked() == false && check2.isChecked() == false)) {
                            showToast("请选择处理方式");
                            return;
                        }
                        if (TextUtils.isEmpty(etDes.getEditableText().toString())) {
                            showToast("请填写事件描述");
                            return;
                        } else if (etDes.getText().toString().length() > 80) {
                            showToast("描述信息要控制80字以内");
                            return;
                        }
                        if (!NetStateUtil.hasNetWorkConnection(context)) {
                            showToast("当前无可用网络");
                            return;
                        }

                        if (videoFiles.size() > 0) {
                            LogUtil.printE("videosize", videoFiles.get(0).length() + "***");
                            // A video over 5,242,880 bytes goes to the background path. The cancle
                            // callback builds an OffLineEvent from the path lists rather than
                            // Files, with urgency "1" or "2" from jjStatus, passes it to the
                            // startSerivce overload that takes an OffLineEvent, and finishes.
                            if (videoFiles.get(0).length() > 5 * 1024 * 1024) {
                                DialogUtil.TaskDialog(context, "上报提醒", "视频文件过大，将会在后台上传", "暂不上传", "仍要上传", new ITipDialogListener() {
                                    @Override
                                    public void confirm(View v) {

                                    }

                                    @Override
                                    public void cancle(View v) {
                                        showToast("后台上传中,请稍后...");
                                        OffLineEvent offLineEvent = new OffLineEvent(imagePaths, videoPaths, audioPaths, photobefore,
                                                eventNameStr, personids, hdbm, clfs, datatime, taskid, eventname, jjStatus.isChecked() ? "1" : "2", lgtd, lttd, etDes.getText().toString(),
                                                riverCode, address, eventtype, "0");
                                        startSerivce(offLineEvent);
                                        finish();
                                    }
                                });
                                return;
                            }
                        }

                        // personids is joined into a single string by StringListUtil for the
                        // handler field.
                        myParams.put("eventBean.handlperson", StringListUtil.StringlistToStr(personids));
                        myParams.put("userDevBean.deviceid", Const.deviceId);
                        String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
                        myParams.put("userDevBean.telphone", userid);
                        myParams.put("eventBean.eventtype", eventtype);
                        myParams.put("eventBean.eventname", eventname);
                        myParams.put("eventBean.eventleavel", jjStatus.isChecked() ? "1" : "2");
                        myParams.put("eventBean.reporterid", userid);
                        myParams.put("eventBean.reportdate", datatime);
                        myParams.put("eventBean.address", address);
                        myParams.put("eventBean.lgtd", lgtd);
                        myParams.put("eventBean.lttd", lttd);
                        myParams.put("eventBean.eventcontent", etDes.getEditableText().toString());
                        myParams.put("eventBean.rvcd", riverCode);
                        myParams.put("eventBean.hdbm", hdbm);
                        myParams.put("eventBean.clfs", clfs);
                        myParams.put("eventBean.taskid", taskid);
                        // A new report always sends an empty before-photo value, unlike the edit
                        // path, which sends the stored one.
                        myParams.put("photobefore", "");
                        // Raised so that an upload or network error for this new report saves it
                        // locally and starts the upload service from onEventMainThread.
                        toSaveSqLite = true;
                        // Posts the sorted fields plus image, video and audio Files as one
                        // multipart request to the create endpoint and shows a progress dialog.
                        // onEventMainThread dismisses it when a report result or error event
                        // arrives.
                        ApiService.sendMulFileRequest(ApiConfig.BASEURL + url, "upload", files, videoFiles, audioFiles, myParams, true);
                        DialogUtil.showProcessDialog(context);
                    }
                }

                break;
            case R.id.tv_type1:
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                } else {
                    showEventType(tvType1);
                }

                break;
            case R.id.btn_dz:
                // Request code 2 is handled in onActivityResult, which copies the picked address,
                // latitude and longitude into the form.
                Intent point = new Intent(context, MapPointSelectActivity.class);
                startActivityForResult(point, 2);
                break;
            case R.id.addVideo:
                // The picker allows one video and returns under VIDEO_TYPE to setVideo, which
                // replaces any earlier local video.
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(1)// 最大选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .compress(true)// 是否压缩
                        .selectionMode(2)// 多选
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(true)// 是否可预览视频
                        .videoQuality(1)// 录制视频的同时保存到相册 0 or 1
                        .recordVideoSecond(10)// 设置视频秒数
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                        .selectionMedia(selectListVideo)// 当前已选中的视频 List<LocalMedia> list
                        .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .forResult(VIDEO_TYPE);
                break;
            case R.id.pp_iv_abandon_sound: //放弃录音
                abandonSound();
                break;
            default:
                break;
        }
    }

    /**
     * 删除语音
     */
    private void abandonSound() {
        audioFilePath = "";
        audioFiles.clear();
        audioPaths.clear();
        voiceurl = "";
        ppSoundItemView.clearData();
        ppSoundItemView.setVisibility(View.GONE);
        ppIvAbandonSound.setVisibility(View.GONE);
        tvAudio.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not read, so each branch except the video one also runs when the picker
        // returns without a selection.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // setImgs also runs when the picker returns no data; with null data it adds no
                // local images and rebuilds photourl.
                setImgs(data);
                break;
            case 102:
                if (data != null) setVideo(data);
                break;
            // The picked point's "lat" goes to lttd and "log" goes to lgtd, the same fields that
            // are filled by a location fix.
            case 2:
                //  location地图选点
                if (data != null) {
                    address = data.getStringExtra("addr");
                    lttd = data.getStringExtra("lat");
                    lgtd = data.getStringExtra("log");
                    tvDz.setText(address);
                }

                break;
            default:
                // Any request code other than the three above closes the activity.
                finish();
                break;
        }
    }

    // 图片
    private void setImgs(Intent data) {
        // With no server images, earlier local picks are dropped because the picker returns the
        // full selection again.
        if (data != null && netImgnum <= 0) {
            files.clear();
            selectList.clear();
        }

        if (data == null && initNetImg == false) {
            // Server images are walked from last to first. Each gets a FROMNET-tagged thumbnail
            // loaded by Picasso at 120×120 and a File built from its URL string.
            for (int i = netImagePaths.size() - 1; i >= 0; i--) {

                myImgPath = netImagePaths.get(i);

                File file = new File(myImgPath);
                files.add(file);
                final ImageView img = new ImageView(myActivity);
                img.setTag(urlFromNet);

                final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                params.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                img.setLayoutParams(params);
                Picasso.get().load(myImgPath).placeholder(R.drawable.noimage_square).resize(120, 120).centerCrop().into(img);

                imgContinter.addView(img);

                final String path = myImgPath;
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAction(img, path, file, null);
                    }
                });
                horizontalScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                    }
                });
            }

            initNetImg = true;


        } else if (netImgnum > 0) {
            if (data != null && selectList.size() > 0) {
                // Removes from the highest index down so that the lower indices stay valid.
                // Example: netImgnum 2 with 3 earlier picks gives m = 4, 3, 2, removing those
                // thumbnails and files while the server images at 0 and 1 stay.
                for (int m = netImgnum + selectList.size() - 1; m > netImgnum - 1; m--) {
                    if (m >= netImgnum) {
                        imgContinter.removeViewAt(m);
                        files.remove(m);
                    }
                }
            }
            if (data != null) {
                selectList = PictureSelector.obtainMultipleResult(data);
                imagePaths.clear();
                // Picks are added in reverse order. showAction rebuilds the preview list in the
                // same reverse order so that files.indexOf(file) points at the right item.
                for (int i = selectList.size() - 1; i >= 0; i--) {

                    final LocalMedia localMedia = selectList.get(i);
                    myImgPath = selectList.get(i).getCompressPath();

                    imagePaths.add(myImgPath);
                    final File file = new File(myImgPath);
                    files.add(file);
                    // The picked file is decoded and cut to a centred square with size 800. The
                    // thumbnail is set only when decoding returned a bitmap.
                    bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                    Bitmap bm = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                    final ImageView img = new ImageView(myActivity);
                    img.setTag(urlFromLoc);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                    params.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                    img.setLayoutParams(params);

                    if (bitmap != null) {
                        img.setImageBitmap(bm);

                    }
                    imgContinter.addView(img);

                    final String path = myImgPath;
                    img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showAction(img, path, file, localMedia);
                        }
                    });
                    horizontalScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                        }
                    });
                }
            }


        } else {
            if (data != null) {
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
                    final ImageView img = new ImageView(myActivity);
                    img.setTag(urlFromLoc);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                    params.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                    img.setLayoutParams(params);

                    if (bitmap != null) {
                        img.setImageBitmap(bm);

                    }
                    imgContinter.addView(img);

                    final String path = myImgPath;
                    img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showAction(img, path, file, localMedia);
                        }
                    });
                    horizontalScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                        }
                    });
                }
            }
        }
        // Example: 2 server images and 3 local picks fill the 5 - 2 = 3 remaining slots, so the
        // add button is hidden.
        if (selectList.size() == 5 - netImgnum) {
            addView.setVisibility(View.GONE);
        }

        // Joins the remaining server image URLs with commas, so ["a", "b"] gives "a,b" and an
        // empty list gives "".
        photourl = "";
        if (netImagePaths.size() > 0) {
            for (int i = 0; i < netImagePaths.size(); i++) {
                if (i == 0) {
                    photourl = photourl + netImagePaths.get(i);
                } else {
                    photourl = photourl + "," + netImagePaths.get(i);
                }
            }
        }

        LogUtil.printE("photourl", photourl);
        LogUtil.printE("imagepath", imagePaths.toString());
    }

    /**
     * Image actions: preview opens server images in ViewPagerActivityforPreview at their index,
     * and local images in PictureSelector's external preview. Delete removes the thumbnail and its
     * list entries, shows the add button again when below quota, and rebuilds photourl from what
     * is left.
     */
    private void showAction(final ImageView img, final String path, final File file, final LocalMedia localMedia) {
        // The theme is set before the ActionSheet is constructed so that the sheet is built under
        // ActionSheetStyleIOS7.
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");// before add items
        menuView.addItems("预览图片", "删除图片");
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        if (img.getTag().equals(urlFromNet)) {
                            Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", netImagePaths);
                            intent.putExtra("child", netImagePaths.indexOf(path));
                            startActivity(intent);
                        } else if (img.getTag().equals(urlFromLoc)) {
                            List<LocalMedia> selPic = new ArrayList<>();
                            for (int i = selectList.size() - 1; i >= 0; i--) {
                                selPic.add(selectList.get(i));
                            }
                            PictureSelector.create(RiverwayReportActivity.this).externalPicturePreview(files.indexOf(file), selPic);
                        }
                        break;

                    case 1:
                        if (img.getTag().equals(urlFromNet)) {

                            // Deleting a server image removes its URL and lowers netImgnum, which
                            // raises the picker limit by one and drops the URL from photourl
                            // below.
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
                        if (selectList.size() < 5 - netImgnum) {
                            addView.setVisibility(View.VISIBLE);
                        }

                        photourl = "";
                        if (netImagePaths.size() > 0) {
                            for (int i = 0; i < netImagePaths.size(); i++) {
                                if (i == 0) {
                                    photourl = photourl + netImagePaths.get(i);
                                } else {
                                    photourl = photourl + "," + netImagePaths.get(i);
                                }
                            }
                        }

                        LogUtil.printE("photourl", photourl);
                        LogUtil.printE("imagepath", imagePaths.toString());
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Handles events from the bus, dispatched on the event's runtime type: a recorded sound, a
     * report result, an upload error, a network error or a location fix.
     */
    public void onEventMainThread(CommonBean event) {
        LogUtil.printI("onEventMainThread", "report反馈");
        if (event instanceof MainThreadEvent) {

            // 录音
            if (((MainThreadEvent) event).getWhat() == 200029) {
                // The event object carries the recorded file's path. A duration of zero or less is
                // rejected as too short; otherwise it is divided by 1000 with integer division, so
                // 4500 becomes 4.
                Object soundPath = ((MainThreadEvent) event).getObj();
                if (soundPath != null && soundPath instanceof String) {
                    String path = (String) soundPath;
                    AudioEntity entity = new AudioEntity();
                    entity.setUrl(path);
                    int duration = AudioPlaybackManager.getDuration(path);
                    if (duration <= 0) {
                        showToast("录音时间太短");
                        return;
                    }
                    entity.setDuration(duration / 1000);
                    ppSoundItemView.setSoundData(entity);
                    ppSoundItemView.setVisibility(View.VISIBLE);
                    ppIvAbandonSound.setVisibility(View.VISIBLE);
                    tvAudio.setVisibility(View.GONE);
                    LogUtil.printE("soundpath", "soundPath:" + path);
                    // A new recording replaces the previous one. The server voiceurl is cleared
                    // and the audio lists are reset to hold only this file.
                    voiceurl = "";
                    audioFiles.clear();
                    audioPaths.clear();
                    audioFilePath = path;
                    File file = new File(audioFilePath);
                    audioPaths.add(audioFilePath);
                    audioFiles.add(file);
                }
            }

        }
        // 上报成功返回
        else if (event instanceof IsReportEventbean) {
            // Status "-1" shows the exit dialog, "1" reports success and "0" shows the server
            // message with no action.
            dismissProgress();
            if (((IsReportEventbean) event).getStatus().equals("-1")) {
                DialogUtil.showExitDialog(context);
            } else if (((IsReportEventbean) event).getStatus().equals("1")) {

                // Keeps a comma-separated list of reported type labels per task in SPUtil. If the
                // stored value is empty or already contains the current label, it becomes that
                // label alone: "A,B" with label "B" becomes "B". Otherwise the label is appended:
                // "A" with "C" becomes "A,C".
                if (!TextUtils.isEmpty(taskid)) {
                    String name = (String) SPUtil.get(context, taskid, "");
                    if (TextUtils.isEmpty(name) || name.contains(tvType1.getText().toString())) {
                        name = tvType1.getText().toString();

                    } else {
                        name = name + "," + tvType1.getText().toString();
                    }
                    SPUtil.putAndApply(context, taskid, name);
                }

                // The success dialog appears after 200 ms. Confirming it sets the refresh flags
                // read by other screens and closes this one.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        DialogUtil.showNoticeDialog(context, "结果",  ((IsReportEventbean) event).getMessage(), new ITipDialogListener() {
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
            }else if (((IsReportEventbean) event).getStatus().equals("0")){
                String message = ((IsReportEventbean) event).getMessage();
                DialogUtil.showNoticeDialog(context, "结果", message, null);
            }

        } else if (event instanceof IsReporErrorbean) {
            // For a new report, the form is saved to the local database and the upload service is
            // started before the error is shown. Confirming the dialog then closes the screen; an
            // edit stays open.
            dismissProgress();
            String message = ((IsReporErrorbean) event).error;
            if (toSaveSqLite) {
                startSerivce();
            }
            DialogUtil.showNoticeDialog(context, "结果", message, new ITipDialogListener() {
                @Override
                public void confirm(View v) {
                    if (toSaveSqLite) {
                        finish();
                    }
                }

                @Override
                public void cancle(View v) {

                }
            });
        } else if (event instanceof NetWorkErrorCommonBean) {
            dismissProgress();
            String message = ((NetWorkErrorCommonBean) event).error;
            // The same offline save as for upload errors, with a note added to the message that
            // the report was saved to the upload list.
            if (toSaveSqLite) {
                startSerivce();
                message +="已保存至上传列表中";
            }
            DialogUtil.showNoticeDialog(context, "结果", message, new ITipDialogListener() {
                @Override
                public void confirm(View v) {

                    if (toSaveSqLite) {
                        finish();
                    }
                }

                @Override
                public void cancle(View v) {

                }
            });

        } else if (event instanceof locatePointBean) {
            // The fix's eY becomes the longitude and eX the latitude. The location service is
            // stopped after the first fix delivered here.
            lgtd = ((locatePointBean) event).eY;
            lttd = ((locatePointBean) event).eX;
            this.address = ((locatePointBean) event).address;
            tvDz.setText(address);
            LocationService.stopOutLocation(context);

            LogUtil.printI("事件上报", lgtd + "," + lttd);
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
     * Event-type reply: "-1" shows the exit dialog, "0" shows the server message, and any other
     * status caches and applies the types.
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
    }

    /**
     * Saves the current form to the local database, with the image, video and audio paths each
     * joined into one string. If the upload service is not running, it is started by action,
     * limited to this package, and the upload status list is seeded for every stored event.
     */
    private void startSerivce() {
        String imgPath = StringListUtil.StringlistToStr(imagePaths);
        String videoPath = StringListUtil.StringlistToStr(videoPaths);
        String audioPath = StringListUtil.StringlistToStr(audioPaths);

        ApiService.saveEventsToDB(photobefore, eventNameStr, StringListUtil.StringlistToStr(personids),
                hdbm, clfs, datatime, userid, taskid, eventname, jjStatus.isChecked() ? "1" : "2", lgtd, lttd, etDes.getEditableText().toString(),
                riverCode, address, eventtype, imgPath, videoPath, audioPath, Const.userBean.telphone, "false");
        showToast("已保存到数据库");

        if (!UploadService.isServiceRunning(getApplicationContext())) {
            Intent i = new Intent();
            i.setAction("com.cylario.uploadservice");
            i.setPackage(getPackageName());
            startService(i);

            // Example: 3 stored events give the statuses uploading, waiting and waiting, in the
            // order the database returns them.
            List<PointDBJson> elist = ApiService.readEventDataFromDB(userid);
            if (elist.size() > 0) {
                Const.uploadState.clear();
                for (int i1 = 0; i1 < elist.size(); i1++) {
                    if (i1 == 0) {
                        // 开服务同时第一条设置为上传状态
                        Const.uploadState.add("上传中...");
                    } else {
                        Const.uploadState.add("等待...");
                    }
                }
            }
        }
    }

    /**
     * Caches the types globally and builds, for each parent at index i, the list of its children's
     * key labels at the same index in wtlxChild, as the two-level picker requires.
     */
    private void setEventType(EventlxBean data) {
        Const.eventTypeBean = data;
        wtlxParent = data.listbig;
        wtlxChild.clear();
        for (int i = 0; i < wtlxParent.size(); i++) {
            ArrayList<String> list = new ArrayList<>();
            for (int m = 0; m < wtlxParent.get(i).children.size(); m++) {
                list.add(wtlxParent.get(i).children.get(m).key);
            }
            wtlxChild.add(list);
        }
    }

    @Override
    public void getRiver(RiverBean data) {
        // Runs only when a reach code is set. It scans Const.riverBean rows for that code, fills
        // the reach and river codes and the label from the match, and locks the field; if several
        // rows match, the last one wins.
        if (!TextUtils.isEmpty(Const.rvReachCode)) {
            for (int i = 0; i < Const.riverBean.rows.size(); i++) {
                if (Const.riverBean.rows.get(i).hdbm.equals(Const.rvReachCode)) {
                    hdbm = Const.riverBean.rows.get(i).hdbm;
                    riverCode = Const.riverBean.rows.get(i).rvcd;
                    tvHlmc.setText(Const.riverBean.rows.get(i).rvnm + "(" + Const.riverBean.rows.get(i).hdmc + ")");
                    tvHlmc.setClickable(false);
                    tvHlmc.setEnabled(false);

                }
            }
        }

    }

    @Override
    public void getChangeMedia(PhotoUrlBean result) {
        // Fills the server media state for an edit, then draws it. setImgs(null) adds the server
        // images, and setVideo(null) adds the server videos.
        netImagePaths = result.eventBean.beforeImgArray;
        netImgnum = netImagePaths.size();
        netVideoPaths = result.eventBean.videoArray;
        // Only the first thumbnail URL is read by setVideo, which uses it for every server video.
        netVideoSltPaths.add(StringUtil.setNulltonullstr(result.eventBean.videoPicUrl));
        photobefore = StringUtil.setNulltonullstr(result.eventBean.photobefore);
        videoId = StringUtil.setNulltonullstr(result.eventBean.videoId);
        videourl = StringUtil.setNulltonullstr(result.eventBean.videoUrl);
        voiceId = StringUtil.setNulltonullstr(result.eventBean.voiceId);
        voiceurl = StringUtil.setNulltonullstr(result.eventBean.voiceUrl);
        if (netImgnum > 0) {
            setImgs(null);
        }
        if (netVideoPaths.size() > 0) {
            setVideo(null);
        }

        // A server voice clip is shown with duration 0, since there is no local file to measure,
        // and the record button is hidden until the clip is abandoned.
        if (!TextUtils.isEmpty(result.eventBean.voiceUrl)) {
            audioFilePath = result.eventBean.voiceUrl;
            ppIvAbandonSound.setVisibility(View.VISIBLE);
            ppSoundItemView.setVisibility(View.VISIBLE);
            tvAudio.setVisibility(View.GONE);
            AudioEntity entity = new AudioEntity();
            entity.setUrl(audioFilePath);
            entity.setDuration(0);
            ppSoundItemView.setSoundData(entity);
        }

    }

    @Override
    public void getXhdRiver(XhdRiverJson result) {
        setXhdData(result);
    }

    private void setXhdData(XhdRiverJson json) {
        options1Items = json.rvFt;
    }

    /**
     * The single-level reach picker sets hdbm from the option's id and riverCode from its rvcd,
     * with null turned into a string by StringUtil.
     */
    private void showXhdHhData() {
        if (options1Items.size() == 0) {
            showToast("未查询到河流,请稍后重试");
        } else {
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    hdbm = options1Items.get(options1).id;
                    riverCode = StringUtil.setNulltonullstr(options1Items.get(options1).rvcd);
                    tvHlmc.setText(options1Items.get(options1).getPickerViewText());
                }
            }).setTitleText("河湖选择").build();
            pvOptions.setPicker(options1Items);//一级选择器
            pvOptions.show();
        }

    }

    /**
     * Null rows mean the river list has not loaded yet, and an empty list means the user has no
     * linked rivers. Either way no picker opens.
     */
    private void showXhyHhData() {
        if (Const.riverBean.rows == null) {
            showToast("正在获取河流数据中");
        } else if (Const.riverBean.rows.size() == 0) {
            showToast("未有关联的河流");
        } else {
            setXhyData();
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    String tx = xhy1Items.get(options1).getPickerViewText();
                    tvHlmc.setText(tx);
                    riverCode = xhy1Items.get(options1).rvcd;
                    hdbm = xhy1Items.get(options1).hdbm;
                }
            }).setTitleText("河湖选择").build();
            pvOptions.setPicker(xhy1Items);//一级选择器
            pvOptions.show();
        }
    }

    private void setXhyData() {
        xhy1Items = Const.riverBean.rows;
    }

    /**
     * Two-level type picker. The parent's value becomes eventtype, the child's value eventname and
     * the child's key eventNameStr, and the label reads "parent-child".
     */
    private void showEventType(final TextView tv) {
        if (wtlxParent.size() > 0) {
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    eventNameStr = wtlxParent.get(options1).children.get(options2).key;
                    eventtype = wtlxParent.get(options1).value;
                    eventname = wtlxParent.get(options1).children.get(options2).value;

                    String tx = wtlxParent.get(options1).getPickerViewText()
                            + "-" + wtlxParent.get(options1).children.get(options2).key;
                    tv.setText(tx);
                }
            }).setTitleText("问题类型").build();
            pvOptions.setPicker(wtlxParent, wtlxChild);//二级选择器
            pvOptions.show();
        } else {
            showToast("无事件类型");
        }

    }

    //视频
    private void setVideo(Intent data) {
        if (data == null) {
            videoFiles.clear();
            videoPaths.clear();
            videoContinter.removeAllViews();
            for (int i = netVideoPaths.size() - 1; i >= 0; i--) {

                View view = LayoutInflater.from(context)
                        .inflate(R.layout.item_report_video, null);
                ImageView ivVideo = view.findViewById(R.id.iv_video);
                TextView tvProgress = view.findViewById(R.id.tv_progress);
                final FrameLayout frameLayout = view.findViewById(R.id.fra_video);

                // Every server video uses the first thumbnail URL, resized by Picasso to a 60 dp
                // square.
                Picasso.get().load(netVideoSltPaths.get(0)).resize(DipPixUtil.dip2px(context, 60), DipPixUtil.dip2px(context, 60)).centerCrop().into(ivVideo);
                videoContinter.addView(view);
                final int finalI = i;
                frameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showVideoAction(videoContinter, frameLayout, netVideoPaths.get(finalI), null, null, true);
                    }
                });
            }
            if (netVideoPaths.size() == 1) {
                addVideo.setVisibility(View.GONE);
            } else {
                addVideo.setVisibility(View.VISIBLE);
            }
        } else {
            videoFiles.clear();
            videoPaths.clear();
            videoContinter.removeAllViews();
            selectListVideo = PictureSelector.obtainMultipleResult(data);
            for (int i = selectListVideo.size() - 1; i >= 0; i--) {
                final LocalMedia localMedia = selectListVideo.get(i);
                final String path = selectListVideo.get(i).getPath();
                videoPaths.add(path);
                createThumbsss(path, localMedia);
            }
            if (selectListVideo.size() == 1) {
                addVideo.setVisibility(View.GONE);
            } else {
                addVideo.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Adds the video File for upload, then shows a thumbnail made by ThumbnailUtils at MINI_KIND
     * and cut to a centred square of size 200. Tapping the thumbnail opens the preview or delete
     * menu for this local video.
     */
    private void createThumbsss(final String path, final LocalMedia localMedia) {
        final File file = new File(path);
        LogUtil.printE("videosize", file.length() + "");
        videoFiles.add(file);
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_report_video, null);
        ImageView ivVideo = view.findViewById(R.id.iv_video);
        TextView tvProgress = view.findViewById(R.id.tv_progress);
        final FrameLayout frameLayout = view.findViewById(R.id.fra_video);

        Bitmap bitShows = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND);
        ivVideo.setImageBitmap(BitmapUtil.centerSquareScaleBitmap(path, bitShows, 200));
        videoContinter.addView(view);

        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVideoAction(videoContinter, frameLayout, path, localMedia, file, false);
            }
        });
    }

    /**
     * Video actions: preview opens PictureVideoPlayActivity with the path. Delete clears every
     * video view; for a server video it also clears videourl, and for a local one it clears the
     * upload lists and removes the item from the picker selection.
     */
    private void showVideoAction(final LinearLayout linContain, final FrameLayout frameLayout, final String path, final LocalMedia localMedia, final File file, final boolean isOpera) {
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");// before add items
        menuView.addItems("预览视频", "删除视频");
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        Bundle bundle = new Bundle();
                        bundle.putString("video_path", path);
                        openActivity(PictureVideoPlayActivity.class, bundle);
                        break;

                    case 1:

                        if (isOpera) {
                            linContain.removeAllViews();
                            addVideo.setVisibility(View.VISIBLE);
                            videourl = "";
                        } else {
                            linContain.removeAllViews();
                            videoFiles.clear();
                            videoPaths.clear();
                            if (localMedia != null) {
                                selectListVideo.remove(localMedia);
                            }
                            // With the picker limit of one, removing the video leaves zero items,
                            // so the add button is shown again.
                            if (selectListVideo.size() == 1) {
                                addVideo.setVisibility(View.GONE);
                            } else {
                                addVideo.setVisibility(View.VISIBLE);
                            }
                        }

                        break;
                    default:
                        break;
                }
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // 暂停播放
        MediaManager.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 继续播放
        MediaManager.resume();
        // Hides the cover that was shown when the recorder was opened, once this screen is back in
        // front.
        vwCover.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Stops the location service started by setReport, releases the media player and
        // unregisters from the bus, so no events reach the destroyed activity.
        super.onDestroy();
        LocationService.stopOutLocation(context);
        MediaManager.release();
        cancelEventBus(this);
    }
}
