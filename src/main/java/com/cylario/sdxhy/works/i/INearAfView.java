/*
 * Fixes IBaseView's type argument to NearHtkEventBean and declares no further callbacks.
 */
package com.cylario.sdxhy.works.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.works.vo.NearHtkEventBean;

public interface INearAfView extends IBaseView<NearHtkEventBean> {

}
