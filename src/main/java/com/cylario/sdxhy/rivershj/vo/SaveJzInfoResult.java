package com.cylario.sdxhy.rivershj.vo;

/**
 * Carries only status and message, for both saving and deleting a boundary stake.
 */
public class SaveJzInfoResult {

    public String status;
    public String message;
}
