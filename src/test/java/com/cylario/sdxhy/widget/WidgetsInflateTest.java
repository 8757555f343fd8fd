/*
 * Builds each of the app's custom views by reflection from an empty attribute set in a themed
 * activity, then measures it to 480 wide, lays it out and draws it onto a bitmap canvas, failing
 * on any exception or a width other than 480.
 */
package com.cylario.sdxhy.widget;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.cylario.sdxhy.R;
import com.cylario.sdxhy.viewpager.ScrollerViewPager;
import com.cylario.sdxhy.works.audio.view.CommonSoundItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Each own view builds from layout attributes in the app theme, measures, lays out and draws. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetsInflateTest {

    @Test
    public void eachViewInflatesAndDraws() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // The theme is set before any view is built, so theme attributes the views read resolve
        // against it.
        activity.setTheme(R.style.AppTheme);
        // No attributes at all, so every view must cope with its defaults.
        AttributeSet attrs = Robolectric.buildAttributeSet().build();
        Class<?>[] views = {XHeader.class, ClearEditText.class, MyGridView.class, MyListView.class,
                PtrHTFrameLayout.class, RoundAngleImageView.class, SaleProgressView.class,
                SpringIndicator.class, ScrollerViewPager.class, CommonSoundItemView.class};
        // One 480 by 200 bitmap is reused for all views; drawing only has to run without error.
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 200, Bitmap.Config.ARGB_8888));
        for (Class<?> type : views) {
            // Each class needs a public constructor taking a Context and an AttributeSet, or
            // getConstructor throws.
            View view = (View) type.getConstructor(android.content.Context.class, AttributeSet.class).newInstance(activity, attrs);
            // Width is fixed at exactly 480; height may be anything up to 200.
            view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
            // The class name is the failure message, naming the view that measured wrong.
            assertTrue(type.getSimpleName(), view.getMeasuredWidth() == 480);
        }
    }
}
