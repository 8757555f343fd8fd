/*
 * A plain BaseAdapter over a PoiItem list that the screen sets once and then refills. Each row
 * shows the title and snippet, and the radio button at selectedPosition is checked. Neither setter
 * redraws, so the screen must call notifyDataSetChanged after either.
 */
package com.cylario.sdxhy.works.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.util.StringUtil;

import java.util.List;

/**
 * Places found around the map centre or by keyword, with the chosen one ticked. The list handed to
 * setData is kept by reference: the screen refills it and calls notifyDataSetChanged.
 */
public class SearchResultAdapter extends BaseAdapter {
    private Context mContext;
    private List<PoiItem> data;
    /**
     * Starts at 0, so the first result is ticked by default. setData does not reset it, and a
     * value at or beyond the list size ticks no row.
     */
    private int selectedPosition = 0;

    public SearchResultAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<PoiItem> data) {
        this.data = data;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getCount() {
        // Before setData, the list reads as empty instead of failing.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow positions across refills, not places.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_search_result, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PoiItem poiItem = data.get(position);
        holder.tvPoiTitle.setText(StringUtil.setNulltonullstr(poiItem.getTitle()));
        holder.tvPoiAddress.setText(StringUtil.setNulltonullstr(poiItem.getSnippet()));
        // Set on every bind, so a recycled row never keeps an old tick.
        holder.rbPoiSelect.setChecked(position == selectedPosition);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_poi_title)
        TextView tvPoiTitle;
        @BindView(R.id.tv_poi_address)
        TextView tvPoiAddress;
        @BindView(R.id.rb_poi_select)
        RadioButton rbPoiSelect;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
