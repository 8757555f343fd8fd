/*
 * Lists river-way event records (RiverwayEventRecordBean.EventListBean) and opens detail or
 * photo-preview screens when parts of a row are tapped. bindView reuses the ViewHolder stored in a
 * recycled row's tag, or inflates item_eventrecord when no row is given. It then writes reporter,
 * river, times, handler and status text from the bean. The numeric status string "0", "1" or "2"
 * drives both status images through getDrawColor and getFinishDrawColor, and also picks the
 * progress and handler labels. Taps start EventDetailActivity or ViewPagerActivityforPreview
 * directly from mContext, so the caller registers no callbacks.
 */
package com.cylario.sdxhy.works.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.cylario.sdxhy.Const;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.util.DipPixUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.widget.RoundAngleImageView;
import com.cylario.sdxhy.works.activity.EventDetailActivity;
import com.cylario.sdxhy.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdxhy.works.vo.RiverwayEventRecordBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：事件列表页列表适配器
 */
public class RiverWayHisEventRecordAdapter extends BaseListAdapter<RiverwayEventRecordBean.EventListBean> {
    /**
     * Only a context and the record list are needed; all navigation happens inside bindView.
     */
    public RiverWayHisEventRecordAdapter(Context context, List<RiverwayEventRecordBean.EventListBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(final int Position, View convertView, ViewGroup parent) {

        RiverwayEventRecordBean.EventListBean bean = list.get(Position);
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_eventrecord, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.eventitle.setText(list.get(Position).eventname);
        // The reporter's duty is appended in parentheses only when it is non-empty. For example,
        // reporter "R" with duty "D" shows "R(D)", and with no duty shows just "R".
        viewHolder.reportname.setText(StringUtil.setNulltostr(list.get(Position).reporter) + (TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(Position).adminduty)) ? "" : "(" + StringUtil.setNulltonullstr(list.get(Position).adminduty) + ")"));
        viewHolder.hdmc.setText(StringUtil.setNulltostr(list.get(Position).rvnm));
        // Concatenating with "" turns reportdate into a String before the null helper is applied.
        viewHolder.reporttime.setText(StringUtil.setNulltostr("" + list.get(Position).reportdate));
        viewHolder.tvEventstatus.setText(StringUtil.setNulltostr("" + list.get(Position).statusname));
        // With no handler the cell shows "无". Otherwise it shows the handler, followed by their
        // duty in parentheses when that is present.
        viewHolder.tvClr.setText(TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(Position).handlperson)) ? "无" : (list.get(Position).handlperson + (TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(Position).hadminduty)) ? "" : "(" + StringUtil.setNulltonullstr(list.get(Position).hadminduty) + ")")));
        // This overwrites the text set two lines earlier, so the row shows hpstatus, not
        // statusname.
        viewHolder.tvEventstatus.setText(StringUtil.setNulltostr(list.get(Position).hpstatus));
        viewHolder.cltime.setText(StringUtil.setNulltostr(list.get(Position).hpdate));
        viewHolder.ingEventstatus.setBackgroundResource(getDrawColor(StringUtil.setNulltostr(list.get(Position).status)));
        // Only status "2" switches both labels to the final wording; every other value keeps the
        // latest or pending wording.
        viewHolder.jdtab.setText(StringUtil.setNulltonullstr(list.get(Position).status).equals("2") ? "最终进度：" : "最新进度：");
        viewHolder.clrtab.setText(StringUtil.setNulltonullstr(list.get(Position).status).equals("2") ? "最终处理人：" : "待处理人：");

        // The badge is made visible on every bind, and the operation line and layout are hidden
        // every time. A recycled row therefore never carries their earlier state.
        viewHolder.finish.setVisibility(View.VISIBLE);
        viewHolder.finish.setBackgroundResource(getFinishDrawColor(StringUtil.setNulltostr(list.get(Position).status)));
        viewHolder.operatLine.setVisibility(View.GONE);
        viewHolder.operatrLay.setVisibility(View.GONE);
        // Loads the first before-image as a 60dp square, converted to pixels because Picasso
        // resize takes pixels.
        Picasso.get().load(getImgUrl(StringUtil.setNulltonullstr(list.get(Position).beforeImg))).resize(DipPixUtil.dip2px(mContext, 60.0F), DipPixUtil.dip2px(mContext, 60.0F))
                .centerCrop().into(viewHolder.eventimg);
        // 添加点击事件
        setOnInViewClickListener(R.id.linecontent, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                // The extras are read by EventDetailActivity: processed true, toprocess false, the
                // record id, flag "WayRecord" and fromxhy. fromxhy is taken from Const.isInspector
                // at tap time, not at bind time.
                Intent intent = new Intent(mContext, EventDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("processed", true);
                bundle.putBoolean("toprocess", false);
                bundle.putString("id", list.get(Position).id);
                bundle.putString("flag", "WayRecord");
                bundle.putBoolean("fromxhy", Const.isInspector);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
        setOnInViewClickListener(R.id.eventimg, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ViewPagerActivityforPreview.class);
                // The photo list is cast to ArrayList, so beforeImgArray must be an ArrayList at
                // runtime or the cast throws ClassCastException. The item is chosen by the
                // position argument from BaseListAdapter.
                intent.putStringArrayListExtra("photos", (ArrayList<String>) list.get(position).beforeImgArray);
                // The child extra carries the tapped row's position.
                intent.putExtra("child", position);
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Same rule as the sign-event adapter: the first of comma-separated addresses, or a fixed
     * non-empty address when the value is empty or null. For example, "x.png,y.png" gives "x.png".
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

    /**
     * Maps status "0", "1" and "2" to the untreated, in-progress and closed drawables. Any other
     * text keeps the untreated default. A switch on a null String throws NullPointerException, so
     * status must not be null here.
     */
    int getDrawColor(String status) {
        int color = R.drawable.event_nodeal;
        switch (status) {
            case "0": // 未处理
                color = R.drawable.event_nodeal;
                break;
            case "1": // 处理中
                color = R.drawable.event_dealing;
                break;
            case "2": // 已销号
                color = R.drawable.event_dealed;
                break;
        }
        return color;
    }

    /**
     * Chooses the finish badge by the same status codes. For example, "2" gives event_finsh, while
     * an unknown code such as "5" falls back to event_wwc. A null argument throws
     * NullPointerException from the switch.
     */
    int getFinishDrawColor(String stype) {
        int type = R.drawable.event_wwc;
        switch (stype) {
            case "0":
                type = R.drawable.event_wwc;
                break;
            case "1":
                type = R.drawable.event_clz;
                break;
            case "2":
                type = R.drawable.event_finsh;//已完成
                break;
        }
        return type;
    }

    static
    class ViewHolder {
        @BindView(R.id.eventimg)
        RoundAngleImageView eventimg;
        @BindView(R.id.eventitle)
        TextView eventitle;
        @BindView(R.id.hdmc)
        TextView hdmc;
        @BindView(R.id.reportname)
        TextView reportname;
        @BindView(R.id.reporttime)
        TextView reporttime;
        @BindView(R.id.ing_eventstatus)
        ImageView ingEventstatus;
        @BindView(R.id.finish)
        ImageView finish;
        @BindView(R.id.linecontent)
        LinearLayout linecontent;
        @BindView(R.id.tv_eventstatus)
        TextView tvEventstatus;
        @BindView(R.id.tv_clr)
        TextView tvClr;
        @BindView(R.id.cltime)
        TextView cltime;
        @BindView(R.id.clrtab)
        TextView clrtab;
        @BindView(R.id.jdtab)
        TextView jdtab;
        @BindView(R.id.operat_line)
        View operatLine;
        @BindView(R.id.operatr_lay)
        LinearLayout operatrLay;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The thumbnail's corner radius is set once, when the row is first inflated.
            eventimg.setRoundHeight(5);
            eventimg.setRoundWidth(5);
        }
    }

}
