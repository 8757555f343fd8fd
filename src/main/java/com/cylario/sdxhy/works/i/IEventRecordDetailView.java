/*
 * Fixes IBaseView's type argument to EventRecordDetailBean and declares no further callbacks.
 */
package com.cylario.sdxhy.works.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.works.vo.EventRecordDetailBean;

public interface IEventRecordDetailView extends IBaseView<EventRecordDetailBean> {}
