/*
 * Lists CheckMyDetail.YslistBean acceptance records. Each row is filled with the record's unit,
 * date, category, person, number and remark, followed by a horizontal strip of its picBc photos.
 * Each photo is a Picasso thumbnail. Tapping one sets EventDetailActivity.ST_LOOK_PHOTO and opens
 * ViewPagerActivityforPreview on the record's whole photo list at the tapped index. Rows are
 * recycled through the holder kept in each view's tag.
 */
package com.cylario.sdxhy.check.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.cylario.sdxhy.util.DipPixUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.works.activity.EventDetailActivity;
import com.cylario.sdxhy.works.activity.ViewPagerActivityforPreview;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class YsXzProgressAdapter extends BaseListAdapter<CheckMyDetail.YslistBean> {
    public YsXzProgressAdapter(Context mContext, List<CheckMyDetail.YslistBean> list) {
        super(mContext, list);
    }

    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // With no recycled row, the layout is inflated and bound once, and the holder is stored in
        // the tag. Otherwise the holder is read back from that tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_xz_ysjl, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The title is the ysdw value with a fixed suffix appended.
        holder.tvTitle.setText(StringUtil.setNulltostr(list.get(position).ysdw) + "验收");
        holder.tvYsrq.setText(StringUtil.setNulltostr(list.get(position).yssj));
        holder.tvYslx.setText(StringUtil.setNulltostr(list.get(position).yslb));
        holder.tvRemark.setText(StringUtil.setNulltostr(list.get(position).bak));
        holder.tvYsr.setText(StringUtil.setNulltostr(list.get(position).ysr));
        holder.tvYsdh.setText(StringUtil.setNulltostr(list.get(position).ysdh));
        // The scroll view is set to INVISIBLE, not GONE, when picBc is null or empty, so it keeps
        // its space in the row. For example, a record with 0 photos leaves a blank band where the
        // strip would be.
        holder.scolall.setVisibility(list.get(position).picBc == null || list.get(position).picBc.size() == 0 ? View.INVISIBLE : View.VISIBLE);
        // A new strip is created on every bind, filled in the loop below, and then swapped into
        // linYszp.
        LinearLayout lin = new LinearLayout(mContext);
        lin.setOrientation(LinearLayout.HORIZONTAL);
        if (list.get(position).picBc != null) {
            for (int i = 0; i < list.get(position).picBc.size(); i++) {
                ImageView imageview = new ImageView(mContext);
                // Each thumbnail is an 80dp square with a 3dp right margin. Picasso resizes to the
                // same 80dp and crops the centre to fit.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(mContext, 80), DipPixUtil.dip2px(mContext, 80));
                params.setMargins(0, 0, DipPixUtil.dip2px(mContext, 3), 0);
                imageview.setLayoutParams(params);
                imageview.setBackgroundResource(R.drawable.noimage);
                Picasso.get()
                        .load(list.get(position).picBc.get(i))
                        .resize(DipPixUtil.dip2px(mContext, 80), DipPixUtil.dip2px(mContext, 80))
                        .centerCrop()
                        .error(R.drawable.noimage_square)
                        .into(imageview);
                lin.addView(imageview);
                // The index is captured for the listener. For example, tapping the third photo
                // opens the viewer with child set to 2.
                final int finalI = i;
                imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventDetailActivity.ST_LOOK_PHOTO = true;
                        Intent intent = new Intent(mContext, ViewPagerActivityforPreview.class);
                        // The cast requires picBc to be an ArrayList at runtime. Any other List
                        // implementation would throw ClassCastException when a photo is tapped.
                        intent.putStringArrayListExtra("photos", (ArrayList<String>) list.get(position).picBc);
                        intent.putExtra("child", finalI);
                        mContext.startActivity(intent);
                    }
                });
            }
        }
        // The container is always cleared and refilled, even when picBc is null, so a recycled row
        // drops the previous record's photos.
        holder.linYszp.removeAllViews();
        holder.linYszp.addView(lin);
        return convertView;
    }


    /**
     * Caches the row's views so they are looked up only once. ButterKnife.bind fills each
     * annotated field from the inflated item_xz_ysjl layout.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_ysrq)
        TextView tvYsrq;
        @BindView(R.id.tv_yslx)
        TextView tvYslx;
        @BindView(R.id.tv_ysr)
        TextView tvYsr;
        @BindView(R.id.tv_ysdh)
        TextView tvYsdh;
        @BindView(R.id.lin_yszp)
        LinearLayout linYszp;
        @BindView(R.id.scolall)
        HorizontalScrollView scolall;
        @BindView(R.id.tv_remark)
        TextView tvRemark;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
