/*
 * Collects and submits one field check report for a record passed in by the caller. On start it
 * reads the record's ids and its original coordinates from the intent extras, then asks the
 * presenter for the list of check types; replies come back through getHcLx and getResult. The user
 * picks a type, up to five compressed photos, a location (from the map picker or from a
 * LocationService fix delivered as an event), and two yes/no choices, then submits through the
 * presenter's subHc. uploadfiles, selectList and the thumbnail row are kept in step, and the type
 * list is cached in Const.hcLbBean across screens.
 */
package com.cylario.sdxhy.check.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.cylario.sdxhy.Const;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.bean.CommonBean;
import com.cylario.sdxhy.bean.locatePointBean;
import com.cylario.sdxhy.check.i.ICheckUpdateView;
import com.cylario.sdxhy.check.presenter.CheckUpdatePresent;
import com.cylario.sdxhy.check.vo.CheckMyDetail;
import com.cylario.sdxhy.check.vo.HcLbBean;
import com.cylario.sdxhy.check.vo.SubmitResult;
import com.cylario.sdxhy.listener.ITipDialogListener;
import com.cylario.sdxhy.service.LocationService;
import com.cylario.sdxhy.util.BitmapUtil;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.DipPixUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.widget.ActionSheet;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.activity.MapPointSelectActivity;
import com.cylario.sdxhy.works.vo.YsLbBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus creates the CheckUpdatePresent presenter for this screen, and it reports back through
 * the ICheckUpdateView callbacks below.
 */
@RequiresPresenter(CheckUpdatePresent.class)
public class CheckHsUpdateActivity extends BasePresentActivity<CheckUpdatePresent> implements ICheckUpdateView{

    @BindView(R.id.xheader)
    XHeader xheader;

    @BindView(R.id.img_continter)
    LinearLayout imgContinter;

    @BindView(R.id.addView)
    ImageView addView;

    /**
     * The photo files sent on submit, rebuilt from the picker result in reverse selection order;
     * its size decides whether addView is shown and whether submit is allowed.
     */
    List<File> uploadfiles = new ArrayList<>();
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * The picker's current selection, handed back to the picker through selectionMedia so photos
     * already chosen stay ticked when the gallery reopens.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;

    private Bitmap bitmap;
    private String imgPath;

    @BindView(R.id.update_txt)
    EditText updateTxt;
    @BindView(R.id.update)
    TextView update;

    @BindView(R.id.lx_txt)
    TextView lxTxt;
    @BindView(R.id.main)
    LinearLayout main;

    private Activity context;

    private String eventid = "";
    /**
     * Stays empty until a type is picked in showYsLb, and submit refuses to run while it is empty.
     */
    private String eventtype = "";
    /**
     * Taken from the "type" extra; it decides which part of CheckMyDetail supplies the ids.
     */
    private String tabtype = "";
    private String odlId = "";
    private String areaId = "";
    private String rvcd = "";
    private String hdbm = "";

    private Unbinder unbinder;

    @BindView(R.id.shi)
    CheckBox shi;
    @BindView(R.id.fou)
    CheckBox fou;

    @BindView(R.id.hecha)
    CheckBox hecha;
    @BindView(R.id.choucha)
    CheckBox choucha;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_hc_update);
        // Views must be bound before initView and initData touch them; registering on the event
        // bus lets onEventMainThread receive location fixes that initData may request.
        unbinder = ButterKnife.bind(this);
        context = this;
        registerEventBus(this);
        hideDarwLeft();
        initView();
        initData();
    }


    @BindView(R.id.btn_dz)
    TextView btnDz;
    @BindView(R.id.tv_dz)
    TextView tvDz;;
    @BindView(R.id.et_dz)
    EditText etDz;

    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.lin_address_jwd)
    LinearLayout linAddressJwd;

    @BindView(R.id.et_dz_lgtd)
    EditText etDzLgtd;
    @BindView(R.id.et_dz_lttd)
    EditText etDzLttd;
    @BindView(R.id.photo_tips)
    TextView photoTips;
    @BindView(R.id.wtms)
    TextView wtms;

    /**
     * Turns each of the two checkbox pairs (shi/fou and hecha/choucha) into an either-or choice.
     * Unchecking one checks the other, and setChecked only notifies when the state really changes,
     * so the calls stop after one round. Example: checking shi while fou is checked makes shi's
     * listener clear fou; fou's listener then calls shi.setChecked(true), which is already true
     * and fires nothing.
     */
    private void initView() {
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setTitle("核查");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // The marker on wtms follows this pair: it is shown while fou is checked, the same case in
        // which submit requires the supplementary text.
        shi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    fou.setChecked(false);
                    hideDarwLeft();
                }else {
                    fou.setChecked(true);
                    showDarwLeft();
                }

            }
        });

        fou.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    shi.setChecked(false);
                    showDarwLeft();
                }else {
                    shi.setChecked(true);
                    hideDarwLeft();
                }

            }
        });

        hecha.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    choucha.setChecked(false);
                }else {
                    choucha.setChecked(true);
                }

            }
        });

        choucha.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    hecha.setChecked(false);
                }else {
                    hecha.setChecked(true);
                }

            }
        });

    }

    /**
     * setCompoundDrawables draws using the drawable's own bounds, so they are set from its minimum
     * size before it is attached on the left side of wtms.
     */
    void showDarwLeft(){
        Drawable right = getResources().getDrawable(R.drawable.upload_require_ic);
        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        wtms.setCompoundDrawables(right, null, null, null);
    }

    void hideDarwLeft(){
        Drawable right = getResources().getDrawable(R.drawable.upload_require_ic);
        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        // Clears every compound drawable on wtms, which removes the marker.
        wtms.setCompoundDrawables(null, null, null, null);
    }

    private void initData() {
        getBasicData();
    }


    private String address = "";
    private String lttd ="";
    private String lgtd = "";
    private String pro_lgtd = "";
    private String pro_lttd = "";
    /**
     * getExtras() must not be null here, since its fields are read directly. The incoming
     * coordinates are also copied into pro_lgtd and pro_lttd so submit can report whether the user
     * changed them. When either coordinate is missing, the location service is started and the
     * fields are filled later in onEventMainThread. An address of "--" is treated like an empty
     * one and left out of etDz.
     */
    private void getBasicData() {
        tabtype = getIntent().getExtras().getString("type");
        lttd = getIntent().getExtras().getString("lttd");
        lgtd = getIntent().getExtras().getString("lgtd");
        address = getIntent().getExtras().getString("address");

        pro_lgtd = lgtd;
        pro_lttd = lttd;

        if (TextUtils.isEmpty(lttd)||TextUtils.isEmpty(lgtd)){
            LocationService.startOutLocation(context);
        }else {
            etDzLttd.setText(lttd);
            etDzLgtd.setText(lgtd);
            if (TextUtils.isEmpty(address)||TextUtils.equals("--",address)){

            }else {
                etDz.setText(address);
            }
        }

        CheckMyDetail data = (CheckMyDetail)getIntent().getExtras().getSerializable("data");
        // Types 1, 2 and 7 read qwzzbean, 3 and 5 read bean (5 uses its areaId field rather than
        // area_id), and 6 reads qslInfo. Any other type leaves the four ids as empty strings. data
        // must be non-null for the listed cases.
        switch (tabtype){
            case "1":
            case "2":
            case "7":
                odlId = data.qwzzbean.id;
                areaId = data.qwzzbean.area_id;
                rvcd = data.qwzzbean.rvcd;
                hdbm = data.qwzzbean.hdbm;
                break;
            case "3":
                odlId = data.bean.id;
                areaId = data.bean.area_id;
                rvcd = data.bean.rvcd;
                hdbm = data.bean.hdbm;
                break;
            case "5":
                odlId = data.bean.id;
                areaId = data.bean.areaId;
                rvcd = data.bean.rvcd;
                hdbm = data.bean.hdbm;
                break;
            case "6":
                odlId = data.qslInfo.id;
                areaId = data.qslInfo.area_id;
                rvcd = data.qslInfo.rvcd;
                hdbm = data.qslInfo.hdbm;
                break;
        }
        showProgress();
        // The reply arrives in getHcLx, which also closes this progress dialog.
        getPresenter().getHcLx("getHcLx");
    }


    @Override
    public void getYsLx(YsLbBean data) {   }

    /**
     * Status "-1" is a login timeout and opens the exit dialog, and "0" does nothing. Any other
     * status caches the list only when it has entries, so an empty list makes the next tap on
     * lx_txt fetch again. The picker is not opened here, so a tap on lx_txt that started a fetch
     * needs a second tap to show it.
     */
    @Override
    public void getHcLx(HcLbBean data) {
        dismissProgress();
        if (data.status.equals("-1")) {//登陆超时
            DialogUtil.showExitDialog(context);
        } else if(data.status.equals("0")){
        }else {
            if (data.list.size()>0){
                Const.hcLbBean = data;
            }
        }
    }

    /**
     * Handles a location fix: eY goes to lgtd and eX to lttd, the address is replaced, and the
     * service is stopped after the first fix. pro_lgtd and pro_lttd are not updated, so a point
     * found this way differs from the original (empty) values and is sent as changed.
     */
    public void onEventMainThread(CommonBean data){
        if(data instanceof locatePointBean){
            lgtd = ((locatePointBean)data).eY;
            lttd  = ((locatePointBean)data).eX;
            address = ((locatePointBean)data).address;

            etDzLttd.setText(lttd);
            etDzLgtd.setText(lgtd);
            etDz.setText(address);

            LocationService.stopOutLocation(context);
        }
    }

    @OnClick({R.id.addView, R.id.update})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addView:
                //多选，配置多选数量属性
                PictureSelector.create(context)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(5)
                        .imageSpanCount(4)
                        .compress(true)
                        .imageFormat(".png")
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true).previewVideo(true)
                        .enablePreviewAudio(true).isCamera(true)
                        .isZoomAnim(true)
                        .sizeMultiplier(0.5f)
                        .selectionMedia(selectList)
                        .previewEggs(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;

            // Checks run in order: the supplementary text when fou is checked, then the type, then
            // at least one photo; the first failure shows a toast and stops.
            case R.id.update:
                if (fou.isChecked()){
                    if(TextUtils.isEmpty(updateTxt.getText().toString())){
                        showToast("请填写补充说明");
                        break;
                    }
                }
                if (TextUtils.isEmpty(eventtype)){
                    showToast("请选择类型");
                    break;
                }
                if (uploadfiles.size()==0){
                    showToast("请选择照片");
                    break;
                }

                // When a task id is set and Const.rvReachCode differs from this record's hdbm, the
                // user must confirm before the same submission is sent.
                if (!TextUtils.isEmpty(Const.taskId)&&!TextUtils.equals(Const.rvReachCode,hdbm)){
                    DialogUtil.showSelectDialog(context, "", "上报问题河流和目前抽查河流不是一个，确认要上报吗？", new ITipDialogListener() {
                        @Override
                        public void confirm(View v) {
                            Handler handler = new Handler();
                            // The submission runs 1000 ms after confirm, posted through a Handler
                            // on the current thread's looper.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    showProgress();
                                    // Same arguments as the direct branch below; see the note
                                    // there for how the flags are derived.
                                    getPresenter().subHc(tabtype,odlId,updateTxt.getText().toString(), StringUtil.setNulltonullstr(areaId),rvcd,eventtype,uploadfiles,etDzLttd.getText().toString(),etDzLgtd.getText().toString(),etDz.getText().toString(),TextUtils.equals(pro_lgtd,etDzLgtd.getText().toString())&&TextUtils.equals(pro_lttd,etDzLttd.getText().toString())?"0":"1",shi.isChecked()? "0": "1",hecha.isChecked()?"0":"1","subHc");
                                }
                            },1000);

                        }

                        @Override
                        public void cancle(View v) {

                        }
                    });
                } else {
                    showProgress();
                    // The location flag is "0" only when both coordinate fields still equal
                    // pro_lgtd and pro_lttd, for example an unedited original "120.1" gives "0"
                    // while an edit to "120.2" gives "1". shi checked sends "0" and fou sends "1";
                    // hecha checked sends "0" and choucha sends "1".
                    getPresenter().subHc(tabtype, odlId, updateTxt.getText().toString(), StringUtil.setNulltonullstr(areaId), rvcd,eventtype, uploadfiles, etDzLttd.getText().toString(), etDzLgtd.getText().toString(), etDz.getText().toString(), TextUtils.equals(pro_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(pro_lttd, etDzLttd.getText().toString())?"0":"1", shi.isChecked()?"0":"1", hecha.isChecked()?"0": "1","subHc");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the map picker started from btn_dz. Any request code that is neither 2
        // nor CHOOSE_REQUEST closes the screen through the default branch.
        switch (requestCode) {
            case 2:
                if (data!=null){
                    address = data.getStringExtra("addr");
                    lttd  = data.getStringExtra("lat");
                    lgtd = data.getStringExtra("log");
                    // The map-picked point becomes the new baseline, so it is sent as unchanged
                    // unless the fields are edited afterwards.
                    pro_lgtd = lgtd;
                    pro_lttd = lttd;
                    etDzLttd.setText(lttd);
                    etDzLgtd.setText(lgtd);
                    etDz.setText(address);
                }
                break;
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode != RESULT_OK) {
                    break;
                }
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                // 例如 LocalMedia 里面返回三种path
                // 1.media.getPath(); 为原图path
                // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                imgContinter.removeAllViews();
                // All three collections are cleared before the rebuild so they reflect only the
                // new selection.
                imagePaths.clear();
                uploadfiles.clear();

                // Walking backwards puts uploadfiles and the thumbnails in reverse selection
                // order; showAction reverses selectList again so preview indexes line up.
                for (int i = selectList.size() - 1; i >= 0; i--) {
                    final LocalMedia localMedia = selectList.get(i);
                    imgPath = selectList.get(i).getCompressPath();
                    final File file = new File(imgPath);
                    uploadfiles.add(file);
                    bitmap = BitmapUtil.getLoacalBitmap(imgPath);
                    // The thumbnail is cut to a centred square of up to 800 pixels; it is only set
                    // on the view when the source bitmap loaded.
                    Bitmap bm = BitmapUtil.centerSquareScaleBitmap(imgPath, bitmap, 800);

                    ImageView iv = new ImageView(context);
                    // Each thumbnail is a 60 dp square with a 3 dp gap on its right.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 60f), DipPixUtil.dip2px(context, 60f));
                    layoutParams.setMargins(0, 0, DipPixUtil.dip2px(context, 3f), 0);
                    iv.setLayoutParams(layoutParams);
                    if (bitmap != null) {
                        iv.setImageBitmap(bm);
                    }
                    imgContinter.addView(iv);

                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showAction(iv, file, localMedia);
                        }
                    });

                    // Posting defers the scroll until after layout, so fullScroll can reach the
                    // newly added thumbnail at the right edge.
                    horizontalScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            //滚动到底部
                            horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                        }
                    });
                }

                // Five is the picker's maximum, so the add button is hidden once the row is full.
                if (uploadfiles.size() == 5) {
                    addView.setVisibility(View.GONE);
                }


                break;
            default:
                finish();

                break;
        }
    }

    /**
     * The theme is set before the ActionSheet is built so the sheet picks up that style. Preview
     * builds a reversed copy of selectList so it matches the order of uploadfiles. Example: picks
     * A, B, C give uploadfiles C, B, A and selPic C, B, A, so tapping B previews from index 1.
     * Delete removes the thumbnail, the file and the media entry, and shows the add button again
     * below five photos.
     */
    private void showAction(final ImageView img, final File file, final LocalMedia localMedia) {
        setTheme(R.style.ActionSheetStyleIOS7);
        final ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");// before add items
        menuView.addItems("预览", "删除图片");
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();

        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {

            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        List<LocalMedia> selPic = new ArrayList<>();
                        for (int i = selectList.size() - 1; i >= 0; i--) {
                            selPic.add(selectList.get(i));
                        }
                        PictureSelector.create(CheckHsUpdateActivity.this).externalPicturePreview(uploadfiles.indexOf(file), selPic);
                        break;
                    case 1:
                        imgContinter.removeView(img);
                        uploadfiles.remove(file);
                        selectList.remove(localMedia);
                        if (uploadfiles.size() < 5) {
                            addView.setVisibility(View.VISIBLE);
                        }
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
     * Status "-1" opens the exit dialog. Status "1" shows the message, and on confirm raises the
     * refresh flags on the detail and random list screens before closing this one. Any other
     * status only shows the message.
     */
    @Override
    public void getResult(SubmitResult data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("1")){
            DialogUtil.showNoticeDialog(context, "", data.message, new ITipDialogListener() {
                @Override
                public void confirm(View v) {
                    CheckQwDetailActivity.ST_REFRESH = true;
                    CheckAfDetailActivity.ST_REFRESH = true;
                    CheckYgDetailActivity.ST_REFRESH = true;
                    CheckXzDetailActivity.ST_REFRESH = true;
                    CheckGzDetailActivity.ST_REFRESH = true;
                    CheckTzDetailActivity.ST_REFRESH = true;
                    CheckRandomListActivity.refresh = true;
                    CheckTjRandomListActivity.refresh = true;
                    finish();
                }

                @Override
                public void cancle(View v) {

                }
            });
        }else {
            DialogUtil.showNoticeDialog(context, "", data.message, new ITipDialogListener() {
                @Override
                public void confirm(View v) {

                }

                @Override
                public void cancle(View v) {

                }
            });
        }
    }

    /**
     * Only closes the progress dialog; the error text is not shown.
     */
    @Override
    public void showError(String error) {
        dismissProgress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location updates that may still be running when no fix arrived, then unbinds views
        // and leaves the event bus.
        LocationService.stopOutLocation(context);
        unbinder.unbind();
        cancelEventBus(this);
    }

    /**
     * A tap on the type field uses the cached list when present and otherwise fetches it. The
     * address button opens the map picker with request code 2, which onActivityResult handles.
     */
    @OnClick({R.id.btn_dz, R.id.lx_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lx_txt:
                if (Const.hcLbBean !=null){
                    showYsLb(Const.hcLbBean);
                    break;
                }
                showProgress();
                getPresenter().getHcLx("getHcLx");
                break;
            case R.id.btn_dz:
                Intent intent = new Intent(context, MapPointSelectActivity.class);
                startActivityForResult(intent,2);
                break;
        }
    }

    /**
     * options1 indexes data.list; the chosen entry's value becomes eventtype for submit and its
     * picker text is shown in lxTxt.
     */
    void showYsLb(final HcLbBean data){
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                eventtype = data.list.get(options1).value;
                String tx = data.list.get(options1).getPickerViewText();
                lxTxt.setText(tx);
            }
        }).setTitleText("类型").build();
        pvOptions.setPicker(data.list);
        pvOptions.show();
    }

}
