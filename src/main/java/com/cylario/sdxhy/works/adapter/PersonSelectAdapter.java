/*
 * Holds the ticked ids in selectIds, seeded from the constructor, and draws each row's checkbox
 * from them. On each tap it toggles the row's id, rebuilds the names and ids by walking the list
 * in order, reports them, and redraws. Tick state lives only in selectIds, never in the beans, so
 * recycled rows are always redrawn from it.
 */
package com.cylario.sdxhy.works.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.works.vo.PersonMulSelectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-choice list of the people offered for one workflow step. Rows whose id is in the ids
 * handed in start ticked; every tick or untick reports the ticked names and ids, in list order.
 */
public class PersonSelectAdapter extends BaseListAdapter<PersonMulSelectBean.AppPostBean.GovlistBean.DataBean> {
    /**
     * May be null. Taps still toggle, and only the reporting is skipped.
     */
    checkListener mCheckListener;
    /**
     * Ids of the ticked rows.
     */
    private final List<String> selectIds = new ArrayList<>();

    public PersonSelectAdapter(Context context, List<PersonMulSelectBean.AppPostBean.GovlistBean.DataBean> list, checkListener checkListener, List<String> ids) {
        super(context, list);
        this.mCheckListener = checkListener;
        // addAll copies the ids into the adapter's own list, so ticking never changes the caller's
        // list.
        if (ids != null) {
            selectIds.addAll(ids);
        }
    }

    @Override
    public View bindView(final int Position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_person_select, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.cbPerson.setText(StringUtil.setNulltonullstr(list.get(Position).name));
        // Set on every bind, because convertView may still show the tick of the row it last held.
        holder.cbPerson.setChecked(selectIds.contains(list.get(Position).id));
        setOnInViewClickListener(R.id.cb_person, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                String id = list.get(position).id;
                // The contains check keeps each id at most once, so one remove fully unticks it.
                if (selectIds.contains(id)) {
                    selectIds.remove(id);
                } else {
                    selectIds.add(id);
                }
                if (mCheckListener != null) {
                    // ArrayLists, because the screen returns them as string array list extras.
                    ArrayList<String> names = new ArrayList<>();
                    ArrayList<String> ids = new ArrayList<>();
                    // Rows A(1), B(2), C(3): tapping C then A reports names [A, C] and ids [1, 3].
                    // This is list order, not tap order.
                    for (PersonMulSelectBean.AppPostBean.GovlistBean.DataBean bean : list) {
                        if (selectIds.contains(bean.id)) {
                            names.add(bean.name);
                            ids.add(bean.id);
                        }
                    }
                    mCheckListener.getdata(names, ids);
                }
                // Rebinds every row from selectIds, so each checkbox matches the stored state.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    public interface checkListener {
        void getdata(List<String> name, List<String> ids);
    }

    static class ViewHolder {
        @BindView(R.id.cb_person)
        CheckBox cbPerson;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
