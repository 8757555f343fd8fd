/*
 * Holds the status, message and head image URL of a response.
 */
package com.cylario.sdxhy.my.vo;

public class UserHeaderBean {
    /**
     * status : true
     * message :
     */

    public String status;
    public String message;
    public String headUrl;
}
