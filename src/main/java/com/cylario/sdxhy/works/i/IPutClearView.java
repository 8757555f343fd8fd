/*
 * Fixes IBaseView's type argument to EventlxBean and adds four callbacks for ShxmlbBean,
 * ShxmlxBean, AflbBean and NearClearRecordBean results.
 */
package com.cylario.sdxhy.works.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.works.vo.AflbBean;
import com.cylario.sdxhy.works.vo.EventlxBean;
import com.cylario.sdxhy.works.vo.NearClearRecordBean;
import com.cylario.sdxhy.works.vo.ShxmlbBean;
import com.cylario.sdxhy.works.vo.ShxmlxBean;

public interface IPutClearView extends IBaseView<EventlxBean> {


    void getShxmLb(ShxmlbBean result);

    void getShxmLx(ShxmlxBean result);

    void getAfLb(AflbBean result);

    /**
     * Has the same signature as the method in IPutClearYsView, so both views receive
     * NearClearRecordBean results.
     */
    void getNearClearRecordList(NearClearRecordBean result);

}
