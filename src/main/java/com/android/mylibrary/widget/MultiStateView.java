package com.android.mylibrary.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A FrameLayout that shows either its own children (the content, as laid out in XML) or an error
 * view of its own: a message and, below it, a "点击重试" retry control. It starts in CONTENT.
 */
public class MultiStateView extends FrameLayout {

    public enum ContentState {
        CONTENT,
        ERROR_GENERAL
    }

    private LinearLayout mErrorView;
    private TextView mErrorText;
    private TextView mRetryView;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mErrorView = new LinearLayout(context);
        mErrorView.setOrientation(LinearLayout.VERTICAL);
        mErrorView.setGravity(Gravity.CENTER);
        int padding = dp(16);
        mErrorView.setPadding(padding, padding, padding, padding);

        mErrorText = new TextView(context);
        mErrorText.setGravity(Gravity.CENTER);
        mErrorText.setTextColor(Color.GRAY);
        mErrorText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mErrorText.setText("加载失败");
        mErrorView.addView(mErrorText);

        mRetryView = new TextView(context);
        mRetryView.setGravity(Gravity.CENTER);
        mRetryView.setTextColor(Color.GRAY);
        mRetryView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mRetryView.setText("点击重试");
        mRetryView.setPadding(padding, dp(8), padding, dp(8));
        mErrorView.addView(mRetryView);

        mErrorView.setVisibility(GONE);
        addView(mErrorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * CONTENT shows every child from the layout and hides the error view; ERROR_GENERAL hides them
     * and shows the error view with the last message and retry visibility set.
     */
    public void setState(ContentState state) {
        boolean error = state == ContentState.ERROR_GENERAL;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mErrorView) {
                child.setVisibility(error ? VISIBLE : GONE);
            } else {
                child.setVisibility(error ? GONE : VISIBLE);
            }
        }
    }

    /** The message the error view shows. */
    public void setCustomErrorString(String error) {
        mErrorText.setText(error);
    }

    /** View.VISIBLE, INVISIBLE or GONE for the retry control; it stays so until changed. */
    public void setCustomReTryVisible(int visibility) {
        mRetryView.setVisibility(visibility);
    }

    /**
     * Runs listener when the retry control is tapped, and shows the control, since an error with
     * a retry action offers the retry.
     */
    public void setOnTapToRetryClickListener(OnClickListener listener) {
        mRetryView.setOnClickListener(listener);
        mRetryView.setVisibility(VISIBLE);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
