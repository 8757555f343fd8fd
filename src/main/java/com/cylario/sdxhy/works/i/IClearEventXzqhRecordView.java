/*
 * Fixes IBaseView's type argument to ClearSumXzqhBean and declares no further callbacks.
 */
package com.cylario.sdxhy.works.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.works.vo.ClearSumXzqhBean;

public interface IClearEventXzqhRecordView extends IBaseView<ClearSumXzqhBean> {

}
