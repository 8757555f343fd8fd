/*
 * Fixes IBaseView's type argument to ClearDetail and adds cancleGl, a callback that receives a
 * DelResult.
 */
package com.cylario.sdxhy.works.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.works.vo.ClearDetail;
import com.cylario.sdxhy.works.vo.DelResult;

public interface IClearEventRecordDetailView extends IBaseView<ClearDetail> {
    void cancleGl(DelResult result);
}
