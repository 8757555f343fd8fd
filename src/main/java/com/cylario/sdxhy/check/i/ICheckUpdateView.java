/*
 * View contract whose base result is a SubmitResult, with two extra methods taking YsLbBean and
 * HcLbBean.
 */
package com.cylario.sdxhy.check.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.check.vo.HcLbBean;
import com.cylario.sdxhy.check.vo.SubmitResult;
import com.cylario.sdxhy.works.vo.YsLbBean;

public interface ICheckUpdateView extends IBaseView<SubmitResult> {
    void getYsLx(YsLbBean data);

    void getHcLx(HcLbBean data);
}
