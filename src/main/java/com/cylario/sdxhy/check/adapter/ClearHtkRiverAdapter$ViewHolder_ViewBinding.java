/*
 * Looks up eight views of the summary item layout by id and assigns them to the fields of a
 * ClearHtkRiverAdapter.ViewHolder: seven text cells and the row container. A required view that is
 * missing or of another type makes the lookup fail. unbind() nulls every field and can run only
 * once.
 */
package com.cylario.sdxhy.check.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdxhy.R;

public class ClearHtkRiverAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor. It becomes null after unbind(), which is how a repeated unbind is
   * detected.
   */
  private ClearHtkRiverAdapter.ViewHolder target;

  @UiThread
  public ClearHtkRiverAdapter$ViewHolder_ViewBinding(ClearHtkRiverAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvYxh = Utils.findRequiredViewAsType(source, R.id.tv_yxh, "field 'tvYxh'", TextView.class);
    target.tvWxh = Utils.findRequiredViewAsType(source, R.id.tv_wxh, "field 'tvWxh'", TextView.class);
    target.tvZzl = Utils.findRequiredViewAsType(source, R.id.tv_zzl, "field 'tvZzl'", TextView.class);
    target.tvZsl = Utils.findRequiredViewAsType(source, R.id.tv_zsl, "field 'tvZsl'", TextView.class);
    target.tvGz = Utils.findRequiredViewAsType(source, R.id.tv_gz, "field 'tvGz'", TextView.class);
    target.tvTz = Utils.findRequiredViewAsType(source, R.id.tv_tz, "field 'tvTz'", TextView.class);
    target.loadmoreLay = Utils.findRequiredViewAsType(source, R.id.loadmore_lay, "field 'loadmoreLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClearHtkRiverAdapter.ViewHolder target = this.target;
    // Calling unbind() twice throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvYxh = null;
    target.tvWxh = null;
    target.tvZzl = null;
    target.tvZsl = null;
    target.tvGz = null;
    target.tvTz = null;
    target.loadmoreLay = null;
  }
}
