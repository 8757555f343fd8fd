/*
 * Fetches news, river lists, user info, task data and survey data through the ApiService singleton
 * and hands each result to an IMyriverView. onCreate registers one restartable request per id,
 * each pairing a factory with a success callback and an error callback that passes
 * getError(throwable) to showError. The public methods store their arguments in fields and then
 * start the matching id. The factories read those fields when they run. Every request shares the
 * tag field, which onDestroy uses to cancel requests.
 */
package com.cylario.sdxhy.home.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.home.i.IMyriverView;
import com.cylario.sdxhy.home.vo.CalluserinfoBean;
import com.cylario.sdxhy.home.vo.NewsListBean;
import com.cylario.sdxhy.home.vo.RiverBean;
import com.cylario.sdxhy.home.vo.SurveyResult;
import com.cylario.sdxhy.home.vo.TaskResult;
import com.cylario.sdxhy.network.ApiService;

import rx.Observable;

public class MyriverPresent extends BasePresenter<IMyriverView> {

    /**
     * Request ids passed to restartableFirst and start; start(id) picks the registered request by
     * this value alone, so the values must stay distinct.
     */
    private static final int TAB_NEWS = 1 ;
    private static final int TAB_MY_RIVER=21;
    private static final int TAB_USER_INFO=22;
    private static final int TAB_GET_TASK=23;
    private static final int TAB_GET_TASK_STATUS_CLICK=25;
    private static final int TAB_GET_TASK_STATUS_CC_CLICK=27;
    private static final int TAB_GET_SURVEY=24;
    private static final int TAB_GET_SURVEY_CLICK=26;
    /**
     * Request parameters shared by all factories; each public method overwrites the ones it needs,
     * and a restarted request uses whatever the latest call left here.
     */
    private String tag;
    private String pagesize;
    private String pageno;
    private String rvcd;
    private String userid;
    String totalTime;
    String totalLength;

    @Override
    protected void onCreate(Bundle savedState) {

        super.onCreate(savedState);

        // The factories are lambdas, so pagesize and tag are read when the request is built, not
        // here at registration, where both fields are still null.
        restartableFirst(TAB_NEWS,
                ()-> ApiService.getInstance().getNewsListData(pagesize,tag),
                (myriverView, newserList) -> myriverView.getNews(newserList),
                (myriverView, throwable) ->
                        myriverView.showError(getError(throwable))
        );

        restartableFirst(TAB_MY_RIVER,
                ()->ApiService.getInstance().getMyRiverData(pageno,pagesize,tag),
                (myriverView,riverBean) -> myriverView.getResult(riverBean),
                (myriverView,throwable) -> {
                    myriverView.showError(getError(throwable));
                        });
        restartableFirst(TAB_USER_INFO,
                ()->ApiService.getInstance().getUserInfoData(userid,tag),
                (myriverView,calluserinfoBean) -> myriverView.getUserInfo(calluserinfoBean),
                (myriverView,throwable)->{
                    myriverView.showError(getError(throwable));
                });

        // Ids 23, 25 and 27 make the same getLoginTaskData call with totalTime, totalLength and
        // tag. They differ only in which view callback receives the result: getTask, getTaskClick
        // or getTaskCcClick.
        restartableFirst(TAB_GET_TASK,
                ()->ApiService.getInstance().getLoginTaskData(totalTime, totalLength,tag),
                (taskV,taskGetBean) -> taskV.getTask(taskGetBean),
                (myriverView,throwable)->{
                    myriverView.showError(getError(throwable));
                });
        // Ids 24 and 26 both call getLoginSurveyData and differ only in delivering to getSurvey or
        // getSurveyClick.
        restartableFirst(TAB_GET_SURVEY,
                ()->ApiService.getInstance().getLoginSurveyData(tag),
                (myriverView,surveyResult) -> myriverView.getSurvey(surveyResult),
                (myriverView,throwable)->{
                    myriverView.showError(getError(throwable));
                });
        restartableFirst(TAB_GET_TASK_STATUS_CLICK,
                ()->ApiService.getInstance().getLoginTaskData(totalTime, totalLength,tag),
                (taskV,taskGetBean) -> taskV.getTaskClick(taskGetBean),
                (myriverView,throwable)->{
                    myriverView.showError(getError(throwable));
                });
        restartableFirst(TAB_GET_SURVEY_CLICK,
                ()->ApiService.getInstance().getLoginSurveyData(tag),
                (myriverView,surveyResult) -> myriverView.getSurveyClick(surveyResult),
                (myriverView,throwable)->{
                    myriverView.showError(getError(throwable));
                });
        restartableFirst(TAB_GET_TASK_STATUS_CC_CLICK,
                ()->ApiService.getInstance().getLoginTaskData(totalTime, totalLength,tag),
                (taskV,taskGetBean) -> taskV.getTaskCcClick(taskGetBean),
                (myriverView,throwable)->{
                    myriverView.showError(getError(throwable));
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancellation uses only the tag stored last: after getNewsResult("10","news") then
        // getSurvey("survey"), this cancels requests under "survey".
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * Fields are assigned before start so the factory builds the request from these values; every
     * method below keeps the same order.
     */
    public void getNewsResult(String pagesize,String tag){

        this.pagesize=pagesize;
        this.tag=tag;
        start(TAB_NEWS);
    }

    public void getMyriverResult(String pageno,String pagesize,String tag){

        this.pageno=pageno;
        this.pagesize=pagesize;
        this.tag=tag;
        start(TAB_MY_RIVER);
    }

    public void getUserInfo(String userid,String tag){

        this.userid=userid;
        this.tag=tag;
        start(TAB_USER_INFO);
    }

    /**
     * Stores the totals read by the TAB_GET_TASK factory; getTaskClick and getTaskCcClick store
     * the same fields and differ only in the id started.
     */
    public void getTask(String totalTime,String totalLength,String tag){

        this.totalTime = totalTime;
        this.totalLength=totalLength;
        this.tag=tag;
        start(TAB_GET_TASK);
    }

    public void getSurvey(String tag){

        this.tag=tag;
        start(TAB_GET_SURVEY);
    }
    public void getTaskClick(String totalTime,String totalLength,String tag){

        this.totalTime = totalTime;
        this.totalLength=totalLength;
        this.tag=tag;
        start(TAB_GET_TASK_STATUS_CLICK);
    }

    public void getSurveyClick( String tag){
        this.tag=tag;
        start(TAB_GET_SURVEY_CLICK);
    }
    public void getTaskCcClick(String totalTime,String totalLength,String tag){

        this.totalTime = totalTime;
        this.totalLength=totalLength;
        this.tag=tag;
        start(TAB_GET_TASK_STATUS_CC_CLICK);
    }
}
