/*
 * Keeps one static player and a pause flag. pause sets the flag only when something was playing,
 * so resume restarts only what pause stopped. release drops the player and clears the flag.
 */
package com.cylario.sdxhy.util;

import android.media.MediaPlayer;

/**
 * The one voice-note player the report screens pause, resume and release with their lifecycle.
 */
public class MediaManager {
    private static MediaPlayer mMediaPlayer;
    private static boolean isPause;

    public static void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            isPause = true;
        }
    }

    public static void resume() {
        if (mMediaPlayer != null && isPause) {
            mMediaPlayer.start();
            isPause = false;
        }
    }

    public static void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        isPause = false;
    }
}
