/*
 * Tests the XHeader toolbar on its own, built in a themed plain activity: a title shows, a back
 * button finishes the activity, and a right-text listener still fires after the text is changed
 * from inside it.
 */
package com.cylario.sdxhy.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.cylario.sdxhy.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XHeaderTest {
    private Activity activity;
    private XHeader header;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        // The header is not attached to the window; its children are found through its own
        // findViewById.
        header = new XHeader(activity);
    }

    @Test
    public void setTitleShowsTheTitle() {
        header.setTitle("事件记录");
        TextView title = header.findViewById(R.id.toolbar_title);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("事件记录", title.getText().toString());
    }

    @Test
    public void leftAsBackFinishesTheActivity() {
        // Any drawable works; only the view's visibility and click are checked.
        header.setLeftAsBack(android.R.drawable.ic_menu_revert);
        View back = header.findViewById(R.id.toolbar_left_img);
        assertEquals(View.VISIBLE, back.getVisibility());
        // The back click finishes the activity that owns the header.
        back.performClick();
        assertTrue(activity.isFinishing());
    }

    /** A screen toggles the right text inside its own listener; the listener must survive. */
    @Test
    public void rightTextChangeKeepsTheListener() {
        // A one-element array lets the lambda count clicks.
        int[] clicks = {0};
        header.setRightText("统计查询", v -> {
            clicks[0]++;
            // Called inside the listener with text only; the second click below shows the earlier
            // listener is kept.
            header.setRightText("附近问题");
        });
        View right = header.findViewById(R.id.toolbar_right_txt);
        right.performClick();
        assertEquals("附近问题", header.getRightText());
        right.performClick();
        // The first click changed the text; the second still reaches the listener, giving two
        // clicks.
        assertEquals(2, clicks[0]);
    }
}
