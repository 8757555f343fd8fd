/*
 * Fixes IBaseView's type argument to ClearRecordBean and adds no callbacks.
 */
package com.cylario.sdxhy.works.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.works.vo.ClearRecordBean;

public interface IClearEventQwkcRecordView extends IBaseView<ClearRecordBean> {

}
