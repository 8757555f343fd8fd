/*
 * Fills the fifteen view fields of a ClearEventRecordAdapter.ViewHolder from one list-item view,
 * and unbind() sets them all back to null. Each lookup requires the id to exist under the given
 * view with the declared class, otherwise construction fails with an exception. No click listeners
 * are attached here, so unbind only clears fields and has no listeners to detach. A second unbind
 * throws IllegalStateException.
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

public class ClearEventRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings were already cleared.
   */
  private ClearEventRecordAdapter.ViewHolder target;

  /**
   * Only a root-view constructor exists, because a holder has no window of its own; the adapter
   * passes the inflated row.
   */
  @UiThread
  public ClearEventRecordAdapter$ViewHolder_ViewBinding(ClearEventRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // eventimg must be a RoundAngleImageView in the row layout, since the holder's constructor
    // calls its rounding setters right after binding.
    target.eventimg = Utils.findRequiredViewAsType(source, R.id.eventimg, "field 'eventimg'", RoundAngleImageView.class);
    target.eventSrc = Utils.findRequiredViewAsType(source, R.id.eventSrc, "field 'eventSrc'", ImageView.class);
    target.ivAf = Utils.findRequiredViewAsType(source, R.id.iv_af, "field 'ivAf'", ImageView.class);
    target.eventitle = Utils.findRequiredViewAsType(source, R.id.eventitle, "field 'eventitle'", TextView.class);
    target.reporttime = Utils.findRequiredViewAsType(source, R.id.reporttime, "field 'reporttime'", TextView.class);
    target.hdmc = Utils.findRequiredViewAsType(source, R.id.hdmc, "field 'hdmc'", TextView.class);
    // The field tvDel is bound to the id tv_delete, so a layout rename must keep that id rather
    // than follow the field name.
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDel'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.reporterPersonTag = Utils.findRequiredViewAsType(source, R.id.reporter_person_tag, "field 'reporterPersonTag'", TextView.class);
    target.reportname = Utils.findRequiredViewAsType(source, R.id.reportname, "field 'reportname'", TextView.class);
    // tvdistance is looked up by the id tv_distance; the adapter shows or hides it per row.
    target.tvdistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvdistance'", TextView.class);
    target.xh = Utils.findRequiredViewAsType(source, R.id.xh, "field 'xh'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.linecontent = Utils.findRequiredViewAsType(source, R.id.linecontent, "field 'linecontent'", LinearLayout.class);
    target.linXh = Utils.findRequiredViewAsType(source, R.id.lin_xh, "field 'linXh'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClearEventRecordAdapter.ViewHolder target = this.target;
    // The guard stops a second call from clearing fields on a holder that may have been bound
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventimg = null;
    target.eventSrc = null;
    target.ivAf = null;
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
