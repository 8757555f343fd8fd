/*
 * Connects the inspection detail activity to its layout. The constructor looks up each view by id
 * and stores it in the activity's fields. Five of those views (xhUsername, iconPhone,
 * xhEventnumber, xhDailyRecord, tvPhotoOpera) are wired through debounced listeners to the
 * activity's single onClick method. Those five views are also kept in this object so unbind can
 * detach their listeners. Binding runs on the UI thread once the content view exists; unbind
 * reverses it exactly once, clearing the activity's fields and the kept references, and a second
 * call throws.
 */
package com.cylario.sdxhy.check.activity;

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

public class RiverwayinspectionCcDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set in the constructor and nulled by unbind; null here means the bindings
   * have already been cleared.
   */
  private RiverwayinspectionCcDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the four view fields below serve
   * the same purpose for the other clickable views.
   */
  private View viewXhUsername;

  private View viewIconPhone;

  private View viewXhEventnumber;

  private View viewXhDailyRecord;

  private View viewTvPhotoOpera;

  @UiThread
  public RiverwayinspectionCcDetailActivity_ViewBinding(
      RiverwayinspectionCcDetailActivity target) {
    // Searches from the window's decor view, so every id must already be in the activity's current
    // window hierarchy; the content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiverwayinspectionCcDetailActivity_ViewBinding(
      final RiverwayinspectionCcDetailActivity target, View source) {
    this.target = target;

    // Holds each clickable view while it is cast, stored in the activity, remembered here and
    // given its listener.
    View view;
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    // findRequiredView throws when the id is missing, and the quoted field and method names go
    // into the error message, so a layout that drops one of these ids fails at bind time rather
    // than later with a null field.
    view = Utils.findRequiredView(source, R.id.xh_username, "field 'xhUsername' and method 'onClick'");
    target.xhUsername = Utils.castView(view, R.id.xh_username, "field 'xhUsername'", TextView.class);
    viewXhUsername = view;
    // Each of the five listeners forwards to the same target.onClick and passes the clicked view,
    // so one method serves all five views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_phone, "field 'iconPhone' and method 'onClick'");
    target.iconPhone = Utils.castView(view, R.id.icon_phone, "field 'iconPhone'", ImageView.class);
    viewIconPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xh_eventnumber, "field 'xhEventnumber' and method 'onClick'");
    target.xhEventnumber = Utils.castView(view, R.id.xh_eventnumber, "field 'xhEventnumber'", TextView.class);
    viewXhEventnumber = view;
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
    viewXhDailyRecord = view;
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
    viewTvPhotoOpera = view;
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
    RiverwayinspectionCcDetailActivity target = this.target;
    // target is nulled right after this check, so any repeated unbind reaches this throw instead
    // of touching views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields means the activity no longer holds the views after
    // unbinding.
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
    target.content = null;
    target.mapView = null;
    target.tvPhotoOpera = null;
    target.linInspectionPhoto = null;
    target.linInspection = null;

    // The anonymous listeners capture the activity, so each one is detached before its view
    // reference is dropped; otherwise the views would keep the activity reachable.
    viewXhUsername.setOnClickListener(null);
    viewXhUsername = null;
    viewIconPhone.setOnClickListener(null);
    viewIconPhone = null;
    viewXhEventnumber.setOnClickListener(null);
    viewXhEventnumber = null;
    viewXhDailyRecord.setOnClickListener(null);
    viewXhDailyRecord = null;
    viewTvPhotoOpera.setOnClickListener(null);
    viewTvPhotoOpera = null;
  }
}
