/*
 * Builds a form for reporting a river-section case of one of two kinds: a legal project (check1,
 * linHf) or a violation (check2, linBhf). It submits the form as a multipart request through
 * ApiService, with photos, at most one video and one audio clip. onCreate binds the views and
 * registers for EventBus, then fills the form either for editing (an extra named "data") or for a
 * new report, loading picker options from caches in Const or through PutClearPresent. Location
 * fixes, the chosen river, recorded audio and submission outcomes arrive in onEventMainThread; map
 * points, linked records and picked media come back through onActivityResult. When a send fails
 * while toSaveSqLite is true, the form is written to the local database and the upload service is
 * started. Const.pro_lgtd and Const.pro_lttd hold the last located or map-picked point, and
 * comparing the coordinate fields to them decides whether a point counts as typed by hand.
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
import com.cylario.sdxhy.works.i.IPutClearView;
import com.cylario.sdxhy.works.presenter.PutClearPresent;
import com.cylario.sdxhy.works.vo.AflbBean;
import com.cylario.sdxhy.works.vo.ClearRecordBean;
import com.cylario.sdxhy.works.vo.ClearRiverBean;
import com.cylario.sdxhy.works.vo.EventlxBean;
import com.cylario.sdxhy.works.vo.NearClearRecordBean;
import com.cylario.sdxhy.works.vo.OffLineEvent;
import com.cylario.sdxhy.works.vo.ShxmRecordBean;
import com.cylario.sdxhy.works.vo.ShxmlbBean;
import com.cylario.sdxhy.works.vo.ShxmlxBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;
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
 * Annotated so nucleus creates PutClearPresent for getPresenter(); requests issued through it are
 * answered in the IPutClearView overrides further down, each of which first dismisses the progress
 * dialog.
 */
@RequiresPresenter(PutClearPresent.class)
public class ClearViolationReportActivity extends BasePresentActivity<PutClearPresent> implements IPutClearView {

    /**
     * Every view below is filled in by ButterKnife.bind in onCreate, so none of them may be
     * touched before setContentView and bind have run.
     */
    @BindView(R.id.xheader)
    XHeader xheader;
    /**
     * check1 selects the project form (linHf, sent with sfhf "1") and check2 the violation form
     * (linBhf, sfhf "0"); initAction keeps the pair opposite once either changes, and zxcl and
     * tv_type1 branch on check1.
     */
    @BindView(R.id.check1)
    CheckBox check1;
    @BindView(R.id.check2)
    CheckBox check2;
    @BindView(R.id.hl_type)
    LinearLayout hlType;
    @BindView(R.id.tv_hlmc)
    TextView tvHlmc;
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.btn_dz)
    TextView btnDz;
    @BindView(R.id.et_dz_lttd)
    EditText etDzLttd;
    @BindView(R.id.et_dz_lgtd)
    EditText etDzLgtd;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_pic_tab)
    TextView tvPictab;
    @BindView(R.id.addView)
    ImageView addView;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.addVideo)
    ImageView addVideo;
    @BindView(R.id.video_continter)
    LinearLayout videoContinter;
    @BindView(R.id.horizontalScrollView_video)
    HorizontalScrollView horizontalScrollViewVideo;
    @BindView(R.id.et_dz)
    EditText etDz;
    @BindView(R.id.tv_lb)
    TextView tvLb;
    @BindView(R.id.tv_audio)
    TextView tvAudio;
    @BindView(R.id.vw_cover)
    View vwCover;
    @BindView(R.id.tv_tip_video)
    TextView tvTipVideo;
    @BindView(R.id.tv_tip_audio)
    TextView tvTipAudio;
    @BindView(R.id.zxcl)
    TextView zxcl;
    @BindView(R.id.event_type)
    LinearLayout eventType;
    @BindView(R.id.event_dz)
    LinearLayout eventDz;
    @BindView(R.id.can_edit_tip1)
    TextView canEditTip1;
    @BindView(R.id.can_edit_tip2)
    TextView canEditTip2;
    @BindView(R.id.can_edit_tip3)
    TextView canEditTip3;
    @BindView(R.id.can_edit_tip4)
    TextView canEditTip4;
    @BindView(R.id.can_edit_tip5)
    TextView canEditTip5;
    @BindView(R.id.can_edit_tip6)
    TextView canEditTip6;
    @BindView(R.id.can_edit_tipvideo)
    TextView canEditTipvideo;
    @BindView(R.id.can_edit_tipvoice)
    TextView canEditTipvoice;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.lin_xtx)
    LinearLayout linXtx;
    @BindView(R.id.vw_sfaf)
    View vwSfaf;
    /**
     * checkaf1 sends qslInfo.visit "1" and checkaf2 "0"; checking checkaf1 shows tvAf, the picker
     * that fills aflb, and checking checkaf2 hides it.
     */
    @BindView(R.id.checkaf1)
    CheckBox checkaf1;
    @BindView(R.id.checkaf2)
    CheckBox checkaf2;
    @BindView(R.id.tv_af)
    TextView tvAf;
    @BindView(R.id.lin_address_jwd)
    LinearLayout linAddressJwd;
    @BindView(R.id.tv_refresh_event)
    TextView tvRefreshEvent;
    @BindView(R.id.tv_near_event)
    TextView tvNearEvent;
    @BindView(R.id.lin_hf)
    LinearLayout linHf;
    @BindView(R.id.et_des_dx)
    EditText etDesDx;
    @BindView(R.id.et_des_syax_length)
    EditText etDesSyaxLength;
    @BindView(R.id.et_des_syax_area)
    EditText etDesSyaxArea;
    @BindView(R.id.et_des_syax_tj)
    EditText etDesSyaxTj;
    @BindView(R.id.tv_event_gl)
    TextView tvEventGl;
    @BindView(R.id.lin_bhf)
    LinearLayout linBhf;
    @BindView(R.id.tv_optional)
    TextView tvOptional;
    @BindView(R.id.lin_optional)
    LinearLayout linOptional;
    @BindView(R.id.et_shxm_name)
    EditText etShxmName;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.pp_sound_item_view)
    CommonSoundItemView ppSoundItemView;
    @BindView(R.id.pp_iv_abandon_sound)
    ImageView ppIvAbandonSound;
    @BindView(R.id.lin_sfaf)
    LinearLayout linSfaf;
    @BindView(R.id.lin_contain)
    LinearLayout linContain;
    /**
     * chDc1 sends qslInfo.sfzddc "1" and chDc2 "0", kept opposite by initAction like the other
     * pairs.
     */
    @BindView(R.id.ch_dc1)
    CheckBox chDc1;
    @BindView(R.id.ch_dc2)
    CheckBox chDc2;

    /**
     * Stamps datatime when zxcl is pressed; it is used only from onClick on the UI thread, which
     * matters because SimpleDateFormat keeps internal state.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Keys are ordered by String.compareTo, so the TreeMap iterates in plain lexicographic order,
     * e.g. "hfShxmBean.addr" before "qslInfo.addr" before "userDevBean.deviceid". The map is only
     * ever put into, so each submit overwrites values key by key and earlier entries stay.
     */
    public Map<String, String> myParams = new TreeMap<String, String>((obj1, obj2) -> obj1.compareTo(obj2));
    /**
     * Photo files sent with a submission; setImgs fills it in reverse selection order, showAction
     * removes from it, and the violation branch of zxcl refuses to submit while it is empty.
     */
    List<File> files = new ArrayList<File>();
    private Context context;
    private Activity myActivity;
    /**
     * Compressed paths of the locally picked photos, in the same order as their entries in files;
     * these are what startSerivce stores and what OffLineEvent carries.
     */
    private ArrayList<String> imagePaths = new ArrayList<String>();
    private String myImgPath;
    private Bitmap bitmap;
    /**
     * Tag values put on each thumbnail so showAction can tell a server image, previewed from
     * netImagePaths, from a local pick, previewed through PictureSelector.
     */
    private String urlFromNet = "FROMNET";
    private String urlFromLoc = "FROMLOC";
    /**
     * Comma-joined netImagePaths, rebuilt after each change to the photos, e.g. [a, b] gives
     * "a,b"; in this class it is only logged.
     */
    private String photourl = "";
    private String videourl = "";
    private String voiceurl = "";
    private String taskid = "";
    /**
     * Id and sfhf flag of a record linked through request code 10; per the comment in onClick, "1"
     * is 合法 and "0" 非法. The id is sent as qslInfo.qwzzglid only when the flag matches the form
     * being submitted, otherwise an empty string goes out.
     */
    private String eventid = "";
    private String eventid_sfhf = "";
    /**
     * Endpoint names appended to ApiConfig.BASEURL: url for a violation, url_shxm for a project,
     * and url_Lb for a violation when the intent carries "xzlb".
     */
    private String url = "QwzzApp-saveQwzz.do";
    private String url_shxm = "QwzzApp-saveHfshxm.do";
    private String url_Lb = "QwzzApp-reportQwzz.do";
    private String datatime = "";
    private String riverCode = "";
    private String riverName = "";
    private String hdbm = "";
    private String hdName = "";
    /**
     * Values of the picked problem type. For the violation form eventtype is the parent value and
     * eventname the child value; the project form sets only eventtype. Both are cleared whenever
     * check1 or check2 changes.
     */
    private String eventtype = "";
    private String eventname = "";
    /**
     * Region ids and riverlx copied from the chosen ClearRiverBean.ListBean in onEventMainThread
     * and put into the parameters of both kinds of submission.
     */
    private String city_id = "";
    private String area_id = "";
    private String town_id = "";
    private String vill_id = "";
    private String riverlx = "";
    /**
     * Becomes true the first time setImgs runs with no picker data, so later null results return
     * early instead of adding the server images a second time.
     */
    private boolean initNetImg = false;
    /**
     * Set just before each send. When it is true, the error handlers save the form locally and
     * close the screen on confirm; when it is false (the xzlb path), the screen stays open with
     * the message.
     */
    private boolean toSaveSqLite = true;
    /**
     * xmlb holds the picked project category value, aflb the picked 暗访 category value, and xzcj
     * the stored user value read in initData that picks which river list tv_hlmc opens.
     */
    private String xmlb = "";
    private String xzcj = "";
    private String aflb = "";

    //河流选择
    private ArrayList<ClearRiverBean.ListBean> xhy1Items = new ArrayList<>();

    /**
     * For each entry of wtlxParent at the same index, wtlxChild holds the keys of that entry's
     * children; the two-level picker in showEventType depends on the two lists staying parallel.
     */
    private ArrayList<EventlxBean.ListbigBean> wtlxParent = new ArrayList();
    private ArrayList<ArrayList<String>> wtlxChild = new ArrayList<>();
    //水事项目
    private ArrayList<ShxmlxBean.ListbigBean> shxmlxParent = new ArrayList();
    //暗访
    private ArrayList<AflbBean.ListbigBean> aflxParent = new ArrayList();
    /**
     * Written in showEventType with the key of the picked child type.
     */
    private String eventNameStr = "";

    //图片显示选择控件
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Picker result for the video, passed back into the picker as its pre-selection; addVideo
     * limits the selection to one item.
     */
    private List<LocalMedia> selectListVideo = new ArrayList<>();
    //网络图片数
    private int netImgnum = 0;
    //网络图片路径
    private ArrayList<String> netImagePaths = new ArrayList<String>();
    //视频路径
    private ArrayList<String> videoPaths = new ArrayList<String>();
    /**
     * Video file sent with a submission; zxcl only checks the first entry and, above 5242880 bytes
     * (5 * 1024 * 1024), offers a background upload instead of sending.
     */
    private List<File> videoFiles = new ArrayList<File>();
    //网络视频
    private ArrayList<String> netVideoPaths = new ArrayList<String>();
    private ArrayList<String> netVideoSltPaths = new ArrayList<String>();
    /**
     * Request code for the video picker, matched in onActivityResult next to
     * PictureConfig.CHOOSE_REQUEST for photos.
     */
    public static final int VIDEO_TYPE = 102;
    private String videoId = "";
    private String videoFilePath;
    private AnimationDrawable animationDrawable;
    private String audioFilePath;
    private String leavel;
    //音频路径
    private ArrayList<String> audioPaths = new ArrayList<String>();
    /**
     * Holds at most one recording, because onEventMainThread clears the audio lists before adding
     * a new path and abandonSound empties audioFiles.
     */
    private List<File> audioFiles = new ArrayList<File>();
    private String voiceId = "";
    private String userid = "";
    private String username = "";
    private String USERPHONE = "";
    /**
     * Set true when the screen is opened through setOperate to edit an existing record.
     */
    private boolean operate = false;

    /**
     * setContentView and ButterKnife.bind must run before any view is touched. registerEventBus
     * comes before initData, so a location event posted after setReport starts LocationService
     * finds the screen registered. initAction runs last, so the check listeners are not yet
     * attached while initData sets the initial check states.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clearviolation_report_dialog);
        ButterKnife.bind(this);
        context = this;
        myActivity = this;
        registerEventBus(this);
        initView();
        initData();
        initAction();
    }

    /**
     * Installs listeners that pair the checkboxes check1/check2, checkaf1/checkaf2 and
     * chDc1/chDc2. CompoundButton.setChecked notifies only when the state changes, so setting the
     * partner fires its listener once. That listener then sets this box to the state it already
     * has, and the chain stops there.
     */
    private void initAction() {
        checkaf1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Keeps checkaf2 opposite to checkaf1 and shows tvAf with checkaf1; checkaf2's
                // listener below mirrors this.
                if (b) {
                    checkaf2.setChecked(false);
                    tvAf.setVisibility(View.VISIBLE);
                } else {
                    checkaf2.setChecked(true);
                    tvAf.setVisibility(View.GONE);
                }
            }
        });
        checkaf2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    checkaf1.setChecked(false);
                    tvAf.setVisibility(View.GONE);
                } else {
                    checkaf1.setChecked(true);
                    tvAf.setVisibility(View.VISIBLE);
                }
            }
        });
        // Switching forms drops the picked type because the forms read different lists (wtlxParent
        // vs shxmlxParent). Trace for a tap that checks check1: this branch shows linHf, then
        // check2.setChecked(false) runs check2's else branch. That branch hides linSfaf and tvAf,
        // shows linHf and calls check1.setChecked(true) with no effect, and the photo label is set
        // last.
        check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                tvType1.setText("");
                tvType1.setHint("点击选择问题类型");
                eventname = "";
                eventtype = "";
                if (b) {
                    linSfaf.setVisibility(View.GONE);
                    tvAf.setVisibility(View.GONE);
                    // In this branch the linked-record link stays visible only when the linked
                    // record's sfhf is "1", matching the project form; check2's listener does the
                    // same for "0".
                    if (TextUtils.equals("1", eventid_sfhf)) {
                        tvEventGl.setVisibility(View.VISIBLE);
                    } else {
                        tvEventGl.setVisibility(View.GONE);
                    }
                    linBhf.setVisibility(View.GONE);
                    linHf.setVisibility(View.VISIBLE);
                    check2.setChecked(false);
                    // The photo heading text and its left icon change with the form; only the
                    // violation branch of zxcl rejects a submit without photos.
                    tvPictab.setText("涉河项目照片");
                    Const.setDrawableLeft(context, tvPictab, R.drawable.icon_trans);
                } else {
                    linSfaf.setVisibility(View.VISIBLE);
                    tvAf.setVisibility(View.VISIBLE);
                    linBhf.setVisibility(View.VISIBLE);
                    linHf.setVisibility(View.GONE);
                    check2.setChecked(true);
                }
            }
        });
        // Mirror of check1's listener: checking check2 opens the violation form with the 暗访 block
        // and sets the photo heading for problem photos.
        check2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                tvType1.setText("");
                tvType1.setHint("点击选择问题类型");
                eventname = "";
                eventtype = "";
                if (b) {
                    linSfaf.setVisibility(View.VISIBLE);
                    tvAf.setVisibility(View.VISIBLE);
                    if (TextUtils.equals("0", eventid_sfhf)) {
                        tvEventGl.setVisibility(View.VISIBLE);
                    } else {
                        tvEventGl.setVisibility(View.GONE);
                    }
                    linBhf.setVisibility(View.VISIBLE);
                    linHf.setVisibility(View.GONE);
                    tvPictab.setText("问题照片");
                    Const.setDrawableLeft(context, tvPictab, R.drawable.upload_require_ic);
                    check1.setChecked(false);
                } else {
                    linSfaf.setVisibility(View.GONE);
                    tvAf.setVisibility(View.GONE);
                    linBhf.setVisibility(View.GONE);
                    linHf.setVisibility(View.VISIBLE);
                    check1.setChecked(true);
                }
            }
        });
        // Keeps chDc2 opposite to chDc1; zxcl and startSerivce read only chDc1.
        chDc1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    chDc2.setChecked(false);
                } else {
                    chDc2.setChecked(true);
                }
            }
        });
        chDc2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    chDc1.setChecked(false);
                } else {
                    chDc1.setChecked(true);
                }
            }
        });
    }

    /**
     * Keeps the soft keyboard hidden when the screen opens and shows linXtx and the submit button
     * zxcl; setEventType may hide linXtx again depending on the loaded list.
     */
    private void initView() {
        linXtx.setVisibility(View.VISIBLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        zxcl.setVisibility(View.VISIBLE);

    }


    /**
     * Reads the stored user id, name, phone and xzcj, then clears Const.pro_lgtd/pro_lttd so a
     * point from an earlier screen cannot make typed coordinates look located. An extra named
     * "data" selects edit mode, otherwise a new report. An "xzlb" extra forces checkaf2 and hides
     * the 暗访 controls, and zxcl then sends to url_Lb without the local fallback.
     */
    private void initData() {
        userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
        username = (String) SPUtil.get(MyApplication.get(), "username", "");
        USERPHONE = (String) SPUtil.get(MyApplication.get(), "USERPHONE", "");
        xzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        Const.pro_lgtd = "";
        Const.pro_lttd = "";
        Const.setEditTextInhibitInputSpeChat(etDz);
        hlType.setVisibility(View.VISIBLE);
        if (this.getIntent().hasExtra("data")) {
            setOperate();
        } else {
            setReport();
        }
        if (this.getIntent().hasExtra("xzlb")) {
            checkaf1.setChecked(false);
            checkaf2.setChecked(true);
            linSfaf.setVisibility(View.GONE);
            tvAf.setVisibility(View.GONE);
            vwSfaf.setVisibility(View.GONE);
        }

    }

    /**
     * Edit mode. The "type" extra "qwzz" means a violation record and anything else a project
     * record. The form switch is locked by making both boxes unclickable, and the river field no
     * longer opens the river picker.
     */
    private void setOperate() {
        xheader.setTitle("修改");
        operate = true;
        if (TextUtils.equals("qwzz", getIntent().getStringExtra("type"))) {
            ClearRecordBean.ListBean data = (ClearRecordBean.ListBean) this.getIntent().getSerializableExtra("data");
            // check2 is checked before tvType1, eventtype and eventname are filled, because its
            // listener clears those three on any change; doing it the other way round would wipe
            // the restored values.
            check2.setChecked(true);
            check2.setClickable(false);
            check1.setClickable(false);
            tvHlmc.setText(StringUtil.setNulltonullstr(data.rvnm) + StringUtil.setNulltonullstr(data.hdmc));
            tvHlmc.setOnClickListener(null);
            riverCode = StringUtil.setNulltonullstr(data.rvcd);
            hdbm = StringUtil.setNulltonullstr(data.hdbm);
            // The label is rebuilt as "parent-child", the same shape showEventType writes.
            tvType1.setText(StringUtil.setNulltonullstr(data.wtlxnm) + "-" + StringUtil.setNulltonullstr(data.wtlx_xlnm));
            eventtype = StringUtil.setNulltonullstr(data.wtlx);
            eventname = StringUtil.setNulltonullstr(data.wtlx_xl);
            // A cached list whose status is not "1" is still applied at once while a fresh copy is
            // requested; getResult then replaces it through setEventType.
            if (Const.clearEventTypeBean == null) {
                this.showProgress();
                getPresenter().getEventLx(Const.deviceId, Const.userBean.telphone, "eventlx");
            } else {
                if (!Const.clearEventTypeBean.status.equals("1")) {
                    this.showProgress();
                    getPresenter().getEventLx(Const.deviceId, Const.userBean.telphone, "eventlx");
                }
                setEventType(Const.clearEventTypeBean);
            }
        } else {
            // Project record: check1 is checked before tvType1 is filled, for the same reason as
            // in the violation branch.
            ShxmRecordBean.ListBean data = (ShxmRecordBean.ListBean) this.getIntent().getSerializableExtra("data");
            check1.setChecked(true);
            check2.setClickable(false);
            check1.setClickable(false);
            tvHlmc.setText(StringUtil.setNulltonullstr(data.rvnm) + StringUtil.setNulltonullstr(data.hdmc));
            tvHlmc.setOnClickListener(null);
            tvType1.setText(StringUtil.setNulltonullstr(data.wtlxnm));
            if (Const.shxmEventTypeBean == null) {
                getPresenter().getShxmLx("eventlx");
            } else {
                if (!Const.shxmEventTypeBean.status.equals("1")) {
                    getPresenter().getShxmLx("eventlx");
                }
                setEventType(Const.shxmEventTypeBean);
            }
        }
        Handler mHandler1 = new Handler();
        mHandler1.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 400);
    }

    /**
     * New-report mode hides the can_edit hints and loads three option lists: problem types at
     * once, project types after 1000 ms and 暗访 categories after 2000 ms. Each comes from the Const
     * cache when present with status "1", otherwise from PutClearPresent. It ends by starting
     * LocationService, whose fix arrives as a locatePointBean event.
     */
    private void setReport() {
        xheader.setTitle("清违填报");
        canEditTip1.setVisibility(View.GONE);
        canEditTip2.setVisibility(View.GONE);
        canEditTip3.setVisibility(View.GONE);
        canEditTipvideo.setVisibility(View.GONE);
        canEditTipvoice.setVisibility(View.GONE);
        if (Const.clearEventTypeBean == null) {
            this.showProgress();
            getPresenter().getEventLx(Const.deviceId, Const.userBean.telphone, "eventlx");
        } else {
            if (!Const.clearEventTypeBean.status.equals("1")) {
                this.showProgress();
                getPresenter().getEventLx(Const.deviceId, Const.userBean.telphone, "eventlx");
            }
            setEventType(Const.clearEventTypeBean);
        }
        Handler mHandler1 = new Handler();
        mHandler1.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Const.shxmEventTypeBean == null) {
                    getPresenter().getShxmLx("eventlx");
                } else {
                    if (!Const.shxmEventTypeBean.status.equals("1")) {
                        getPresenter().getShxmLx("eventlx");
                    }
                    setEventType(Const.shxmEventTypeBean);
                }
            }
        }, 1000);
        Handler mHandler2 = new Handler();
        mHandler2.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Const.afEventTypeBean == null) {
                    getPresenter().getAfLb("eventlx");
                } else {
                    if (!Const.afEventTypeBean.status.equals("1")) {
                        getPresenter().getAfLb("eventlx");
                    }
                    setAfEventType(Const.afEventTypeBean);
                }
            }
        }, 2000);
        LocationService.startOutLocation(context);
    }

    @OnClick({R.id.tv_audio, R.id.addView, R.id.tv_hlmc, R.id.tv_tip, R.id.zxcl, R.id.addVideo,
            R.id.tv_type1, R.id.btn_dz, R.id.tv_tip_video, R.id.pp_iv_abandon_sound
            , R.id.tv_tip_audio, R.id.tv_refresh_event, R.id.tv_near_event, R.id.tv_event_gl, R.id.tv_af, R.id.tv_optional
            , R.id.tv_lb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_optional:
                // Toggles the optional block by the button's current text; the scroll is posted so
                // it runs after the newly shown block is laid out and fullScroll can reach its
                // bottom.
                if (TextUtils.equals("展开", tvOptional.getText().toString())) {
                    tvOptional.setText("收起");
                    linOptional.setVisibility(View.VISIBLE);
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                } else {
                    tvOptional.setText("展开");
                    linOptional.setVisibility(View.GONE);
                }
                break;

            case R.id.tv_audio:
                // vwCover stays visible while the recorder is open and is hidden again in
                // onResume; the recording's path comes back as a MainThreadEvent in
                // onEventMainThread.
                vwCover.setVisibility(View.VISIBLE);
                AudioRecordJumpUtil.startRecordAudio(context);
                break;
            case R.id.addView:
                // Opens the photo picker with selectList pre-selected, so the result replaces the
                // whole local selection rather than adding to it. It allows up to 5 - netImgnum
                // compressed images, handled in setImgs under PictureConfig.CHOOSE_REQUEST.
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(5 - netImgnum)
                        .imageSpanCount(4)// 每行显示个数
                        .compress(true)// 是否压缩
                        .imageFormat(".png")//压缩的格式
                        .selectionMode(2)//多选
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(true)// 是否可预览视频
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .videoQuality(1)// 视频录制质量 0 or 1
                        .recordVideoSecond(10)// 视频秒数录制
                        .sizeMultiplier(0.5f)
                        .selectionMedia(selectList)// 是否传入已选图片
                        .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到下一张)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tv_hlmc:
                // For xzcj "1", "2" or "3" the river list needs both coordinate fields filled;
                // other values open RiverSelect_old_ListActivity with no coordinates. A
                // ClearRiverBean.ListBean event is what fills the river fields, in
                // onEventMainThread.
                if (TextUtils.equals("1", xzcj) || TextUtils.equals("2", xzcj) || TextUtils.equals("3", xzcj)) {
                    if (!TextUtils.isEmpty(etDzLttd.getText().toString()) && !TextUtils.isEmpty(etDzLgtd.getText().toString())) {
                        Intent intente = new Intent(context, RiverSelectListActivity.class);
                        intente.putExtra("xzqhcode", Const.xzqhcode);
                        // "near" is sent when both fields still equal the last located or
                        // map-picked point, and "nearnoaddress" once either was edited by hand;
                        // the same comparison decides the input flag at submit time.
                        if (TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString())) {
                            intente.putExtra("lttd", etDzLttd.getText().toString());
                            intente.putExtra("lgtd", etDzLgtd.getText().toString());
                            intente.putExtra("type", "near");
                        } else {
                            intente.putExtra("lttd", etDzLttd.getText().toString());
                            intente.putExtra("lgtd", etDzLgtd.getText().toString());
                            intente.putExtra("type", "nearnoaddress");
                        }
                        startActivity(intente);
                    } else if (!TextUtils.isEmpty(etDzLttd.getText().toString()) && !TextUtils.isEmpty(etDzLgtd.getText().toString())) {
                        Intent intente = new Intent(context, RiverSelectListActivity.class);
                        intente.putExtra("lttd", etDzLttd.getText().toString());
                        intente.putExtra("lgtd", etDzLgtd.getText().toString());
                        intente.putExtra("xzqhcode", "");
                        startActivity(intente);
                    } else {
                        showToast("无法获取当前位置信息，请先补充完整位置信息");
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
                // Project branch. It validates, in order, the river section, the type, the video
                // length, address and coordinates, the project name and the category, then sends
                // to url_shxm. Photos are optional here.
                if (check1.isChecked()) {//涉河项目
                    // datatime is stamped before validation, so every attempt, even a rejected
                    // one, records its own time.
                    datatime = df.format(new Date());
                    if (TextUtils.isEmpty(hdbm)) {
                        showToast("请选择河段");
                        break;
                    }
                    if (TextUtils.isEmpty(eventtype)) {
                        showToast("请选择事件类型");
                        break;
                    }
                    // Only the first video is checked since the picker allows one. It is rejected
                    // when Const.getMediaDur exceeds 11 * 1000, while the toast states the limit
                    // as 10 seconds.
                    if (videoPaths.size() > 0) {
                        double druTime = Const.getMediaDur(videoPaths.get(0));
                        if (druTime > 11 * 1000) {
                            showToast("视频需控制在10S内");
                            break;
                        }
                    }
                    if (TextUtils.isEmpty(etDz.getText().toString()) || TextUtils.isEmpty(etDzLgtd.getText().toString()) || TextUtils.isEmpty(etDzLttd.getText().toString())) {
                        showToast("请添加地址信息");
                        break;
                    }
                    // Const.checkItude takes longitude first, then latitude, matching the order of
                    // the two coordinate fields here.
                    if (!Const.checkItude(etDzLgtd.getText().toString(), etDzLttd.getText().toString())) {
                        showToast("请输入有效的经纬度");
                        break;
                    }
                    if (TextUtils.isEmpty(etShxmName.getEditableText().toString())) {
                        showToast("请填写涉河项目名称");
                        break;
                    }
                    if (TextUtils.isEmpty(tvLb.getText().toString())) {
                        showToast("请填写涉河项目类别");
                        break;
                    }
                    // A video over 5242880 bytes (5 MB) is not sent from here. The dialog's cancle
                    // callback builds an OffLineEvent from the current form, with the literal "3"
                    // where the violation branch passes "2", hands it to startSerivce and closes
                    // the screen; confirm does nothing, leaving the form open. The break ends the
                    // case before any request or progress dialog.
                    if (videoFiles.size() > 0) {
                        LogUtil.printE("videosize", videoFiles.get(0).length() + "***");
                        if (videoFiles.get(0).length() > 5242880L) {
                            DialogUtil.TaskDialog(context, "上报提醒", "视频文件过大，将会在后台上传", "暂不上传", "仍要上传", new ITipDialogListener() {
                                @Override
                                public void confirm(View v) {
                                }

                                @Override
                                public void cancle(View v) {
                                    showToast("后台上传中,请稍后...");
                                    OffLineEvent offLineEvent = new OffLineEvent(tvType1.getText().toString(), TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString()) ? "0" : "1",
                                            etBz.getText().toString(), check1.isChecked() ? "1" : "0", eventid, "3", imagePaths, videoPaths, audioPaths,
                                            hdbm, hdName, datatime, eventtype, Const.take6number(etDzLgtd.getText().toString())
                                            , Const.take6number(etDzLttd.getText().toString()), etDz.getText().toString(), riverCode, riverName
                                            , xmlb, etShxmName.getText().toString(), city_id, area_id, town_id, vill_id, riverlx);
                                    startSerivce(offLineEvent);
                                    finish();
                                }
                            });
                            break;
                        }
                    }
                    // Project values go under hfShxmBean keys, and userDevBean.telphone carries
                    // userid. hfShxmBean.input is "0" when the coordinates still match the located
                    // or map-picked point and "1" when typed. qslInfo.qwzzglid carries eventid
                    // only if the linked record's sfhf is "1".
                    myParams.put("userDevBean.deviceid", Const.deviceId);
                    myParams.put("userDevBean.telphone", userid);
                    myParams.put("hfShxmBean.rvcd", riverCode);
                    myParams.put("hfShxmBean.rvnm", riverName);
                    myParams.put("hfShxmBean.hdbm", hdbm);
                    myParams.put("hfShxmBean.hdmc", hdName);
                    myParams.put("hfShxmBean.hhlx", riverlx);
                    myParams.put("hfShxmBean.lgtd", Const.take6number(etDzLgtd.getText().toString()));
                    myParams.put("hfShxmBean.lttd", Const.take6number(etDzLttd.getText().toString()));
                    myParams.put("hfShxmBean.addr", etDz.getText().toString());
                    myParams.put("hfShxmBean.wtlx", eventtype);
                    myParams.put("hfShxmBean.tbsj", datatime);
                    myParams.put("hfShxmBean.tbrdh", USERPHONE);
                    myParams.put("hfShxmBean.city_id", city_id);
                    myParams.put("hfShxmBean.area_id", area_id);
                    myParams.put("hfShxmBean.town_id", town_id);
                    myParams.put("hfShxmBean.vill_id", vill_id);
                    myParams.put("qslInfo.qwzzglid", TextUtils.equals("1", eventid_sfhf) ? eventid : "");
                    myParams.put("qslInfo.sfhf", check1.isChecked() ? "1" : "0");
                    myParams.put("hfShxmBean.xmlb", xmlb);
                    myParams.put("hfShxmBean.rl_item_nm", etShxmName.getText().toString());
                    myParams.put("hfShxmBean.bak", etBz.getText().toString());
                    myParams.put("hfShxmBean.input", TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString()) ? "0" : "1");
                    myParams.put("hfShxmBean.tbr", username);
                    myParams.put("hfShxmBean.tbrid", userid);
                    // With this on, a failed project send is saved locally by the error handlers
                    // in onEventMainThread.
                    toSaveSqLite = true;
                    ApiService.sendHfClearMulFileRequest(ApiConfig.BASEURL + url_shxm, "upload", files, videoFiles, audioFiles, myParams, true);


                } else {
                    // Violation branch. Beyond the shared checks it needs a subtype (eventname), a
                    // 暗访 category when checkaf1 is on, at least one photo, and the description,
                    // length and area fields; the tj field stays optional.
                    datatime = df.format(new Date());
                    if (TextUtils.isEmpty(hdbm)) {
                        showToast("请选择河段");
                        break;
                    }
                    if (TextUtils.isEmpty(eventname)) {
                        showToast("请选择事件类型");
                        break;
                    }
                    if (checkaf1.isChecked() && TextUtils.isEmpty(aflb)) {
                        showToast("请选择暗访问题类别");
                        break;
                    }
                    if (TextUtils.isEmpty(etDz.getText().toString()) || TextUtils.isEmpty(etDzLgtd.getText().toString()) || TextUtils.isEmpty(etDzLttd.getText().toString())) {
                        showToast("请添加地址信息");
                        break;
                    }
                    if (!Const.checkItude(etDzLgtd.getText().toString(), etDzLttd.getText().toString())) {
                        showToast("请输入有效的经纬度");
                        break;
                    }
                    if (files.size() == 0) {
                        showToast("请拍照之后再上传");
                        break;
                    }
                    if (videoPaths.size() > 0) {
                        double druTime = Const.getMediaDur(videoPaths.get(0));
                        if (druTime > 11 * 1000) {
                            showToast("视频需控制在10S内");
                            break;
                        }
                    }
                    if (TextUtils.isEmpty(etDesDx.getEditableText().toString())) {
                        showToast("请填写问题定性描述");
                        break;
                    }
                    if (TextUtils.isEmpty(etDesSyaxLength.getEditableText().toString())) {
                        showToast("请填写问题占用水域岸线长度");
                        break;
                    }
                    if (TextUtils.isEmpty(etDesSyaxArea.getEditableText().toString())) {
                        showToast("请填写问题占用水域岸线面积");
                        break;
                    }
                    // Same large-video handling as the project branch, with "2" in place of "3"
                    // and the violation fields, 暗访 values and chDc1 in the OffLineEvent.
                    if (videoFiles.size() > 0) {
                        LogUtil.printE("videosize", videoFiles.get(0).length() + "***");
                        if (videoFiles.get(0).length() > 5242880L) {
                            DialogUtil.TaskDialog(context, "上报提醒", "视频文件过大，将会在后台上传", "暂不上传", "仍要上传", new ITipDialogListener() {
                                @Override
                                public void confirm(View v) {
                                }

                                @Override
                                public void cancle(View v) {
                                    showToast("后台上传中,请稍后...");
                                    OffLineEvent offLineEvent = new OffLineEvent(tvType1.getText().toString(), checkaf1.isChecked() ? "1" : "0", aflb, TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString()) ? "0" : "1", etBz.getText().toString(),
                                            chDc1.isChecked() ? "1" : "0", check1.isChecked() ? "1" : "0", eventid, "2", imagePaths, videoPaths, audioPaths,
                                            hdbm, hdName, datatime, eventname, eventtype, Const.take6number(etDzLgtd.getText().toString())
                                            , Const.take6number(etDzLttd.getText().toString()), etDz.getText().toString(), riverCode, riverName
                                            , etDesDx.getText().toString(), etDesSyaxLength.getText().toString(), etDesSyaxArea.getText().toString()
                                            , etDesSyaxTj.getText().toString(), city_id, area_id, town_id, vill_id, riverlx);
                                    startSerivce(offLineEvent);
                                    finish();
                                }
                            });
                            break;
                        }
                    }
                    // Violation values go under qslInfo keys. qwzzglid is filled only when the
                    // linked record's sfhf is "0", visit follows checkaf1, and type carries aflb,
                    // which stays empty unless a 暗访 category was picked.
                    myParams.put("userDevBean.deviceid", Const.deviceId);
                    myParams.put("userDevBean.telphone", userid);
                    myParams.put("qslInfo.hhlx", riverlx);
                    myParams.put("qslInfo.rvcd", riverCode);
                    myParams.put("qslInfo.rvnm", riverName);
                    myParams.put("qslInfo.hdbm", hdbm);
                    myParams.put("qslInfo.hdmc", hdName);
                    myParams.put("qslInfo.lgtd", Const.take6number(etDzLgtd.getText().toString()));
                    myParams.put("qslInfo.lttd", Const.take6number(etDzLttd.getText().toString()));
                    myParams.put("qslInfo.addr", etDz.getText().toString());
                    myParams.put("qslInfo.wtlx", eventtype);
                    myParams.put("qslInfo.wtlx_xl", eventname);
                    myParams.put("qslInfo.wttime", datatime);
                    myParams.put("qslInfo.wt_descr", etDesDx.getText().toString());
                    myParams.put("qslInfo.axcd", etDesSyaxLength.getText().toString());
                    myParams.put("qslInfo.axmj", etDesSyaxArea.getText().toString());
                    myParams.put("qslInfo.tj", etDesSyaxTj.getText().toString());
                    myParams.put("qslInfo.tbrdh", USERPHONE);
                    myParams.put("qslInfo.city_id", city_id);
                    myParams.put("qslInfo.area_id", area_id);
                    myParams.put("qslInfo.town_id", town_id);
                    myParams.put("qslInfo.vill_id", vill_id);
                    myParams.put("qslInfo.sfhf", check1.isChecked() ? "1" : "0");
                    myParams.put("qslInfo.qwzzglid", TextUtils.equals("0", eventid_sfhf) ? eventid : "");
                    myParams.put("qslInfo.sfzddc", chDc1.isChecked() ? "1" : "0");
                    myParams.put("qslInfo.bak", etBz.getText().toString());
                    myParams.put("qslInfo.input", TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString()) ? "0" : "1");
                    myParams.put("qslInfo.createuser", username);
                    myParams.put("qslInfo.createUserId", userid);
                    myParams.put("qslInfo.visit", checkaf1.isChecked() ? "1" : "0");
                    myParams.put("qslInfo.type", aflb);

                    toSaveSqLite = true;
                    // A report opened with "xzlb" goes to url_Lb, sets
                    // ClearYsReportActivity.REFRESH and turns the local save off, so a failure
                    // only shows the message; every other violation goes to url with the fallback
                    // on.
                    if (this.getIntent().hasExtra("xzlb")) {
                        toSaveSqLite = false;
                        ClearYsReportActivity.REFRESH = true;
                        ApiService.sendClearMulFileRequest(ApiConfig.BASEURL + url_Lb, "upload", files, videoFiles, audioFiles, myParams, true);
                    } else {
                        toSaveSqLite = true;
                        ApiService.sendClearMulFileRequest(ApiConfig.BASEURL + url, "upload", files, videoFiles, audioFiles, myParams, true);
                    }

                }
                // Reached only when every check passed and no large-video dialog took over; the
                // result handlers hide the dialog again through dismissProgress.
                DialogUtil.showProcessDialog(context);
                break;
            case R.id.tv_type1:
                // Needs a network connection even when a list is cached, then shows the list for
                // the active form: single-level project types for check1 or two-level violation
                // types otherwise.
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                    break;
                }
                if (check1.isChecked()) {
                    showShxmEventType(tvType1);
                } else {
                    showEventType(tvType1);
                }
                break;
            case R.id.tv_lb:
                // Uses the cached Const.shxmLbTypeBean when present; otherwise getShxmLb fetches
                // it and opens the picker itself once the list has entries.
                if (Const.shxmLbTypeBean != null) {
                    showShxmLb(Const.shxmLbTypeBean);
                } else {
                    showProgress();
                    getPresenter().getShxmLb("getShxmLb");
                }
                break;
            case R.id.tv_af:
                // Without a cached list, the fetch only stores the result through setAfEventType;
                // getAfLb does not open the picker, so a second tap is needed.
                if (Const.afEventTypeBean != null) {
                    showAfLb(Const.afEventTypeBean);
                } else {
                    showProgress();
                    getPresenter().getAfLb("getAfLb");
                }
                break;
            case R.id.btn_dz:
                // Opens the map picker with request code 2; onActivityResult reads addr, lat, log
                // and xzqhcode from its result.
                Intent point = new Intent(context, MapPointSelectActivity.class);
                point.putExtra("clear", "clear");
                startActivityForResult(point, 2);
                break;
            case R.id.tv_tip_video:
                DialogUtil.showTipPopWindow(context, "可以上传一段录像描述事件发生的情况", tvTipVideo);
                break;
            case R.id.addVideo:
                // Video picker limited to one item, with selectListVideo pre-selected so a new
                // pick replaces the old one; the result arrives under VIDEO_TYPE.
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(1)
                        .imageSpanCount(4)// 每行显示个数
                        .compress(true)// 是否压缩
                        .selectionMode(2)//多选
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(true)// 是否可预览视频
                        .videoQuality(1)// 视频录制质量 0 or 1
                        .recordVideoSecond(10)// 视频秒数录制
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .sizeMultiplier(0.5f)
                        .selectionMedia(selectListVideo)// 是否传入已选图片
                        .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到下一张)
                        .forResult(VIDEO_TYPE);
                break;
            case R.id.tv_tip_audio:
                DialogUtil.showTipPopWindow(context, "可以上传一段录音描述问题的情况", tvTipAudio);
                break;
            case R.id.pp_iv_abandon_sound:
                abandonSound();
                break;
            case R.id.tv_refresh_event:
                // Refreshes the nearby count for the chosen river with the same
                // "nearevent"/"neareventnoaddress" rule as the river picker;
                // getNearClearRecordList shows the outcome.
                if (TextUtils.isEmpty(riverCode)) {
                    showToast("请选择河湖");
                } else {
                    this.showProgress();
                    if (TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString())) {
                        getPresenter().getNearClearEventrecordList(etDzLttd.getText().toString(), etDzLgtd.getText().toString(), riverCode, "nearevent");
                    } else {
                        getPresenter().getNearClearEventrecordList(etDzLttd.getText().toString(), etDzLgtd.getText().toString(), riverCode, "neareventnoaddress");

                    }
                }
                break;
            case R.id.tv_near_event:
                // Opens the nearby list with request code 10 and the same near/nearnoaddress
                // choice; its result is read in case 10 of onActivityResult.
                Intent intent = new Intent(context, ClearViolationListVpActivity.class);
                intent.putExtra("rvcd", riverCode);
                if (TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString())) {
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
                // Opens the linked record's detail, ClearHfEventDetailActivity when eventid_sfhf
                // is "1" and ClearEventDetailActivity otherwise, passing unbind "1"; it also uses
                // request code 10, so a returned result goes through the same linking code.
                Bundle bundle = new Bundle();
                bundle.putString("id", eventid);
                bundle.putString("unbind", "1");
                if (TextUtils.equals("1", eventid_sfhf)) {//1-合法，0-非法
                    bundle.putString("type", "1");
                } else {
                    bundle.putString("type", "0");
                }
                Intent intent1 = (TextUtils.equals("1", eventid_sfhf)) ? new Intent(context, ClearHfEventDetailActivity.class) : new Intent(context, ClearEventDetailActivity.class);
                intent1.putExtras(bundle);
                startActivityForResult(intent1, 10);
                break;
        }
    }

    /**
     * Drops the recording and brings back the record button; audioFiles is emptied, so the next
     * submit sends no audio file.
     */
    private void abandonSound() {
        audioFilePath = "";
        audioFiles.clear();
        voiceurl = "";
        ppSoundItemView.clearData();
        ppSoundItemView.setVisibility(View.GONE);
        ppIvAbandonSound.setVisibility(View.GONE);
        this.tvAudio.setVisibility(View.VISIBLE);
    }

    /**
     * Dispatches on requestCode alone; resultCode is looked at only inside case 10. Any request
     * code not listed below closes the activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                if (data != null) {
                    String address = data.getStringExtra("addr");
                    // The point goes into both the fields and Const.pro_lttd/pro_lgtd, so right
                    // afterwards they match and the nearby fetch below uses "nearevent". The
                    // address is replaced only when the map returned one.
                    Const.pro_lttd = data.getStringExtra("lat");
                    Const.pro_lgtd = data.getStringExtra("log");
                    etDzLgtd.setText(data.getStringExtra("log"));
                    etDzLttd.setText(data.getStringExtra("lat"));
                    if (!TextUtils.isEmpty(address)) {
                        etDz.setText(address);
                    }
                    // An empty region code, or the literal text "null", clears Const.xzqhcode; any
                    // other value is passed to Const.getCityCode.
                    if (!TextUtils.isEmpty(data.getStringExtra("xzqhcode")) && !TextUtils.equals("null", data.getStringExtra("xzqhcode"))) {
                        Const.getCityCode(context, data.getStringExtra("xzqhcode"));
                    } else {
                        Const.xzqhcode = "";
                    }
                    if (!TextUtils.isEmpty(riverCode)) {
                        tvNearEvent.setText("正在获取附近清违整治问题...");
                        tvNearEvent.setVisibility(View.VISIBLE);
                        if (TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString())) {
                            getPresenter().getNearClearEventrecordList(etDzLttd.getText().toString(), etDzLgtd.getText().toString(), riverCode, "nearevent");
                        } else {
                            getPresenter().getNearClearEventrecordList(etDzLttd.getText().toString(), etDzLgtd.getText().toString(), riverCode, "neareventnoaddress");
                        }
                    }
                }
                break;
            case 10://事件管理
                if (!TextUtils.isEmpty(resultCode + "") && data != null) {
                    // eventid_sfhf is stored before setChecked, so the check listener, which fires
                    // only when the state actually changes, reads the new flag when deciding
                    // tvEventGl. Switching forms this way also clears the picked type.
                    eventid = data.getStringExtra("id");
                    eventid_sfhf = data.getStringExtra("sfhf");
                    if (TextUtils.equals("1", eventid_sfhf)) {
                        if (!check1.isChecked()) {
                            check1.setChecked(true);
                        }
                    } else {

                        if (!check2.isChecked()) {
                            check2.setChecked(true);
                        }
                    }
                    // resultCode 11 carries a violation record's length, area and tj, and 21 a
                    // project's name and category. An empty id clears those fields and hides
                    // tvEventGl; a non-empty one fills them and shows the link.
                    switch (resultCode) {
                        case 11:
                            if (TextUtils.isEmpty(eventid)) {
                                etDesSyaxLength.setHint("请输入");
                                etDesSyaxArea.setHint("请输入");
                                etDesSyaxTj.setHint("请输入");
                                etDesSyaxLength.setText("");
                                etDesSyaxArea.setText("");
                                etDesSyaxTj.setText("");
                                tvEventGl.setVisibility(View.GONE);
                            } else {
                                tvEventGl.setVisibility(View.VISIBLE);
                                etDesSyaxLength.setText(data.getStringExtra("length"));
                                etDesSyaxArea.setText(data.getStringExtra("area"));
                                etDesSyaxTj.setText(data.getStringExtra("tj"));

                            }
                            break;
                        case 21:
                            if (TextUtils.isEmpty(eventid)) {
                                etShxmName.setHint("请输入");
                                etShxmName.setText("");
                                tvLb.setText("点击选择项目类型");
                                xmlb = "";
                                tvEventGl.setVisibility(View.GONE);
                            } else {
                                tvEventGl.setVisibility(View.VISIBLE);
                                etShxmName.setText(data.getStringExtra("strxmmc"));
                                tvLb.setText(data.getStringExtra("strxmlbnm"));
                                xmlb = data.getStringExtra("strxmlb");
                            }
                            break;
                    }
                }
                break;
            // A cancelled picker (data null) leaves the chosen video as it is.
            case VIDEO_TYPE:
                if (data != null) setVideo(data);
                break;
            // setImgs is called even when the picker was cancelled; with null data it only
            // performs the one-time server-image setup.
            case PictureConfig.CHOOSE_REQUEST:
                setImgs(data);
                break;
            // Any other request code ends the screen.
            default:
                finish();
                break;
        }
    }

    /**
     * Rebuilds the photo strip. A non-null result replaces the whole local selection: files,
     * selectList, imagePaths and the thumbnails are cleared and refilled from the picker result in
     * reverse order, so picks [a, b, c] leave files as [c, b, a]. A null result runs the
     * server-image setup once, guarded by initNetImg, and is ignored after that.
     */
    private void setImgs(Intent data) {
        if (data != null) {
            files.clear();
            selectList.clear();
        } else if (initNetImg) {
            return;
        }
        // Server images are loaded by Picasso from their path strings and tagged urlFromNet; a
        // File built from the same string goes into files.
        if (data == null && !initNetImg) {//初始化显示网络图片
            for (int i = netImagePaths.size() - 1; i >= 0; i--) {
                myImgPath = netImagePaths.get(i);
                File file = new File(myImgPath);
                files.add(file);
                ImageView view = new ImageView(myActivity);
                view.setTag(urlFromNet);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                params.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                view.setLayoutParams(params);
                Picasso.get().load(myImgPath).placeholder(R.drawable.noimage_square)
                        .resize(120, 120)
                        .centerCrop()
                        .into(view);
                imgContinter.addView(view);
                String path = myImgPath;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAction(view, path, file, null);
                    }
                });
                // The scroll is posted so it runs after the new thumbnail is laid out, keeping the
                // last added one in view.
                horizontalScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                    }
                });
            }
            initNetImg = true;
        } else {
            if (netImgnum > 0) {//更新已有的网络图片
                if (selectList.size() > 0) {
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
                    for (int i = selectList.size() - 1; i >= 0; i--) {
                        LocalMedia localMedia = selectList.get(i);
                        myImgPath = selectList.get(i).getCompressPath();
                        imagePaths.add(myImgPath);
                        File file = new File(myImgPath);
                        files.add(file);
                        bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                        Bitmap bm = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                        ImageView view = new ImageView(myActivity);
                        view.setTag(urlFromLoc);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                        params.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                        view.setLayoutParams(params);
                        if (bitmap != null) {
                            view.setImageBitmap(bm);
                        }
                        imgContinter.addView(view);
                        String path = myImgPath;
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showAction(view, path, file, localMedia);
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
            } else {//无网络图片，有新增本地图片
                // No server images: the strip and files are emptied and rebuilt from the full
                // picker result.
                if (data != null) {
                    imgContinter.removeAllViews();
                    files.clear();
                    selectList = PictureSelector.obtainMultipleResult(data);
                    imagePaths.clear();
                    for (int i = selectList.size() - 1; i >= 0; i--) {
                        LocalMedia localMedia = selectList.get(i);
                        // getCompressPath is read because the picker was opened with
                        // compress(true).
                        myImgPath = selectList.get(i).getCompressPath();
                        imagePaths.add(myImgPath);
                        File file = new File(myImgPath);
                        LogUtil.printV("imgsize", file.length() + "");
                        files.add(file);
                        bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                        // The thumbnail is a centre square made by
                        // BitmapUtil.centerSquareScaleBitmap with 800. It is set only when
                        // decoding returned a bitmap; otherwise the view stays blank but still
                        // sits in the strip and its file is still sent.
                        Bitmap bm = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                        ImageView view = new ImageView(myActivity);
                        view.setTag(urlFromLoc);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                        params.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                        view.setLayoutParams(params);
                        if (bitmap != null) {
                            view.setImageBitmap(bm);
                        }
                        imgContinter.addView(view);
                        String path = myImgPath;
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showAction(view, path, file, localMedia);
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
        }
        // With no server images, picking 5 photos hides addView; deleting one in showAction shows
        // it again.
        if (selectList.size() == 5 - netImgnum) {
            addView.setVisibility(View.GONE);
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

    }

    /**
     * Offers preview or delete for one thumbnail and picks the data source by the view's tag. The
     * theme is switched before the ActionSheet is constructed.
     */
    private void showAction(ImageView img, String path, File file, LocalMedia localMedia) {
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
                        if (img.getTag().equals(urlFromNet)) {
                            Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", netImagePaths);
                            intent.putExtra("child", netImagePaths.indexOf(path));
                            startActivity(intent);
                        } else if (img.getTag().equals(urlFromLoc)) {
                            List<LocalMedia> selPic = new ArrayList<>();
                            // The preview list is selectList reversed, which matches the order of
                            // files, so files.indexOf(file) points at the same photo: with
                            // selectList [a, b, c], files and selPic are both [c, b, a] and
                            // tapping b opens index 1.
                            for (int i = selectList.size() - 1; i >= 0; i--) {
                                selPic.add(selectList.get(i));
                            }
                            PictureSelector.create(ClearViolationReportActivity.this).externalPicturePreview(files.indexOf(file), selPic);
                        }
                        break;
                    case 1:
                        // Deleting a server image removes only its path and lowers netImgnum,
                        // which raises the picker limit by one. A local photo is removed from
                        // files, imagePaths and selectList, and addView comes back once selectList
                        // is below 5 - netImgnum.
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
     * Main-thread EventBus handler. A single method takes every CommonBean and branches on its
     * runtime type: recorded audio, submission result, submission error, network error, located
     * point and chosen river.
     */
    public void onEventMainThread(CommonBean event) {
        LogUtil.printI("onEventMainThread", "report反馈");

        if (event instanceof MainThreadEvent) {
            // Code 200029 carries the recorder's file path. A duration of 0 or less rejects it.
            // Otherwise it becomes the single audio clip, its duration divided by 1000 with
            // integer truncation (3500 becomes 3), and is shown in ppSoundItemView.
            if (((MainThreadEvent) event).getWhat() == 200029) {
                Object soundPath = ((MainThreadEvent) event).getObj();
                if (soundPath != null && soundPath instanceof String) {
                    String path = (String) soundPath;
                    AudioEntity entity = new AudioEntity();
                    entity.setUrl(path);
                    int duration = AudioPlaybackManager.getDuration(path);
                    if (duration <= 0) {
                        showToast("录音时间太短");
                    } else {
                        entity.setDuration(duration / 1000);
                        ppSoundItemView.setSoundData(entity);
                        ppSoundItemView.setVisibility(View.VISIBLE);
                        ppIvAbandonSound.setVisibility(View.VISIBLE);
                        this.tvAudio.setVisibility(View.GONE);
                        LogUtil.printE("soundpath", "soundPath:" + path);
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
        } else if (event instanceof IsReportClearbean) {
            this.dismissProgress();
            // Status "-1" shows the exit dialog, "1" is success and "0" shows the server's
            // message; any other value only hides the progress dialog.
            if (((IsReportClearbean) event).getStatus().equals("-1")) {
                DialogUtil.showExitDialog(this.context);
            } else if (((IsReportClearbean) event).getStatus().equals("1")) {
                if (!TextUtils.isEmpty(taskid)) {
                    String name = (String) SPUtil.get(context, taskid, "");
                    if (!TextUtils.isEmpty(name) && !name.contains(tvType1.getText().toString())) {
                        name = name + "," + tvType1.getText().toString();
                    } else {
                        name = tvType1.getText().toString();
                    }
                    SPUtil.putAndApply(context, taskid, name);
                }
                // The result dialog is posted 200 ms later. Confirming sets
                // Const.isRefreshMapEvent and three stored refresh flags, then closes this screen.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        IsReportClearbean data = (IsReportClearbean) event;
                        DialogUtil.showNoticeDialog(context, "结果", data.getMessage(),
                                new ITipDialogListener() {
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
            this.dismissProgress();
            String message = ((IsReporClearErrorbean) event).error;
            // When toSaveSqLite is on, the failed form is saved locally and the upload service
            // started before the message appears, and confirming closes the screen. For xzlb
            // reports nothing is saved and the screen stays open.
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
            this.dismissProgress();
            // Same as the error branch above, except that with the local save on the message gets
            // a suffix saying the report was put on the upload list.
            String message = ((NetWorkErrorCommonBean) event).error;
            if (toSaveSqLite) {
                startSerivce();

                message += "已保存至上传列表中";
            }
            DialogUtil.showNoticeDialog(context, "结果", message,
                    new ITipDialogListener() {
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
            // eY is read as longitude and eX as latitude. Const.getCityCode runs even when no
            // point came back. A non-empty longitude fills the fields and Const.pro_lgtd/pro_lttd
            // together, so the point counts as located; the address is replaced only when
            // non-empty. Location is stopped after this event whether or not a point arrived.
            String lgtd = ((locatePointBean) event).eY;
            String lttd = ((locatePointBean) event).eX;
            String address = ((locatePointBean) event).address;
            Const.getCityCode(this.context, ((locatePointBean) event).xzqhcode);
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
            LocationService.stopOutLocation(this.context);
            LogUtil.printI("事件上报", lgtd + "," + lttd + "," + address);
        } else if (event instanceof ClearRiverBean.ListBean) {
            // Choosing a different river section unlinks the record and clears the fields it
            // filled in both forms; picking the same section again keeps them.
            if (!TextUtils.equals(hdbm, ((ClearRiverBean.ListBean) event).hdbm)) {
                eventid = "";
                etDesSyaxLength.setHint("请输入");
                etDesSyaxArea.setHint("请输入");
                etDesSyaxTj.setHint("请输入");
                etDesSyaxLength.setText("");
                etDesSyaxArea.setText("");
                etDesSyaxTj.setText("");
                etShxmName.setHint("请输入");
                etShxmName.setText("");
                tvLb.setText("点击选择项目类型");
                xmlb = "";
                tvEventGl.setVisibility(View.GONE);
            }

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
            // With both coordinates present, the nearby count is requested at once, choosing
            // "nearevent" or "neareventnoaddress" by the located-versus-typed comparison.
            if (!TextUtils.isEmpty(etDzLttd.getText().toString()) && !TextUtils.isEmpty(etDzLgtd.getText().toString())) {
                tvNearEvent.setText("正在获取附近清违整治问题...");
                tvNearEvent.setVisibility(View.VISIBLE);
                if (TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString())) {
                    getPresenter().getNearClearEventrecordList(etDzLttd.getText().toString(), etDzLgtd.getText().toString(), riverCode, "nearevent");
                } else {
                    getPresenter().getNearClearEventrecordList(etDzLttd.getText().toString(), etDzLgtd.getText().toString(), riverCode, "neareventnoaddress");
                }
            }
        }
    }


    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(this.context);

    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    /**
     * Problem-type list from the presenter: "-1" shows the exit dialog, "0" shows the server
     * message, and any other status replaces the cached list through setEventType.
     */
    @Override
    public void getResult(EventlxBean data) {
        this.dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(this.context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(this.context, "出错了", data.message, null);
        } else {
            setEventType(data);
        }
    }

    /**
     * Only hides the progress dialog; the error text is not shown to the user.
     */
    @Override
    public void showError(String error) {
        this.dismissProgress();
    }

    /**
     * Saves the current form to the local database through ApiService: the project record
     * ("hfqwevent") when check1 is on, otherwise the violation record ("qwevent"). Image, video
     * and audio paths are each joined into one string by StringListUtil.
     */
    private void startSerivce() {
        String imgPath = StringListUtil.StringlistToStr(imagePaths);
        String videoPath = StringListUtil.StringlistToStr(videoPaths);
        String audioPath = StringListUtil.StringlistToStr(audioPaths);
        if (check1.isChecked()) {
            ApiService.saveHfClearEventsToDB(tvType1.getText().toString(), TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString()) ? "0" : "1",
                    etBz.getText().toString(), check1.isChecked() ? "1" : "0", eventid, username, USERPHONE, riverlx,
                    hdbm, hdName, riverCode, riverName, datatime, userid, eventtype, Const.take6number(etDzLgtd.getText().toString())
                    , Const.take6number(etDzLttd.getText().toString()), etDz.getText().toString(),
                    xmlb, etShxmName.getText().toString(), city_id, area_id, town_id, vill_id, imgPath, videoPath, audioPath
                    , "hfqwevent");
        } else {
            ApiService.saveClearEventsToDB(tvType1.getText().toString(), checkaf1.isChecked() ? "1" : "0", aflb, TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString()) ? "0" : "1",
                    etBz.getText().toString(), chDc1.isChecked() ? "1" : "0", check1.isChecked() ? "1" : "0", eventid, username, USERPHONE, riverlx,
                    hdbm, hdName, riverCode, riverName, datatime, userid, eventname, eventtype, Const.take6number(etDzLgtd.getText().toString())
                    , Const.take6number(etDzLttd.getText().toString()), etDz.getText().toString(),
                    etDesDx.getText().toString(), etDesSyaxLength.getText().toString(), etDesSyaxArea.getText().toString(),
                    etDesSyaxTj.getText().toString(), city_id, area_id, town_id, vill_id, imgPath, videoPath, audioPath
                    , "qwevent");
        }

        showToast("已保存到数据库");
        // The upload service is started by explicit action and package, and only when
        // UploadService reports that it is not already running.
        if (!UploadService.isServiceRunning(this.getApplicationContext())) {
            Intent i = new Intent();
            i.setAction("com.cylario.uploadservice");
            i.setPackage(this.getPackageName());
            this.startService(i);
        }
    }

    /**
     * Caches the list in Const for later screens and shows linXtx only when data.video is "0".
     */
    private void setEventType(EventlxBean data) {
        Const.clearEventTypeBean = data;

        if (TextUtils.equals("0", data.video)) {
            linXtx.setVisibility(View.VISIBLE);
        } else {
            linXtx.setVisibility(View.GONE);
        }
        wtlxParent = data.listbig;
        wtlxChild.clear();
        // Rebuilds wtlxChild from each parent's child keys, e.g. parents [A{x, y}, B{z}] give [[x,
        // y], [z]]; clearing it first keeps repeated loads from stacking.
        for (int i = 0; i < wtlxParent.size(); i++) {
            ArrayList<String> list = new ArrayList<>();
            for (int j = 0; j < wtlxParent.get(i).children.size(); j++) {
                list.add(wtlxParent.get(i).children.get(j).key);
            }
            wtlxChild.add(list);
        }
    }

    /**
     * 水事项目
     */
    private void setEventType(ShxmlxBean data) {
        // Caches the project types in Const and uses listbig directly as the single-level picker
        // list.
        Const.shxmEventTypeBean = data;
        shxmlxParent = data.listbig;
    }

    /**
     * 暗访
     */
    private void setAfEventType(AflbBean data) {
        // Caches the 暗访 categories in Const; showAfLb reads the cached copy, not aflxParent.
        Const.afEventTypeBean = data;
        aflxParent = data.listbig;
    }

    /**
     * Builds the nearby notice from two counts, each parsed with Integer.valueOf after
     * StringUtil.setNulltoIntstr. With qwzznum "2" and shxmnum "0" only the violation count is
     * named. When both are zero, or the status is not "1", it says nothing was found.
     */
    @Override
    public void getNearClearRecordList(NearClearRecordBean data) {
        this.dismissProgress();
        if (TextUtils.equals("1", data.status)) {
            if (Integer.valueOf(StringUtil.setNulltoIntstr(data.total.qwzznum)) > 0 && Integer.valueOf(StringUtil.setNulltoIntstr(data.total.shxmnum)) > 0) {
                tvNearEvent.setText("附近发现" + data.total.qwzznum + "个清违整治问题，" + data.total.shxmnum + "个合法项目，点击查看");
            } else if (Integer.valueOf(StringUtil.setNulltoIntstr(data.total.qwzznum)) > 0) {
                tvNearEvent.setText("附近发现" + data.total.qwzznum + "个清违整治问题，点击查看");
            } else if (Integer.valueOf(StringUtil.setNulltoIntstr(data.total.shxmnum)) > 0) {
                tvNearEvent.setText("附近发现" + data.total.shxmnum + "个合法项目，点击查看");
            } else
                tvNearEvent.setText("附近未发现任何问题");
        } else {
            tvNearEvent.setText("附近未发现任何问题");
        }
    }

    /**
     * Project-type list from the presenter, with the same status handling as getResult.
     */
    @Override
    public void getShxmLx(ShxmlxBean data) {
        this.dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(this.context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(this.context, "出错了", data.message, null);
        } else {
            setEventType(data);

        }
    }

    /**
     * Caches the category list and opens the picker only when it has entries; an empty list leaves
     * the cache untouched and shows nothing.
     */
    @Override
    public void getShxmLb(ShxmlbBean data) {
        this.dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(this.context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(this.context, "出错了", data.message, null);
        } else {
            if (data.listbig.size() > 0) {
                Const.shxmLbTypeBean = data;
                showShxmLb(data);
            }
        }
    }

    /**
     * Stores a non-empty category list but does not open the picker.
     */
    @Override
    public void getAfLb(AflbBean data) {
        this.dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(this.context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(this.context, "出错了", data.message, null);
        } else {
            if (data.listbig.size() > 0) {
                Const.afEventTypeBean = data;
                setAfEventType(data);
            }
        }
    }

    /**
     * Single-level picker over listbig; the chosen entry's value becomes xmlb, sent as
     * hfShxmBean.xmlb, and its text goes into tvLb.
     */
    void showShxmLb(ShxmlbBean data) {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                xmlb = data.listbig.get(options1).value;
                String tx = data.listbig.get(options1).getPickerViewText();
                tvLb.setText(tx);

            }
        }).setTitleText("问题类型").build();
        pvOptions.setPicker(data.listbig);
        pvOptions.show();
    }

    /**
     * The chosen entry's value becomes aflb, sent as qslInfo.type, and its text goes into tvAf.
     */
    void showAfLb(AflbBean data) {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                aflb = data.listbig.get(options1).value;
                String tx = data.listbig.get(options1).getPickerViewText();
                tvAf.setText(tx);
            }
        }).setTitleText("暗访问题类别").build();
        pvOptions.setPicker(data.listbig);
        pvOptions.show();
    }

    /**
     * Two-level picker over wtlxParent and wtlxChild. options1 picks the parent and option2 its
     * child, and both are read back from wtlxParent, so the two lists must match. With no types
     * loaded it asks the presenter again and tells the user to try later.
     */
    private void showEventType(final TextView tv) {

        if (wtlxParent.size() > 0) {
            //条件选择器
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    eventNameStr = wtlxParent.get(options1).children.get(option2).key;
                    eventtype = wtlxParent.get(options1).value;
                    eventname = wtlxParent.get(options1).children.get(option2).value;
                    String tx = wtlxParent.get(options1).getPickerViewText() + "-" + wtlxParent.get(options1).children.get(option2).key;
                    tv.setText(tx);
                }
            }).setTitleText("问题类型").build();


            pvOptions.setPicker(wtlxParent, wtlxChild);
            pvOptions.show();

        } else {
            getPresenter().getEventLx(Const.deviceId, Const.userBean.telphone, "eventlx");
            showToast("无事件类型,请稍后再试");
        }
    }

    /**
     * Project types are single-level, so only eventtype is set; eventname stays empty, which the
     * project branch of zxcl does not check.
     */
    private void showShxmEventType(final TextView tv) {
        if (shxmlxParent.size() > 0) {
            //条件选择器
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    eventtype = shxmlxParent.get(options1).value;
                    String tx = shxmlxParent.get(options1).getPickerViewText();
                    tv.setText(tx);
                }
            }).setTitleText("问题类型").build();
            pvOptions.setPicker(shxmlxParent);
            pvOptions.show();
        } else {
            getPresenter().getShxmLx("eventlx");
            showToast("无事件类型,请稍后再试");
        }

    }


    /**
     * With a picker result, the video is replaced: files, paths and thumbnails are cleared and
     * rebuilt through createThumbsss, and addVideo hides once one video is chosen.
     */
    private void setVideo(Intent data) {
        if (data == null) {
            videoFiles.clear();
            videoPaths.clear();
            videourl = "";
            videoContinter.removeAllViews();
            for (int i = netVideoPaths.size() - 1; i >= 0; i--) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_report_video, null);
                ImageView ivVideo = (ImageView) view.findViewById(R.id.iv_video);
                TextView view1 = (TextView) view.findViewById(R.id.tv_progress);
                final FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fra_video);
                Picasso.get().load(netVideoSltPaths.get(0))
                        .resize(DipPixUtil.dip2px(context, 60), DipPixUtil.dip2px(context, 60))
                        .centerCrop()
                        .into(ivVideo);
                videoContinter.addView(view);
                int finalI = i;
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
                LocalMedia localMedia = selectListVideo.get(i);
                String path = selectListVideo.get(i).getPath();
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
     * Adds the video file to videoFiles and a thumbnail from ThumbnailUtils.createVideoThumbnail
     * with MINI_KIND, squared to 200 by BitmapUtil; tapping it opens showVideoAction as a local
     * video.
     */
    private void createThumbsss(final String path, final LocalMedia localMedia) {
        final File file = new File(path);
        LogUtil.printE("videosize", file.length() + "");
        videoFiles.add(file);
        View view = LayoutInflater.from(context).inflate(R.layout.item_report_video, null);
        ImageView ivVideo = (ImageView) view.findViewById(R.id.iv_video);
        TextView view1 = (TextView) view.findViewById(R.id.tv_progress);
        final FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fra_video);
        Bitmap bitShows = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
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
     * Preview opens PictureVideoPlayActivity with the path under "video_path". Delete empties the
     * whole container, which holds at most the one video. For a local video it also clears
     * videoFiles, videoPaths and its selectListVideo entry, so addVideo returns; isOpera marks a
     * server video, for which only the views and videourl are reset.
     */
    private void showVideoAction(final LinearLayout linContain, final FrameLayout frameLayout, final String path, final LocalMedia localMedia, final File file, final boolean isOpera) {
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");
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


    /**
     * Pauses MediaManager playback while the screen is hidden; onResume resumes it.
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
        // Hides the cover shown when the recorder was opened from tv_audio.
        vwCover.setVisibility(View.GONE);
    }

    /**
     * Stops location updates in case no fix arrived, releases MediaManager and unregisters the
     * EventBus subscriber registered in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocationService.stopOutLocation(context);
        MediaManager.release();
        cancelEventBus(this);
    }
}
