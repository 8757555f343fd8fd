package com.cylario.sdxhy.check.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.check.vo.SubmitResult;
import com.cylario.sdxhy.listener.ICitySelectListener;
import com.cylario.sdxhy.util.StringUtil;

import java.util.List;

/**
 * Region grid of the check list's city filter. The entry whose isSelect is "1" shows selected; a
 * tap reports the entry's name and region code, and the screen then marks it and calls setList.
 */
public class CityAdapter extends BaseListAdapter<SubmitResult.ListBean> {
    ICitySelectListener iCitySelectListener;

    public CityAdapter(Context context, List<SubmitResult.ListBean> list, ICitySelectListener iCitySelectListener) {
        super(context, list);
        this.iCitySelectListener = iCitySelectListener;
    }

    @Override
    public View bindView(final int Position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_city, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvCityName.setText(StringUtil.setNulltonullstr(list.get(Position).name));
        // isSelect is null until the screen marks the entries, which reads as not selected.
        holder.tvCityName.setSelected(TextUtils.equals("1", list.get(Position).isSelect));
        setOnInViewClickListener(R.id.tv_city_name, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (iCitySelectListener != null) {
                    // The screen matches the first value against the names and keeps the second
                    // as the selected region code.
                    iCitySelectListener.selectCity(list.get(position).name, list.get(position).xzqh);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_city_name)
        TextView tvCityName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
