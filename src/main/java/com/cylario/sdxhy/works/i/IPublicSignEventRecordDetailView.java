/*
 * Fixes IBaseView's type argument to GspDetail and declares no further callbacks.
 */
package com.cylario.sdxhy.works.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.works.vo.GspDetail;

public interface IPublicSignEventRecordDetailView extends IBaseView<GspDetail> {

}
