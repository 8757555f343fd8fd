/*
 * Immutable tag-and-payload message: both values are fixed at construction and the payload is
 * untyped, so a receiver checks what before casting obj.
 */
package com.cylario.sdxhy.works.audio;

import com.cylario.sdxhy.bean.CommonBean;

/**
 * EventBus消息：what是标签（见EventBusConfig），obj是携带的内容。录音完成时what为
 * EventBusConfig.SOUND_FEED_RECORD_FINISH，obj为录音文件路径（String）。
 */
public class MainThreadEvent extends CommonBean {
    private final int what;
    private final Object obj;

    public MainThreadEvent(int what, Object obj) {
        this.what = what;
        this.obj = obj;
    }

    public int getWhat() {
        return what;
    }

    public Object getObj() {
        return obj;
    }
}
