/*
 * Connects the four views of a history-record row to a ViewHolder's fields by resource id.
 * findRequiredViewAsType throws when a view is missing or has the wrong type. unbind clears those
 * fields again, along with the stored target.
 */
package com.cylario.sdxhy.rivershj.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdxhy.R;

public class RiverHistoryRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RiverHistoryRecordAdapter.ViewHolder target;

  @UiThread
  public RiverHistoryRecordAdapter$ViewHolder_ViewBinding(RiverHistoryRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvJzNumber = Utils.findRequiredViewAsType(source, R.id.tv_jz_number, "field 'tvJzNumber'", TextView.class);
    target.tvHhmc = Utils.findRequiredViewAsType(source, R.id.tv_hhmc, "field 'tvHhmc'", TextView.class);
    target.ivJzImg = Utils.findRequiredViewAsType(source, R.id.iv_jz_img, "field 'ivJzImg'", ImageView.class);
    target.tvAddressJz = Utils.findRequiredViewAsType(source, R.id.tv_address_jz, "field 'tvAddressJz'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiverHistoryRecordAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call fails here rather than silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJzNumber = null;
    target.tvHhmc = null;
    target.ivJzImg = null;
    target.tvAddressJz = null;
  }
}
