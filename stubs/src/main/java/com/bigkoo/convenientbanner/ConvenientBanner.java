// Stand-in for ConvenientBanner (a banner library not available here): a ViewPager of the caller's
// pages with a row of page dots, turning to the next page on a timer.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.List;

public class ConvenientBanner<T> extends RelativeLayout {
    public enum PageIndicatorAlign {
        ALIGN_PARENT_RIGHT
    }

    public enum Transformer {
        /** Plain sliding pages. */
        DefaultTransformer
    }

    private final ViewPager viewPager;
    private final LinearLayout indicatorRow;
    private int[] indicatorRes;
    private long turningTime;
    private boolean turning;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
            if (turning && count > 1) {
                // After the last page this jumps back to page 0 with a plain setCurrentItem, so
                // the pager visibly runs back across every page; ConvenientBanner instead loops on
                // to the first page without that run back.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
                postDelayed(this, turningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorRow = new LinearLayout(context);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        addView(indicatorRow, params);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicators();
            }
        });
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> data) {
        viewPager.setAdapter(new CBPageAdapter<>(holderCreator, data));
        setPageIndicatorRows();
        return this;
    }

    /** Two drawables: a page's dot, and the current page's dot. */
    public ConvenientBanner<T> setPageIndicator(int[] pageIndicatorRes) {
        indicatorRes = pageIndicatorRes;
        setPageIndicatorRows();
        return this;
    }

    public ConvenientBanner<T> setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams params = (LayoutParams) indicatorRow.getLayoutParams();
        params.removeRule(CENTER_HORIZONTAL);
        // The align argument is never read, so the dots always move to the right; ConvenientBanner
        // places them by the value passed, though ALIGN_PARENT_RIGHT is the only value the enum
        // here offers.
        params.addRule(ALIGN_PARENT_RIGHT);
        indicatorRow.setLayoutParams(params);
        return this;
    }

    public ConvenientBanner<T> setPageTransformer(Transformer transformer) {
        viewPager.setPageTransformer(false, null);
        return this;
    }

    /** Turns to the next page (after the last, the first) every time ms. */
    public ConvenientBanner<T> startTurning(long time) {
        removeCallbacks(turnPage);
        turningTime = time;
        turning = true;
        postDelayed(turnPage, time);
        return this;
    }

    private void stopTurning() {
        turning = false;
        removeCallbacks(turnPage);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTurning();
        super.onDetachedFromWindow();
    }

    private void setPageIndicatorRows() {
        indicatorRow.removeAllViews();
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        if (indicatorRes == null) {
            return;
        }
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(5, 0, 5, 0);
            indicatorRow.addView(dot);
        }
        updateIndicators();
    }

    private void updateIndicators() {
        if (indicatorRes == null) {
            return;
        }
        for (int i = 0; i < indicatorRow.getChildCount(); i++) {
            ((ImageView) indicatorRow.getChildAt(i)).setImageResource(indicatorRes[i == viewPager.getCurrentItem() ? 1 : 0]);
        }
    }
}
