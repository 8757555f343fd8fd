/*
 * Fills each row of a list of event records. bindView reuses or inflates the row layout and
 * formats reporter, handler, status and dates from the record at that position. It loads the first
 * before-photo with Picasso, and it shows edit and delete only for the current user's own records
 * in status "0". Taps on the row, photo, edit and delete go through the base adapter's in-view
 * click hook. Each tap first checks the network, then opens a detail, preview or report screen, or
 * hands the record id to the owner's delListener.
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
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdxhy.MyApplication;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.util.DipPixUtil;
import com.cylario.sdxhy.util.LogUtil;
import com.cylario.sdxhy.util.NetStateUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.util.UIUtils;
import com.cylario.sdxhy.widget.RoundAngleImageView;
import com.cylario.sdxhy.works.activity.EventDetailActivity;
import com.cylario.sdxhy.works.activity.RiverwayReportActivity;
import com.cylario.sdxhy.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdxhy.works.vo.EventRecordBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class EventRecordAdapter extends BaseListAdapter<EventRecordBean.RowsBean> {
    /**
     * Read once, when the adapter is created, with an empty default, so a later change to the
     * stored value is not seen by this instance; it is compared against each record's reporterid.
     */
    String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
    /**
     * May be null, in which case a delete tap does nothing beyond the network check.
     */
    delListener listener;
    private String operate="1";
    public EventRecordAdapter(Context context, List<EventRecordBean.RowsBean> list, delListener listener) {
        super(context, list);
        this.listener = listener;
    }

    @Override
    public View bindView(int position, View view, ViewGroup parant) {
        final int rowPosition = position;
        // result is captured by the edit and delete handlers; the row-tap handler reads the list
        // again through rowPosition.
        final EventRecordBean.RowsBean result = list.get(rowPosition);
        ViewHolder holder;
        // Row recycling keeps the holder in the view tag, so every field set below must be set on
        // each pass, or it keeps the previous record's value.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_eventrecord, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The reporter name gets the duty in parentheses only when the duty is non-empty: reporter
        // "A" with adminduty "B" gives "A(B)", and an empty duty gives "A".
        String reportName = StringUtil.setNulltostr(list.get(rowPosition).reporter) + (TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(rowPosition).adminduty)) ? "" : "(" + StringUtil.setNulltonullstr(list.get(rowPosition).adminduty) + ")");
        String clrName = "";
        // With no handler the text is "无"; otherwise the handler's duty is appended the same way
        // as the reporter's.
        if (TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(rowPosition).handlperson))) {
           clrName="无";
        } else {
            clrName=list.get(rowPosition).handlperson + (TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(rowPosition).hadminduty)) ? "" : "(" + StringUtil.setNulltonullstr(list.get(rowPosition).hadminduty) + ")");
        }
        holder.eventitle.setText(list.get(rowPosition).eventname);
        holder.reportname.setText(reportName);
        holder.hdmc.setText(StringUtil.setNulltostr(list.get(rowPosition).rvnm));//河道名称
        holder.reporttime.setText(StringUtil.setNulltostr("" + list.get(rowPosition).reportdate));
        holder.tvEventstatus.setText(StringUtil.setNulltostr(list.get(rowPosition).hpstatus));
        holder.tvClr.setText(clrName);
        holder.cltime.setText(StringUtil.setNulltostr(list.get(rowPosition).hpdate));
        // Status drives the icon through getDrawColor, the finished badge and two labels. "2"
        // selects the final-progress and final-handler labels, and any other value selects the
        // latest-progress and pending-handler ones.
        holder.ingEventstatus.setBackgroundResource(getDrawColor(StringUtil.setNulltostr(list.get(rowPosition).status)));
        holder.finish.setVisibility(StringUtil.setNulltonullstr(list.get(rowPosition).status).equals("2")?View.VISIBLE:View.GONE);
        holder.jdtab.setText(StringUtil.setNulltonullstr(list.get(rowPosition).status).equals("2")?"最终进度：":"最新进度：");
        holder.clrtab.setText(StringUtil.setNulltonullstr(list.get(rowPosition).status).equals("2")?"最终处理人：":"待处理人：");
        // clfs "1" or "2" labels the fields as reporter and report time, and "3" as dispatcher and
        // dispatch time. Any other value leaves whatever the layout or the recycled row last
        // showed.
        if ("1".equals(result.clfs)||"2".equals(result.clfs)){
            holder.reporterPersonTag.setText("上报人：");
            holder.reporterTimeTag.setText("上报时间：");
        }else if ("3".equals(result.clfs)){
            holder.reporterPersonTag.setText("派发人：");
            holder.reporterTimeTag.setText("派发时间：");
        }

        // Loads the first comma-separated image of beforeImg into the rounded view, scaled to a
        // 60dp square and center-cropped.
        Picasso.get().load(getImgUrl(StringUtil.setNulltonullstr(list.get(rowPosition).beforeImg))).resize(DipPixUtil.dip2px(mContext,60),DipPixUtil.dip2px(mContext,60)).centerCrop().into(holder.eventimg);
        holder.eventSrc.setVisibility(View.GONE);
        // Edit and delete are toggled together and appear only when the status is "0" and
        // reporterid matches the stored user id.
        if ("0".equals(result.status) && StringUtil.setNulltonullstr(result.reporterid).equals(userid)){
            holder.eventProcessEdit.setVisibility(View.VISIBLE);
            holder.eventProcessDel.setVisibility(View.VISIBLE);
        }else {
            holder.eventProcessEdit.setVisibility(View.GONE);
            holder.eventProcessDel.setVisibility(View.GONE);
        }
        // The separator and action bar follow the buttons, so a row without actions takes no space
        // for them.
        boolean btnEdit=holder.eventProcessEdit.getVisibility()!=View.GONE;
        boolean btnDelete=holder.eventProcessDel.getVisibility()!=View.GONE;
        if (btnEdit||btnDelete){
            holder.operatLine.setVisibility(View.VISIBLE);
            holder.operatrLay.setVisibility(View.VISIBLE);
        }else {
            holder.operatLine.setVisibility(View.GONE);
            holder.operatrLay.setVisibility(View.GONE);
        }
        // Handlers are registered again on every bind. Each one checks connectivity first, and
        // without a network it shows a toast instead of acting.
        setOnInViewClickListener(R.id.event_process_del, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                LogUtil.printE("onclick", "adaper");
                if (!NetStateUtil.hasNetWorkConnection(mContext)) {
                    UIUtils.showToast(mContext, "当前无可用网络");
                } else {
                    if(listener!=null){
                        listener.delete(result.id);
                    }
                }
            }
        });
        setOnInViewClickListener(R.id.event_process_edit, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (!NetStateUtil.hasNetWorkConnection(mContext)) {
                    UIUtils.showToast(mContext, "当前无可用网络");
                } else {
                    // The operate flag and the record's fields are passed to the report screen.
                    // eventname is sent as "type-name": eventtype "X" with eventname "Y" gives
                    // "X-Y".
                    Intent intent = new Intent(mContext, RiverwayReportActivity.class);
                    intent.putExtra("operate", true);
                    intent.putExtra("rvnm", StringUtil.setNulltonullstr(result.rvnm));
                    intent.putExtra("eventname", StringUtil.setNulltonullstr(result.eventtype)+"-"+StringUtil.setNulltonullstr(result.eventname));
                    intent.putExtra("eventtypeCode", StringUtil.setNulltonullstr(result.eventtypemc));
                    intent.putExtra("eventnameCode", StringUtil.setNulltonullstr(result.eventnamemc));
                    intent.putExtra("address", StringUtil.setNulltonullstr(result.address));
                    intent.putExtra("id", StringUtil.setNulltonullstr(result.id));
                    intent.putExtra("photobefore", StringUtil.setNulltonullstr(result.photobefore));
                    // The cast requires beforeImgArray to be an ArrayList at runtime; otherwise it
                    // throws ClassCastException.
                    intent.putStringArrayListExtra("photos",(ArrayList<String>)result.beforeImgArray);
                    intent.putExtra("handlperson", StringUtil.setNulltonullstr(result.handlperson));
                    intent.putExtra("eventcontent", StringUtil.setNulltonullstr(result.eventcontent));
                    intent.putExtra("eventleavel", StringUtil.setNulltonullstr(result.eventleavel));
                    intent.putExtra("eventclfs", StringUtil.setNulltonullstr(result.clfs));
                    mContext.startActivity(intent);
                }
            }
        });
        setOnInViewClickListener(R.id.linecontent, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (!NetStateUtil.hasNetWorkConnection(mContext))
                    UIUtils.showToast(mContext, "当前无可用网络");
                else {
                    Intent intent = new Intent(mContext, EventDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list.get(rowPosition).id);//事件ID
                    bundle.putString("flag", "eventrecord");//哪个页面跳的
                    // Both flags are passed as true for every row.
                    bundle.putBoolean("showOperate",true);
                    bundle.putBoolean("fromxhy",true);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
        });
        setOnInViewClickListener(R.id.eventimg, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (!NetStateUtil.hasNetWorkConnection(mContext))
                    UIUtils.showToast(mContext, "当前无可用网络");
                else {
                    Intent intent = new Intent(mContext, ViewPagerActivityforPreview.class);
                    // The callback's position argument, not rowPosition, picks whose photos are
                    // shown, and the preview opens at index 0.
                    intent.putStringArrayListExtra("photos",(ArrayList<String>)list.get(position).beforeImgArray);
                    intent.putExtra("child",0);
                    mContext.startActivity(intent);
                }
            }
        });
        return view;
    }

    /**
     * Keeps the first entry of a comma-separated list, so "a.jpg,b.jpg" gives "a.jpg". A null or
     * empty value is replaced by a fixed URL, so Picasso always receives a non-empty path.
     */
    String getImgUrl(String imgurl){
        if (!TextUtils.isEmpty(imgurl)){
            if (imgurl.contains(","))
                imgurl=imgurl.split(",")[0];
        }else {
            imgurl="https://www.error.com/";
        }
        return imgurl;
    }

    /**
     * "0" maps to the not-dealt icon, "1" to the dealing icon and "2" to the dealt icon; any other
     * value falls back to the "0" icon.
     */
    int getDrawColor(String status){
        switch (status){
            case "0":
                return R.drawable.event_nodeal;
            case "1":
                return R.drawable.event_dealing;
            case "2":
                return R.drawable.event_dealed;
            default:
                return R.drawable.event_nodeal;
        }
    }
    /**
     * Holds one row's views; the generated binding fills the fields when ButterKnife.bind runs.
     */
    static class ViewHolder {
        @BindView(R.id.eventimg)
        RoundAngleImageView eventimg;
        @BindView(R.id.eventSrc)
        ImageView eventSrc;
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
        @BindView(R.id.jdtab)
        TextView jdtab;
        @BindView(R.id.tv_eventstatus)
        TextView tvEventstatus;
        @BindView(R.id.clrtab)
        TextView clrtab;
        @BindView(R.id.tv_clr)
        TextView tvClr;
        @BindView(R.id.cltime)
        TextView cltime;
        @BindView(R.id.operat_line)
        View operatLine;
        @BindView(R.id.event_process_edit)
        TextView eventProcessEdit;
        @BindView(R.id.event_process_del)
        TextView eventProcessDel;
        @BindView(R.id.operatr_lay)
        LinearLayout operatrLay;
        @BindView(R.id.linecontent)
        LinearLayout linecontent;
        @BindView(R.id.finish)
        ImageView finish;
        @BindView(R.id.reporter_person_tag)
        TextView reporterPersonTag;
        @BindView(R.id.reporter_time_tag)
        TextView reporterTimeTag;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The corner radius is set after binding, because eventimg is null until
            // ButterKnife.bind fills it.
            eventimg.setRoundHeight(5);
            eventimg.setRoundWidth(5);
        }
    }

    /**
     * Implemented by the adapter's owner, who receives the record id from a delete tap and
     * performs the removal.
     */
    public interface delListener{
        public void delete(String id);
    }
}
