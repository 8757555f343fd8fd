/*
 * Wires the five view fields of the river-summary row holder to the views with matching ids in an
 * inflated row, and clears them again on unbind. The constructor fills every field at once from
 * the given root view. unbind can run only once, because it nulls the stored holder.
 */
package com.cylario.sdxhy.works.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdxhy.R;

public class ClearEventRecordRiverAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClearEventRecordRiverAdapter.ViewHolder target;

  @UiThread
  public ClearEventRecordRiverAdapter$ViewHolder_ViewBinding(ClearEventRecordRiverAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvYxh = Utils.findRequiredViewAsType(source, R.id.tv_yxh, "field 'tvYxh'", TextView.class);
    target.tvWxh = Utils.findRequiredViewAsType(source, R.id.tv_wxh, "field 'tvWxh'", TextView.class);
    target.tvZzl = Utils.findRequiredViewAsType(source, R.id.tv_zzl, "field 'tvZzl'", TextView.class);
    target.loadmoreLay = Utils.findRequiredViewAsType(source, R.id.loadmore_lay, "field 'loadmoreLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClearEventRecordRiverAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvYxh = null;
    target.tvWxh = null;
    target.tvZzl = null;
    target.loadmoreLay = null;
  }
}
