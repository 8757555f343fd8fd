/*
 * Connects ClearYsEventDetailActivity to its layout. The constructor looks up each view id under a
 * root view, checks its type and stores it in the matching activity field, then routes clicks on
 * pro_gl to the activity's onClick. A required view that is missing or of the wrong type makes the
 * constructor throw with a message naming the field. unbind reverses all of this by nulling each
 * field and detaching the click listener, and it may run only once.
 */
package com.cylario.sdxhy.works.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.widget.XHeader;

public class ClearYsEventDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; its null value is how a second unbind is detected.
   */
  private ClearYsEventDetailActivity target;

  /**
   * Kept so unbind can still detach the click listener after the proGl field has been nulled.
   */
  private View proGlView;

  @UiThread
  public ClearYsEventDetailActivity_ViewBinding(ClearYsEventDetailActivity target) {
    // For an activity, the root searched is its window's decor view, which holds the layout only
    // after setContentView; onCreate binds in that order.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClearYsEventDetailActivity_ViewBinding(final ClearYsEventDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails at once with the quoted field name if the id is absent or the view is not
    // of the given class.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.tvXh = Utils.findRequiredViewAsType(source, R.id.tv_xh, "field 'tvXh'", TextView.class);
    target.tvHhname = Utils.findRequiredViewAsType(source, R.id.tv_hhname, "field 'tvHhname'", TextView.class);
    target.hlmc = Utils.findRequiredViewAsType(source, R.id.hlmc, "field 'hlmc'", TextView.class);
    target.tvDhtype = Utils.findRequiredViewAsType(source, R.id.tv_dhtype, "field 'tvDhtype'", TextView.class);
    target.hdmc = Utils.findRequiredViewAsType(source, R.id.hdmc, "field 'hdmc'", TextView.class);
    target.tvReporterKey = Utils.findRequiredViewAsType(source, R.id.tv_reporterKey, "field 'tvReporterKey'", TextView.class);
    target.tvReporterValue = Utils.findRequiredViewAsType(source, R.id.tv_reporterValue, "field 'tvReporterValue'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvYslx = Utils.findRequiredViewAsType(source, R.id.tv_yslx, "field 'tvYslx'", TextView.class);
    target.eventdz = Utils.findRequiredViewAsType(source, R.id.eventdz, "field 'eventdz'", TextView.class);
    target.eventms = Utils.findRequiredViewAsType(source, R.id.eventms, "field 'eventms'", TextView.class);
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.sfzddc = Utils.findRequiredViewAsType(source, R.id.sfzddc, "field 'sfzddc'", TextView.class);
    target.afqk = Utils.findRequiredViewAsType(source, R.id.afqk, "field 'afqk'", TextView.class);
    target.linAfqk = Utils.findRequiredViewAsType(source, R.id.lin_afqk, "field 'linAfqk'", LinearLayout.class);
    // Bound as a plain View, so no cast check is made.
    target.viewAfqk = Utils.findRequiredView(source, R.id.view_afqk, "field 'viewAfqk'");
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.proTxt = Utils.findRequiredViewAsType(source, R.id.pro_txt, "field 'proTxt'", TextView.class);
    // The view is looked up once and used both as the field and as the click source; castView then
    // checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.pro_gl, "field 'proGl' and method 'onClick'");
    target.proGl = Utils.castView(view, R.id.pro_gl, "field 'proGl'", TextView.class);
    proGlView = view;
    // The debouncing listener drops further clicks until the main thread has run after the first,
    // so a fast double tap opens the linked screen only once.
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
    ClearYsEventDetailActivity target = this.target;
    // A second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a later call is rejected even though the fields are nulled
    // below.
    this.target = null;

    target.xheader = null;
    target.mapView = null;
    target.tvXh = null;
    target.tvHhname = null;
    target.hlmc = null;
    target.tvDhtype = null;
    target.hdmc = null;
    target.tvReporterKey = null;
    target.tvReporterValue = null;
    target.tvTime = null;
    target.tvYslx = null;
    target.eventdz = null;
    target.eventms = null;
    target.imgContinter = null;
    target.horizontalScrollView = null;
    target.sfzddc = null;
    target.afqk = null;
    target.linAfqk = null;
    target.viewAfqk = null;
    target.tvRemark = null;
    target.content = null;
    target.proTxt = null;
    target.proGl = null;

    // Detaching the listener stops later clicks on the view from reaching the activity once it is
    // unbound.
    proGlView.setOnClickListener(null);
    proGlView = null;
  }
}
