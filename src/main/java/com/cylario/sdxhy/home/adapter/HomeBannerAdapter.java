/*
 * Supplies the pages of the home-screen ConvenientBanner. createView inflates one page and stores
 * its views and target image width in fields. UpdateUI then fills those same fields, so a holder
 * must have run createView before UpdateUI. Tapping the image opens PolicyDetailNewActivity with
 * the entry's news URL plus device and user parameters.
 */
package com.cylario.sdxhy.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.mylibrary.utils.SPUtil;
import com.android.mylibrary.utils.ScreenUtils;
import com.bigkoo.convenientbanner.CBPageAdapter;
import com.cylario.sdxhy.MyApplication;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.home.activity.PolicyDetailNewActivity;
import com.cylario.sdxhy.home.vo.BannerResult;
import com.cylario.sdxhy.util.FileUtils;
import com.cylario.sdxhy.widget.RoundTransform;
import com.squareup.picasso.Picasso;

/**
 * 首页顶部滚动栏广告轮播适配
 */

public class HomeBannerAdapter implements CBPageAdapter.Holder<BannerResult.BannerEntity> {
    private View view;
    private ImageView imageView;
    private TextView title;
    private int width;

    @Override
    public View createView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
        imageView = (ImageView) view.findViewById(R.id.iv_banner);
        title = (TextView) view.findViewById(R.id.tv_title);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The image width is the screen minus 32 dp, e.g. a 1080 px screen at density 3 gives 1080
        // − 96 = 984 px; the height is half of that, 492 px.
        width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 32);
        return view;
    }

    @Override
    public void UpdateUI(final Context context, int position, final BannerResult.BannerEntity data) {
        // Without a pic_url, the local noimage drawable is shown. Both paths use the same 2:1 crop
        // and a corner radius of 5.
        if (TextUtils.isEmpty(data.getPic_url())) {
            Picasso.get().load(R.drawable.noimage) .resize(width, width * 1 / 2).centerCrop()
                    .transform(new RoundTransform(5)).into(imageView);
        } else {
            Picasso.get().load(data.getPic_url()) .placeholder(R.drawable.noimage)
                    .resize(width, width * 1 / 2).centerCrop().transform(new RoundTransform(5)).into(imageView);

        }
        title.setText(data.getPic_title());

        // The listener is replaced on every update, so a tap always uses the entry now shown on
        // this page.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PolicyDetailNewActivity.class);
                intent.putExtra("type",2);
                // The parameters begin with &, so they append to the query string already in
                // news_url. userid falls back to an empty string when it is not stored.
                intent.putExtra("url",data.getNews_url()+"&userDevBean.deviceid="+ FileUtils.getPhoneDeviceID(context)+"&userDevBean.telphone="+ (String) SPUtil.get(MyApplication.get(), "userid",""));
                context.startActivity(intent);
            }
        });
    }

    private void goActivity(Context context, Class<? extends Activity> mClass, Bundle bundle) {
        // Bundle extras are copied only when a bundle is given.
        Intent intent = new Intent(context, mClass);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
}
