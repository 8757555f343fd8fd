/*
 * Connects the fifteen view fields of the event-record row holder to views found by id in an
 * inflated row, and nulls them again on unbind. The constructor assigns every field in one pass
 * from the source view. A single unbind clears the stored holder, and a later call fails.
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

public class ClearHfEventRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClearHfEventRecordAdapter.ViewHolder target;

  @UiThread
  public ClearHfEventRecordAdapter$ViewHolder_ViewBinding(ClearHfEventRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is given the field name as its description, so a missing or mistyped id can be
    // traced to the field it was meant for.
    target.ivAf = Utils.findRequiredViewAsType(source, R.id.iv_af, "field 'ivAf'", ImageView.class);
    target.eventSrc = Utils.findRequiredViewAsType(source, R.id.eventSrc, "field 'eventSrc'", ImageView.class);
    target.eventitle = Utils.findRequiredViewAsType(source, R.id.eventitle, "field 'eventitle'", TextView.class);
    target.reporttime = Utils.findRequiredViewAsType(source, R.id.reporttime, "field 'reporttime'", TextView.class);
    target.hdmc = Utils.findRequiredViewAsType(source, R.id.hdmc, "field 'hdmc'", TextView.class);
    // Field and id names differ in some places: tvDel is bound to tv_delete and tvdistance to
    // tv_distance, so renaming either side needs both updated.
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDel'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.tvLevele = Utils.findRequiredViewAsType(source, R.id.tv_levele, "field 'tvLevele'", TextView.class);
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
    ClearHfEventRecordAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a repeat call throws rather than
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAf = null;
    target.eventSrc = null;
    target.eventitle = null;
    target.reporttime = null;
    target.hdmc = null;
    target.tvDel = null;
    target.tvChange = null;
    target.tvLevele = null;
    target.reporterPersonTag = null;
    target.reportname = null;
    target.tvdistance = null;
    target.xh = null;
    target.status = null;
    target.linecontent = null;
    target.linXh = null;
  }
}
