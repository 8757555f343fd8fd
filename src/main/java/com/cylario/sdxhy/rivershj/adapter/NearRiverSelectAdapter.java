package com.cylario.sdxhy.rivershj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.listener.IJzRiverSelectListener;
import com.cylario.sdxhy.rivershj.vo.NearRiversBean;

import java.util.List;

/**
 * Rivers near the stake being reported, one name per row. A tap hands the row's river to the
 * listener, which returns it to the report form.
 */
public class NearRiverSelectAdapter extends BaseListAdapter<NearRiversBean.NearRivers> {
    IJzRiverSelectListener iJzRiverSelectListener;

    public NearRiverSelectAdapter(Context context, List<NearRiversBean.NearRivers> list, IJzRiverSelectListener iJzRiverSelectListener) {
        super(context, list);
        this.iJzRiverSelectListener = iJzRiverSelectListener;
    }

    @Override
    public View bindView(final int Position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_myriver_chart, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The same label as the river picker: rvnm, or "rvnm(hdmc)" when the reach has a name.
        holder.river.setText(list.get(Position).getPickerViewText());
        setOnInViewClickListener(R.id.river, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (iJzRiverSelectListener != null) {
                    iJzRiverSelectListener.getData(list.get(position));
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.river)
        TextView river;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
