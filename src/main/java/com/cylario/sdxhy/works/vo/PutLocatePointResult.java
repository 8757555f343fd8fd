/*
 * Carries only a status string and a message string from a response.
 */
package com.cylario.sdxhy.works.vo;

public class PutLocatePointResult {

    public String status;
    public String message;
}
