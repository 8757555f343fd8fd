// Stand-in for PictureSelector 2.x's full-screen preview (a media picker library not available here
// for the support library): the picked images side by side in a ViewPager, starting at the tapped one.
package com.luck.picture.lib;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Shows the passed items in a black ViewPager from the given position, each page an ImageView
 * decoded at full size from the compressed path, else the original; a tap closes it.
 * PictureSelector's own preview also zooms.
 */
public class PictureExternalPreviewActivity extends Activity {
    static final String EXTRA_POSITION = "position";
    static final String EXTRA_MEDIAS = "medias";

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final List<LocalMedia> medias = (List<LocalMedia>) getIntent().getSerializableExtra(EXTRA_MEDIAS);
        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return medias == null ? 0 : medias.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                LocalMedia media = medias.get(position);
                String path = media.getCompressPath() != null ? media.getCompressPath() : media.getPath();
                ImageView image = new ImageView(PictureExternalPreviewActivity.this);
                image.setImageBitmap(BitmapFactory.decodeFile(path));
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
        setContentView(pager);
    }
}
