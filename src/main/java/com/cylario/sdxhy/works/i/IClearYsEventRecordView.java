/*
 * Fixes IBaseView's type argument to YsRecordBean and adds one callback that receives a DelResult.
 */
package com.cylario.sdxhy.works.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.works.vo.DelResult;
import com.cylario.sdxhy.works.vo.YsRecordBean;

public interface IClearYsEventRecordView extends IBaseView<YsRecordBean> {
    void DelResult(DelResult result);
}
