/*
 * Shows the user's avatar and replaces it with an image picked from the gallery or taken with the
 * camera, then uploads it through the presenter. On start it loads the current avatar and asks the
 * presenter whether a face check is required. If a check is required, it downloads the current
 * avatar and, on background threads, detects exactly one face in both the old and the new image
 * with the ArcSoft engines. Each outcome comes back as an EventBus Message (what MSG_CODE, outcome
 * in arg1, error code in arg2), which is handled on the main thread. There, two flags start
 * matching only once both features exist, whichever finishes first. The upload runs when the match
 * score clears the server-given threshold, or at once when no check is needed or the old avatar
 * has no usable face.
 */
package com.cylario.sdxhy.my.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.mylibrary.utils.SPUtil;
import com.android.mylibrary.utils.ScreenUtils;
import com.arcsoft.facedetection.AFD_FSDKEngine;
import com.arcsoft.facedetection.AFD_FSDKError;
import com.arcsoft.facedetection.AFD_FSDKFace;
import com.arcsoft.facedetection.AFD_FSDKVersion;
import com.arcsoft.facerecognition.AFR_FSDKEngine;
import com.arcsoft.facerecognition.AFR_FSDKError;
import com.arcsoft.facerecognition.AFR_FSDKFace;
import com.arcsoft.facerecognition.AFR_FSDKMatching;
import com.arcsoft.facerecognition.AFR_FSDKVersion;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.facefr.FaceDB;
import com.cylario.sdxhy.my.i.IExitView;
import com.cylario.sdxhy.my.presenter.ExitPresent;
import com.cylario.sdxhy.my.vo.ChangePhoneNumResult;
import com.cylario.sdxhy.my.vo.FaceReqBean;
import com.cylario.sdxhy.my.vo.PersionalInfoBean;
import com.cylario.sdxhy.my.vo.UserHeaderBean;
import com.cylario.sdxhy.util.BitmapUtil;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.DipPixUtil;
import com.cylario.sdxhy.util.FileUtils;
import com.cylario.sdxhy.util.LogUtil;
import com.cylario.sdxhy.util.NetStateUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.util.UIUtils;
import com.cylario.sdxhy.welcome.vo.UpdateBean;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.activity.ViewPagerActivityforPreview;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus creates ExitPresent for this view. Its callbacks getFaceVertiFlag and getUserheaderResut
 * drive the face check and report the upload result.
 */
@RequiresPresenter(ExitPresent.class)
public class UserHeaderActivity extends BasePresentActivity<ExitPresent> implements IExitView {
    private static final String TAG = UserHeaderActivity.class.getName();
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.iv_userheader)
    ImageView ivUserheader;
    @BindView(R.id.tv_xc)
    TextView tvXc;
    @BindView(R.id.tv_camera)
    TextView tvCamera;
    @BindView(R.id.tv_standard_tip)
    TextView tvStandardTip;
    private Unbinder unbinder;
    /**
     * Replaced by each picker result, and only its first entry is used, since both pickers allow
     * one image.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private Context context;
    /**
     * The compressed image that gets uploaded. It is set in setImgs before detection starts, so
     * the upload triggered later after a match sends this same file.
     */
    private File file;
    private String myImgPath;
    private String url;
    /**
     * One-element list handed to the preview screen. It is rebuilt after each successful upload.
     */
    private ArrayList<String> photolists = new ArrayList<>();
    /**
     * True when an old face exists to compare with. detectFace clears it when the downloaded
     * avatar has zero or several faces, so the new image is then uploaded without matching.
     */
    private boolean isHavePhoto = false;
    /**
     * Starts true, so an image picked before the face-check flag arrives still goes through
     * detection.
     */
    private boolean isNeedFacePhoto = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userheader);
        // Views must be bound before initView and initData touch xheader, ivUserheader and
        // tvStandardTip.
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
        initData();
    }

    private void initView() {
        xheader.setTitle(getResources().getString(R.string.tv_heder));
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
    }

    private void initData() {
        // Registration has to come before any download or detection can post a Message; onDestroy
        // unregisters it.
        registerEventBus(this);
        url = getIntent().getStringExtra("userUrl");
        photolists.clear();
        photolists.add(url);
        // Target height of 300dp converted to pixels. The image is resized to full screen width by
        // this height and center-cropped.
        int width = DipPixUtil.dip2px(context, 300);
        // With the no-avatar URL, isHavePhoto stays false, so a new image only needs its own
        // single face before upload.
        if (TextUtils.equals(url, "http://www.error.com")) {
            isHavePhoto = false;
        } else {
            Picasso.get()
                    .load(StringUtil.setNulltoErrorUrlstr(url))
                    .placeholder(R.drawable.user_real)
                    .resize(ScreenUtils.getScreenWidth(context),width)
                    .centerCrop()
                    .into(ivUserheader);
            isHavePhoto = true;
        }
        //请求是否需要验证人脸
        getPresenter().getFaceVertiFlag("FaceVertify");
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(this);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    @Override
    public void getResult(ChangePhoneNumResult data) {//更换手机号

    }

    @Override
    public void showError(String error) {
        // Hides any progress dialog first, so the error dialog is not shown behind it.
        dismissProgress();
        DialogUtil.showNoticeDialog(context,"出错了",error,null);
    }


    @Override
    public void onResume() {
        // Clears a progress dialog that may still be showing when returning from the picker,
        // camera or preview screen.
        dismissProgress();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // After unregistering, Messages still posted by a running detection thread or download are
        // no longer delivered to this activity.
        cancelEventBus(this);
        unbinder.unbind();
        super.onDestroy();
    }

    @OnClick({R.id.iv_userheader, R.id.tv_xc, R.id.tv_camera})
    public void onClick(View view) {
        switch (view.getId()) {
            // The preview shows the remote avatar from photolists, so it opens only when a network
            // connection exists.
            case R.id.iv_userheader:
                if (NetStateUtil.hasNetWorkConnection(context)) {
                    Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                    intent.putStringArrayListExtra("photos", photolists);
                    intent.putExtra("child", "0");
                    context.startActivity(intent);
                } else {
                    UIUtils.showToast(context, "当前无可用网络");
                }

                break;
            // Gallery pick: single image, cropped at 3:4 with free-style cropping allowed, and
            // compressed. The result returns to onActivityResult under CHOOSE_REQUEST.
            case R.id.tv_xc:
                //相册选择
                PictureSelector.create(UserHeaderActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)// 最大图片选择数量
                        .imageSpanCount(4)
                        .withAspectRatio(3,4)
                        .scaleEnabled(true)
                        .isDragFrame(true)
                        .compress(true)
                        .imageFormat(".JPEG")
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(true)// 是否可预览视频
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(false)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .enableCrop(true)// 是否裁剪
                        .freeStyleCropEnabled(true)
                        .circleDimmedLayer(false)
                        .showCropFrame(true)
                        .showCropGrid(true)
                        .sizeMultiplier(0.5f)
                        .selectionMedia(null)// 是否传入已选图片
                        .previewEggs(true)//预览图片时 是否增强左右滑动图片体验
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tv_camera:
                // Camera use is gated by the runtime permission with request code 12. The camera
                // opens in onAccreditSucceed, and a denial shows a toast in onAccreditFailure.
                permissionDispose(12, Manifest.permission.CAMERA);
                break;
        }
    }

    @Override
    public void onAccreditFailure(int requestCode) {
        showToast("请打开应用使用相机的权限");
    }

    /**
     * Same request code as the gallery, so both sources end in setImgs. Here the crop frame is
     * fixed at 3:4 because free-style cropping is disabled.
     */
    @Override
    public void onAccreditSucceed(int requestCode) {
        //相机选择

        PictureSelector.create(UserHeaderActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(3, 4)
                .showCropFrame(true)
                .showCropGrid(true)
                .scaleEnabled(true)
                .isDragFrame(true)
                .freeStyleCropEnabled(false)
                .compress(true)
                .imageFormat(".JPEG")
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. A missing Intent or an empty selection is ignored by setImgs,
        // so nothing happens when no image comes back.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // 图片选择结果回调
                setImgs(data);
        }
    }

    private void setImgs(Intent data) {
        if (data != null) {
            selectList = PictureSelector.obtainMultipleResult(data);

            if (selectList.size() > 0) {
                // Uses the compressed path because both pickers enable compression. The same file
                // feeds detection and the upload.
                myImgPath = selectList.get(0).getCompressPath();
                file = new File(myImgPath);
                // When the check is on, the upload waits for detection and matching, which resume
                // in onEventMainThread. Otherwise it uploads straight away.
                if (isNeedFacePhoto){
                    //检测图片人脸对比
                    showToast("正在进行人脸识别，请稍后");
                    detectFace(myImgPath, "new");
                }else{
                    showToast("正在上传");
                    showProgress();
                    getPresenter().subUserHeaderResult(file, "usedrheader");
                }


            }

        }

    }

    @Override
    public void getVersionResult(UpdateBean result) {

    }

    @Override
    public void getPersonResult(PersionalInfoBean data) {

    }

    @Override
    public void getUserheaderResut(UserHeaderBean data) {
        dismissProgress();
        // Status "-1" shows the exit dialog, "1" means success, and anything else shows the server
        // message with a retry hint.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("1")) {
            int width = DipPixUtil.dip2px(context, 300);
            // Reloads the avatar from the returned URL at the same size as in initData, then
            // points the preview list and url at it.
            Picasso.get().load(StringUtil.setNulltoErrorUrlstr(data.headUrl)).placeholder(R.drawable.user_real).resize(ScreenUtils.getScreenWidth(context),width).centerCrop().into(ivUserheader);
            photolists.clear();
            photolists.add(StringUtil.setNulltoErrorUrlstr(data.headUrl));
            url = data.headUrl;
            DialogUtil.showNoticeDialog(context, "成功", data.message, null);
            // Stores headRefresh=true in shared preferences after a successful change.
            SPUtil.putAndApply(getApplicationContext(), "headRefresh", true);

        } else {
            DialogUtil.showNoticeDialog(context, "出错了", data.message + "请稍后再试", null);
        }
    }

    @Override
    public void getFaceVertiFlag(FaceReqBean faceReqBean) {
        // Status "-1" shows the exit dialog. With status "1", sfyzrl "1" turns the check on and
        // anything else turns it off. Any other status leaves isNeedFacePhoto as it was.
        if (TextUtils.equals(faceReqBean.status,"-1")){
            DialogUtil.showExitDialog(this);
        }else if (TextUtils.equals(faceReqBean.status,"1")){
            if (TextUtils.equals(faceReqBean.faceParam.sfyzrl,"1")){
                tvStandardTip.setVisibility(View.VISIBLE);
                isNeedFacePhoto = true;
                // Threshold on a 0–100 scale. For example, xsd "80" becomes 80 and is compared
                // against the match score times 100 in matchFace.
                confidence = Integer.parseInt(faceReqBean.faceParam.xsd);
                // Only a real avatar is downloaded for matching. Without one, isHavePhoto is
                // already false and new images upload after their own detection.
                if (!TextUtils.equals(url,"http://www.error.com")) {
                    download(url);
                }
            }else{
                tvStandardTip.setVisibility(View.GONE);
                isNeedFacePhoto = false;
            }
        }

    }

    private Handler mHandler;
    /**
     * Every posted Message carries MSG_CODE in what. The constants below go in arg1, including the
     * two download codes.
     */
    private static final int MSG_CODE = 0x1000;
    private static final int MSG_EVENT_REG = 0x1001;
    private static final int MSG_EVENT_NO_FACE = 0x1002;
    private static final int MSG_EVENT_NO_FEATURE = 0x1003;
    private static final int MSG_EVENT_FD_ERROR = 0x1004;
    private static final int MSG_EVENT_FR_ERROR = 0x1005;
    private static final int MSG_EVENT_FD_NUMS = 0x1006;
    private static final int MSG_EVENT_REG_SEC = 0x1007;
    /**
     * Cloned features of the old and the new face, compared by matchFace.
     */
    private AFR_FSDKFace mAFR_FSDKFaceOld;
    private AFR_FSDKFace mAFR_FSDKFaceNew;
    /**
     * Set when the old or the new detection finishes. Matching waits until both are true.
     */
    private boolean hasDetectOld = false;
    private boolean hasDetectNew = false;
    /**
     * Stays 0 until the server sends a threshold. At 0, any positive score passes.
     */
    private int confidence = 0;
    private static final int MSG_DOWN_DONE = 0x2001;
    private static final int MSG_DOWN_ERROR = 0x2002;
    /**
     * Local file the downloaded avatar was written to. It is set before MSG_DOWN_DONE is posted,
     * so detectFace reads the new path.
     */
    private String urlPath;

    /**
     * Delivered on the main thread by EventBus, so UI calls and the upload are safe here. Example
     * order: the old detection finishes first and only sets hasDetectOld. When the new one
     * finishes, hasDetectNew is set and matchFace runs. The reverse order also reaches matchFace
     * once.
     */
    public void onEventMainThread(Message msg) {
        switch (msg.what) {
            case MSG_CODE:
                if (msg.arg1 == MSG_EVENT_REG) {
                    hasDetectOld = true;
                    // Old detection done. Match only if the new face is ready too. If the old
                    // avatar had no usable face, a new face that is already ready is uploaded now.
                    if (isHavePhoto){
                       if (hasDetectNew){
                           matchFace();
                       }
                    }else if (hasDetectNew){
                        showToast("正在上传");
                        showProgress();
                        getPresenter().subUserHeaderResult(file, "usedrheader");
                    }


                } else if (msg.arg1 == MSG_EVENT_REG_SEC) {
                    // New detection done. Without an old face to compare with, the image uploads
                    // immediately. Otherwise it waits for, or immediately uses, the old feature.
                    hasDetectNew = true;
                    if (isHavePhoto) {
                        if (hasDetectOld) {
                            matchFace();
                        }
                    }else{
                        showToast("正在上传");
                        showProgress();
                        getPresenter().subUserHeaderResult(file, "usedrheader");
                    }
                } else if (msg.arg1 == MSG_EVENT_NO_FEATURE) {
                    showToast("人脸特征无法检测，请换一张图片");
                } else if (msg.arg1 == MSG_EVENT_NO_FACE) {
                    showToast("没有检测到人脸，请换一张图片");
                } else if (msg.arg1 == MSG_EVENT_FD_ERROR) {
                    showToast("FD初始化失败，错误码：" + msg.arg2);
                } else if (msg.arg1 == MSG_EVENT_FR_ERROR) {
                    showToast("FR初始化失败，错误码：" + msg.arg2);
                } else if (msg.arg1 == MSG_EVENT_FD_NUMS) {
                    showToast("识别到多张人脸信息，请换一张图片");
                } else if (msg.arg1 == MSG_DOWN_DONE) {
                    // The downloaded avatar in urlPath now goes through detection as the "old"
                    // image.
                    detectFace(urlPath, "old");
                } else if (msg.arg1 == MSG_DOWN_ERROR) {
                    showToast("获取系统头像数据失败");
                }

                break;
        }
    }

    /**
     * Runs on the main thread, creating and releasing its own recognition engine. The one pair
     * score is treated as a fraction: 0.78 becomes 78, and with confidence 80 that is not strictly
     * greater, so "不属于同一人" is shown and nothing uploads.
     */
    private void matchFace() {
        // Starting at 0 means only a positive score can replace it and reach the threshold test.
        float max_score = 0.0f;
        float score = 0.0f;
        AFR_FSDKMatching score_value = new AFR_FSDKMatching();
        AFR_FSDKEngine engine = new AFR_FSDKEngine();
        engine.AFR_FSDK_InitialEngine(FaceDB.appid, FaceDB.fr_key);
        AFR_FSDKError error1 = engine.AFR_FSDK_FacePairMatching(mAFR_FSDKFaceOld, mAFR_FSDKFaceNew, score_value);
        LogUtil.printD(TAG, "Score:" + score_value.getScore() + ", AFR_FSDK_FacePairMatching=" + error1.getCode());
        score = score_value.getScore();
        engine.AFR_FSDK_UninitialEngine();
        if (max_score < score) {
            max_score = score;
        }


            if (max_score * 100.0f > confidence) {
                final float fitScore = max_score;
                LogUtil.printD(TAG, "fit Score:" + max_score);
                // The Handler is created on the main thread here, so the posted upload runs on the
                // main thread after the current event returns.
                mHandler = new Handler();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Truncates the score to three decimals and scales it to a percent, e.g.
                        // 0.8237 → 823 → 82.3.
                        float resule = (float) ((float) (int) (fitScore * 1000) / 1000.0 * 100.0);
                        showToast("识别成功！");
                        showToast("正在上传");
                        showProgress();
                        getPresenter().subUserHeaderResult(file, "usedrheader");
                    }
                });
            }else {
                showToast("不属于同一人");
            }


    }
    /**
     * Deletes the whole photograph folder under DCIM, then lets Glide load the avatar
     * asynchronously. onResourceReady writes it out and posts MSG_DOWN_DONE, or MSG_DOWN_ERROR if
     * writing throws.
     */
    private void download(String url) {
        //清空图片
        File sdDir = new File(Environment.getExternalStorageDirectory(), "DCIM" + FileUtils.PATH_PHOTOGRAPH);
        FileUtils.DeleteFile(sdDir);
        //开始图片下载
        Glide.with(context).load(url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                //根据当前时间创建文件名字
                String imageName = System.currentTimeMillis()+".png";
                //获取要保存到的文件
                File dcimFile = FileUtils.getDCIMFile(FileUtils.PATH_PHOTOGRAPH, imageName);
                //开始将文件保存到该文件中
                try {
                    FileOutputStream ostream = new FileOutputStream(dcimFile);
                    Bitmap bitmap = BitmapUtil.drawableToBitmap(resource);
                    // Writes JPEG data at quality 20 into the timestamp-named file, which is
                    // enough input for face detection.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 20, ostream);
                    ostream.close();
                    urlPath = dcimFile.getPath();
                    LogUtil.printE("dowload", "图片下载至:" + dcimFile);
                    Message msg = new Message();
                    msg.what = MSG_CODE;
                    msg.arg1 = MSG_DOWN_DONE;
                    EventBus.getDefault().post(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    Message msg = new Message();
                    msg.what = MSG_CODE;
                    msg.arg1 = MSG_DOWN_ERROR;
                    EventBus.getDefault().post(msg);
                }
            }
        });
    }

    /**
     * Runs detection on a new thread. "new" or "old" chooses which feature slot is filled and
     * which arg1 reports success. Every outcome goes back through EventBus.
     */
    private void detectFace(final String path, final String newOrOldPhoto) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                AFD_FSDKEngine engine = new AFD_FSDKEngine();
                AFD_FSDKVersion version = new AFD_FSDKVersion();
                List<AFD_FSDKFace> result = new ArrayList<AFD_FSDKFace>();
                AFD_FSDKError err = engine.AFD_FSDK_InitialFaceEngine(FaceDB.appid, FaceDB.fd_key, AFD_FSDKEngine.AFD_OPF_0_HIGHER_EXT, 16, 5);
                LogUtil.printE(TAG, "AFD_FSDK_InitialFaceEngine = " + err.getCode());
                // An init failure is reported, but execution continues to the detection call.
                if(err.getCode() != AFD_FSDKError.MOK) {
                    Message reg = Message.obtain();
                    reg.what = MSG_CODE;
                    reg.arg1 = MSG_EVENT_FD_ERROR;
                    reg.arg2 = err.getCode();
                    EventBus.getDefault().post(reg);
                }
                err = engine.AFD_FSDK_GetVersion(version);
                LogUtil.printE(TAG, "AFD_FSDK_GetVersion =" + version.toString() + ", " + err.getCode());
                Bitmap mBitmap = FaceDB.decodeImage(path);
                // The detector takes NV21 bytes plus the bitmap's width and height, matching the
                // CP_PAF_NV21 format argument.
                byte[] data = FaceDB.ConvertBitmapNV21(mBitmap);
                // 传递NV21数据及图片宽高进行人脸检测
                err = engine.AFD_FSDK_StillImageFaceDetection(data, mBitmap.getWidth(), mBitmap.getHeight(), AFD_FSDKEngine.CP_PAF_NV21, result);
                LogUtil.printE(TAG, "AFD_FSDK_StillImageFaceDetection =" + err.getCode() + ",faceNum=" + result.size());
                // More than one face. For the old avatar, it is treated as having no reference:
                // isHavePhoto is cleared and MSG_EVENT_REG lets a new face upload unmatched. A new
                // image is rejected instead.
                if(result.size() > 1) {
                    // 照片只能为一个人
                    Message reg = Message.obtain();
                    reg.what = MSG_CODE;
                    if (TextUtils.equals(newOrOldPhoto,"old")) {
                        isHavePhoto = false;
                        reg.arg1 = MSG_EVENT_REG;
                    }else{
                        reg.arg1 = MSG_EVENT_FD_NUMS;
                    }
                    EventBus.getDefault().post(reg);
                    err = engine.AFD_FSDK_UninitialFaceEngine();
                    LogUtil.printE(TAG, "AFD_FSDK_UninitialFaceEngine =" + err.getCode());

                } else {

                    // Exactly one face. Features are extracted from its rectangle and rotation
                    // using the recognition engine.
                    if (!result.isEmpty()) {
                        AFR_FSDKEngine engine1 = new AFR_FSDKEngine();
                        AFR_FSDKVersion version1 = new AFR_FSDKVersion();
                        AFR_FSDKError error1 = engine1.AFR_FSDK_InitialEngine(FaceDB.appid, FaceDB.fr_key);
                        LogUtil.printE("com.arcsoft", "AFR_FSDK_InitialEngine = " + error1.getCode());
                        // An init failure here is reported with the recognition error code, and
                        // extraction is still attempted.
                        if(error1.getCode() != AFD_FSDKError.MOK) {
                            Message reg = Message.obtain();
                            reg.what = MSG_CODE;
                            reg.arg1 = MSG_EVENT_FR_ERROR;
                            reg.arg2 = error1.getCode();
                            EventBus.getDefault().post(reg);
                        }
                        error1 = engine1.AFR_FSDK_GetVersion(version1);
                        LogUtil.printE("com.arcsoft", "FR=" + version.toString() + "," + error1.getCode());
                        // The extracted feature goes into newResult or oldResult depending on
                        // which image this thread handles.
                        if (TextUtils.equals(newOrOldPhoto, "new")) {
                            newResult = new AFR_FSDKFace();
                            error1 = engine1.AFR_FSDK_ExtractFRFeature(data, mBitmap.getWidth(), mBitmap.getHeight(), AFR_FSDKEngine.CP_PAF_NV21, new Rect(result.get(0).getRect()), result.get(0).getDegree(), newResult);
                        } else {
                            oldResult = new AFR_FSDKFace();
                            error1 = engine1.AFR_FSDK_ExtractFRFeature(data, mBitmap.getWidth(), mBitmap.getHeight(), AFR_FSDKEngine.CP_PAF_NV21, new Rect(result.get(0).getRect()), result.get(0).getDegree(), oldResult);
                        }
                        // On success, the face region is copied into an RGB_565 bitmap attached as
                        // obj. The handler in this class does not read obj.
                        if (error1.getCode() == error1.MOK) {
                            int width = result.get(0).getRect().width();
                            int height = result.get(0).getRect().height();
                            Bitmap face_bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                            Canvas face_canvas = new Canvas(face_bitmap);
                            face_canvas.drawBitmap(mBitmap, result.get(0).getRect(), new Rect(0, 0, width, height), null);
                            Message reg = Message.obtain();
                            reg.what = MSG_CODE;
                            reg.obj = face_bitmap;
                            if (TextUtils.equals(newOrOldPhoto, "new")) {
                                // The cloned feature is what matchFace later compares. Setting it
                                // before posting ensures the main thread sees it when the flag
                                // turns true.
                                mAFR_FSDKFaceNew = newResult.clone();
                                reg.arg1 = MSG_EVENT_REG_SEC;
                            } else {
                                mAFR_FSDKFaceOld = oldResult.clone();
                                reg.arg1 = MSG_EVENT_REG;
                            }
                            EventBus.getDefault().post(reg);
                        } else {
                            Message reg = Message.obtain();
                            reg.what = MSG_CODE;
                            reg.arg1 = MSG_EVENT_NO_FEATURE;
                            EventBus.getDefault().post(reg);
                        }
                        error1 = engine1.AFR_FSDK_UninitialEngine();
                        LogUtil.printE("com.arcsoft", "AFR_FSDK_UninitialEngine : " + error1.getCode());
                    } else {
                        // No face found. The old avatar falls back like the multi-face case, and a
                        // new image gets the no-face toast.
                        Message reg = Message.obtain();
                        reg.what = MSG_CODE;
                        if (TextUtils.equals(newOrOldPhoto,"old")) {
                            isHavePhoto = false;
                            reg.arg1 = MSG_EVENT_REG;
                        }else{
                            reg.arg1 = MSG_EVENT_NO_FACE;
                        }
                        EventBus.getDefault().post(reg);
                    }
                    // The detection engine is released here for the single and zero face paths.
                    // The multi-face path releases it earlier.
                    err = engine.AFD_FSDK_UninitialFaceEngine();
                    LogUtil.printE(TAG, "AFD_FSDK_UninitialFaceEngine =" + err.getCode());
                }
            }
        });
        thread.start();

    }

    /**
     * Extraction targets written on the detection thread before being cloned into the fields read
     * by matchFace.
     */
    private AFR_FSDKFace oldResult;
    private AFR_FSDKFace newResult;
}
