/*
 * Renders a list of CheckMyList.RowsBean records as rows of item_check_record and reuses row views
 * through a ViewHolder kept in each row's tag. bindView fills the texts from the record at the
 * given index and loads its first image with Picasso. It shows or hides parts of the row by the
 * two flags and by the record's issc and tbType values. It also wires three tap targets in the row
 * to callbacks given to the constructor. The flags set by setVisTab and setDisVisTab are read only
 * when a row is next bound.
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

public class CheckMyRecordAdapter extends BaseListAdapter<CheckMyList.RowsBean> {
    /**
     * Any of the three callbacks may be null; each click handler checks before calling.
     */
    OnTtemClickListener onTtemClickListener;
    OnDhClickListener onDhClickListener;
    OnDelClickListener onDelClickListener;
    /**
     * vis controls the type label and dis controls the distance text; both start visible.
     */
    boolean vis=true;
    boolean dis=true;
    public CheckMyRecordAdapter(Context context, List<CheckMyList.RowsBean> list, OnTtemClickListener onTtemClickListener, OnDhClickListener onDhClickListener,OnDelClickListener onDelClickListener) {
        super(context, list);
        this.onTtemClickListener=onTtemClickListener;
        this.onDhClickListener=onDhClickListener;
        this.onDelClickListener=onDelClickListener;
    }



    @Override
    public View bindView(int Position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_check_record, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its holder in the tag, so no view lookups are
            // repeated.
            holder = (ViewHolder) convertView.getTag();
        }
        String reportName = StringUtil.setNulltostr(list.get(Position).tbr);
        String distance = StringUtil.setNulltostr(list.get(Position).distance);
        // The distance is shown with a metre suffix, for example "120" becomes "120m".
        holder.tvDistance.setText(distance+"m");
        holder.xh.setText(StringUtil.setNulltostr(list.get(Position).xh));
        // The delete button appears only when issc is exactly "0"; any other value hides it.
        if (TextUtils.equals("0", StringUtil.setNulltostr(list.get(Position).issc))) {
            holder.tvDelete.setVisibility(View.VISIBLE);
        } else {
            holder.tvDelete.setVisibility(View.GONE);
        }
        // Shows the two type names as "major(minor)", and the next text uses the same
        // "name(detail)" pattern with rvnm and hdmc.
        holder.eventitle.setText(StringUtil.setNulltostr(list.get(Position).wtlx_dlname) + "(" + StringUtil.setNulltostr(list.get(Position).wtlx_xlname) + ")");
        holder.reportname.setText(reportName);
        holder.hdmc.setText(StringUtil.setNulltostr(list.get(Position).rvnm) + "(" + StringUtil.setNulltostr(list.get(Position).hdmc) + ")");
        holder.reporttime.setText(StringUtil.setNulltonullstr(list.get(Position).wttime));
                // The image is resized to a 70dp square and center-cropped, and getImgUrl picks
                // which URL is loaded.
                Picasso.get().load(getImgUrl(StringUtil.setNulltonullstr(list.get(Position).sltUrl))).resize(DipPixUtil.dip2px(mContext, 70), DipPixUtil.dip2px(mContext, 70)).centerCrop().into(holder.eventimg);
        // Every branch sets visibility explicitly, because a recycled row may still hold the
        // previous record's state.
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

        // getTxt sets the label's background as a side effect as well as returning its text.
        holder.tvWttype.setText(getTxt(StringUtil.setNulltonullstr(list.get(Position).tbType),holder.tvWttype));
        // Compares the raw tbType, so a null value counts as not "6" and hides the follow-up row;
        // only "6" shows it.
        if(TextUtils.equals("6",list.get(Position).tbType)){
            holder.linZgwcsx.setVisibility(View.VISIBLE);
        }else {
            holder.linZgwcsx.setVisibility(View.GONE);
        }
        // Concatenating with "" makes sure a String, not a resource id, reaches setText.
        holder.zzwcsx.setText(""+StringUtil.setNulltostr(list.get(Position).zczgqx));
        // The handlers capture this call's Position, so a tap reads the record at that index when
        // it fires.
        setOnInViewClickListener(R.id.linecontent, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if(onTtemClickListener!=null){
                    // The item callback gets the record's id and tbType.
                    onTtemClickListener.onClick(StringUtil.setNulltonullstr(list.get(Position).id),StringUtil.setNulltonullstr(list.get(Position).tbType));
                }
            }
        });
        setOnInViewClickListener(R.id.tv_delete, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if(onDelClickListener!=null){
                    onDelClickListener.onClick(StringUtil.setNulltonullstr(list.get(Position).id));
                }
            }
        });
        setOnInViewClickListener(R.id.tv_distance, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if(onDhClickListener!=null){
                    // The navigation callback gets lgtd, lttd and addr; the two coordinates go
                    // through setNulltoIntstr rather than the plain null-to-string helper.
                    onDhClickListener.onClick(StringUtil.setNulltoIntstr(list.get(Position).lgtd),StringUtil.setNulltoIntstr(list.get(Position).lttd),StringUtil.setNulltonullstr(list.get(Position).addr));
                }
            }
        });
        return convertView;
    }

    /**
     * Changes only the flag; rows already on screen keep their state until they are bound again.
     */
    public void setVisTab(boolean isvis) {
        vis = isvis;
    }

    /**
     * Same as setVisTab, but for the distance text.
     */
    public void setDisVisTab(boolean isvis) {
        dis = isvis;
    }

    /**
     * Maps tbType codes "1" to "7" to a label and a background. Any other code returns "" and
     * clears the TextView's background.
     */
    private String getTxt(String type,TextView textView){
        String show = "";
        switch (type) {
            case "1":
                textView.setBackgroundResource(R.drawable.square_solid_radius_back4);
                show = "清违";
                break;
            case "2":
                textView.setBackgroundResource(R.drawable.square_solid_radius_back2);
                show = "暗访";
                break;
            case "3":
                textView.setBackgroundResource(R.drawable.square_solid_radius_back3);
                show = "监管";
                break;
            case "4":
                textView.setBackgroundResource(R.drawable.square_solid_radius_back1);
                show = "合法";
                break;
            case "5":
                textView.setBackgroundResource(R.drawable.square_solid_radius_back5);
                show = "自查";
                break;
            // "6" reuses the background of "5", and it is also the only type for which bindView
            // shows the follow-up row.
            case "6":
                textView.setBackgroundResource(R.drawable.square_solid_radius_back5);
                show = "跟踪";
                break;
            case "7":
                textView.setBackgroundResource(R.drawable.square_solid_radius_back1);
                show = "台账";
                break;
            default:
                textView.setBackgroundResource(0);
                break;
        }


        return show;

    }
    /**
     * Returns a fixed fallback URL when url is null or empty. Otherwise it uses the first
     * comma-separated entry, so "a.jpg,b.jpg" yields "a.jpg", and a url without a comma comes back
     * unchanged.
     */
    String getImgUrl(String url) {
        String imgurl = "https://www.error.com/";
        if (!TextUtils.isEmpty(url)) {
            if (url.contains(",")) {
                String[] split = url.split(",");
                url = split[0];
            }
            imgurl=url;
        }
        return imgurl;
    }
    /**
     * Fired when the row content is tapped.
     */
    public interface OnTtemClickListener{
        void onClick(String id, String tbType);
    }
    /**
     * Fired when the distance text is tapped.
     */
    public interface OnDhClickListener{
        void onClick(String lgtd, String lttd,String addr);
    }
    /**
     * Fired when the delete button is tapped, with the record's id.
     */
    public interface OnDelClickListener{
        void onClick(String id);
    }
    public interface DelListener{
        void del(String id);
    }
    /**
     * Holds the row's views, which the paired binding class fills when the constructor calls
     * ButterKnife.bind.
     */
    static class ViewHolder {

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
        @BindView(R.id.iv_af)
        ImageView ivAf;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
