/*
 * Records microphone audio to an AAC .m4a file under the app's files directory, starting once
 * RECORD_AUDIO is held or granted. A Handler tick refreshes the remaining time each second and
 * ends the recording at the limit. A non-null recorder marks a running recording. finishRecord,
 * cancelRecord and onDestroy stop and release it only then; finish posts the path on EventBus,
 * while cancel and destroy delete the file.
 */
package com.cylario.sdxhy.works.audio;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.cylario.sdxhy.R;
import com.cylario.sdxhy.works.audio.util.Cons;
import com.cylario.sdxhy.works.audio.util.PaoPaoTips;
import com.cylario.sdxhy.works.audio.util.StringUtil;

import java.io.File;
import java.io.IOException;

import de.greenrobot.event.EventBus;

/**
 * 录音页（AudioRecordJumpUtil打开）：一进来就开始录，显示剩余时间，最长MAX_RECORD_TIME。点“完成”或到时，
 * 用EventBus发出MainThreadEvent(EventBusConfig.SOUND_FEED_RECORD_FINISH, 文件路径)并关闭；点“取消”或返回，
 * 删掉录音并关闭，不发消息。
 */
public class AudioRecordActivity extends Activity {
    /**
     * 60 × 1000 ms, so one minute.
     */
    private static final long MAX_RECORD_TIME = 60 * 1000;

    private TextView tvTime;
    private MediaRecorder recorder;
    private String path;
    /**
     * Taken from elapsedRealtime, so wall-clock changes do not move the timer.
     */
    private long startTime;
    private final Handler handler = new Handler();
    /**
     * Runs once at start, then every 1000 ms. At the limit it calls finishRecord, which posts the
     * file, instead of rescheduling.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long recTime = SystemClock.elapsedRealtime() - startTime;
            if (recTime >= MAX_RECORD_TIME) {
                finishRecord();
                return;
            }
            tvTime.setText(StringUtil.formatRecordTime(recTime, MAX_RECORD_TIME));
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_audio_record);
        tvTime = (TextView) findViewById(R.id.widget_record_time);
        findViewById(R.id.widget_record_cancel).setOnClickListener(v -> cancelRecord());
        findViewById(R.id.widget_record_finish).setOnClickListener(v -> finishRecord());

        // If the permission is already held, recording starts at once. Otherwise the answer
        // arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            startRecord();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, Cons.PERMISSIONS_REQUEST_AUDIO);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Cons.PERMISSIONS_REQUEST_AUDIO) {
            // An empty grantResults, as when the request is interrupted, is treated as a denial
            // and closes the screen.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startRecord();
            } else {
                PaoPaoTips.showDefault(this, "没有录音权限");
                finish();
            }
        }
    }

    private void startRecord() {
        File dir = new File(getFilesDir(), "audio");
        dir.mkdirs();
        // The file is named by the current time in milliseconds, so each recording gets a new
        // file.
        path = new File(dir, System.currentTimeMillis() + ".m4a").getPath();
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // MediaRecorder needs the source, then the output format, then the encoder and file, all
        // before prepare.
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(path);
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
            PaoPaoTips.showDefault(this, "录音失败");
            finish();
            return;
        }
        // The timer starts only after start has succeeded.
        startTime = SystemClock.elapsedRealtime();
        handler.post(tick);
    }

    private void stopRecorder() {
        // Removing the tick first keeps it from calling finishRecord on a released recorder.
        handler.removeCallbacks(tick);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop fails when almost nothing was recorded; the file then has no length and the
            // receiving screen rejects it as too short.
            e.printStackTrace();
        }
        // Release runs even when stop threw.
        recorder.release();
        recorder = null;
    }

    private void finishRecord() {
        if (recorder != null) {
            // Stopped before posting, so the file is closed when the receiver reads the path.
            stopRecorder();
            EventBus.getDefault().post(new MainThreadEvent(EventBusConfig.SOUND_FEED_RECORD_FINISH, path));
        }
        // Also closes the screen when no recording is running, such as while the permission prompt
        // is still open.
        finish();
    }

    private void cancelRecord() {
        if (recorder != null) {
            stopRecorder();
            // The file is deleted only after the recorder has released it.
            new File(path).delete();
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back counts as cancel: the file is deleted and no event is sent.
        cancelRecord();
    }

    @Override
    protected void onDestroy() {
        // Reached only when the screen closes while recording, since finishRecord and cancelRecord
        // null the recorder before finishing.
        if (recorder != null) {
            stopRecorder();
            new File(path).delete();
        }
        super.onDestroy();
    }
}
