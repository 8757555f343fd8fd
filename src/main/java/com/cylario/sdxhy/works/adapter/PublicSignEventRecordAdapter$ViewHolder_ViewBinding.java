/*
 * Connects each view in a sign-event record row to the matching field of
 * PublicSignEventRecordAdapter.ViewHolder, and clears those fields again later. The constructor
 * looks up eleven ids under the row's root view through Utils.findRequiredViewAsType. That call
 * checks each view's class and throws if the id is missing, naming the field in its message.
 * unbind() nulls the same eleven fields and may run only once per binding.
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

public class PublicSignEventRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled in. unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  private PublicSignEventRecordAdapter.ViewHolder target;

  @UiThread
  public PublicSignEventRecordAdapter$ViewHolder_ViewBinding(PublicSignEventRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted text only names the field in the error when the view is absent or of another
    // class. The lookup itself goes by the resource id.
    target.eventimg = Utils.findRequiredViewAsType(source, R.id.eventimg, "field 'eventimg'", RoundAngleImageView.class);
    target.eventSrc = Utils.findRequiredViewAsType(source, R.id.eventSrc, "field 'eventSrc'", ImageView.class);
    target.eventitle = Utils.findRequiredViewAsType(source, R.id.eventitle, "field 'eventitle'", TextView.class);
    target.reporttime = Utils.findRequiredViewAsType(source, R.id.reporttime, "field 'reporttime'", TextView.class);
    target.hdmc = Utils.findRequiredViewAsType(source, R.id.hdmc, "field 'hdmc'", TextView.class);
    // The field name and the resource id differ here: tvDel is bound from R.id.tv_delete.
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDel'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.reporterPersonTag = Utils.findRequiredViewAsType(source, R.id.reporter_person_tag, "field 'reporterPersonTag'", TextView.class);
    target.reportname = Utils.findRequiredViewAsType(source, R.id.reportname, "field 'reportname'", TextView.class);
    target.tvdistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvdistance'", TextView.class);
    target.linecontent = Utils.findRequiredViewAsType(source, R.id.linecontent, "field 'linecontent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicSignEventRecordAdapter.ViewHolder target = this.target;
    // Unbinding twice is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // holder even if a later line throws.
    this.target = null;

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
    target.linecontent = null;
  }
}
