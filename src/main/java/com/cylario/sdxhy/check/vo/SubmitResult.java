/*
 * Holds message, status and a list of entries whose isSelect flag is a String, not a boolean.
 */
package com.cylario.sdxhy.check.vo;

import java.util.List;

public class SubmitResult {

    public String message;
    public String status;
    public List<ListBean> list;


    public static class ListBean {

        public String name;
        public String xzqh;
        public String isSelect;

    }
}
