/*
 * Shows one striped row per river summary entry, with its name and three values (yxhnum, wxhnum,
 * zzlstr). bindView builds or reuses a row, fills it from the entry at that position and attaches
 * three click handlers. Tapping the whole row, the yxh value or the wxh value opens
 * ClearViolationListAllActivity for the entry's rvcd. The three taps differ only in the sfxh
 * extra, which is empty, "1" or "0".
 */
package com.cylario.sdxhy.works.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.cylario.sdxhy.works.activity.ClearViolationListAllActivity;
import com.cylario.sdxhy.works.vo.ClearSumRiverBean;

import java.util.List;

public class ClearEventRecordRiverAdapter extends BaseListAdapter<ClearSumRiverBean.ListBean> {


    public ClearEventRecordRiverAdapter(Context context, List<ClearSumRiverBean.ListBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(final int Position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        // A row is inflated only when the list offers no recycled view. The holder is stored as
        // the view's tag, so a reused row skips the id lookups. Because the parent passed to
        // inflate is null, the layout params from the XML root are not applied.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_qwzz_sum, null);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // Even positions are white and odd ones gray, so positions 0, 1 and 2 give white, gray,
        // white. The color is set on every bind because a recycled row keeps the color of its last
        // position.
        if (Position % 2 == 0) {
            holder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.lin_gray));
        }
        // Each text passes through StringUtil.setNulltonullstr before display, so all four cells
        // are handled the same way.
        holder.tvName.setText(StringUtil.setNulltonullstr(list.get(Position).rvnm));
        holder.tvYxh.setText(StringUtil.setNulltonullstr(list.get(Position).yxhnum));
        holder.tvWxh.setText(StringUtil.setNulltonullstr(list.get(Position).wxhnum));
        holder.tvZzl.setText(StringUtil.setNulltonullstr(list.get(Position).zzlstr));

        // The handlers read the entry through the Position captured at bind time, not through the
        // position argument the callback receives. Each Intent carries only rvcd and sfxh.
        setOnInViewClickListener(R.id.loadmore_lay, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {

                Intent in = new Intent(mContext, ClearViolationListAllActivity.class);
                in.putExtra("rvcd", StringUtil.setNulltonullstr(list.get(Position).rvcd));
                in.putExtra("sfxh", "");
                mContext.startActivity(in);
            }
        });
        setOnInViewClickListener(R.id.tv_yxh, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {

                Intent in = new Intent(mContext, ClearViolationListAllActivity.class);
                in.putExtra("rvcd", StringUtil.setNulltonullstr(list.get(Position).rvcd));
                in.putExtra("sfxh", "1");
                mContext.startActivity(in);
            }
        });
        setOnInViewClickListener(R.id.tv_wxh, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {

                Intent in = new Intent(mContext, ClearViolationListAllActivity.class);
                in.putExtra("rvcd", StringUtil.setNulltonullstr(list.get(Position).rvcd));
                in.putExtra("sfxh", "0");
                mContext.startActivity(in);
            }
        });

        return convertView;

    }


    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_yxh)
        TextView tvYxh;
        @BindView(R.id.tv_wxh)
        TextView tvWxh;
        @BindView(R.id.tv_zzl)
        TextView tvZzl;
        @BindView(R.id.loadmore_lay)
        LinearLayout loadmoreLay;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);


        }

    }
}
