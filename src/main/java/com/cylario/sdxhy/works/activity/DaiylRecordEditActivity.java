/*
 * Lets the user write a dated log entry with a title and description and send it through the
 * presenter. When the intent carries an "autorecord" extra, the screen also shows patrol photos
 * already uploaded for the task and lets the user pick new ones. It then submits everything as a
 * stop-task request instead of a plain log report. The presenter answers through the
 * IDaiylRecordReportView callbacks below. queryReportPhoto fills the uploaded-photo row,
 * getRiverStand sets the photo and log requirements and enables submitting, and stopTask or
 * getResult close the screen on success. Picker results go through setImgs, which keeps the
 * thumbnail strip imgContinter and the list files in step; files is what gets sent.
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
import android.widget.Button;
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
import butterknife.Unbinder;

import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.listener.ITipDialogListener;
import com.cylario.sdxhy.util.BitmapUtil;
import com.cylario.sdxhy.util.DateUtil;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.DipPixUtil;
import com.cylario.sdxhy.util.LogUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.widget.ActionSheet;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.i.IDaiylRecordReportView;
import com.cylario.sdxhy.works.presenter.DaiylRecordReportPresent;
import com.cylario.sdxhy.works.vo.DaiylRecordReportBean;
import com.cylario.sdxhy.works.vo.InspectionLocation;
import com.cylario.sdxhy.works.vo.ReportBean;
import com.cylario.sdxhy.works.vo.RiverPhotoBean;
import com.cylario.sdxhy.works.vo.RiverValid;
import com.cylario.sdxhy.works.vo.stopResult;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * 功能：日志页面
 */

@RequiresPresenter(DaiylRecordReportPresent.class)
public class DaiylRecordEditActivity extends BasePresentActivity<DaiylRecordReportPresent> implements IDaiylRecordReportView {
    /**
     * Frame around the uploaded patrol photos; queryReportPhoto shows it when at least one exists,
     * and deleResult makes it INVISIBLE once the last one is deleted.
     */
    @BindView(R.id.fra_vis)
    FrameLayout fraVis;
    @BindView(R.id.tv_vis)
    TextView tvVis;
    /**
     * Shows how many more photos are needed; its text is rewritten by getRiverStand and by every
     * successful delete in deleResult.
     */
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.scollview)
    HorizontalScrollView scollview;
    /**
     * Strip of thumbnails for network and newly picked photos; setImgs and showAction add and
     * remove its children alongside entries in files.
     */
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    /**
     * Opens the picker; setImgs hides it when the selection fills the remaining slots, and
     * showAction shows it again after a delete frees one.
     */
    @BindView(R.id.addView)
    ImageView addView;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.lin_photo)
    LinearLayout linPhoto;
    @BindView(R.id.sv_daiyl)
    ScrollView svDaiyl;
    /**
     * Holds one inflated item_img_del view per uploaded patrol photo returned by queryReportPhoto.
     */
    @BindView(R.id.lin_inspection_photo)
    LinearLayout linInspectionPhoto;
    @BindView(R.id.lin_inspection)
    LinearLayout linInspection;//巡河照片

    private Context context;

    private Unbinder unbinder;
    private String title = "";
    private String content = "";

    /**
     * Decides the submit path in onClick: stop task with photos when true, plain log report when
     * false.
     */
    private boolean isAutoRecord = false;
    /**
     * Used only to format today's date for the time field; the user can replace that text through
     * the date picker.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    //自动记录 传过来的数据
    private String taskId = "";
    private String hdbm = "";
    private String stand = "";
    private String endTime = "";

    private String lttd = "";
    private String lgtd = "";
    private String dailyLength = "";
    private String dailyTime = "";

    //用布局的方式加载图片
    List<File> files = new ArrayList<>();
    private String photobefore = "";
    /**
     * Current picker selection; passed back to the picker through selectionMedia so earlier picks
     * stay checked, and replaced by each new picker result.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    private Bitmap bitmap;

    /**
     * Compressed paths of local picks, in reverse selection order; it is only logged here.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    private String myImgPath;

    /**
     * Tag values set on each thumbnail; showAction compares the tag to choose the preview and
     * delete behaviour.
     */
    private String urlFromNet = "FROMNET";
    private String urlFromLoc = "FROMLOC";

    /**
     * Count of network thumbnails at the front of the strip; setImgs treats strip indexes below it
     * as network images, and the delete action in showAction lowers it.
     */
    private int netImgnum = 0;

    /**
     * Paths of network images shown in the strip; previewed as a group and joined into photourl.
     */
    private ArrayList<String> netImagePaths = new ArrayList<>();

    private String photourl = "";

    /**
     * Set once the network images have been added, so a later null picker result does not add them
     * again.
     */
    private boolean initNetImg = false;

    /**
     * "0" means a minimum photo count applies on submit; set in getRiverStand.
     */
    private String isUplodaimg = "";
    /**
     * Copied from the server's log flag in getRiverStand; "0" makes the description required on
     * submit.
     */
    private String isUplodaLog = "";

    /**
     * Photos still required, imgnum minus yscnum from getRiverStand; each deleted uploaded photo
     * raises it by one, and submit compares files.size() against it.
     */
    private int num = 0;

    /**
     * Indexed like data.img in queryReportPhoto and never shortened, so deleIndex always finds the
     * right view.
     */
    private List<View> views = new ArrayList<>();

    /**
     * Same views, but deleResult removes one entry per successful delete, so its size counts the
     * uploaded photos still shown.
     */
    private List<View> views2 = new ArrayList<>();

    /**
     * imageViews and imageViewDels run parallel to views at the same index.
     */
    private List<ImageView> imageViews = new ArrayList<>();

    private List<ImageView> imageViewDels = new ArrayList<>();

    /**
     * Index of the uploaded photo whose delete is in flight; stored before delePhoto is called so
     * deleResult can remove the matching view.
     */
    private int deleIndex = 0;
    /**
     * Stays false until getRiverStand gets a success status; until then auto-record submit only
     * shows a wait toast.
     */
    private boolean isUpload = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_record);
        // Views must be bound before initView and initData touch them.
        unbinder = ButterKnife.bind(this);
        // initView must run first because it sets context, which showProgress in initData needs
        // for the dialog.
        initView();
        initData();

    }

    private void initView() {
        context = this;
        xheader.setTitle("编写日志");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // Keeps the keyboard closed when the screen opens even though it has text fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


    }

    private void initData() {

        // Date shown and later sent on submit; defaults to today, e.g. "2024-05-01" style
        // yyyy-MM-dd.
        time.setText(df.format(new Date()));
        // Every extra is read only in this branch, so in plain log mode taskId stays "".
        if (getIntent().hasExtra("autorecord")) {
            isAutoRecord = true;
            linPhoto.setVisibility(View.VISIBLE);

            // A missing extra leaves the field at its default "".
            if (getIntent().hasExtra("dailyLength")) {
                dailyLength = getIntent().getStringExtra("dailyLength");
            }

            if (getIntent().hasExtra("dailyTime")) {
                dailyTime = getIntent().getStringExtra("dailyTime");
            }

            if (getIntent().hasExtra("title")) {
                title = getIntent().getStringExtra("title");
                etTitle.setText(title);
            }
            if (getIntent().hasExtra("title")) {
                title = getIntent().getStringExtra("title");
                etTitle.setText(title);
            }
            if (getIntent().hasExtra("content")) {
                content = getIntent().getStringExtra("content");
                etDes.setText(content);
            }

            if (getIntent().hasExtra("taskId")) {
                taskId = getIntent().getStringExtra("taskId");
            }
            if (getIntent().hasExtra("hdbm")) {
                hdbm = getIntent().getStringExtra("hdbm");
            }
            if (getIntent().hasExtra("stand")) {
                stand = getIntent().getStringExtra("stand");
            }
            if (getIntent().hasExtra("endTime")) {
                endTime = getIntent().getStringExtra("endTime");
            }
            if (getIntent().hasExtra("lttd")) {
                lttd = getIntent().getStringExtra("lttd");
            }
            if (getIntent().hasExtra("lgtd")) {
                lgtd = getIntent().getStringExtra("lgtd");
            }

            // The progress dialog covers both requests below; each of their callbacks calls
            // dismissProgress.
            showProgress();
            getPresenter().queryReportPhoto(taskId, "queryReportRiver");
            // The river rule request is sent one second after the photo query on the main thread;
            // its callback getRiverStand sets isUpload.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getPresenter().getRiverValid(taskId, hdbm, "RiverValid");
                }
            }, 1000);

        } else {
            // Plain log mode: submit checks only that the description is not empty.
            isAutoRecord = false;
        }

    }

    @OnClick({R.id.time, R.id.addView, R.id.submit_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.time:
                // DateUtil writes the chosen date and time into the time view, which submit reads
                // as text.
                DateUtil.selectDateAndTime(context, time);
                break;
            case R.id.addView:

                // Opens the image picker for up to 5 compressed images, preselecting selectList;
                // the result comes back to onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(DaiylRecordEditActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(5)// 最大图片选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .compress(true)
                        .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(true)// 是否可预览视频
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .videoQuality(1)// 视频录制质量 0 or 1
                        .recordVideoSecond(10)//视频秒数录制
                        .sizeMultiplier(0.5f)// 加载图片大小 0~1之间
                        .selectionMedia(selectList)// 是否传入已选图片
                        .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                break;
            case R.id.submit_btn:
                // Checks run in order: rule data received, then photo count if required, then
                // description if required. Example: num 2 with one file picked shows the photo
                // toast.
                if (isAutoRecord) {
                    if (!isUpload) {
                        showToast("操作过快,请稍后再试");
                    } else {
                        if (TextUtils.equals(isUplodaimg, "0") && files.size() < num) {
                            showToast("请拍摄足够数量的照片");
                        } else if (TextUtils.equals(isUplodaLog, "0") && TextUtils.isEmpty(etDes.getText().toString())) {
                            showToast("请填写日志信息");
                        } else {
                            showProgress();
                            // Sends the picked files plus the task fields taken from the intent,
                            // the date text, title and description; the reply arrives in stopTask.
                            getPresenter().stopTask(stand, files, taskId,endTime, "" + dailyTime, "" + dailyLength, "", "" + lgtd, "" + lttd, time.getText().toString(), etTitle.getText().toString(), etDes.getText().toString(), "stoptask");
                        }
                    }

                } else {
                    // Only the description is required here; the reply arrives in getResult.
                    if (TextUtils.isEmpty(etDes.getText().toString())) {
                        showToast("请填写日志信息");
                    } else {
                        showProgress();
                        getPresenter().getEventRecordResult(time.getText().toString(), etTitle.getText().toString(), etDes.getText().toString(), taskId, "daiylreport");

                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            // PictureConfig.CHOOSE_REQUEST matches the request code passed to forResult in onClick. A cancelled picker
            // still arrives here, with data null. Any other request code closes the activity.
            case PictureConfig.CHOOSE_REQUEST:
                setImgs(data);
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * Rebuilds the thumbnail strip from a picker result. It has three cases: the first null result
     * adds the network images; with network images present, new picks replace the local thumbnails
     * after them; otherwise the strip is rebuilt from the picks. It then updates the add button
     * and photourl.
     */
    private void setImgs(Intent data) {
        // A cancelled picker delivers null, which keeps the current files and selection.
        if (data != null) {
            files.clear();
            selectList.clear();
        }
        // Runs once, on the first null result, and adds the network paths as thumbnails.
        if (data == null && !initNetImg) {


            // Walks backwards, so the last network path is shown first.
            for (int i = netImagePaths.size() - 1; i >= 0; i--) {
                //分享的图片的路径赋值
                myImgPath = netImagePaths.get(i);
                final File file = new File(myImgPath);
                files.add(file);
                final ImageView view = new ImageView(this);
                // The tag marks this as a network image for showAction.
                view.setTag(urlFromNet);
                // Each thumbnail is 60dp square with a 3dp gap on its right.
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(DaiylRecordEditActivity.this, 60), DipPixUtil.dip2px(DaiylRecordEditActivity.this, 60));
                linearParams.setMargins(0, 0, DipPixUtil.dip2px(DaiylRecordEditActivity.this, 3), 0);
                view.setLayoutParams(linearParams);
                // Picasso loads the path cropped to 120x120 px, with a placeholder shown until it
                // loads.
                Picasso.get().load(myImgPath).placeholder(R.drawable.noimage_square).resize(120, 120).centerCrop().into(view);
                imgContinter.addView(view);
                final String path = myImgPath;

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAction(view, path, file, null);
                    }
                });
                // Posting waits until layout includes the new child, so the scroll reaches the
                // real end.
                horizontalScrollView.post(new Runnable() {
                    public void run() {
                        horizontalScrollView.fullScroll(ScrollView.FOCUS_RIGHT);
                    }
                });

            }
            // Stops this branch from running on later null results.
            initNetImg = true;
        } else if (netImgnum > 0) {

            //删除掉本地的
            if (selectList.size() > 0) {
                // Removes local thumbnails, which sit after the network ones, from the highest
                // index down so earlier removals don't shift the indexes still to remove. Example:
                // netImgnum 2 with 3 local picks removes indexes 4, 3, 2.
                for (int i = netImgnum + selectList.size() - 1; i > netImgnum - 1; i--) {

                    if (i >= netImgnum) {
                        imgContinter.removeViewAt(i);
                        files.remove(i);
                    }
                }
            }
            if (data != null) {
                // The new selection replaces the old one entirely.
                selectList = PictureSelector.obtainMultipleResult(data);
                imagePaths.clear();

                // Iterates backwards, so thumbnails and files appear in reverse selection order;
                // showAction reverses selectList again for preview so indexes line up with files.
                for (int i = selectList.size() - 1; i >= 0; i--) {
                    final LocalMedia localMedia = selectList.get(i);
                    //分享的图片的路径赋值
                    myImgPath = selectList.get(i).getCompressPath();
                    imagePaths.add(myImgPath);
                    final File file = new File(myImgPath);
                    files.add(file);

                    bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                    // The thumbnail is a centre square scaled from the decoded bitmap with limit
                    // 800; it is set only if decoding returned non-null.
                    final Bitmap bm = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                    final ImageView view = new ImageView(this);
                    view.setTag(urlFromLoc);
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(DaiylRecordEditActivity.this, 60), DipPixUtil.dip2px(DaiylRecordEditActivity.this, 60));
                    linearParams.setMargins(0, 0, DipPixUtil.dip2px(DaiylRecordEditActivity.this, 3), 0);
                    view.setLayoutParams(linearParams);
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
        } else if (data != null) {

            // No network images: the strip and files are cleared and rebuilt only from the new
            // picks.
            imgContinter.removeAllViews();
            files.clear();
            selectList = PictureSelector.obtainMultipleResult(data);
            imagePaths.clear();
            for (int i = selectList.size() - 1; i >= 0; i--) {
                final LocalMedia localMedia = selectList.get(i);
                //分享的图片的路径赋值
                myImgPath = selectList.get(i).getCompressPath();
                imagePaths.add(myImgPath);


                final File file = new File(myImgPath);
                // Logs the byte size of each compressed file.
                LogUtil.printV("imgsize", file.length() + "");
                files.add(file);

                bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                final Bitmap bm = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                final ImageView view = new ImageView(this);
                view.setTag(urlFromLoc);
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(DaiylRecordEditActivity.this, 60), DipPixUtil.dip2px(DaiylRecordEditActivity.this, 60));
                linearParams.setMargins(0, 0, DipPixUtil.dip2px(DaiylRecordEditActivity.this, 3), 0);
                view.setLayoutParams(linearParams);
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

        // Hides the add button when the picks fill the slots left by network images. Example:
        // netImgnum 2 and 3 picks gives 3 == 5 - 2, so it hides. Only hides; showAction shows it
        // again.
        if (selectList.size() == 5 - netImgnum) {
            addView.setVisibility(View.GONE);
        }
        // Joins netImagePaths with commas, e.g. ["a","b"] gives "a,b"; here it is only logged.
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
     * Shows a preview or delete sheet for one thumbnail; the captured view, path, file and media
     * identify which lists to update.
     */
    private void showAction(final ImageView img, final String path, final File file, final LocalMedia localMedia) {
        // The style is applied to the activity before the ActionSheet is built from it.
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
                        //预览图片
                        if (img.getTag().equals(urlFromNet)) {
                            Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", netImagePaths);
                            intent.putExtra("child", netImagePaths.indexOf(path));
                            startActivity(intent);
                        } else if (img.getTag().equals(urlFromLoc)) {
                            // Copies selectList in reverse so it matches the order of files.
                            // Example: picks A,B,C give files C,B,A; tapping B opens the preview
                            // at index 1 on B.
                            List<LocalMedia> selPic = new ArrayList<LocalMedia>();
                            for (int i = selectList.size() - 1; i >= 0; i--) {
                                selPic.add(selectList.get(i));
                            }
                            PictureSelector.create(DaiylRecordEditActivity.this).externalPicturePreview(files.indexOf(file), selPic);

                        }

                        break;
                    case 1:
                        //删除图片

                        if (img.getTag().equals(urlFromNet)) {
                            netImagePaths.remove(path);
                            netImgnum--;

                        } else {
                            files.remove(file);
                            imagePaths.remove(path);
                            if(localMedia!=null){
                                selectList.remove(localMedia);
                            }
                        }
                        imgContinter.removeView(img);
                        // Shows the add button again once there is room, using the same 5 -
                        // netImgnum limit as setImgs.
                        if (selectList.size() < 5 - netImgnum) {
                            addView.setVisibility(View.VISIBLE);
                        }

                        // Rebuilt so photourl matches the network paths left after the delete.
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

    @Override
    public void showProgress() {
        // The dialog needs context, which initView sets.
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {

        DialogUtil.hideDialog();
    }

    /**
     * Reply to the plain log submit: "-1" shows the exit dialog, "0" shows the server message, and
     * "1" shows a notice whose confirm closes the screen. Any other status just hides the progress
     * dialog.
     */
    @Override
    public void getResult(DaiylRecordReportBean data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else if (data.status.equals("1")) {
            DialogUtil.showNoticeDialog(context, "提示", data.message, new ITipDialogListener() {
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
    public void showError(String error) {
        dismissProgress();
        // Shows the error text with an empty dialog title.
        DialogUtil.showNoticeDialog(context,"",error,null);
    }

    @Override
    protected void onDestroy() {
        // Views are unbound before the activity is torn down.
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void getRiverStand(RiverValid data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            isUpload = true;
            if (TextUtils.equals("0", data.param.img) && Integer.valueOf(StringUtil.setNulltoIntstr(data.param.imgnum)) > Integer.valueOf(StringUtil.setNulltoIntstr(data.param.yscnum))) {
                isUplodaimg = "0";

                if (Integer.valueOf(StringUtil.setNulltoIntstr(data.param.imgnum)) - Integer.valueOf(StringUtil.setNulltoIntstr(data.param.yscnum)) > 0) {
                    tvNotice.setVisibility(View.VISIBLE);

                    num = Integer.valueOf(StringUtil.setNulltoIntstr(data.param.imgnum)) - Integer.valueOf(StringUtil.setNulltoIntstr(data.param.yscnum));
                    tvNotice.setText("(还需上传" + num + "张)");
                }


            }
            // Copied as-is; submit requires a description only when this is "0".
            isUplodaLog = data.param.log;


        }
    }

    @Override
    public void getReportPhoto(ReportBean data) {

    }


    @Override
    public void queryReportPhoto(final RiverPhotoBean data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            //图片获取

            if (data.img.size() > 0) {
                linInspection.setVisibility(View.VISIBLE);

                fraVis.setVisibility(View.VISIBLE);

            }
            // Each photo's view is added to all four lists at index i, so one index finds its
            // image, delete icon and container later.
            for (int i = 0; i < data.img.size(); i++) {
                View view = getLayoutInflater().inflate(R.layout.item_img_del, null);
                ImageView imageview = (ImageView) view.findViewById(R.id.img);
                final ImageView imageviewdel = (ImageView) view.findViewById(R.id.delete);

                Picasso.get().load(StringUtil.setNulltoErrorUrlstr(data.img.get(i))).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(imageview);
                linInspectionPhoto.addView(view);
                views.add(view);
                views2.add(view);
                imageViewDels.add(imageviewdel);
                imageViews.add(imageview);
                final int finalI = i;
                // Tapping opens the preview activity with a list holding just this URL.
                imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<String> photos = new ArrayList<String>();
                        photos.add(data.img.get(finalI));
                        Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                        intent.putStringArrayListExtra("photos", photos);
                        intent.putExtra("child", finalI);
                        startActivity(intent);
                    }
                });

            }


            // Binds a delete listener per index. After confirming, it waits 100 ms, records
            // deleIndex, shows progress and asks the presenter to delete that URL; deleResult does
            // the rest.
            for (int i = imageViewDels.size() - 1; i >= 0; i--) {
                final int finalI = i;
                imageViewDels.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        DialogUtil.TaskDialog(context, "确认", "您确定要删除已上传的巡河照片吗", "确定", "取消", new ITipDialogListener() {
                            @Override
                            public void confirm(View v) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        deleIndex = finalI;
                                        showProgress();
                                        getPresenter().delePhoto(taskId, data.img.get(finalI), "delePhoto");
                                    }
                                }, 100);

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
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else if(data.status.equals("1")){

            InspectionLocation inspectionLocation=new InspectionLocation();
            inspectionLocation.code="0";
            EventBus.getDefault().post(inspectionLocation);
            finish();

        }
    }

    @Override
    public void deleResult(ReportBean data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else

        {
            num++;
            tvNotice.setText("(还需上传" + num + "张)");
            imageViews.get(deleIndex).setVisibility(View.GONE);
            imageViewDels.get(deleIndex).setVisibility(View.GONE);
            views.get(deleIndex).setVisibility(View.GONE);
            linInspectionPhoto.removeView(views.get(deleIndex));
            views2.remove(views2.size() - 1);
            if (views2.size() == 0) {


                linInspectionPhoto.removeAllViews();
                fraVis.setVisibility(View.INVISIBLE);

            }

        }
    }


}
