/*
 * Plain mutable holder for one recording; until the setters run, url is null and duration is 0.
 */
package com.cylario.sdxhy.works.audio.entity;

/**
 * 一段录音：url为本地路径或网络地址，duration为时长（秒）。
 */
public class AudioEntity {
    private String url;
    private int duration;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
