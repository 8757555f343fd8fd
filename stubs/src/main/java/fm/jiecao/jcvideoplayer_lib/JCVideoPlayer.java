// Stand-in for JCVideoPlayer's player view (a video player library not available here): a surface that
// plays the url through the framework's MediaPlayer, with the thumbnail and title over it until played.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.IOException;

/**
 * setUp gives the url; a tap starts playing, a second tap pauses, the next resumes. release
 * stops and frees the player.
 */
public class JCVideoPlayer extends FrameLayout implements SurfaceHolder.Callback, View.OnClickListener {
    private static final String TAG = "JCVideoPlayer";

    private final SurfaceView surfaceView;
    private final ImageView thumbView;
    private final TextView titleView;
    private MediaPlayer player;
    private SurfaceHolder holder;
    private String url;

    public JCVideoPlayer(Context context) {
        this(context, null);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbView = new ImageView(context);
        thumbView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(thumbView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        surfaceView.getHolder().addCallback(this);
        setOnClickListener(this);
    }

    public void setUp(String url, String thumbUrl, String title) {
        release();
        this.url = url;
        titleView.setText(title);
        thumbView.setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(thumbUrl)) {
            Glide.with(getContext()).load(thumbUrl).into(thumbView);
        }
    }

    /**
     * In this stub a tap anywhere on the view starts, pauses or resumes playback, and there are no
     * other controls. JCVideoPlayer itself shows a start button, a seek bar and a fullscreen
     * button.
     */
    @Override
    public void onClick(View v) {
        if (player == null) {
            play();
        } else if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
    }

    private void play() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(url);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot play " + url, e);
            release();
            return;
        }
        if (holder != null) {
            player.setDisplay(holder);
        }
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                thumbView.setVisibility(GONE);
                mp.start();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.e(TAG, "error " + what + "/" + extra + " playing " + url);
                release();
                return true;
            }
        });
        player.prepareAsync();
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        thumbView.setVisibility(VISIBLE);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        holder = surfaceHolder;
        if (player != null) {
            player.setDisplay(surfaceHolder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        holder = null;
        if (player != null) {
            player.setDisplay(null);
        }
    }
}
