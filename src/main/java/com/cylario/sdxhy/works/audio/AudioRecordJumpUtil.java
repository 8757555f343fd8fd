/*
 * Starts the recording screen from any Context; the recorded file's path comes back later over
 * EventBus, not as a result of this call.
 */
package com.cylario.sdxhy.works.audio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 打开录音页。录完后录音页用EventBus发出MainThreadEvent（what为EventBusConfig.SOUND_FEED_RECORD_FINISH，
 * obj为录音文件路径），调用方在onEventMainThread里接收。
 */
public class AudioRecordJumpUtil {

    public static void startRecordAudio(Context context) {
        Intent intent = new Intent(context, AudioRecordActivity.class);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
