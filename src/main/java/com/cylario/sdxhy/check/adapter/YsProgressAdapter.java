/*
 * Binds each acceptance record to an item_ysjl row: six text fields go through
 * StringUtil.setNulltostr, and the record's image URLs become a horizontal row of ImageViews
 * loaded by Picasso. The row is built fresh on each bind. Each photo's click listener sets the
 * static EventDetailActivity.ST_LOOK_PHOTO flag and then opens ViewPagerActivityforPreview with
 * the record's full image list. The adapter's only data is the list held by BaseListAdapter. Views
 * come from a ViewHolder cached in the row's tag.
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

/**
 * Acceptance records (CheckMyDetail.YslistBean) of the Qw, Af, Gz and Tz details: date, type,
 * unit, inspector and phone, remark and a horizontal strip of 80dp square photos from imgs. The
 * self-check detail uses YsXzProgressAdapter instead.
 */
public class YsProgressAdapter extends BaseListAdapter<CheckMyDetail.YslistBean> {
    public YsProgressAdapter(Context mContext, List<CheckMyDetail.YslistBean> list) {
        super(mContext, list);
    }

    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row reuses the holder kept in its tag, so the ButterKnife binding runs once
        // per inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_ysjl, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Rows are numbered in list order: position 0 reads "第1次验收".
        holder.tvTitle.setText("第" + (position + 1) + "次验收");
        holder.tvYsrq.setText(StringUtil.setNulltostr(list.get(position).yssj));
        holder.tvYslx.setText(StringUtil.setNulltostr(list.get(position).yslb));
        holder.tvYsdw.setText(StringUtil.setNulltostr(list.get(position).ysdw));
        holder.tvYsr.setText(StringUtil.setNulltostr(list.get(position).ysr));
        holder.tvYsdh.setText(StringUtil.setNulltostr(list.get(position).ysdh));
        holder.tvRemark.setText(StringUtil.setNulltostr(list.get(position).bak));
        // The scroll container hides when imgs is null or empty. The empty LinearLayout built
        // below is still swapped in, so nothing from an earlier bind stays behind.
        holder.scolall.setVisibility(list.get(position).imgs == null || list.get(position).imgs.size() == 0 ? View.GONE : View.VISIBLE);
        LinearLayout lin = new LinearLayout(mContext);
        lin.setOrientation(LinearLayout.HORIZONTAL);
        if (list.get(position).imgs != null) {
            for (int i = 0; i < list.get(position).imgs.size(); i++) {
                ImageView imageview = new ImageView(mContext);
                // Each thumbnail is an 80dp square with a 3dp gap on its right. The same converted
                // size is passed to Picasso's resize, so centerCrop fills the square exactly.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(mContext, 80), DipPixUtil.dip2px(mContext, 80));
                params.setMargins(0, 0, DipPixUtil.dip2px(mContext, 3), 0);
                imageview.setLayoutParams(params);
                // The noimage background shows while the photo loads; noimage_square replaces it
                // if loading fails.
                imageview.setBackgroundResource(R.drawable.noimage);
                Picasso.get()
                        .load(list.get(position).imgs.get(i))
                        .resize(DipPixUtil.dip2px(mContext, 80), DipPixUtil.dip2px(mContext, 80))
                        .centerCrop()
                        .error(R.drawable.noimage_square)
                        .into(imageview);
                lin.addView(imageview);
                // The loop index is copied to a final local because the anonymous listener can
                // only capture effectively final variables. The position parameter is already
                // final.
                final int finalI = i;
                imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventDetailActivity.ST_LOOK_PHOTO = true;
                        Intent intent = new Intent(mContext, ViewPagerActivityforPreview.class);
                        // The preview gets the row's photos and opens on the tapped one.
                        intent.putStringArrayListExtra("photos", new ArrayList<>(list.get(position).imgs));
                        // This is the zero-based index of the tapped photo: tapping the third
                        // thumbnail passes 2.
                        intent.putExtra("child", finalI);
                        mContext.startActivity(intent);
                    }
                });
            }
        }
        // The strip is rebuilt on every bind, so a recycled row never keeps another row's photos.
        holder.linYszp.removeAllViews();
        holder.linYszp.addView(lin);
        return convertView;
    }

    /**
     * ButterKnife binds these fields in the constructor, so each id must exist in item_ysjl or the
     * bind fails.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_ysrq)
        TextView tvYsrq;
        @BindView(R.id.tv_yslx)
        TextView tvYslx;
        @BindView(R.id.tv_ysdw)
        TextView tvYsdw;
        @BindView(R.id.tv_ysr)
        TextView tvYsr;
        @BindView(R.id.tv_ysdh)
        TextView tvYsdh;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.lin_yszp)
        LinearLayout linYszp;
        @BindView(R.id.scolall)
        HorizontalScrollView scolall;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
