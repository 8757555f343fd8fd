/*
 * Fills the rows of the pile-record list. Each row shows the pile number, the river name with hdmc
 * in parentheses, the location, and a thumbnail of the first attached file when that file is an
 * image. Rows are reused by keeping a ViewHolder in the view's tag. A delete tap passes the record
 * id and row index to the owner's OnDeleteJzClick. A tap on the detail area opens
 * RiverHistoryRecordDetailActivity with the id as the "jzid" extra.
 */
package com.cylario.sdxhy.rivershj.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.rivershj.activity.RiverHistoryRecordDetailActivity;
import com.cylario.sdxhy.rivershj.vo.JzRecordBean;
import com.cylario.sdxhy.util.DipPixUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RiverHistoryRecordAdapter extends BaseListAdapter<JzRecordBean.JzInfo> {
    public Context mContext;
    /**
     * May be null. Delete taps are then ignored.
     */
    private OnDeleteJzClick onDeleteJzClick;

    /**
     * Implemented by the owning screen, which gets the record id and the row index of the tapped
     * delete button.
     */
    public interface OnDeleteJzClick {
        void onDeleteJz(String id, int position);
    }

    public RiverHistoryRecordAdapter(Context context, List<JzRecordBean.JzInfo> lists, OnDeleteJzClick onDeleteJzClick) {
        super(context, lists);
        this.mContext = context;
        this.onDeleteJzClick = onDeleteJzClick;
    }

    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {
        final JzRecordBean.JzInfo result = list.get(position);
        ViewHolder holder;
        // A new row is inflated only when there is no recycled view. Otherwise the holder created
        // earlier is read back from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_river_history_record, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvJzNumber.setText(StringUtil.setNulltostr(result.jzbh));
        holder.tvHhmc.setText(StringUtil.setNulltostr(result.rvnm) + " (" + StringUtil.setNulltostr(result.hdmc) + ")");
        holder.tvAddressJz.setText(StringUtil.setNulltostr(result.dqwz));
        // Cancelling any pending load and resetting the placeholder keeps a recycled row from
        // showing the previous record's picture. This matters when the new record has no image, or
        // when an old load finishes late.
        Picasso.get().cancelRequest(holder.ivJzImg);
        holder.ivJzImg.setImageResource(R.drawable.noimage_square);
        if (result.zpq != null && result.zpq.size() > 0) {
            JzRecordBean.JzInfo.FileShowBean fileShowBean = result.zpq.get(0);
            // Only type "1" is loaded, scaled to a 70 dp square with centerCrop. Other types, or
            // an empty zpq, keep the placeholder.
            if (TextUtils.equals("1", fileShowBean.type)) { //文件是图片
                Picasso.get().load(fileShowBean.url).placeholder(R.drawable.noimage_square).resize(DipPixUtil.dip2px(mContext, 70), DipPixUtil.dip2px(mContext, 70)).centerCrop().into(holder.ivJzImg);
            }
        }

        // Listeners are registered again on every bind and capture this call's result and
        // position, so a tap acts on the record the row currently shows.
        setOnInViewClickListener(R.id.tv_delete_jz, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer positioni, Object values) {
                if (onDeleteJzClick != null) {
                    onDeleteJzClick.onDeleteJz(result.id, position);
                }
            }
        });

        setOnInViewClickListener(R.id.ll_detail_river_jz, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, RiverHistoryRecordDetailActivity.class);
                intent.putExtra("jzid", result.id);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }


    /**
     * Holds the row's views, bound once when the row is inflated and then reused while the row is
     * recycled.
     */
    static class ViewHolder {

        @BindView(R.id.tv_jz_number)
        TextView tvJzNumber;
        @BindView(R.id.tv_hhmc)
        TextView tvHhmc;
        @BindView(R.id.iv_jz_img)
        ImageView ivJzImg;
        @BindView(R.id.tv_address_jz)
        TextView tvAddressJz;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
