/*
 * Wraps a status and message with one ParamBean of string settings; numeric ones such as imgnum
 * stay strings, so callers must parse them.
 */
package com.cylario.sdxhy.works.vo;

public class RiverValid {

    public String message;

    public ParamBean param;
    public String status;

    public static class ParamBean {

        public String id;
        public String img;//判断是否需要上传照片
        public String info;
        public String imgnum;//图片数量
        public String log;
        public String sctm;
        public String xzqh;
        public String yscnum;
        public String tpbz;//拍照要求
    }
}
