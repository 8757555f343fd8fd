package com.android.mylibrary.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ListView adapter over a list of T. A subclass builds each row in bindView and, while doing so,
 * may register click listeners for views inside the row with setOnInViewClickListener. getView
 * attaches them to the row just bound, so each listener acts on the row it was registered for.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> list;
    protected LayoutInflater mInflater;
    /** Listeners registered during the current bindView, keyed by view id. */
    private final Map<Integer, onInternalClickListener> canClickItem = new HashMap<>();

    public BaseListAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.list = list;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Shows newList, kept by reference, so rows later added through addAll also land in the
     * caller's list.
     */
    public void setList(List<T> newList) {
        this.list = newList;
        notifyDataSetChanged();
    }

    /** Appends items to the shown list and redraws. */
    public void addAll(List<T> items) {
        list.addAll(items);
        notifyDataSetChanged();
    }

    /** Builds or rebinds the row at position; convertView is a recycled row or null. */
    public abstract View bindView(int position, View convertView, ViewGroup parent);

    /**
     * Binds the row, then sets each listener registered during that bind on the view with its id
     * in the row. Listeners are cleared before every bind, so a row never keeps one registered
     * for another row.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        canClickItem.clear();
        final View row = bindView(position, convertView, parent);
        for (Map.Entry<Integer, onInternalClickListener> entry : canClickItem.entrySet()) {
            View target = row.findViewById(entry.getKey());
            if (target == null) {
                continue;
            }
            final onInternalClickListener listener = entry.getValue();
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnClickListener(row, v, position, list.get(position));
                }
            });
        }
        return row;
    }

    /** Registers listener for the view with this id in the row being bound. */
    public void setOnInViewClickListener(Integer key, onInternalClickListener listener) {
        canClickItem.put(key, listener);
    }

    /**
     * A tap on a view inside a row: parentV is the row, v the tapped view, position the row's
     * position and values the row's item.
     */
    public interface onInternalClickListener {
        void OnClickListener(View parentV, View v, Integer position, Object values);
    }
}
