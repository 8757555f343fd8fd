/*
 * Binds views from a CheckXzDetailActivity layout to the activity's fields, connects five
 * clickable text views to its one onClick handler, and undoes both on unbind. The constructor
 * finds each view by resource id inside a source view and assigns it to a field on the target.
 * ButterKnife's Utils throws if an id is missing from the layout, so the layout and these fields
 * must match. The five clickable views are also kept in private fields, so unbind can still remove
 * their listeners after it clears the target's references. unbind works once; a second call
 * throws.
 */
package com.cylario.sdxhy.check.activity;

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
import com.cylario.sdxhy.widget.MyListView;
import com.cylario.sdxhy.widget.XHeader;

/**
 * The target is held only from construction until unbind. A null target means the bindings are
 * already cleared, and unbind checks this before doing anything.
 */
public class CheckXzDetailActivity_ViewBinding implements Unbinder {
  private CheckXzDetailActivity target;

  /**
   * Kept apart from target.proTxt because unbind nulls the target's fields first and then still
   * needs this view to remove its click listener.
   */
  private View viewProTxt;

  /**
   * Same role as viewProTxt, for the proCkwq2 view.
   */
  private View viewProCkwq2;

  private View viewProXg;

  private View viewProHc;

  private View viewProYs;

  /**
   * Binds against the activity's decor view, so it must run after the layout has been set as
   * content. Otherwise none of the required ids are found and the first lookup throws.
   */
  @UiThread
  public CheckXzDetailActivity_ViewBinding(CheckXzDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckXzDetailActivity_ViewBinding(final CheckXzDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call finds the view by id under source and casts it to the given
    // class. The quoted text names the field in the exception thrown when the view is absent or of
    // another type.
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
    // findRequiredView is used here because the field is typed as a plain View, so no cast is
    // needed.
    target.vwZrr = Utils.findRequiredView(source, R.id.vw_zrr, "field 'vwZrr'");
    target.tvZrr = Utils.findRequiredViewAsType(source, R.id.tv_zrr, "field 'tvZrr'", TextView.class);
    target.tvZgqx = Utils.findRequiredViewAsType(source, R.id.tv_zgqx, "field 'tvZgqx'", TextView.class);
    target.linZrr = Utils.findRequiredViewAsType(source, R.id.lin_zrr, "field 'linZrr'", LinearLayout.class);
    target.eventname = Utils.findRequiredViewAsType(source, R.id.eventname, "field 'eventname'", TextView.class);
    target.eventlx = Utils.findRequiredViewAsType(source, R.id.eventlx, "field 'eventlx'", TextView.class);
    target.eventdz = Utils.findRequiredViewAsType(source, R.id.eventdz, "field 'eventdz'", TextView.class);
    target.wd = Utils.findRequiredViewAsType(source, R.id.wd, "field 'wd'", TextView.class);
    target.jd = Utils.findRequiredViewAsType(source, R.id.jd, "field 'jd'", TextView.class);
    target.eventms = Utils.findRequiredViewAsType(source, R.id.eventms, "field 'eventms'", TextView.class);
    target.hfTab1 = Utils.findRequiredViewAsType(source, R.id.hf_tab1, "field 'hfTab1'", TextView.class);
    target.syaxcd = Utils.findRequiredViewAsType(source, R.id.syaxcd, "field 'syaxcd'", TextView.class);
    target.hfTab2 = Utils.findRequiredViewAsType(source, R.id.hf_tab2, "field 'hfTab2'", TextView.class);
    target.syaxmj = Utils.findRequiredViewAsType(source, R.id.syaxmj, "field 'syaxmj'", TextView.class);
    target.tj = Utils.findRequiredViewAsType(source, R.id.tj, "field 'tj'", TextView.class);
    target.xzjhzw = Utils.findRequiredViewAsType(source, R.id.xzjhzw, "field 'xzjhzw'", TextView.class);
    target.zjhzzw = Utils.findRequiredViewAsType(source, R.id.zjhzzw, "field 'zjhzzw'", TextView.class);
    target.cjhzzw = Utils.findRequiredViewAsType(source, R.id.cjhzzw, "field 'cjhzzw'", TextView.class);
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.sfhf = Utils.findRequiredViewAsType(source, R.id.sfhf, "field 'sfhf'", TextView.class);
    target.sfzddc = Utils.findRequiredViewAsType(source, R.id.sfzddc, "field 'sfzddc'", TextView.class);
    target.linSfzddc = Utils.findRequiredViewAsType(source, R.id.lin_sfzddc, "field 'linSfzddc'", LinearLayout.class);
    target.viewSfzddc = Utils.findRequiredView(source, R.id.view_sfzddc, "field 'viewSfzddc'");
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.linZcZp = Utils.findRequiredViewAsType(source, R.id.lin_zc_zp, "field 'linZcZp'", LinearLayout.class);
    target.zcScolall = Utils.findRequiredViewAsType(source, R.id.zc_scolall, "field 'zcScolall'", HorizontalScrollView.class);
    target.tvZcXhzt = Utils.findRequiredViewAsType(source, R.id.tv_zc_xhzt, "field 'tvZcXhzt'", TextView.class);
    target.lvCcsm = Utils.findRequiredViewAsType(source, R.id.lv_ccsm, "field 'lvCcsm'", MyListView.class);
    target.linBcsm = Utils.findRequiredViewAsType(source, R.id.lin_bcsm, "field 'linBcsm'", LinearLayout.class);
    target.linCcZp = Utils.findRequiredViewAsType(source, R.id.lin_cc_zp, "field 'linCcZp'", LinearLayout.class);
    target.ccScolall = Utils.findRequiredViewAsType(source, R.id.cc_scolall, "field 'ccScolall'", HorizontalScrollView.class);
    target.tvCcXhzt = Utils.findRequiredViewAsType(source, R.id.tv_cc_xhzt, "field 'tvCcXhzt'", TextView.class);
    target.tvYsms = Utils.findRequiredViewAsType(source, R.id.tv_ysms, "field 'tvYsms'", TextView.class);
    target.imgysContinter = Utils.findRequiredViewAsType(source, R.id.imgys_continter, "field 'imgysContinter'", LinearLayout.class);
    target.tvYsLx = Utils.findRequiredViewAsType(source, R.id.tv_ys_lx, "field 'tvYsLx'", TextView.class);
    target.tvYsr = Utils.findRequiredViewAsType(source, R.id.tv_ysr, "field 'tvYsr'", TextView.class);
    target.tvYsrdh = Utils.findRequiredViewAsType(source, R.id.tv_ysrdh, "field 'tvYsrdh'", TextView.class);
    target.linYsqk = Utils.findRequiredViewAsType(source, R.id.lin_ysqk, "field 'linYsqk'", LinearLayout.class);
    target.lvAf = Utils.findRequiredViewAsType(source, R.id.lv_af, "field 'lvAf'", MyListView.class);
    target.linAf = Utils.findRequiredViewAsType(source, R.id.lin_af, "field 'linAf'", LinearLayout.class);
    target.lvYs = Utils.findRequiredViewAsType(source, R.id.lv_ys, "field 'lvYs'", MyListView.class);
    target.linYs = Utils.findRequiredViewAsType(source, R.id.lin_ys, "field 'linYs'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.progresslistview = Utils.findRequiredViewAsType(source, R.id.progresslistview, "field 'progresslistview'", MyListView.class);
    target.stateLay = Utils.findRequiredViewAsType(source, R.id.state_lay, "field 'stateLay'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    // A view that both fills a field and takes clicks is fetched once and cast with castView for
    // the field. It is then remembered in a private field for unbind and given a listener. The
    // message names the field and the method, so a missing view is reported against both.
    view = Utils.findRequiredView(source, R.id.pro_txt, "field 'proTxt' and method 'onClick'");
    target.proTxt = Utils.castView(view, R.id.pro_txt, "field 'proTxt'", TextView.class);
    viewProTxt = view;
    // DebouncingOnClickListener runs doClick only while a shared enabled flag is set. It clears
    // the flag and posts a re-enable to the main thread, so a second click on any debounced view
    // before that post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view routes to the same target.onClick, which has to tell them apart by
        // the id of v. The listener captures the activity itself, so it stays reachable through
        // the view until unbind removes the listener.
        target.onClick(v);
      }
    });
    // Binding order affects only which missing view is reported first, since the first failed
    // lookup throws and stops the rest.
    target.linZc = Utils.findRequiredViewAsType(source, R.id.lin_zc, "field 'linZc'", LinearLayout.class);
    // Same find, cast, remember and listen sequence as proTxt, for proCkwq2.
    view = Utils.findRequiredView(source, R.id.pro_ckwq2, "field 'proCkwq2' and method 'onClick'");
    target.proCkwq2 = Utils.castView(view, R.id.pro_ckwq2, "field 'proCkwq2'", TextView.class);
    viewProCkwq2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same sequence for proXg, which also reports its clicks to the shared onClick.
    view = Utils.findRequiredView(source, R.id.pro_xg, "field 'proXg' and method 'onClick'");
    target.proXg = Utils.castView(view, R.id.pro_xg, "field 'proXg'", TextView.class);
    viewProXg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same sequence for proHc.
    view = Utils.findRequiredView(source, R.id.pro_hc, "field 'proHc' and method 'onClick'");
    target.proHc = Utils.castView(view, R.id.pro_hc, "field 'proHc'", TextView.class);
    viewProHc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same sequence for proYs, the last of the five clickable views.
    view = Utils.findRequiredView(source, R.id.pro_ys, "field 'proYs' and method 'onClick'");
    target.proYs = Utils.castView(view, R.id.pro_ys, "field 'proYs'", TextView.class);
    viewProYs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining plain fields are bound after the clickable views. A missing id here still
    // throws, but only after the five listeners above are already attached.
    target.linCc = Utils.findRequiredViewAsType(source, R.id.lin_cc, "field 'linCc'", LinearLayout.class);
    target.tvZcRemark = Utils.findRequiredViewAsType(source, R.id.tv_zc_remark, "field 'tvZcRemark'", TextView.class);
    target.tvCcRemark = Utils.findRequiredViewAsType(source, R.id.tv_cc_remark, "field 'tvCcRemark'", TextView.class);
    target.linCcxx = Utils.findRequiredViewAsType(source, R.id.lin_ccxx, "field 'linCcxx'", LinearLayout.class);
    target.linZcxhxx = Utils.findRequiredViewAsType(source, R.id.lin_zcxhxx, "field 'linZcxhxx'", LinearLayout.class);
    // dclx is the last field bound. Any field added to the activity and layout needs a matching
    // lookup in this constructor and a reset in unbind.
    target.dclx = Utils.findRequiredViewAsType(source, R.id.dclx, "field 'dclx'", TextView.class);
  }

  /**
   * Releases the views in two passes: first it nulls every view field on the activity, then it
   * detaches the five click listeners held in this class's own fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    CheckXzDetailActivity target = this.target;
    // The target is nulled on the first call, so a repeated call reaches this check and throws
    // IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are reset, so a later call fails at the check above
    // even if something in the reset below were to throw.
    this.target = null;

    // Resets every field the constructor assigned, in the same order. Because the local copy is
    // used, the resets still reach the activity after this.target is null.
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
    target.vwZrr = null;
    target.tvZrr = null;
    target.tvZgqx = null;
    target.linZrr = null;
    target.eventname = null;
    target.eventlx = null;
    target.eventdz = null;
    target.wd = null;
    target.jd = null;
    target.eventms = null;
    target.hfTab1 = null;
    target.syaxcd = null;
    target.hfTab2 = null;
    target.syaxmj = null;
    target.tj = null;
    target.xzjhzw = null;
    target.zjhzzw = null;
    target.cjhzzw = null;
    target.imgContinter = null;
    target.horizontalScrollView = null;
    target.sfhf = null;
    target.sfzddc = null;
    target.linSfzddc = null;
    target.viewSfzddc = null;
    target.tvRemark = null;
    target.linZcZp = null;
    target.zcScolall = null;
    target.tvZcXhzt = null;
    target.lvCcsm = null;
    target.linBcsm = null;
    target.linCcZp = null;
    target.ccScolall = null;
    target.tvCcXhzt = null;
    target.tvYsms = null;
    target.imgysContinter = null;
    target.tvYsLx = null;
    target.tvYsr = null;
    target.tvYsrdh = null;
    target.linYsqk = null;
    target.lvAf = null;
    target.linAf = null;
    target.lvYs = null;
    target.linYs = null;
    target.textView = null;
    target.progresslistview = null;
    target.stateLay = null;
    target.content = null;
    target.proTxt = null;
    target.linZc = null;
    target.proCkwq2 = null;
    target.proXg = null;
    target.proHc = null;
    target.proYs = null;
    target.linCc = null;
    target.tvZcRemark = null;
    target.tvCcRemark = null;
    target.linCcxx = null;
    target.linZcxhxx = null;
    target.dclx = null;

    // Each listener holds the activity, so it must be removed for the activity to be released from
    // these views. Passing null leaves the view with no click listener, and the field is then
    // cleared.
    viewProTxt.setOnClickListener(null);
    viewProTxt = null;
    viewProCkwq2.setOnClickListener(null);
    viewProCkwq2 = null;
    viewProXg.setOnClickListener(null);
    viewProXg = null;
    viewProHc.setOnClickListener(null);
    viewProHc = null;
    viewProYs.setOnClickListener(null);
    viewProYs = null;
  }
}
