/*
 * Renders CheckMyDetail.LogBean log entries as rows showing the action, author, remark and date,
 * plus a horizontal strip of attachments. For each row, a fresh LinearLayout is built from the
 * entry's rzfj list. Image attachments become 80dp thumbnails loaded by Picasso that open
 * ViewPagerActivityforPreview. Audio attachments become labelled tiles that play through
 * AudioPlaybackManager. Every other attachment becomes a labelled tile that opens
 * OfficePreviewActivity. The strip replaces whatever the recycled row held before, and the scroll
 * view around it is hidden when the entry has no attachments.
 */
package com.cylario.sdxhy.check.adapter;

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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.check.activity.CheckYgDetailActivity;
import com.cylario.sdxhy.check.vo.CheckMyDetail;
import com.cylario.sdxhy.util.DipPixUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.widget.MyListView;
import com.cylario.sdxhy.works.activity.OfficePreviewActivity;
import com.cylario.sdxhy.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdxhy.works.audio.util.AudioPlaybackManager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class DailyManageProgressListAdapter extends BaseListAdapter<CheckMyDetail.LogBean> {
    public DailyManageProgressListAdapter(Context mContext, List<CheckMyDetail.LogBean> list) {
        super(mContext, list);
    }

    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // With no recycled row, the layout is inflated and bound once, and the holder is stored in
        // the tag. A recycled row gets its holder back from that tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dailymanage_progress, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.eventstatus.setText(StringUtil.setNulltostr(list.get(position).cz));
        holder.eventprogress.setText(StringUtil.setNulltostr(list.get(position).createuser));
        holder.eventdes.setText(StringUtil.setNulltonullstr(list.get(position).bz));
        holder.eventdate.setText(StringUtil.setNulltonullstr(list.get(position).createdate));

        // INVISIBLE keeps the line's space, so only the final entry's line disappears. For
        // example, with 3 entries only position 2 hides it.
        holder.bottomline.setVisibility(position == list.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        // This strip is built anew on every bind, so one entry's attachment views never carry over
        // to another. It is swapped into imgContinter only after the loop has filled it.
        LinearLayout lin = new LinearLayout(mContext);
        lin.setOrientation(LinearLayout.HORIZONTAL);
        // A null rzfj clears the container and hides the strip (else branch). An empty list hides
        // the scroll view but still swaps in an empty strip.
        if (list.get(position).rzfj != null) {
            holder.horizontalScrollView.setVisibility(list.get(position).rzfj.size() == 0 ? View.GONE : View.VISIBLE);
            for (int i = 0; i < list.get(position).rzfj.size(); i++) {
                // The attachment type decides the tile. CheckYgDetailActivity.isImag is tested
                // first, then isAudio, and any type matching neither falls through to the document
                // branch.
                if (CheckYgDetailActivity.isImag(StringUtil.setNulltonullstr(list.get(position).rzfj.get(i).type))) {
                    ImageView imageview = new ImageView(mContext);
                    // Each thumbnail is an 80dp square with a 3dp gap on its right. Picasso
                    // resizes to the same 80dp, so the centre-cropped bitmap matches the view's
                    // pixel size.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(mContext, 80), DipPixUtil.dip2px(mContext, 80));
                    params.setMargins(0, 0, DipPixUtil.dip2px(mContext, 3), 0);
                    imageview.setLayoutParams(params);
                    // The background placeholder shows until Picasso delivers the bitmap. If the
                    // load fails, Picasso sets noimage_square instead.
                    imageview.setBackgroundResource(R.drawable.noimage);
                    Picasso.get()
                            .load(list.get(position).rzfj.get(i).url)
                            .resize(DipPixUtil.dip2px(mContext, 80), DipPixUtil.dip2px(mContext, 80))
                            .centerCrop()
                            .error(R.drawable.noimage_square)
                            .into(imageview);
                    lin.addView(imageview);
                    // A copy of the loop index that the click listener can capture. The listener
                    // reads list at click time, so it sees whatever the list holds when tapped.
                    final int finalI = i;
                    imageview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the tapped image's URL goes into the "photos" list handed to
                            // the viewer.
                            ArrayList<String> plist = new ArrayList<>();
                            plist.add(list.get(position).rzfj.get(finalI).url);
                            Intent intent = new Intent(mContext, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", plist);
                            intent.putExtra("child", finalI);
                            mContext.startActivity(intent);
                        }
                    });
                } else if (CheckYgDetailActivity.isAudio(StringUtil.setNulltonullstr(list.get(position).rzfj.get(i).type))) {
                    final int finalI1 = i;
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_event_fj, null);
                    ImageView imageView = (ImageView) view.findViewById(R.id.iv_fj);
                    imageView.setBackgroundResource(R.drawable.ic_audio_bg);
                    TextView tv = (TextView) view.findViewById(R.id.tv_doc);
                    tv.setText(StringUtil.setNulltonullstr(list.get(position).rzfj.get(finalI1).name));
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // An empty url shows a short toast and does not call the player.
                            if (TextUtils.isEmpty(list.get(position).rzfj.get(finalI1).url)) {
                                Toast.makeText(mContext, "文件无法播放", Toast.LENGTH_SHORT).show();
                            } else {
                                AudioPlaybackManager.getInstance().playAudio(list.get(position).rzfj.get(finalI1).url, new AudioPlaybackManager.OnPlayingListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onStop() {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                            }
                        }
                    });
                    lin.addView(view);
                } else {
                    // Attachments that are neither images nor audio reuse the item_event_fj tile
                    // with its default icon, and only the name is set.
                    final int finalI1 = i;
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_event_fj, null);
                    TextView tv = (TextView) view.findViewById(R.id.tv_doc);
                    tv.setText(StringUtil.setNulltonullstr(list.get(position).rzfj.get(finalI1).name));
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The name and url are passed to OfficePreviewActivity under the
                            // "docName" and "docUrl" extras.
                            Intent intent = new Intent();
                            intent.putExtra("docName", list.get(position).rzfj.get(finalI1).name);
                            intent.putExtra("docUrl", list.get(position).rzfj.get(finalI1).url);
                            intent.setClass(mContext, OfficePreviewActivity.class);
                            mContext.startActivity(intent);
                        }
                    });
                    lin.addView(view);

                }
            }
            // Clearing first matters on recycled rows. Without it, the previous entry's strip
            // would remain alongside the new one.
            holder.imgContinter.removeAllViews();
            holder.imgContinter.addView(lin);
        } else {
            // With no attachment list at all, the old strip is removed and the scroll view is
            // hidden.
            holder.imgContinter.removeAllViews();
            holder.horizontalScrollView.setVisibility(View.GONE);
        }

        return convertView;
    }

    private int setBackData(String status) {
        int color = R.drawable.square_solid_radius_gray;
        switch (status) {
            case "":
                color = R.drawable.square_solid_radius_green;
                break;
            case "0":
                color = R.drawable.square_solid_radius_gray;
                break;
            case "1":
                color = R.drawable.square_solid_radius_red;
                break;
            case "2":
                color = R.drawable.square_solid_radius_green;
                break;
        }
        return color;
    }

    /**
     * Caches the row's views for reuse across binds. ButterKnife.bind fills every annotated field
     * from the inflated item_dailymanage_progress layout.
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
        @BindView(R.id.mylistview)
        MyListView mylistview;
        @BindView(R.id.horizontalScrollView)
        HorizontalScrollView horizontalScrollView;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
