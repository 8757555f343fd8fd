/*
 * Holds one page of message rows together with paging and sort fields, all kept as strings.
 */
package com.cylario.sdxhy.my.vo;

import java.util.List;

/**
 * 文件描述：消息列表返回类
 */

public class MsgListResult {
    public String status;
    /**
     * Stays null unless set, so check it before iterating; totalrows is a String and must be
     * parsed to count.
     */
    public List<RowsEntity> rows;
    public String totalrows;
    public String pagerpageNo;
    public String message;
    public String sort;
    public String direction;

    public static class RowsEntity {
        public String id;
        public String userId;
        public String content;
        public String messageType;
        public String messageTime;
        public String hdmc;
        public String eventname;
        public String eventId;
        public String title;
        public String alert;
    }
}
