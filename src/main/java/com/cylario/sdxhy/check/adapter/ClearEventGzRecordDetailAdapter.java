/*
 * A list adapter that fills one row per progress record with its date, a percentage, a description
 * and a horizontal strip of attachments. Rows reuse their views through a ViewHolder kept in the
 * view tag. Each bind rebuilds the attachment strip. Entries whose istp is "1" become 80dp Picasso
 * thumbnails that open ViewPagerActivityforPreview when tapped. All other entries become named
 * document rows that open OfficePreviewActivity.
 */
package com.cylario.sdxhy.check.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.cylario.sdxhy.check.vo.ClearGzDetail;
import com.cylario.sdxhy.util.DipPixUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.works.activity.EventDetailActivity;
import com.cylario.sdxhy.works.activity.OfficePreviewActivity;
import com.cylario.sdxhy.works.activity.ViewPagerActivityforPreview;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ClearEventGzRecordDetailAdapter extends BaseListAdapter<ClearGzDetail.ListBean> {

    public ClearEventGzRecordDetailAdapter(Context context, List<ClearGzDetail.ListBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(final int index, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled convertView already carries its holder in its tag, so views are looked up
        // only when a row view is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gzjl, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvYsrq.setText(StringUtil.setNulltonullstr(list.get(index).tbrq));
        // The string from setNulltoIntstr gets a "%" suffix.
        holder.tvJd.setText(StringUtil.setNulltoIntstr(list.get(index).jd)+"%");
        holder.tvJdms.setText(StringUtil.setNulltonullstr(list.get(index).jdms));

        // Three cases decide the strip's visibility. A null list hides the scroller (GONE) and
        // shows tvFjtag. An empty list makes the scroller INVISIBLE, so it keeps its space, and
        // shows tvFjtag. A non-empty list shows the scroller and hides tvFjtag.
        if (list.get(index).fjapplist !=null) {
            holder.scolall.setVisibility(list.get(index).fjapplist.size() == 0 ? View.INVISIBLE : View.VISIBLE);
            if (list.get(index).fjapplist.size() == 0) {
                holder.tvFjtag.setVisibility(View.VISIBLE);
            } else {
                holder.tvFjtag.setVisibility(View.GONE);
            }
        }else {
            holder.tvFjtag.setVisibility(View.VISIBLE);
            holder.scolall.setVisibility(View.GONE);

        }


            // A fresh container is built on every bind, so attachment views from an earlier row
            // never mix with this row's.
            LinearLayout lin = new LinearLayout(mContext);
            lin.setOrientation(LinearLayout.HORIZONTAL);
        if (list.get(index).fjapplist !=null) {
            for (int i = 0; i < list.get(index).fjapplist.size(); i++) {
            // TextUtils.equals tolerates a null istp, and such entries fall to the document
            // branch.
            if (TextUtils.equals("1", list.get(index).fjapplist.get(i).istp)) {
                ImageView imageview = new ImageView(mContext);
                // The loop variable cannot be captured by the click listener, so the current
                // position is copied into a final local.
                final int fileIndex=i;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(mContext, 80), DipPixUtil.dip2px(mContext, 80));//创建布局管理器对象
                params.setMargins(0, 0, DipPixUtil.dip2px(mContext, 3), 0);//设置图片间隔
                imageview.setLayoutParams(params);
                imageview.setBackgroundResource(R.drawable.noimage);
                // The noimage background shows until loading finishes. The image is resized to an
                // 80dp square and center-cropped, and noimage_square replaces it if the load
                // fails.
                Picasso.get().load(list.get(index).fjapplist.get(i).url)
                        .resize(DipPixUtil.dip2px(mContext, 80), DipPixUtil.dip2px(mContext, 80))
                        .centerCrop()
                        .error(R.drawable.noimage_square).into(imageview);
                lin.addView(imageview);

                imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The preview receives only the tapped image's URL, looked up through
                        // index and fileIndex when the click happens.
                        ArrayList<String> plist = new ArrayList<>();
                        plist.add(list.get(index).fjapplist.get(fileIndex).url);

                        EventDetailActivity.ST_LOOK_PHOTO=true;
                        Intent intent = new Intent(mContext, ViewPagerActivityforPreview.class);
                        intent.putStringArrayListExtra("photos", plist);
                        intent.putExtra("child", fileIndex);
                        mContext.startActivity(intent);
                    }
                });
            } else {
                final int fileIndex=i;
                // Non-image attachments inflate item_event_fj and show the entry's name, with null
                // replaced through setNulltonullstr.
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_event_fj, null);
                TextView name = view.findViewById(R.id.tv_doc);
                name.setText(StringUtil.setNulltonullstr(list.get(index).fjapplist.get(fileIndex).name));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        // The raw name and url are passed unchanged, so a null name reaches
                        // OfficePreviewActivity as null.
                        intent.putExtra("docName", list.get(index).fjapplist.get(fileIndex).name);
                        intent.putExtra("docUrl", list.get(index).fjapplist.get(fileIndex).url);
                        intent.setClass(mContext, OfficePreviewActivity.class);
                        mContext.startActivity(intent);
                    }
                });
                lin.addView(view);
            }
        }
        // Clearing first matters because a recycled row still holds the previous row's strip.
        // Without it, strips would pile up.
        holder.linFj.removeAllViews();
        holder.linFj.addView(lin);
    }else {
            // The null-list branch must also clear linFj, or a recycled row would keep showing
            // another record's attachments.
            holder.linFj.removeAllViews();
            holder.tvFjtag.setVisibility(View.VISIBLE);
            holder.scolall.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Returns the part before the first comma, or a fixed placeholder URL when the input is null
     * or empty. For example, "a.jpg,b.jpg" gives "a.jpg", and "c.jpg" is returned as is.
     */
    String getImgUrl(String imgurl) {
        if (!TextUtils.isEmpty(imgurl)) {
            if (imgurl.contains(",")) {
                imgurl = (imgurl.split(","))[0];
            }
        } else {
            imgurl = "https://www.error.com/";
        }
        return imgurl;
    }

    /**
     * The holder's fields are filled by ButterKnife.bind in the constructor, which uses the
     * matching ViewBinding class.
     */
    static class ViewHolder {
        @BindView(R.id.tv_ysrq)
        TextView tvYsrq;
        @BindView(R.id.tv_jd)
        TextView tvJd;
        @BindView(R.id.lin_fj)
        LinearLayout linFj;
        @BindView(R.id.scolall)
        HorizontalScrollView scolall;
        @BindView(R.id.tv_jdms)
        TextView tvJdms;
        @BindView(R.id.tv_fj_tag)
        TextView tvFjtag;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
