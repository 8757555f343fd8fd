/*
 * View contract typed on CheckMyList in the base view, adding one method for an HtkXzqhBean and
 * one for an HtkRiverBean.
 */
package com.cylario.sdxhy.check.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.check.vo.CheckMyList;
import com.cylario.sdxhy.check.vo.HtkRiverBean;
import com.cylario.sdxhy.check.vo.HtkXzqhBean;

public interface IClearHtkRecordView extends IBaseView<CheckMyList> {
    void getXzqhList(HtkXzqhBean data);

    void getRiverList(HtkRiverBean data);
}
