/*
 * Renders RiverwayHisBean.RowsBean records as list rows: rvnm, plus hdmc in parentheses when
 * present, then username, starttime shortened to MM-dd, and zonglength followed by km. The row
 * views come from a ViewHolder cached in each row view's tag, and odd and even positions get
 * different backgrounds. Tapping a row opens RiverwayinspectionDetailActivity and passes the
 * record's id under the "id" key. list, mContext and setOnInViewClickListener are inherited from
 * BaseListAdapter.
 */
package com.cylario.sdxhy.works.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.util.DateUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.works.activity.RiverwayinspectionDetailActivity;
import com.cylario.sdxhy.works.vo.RiverwayHisBean;

import java.util.List;

public class RiverwayHislistAdapter extends BaseListAdapter<RiverwayHisBean.RowsBean> {


    public RiverwayHislistAdapter(Context context, List<RiverwayHisBean.RowsBean> objects) {
        super(context, objects);
    }

    @Override
    public View bindView(final int Position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a missing convertView triggers inflation and a new holder. Otherwise the holder
        // saved in the tag is reused, which keeps findViewById work to one pass per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_riverway_his, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // With no hdmc the row shows just rvnm; with one it shows both, for example "A" and "B"
        // become "A(B)".
        String hdmc= StringUtil.setNulltonullstr(list.get(Position).hdmc);
        if (TextUtils.isEmpty(hdmc)){
            holder.rName.setText(list.get(Position).rvnm);
        }else{
            holder.rName.setText(list.get(Position).rvnm+"("+hdmc+")");
        }
        holder.rUserName.setText(list.get(Position).username);
        // starttime goes to DateUtil as yyyy-MM-dd and comes back as MM-dd, dropping the year.
        holder.rData.setText(DateUtil.strToDatetoStr(list.get(Position).starttime,"yyyy-MM-dd","MM-dd"));
        holder.rDistance.setText(list.get(Position).zonglength+"km");
        //根据position,达到隔行变色的效果，（如果第position行是单数，就设置背景色为灰色，如果是偶数就设置背景色为白色）
        if (Position%2==1){
            holder.riverItem.setBackgroundResource(R.color.color_bottom_tab);
        } else{
            holder.riverItem.setBackgroundResource(R.color.white);
        }
        // Each bind registers a fresh listener for river_item with the base adapter. The record is
        // chosen by the position passed to the callback rather than by the Position captured here.
        setOnInViewClickListener(R.id.river_item, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent=new Intent(mContext, RiverwayinspectionDetailActivity.class);
                intent.putExtra("id",list.get(position).id);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.r_name)
        TextView rName;
        @BindView(R.id.r_user_name)
        TextView rUserName;
        @BindView(R.id.r_data)
        TextView rData;
        @BindView(R.id.r_distance)
        TextView rDistance;
        @BindView(R.id.river_item)
        LinearLayout riverItem;
        @BindView(R.id.line)
        View line;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
