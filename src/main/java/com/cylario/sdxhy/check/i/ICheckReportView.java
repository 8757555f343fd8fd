/*
 * View contract for the report screen, with the base view typed on EventlxBean; each added method
 * takes one bean type: a submission result, three further beans, a date result and nearby clear
 * records.
 */
package com.cylario.sdxhy.check.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.check.vo.DateBean;
import com.cylario.sdxhy.check.vo.SubmitResult;
import com.cylario.sdxhy.works.vo.AflbBean;
import com.cylario.sdxhy.works.vo.EventlxBean;
import com.cylario.sdxhy.works.vo.NearClearRecordBean;
import com.cylario.sdxhy.works.vo.ShxmlbBean;
import com.cylario.sdxhy.works.vo.ShxmlxBean;

/**
 * 巡查上报
 */

public interface ICheckReportView extends IBaseView<EventlxBean> {
    void getSubResult(SubmitResult data);//提交结果

    void getAfLb(AflbBean data);

    void getShxmLx(ShxmlxBean data);

    void getShxmLb(ShxmlbBean data);

    void getDateResult(DateBean data);

    void getNearClearRecordList(NearClearRecordBean data);
}
