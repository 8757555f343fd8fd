/*
 * Connects the four view fields of RiverwayEventListActivity to the views with matching ids,
 * looking them up in the window's decor view unless another root view is given, and sets them back
 * to null in unbind.
 */
package com.cylario.sdxhy.works.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class RiverwayEventListActivity_ViewBinding implements Unbinder {
  private RiverwayEventListActivity target;

  @UiThread
  public RiverwayEventListActivity_ViewBinding(RiverwayEventListActivity target) {
    // Uses the activity's whole window as the search root, so the layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiverwayEventListActivity_ViewBinding(RiverwayEventListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listview'", ListView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiverwayEventListActivity target = this.target;
    // A second unbind fails rather than doing nothing, because target is set to null on the first
    // one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.listview = null;
    target.ptr = null;
    target.multiview = null;
  }
}
