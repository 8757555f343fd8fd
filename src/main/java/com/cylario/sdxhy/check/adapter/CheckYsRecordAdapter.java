/*
 * Fills each row of a list of YsRecordBean.ListBean records from the item_clear_eventrecord layout
 * and reports row taps to one caller-supplied listener. bindView reuses recycled rows through the
 * ViewHolder in the view's tag and writes the record's texts and a Picasso-loaded thumbnail. It
 * also wires two in-row click handlers: one passes the record id to the listener, and the other
 * shows a warning toast when there is no network.
 */
package com.cylario.sdxhy.check.adapter;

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

public class CheckYsRecordAdapter extends BaseListAdapter<YsRecordBean.ListBean> {
    OnTtemClickListener onTtemClickListener;
    String type;
    public CheckYsRecordAdapter(Context context, String type, List<YsRecordBean.ListBean> list, OnTtemClickListener onTtemClickListener) {
        super(context, list);
        this.onTtemClickListener = onTtemClickListener;
        this.type = type;
    }
    @Override
    public View bindView(int Position, View convertView, final ViewGroup parent) {
        final CheckYsRecordAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_clear_eventrecord, null);
            holder = new CheckYsRecordAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CheckYsRecordAdapter.ViewHolder) convertView.getTag();
        }
        String reportName = StringUtil.setNulltostr(list.get(Position).createuser);
        // The title comes from the record's own type field, not from the adapter's type.
        holder.eventitle.setText(StringUtil.setNulltostr(list.get(Position).type));
        holder.reportname.setText(reportName);
        holder.hdmc.setText(StringUtil.setNulltostr(list.get(Position).rvnm)+"("+StringUtil.setNulltostr(list.get(Position).hdmc)+")");
        holder.xh.setText(StringUtil.setNulltostr(list.get(Position).xh));
        holder.status.setText(StringUtil.setNulltonullstr(list.get(Position).yzgwxh));
        // An empty createtime shows --. Otherwise the value is parsed by DateUtil.strToDateLong
        // and reformatted with dateToStrShort, so its text must match the long format that parser
        // expects.
        holder.reporttime.setText(TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(Position).createtime))?"--":DateUtil.dateToStrShort(DateUtil.strToDateLong(StringUtil.setNulltostr(list.get(Position).createtime))));
        // The thumbnail uses the first url entry and is cropped to a 60dp square, converted to
        // pixels for this screen.
        Picasso.get().load(getImgUrl(StringUtil.setNulltonullstr(list.get(Position).url))).resize(DipPixUtil.dip2px(mContext, 60), DipPixUtil.dip2px(mContext, 60)).centerCrop().into(holder.eventimg);
        // Handlers read list.get(Position) using the position captured at bind time, so the list
        // must still hold that index when the row is tapped.
        setOnInViewClickListener(R.id.linecontent, new CheckYsRecordAdapter.onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (onTtemClickListener != null) {
                    onTtemClickListener.onClick(StringUtil.setNulltonullstr(list.get(Position).id));
                }
            }
        });

        setOnInViewClickListener(R.id.tv_delete, new CheckYsRecordAdapter.onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (!NetStateUtil.hasNetWorkConnection(mContext)) {
                    UIUtils.showToast(mContext, "当前无可用网络");
                }
            }
        });
        return convertView;
    }

    /**
     * Follows the same rule as in CheckRandomRecordAdapter: it takes the first entry of a comma
     * list, so x.jpg,y.jpg gives x.jpg. A fixed URL is used when the input is empty or null, so
     * Picasso never receives an empty path.
     */
    String getImgUrl(String imgurl) {
        if (!TextUtils.isEmpty(imgurl)) {
            if (imgurl.contains(",")) {
                imgurl = imgurl.split(",")[0];
            }

        } else {
            imgurl = "https://www.error.com/";
        }
        return imgurl;
    }

    /**
     * Receives the tapped record's id; a null listener makes row taps do nothing.
     */
    public interface OnTtemClickListener {
        void onClick(String id);
    }
    /**
     * Holds the row's views for reuse; each annotated id is required in item_clear_eventrecord.
     */
    static
    class ViewHolder {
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
            // Rounding can only be set after bind, because eventimg stays null until ButterKnife
            // fills it.
            eventimg.setRoundHeight(5);
            eventimg.setRoundWidth(5);
        }
    }
}
