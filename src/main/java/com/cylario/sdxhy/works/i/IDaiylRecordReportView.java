/*
 * Fixes IBaseView's type argument to DaiylRecordReportBean and adds five callbacks, each taking
 * one result object.
 */
package com.cylario.sdxhy.works.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.works.vo.DaiylRecordReportBean;
import com.cylario.sdxhy.works.vo.ReportBean;
import com.cylario.sdxhy.works.vo.RiverPhotoBean;
import com.cylario.sdxhy.works.vo.RiverValid;
import com.cylario.sdxhy.works.vo.stopResult;

public interface IDaiylRecordReportView extends IBaseView<DaiylRecordReportBean> {

    void getRiverStand(RiverValid result);

    void getReportPhoto(ReportBean result);

    void queryReportPhoto(RiverPhotoBean result);

    void stopTask(stopResult result);

    /**
     * Takes the same ReportBean type as getReportPhoto, so only the method called tells these two
     * results apart.
     */
    void deleResult(ReportBean result);
}
