/*
 * Binds the six @BindView fields of RiverwayHisListSearchActivity to views looked up by id, and
 * clears them again on unbind. The one-argument constructor uses the activity's window decor view
 * as the root to search. The description strings name the field in the error raised when a
 * required view is missing or has the wrong type.
 */
package com.cylario.sdxhy.works.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class RiverwayHisListSearchActivity_ViewBinding implements Unbinder {
  private RiverwayHisListSearchActivity target;

  @UiThread
  public RiverwayHisListSearchActivity_ViewBinding(RiverwayHisListSearchActivity target) {
    // Delegates with the decor view, so the content layout must already be set when binding
    // happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiverwayHisListSearchActivity_ViewBinding(RiverwayHisListSearchActivity target, View source) {
    this.target = target;

    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listview'", ListView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrFrameLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.fra = Utils.findRequiredViewAsType(source, R.id.fra, "field 'fra'", FrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiverwayHisListSearchActivity target = this.target;
    // Unbind may run only once: target is nulled below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.listview = null;
    target.ptr = null;
    target.etSearch = null;
    target.fra = null;
    target.multiview = null;
  }
}
