/*
 * Connects a RiverwayinspectionDetailActivity's view fields to views found under a root view, and
 * sends clicks on six of those views to the activity's onClick(View). The constructor looks up
 * each view by id and casts it to the field's type. For a clickable view it also stores the view
 * in a private field and attaches a DebouncingOnClickListener. unbind() undoes this by clearing
 * the target's fields, detaching each stored listener and dropping the stored views. It works once
 * per binding; a second call throws IllegalStateException.
 */
package com.cylario.sdxhy.works.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.widget.XHeader;

public class RiverwayinspectionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
   */
  private RiverwayinspectionDetailActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; the same applies to the five
   * similar fields below.
   */
  private View view2131755593;

  private View view2131755594;

  private View view2131755595;

  private View view2131755602;

  private View view2131755605;

  private View view2131755603;

  @UiThread
  public RiverwayinspectionDetailActivity_ViewBinding(RiverwayinspectionDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiverwayinspectionDetailActivity_ViewBinding(final RiverwayinspectionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is absent from the tree or the view
    // is not of the given class, so every bound id must exist in the layout.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    // A view that carries both a field and a click handler is found once, then cast separately.
    // The one View object becomes the field value, the stored view and the listener host; the
    // description string names the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.xh_username, "field 'xhUsername' and method 'onClick'");
    target.xhUsername = Utils.castView(view, R.id.xh_username, "field 'xhUsername'", TextView.class);
    view2131755593 = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still pending, then forwards the clicked view. That lets the activity's single onClick
    // branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_phone, "field 'iconPhone' and method 'onClick'");
    target.iconPhone = Utils.castView(view, R.id.icon_phone, "field 'iconPhone'", ImageView.class);
    view2131755594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xh_eventnumber, "field 'xhEventnumber' and method 'onClick'");
    target.xhEventnumber = Utils.castView(view, R.id.xh_eventnumber, "field 'xhEventnumber'", TextView.class);
    view2131755595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xhXdmc = Utils.findRequiredViewAsType(source, R.id.xh_xdmc, "field 'xhXdmc'", TextView.class);
    target.xhXdcd = Utils.findRequiredViewAsType(source, R.id.xh_xdcd, "field 'xhXdcd'", TextView.class);
    target.xhXcsj = Utils.findRequiredViewAsType(source, R.id.xh_xcsj, "field 'xhXcsj'", TextView.class);
    target.xhXcys = Utils.findRequiredViewAsType(source, R.id.xh_xcys, "field 'xhXcys'", TextView.class);
    target.xhXclc = Utils.findRequiredViewAsType(source, R.id.xh_xclc, "field 'xhXclc'", TextView.class);
    target.xhTqzk = Utils.findRequiredViewAsType(source, R.id.xh_tqzk, "field 'xhTqzk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xh_dailyRecord, "field 'xhDailyRecord' and method 'onClick'");
    target.xhDailyRecord = Utils.castView(view, R.id.xh_dailyRecord, "field 'xhDailyRecord'", TextView.class);
    view2131755602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xhBz = Utils.findRequiredViewAsType(source, R.id.xh_bz, "field 'xhBz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_bz, "field 'editBz' and method 'onClick'");
    target.editBz = Utils.castView(view, R.id.edit_bz, "field 'editBz'", TextView.class);
    view2131755605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.tv_photo_opera, "field 'tvPhotoOpera' and method 'onClick'");
    target.tvPhotoOpera = Utils.castView(view, R.id.tv_photo_opera, "field 'tvPhotoOpera'", TextView.class);
    view2131755603 = view;
    // tvPhotoOpera is wired like the other clickable views, and its listener also calls the shared
    // onClick(View).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linInspectionPhoto = Utils.findRequiredViewAsType(source, R.id.lin_inspection_photo, "field 'linInspectionPhoto'", LinearLayout.class);
    target.linInspection = Utils.findRequiredViewAsType(source, R.id.lin_inspection, "field 'linInspection'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiverwayinspectionDetailActivity target = this.target;
    // Rejects a second unbind instead of nulling fields on an activity that may have been bound
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind call hits the guard above.
    this.target = null;

    target.xheader = null;
    target.xhUsername = null;
    target.iconPhone = null;
    target.xhEventnumber = null;
    target.xhXdmc = null;
    target.xhXdcd = null;
    target.xhXcsj = null;
    target.xhXcys = null;
    target.xhXclc = null;
    target.xhTqzk = null;
    target.xhDailyRecord = null;
    target.xhBz = null;
    target.editBz = null;
    target.content = null;
    target.mapView = null;
    target.tvPhotoOpera = null;
    target.linInspectionPhoto = null;
    target.linInspection = null;

    // Removing each listener drops the anonymous class's hold on the activity. Nulling the stored
    // view then releases it from this binding.
    view2131755593.setOnClickListener(null);
    view2131755593 = null;
    view2131755594.setOnClickListener(null);
    view2131755594 = null;
    view2131755595.setOnClickListener(null);
    view2131755595 = null;
    view2131755602.setOnClickListener(null);
    view2131755602 = null;
    view2131755605.setOnClickListener(null);
    view2131755605 = null;
    view2131755603.setOnClickListener(null);
    view2131755603 = null;
  }
}
