/*
 * Connects RegisterActivity's fields and click handling to its layout through ButterKnife. The
 * constructor looks up each required view by id from the decor view or a given root. It stores
 * each one into the activity's field and gives the six clickable views debouncing listeners that
 * all call RegisterActivity.onClick. It keeps those clickable views so that unbind can detach
 * their listeners, then clears every field. unbind may be called only once.
 */
package com.cylario.sdxhy.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdxhy.R;
import com.cylario.sdxhy.viewpager.ScrollerViewPager;
import com.cylario.sdxhy.widget.ClearEditText;
import com.cylario.sdxhy.widget.SpringIndicator;
import com.cylario.sdxhy.widget.XHeader;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null target marks the binding as already released.
   */
  private RegisterActivity target;

  /**
   * Kept only so unbind can remove these listeners; btnUpTwoView and btnRegisterView have no
   * activity field.
   */
  private View yzmView;
  private View btnUpOneView;
  private View btnNextTwoView;
  private View btnNextOneView;
  private View btnUpTwoView;
  private View btnRegisterView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so the layout must be set before this runs.
    // RegisterActivity calls bind after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type. The quoted
    // text names the field for that failure message.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ScrollerViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", SpringIndicator.class);
    target.edPhoneNum = Utils.findRequiredViewAsType(source, R.id.ed_phone_num, "field 'edPhoneNum'", ClearEditText.class);
    target.edVertyCode = Utils.findRequiredViewAsType(source, R.id.ed_verty_code, "field 'edVertyCode'", ClearEditText.class);
    // Views that are both fields and click targets are found once, cast into the field, and
    // remembered for unbind.
    view = Utils.findRequiredView(source, R.id.yzm, "field 'yzm' and method 'onClick'");
    target.yzm = Utils.castView(view, R.id.yzm, "field 'yzm'", Button.class);
    yzmView = view;
    // Every listener forwards the clicked view to the single onClick, which tells the buttons
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_up_one, "field 'btnUpOne' and method 'onClick'");
    target.btnUpOne = Utils.castView(view, R.id.btn_up_one, "field 'btnUpOne'", Button.class);
    btnUpOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_two, "field 'btnNextTwo' and method 'onClick'");
    target.btnNextTwo = Utils.castView(view, R.id.btn_next_two, "field 'btnNextTwo'", Button.class);
    btnNextTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layTwo = Utils.findRequiredViewAsType(source, R.id.layTwo, "field 'layTwo'", LinearLayout.class);
    target.edPsd = Utils.findRequiredViewAsType(source, R.id.ed_psd, "field 'edPsd'", ClearEditText.class);
    target.edPsdCfm = Utils.findRequiredViewAsType(source, R.id.ed_psd_cfm, "field 'edPsdCfm'", ClearEditText.class);
    target.mscroll = Utils.findRequiredViewAsType(source, R.id.mscroll, "field 'mscroll'", ScrollView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next_one, "field 'btnNextOne' and method 'onClick'");
    target.btnNextOne = Utils.castView(view, R.id.btn_next_one, "field 'btnNextOne'", Button.class);
    btnNextOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layOne = Utils.findRequiredViewAsType(source, R.id.layOne, "field 'layOne'", LinearLayout.class);
    target.layThree = Utils.findRequiredViewAsType(source, R.id.layThree, "field 'layThree'", LinearLayout.class);
    // Click-only view: found and wired, but not stored on the activity.
    view = Utils.findRequiredView(source, R.id.btn_up_two, "method 'onClick'");
    btnUpTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClick'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws instead of silently succeeding, because target was already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.viewPager = null;
    target.indicator = null;
    target.edPhoneNum = null;
    target.edVertyCode = null;
    target.yzm = null;
    target.btnUpOne = null;
    target.btnNextTwo = null;
    target.layTwo = null;
    target.edPsd = null;
    target.edPsdCfm = null;
    target.mscroll = null;
    target.rl = null;
    target.btnNextOne = null;
    target.layOne = null;
    target.layThree = null;

    // Listener removal happens after the fields are nulled. This stops a click arriving late from
    // calling onClick, which would touch the null fields.
    yzmView.setOnClickListener(null);
    yzmView = null;
    btnUpOneView.setOnClickListener(null);
    btnUpOneView = null;
    btnNextTwoView.setOnClickListener(null);
    btnNextTwoView = null;
    btnNextOneView.setOnClickListener(null);
    btnNextOneView = null;
    btnUpTwoView.setOnClickListener(null);
    btnUpTwoView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
