/*
 * Fixes IBaseView's type argument to ClearRecordBean, as IClearEventRecordView does, and declares
 * nothing more.
 */
package com.cylario.sdxhy.works.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.works.vo.ClearRecordBean;

public interface IClearYsNearEventRecordView extends IBaseView<ClearRecordBean> {

}
