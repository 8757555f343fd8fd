/*
 * Same shape as the record list contract typed on CheckMyList: three detail methods and a deletion
 * result, without the nearby-river method.
 */
package com.cylario.sdxhy.check.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.check.vo.CheckMyDetail;
import com.cylario.sdxhy.check.vo.CheckMyList;
import com.cylario.sdxhy.check.vo.SubmitResult;

/**
 * 随机抽查
 */

public interface ICheckRandomRecordView extends IBaseView<CheckMyList> {
    void getDetail(CheckMyDetail data);

    void getYgDetail(CheckMyDetail data);

    void getHfDetail(CheckMyDetail data);

    void getDel(SubmitResult data);//删除结果
}
