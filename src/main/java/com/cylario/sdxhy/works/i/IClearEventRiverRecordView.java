/*
 * Fixes IBaseView's type argument to ClearSumRiverBean and declares no further callbacks.
 */
package com.cylario.sdxhy.works.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.works.vo.ClearSumRiverBean;

public interface IClearEventRiverRecordView extends IBaseView<ClearSumRiverBean> {

}
