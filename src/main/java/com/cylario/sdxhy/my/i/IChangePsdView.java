/*
 * View contract for password changes; its IBaseView callbacks also deliver a ChangePhoneNumResult.
 */
package com.cylario.sdxhy.my.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.my.vo.ChangePhoneNumResult;

public interface IChangePsdView extends IBaseView<ChangePhoneNumResult> {
}
