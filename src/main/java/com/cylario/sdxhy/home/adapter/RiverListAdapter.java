/*
 * Lists rivers for the home screen. Each row shows rvnm, hdmc, start and end points, a photo and
 * an action label. A row whose hdbm equals Const.rvReachCode reflects the shared Const.taskStatus:
 * "1" shows a status badge and a view label, "3" shows a paused badge and a resume label, and
 * anything else shows the start label. Tapping a row passes its fields, as strings, to the
 * RiverClick callback. The image size lives in static fields: the constructor sets them, and the
 * static ViewHolder uses them for row height.
 */
package com.cylario.sdxhy.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.android.mylibrary.utils.ScreenUtils;
import com.cylario.sdxhy.Const;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.home.vo.RiverBean;
import com.cylario.sdxhy.util.DipPixUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.widget.RoundAngleImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RiverListAdapter extends BaseListAdapter<RiverBean.RowsBean> {
    /**
     * These are static, so every adapter and ViewHolder shares them, and each new adapter's
     * constructor overwrites them.
     */
    private static int imgHeight, imgWidth; //图片宽高
    RiverClick riverClick;

    public RiverListAdapter(Context context, List<RiverBean.RowsBean> list, RiverClick riverClick) {
        super(context, list);
        // For example, a 1080 px screen at density 3 gives 1080 − 96 = 984 px wide and 492 px
        // high.
        imgWidth = ScreenUtils.getScreenWidth(mContext) - DipPixUtil.dip2px(mContext, 32f);
        imgHeight = imgWidth / 2;
        this.riverClick = riverClick;
    }

    @Override
    public View bindView(final int Position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_myriver, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.rivertitle.setText(list.get(Position).rvnm);

        // An empty hdmc shows nothing instead of empty parentheses "()".
        String hdmc = !TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(Position).hdmc)) ? "(" + StringUtil.setNulltonullstr(list.get(Position).hdmc) + ")" : "";
        holder.tvHdmc.setText(hdmc);

        holder.riverqd.setText(
                "起点 : " + StringUtil.setNulltoZwstr(list.get(Position).startpos)
        );
        holder.riverzd.setText(
                "讫点 : " + StringUtil.setNulltoZwstr(list.get(Position).endpos)
        );


        // Every branch sets both the badge visibility and the label, because a recycled row may
        // still show the previous river's state.
        if (Const.rvReachCode.equals(list.get(Position).hdbm)) {
            if (Const.taskStatus.equals("1")) {
                holder.riverStatus.setVisibility(View.VISIBLE);
                holder.riverStatus.setBackgroundResource(R.drawable.home_river_status);
                holder.inspText.setText("点击查看");
            } else if (Const.taskStatus.equals("3")) {//暂停
                holder.riverStatus.setVisibility(View.VISIBLE);
                holder.riverStatus.setBackgroundResource(R.drawable.home_river_status_pause);
                holder.inspText.setText("点击继续巡河");
            } else {
                holder.riverStatus.setVisibility(View.GONE);
                holder.inspText.setText("点击开始巡河");
            }
        } else {
            holder.riverStatus.setVisibility(View.GONE);
            holder.inspText.setText("点击开始巡河");
        }

        // Only the first comma-separated photo is loaded, cropped to the same size as the row.
        Picasso.get().load(getImgUrl(StringUtil.setNulltonullstr(list.get(Position).photo)))
                .resize(imgWidth, imgHeight).centerCrop()
                .into(holder.ivRiver);

        // This runs on every bind, so the listener for R.id.myRiver sees this row's values.
        setOnInViewClickListener(R.id.myRiver, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (riverClick != null) {
                    // Joining each value with "" turns it into text, which is why every callback
                    // argument is a String.
                    riverClick.onClick(list.get(Position).rvnm, list.get(Position).rvcd + "", list.get(Position).hdmc,
                            list.get(Position).hdbm + "", list.get(position).length +"");
                }
            }
        });


        return convertView;
    }


    /**
     * 点击事件
     */
    public interface RiverClick {
        /**
         * The arguments arrive in this order: rvnm, rvcd, hdmc, hdbm, length.
         */
        void onClick(String riverName, String rvcd, String hdmc, String hdbm, String length);
    }


    /**
     * 设置图片的地址
     *
     * @param imgurl
     * @return
     */
    String getImgUrl(String imgurl) {
        // For example, "p1,p2" gives "p1". An empty or null photo gives the fixed fallback URL
        // string.
        if (!TextUtils.isEmpty(imgurl)) {
            if (imgurl.contains(",")) {
                imgurl = imgurl.split(",")[0];
            }
        } else {
            imgurl = "https://www.error.com/";
        }
        return imgurl;
    }

    static class ViewHolder {
        @BindView(R.id.iv_river)
        RoundAngleImageView ivRiver;
        @BindView(R.id.river_status)
        RoundAngleImageView riverStatus;
        @BindView(R.id.rivertitle)
        TextView rivertitle;
        @BindView(R.id.riverqd)
        TextView riverqd;
        @BindView(R.id.riverzd)
        TextView riverzd;
        @BindView(R.id.insp_text)
        TextView inspText;
        @BindView(R.id.tv_hdmc)
        TextView tvHdmc;
        @BindView(R.id.myRiver) //最外层FrameLayout
        FrameLayout myRiver;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The row height equals imgHeight, so RiverListAdapter's constructor must run before
            // any holder is created.
            myRiver.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imgHeight));
        }
    }
}
