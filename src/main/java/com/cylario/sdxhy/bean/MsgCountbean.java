/*
 * Extends the common result fields with an integer count, which stays 0 unless assigned.
 */
package com.cylario.sdxhy.bean;

/**
 * 消息数量的bean
 */
public class MsgCountbean extends CommonBean {

    public int count;

}
