/*
 * Shows YsRecordBean.ListBean records as rows with a thumbnail, title, reporter, time, section
 * name and status, and reports row taps and delete taps to the caller as record ids. bindView
 * reuses a recycled row and its ViewHolder through the view tag and fills every text from the
 * record at that position. It also loads the first image with Picasso and decides whether the
 * delete action is shown. Taps are registered through BaseListAdapter's setOnInViewClickListener
 * and forwarded to the two listeners given to the constructor, either of which may be null.
 */
package com.cylario.sdxhy.works.adapter;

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
import com.cylario.sdxhy.util.DateUtil;
import com.cylario.sdxhy.util.DipPixUtil;
import com.cylario.sdxhy.util.NetStateUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.util.UIUtils;
import com.cylario.sdxhy.widget.RoundAngleImageView;
import com.cylario.sdxhy.works.vo.YsRecordBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ClearYsEventRecordAdapter extends BaseListAdapter<YsRecordBean.ListBean> {

    /**
     * Receives the id of a record whose delete action was tapped. It may be null, which is checked
     * before each call.
     */
    DelListener DelListener;
    /**
     * Receives the id of a tapped row. It may be null, which is checked before use.
     */
    OnTtemClickListener onTtemClickListener;
    String type;

    public ClearYsEventRecordAdapter(Context context,String type, List<YsRecordBean.ListBean> list, DelListener D, OnTtemClickListener onTtemClickListener) {
        super(context, list);
        this.DelListener=D;
        this.onTtemClickListener=onTtemClickListener;
        this.type=type;
    }

    @Override
    public View bindView(final int Position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflating with a null parent means the root's layout params from the XML are
            // ignored. The holder is stored as the tag so a recycled row skips the view lookups.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_clear_eventrecord, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // StringUtil.setNulltostr guards each field before it reaches setText, so records with
        // missing fields still bind.
        String  reportName= StringUtil.setNulltostr(list.get(Position).createuser);;


        holder.eventitle.setText(StringUtil.setNulltostr(list.get(Position).type));
        holder.reportname.setText(reportName);
        // Combines two fields as "rvnm(hdmc)". For example, values A and B give "A(B)".
        holder.hdmc.setText(StringUtil.setNulltostr(list.get(Position).rvnm)+"("+StringUtil.setNulltostr(list.get(Position).hdmc)+")");
        holder.xh.setText(StringUtil.setNulltostr(list.get(Position).xh));
        holder.status.setText(StringUtil.setNulltonullstr(list.get(Position).yzgwxh));

        // An empty createtime shows "--". Otherwise the long-form string is parsed and reformatted
        // in the short date form.
        holder.reporttime.setText(TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(Position).createtime))?"--":DateUtil.dateToStrShort(DateUtil.strToDateLong(StringUtil.setNulltostr(list.get(Position).createtime))));

        // Only the first of a comma-separated list of image URLs is loaded, cropped to a 60dp
        // square. getImgUrl never returns an empty string, which Picasso.load rejects.
        Picasso.get().load(getImgUrl(StringUtil.setNulltonullstr(list.get(Position).url)))
                .resize(DipPixUtil.dip2px(mContext, 60), DipPixUtil.dip2px(mContext, 60)).centerCrop().into(holder.eventimg);

        holder.tvDel.setVisibility(View.VISIBLE);
        // Only a del value of exactly "0" shows the delete action. Both branches set visibility
        // because a recycled row may carry the state of the previous record.
        if(TextUtils.equals("0",list.get(Position).del)){
            holder.tvDel.setVisibility(View.VISIBLE);
        }else {
            holder.tvDel.setVisibility(View.GONE);
        }

        // The row id comes from the position passed with the tap.
        setOnInViewClickListener(R.id.linecontent, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if(onTtemClickListener!=null){

                    onTtemClickListener.onClick(StringUtil.setNulltonullstr(list.get(position).id));
                }
            }
        });
        // With no network connection, a toast is shown and the listener is not called. Otherwise
        // the record id at the tapped position goes to DelListener.
        setOnInViewClickListener(R.id.tv_delete, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (!NetStateUtil.hasNetWorkConnection(mContext))
                    UIUtils.showToast(mContext,"当前无可用网络");
                else {
                    if (DelListener!=null) {
                        DelListener.del(StringUtil.setNulltonullstr(list.get(position).id));
                    }
                }
            }
        });

        return convertView;
    }

    /**
     * For "a,b,c" this returns "a". A value without commas is returned as is. An empty or null
     * value becomes a fixed fallback URL.
     */
    String getImgUrl(String imgurl){
        if (!TextUtils.isEmpty(imgurl)) {
            if(imgurl.contains(",")){
                String photos[]=imgurl.split(",");
                imgurl=photos[0];
            }
        }else {
            imgurl="https://www.error.com/";
        }

        return imgurl;
    }

    public interface DelListener{
        void del(String id);
    }

    public interface OnTtemClickListener{
        void onClick(String id);
    }

    /**
     * Constructed once per inflated row. ButterKnife.bind fills the annotated fields from that row
     * before the constructor goes on.
     */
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
        @BindView(R.id.tv_delete)
        TextView tvDel;
        @BindView(R.id.tv_change)
        TextView tvChange;
        @BindView(R.id.reporter_person_tag)
        TextView reporterPersonTag;
        @BindView(R.id.reportname)
        TextView reportname;
        @BindView(R.id.tv_distance)
        TextView tvdistance;
        @BindView(R.id.xh)
        TextView xh;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.linecontent)
        LinearLayout linecontent;
        @BindView(R.id.lin_xh)
        LinearLayout linXh;



        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Corner rounding of 5 is applied once here, since a holder lives as long as its
            // recycled row.
            eventimg.setRoundHeight(5);
            eventimg.setRoundWidth(5);
        }
    }
}
