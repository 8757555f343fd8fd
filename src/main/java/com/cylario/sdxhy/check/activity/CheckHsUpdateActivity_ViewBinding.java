/*
 * Looks up the views of the activity's layout by resource id, assigns each to a field on the
 * target activity, and wires four of them to click handlers. Construction does every lookup in one
 * pass and throws as soon as an id is missing or has the wrong type. unbind() reverses that pass:
 * it clears the fields and removes the listeners. It can run only once per binding.
 */
package com.cylario.sdxhy.check.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdxhy.R;
import com.cylario.sdxhy.widget.XHeader;

public class CheckHsUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind() sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private CheckHsUpdateActivity target;

  /**
   * This field and the three below hold the same View objects also stored on target. They exist
   * only so unbind() can remove their click listeners.
   */
  private View addViewView;

  private View updateView;

  private View lxTxtView;

  private View btnDzView;

  /**
   * The lookup root is the window's decor view, so the activity's content view must already be
   * set; otherwise the required lookups throw.
   */
  @UiThread
  public CheckHsUpdateActivity_ViewBinding(CheckHsUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the main thread. Ids are looked up under source in the order written. A missing id
   * or wrong type throws IllegalStateException, with the description string naming the field.
   * Fields assigned before the failure stay set and their listeners stay attached.
   */
  @UiThread
  public CheckHsUpdateActivity_ViewBinding(final CheckHsUpdateActivity target, View source) {
    this.target = target;

    View view;
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.updateTxt = Utils.findRequiredViewAsType(source, R.id.update_txt, "field 'updateTxt'", EditText.class);
    target.photoTips = Utils.findRequiredViewAsType(source, R.id.photo_tips, "field 'photoTips'", TextView.class);
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    // A clickable view is fetched once as a plain View and then cast for the field. The same
    // instance ends up both on target and in addViewView.
    view = Utils.findRequiredView(source, R.id.addView, "field 'addView' and method 'onClick'");
    target.addView = Utils.castView(view, R.id.addView, "field 'addView'", ImageView.class);
    addViewView = view;
    // The debouncing listener drops a tap that arrives before clicks are re-enabled on the main
    // thread, so a fast double tap reaches onClick once. The anonymous class captures target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.update, "field 'update' and method 'onClick'");
    target.update = Utils.castView(view, R.id.update, "field 'update'", TextView.class);
    updateView = view;
    // Shares target.onClick with addView, so the activity has to tell the two apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    // lxTxt and btnDz go to onViewClicked instead of onClick, so each handler sees exactly two of
    // the four clickable ids.
    view = Utils.findRequiredView(source, R.id.lx_txt, "field 'lxTxt' and method 'onViewClicked'");
    target.lxTxt = Utils.castView(view, R.id.lx_txt, "field 'lxTxt'", TextView.class);
    lxTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etDz = Utils.findRequiredViewAsType(source, R.id.et_dz, "field 'etDz'", EditText.class);
    target.etDzLgtd = Utils.findRequiredViewAsType(source, R.id.et_dz_lgtd, "field 'etDzLgtd'", EditText.class);
    target.etDzLttd = Utils.findRequiredViewAsType(source, R.id.et_dz_lttd, "field 'etDzLttd'", EditText.class);
    target.linAddressJwd = Utils.findRequiredViewAsType(source, R.id.lin_address_jwd, "field 'linAddressJwd'", LinearLayout.class);
    target.linAddress = Utils.findRequiredViewAsType(source, R.id.lin_address, "field 'linAddress'", LinearLayout.class);
    target.tvDz = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'tvDz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_dz, "field 'btnDz' and method 'onViewClicked'");
    target.btnDz = Utils.castView(view, R.id.btn_dz, "field 'btnDz'", TextView.class);
    btnDzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four check boxes get no listener here; any reaction to their checked state is left to
    // the activity.
    target.shi = Utils.findRequiredViewAsType(source, R.id.shi, "field 'shi'", CheckBox.class);
    target.fou = Utils.findRequiredViewAsType(source, R.id.fou, "field 'fou'", CheckBox.class);
    target.hecha = Utils.findRequiredViewAsType(source, R.id.hecha, "field 'hecha'", CheckBox.class);
    target.choucha = Utils.findRequiredViewAsType(source, R.id.choucha, "field 'choucha'", CheckBox.class);
    target.wtms = Utils.findRequiredViewAsType(source, R.id.wtms, "field 'wtms'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckHsUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding views of a layout it no longer
    // shows.
    target.xheader = null;
    target.updateTxt = null;
    target.photoTips = null;
    target.imgContinter = null;
    target.addView = null;
    target.horizontalScrollView = null;
    target.update = null;
    target.main = null;
    target.lxTxt = null;
    target.etDz = null;
    target.etDzLgtd = null;
    target.etDzLttd = null;
    target.linAddressJwd = null;
    target.linAddress = null;
    target.tvDz = null;
    target.btnDz = null;
    target.shi = null;
    target.fou = null;
    target.hecha = null;
    target.choucha = null;
    target.wtms = null;

    // Removing each listener releases the anonymous classes that capture target. After this, a
    // view that is still alive can neither keep the activity reachable nor send it clicks.
    addViewView.setOnClickListener(null);
    addViewView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    lxTxtView.setOnClickListener(null);
    lxTxtView = null;
    btnDzView.setOnClickListener(null);
    btnDzView = null;
  }
}
