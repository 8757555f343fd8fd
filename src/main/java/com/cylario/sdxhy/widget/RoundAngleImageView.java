/*
 * Each draw builds a rounded-rectangle clip path from the view's current size, then lets the image
 * view draw inside it. The radii are read once in the constructor, and the setters change them and
 * request a redraw.
 */
package com.cylario.sdxhy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.cylario.sdxhy.R;

/**
 * 圆角图片：图片和背景都裁成圆角矩形。圆角的横向、纵向半径（像素）取布局的roundWidth、roundHeight，默认5dp，
 * 也可由setRoundWidth/setRoundHeight改。
 */
public class RoundAngleImageView extends AppCompatImageView {
    private int roundWidth;
    private int roundHeight;
    /**
     * The path and rectangle are reused across draws, so draw allocates nothing.
     */
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public RoundAngleImageView(Context context) {
        this(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Five dp in pixels, truncated: at density 3 this is 15.
        int defaultRadius = (int) (5 * context.getResources().getDisplayMetrics().density);
        // With null attrs, as from the one-argument constructor, no values are found and both
        // radii fall back to the default.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleImageView);
        roundWidth = a.getDimensionPixelSize(R.styleable.RoundAngleImageView_roundWidth, defaultRadius);
        roundHeight = a.getDimensionPixelSize(R.styleable.RoundAngleImageView_roundHeight, defaultRadius);
        a.recycle();
    }

    public void setRoundWidth(int roundWidth) {
        this.roundWidth = roundWidth;
        invalidate();
    }

    public void setRoundHeight(int roundHeight) {
        this.roundHeight = roundHeight;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // The clip uses the full view size, padding included. Overriding draw rather than onDraw
        // is why the background falls inside the clip too.
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, roundWidth, roundHeight, Path.Direction.CW);
        // Saving and restoring to the saved count keeps the clip from leaking into later drawing
        // on the same canvas.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
