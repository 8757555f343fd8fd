/*
 * setViewPager builds one equal-width tab per page and registers a page listener. The listener
 * stores the scroll position and offset and recolours the tabs. onDraw reads those two fields to
 * draw a blob made of two circles joined by a pinched path under the tabs. The blob and the tab
 * colours change only after setViewPager has run.
 */
package com.cylario.sdxhy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager的页签指示器：每页一个标签（页标题，没有就用页码），当前页下面画一个圆点；翻页时圆点像弹簧一样
 * 前头先拉长到下一页、尾巴再跟上。点标签切到那一页。
 */
public class SpringIndicator extends FrameLayout {
    private static final int INDICATOR_COLOR = Color.parseColor("#2C8CF0");
    private static final int TEXT_COLOR = Color.GRAY;
    private static final int SELECTED_TEXT_COLOR = Color.WHITE;

    private final LinearLayout tabContainer;
    private final List<TextView> tabs = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * position is the left page of the current scroll, and positionOffset is how far the scroll
     * has moved toward the next page, from 0 to 1.
     */
    private int position;
    private float positionOffset;

    public SpringIndicator(Context context) {
        this(context, null);
    }

    public SpringIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default, so this call is what lets the indicator be painted.
        setWillNotDraw(false);
        paint.setColor(INDICATOR_COLOR);
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        // The container is a child, so it draws after the frame's own onDraw. The white text of
        // the selected tab therefore sits on top of the blue dot.
        addView(tabContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(final ViewPager viewPager) {
        tabContainer.removeAllViews();
        tabs.clear();
        PagerAdapter adapter = viewPager.getAdapter();
        // With no adapter there are no tabs, and onDraw returns early.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            TextView tab = new TextView(getContext());
            // Page numbers shown as fallback titles start at 1.
            tab.setText(title == null ? String.valueOf(i + 1) : title);
            tab.setGravity(Gravity.CENTER);
            final int page = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(page));
            // Zero width with weight 1 gives every tab an equal share of the width.
            tabContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs.add(tab);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int pagePosition, float offset, int offsetPixels) {
                position = pagePosition;
                positionOffset = offset;
                invalidate();
            }

            @Override
            public void onPageSelected(int pagePosition) {
                selectTab(pagePosition);
            }
        });
        // Initialising from the current item makes the dot and the highlight show before any
        // scroll happens.
        position = viewPager.getCurrentItem();
        positionOffset = 0;
        selectTab(position);
        invalidate();
    }

    private void selectTab(int selected) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(i == selected ? SELECTED_TEXT_COLOR : TEXT_COLOR);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This guard covers a stored position with no matching tab, for example when the adapter
        // has grown since setViewPager.
        if (tabs.isEmpty() || position >= tabs.size()) {
            return;
        }
        View from = tabs.get(position);
        // On the last page, to is the same tab as from, so the dot does not move.
        View to = tabs.get(Math.min(position + 1, tabs.size() - 1));
        // For example, tabs 180 wide in a view 100 high give radiusMax 35 and radiusMin 17.5.
        float radiusMax = Math.min(from.getWidth(), getHeight()) * 0.35f;
        float radiusMin = radiusMax * 0.5f;
        float cy = getHeight() / 2f;
        float fromX = from.getLeft() + from.getWidth() / 2f;
        float toX = to.getLeft() + to.getWidth() / 2f;
        // The head covers the distance in the first half of the swipe, the foot in the second.
        float headFraction = Math.min(1f, positionOffset * 2);
        // For example, offset 0.25 gives head 0.5 and foot 0, and offset 0.75 gives head 1 and
        // foot 0.5.
        float footFraction = Math.max(0f, positionOffset * 2 - 1);
        float headX = fromX + (toX - fromX) * headFraction;
        float footX = fromX + (toX - fromX) * footFraction;
        // The head grows from min to max as the foot shrinks from max to min. At rest the foot is
        // the full-size dot and the small head sits inside it.
        float headRadius = radiusMin + (radiusMax - radiusMin) * headFraction;
        float footRadius = radiusMax - (radiusMax - radiusMin) * footFraction;
        float midX = (headX + footX) / 2;
        path.reset();
        // Two quadratic curves through the middle point join the top and bottom of the two
        // circles, giving a pinched waist. When head and foot share an x the path collapses and
        // only the circles show.
        path.moveTo(footX, cy - footRadius);
        path.quadTo(midX, cy, headX, cy - headRadius);
        path.lineTo(headX, cy + headRadius);
        path.quadTo(midX, cy, footX, cy + footRadius);
        path.close();
        canvas.drawPath(path, paint);
        canvas.drawCircle(headX, cy, headRadius, paint);
        canvas.drawCircle(footX, cy, footRadius, paint);
    }
}
