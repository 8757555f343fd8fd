/*
 * Fixes IBaseView's type argument to RiverwayHisBean and adds four callbacks, each taking one
 * result object.
 */
package com.cylario.sdxhy.works.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.works.vo.DailyRecDetBean;
import com.cylario.sdxhy.works.vo.DaiylRecordReportBean;
import com.cylario.sdxhy.works.vo.RiverPhotoBean;
import com.cylario.sdxhy.works.vo.RiverwayHisBean;
import com.cylario.sdxhy.works.vo.RiverwayHisDetailBean;

public interface IRiverwayHisView extends IBaseView<RiverwayHisBean> {

    void getRiverwayHisDetail(RiverwayHisDetailBean result);

    /**
     * Receives DaiylRecordReportBean, the type IDaiylRecordReportView gives IBaseView, and the
     * next callback matches that view's queryReportPhoto signature.
     */
    void updateBzInfo(DaiylRecordReportBean result);

    void queryReportPhoto(RiverPhotoBean result);

    void getDailyRecord(DailyRecDetBean result);
}
