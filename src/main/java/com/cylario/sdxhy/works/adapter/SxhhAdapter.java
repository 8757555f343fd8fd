/*
 * Shows rivers as a single-choice picker: each row shows rvnm and is marked selected when its rvcd
 * equals hdbm, the code of the current choice. tv_hh remembers the TextView showing that choice so
 * that picking another row can unmark it. A click either clears the choice, setting hdbm to empty
 * and reporting two empty strings to Sellistener, or moves the choice to the clicked row and
 * reports that row's text and rvcd.
 */
package com.cylario.sdxhy.works.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.login.vo.LoginResult;

import java.util.List;

public class SxhhAdapter extends BaseListAdapter<LoginResult.RvListBean> {
    /**
     * Code of the chosen river. It must not be null, because every bind calls hdbm.equals.
     */
    String hdbm;
    Sellistener sellistener;
    /**
     * Starts out null and is set whenever a row showing the choice is bound or clicked.
     */
    TextView tv_hh;

    public SxhhAdapter(Context context, List<LoginResult.RvListBean> objects, String hdbm, Sellistener sellistener) {
        super(context, objects);
        this.sellistener=sellistener;
        this.hdbm=hdbm;
    }

    @Override
    public View bindView(final int Position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_myriver_select, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.river.setText(list.get(Position).rvnm);
        // The selection is recomputed on every bind, so a recycled view does not keep another
        // row's state.
        holder.river.setSelected(hdbm.equals(list.get(Position).rvcd));
        // The view currently showing the selected entry is remembered; a recycled view is forgotten.
        if (hdbm.equals(list.get(Position).rvcd)){
            tv_hh=holder.river;
        }else if (tv_hh==holder.river){
            tv_hh=null;
        }
        setOnInViewClickListener(R.id.river, new onInternalClickListener() {

            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (holder.river.isSelected()){
                    holder.river.setSelected(false);
                    hdbm="";
                    if (sellistener!=null){
                        sellistener.sellist("","");
                    }
                }else{
                    // The earlier choice is unmarked first. For example, with row A chosen,
                    // clicking row B unmarks A, marks B, sets hdbm to B's rvcd and reports B's
                    // text and code.
                    if (tv_hh!=null) {
                        tv_hh.setSelected(false);
                    }
                    holder.river.setSelected(true);
                    tv_hh=holder.river;
                    hdbm=list.get(position).rvcd;
                    if (sellistener!=null){
                        sellistener.sellist(holder.river.getText().toString(),list.get(position).rvcd);
                    }
                }

            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.river)
        TextView river;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the chosen river's displayed name and rvcd, or two empty strings when the choice is
     * cleared.
     */
    public static interface Sellistener {
        public void sellist(String name,String rvcd);
    }
}
