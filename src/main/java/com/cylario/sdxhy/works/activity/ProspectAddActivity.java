/*
 * Collects a new engineering record on one Android screen and submits it with its photos. Category
 * and river pickers read lists kept in the static Const.prospectBean and Const.riverBean, filled
 * either from per-user JSON in SPUtil or by a presenter request. The location comes from intent
 * extras or from MapPointSelectActivity, and up to five compressed images come from
 * PictureSelector. Submission validates the form, fills myParams and hands the files and
 * parameters to ApiService; the outcome arrives later as an event-bus object in onEventMainThread,
 * which closes the progress dialog and shows a result dialog. The lists files, imagePaths and
 * selectList must stay aligned, since deletion removes one entry from each.
 */
package com.cylario.sdxhy.works.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.android.mylibrary.utils.SPUtil;
import com.bigkoo.pickerview.OptionsPickerView;
import com.cylario.sdxhy.Const;
import com.cylario.sdxhy.MyApplication;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.api.ApiConfig;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.bean.CommonBean;
import com.cylario.sdxhy.bean.IsReporErrorbean;
import com.cylario.sdxhy.bean.IsReportEventbean;
import com.cylario.sdxhy.bean.NetWorkErrorCommonBean;
import com.cylario.sdxhy.home.vo.RiverBean;
import com.cylario.sdxhy.listener.ITipDialogListener;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.util.BitmapUtil;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.DipPixUtil;
import com.cylario.sdxhy.util.NetStateUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.widget.ActionSheet;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.i.IProSpectAddView;
import com.cylario.sdxhy.works.presenter.ProspectAddPresent;
import com.cylario.sdxhy.works.vo.ProspectBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import nucleus.factory.RequiresPresenter;

/**
 * The nucleus annotation makes the framework create a ProspectAddPresent, which getPresenter()
 * returns for the river and category requests.
 */
@RequiresPresenter(ProspectAddPresent.class)
public class ProspectAddActivity extends BasePresentActivity<ProspectAddPresent> implements IProSpectAddView {

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.can_edit_tip2)
    TextView canEditTip2;
    @BindView(R.id.tv_gclb)
    TextView tvGclb;
    @BindView(R.id.tv_szhl)
    TextView tvSzhl;
    @BindView(R.id.tv_szwz)
    TextView tvSzwz;
    @BindView(R.id.lin_contain)
    LinearLayout linContain;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.addView)
    ImageView addView;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.zxcl)
    TextView zxcl;
    @BindView(R.id.et_bcsm)
    EditText etBcsm;
    @BindView(R.id.can_edit_tip3)
    TextView canEditTip3;
    @BindView(R.id.et_gcmc)
    EditText etGcmc;
    private Context context;//上下文
    private Unbinder unbinder;
    /**
     * Stays empty until a river is picked; the picker callback fills it from the chosen row's
     * rvcd, and it is sent as "rvcd".
     */
    private String rvCode = "";
    private String rvReachCode = "";
    private ArrayList<RiverBean.RowsBean> riverItems = new ArrayList<>();
    /**
     * Points at the same list object as Const.prospectBean.list once setLxData runs, so the picker
     * index maps straight to that shared list.
     */
    private ArrayList<ProspectBean.ListBean> kcLxItems = new ArrayList<>();
    /**
     * Empty means no category has been picked, which is the first thing the submit check rejects;
     * after a pick it holds the item's value and is sent as "type".
     */
    private String gclbKey = "";
    /**
     * Holds one File per thumbnail, in the same order as imagePaths; both are rebuilt together in
     * setImgs and trimmed together in showAction.
     */
    List<File> files = new ArrayList<>();
    /**
     * Passed back into the picker so earlier choices stay ticked, and used to find an image's
     * position for preview.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private ArrayList<String> imagePaths = new ArrayList<>();
    private Bitmap bitmap;
    private String myImgPath;
    private String address;
    private String lgtd;
    private String lttd;
    /**
     * The comparator orders keys by String.compareTo, so the map iterates parameters in sorted key
     * order. The same map is reused across submissions; every submit writes the same keys, so old
     * values are overwritten rather than piling up.
     */
    public Map<String, String> myParams = new TreeMap<String, String>((o1, o2) -> {
        return o1.compareTo(o2);
    });

    /**
     * Relative endpoint; it is appended to ApiConfig.BASEURL when the report is sent.
     */
    String kcUrl = "SurveyApp-addReport.do";
    /**
     * Read once when the activity is created and used as the prefix of the cached JSON keys, for
     * example userid + "RIVERJSON".
     */
    private String userid= (String) SPUtil.get(MyApplication.get(),"userid","");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prospect_report_dialog);
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
        initData();
    }

    private void initView() {
        xheader.setTitle("新增工程信息");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        registerEventBus(context);
    }

    /**
     * Category data is requested right away, while the river request runs on a main-thread Handler
     * one second later. The location is taken from extras only when "lgtd" is present; the address
     * is read from "addr".
     */
    private void initData() {
        requestKcLxData();
        if (getIntent().hasExtra("lgtd")) {
            address = getIntent().getStringExtra("addr");
            lgtd = getIntent().getStringExtra("lgtd");
            lttd = getIntent().getStringExtra("lttd");
            tvSzwz.setText(address);
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestRiverData();
            }
        },1000);

    }

    private void requestRiverData() {
        String riverjson = (String) SPUtil.get(MyApplication.get(), userid+"RIVERJSON", "");
        // A request goes to the presenter when the shared river list was never loaded or this user
        // has no cached JSON. Otherwise the cached JSON is parsed, and it replaces Const.riverBean
        // only when its status is "1".
        if (Const.riverBean.rows == null || TextUtils.isEmpty(riverjson)) {
            // 请求数据
            getPresenter().getMyriverResult("1", "100", "myriver");
        }else{
            RiverBean 	data = JSON.parseObject(riverjson,RiverBean.class);
            if(data.status.equals("1")){
                Const.riverBean = data;
            }
        }
    }

    private void requestKcLxData() {
        String kcjson = (String) SPUtil.get(MyApplication.get(), userid+"KCLXJSON", "");
        // Same pattern as the river data, but an empty shared list also triggers a request. Cached
        // JSON whose status is not "1" leaves Const.prospectBean as it was.
        if (Const.prospectBean.list == null || TextUtils.isEmpty(kcjson) ||  Const.prospectBean.list.size() == 0) {
            getPresenter().getKclxResult("myriver");
        }else{
            ProspectBean 	data = JSON.parseObject(kcjson,ProspectBean.class);
            if(data.status.equals("1")){
                Const.prospectBean = data;
            }
        }
    }


    @OnClick({R.id.tv_gclb, R.id.tv_szhl, R.id.tv_szwz,R.id.zxcl, R.id.addView})
    public void onClick(View view) {//@OnClick注解的方法不能使用private修饰，必须是public
        // Hides the keyboard before any branch so it does not cover the pickers or dialogs that
        // follow.
        Const.closeSoftInput(this);
        switch (view.getId()) {
            case R.id.addView:
                // Request code PictureConfig.CHOOSE_REQUEST is matched in onActivityResult. The current selection is passed
                // back in so earlier choices stay selected.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(5)// 最大图片选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .compress( true)// 是否压缩 true or false
                        .imageFormat(".png")
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .previewVideo(true)// 是否可预览视频 true or false
                        .enablePreviewAudio(true) // 是否可播放音频 true or false
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .videoQuality(0)// 视频录制质量 0 or 1 int
                        .recordVideoSecond(15)//int  录制视频秒数
                        .sizeMultiplier(0.5f)
                        .selectionMedia(selectList)// 是否传入已选图片
                        .previewEggs(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                break;
            case R.id.zxcl://执行测量
                // The checks run in order and only the first failure is shown. For example, with a
                // category and a name set but no river text, the user sees only the river prompt.
                // The river check looks at the label text, which is set together with rvCode.
                if (TextUtils.isEmpty(gclbKey)) {
                    showToast("请选择工程类别");
                }else if(TextUtils.isEmpty(etGcmc.getText().toString())){
                    showToast("请填写工程名称");
                } else if (TextUtils.isEmpty(tvSzhl.getText().toString())) {
                    showToast("请选择河流");
                } else if (TextUtils.isEmpty(address)||TextUtils.isEmpty(lgtd)||TextUtils.isEmpty(lttd)) {
                    showToast("请选择位置");
                } else {
                    // Nothing is sent and no progress dialog appears while offline; the toast is
                    // the only feedback.
                    if (NetStateUtil.hasNetWorkConnection(context)) {
                        showProgress();	//等待提示
                        myParams.put("userDevBean.deviceid", Const.deviceId);
                        // Reads the user id again at submit time, shadowing the field read at
                        // creation, and sends it both as the telephone and as the user id.
                        String  userid= (String) SPUtil.get(MyApplication.get(),"userid","");
                        myParams.put("userDevBean.telphone", userid);
                        myParams.put("userId", userid);
                        myParams.put("name", etGcmc.getText().toString());
                        myParams.put("address", address);
                        myParams.put("type", gclbKey);
                        myParams.put("lgtd", lgtd);
                        myParams.put("lttd", lttd);
                        myParams.put("rvcd", rvCode);
                        myParams.put("hdbm", rvReachCode);
                        myParams.put("surveyId", StringUtil.setNulltonullstr(Const.proSpectId));
                        myParams.put("remark", etBcsm.getText().toString());
                        // Returns without a result here; the progress dialog shown above is closed
                        // in onEventMainThread when the report or error event arrives.
                        ApiService.sendFileKcRequest(ApiConfig.BASEURL + kcUrl, "SurveyReport", files, myParams);
                    } else {
                        showToast("当前无可用网络");
                    }
                }
                break;
            case R.id.tv_gclb:
                if (NetStateUtil.hasNetWorkConnection(context)) {
                    showLxData();

                } else {
                    showToast("当前无可用网络");
                }
                break;
            case R.id.tv_szhl:
                if (NetStateUtil.hasNetWorkConnection(context)) {
                    showXhyHhData();
                } else {
                    showToast("当前无可用网络");
                }
                break;
            case R.id.tv_szwz:
                Intent point = new Intent(context, MapPointSelectActivity.class);
                // Request code 2 is matched in onActivityResult, which reads the keys "addr",
                // "lat" and "log" from the result.
                startActivityForResult(point, 2);
                break;
        }
    }

    /**
     * A null row list means the data is still loading and an empty one means the user has no
     * rivers, so each gets its own toast and no picker opens.
     */
    private void showXhyHhData() {
        if (Const.riverBean.rows == null) {
            showToast("正在获取河流数据中");
        }else if (Const.riverBean.rows.size() == 0) {
            showToast("未有关联的河流");
        }else{
        setXhyData();
        //条件选择器
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = riverItems.get(options1).getPickerViewText();
                tvSzhl.setText(tx);
                rvCode = riverItems.get(options1).rvcd;
                rvReachCode = riverItems.get(options1).hdbm;
            }
        }).setTitleText("河湖选择").build();
         pvOptions.setPicker(riverItems);
         pvOptions.show();
        }
    }

    private void setXhyData() {
        // Assigns a reference, not a copy, so the picker shows exactly the list now held in
        // Const.riverBean.
        riverItems = Const.riverBean.rows;
    }

    private void showLxData() {
        // Mirrors the river picker: null means loading, empty means no categories, and only a
        // non-empty list opens the picker.
        if (Const.prospectBean.list == null) {
            showToast("正在获取工程数据中");
        }else if (Const.prospectBean.list.size() == 0) {
            showToast("未有关联的工程");
        }else{
        setLxData();
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = kcLxItems.get(options1).getPickerViewText();
                tvGclb.setText(tx);
                gclbKey = kcLxItems.get(options1).value;
            }
        }).setTitleText("工程类别").build();
        pvOptions.setPicker(kcLxItems);
        pvOptions.show();
        }
    }

    private void setLxData() {
        kcLxItems = Const.prospectBean.list;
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
    public void getResult(CommonBean data) {

    }

    @Override
    public void getRiver(RiverBean result) {

    }

    @Override
    public void getKcLx(ProspectBean result) {

    }

    @Override
    public void showError(String error) {
        // Passes no listener, so the dialog only informs and does not close the screen.
        DialogUtil.showNoticeDialog(context,"出错了",error,null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns its selection through data, which setImgs reads.
        switch (requestCode) {
            // Any request code other than PictureConfig.CHOOSE_REQUEST (image picker) or 2 (location picker) closes this
            // screen.
            case PictureConfig.CHOOSE_REQUEST:
                setImgs(data);
                break;
            case 2://地址
                // A null result, such as when the map screen is cancelled, keeps the earlier
                // address and coordinates.
                if (data != null) {
                    address = data.getStringExtra("addr");
                    lttd = data.getStringExtra("lat");
                    lgtd = data.getStringExtra("log");
                    tvSzwz.setText(address);
                }
                break;
            default:
                finish();
                break;
        }
    }


    /**
     * Each new result rebuilds everything: views, files and paths are cleared, then refilled from
     * the whole returned selection.
     */
    private void setImgs(Intent data) {
        if (data != null) {
            imgContinter.removeAllViews();
            files.clear();
            selectList = PictureSelector.obtainMultipleResult(data);
            imagePaths.clear();
            // The loop walks the selection backwards, so the last image picked comes first. For
            // picks A, B, C, files becomes [C, B, A] and the thumbnails are added left to right as
            // C, B, A.
            for (int i =selectList.size()-1 ; i >=0; i--) {
                LocalMedia localMedia = selectList.get(i);
                // Uses the compressed path, which exists because the picker is opened with
                // compress(true).
                myImgPath = selectList.get(i).getCompressPath();
                imagePaths.add(myImgPath);
                File file = new File(myImgPath);
                files.add(file);
                    /*====================加载图片=========================*/
                bitmap = BitmapUtil.getLoacalBitmap(myImgPath); //从本地取图片
                // Crops the loaded bitmap to a centred square of size 800; the result is then
                // shown in a 60dp by 60dp view with a 3dp right margin.
                Bitmap bm = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 60), DipPixUtil.dip2px(context, 60));
                lp.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                imageView.setLayoutParams(lp);
                // If the file could not be decoded, the empty ImageView is still added, so it can
                // still be tapped and deleted.
                if (bitmap != null) {
                    imageView.setImageBitmap(bm);
                }
                imgContinter.addView(imageView);
                // Copies the path into a final local because the listener must capture a value
                // that later loop passes cannot change.
                final String path = myImgPath;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showAction(imageView, path, file, localMedia);
                    }
                });
                //滚动到最右侧
                horizontalScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.fullScroll(ScrollView.FOCUS_RIGHT);
                    }
                });
            }
        }
        //最多添加5张图片后，添加图片按钮消失
        if (selectList.size() == 5) {
            addView.setVisibility(View.GONE);
        }
    }

    private void showAction(final ImageView img, final String path, final File file, final LocalMedia localMedia) {
        // The theme is set before the ActionSheet is built so the sheet takes that style.
        setTheme(R.style.ActionSheetStyleIOS7);
        final ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");
        menuView.addItems("预览图片", "删除图片");
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        // The preview opens at this image's current index in selectList, which
                        // stays correct after earlier deletions because it is looked up at tap
                        // time.
                        PictureSelector.create(ProspectAddActivity.this).externalPicturePreview(selectList.indexOf(localMedia), selectList);// 预览图片
                        break;
                    case 1:
                        // Removes the image from all three lists and from the layout, keeping them
                        // aligned for the next submit. For example, deleting one of five leaves
                        // four, so the add button reappears.
                        files.remove(file);
                        imagePaths.remove(path);
                        if(localMedia!=null){
                            selectList.remove(localMedia);
                        }
                        imgContinter.removeView(img);
                        if(selectList.size()<5){
                            addView.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        });

    }

    /**
     * Every recognised event first closes the progress dialog. Report statuses are "-1" for the
     * exit dialog, "1" for success and "0" for a failure message; any other status only closes the
     * progress dialog.
     */
    public void onEventMainThread(CommonBean event) {
        if (event instanceof IsReportEventbean) {
            dismissProgress();
            if (((IsReportEventbean) event).getStatus().equals("-1")) {
                // Shown without a listener, so the activity stays open behind it.
                DialogUtil.showExitDialog(context);
            } else if (((IsReportEventbean) event).getStatus().equals("1")) {
                DialogUtil.showNoticeDialog(context, "结果", ((IsReportEventbean) event).getMessage(), new ITipDialogListener() {
                    @Override
                    public void confirm(View v) {
                        finish();
                    }

                    @Override
                    public void cancle(View v) {

                    }
                });
                // After a success, the picture library's cache folder is deleted, but only when
                // storage write permission is granted; a refusal leaves the files in place.
                RxPermissions permissions = new RxPermissions(this);
                permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(Boolean myBoolean) {
                                if (myBoolean) {
                                    PictureFileUtils.deleteCacheDirFile(ProspectAddActivity.this);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            } else if (((IsReportEventbean) event).getStatus().equals("0")) {
                String message = ((IsReportEventbean) event).getMessage();
                // Failure ends the screen just like success once the user confirms, so the form is
                // not kept for another try.
                DialogUtil.showNoticeDialog(context, "结果", message, new ITipDialogListener() {
                    @Override
                    public void confirm(View v) {
                        finish();
                    }

                    @Override
                    public void cancle(View v) {

                    }
                });
            }
        } else if (event instanceof IsReporErrorbean) {
            dismissProgress();
            String message = ((NetWorkErrorCommonBean) event).error;
            DialogUtil.showNoticeDialog(context, "结果", message, new ITipDialogListener() {
                @Override
                public void confirm(View v) {
                    finish();
                }

                @Override
                public void cancle(View v) {

                }
            });
        } else if (event instanceof NetWorkErrorCommonBean) {
            // Covers any other network error event; confirming the dialog closes the screen.
            dismissProgress();
            String message = ((NetWorkErrorCommonBean) event).error;
            DialogUtil.showNoticeDialog(context, "结果", message, new ITipDialogListener() {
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
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the event bus registered in initView before unbinding the views, so no
        // late event can reach views that are already unbound.
        cancelEventBus(this);
        unbinder.unbind();
        super.onDestroy();
    }
}
