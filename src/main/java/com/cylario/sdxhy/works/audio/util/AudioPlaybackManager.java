/*
 * Plays one sound at a time through a single process-wide MediaPlayer, with the listener of the
 * current play kept beside it. Starting a play ends the previous one first, and the player then
 * prepares asynchronously and starts when ready. Every ending, whether a stop, a completion or a
 * failed setup, goes through end, which releases the player before notifying. getDuration works
 * apart from this and probes a file with its own short-lived player.
 */
package com.cylario.sdxhy.works.audio.util;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * 语音播放，全应用共用一个播放器：同一时间只放一段。playAudio先停掉正在放的（它的监听收到onStop），
 * 准备好开始放时回调onStart，放完（或放不了）回调onComplete；stopAudio停止并回调onStop。
 */
public class AudioPlaybackManager {
    private static AudioPlaybackManager instance;
    private MediaPlayer mediaPlayer;
    private OnPlayingListener listener;

    public interface OnPlayingListener {
        void onStart();

        void onStop();

        void onComplete();
    }

    /**
     * Synchronized so two threads cannot each create an instance; once created it is never
     * cleared.
     */
    public static synchronized AudioPlaybackManager getInstance() {
        if (instance == null) {
            instance = new AudioPlaybackManager();
        }
        return instance;
    }

    /**
     * url is a local path or an http address. Without an error listener, MediaPlayer reports a
     * playback error as completion, so onComplete also ends a failed play.
     */
    public void playAudio(String url, OnPlayingListener playingListener) {
        // Ends any current play first, so its listener receives onStop before the new listener
        // replaces it.
        stopAudio();
        listener = playingListener;
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(mp -> {
            mp.start();
            if (listener != null) {
                listener.onStart();
            }
        });
        player.setOnCompletionListener(mp -> {
            // Ignores completions from a player that is no longer current, so a late callback
            // cannot end a newer play.
            if (mediaPlayer == mp) {
                end(false);
            }
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            end(false);
        }
    }

    public void stopAudio() {
        if (mediaPlayer != null) {
            end(true);
        }
    }

    /** Releases the player, then tells the listener of that play how it ended. */
    private void end(boolean stopped) {
        // Captured before the fields are cleared, so a listener that starts another play from this
        // callback keeps its own new listener.
        OnPlayingListener ended = listener;
        mediaPlayer.release();
        mediaPlayer = null;
        listener = null;
        if (ended != null) {
            if (stopped) {
                ended.onStop();
            } else {
                ended.onComplete();
            }
        }
    }

    /**
     * 本地音频的时长（毫秒），读不了时为0。
     */
    public static int getDuration(String path) {
        // Uses its own player with a blocking prepare, so the work runs on the calling thread and
        // leaves the shared player alone.
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
            return player.getDuration();
        } catch (IOException | RuntimeException e) {
            return 0;
        } finally {
            player.release();
        }
    }
}
