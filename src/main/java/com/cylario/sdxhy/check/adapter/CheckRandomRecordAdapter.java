/*
 * Fills each row of a list of CheckMyList.RowsBean records from the item_check_record layout, and
 * routes taps on a row, its delete label and its distance label to three caller-supplied
 * listeners. bindView reuses a recycled row through the ViewHolder kept in the view's tag. It then
 * sets texts, an image loaded by Picasso, and visibilities chosen from the row's codes: tbType
 * picks the type badge, the deadline block and which status helper labels isCc. Two flags, changed
 * through setVisTab and setDisVisTab, hide the type badge or the distance label on rows bound
 * after the change.
 */
package com.cylario.sdxhy.check.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.check.vo.CheckMyList;
import com.cylario.sdxhy.util.DipPixUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.widget.RoundAngleImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 抽查记录列表
 */
public class CheckRandomRecordAdapter extends BaseListAdapter<CheckMyList.RowsBean> {
    /**
     * Receives the row id and tbType when the row content is tapped; if it is null, the tap is
     * ignored.
     */
    OnTtemClickListener onTtemClickListener;
    /**
     * Receives longitude, latitude and address when the distance label is tapped; if it is null,
     * that tap does nothing.
     */
    OnDhClickListener onDhClickListener;
    OnDelClickListener onDelClickListener;
    /**
     * Shows the type badge tvWttype when true. It is read on each bindView, so a change applies
     * only to rows bound afterwards.
     */
    boolean vis = true;
    /**
     * The same switch for the distance label tvDistance; both flags start true.
     */
    boolean dis = true;

    public CheckRandomRecordAdapter(Context context, List<CheckMyList.RowsBean> list,
                                    OnTtemClickListener onTtemClickListener,
                                    OnDhClickListener onDhClickListener,
                                    OnDelClickListener onDelClickListener) {
        super(context, list);
        this.onTtemClickListener = onTtemClickListener;
        this.onDhClickListener = onDhClickListener;
        this.onDelClickListener = onDelClickListener;
    }

    @Override
    public View bindView(int Position, View convertView, final ViewGroup parent) {
        final CheckRandomRecordAdapter.ViewHolder holder;
        // A new row is inflated only when there is nothing to recycle. Inflating with a null root
        // means the layout root's layout_ attributes are not resolved against parent.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_check_record, null);

            holder = new CheckRandomRecordAdapter.ViewHolder(convertView);
            // Storing the holder in the tag lets the else branch below skip the view lookups for
            // recycled rows.
            convertView.setTag(holder);

        } else {
            holder = (CheckRandomRecordAdapter.ViewHolder) convertView.getTag();
        }
        String reportName = StringUtil.setNulltostr(list.get(Position).tbr);
        String distance = StringUtil.setNulltostr(list.get(Position).distance);
        // The unit is appended as text, so a distance of 120 shows as 120m.
        holder.tvDistance.setText(distance + "m");
        holder.xh.setText(StringUtil.setNulltostr(list.get(Position).xh));
        // Only issc equal to 0 shows the delete label; any other value, null included, hides it.
        // Both branches are needed because a recycled row keeps the previous row's visibility.
        if (TextUtils.equals("0", StringUtil.setNulltostr(list.get(Position).issc))) {
            holder.tvDelete.setVisibility(View.VISIBLE);
        } else {
            holder.tvDelete.setVisibility(View.GONE);
        }
        holder.eventitle.setText(StringUtil.setNulltostr(list.get(Position).wtlx_dlname) + "(" + StringUtil.setNulltostr(list.get(Position).wtlx_xlname) + ")");
        holder.reportname.setText(reportName);
        holder.hdmc.setText(StringUtil.setNulltostr(list.get(Position).rvnm) + "(" + StringUtil.setNulltostr(list.get(Position).hdmc) + ")");

        holder.reporttime.setText(StringUtil.setNulltonullstr(list.get(Position).wttime));
        // The first image of the row is cropped to a 70dp square, converted to pixels for this
        // screen, before display.
        Picasso.get().load(getImgUrl(StringUtil.setNulltonullstr(list.get(Position).sltUrl))).resize(DipPixUtil.dip2px(mContext, 70), DipPixUtil.dip2px(mContext, 70)).centerCrop().into(holder.eventimg);

        if (vis) {
            holder.tvWttype.setVisibility(View.VISIBLE);
        } else {
            holder.tvWttype.setVisibility(View.GONE);
        }
        if (dis) {
            holder.tvDistance.setVisibility(View.VISIBLE);
        } else {
            holder.tvDistance.setVisibility(View.GONE);
        }
        // getTxt both returns the badge label and sets its background, so the text and the colour
        // come from the same code.
        holder.tvWttype.setText(getTxt(StringUtil.setNulltonullstr(list.get(Position).tbType), holder.tvWttype));
        //6为跟踪 才显示整改完成时限
        if (TextUtils.equals("6", list.get(Position).tbType)) {
            holder.linZgwcsx.setVisibility(View.VISIBLE);
        } else {
            holder.linZgwcsx.setVisibility(View.GONE);
        }

        // TextUtils.equals tolerates a null tbType, which falls to getStatusTxt. Code 5 uses
        // getStatusZcTxt instead, so both show the same badge colours for isCc but different
        // wording.
        if (TextUtils.equals("5", list.get(Position).tbType)) {
            holder.tvStatus.setText(getStatusZcTxt(StringUtil.setNulltonullstr(list.get(Position).isCc), holder.tvStatus));
        } else {
            holder.tvStatus.setText(getStatusTxt(StringUtil.setNulltonullstr(list.get(Position).isCc), holder.tvStatus));
        }

        holder.zzwcsx.setText(StringUtil.setNulltostr(list.get(Position).zczgqx));
        // Each click handler reads list.get(Position) using the position captured when this row
        // was bound, not the position argument passed to it. The list must therefore still hold
        // that index when the tap happens.
        setOnInViewClickListener(R.id.linecontent, new CheckRandomRecordAdapter.onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (onTtemClickListener != null) {
                    onTtemClickListener.onClick(StringUtil.setNulltonullstr(list.get(Position).id), StringUtil.setNulltonullstr(list.get(Position).tbType));
                }
            }
        });
        setOnInViewClickListener(R.id.tv_delete, new CheckRandomRecordAdapter.onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (onDelClickListener != null) {
                    onDelClickListener.onClick(StringUtil.setNulltonullstr(list.get(Position).id));
                }
            }
        });
        setOnInViewClickListener(R.id.tv_distance, new CheckRandomRecordAdapter.onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (onDhClickListener != null) {

                    // Coordinates go through setNulltoIntstr while the address goes through
                    // setNulltonullstr; the address fills the interface's third parameter.
                    onDhClickListener.onClick(StringUtil.setNulltoIntstr(list.get(Position).lgtd),
                            StringUtil.setNulltoIntstr(list.get(Position).lttd), StringUtil.setNulltonullstr(list.get(Position).addr));

                }
            }
        });


        return convertView;
    }

    /**
     * Maps isCc to the badge for rows of tbType 5. Code 1 gets the yellow background and code 2
     * the green one, both with the same label; any other code hides the badge and returns an empty
     * string. s must not be null, since a switch on a null String throws NullPointerException.
     */
    private String getStatusZcTxt(String s, TextView tvStatus) {
        String result = "";
        switch (s) {
            case "1":
                tvStatus.setBackgroundResource(R.drawable.square_solid_radius_yellow);
                tvStatus.setVisibility(View.VISIBLE);
                result = "已抽查";
                break;
            case "2":
                tvStatus.setBackgroundResource(R.drawable.square_solid_radius_green);
                tvStatus.setVisibility(View.VISIBLE);
                result = "已抽查";
                break;
            default:
                tvStatus.setVisibility(View.GONE);
                result = "";
                break;
        }
        return result;
    }

    /**
     * The same mapping as getStatusZcTxt, used for all other tbType values, with a different label
     * text; the same null rule for s applies.
     */
    private String getStatusTxt(String s, TextView tvStatus) {
        String result = "";
        switch (s) {
            case "1":
                tvStatus.setBackgroundResource(R.drawable.square_solid_radius_yellow);
                tvStatus.setVisibility(View.VISIBLE);
                result = "已核查";
                break;
            case "2":
                tvStatus.setBackgroundResource(R.drawable.square_solid_radius_green);
                tvStatus.setVisibility(View.VISIBLE);
                result = "已核查";
                break;
            default:
                tvStatus.setVisibility(View.GONE);
                result = "";
                break;
        }
        return result;
    }

    /**
     * Sets vis. Rows already on screen change only when they are bound again.
     */
    public void setVisTab(boolean is) {
        vis = is;
    }

    /**
     * Sets dis, the distance label flag, under the same rebinding rule.
     */
    public void setDisVisTab(boolean is) {
        dis = is;
    }

    /**
     * s must not be null. Codes outside "1" to "7" return an empty label and clear the view's
     * background.
     */
    private String getTxt(String s, TextView textView) {
        String result = "";
        switch (s) {
            case "1":
                result = "清违";
                textView.setBackgroundResource(R.drawable.square_solid_radius_back4);
                break;
            case "2":
                result = "暗访";
                textView.setBackgroundResource(R.drawable.square_solid_radius_back2);
                break;
            case "3":
                result = "监管";
                textView.setBackgroundResource(R.drawable.square_solid_radius_back3);
                break;
            case "4":
                result = "合法";
                textView.setBackgroundResource(R.drawable.square_solid_radius_back1);
                break;
            // Codes 5 and 6 share one background, as do codes 4 and 7, so only the label tells
            // those pairs apart.
            case "5":
                result = "自查";
                textView.setBackgroundResource(R.drawable.square_solid_radius_back5);
                break;
            case "6":
                result = "跟踪";
                textView.setBackgroundResource(R.drawable.square_solid_radius_back5);
                break;
            case "7":
                result = "台账";
                textView.setBackgroundResource(R.drawable.square_solid_radius_back1);
                break;
            default:
                textView.setBackgroundResource(0);
                break;
        }
        return result;
    }

    /**
     * Picks the first entry of a comma-separated list; for example, a.jpg,b.jpg gives a.jpg, and a
     * single entry passes unchanged. An empty or null input is replaced with a fixed URL, because
     * Picasso rejects an empty path with IllegalArgumentException.
     */
    String getImgUrl(String imgurl) {
        if (!TextUtils.isEmpty(imgurl)) {
            if (imgurl.contains(",")) {
                imgurl = imgurl.split(",")[0];
            }

        } else {
            imgurl = "https://www.error.com/";
        }
        return imgurl;
    }

    public interface OnTtemClickListener {
        void onClick(String id, String type);
    }

    public interface OnDelClickListener {
        void onClick(String id);
    }

    /**
     * Callback for the distance label; the third argument carries the row's addr value.
     */
    public interface OnDhClickListener {
        void onClick(String lgtd, String lttd, String dcfs);
    }

    public interface DelListener {
        void del(String id);
    }



    /**
     * Holds the row's views so that a recycled row needs no new lookups. ButterKnife.bind fills
     * every annotated field through the generated binding class, and each id is required in the
     * inflated layout.
     */
    static
    class ViewHolder {
        @BindView(R.id.eventimg)
        RoundAngleImageView eventimg;
        @BindView(R.id.tv_wttype)
        TextView tvWttype;
        @BindView(R.id.eventSrc)
        ImageView eventSrc;
        @BindView(R.id.xh)
        TextView xh;
        @BindView(R.id.lin_xh)
        LinearLayout linXh;
        @BindView(R.id.eventitle)
        TextView eventitle;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.hdmc)
        TextView hdmc;
        @BindView(R.id.iv_af)
        ImageView ivAf;
        @BindView(R.id.reporter_person_tag)
        TextView reporterPersonTag;
        @BindView(R.id.reportname)
        TextView reportname;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.zzwcsx)
        TextView zzwcsx;
        @BindView(R.id.lin_zgwcsx)
        LinearLayout linZgwcsx;

        @BindView(R.id.progesss1)
        ProgressBar progesss1;
        @BindView(R.id.tv_jd)
        TextView tvJd;
        @BindView(R.id.lin_progress)
        LinearLayout linProgress;
        @BindView(R.id.linecontent)
        LinearLayout linecontent;
        @BindView(R.id.reporttime)
        TextView reporttime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
