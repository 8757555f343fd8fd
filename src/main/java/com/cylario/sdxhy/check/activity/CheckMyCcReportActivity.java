/*
 * A form screen for reporting a spot-check problem on a river segment: it collects the segment, a
 * two-level problem type, an address with coordinates, a description, shoreline measurements, up
 * to five photos and one video, and sends them through CheckReportPresent.sub. onCreate binds the
 * views, registers for bus events, then initData either fills the form from a CheckMyDetail passed
 * in the intent or enters new-report mode, where it loads problem types and starts location
 * tracking. Results come back three ways: through presenter callbacks, through onEventMainThread
 * for location and river picks, and through onActivityResult for the photo, video and map pickers.
 * Cached problem types, the last known coordinates and the region code live in static fields of
 * Const, which other screens share.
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
import com.cylario.sdxhy.listener.ITipDialogListener;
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
 * 内容摘要：抽查问题上报
 */

@RequiresPresenter(CheckReportPresent.class)
public class CheckMyCcReportActivity extends BasePresentActivity<CheckReportPresent> implements ICheckReportView {

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.tv_hlmc)
    TextView tvHlmc;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.et_dz)
    EditText etDz;
    @BindView(R.id.btn_dz)
    TextView btnDz;
    @BindView(R.id.zxcl)
    TextView zxcl;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_tip_video)
    TextView tvTipVideo;
    @BindView(R.id.tv_audio)
    TextView tvAudio;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.addView)
    ImageView addView;
    @BindView(R.id.addVideo)
    ImageView addVideo;
    @BindView(R.id.event_type)
    LinearLayout eventType;
    @BindView(R.id.pp_sound_item_view)
    CommonSoundItemView ppSoundItemView;
    @BindView(R.id.lin_bhf)
    LinearLayout linBhf;
    @BindView(R.id.pp_iv_abandon_sound)
    ImageView ppIvAbandonSound;
    @BindView(R.id.tv_pic_tab)
    TextView tvPicTab;
    @BindView(R.id.lin_dclx)
    LinearLayout linDclx;
    @BindView(R.id.lin_xtx)
    LinearLayout linXtx;
    @BindView(R.id.lin_contain)
    LinearLayout linContain;
    @BindView(R.id.vw_dclx)
    View vwDclx;
    @BindView(R.id.vw_sfaf)
    View vwSfaf;
    @BindView(R.id.event_dz)
    LinearLayout eventDz;
    @BindView(R.id.tv_optional)
    TextView tvOptional;
    @BindView(R.id.vw_cover)
    View vwCover;
    @BindView(R.id.tv_tip_audio)
    TextView tvTipAudio;
    @BindView(R.id.horizontalScrollView_video)
    HorizontalScrollView horizontalScrollViewVideo;
    @BindView(R.id.video_continter)
    LinearLayout videoContinter;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.lin_optional)
    LinearLayout linOptional;
    @BindView(R.id.lin_address_jwd)
    LinearLayout linAddressJwd;
    @BindView(R.id.et_dz_lgtd)
    EditText etDzLgtd;
    @BindView(R.id.et_dz_lttd)
    EditText etDzLttd;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.hl_type)
    LinearLayout hlType;
    @BindView(R.id.et_des_dx)
    EditText etDesDx;
    @BindView(R.id.et_des_syax_area)
    EditText etDesSyaxArea;
    @BindView(R.id.et_des_syax_length)
    EditText etDesSyaxLength;
    @BindView(R.id.et_des_syax_tj)
    EditText etDesSyaxTj;
    @BindView(R.id.ch_dc1)
    CheckBox chDc1;
    @BindView(R.id.ch_dc2)
    CheckBox chDc2;
    @BindView(R.id.choucha)
    CheckBox choucha;
    @BindView(R.id.hecha)
    CheckBox hecha;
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
    @BindView(R.id.can_edit_tipvideo)
    TextView canEditTipvideo;
    @BindView(R.id.can_edit_tipvoice)
    TextView canEditTipvoice;
    @BindView(R.id.can_edit_tip6)
    TextView canEditTip6;
    //年月日 时分秒处理
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Parameters kept in ascending key order by the comparator, which uses String.compareTo.
     */
    public Map<String, String> myParams = new TreeMap<String, String>((lhs, rhs) -> lhs.compareTo(rhs));

    /**
     * Photo files for upload; at least one is required before submitting. setImgs and the photo
     * menu in showAction add and remove entries here at the same time as thumbnails in
     * imgContinter.
     */
    List<File> files = new ArrayList<>();

    private Context context;
    private Activity myActivity;
    private Bitmap bitmap;

    private ArrayList<String> imagePaths = new ArrayList<>();

    private String myImgPath;
    private String audioFilePath;
    private String videoFilePath;
    /**
     * Used by the binder and setReport: setReport forces it to "ccxz" and both submit calls send
     * it as the last argument of sub.
     */
    private String leavel;
    /**
     * The two tags are set on each photo thumbnail to mark a network image or a locally picked
     * one, and showAction branches on them for preview and delete.
     */
    private String urlFromNet = "FROMNET";
    private String urlFromLoc = "FROMLOC";
    private String photourl = "";
    private String videourl = "";
    private String voiceurl = "";

    private String tag = "ccxz";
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
    private String taskid = "";
    /**
     * Segment code the screen was opened with; if a task id is present and the chosen segment
     * differs from this one, submitting asks for confirmation first.
     */
    private String inspectionHdbm = "";

    /**
     * Makes sure network thumbnails are added only the first time setImgs runs without picker
     * data.
     */
    private boolean initNetImg = false;
    private boolean toSaveSqLite = true;
    private ArrayList<ClearRiverBean.ListBean> xhy1Items = new ArrayList<>();
    private ArrayList<EventlxBean.ListbigBean> wtlxParent = new ArrayList<>();//主目录
    private ArrayList<ArrayList<String>> wtlxChild = new ArrayList<>();//子目录

    private String eventNameStr = "";

    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> selectListVideo = new ArrayList<>();
    /**
     * Number of network photos taking up slots out of the limit of five; the picker allows 5 -
     * netImgnum new images.
     */
    private int netImgnum = 0;
    private ArrayList<String> netImagePaths = new ArrayList<>();
    private ArrayList<String> videoPaths = new ArrayList<>();
    private List<File> videoFiles = new ArrayList<>();
    private ArrayList<String> netVideoPaths = new ArrayList<>();
    private ArrayList<String> netVideoSltPaths = new ArrayList<>();

    /**
     * Passed to sub as tabtype: "1", "2" or "3" when the form was opened with existing data, and
     * empty for a new report.
     */
    private String videoId = "";
    private ArrayList<String> audioPaths = new ArrayList<>();
    private List<File> audioFiles = new ArrayList<>();

    private String voiceId = "";
    private AnimationDrawable animationDrawable;
    private String userid = "";
    private String username = "";
    private String USERPHONE = "";
    private String xzcj = "";

    /**
     * Id of the record being edited, taken from the passed-in detail and sent to sub together with
     * tabtype.
     */
    private boolean operate = false;  //是否可操作
    String tabtype = "";
    String oldid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, or the bound fields stay null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_cc_report_dialog);
        ButterKnife.bind(this);
        context = this;
        myActivity = this;
        // The bus is registered before initData so that events posted after setReport starts
        // LocationService can reach onEventMainThread.
        registerEventBus(this);
        initView();
        initData();
        initAction();
    }

    /**
     * Wires the two check-box pairs so that each pair behaves like a radio group.
     */
    private void initAction() {
        // Checking one box unchecks its partner, and unchecking one checks the partner, so exactly
        // one box of each pair stays on. The loop stops because setChecked only fires the listener
        // when the state really changes: checking chDc1 unchecks chDc2, whose listener then asks
        // for chDc1 to be checked, which it already is.
        chDc1.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                chDc2.setChecked(false);
            } else {
                chDc2.setChecked(true);
            }
        });

        chDc2.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                chDc1.setChecked(false);
            } else {
                chDc1.setChecked(true);
            }
        });

        hecha.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                choucha.setChecked(false);
            } else {
                choucha.setChecked(true);
            }
        });

        choucha.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                hecha.setChecked(false);
            } else {
                hecha.setChecked(true);
            }
        });
    }

    /**
     * Keeps the keyboard hidden on entry and shows the submit button and the sections it depends
     * on; initData runs right after and hides linXtx again until setEventType decides.
     */
    private void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        linXtx.setVisibility(View.VISIBLE);
        zxcl.setVisibility(View.VISIBLE);
        linDclx.setVisibility(View.VISIBLE);
        vwDclx.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the signed-in user from SPUtil, resets the shared coordinates, copies the intent
     * extras into fields, and then picks edit mode or new-report mode.
     */
    private void initData() {
        linXtx.setVisibility(View.GONE);
        // Missing preference keys fall back to an empty string. xzcj values "1" to "3" later pick
        // which river list opens from tv_hlmc.
        userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
        username = (String) SPUtil.get(MyApplication.get(), "username", "");
        USERPHONE = (String) SPUtil.get(MyApplication.get(), "USERPHONE", "");
        xzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");

        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // Clearing the shared coordinates means coordinates left over from an earlier screen
        // cannot count as the located point for this report.
        Const.pro_lgtd = "";
        Const.pro_lttd = "";

        Const.setEditTextInhibitInputSpeChat(etDz);
        hlType.setVisibility(View.VISIBLE);

        if (getIntent().hasExtra("taskid")) {
            taskid = getIntent().getStringExtra("taskid");
        }

        if (getIntent().hasExtra("name")) {
            String name = getIntent().getStringExtra("name");
            tvHlmc.setText(name);
        }

        if (getIntent().hasExtra("rvcd")) {
            riverCode = getIntent().getStringExtra("rvcd");
        }
        // hdbm can change later when the user picks another segment, but inspectionHdbm keeps the
        // value passed in, for the mismatch check on submit.
        if (getIntent().hasExtra("hdbm")) {
            hdbm = getIntent().getStringExtra("hdbm");
            inspectionHdbm = getIntent().getStringExtra("hdbm");
        }
        if (getIntent().hasExtra("rvnm")) {
            riverName = getIntent().getStringExtra("rvnm");
        }
        if (getIntent().hasExtra("hdmc")) {
            hdName = getIntent().getStringExtra("hdmc");
        }

        if (getIntent().hasExtra("cityid")) {
            city_id = getIntent().getStringExtra("cityid");
        }
        if (getIntent().hasExtra("areaid")) {
            area_id = getIntent().getStringExtra("areaid");
        }
        if (getIntent().hasExtra("townid")) {
            town_id = getIntent().getStringExtra("townid");
        }
        if (getIntent().hasExtra("villid")) {
            vill_id = getIntent().getStringExtra("villid");
        }
        if (getIntent().hasExtra("riverlx")) {
            riverlx = getIntent().getStringExtra("riverlx");
        }

        // With a "data" extra the river name cannot be tapped and the form is filled from that
        // record; without it the screen starts a new report.
        if (getIntent().hasExtra("data")) {
            tvHlmc.setClickable(false);
            tvHlmc.setEnabled(false);
            setDrawableLeft(tvHlmc, R.drawable.tran);
            CheckMyDetail data = (CheckMyDetail) getIntent().getSerializableExtra("data");
            setBasicData(data);
        } else {
            setReport();
        }
    }

    /**
     * Fills the form from an existing record, using the "type" extra to pick the source. Types "1"
     * and "2" read data.qwzzbean and type "3" reads data.bean; any other value leaves the form
     * empty. Each value goes through StringUtil.setNulltonullstr before use, and the internal
     * codes (river, segment, problem type, region ids) are copied so that a later submit reuses
     * them.
     */
    private void setBasicData(CheckMyDetail data) {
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
            // Only the value "1" switches the pair to chDc1; otherwise the boxes stay as they
            // were.
            if (TextUtils.equals("1", StringUtil.setNulltonullstr(data.qwzzbean.sfzddc))) {
                chDc1.setChecked(true);
                chDc2.setChecked(false);
            }

            // The record's coordinates become the reference point, so submitting unchanged
            // coordinates sends "0" as the coordinate-changed flag.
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
            tabtype = "3";
            oldid = StringUtil.setNulltonullstr(data.bean.id);
            tvType1.setText(StringUtil.setNulltonullstr(data.bean.wtlx_dl) + "-" + StringUtil.setNulltonullstr(data.bean.wtlx_xl));
            tvHlmc.setText(StringUtil.setNulltonullstr(data.bean.rvnm) + "(" + StringUtil.setNulltonullstr(data.bean.hdmc) + ")");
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
            // For type "3" the problem-type codes come from the ...Value fields, while the
            // displayed text uses the label fields wtlx_dl and wtlx_xl.
            eventtype = StringUtil.setNulltonullstr(data.bean.wtlx_dlValue);
            eventname = StringUtil.setNulltonullstr(data.bean.wtlx_xlValue);
            city_id = StringUtil.setNulltonullstr(data.bean.cityId);
            area_id = StringUtil.setNulltonullstr(data.bean.areaId);
            town_id = StringUtil.setNulltonullstr(data.bean.townId);
            vill_id = StringUtil.setNulltonullstr(data.bean.villId);
        }

    }


    /**
     * Loads the drawable and sets its bounds to its minimum size, then sets all four compound
     * drawables of the view to null, so the view ends up with no icon.
     */
    private void setDrawableLeft(TextView attention, int drawbleid) {
        Drawable drawableLeft = getResources().getDrawable(drawbleid);
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        attention.setCompoundDrawables(null, null, null, null);
    }


    /**
     * New-report mode: sets the title and tag, hides the edit hints, makes sure problem types are
     * loaded, and starts location tracking so that onEventMainThread can fill in the address.
     */
    private void setReport() {
        xheader.setTitle("抽查新增");
        tag = "ccxz";//新增上报，tag设为ccxz

        canEditTip1.setVisibility(View.GONE);
        canEditTip2.setVisibility(View.GONE);
        canEditTip3.setVisibility(View.GONE);
        canEditTipvideo.setVisibility(View.GONE);
        canEditTipvoice.setVisibility(View.GONE);
        // Problem types are cached in Const.clearEventTypeBean. With no cache, a fetch starts and
        // getResult applies it. With a cache whose status is not "1", a fresh fetch still starts,
        // but the cached copy is applied right away so the picker works in the meantime.
        if (Const.clearEventTypeBean == null) {
            showProgress();
            getPresenter().getEventLx(Const.deviceId, Const.userBean.telphone, "eventlx");  //传递参数
        } else {
            if (!Const.clearEventTypeBean.status.equals("1")) {
                showProgress();
                getPresenter().getEventLx(Const.deviceId, Const.userBean.telphone, "eventlx");  //传递参数
            }
            setEventType(Const.clearEventTypeBean);
        }
        LocationService.startOutLocation(context);
    }

    @OnClick({R.id.tv_audio, R.id.addView, R.id.tv_hlmc, R.id.tv_tip,
            R.id.zxcl, R.id.tv_type1, R.id.btn_dz, R.id.tv_optional, R.id.tv_tip_video, R.id.addVideo,
            R.id.tv_tip_audio, R.id.pp_iv_abandon_sound})
    public void onClick(View view) {
        // One handler for every clickable control, routed by view id.
        switch (view.getId()) {
            case R.id.pp_iv_abandon_sound: //舍弃录音
                abandonSound();
                break;
            case R.id.tv_tip_audio: //录音提示
                DialogUtil.showTipPopWindow(context, "可以上传一段录音描述问题的情况", tvTipAudio);
                break;
            case R.id.addVideo://选择视频
                // Opens the gallery in video mode with a limit of one item and passes
                // selectListVideo in as the current selection; the result comes back in
                // onActivityResult under VIDEO_TYPE.
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(1)
                        .imageSpanCount(4)
                        .compress(true)
                        .selectionMode(2)
                        .previewImage(true)
                        .previewVideo(true)
                        .videoQuality(1)//录视频时质量（0或1）
                        .recordVideoSecond(10)//录视频时限10秒
                        .enablePreviewAudio(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .sizeMultiplier(0.5f)
                        .selectionMedia(selectListVideo)
                        .previewEggs(true)
                        .forResult(VIDEO_TYPE);
                break;
            case R.id.tv_tip_video://视频提示
                DialogUtil.showTipPopWindow(context, "可以上传一段录像描述事件发生的情况", tvTipVideo);
                break;
            case R.id.tv_optional: //点击展开或者收起
                // The label text itself holds the state: "展开" means the optional section is
                // collapsed. When it is expanded, the scroll is posted so that it runs after
                // layout has measured the newly visible section.
                if (TextUtils.equals("展开", tvOptional.getText().toString())) {
                    tvOptional.setText("收起");
                    linOptional.setVisibility(View.VISIBLE);
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                } else {
                    tvOptional.setText("展开");
                    linOptional.setVisibility(View.GONE);
                }

                break;
            case R.id.btn_dz: //打开地图选择位置（手动添加地址）

                // The map picker returns under request code 2, and onActivityResult then fills the
                // address, coordinates and region code.
                Intent point = new Intent(context, MapPointSelectActivity.class);
                point.putExtra("clear", "clear");//从清理打开地图标志
                point.putExtra("checkType", "2");//从抽查打开地图标志
                startActivityForResult(point, 2);

                break;
            case R.id.zxcl: //上报问题
                // Checks run in order and stop at the first failure with a toast: segment, problem
                // type, at least one photo, address plus both coordinates, coordinate validity via
                // Const.checkItude, description, area, then length. The volume field and remarks
                // are optional.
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
                if (TextUtils.isEmpty(etDesSyaxArea.getText().toString())) {
                    showToast("请填写占用水域岸线面积");
                    return;
                }
                if (TextUtils.isEmpty(etDesSyaxLength.getText().toString())) {
                    showToast("请填写占用水域岸线长度");
                    return;
                }
                // The video goes up with the photos: the upload sends every file in one part.
                final List<File> upload = new ArrayList<>(files);
                upload.addAll(videoFiles);
                // When the report comes from a task but the segment was changed from the one the
                // task opened with, the user must confirm first. Otherwise the report is sent at
                // once.
                if (!TextUtils.isEmpty(taskid) && !TextUtils.equals(inspectionHdbm, hdbm)) {
                    DialogUtil.showSelectDialog(context, "", "上报问题河流和目前抽查河流不是一个，确认要上报吗？", new ITipDialogListener() {
                        @Override
                        public void confirm(View views) {
                            // After the user confirms, the progress dialog and the submit call
                            // wait one second on the main thread.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    showProgress();
                                    // Flags passed to sub: chDc1 checked gives "1", otherwise "0".
                                    // Coordinates equal to the located or picked point give "0"
                                    // and edited ones give "1". hecha checked gives "0" and
                                    // choucha gives "1". Both coordinates are passed through
                                    // Const.take6number first.
                                    getPresenter().sub("", "", riverlx, riverName, riverCode, hdbm, eventtype, eventname, etDz.getText().toString(), Const.take6number(etDzLgtd.getText().toString()), Const.take6number(etDzLttd.getText().toString()),
                                            etDesDx.getText().toString(), etDesSyaxArea.getText().toString(), etDesSyaxLength.getText().toString(), etDesSyaxTj.getText().toString(), chDc1.isChecked() ? "1" : "0",
                                            etBz.getText().toString(), city_id, area_id, town_id, vill_id,tabtype,oldid,(TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString())) ? "0" : "1", upload, taskid, hecha.isChecked() ? "0" : "1", tag);  //传递参数
                                }
                            }, 1000);
                        }

                        @Override
                        public void cancle(View view) {
                        }
                    });
                } else {
                    showProgress();
                    // Same call as in the confirm branch; both must be kept identical when the
                    // parameters change.
                    getPresenter().sub("", "", riverlx, riverName, riverCode, hdbm, eventtype, eventname, etDz.getText().toString(), Const.take6number(etDzLgtd.getText().toString()), Const.take6number(etDzLttd.getText().toString()),
                            etDesDx.getText().toString(), etDesSyaxArea.getText().toString(), etDesSyaxLength.getText().toString(), etDesSyaxTj.getText().toString(), chDc1.isChecked() ? "1" : "0",
                            etBz.getText().toString(), city_id, area_id, town_id, vill_id,tabtype,oldid,(TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString())) ? "0" : "1", upload, taskid, hecha.isChecked() ? "0" : "1", tag);  //传递参数
                }

                break;
            case R.id.tv_type1: //事件类型
                // Needs a network connection because showEventType may have to fetch the types.
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                    return;
                }
                showEventType(tvType1);

                break;
            case R.id.tv_audio://录音
                // The cover blocks the form while the recorder is open; onResume hides it again
                // when the user returns.
                vwCover.setVisibility(View.VISIBLE);
                AudioRecordJumpUtil.startRecordAudio(context);
                break;
            case R.id.tv_hlmc:
                // For xzcj "1" to "3", the nearby-river list needs both coordinates. type "near"
                // is sent when the fields still match the located point, and "nearnoaddress" when
                // the user edited them. Any other xzcj opens the older list without coordinates.
                // The chosen river comes back as a ClearRiverBean.ListBean event.
                if (TextUtils.equals("1", xzcj) || TextUtils.equals("2", xzcj) || TextUtils.equals("3", xzcj)) {
                    if(!TextUtils.isEmpty(etDzLttd.getText().toString())&&!TextUtils.isEmpty(etDzLgtd.getText().toString())) {
                        Intent intente = new Intent(context, RiverSelectListActivity.class);
                        intente.putExtra("xzqhcode", Const.xzqhcode);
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
                    }else   if(!TextUtils.isEmpty(etDzLttd.getText().toString())&&!TextUtils.isEmpty(etDzLgtd.getText().toString())) {
                        Intent intente = new Intent(context, RiverSelectListActivity.class);
                        intente.putExtra("lttd", etDzLttd.getText().toString());
                        intente.putExtra("lgtd",etDzLgtd.getText().toString());
                        intente.putExtra("xzqhcode", "");
                        startActivity(intente);
                    }else{
                        // Reached when either coordinate field is empty.
                        showToast("无法获取当前位置信息，请先补充完整位置信息");
                    }

                } else {
                    Intent intente = new Intent(context, RiverSelect_old_ListActivity.class);
                    startActivity(intente);
                }
                break;
            case R.id.tv_tip://照片提示
                DialogUtil.showTipPopWindow(context, "请对准事件发生的地点拍照或在相册\n选择已拍好的照片", (TextView) tvTip);
                break;
            case R.id.addView://点击添加照片
                // The picker limit shrinks by the number of network photos. For example, with 2
                // network photos at most 3 more can be picked, keeping the total at five.
                // selectList goes in as the current selection, so earlier picks start ticked.
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(5 - netImgnum)
                        .imageSpanCount(4)
                        .compress(true)
                        .imageFormat(".png")
                        .selectionMode(2)
                        .previewImage(true)
                        .previewVideo(true)
                        .enablePreviewAudio(true)
                        .isCamera(true) // 是否显示拍照按钮
                        .isZoomAnim(true)
                        .videoQuality(1)//录视频时质量（0或1）
                        .recordVideoSecond(10)//录视频时限10秒
                        .sizeMultiplier(0.5f)
                        .selectionMedia(selectList)
                        .previewEggs(true)
                        .forResult(REQUEST_CAMERA_CODE);
                break;
        }
    }

    /**
     * 删除音频
     */
    private void abandonSound() {
        // Clears every trace of the recorded audio and swaps the player and delete icon back for
        // the record button.
        audioFilePath = "";
        audioFiles.clear();
        voiceurl = "";
        ppSoundItemView.clearData();
        ppSoundItemView.setVisibility(View.GONE);
        ppIvAbandonSound.setVisibility(View.GONE);
        tvAudio.setVisibility(View.VISIBLE);
    }

    /**
     * The request codes 188, 102 and 2 (map) must stay distinct, because onActivityResult tells
     * the results apart only by code.
     */
    private final static int REQUEST_CAMERA_CODE = 188;
    public static final int VIDEO_TYPE = 102;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are routed by request code alone, and the photo and video handlers also run when
        // data is null, as happens when the picker is cancelled.
        switch (requestCode) {
            case REQUEST_CAMERA_CODE:
                setImgs(data);
                break;
            case VIDEO_TYPE:
                setVideo(data);
                break;
            case 2:
                if (data != null) {
                    String address = data.getStringExtra("addr");
                    // Both the shared reference point and the fields get the picked coordinates,
                    // so a map pick counts as unchanged coordinates on submit. The address is only
                    // replaced when the map returned one.
                    Const.pro_lttd = data.getStringExtra("lat");
                    Const.pro_lgtd = data.getStringExtra("log");
                    etDzLgtd.setText(data.getStringExtra("log"));
                    etDzLttd.setText(data.getStringExtra("lat"));
                    if (!TextUtils.isEmpty(address)) {
                        etDz.setText(address);
                    }
                    // An empty region code, or the literal text "null", clears Const.xzqhcode; any
                    // other value is resolved through Const.getCityCode.
                    if (TextUtils.isEmpty(data.getStringExtra("xzqhcode")) || TextUtils.equals("null", data.getStringExtra("xzqhcode"))) {
                        Const.xzqhcode = "";
                    } else {
                        Const.getCityCode(context, data.getStringExtra("xzqhcode"));
                    }
                }
                break;
            default:

                // A result under any other request code closes the screen.
                finish();
                break;
        }
    }

    /**
     * @param data 摄像头选取的图片
     */
    private void setImgs(Intent data) {

        // A picker result starts from empty files and selectList; the branches below refill them.
        if (data != null) {
            files.clear();
            selectList.clear();
        }

        // Without picker data, the first call lays out the network photos, newest index first,
        // tagged FROMNET. Their paths go into files so that they count toward the photo
        // requirement.
        if (data == null && !initNetImg) {
            for (int i = netImagePaths.size() - 1; i >= 0; i--) {
                myImgPath = netImagePaths.get(i);
                File file = new File(myImgPath);
                files.add(file);
                ImageView view = new ImageView(myActivity);
                view.setTag(urlFromNet);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60),
                        DipPixUtil.dip2px(myActivity, 60));
                params.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                view.setLayoutParams(params);
                // Picasso loads the thumbnail asynchronously, showing the placeholder until the
                // load finishes.
                Picasso.get().load(myImgPath).placeholder(R.drawable.noimage_square).resize(120, 120).centerCrop().into(view);
                imgContinter.addView(view);
                String path = myImgPath;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAction(view, path, file, null);
                    }
                });
                // Posted so that the scroll happens after the new thumbnail has been laid out,
                // which keeps the newest thumbnail in view.
                horizontalScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                    }
                });
            }
            initNetImg = true;
        } else {
            // With network photos present, they hold indices 0 to netImgnum-1 in both imgContinter
            // and files, and local photos follow them.
            if (netImgnum > 0) {
                if (selectList.size() > 0) {
                    // Removes from the highest index down so that each removal leaves the lower
                    // indices unchanged. For example, with netImgnum 2 and 3 local items, indices
                    // 4, 3 and 2 are removed.
                    for (int i = selectList.size() + netImgnum - 1; i > netImgnum - 1; i--) {
                        if (i >= netImgnum) {
                            imgContinter.removeViewAt(i);
                            files.remove(i);
                        }
                    }
                }
                if (data != null) {
                    selectList = PictureSelector.obtainMultipleResult(data);
                    imagePaths.clear();
                    // Walks the picks in reverse, so the last pick becomes the first local
                    // thumbnail and file. showAction reverses selectList again for preview, so
                    // that the indices match.
                    for (int i = selectList.size() - 1; i >= 0; i--) {
                        LocalMedia localMedia = selectList.get(i);
                        myImgPath = selectList.get(i).getCompressPath();
                        imagePaths.add(myImgPath);
                        File file = new File(myImgPath);
                        files.add(file);
                        bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                        Bitmap bm = null;
                        // Thumbnails are center-cropped squares scaled to 800; the view only gets
                        // the image when the source bitmap could be decoded.
                        bm = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                        ImageView view = new ImageView(myActivity);
                        view.setTag(urlFromLoc);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60),
                                DipPixUtil.dip2px(myActivity, 60));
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
            } else if (data != null) {
                imgContinter.removeAllViews();
                files.clear();
                selectList = PictureSelector.obtainMultipleResult(data);
                imagePaths.clear();
                // The reverse walk means files ends up in reverse pick order. For example, picks
                // [A, B, C] give files [C, B, A].
                for (int i = selectList.size() - 1; i >= 0; i--) {
                    LocalMedia localMedia = selectList.get(i);
                    myImgPath = selectList.get(i).getCompressPath();
                    imagePaths.add(myImgPath);
                    File file = new File(myImgPath);
                    LogUtil.printV("imgsize", "" + file.length());
                    files.add(file);
                    bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                    Bitmap bm = null;
                    bm = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                    ImageView view = new ImageView(myActivity);
                    view.setTag(urlFromLoc);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60),
                            DipPixUtil.dip2px(myActivity, 60));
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
        // Hides the add button once the slots are full. For example, with netImgnum 1, four local
        // picks reach 5 - 1 and hide it.
        if (selectList.size() == 5 - netImgnum) {
            addView.setVisibility(View.GONE);
        }
        // Rebuilds the comma-joined list of network photo paths. For example, [a, b] gives "a,b",
        // and no network photos give an empty string.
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
     * 图片操作菜单：预览或删除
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
                    case 0://图片预览
                        // Network photos preview in the pager at their index in netImagePaths.
                        // Local ones use the library preview, with selectList reversed so that the
                        // order matches files. For example, selectList [A, B, C] becomes [C, B,
                        // A], and tapping B gives index 1.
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
                            PictureSelector.create(CheckMyCcReportActivity.this).externalPicturePreview(files.indexOf(file), selPic);
                        }
                        break;
                    case 1://删除
                        // Deleting a network photo lowers netImgnum, which frees a picker slot.
                        // Deleting a local photo removes its file, path and media entry, so that a
                        // later preview and the submit check see the change.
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
                        // Shows the add button again once a slot is free. For example, with no
                        // network photos and 5 picks, deleting one leaves 4 < 5.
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
     * Presenter callback for the problem-type fetch. Status "-1" shows the exit dialog, "0" shows
     * the server message, and anything else is applied to the form.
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
     * Caches the types for later screens and builds the picker data. wtlxChild holds, for each
     * parent at the same index, the list of its children's keys. For example, a parent whose
     * children have keys [x, y] adds [x, y]. The video field "0" shows linXtx and any other value
     * hides it.
     */
    private void setEventType(EventlxBean data) {
        Const.clearEventTypeBean = data;
        if (TextUtils.equals("0", data.video)) {
            linXtx.setVisibility(View.VISIBLE);
        } else {
            linXtx.setVisibility(View.GONE);
        }

        wtlxParent = data.listbig;
        // Cleared first so that applying a fresh fetch after the cached copy does not append
        // duplicate columns.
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

    /**
     * Status "1" means the report was accepted, and confirming the notice closes the screen. Any
     * other status shows the message and leaves the form as it was so the user can retry.
     */
    @Override
    public void getSubResult(SubmitResult result) {
        dismissProgress();
        if (TextUtils.equals("1", result.status)) {
            DialogUtil.showNoticeDialog(context, "", result.message, new ITipDialogListener() {
                @Override
                public void confirm(View views) {
                    finish();

                }

                @Override
                public void cancle(View view) {

                }
            });
        } else {
            DialogUtil.showNoticeDialog(context, "", result.message, new ITipDialogListener() {
                @Override
                public void confirm(View views) {

                }

                @Override
                public void cancle(View view) {

                }
            });
        }
    }

    @Override
    public void getDateResult(DateBean result) {

    }

    /**
     * The two-level picker maps options1 to a parent and option2 to that parent's child. eventtype
     * gets the parent's value, eventname gets the child's value, and the label shows the parent's
     * picker text, "-", then the child's key.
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
            })
                    .setTitleText("问题类型")
                    .build();
            pvOptions.setPicker(wtlxParent, wtlxChild);//二级选择器
            pvOptions.show();
        } else {
            // With no types loaded, a fetch starts and the user is asked to try again; getResult
            // fills the lists when the answer arrives.
            getPresenter().getEventLx(Const.deviceId, Const.userBean.telphone, "eventlx");  //传递参数
            showToast("无事件类型,请稍后再试");
        }
    }

    /**
     * 视频
     *
     * @param data
     */
    private void setVideo(Intent data) {
        if (data == null && selectListVideo.isEmpty()) {
            videoFiles.clear();
            videoPaths.clear();
            videourl = "";
            videoContinter.removeAllViews();
            for (int i = netVideoPaths.size() - 1; i >= 0; i--) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_report_video, null);
                ImageView ivVideo = (ImageView) view.findViewById(R.id.iv_video);
                TextView tvProgress = (TextView) view.findViewById(R.id.tv_progress);
                FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fra_video);
                // Every network video row loads its thumbnail from the first entry of
                // netVideoSltPaths.
                Picasso.get().load(netVideoSltPaths.get(0)).resize(DipPixUtil.dip2px(context, 60), DipPixUtil.dip2px(context, 60)).centerCrop().into(ivVideo);
                videoContinter.addView(view);
                // Copied into an effectively final local so that the click listener can capture
                // this row's index.
                int finalI = i;
                frameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showVideoAction(videoContinter, frameLayout, netVideoPaths.get(finalI), null, null, true);
                    }
                });
            }
            if (netVideoPaths.size() == 1) {
                addVideo.setVisibility(View.GONE);
            } else {
                addVideo.setVisibility(View.VISIBLE);
            }
        } else if (data != null) {
            videoFiles.clear();
            videoPaths.clear();
            videoContinter.removeAllViews();
            // The new selection replaces the old one entirely; createThumbsss adds each file to
            // videoFiles, and the submit then uploads those files with the photos.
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
     * Registers one local video: its file joins videoFiles and a row with a thumbnail joins
     * videoContinter. Tapping the row opens showVideoAction with this video's path, media and
     * file.
     */
    private void createThumbsss(String path, LocalMedia localMedia) {
        File file = new File(path);
        LogUtil.printE("videosize", file.length() + "");
        videoFiles.add(file);
        View view = LayoutInflater.from(context).inflate(R.layout.item_report_video, null);
        ImageView ivVideo = (ImageView) view.findViewById(R.id.iv_video);
        TextView tvProgress = (TextView) view.findViewById(R.id.tv_progress);
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fra_video);

        // Takes a MINI_KIND frame from the video and scales it to a 200 square for the row.
        final Bitmap bitShows = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND);
        ivVideo.setImageBitmap(BitmapUtil.centerSquareScaleBitmap(path, bitShows, 200));
        videoContinter.addView(view);
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showVideoAction(videoContinter, frameLayout, path, localMedia, file, false);
            }
        });

    }

    /**
     * 视频操作菜单：预览或删除
     *
     * @param isOpera 是否为网络视频
     */
    private void showVideoAction(LinearLayout linearLayout, FrameLayout frameLayout, String path, LocalMedia localMedia, File file, boolean isOpera) {
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");// before add items
        menuView.addItems("预览视频", "删除视频");
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();//显示
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) { // 点击事件
                switch (itemPosition) {
                    case 0://视频预览
                        Bundle bundle = new Bundle();
                        bundle.putString("video_path", path);
                        openActivity(PictureVideoPlayActivity.class, bundle);
                        break;
                    case 1://删除
                        // For a network video only the rows and videourl are cleared, and the add
                        // button comes back. For a local video, the upload list, the paths and the
                        // picker selection are cleared too, so the next picker session starts
                        // empty.
                        if (isOpera) {
                            linearLayout.removeAllViews();
                            addVideo.setVisibility(View.VISIBLE);
                            videourl = "";
                        } else {
                            linearLayout.removeAllViews();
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
                }
            }
        });
    }

    /**
     * @param obj 回调
     */
    public void onEventMainThread(CommonBean obj) {
        LogUtil.printI("onEventMainThread", "report反馈");

        if (obj instanceof locatePointBean) {
            // eY is used as the longitude and eX as the latitude. A fix without longitude changes
            // nothing in the form. Otherwise both coordinates become the reference point, and the
            // address is only replaced when the fix has one.
            String lgtd = ((locatePointBean) obj).eY;
            String lttd = ((locatePointBean) obj).eX;
            String address = ((locatePointBean) obj).address;
            Const.getCityCode(context, ((locatePointBean) obj).xzqhcode);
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
            // One event is enough, so tracking stops even when the fix was empty.
            LocationService.stopOutLocation(context);
        } else if (obj instanceof ClearRiverBean.ListBean) {
            // Picking a different segment clears the shoreline measurements, because they describe
            // the old segment; picking the same one keeps them.
            if (!TextUtils.equals(hdbm, ((ClearRiverBean.ListBean) obj).hdbm)) {
                etDesSyaxLength.setHint("请输入");
                etDesSyaxArea.setHint("请输入");
                etDesSyaxTj.setHint("请输入");
                etDesSyaxLength.setText("");
                etDesSyaxArea.setText("");
                etDesSyaxTj.setText("");
            }
            // Shows the river and segment names joined directly, and copies the codes that submit
            // sends. flag becomes riverlx.
            tvHlmc.setText(((ClearRiverBean.ListBean) obj).rvnm + ((ClearRiverBean.ListBean) obj).hdmc);
            riverCode = ((ClearRiverBean.ListBean) obj).rvcd;
            riverName = ((ClearRiverBean.ListBean) obj).rvnm;
            hdbm = ((ClearRiverBean.ListBean) obj).hdbm;
            hdName = ((ClearRiverBean.ListBean) obj).hdmc;

            city_id = ((ClearRiverBean.ListBean) obj).cityid;
            area_id = ((ClearRiverBean.ListBean) obj).areaid;
            town_id = ((ClearRiverBean.ListBean) obj).townid;
            vill_id = ((ClearRiverBean.ListBean) obj).villid;
            riverlx = ((ClearRiverBean.ListBean) obj).flag;
        }
    }


    @Override
    protected void onPause() {
        // Pauses audio playback while the screen is hidden; onResume resumes it.
        super.onPause();
        MediaManager.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        MediaManager.resume();
        // Hides the cover shown when the recorder was opened, so the form can be used again.
        vwCover.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location tracking in case no fix arrived, frees the media player, and unregisters
        // from the bus so that no event reaches the destroyed activity.
        LocationService.stopOutLocation(context);
        MediaManager.release();
        cancelEventBus(this);
    }


}
