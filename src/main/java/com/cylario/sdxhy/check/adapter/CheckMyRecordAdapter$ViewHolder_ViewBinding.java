/*
 * Looks up every view of a record row by id and stores it in the matching field of
 * CheckMyRecordAdapter.ViewHolder, then clears those fields again on unbind. The constructor fills
 * all fields at once from the row's root view. Each lookup fails at once, naming the field in its
 * message, if the id is missing or the view has another type. unbind may run only once per
 * binding; a second call throws.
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

public class CheckMyRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind, so null here means the bindings are already
   * cleared.
   */
  private CheckMyRecordAdapter.ViewHolder target;

  @UiThread
  public CheckMyRecordAdapter$ViewHolder_ViewBinding(CheckMyRecordAdapter.ViewHolder target,
      View source) {
    // Kept so unbind can later reach the same holder and null out its fields.
    this.target = target;

    // The third argument names the field only for the exception message thrown when the view is
    // absent or not a RoundAngleImageView.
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
    // The field name says Zgwcsx while the id is lin_zgwcsx; both match the holder's own
    // declarations.
    target.linZgwcsx = Utils.findRequiredViewAsType(source, R.id.lin_zgwcsx, "field 'linZgwcsx'", LinearLayout.class);
    target.progesss1 = Utils.findRequiredViewAsType(source, R.id.progesss1, "field 'progesss1'", ProgressBar.class);
    target.tvJd = Utils.findRequiredViewAsType(source, R.id.tv_jd, "field 'tvJd'", TextView.class);
    target.linProgress = Utils.findRequiredViewAsType(source, R.id.lin_progress, "field 'linProgress'", LinearLayout.class);
    target.linecontent = Utils.findRequiredViewAsType(source, R.id.linecontent, "field 'linecontent'", LinearLayout.class);
    target.reporttime = Utils.findRequiredViewAsType(source, R.id.reporttime, "field 'reporttime'", TextView.class);
    target.ivAf = Utils.findRequiredViewAsType(source, R.id.iv_af, "field 'ivAf'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before the fields are cleared, so a repeated call
    // reaches the null check and throws instead of clearing twice.
    CheckMyRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the holder outlive its layout without keeping the views
    // reachable.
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
