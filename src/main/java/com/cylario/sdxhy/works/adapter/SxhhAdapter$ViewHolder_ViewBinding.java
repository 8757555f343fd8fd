/*
 * Looks up the river TextView of a picker row by id and stores it in the holder. unbind nulls that
 * field and, having cleared its target first, throws if it is called again.
 */
package com.cylario.sdxhy.works.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdxhy.R;

public class SxhhAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SxhhAdapter.ViewHolder target;

  @UiThread
  public SxhhAdapter$ViewHolder_ViewBinding(SxhhAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails when the row layout has no river id.
    target.river = Utils.findRequiredViewAsType(source, R.id.river, "field 'river'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SxhhAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.river = null;
  }
}
