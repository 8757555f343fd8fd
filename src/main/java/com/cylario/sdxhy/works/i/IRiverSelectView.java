/*
 * Fixes IBaseView's type argument to ClearRiverBean and adds getChildRiver, which receives that
 * same type.
 */
package com.cylario.sdxhy.works.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.works.vo.ClearRiverBean;

public interface IRiverSelectView extends IBaseView<ClearRiverBean> {
    void getChildRiver(ClearRiverBean result);
}
