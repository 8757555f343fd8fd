/*
 * Fixes IBaseView's type argument to RiverwayEventRecordBean and declares no further callbacks.
 */
package com.cylario.sdxhy.works.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.works.vo.RiverwayEventRecordBean;

public interface IRiverwayHisEventRecordView extends IBaseView<RiverwayEventRecordBean> {

}
