/*
 * Callbacks a view implements to receive task, survey, news and user-info objects, for detail
 * display or after a click, with river data typed through the RiverBean argument of IBaseView.
 */
package com.cylario.sdxhy.home.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.home.vo.CalluserinfoBean;
import com.cylario.sdxhy.home.vo.NewsListBean;
import com.cylario.sdxhy.home.vo.RiverBean;
import com.cylario.sdxhy.home.vo.SurveyResult;
import com.cylario.sdxhy.home.vo.TaskResult;

public interface IMyriverView extends IBaseView<RiverBean> {
    void getTaskClick(TaskResult taskBean);//开始巡河
    void getTask(TaskResult taskBean);//任务详情
    void getTaskCcClick(TaskResult taskBean);//查询抄场员

    void getSurvey(SurveyResult taskBean);//河流勘察详情
    void getSurveyClick(SurveyResult surveyBean);//点击开始|勘察列表

    void getNews(NewsListBean newsBean);//点击查看消息
    void getUserInfo(CalluserinfoBean bean);//获取用户头像
}
