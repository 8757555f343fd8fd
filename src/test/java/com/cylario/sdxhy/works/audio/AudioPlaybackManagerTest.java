/*
 * Checks which listener callbacks the singleton AudioPlaybackManager fires when playback starts,
 * is stopped, plays to its end, or is replaced by another play. ShadowMediaPlayer gives both URLs
 * a 2000 ms duration, so advancing the main looper's clock decides whether a playback completes.
 * tearDown stops audio, because the same manager instance is shared by every test.
 */
package com.cylario.sdxhy.works.audio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cylario.sdxhy.works.audio.util.AudioPlaybackManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioPlaybackManagerTest {
    /**
     * Nothing is fetched from these URLs; ShadowMediaPlayer answers them with the media info
     * registered in setUp.
     */
    private static final String A = "http://127.0.0.1/a.m4a";
    private static final String B = "http://127.0.0.1/b.m4a";
    private final AudioPlaybackManager manager = AudioPlaybackManager.getInstance();

    @Before
    public void setUp() {
        // Both sources last 2000 ms, with the second MediaInfo argument set to 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(A), new ShadowMediaPlayer.MediaInfo(2000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(B), new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    @After
    public void tearDown() {
        manager.stopAudio();
    }

    /**
     * Each callback appends "name:event", so the asserted list shows both the order and the
     * playback that fired it.
     */
    private AudioPlaybackManager.OnPlayingListener recorder(List<String> events, String name) {
        return new AudioPlaybackManager.OnPlayingListener() {
            @Override
            public void onStart() {
                events.add(name + ":start");
            }

            @Override
            public void onStop() {
                events.add(name + ":stop");
            }

            @Override
            public void onComplete() {
                events.add(name + ":complete");
            }
        };
    }

    @Test
    public void playStartsThenStopAudioStops() {
        List<String> events = new ArrayList<>();
        manager.playAudio(A, recorder(events, "a"));
        // Idling runs the preparation that leads to onStart.
        shadowOf(Looper.getMainLooper()).idle();
        manager.stopAudio();
        assertEquals(List.of("a:start", "a:stop"), events);
    }

    @Test
    public void playToTheEndCompletes() {
        List<String> events = new ArrayList<>();
        manager.playAudio(A, recorder(events, "a"));
        // Three seconds is longer than the 2000 ms duration, so onComplete fires. The stopAudio
        // that follows adds no stop event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        manager.stopAudio();
        assertEquals(List.of("a:start", "a:complete"), events);
    }

    @Test
    public void newPlayStopsTheOneBefore() {
        List<String> events = new ArrayList<>();
        manager.playAudio(A, recorder(events, "a"));
        shadowOf(Looper.getMainLooper()).idle();
        // Starting B makes the manager stop A first, so a:stop comes before b:start.
        manager.playAudio(B, recorder(events, "b"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("a:start", "a:stop", "b:start"), events);
    }
}
