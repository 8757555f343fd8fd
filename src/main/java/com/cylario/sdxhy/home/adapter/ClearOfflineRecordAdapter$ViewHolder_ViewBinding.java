/*
 * Attaches a ClearOfflineRecordAdapter.ViewHolder to the views of one inflated row, and later
 * detaches it. The constructor looks up each view id in source and stores it in the matching
 * holder field. findRequiredViewAsType fails at once if a view is missing or has the wrong type.
 * unbind nulls every field and may run only once: target doubles as the flag that records whether
 * binding is still live.
 */
package com.cylario.sdxhy.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdxhy.R;
import com.cylario.sdxhy.widget.RoundAngleImageView;

public class ClearOfflineRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind, which is how a second unbind gets caught.
   */
  private ClearOfflineRecordAdapter.ViewHolder target;

  @UiThread
  public ClearOfflineRecordAdapter$ViewHolder_ViewBinding(ClearOfflineRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The view under eventimg must be a RoundAngleImageView, because the holder calls its rounding
    // setters.
    target.eventimg = Utils.findRequiredViewAsType(source, R.id.eventimg, "field 'eventimg'", RoundAngleImageView.class);
    target.eventSrc = Utils.findRequiredViewAsType(source, R.id.eventSrc, "field 'eventSrc'", ImageView.class);
    target.eventitle = Utils.findRequiredViewAsType(source, R.id.eventitle, "field 'eventitle'", TextView.class);
    target.reporttime = Utils.findRequiredViewAsType(source, R.id.reporttime, "field 'reporttime'", TextView.class);
    target.hdmc = Utils.findRequiredViewAsType(source, R.id.hdmc, "field 'hdmc'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.linecontent = Utils.findRequiredViewAsType(source, R.id.linecontent, "field 'linecontent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClearOfflineRecordAdapter.ViewHolder target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer points at the holder.
    this.target = null;

    target.eventimg = null;
    target.eventSrc = null;
    target.eventitle = null;
    target.reporttime = null;
    target.hdmc = null;
    target.status = null;
    target.tvDistance = null;
    target.linecontent = null;
  }
}
