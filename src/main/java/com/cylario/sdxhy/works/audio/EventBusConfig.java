package com.cylario.sdxhy.works.audio;

/**
 * describe :   EventBus标签
 */

public class EventBusConfig {

    /** 录音完成 */
    public static final int SOUND_FEED_RECORD_FINISH = 200029;
}
