/*
 * A ViewPager whose page changes all take SCROLL_DURATION once fixScrollSpeed has swapped in
 * FixedSpeedScroller. Before that call, the stock scroller and its speed apply.
 */
package com.cylario.sdxhy.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * ViewPager，fixScrollSpeed后换页（包括setCurrentItem）以固定的较慢速度滑动。
 */
public class ScrollerViewPager extends ViewPager {
    /**
     * Milliseconds for every page scroll, whatever duration ViewPager asks for.
     */
    private static final int SCROLL_DURATION = 800;

    public ScrollerViewPager(Context context) {
        super(context);
    }

    public ScrollerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * ViewPager keeps its Scroller in a private field, so it is replaced through reflection. If the
     * field is not there the default speed stays.
     */
    public void fixScrollSpeed() {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            // Replaces the scroller on this instance only; the DecelerateInterpolator eases each
            // page to a stop over the fixed duration.
            field.set(this, new FixedSpeedScroller(getContext(), new DecelerateInterpolator()));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * A Scroller that ignores any duration passed to it.
     */
    private static class FixedSpeedScroller extends Scroller {

        FixedSpeedScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        /**
         * Both overloads drop the requested duration, so flings, snaps and setCurrentItem all
         * animate over 800 ms.
         */
        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, SCROLL_DURATION);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, SCROLL_DURATION);
        }
    }
}
