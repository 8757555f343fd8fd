/*
 * Fixes IBaseView's type argument to YsDetail and adds cancleGl, a callback that receives a
 * DelResult.
 */
package com.cylario.sdxhy.works.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.works.vo.DelResult;
import com.cylario.sdxhy.works.vo.YsDetail;

public interface IClearYsRecordDetailView extends IBaseView<YsDetail> {
    void cancleGl(DelResult result);
}
