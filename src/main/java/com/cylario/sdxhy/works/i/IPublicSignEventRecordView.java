/*
 * Fixes IBaseView's type argument to GspRecordBean and adds one callback that receives a
 * DelResult.
 */
package com.cylario.sdxhy.works.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.works.vo.DelResult;
import com.cylario.sdxhy.works.vo.GspRecordBean;

public interface IPublicSignEventRecordView extends IBaseView<GspRecordBean> {
    void DelResult(DelResult result);
}
