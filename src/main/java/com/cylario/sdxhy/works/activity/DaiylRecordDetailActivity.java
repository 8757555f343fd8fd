/*
 * Shows one log entry: a header, four text fields filled from intent extras, and a row of photo
 * thumbnails fetched through the presenter. onCreate binds the views, fills the texts, then opens
 * a progress dialog and asks the presenter for photos by task id. queryReportPhoto gets the
 * answer, hides the dialog, and adds one clickable square thumbnail per image URL that opens a
 * preview. Several other view callbacks are empty.
 */
package com.cylario.sdxhy.works.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.DipPixUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.i.IDaiylRecordReportView;
import com.cylario.sdxhy.works.presenter.DaiylRecordReportPresent;
import com.cylario.sdxhy.works.vo.DaiylRecordReportBean;
import com.cylario.sdxhy.works.vo.ReportBean;
import com.cylario.sdxhy.works.vo.RiverPhotoBean;
import com.cylario.sdxhy.works.vo.RiverValid;
import com.cylario.sdxhy.works.vo.stopResult;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(DaiylRecordReportPresent.class)
public class DaiylRecordDetailActivity extends BasePresentActivity<DaiylRecordReportPresent> implements IDaiylRecordReportView {
    private Unbinder unbinder;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.lin_inspection)
    LinearLayout linInspection;
    @BindView(R.id.lin_inspection_photo)
    LinearLayout linInspectionPhoto;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.username)
    TextView username;

   @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_daiyl_detail);
        // Binding must follow setContentView, because it looks up the views in the inflated
        // layout; the returned Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        xheader.setTitle("日志详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // getStringExtra returns null when an extra is absent, so any of these four fields may
        // receive null.
        String data_value = getIntent().getStringExtra("date");
        date.setText(data_value);
        String content_value = getIntent().getStringExtra("content");
        content.setText(content_value);
      String username_value = getIntent().getStringExtra("username");
      username.setText(username_value);
      String title_value = getIntent().getStringExtra("title");
      title.setText(title_value);

    }

    private void initData() {
      String taskid = getIntent().getStringExtra("taskid");
        // The progress dialog opened here is hidden in queryReportPhoto below.
        showProgress();
        getPresenter().queryReportPhoto(taskid, "queryReportPhoto");
    }


    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    @Override
    public void getResult(DaiylRecordReportBean data) {

    }

    @Override
    public void showError(String string) {

    }

    @Override
    public void getRiverStand(RiverValid data) {

    }

    @Override
    public void getReportPhoto(ReportBean data) {

    }

    @Override
    public void queryReportPhoto(RiverPhotoBean data) {
        dismissProgress();
        // equals is called on status, so a null status throws. "-1" shows the exit dialog, "0"
        // shows the server message, and any other value goes on to display the images.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            // The inspection section is made visible only when at least one image came back; with
            // an empty list the loop adds nothing.
            if (data.img.size() > 0) {
                linInspection.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < data.img.size(); i++) {
                ImageView imageview = new ImageView(context);
                // Each thumbnail is an 80 dp square with a 3 dp gap on its right, built in code
                // because the number of images is only known at runtime.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                imageview.setLayoutParams(params);
                // The placeholder background remains visible behind the image while Picasso loads
                // it, or if the load fails.
                imageview.setBackgroundResource(R.drawable.noimage_square);

                // Picasso decodes the image at the thumbnail's pixel size and center-crops it to
                // fill the square.
                Picasso.get().load(StringUtil.setNulltoErrorUrlstr(data.img.get(i)))
                        .resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80))
                        .centerCrop().into(imageview);
                // A copy of the index for the click listener to capture, because the loop variable
                // changes on each pass.
                int finalI = i;
                linInspectionPhoto.addView(imageview);
                imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View later) {
                        ArrayList<String> photos = new ArrayList<String>();
                        // Only the tapped photo is sent, so the preview gets a one-item list and
                        // "child" is passed as 0.
                        photos.add(data.img.get(finalI));
                        Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                        intent.putStringArrayListExtra("photos", photos);
                        intent.putExtra("child", 0);
                        startActivity(intent);
                    }
                });
            }
        }

    }

    @Override
    public void stopTask(stopResult data) {
    }

    @Override
    public void deleResult(ReportBean bean) {

    }


    @Override
    protected void onDestroy() {
        // Unbind runs before the superclass teardown and clears the bound view fields; a second
        // unbind call would throw.
        unbinder.unbind();
        super.onDestroy();
    }
}
