/*
 * Shows each reach's river name, reach name and length. A tap on the row layout passes eleven
 * fields of that reach to OnItemClickListener, in the order of its signature. Without a listener,
 * taps do nothing.
 */
package com.cylario.sdxhy.works.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.works.vo.ClearRiverBean;

import java.util.List;

/**
 * Reaches offered for a spot-check patrol: river name, reach name and length. A tap hands the
 * reach's fields to OnItemClickListener, which starts the patrol screen with them.
 */
public class RiverSelectCcAdapter extends BaseListAdapter<ClearRiverBean.ListBean> {
    /**
     * May be null, and each tap checks it.
     */
    OnItemClickListener onItemClickListener;

    public RiverSelectCcAdapter(Context context, List<ClearRiverBean.ListBean> list, OnItemClickListener onItemClickListener) {
        super(context, list);
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public View bindView(final int Position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_river_select_cc, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvRvnm.setText(StringUtil.setNulltonullstr(list.get(Position).rvnm));
        holder.tvHdmc.setText(StringUtil.setNulltonullstr(list.get(Position).hdmc));
        // An unknown length shows nothing rather than "长公里".
        holder.tvLength.setText(TextUtils.isEmpty(list.get(Position).length) ? "" : "长" + list.get(Position).length + "公里");
        setOnInViewClickListener(R.id.lin_river_cc, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (onItemClickListener != null) {
                    // Taken from the position the click helper passes to the callback.
                    ClearRiverBean.ListBean bean = list.get(position);
                    // The patrol screen shows the first value as the river name and takes flag as
                    // the water-body type.
                    onItemClickListener.onClick(StringUtil.setNulltonullstr(bean.rvnm), StringUtil.setNulltonullstr(bean.hdmc),
                            bean.rvcd, bean.hdbm, StringUtil.setNulltonullstr(bean.length), bean.rvnm,
                            bean.cityid, bean.areaid, bean.townid, bean.villid, bean.flag);
                }
            }
        });
        return convertView;
    }

    public interface OnItemClickListener {
        /**
         * Both title and rvnm come from the bean's rvnm: title through setNulltonullstr, rvnm as
         * stored. hdmc and length also go through setNulltonullstr. rvcd, hdbm, the four region
         * ids and flag are passed as stored.
         */
        void onClick(String title, String hdmc, String rvcode, String hdbm, String length, String rvnm, String cityid, String areaid, String townid, String villid, String riverlx);
    }

    static class ViewHolder {
        /**
         * The layout that the row's tap listener is bound to.
         */
        @BindView(R.id.lin_river_cc)
        LinearLayout linRiverCc;
        @BindView(R.id.tv_rvnm)
        TextView tvRvnm;
        @BindView(R.id.tv_hdmc)
        TextView tvHdmc;
        @BindView(R.id.tv_length)
        TextView tvLength;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
