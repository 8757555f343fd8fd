/*
 * The two shorter constructors chain into the three-argument one, so the horizontal-move setting
 * applies whether the view is built in code or inflated.
 */
package com.cylario.sdxhy.widget;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 下拉刷新框：横向滑动（如里面的轮播图）时不触发下拉。
 */
public class PtrHTFrameLayout extends PtrFrameLayout {

    public PtrHTFrameLayout(Context context) {
        this(context, null);
    }

    public PtrHTFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrHTFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        disableWhenHorizontalMove(true);
    }
}
