/*
 * Fixes IBaseView's type argument to EventlxBean, as IPutClearView does, and adds callbacks for
 * YsLbBean and NearClearRecordBean results.
 */
package com.cylario.sdxhy.works.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.works.vo.EventlxBean;
import com.cylario.sdxhy.works.vo.NearClearRecordBean;
import com.cylario.sdxhy.works.vo.YsLbBean;

public interface IPutClearYsView extends IBaseView<EventlxBean> {


    void getYsLx(YsLbBean result);

    void getNearClearRecordList(NearClearRecordBean result);

}
