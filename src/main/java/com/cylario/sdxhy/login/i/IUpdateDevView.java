/*
 * View contract that receives a check SubmitResult through getResult or showError.
 */
package com.cylario.sdxhy.login.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.check.vo.SubmitResult;

public interface IUpdateDevView extends IBaseView<SubmitResult> {
}
