/*
 * Wires ChangePhoneNumberActivity's annotated view fields to views found under a source view, and
 * routes submit taps to the activity's onClick. The one-argument constructor uses the activity
 * window's decor view as that source. unbind later nulls every field, detaches the click listener
 * and marks the binding as spent.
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

public class ChangePhoneNumberActivity_ViewBinding implements Unbinder {
  private ChangePhoneNumberActivity target;

  private View view2131755237;

  @UiThread
  public ChangePhoneNumberActivity_ViewBinding(ChangePhoneNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneNumberActivity_ViewBinding(final ChangePhoneNumberActivity target,
      View source) {
    this.target = target;

    View view;
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.oldPhone = Utils.findRequiredViewAsType(source, R.id.old_phone, "field 'oldPhone'", TextView.class);
    // The submit view is kept in its own field because unbind must detach its listener after the
    // activity's field has been nulled.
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
    target.newPhone = Utils.findRequiredViewAsType(source, R.id.new_phone, "field 'newPhone'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneNumberActivity target = this.target;
    // A second unbind throws IllegalStateException, because target is nulled right after this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.oldPhone = null;
    target.submit = null;
    target.newPhone = null;

    view2131755237.setOnClickListener(null);
    view2131755237 = null;
  }
}
