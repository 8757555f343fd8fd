/*
 * Shows sign-event records (GspRecordBean.ListBean) as list rows and forwards taps to callbacks
 * the caller supplies. bindView inflates item_clear_eventrecord only when it is given no recycled
 * row; otherwise it reuses the ViewHolder kept in the row's tag. It then fills every field, loads
 * a 60dp thumbnail through Picasso and registers two in-row click handlers through
 * BaseListAdapter.setOnInViewClickListener. A tap on the row body reports the record id to
 * OnTtemClickListener. A tap on delete reports it to DelListener, but only when the device has a
 * network connection.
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
import com.cylario.sdxhy.works.vo.GspRecordBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PublicSignEventRecordAdapter extends BaseListAdapter<GspRecordBean.ListBean> {

    String type;
    /**
     * This field has the same name as the interface type. In bindView, the call
     * DelListener.del(...) therefore goes to this field, because Java resolves an ambiguous simple
     * name to the variable. It may be null, and the click handler checks for that.
     */
    DelListener DelListener;
    OnTtemClickListener onTtemClickListener;

    /**
     * Receives the id of the tapped record after it passes through StringUtil.setNulltonullstr.
     */
    public interface OnTtemClickListener {
        void onClick(String id);
    }

    /**
     * Receives the id of the record whose delete button was tapped.
     */
    public interface DelListener {
        void del(String id);
    }

    /**
     * Either listener may be null; a tap on the matching view then does nothing.
     */
    public PublicSignEventRecordAdapter(Context context, String type, List<GspRecordBean.ListBean> list,
                                        DelListener DelListener, OnTtemClickListener onTtemClickListener) {
        super(context, list);
        this.DelListener = DelListener;
        this.onTtemClickListener = onTtemClickListener;
        this.type = type;
    }

    @Override
    public View bindView(final int Position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null convertView means the list has no row to recycle. Only then is the layout
        // inflated and the holder created and stored in the tag, so later binds skip the view
        // lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_clear_eventrecord, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        String reportName = StringUtil.setNulltostr(list.get(Position).createUserName);
        viewHolder.eventitle.setText(StringUtil.setNulltostr(list.get(Position).wtlx));
        viewHolder.reportname.setText(reportName);
        // Shows rvnm with hdmc in parentheses. For example, rvnm "A" and hdmc "B" give "A(B)".
        viewHolder.hdmc.setText(StringUtil.setNulltostr(list.get(Position).rvnm) + "(" + StringUtil.setNulltostr(list.get(Position).hdmc) + ")");
        // An empty createtime shows "--". Otherwise the text is parsed with DateUtil.strToDateLong
        // and reformatted with DateUtil.dateToStrShort.
        viewHolder.reporttime.setText(TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(Position).createtime)) ? "--" : DateUtil.dateToStrShort(DateUtil.strToDateLong(StringUtil.setNulltostr(list.get(Position).createtime))));
        // Picasso resize takes pixels, so the 60dp side is converted with dip2px. centerCrop then
        // fills the square without distortion.
        Picasso.get().load(getImgUrl(StringUtil.setNulltonullstr(list.get(Position).url))).resize(DipPixUtil.dip2px(mContext, 60.0F), DipPixUtil.dip2px(mContext, 60.0F)).centerCrop().into(viewHolder.eventimg);
        viewHolder.tvDel.setVisibility(View.VISIBLE);
        // This sets the final visibility on every bind, so a recycled row never keeps an earlier
        // item's state. TextUtils.equals accepts null, so a null isdel hides the button, and only
        // the exact text "0" shows it.
        viewHolder.tvDel.setVisibility(TextUtils.equals("0", list.get(Position).isdel) ? View.VISIBLE : View.GONE);
        // The row tap reports the id of the item at Position, the position captured when this row
        // was bound.
        setOnInViewClickListener(R.id.linecontent, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (onTtemClickListener != null)
                    onTtemClickListener.onClick(StringUtil.setNulltonullstr(list.get(Position).id));
            }
        });
        // The delete handler picks its item by the position argument that BaseListAdapter passes
        // in, not by the captured Position.
        setOnInViewClickListener(R.id.tv_delete, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                // Without a network connection the user sees the toast "当前无可用网络" and the listener
                // is not called.
                if (!NetStateUtil.hasNetWorkConnection(mContext)) {
                    UIUtils.showToast(mContext, "当前无可用网络");
                    return;
                }
                if (DelListener != null)
                    DelListener.del(StringUtil.setNulltonullstr(list.get((Integer) position).id));
            }
        });
        return convertView;
    }

    /**
     * Returns the first address from a comma-separated list. For example, "a.jpg,b.jpg" gives
     * "a.jpg", and a value without commas is returned unchanged. An empty or null value is
     * replaced by a fixed non-empty address, so Picasso is never handed an empty path.
     */
    String getImgUrl(String imgurl) {
        if (!TextUtils.isEmpty(imgurl)) { // 不为空
            if (imgurl.contains(",")) { // 多张
                imgurl = imgurl.split(",")[0]; //取第一张
            }
        } else {
            imgurl = "https://www.error.com/";
        }
        return imgurl;
    }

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
        @BindView(R.id.linecontent)
        LinearLayout linecontent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Corner rounding is set once per inflated row, not on every bind.
            eventimg.setRoundHeight(5);
            eventimg.setRoundWidth(5);
        }
    }
}
