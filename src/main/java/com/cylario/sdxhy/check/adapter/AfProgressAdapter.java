/*
 * Fills one row of the visit list per record. The first bind of a row view inflates item_afjl and
 * keeps its ButterKnife-bound views in a ViewHolder stored as the view's tag, and later binds of a
 * recycled view reuse that holder. Each bind writes the texts through StringUtil.setNulltostr,
 * then builds a new horizontal layout with one Picasso-loaded thumbnail per image address. Tapping
 * a thumbnail opens ViewPagerActivityforPreview with the whole photo list. No in-row listeners are
 * registered through the base adapter.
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
 * Unannounced-visit records (CheckMyDetail.AflistBean) of a check record: visit date,
 * confirmation state, remark and a horizontal strip of 80dp square photos from imgs.
 */
public class AfProgressAdapter extends BaseListAdapter<CheckMyDetail.AflistBean> {
    public AfProgressAdapter(Context context, List<CheckMyDetail.AflistBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(final int Position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // The row is inflated without a parent, so the layout_ attributes of the XML root are
            // not applied to it.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_afjl, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled view already carries its holder from the branch above, so no views are
            // looked up again.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Rows are numbered in list order: position 0 reads "第1次暗访".
        viewHolder.tvTitle.setText("第" + (Position + 1) + "次暗访");
        viewHolder.tvAfrq.setText(StringUtil.setNulltostr(list.get(Position).afrq));
        viewHolder.tvQrzt.setText(StringUtil.setNulltostr(list.get(Position).qrzt));
        viewHolder.tvRemark.setText(StringUtil.setNulltostr(list.get(Position).bak));
        // The strip is hidden when imgs is null or empty; the loop below then adds no thumbnails
        // and an empty layout is attached.
        viewHolder.scolall.setVisibility(list.get(Position).imgs == null || list.get(Position).imgs.size() == 0 ? View.GONE : View.VISIBLE);

        LinearLayout lin = new LinearLayout(mContext);
        lin.setOrientation(LinearLayout.HORIZONTAL);
        if (list.get(Position).imgs != null) {
            for (int i = 0; i < list.get(Position).imgs.size(); i++) {
                // The listener needs a fixed copy of the loop index, so each thumbnail keeps its
                // own position in the photo list.
                final int finalI = i;
                ImageView imageview = new ImageView(mContext);
                // Each thumbnail is 80dp square, the same size as the Picasso resize below, so the
                // image is decoded no larger than it is shown.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(mContext, 80), DipPixUtil.dip2px(mContext, 80));
                layoutParams.setMargins(0, 0, DipPixUtil.dip2px(mContext, 3), 0);
                imageview.setLayoutParams(layoutParams);
                // noimage shows behind the thumbnail while it loads, and noimage_square replaces
                // it when the load fails.
                imageview.setBackgroundResource(R.drawable.noimage);
                Picasso.get()
                        .load(list.get(Position).imgs.get(i))
                        .resize(DipPixUtil.dip2px(mContext, 80), DipPixUtil.dip2px(mContext, 80))
                        .centerCrop()
                        .error(R.drawable.noimage_square)
                        .into(imageview);
                lin.addView(imageview);
                imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener reads list.get(Position) when the thumbnail is tapped, so
                        // it sees the row's photos as the list holds them at that moment.
                        EventDetailActivity.ST_LOOK_PHOTO = true;
                        Intent intent = new Intent(mContext, ViewPagerActivityforPreview.class);
                        // The preview gets the row's photos and opens on the tapped one.
                        intent.putStringArrayListExtra("photos", new ArrayList<>(list.get(Position).imgs));
                        intent.putExtra("child", finalI);
                        mContext.startActivity(intent);
                    }
                });
            }
        }
        // The strip is rebuilt on every bind, so a recycled row never keeps another row's photos.
        viewHolder.linAfzp.removeAllViews();
        viewHolder.linAfzp.addView(lin);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_afrq)
        TextView tvAfrq;
        @BindView(R.id.tv_qrzt)
        TextView tvQrzt;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.lin_afzp)
        LinearLayout linAfzp;
        @BindView(R.id.scolall)
        HorizontalScrollView scolall;

        ViewHolder(View view) {
            // Looks up each @BindView id once in the inflated row, so later binds read the fields
            // instead of searching the view tree.
            ButterKnife.bind(this, view);
        }
    }
}
