/*
 * Wraps the shared toolbar layout in a LinearLayout. The constructor inflates that layout once and
 * caches its child views, and the public setters fill those views, make them VISIBLE and attach
 * click listeners. Only hideProgerssBar hides a view, so each other element stays shown once it
 * has been set.
 */
package com.cylario.sdxhy.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.cylario.sdxhy.R;

/**
 * Toolbar封装
 */

public class XHeader extends LinearLayout{
    private ImageView ivLeft;
    private TextView txtLeft;
    private ImageView ivRight;
    private TextView txtRight;
    private TextView txtTitle;
    private Toolbar myToolbar;
    private Spinner mySpinner;
    private ProgressBar myProgressBar;
    /**
     * Kept so setLeftAsBack can finish the activity, which means it must be an Activity for that
     * click to work.
     */
    private Context myContext;

    public XHeader(Context context) {
        this(context, null);
    }

    public XHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        this.myContext = context;
    }

    private void initView(Context context) {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        // Inflating with a null root drops the layout params of the XML root, so the params built
        // above decide the size once the view is added.
        View viewRoot = (View) LayoutInflater.from(context).inflate(R.layout.common_include_toolbar, null);

        addView(viewRoot, layoutParams);

        // These lookups search this view's children, so they only find the toolbar views after the
        // addView call above.
        ivLeft = (ImageView) findViewById(R.id.toolbar_left_img);
        txtTitle = (TextView) findViewById(R.id.toolbar_title);
        ivRight = (ImageView) findViewById(R.id.toolbar_right_img);
        txtRight = (TextView) findViewById(R.id.toolbar_right_txt);
        mySpinner = (Spinner) findViewById(R.id.spinner);
        myProgressBar = (ProgressBar) findViewById(R.id.toolbar_pro);
        txtLeft = (TextView) findViewById(R.id.toolbar_left_text);
    }


    /**
     * A zero id leaves the current image and visibility alone, but the listener is set in every
     * case, so a null listener clears an earlier one.
     */
    public void setLeft(final int resLeftImgId, View.OnClickListener clickListener) {
        if (resLeftImgId != 0) {
            ivLeft.setImageResource(resLeftImgId);
            ivLeft.setVisibility(VISIBLE);
        }
        ivLeft.setOnClickListener(clickListener);
    }

    public void setLeftTxt(String title) {
        if (title != null) {
            txtLeft.setVisibility(VISIBLE);
            txtLeft.setText(title);
        }
    }

    /**
     * For id 0 nothing is done, not even setting a listener. Otherwise a click casts the stored
     * context to Activity and finishes it, which throws if the header was built with a
     * non-Activity context.
     */
    public void setLeftAsBack(final int resLeftImgId) {
        if (resLeftImgId != 0) {
            ivLeft.setImageResource(resLeftImgId);
            ivLeft.setVisibility(VISIBLE);
            ivLeft.setOnClickListener(view -> {
                Activity activity=(Activity)myContext;
                activity.finish();
            });
        }
    }

    /**
     * The image and the text share one listener; a zero id or null text skips that view entirely,
     * including its listener.
     */
    public void setRight(final int resRightImgId, String rightTxt, OnClickListener ssrightClickListener) {
        if (resRightImgId != 0) {
            ivRight.setImageResource(resRightImgId);
            ivRight.setVisibility(VISIBLE);
            ivRight.setOnClickListener(ssrightClickListener);
        }

        if (rightTxt != null) {
            txtRight.setText(rightTxt);
            txtRight.setVisibility(VISIBLE);
            txtRight.setOnClickListener(ssrightClickListener);
        }
    }
    public void setRightImg(final int resRightImgId,OnClickListener rightClickListener) {
        setRight(resRightImgId,null,rightClickListener);
    }

    public void setRightText(final String rightTxt,OnClickListener rightClickListener) {
        setRight(0,rightTxt,rightClickListener);

    }

    /**
     * Changes only the text: the listener set earlier stays, so a screen can toggle the text from
     * inside its own click handler.
     */
    public void setRightText(String rightTxt) {
        if (rightTxt != null) {
            txtRight.setText(rightTxt);
            txtRight.setVisibility(VISIBLE);
        }
    }

    /**
     * Returns the current text even while the view is hidden.
     */
    public String getRightText() {
        return txtRight.getText().toString();
    }

    public void setTitle(String title) {
        setTitleTxt(title);
    }
    /**
     * A null title leaves the text and the previous listener unchanged.
     */
    public void setTitle(String title, OnClickListener clickListener) {
        if (title != null) {
            txtTitle.setVisibility(VISIBLE);
            txtTitle.setText(title);
            txtTitle.setOnClickListener(clickListener);
        }
    }
    public void setTitleTxt(String title) {
        if (title != null) {
            txtTitle.setVisibility(VISIBLE);
            txtTitle.setText(title);
        }
    }

    /**
     * resId is unboxed, so it must not be null; a null listener keeps any listener set before.
     */
    public void setTitleTxtWithIcon(String title, View.OnClickListener clickListener, Integer resId) {
        if (title != null) {
            txtTitle.setVisibility(VISIBLE);
            txtTitle.setText(title);
            Drawable tmpDwb=getResources().getDrawable(resId);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so its minimum
            // size is used.
            tmpDwb.setBounds(0, 0, tmpDwb.getMinimumWidth(), tmpDwb.getMinimumHeight());
            /* 在TextView的右边绘制 */
            txtTitle.setCompoundDrawables(null, null, tmpDwb, null);
            /* 图标与文字间距10个像素 */
            txtTitle.setCompoundDrawablePadding(10);
            if(clickListener!=null)
            txtTitle.setOnClickListener(clickListener);
        }
    }

    /**
     * Shows the spinner and replaces its adapter and selection listener on every call.
     */
    public void setSpinnerData(ArrayAdapter<String> myAdapter, AdapterView.OnItemSelectedListener onItemSelectedListener) {
        mySpinner.setVisibility(VISIBLE);
        mySpinner.setAdapter(myAdapter);
        mySpinner.setOnItemSelectedListener(onItemSelectedListener);

    }

    public void showProgressBar() {
        if(myProgressBar!=null){
            myProgressBar.setVisibility(VISIBLE);
        }

    }

    /**
     * GONE rather than INVISIBLE, so the bar gives its space back to the other toolbar views.
     */
    public void hideProgerssBar() {
        myProgressBar.setVisibility(GONE);
    }
}
