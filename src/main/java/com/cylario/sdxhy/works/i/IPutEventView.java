/*
 * Fixes IBaseView's type argument to EventlxBean and adds three callbacks that receive RiverBean,
 * XhdRiverJson and PhotoUrlBean.
 */
package com.cylario.sdxhy.works.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.home.vo.RiverBean;
import com.cylario.sdxhy.works.vo.EventlxBean;
import com.cylario.sdxhy.works.vo.PhotoUrlBean;
import com.cylario.sdxhy.works.vo.XhdRiverJson;

public interface IPutEventView extends IBaseView<EventlxBean> {

    void getRiver(RiverBean river);

    /**
     * Takes XhdRiverJson, the same type IEventListView gives IBaseView.
     */
    void getXhdRiver(XhdRiverJson river);

    void getChangeMedia(PhotoUrlBean river);
}
