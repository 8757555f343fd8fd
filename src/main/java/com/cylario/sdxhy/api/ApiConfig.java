/*
 * Address prefixes that request URLs are built from, plus one complete URL for adding a user
 * position.
 */
package com.cylario.sdxhy.api;

public class ApiConfig {

    public static String BASEURL = "http://203.0.113.10:8081/sdhzsys/app-";

    public static String BASEURL_WX = "http://203.0.113.10:8081/sdhzsys/";

    public static final String ADD_USER_POINT = "http://203.0.113.10:7001/sdhzsys/app-UserPosition-addUserPosition.do";
}
