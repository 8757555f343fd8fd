/*
 * Carries a status, a message and the surveyId and taskid strings from a response.
 */
package com.cylario.sdxhy.works.vo;

public class startResult {

    public String status;
    public String surveyId;
    public String taskid;
    public String message;
}
