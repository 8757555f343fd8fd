/*
 * Fixes IBaseView's type argument to PutLocatePointResult and adds three callbacks; startTask
 * takes a startResult, while stopTask and deleteTask share the stopResult type.
 */
package com.cylario.sdxhy.works.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.works.vo.PutLocatePointResult;
import com.cylario.sdxhy.works.vo.startResult;
import com.cylario.sdxhy.works.vo.stopResult;

public interface IProSpectView extends IBaseView<PutLocatePointResult> {
    void startTask(startResult result);

    void stopTask(stopResult result);

    void deleteTask(stopResult result);
}
