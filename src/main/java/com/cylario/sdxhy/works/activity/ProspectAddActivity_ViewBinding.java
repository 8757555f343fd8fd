/*
 * Connects a ProspectAddActivity instance to the views of its layout. The constructor looks up
 * each view by resource id, casts it and stores it in the activity's fields. It also wires five of
 * the views (tvGclb, tvSzhl, tvSzwz, addView, zxcl) to the activity's single onClick method. The
 * binding holds the activity and those five views until unbind, which nulls the activity's view
 * fields and detaches the listeners. Construction must run on the UI thread after the layout is
 * inflated, and unbind may run only once.
 */
package com.cylario.sdxhy.works.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdxhy.R;
import com.cylario.sdxhy.widget.XHeader;

public class ProspectAddActivity_ViewBinding implements Unbinder {
  private ProspectAddActivity target;

  /**
   * References to the five clickable views, kept only so unbind can remove their listeners after
   * the activity's own fields have been cleared.
   */
  private View tvGclbView;

  private View tvSzhlView;

  private View tvSzwzView;

  private View addViewView;

  private View zxclView;

  @UiThread
  public ProspectAddActivity_ViewBinding(ProspectAddActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProspectAddActivity_ViewBinding(final ProspectAddActivity target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is found once, then cast into its typed field
    // and also kept as a plain View for unbind.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field in the description
    // string when the id is missing or the view has another type. A layout change therefore
    // surfaces here rather than as a later null field.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    view = Utils.findRequiredView(source, R.id.tv_gclb, "field 'tvGclb' and method 'onClick'");
    target.tvGclb = Utils.castView(view, R.id.tv_gclb, "field 'tvGclb'", TextView.class);
    tvGclbView = view;
    // onClick receives the clicked view itself, which is how one handler can serve all five views.
    // The debouncing base drops further clicks until the main thread has handled the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etGcmc = Utils.findRequiredViewAsType(source, R.id.et_gcmc, "field 'etGcmc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_szhl, "field 'tvSzhl' and method 'onClick'");
    target.tvSzhl = Utils.castView(view, R.id.tv_szhl, "field 'tvSzhl'", TextView.class);
    tvSzhlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_szwz, "field 'tvSzwz' and method 'onClick'");
    target.tvSzwz = Utils.castView(view, R.id.tv_szwz, "field 'tvSzwz'", TextView.class);
    tvSzwzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.canEditTip2 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip2, "field 'canEditTip2'", TextView.class);
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addView, "field 'addView' and method 'onClick'");
    target.addView = Utils.castView(view, R.id.addView, "field 'addView'", ImageView.class);
    addViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.linContain = Utils.findRequiredViewAsType(source, R.id.lin_contain, "field 'linContain'", LinearLayout.class);
    target.canEditTip3 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip3, "field 'canEditTip3'", TextView.class);
    target.etBcsm = Utils.findRequiredViewAsType(source, R.id.et_bcsm, "field 'etBcsm'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.zxcl, "field 'zxcl' and method 'onClick'");
    target.zxcl = Utils.castView(view, R.id.zxcl, "field 'zxcl'", TextView.class);
    zxclView = view;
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
    ProspectAddActivity target = this.target;
    // A second unbind call finds target already null and throws, so the binding is single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the view tree.
    target.xheader = null;
    target.tvGclb = null;
    target.etGcmc = null;
    target.tvSzhl = null;
    target.tvSzwz = null;
    target.canEditTip2 = null;
    target.imgContinter = null;
    target.addView = null;
    target.horizontalScrollView = null;
    target.linContain = null;
    target.canEditTip3 = null;
    target.etBcsm = null;
    target.scrollView = null;
    target.zxcl = null;

    // Removing the listeners also releases their hold on target, which each anonymous listener
    // captured as a final parameter.
    tvGclbView.setOnClickListener(null);
    tvGclbView = null;
    tvSzhlView.setOnClickListener(null);
    tvSzhlView = null;
    tvSzwzView.setOnClickListener(null);
    tvSzwzView = null;
    addViewView.setOnClickListener(null);
    addViewView = null;
    zxclView.setOnClickListener(null);
    zxclView = null;
  }
}
