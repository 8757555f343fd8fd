/*
 * Renders the same item_qwzz_sum summary rows as ClearHtkXzqhAdapter from a list of
 * HtkXzqhBean.ListcBean, and turns taps into CheckTjRandomListActivity launches. bindView recycles
 * rows through a tagged ViewHolder, stripes them by position, writes the name and six counts, then
 * registers a handler per cell. Every handler reads the item at the captured index at click time
 * and sends its id as xzqh, along with rvcd, dxzqh and a tbType that depends on the cell tapped.
 * Unlike in ClearHtkXzqhAdapter, a name tap here never drills into another list; it acts like a
 * row tap.
 */
package com.cylario.sdxhy.check.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.cylario.sdxhy.check.vo.HtkXzqhBean;
import com.cylario.sdxhy.util.StringUtil;

import java.util.List;

public class ClearHtkXzqhItemAdapter extends BaseListAdapter<HtkXzqhBean.ListcBean> {
    /**
     * Forwarded unchanged as the rvcd extra of each intent.
     */
    private String rvcd;
    private String xzcj = (String) SPUtil.get(MyApplication.get(),"xzcj","");
    /**
     * Forwarded unchanged as the dxzqh extra of each intent.
     */
    private String dxzqh;
    /**
     * The list goes to BaseListAdapter; rvcd and dxzqh are kept only for the intents.
     */
    public ClearHtkXzqhItemAdapter(Context mContext, String dxzqh, List<HtkXzqhBean.ListcBean> list, String rvcd) {
        super(mContext, list);
        this.rvcd = rvcd;
        this.dxzqh = dxzqh;
    }
    /**
     * Builds or reuses the row for item index; a view is inflated and given a new ViewHolder tag
     * only when none is offered for recycling.
     */
    public View bindView(final int index, View rowView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (rowView == null) {
            rowView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_qwzz_sum, null);
            viewHolder = new ViewHolder(rowView);
            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) rowView.getTag();
        }
        // Colour is set in both branches because a recycled row keeps its previous background:
        // positions 0, 2 and 4 are white, and 1, 3 and 5 are lin_gray.
        if (index % 2 == 0) {
            viewHolder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            viewHolder.loadmoreLay.setBackgroundColor(mContext.getResources().getColor(R.color.lin_gray));
        }
        // Name via setNulltonullstr, counts via setNulltostr; num, anum, ynum, znum, zznum and
        // tznum go to tvZsl, tvYxh, tvWxh, tvZzl, tvGz and tvTz in that order.
        viewHolder.tvName.setText(StringUtil.setNulltonullstr(list.get(index).name));
        viewHolder.tvZsl.setText(StringUtil.setNulltostr(list.get(index).num));
        viewHolder.tvYxh.setText(StringUtil.setNulltostr(list.get(index).anum));
        viewHolder.tvWxh.setText(StringUtil.setNulltostr(list.get(index).ynum));
        viewHolder.tvZzl.setText(StringUtil.setNulltostr(list.get(index).znum));
        viewHolder.tvGz.setText(StringUtil.setNulltostr(list.get(index).zznum));
        viewHolder.tvTz.setText(StringUtil.setNulltostr(list.get(index).tznum));
        // Handlers use the captured index rather than their position argument, and look up
        // list.get(index) only when tapped, so they see the list as it is at that moment.
        setOnInViewClickListener(R.id.loadmore_lay, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent i = new Intent(mContext, CheckTjRandomListActivity.class);
                i.putExtra("xzqh",StringUtil.setNulltonullstr(ClearHtkXzqhItemAdapter.this.list.get(index).id));
                i.putExtra("rvcd",rvcd);
                i.putExtra("dxzqh",dxzqh);
                i.putExtra("tbType","");
                mContext.startActivity(i);
            }
        });
        // Identical to the row tap, including the empty tbType.
        setOnInViewClickListener(R.id.tv_name, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent i = new Intent(mContext, CheckTjRandomListActivity.class);
                i.putExtra("xzqh",StringUtil.setNulltonullstr(ClearHtkXzqhItemAdapter.this.list.get(index).id));
                i.putExtra("rvcd",rvcd);
                i.putExtra("dxzqh",dxzqh);
                i.putExtra("tbType","");
                mContext.startActivity(i);
            }
        });
        // Count cells set tbType to "2" for tv_yxh, "3" for tv_wxh, "5" for tv_zzl, "6" for tv_gz
        // and "7" for tv_tz; tv_zsl has no handler.
        setOnInViewClickListener(R.id.tv_yxh, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent i = new Intent(mContext, CheckTjRandomListActivity.class);
                i.putExtra("xzqh",StringUtil.setNulltonullstr(ClearHtkXzqhItemAdapter.this.list.get(index).id));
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
                i.putExtra("xzqh",StringUtil.setNulltonullstr(ClearHtkXzqhItemAdapter.this.list.get(index).id));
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
                i.putExtra("xzqh",StringUtil.setNulltonullstr(ClearHtkXzqhItemAdapter.this.list.get(index).id));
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
                i.putExtra("xzqh",StringUtil.setNulltonullstr(ClearHtkXzqhItemAdapter.this.list.get(index).id));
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
                i.putExtra("xzqh",StringUtil.setNulltonullstr(ClearHtkXzqhItemAdapter.this.list.get(index).id));
                i.putExtra("rvcd",rvcd);
                i.putExtra("dxzqh",dxzqh);
                i.putExtra("tbType","7");
                mContext.startActivity(i);
            }
        });
        return rowView;
    }
    /**
     * Caches the row's eight views in its tag; the field order differs from the other adapter's
     * holder, but binding is by id, so the order has no effect.
     */
    static
    class ViewHolder {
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

        /**
         * Binding goes through ClearHtkXzqhItemAdapter$ViewHolder_ViewBinding and throws if the
         * layout lacks one of the ids.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
