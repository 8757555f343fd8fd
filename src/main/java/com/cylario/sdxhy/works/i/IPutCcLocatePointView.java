/*
 * Fixes IBaseView's type argument to PutLocatePointResult and declares twelve callbacks, each
 * taking a single result object. It repeats all ten callbacks of IPutLocatePointView with the same
 * signatures and adds getNearEvent and getNearPoint. It does not extend that interface, though, so
 * a callback added to or changed in one is not carried into the other, and an implementation of
 * one does not satisfy the other.
 */
package com.cylario.sdxhy.works.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.check.vo.CheckMyList;
import com.cylario.sdxhy.my.vo.FaceReqBean;
import com.cylario.sdxhy.works.vo.GetProcessingPointResult;
import com.cylario.sdxhy.works.vo.NearHtkEventBean;
import com.cylario.sdxhy.works.vo.PutLocatePointResult;
import com.cylario.sdxhy.works.vo.RiverJson;
import com.cylario.sdxhy.works.vo.RiverValid;
import com.cylario.sdxhy.works.vo.TrackValid;
import com.cylario.sdxhy.works.vo.startResult;
import com.cylario.sdxhy.works.vo.stopResult;

public interface IPutCcLocatePointView extends IBaseView<PutLocatePointResult> {

    void getTrackValid(TrackValid result);

    void getRiverValid(RiverValid result);

    void startTask(startResult result);

    void stopTask(stopResult result);

    void pauseTask(stopResult result);

    void conTask(stopResult result);

    void deleteTask(stopResult result);

    void getProcessingpoint(GetProcessingPointResult result);

    void getRiverData(RiverJson result);

    void getNearEvent(NearHtkEventBean result);

    void getNearPoint(CheckMyList result);

    void getDisVerAndHeadUrl(FaceReqBean result);
}
