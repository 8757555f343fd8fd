/*
 * Lists offline records waiting to upload. Each row shows a title, the rvmc and hdmc names, a
 * report date, a thumbnail of the first image path and an upload status. Rows reuse convertView,
 * and the ViewHolder is kept in its tag, so views are looked up only when a row is first inflated.
 */
package com.cylario.sdxhy.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.bean.PointDBJson;
import com.cylario.sdxhy.util.DateUtil;
import com.cylario.sdxhy.util.DipPixUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.widget.RoundAngleImageView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class ClearOfflineRecordAdapter extends BaseListAdapter<PointDBJson> {
    public ClearOfflineRecordAdapter(Context context, List<PointDBJson> list) {
        super(context, list);
    }

    @Override
    public View bindView(final int Position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already holds its ViewHolder in the tag, so no lookup or rounding setup
        // is repeated.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_clear_offline, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.eventitle.setText(list.get(Position).offlinetitle);


        // The status depends only on position: row 0 shows the uploading label and every other row
        // shows the queued label.
        if(Position ==0){
            holder.status.setText("上传中...");
        }else {
            holder.status.setText("排队中");
        }

        // rvmc comes first and hdmc follows in parentheses, e.g. X and Y give X(Y).
        holder.hdmc.setText(StringUtil.setNulltostr(list.get(Position).rvmc)
                + "(" + StringUtil.setNulltostr(list.get(Position).hdmc) + ")");


        //设置上报时间
        holder.reporttime.setText(TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(Position).pointTime))?"--":
                DateUtil.dateToStrShort(DateUtil.strToDateLong(StringUtil.setNulltostr(list.get(Position).pointTime))));

        File file ;
        // imgPath can hold several local paths separated by commas, and only the first is shown,
        // e.g. "a.jpg,b.jpg" loads a.jpg.
        if (list.get(Position).imgPath.contains(",")) {
            String[] imgPaths = list.get(Position).imgPath.split(",");
            file  = new File(imgPaths[0]);
        } else {
            file  = new File(list.get(Position).imgPath);
        }

        // The file is cropped to a 60 dp square, converted to pixels for this device.
        Picasso.get().load(file)
                .resize(DipPixUtil.dip2px(mContext, 60f), DipPixUtil.dip2px(mContext, 60f))
                .centerCrop()
                .into(holder.eventimg);




        return convertView;
    }

    /**
     * 设置图片的地址
     *
     * @param imgurl
     * @return
     */
    String getImgUrl(String imgurl) {
        // Returns the first comma-separated entry, e.g. "u1,u2" gives "u1". An empty or null input
        // returns the fixed fallback URL string instead.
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
        @BindView(R.id.eventimg)
        RoundAngleImageView eventimg;
        @BindView(R.id.eventSrc)
        ImageView eventSrc;
        @BindView(R.id.eventitle)
        TextView eventitle;
        @BindView(R.id.reporttime)
        TextView reporttime;
        @BindView(R.id.hdmc)
        TextView hdmc;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.linecontent)
        LinearLayout linecontent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The corner rounding is set once, when a row is inflated, and stays with the recycled
            // view.
            eventimg.setRoundHeight(5);
            eventimg.setRoundWidth(5);
        }
    }
}
