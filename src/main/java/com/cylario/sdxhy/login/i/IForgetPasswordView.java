/*
 * View contract that receives a ForgetPasswordResult through getResult or showError.
 */
package com.cylario.sdxhy.login.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.login.vo.ForgetPasswordResult;

public interface IForgetPasswordView extends IBaseView<ForgetPasswordResult> {
}
