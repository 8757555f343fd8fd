/*
 * setTotalAndCurrentCount stores the two counts and requests a redraw. onDraw derives a ratio from
 * them, then draws the outline, a clipped fill and the percentage text. The height defaults to
 * 20dp unless the parent fixes it.
 */
package com.cylario.sdxhy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆角条形进度（下载进度）：按current/total填充，中间写百分比。
 */
public class SaleProgressView extends View {
    /**
     * A total of 0 or less draws as 0%, whatever current is.
     */
    private int total;
    private int current;
    private final Paint sidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SaleProgressView(Context context) {
        this(context, null);
    }

    public SaleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        int color = Color.parseColor("#2C8CF0");
        sidePaint.setStyle(Paint.Style.STROKE);
        sidePaint.setStrokeWidth(density);
        sidePaint.setColor(color);
        fillPaint.setColor(color);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTotalAndCurrentCount(int total, int current) {
        this.total = total;
        this.current = current;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps 20dp unless the parent demands an exact height or caps it lower.
        int height = resolveSize((int) (20 * getResources().getDisplayMetrics().density), heightMeasureSpec);
        // The width comes from getDefaultSize, which takes the parent's size for both EXACTLY and
        // AT_MOST specs.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rectangle is inset by half the stroke width so the whole outline stays inside the
        // view.
        float half = sidePaint.getStrokeWidth() / 2;
        float radius = getHeight() / 2f;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawRoundRect(rect, radius, radius, sidePaint);
        // The ratio is clamped to 0..1. For example, total 200 and current 50 give 0.25, and
        // current 300 gives 1.
        float ratio = total > 0 ? Math.min(1f, Math.max(0f, current / (float) total)) : 0f;
        if (ratio > 0) {
            int save = canvas.save();
            // The full rounded shape is drawn but clipped to the filled share. The left end keeps
            // its round cap and the right edge is straight. For example, a width of 400 at 0.25
            // fills up to x = 100.
            canvas.clipRect(0, 0, getWidth() * ratio, getHeight());
            canvas.drawRoundRect(rect, radius, radius, fillPaint);
            canvas.restoreToCount(save);
        }
        // The percentage is truncated, so 0.999 shows as 99% and only a full ratio shows 100%.
        String text = (int) (ratio * 100) + "%";
        // Ascent is negative and descent positive, so shifting by minus half their sum centres the
        // glyphs vertically on the bar's middle.
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, getWidth() / 2f, baseline, textPaint);
    }
}
