/*
 * Binds the river TextView of RiverSelectAdapter.ViewHolder in the ButterKnife style. The
 * constructor looks up R.id.river in the source view and stores it in the holder, and unbind
 * clears both the holder field and its own reference.
 */
package com.cylario.sdxhy.welcome.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdxhy.R;

public class RiverSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RiverSelectAdapter.ViewHolder target;

  @UiThread
  public RiverSelectAdapter$ViewHolder_ViewBinding(RiverSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.river = Utils.findRequiredViewAsType(source, R.id.river, "field 'river'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiverSelectAdapter.ViewHolder target = this.target;
    // A second unbind throws IllegalStateException, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.river = null;
  }
}
