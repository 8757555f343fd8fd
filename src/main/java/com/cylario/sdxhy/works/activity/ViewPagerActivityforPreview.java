/*
 * Builds a pager of Glide-loaded ImageViews from the "photos" extra, opens it at a range-checked
 * start page, and keeps an "n/total" label in step with the selected page. The photos field is
 * shared by the adapter, getChild and showIndex. It is set first because getChild reads its size.
 */
package com.cylario.sdxhy.works.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;

import java.util.ArrayList;

/**
 * Full-screen photo pager. Callers put the photo urls (or local paths) under "photos" and the page
 * to open under "child"; a tap on a photo closes the screen.
 */
public class ViewPagerActivityforPreview extends BasePresentActivity {

    private ViewPager vpPhotoPreview;
    private TextView tvPhotoIndex;
    private ArrayList<String> photos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_pager_preview);
        vpPhotoPreview = (ViewPager) findViewById(R.id.vp_photo_preview);
        tvPhotoIndex = (TextView) findViewById(R.id.tv_photo_index);
        initData();
    }

    private void initData() {
        // If the extra is absent, the list becomes empty rather than null. The pager then shows no
        // pages and the label stays blank.
        photos = getIntent().getStringArrayListExtra("photos");
        if (photos == null) {
            photos = new ArrayList<>();
        }
        int start = getChild();
        vpPhotoPreview.setAdapter(new PhotoAdapter());
        vpPhotoPreview.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // A jump without animation. Selecting page 0, which is already current, fires no
        // onPageSelected, so the label is also set directly on the next line.
        vpPhotoPreview.setCurrentItem(start, false);
        showIndex(start);
    }

    /**
     * Most callers put "child" as an int, UserHeaderActivity as the string "0". Some pass a
     * position in a longer list than "photos" (one photo of several), so a position outside the
     * list opens the first photo.
     */
    private int getChild() {
        // getExtras is null when the intent carries no extras at all, and the position then stays
        // 0.
        Object child = getIntent().getExtras() == null ? null : getIntent().getExtras().get("child");
        int position = 0;
        if (child instanceof Integer) {
            position = (Integer) child;
        } else if (child instanceof String) {
            try {
                position = Integer.parseInt((String) child);
            } catch (NumberFormatException e) {
                position = 0;
            }
        }
        // With 2 photos: a "child" of 3 gives 0, "-1" gives 0, and "abc" already became 0 in the
        // catch.
        return position >= 0 && position < photos.size() ? position : 0;
    }

    private void showIndex(int position) {
        // Positions are zero-based, so page 0 of 5 reads "1/5".
        tvPhotoIndex.setText(photos.isEmpty() ? "" : (position + 1) + "/" + photos.size());
    }

    private class PhotoAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a new ImageView, returned below as its own page key. This is what makes
            // view == object in isViewFromObject hold.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // The same call is used for both url and local-path entries.
            Glide.with(ViewPagerActivityforPreview.this).load(photos.get(position)).into(imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem returned as this page's key.
            container.removeView((View) object);
        }
    }
}
