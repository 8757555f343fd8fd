/*
 * Fixes IBaseView's type argument to CommonBean and adds two callbacks: getKcLx receives a
 * ProspectBean and getRiver a RiverBean.
 */
package com.cylario.sdxhy.works.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.bean.CommonBean;
import com.cylario.sdxhy.home.vo.RiverBean;
import com.cylario.sdxhy.works.vo.ProspectBean;

public interface IProSpectAddView extends IBaseView<CommonBean> {

    void getKcLx(ProspectBean result);

    void getRiver(RiverBean result);
}
