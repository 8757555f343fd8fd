/*
 * Builds the rows of a summary list, each showing a name and six counts from an
 * HtkXzqhBean.ListcBean, and turns taps on the row or its cells into navigation. bindView reuses
 * recycled rows through a tagged ViewHolder, stripes them by position, writes the text, then
 * registers one click handler per cell. Every handler reads the item at the captured index when
 * the click happens and starts an activity with the same xzqh, rvcd and dxzqh extras. The cells
 * differ only in the target activity and the tbType value.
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
import com.cylario.sdxhy.check.vo.HtkXzqhBean;
import com.cylario.sdxhy.util.StringUtil;

import java.util.List;

public class ClearHtkXzqhAdapter extends BaseListAdapter<HtkXzqhBean.ListcBean> {

    /**
     * Passed through unchanged as the rvcd extra of every intent this adapter starts.
     */
    private String rvcd;
    /**
     * Read once when the adapter is built, with "" when absent, so a later change to the stored
     * value does not reach an existing adapter; only the tv_name handler consults it.
     */
    private String xzcj = (String) SPUtil.get(MyApplication.get(),"xzcj","");
    /**
     * Passed through unchanged as the dxzqh extra of every intent.
     */
    private String dxzqh;

    /**
     * The items go to BaseListAdapter; rvcd and dxzqh are kept only for the intents.
     */
    public ClearHtkXzqhAdapter(Context mContext, String dxzqh, List<HtkXzqhBean.ListcBean> list, String rvcd) {
        super(mContext, list);
        this.rvcd = rvcd;
        this.dxzqh = dxzqh;
    }
    /**
     * Returns the row for item index, inflating item_qwzz_sum and tagging it with a new ViewHolder
     * only when no recycled view is offered.
     */
    public View bindView(final int index, View rowView, ViewGroup parent) {
        ClearHtkXzqhAdapter.ViewHolder viewHolder;
        if (rowView == null) {
            rowView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_qwzz_sum, null);
            viewHolder = new ClearHtkXzqhAdapter.ViewHolder(rowView);
            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ClearHtkXzqhAdapter.ViewHolder) rowView.getTag();
        }
        // Both branches must set a colour because a recycled row still carries the colour of its
        // last position; index 0 gets white, index 1 lin_gray, index 2 white again.
        if (index % 2 == 0) {
            viewHolder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            viewHolder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.lin_gray));
        }
        // The name goes through setNulltonullstr and the counts through setNulltostr; num, anum,
        // ynum, znum, zznum and tznum fill tvZsl, tvYxh, tvWxh, tvZzl, tvGz and tvTz in that
        // order, so tvZzl shows znum and tvGz shows zznum.
        viewHolder.tvName.setText(StringUtil.setNulltonullstr(list.get(index).name));
        viewHolder.tvZsl.setText(StringUtil.setNulltostr(list.get(index).num));
        viewHolder.tvYxh.setText(StringUtil.setNulltostr(list.get(index).anum));
        viewHolder.tvWxh.setText(StringUtil.setNulltostr(list.get(index).ynum));
        viewHolder.tvZzl.setText(StringUtil.setNulltostr(list.get(index).znum));
        viewHolder.tvGz.setText(StringUtil.setNulltostr(list.get(index).zznum));
        viewHolder.tvTz.setText(StringUtil.setNulltostr(list.get(index).tznum));
        // The handlers ignore their position argument and use the index captured from this call,
        // reading list.get(index) only at click time.
        setOnInViewClickListener(R.id.loadmore_lay, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent i = new Intent(mContext, CheckTjRandomListActivity.class);
                // A tap on the row itself sends an empty tbType, the same as the fallback for a
                // name tap.
                i.putExtra("xzqh",StringUtil.setNulltonullstr(ClearHtkXzqhAdapter.this.list.get(index).id));
                i.putExtra("rvcd",rvcd);
                i.putExtra("dxzqh",dxzqh);
                i.putExtra("tbType","");
                mContext.startActivity(i);
            }
        });
        setOnInViewClickListener(R.id.tv_name, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                // At level "1", non-total rows drill down into the next administrative level
                if(TextUtils.equals("1",xzcj)&&!TextUtils.equals("合计", StringUtil.setNulltonullstr(ClearHtkXzqhAdapter.this.list.get(index).name))){
                    // Unlike every other handler here, this intent carries no tbType extra.
                    Intent i = new Intent(mContext, ClearHtkXzqhListActivity.class);
                    i.putExtra("xzqh",StringUtil.setNulltonullstr(ClearHtkXzqhAdapter.this.list.get(index).id));
                    i.putExtra("rvcd",rvcd);
                    i.putExtra("dxzqh",dxzqh);
                    mContext.startActivity(i);
                }else {
                    // Reached when xzcj is anything but "1" (for example the "" default) or when
                    // the row is the "合计" row; the tap then behaves exactly like a row tap, with
                    // tbType "".
                    Intent i = new Intent(mContext, CheckTjRandomListActivity.class);
                    i.putExtra("xzqh",StringUtil.setNulltonullstr(ClearHtkXzqhAdapter.this.list.get(index).id));
                    i.putExtra("rvcd",rvcd);
                    i.putExtra("dxzqh",dxzqh);
                    i.putExtra("tbType","");
                    mContext.startActivity(i);
                }
            }
        });
        // The count cells differ only in tbType: tv_yxh sends "2", tv_wxh "3", tv_zzl "5", tv_gz
        // "6" and tv_tz "7"; tv_zsl gets no handler of its own.
        setOnInViewClickListener(R.id.tv_yxh, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent i = new Intent(mContext, CheckTjRandomListActivity.class);
                i.putExtra("xzqh",StringUtil.setNulltonullstr(ClearHtkXzqhAdapter.this.list.get(index).id));
                i.putExtra("rvcd",rvcd);
                i.putExtra("dxzqh",dxzqh);
                i.putExtra("tbType","2");
                mContext.startActivity(i);
            }
        });
        setOnInViewClickListener(R.id.tv_wxh, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent i = new Intent(mContext, CheckTjRandomListActivity.class);
                i.putExtra("xzqh",StringUtil.setNulltonullstr(ClearHtkXzqhAdapter.this.list.get(index).id));
                i.putExtra("rvcd",rvcd);
                i.putExtra("dxzqh",dxzqh);
                i.putExtra("tbType","3");
                mContext.startActivity(i);
            }
        });
        setOnInViewClickListener(R.id.tv_zzl, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent i = new Intent(mContext, CheckTjRandomListActivity.class);
                i.putExtra("xzqh",StringUtil.setNulltonullstr(ClearHtkXzqhAdapter.this.list.get(index).id));
                i.putExtra("rvcd",rvcd);
                i.putExtra("dxzqh",dxzqh);
                i.putExtra("tbType","5");
                mContext.startActivity(i);
            }
        });
        setOnInViewClickListener(R.id.tv_gz, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent i = new Intent(mContext, CheckTjRandomListActivity.class);
                i.putExtra("xzqh",StringUtil.setNulltonullstr(ClearHtkXzqhAdapter.this.list.get(index).id));
                i.putExtra("rvcd",rvcd);
                i.putExtra("dxzqh",dxzqh);
                i.putExtra("tbType","6");
                mContext.startActivity(i);
            }
        });
        setOnInViewClickListener(R.id.tv_tz, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent i = new Intent(mContext, CheckTjRandomListActivity.class);
                i.putExtra("xzqh",StringUtil.setNulltonullstr(ClearHtkXzqhAdapter.this.list.get(index).id));
                i.putExtra("rvcd",rvcd);
                i.putExtra("dxzqh",dxzqh);
                i.putExtra("tbType","7");
                mContext.startActivity(i);
            }
        });
        return rowView;
    }

    /**
     * Holds the eight views of one row so that a recycled row skips the id lookups; it lives in
     * the row's tag.
     */
    static
    class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_zsl)
        TextView tvZsl;
        @BindView(R.id.tv_yxh)
        TextView tvYxh;
        @BindView(R.id.tv_wxh)
        TextView tvWxh;
        @BindView(R.id.tv_gz)
        TextView tvGz;
        @BindView(R.id.tv_zzl)
        TextView tvZzl;
        @BindView(R.id.tv_tz)
        TextView tvTz;
        @BindView(R.id.loadmore_lay)
        LinearLayout loadmoreLay;

        /**
         * ButterKnife.bind fills the annotated fields by way of
         * ClearHtkXzqhAdapter$ViewHolder_ViewBinding and fails if an id is missing from the view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
