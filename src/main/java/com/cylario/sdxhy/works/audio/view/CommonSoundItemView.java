/*
 * Shows one recording as a tappable row whose icon flips between play and pause. The row keeps its
 * entity and a playing flag, and a tap starts or stops playback through the shared
 * AudioPlaybackManager. Both the stop and the completion callbacks restore the play icon. Because
 * the manager plays one sound at a time, starting another row stops this one, and its onStop then
 * resets it.
 */
package com.cylario.sdxhy.works.audio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylario.sdxhy.R;
import com.cylario.sdxhy.works.audio.entity.AudioEntity;
import com.cylario.sdxhy.works.audio.util.AudioPlaybackManager;
import com.cylario.sdxhy.works.audio.util.StringUtil;

/**
 * 一条录音：显示时长，点一下播放，再点停止。删除按钮在使用它的页面上，删除时调clearData。
 */
public class CommonSoundItemView extends FrameLayout {
    private final ImageView ivIcon;
    private final TextView tvDuration;
    private AudioEntity entity;
    /**
     * True from the start of play until this row's listener gets onStop or onComplete.
     */
    private boolean playing;

    public CommonSoundItemView(Context context) {
        this(context, null);
    }

    public CommonSoundItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_sound_item, this, true);
        ivIcon = (ImageView) findViewById(R.id.widget_sound_icon);
        tvDuration = (TextView) findViewById(R.id.widget_sound_duration);
        setOnClickListener(v -> {
            if (playing) {
                AudioPlaybackManager.getInstance().stopAudio();
            } else if (entity != null) {
                play();
            }
        });
    }

    public void setSoundData(AudioEntity entity) {
        // Runs before the new entity is stored, so a reused row stops its old sound first; entity
        // must not be null.
        clearData();
        this.entity = entity;
        tvDuration.setText(StringUtil.formatTime(entity.getDuration()));
    }

    /** Stops this row's sound if it plays, and forgets it. */
    public void clearData() {
        // Guarded by playing, so clearing an idle row does not stop a sound that another row is
        // playing.
        if (playing) {
            AudioPlaybackManager.getInstance().stopAudio();
        }
        entity = null;
        tvDuration.setText("");
    }

    private void play() {
        // Set first: a play that fails at once calls onComplete inside playAudio.
        playing = true;
        ivIcon.setImageResource(android.R.drawable.ic_media_pause);
        AudioPlaybackManager.getInstance().playAudio(entity.getUrl(), new AudioPlaybackManager.OnPlayingListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
                showStopped();
            }

            @Override
            public void onComplete() {
                showStopped();
            }
        });
    }

    private void showStopped() {
        playing = false;
        ivIcon.setImageResource(android.R.drawable.ic_media_play);
    }
}
