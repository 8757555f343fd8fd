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
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.works.vo.PersonMulSelectBean;

import java.util.ArrayList;

/**
 * Grid of the people chosen for one workflow step, one name per cell. Tapping a cell hands the
 * chosen names and ids, the step's tag and the step back through sellistener, so the screen can
 * reopen the person picker with them.
 */
public class PersonOperaGridAdapter extends BaseListAdapter<String> {
    private ArrayList<String> perosnnames;
    private ArrayList<String> personids;
    private String tag;
    private PersonMulSelectBean.AppPostBean.GovlistBean personData;
    private sellistener sellistener;

    public PersonOperaGridAdapter(Context context, ArrayList<String> perosnnames, ArrayList<String> personids, String tag,
                                  PersonMulSelectBean.AppPostBean.GovlistBean personData, sellistener sellistener) {
        super(context, perosnnames);
        this.perosnnames = perosnnames;
        this.personids = personids;
        this.tag = tag;
        this.personData = personData;
        this.sellistener = sellistener;
    }

    @Override
    public View bindView(final int Position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_person_card, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvPersonName.setText(StringUtil.setNulltonullstr(list.get(Position)));
        setOnInViewClickListener(R.id.tv_person_name, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                // A grid built without a listener (an unchecked step) ignores taps.
                if (sellistener != null) {
                    sellistener.selListener(perosnnames, personids, tag, personData);
                }
            }
        });
        return convertView;
    }

    public interface sellistener {
        void selListener(ArrayList<String> perosnnames, ArrayList<String> personids, String tag, PersonMulSelectBean.AppPostBean.GovlistBean personData);
    }

    static class ViewHolder {
        @BindView(R.id.tv_person_name)
        TextView tvPersonName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
