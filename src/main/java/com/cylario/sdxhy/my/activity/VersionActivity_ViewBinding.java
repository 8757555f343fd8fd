/*
 * Connects VersionActivity's annotated fields to the views in its layout and routes taps on the
 * check row to onClick. unbind nulls those fields again and removes the listener. The
 * single-argument constructor searches the whole window decor view, so it needs setContentView to
 * have run first.
 */
package com.cylario.sdxhy.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdxhy.R;
import com.cylario.sdxhy.widget.XHeader;

public class VersionActivity_ViewBinding implements Unbinder {
  private VersionActivity target;

  private View tvCheckVerView;

  @UiThread
  public VersionActivity_ViewBinding(VersionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VersionActivity_ViewBinding(final VersionActivity target, View source) {
    this.target = target;

    View view;
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.tvVerName = Utils.findRequiredViewAsType(source, R.id.tv_verName, "field 'tvVerName'", TextView.class);
    target.tvNewVerTag = Utils.findRequiredViewAsType(source, R.id.tv_newVerTag, "field 'tvNewVerTag'", TextView.class);
    // The raw view is kept in tvCheckVerView so unbind can detach its listener after the target's
    // field is cleared.
    view = Utils.findRequiredView(source, R.id.tv_checkVer, "field 'tvCheckVer' and method 'onClick'");
    target.tvCheckVer = Utils.castView(view, R.id.tv_checkVer, "field 'tvCheckVer'", LinearLayout.class);
    tvCheckVerView = view;
    // A debouncing listener stops rapid repeated taps from each calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    VersionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.tvVerName = null;
    target.tvNewVerTag = null;
    target.tvCheckVer = null;

    tvCheckVerView.setOnClickListener(null);
    tvCheckVerView = null;
  }
}
