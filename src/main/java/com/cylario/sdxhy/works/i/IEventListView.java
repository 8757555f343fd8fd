/*
 * Fixes IBaseView's type argument to XhdRiverJson and declares no further callbacks.
 */
package com.cylario.sdxhy.works.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.works.vo.XhdRiverJson;

public interface IEventListView extends IBaseView<XhdRiverJson> {

}
