/*
 * Renders one item_chjl row for each CheckMyDetail.CcListBean, using the list and mContext passed
 * up to BaseListAdapter. bindView recycles or inflates the row, fills its text views from the bean
 * and builds a horizontal strip of 80 dp thumbnails from picBc. getDclx and getIsxf translate code
 * fields into labels. A tap on a thumbnail sets the static EventDetailActivity.ST_LOOK_PHOTO flag
 * and launches ViewPagerActivityforPreview positioned on the tapped picture.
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

public class CcProgressAdapter extends BaseListAdapter<CheckMyDetail.CcListBean> {
    public CcProgressAdapter(Context context, List<CheckMyDetail.CcListBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(final int Position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a missing convertView is inflated and tagged with a new ViewHolder; recycled rows
        // return their holder from the tag and skip the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_chjl, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Every bean field is passed through StringUtil.setNulltostr before reaching a TextView or
        // a label switch.
        viewHolder.tvBcSj.setText(StringUtil.setNulltostr(list.get(Position).wttime));
        viewHolder.tvBcLx.setText(StringUtil.setNulltostr(list.get(Position).ccztName));
        viewHolder.tvBcsm.setText(StringUtil.setNulltostr(list.get(Position).bcsm));
        viewHolder.tvDcLx.setText(getDclx(StringUtil.setNulltostr(list.get(Position).dcType)));
        viewHolder.tvSfxf.setText(getIsxf(StringUtil.setNulltostr(list.get(Position).isXf)));
        viewHolder.tvSflyjg.setText(getIsxf(StringUtil.setNulltostr(list.get(Position).isLyCc)));
        // The title counts down from the list size: with 3 beans, position 0 shows 第3次抽查 and
        // position 2 shows 第1次抽查.
        viewHolder.tvTitle.setText("第" + (list.size() - Position) + "次抽查");
        // The strip is hidden for a null or empty picBc, but INVISIBLE still reserves its height
        // in the row.
        viewHolder.scolall.setVisibility(list.get(Position).picBc == null || list.get(Position).picBc.size() == 0 ? View.INVISIBLE : View.VISIBLE);

        // A new strip is made on each bind so no thumbnail from a recycled row's earlier bean can
        // remain once the container is emptied below.
        LinearLayout lin = new LinearLayout(mContext);
        lin.setOrientation(LinearLayout.HORIZONTAL);

        if (list.get(Position).picBc != null) {
            for (int i = 0; i < list.get(Position).picBc.size(); i++) {
                // Each listener needs its own final copy of the index; with five pictures, tapping
                // the last one opens the preview with child 4.
                final int finalI = i;
                ImageView imageview = new ImageView(mContext);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(mContext, 80), DipPixUtil.dip2px(mContext, 80));

                layoutParams.setMargins(0, 0, DipPixUtil.dip2px(mContext, 3), 0);
                imageview.setLayoutParams(layoutParams);
                // noimage is the placeholder behind the loading image, and noimage_square is shown
                // instead if Picasso's load fails.
                imageview.setBackgroundResource(R.drawable.noimage);

                Picasso.get()
                        .load((list.get(Position).picBc.get(i)))
                        .resize(DipPixUtil.dip2px(mContext, 80), DipPixUtil.dip2px(mContext, 80))
                        .centerCrop()
                        .error(R.drawable.noimage_square)
                        .into(imageview);

                lin.addView(imageview);
                imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventDetailActivity.ST_LOOK_PHOTO = true;

                        Intent intent = new Intent(mContext, ViewPagerActivityforPreview.class);
                        // The whole picture list goes to the preview under "photos", with the
                        // tapped index under "child", so paging starts at that picture.
                        intent.putStringArrayListExtra("photos", (ArrayList<String>) list.get(Position).picBc);
                        intent.putExtra("child", finalI);
                        mContext.startActivity(intent);

                    }
                });
            }
        }

        // Emptying the container before adding the new strip stops a recycled row from showing the
        // previous bind's pictures in front of this bean's.
        viewHolder.imgbcContinter.removeAllViews();
        viewHolder.imgbcContinter.addView(lin);
        return convertView;
    }

    /**
     * Turns the check-type code into a label: "0" becomes 核查, "1" becomes 抽查, and everything else
     * becomes "-".
     */
    private String getDclx(String s) {
        String lx = "";
        switch (s) {
            case "0":
                lx = "核查";
                break;
            case "1":
                lx = "抽查";
                break;
            default:
                lx = "-";
                break;
        }

        return lx;
    }


    /**
     * Turns a yes/no code into a label for both isXf and isLyCc: "0" is 是 (yes), "1" is 否 (no),
     * and anything else is "-".
     */
    private String getIsxf(String s) {
        String lx = "";
        switch (s) {
            case "0":
                lx = "是";
                break;
            case "1":
                lx = "否";
                break;
            default:
                lx = "-";
                break;
        }

        return lx;
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_bc_lx)
        TextView tvBcLx;
        @BindView(R.id.tv_bc_sj)
        TextView tvBcSj;
        @BindView(R.id.tv_dc_lx)
        TextView tvDcLx;
        @BindView(R.id.tv_sfxf)
        TextView tvSfxf;
        @BindView(R.id.tv_bcsm)
        TextView tvBcsm;
        @BindView(R.id.tv_sflyjg)
        TextView tvSflyjg;
        @BindView(R.id.lin_bcsm)
        LinearLayout linBcsm;
        @BindView(R.id.imgbc_continter)
        LinearLayout imgbcContinter;
        @BindView(R.id.scolall)
        HorizontalScrollView scolall;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
