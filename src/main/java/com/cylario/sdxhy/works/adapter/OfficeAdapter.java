/*
 * Shows one file name per row and, on a tap, starts OfficePreviewActivity with the name and the
 * URL at the same position. The names go to BaseListAdapter as list. The URLs are kept separately,
 * so both lists must match in order and urls must be at least as long.
 */
package com.cylario.sdxhy.works.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.works.activity.OfficePreviewActivity;

import java.util.List;

/**
 * Files attached to one handling step, one name per row. Names and URLs are parallel lists; a tap
 * opens the file in OfficePreviewActivity with its name under "docName" and URL under "docUrl".
 */
public class OfficeAdapter extends BaseListAdapter<String> {
    /**
     * Indexed by the same position as the names list.
     */
    private List<String> urls;

    public OfficeAdapter(Context context, List<String> names, List<String> urls) {
        super(context, names);
        this.urls = urls;
    }

    @Override
    public View bindView(final int Position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_office_file, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvDoc.setText(StringUtil.setNulltonullstr(list.get(Position)));
        // The listener is set again on every bind. A recycled row therefore opens the file for its
        // current position, not the one it was first built for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The raw name is sent, not the null-converted text shown in the row.
                intent.putExtra("docName", list.get(Position));
                intent.putExtra("docUrl", urls.get(Position));
                intent.setClass(mContext, OfficePreviewActivity.class);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_doc_name)
        TextView tvDoc;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
