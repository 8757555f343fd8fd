/*
 * Renders the processing steps of an event as a timeline: each row shows a status badge, handler,
 * opinion, date, avatar, a strip of photos and a list of attached files. bindView reuses recycled
 * rows through the view tag and rebuilds the photo strip on every bind. Tapping a photo sets a
 * static flag on EventDetailActivity and opens ViewPagerActivityforPreview with the row's photo
 * list and the tapped index. setBackData maps the step's status code to a badge background.
 */
package com.cylario.sdxhy.works.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.util.CircleTransform;
import com.cylario.sdxhy.util.DateUtil;
import com.cylario.sdxhy.util.DipPixUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.widget.MyListView;
import com.cylario.sdxhy.works.activity.EventDetailActivity;
import com.cylario.sdxhy.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdxhy.works.vo.EventRecordDetailBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class EventProgressListAdapter extends BaseListAdapter<EventRecordDetailBean.EventBeanBean.EventProcessBean> {

    public EventProgressListAdapter(Context context, List<EventRecordDetailBean.EventBeanBean.EventProcessBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(final int Position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_event_progress, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.eventstatus.setText(list.get(Position).statusname);
        // The status code picks the badge drawable through setBackData, and statusname supplies
        // its text.
        holder.eventstatus.setBackgroundResource(setBackData(StringUtil.setNulltonullstr(list.get(Position).status)));
        // The handler name is shown alone, or as "handler(duty)" when adminduty is not empty. For
        // example, A with duty B gives "A(B)", and A with an empty duty gives "A".
        holder.eventprogress.setText(StringUtil.setNulltostr(list.get(Position).handlperson)+(TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(Position).adminduty))?"":"("+StringUtil.setNulltonullstr(list.get(Position).adminduty)+")"));
        holder.eventdes.setText(StringUtil.setNulltonullstr(list.get(Position).opinion));
        // An empty handldate shows "--". Otherwise the long-form date string is parsed and shown
        // in the short form.
        holder.eventdate.setText(TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(Position).handldate))?"--":DateUtil.dateToStrShort(DateUtil.strToDateLong(StringUtil.setNulltostr(list.get(Position).handldate))));
        // The connector line below the last step is hidden. In a list of 3, position 2 is
        // INVISIBLE, which keeps its space, while positions 0 and 1 show it.
        holder.bottomline.setVisibility(Position==list.size()-1?View.INVISIBLE:View.VISIBLE);
        // The photo strip is hidden when photoArray is null or empty. In that case the loop below
        // adds nothing, and the container only receives an empty layout.
        holder.horizontalScrollView.setVisibility(list.get(Position).photoArray==null||list.get(Position).photoArray.size()==0?View.GONE:View.VISIBLE);
        // A fresh horizontal layout is built on every bind and swapped into imgContinter after
        // removeAllViews. Without that step, a recycled row would keep the previous step's photos.
        LinearLayout lin=new LinearLayout(mContext);
        lin.setOrientation(LinearLayout.HORIZONTAL);
        if(list.get(Position).photoArray!=null)
        for(int i=0;i<list.get(Position).photoArray.size();i++){
            ImageView imageview=new ImageView(mContext);
            // Each thumbnail is 120x80dp with a 3dp gap on its right. noimage shows behind the
            // image, and noimage_square replaces it if loading fails.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    DipPixUtil.dip2px(mContext,120), DipPixUtil.dip2px(mContext,80));
            params.setMargins(0, 0, DipPixUtil.dip2px(mContext,3), 0);

            imageview.setLayoutParams(params);
            imageview.setBackgroundResource(R.drawable.noimage);
            Picasso.get().load(list.get(Position).photoArray.get(i))
                    .resize(DipPixUtil.dip2px(mContext, 120), DipPixUtil.dip2px(mContext, 80)).centerCrop().error(R.drawable.noimage_square).into(imageview);
            lin.addView(imageview);

            // Copies the loop index into a final local so the click handler opens the preview at
            // the tapped photo.
            final int finalI = i;
            imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Raises the static ST_LOOK_PHOTO flag on EventDetailActivity before the
                    // preview activity is launched. The flag is shared across all instances.
                    EventDetailActivity.ST_LOOK_PHOTO=true;
                    Intent intent = new Intent(mContext,
                            ViewPagerActivityforPreview.class);
                    // The cast requires photoArray to be an ArrayList at runtime, because
                    // putStringArrayListExtra takes only that type.
                    intent.putStringArrayListExtra("photos",  (ArrayList<String>) list.get(Position).photoArray);
                    intent.putExtra("child", finalI);
                    mContext.startActivity(intent);

                }
            });
        }
        holder.imgContinter.removeAllViews();
        holder.imgContinter.addView(lin);

        int width= DipPixUtil.dip2px(mContext,45);

        // The avatar uses setNulltoErrorUrlstr for a missing headUrl, shows a placeholder while
        // loading, and is cropped to a 45dp circle.
        Picasso.get().load(StringUtil.setNulltoErrorUrlstr(list.get(Position).headUrl))
                .placeholder(R.drawable.khpm_noscore)
                .resize(width, width).centerCrop().transform(new CircleTransform()).into(holder.circle);
        // A new OfficeAdapter is created on every bind from the step's parallel file-name and
        // file-URL lists.
        holder.mylistview.setAdapter(new OfficeAdapter(mContext,list.get(Position).fileNameArray,list.get(Position).fileUrlArray));
        return convertView;
    }

    /**
     * Maps a status code to a badge drawable. "1" gives red, "2" or an empty string gives green,
     * and "0" or any other code gives gray.
     */
    private int setBackData(String name) {
        int back = R.drawable.square_solid_radius_gray;
        switch (name) {
            case "2":
                back = R.drawable.square_solid_radius_green;
                break;
            case "1":
                back = R.drawable.square_solid_radius_red;
                break;
            case "":
                back = R.drawable.square_solid_radius_green;
                break;
            case "0":
            default:
        }
        return back;
    }

    /**
     * Created once per inflated row. ButterKnife.bind fills the annotated fields from that row.
     */
    static class ViewHolder {
        @BindView(R.id.circle)
        ImageView circle;
        @BindView(R.id.bottomline)
        View bottomline;
        @BindView(R.id.eventstatus)
        TextView eventstatus;
        @BindView(R.id.eventdate)
        TextView eventdate;
        @BindView(R.id.eventprogress)
        TextView eventprogress;
        @BindView(R.id.eventdes)
        TextView eventdes;
        @BindView(R.id.img_continter)
        LinearLayout imgContinter;
        @BindView(R.id.horizontalScrollView)
        HorizontalScrollView horizontalScrollView;
        @BindView(R.id.mylistview)
        MyListView mylistview;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
