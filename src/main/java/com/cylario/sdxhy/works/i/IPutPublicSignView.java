/*
 * Fixes IBaseView's type argument to EventlxBean and declares no further callbacks.
 */
package com.cylario.sdxhy.works.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.works.vo.EventlxBean;

public interface IPutPublicSignView extends IBaseView<EventlxBean >{
}
