/*
 * Renders ClearRecordBean.ListBean items as rows in a list, reusing each row's ViewHolder through
 * the view's tag. bindView fills the texts, loads the first image URL through Picasso and sets
 * per-row visibility from the item. It then registers two internal click handlers through
 * BaseListAdapter's setOnInViewClickListener, one for the row body and one for delete, each
 * reporting the item id. The type given at construction decides whether distance and the ivAf
 * marker can appear at all.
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
import com.cylario.sdxhy.works.vo.ClearRecordBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ClearEventRecordAdapter extends BaseListAdapter<ClearRecordBean.ListBean> {

    DelListener DelListener;
    OnTtemClickListener onTtemClickListener;
    /**
     * When this equals "0", every row hides the distance text and the ivAf marker whatever the
     * item holds.
     */
    String type;

    public ClearEventRecordAdapter(Context context, String type, List<ClearRecordBean.ListBean> list, DelListener delListener, OnTtemClickListener ttemClickListener) {
        super(context, list);
        this.DelListener = delListener;
        this.onTtemClickListener = ttemClickListener;
        this.type = type;
    }

    @Override
    public View bindView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means there is no recycled row, so a new one is inflated. Otherwise the
        // holder saved in the tag is reused, which skips repeated view lookups.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_clear_eventrecord, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        String reportName = StringUtil.setNulltostr(list.get(i).createuser);
        String dis = StringUtil.setNulltostr(list.get(i).distaStr);
        if (TextUtils.equals("0", type)) {
            viewHolder.tvdistance.setVisibility(View.GONE);
            viewHolder.tvdistance.setText("");
            viewHolder.ivAf.setVisibility(View.GONE);
        } else {
            viewHolder.tvdistance.setVisibility(View.VISIBLE);
            viewHolder.tvdistance.setText(dis);
            // With type not "0", the marker shows only when visit reads exactly "1". For example,
            // "1" shows it, while "0", "" or null hide it.
            if (TextUtils.equals("1",StringUtil.setNulltostr(list.get(i).visit)) ) {
                viewHolder.ivAf.setVisibility(View.VISIBLE);
            } else {
                // The explicit hide is needed because a recycled row keeps the visibility from
                // whatever item it showed before.
                viewHolder.ivAf.setVisibility(View.GONE);
            }
            
        }
        viewHolder.xh.setText(StringUtil.setNulltostr(list.get(i).xh));
        viewHolder.status.setText(StringUtil.setNulltonullstr(list.get(i).yzgwxh));
        // wtlxnm is joined as is, while the subtype inside the parentheses goes through
        // setNulltostr first.
        viewHolder.eventitle.setText(list.get(i).wtlxnm + "(" + StringUtil.setNulltostr(list.get(i).wtlx_xlnm) + ")");
        viewHolder.reportname.setText(reportName);
        viewHolder.hdmc.setText(StringUtil.setNulltostr(list.get(i).rvnm) + "(" + StringUtil.setNulltostr(list.get(i).hdmc) + ")");
        // An empty wttime shows "--". Any other value is parsed with DateUtil.strToDateLong and
        // then reformatted with dateToStrShort.
        String eventTime = TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(i).wttime)) ? "--" : DateUtil.dateToStrShort(DateUtil.strToDateLong(StringUtil.setNulltostr(list.get(i).wttime)));

        viewHolder.reporttime.setText(eventTime);
        // The image is resized to a 60dp square in pixels and center-cropped, so images of any
        // aspect ratio fill the same thumbnail area.
        Picasso.get()
                .load(getImgUrl(StringUtil.setNulltonullstr(list.get(i).url)))
                .resize(DipPixUtil.dip2px(mContext, 60), DipPixUtil.dip2px(mContext, 60))
                .centerCrop()
                .into(viewHolder.eventimg);
        // The delete action shows only for items whose del is "0"; any other value, including
        // null, hides it.
        viewHolder.tvDel.setVisibility(TextUtils.equals("0", list.get(i).del) ? View.VISIBLE : View.GONE);

        // The row handler reads the item through the captured index i rather than the callback's
        // position argument.
        setOnInViewClickListener(R.id.linecontent, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (onTtemClickListener != null) {
                    onTtemClickListener.onClick(StringUtil.setNulltonullstr(list.get(i).id));
                }
            }
        });


        // Unlike the row handler, the delete handler reads the item through the position argument
        // that the callback receives.
        setOnInViewClickListener(R.id.tv_delete, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                // With no network connection a toast is shown and the delete callback is skipped.
                if (!NetStateUtil.hasNetWorkConnection(mContext)) {

                    UIUtils.showToast(mContext, "当前无可用网络");
                    return;
                }
                if (DelListener != null) {
                    DelListener.del(StringUtil.setNulltonullstr(list.get(position).id));
                }
            }
        });

        return view;
    }

    // Takes the first of comma-separated image URLs; an empty value falls back to a placeholder URL.
    String getImgUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            // For example, "a.jpg,b.jpg" splits into two parts and only "a.jpg" is kept; a value
            // without a comma is returned unchanged.
            if (url.contains(",")) {
                url = url.split(",")[0];
            }
        } else {
            url = "https://www.error.com/";
        }
        return url;
    }

    /**
     * Receives the id of the item whose delete action was tapped. It is not called when there is
     * no network.
     */
    public interface DelListener {
        void del(String id);
    }

    /**
     * Receives the id of the item whose row body was tapped.
     */
    public interface OnTtemClickListener {
        void onClick(String id);
    }


    /**
     * Holds one row's views so bindView can refill a recycled row without looking its views up
     * again.
     */
    static class ViewHolder {
        @BindView(R.id.eventimg)
        RoundAngleImageView eventimg;
        @BindView(R.id.eventSrc)
        ImageView eventSrc;
        @BindView(R.id.iv_af)
        ImageView ivAf;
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
            // A corner radius of 5 is applied on both axes once per holder, so recycled rows keep
            // the rounding without setting it again.
            eventimg.setRoundHeight(5);
            eventimg.setRoundWidth(5);
        }
    }
}
