/*
 * Connects each view in a river-way event history row to the matching field of
 * RiverWayHisEventRecordAdapter.ViewHolder, and clears them again. The constructor resolves
 * fifteen ids under the row's root through ButterKnife's Utils lookups, which throw if a required
 * view is missing. Fourteen lookups also check the view's class. unbind() nulls the same fifteen
 * fields and is allowed only once; a second call throws IllegalStateException.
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

public class RiverWayHisEventRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled in. It is cleared by unbind() so a repeated unbind can be detected.
   */
  private RiverWayHisEventRecordAdapter.ViewHolder target;

  @UiThread
  public RiverWayHisEventRecordAdapter$ViewHolder_ViewBinding(RiverWayHisEventRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches under source, the inflated row, and fails fast if the layout lacks the
    // id. The quoted field name appears in that failure message.
    target.eventimg = Utils.findRequiredViewAsType(source, R.id.eventimg, "field 'eventimg'", RoundAngleImageView.class);
    target.eventitle = Utils.findRequiredViewAsType(source, R.id.eventitle, "field 'eventitle'", TextView.class);
    target.hdmc = Utils.findRequiredViewAsType(source, R.id.hdmc, "field 'hdmc'", TextView.class);
    target.reportname = Utils.findRequiredViewAsType(source, R.id.reportname, "field 'reportname'", TextView.class);
    target.reporttime = Utils.findRequiredViewAsType(source, R.id.reporttime, "field 'reporttime'", TextView.class);
    target.linecontent = Utils.findRequiredViewAsType(source, R.id.linecontent, "field 'linecontent'", LinearLayout.class);
    // The field name follows the id ing_eventstatus, not the other way round, so renaming one does
    // not rename the other.
    target.ingEventstatus = Utils.findRequiredViewAsType(source, R.id.ing_eventstatus, "field 'ingEventstatus'", ImageView.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", ImageView.class);
    target.tvEventstatus = Utils.findRequiredViewAsType(source, R.id.tv_eventstatus, "field 'tvEventstatus'", TextView.class);
    target.tvClr = Utils.findRequiredViewAsType(source, R.id.tv_clr, "field 'tvClr'", TextView.class);
    target.cltime = Utils.findRequiredViewAsType(source, R.id.cltime, "field 'cltime'", TextView.class);
    target.clrtab = Utils.findRequiredViewAsType(source, R.id.clrtab, "field 'clrtab'", TextView.class);
    target.jdtab = Utils.findRequiredViewAsType(source, R.id.jdtab, "field 'jdtab'", TextView.class);
    // operatLine is declared as a plain View, so it is found with findRequiredView and no class
    // check.
    target.operatLine = Utils.findRequiredView(source, R.id.operat_line, "field 'operatLine'");
    target.operatrLay = Utils.findRequiredViewAsType(source, R.id.operatr_lay, "field 'operatrLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiverWayHisEventRecordAdapter.ViewHolder target = this.target;
    // Calling unbind() twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is released first, then each field is nulled so the holder keeps no
    // views.
    this.target = null;

    target.eventimg = null;
    target.eventitle = null;
    target.hdmc = null;
    target.reportname = null;
    target.reporttime = null;
    target.linecontent = null;
    target.ingEventstatus = null;
    target.finish = null;
    target.tvEventstatus = null;
    target.tvClr = null;
    target.cltime = null;
    target.clrtab = null;
    target.jdtab = null;
    target.operatLine = null;
    target.operatrLay = null;
  }
}
