/*
 * Option titles and a cancel title are collected through setters, and showMenu then builds the
 * whole view tree in code, makes it the dialog content and shows the dialog pinned to the bottom
 * of the screen. Items pile up across addItems calls in call order. Each showMenu call builds
 * fresh content from the current list, so setters called before it take effect. Every size goes
 * through dp, which scales by the context's display density.
 */
package com.cylario.sdxhy.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 底部弹出菜单：一组选项加一个取消按钮。点选项先关闭菜单，再把选项的序号（从0起，按addItems的顺序）交给监听器；
 * 取消按钮只关闭菜单。外观在代码里画出，不读主题属性。
 */
public class ActionSheet extends Dialog {
    private final Context context;
    /**
     * Positions passed to the listener are indexes into this list. Duplicate titles are kept as
     * separate rows.
     */
    private final List<String> items = new ArrayList<>();
    private String cancelTitle = "取消";
    private MenuItemClickListener itemClickListener;

    public interface MenuItemClickListener {
        void onItemClick(int itemPosition);
    }

    public ActionSheet(Context context) {
        // The window background is later made transparent, so only the white rounded shapes drawn
        // in showMenu show against the dimmed screen.
        super(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
        this.context = context;
    }

    public void setCancelButtonTitle(String title) {
        cancelTitle = title;
    }

    public void addItems(String... titles) {
        // Calling with no arguments adds nothing. Passing a null array throws inside
        // Arrays.asList.
        items.addAll(Arrays.asList(titles));
    }

    public void setCancelableOnTouchMenuOutside(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
    }

    /**
     * The listener is read when an item is tapped, so it may be set after showMenu.
     */
    public void setItemClickListener(MenuItemClickListener listener) {
        itemClickListener = listener;
    }

    public void showMenu() {
        // The same 8dp pad is used for the outer padding and for the gap above the cancel button.
        int pad = dp(8);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        LinearLayout group = new LinearLayout(context);
        group.setOrientation(LinearLayout.VERTICAL);
        group.setBackground(rounded());
        for (int i = 0; i < items.size(); i++) {
            // Dividers go only between rows, so n items get n − 1 lines. Their height of 1 is a
            // raw pixel, not dp.
            if (i > 0) {
                View line = new View(context);
                line.setBackgroundColor(Color.parseColor("#DDDDDD"));
                group.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            // A per-iteration copy, because the lambda can only capture an effectively final
            // value.
            final int position = i;
            TextView item = button(items.get(i), Color.parseColor("#007AFF"));
            item.setOnClickListener(v -> {
                dismiss();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            });
            group.addView(item);
        }
        // The group is added even when there are no items, in which case it holds no rows.
        root.addView(group);

        TextView cancel = button(cancelTitle, Color.parseColor("#FF3B30"));
        // The cancel button gets its own rounded background, so it appears as a separate card
        // below the item group.
        cancel.setBackground(rounded());
        cancel.setOnClickListener(v -> dismiss());
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelParams.topMargin = pad;
        root.addView(cancel, cancelParams);

        setContentView(root);
        Window window = getWindow();
        // The transparent background leaves the padding around the cards see-through, and the
        // full-width layout with bottom gravity makes the sheet span the bottom edge.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(android.R.style.Animation_InputMethod);
        show();
    }

    /**
     * The returned view has no background of its own, so item rows show the group's white and the
     * cancel button shows the background set on it.
     */
    private TextView button(String title, int textColor) {
        TextView button = new TextView(context);
        button.setText(title);
        button.setTextColor(textColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, dp(14), 0, dp(14));
        return button;
    }

    /**
     * A fresh drawable is made on each call because one Drawable instance keeps a single set of
     * bounds, and the group and the cancel button have different sizes.
     */
    private GradientDrawable rounded() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(dp(10));
        return drawable;
    }

    /**
     * The result is truncated. For example, at density 2.0 dp(8) is 16, and at density 1.33 dp(10)
     * gives 13.3, which becomes 13.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
