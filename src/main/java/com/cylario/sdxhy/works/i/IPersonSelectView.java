/*
 * Fixes IBaseView's type argument to ReportBean and declares no further callbacks.
 */
package com.cylario.sdxhy.works.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.works.vo.ReportBean;

public interface IPersonSelectView extends IBaseView<ReportBean> {

}
