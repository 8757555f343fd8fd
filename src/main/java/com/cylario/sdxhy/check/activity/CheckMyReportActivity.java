/*
 * Drives one self-check report form: it either opens empty to file a new report or, when the
 * intent carries a "data" record, pre-fills the form so that record can be confirmed and
 * resubmitted. It collects a river reach, a two-level problem type, an address with coordinates,
 * up to five photos, one video and the text fields. It then validates them in a fixed order and
 * hands everything to the presenter's sub call. Server replies come back through the
 * ICheckReportView callbacks. Location fixes and river picks arrive as event-bus events. The
 * static Const.pro_lgtd/pro_lttd pair records the last located or map-picked coordinates, and
 * comparing the text fields against it tells whether the user typed the position by hand.
 */
package com.cylario.sdxhy.check.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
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
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.bean.CommonBean;
import com.cylario.sdxhy.bean.locatePointBean;
import com.cylario.sdxhy.check.i.ICheckReportView;
import com.cylario.sdxhy.check.presenter.CheckReportPresent;
import com.cylario.sdxhy.check.vo.CheckMyDetail;
import com.cylario.sdxhy.check.vo.DateBean;
import com.cylario.sdxhy.check.vo.SubmitResult;
import com.cylario.sdxhy.listener.IDatePickListener;
import com.cylario.sdxhy.listener.ITipDialogListener;
import com.cylario.sdxhy.service.LocationService;
import com.cylario.sdxhy.util.BitmapUtil;
import com.cylario.sdxhy.util.DateUtil;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.DipPixUtil;
import com.cylario.sdxhy.util.LogUtil;
import com.cylario.sdxhy.util.MediaManager;
import com.cylario.sdxhy.util.NetStateUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.widget.ActionSheet;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.activity.MapPointSelectActivity;
import com.cylario.sdxhy.works.activity.RiverSelectListActivity;
import com.cylario.sdxhy.works.activity.RiverSelect_old_ListActivity;
import com.cylario.sdxhy.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdxhy.works.audio.AudioRecordJumpUtil;
import com.cylario.sdxhy.works.audio.view.CommonSoundItemView;
import com.cylario.sdxhy.works.vo.AflbBean;
import com.cylario.sdxhy.works.vo.ClearRiverBean;
import com.cylario.sdxhy.works.vo.EventlxBean;
import com.cylario.sdxhy.works.vo.NearClearRecordBean;
import com.cylario.sdxhy.works.vo.ShxmlbBean;
import com.cylario.sdxhy.works.vo.ShxmlxBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import nucleus.factory.RequiresPresenter;

/**
 * The presenter is attached through the nucleus annotation, so getPresenter() is ready by the time
 * initData runs inside onCreate. Every network request goes through it, and its answers return via
 * the overridden view methods below.
 */
@RequiresPresenter(CheckReportPresent.class)
public class CheckMyReportActivity extends BasePresentActivity<CheckReportPresent> implements ICheckReportView {

    private Context context;
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
    /**
     * The comparator is plain String.compareTo, so this map keeps its keys in ascending lexical
     * order, e.g. "addr" before "bak" before "zrr".
     */
    public Map<String, String> myParams = new TreeMap<>((first, second) -> first.compareTo(second));
    /**
     * Photo files shown in the thumbnail strip, kept in the same order as the views in
     * imgContinter. A non-empty list is required before submission, and the whole list is
     * uploaded.
     */
    List<File> files = new ArrayList<>();
    private ArrayList<String> imagePaths = new ArrayList<>();

    /**
     * Marker put as the view tag on a thumbnail of a server-side image. showAction checks the tag
     * to choose between preview and delete behaviour.
     */
    private String urlFromNet = "FROMNET";
    /**
     * Marker put as the view tag on a thumbnail of a locally picked image, the counterpart of
     * urlFromNet.
     */
    private String urlFromLoc = "FROMLOC";
    private String photourl = "";
    private String videourl = "";
    private String voiceurl = "";

    private Bitmap bitmap;

    /**
     * Request tag passed as the last argument of the presenter's sub call. setReport sets it to
     * the same value again.
     */
    private String tag = "zcxz";

    private String eventid = "";
    private String eventid_sfhf = "";
    private String url = "QwzzApp-saveQwzz.do";
    private String datatime = "";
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
     * Set once setImgs has laid out the server images, so a later cancelled picker result does not
     * add them a second time.
     */
    private boolean initNetImg = false;
    private boolean toSaveSqLite = true;
    private ArrayList<ClearRiverBean.ListBean> xhy1Items = new ArrayList<>();
    private ArrayList<EventlxBean.ListbigBean> wtlxParent = new ArrayList<>();
    private ArrayList<ArrayList<String>> wtlxChild = new ArrayList<>();
    private String eventNameStr = "";
    private String myImgPath;
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> selectListVideo = new ArrayList<>();
    /**
     * Number of server-side images already attached. The picker limit is 5 minus this, e.g. 2
     * existing images leave room for 3 new picks. Deleting a server thumbnail lowers it by one.
     */
    private int netImgnum = 0;
    private ArrayList<String> netImagePaths = new ArrayList<>();
    private ArrayList<String> videoPaths = new ArrayList<>();
    private List<File> videoFiles = new ArrayList<>();
    private ArrayList<String> netVideoPaths = new ArrayList<>();
    private ArrayList<String> netVideoSltPaths = new ArrayList<>();
    private String videoId = "";
    private ArrayList<String> audioPaths = new ArrayList<>();
    private List<File> audioFiles = new ArrayList<>();
    private String voiceId = "";
    private String userid = "";
    private String username = "";
    private String USERPHONE = "";
    private String xzcj = "";
    /**
     * Exactly one of the two checkboxes below is meant to be checked; initAction wires them so
     * each mirrors the other.
     */
    private boolean operate = false;
    private Activity myActivity;
    private String leavel;
    String tabtype = "";
    String oldid = "";

    @BindView(R.id.xheader)
    XHeader xheader;

    @BindView(R.id.lin_contain)
    LinearLayout linContain;
    @BindView(R.id.tv_hlmc)
    TextView tvHlmc;

    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.tv_zgqx)
    TextView tvZgqx;
    @BindView(R.id.et_dz)
    EditText etDz;
    @BindView(R.id.et_dz_lgtd)
    EditText etDzLgtd;
    @BindView(R.id.et_dz_lttd)
    EditText etDzLttd;
    @BindView(R.id.btn_dz)
    TextView btnDz;
    @BindView(R.id.et_des_dx)
    EditText etDesDx;
    @BindView(R.id.et_des_syax_area)
    EditText etDesSyaxArea;
    @BindView(R.id.et_des_syax_length)
    EditText etDesSyaxLength;
    @BindView(R.id.et_des_syax_tj)
    EditText etDesSyaxTj;
    @BindView(R.id.addView)
    ImageView addView;
    @BindView(R.id.tv_pic_tab)
    TextView tvPicTab;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;

    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.zxcl)
    TextView zxcl;
    @BindView(R.id.vw_cover)
    View vwCover;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.hl_type)
    LinearLayout hlType;
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.lin_address_jwd)
    LinearLayout linAddressJwd;
    @BindView(R.id.event_type)
    LinearLayout eventType;
    @BindView(R.id.event_dz)
    LinearLayout eventDz;
    @BindView(R.id.tv_optional)
    TextView tvOptional;
    @BindView(R.id.lin_optional)
    LinearLayout linOptional;
    @BindView(R.id.tv_tip_video)
    TextView tvTipVideo;
    public static final int VIDEO_TYPE = 102;
    @BindView(R.id.addVideo)
    ImageView addVideo;
    @BindView(R.id.horizontalScrollView_video)
    HorizontalScrollView horizontalScrollViewVideo;
    @BindView(R.id.video_continter)
    LinearLayout videoContinter;
    @BindView(R.id.tv_tip_audio)
    TextView tvTipAudio;
    @BindView(R.id.tv_audio)
    TextView tvAudio;
    @BindView(R.id.pp_sound_item_view)
    CommonSoundItemView ppSoundItemView;
    @BindView(R.id.pp_iv_abandon_sound)
    ImageView ppIvAbandonSound;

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

    @BindView(R.id.lin_xtx)
    LinearLayout linXtx;

    @BindView(R.id.ch_dc1)
    CheckBox chDc1;
    @BindView(R.id.ch_dc2)
    CheckBox chDc2;
    @BindView(R.id.et_des_zrr)
    EditText etDesZrr;
    @BindView(R.id.vw_sfaf)
    View vwSfaf;
    @BindView(R.id.lin_bhf)
    LinearLayout linBhf;

    private String audioFilePath;
    private AnimationDrawable animationDrawable;

    /**
     * Default deadline returned by the getDate request. It is handed to the date picker as its
     * initial or limiting value and stays empty until getDateResult receives status "1".
     */
    private String zczgqx = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding must come before initView/initData because both touch the @BindView fields. The
        // event bus is registered before setReport starts location, so the resulting
        // locatePointBean cannot be missed.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_report_dialog);
        ButterKnife.bind(this);
        context = this;
        myActivity = this;
        registerEventBus(this);
        initView();
        initData();
        initAction();
    }

    private void initAction() {
        // Unchecking one box checks the other, and checking one unchecks the other. A nested
        // callback stops at once because setChecked only fires the listener when the state
        // actually changes, so exactly one box ends up checked.
        chDc1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chDc2.setChecked(false);
                } else {
                    chDc2.setChecked(true);
                }
            }
        });
        chDc2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chDc1.setChecked(false);
                } else {
                    chDc1.setChecked(true);

                }
            }
        });
    }


    /**
     * Hides the keyboard on entry and shows the submit button. Its VISIBLE on linXtx is overridden
     * right after by initData, and later by setEventType, which decides that section from the
     * server's video flag.
     */
    private void initView() {
        linXtx.setVisibility(View.VISIBLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        zxcl.setVisibility(View.VISIBLE);
    }

    /**
     * The user id, name, phone and level come from shared preferences, defaulting to "" when
     * absent. The xzcj level later decides which river-selection screen tv_hlmc opens.
     */
    private void initData() {
        linXtx.setVisibility(View.GONE);
        userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
        username = (String) SPUtil.get(MyApplication.get(), "username", "");
        USERPHONE = (String) SPUtil.get(MyApplication.get(), "USERPHONE", "");
        xzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // Clearing the shared coordinates keeps values from an earlier screen from matching what
        // is typed here. Such a match would make the submit flag report the position as located
        // rather than hand-entered.
        Const.pro_lgtd = "";
        Const.pro_lttd = "";
        Const.setEditTextInhibitInputSpeChat(etDz);
        hlType.setVisibility(View.VISIBLE);

        // With a "data" extra the screen confirms an existing record. The river name is made
        // non-clickable so the reach stays fixed; otherwise setReport prepares a blank new report.
        if (getIntent().hasExtra("data")) {
            //是自查列表
            xheader.setTitle("自查确认");
            tvHlmc.setClickable(false);
            tvHlmc.setEnabled(false);
            setDrawableLeft(tvHlmc, R.drawable.tran);
            CheckMyDetail data = (CheckMyDetail) getIntent().getSerializableExtra("data");
            setBasicData(data);
        } else {
            setReport();
        }
    }

    private void setBasicData(CheckMyDetail data) {
        // Type "1" or "2" reads the qwzzbean part of the record, while type "3" reads bean, which
        // uses different field names for the same form slots. Any other type leaves the form empty
        // and tabtype "". Every value passes through StringUtil.setNulltonullstr before display.
        if (TextUtils.equals("1", getIntent().getStringExtra("type")) || TextUtils.equals("2", getIntent().getStringExtra("type"))) {
            tabtype = getIntent().getStringExtra("type");
            oldid = StringUtil.setNulltonullstr(data.qwzzbean.id);
            tvType1.setText(StringUtil.setNulltonullstr(data.qwzzbean.wtlxnm) + "-" + StringUtil.setNulltonullstr(data.qwzzbean.wtlx_xlnm));
            tvHlmc.setText(StringUtil.setNulltonullstr(data.qwzzbean.rvnm) + "(" + StringUtil.setNulltonullstr(data.qwzzbean.hdmc) + ")");
            etDz.setText(StringUtil.setNulltonullstr(data.qwzzbean.addr));
            etDzLgtd.setText(StringUtil.setNulltonullstr(data.qwzzbean.lgtd));
            etDzLttd.setText(StringUtil.setNulltonullstr(data.qwzzbean.lttd));
            etDesDx.setText(StringUtil.setNulltonullstr(data.qwzzbean.wt_descr));
            etDesSyaxArea.setText(StringUtil.setNulltonullstr(data.qwzzbean.axmj));
            etDesSyaxLength.setText(StringUtil.setNulltonullstr(data.qwzzbean.axcd));
            etDesSyaxTj.setText(StringUtil.setNulltonullstr(data.qwzzbean.tj));
            etBz.setText(StringUtil.setNulltonullstr(data.qwzzbean.bak));
            // Only an explicit "1" changes the checkboxes; any other value keeps whatever state
            // the layout gave them.
            if (TextUtils.equals("1", StringUtil.setNulltonullstr(data.qwzzbean.sfzddc))) {
                chDc1.setChecked(true);
                chDc2.setChecked(false);
            }
            // The record's coordinates also become the shared pair. Unless the user edits them,
            // the submit flag is "0", as for located coordinates.
            Const.pro_lgtd = StringUtil.setNulltonullstr(data.qwzzbean.lgtd);
            Const.pro_lttd = StringUtil.setNulltonullstr(data.qwzzbean.lttd);
            riverlx = StringUtil.setNulltonullstr(data.qwzzbean.hhlx);
            riverName = StringUtil.setNulltonullstr(data.qwzzbean.rvnm);
            riverCode = StringUtil.setNulltonullstr(data.qwzzbean.rvcd);
            hdbm = StringUtil.setNulltonullstr(data.qwzzbean.hdbm);
            eventtype = StringUtil.setNulltonullstr(data.qwzzbean.wtlx);
            eventname = StringUtil.setNulltonullstr(data.qwzzbean.wtlx_xl);
            city_id = StringUtil.setNulltonullstr(data.qwzzbean.city_id);
            area_id = StringUtil.setNulltonullstr(data.qwzzbean.area_id);
            town_id = StringUtil.setNulltonullstr(data.qwzzbean.town_id);
            vill_id = StringUtil.setNulltonullstr(data.qwzzbean.vill_id);

        } else if (TextUtils.equals("3", getIntent().getStringExtra("type"))) {
            // The record id sent back as oldid, together with tabtype, lets the server tie this
            // submission to the record being confirmed.
            tabtype = "3";
            oldid = StringUtil.setNulltonullstr(data.bean.id);
            tvType1.setText(StringUtil.setNulltonullstr(data.bean.wtlx_dl) + "-" + StringUtil.setNulltonullstr(data.bean.wtlx_xl));
            if (TextUtils.isEmpty(StringUtil.setNulltonullstr(data.bean.hdmc))) {
                tvHlmc.setText(StringUtil.setNulltonullstr(data.bean.rvnm));
            } else {
                tvHlmc.setText(StringUtil.setNulltonullstr(data.bean.rvnm) + "(" + StringUtil.setNulltonullstr(data.bean.hdmc) + ")");
            }
            etDz.setText(StringUtil.setNulltonullstr(data.bean.wt_addr));
            etDzLgtd.setText(StringUtil.setNulltonullstr(data.bean.lgtd));
            etDzLttd.setText(StringUtil.setNulltonullstr(data.bean.lttd));
            etDesDx.setText(StringUtil.setNulltonullstr(data.bean.wt_desc));
            etDesSyaxArea.setText(StringUtil.setNulltonullstr(data.bean.zyax_area));
            etDesSyaxLength.setText(StringUtil.setNulltonullstr(data.bean.zyax_leg));
            etDesSyaxTj.setText(StringUtil.setNulltonullstr(data.bean.tj));
            etBz.setText(StringUtil.setNulltonullstr(data.bean.bak));
            Const.pro_lgtd = StringUtil.setNulltonullstr(data.bean.lgtd);
            Const.pro_lttd = StringUtil.setNulltonullstr(data.bean.lttd);
            riverlx = StringUtil.setNulltonullstr(data.bean.hhlx);
            riverName = StringUtil.setNulltonullstr(data.bean.rvnm);
            riverCode = StringUtil.setNulltonullstr(data.bean.rvcd);
            hdbm = StringUtil.setNulltonullstr(data.bean.hdbm);
            eventtype = StringUtil.setNulltonullstr(data.bean.wtlx_dlValue);
            eventname = StringUtil.setNulltonullstr(data.bean.wtlx_xlValue);
            city_id = StringUtil.setNulltonullstr(data.bean.city_id);
            area_id = StringUtil.setNulltonullstr(data.bean.area_id);
            town_id = StringUtil.setNulltonullstr(data.bean.town_id);
            vill_id = StringUtil.setNulltonullstr(data.bean.vill_id);
        }
    }


    /**
     * Loads the drawable and sets its bounds but never attaches it. The final call removes every
     * compound drawable on all four sides of the view, so the net effect is a bare TextView.
     */
    private void setDrawableLeft(TextView attention, int drawableId) {
        Drawable drawable = getResources().getDrawable(drawableId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        attention.setCompoundDrawables(null, null, null, null);
    }

    /**
     * New-report mode hides the five "can edit" hints and starts three things: loading the
     * problem-type list, a delayed deadline request and a one-shot location fix.
     */
    private void setReport() {
        xheader.setTitle("自查新增");
        tag = "zcxz";
        canEditTip1.setVisibility(View.GONE);
        canEditTip2.setVisibility(View.GONE);
        canEditTip3.setVisibility(View.GONE);
        canEditTipvideo.setVisibility(View.GONE);
        canEditTipvoice.setVisibility(View.GONE);
        // A cached type list is reused at once through setEventType. When its status is not "1" a
        // fresh request is also sent, and its getResult callback overwrites the cache and the
        // picker data.
        if (Const.clearEventTypeBean == null) {
            //去获取事件列表
            showProgress();
            getPresenter().getEventLx(Const.deviceId, Const.userBean.telphone, "eventlx");
        } else {
            if (!Const.clearEventTypeBean.status.equals("1")) {
                showProgress();
                getPresenter().getEventLx(Const.deviceId, Const.userBean.telphone, "eventlx");
            }
            setEventType(Const.clearEventTypeBean);
        }

        // The deadline request is posted one second later on the main thread, separate from the
        // type request. Its answer lands in getDateResult and only fills zczgqx.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                getPresenter().getDate("getDate");
            }
        }, 1000);
        // The location result comes back on the event bus as a locatePointBean. onEventMainThread
        // then stops the service after the first event.
        LocationService.startOutLocation(context);
    }

    @OnClick({R.id.zxcl, R.id.tv_zgqx, R.id.btn_dz, R.id.tv_hlmc, R.id.tv_type1, R.id.addView, R.id.tv_tip, R.id.tv_optional, R.id.tv_tip_video, R.id.addVideo, R.id.tv_tip_audio, R.id.tv_audio, R.id.pp_iv_abandon_sound})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_audio:
                //录音
                vwCover.setVisibility(View.VISIBLE);
                AudioRecordJumpUtil.startRecordAudio(context);
                break;
            case R.id.addView:
                //图片选择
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
                        .recordVideoSecond(10)
                        .sizeMultiplier(0.5f)
                        .selectionMedia(selectList)
                        .previewEggs(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tv_hlmc:
                // Levels "1" to "3" use the coordinate-based river list and need both coordinate
                // fields filled. Any other level, including "", goes to the older list with no
                // extras.
                if (TextUtils.equals("1", xzcj) || TextUtils.equals("2", xzcj) || TextUtils.equals("3", xzcj)) {
                    if (!TextUtils.isEmpty(etDzLttd.getText().toString()) && !TextUtils.isEmpty(etDzLgtd.getText().toString())) {
                        Intent intente = new Intent(context, RiverSelectListActivity.class);
                        intente.putExtra("xzqhcode", Const.xzqhcode);
                        // The coordinates count as located only when both fields still equal the
                        // shared pair, which is set by a location fix, a map pick or a loaded
                        // record. Then the list is opened with type "near"; after a manual edit it
                        // gets "nearnoaddress".
                        if (TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString())) {
                            //重新获取到的位置，来源自定位
                            intente.putExtra("lttd", etDzLttd.getText().toString());
                            intente.putExtra("lgtd", etDzLgtd.getText().toString());
                            intente.putExtra("type", "near");
                        } else {
                            //用户手动输入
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
                //图片录入提示
                DialogUtil.showTipPopWindow(context, "请对准事件发生的地点拍照或在相册\n选择已拍好的照片", tvTip);
                break;
            case R.id.zxcl:
                //提交事件

                if (TextUtils.isEmpty(hdbm)) {
                    showToast("请选择河段");
                    return;
                }

                if (TextUtils.isEmpty(eventtype)) {
                    showToast("请选择问题类型");
                    return;
                }

                if (files.size() == 0) {
                    showToast("请选择照片");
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

                if (TextUtils.isEmpty(etDesDx.getEditableText().toString())) {
                    showToast("请填写问题描述");
                    return;
                }

                if (TextUtils.isEmpty(tvZgqx.getText().toString())) {
                    showToast("请选择自查整改日期");
                    return;
                }

                if (TextUtils.isEmpty(etDesZrr.getText().toString())) {
                    showToast("请填写责任人");
                    return;
                }
                if (TextUtils.isEmpty(etDesSyaxArea.getText().toString())) {
                    showToast("请填写占用水域岸线面积");
                    return;
                }
                if (TextUtils.isEmpty(etDesSyaxLength.getText().toString())) {
                    showToast("请填写占用水域岸线长度");
                    return;
                }

                // The video goes up with the photos: the upload sends every file in one part.
                List<File> upload = new ArrayList<>(files);
                upload.addAll(videoFiles);
                showProgress();
                // Both coordinates pass through Const.take6number before sending. The flag after
                // oldid is "0" when both fields still equal the shared located pair and "1"
                // otherwise. For example, a fix of 120.123456 left untouched gives "0", and
                // editing it to 120.2 gives "1".
                getPresenter().sub(
                        etDesZrr.getText().toString(),
                        tvZgqx.getText().toString(),
                        riverlx,
                        riverName,
                        riverCode,
                        hdbm,
                        eventtype,
                        eventname,
                        etDz.getText().toString(),
                        Const.take6number(etDzLgtd.getText().toString()),
                        Const.take6number(etDzLttd.getText().toString()),
                        etDesDx.getText().toString(),
                        etDesSyaxArea.getText().toString(),
                        etDesSyaxLength.getText().toString(),
                        etDesSyaxTj.getText().toString(),
                        "",
                        etBz.getText().toString(),
                        city_id,
                        area_id,
                        town_id,
                        vill_id,
                        tabtype,
                        oldid,
                        TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString()) ? "0" : "1",
                        upload, "", "", tag);

                break;
            case R.id.tv_zgqx:
                //自查日期
                DateUtil.selectDeadTime(context, tvZgqx, new IDatePickListener() {
                    @Override
                    public void pickDate(String str) {
                        tvZgqx.setText(str);
                    }
                }, zczgqx);
                break;
            case R.id.tv_type1:
                //事件类型选择
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                } else {
                    //修改问题类型入口
                    showEventType(tvType1);
                }
                break;
            case R.id.btn_dz:
                //加载地图选点
                Intent point = new Intent(context, MapPointSelectActivity.class);
                point.putExtra("clear", "clear");
                point.putExtra("checkType", "1");
                startActivityForResult(point, 2);
                break;
            case R.id.tv_optional:
                // The button text doubles as the state: "展开" means the optional block is
                // collapsed. The scroll is posted so it runs after the newly visible block has
                // been laid out and the bottom includes it.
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
            case R.id.tv_tip_video:
                //视频提示
                DialogUtil.showTipPopWindow(context, "可以上传一段录像描述事件发生的情况", tvTipVideo);
                break;
            case R.id.addVideo:
                //视频录制
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(1)
                        .imageSpanCount(4)
                        .compress(true)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .previewVideo(true)
                        .videoQuality(1)
                        .recordVideoSecond(10)
                        .enablePreviewAudio(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .sizeMultiplier(0.5f)
                        .selectionMedia(selectListVideo)
                        .previewEggs(true)
                        .forResult(VIDEO_TYPE);//结果回调onActivityResult code
                break;
            case R.id.tv_tip_audio:
                //录音提示
                DialogUtil.showTipPopWindow(context, "可以上传一段录音描述问题的情况", tvTipAudio);
                break;
            case R.id.pp_iv_abandon_sound:
                abandonSound();
                break;
        }
    }


    /**
     * Resets every piece of recorded-audio state and swaps the sound item and its discard icon
     * back for the record button.
     */
    private void abandonSound() {
        audioFilePath = "";
        audioFiles.clear();
        voiceurl = "";
        ppSoundItemView.clearData();
        ppSoundItemView.setVisibility(View.GONE);
        ppIvAbandonSound.setVisibility(View.GONE);
        tvAudio.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code other than the map pick, the image picker and the video picker finishes
        // this activity.
        switch (requestCode) {
            case 2:
                if (data != null) {
                    String address = data.getStringExtra("addr");
                    // The shared pair is set to exactly the values written into the fields, so a
                    // map pick counts as located ("0") at submit time until the user edits a
                    // coordinate.
                    Const.pro_lttd = data.getStringExtra("lat");
                    Const.pro_lgtd = data.getStringExtra("log");
                    etDzLgtd.setText(data.getStringExtra("log"));
                    etDzLttd.setText(data.getStringExtra("lat"));

                    // An empty address from the map keeps whatever address the user already had.
                    if (!TextUtils.isEmpty(address)) {
                        etDz.setText(address);
                    }

                    // A missing code or the literal text "null" clears Const.xzqhcode. That
                    // empties the "xzqhcode" extra later sent to the river list.
                    if (TextUtils.isEmpty(data.getStringExtra("xzqhcode")) || TextUtils.equals("null", data.getStringExtra("xzqhcode"))) {
                        Const.xzqhcode = "";
                    } else {
                        Const.getCityCode(context, data.getStringExtra("xzqhcode"));
                    }
                }
                break;
            case PictureConfig.CHOOSE_REQUEST:
                setImgs(data);
                break;
            case VIDEO_TYPE:
                setVideo(data);
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * Called with the picker result, or with null when the picker was cancelled. A non-null result
     * replaces the whole local selection, so files and selectList are emptied first.
     */
    private void setImgs(Intent data) {
        if (data != null) {
            files.clear();
            selectList.clear();
        }

        // The first null call lays out the server images, newest index first, each tagged
        // urlFromNet. initNetImg then stops a later cancelled pick from repeating this.
        if (data == null && !initNetImg) {
            for (int k = netImagePaths.size() - 1; k >= 0; k--) {
                myImgPath = netImagePaths.get(k);
                File file = new File(myImgPath);
                files.add(file);
                ImageView view = new ImageView(myActivity);
                view.setTag(urlFromNet);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                params.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                view.setLayoutParams(params);
                Picasso.get().load(myImgPath).placeholder(R.drawable.noimage_square).resize(120, 120).centerCrop().into(view);
                imgContinter.addView(view);
                final String path = myImgPath;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAction(view, path, file, null);
                    }
                });

                horizontalScrollView.post(new Runnable() {
                    public void run() {
                        horizontalScrollView.fullScroll(ScrollView.FOCUS_RIGHT);
                    }
                });
            }
            initNetImg = true;
        } else {
            // With server images present, local thumbnails sit after them in the strip. Indexes
            // from netImgnum up to netImgnum + selectList.size() - 1 are removed from both the
            // view container and files, so the two stay aligned.
            if (netImgnum > 0) {
                if (selectList.size() > 0) {
                    for (int k = netImgnum + selectList.size() - 1; k > netImgnum - 1; k--) {
                        if (k >= netImgnum) {
                            imgContinter.removeViewAt(k);
                            files.remove(k);
                        }
                    }
                }

                if (data != null) {
                    selectList = PictureSelector.obtainMultipleResult(data);
                    imagePaths.clear();

                    // The list is walked from its end, so files and the strip hold the picks in
                    // reverse. For example, picks [A, B, C] give files [C, B, A]. The compressed
                    // path is used, matching compress(true) in the picker call.
                    for (int k = selectList.size() - 1; k >= 0; k--) {
                        LocalMedia localMedia = selectList.get(k);
                        myImgPath = selectList.get(k).getCompressPath();
                        imagePaths.add(myImgPath);
                        File file = new File(myImgPath);
                        files.add(file);
                        bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                        // The picked image is square-cropped and scaled with 800 as the size
                        // argument. It is shown only when the raw bitmap decoded; otherwise the
                        // thumbnail stays blank but the file is still uploaded.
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
                        final String path = myImgPath;
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showAction(view, path, file, localMedia);
                            }
                        });
                        // Posted so the strip scrolls to its right end after the new thumbnail has
                        // been laid out.
                        horizontalScrollView.post(new Runnable() {
                            public void run() {
                                horizontalScrollView.fullScroll(ScrollView.FOCUS_RIGHT);
                            }
                        });
                    }
                }
            } else if (data != null) {
                // With no server images the strip is rebuilt from scratch. All views and files are
                // dropped before the new picks are added in reverse order.
                imgContinter.removeAllViews();
                files.clear();
                selectList = PictureSelector.obtainMultipleResult(data);
                imagePaths.clear();

                for (int i = selectList.size() - 1; i >= 0; i--) {
                    LocalMedia localMedia = selectList.get(i);
                    myImgPath = selectList.get(i).getCompressPath();
                    imagePaths.add(myImgPath);
                    File file = new File(myImgPath);
                    LogUtil.printV("imgsize", file.length() + "");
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
                    final String path = myImgPath;
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showAction(view, path, file, localMedia);
                        }
                    });
                    horizontalScrollView.post(new Runnable() {
                        public void run() {
                            horizontalScrollView.fullScroll(ScrollView.FOCUS_RIGHT);
                        }
                    });
                }
            }
        }
        // The add button hides once the picks fill the remaining slots, e.g. 5 picks with no
        // server images. showAction shows it again after a delete.
        if (selectList.size() == 5 - netImgnum) {
            addView.setVisibility(View.GONE);
        }

        // photourl is rebuilt as a comma-joined list of the server image paths, e.g. [u1, u2]
        // gives "u1,u2", and stays "" when there are none.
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
     * Opens a two-item sheet for one thumbnail. Item 0 previews and item 1 deletes, and the
     * thumbnail's tag decides whether the server or the local lists are used.
     */
    private void showAction(ImageView img, String path, File file, LocalMedia localMedia) {
        // The theme is set before the sheet is built, presumably so the sheet takes its styling
        // from it.
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");
        menuView.addItems("预览图片", "删除图片");
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();//显示菜单
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        //预览
                        if (img.getTag().equals(urlFromNet)) {
                            Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", netImagePaths);
                            intent.putExtra("child", netImagePaths.indexOf(path));
                            startActivity(intent);
                        } else if (img.getTag().equals(urlFromLoc)) {
                            // The preview list is selectList reversed so it matches the order of
                            // files. Then files.indexOf(file) points at the tapped picture: with
                            // selectList [A, B, C] and files [C, B, A], tapping A gives index 2,
                            // and the reversed list also holds A at 2.
                            List<LocalMedia> selPic = new ArrayList<>();
                            for (int i = selectList.size() - 1; i >= 0; i--) {
                                selPic.add(selectList.get(i));
                            }

                            PictureSelector.create(CheckMyReportActivity.this).externalPicturePreview(files.indexOf(file), selPic);
                        }
                        break;
                    case 1:
                        //删除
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
                        // The add button comes back whenever the local picks fall below the
                        // remaining slots, e.g. 4 picks with no server images.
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
                }
            }
        });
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
     * Status "-1" shows the exit dialog and "0" shows the server message as an error. Any other
     * status is taken as success and loads the type list.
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
     * Caches the list in Const.clearEventTypeBean for later screens. A video flag of "0" shows the
     * linXtx section, any other value hides it.
     */
    private void setEventType(EventlxBean data) {
        Const.clearEventTypeBean = data;
        if (TextUtils.equals("0", data.video)) {
            linXtx.setVisibility(View.VISIBLE);
        } else {
            linXtx.setVisibility(View.GONE);
        }

        // wtlxChild is rebuilt parallel to wtlxParent: entry i holds the keys of parent i's
        // children in the same order. The two-level picker needs this, because a selection (i, j)
        // is read back from wtlxParent.get(i).children.get(j).
        wtlxParent = data.listbig;
        wtlxChild.clear();
        for (int i = 0; i < wtlxParent.size(); i++) {
            ArrayList<String> list = new ArrayList<>();
            for (int j = 0; j < wtlxParent.get(i).children.size(); j++) {
                list.add(wtlxParent.get(i).children.get(j).key);
            }
            wtlxChild.add(list);
        }
    }

    @Override
    public void getNearClearRecordList(NearClearRecordBean data) {
    }

    /**
     * This screen only reacts to the error statuses here; a successful answer just closes the
     * progress dialog.
     */
    @Override
    public void getShxmLx(ShxmlxBean data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        }
    }

    @Override
    public void getShxmLb(ShxmlbBean data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            // The shared cache is replaced only by a non-empty list, so an empty success keeps the
            // earlier one.
            if (data.listbig.size() > 0) {
                Const.shxmLbTypeBean = data;
            }
        }
    }

    @Override
    public void getAfLb(AflbBean data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            if (data.listbig.size() > 0) {
                Const.afEventTypeBean = data;
            }
        }
    }

    @Override
    public void getSubResult(SubmitResult result) {
        dismissProgress();
        // On success, confirming the dialog raises the refresh flags of the four detail screens
        // and the list screen, then closes this one. Any other status only shows the message and
        // keeps the form so the user can resubmit.
        if (TextUtils.equals("1", result.status)) {
            DialogUtil.showNoticeDialog(context, "", result.message, new ITipDialogListener() {
                @Override
                public void confirm(View v) {
                    CheckQwDetailActivity.ST_REFRESH = true;
                    CheckAfDetailActivity.ST_REFRESH = true;
                    CheckYgDetailActivity.ST_REFRESH = true;
                    CheckXzDetailActivity.ST_REFRESH = true;
                    CheckMyListActivity.refresh = true;
                    finish();
                }

                @Override
                public void cancle(View v) {
                }
            });
        } else {
            DialogUtil.showNoticeDialog(context, "", result.message, new ITipDialogListener() {
                @Override
                public void confirm(View v) {
                }

                @Override
                public void cancle(View v) {
                }
            });
        }
    }

    @Override
    public void getDateResult(DateBean result) {
        if (TextUtils.equals("1", result.status)) {
            zczgqx = result.zgqx;
        }
    }

    /**
     * The picked parent value becomes eventtype and the child value becomes eventname, the codes
     * sent on submit. The label shown is parent text + "-" + child key.
     */
    private void showEventType(TextView tv) {
        if (wtlxParent.size() > 0) {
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
            //无响应问题分类，重新请求
            getPresenter().getEventLx(Const.deviceId, Const.userBean.telphone, "eventlx");
            showToast("无事件类型,请稍后再试");
        }
    }

    /**
     * A null result with a local video still selected is a cancelled pick, so the current video
     * stays. A null result with none selected rebuilds the server video thumbnails. A real result
     * replaces everything with the new selection.
     */
    private void setVideo(Intent data) {
        if (data == null && !selectListVideo.isEmpty()) {
            return;
        }
        if (data == null) {
            videoFiles.clear();
            videoPaths.clear();
            videourl = "";
            videoContinter.removeAllViews();
            for (int i = netVideoPaths.size() - 1; i >= 0; i--) {
                final View view = LayoutInflater.from(context).inflate(R.layout.item_report_video, null);
                ImageView ivVideo = (ImageView) view.findViewById(R.id.iv_video);
                TextView tvProgress = (TextView) view.findViewById(R.id.tv_progress);
                FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fra_video);
                // Every server video thumbnail loads from the first entry of netVideoSltPaths,
                // whatever its own index.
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

            // The add button hides only when exactly one server video is shown, matching the
            // one-video limit of the picker.
            if (netVideoPaths.size() == 1) {
                addVideo.setVisibility(View.GONE);
            } else {
                addVideo.setVisibility(View.VISIBLE);
            }

        } else {
            videoFiles.clear();
            videoPaths.clear();
            videoContinter.removeAllViews();
            // Each picked video goes through createThumbsss, which also adds its file to
            // videoFiles. That list is what submission appends to the upload.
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
     * The frame is taken from the video as a MINI_KIND thumbnail and square-scaled with 200 as the
     * size argument. The file added to videoFiles here is the one that gets uploaded.
     */
    private void createThumbsss(String path, LocalMedia localMedia) {
        File file = new File(path);
        LogUtil.printE("videosize", file.length() + "");
        videoFiles.add(file);
        final View view = LayoutInflater.from(context).inflate(R.layout.item_report_video, null);
        ImageView ivVideo = (ImageView) view.findViewById(R.id.iv_video);
        TextView tvProgress = (TextView) view.findViewById(R.id.tv_progress);
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fra_video);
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
     * isOpera is true for a server video. Its delete only clears the strip and videourl, while a
     * local delete also empties videoFiles and videoPaths so the video is no longer uploaded.
     */
    private void showVideoAction(LinearLayout linContain, FrameLayout frameLayout, String path, LocalMedia localMedia, File file, boolean isOpera) {
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");
        menuView.addItems("预览视频", "删除视频");
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();//显示菜单
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        //预览
                        Bundle bundle = new Bundle();
                        // The player screen receives the path under the "video_path" key inside
                        // the bundle.
                        bundle.putString("video_path", path);
                        openActivity(PictureVideoPlayActivity.class, bundle);
                        break;
                    case 1:
                        //删除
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
                            // With the picker capped at one video, removing it leaves the list
                            // empty, so this normally shows the add button again.
                            if (selectListVideo.size() == 1) {
                                addVideo.setVisibility(View.GONE);
                            } else {
                                addVideo.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                }
            }
        });
    }


    /*EventBus*/

    public void onEventMainThread(CommonBean event) {
        LogUtil.printI("onEventMainThread", "report反馈");
        // A location event fills the coordinates and also sets the shared pair to them, so they
        // count as located at submit time. The address is replaced only when the event carries
        // one. An empty longitude leaves the form unchanged.
        if (event instanceof locatePointBean) {
            String lgtd = ((locatePointBean) event).eY;// 获取经度
            String lttd = ((locatePointBean) event).eX;// 获取纬度
            String address = ((locatePointBean) event).address;// 获取定位地址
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
            // The service is stopped after the first location event, even one without coordinates,
            // so each screen gets a single fix.
            LocationService.stopOutLocation(context);
        } else if (event instanceof ClearRiverBean.ListBean) {
            // Choosing a different reach clears eventid and empties the three shoreline fields,
            // restoring their hints. Re-picking the same reach keeps what was typed.
            if (!TextUtils.equals(hdbm, ((ClearRiverBean.ListBean) event).hdbm)) {
                eventid = "";
                etDesSyaxLength.setHint("请输入");
                etDesSyaxArea.setHint("请输入");
                etDesSyaxTj.setHint("请输入");

                etDesSyaxLength.setText("");
                etDesSyaxArea.setText("");
                etDesSyaxTj.setText("");
            }

            // The name here is river plus reach joined directly, unlike the "river(reach)" form
            // used when a record is loaded. The reach code, river code and type flag set below are
            // what submission sends.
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
    protected void onPause() {
        super.onPause();
        // Audio playback is paused while the screen is hidden and resumed in onResume.
        MediaManager.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        MediaManager.resume();
        // Hides the cover shown when the recorder was launched, so the form is usable again after
        // returning.
        vwCover.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping location here covers leaving the screen before any fix arrived. Releasing
        // MediaManager and unregistering the bus end this activity's audio and event handling.
        LocationService.stopOutLocation(context);
        MediaManager.release();
        cancelEventBus(this);
    }
}
