/*
 * Collects and submits a boundary-marker record for a river or lake. The user picks a river, an
 * administrative division, a bank side and a marker type, enters GPS coordinates and a number, and
 * attaches three photos. On creation the activity starts location updates and asks the presenter
 * for the division tree; results come back through the IRiversAddView callbacks, which fill the
 * three parallel picker lists. River and division choices both call jzNumberGenerate, which builds
 * the automatic number prefix; submission later joins that prefix with a four-digit typed suffix.
 * Submission checks each required field in a fixed order, then sends an AddJzBean and the three
 * photo files through the presenter.
 */
package com.cylario.sdxhy.rivershj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.mylibrary.utils.SPUtil;
import com.bigkoo.pickerview.OptionsPickerView;
import com.cylario.sdxhy.MyApplication;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.bean.CommonBean;
import com.cylario.sdxhy.bean.locatePointBean;
import com.cylario.sdxhy.listener.ITipDialogListener;
import com.cylario.sdxhy.rivershj.i.IRiversAddView;
import com.cylario.sdxhy.rivershj.presenter.JzAddPresent;
import com.cylario.sdxhy.rivershj.vo.AddJzBean;
import com.cylario.sdxhy.rivershj.vo.JzXzqhResult;
import com.cylario.sdxhy.rivershj.vo.NearRiversBean;
import com.cylario.sdxhy.rivershj.vo.SaveJzInfoResult;
import com.cylario.sdxhy.rivershj.vo.XzqhBean;
import com.cylario.sdxhy.service.LocationService;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.DipPixUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.activity.MapPointSelectActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * The nucleus factory creates the presenter named in the annotation, and getPresenter() returns
 * that JzAddPresent for the view callbacks below.
 */
@RequiresPresenter(JzAddPresent.class)
public class JzAddActivity extends BasePresentActivity<JzAddPresent> implements IRiversAddView {
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.tv_hlmc)
    TextView tvHlmc;
    @BindView(R.id.tv_xzqh)
    TextView tvXzqh;
    @BindView(R.id.jz_xz)
    CheckBox jzXz;
    @BindView(R.id.event_type)
    LinearLayout eventType;
    @BindView(R.id.rv_left)
    CheckBox rvLeft;
    @BindView(R.id.rv_right)
    CheckBox rvRight;
    @BindView(R.id.et_dz)
    EditText etDz;
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.event_dz)
    LinearLayout eventDz;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.iv_z)
    ImageView ivZ;
    @BindView(R.id.iv_f)
    ImageView ivF;
    @BindView(R.id.iv_far)
    ImageView ivFar;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.bmjy_yes)
    CheckBox bmjyYes;
    @BindView(R.id.bmjy_no)
    CheckBox bmjyNo;
    @BindView(R.id.et_bmjy)
    EditText etBmjy;
    @BindView(R.id.zxcl)
    TextView zxcl;
    @BindView(R.id.tv_pic_tab)
    TextView tvPicTab;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.et_bm)
    EditText etBm;
    @BindView(R.id.tv_jz_auto_number)
    TextView tvJzAutoNumber;
    @BindView(R.id.jz_ym)
    CheckBox jzYm;
    @BindView(R.id.ll_jzbh_jy)
    LinearLayout llJzbhJz;
    @BindView(R.id.et_bm_old)
    EditText etBmOld;
    @BindView(R.id.ll_jz_bh_new)
    LinearLayout llJzbhNew;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.et_dz_lgtd)
    EditText etDzLgtd;
    @BindView(R.id.et_dz_lttd)
    EditText etDzLttd;
    @BindView(R.id.lin_address_jwd)
    LinearLayout linAddressJwd;
    @BindView(R.id.lin_contain)
    LinearLayout linContain;
    @BindView(R.id.vw_sfaf)
    View vwSfaf;
    @BindView(R.id.vw_cover)
    View vwCover;
    /**
     * Longitude and latitude come from the location event or the map picker, not from the GPS text
     * boxes; they are sent as jd/wd, while the typed values are sent as gpsjd/gpswd.
     */
    private String lgtd = "";//经度
    private String lttd = "";//纬度
    /**
     * Submission checks this field, not the etDz text; etDz only displays it.
     */
    private String address = "";//地址
    private String jzlx = "1";//桩类型，1新桩，2原桩
    private String hhzya = "1";//河湖左右岸；1左岸，2右岸
    private String sfyjy = "0";//是否有建议；0否，1是
    /**
     * Set by the river list result or the near-river picker; jzNumberGenerate does nothing while
     * it is null, and submission reads its fields directly.
     */
    private NearRiversBean.NearRivers selectNearRivers;
    private List<NearRiversBean.NearRivers> nearRivers = new ArrayList<>();
    /**
     * Division ids and names are filled either from the chosen river (request 5) or from the
     * division picker; the picker blanks town and village before reading a new selection.
     */
    private String city_id = "";
    private String area_id = "";
    private String town_id = "";
    private String vill_id = "";
    private String area_name = "";
    private String city_name = "";
    private String town_name = "";
    private String vill_name = "";
    /**
     * Division abbreviation used as the middle segment of the automatic number; while it is empty,
     * jzNumberGenerate writes nothing.
     */
    private String jz_xz_bm = "";//界桩编号中的行政区划简写
    /**
     * Read once when the activity object is constructed; "1" marks a city-level user, which
     * changes what each picker column holds and whether a blank third-column entry is added.
     */
    private String userXzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
    /**
     * Three parallel lists for the three-column picker: second.get(i) holds the children of
     * first.get(i), and third.get(i).get(j) holds the children of second.get(i).get(j), so their
     * indexes must stay aligned.
     */
    private ArrayList<XzqhBean> first = new ArrayList<>();
    private ArrayList<ArrayList<XzqhBean>> second = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<XzqhBean>>> third = new ArrayList<>();
    /**
     * Photo files for the front, back and distant shots, set in setImage; submission requires all
     * three to be non-null and sends them in that order.
     */
    File file1, file2, file3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound by getUnbinder before initView, because initView uses xheader and
        // etBm.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jz_add);
        getUnbinder(this);
        registerEventBus(this);
        initView();
        initData();
    }

    private void initView() {
        xheader.setTitle("界桩填报");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        //输入框失去焦点事件
        etBm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When the number box loses focus, short input is left-padded with zeros to four
                // digits: "7" becomes "0007" and empty becomes "0000", while four or more
                // characters stay unchanged. Submission repeats the same padding, so the sent
                // number is padded even if the box never lost focus.
                if (!hasFocus) {
                    String inputTxt = etBm.getText().toString().trim();
                    if (inputTxt.length() < 4) {
                        if (inputTxt.length() == 0) {
                            etBm.setText("0000");
                        } else if (inputTxt.length() == 1) {
                            etBm.setText("000" + inputTxt);
                        } else if (inputTxt.length() == 2) {
                            etBm.setText("00" + inputTxt);
                        } else if (inputTxt.length() == 3) {
                            etBm.setText("0" + inputTxt);
                        }
                    }
                }
            }
        });
    }

    /**
     * Location fixes arrive later as locatePointBean events; the progress dialog shown here is
     * dismissed by getXzqhListResult or showError.
     */
    private void initData() {
        LocationService.startOutLocation(context);
        showProgress();
        getPresenter().getXzqhList("getXzqhList");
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
     * Status "-1" shows the exit dialog, and "0" or "2" show the server message as an error. Any
     * other status shows the message and closes the activity when the user confirms.
     */
    @Override
    public void getResult(SaveJzInfoResult data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0") || data.status.equals("2")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            DialogUtil.showNoticeDialog(context, "提交结果", data.message, new ITipDialogListener() {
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
        showToast(error);
    }

    /**
     * The event's eY becomes the longitude and eX the latitude. Location is stopped after the
     * first fix received here.
     */
    public void onEventMainThread(CommonBean event) {
        if (event instanceof locatePointBean) {
            lgtd = ((locatePointBean) event).eY;
            lttd = ((locatePointBean) event).eX;
            address = ((locatePointBean) event).address;
            etDz.setText(address);
            LocationService.stopOutLocation(context);
        }
    }

    /**
     * Location is stopped here as well, which covers the case where no fix arrived before the
     * activity closed.
     */
    @Override
    protected void onDestroy() {
        cancelEventBus(this);
        LocationService.stopOutLocation(context);
        super.onDestroy();
    }


    /**
     * Each checkbox pair is kept mutually exclusive by setting both states by hand on every click.
     * Submission reads the matching string flag (jzlx, hhzya or sfyjy), not the checkbox.
     */
    @OnClick({R.id.jz_xz, R.id.jz_ym, R.id.rv_left, R.id.rv_right, R.id.tv_hlmc, R.id.tv_xzqh, R.id.tv_address_change,
            R.id.iv_z, R.id.iv_f, R.id.iv_far,
            R.id.bmjy_yes, R.id.bmjy_no, R.id.zxcl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // New marker: shows the prefix row and the new-number input and hides the old-number
            // box. With jzlx "1", submission builds the number from the prefix plus the padded
            // input.
            case R.id.jz_xz://界桩新装
                jzXz.setChecked(true);
                jzYm.setChecked(false);
                llJzbhJz.setVisibility(View.VISIBLE);
                llJzbhNew.setVisibility(View.VISIBLE);
                etBmOld.setVisibility(View.GONE);
                jzlx = "1";
                break;
            // Existing marker: only the old-number box is shown, and its text is submitted
            // unchanged as the number.
            case R.id.jz_ym://界桩原埋
                jzXz.setChecked(false);
                jzYm.setChecked(true);
                llJzbhJz.setVisibility(View.GONE);
                llJzbhNew.setVisibility(View.GONE);
                etBmOld.setVisibility(View.VISIBLE);
                jzlx = "2";
                break;
            // The bank side sets the last prefix segment (L or R), so the prefix is regenerated.
            case R.id.rv_left://左岸
                rvLeft.setChecked(true);
                rvRight.setChecked(false);
                hhzya = "1";
                jzNumberGenerate();
                break;
            case R.id.rv_right://右岸
                rvLeft.setChecked(false);
                rvRight.setChecked(true);
                hhzya = "2";
                jzNumberGenerate();
                break;
            // Request code 5; the chosen river comes back in onActivityResult and also fills the
            // division fields.
            case R.id.tv_hlmc://河流名称
                Intent intent = new Intent(context, JzRiverSelectListActivity.class);
                startActivityForResult(intent, 5);
                break;
            case R.id.tv_xzqh://行政区划
                showXzqhData();
                break;
            // Request code 4; the map picker returns addr, lat and log extras.
            case R.id.tv_address_change://当前位置
                Intent point = new Intent(context, MapPointSelectActivity.class);
                point.putExtra("jzAdd", "jzAdd");
                startActivityForResult(point, 4);
                break;
            // Request codes 1001 to 1003 tell onActivityResult which photo slot to fill: front,
            // back or distant.
            case R.id.iv_z://正面照
                selectPic(1001);
                break;
            case R.id.iv_f://反面照
                selectPic(1002);
                break;
            case R.id.iv_far://远景照
                selectPic(1003);
                break;
            case R.id.bmjy_yes://有编码建议
                bmjyYes.setChecked(true);
                bmjyNo.setChecked(false);
                etBmjy.setVisibility(View.VISIBLE);
                sfyjy = "1";
                break;
            case R.id.bmjy_no://没有编码建议
                bmjyYes.setChecked(false);
                bmjyNo.setChecked(true);
                etBmjy.setVisibility(View.GONE);
                sfyjy = "0";
                break;
            // Checks run in a fixed order. The first failure shows a toast and returns, so no
            // progress dialog appears and nothing is sent until every check passes.
            case R.id.zxcl://提交
                String hhmcStr = tvHlmc.getText().toString().trim();
                if (TextUtils.isEmpty(hhmcStr) && selectNearRivers == null) {
                    showToast("请选择河湖");
                    return;
                }
                String xzqhName = tvXzqh.getText().toString().trim();
                if (TextUtils.isEmpty(xzqhName)) {
                    showToast("请选择行政区划");
                    return;
                }
                // Unless city_id equals this code, a town must also be chosen; a selection that
                // set only the city and area is rejected.
                if (!TextUtils.equals("371800", city_id) && TextUtils.isEmpty(town_id)) {
                    showToast("请重新完善行政区划");
                    return;
                }
                // Only emptiness is checked here; padding is applied when the number is built
                // below.
                if (TextUtils.equals("1", jzlx)) {//新装
                    String jzNumberInputStr = etBm.getText().toString().trim();
                    if (TextUtils.isEmpty(jzNumberInputStr)) {
                        showToast("请填写界桩编号");
                        return;
                    }
                } else if (TextUtils.equals("2", jzlx)) {//原埋
                    String jzNumberOldStr = etBmOld.getText().toString().trim();
                    if (TextUtils.isEmpty(jzNumberOldStr)) {
                        showToast("请填写界桩编号");
                        return;
                    }
                }
                if (TextUtils.isEmpty(address)) {
                    showToast("请填写当前位置");
                    return;
                }
                String gpsLgtd = etDzLgtd.getText().toString().trim();
                String gpsLttd = etDzLttd.getText().toString().trim();
                if (TextUtils.isEmpty(gpsLgtd)) {
                    showToast("请填写GPS坐标经度");
                    return;
                }
                // Casting the parsed double to long truncates toward zero, so the range test works
                // on whole degrees: 122.9 becomes 122 and passes, 123.0 becomes 123 and fails, and
                // 113.99 becomes 113 and fails.
                long lgtdD;
                try {
                    lgtdD = (long) Double.parseDouble(gpsLgtd);
                } catch (NumberFormatException e) {
                    showToast("GPS坐标经度范围在114-123之间");
                    return;
                }
                if (!(lgtdD >= 114L && lgtdD <= 122L)) {
                    showToast("GPS坐标经度范围在114-123之间");
                    return;
                }
                // At least six digits must follow the dot: "117.123456" passes, "117.12345" has
                // five and fails, and "117." splits into one element and fails.
                String[] gpsLgtdArray = gpsLgtd.split("\\.");
                if (!gpsLgtd.contains(".") || gpsLgtdArray.length == 1) {
                    showToast("GPS坐标经度至少保留6位小数");
                    return;
                } else {
                    if (gpsLgtdArray.length > 1 && gpsLgtdArray[1].length() < 6) {
                        showToast("GPS坐标经度至少保留6位小数");
                        return;
                    }
                }
                if (TextUtils.isEmpty(gpsLttd)) {
                    showToast("请填写GPS坐标维度");
                    return;
                }
                // Latitude uses the same truncation, with whole degrees 34 to 38: 38.7 passes and
                // 39.0 fails.
                long lttdD;
                try {
                    lttdD = (long) Double.parseDouble(gpsLttd);
                } catch (NumberFormatException e) {
                    showToast("GPS坐标纬度范围在34-39之间");
                    return;
                }
                if (!(lttdD >= 34L && lttdD <= 38L)) {
                    showToast("GPS坐标纬度范围在34-39之间");
                    return;
                }
                String[] gpsLttdArray = gpsLttd.split("\\.");
                if (!gpsLttd.contains(".") || gpsLttdArray.length == 1) {
                    showToast("GPS坐标纬度至少保留6位小数");
                    return;
                } else {
                    if (gpsLttdArray.length > 1 && gpsLttdArray[1].length() < 6) {
                        showToast("GPS坐标纬度至少保留6位小数");
                        return;
                    }
                }
                if (file1 == null) {
                    showToast("请拍摄界桩正面照片");
                    return;
                }
                if (file2 == null) {
                    showToast("请拍摄界桩反面照片");
                    return;
                }
                if (file3 == null) {
                    showToast("请拍摄界桩远景照片");
                    return;
                }
                // For a new marker, the number is the prefix text plus the input padded to four
                // digits; for example, prefix "A-B-L" and input "12" give "A-B-L0012". For an
                // existing marker, it is the old-number text as typed.
                String jzNumber = "";
                if (TextUtils.equals("1", jzlx)) {//新装
                    String jzAutoNumber = tvJzAutoNumber.getText().toString().trim();
                    String jzNumberInputStr = etBm.getText().toString().trim();
                    if (jzNumberInputStr.length() < 4) {
                        if (jzNumberInputStr.length() == 0) {
                            jzNumberInputStr = "0000";
                        } else if (jzNumberInputStr.length() == 1) {
                            jzNumberInputStr = "000" + jzNumberInputStr;
                        } else if (jzNumberInputStr.length() == 2) {
                            jzNumberInputStr = "00" + jzNumberInputStr;
                        } else if (jzNumberInputStr.length() == 3) {
                            jzNumberInputStr = "0" + jzNumberInputStr;
                        }
                    }
                    jzNumber = jzAutoNumber + jzNumberInputStr;
                } else if (TextUtils.equals("2", jzlx)) {//原埋
                    String jzNumberOldStr = etBmOld.getText().toString().trim();
                    jzNumber = jzNumberOldStr;
                }
                String jyStr = "";
                // The suggestion is required and sent only when sfyjy is "1"; otherwise an empty
                // string is sent.
                if (TextUtils.equals("1", sfyjy)) {
                    String jzJyStr = etBmjy.getText().toString().trim();
                    if (TextUtils.isEmpty(jzJyStr)) {
                        showToast("请填写界桩编号建议");
                        return;
                    }
                    jyStr = jzJyStr;
                }
                String baxStr = etBz.getText().toString().trim();
                // The list order (front, back, distant) matches the slots that setImage fills.
                List<File> files = new ArrayList<>();
                files.add(file1);
                files.add(file2);
                files.add(file3);
                // Gathers the river, division, position, type, number and suggestion into one
                // bean; the presenter receives it with the files under the tag "addHhJzInfo".
                AddJzBean addJzBean = new AddJzBean();
                addJzBean.rvnm = selectNearRivers.rvnm;
                addJzBean.hdbm = selectNearRivers.hdbm;//河段编码
                addJzBean.hdmc = selectNearRivers.hdmc;//河段名称
                addJzBean.flag = selectNearRivers.flag;
                addJzBean.rvcd = selectNearRivers.rvcd;
                addJzBean.city_id = city_id;
                addJzBean.area_id = area_id;
                addJzBean.town_id = town_id;
                addJzBean.vill_id = vill_id;
                addJzBean.city_name = city_name;
                addJzBean.area_name = area_name;
                addJzBean.town_name = town_name;
                addJzBean.vill_name = vill_name;
                addJzBean.dqwz = address;
                addJzBean.jd = lgtd;
                addJzBean.wd = lttd;
                addJzBean.gpsjd = gpsLgtd;
                addJzBean.gpswd = gpsLttd;
                addJzBean.hhzya = hhzya;
                addJzBean.jzlx = jzlx;
                addJzBean.jzbh = jzNumber;
                addJzBean.sfyjy = sfyjy;//是否有建议
                addJzBean.jy = jyStr;
                addJzBean.bz = baxStr;
                // getResult or showError dismisses this dialog.
                showProgress();
                getPresenter().addHhJzInfo(addJzBean, files, "addHhJzInfo");
                break;
            default:
                break;
        }
    }

    /**
     * Opens the picture selector in single-selection mode, with the camera and compression
     * enabled. The request code passed in comes back to onActivityResult and selects the photo
     * slot.
     */
    private void selectPic(int picCode) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(4)
                .enableCrop(false)
                .withAspectRatio(3, 4)
                .showCropFrame(true)
                .showCropGrid(true)
                .isCamera(true)
                .scaleEnabled(true)
                .isDragFrame(true)
                .freeStyleCropEnabled(false)
                .compress(true)
                .imageFormat(".JPEG")
                .selectionMode(1)
                .previewImage(true)
                .previewEggs(true)
                .forResult(picCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A map selection replaces the address and both coordinates, overriding any values
            // from the location event.
            case 4:
                if (data != null) {
                    address = data.getStringExtra("addr");
                    lttd = data.getStringExtra("lat");
                    lgtd = data.getStringExtra("log");
                    etDz.setText(address);
                }
                break;
            // The returned river also carries its division. Every division field and the
            // abbreviation are overwritten from it, each passed through
            // StringUtil.setNulltonullstr, and the prefix is then rebuilt.
            case 5:
                if (data != null) {
                    NearRiversBean.NearRivers res = (NearRiversBean.NearRivers) data.getSerializableExtra("data");
                    selectNearRivers = res;
                    String hhName = res.getPickerViewText();
                    tvHlmc.setText(hhName);
                    city_name = StringUtil.setNulltonullstr(res.city_name);
                    city_id = StringUtil.setNulltonullstr(res.city_id);
                    area_name = StringUtil.setNulltonullstr(res.area_name);
                    area_id = StringUtil.setNulltonullstr(res.area_id);
                    town_name = StringUtil.setNulltonullstr(res.town_name);
                    town_id = StringUtil.setNulltonullstr(res.town_id);
                    vill_name = StringUtil.setNulltonullstr(res.vill_name);
                    vill_id = StringUtil.setNulltonullstr(res.vill_id);
                    jz_xz_bm = StringUtil.setNulltonullstr(res.xzqh_py);
                    tvXzqh.setText(city_name + area_name + town_name + vill_name);
                    jzNumberGenerate();
                }
                break;
            case 1001:
                //正面照
                setImage(data, 1, ivZ);
                break;
            case 1002:
                //反面照
                setImage(data, 2, ivF);
                break;
            case 1003:
                //远景照
                setImage(data, 3, ivFar);
                break;
        }
    }

    /**
     * Takes the compressed path of the first selected item, stores it as file1, file2 or file3 by
     * slot i, and shows an 80dp square center-cropped thumbnail in iv. A null intent or an empty
     * selection leaves the slot as it was.
     */
    private void setImage(Intent intent, int i, ImageView iv) {
        if (intent != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
            if (selectList.size() > 0) {
                String myImgPath = selectList.get(0).getCompressPath();
                switch (i) {
                    case 1:
                        file1 = new File(myImgPath);
                        Picasso.get().load(file1)
                                .resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80))
                                .centerCrop()
                                .into(iv);
                        break;
                    case 2:
                        file2 = new File(myImgPath);
                        Picasso.get().load(file2)
                                .resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80))
                                .centerCrop()
                                .into(iv);
                        break;
                    case 3:
                        file3 = new File(myImgPath);
                        Picasso.get().load(file3)
                                .resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80))
                                .centerCrop()
                                .into(iv);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Replaces the near-river list on success; a null list keeps the earlier entries. This list
     * feeds showNearRiversData.
     */
    @Override
    public void getNearRiverResult(NearRiversBean data) {
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            if (data.list != null) {
                nearRivers.clear();
                nearRivers.addAll(data.list);
            }
        }
    }

    /**
     * Rebuilds all three picker lists from scratch. Each pass of the outer loop appends to all
     * three lists at the same index, which keeps them aligned.
     */
    @Override
    public void getXzqhListResult(JzXzqhResult data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            first.clear();
            second.clear();
            third.clear();
            for (int i = 0; i < data.list.size(); i++) {
                ArrayList<XzqhBean> res = new ArrayList<>();
                ArrayList<ArrayList<XzqhBean>> res2 = new ArrayList<>();
                for (int j = 0; j < data.list.get(i).xzqhlist.size(); j++) {
                    // Second-level entries keep their xzqh_sx, which becomes the abbreviation when
                    // a city-level user picks that entry.
                    XzqhBean xzqhBean = new XzqhBean(
                            StringUtil.setNulltonullstr(data.list.get(i).xzqhlist.get(j).xzqh_name),
                            StringUtil.setNulltonullstr(data.list.get(i).xzqhlist.get(j).xzqh_id));
                    xzqhBean.xzqh_sx = StringUtil.setNulltonullstr(data.list.get(i).xzqhlist.get(j).xzqh_sx);
                    res.add(xzqhBean);
                    ArrayList<XzqhBean> res3 = new ArrayList<>();
                    // For non-city users, the third column starts with a blank entry, so index 0
                    // means no village; showXzqhData treats options3 == 0 that way.
                    if (!TextUtils.equals("1", userXzcj)) {//不是市级
                        res3.add(new XzqhBean("", ""));
                    }
                    for (int k = 0; k < data.list.get(i).xzqhlist.get(j).xzqhlist.size(); k++) {
                        res3.add(new XzqhBean(
                                StringUtil.setNulltonullstr(data.list.get(i).xzqhlist.get(j).xzqhlist.get(k).xzqh_name),
                                StringUtil.setNulltonullstr(data.list.get(i).xzqhlist.get(j).xzqhlist.get(k).xzqh_id)));
                    }
                    res2.add(res3);
                }
                third.add(res2);
                second.add(res);
                XzqhBean firstXzqhBean = new XzqhBean(
                        StringUtil.setNulltonullstr(data.list.get(i).xzqh_name),
                        StringUtil.setNulltonullstr(data.list.get(i).xzqh_id));
                firstXzqhBean.xzqh_sx = StringUtil.setNulltonullstr(data.list.get(i).xzqh_sx);
                first.add(firstXzqhBean);
            }
        }
    }

    /**
     * If the division tree has not loaded yet, only a toast is shown.
     */
    private void showXzqhData() {
        if (first.size() > 0) {
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Lower levels are cleared before the selection is read, so a town or village
                    // from an earlier choice cannot remain.
                    vill_name = "";
                    vill_id = "";
                    town_name = "";
                    town_id = "";
                    // For a city-level user the columns are city, area and town, and options3
                    // below zero means no third-column choice. For other users the columns are
                    // area, town and village, and index 0 is the blank entry.
                    if (TextUtils.equals("1", userXzcj)) {//是市级
                        if (options3 < 0 || third.get(options1).get(option2).get(options3) == null) {
                        } else {
                            town_name = third.get(options1).get(option2).get(options3).key;
                            town_id = third.get(options1).get(option2).get(options3).value;
                        }
                    } else {//不是市级
                        if (options3 == 0 || third.get(options1).get(option2).get(options3) == null) {
                        } else {
                            vill_name = third.get(options1).get(option2).get(options3).key;
                            vill_id = third.get(options1).get(option2).get(options3).value;
                        }
                    }
                    // The abbreviation comes from the second column for city-level users and from
                    // the first column for others. The label joins the four name fields, and empty
                    // ones add nothing.
                    if (TextUtils.equals("1", userXzcj)) {//是市级
                        city_name = first.get(options1).key;
                        city_id = first.get(options1).value;
                        area_name = second.get(options1).get(option2).key;
                        area_id = second.get(options1).get(option2).value;
                        jz_xz_bm = second.get(options1).get(option2).xzqh_sx;
                    } else {//不是市级
                        area_name = first.get(options1).key;
                        area_id = first.get(options1).value;
                        town_name = second.get(options1).get(option2).key;
                        town_id = second.get(options1).get(option2).value;
                        jz_xz_bm = first.get(options1).xzqh_sx;
                    }
                    tvXzqh.setText(city_name + area_name + town_name + vill_name);
                    jzNumberGenerate();
                }
            })
                    .setTitleText("请选择行政区划")
                    .build();
            // The picker takes the three lists built in getXzqhListResult and relies on their
            // indexes being aligned.
            pvOptions.setPicker(first, second, third);
            pvOptions.show();
        } else {
            showToast("无行政区划");
        }
    }

    /**
     * Lets the user pick from the nearRivers list loaded by getNearRiverResult; the choice
     * replaces selectNearRivers and rebuilds the prefix.
     */
    private void showNearRiversData() {

        if (nearRivers.size() > 0) {
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    selectNearRivers = nearRivers.get(options1);
                    String hhName = nearRivers.get(options1).getPickerViewText();
                    tvHlmc.setText(hhName);
                    jzNumberGenerate();
                }
            })
                    .setTitleText("请选择河湖")
                    .build();
            pvOptions.setPicker(nearRivers);
            pvOptions.show();
        } else {
            showToast("暂无河流");
        }
    }

    /**
     * Builds the prefix shown in tvJzAutoNumber from the river abbreviation, the division
     * abbreviation and the bank letter, joined by dashes. For example, hhsx "H", jz_xz_bm "Q" and
     * the left bank give "H-Q-L". The label is left untouched until both a division abbreviation
     * and a river are set.
     */
    private void jzNumberGenerate() {
        if (TextUtils.isEmpty(jz_xz_bm)) {
            return;
        }
        if (selectNearRivers == null) {
            return;
        }
        String an;
        if (TextUtils.equals("1", hhzya)) {
            an = "L";
        } else {
            an = "R";
        }
        tvJzAutoNumber.setText(StringUtil.setNulltonullstr(selectNearRivers.hhsx)
                + "-" + jz_xz_bm + "-" + an);
    }
}
