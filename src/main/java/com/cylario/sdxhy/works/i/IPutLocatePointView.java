/*
 * Fixes IBaseView's type argument to PutLocatePointResult and declares ten callbacks, each taking
 * one result object; IPutCcLocatePointView repeats all of them.
 */
package com.cylario.sdxhy.works.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.my.vo.FaceReqBean;
import com.cylario.sdxhy.works.vo.GetProcessingPointResult;
import com.cylario.sdxhy.works.vo.PutLocatePointResult;
import com.cylario.sdxhy.works.vo.RiverJson;
import com.cylario.sdxhy.works.vo.RiverValid;
import com.cylario.sdxhy.works.vo.TrackValid;
import com.cylario.sdxhy.works.vo.startResult;
import com.cylario.sdxhy.works.vo.stopResult;

public interface IPutLocatePointView extends IBaseView<PutLocatePointResult> {

    void getTrackValid(TrackValid result);

    void getRiverValid(RiverValid result);

    void startTask(startResult result);

    void stopTask(stopResult result);

    /**
     * pauseTask, conTask, stopTask and deleteTask all receive stopResult, so an implementation
     * knows which action a result belongs to only from the method invoked.
     */
    void pauseTask(stopResult result);

    void conTask(stopResult result);

    void deleteTask(stopResult result);

    void getProcessingpoint(GetProcessingPointResult result);

    void getRiverData(RiverJson result);

    void getDisVerAndHeadUrl(FaceReqBean result);
}
