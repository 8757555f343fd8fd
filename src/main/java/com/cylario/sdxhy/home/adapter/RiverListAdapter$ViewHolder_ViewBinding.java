/*
 * Attaches a RiverListAdapter.ViewHolder to the views of one inflated river row, and releases them
 * later. The constructor finds each id in source and stores the typed view in the matching holder
 * field. A missing view or a type mismatch fails right away. unbind nulls every field and may run
 * only once, using a null target as the marker that binding is already cleared.
 */
package com.cylario.sdxhy.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdxhy.R;
import com.cylario.sdxhy.widget.RoundAngleImageView;

public class RiverListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RiverListAdapter.ViewHolder target;

  @UiThread
  public RiverListAdapter$ViewHolder_ViewBinding(RiverListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivRiver = Utils.findRequiredViewAsType(source, R.id.iv_river, "field 'ivRiver'", RoundAngleImageView.class);
    // The river_status view must also be a RoundAngleImageView, matching the holder's field type.
    target.riverStatus = Utils.findRequiredViewAsType(source, R.id.river_status, "field 'riverStatus'", RoundAngleImageView.class);
    target.rivertitle = Utils.findRequiredViewAsType(source, R.id.rivertitle, "field 'rivertitle'", TextView.class);
    target.riverqd = Utils.findRequiredViewAsType(source, R.id.riverqd, "field 'riverqd'", TextView.class);
    target.riverzd = Utils.findRequiredViewAsType(source, R.id.riverzd, "field 'riverzd'", TextView.class);
    target.inspText = Utils.findRequiredViewAsType(source, R.id.insp_text, "field 'inspText'", TextView.class);
    target.tvHdmc = Utils.findRequiredViewAsType(source, R.id.tv_hdmc, "field 'tvHdmc'", TextView.class);
    target.myRiver = Utils.findRequiredViewAsType(source, R.id.myRiver, "field 'myRiver'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiverListAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRiver = null;
    target.riverStatus = null;
    target.rivertitle = null;
    target.riverqd = null;
    target.riverzd = null;
    target.inspText = null;
    target.tvHdmc = null;
    target.myRiver = null;
  }
}
