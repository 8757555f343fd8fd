/*
 * Displays ShxmRecordBean entries as event rows with a level badge, title, reporter, river and
 * section name, date, xh and yzgwxh text. The type passed at construction decides whether the
 * distance text and the ivAf marker can appear. Row taps and delete taps are not handled here:
 * they pass the entry id to the OnTtemClickListener and DelListener callbacks supplied by the
 * caller. A delete tap first requires a network connection. Badge backgrounds cycle through three
 * drawables by position.
 */
package com.cylario.sdxhy.works.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.util.DateUtil;
import com.cylario.sdxhy.util.NetStateUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.util.UIUtils;
import com.cylario.sdxhy.works.vo.ShxmRecordBean;

import java.util.List;

public class ClearHfEventRecordAdapter extends BaseListAdapter<ShxmRecordBean.ListBean> {
  /**
   * This field shares its name with the DelListener interface, so DelListener.del(...) in bindView
   * calls the field's instance.
   */
  DelListener DelListener;

  public ClearHfEventRecordAdapter(Context context, String type, List<ShxmRecordBean.ListBean> list,
      DelListener delListener, OnTtemClickListener itemClickListener) {
    super(context, list);
    this.DelListener = delListener;
    this.onTtemClickListener = itemClickListener;
    this.type = type;
  }

  OnTtemClickListener onTtemClickListener;
  /**
   * Only the value "0" is checked. Any other value, null included, takes the branch that shows the
   * distance.
   */
  String type;

  public interface OnTtemClickListener {
    void onClick(String eventID);
  }

  public interface DelListener {
    void del(String eventID);
  }

  @Override
  public View bindView(final int Position, View convertView, ViewGroup parent) {

    final ViewHolder holder;
    if (convertView == null) {
      convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shxm_eventrecord, null);
      holder = new ViewHolder(convertView);

      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    final String reportName = StringUtil.setNulltostr(list.get(Position).tbr);
    final String dis = StringUtil.setNulltostr(list.get(Position).distaStr);

    // With type "0", the distance is hidden and its text cleared, and ivAf is hidden. Otherwise
    // the distance is shown, and ivAf appears only when the entry's visit equals "1". Both
    // visibilities are set on every bind, so recycled rows do not keep a stale state.
    if (TextUtils.equals("0", type)) {
      holder.tvdistance.setVisibility(View.GONE);
      holder.tvdistance.setText("");
      holder.ivAf.setVisibility(View.GONE);
    } else {
      holder.tvdistance.setVisibility(View.VISIBLE);
      holder.tvdistance.setText(dis);
      if (TextUtils.equals("1",StringUtil.setNulltostr(list.get(Position).visit))){
        holder.ivAf.setVisibility(View.VISIBLE);
      }else {
        holder.ivAf.setVisibility(View.GONE);
      }
    }

    // A wtlxnm longer than one character is cut to its first two at size 20, so "ABC" shows "AB".
    // A single character such as "A" shows whole at size 25.
    if (StringUtil.setNulltonullstr(list.get(Position).wtlxnm).length() > 1) {
      holder.tvLevele.setTextSize(20);
      holder.tvLevele.setText(StringUtil.setNulltonullstr(list.get(Position).wtlxnm).substring(0, 2));
    } else {
      holder.tvLevele.setTextSize(25);
      holder.tvLevele.setText(StringUtil.setNulltonullstr(list.get(Position).wtlxnm));
    }
    // Only the badge background depends on position, cycling every three rows, while its text
    // comes from wtlxnm.
    holder.tvLevele.setBackgroundResource(getSqurColor(Position));

    holder.eventitle.setText(StringUtil.setNulltonullstr(list.get(Position).rl_item_nm));
    holder.reportname.setText(reportName);
    holder.hdmc.setText(StringUtil.setNulltostr(list.get(Position).rvnm) + "("
        + StringUtil.setNulltostr(list.get(Position).hdmc) + ")");
    // An empty tbsj shows "--". Otherwise the value is parsed with strToDateLong and reformatted
    // with dateToStrShort for display.
    holder.reporttime.setText(TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(Position).tbsj))
        ? "--" : DateUtil.dateToStrShort(DateUtil.strToDateLong(StringUtil.setNulltostr(list.get(Position).tbsj))));
    holder.xh.setText(StringUtil.setNulltostr(list.get(Position).xh));
    holder.status.setText(StringUtil.setNulltonullstr(list.get(Position).yzgwxh));

    //isdel为0时显示删除
    holder.tvDel.setVisibility(TextUtils.equals("0", list.get(Position).isdel) ? View.VISIBLE : View.GONE);

    // The row and delete handlers look up the entry through the position argument of the callback,
    // unlike the captured Position used above. They do nothing when the matching listener is null.
    setOnInViewClickListener(R.id.linecontent, new onInternalClickListener() {
      @Override
      public void OnClickListener(View parentV, View v, Integer position, Object values) {
        if (onTtemClickListener != null) {
          onTtemClickListener.onClick(StringUtil.setNulltonullstr(list.get(position).id));
        }
      }
    });

    setOnInViewClickListener(R.id.tv_delete, new onInternalClickListener() {
      @Override
      public void OnClickListener(View parentV, View v, Integer position, Object values) {
        // Without a network connection a toast is shown and the delete listener is never called.
        if (!NetStateUtil.hasNetWorkConnection(mContext)) {
          UIUtils.showToast(mContext, "当前无可用网络");
          return;
        }

        if (DelListener != null) {
          DelListener.del(StringUtil.setNulltonullstr(list.get(position).id));
        }
      }
    });
    return convertView;
  }

  /**
   * Returns the first comma-separated part, so "a.jpg,b.jpg" gives "a.jpg". A value without a
   * comma is returned whole. A null or empty value yields a fixed placeholder address.
   */
  String getImgUrl(String imgurl) {
    if (!TextUtils.isEmpty(imgurl)) {
      if (imgurl.contains(",")) {
        return imgurl.split(",")[0];
      } else {
        return imgurl;
      }
    } else {
      return "https://www.error.com/";
    }
  }

  /**
   * Maps position modulo 3 to blue, orange or gray. For example, 4 % 3 = 1 gives orange and 5 % 3
   * = 2 gives gray. The initial blue also covers the remainder-0 case.
   */
  public int getSqurColor(int position) {
    int drawable = R.drawable.contact_square_back_blue;
    if (position % 3 == 0) {
      drawable = R.drawable.contact_square_back_blue;
    } else if (position % 3 == 1) {
      drawable = R.drawable.contact_square_back_orange;
    } else if (position % 3 == 2) {
      drawable = R.drawable.contact_square_back_gray;
    }
    return drawable;
  }

  static class ViewHolder {
    @BindView(R.id.iv_af)
    ImageView ivAf;
    @BindView(R.id.eventSrc)
    ImageView eventSrc;
    @BindView(R.id.eventitle)
    TextView eventitle;
    @BindView(R.id.reporttime)
    TextView reporttime;
    @BindView(R.id.hdmc)
    TextView hdmc;
    @BindView(R.id.tv_delete)
    TextView tvDel;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_levele)
    TextView tvLevele;
    @BindView(R.id.reporter_person_tag)
    TextView reporterPersonTag;
    @BindView(R.id.reportname)
    TextView reportname;
    @BindView(R.id.tv_distance)
    TextView tvdistance;
    @BindView(R.id.xh)
    TextView xh;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.linecontent)
    LinearLayout linecontent;
    @BindView(R.id.lin_xh)
    LinearLayout linXh;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);

    }
  }
}
