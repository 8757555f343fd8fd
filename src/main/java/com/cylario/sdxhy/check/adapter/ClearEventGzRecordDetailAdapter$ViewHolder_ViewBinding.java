/*
 * Looks up six views of a record item layout by id and stores them in the fields of a
 * ClearEventGzRecordDetailAdapter.ViewHolder, failing on a missing or wrongly typed view. unbind()
 * later nulls those fields so the holder no longer references the views.
 */
package com.cylario.sdxhy.check.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdxhy.R;

public class ClearEventGzRecordDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind(); null means the bindings are already
   * cleared.
   */
  private ClearEventGzRecordDetailAdapter.ViewHolder target;

  @UiThread
  public ClearEventGzRecordDetailAdapter$ViewHolder_ViewBinding(
      ClearEventGzRecordDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvYsrq = Utils.findRequiredViewAsType(source, R.id.tv_ysrq, "field 'tvYsrq'", TextView.class);
    target.tvJd = Utils.findRequiredViewAsType(source, R.id.tv_jd, "field 'tvJd'", TextView.class);
    target.linFj = Utils.findRequiredViewAsType(source, R.id.lin_fj, "field 'linFj'", LinearLayout.class);
    target.scolall = Utils.findRequiredViewAsType(source, R.id.scolall, "field 'scolall'", HorizontalScrollView.class);
    target.tvJdms = Utils.findRequiredViewAsType(source, R.id.tv_jdms, "field 'tvJdms'", TextView.class);
    target.tvFjtag = Utils.findRequiredViewAsType(source, R.id.tv_fj_tag, "field 'tvFjtag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClearEventGzRecordDetailAdapter.ViewHolder target = this.target;
    // A second unbind() call throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYsrq = null;
    target.tvJd = null;
    target.linFj = null;
    target.scolall = null;
    target.tvJdms = null;
    target.tvFjtag = null;
  }
}
