/*
 * Holds a response status and message plus one message bean with time and content.
 */
package com.cylario.sdxhy.my.vo;

/**
 * 文件描述：获取最新消息返回类
 */

public class MsgFirResult {

    public String status;
    public String message;
    public MessageBeanBean messageBean;

    public static class MessageBeanBean {
        public String messageTime;
        public String content;
    }
}
