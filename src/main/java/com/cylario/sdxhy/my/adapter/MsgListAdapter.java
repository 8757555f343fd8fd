/*
 * Turns message rows into list items and recycles each row's views through a ViewHolder kept in
 * the view tag. Each row's messageType chooses between an event layout, which shows the event name
 * and river section, and a system layout, which hides them. Tapping an event row opens
 * EventDetailActivity for that row's eventId.
 */
package com.cylario.sdxhy.my.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.my.vo.MsgListResult;
import com.cylario.sdxhy.util.DateUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.works.activity.EventDetailActivity;

import java.util.List;

public class MsgListAdapter extends BaseListAdapter<MsgListResult.RowsEntity> {
    /**
     * Kept so the row click handler can start EventDetailActivity.
     */
    public Context mContext;

    public MsgListAdapter(Context context, List<MsgListResult.RowsEntity> mData) {
        super(context, mData);
        mContext = context;
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        final MsgListResult.RowsEntity result = list.get(position);
        ViewHolder holder;
        // A new row is inflated and gets a holder in its tag. A recycled row gets its holder back
        // from the tag, so the view lookups run only once per row view.
        if(convertView==null){
            convertView = mInflater.inflate(R.layout.activity_message_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        // messageTime is parsed with DateUtil.strToDateLong and printed again with dateToStrShort.
        String time = DateUtil.dateToStrShort(DateUtil.strToDateLong(
                result.messageTime));
        // The visibility of the event-only views is set on both branches because recycled rows
        // keep their old state. A type that is neither "事件消息" nor "系统消息" keeps whatever type text
        // and visibility the recycled view last had.
        if(StringUtil.setNulltostr(result.messageType).equals("事件消息")){
            holder.msgTypeTxt1.setText(result.messageType);
            holder.msgEventStatus.setText("进度有更新");
            holder.msgEventStatus.setVisibility(View.GONE);
            holder.msgEventTitle.setVisibility(View.VISIBLE);
            holder.msgEventRiver.setVisibility(View.VISIBLE);
            holder.msgEventTitle.setText("事件名称：" + StringUtil.setNulltostr(result.eventname));
            holder.msgEventRiver.setText("所在河段：" + StringUtil.setNulltostr(result.hdmc));
        }else if(StringUtil.setNulltostr(result.messageType).equals("系统消息")){
            holder.msgTypeTxt1.setText(result.messageType);
            holder.msgEventStatus.setVisibility(View.GONE);
            holder.msgEventTitle.setVisibility(View.GONE);
            holder.msgEventRiver.setVisibility(View.GONE);
        }
        holder.msgContent.setText(result.content);
        holder.msgTime.setText(time);

        // The handler captures this row's result, so each click refers to the message bound at
        // that point. For system messages the click does nothing.
        setOnInViewClickListener(R.id.msg_lay, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                //跳转事件详情页
                if(StringUtil.setNulltostr(result.messageType).equals("事件消息")){
                    Intent report = new Intent(mContext, EventDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("processed", true);
                    bundle.putBoolean("toprocess", true);
                    // EventDetailActivity reads these extras. processed and toprocess are both
                    // true, fromxhy is false, and flag is "Message".
                    bundle.putCharSequence("id", result.eventId);
                    bundle.putBoolean("fromxhy", false);
                    bundle.putString("flag","Message");
                    report.putExtras(bundle);
                    mContext.startActivity(report);
                }

            }
        });
        return convertView;
    }



    static class ViewHolder{
        @BindView(R.id.msg_time)
        TextView msgTime;
        @BindView(R.id.msg_title_img)
        ImageView msgTitleImg;
        @BindView(R.id.msg_type_txt1)
        TextView msgTypeTxt1;
        @BindView(R.id.msg_content)
        TextView msgContent;
        @BindView(R.id.msg_event_title)
        TextView msgEventTitle;
        @BindView(R.id.msg_event_river)
        TextView msgEventRiver;
        @BindView(R.id.msg_event_status)
        TextView msgEventStatus;
        @BindView(R.id.msg_lay)
        LinearLayout msgLay;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }

    }


}
