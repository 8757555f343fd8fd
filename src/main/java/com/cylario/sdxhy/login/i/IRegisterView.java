/*
 * View contract that receives a RegisterResult through getResult or showError.
 */
package com.cylario.sdxhy.login.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.login.vo.RegisterResult;

public interface IRegisterView extends IBaseView<RegisterResult> {
}
