/*
 * Holds a response with status, message, a head image URL and a nested face settings object.
 */
package com.cylario.sdxhy.my.vo;

public class FaceReqBean {
    /**
     * status : true
     * message :
     * faceParam : {"rlts":"2","sfkqxh":"1","sfyzrl":"1","xsd":"1","xhts":"30","xzqh":"37"}
     */

    public String status;
    public String message;
    public String headUrl;
    public FaceParamEntity faceParam;

    /**
     * Every setting is kept as a String, so a caller needing a number, such as xhts, must parse
     * it.
     */
    public static class FaceParamEntity {
        /**
         * rlts : 2
         * sfkqxh : 1
         * sfyzrl : 1
         * xsd : 1
         * xhts : 30
         * xzqh : 37
         */

        public String rlts;
        public String sfkqxh;
        public String sfyzrl;
        public String xsd;
        public String xhts;
        public String xzqh;
    }
}
