/*
 * A list adapter that shows one striped row of counts per item: a name plus six numeric columns.
 * Tapping the row or a column opens CheckTjRandomListActivity, passing the row id as "rvcd", both
 * area codes, and a "tbType" value chosen by the column. Tapping the name instead opens
 * ClearHtkXzqhListActivity when the stored "xzcj" level is "1" and the row is not the "合计" total.
 * The handlers read xzqh when clicked, so updateXzqh affects clicks that happen after the call.
 */
package com.cylario.sdxhy.check.adapter;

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
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdxhy.MyApplication;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.check.activity.CheckTjRandomListActivity;
import com.cylario.sdxhy.check.activity.ClearHtkXzqhListActivity;
import com.cylario.sdxhy.check.vo.HtkRiverBean;
import com.cylario.sdxhy.util.StringUtil;

import java.util.List;

public class ClearHtkRiverAdapter extends BaseListAdapter<HtkRiverBean.RowsBean> {
    private String tag;
    private String dxzqh;//地县行政区划
    private String xzqh;//选择行政区划
    /**
     * Read from SPUtil once, when the adapter is constructed, with "" as the default. A value
     * stored later is not seen by this instance.
     */
    private String xzcj=(String) SPUtil.get(MyApplication.get(),"xzcj","");

    /**
     * Note the parameter order: xzqh comes before dxzqh, and both are passed unchanged to every
     * launched activity.
     */
    public ClearHtkRiverAdapter(Context context,String xzqh,String dxzqh, List<HtkRiverBean.RowsBean> list) {
        super(context, list);
        this.xzqh=xzqh;
        this.dxzqh=dxzqh;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public View bindView(final int index, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_qwzz_sum, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Rows alternate colors: index 0 is white, 1 is lin_gray, 2 is white again.
        if (index % 2 == 0) {
            holder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.lin_gray));
        }
        holder.tvName.setText(StringUtil.setNulltonullstr(list.get(index).name));
        // The cells do not map to the bean fields in order: tvZsl←num, tvYxh←anum, tvWxh←ynum,
        // tvZzl←znum, tvGz←zznum, tvTz←tznum.
        holder.tvZsl.setText(StringUtil.setNulltostr(list.get(index).num));
        holder.tvYxh.setText(StringUtil.setNulltostr(list.get(index).anum));
        holder.tvWxh.setText(StringUtil.setNulltostr(list.get(index).ynum));
        holder.tvZzl.setText(StringUtil.setNulltostr(list.get(index).znum));
        holder.tvGz.setText(StringUtil.setNulltostr(list.get(index).zznum));
        holder.tvTz.setText(StringUtil.setNulltostr(list.get(index).tznum));

        // Each handler uses the index captured by this bindView call and reads list.get(index)
        // when it runs. Tapping the row container sends an empty tbType.
        setOnInViewClickListener(R.id.loadmore_lay, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v,  Integer position, Object values) {
                Intent intent = new Intent(mContext, CheckTjRandomListActivity.class);
                intent.putExtra("rvcd", StringUtil.setNulltonullstr(list.get(index).id));
                intent.putExtra("xzqh", xzqh);
                intent.putExtra("dxzqh", dxzqh);
                intent.putExtra("tbType", "");
                mContext.startActivity(intent); }
        });

        setOnInViewClickListener(R.id.tv_name, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v,  Integer position, Object values) {
                // TextUtils.equals is null-safe, so an unset xzcj simply fails the test. For
                // example, with xzcj "1" and a row named "合计", the else branch runs and opens
                // CheckTjRandomListActivity with tbType "".
                if (TextUtils.equals("1",xzcj)&&!TextUtils.equals("合计", StringUtil.setNulltonullstr(list.get(index).name))) {
                    Intent intent = new Intent(mContext, ClearHtkXzqhListActivity.class);
                    intent.putExtra("rvcd", StringUtil.setNulltonullstr(list.get(index).id));
                    intent.putExtra("xzqh",   xzqh);
                    intent.putExtra("dxzqh",   dxzqh);
                    mContext.startActivity(intent);
                }else {
                    Intent intent = new Intent(mContext, CheckTjRandomListActivity.class);
                    intent.putExtra("rvcd", StringUtil.setNulltonullstr(list.get(index).id));
                    intent.putExtra("xzqh", xzqh);
                    intent.putExtra("dxzqh", dxzqh);
                    intent.putExtra("tbType", "");
                    mContext.startActivity(intent); }

            }
        });
        // Column taps send these tbType values: tv_yxh "2", tv_wxh "3", tv_zzl "5", tv_gz "6",
        // tv_tz "7". The tv_zsl cell gets no handler of its own here.
        setOnInViewClickListener(R.id.tv_yxh, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v,  Integer position, Object values) {
                Intent intent = new Intent(mContext, CheckTjRandomListActivity.class);
                intent.putExtra("rvcd", StringUtil.setNulltonullstr(list.get(index).id));
                intent.putExtra("xzqh", xzqh);
                intent.putExtra("dxzqh", dxzqh);
                intent.putExtra("tbType", "2");
                mContext.startActivity(intent); }
        });
        setOnInViewClickListener(R.id.tv_wxh, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v,  Integer position, Object values) {
                Intent intent = new Intent(mContext, CheckTjRandomListActivity.class);
                intent.putExtra("rvcd", StringUtil.setNulltonullstr(list.get(index).id));
                intent.putExtra("xzqh", xzqh);
                intent.putExtra("dxzqh", dxzqh);
                intent.putExtra("tbType","3");
                mContext.startActivity(intent); }
        });
        setOnInViewClickListener(R.id.tv_zzl, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v,  Integer position, Object values) {
                Intent intent = new Intent(mContext, CheckTjRandomListActivity.class);
                intent.putExtra("rvcd", StringUtil.setNulltonullstr(list.get(index).id));
                intent.putExtra("xzqh", xzqh);
                intent.putExtra("dxzqh", dxzqh);
                intent.putExtra("tbType", "5");
                mContext.startActivity(intent); }
        });
        setOnInViewClickListener(R.id.tv_gz, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v,  Integer position, Object values) {
                Intent intent = new Intent(mContext, CheckTjRandomListActivity.class);
                intent.putExtra("rvcd", StringUtil.setNulltonullstr(list.get(index).id));
                intent.putExtra("xzqh", xzqh);
                intent.putExtra("dxzqh", dxzqh);
                intent.putExtra("tbType","6");
                mContext.startActivity(intent); }
        });
        setOnInViewClickListener(R.id.tv_tz, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v,  Integer position, Object values) {
                Intent intent = new Intent(mContext, CheckTjRandomListActivity.class);
                intent.putExtra("rvcd", StringUtil.setNulltonullstr(list.get(index).id));
                intent.putExtra("xzqh", xzqh);
                intent.putExtra("dxzqh", dxzqh);
                intent.putExtra("tbType", "7");
                mContext.startActivity(intent); }
        });
        return convertView;
    }

    /**
     * Replaces the area code that handlers read at click time. Already-bound rows pick it up
     * without being rebound, while dxzqh stays fixed from construction.
     */
    public void updateXzqh(String xzqh){
        this.xzqh=xzqh;
    }
    /**
     * The holder's fields are filled by ButterKnife.bind through
     * ClearHtkRiverAdapter$ViewHolder_ViewBinding and are stored in the row view's tag for reuse.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_yxh)
        TextView tvYxh;
        @BindView(R.id.tv_wxh)
        TextView tvWxh;
        @BindView(R.id.tv_zzl)
        TextView tvZzl;
        @BindView(R.id.tv_zsl)
        TextView tvZsl;
        @BindView(R.id.tv_gz)
        TextView tvGz;
        @BindView(R.id.tv_tz)
        TextView tvTz;
        @BindView(R.id.loadmore_lay)
        LinearLayout loadmoreLay;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
