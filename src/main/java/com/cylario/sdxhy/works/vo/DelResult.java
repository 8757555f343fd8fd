package com.cylario.sdxhy.works.vo;

/**
 * Carries only status and message, for deleting a record or cancelling a link.
 */
public class DelResult {

    public String status;
    public String message;
}
