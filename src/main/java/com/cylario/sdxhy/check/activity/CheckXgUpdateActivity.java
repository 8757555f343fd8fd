/*
 * A form screen with a header, text fields, address rows and an update button, tied to a
 * CheckUpdatePresent presenter that the RequiresPresenter annotation names for the base activity.
 * onCreate sets the layout, binds the views and reads the event id from the launching intent. The
 * presenter-facing callbacks show or hide a shared progress dialog through DialogUtil.
 */
package com.cylario.sdxhy.check.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.check.i.ICheckUpdateView;
import com.cylario.sdxhy.check.presenter.CheckUpdatePresent;
import com.cylario.sdxhy.check.vo.HcLbBean;
import com.cylario.sdxhy.check.vo.SubmitResult;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.vo.YsLbBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(CheckUpdatePresent.class)
public class CheckXgUpdateActivity extends BasePresentActivity<CheckUpdatePresent> implements ICheckUpdateView{

    /**
     * Kept so the progress dialog can be shown against this activity. It is set in onCreate, so
     * showProgress must not run before that.
     */
    private Activity context;
    private Unbinder unbinder;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.update_txt)
    EditText updateTxt;
    @BindView(R.id.et_dz)
    EditText etDz;
    @BindView(R.id.et_dz_lgtd)
    EditText etDzLgtd;
    @BindView(R.id.et_dz_lttd)
    EditText etDzLttd;
    @BindView(R.id.lin_address_jwd)
    LinearLayout linAddressJwd;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.btn_dz)
    TextView btnDz;
    @BindView(R.id.update)
    TextView update;
    @BindView(R.id.main)
    LinearLayout main;
    List<File> uploadfiles = new ArrayList<>();

    private Bitmap bitmap;

    private String imgPath;
    private ArrayList<String> imagePaths = new ArrayList<>();

    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Starts empty but is replaced by getBasicData; it becomes null if the intent's extras lack
     * the eventid key.
     */
    private String eventid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which searches the window for each bound
        // id and throws if one is missing.
        setContentView(R.layout.check_xg_update);
        unbinder = ButterKnife.bind(this);
        context = this;

        initView();
        initData();
    }


    private void initView(){
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setTitle("处理意见");
        //默认隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

   private void initData(){
        getBasicData();
    }

    private void getBasicData(){
        // The launching intent must carry extras, because getExtras returns null otherwise and
        // this line would throw.
        eventid = getIntent().getExtras().getString("eventid");
    }

    //按钮监听
    @OnClick({ R.id.update})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.update:{

                break;
            }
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
    public void getResult(SubmitResult data) {

    }

    @Override
    public void showError(String error) {
        // Closes the progress dialog so a failed request does not leave it on screen; the error
        // text is not shown here.
        dismissProgress();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy nulls the bound fields and removes the update button's
        // listener.
        unbinder.unbind();
    }


    @Override
    public void getYsLx(YsLbBean data) {

    }

    @Override
    public void getHcLx(HcLbBean data) {

    }
}
