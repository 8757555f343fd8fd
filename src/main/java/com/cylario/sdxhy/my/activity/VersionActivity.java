/*
 * Shows the app's own version name and asks the presenter for the server's latest version record.
 * The reply arrives in getResult, which stores it and shows or hides the new-version tag. A tap on
 * the check row reuses that stored record to either toast that the app is current or start an
 * UpdateManager download prompt. Clicks that come before any reply is stored do nothing.
 */
package com.cylario.sdxhy.my.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.login.vo.LoginResult;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.welcome.UpdateManager;
import com.cylario.sdxhy.welcome.i.IUpdateView;
import com.cylario.sdxhy.welcome.presenter.UpdateVersionPresent;
import com.cylario.sdxhy.welcome.vo.UpdateBean;
import com.cylario.sdxhy.widget.XHeader;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus creates an UpdateVersionPresent for this activity, and getPresenter() returns it.
 */
@RequiresPresenter(UpdateVersionPresent.class)
public class VersionActivity extends BasePresentActivity<UpdateVersionPresent> implements IUpdateView{
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.tv_verName)
    TextView tvVerName;
    @BindView(R.id.tv_newVerTag)
    TextView tvNewVerTag;
    @BindView(R.id.tv_checkVer)
    LinearLayout tvCheckVer;

    /**
     * Stays null until getResult runs, which is why onClick returns early on null.
     */
    private UpdateBean updateBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version);
        // Binding has to come before initView, because initView writes to xheader and tvVerName.
        ButterKnife.bind(this);
        getUnbinder(this);
        initView();
    }
    private void initView(){
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setTitle(getResources().getString(R.string.tv_gywm));
        String ver = getVersion();
        tvVerName.setText(ver);
        // The reply comes back asynchronously through getResult or showError, not as a return
        // value.
        getPresenter().getVersion("version");
    }

    /**
     * Prefixes the installed versionName with "V", so "1.2.0" gives "V1.2.0". If the lookup
     * throws, it returns the no-version string resource instead.
     */
    public String getVersion() {
        String compileVer;
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            String version = info.versionName;
            compileVer = "V" + version;

            return compileVer;
        } catch (Exception e) {
            e.printStackTrace();
            compileVer = getResources().getString(R.string.tv_toast_noversion);
            return compileVer;
        }
    }

    /**
     * Repeats the check from getResult on the cached record, so the tag and this tap always agree
     * for one reply.
     */
    @OnClick(R.id.tv_checkVer)
    public void onClick() {
        if(updateBean==null) return;
        final UpdateBean data = updateBean;

        // An empty version and the literal text "null" both count as having no server version.
        // Either way the user is told the app is already up to date.
        if (!TextUtils.isEmpty(data.version) && !data.version.equals("null")) {
            // data.version must hold a decimal integer, because Integer.valueOf parses it into the
            // version code that UpdateManager compares.
            if (!UpdateManager.isUpdate(context, Integer.valueOf(data.version))) {
                showToast("已经是最新版本");
            } else {
                UpdateManager updateManager = UpdateManager.getUpdateManage(this, data.versionurl,
                        "cylario", new UpdateManager.CancleListener() {
                            @Override
                            public void cancle() {
                            }
                        }, new UpdateManager.DownCancleListener() {
                    @Override
                    public void downcancle() {
                    }
                });
                // Passes the parsed version code, the remark with nulls normalised by StringUtil,
                // and the isupdate flag from the server record.
                updateManager.checkUpdate(Integer.valueOf(data.version), StringUtil.setNulltonullstr(data.remark),
                        data.isupdate);
            }
        } else {
            showToast("已经是最新版本");
        }
    }
    @Override
    public void getLoginResult(LoginResult result) {

    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(this);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    /**
     * Hides the progress dialog before the tag is updated. The tag is visible only when the server
     * version is present and UpdateManager.isUpdate reports it as newer.
     */
    @Override
    public void getResult(UpdateBean data) {
        dismissProgress();
        this.updateBean = data;
        if (!TextUtils.isEmpty(data.version) && !data.version.equals("null")) {
            if (!UpdateManager.isUpdate(context, Integer.valueOf(data.version))) {
                tvNewVerTag.setVisibility(View.GONE);
            } else {
                tvNewVerTag.setVisibility(View.VISIBLE);
            }
        } else {
            tvNewVerTag.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String error) {
        showToast(error);
    }
}
