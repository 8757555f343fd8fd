/*
 * Carries a status, a message and a standard string from a response.
 */
package com.cylario.sdxhy.works.vo;

public class TrackValid {

    public String status;
    public String standard;
    public String message;
}
