/*
 * Fixes IBaseView's type argument to PersonMulSelectBean and declares no further callbacks.
 */
package com.cylario.sdxhy.works.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.works.vo.PersonMulSelectBean;

public interface IEventUpdateView extends IBaseView<PersonMulSelectBean> {

}
