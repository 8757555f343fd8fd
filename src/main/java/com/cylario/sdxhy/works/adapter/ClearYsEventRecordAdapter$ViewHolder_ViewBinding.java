/*
 * Wires a ClearYsEventRecordAdapter.ViewHolder to the views of one inflated row and later releases
 * them. The constructor looks up each holder field by its resource id and stores the view in it.
 * unbind drops the holder reference and nulls those same fields. ButterKnife.bind in the holder
 * finds this class by its name, so the class name and constructor signature must stay as they are.
 */
package com.cylario.sdxhy.works.adapter;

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

public class ClearYsEventRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, and a null value is what marks the bindings as
   * already cleared.
   */
  private ClearYsEventRecordAdapter.ViewHolder target;

  @UiThread
  public ClearYsEventRecordAdapter$ViewHolder_ViewBinding(ClearYsEventRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing from source or the view has another type. A layout change that drops or retypes one
    // of these views therefore fails at bind time instead of later.
    target.eventimg = Utils.findRequiredViewAsType(source, R.id.eventimg, "field 'eventimg'", RoundAngleImageView.class);
    target.eventSrc = Utils.findRequiredViewAsType(source, R.id.eventSrc, "field 'eventSrc'", ImageView.class);
    target.eventitle = Utils.findRequiredViewAsType(source, R.id.eventitle, "field 'eventitle'", TextView.class);
    target.reporttime = Utils.findRequiredViewAsType(source, R.id.reporttime, "field 'reporttime'", TextView.class);
    target.hdmc = Utils.findRequiredViewAsType(source, R.id.hdmc, "field 'hdmc'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDel'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.reporterPersonTag = Utils.findRequiredViewAsType(source, R.id.reporter_person_tag, "field 'reporterPersonTag'", TextView.class);
    target.reportname = Utils.findRequiredViewAsType(source, R.id.reportname, "field 'reportname'", TextView.class);
    target.tvdistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvdistance'", TextView.class);
    target.xh = Utils.findRequiredViewAsType(source, R.id.xh, "field 'xh'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.linecontent = Utils.findRequiredViewAsType(source, R.id.linecontent, "field 'linecontent'", LinearLayout.class);
    target.linXh = Utils.findRequiredViewAsType(source, R.id.lin_xh, "field 'linXh'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClearYsEventRecordAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the holder keeping the row's views alive after release. Any field
    // added to the holder needs a matching line here and in the constructor.
    target.eventimg = null;
    target.eventSrc = null;
    target.eventitle = null;
    target.reporttime = null;
    target.hdmc = null;
    target.tvDel = null;
    target.tvChange = null;
    target.reporterPersonTag = null;
    target.reportname = null;
    target.tvdistance = null;
    target.xh = null;
    target.status = null;
    target.linecontent = null;
    target.linXh = null;
  }
}
