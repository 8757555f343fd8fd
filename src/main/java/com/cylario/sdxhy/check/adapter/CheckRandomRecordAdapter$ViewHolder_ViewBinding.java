/*
 * Connects each view field of CheckRandomRecordAdapter.ViewHolder to the matching view inside an
 * inflated list row, and clears those fields again on unbind. ButterKnife.bind, called from the
 * ViewHolder constructor, finds this class by the holder's binary name plus the _ViewBinding
 * suffix and runs its constructor, so the class name and package must stay in step with the
 * holder. Every lookup is required, so the row layout must contain all listed ids with compatible
 * view types.
 */
package com.cylario.sdxhy.check.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdxhy.R;
import com.cylario.sdxhy.widget.RoundAngleImageView;

public class CheckRandomRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null so that a second unbind can be detected.
   */
  private CheckRandomRecordAdapter.ViewHolder target;

  /**
   * Looks up each id under source and casts it to the field's type. A missing id or a wrong type
   * makes ButterKnife throw, and the quoted field name goes into that error message.
   */
  @UiThread
  public CheckRandomRecordAdapter$ViewHolder_ViewBinding(CheckRandomRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // eventimg is looked up as the project's RoundAngleImageView, so the layout must use that
    // class for this id, not a plain ImageView.
    target.eventimg = Utils.findRequiredViewAsType(source, R.id.eventimg, "field 'eventimg'", RoundAngleImageView.class);
    target.tvWttype = Utils.findRequiredViewAsType(source, R.id.tv_wttype, "field 'tvWttype'", TextView.class);
    target.eventSrc = Utils.findRequiredViewAsType(source, R.id.eventSrc, "field 'eventSrc'", ImageView.class);
    target.xh = Utils.findRequiredViewAsType(source, R.id.xh, "field 'xh'", TextView.class);
    target.linXh = Utils.findRequiredViewAsType(source, R.id.lin_xh, "field 'linXh'", LinearLayout.class);
    target.eventitle = Utils.findRequiredViewAsType(source, R.id.eventitle, "field 'eventitle'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.hdmc = Utils.findRequiredViewAsType(source, R.id.hdmc, "field 'hdmc'", TextView.class);
    target.reporterPersonTag = Utils.findRequiredViewAsType(source, R.id.reporter_person_tag, "field 'reporterPersonTag'", TextView.class);
    target.reportname = Utils.findRequiredViewAsType(source, R.id.reportname, "field 'reportname'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.zzwcsx = Utils.findRequiredViewAsType(source, R.id.zzwcsx, "field 'zzwcsx'", TextView.class);
    target.linZgwcsx = Utils.findRequiredViewAsType(source, R.id.lin_zgwcsx, "field 'linZgwcsx'", LinearLayout.class);
    target.progesss1 = Utils.findRequiredViewAsType(source, R.id.progesss1, "field 'progesss1'", ProgressBar.class);
    target.tvJd = Utils.findRequiredViewAsType(source, R.id.tv_jd, "field 'tvJd'", TextView.class);
    target.linProgress = Utils.findRequiredViewAsType(source, R.id.lin_progress, "field 'linProgress'", LinearLayout.class);
    target.linecontent = Utils.findRequiredViewAsType(source, R.id.linecontent, "field 'linecontent'", LinearLayout.class);
    target.reporttime = Utils.findRequiredViewAsType(source, R.id.reporttime, "field 'reporttime'", TextView.class);
    target.ivAf = Utils.findRequiredViewAsType(source, R.id.iv_af, "field 'ivAf'", ImageView.class);
  }

  /**
   * Releases the holder's view references. It may run only once, because the guard below throws on
   * a repeat call.
   */
  @Override
  @CallSuper
  public void unbind() {
    CheckRandomRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later call hit the already-cleared check.
    this.target = null;

    target.eventimg = null;
    target.tvWttype = null;
    target.eventSrc = null;
    target.xh = null;
    target.linXh = null;
    target.eventitle = null;
    target.status = null;
    target.hdmc = null;
    target.reporterPersonTag = null;
    target.reportname = null;
    target.tvDistance = null;
    target.tvDelete = null;
    target.tvStatus = null;
    target.zzwcsx = null;
    target.linZgwcsx = null;
    target.progesss1 = null;
    target.tvJd = null;
    target.linProgress = null;
    target.linecontent = null;
    target.reporttime = null;
    target.ivAf = null;
  }
}
