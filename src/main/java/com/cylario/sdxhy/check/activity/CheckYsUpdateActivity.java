/*
 * Collects and submits an acceptance (验收) entry for one record: the inspector's name and phone, a
 * type, a remark and up to five photos. Intent extras give the tab type and a serialized
 * CheckMyDetail, from which getBasicData takes the record id, area and river code. The type list
 * is fetched through the presenter and cached in the static Const.ysLbBean, so later taps on
 * lx_txt open a picker that sets eventtype. The gallery result rebuilds uploadfiles and the
 * thumbnail strip, and the submit button checks each field before calling subYs. getResult reports
 * the outcome, and on success it flags other screens to refresh and closes this one.
 */
package com.cylario.sdxhy.check.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.mylibrary.utils.SPUtil;
import com.bigkoo.pickerview.OptionsPickerView;
import com.cylario.sdxhy.Const;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.check.i.ICheckUpdateView;
import com.cylario.sdxhy.check.presenter.CheckUpdatePresent;
import com.cylario.sdxhy.check.vo.CheckMyDetail;
import com.cylario.sdxhy.check.vo.HcLbBean;
import com.cylario.sdxhy.check.vo.SubmitResult;
import com.cylario.sdxhy.listener.ITipDialogListener;
import com.cylario.sdxhy.util.BitmapUtil;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.DipPixUtil;
import com.cylario.sdxhy.widget.ActionSheet;
import com.cylario.sdxhy.widget.XHeader;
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
 * Nucleus builds a CheckUpdatePresent for this activity, and getPresenter() returns it; the
 * presenter answers through the ICheckUpdateView callbacks below.
 */
@RequiresPresenter(CheckUpdatePresent.class)
public class CheckYsUpdateActivity extends BasePresentActivity<CheckUpdatePresent> implements ICheckUpdateView{
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.lx_txt)
    TextView lxTxt;
    @BindView(R.id.ysr_txt)
    EditText ysrTxt;
    @BindView(R.id.ysrdh_txt)
    EditText ysrdhTxt;
    @BindView(R.id.update_txt)
    EditText updateTxt;
    @BindView(R.id.addView)
    ImageView addView;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.update)
    TextView update;
    @BindView(R.id.photo_tips)
    TextView photoTips;
    @BindView(R.id.main)
    LinearLayout main;

    private Unbinder unbinder;
    private Activity context;
    /**
     * Holds the compressed image files that will be uploaded. It is rebuilt after each gallery
     * result and shrunk by delete, and its size controls both the photo check on submit and
     * whether the add button shows.
     */
    List<File> uploadfiles = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_ys_update);
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
        initData();
    }

    /**
     * Keeps only the most recently decoded full-size image; onActivityResult uses it for a null
     * check before showing the square thumbnail.
     */
    private Bitmap bitmap;

    private void initView() {
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setTitle("验收");
        // SPUtil returns "" when no value is stored, so the name and phone fields start empty and
        // must be typed in.
        String ysr = (String) SPUtil.get(context,"username","");
        String USERPHONE = (String) SPUtil.get(context,"USERPHONE","");
        ysrTxt.setText(ysr);
        ysrdhTxt.setText(USERPHONE);

        // Keeps the soft keyboard closed when the screen opens, even though several EditTexts are
        // present.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    }

    private void initData() {
        getBasicData();
        // Const.ysLbBean is static, so a type list cached by any earlier visit skips this request;
        // getYsLx fills the cache.
        if (Const.ysLbBean==null){
            showProgress();
            getPresenter().getEventLx("YSLX");
        }
    }

    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Passed back to the gallery as selectionMedia so earlier picks reappear checked. It is
     * replaced by each result and trimmed by delete, which keeps it in step with uploadfiles.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    private String eventid = "";
    /**
     * Stays "" until a type is picked, and submit is refused while it is empty.
     */
    private String eventtype = "";
    private String tabtype = "";
    private String odlId = "";
    private String areaId = "";
    private String rvcd = "";


    /**
     * Expects extras carrying "type" and "data"; a null type makes the string switch throw. Types
     * "1" and "2" read from qwzzbean, while "3" and "5" read from bean. Any other type leaves
     * odlId, areaId and rvcd as "".
     */
    private void getBasicData() {
        eventid = getIntent().getExtras().getString("eventid");
        tabtype = getIntent().getExtras().getString("type");
        CheckMyDetail checkMyDetail = (CheckMyDetail) getIntent().getExtras().getSerializable("data");

        switch (tabtype) {
            case "1":
            case "2":
                odlId = checkMyDetail.qwzzbean.id;
                areaId = checkMyDetail.qwzzbean.area_id;
                rvcd = checkMyDetail.qwzzbean.rvcd;
                break;
            case "3":
                odlId = checkMyDetail.bean.id;
                areaId = checkMyDetail.bean.areaId;
                rvcd = checkMyDetail.bean.rvcd;
                break;
            case "5":
                odlId = checkMyDetail.bean.id;
                areaId = checkMyDetail.bean.areaId;
                rvcd = checkMyDetail.bean.rvcd;
                break;
        }
    }

    @OnClick({R.id.addView,R.id.lx_txt,R.id.update})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.addView:
                // Multiple selection is capped at 5, matching the add-button limit. Compression is
                // on, and onActivityResult reads getCompressPath from each result.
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

            case R.id.lx_txt:
                // When the list is not cached yet, this only fetches it. getYsLx stores the list
                // but does not open the picker, so the user has to tap again.
                if (Const.ysLbBean !=null){
                    showYsLb(Const.ysLbBean);
                }else {
                    showProgress();
                    getPresenter().getEventLx("YSLX");
                }

                break;

            case R.id.update:
                // The checks run in this order: remark, type, name, phone, photos. Only the first
                // missing field produces a toast, and nothing is sent until all of them pass.
                if (TextUtils.isEmpty(updateTxt.getText().toString())){
                    showToast("请填写补充说明");
                }else if (TextUtils.isEmpty(eventtype)){
                    showToast("请选择类型");
                }else if (TextUtils.isEmpty(ysrTxt.getText().toString())){
                    showToast("请填写验收人");
                }else if (TextUtils.isEmpty(ysrdhTxt.getText().toString())){
                    showToast("请填写验收人电话");
                }else if (uploadfiles.size()==0){
                    showToast("请选择照片");
                }else {
                    showProgress();
                    getPresenter().subYs(ysrTxt.getText().toString(),ysrdhTxt.getText().toString(),eventtype,
                            odlId,updateTxt.getText().toString(),uploadfiles,"subHc");
                }

                break;
        }
    }

    /**
     * Shows a single-column picker over data.listbig. The chosen index picks the entry whose value
     * becomes eventtype and whose text fills lxTxt; for example, index 2 stores
     * listbig.get(2).value.
     */
    void showYsLb(YsLbBean data){
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3 ,View v) {
                eventtype = data.listbig.get(options1).value;
                String tx = data.listbig.get(options1).getPickerViewText();
                lxTxt.setText(tx);
            }
        })
                .setTitleText("验收类型")
                .build();
        pvOptions.setPicker(data.listbig);
        pvOptions.show();
    }

    private String imgPath;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the image-selection request is handled here; a result for any other request code
        // closes the screen.
        switch (requestCode){
            case PictureConfig.CHOOSE_REQUEST:
                // 图片选择结果回调
                if (resultCode != RESULT_OK) {
                    break;
                }
                // Because the gallery was seeded with selectList, the result is the complete new
                // selection. The strip and lists are therefore cleared and rebuilt instead of
                // appended to.
                selectList = PictureSelector.obtainMultipleResult(data);
                imgContinter.removeAllViews();
                imagePaths.clear();
                uploadfiles.clear();
                // The loop walks from last to first, so uploadfiles and the thumbnails follow
                // reverse selection order. For example, picks A, B, C give uploadfiles C, B, A,
                // and showAction's preview relies on this.
                for (int i = selectList.size() - 1; i >= 0; i--) {
                    LocalMedia localMedia =  selectList.get(i);
                    imgPath =  selectList.get(i).getCompressPath();
                    final File file = new File(imgPath);
                    uploadfiles.add(file);
                    bitmap = BitmapUtil.getLoacalBitmap(imgPath);
                    // The square bitmap is shown in a 60dp by 60dp view with a 3dp right gap.
                    Bitmap bm = BitmapUtil.centerSquareScaleBitmap(imgPath,bitmap,800);
                    ImageView view = new ImageView(context);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            DipPixUtil.dip2px(context,60), DipPixUtil.dip2px(context,60));
                    params.setMargins(0, 0, DipPixUtil.dip2px(context,3), 0);
                    view.setLayoutParams(params);
                    // If decoding fails the thumbnail stays blank, but its file is still in
                    // uploadfiles and will be sent.
                    if (bitmap!=null){
                        view.setImageBitmap(bm);
                    }
                    imgContinter.addView(view);

                    // Each listener captures its own view, file and LocalMedia, so a preview or
                    // delete acts on the thumbnail that was tapped.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showAction(view,file,localMedia);
                        }
                    });

                    // The post waits until after layout, so fullScroll can reach the thumbnail
                    // that was just added at the right end.
                    horizontalScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                        }
                    });
                }

                // Five is the gallery's maximum, so the add button is hidden once the limit is
                // reached.
                if (uploadfiles.size()==5){
                    addView.setVisibility(View.GONE);
                }
                break;

            default:
                finish();
                break;
        }
    }


    private void showAction(final ImageView img, final File file, LocalMedia localMedia) {
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");
        menuView.addItems("预览", "删除图片");
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:

                        // Reverses selectList to match the order of uploadfiles, then uses the
                        // file's index there as the preview start. For example, with uploadfiles
                        // C, B, A, tapping B gives index 1, and selPic[1] is B.
                        List<LocalMedia> selPic = new ArrayList<>();
                        for (int i = selectList.size() - 1; i >= 0; i--) {
                            selPic.add(selectList.get(i));
                        }
                        PictureSelector.create(CheckYsUpdateActivity.this).externalPicturePreview(uploadfiles.indexOf(file), selPic);
                        break;

                    case 1:
                        // Removes the entry from all three places (the view, uploadfiles and
                        // selectList) so that the next gallery open and the next submit both leave
                        // it out, and shows the add button again when below five.
                        imgContinter.removeView(img);
                        uploadfiles.remove(file);
                        selectList.remove(localMedia);
                        if (uploadfiles.size()<5){
                            addView.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        });

    }

    /**
     * 显示加载动画
     */
    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    /**
     * 取消加载动画
     */
    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    /**
     * Status "-1" shows the exit dialog and "1" means success; any other status only shows the
     * server message.
     */
    @Override
    public void getResult(SubmitResult data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("1")) {
            DialogUtil.showNoticeDialog(context, "", data.message, new ITipDialogListener() {
                @Override
                public void confirm(View v) {
                    // These static flags tell the detail and list screens to reload on return,
                    // because the submitted acceptance changes what they show.
                    CheckQwDetailActivity.ST_REFRESH = true;
                    CheckAfDetailActivity.ST_REFRESH = true;
                    CheckYgDetailActivity.ST_REFRESH = true;
                    CheckXzDetailActivity.ST_REFRESH = true;
                    CheckYsListActivity.refresh =true;
                    CheckYsUpdateActivity.this.finish();
                }

                @Override
                public void cancle(View v) {
                }
            });
        } else {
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
     * 展示数据时，加载错误
     * @param error
     */
    @Override
    public void showError(String error) {
        // Only hides the progress dialog; no message is shown for the error.
        dismissProgress();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate.
        unbinder.unbind();
    }

    @Override
    public void getYsLx(YsLbBean data) {
        dismissProgress();
        // A list is cached only when it is non-empty, so an empty or status "0" reply makes the
        // next tap on lx_txt fetch again.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
        } else {
            if (data.listbig.size()>0){
                Const.ysLbBean = data;
            }
        }
    }

    /**
     * Required by ICheckUpdateView; this screen does nothing with it.
     */
    @Override
    public void getHcLx(HcLbBean data) {

    }
}
