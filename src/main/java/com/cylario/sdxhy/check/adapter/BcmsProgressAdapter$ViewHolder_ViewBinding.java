/*
 * Fills the ten view fields of BcmsProgressAdapter.ViewHolder from one inflated row by looking
 * each id up under the given source view, and clears them again on unbind. ViewHolder's
 * constructor reaches this class through ButterKnife.bind, so binding runs once per newly inflated
 * row. No listeners are attached, so unbinding only nulls the fields.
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

public class BcmsProgressAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the unbind check uses that to detect a repeated call.
   */
  private BcmsProgressAdapter.ViewHolder target;

  @UiThread
  public BcmsProgressAdapter$ViewHolder_ViewBinding(BcmsProgressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not of the requested
    // class, so the row layout must contain all ten ids with these types.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBcLx = Utils.findRequiredViewAsType(source, R.id.tv_bc_lx, "field 'tvBcLx'", TextView.class);
    target.tvBcSj = Utils.findRequiredViewAsType(source, R.id.tv_bc_sj, "field 'tvBcSj'", TextView.class);
    target.tvDcLx = Utils.findRequiredViewAsType(source, R.id.tv_dc_lx, "field 'tvDcLx'", TextView.class);
    target.tvSfxf = Utils.findRequiredViewAsType(source, R.id.tv_sfxf, "field 'tvSfxf'", TextView.class);
    target.tvBcsm = Utils.findRequiredViewAsType(source, R.id.tv_bcsm, "field 'tvBcsm'", TextView.class);
    target.tvSflyjg = Utils.findRequiredViewAsType(source, R.id.tv_sflyjg, "field 'tvSflyjg'", TextView.class);
    target.imgbcContinter = Utils.findRequiredViewAsType(source, R.id.imgbc_continter, "field 'imgbcContinter'", LinearLayout.class);
    target.scolall = Utils.findRequiredViewAsType(source, R.id.scolall, "field 'scolall'", HorizontalScrollView.class);
    target.linBcsm = Utils.findRequiredViewAsType(source, R.id.lin_bcsm, "field 'linBcsm'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BcmsProgressAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the holder's references lets the row views be released while the holder object is
    // still reachable.
    target.tvTitle = null;
    target.tvBcLx = null;
    target.tvBcSj = null;
    target.tvDcLx = null;
    target.tvSfxf = null;
    target.tvBcsm = null;
    target.tvSflyjg = null;
    target.imgbcContinter = null;
    target.scolall = null;
    target.linBcsm = null;
  }
}
