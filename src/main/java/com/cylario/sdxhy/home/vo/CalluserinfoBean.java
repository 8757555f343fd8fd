/*
 * Response holder for a user-info call: top-level status strings plus a nested ResultBean with
 * nickname, portraitUri and id.
 */
package com.cylario.sdxhy.home.vo;

public class CalluserinfoBean {


    /**
     * code : 0
     * message : Success
     * status : success
     */

    public ResultBean result;
    public String code;
    public String message;
    public String status;

    public static class ResultBean {
        public String nickname;
        public String portraitUri;
        public String id;
    }
}
