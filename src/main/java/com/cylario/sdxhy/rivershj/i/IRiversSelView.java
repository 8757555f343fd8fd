/*
 * Callbacks for the river selection screen: the save result through the base view type, and the
 * nearby rivers.
 */
package com.cylario.sdxhy.rivershj.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.rivershj.vo.NearRiversBean;
import com.cylario.sdxhy.rivershj.vo.SaveJzInfoResult;

public interface IRiversSelView extends IBaseView<SaveJzInfoResult> {

    void getNearRiverResult(NearRiversBean result);
}
