/*
 * Screen for handling an event: the user writes an opinion, attaches up to five compressed images,
 * and may pick a workflow transition and the people who carry it out, then everything is uploaded
 * as one multipart request. Startup reads the event id, approver id, reporter id, handling method
 * and workflow id from the intent, then compares them with the stored user id to decide where the
 * transition list comes from: a constant JSON, the presenter, or nowhere. Person picking (request
 * code 1) and image picking (CHOOSE_REQUEST) both return through onActivityResult and write into
 * shared fields that the submit handler reads. The upload outcome arrives over the event bus in
 * onEventMainThread, which closes the screen on success.
 */
package com.cylario.sdxhy.works.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdxhy.Const;
import com.cylario.sdxhy.MyApplication;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.api.ApiConfig;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.bean.CommonBean;
import com.cylario.sdxhy.bean.IsReporErrorbean;
import com.cylario.sdxhy.bean.IsReportEventbean;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.util.BitmapUtil;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.DipPixUtil;
import com.cylario.sdxhy.util.LogUtil;
import com.cylario.sdxhy.util.StringListUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.widget.ActionSheet;
import com.cylario.sdxhy.widget.MyGridView;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.adapter.PersonOperaGridAdapter;
import com.cylario.sdxhy.works.i.IEventUpdateView;
import com.cylario.sdxhy.works.presenter.EventUpdatePresent;
import com.cylario.sdxhy.works.vo.PersonMulSelectBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import nucleus.factory.RequiresPresenter;

/**
 * 处理或标记事件
 */

@RequiresPresenter(EventUpdatePresent.class)
public class EventUpdateActivity extends BasePresentActivity<EventUpdatePresent> implements IEventUpdateView {

    @BindView(R.id.xheader)
    XHeader xheader;

    @BindView(R.id.update_txt)
    EditText updateTxt;
    @BindView(R.id.photo_tips)
    TextView photoTips;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.addView)
    ImageView addView;

    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.lin_opera)
    LinearLayout linOpera;
    @BindView(R.id.deliver_tip)
    TextView deliverTip;
    @BindView(R.id.person_contain)
    LinearLayout personContain;
    @BindView(R.id.spr)
    TextView spr;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.lin_sqr)
    LinearLayout linSqr;
    @BindView(R.id.persion_deliver)
    LinearLayout persionDeliver;
    @BindView(R.id.update)
    TextView update;
    @BindView(R.id.main)
    LinearLayout main;

    @BindView(R.id.tv_clfs)
    TextView tvClfs;

    private Bitmap bitmap;
    private Activity context;
    private Unbinder unbinder;
    /**
     * Files sent under the "upload" part name. Their order is the reverse of selectList, and their
     * count (capped at 5) decides whether addView is visible.
     */
    List<File> uploadfiles = new ArrayList<File>();
    private String imgPath;
    private ArrayList<String> imagePaths = new ArrayList<>();//压缩后的地址
    /**
     * Passed back to the picker as its preselection, so reopening it keeps earlier choices. Each
     * picker result replaces this list entirely.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Sorted by string key, so the parameters always go out in key order. The same map is reused
     * across submits, and every key is rewritten on each submit.
     */
    public Map<String, String> subParams = new TreeMap<String, String>((obj1, obj2) -> obj1.compareTo(obj2));//先初始化好，供下面用
    /**
     * Relative path, appended to ApiConfig.BASEURL at submit time.
     */
    private String url = "EventApp-handleEvents.do";//上传url

    /**
     * Names and ids of the people chosen for the current transition. Both lists are replaced by
     * the lists returned from PersonSelectListActivity and are cleared when a transition is
     * unchecked. The ids are joined into the zxclr parameter.
     */
    ArrayList<String> perosnnames = new ArrayList<>();
    ArrayList<String> personids = new ArrayList<>();
    /**
     * Maps a transition name to its inflated row, so a person-picker result carrying that name as
     * "tag" can find the row's grid. If two entries share a name, the later row wins.
     */
    Map<String, View> viewMap = new HashMap<>();//需要设置选择人的list
    private String eventid = "";
    private String clfs = "";
    private String workflowId = ""; //事件工作流id
    /**
     * The single checked transition box. It is kept so that checking another box unchecks this
     * one, which makes the boxes behave like radio buttons.
     */
    private CheckBox selectedCheckbox;
    /**
     * The chosen transition; null means none is chosen. In that case the task id, flow-to and
     * person fields are sent as empty strings.
     */
    PersonMulSelectBean.AppPostBean.GovlistBean personDataBean;
    private String sprid = ""; //审批人id
    private String reportid = ""; //提交人id
    private boolean showOperate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_update);
        // Views must be bound before initView and initData, because both touch bound views such as
        // xheader and tvClfs.
        unbinder = ButterKnife.bind(this);
        context = this;
        // Registers this activity for the upload outcome handled in onEventMainThread; onDestroy
        // undoes it.
        registerEventBus(this);
        initView();
        initData();
    }

    private void initView() {
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setTitle("处理意见");
        // Keeps the keyboard closed when the screen opens, even though updateTxt can take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    private void initData() {
        // Defaults to "" when no user id is stored. In that case it matches sprid or reportid only
        // if those extras are also "".
        String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
        // Must run before the checks below, because clfs, sprid, reportid and workflowId start as
        // "" and are only filled here.
        getBasicData();

        if (clfs.equals("自行处理") && userid.equals(sprid)) {
            PersonMulSelectBean personOperaBean = JSON.parseObject(Const.XHY_WJ, PersonMulSelectBean.class);
            setDataMenu(personOperaBean);
        } else {
            if (!clfs.equals("自行处理") && userid.equals(reportid) && userid.equals(sprid)) {
                showProgress();
                getPresenter().getPersonResult(workflowId, "PersonList");
            } else if (userid.equals(reportid)) {
                showOperate = true;
                tvClfs.setVisibility(View.GONE);
            } else {
                showProgress();
                getPresenter().getPersonResult(workflowId, "PersonList");
            }
        }
    }

    private void getBasicData() {
        // Requires the intent to carry extras. All five values are read as strings by key.
        eventid = getIntent().getExtras().getString("eventid");
        sprid = getIntent().getExtras().getString("sprid");
        reportid = getIntent().getExtras().getString("reportid");
        clfs = getIntent().getExtras().getString("clfs");
        workflowId = getIntent().getExtras().getString("workflowId");
    }

    @OnClick({R.id.addView, R.id.update})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addView:
                // The request code and the limit of 5 must match the CHOOSE_REQUEST branch and the
                // size checks that hide or show addView.
                PictureSelector.create(context)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(5)
                        .imageSpanCount(4)
                        .compress(true)
                        .imageFormat(".png")
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .previewVideo(true)
                        .enablePreviewAudio(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .sizeMultiplier(0.5f)
                        .selectionMedia(selectList)
                        .previewEggs(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.update:
                // The submit path. The opinion must be filled in, and a "完结" transition needs at
                // least one file. The params are then built and the upload is started.
                String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
                // The static refresh flag is raised on every tap, before validation, so it is set
                // even when the checks below stop the submit.
                EventDetailActivity.ST_REFRESH = true;
                if (TextUtils.isEmpty(updateTxt.getText().toString())) {
                    showToast("请填写处理意见");
                    break;
                } else if (personDataBean != null && TextUtils.equals("完结", personDataBean.transition) && uploadfiles.size() == 0) {
                    showToast("请上传完结图片或附件");
                    break;
                }
                subParams.put("userDevBean.deviceid", Const.deviceId);
                subParams.put("userDevBean.telphone", userid);
                subParams.put("eventProcessBean.eventid", eventid);
                subParams.put("eventProcessBean.opinion", updateTxt.getText().toString());
                subParams.put("eventProcessBean.handlpersonid", userid);
                // Unknown or empty clfs becomes "". For example, "派发" sends "3".
                subParams.put("eventProcessBean.clfs", getCode(clfs));
                // "2" only when the method is self-handling and a transition is chosen. Every
                // other combination sends "1"; for example, "派发" with any transition gives "1".
                subParams.put("eventProcessBean.status", (clfs.equals("自行处理") && personDataBean != null) ? "2" : "1");
                subParams.put("eventProcessBean.workFlowTaskId", personDataBean != null ? personDataBean.taskId : "");
                subParams.put("eventProcessBean.flowto", personDataBean != null ? personDataBean.transition : "");
                // Person ids are sent only alongside a chosen transition. Otherwise the field is
                // empty even if ids are still held.
                subParams.put("eventProcessBean.zxclr", personDataBean != null ? StringListUtil.StringlistToStr(personids) : "");
                subParams.put("eventProcessBean.todo", showOperate ? "1" : "");
                // The method returns nothing this screen uses. The outcome is handled in
                // onEventMainThread, which also hides the dialog opened next.
                ApiService.sendFileRequest(ApiConfig.BASEURL + url, "upload", uploadfiles, subParams, true);
                DialogUtil.showProcessDialog(this);
                break;
        }
    }

    /**
     * Maps the handling-method label to its numeric code with the switch below. Any other label,
     * including "", falls through and returns "".
     */
    private String getCode(String clfs) {//处理方法：1:上报  2：自行处理  3：派发
        String code = "";
        switch (clfs) {
            case "自行处理":
                code = "2";
                break;
            case "上报":
                code = "1";
                break;
            case "派发":
                code = "3";
                break;
        }
        return code;
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Results from PersonSelectListActivity, launched from a row's add button or its grid
            // adapter. Only a missing Intent is ignored; the result code is not checked.
            case 1:
                if (data != null) {
                    // The returned lists replace the shared ones outright. "tag" must be a
                    // transition name already put into viewMap by setDataMenu, or the lookup below
                    // finds no row.
                    perosnnames = data.getStringArrayListExtra("name");
                    personids = data.getStringArrayListExtra("id");
                    String tag = data.getStringExtra("tag");
                    // The chosen transition is taken from the picker result, so it follows
                    // whatever the picker returns.
                    personDataBean = (PersonMulSelectBean.AppPostBean.GovlistBean) data.getSerializableExtra("PersonList");
                    View currentView = viewMap.get(tag);
                    MyGridView gvCard = currentView.findViewById(R.id.gv_card);
                    // Hides the row's add-person area once at least one name has been chosen.
                    if (perosnnames.size() > 0) {
                        currentView.findViewById(R.id.item_lin_sqr).setVisibility(View.GONE);
                    }
                    // A fresh adapter is built for each result. Its callback reopens the picker
                    // with request code 1 and the current lists, so edits made there come back
                    // through this same case.
                    gvCard.setAdapter(new PersonOperaGridAdapter(context, perosnnames, personids, tag, personDataBean, new PersonOperaGridAdapter.sellistener() {
                        @Override
                        public void selListener(ArrayList<String> perosnnames, ArrayList<String> personids, String tag, PersonMulSelectBean.AppPostBean.GovlistBean personData) {
                            Intent i = new Intent();
                            i.putStringArrayListExtra("names", perosnnames);
                            i.putStringArrayListExtra("ids", personids);
                            i.putExtra("PersonList", personData);
                            i.putExtra("tag", tag);
                            i.setClass(context, PersonSelectListActivity.class);
                            startActivityForResult(i, 1);
                        }
                    }));
                }
                break;
            case PictureConfig.CHOOSE_REQUEST:
                // A cancelled pick leaves the existing thumbnails and files untouched.
                if (resultCode != RESULT_OK) {
                    break;
                }
                // The result contains both earlier and new picks, because selectList was passed in
                // as the preselection. The strip and the file list are therefore rebuilt from
                // scratch.
                selectList = PictureSelector.obtainMultipleResult(data);
                imgContinter.removeAllViews();
                imagePaths.clear();
                uploadfiles.clear();
                // Walks backwards, so uploadfiles and the thumbnails end up in reverse order. For
                // example, selectList [A,B,C] gives uploadfiles [C,B,A].
                for (int i = selectList.size() - 1; i >= 0; i--) {
                    final LocalMedia localMedia = selectList.get(i);
                    // Relies on compress(true) in the picker call, which supplies a compressed
                    // path for each item.
                    imgPath = selectList.get(i).getCompressPath();//创建文件
                    final File file = new File(imgPath);
                    uploadfiles.add(file);
                    bitmap = BitmapUtil.getLoacalBitmap(imgPath);
                    // Draws a centre-square crop of at most 800 px. It is set on the view only
                    // when the full decode succeeded.
                    Bitmap bm = BitmapUtil.centerSquareScaleBitmap(imgPath, bitmap, 800);
                    final ImageView view = new ImageView(context);
                    // Each thumbnail is a 60dp square with a 3dp right gap.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 60), DipPixUtil.dip2px(context, 60));
                    params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                    view.setLayoutParams(params);
                    if (bitmap != null) {
                        view.setImageBitmap(bm);
                    }
                    imgContinter.addView(view);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showAction(view, file, localMedia);
                        }
                    });
                    // Posted so the scroll runs after layout, which leaves the strip showing its
                    // right end.
                    horizontalScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                        }
                    });
                }
                // The add button is hidden only at exactly 5, which matches the picker's
                // maxSelectNum.
                if (uploadfiles.size() == 5) {
                    addView.setVisibility(View.GONE);
                }
                break;
            default:
                // Any other request code closes the screen.
                finish();
                break;
        }
    }

    /**
     * Offers preview or delete for one thumbnail. The theme is set before the sheet is created so
     * the sheet is built with that style.
     */
    private void showAction(final ImageView img, final File file, final LocalMedia localMedia) {
        setTheme(R.style.ActionSheetStyleIOS7);
        final ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");
        menuView.addItems("预览", "删除图片");
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0://预览   //图片预览不知道为什么颠倒了，需要重新排序
                        // Builds a reversed copy of selectList so its order matches uploadfiles,
                        // which makes uploadfiles.indexOf(file) the correct start index. For
                        // example, with selectList [A,B,C], tapping A gives index 2, and selPic[2]
                        // is A.
                        List<LocalMedia> selPic = new ArrayList<>();
                        for (int i = selectList.size() - 1; i >= 0; i--) {
                            selPic.add(selectList.get(i));
                        }
                        PictureSelector.create(EventUpdateActivity.this).externalPicturePreview(uploadfiles.indexOf(file), selPic);
                        break;
                    case 1://删除图片
                        // Removes the image from the strip, the upload list and the preselection
                        // together, so all three stay in step for the next submit and the next
                        // picker opening.
                        imgContinter.removeView(img);
                        uploadfiles.remove(file);
                        selectList.remove(localMedia);
                        // Below 5 images the add button comes back, so more can be picked.
                        if (uploadfiles.size() < 5)
                            addView.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

    }

///////////////////////////////////////////////////////////////////////////
// 事件上报反馈
///////////////////////////////////////////////////////////////////////////

    public void onEventMainThread(CommonBean event) {//目前只要是eventBus推送过来的信息全部终止上报
        // Hides the progress dialog for any bus event of this type, whether or not it is one of
        // the two kinds checked below.
        DialogUtil.hideDialog();
        LogUtil.printI("onEventMainThread", "report反馈");
        if (event instanceof IsReportEventbean) {
            // Status "-1" shows the exit dialog, "1" is success, and anything else shows the
            // server message.
            if (((IsReportEventbean) event).getStatus().equals("-1")) {
                DialogUtil.showExitDialog(context);
            } else if (((IsReportEventbean) event).getStatus().equals("1")) {
                // On success, six refresh flags are set in shared preferences before the screen
                // finishes.
                SPUtil.putAndApply(getApplicationContext(), "toRefresh1", true);
                SPUtil.putAndApply(getApplicationContext(), "toRefresh2", true);
                SPUtil.putAndApply(getApplicationContext(), "toRefresh3", true);
                SPUtil.putAndApply(getApplicationContext(), "toRefreshEvent1", true);
                SPUtil.putAndApply(getApplicationContext(), "toRefreshEvent2", true);
                SPUtil.putAndApply(getApplicationContext(), "toRefreshEvent3", true);
                finish();
            } else {
                DialogUtil.showNoticeDialog(context, "提交结果", ((IsReportEventbean) event).getMessage(), null);
            }
        } else if (event instanceof IsReporErrorbean) {
            // On a network failure the screen stays open with its input intact, so the user can
            // submit again.
            showToast("网络异常");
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

    @Override
    public void getResult(PersonMulSelectBean data) {
        dismissProgress();
        // Status "-1" shows the exit dialog, "0" shows the server message and hides tvClfs, and
        // any other value builds the transition rows.
        if (StringUtil.setNulltonullstr(data.status).equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (StringUtil.setNulltonullstr(data.status).equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
            tvClfs.setVisibility(View.GONE);
        } else {
            setDataMenu(data);
        }
    }

    /**
     * Builds one checkbox row per transition entry. It requires appPost and govlist to be present.
     * An empty list adds no rows and hides tvClfs.
     */
    private void setDataMenu(PersonMulSelectBean personOperaBean) {
        if (personOperaBean.appPost.govlist.size() == 0) tvClfs.setVisibility(View.GONE);
        LayoutInflater inflater = getLayoutInflater();
        for (int i = 0; i < personOperaBean.appPost.govlist.size(); i++) {
            // Inflated without a parent and then added to linOpera at the end of the loop.
            View view = inflater.inflate(R.layout.item_event_checkperson, null);
            CheckBox chName = view.findViewById(R.id.item_check_sel);
            LinearLayout linSel = view.findViewById(R.id.item_persion_deliver);
            LinearLayout linSqr = view.findViewById(R.id.item_lin_sqr);
            MyGridView gvCard = view.findViewById(R.id.gv_card);
            TextView tvAdd = view.findViewById(R.id.item_spr);
            // Captured so that each listener reads its own transition entry.
            final int finalI = i;
            chName.setText(personOperaBean.appPost.govlist.get(i).transition);
            chName.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // The person area is shown only when the entry lists people to pick from.
                        if (personOperaBean.appPost.govlist.get(finalI).data.size() == 0) {
                            linSel.setVisibility(View.GONE);
                        } else {
                            linSel.setVisibility(View.VISIBLE);
                        }
                        // Unchecking the previous box runs its own unchecked branch, which nulls
                        // personDataBean and clears the name and id lists. That must happen before
                        // the new entry is assigned below, or the reset would wipe the new choice.
                        if (selectedCheckbox != null && selectedCheckbox != chName) {
                            selectedCheckbox.setChecked(false);
                        }
                        personDataBean = personOperaBean.appPost.govlist.get(finalI);
                        selectedCheckbox = chName;
                        selectedCheckbox.setTag(personOperaBean.appPost.govlist.get(finalI).transition);
                    } else {
                        // Unchecking resets the row: an empty grid, the add area visible again,
                        // and the shared choice and person lists cleared.
                        linSel.setVisibility(View.GONE);
                        gvCard.setAdapter(new PersonOperaGridAdapter(context, new ArrayList<String>(), null, null, null, null));
                        linSqr.setVisibility(View.VISIBLE);
                        personDataBean = null;
                        selectedCheckbox = null;
                        perosnnames.clear();
                        personids.clear();
                    }

                }
            });
            // Opens the person picker with the current selection, the entry, and its transition
            // name as the tag. The result returns as request code 1.
            tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("names", perosnnames);
                    intent.putStringArrayListExtra("ids", personids);
                    intent.putExtra("tag", personOperaBean.appPost.govlist.get(finalI).transition);
                    intent.putExtra("PersonList", personOperaBean.appPost.govlist.get(finalI));
                    intent.setClass(context, PersonSelectListActivity.class);
                    startActivityForResult(intent, 1);
                }
            });
            // Registers the row under its transition name, the same name passed as the picker's
            // tag.
            viewMap.put(personOperaBean.appPost.govlist.get(finalI).transition, view);
            linOpera.addView(view);
        }
    }

    @Override
    public void showError(String error) {
        // Loading failed: the progress dialog closes and tvClfs is hidden, with no message shown.
        dismissProgress();
        tvClfs.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration and binding done in onCreate.
        cancelEventBus(this);
        unbinder.unbind();
    }
}
