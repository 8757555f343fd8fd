/*
 * Lists RiverBean.RowsBean rows as single TextViews and reports the tapped row to an
 * IRiverSelectListener. bindView reuses recycled rows through the ViewHolder kept in the view tag
 * and shows rvnm followed by hdmc. On a tap it passes the same combined name, together with rvcd
 * and hdbm, to the listener.
 */
package com.cylario.sdxhy.welcome.adapter;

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
import com.cylario.sdxhy.home.vo.RiverBean;
import com.cylario.sdxhy.listener.IRiverSelectListener;
import com.cylario.sdxhy.util.StringUtil;

import java.util.List;

public class RiverSelectAdapter extends BaseListAdapter<RiverBean.RowsBean> {
    /**
     * May be null, in which case taps are ignored.
     */
    IRiverSelectListener iRiverSelectListener;

    public RiverSelectAdapter(Context context, List<RiverBean.RowsBean> list, IRiverSelectListener iRiverSelectListener) {
        super(context, list);
        this.iRiverSelectListener = iRiverSelectListener;
    }

    @Override
    public View bindView(final int Position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            // Passing null as the parent means the root layout parameters of item_myriver_chart
            // are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_myriver_chart, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled view already carries the holder that was stored in its tag when it was
            // first inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        // A null or empty hdmc becomes empty text, so a row with rvnm "A" and no hdmc shows "A"
        // alone.
        final String hdmc = TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(Position).hdmc))?"":StringUtil.setNulltonullstr(list.get(Position).hdmc);
        holder.river.setText(list.get(Position).rvnm+hdmc);
        // The listener is registered again on every bind. It uses the position handed to the
        // callback for every field, hdmc included.
        setOnInViewClickListener(R.id.river, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (iRiverSelectListener != null) {
                    // The arguments are the combined name, rvcd and hdbm, each passed through
                    // setNulltonullstr.
                    iRiverSelectListener.getData(
                            StringUtil.setNulltonullstr(list.get(position).rvnm)+(TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(position).hdmc))?"":StringUtil.setNulltonullstr(list.get(position).hdmc)),
                            StringUtil.setNulltonullstr(list.get(position).rvcd),
                            StringUtil.setNulltonullstr(list.get(position).hdbm));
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
