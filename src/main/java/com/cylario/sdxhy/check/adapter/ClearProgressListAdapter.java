/*
 * Shows CheckMyDetail.ListBean records as progress rows, one row per entry, and reuses the row
 * views the list hands back. A row's holder is created once, when its layout is inflated, and is
 * kept in the view's tag. Later calls only rewrite the text fields and the bottom line for the
 * given position. The status name, operator, remark and a formatted creation date fill each row,
 * and the connecting line under the last row is hidden.
 */
package com.cylario.sdxhy.check.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.check.vo.CheckMyDetail;
import com.cylario.sdxhy.util.DateUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.widget.MyListView;

import java.util.List;

public class ClearProgressListAdapter extends BaseListAdapter<CheckMyDetail.ListBean> {
    public ClearProgressListAdapter(Context mContext, List<CheckMyDetail.ListBean> list) {
        super(mContext, list);
    }

    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available. The layout is inflated, bound
        // once, and its holder is stored in the tag so the else branch can get it back with a
        // single cast.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_event_progress, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.eventstatus.setText(list.get(position).statusNm);
        holder.eventprogress.setText(StringUtil.setNulltostr(list.get(position).czusername));
        holder.eventdes.setText(StringUtil.setNulltonullstr(list.get(position).bak));
        // Shows "--" when the creation time is empty after StringUtil.setNulltonullstr. Otherwise
        // the time is parsed with DateUtil.strToDateLong and reformatted with dateToStrShort.
        holder.eventdate.setText(TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(position).createtime)) ? "--" : DateUtil.dateToStrShort(DateUtil.strToDateLong(StringUtil.setNulltostr(list.get(position).createtime))));
        // INVISIBLE rather than GONE keeps the line's space in the row, so every row keeps the
        // same layout. For example, with 4 items only position 3 hides its line, and positions 0
        // to 2 show it.
        holder.bottomline.setVisibility(position == list.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        return convertView;
    }

    private int setBackData(String status) {
        int color = R.drawable.square_solid_radius_gray;
        switch (status) {
            case "":
                color = R.drawable.square_solid_radius_green;
                break;
            case "0":
                color = R.drawable.square_solid_radius_gray;
                break;
            case "1":
                color = R.drawable.square_solid_radius_red;
                break;
            case "2":
                color = R.drawable.square_solid_radius_green;
                break;
        }
        return color;
    }

    /**
     * Caches the row's views so bindView does not look them up again. ButterKnife.bind fills every
     * annotated field from the inflated row.
     */
    static class ViewHolder {
        @BindView(R.id.circle)
        ImageView circle;
        @BindView(R.id.bottomline)
        View bottomline;
        @BindView(R.id.eventstatus)
        TextView eventstatus;
        @BindView(R.id.eventdate)
        TextView eventdate;
        @BindView(R.id.eventprogress)
        TextView eventprogress;
        @BindView(R.id.eventdes)
        TextView eventdes;
        @BindView(R.id.img_continter)
        LinearLayout imgContinter;
        @BindView(R.id.mylistview)
        MyListView mylistview;
        @BindView(R.id.horizontalScrollView)
        HorizontalScrollView horizontalScrollView;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
