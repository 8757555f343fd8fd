/*
 * Screen for replacing the account's phone number. The number stored under USERPHONE is shown in
 * formatted form, and the user types a new one. Submit checks the new number locally, shows a
 * progress dialog and hands the old and new numbers to ChangePhoneNumPresent. Results return
 * through getResult or showError, which both close the dialog first. Status -1 shows the exit
 * dialog; on status 1, once the user confirms, a phone-like saved account name is blanked and
 * LoginActivity opens.
 */
package com.cylario.sdxhy.my.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.listener.ITipDialogListener;
import com.cylario.sdxhy.login.activity.LoginActivity;
import com.cylario.sdxhy.my.i.IChangePhoneNumView;
import com.cylario.sdxhy.my.presenter.ChangePhoneNumPresent;
import com.cylario.sdxhy.my.vo.ChangePhoneNumResult;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.widget.ClearEditText;
import com.cylario.sdxhy.widget.XHeader;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ChangePhoneNumPresent.class)
public class ChangePhoneNumberActivity extends BasePresentActivity<ChangePhoneNumPresent> implements IChangePhoneNumView {

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.old_phone)
    TextView oldPhone;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.new_phone)
    ClearEditText newPhone;
    private Unbinder unbinder;
    private Context context;
    private  static final String TAG = ChangePhoneNumberActivity.class.getName();
    /**
     * Filled once in onCreate, so onClick sends the value read at creation rather than a fresh
     * read.
     */
    private String oldPhoneStr = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phonenumber);
        unbinder = ButterKnife.bind(this);
        context = this;
        xheader.setTitle(getResources().getString(R.string.tv_ghsjh));
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // Falls back to an empty string when nothing is saved, and that same value is later sent
        // as the old number.
        oldPhoneStr = (String) SPUtil.get(getApplicationContext(), "USERPHONE", "");
        String phone= StringUtil.setPhoneInviFormat(oldPhoneStr);
        oldPhone.setText(phone);
    }

    @OnClick(R.id.submit)
    public void onClick() {
        if(TextUtils.isEmpty(newPhone.getText().toString())){
            newPhone.ShakeAnimation();
            showToast(getResources().getString(R.string.tv_toast_nophonenumber));
        }else if((newPhone.getText().toString().length()<11) || !(StringUtil.isMobileNO(newPhone.getText().toString())) ){
            newPhone.ShakeAnimation();
            showToast(getResources().getString(R.string.tv_toast_errorphonenumber));
        }else {
            showProgress();
            getPresenter().changePhoneNum(oldPhoneStr,newPhone.getText().toString(),TAG);
        }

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
    public void getResult(final ChangePhoneNumResult data) {
        dismissProgress();
        // status is compared as a string: -1 leads to the exit dialog, and any other value shows
        // the server message.
        if (data.status.equals("-1")){
            DialogUtil.showExitDialog(context);
        }else {
            //提示修改结果，修改成功则跳转登录页
            DialogUtil.showNoticeDialog(context, "修改结果", data.message, new ITipDialogListener() {
                @Override
                public void confirm(View v) {
                    if (data.status.equals("1")){
                        // A saved USERACCOUNT that passes isMobileNO is blanked before login
                        // opens, while other account names stay stored.
                        String account = (String) SPUtil.get(getApplicationContext(), "USERACCOUNT", "");
                        if (StringUtil.isMobileNO(account)){
                            SPUtil.putAndApply(getApplicationContext(), "USERACCOUNT", "");
                        }
                        openActivity(LoginActivity.class, null);
                    }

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
        DialogUtil.showNoticeDialog(context,"出错了",error,null);
    }

    @Override
    protected void onDestroy() {
        // Releases the bound views before superclass teardown; a second unbind would throw, since
        // the binding nulls its target on the first call.
        unbinder.unbind();
        super.onDestroy();
    }
}
