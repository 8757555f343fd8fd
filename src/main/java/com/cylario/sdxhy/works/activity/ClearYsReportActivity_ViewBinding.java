/*
 * Binds the views of an activity's layout into that activity's fields and routes ten clickable
 * views to its single onClick handler, then undoes all of it in unbind. The constructor looks up
 * each view by resource id inside a source view and casts it to the type of the field. For each
 * clickable view it also keeps a private reference. unbind must run once, after construction: it
 * nulls every view field on the activity, then uses those private references to detach the
 * listeners. Both steps are meant for the UI thread.
 */
package com.cylario.sdxhy.works.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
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

/**
 * Implements ButterKnife's Unbinder. The target field also acts as the "still bound" flag, because
 * unbind sets it to null and refuses a second call.
 */
public class ClearYsReportActivity_ViewBinding implements Unbinder {
  private ClearYsReportActivity target;

  /**
   * Each of these ten fields holds the raw view that received a click listener. unbind nulls the
   * activity's fields before it detaches the listeners, so these separate references are the only
   * way left to reach those views.
   */
  private View viewTvHlmc;

  private View viewBtnDz;

  private View viewTvRefreshEvent;

  private View viewTvNearEvent;

  private View viewTvLose;

  private View viewTvType1;

  private View viewTvTip;

  private View viewAddView;

  private View viewZxcl;

  private View viewTvEventGl;

  @UiThread
  public ClearYsReportActivity_ViewBinding(ClearYsReportActivity target) {
    // Binds against the window's decor view, so each id is searched across the whole activity
    // window. The activity's content must already be set, because a required id that cannot be
    // found makes the lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClearYsReportActivity_ViewBinding(final ClearYsReportActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view, so it refers to the current lookup only until
    // the next findRequiredView call replaces it.
    View view;
    // findRequiredViewAsType finds the view and casts it in one step. The quoted description is
    // used only in the error raised when the id is missing or the view has the wrong type.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.checkaf1 = Utils.findRequiredViewAsType(source, R.id.checkaf1, "field 'checkaf1'", CheckBox.class);
    target.checkaf2 = Utils.findRequiredViewAsType(source, R.id.checkaf2, "field 'checkaf2'", CheckBox.class);
    target.linSfaf = Utils.findRequiredViewAsType(source, R.id.lin_sfaf, "field 'linSfaf'", LinearLayout.class);
    // A clickable view is fetched as a plain View first and then cast. That way the same object
    // can be stored both in the activity field and in the private field that unbind later uses.
    view = Utils.findRequiredView(source, R.id.tv_hlmc, "field 'tvHlmc' and method 'onClick'");
    target.tvHlmc = Utils.castView(view, R.id.tv_hlmc, "field 'tvHlmc'", TextView.class);
    viewTvHlmc = view;
    // Every listener forwards the clicked view to the same target.onClick, so the activity must
    // tell the ten sources apart by the view it receives. The debouncing base class ignores a
    // second click that arrives before the first one has been released, so a quick double tap
    // triggers a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are only looked up and assigned. They need no private copy,
    // because unbind has nothing to detach from them.
    target.hlType = Utils.findRequiredViewAsType(source, R.id.hl_type, "field 'hlType'", LinearLayout.class);
    target.etDz = Utils.findRequiredViewAsType(source, R.id.et_dz, "field 'etDz'", EditText.class);
    target.etDzLgtd = Utils.findRequiredViewAsType(source, R.id.et_dz_lgtd, "field 'etDzLgtd'", EditText.class);
    target.etDzLttd = Utils.findRequiredViewAsType(source, R.id.et_dz_lttd, "field 'etDzLttd'", EditText.class);
    target.linAddressJwd = Utils.findRequiredViewAsType(source, R.id.lin_address_jwd, "field 'linAddressJwd'", LinearLayout.class);
    target.linAddress = Utils.findRequiredViewAsType(source, R.id.lin_address, "field 'linAddress'", LinearLayout.class);
    target.tvDz = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'tvDz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_dz, "field 'btnDz' and method 'onClick'");
    target.btnDz = Utils.castView(view, R.id.btn_dz, "field 'btnDz'", TextView.class);
    viewBtnDz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh_event, "field 'tvRefreshEvent' and method 'onClick'");
    target.tvRefreshEvent = Utils.castView(view, R.id.tv_refresh_event, "field 'tvRefreshEvent'", TextView.class);
    viewTvRefreshEvent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.eventDz = Utils.findRequiredViewAsType(source, R.id.event_dz, "field 'eventDz'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_near_event, "field 'tvNearEvent' and method 'onClick'");
    target.tvNearEvent = Utils.castView(view, R.id.tv_near_event, "field 'tvNearEvent'", TextView.class);
    viewTvNearEvent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAfqk = Utils.findRequiredViewAsType(source, R.id.tv_afqk, "field 'tvAfqk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lose, "field 'tvLose' and method 'onClick'");
    target.tvLose = Utils.castView(view, R.id.tv_lose, "field 'tvLose'", TextView.class);
    viewTvLose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.canEditTip1 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip1, "field 'canEditTip1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_type1, "field 'tvType1' and method 'onClick'");
    target.tvType1 = Utils.castView(view, R.id.tv_type1, "field 'tvType1'", TextView.class);
    viewTvType1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.eventType = Utils.findRequiredViewAsType(source, R.id.event_type, "field 'eventType'", LinearLayout.class);
    target.tvPicTab = Utils.findRequiredViewAsType(source, R.id.tv_pic_tab, "field 'tvPicTab'", TextView.class);
    target.canEditTip2 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip2, "field 'canEditTip2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'onClick'");
    target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
    viewTvTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    // This click source is bound as an ImageView, unlike the other nine, which are TextViews. The
    // activity field's type must match, or the cast fails at bind time.
    view = Utils.findRequiredView(source, R.id.addView, "field 'addView' and method 'onClick'");
    target.addView = Utils.castView(view, R.id.addView, "field 'addView'", ImageView.class);
    viewAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.canEditTip3 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip3, "field 'canEditTip3'", TextView.class);
    target.etDesDx = Utils.findRequiredViewAsType(source, R.id.et_des_dx, "field 'etDesDx'", EditText.class);
    target.linBhf = Utils.findRequiredViewAsType(source, R.id.lin_bhf, "field 'linBhf'", LinearLayout.class);
    target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
    target.linContain = Utils.findRequiredViewAsType(source, R.id.lin_contain, "field 'linContain'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // vwCover has no cast because it is used as a plain View. A missing id still fails in the same
    // way as the typed lookups.
    target.vwCover = Utils.findRequiredView(source, R.id.vw_cover, "field 'vwCover'");
    view = Utils.findRequiredView(source, R.id.zxcl, "field 'zxcl' and method 'onClick'");
    target.zxcl = Utils.castView(view, R.id.zxcl, "field 'zxcl'", TextView.class);
    viewZxcl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_event_gl, "field 'tvEventGl' and method 'onClick'");
    target.tvEventGl = Utils.castView(view, R.id.tv_event_gl, "field 'tvEventGl'", TextView.class);
    viewTvEventGl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linAfqk = Utils.findRequiredViewAsType(source, R.id.lin_afqk, "field 'linAfqk'", LinearLayout.class);
    // vwAfqk is fetched as a plain View like vwCover, and the LinearLayout and TextView after it
    // are cast as usual.
    target.vwAfqk = Utils.findRequiredView(source, R.id.vw_afqk, "field 'vwAfqk'");
    target.linZddc = Utils.findRequiredViewAsType(source, R.id.lin_zddc, "field 'linZddc'", LinearLayout.class);
    target.tvSjzddc = Utils.findRequiredViewAsType(source, R.id.tv_sjzddc, "field 'tvSjzddc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is cleared, so the fields below can still
    // be reached. A second call finds the field null and throws instead of silently doing nothing.
    ClearYsReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null drops the activity's references to its view hierarchy.
    // After this point, any activity code that touches these fields gets a NullPointerException.
    target.xheader = null;
    target.checkaf1 = null;
    target.checkaf2 = null;
    target.linSfaf = null;
    target.tvHlmc = null;
    target.hlType = null;
    target.etDz = null;
    target.etDzLgtd = null;
    target.etDzLttd = null;
    target.linAddressJwd = null;
    target.linAddress = null;
    target.tvDz = null;
    target.btnDz = null;
    target.tvRefreshEvent = null;
    target.eventDz = null;
    target.tvNearEvent = null;
    target.tvAfqk = null;
    target.tvLose = null;
    target.canEditTip1 = null;
    target.tvType1 = null;
    target.eventType = null;
    target.tvPicTab = null;
    target.canEditTip2 = null;
    target.tvTip = null;
    target.imgContinter = null;
    target.addView = null;
    target.horizontalScrollView = null;
    target.canEditTip3 = null;
    target.etDesDx = null;
    target.linBhf = null;
    target.etBz = null;
    target.linContain = null;
    target.scrollView = null;
    target.vwCover = null;
    target.zxcl = null;
    target.tvEventGl = null;
    target.linAfqk = null;
    target.vwAfqk = null;
    target.linZddc = null;
    target.tvSjzddc = null;

    // Listeners are removed through the private references, because the activity fields pointing
    // at the same views are already null. Removing each anonymous listener also breaks its hold on
    // the activity, and the reference is then dropped so this object keeps no views either.
    viewTvHlmc.setOnClickListener(null);
    viewTvHlmc = null;
    viewBtnDz.setOnClickListener(null);
    viewBtnDz = null;
    viewTvRefreshEvent.setOnClickListener(null);
    viewTvRefreshEvent = null;
    viewTvNearEvent.setOnClickListener(null);
    viewTvNearEvent = null;
    viewTvLose.setOnClickListener(null);
    viewTvLose = null;
    viewTvType1.setOnClickListener(null);
    viewTvType1 = null;
    viewTvTip.setOnClickListener(null);
    viewTvTip = null;
    viewAddView.setOnClickListener(null);
    viewAddView = null;
    viewZxcl.setOnClickListener(null);
    viewZxcl = null;
    viewTvEventGl.setOnClickListener(null);
    viewTvEventGl = null;
  }
}
