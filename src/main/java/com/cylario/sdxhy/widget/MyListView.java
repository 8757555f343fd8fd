/*
 * Only measurement is overridden, so the list reports the full height of all its rows to its
 * parent.
 */
package com.cylario.sdxhy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 不自己滚动的ListView：高度撑开到能放下全部行，可放进ScrollView里。
 */
public class MyListView extends ListView {

    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge size lets the list grow to fit every row. The value is shifted right
        // by 2 because a MeasureSpec keeps its mode in the top two bits and its size in the low
        // 30.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
