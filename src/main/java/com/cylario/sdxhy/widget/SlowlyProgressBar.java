/*
 * Each setProgress cancels any running animation and starts a new 300ms ValueAnimator. It moves
 * the view's layout-param width from its current value to the target width. progress holds the
 * latest value, and each animator has its own listener, which reads that value when it ends.
 */
package com.cylario.sdxhy.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * 网页加载进度条：把传入的View当作进度条，宽度从当前值缓缓伸到progress对应的宽度（phoneWidth为100%），
 * 到100后隐藏；新页面开始（进度变小）时从头再来。
 */
public class SlowlyProgressBar {
    private final View view;
    private final int phoneWidth;
    private int progress;
    private ValueAnimator animator;

    public SlowlyProgressBar(View view, int phoneWidth) {
        this.view = view;
        this.phoneWidth = phoneWidth;
    }

    /**
     * 进度条高度，像素。
     */
    public SlowlyProgressBar setViewHeight(int height) {
        // The view must already have layout params, which it gets from a parent or from
        // setLayoutParams. Otherwise getLayoutParams returns null.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
        return this;
    }

    public void setProgress(int newProgress) {
        // A drop in progress restarts the bar from zero width.
        if (newProgress < progress) {
            setWidth(0);
        }
        progress = newProgress;
        view.setVisibility(View.VISIBLE);
        if (animator != null) {
            animator.cancel();
        }
        // A width of MATCH_PARENT (−1) or WRAP_CONTENT (−2) is treated as 0 for the start value.
        int from = Math.max(view.getLayoutParams().width, 0);
        // For example, phoneWidth 1080 at progress 45 targets 486px. Any value above 100 targets
        // the full width.
        animator = ValueAnimator.ofInt(from, phoneWidth * Math.min(newProgress, 100) / 100);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> setWidth((Integer) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            // Cancelling a ValueAnimator calls onAnimationCancel and then onAnimationEnd. This
            // flag keeps a superseded animation from hiding the bar.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // progress is read when the animation ends, so it is the latest value passed to
                // setProgress.
                if (!cancelled && progress >= 100) {
                    view.setVisibility(View.GONE);
                }
            }
        });
        animator.start();
    }

    private void setWidth(int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }
}
