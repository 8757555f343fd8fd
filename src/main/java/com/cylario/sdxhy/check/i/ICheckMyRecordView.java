/*
 * View contract for the record list, with the base view typed on CheckMyList and extra methods
 * taking three detail results, a deletion SubmitResult and a ClearRiverBean.
 */
package com.cylario.sdxhy.check.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.check.vo.CheckMyDetail;
import com.cylario.sdxhy.check.vo.CheckMyList;
import com.cylario.sdxhy.check.vo.SubmitResult;
import com.cylario.sdxhy.works.vo.ClearRiverBean;

/**
 * 巡检记录列表
 */

public interface ICheckMyRecordView extends IBaseView<CheckMyList> {
    void getDetail(CheckMyDetail data);

    void getYgDetail(CheckMyDetail data);

    void getHfDetail(CheckMyDetail data);

    void getDel(SubmitResult data);//删除结果

    void getNearRiver(ClearRiverBean data);//附近河道
}
