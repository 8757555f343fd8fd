/*
 * Declares the welcome screen's view callbacks: the update result inherited from
 * IBaseView<UpdateBean>, plus the outcome of an automatic login.
 */
package com.cylario.sdxhy.welcome.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.login.vo.LoginResult;
import com.cylario.sdxhy.welcome.vo.UpdateBean;

public interface  IUpdateView extends IBaseView<UpdateBean> {
    void getLoginResult(LoginResult loginResult);
}
