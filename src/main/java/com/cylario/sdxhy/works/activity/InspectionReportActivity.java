/*
 * Lets the user pick up to five photos, shows them as thumbnails and publishes them with a
 * location fix through the presenter. It also lists the photos already stored on the server and
 * lets each one be deleted. Startup runs as a chain: initData asks for a validity check,
 * getRiverStand then requests the stored photos, and queryReportPhoto builds their rows and delete
 * handlers. The location service starts at creation, and a locatePointBean event fills lgtd and
 * lttd, which publishing requires. The local selection is kept in files, imagePaths and
 * selectList, which setImgs rebuilds together and showAction trims together.
 */
package com.cylario.sdxhy.works.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.bean.CommonBean;
import com.cylario.sdxhy.bean.locatePointBean;
import com.cylario.sdxhy.listener.ITipDialogListener;
import com.cylario.sdxhy.service.LocationService;
import com.cylario.sdxhy.util.BitmapUtil;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.DipPixUtil;
import com.cylario.sdxhy.util.LogUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.widget.ActionSheet;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.i.IDaiylRecordReportView;
import com.cylario.sdxhy.works.presenter.DaiylRecordReportPresent;
import com.cylario.sdxhy.works.vo.DaiylRecordReportBean;
import com.cylario.sdxhy.works.vo.ReportBean;
import com.cylario.sdxhy.works.vo.RiverPhotoBean;
import com.cylario.sdxhy.works.vo.RiverValid;
import com.cylario.sdxhy.works.vo.stopResult;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * 上传巡河照片
 */
@RequiresPresenter(DaiylRecordReportPresent.class)
public class InspectionReportActivity extends BasePresentActivity<DaiylRecordReportPresent> implements IDaiylRecordReportView {
    @BindView(R.id.xheader)
    XHeader xheader;
    //显示已选择的照片
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    /**
     * Local files sent on publish; setImgs fills it in reverse selection order and the delete
     * action removes entries from it.
     */
    List<File> files = new ArrayList<>();
    @BindView(R.id.addView)
    ImageView addView;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.lin_photo)
    LinearLayout linPhoto;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.tv_noticce)
    TextView tvNoticce;
    @BindView(R.id.lin_inspection_photo)
    LinearLayout linInspectionPhoto;
    @BindView(R.id.lin_inspection)
    LinearLayout linInspection;
    @BindView(R.id.scollview)
    HorizontalScrollView scollview;


    private String myImgPath;
    private Unbinder unbinder;
    private Bitmap bitmap;
    /**
     * Compressed paths of the local selection, in the same reverse order as files.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    private String hdbm = "";
    private String taskid = "";
    /**
     * Filled from the img value of a successful validity response.
     */
    private String isUplodaImg = "";
    /**
     * 来自服务器的照片
     */
    @BindView(R.id.tv_vis)
    TextView tvVis;
    @BindView(R.id.fra_vis)
    FrameLayout fraVis;
     /**
      * views, imageViews and imageViewDels are parallel lists filled by queryReportPhoto, so
      * position i in each refers to server photo i.
      */
     private List<View> views=new ArrayList<>();
     private List<ImageView> imageViews=new ArrayList<>();
     private   List<ImageView> imageViewDels=new ArrayList<>();
     /**
      * Position of the stored photo whose delete request was sent last; deleResult uses it to pick
      * the row to hide.
      */
     private   int deleIndex=0;

    /**
     * Binding must come before initView because initView writes to xheader, and the event
     * subscription is set up before initData starts the location service.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspetion_report);
        unbinder = ButterKnife.bind(this);
        registerEventBus(this);//注册eventbus
        initView();
        initData();
    }

    private void initView() {
        // Every dialog, inflation and service call in this class uses this field, so it must be
        // set before any presenter request is made.
        context = this;
        xheader.setTitle("上传巡河照片");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setRightText("发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both coordinates are set only by onEventMainThread, so publishing is refused
                // until a first location fix has arrived.
                if (!TextUtils.isEmpty(lgtd) && !TextUtils.isEmpty(lttd)) {
                    showProgress();
                    // The progress dialog shown here is closed by whichever result callback or
                    // showError runs next.
                    getPresenter().getReportRiver(taskid, lgtd, lttd, files, "reportphoto");
                } else showToast("定位失败,请稍后再试");
            }
        });
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    private void initData() {
        // Both extras come from the launching intent and are null if it did not supply them.
        taskid = getIntent().getStringExtra("taskid");
        hdbm = getIntent().getStringExtra("hdbm");
        // First step of the startup chain; its reply arrives in getRiverStand.
        getPresenter().getRiverValid(taskid, hdbm, "RiverValid");
        LocationService.startOutLocation(context);


    }

    @Override
    public void showError(String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "", error, null);
    }

    private List<LocalMedia> selectList = new ArrayList<>();
    private String address, lttd, lgtd;

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    private Context context;

    @Override
    public void getResult(DaiylRecordReportBean data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        }
    }

    @Override
    public void getRiverStand(RiverValid data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            isUplodaImg = data.param.img;
            tvNoticce.setText(StringUtil.setNulltonullstr(data.param.info));
            getPresenter().queryReportPhoto(taskid, "queryReportPhoto");

        }
    }

    @Override
    public void getReportPhoto(ReportBean data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            DialogUtil.showNoticeDialog(context, "", data.message, new ITipDialogListener() {
                @Override
                public void confirm(View v) {
                    finish();
                }

                @Override
                public void cancle(View v) {

                }
            });


        }
    }

    @Override
    public void queryReportPhoto(RiverPhotoBean data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            // The stored-photo sections are made visible only when at least one photo exists;
            // otherwise they keep their layout visibility.
            if (data.img.size()>0) {
                linInspection.setVisibility(View.VISIBLE);
                fraVis.setVisibility(View.VISIBLE);
            }

            for (int i=0;i<data.img.size();i++){
                // Each row is loaded by Picasso at 80 dp square, center-cropped, and appended to
                // all three lists at index i.
                View view= getLayoutInflater().inflate(R.layout.item_img_del,null);
                ImageView imageview=view.findViewById(R.id.img);
                ImageView imageviewdel=view.findViewById(R.id.delete);
                Picasso.get().load(StringUtil.setNulltoErrorUrlstr(data.img.get(i)))
                        .resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(imageview);
                linInspectionPhoto.addView(view);
                views.add(view);
                imageViewDels.add(imageviewdel);
                imageViews.add(imageview);
                final int finalI = i;
                imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The preview receives a one-item list holding only this photo, with the
                        // row's position passed as child.
                        ArrayList<String>photos= new ArrayList<>();
                        photos.add(data.img.get(finalI));
                        Intent intent=new Intent(context,ViewPagerActivityforPreview.class);
                        intent.putStringArrayListExtra("photos",photos);
                        intent.putExtra("child",finalI);
                        startActivity(intent);
                    }
                });

            }

            // Index i ties each delete icon to data.img.get(i) and, once confirmed, to deleIndex.
            for ( int i=imageViewDels.size()-1;i>=0;i--){
                final int finalI = i;
                imageViewDels.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    DialogUtil.TaskDialog(context, "确认", "您确定要删除已上传的巡河照片吗", "确定", "取消", new ITipDialogListener() {
                        @Override
                        public void confirm(View v) {
                            // The request runs 100 ms after the confirm callback, and deleIndex is
                            // set only at that moment.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    deleIndex= finalI;
                                    showProgress();
                                    getPresenter().delePhoto(taskid,data.img.get(finalI),"delePhoto");
                                }
                            },100);

                        }

                        @Override
                        public void cancle(View v) {

                        }
                    });

                    }
                });
            }
        }
    }

    @Override
    public void stopTask(stopResult data) {

    }

    @Override
    public void deleResult(ReportBean data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            imageViews.get(deleIndex).setVisibility(View.GONE);
            imageViewDels.get(deleIndex).setVisibility(View.GONE);
            views.remove(views.size()-1);
            if (views.size()==0){
                fraVis.setVisibility(View.GONE);
            }

        }
    }

    @OnClick({R.id.addView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addView:

                //图片选择
                PictureSelector.create(InspectionReportActivity.this)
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
                        .videoQuality(1)
                        .recordVideoSecond(10)
                        .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                        .selectionMedia(selectList)//传入已选图片
                        .previewEggs(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
        }
    }

    //刷新图片
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST://图片选择
                setImgs(data);
                break;
            // Any request code other than the picker's closes the screen.
            default:
                finish();
                break;
        }
    }

    private void setImgs(Intent data) {
        // The picker receives selectList through selectionMedia, so its result is the full
        // selection. Each call rebuilds everything instead of appending; a picker closed without
        // a result keeps the current selection.
        if (data != null) {
            files.clear();
            selectList.clear();
        }
        if (data != null) {
            imgContinter.removeAllViews();
            files.clear();
            selectList = PictureSelector.obtainMultipleResult(data);
            imagePaths.clear();
            // Walking the picker result backwards stores the newest pick first. Picks A, B, C give
            // files [C, B, A], and the thumbnails are added in that same order.
            for (int i = selectList.size() - 1; i >= 0; i--) {
                final LocalMedia localMedia = selectList.get(i);
                // Because the picker was opened with compress(true), the compressed path is used
                // for both upload and preview.
                myImgPath = selectList.get(i).getCompressPath();
                imagePaths.add(myImgPath);
                final File file = new File(myImgPath);
                LogUtil.printV("imgsize", "" + file.length());
                files.add(file);
                bitmap = BitmapUtil.getLoacalBitmap(myImgPath);

                // A square crop of at most 800 px is decoded for the 60 dp thumbnail.
                Bitmap bm = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                final ImageView view = new ImageView(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(this, 60), DipPixUtil.dip2px(this, 60));
                params.setMargins(0, 0, DipPixUtil.dip2px(this, 3), 0);
                view.setLayoutParams(params);
                // If the image could not be decoded, the thumbnail stays empty but is still added
                // and can still be tapped.
                if (bitmap != null) {
                    view.setImageBitmap(bm); //压缩后的图片  //已经对预览加以限制
                }
                imgContinter.addView(view);

                final String path = myImgPath;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAction(view, path, file, localMedia);
                    }
                });
                // Posting delays the scroll until after the new thumbnail has been laid out, so
                // the strip ends at its right edge.
                horizontalScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                    }
                });
            }

            //缩略图达到5张就隐藏添加按钮
            if (selectList.size() == 5) {
                // The picker caps the selection at five, so reaching exactly five means no more
                // photos can be added.
                addView.setVisibility(View.GONE);
            }
        }
    }

    //弹框
    private void showAction(final ImageView img, final String path, final File file, final LocalMedia localMedia) {
        // The theme is set before the ActionSheet is constructed, so the sheet picks up this
        // style.
        this.setTheme(R.style.ActionSheetStyleIOS7);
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
                        List<LocalMedia> selPic = new ArrayList<>();
                        // selectList is reversed so selPic matches the order of files, and
                        // files.indexOf(file) then points at the same image. With selectList [A,
                        // B, C], files and selPic are both [C, B, A], and tapping B opens index 1.
                        for (int i = selectList.size() - 1; i >= 0; i--) {
                            selPic.add(selectList.get(i));
                        }
                        PictureSelector.create(InspectionReportActivity.this).externalPicturePreview(files.indexOf(file), selPic);
                        break;
                    case 1:
                        //删除图片的同时，删除files和list中的路径
                        files.remove(file);
                        imagePaths.remove(path);
                        if (localMedia != null) {
                            selectList.remove(localMedia);//图片集合
                        }
                        imgContinter.removeView(img);
                        // Removing a photo from a full selection brings the add button back.
                        if (selectList.size() < 5)
                            addView.setVisibility(View.VISIBLE);
                    // The delete case falls through to here, which only breaks.
                    default:
                        break;
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Unbinding clears the view fields, the location service is stopped in case no fix ever
        // arrived, and the event subscription is removed.
        unbinder.unbind();
        LocationService.stopOutLocation(context);
        cancelEventBus(this);
        super.onDestroy();
    }

    /**
     * 收取eventbus
     *
     * @param event
     */
    public void onEventMainThread(CommonBean event) {
        LogUtil.printI("onEventMainThread", "report反馈");
        if (event instanceof locatePointBean) {//定位结果
            lgtd = ((locatePointBean) event).eY;
            lttd = ((locatePointBean) event).eX;
            address = ((locatePointBean) event).address;
            tvLocation.setText(address);
            LocationService.stopOutLocation(context);
        }
    }
}
