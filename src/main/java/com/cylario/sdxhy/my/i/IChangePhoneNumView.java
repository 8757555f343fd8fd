/*
 * View contract whose IBaseView callbacks deliver a ChangePhoneNumResult for phone-number changes.
 */
package com.cylario.sdxhy.my.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.my.vo.ChangePhoneNumResult;

public interface IChangePhoneNumView extends IBaseView<ChangePhoneNumResult> {
}
