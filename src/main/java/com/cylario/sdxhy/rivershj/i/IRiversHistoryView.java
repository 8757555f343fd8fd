/*
 * Callbacks for the record history screen: the record list through the base view type, delete
 * results, and the JzXzqhResult list.
 */
package com.cylario.sdxhy.rivershj.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.rivershj.vo.JzRecordBean;
import com.cylario.sdxhy.rivershj.vo.JzXzqhResult;
import com.cylario.sdxhy.rivershj.vo.SaveJzInfoResult;

public interface IRiversHistoryView extends IBaseView<JzRecordBean> {

    void deleteJzResult(SaveJzInfoResult result);

    void getXzqhListResult(JzXzqhResult result);
}
