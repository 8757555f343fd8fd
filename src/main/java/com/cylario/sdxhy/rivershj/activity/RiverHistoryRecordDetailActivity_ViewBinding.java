/*
 * Connects the record detail screen's views to fields of RiverHistoryRecordDetailActivity. The
 * constructor looks up each view by id under a root view and assigns it to the matching activity
 * field, and unbind() later sets those fields back to null. Because each lookup is "required", a
 * layout that lacks one of these ids, or holds a view of a different type, makes binding fail at
 * construction rather than leaving a null field.
 */
package com.cylario.sdxhy.rivershj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.widget.XHeader;

/**
 * Holds the activity only between construction and unbind(), so a null target means the bindings
 * were already cleared.
 */
public class RiverHistoryRecordDetailActivity_ViewBinding implements Unbinder {
  private RiverHistoryRecordDetailActivity target;

  @UiThread
  public RiverHistoryRecordDetailActivity_ViewBinding(RiverHistoryRecordDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiverHistoryRecordDetailActivity_ViewBinding(RiverHistoryRecordDetailActivity target,
      View source) {
    this.target = target;

    target.xHeader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xHeader'", XHeader.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.tvJzbhDetail = Utils.findRequiredViewAsType(source, R.id.tv_jzbh_detail, "field 'tvJzbhDetail'", TextView.class);
    target.tvHhmcDetail = Utils.findRequiredViewAsType(source, R.id.tv_hhmc_detail, "field 'tvHhmcDetail'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tvCreateTime'", TextView.class);
    target.tvXzqhDetail = Utils.findRequiredViewAsType(source, R.id.tv_xzqh_detail, "field 'tvXzqhDetail'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.tvSuggestDetail = Utils.findRequiredViewAsType(source, R.id.tv_suggest_detail, "field 'tvSuggestDetail'", TextView.class);
    target.tvBaxDetail = Utils.findRequiredViewAsType(source, R.id.tv_bax_detail, "field 'tvBaxDetail'", TextView.class);
    // The image container is bound as a LinearLayout, so the layout's img_continter view must be a
    // LinearLayout or a subclass.
    target.llContentImgs = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'llContentImgs'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiverHistoryRecordDetailActivity target = this.target;
    // unbind() may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xHeader = null;
    target.mapView = null;
    target.tvJzbhDetail = null;
    target.tvHhmcDetail = null;
    target.tvCreateTime = null;
    target.tvXzqhDetail = null;
    target.tvAddressDetail = null;
    target.tvSuggestDetail = null;
    target.tvBaxDetail = null;
    target.llContentImgs = null;
  }
}
