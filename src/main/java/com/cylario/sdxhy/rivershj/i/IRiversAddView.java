/*
 * Callbacks for the pile-adding screen: the save result through the base view type, plus nearby
 * rivers and the JzXzqhResult list.
 */
package com.cylario.sdxhy.rivershj.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.rivershj.vo.JzXzqhResult;
import com.cylario.sdxhy.rivershj.vo.NearRiversBean;
import com.cylario.sdxhy.rivershj.vo.SaveJzInfoResult;

public interface IRiversAddView extends IBaseView<SaveJzInfoResult> {

    void getNearRiverResult(NearRiversBean result);

    void getXzqhListResult(JzXzqhResult result);
}
