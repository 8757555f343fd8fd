/*
 * Fixes IBaseView's type argument to EventRecordBean and adds deleteData, which receives a
 * ChangePhoneNumResult from the my.vo package.
 */
package com.cylario.sdxhy.works.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.my.vo.ChangePhoneNumResult;
import com.cylario.sdxhy.works.vo.EventRecordBean;

public interface IEventRecordView extends IBaseView<EventRecordBean> {

    void deleteData(ChangePhoneNumResult result);
}
