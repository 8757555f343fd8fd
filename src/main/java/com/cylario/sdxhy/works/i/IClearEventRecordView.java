/*
 * Fixes IBaseView's type argument to ClearRecordBean and adds two callbacks, one receiving a
 * DelResult and one a ShxmRecordBean.
 */
package com.cylario.sdxhy.works.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.works.vo.ClearRecordBean;
import com.cylario.sdxhy.works.vo.DelResult;
import com.cylario.sdxhy.works.vo.ShxmRecordBean;

public interface IClearEventRecordView extends IBaseView<ClearRecordBean> {

    void DelResult(DelResult result);

    void ShxmResult(ShxmRecordBean result);
}
