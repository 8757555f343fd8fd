/*
 * Fills the view fields of ClearHtkXzqhAdapter.ViewHolder from an inflated row and clears them
 * again. ButterKnife.bind in that holder's constructor finds this class by the holder's binary
 * name, so this constructor runs once for each newly inflated row, and unbind may run once
 * afterwards.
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

public class ClearHtkXzqhAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which marks this binding as spent.
   */
  private ClearHtkXzqhAdapter.ViewHolder target;

  @UiThread
  public ClearHtkXzqhAdapter$ViewHolder_ViewBinding(ClearHtkXzqhAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or its view has a different type, so
    // the layout must contain all eight ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvZsl = Utils.findRequiredViewAsType(source, R.id.tv_zsl, "field 'tvZsl'", TextView.class);
    target.tvYxh = Utils.findRequiredViewAsType(source, R.id.tv_yxh, "field 'tvYxh'", TextView.class);
    target.tvWxh = Utils.findRequiredViewAsType(source, R.id.tv_wxh, "field 'tvWxh'", TextView.class);
    target.tvGz = Utils.findRequiredViewAsType(source, R.id.tv_gz, "field 'tvGz'", TextView.class);
    target.tvZzl = Utils.findRequiredViewAsType(source, R.id.tv_zzl, "field 'tvZzl'", TextView.class);
    target.tvTz = Utils.findRequiredViewAsType(source, R.id.tv_tz, "field 'tvTz'", TextView.class);
    target.loadmoreLay = Utils.findRequiredViewAsType(source, R.id.loadmore_lay, "field 'loadmoreLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClearHtkXzqhAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvZsl = null;
    target.tvYxh = null;
    target.tvWxh = null;
    target.tvGz = null;
    target.tvZzl = null;
    target.tvTz = null;
    target.loadmoreLay = null;
  }
}
