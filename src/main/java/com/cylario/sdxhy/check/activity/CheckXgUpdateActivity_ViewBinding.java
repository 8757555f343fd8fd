/*
 * Fills the view fields of CheckXgUpdateActivity from a root view and routes taps on the update
 * view to the activity's onClick. The binding lasts until unbind, which nulls the same eleven
 * fields and detaches the one listener. unbind can succeed only once.
 */
package com.cylario.sdxhy.check.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdxhy.R;
import com.cylario.sdxhy.widget.XHeader;

public class CheckXgUpdateActivity_ViewBinding implements Unbinder {
  private CheckXgUpdateActivity target;

  /**
   * Keeps the update view so unbind can remove its listener after target.update has been nulled.
   */
  private View view2131755740;

  @UiThread
  public CheckXgUpdateActivity_ViewBinding(CheckXgUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckXgUpdateActivity_ViewBinding(final CheckXgUpdateActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the quoted field if the id is missing or
    // the view has another type, which aborts binding.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.updateTxt = Utils.findRequiredViewAsType(source, R.id.update_txt, "field 'updateTxt'", EditText.class);
    target.etDz = Utils.findRequiredViewAsType(source, R.id.et_dz, "field 'etDz'", EditText.class);
    target.etDzLgtd = Utils.findRequiredViewAsType(source, R.id.et_dz_lgtd, "field 'etDzLgtd'", EditText.class);
    target.etDzLttd = Utils.findRequiredViewAsType(source, R.id.et_dz_lttd, "field 'etDzLttd'", EditText.class);
    target.linAddressJwd = Utils.findRequiredViewAsType(source, R.id.lin_address_jwd, "field 'linAddressJwd'", LinearLayout.class);
    target.linAddress = Utils.findRequiredViewAsType(source, R.id.lin_address, "field 'linAddress'", LinearLayout.class);
    target.tvDz = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'tvDz'", TextView.class);
    target.btnDz = Utils.findRequiredViewAsType(source, R.id.btn_dz, "field 'btnDz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.update, "field 'update' and method 'onClick'");
    target.update = Utils.castView(view, R.id.update, "field 'update'", TextView.class);
    view2131755740 = view;
    // The debounced listener forwards to onClick, which switches on the view id; a second tap
    // before the main thread re-enables clicks is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckXgUpdateActivity target = this.target;
    // The target is nulled before the fields are cleared, so calling unbind twice throws rather
    // than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.updateTxt = null;
    target.etDz = null;
    target.etDzLgtd = null;
    target.etDzLttd = null;
    target.linAddressJwd = null;
    target.linAddress = null;
    target.tvDz = null;
    target.btnDz = null;
    target.update = null;
    target.main = null;

    view2131755740.setOnClickListener(null);
    view2131755740 = null;
  }
}
