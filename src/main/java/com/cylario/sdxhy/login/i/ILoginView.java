/*
 * View contract that receives a LoginResult through getResult or showError.
 */
package com.cylario.sdxhy.login.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.login.vo.LoginResult;

public interface ILoginView extends IBaseView<LoginResult> {
}
