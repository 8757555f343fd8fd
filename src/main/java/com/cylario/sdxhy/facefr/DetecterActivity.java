package com.cylario.sdxhy.facefr;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.mylibrary.utils.SPUtil;
import com.arcsoft.facedetection.AFD_FSDKEngine;
import com.arcsoft.facedetection.AFD_FSDKError;
import com.arcsoft.facedetection.AFD_FSDKFace;
import com.arcsoft.facerecognition.AFR_FSDKEngine;
import com.arcsoft.facerecognition.AFR_FSDKError;
import com.arcsoft.facerecognition.AFR_FSDKFace;
import com.arcsoft.facerecognition.AFR_FSDKMatching;
import com.bumptech.glide.Glide;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.widget.XHeader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Live face check before a patrol starts. The patrol screen passes the head photo saved on the
 * device ("path"), the server's similarity threshold in percent ("confidence") and the head photo's
 * url ("headUrl"). Camera frames are compared with the face of the head photo; the first frame
 * whose similarity clears the threshold sets the "recognize" preference, which the patrol screen
 * reads in onResume to start the task, and closes this screen.
 */
public class DetecterActivity extends BasePresentActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private XHeader xheader;
    private TextView tvFaceTip;
    private final AFD_FSDKEngine fdEngine = new AFD_FSDKEngine();
    private final AFR_FSDKEngine frEngine = new AFR_FSDKEngine();
    /** The face of the head photo; null when the photo has no single face. */
    private AFR_FSDKFace registerFace;
    private float confidence;
    private boolean recognized;
    Camera mCamera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_detecter);
        xheader = (XHeader) findViewById(R.id.xheader);
        tvFaceTip = (TextView) findViewById(R.id.tv_face_tip);
        xheader.setTitle("刷脸验证");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        String confidenceStr = getIntent().getStringExtra("confidence");
        confidence = TextUtils.isEmpty(confidenceStr) ? 0 : Float.parseFloat(confidenceStr);
        Glide.with(this).load(getIntent().getStringExtra("headUrl")).into((ImageView) findViewById(R.id.iv_face_head));

        if (fdEngine.AFD_FSDK_InitialFaceEngine(FaceDB.appid, FaceDB.fd_key, AFD_FSDKEngine.AFD_OPF_0_HIGHER_EXT, 16, 5).getCode() != AFD_FSDKError.MOK) {
            showToast("FD初始化失败");
        }
        if (frEngine.AFR_FSDK_InitialEngine(FaceDB.appid, FaceDB.fr_key).getCode() != AFR_FSDKError.MOK) {
            showToast("FR初始化失败");
        }
        Bitmap head = FaceDB.decodeImage(getIntent().getStringExtra("path"));
        if (head != null) {
            registerFace = extractFace(FaceDB.ConvertBitmapNV21(head), head.getWidth(), head.getHeight());
        }
        if (registerFace == null) {
            showToast("获取系统头像数据失败");
            finish();
            return;
        }
        ((SurfaceView) findViewById(R.id.sv_face_camera)).getHolder().addCallback(this);
        openCamera();
    }

    /** Opens the front camera (the first camera if there is none) and hears its frames. */
    private void openCamera() {
        int cameraId = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
                break;
            }
        }
        try {
            mCamera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            showToast("打开相机失败");
            finish();
            return;
        }
        mCamera.setDisplayOrientation(90);
        mCamera.setPreviewCallback(this);
    }

    /** The feature of the single face in an NV21 image, or null when there is not exactly one. */
    private AFR_FSDKFace extractFace(byte[] nv21, int width, int height) {
        List<AFD_FSDKFace> faces = new ArrayList<>();
        fdEngine.AFD_FSDK_StillImageFaceDetection(nv21, width, height, AFD_FSDKEngine.CP_PAF_NV21, faces);
        if (faces.size() != 1) {
            return null;
        }
        AFR_FSDKFace face = new AFR_FSDKFace();
        AFR_FSDKError error = frEngine.AFR_FSDK_ExtractFRFeature(nv21, width, height, AFR_FSDKEngine.CP_PAF_NV21,
                new Rect(faces.get(0).getRect()), faces.get(0).getDegree(), face);
        return error.getCode() == AFR_FSDKError.MOK ? face.clone() : null;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (recognized) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        AFR_FSDKFace face = extractFace(data, size.width, size.height);
        if (face == null) {
            tvFaceTip.setText("未检测到人脸，请正对摄像头");
            return;
        }
        AFR_FSDKMatching score = new AFR_FSDKMatching();
        frEngine.AFR_FSDK_FacePairMatching(registerFace, face, score);
        // Same test as UserHeaderActivity: the 0..1 score in percent must exceed the threshold.
        if (score.getScore() * 100.0f > confidence) {
            recognized = true;
            SPUtil.putAndApply(getApplicationContext(), "recognize", true);
            showToast("识别成功！");
            finish();
        } else {
            tvFaceTip.setText("不属于同一人");
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mCamera != null) {
            try {
                mCamera.setPreviewDisplay(holder);
                mCamera.startPreview();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }

    @Override
    protected void onDestroy() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.release();
            mCamera = null;
        }
        fdEngine.AFD_FSDK_UninitialFaceEngine();
        frEngine.AFR_FSDK_UninitialEngine();
        super.onDestroy();
    }
}
