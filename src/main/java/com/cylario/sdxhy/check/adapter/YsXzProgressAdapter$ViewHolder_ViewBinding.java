/*
 * Connects each widget field of YsXzProgressAdapter.ViewHolder to its view in an acceptance row,
 * and clears those fields on unbind. The constructor resolves every id under the source view and
 * writes the result into the holder. unbind may run only once.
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

public class YsXzProgressAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null so that a second unbind throws.
   */
  private YsXzProgressAdapter.ViewHolder target;

  @UiThread
  public YsXzProgressAdapter$ViewHolder_ViewBinding(YsXzProgressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. If an id is missing or has the wrong type, Butter Knife throws
    // when the row is bound and names the field, so item_xz_ysjl must contain all of these ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvYsrq = Utils.findRequiredViewAsType(source, R.id.tv_ysrq, "field 'tvYsrq'", TextView.class);
    target.tvYslx = Utils.findRequiredViewAsType(source, R.id.tv_yslx, "field 'tvYslx'", TextView.class);
    target.tvYsr = Utils.findRequiredViewAsType(source, R.id.tv_ysr, "field 'tvYsr'", TextView.class);
    target.tvYsdh = Utils.findRequiredViewAsType(source, R.id.tv_ysdh, "field 'tvYsdh'", TextView.class);
    target.linYszp = Utils.findRequiredViewAsType(source, R.id.lin_yszp, "field 'linYszp'", LinearLayout.class);
    target.scolall = Utils.findRequiredViewAsType(source, R.id.scolall, "field 'scolall'", HorizontalScrollView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YsXzProgressAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvYsrq = null;
    target.tvYslx = null;
    target.tvYsr = null;
    target.tvYsdh = null;
    target.linYszp = null;
    target.scolall = null;
    target.tvRemark = null;
  }
}
