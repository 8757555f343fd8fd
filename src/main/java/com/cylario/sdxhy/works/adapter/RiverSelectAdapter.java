package com.cylario.sdxhy.works.adapter;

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
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.works.vo.ClearRiverBean;

import java.util.List;

/**
 * Single-choice river list of the river pickers. Tapping a name marks that row and reports it
 * through checkListener; the "下级河段" link reports the row through GoChildListener, which opens
 * the river's reaches.
 */
public class RiverSelectAdapter extends BaseListAdapter<ClearRiverBean.ListBean> {
    checkListener mCheckListener;
    GoChildListener goChildListener;
    /**
     * The row last picked, kept by reference so a replaced list shows nothing picked.
     */
    ClearRiverBean.ListBean selectBean;

    public RiverSelectAdapter(Context context, List<ClearRiverBean.ListBean> list, checkListener checkListener, GoChildListener goChildListener) {
        super(context, list);
        this.mCheckListener = checkListener;
        this.goChildListener = goChildListener;
    }

    @Override
    public View bindView(final int Position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_river_select, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // "rvnm(hdmc)" when the row names a reach, otherwise just rvnm.
        String hdmc = StringUtil.setNulltonullstr(list.get(Position).hdmc);
        holder.tvRiver.setText(StringUtil.setNulltonullstr(list.get(Position).rvnm) + (TextUtils.isEmpty(hdmc) ? "" : "(" + hdmc + ")"));
        holder.tvRiver.setSelected(list.get(Position) == selectBean);
        setOnInViewClickListener(R.id.tv_river, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                selectBean = list.get(position);
                notifyDataSetChanged();
                if (mCheckListener != null) {
                    mCheckListener.getdata(selectBean);
                }
            }
        });
        setOnInViewClickListener(R.id.tv_child, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (goChildListener != null) {
                    goChildListener.getdata(list.get(position));
                }
            }
        });
        return convertView;
    }

    /**
     * Drops the picked row, for a new search that replaces the list.
     */
    public void resetSelect() {
        selectBean = null;
        notifyDataSetChanged();
    }

    public interface checkListener {
        void getdata(ClearRiverBean.ListBean bean);
    }

    public interface GoChildListener {
        void getdata(ClearRiverBean.ListBean bean);
    }

    static class ViewHolder {
        @BindView(R.id.tv_river)
        TextView tvRiver;
        @BindView(R.id.tv_child)
        TextView tvChild;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
