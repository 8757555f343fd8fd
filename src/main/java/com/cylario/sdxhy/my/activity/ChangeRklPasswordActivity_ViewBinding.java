/*
 * Connects ChangeRklPasswordActivity's header, three password fields and submit view to views
 * found under a source view, and sends submit taps to the activity's onClick. The one-argument
 * constructor takes the activity window's decor view as the source. unbind nulls all five fields,
 * removes the click listener and makes any further unbind fail.
 */
package com.cylario.sdxhy.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdxhy.R;
import com.cylario.sdxhy.widget.ClearEditText;
import com.cylario.sdxhy.widget.XHeader;

public class ChangeRklPasswordActivity_ViewBinding implements Unbinder {
  private ChangeRklPasswordActivity target;

  private View view2131755237;

  @UiThread
  public ChangeRklPasswordActivity_ViewBinding(ChangeRklPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeRklPasswordActivity_ViewBinding(final ChangeRklPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.nowpwd = Utils.findRequiredViewAsType(source, R.id.nowpwd, "field 'nowpwd'", ClearEditText.class);
    target.newpwd = Utils.findRequiredViewAsType(source, R.id.newpwd, "field 'newpwd'", ClearEditText.class);
    target.confirmpwd = Utils.findRequiredViewAsType(source, R.id.confirmpwd, "field 'confirmpwd'", ClearEditText.class);
    // Submit is fetched as a plain view first so the same instance can be cast, stored for unbind,
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131755237 = view;
    // The debouncing listener calls doClick, which forwards to target.onClick; target is final so
    // the anonymous class can capture it.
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
    ChangeRklPasswordActivity target = this.target;
    // A second unbind throws IllegalStateException, because target is cleared immediately after
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.nowpwd = null;
    target.newpwd = null;
    target.confirmpwd = null;
    target.submit = null;

    // Detaching the listener drops its captured reference to the activity, which is kept through
    // the final constructor parameter.
    view2131755237.setOnClickListener(null);
    view2131755237 = null;
  }
}
