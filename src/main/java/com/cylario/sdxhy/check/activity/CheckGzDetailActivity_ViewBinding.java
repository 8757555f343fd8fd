/*
 * Looks up each view the detail activity needs in a view tree, stores it in the activity's fields,
 * and routes clicks on five of those views to the activity's single onClick method. The
 * constructor does all the lookups in one pass and fails as soon as any listed id is missing or
 * has the wrong type. The class keeps the activity and the five clickable views in fields so that
 * unbind can later null every field on the activity and detach each click listener. unbind works
 * once per instance; a second call throws.
 */
package com.cylario.sdxhy.check.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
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
 * Implements ButterKnife's Unbinder, so the activity can hold this object and call unbind when its
 * views should be released.
 */
public class CheckGzDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind uses a null value here to detect that it
   * has already been called.
   */
  private CheckGzDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's own proTxt field is nulled
   * separately.
   */
  private View proTxtView;

  /**
   * Like proTxtView, this keeps the view whose listener unbind must clear.
   */
  private View proXgView;

  private View proHcView;

  private View proYsView;

  private View proCkzcView;

  /**
   * Uses the window's decor view as the search root, so every id below must already be in the
   * activity's window when this runs.
   */
  @UiThread
  public CheckGzDetailActivity_ViewBinding(CheckGzDetailActivity target) {
    // Delegates to the two-argument constructor so both entry points share the same lookups and
    // listener setup.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view, so lookups are limited to that subtree rather than the whole
   * window.
   */
  @UiThread
  public CheckGzDetailActivity_ViewBinding(final CheckGzDetailActivity target, View source) {
    this.target = target;

    // Reused for each of the five clickable views, which need the raw View for both the field cast
    // and the listener.
    View view;
    // Each findRequiredViewAsType call throws with the quoted description if the id is absent or
    // the view is not of the given class, so a layout change that drops any of these ids breaks
    // construction.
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
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.ivVideoSlt = Utils.findRequiredViewAsType(source, R.id.iv_video_slt, "field 'ivVideoSlt'", ImageView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.tvAudio = Utils.findRequiredViewAsType(source, R.id.tv_audio, "field 'tvAudio'", TextView.class);
    target.ivAudio = Utils.findRequiredViewAsType(source, R.id.iv_audio, "field 'ivAudio'", ImageView.class);
    target.linXtx = Utils.findRequiredViewAsType(source, R.id.lin_xtx, "field 'linXtx'", LinearLayout.class);
    // The field is a plain View, so no type check or cast is needed.
    target.viewXtx = Utils.findRequiredView(source, R.id.view_xtx, "field 'viewXtx'");
    target.sfhf = Utils.findRequiredViewAsType(source, R.id.sfhf, "field 'sfhf'", TextView.class);
    target.sfxh = Utils.findRequiredViewAsType(source, R.id.sfxh, "field 'sfxh'", TextView.class);
    target.sfzgxh = Utils.findRequiredViewAsType(source, R.id.sfzgxh, "field 'sfzgxh'", TextView.class);
    target.linYzgwxh = Utils.findRequiredViewAsType(source, R.id.lin_yzgwxh, "field 'linYzgwxh'", LinearLayout.class);
    target.vwYzgwxh = Utils.findRequiredView(source, R.id.vw_yzgwxh, "field 'vwYzgwxh'");
    target.imgContinterZzh = Utils.findRequiredViewAsType(source, R.id.img_continter_zzh, "field 'imgContinterZzh'", LinearLayout.class);
    target.horizontalScrollViewZzh = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView_zzh, "field 'horizontalScrollViewZzh'", HorizontalScrollView.class);
    target.linXhx = Utils.findRequiredViewAsType(source, R.id.lin_xhx, "field 'linXhx'", LinearLayout.class);
    target.viewXhx = Utils.findRequiredView(source, R.id.view_xhx, "field 'viewXhx'");
    target.sfzddc = Utils.findRequiredViewAsType(source, R.id.sfzddc, "field 'sfzddc'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.lvAf = Utils.findRequiredViewAsType(source, R.id.lv_af, "field 'lvAf'", MyListView.class);
    target.linAf = Utils.findRequiredViewAsType(source, R.id.lin_af, "field 'linAf'", LinearLayout.class);
    target.lvYs = Utils.findRequiredViewAsType(source, R.id.lv_ys, "field 'lvYs'", MyListView.class);
    target.linYs = Utils.findRequiredViewAsType(source, R.id.lin_ys, "field 'linYs'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    // Found first as a plain View, then cast, so the same object can be stored, kept for unbind
    // and given a listener. The description names both the field and the method so a lookup
    // failure reports both uses.
    view = Utils.findRequiredView(source, R.id.pro_txt, "field 'proTxt' and method 'onClick'");
    target.proTxt = Utils.castView(view, R.id.pro_txt, "field 'proTxt'", TextView.class);
    proTxtView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // being handled, which blocks rapid double taps from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same method with the clicked view, so the activity
        // must tell them apart, for example by the view's id.
        target.onClick(p0);
      }
    });
    target.linZc = Utils.findRequiredViewAsType(source, R.id.lin_zc, "field 'linZc'", LinearLayout.class);
    // Same pattern as proTxt: stored, kept for unbind, and wired to the shared onClick.
    view = Utils.findRequiredView(source, R.id.pro_xg, "field 'proXg' and method 'onClick'");
    target.proXg = Utils.castView(view, R.id.pro_xg, "field 'proXg'", TextView.class);
    proXgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same find, cast, keep and listen sequence; adding a clickable view requires a matching field
    // here and matching cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.pro_hc, "field 'proHc' and method 'onClick'");
    target.proHc = Utils.castView(view, R.id.pro_hc, "field 'proHc'", TextView.class);
    proHcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linCc = Utils.findRequiredViewAsType(source, R.id.lin_cc, "field 'linCc'", LinearLayout.class);
    // Fourth clickable view, handled exactly like the others.
    view = Utils.findRequiredView(source, R.id.pro_ys, "field 'proYs' and method 'onClick'");
    target.proYs = Utils.castView(view, R.id.pro_ys, "field 'proYs'", TextView.class);
    proYsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linYanshou = Utils.findRequiredViewAsType(source, R.id.lin_yanshou, "field 'linYanshou'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.progresslistview = Utils.findRequiredViewAsType(source, R.id.progresslistview, "field 'progresslistview'", MyListView.class);
    target.stateLay = Utils.findRequiredViewAsType(source, R.id.state_lay, "field 'stateLay'", LinearLayout.class);
    target.lvCcsm = Utils.findRequiredViewAsType(source, R.id.lv_ccsm, "field 'lvCcsm'", MyListView.class);
    target.linBcsm = Utils.findRequiredViewAsType(source, R.id.lin_bcsm, "field 'linBcsm'", LinearLayout.class);
    target.xzjhzw = Utils.findRequiredViewAsType(source, R.id.xzjhzw, "field 'xzjhzw'", TextView.class);
    target.zjhzzw = Utils.findRequiredViewAsType(source, R.id.zjhzzw, "field 'zjhzzw'", TextView.class);
    target.cjhzzw = Utils.findRequiredViewAsType(source, R.id.cjhzzw, "field 'cjhzzw'", TextView.class);
    target.linSfzddc = Utils.findRequiredViewAsType(source, R.id.lin_sfzddc, "field 'linSfzddc'", LinearLayout.class);
    // Fifth and last clickable view; its kept reference is cleared last in unbind.
    view = Utils.findRequiredView(source, R.id.pro_ckzc, "field 'proCkzc' and method 'onClick'");
    target.proCkzc = Utils.castView(view, R.id.pro_ckzc, "field 'proCkzc'", TextView.class);
    proCkzcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Stored as a plain View with no type check, like viewXtx.
    target.vwFj = Utils.findRequiredView(source, R.id.vw_fj, "field 'vwFj'");
    target.fjContinter = Utils.findRequiredViewAsType(source, R.id.fj_continter, "field 'fjContinter'", LinearLayout.class);
    target.horizontalScrollViewFj = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView_fj, "field 'horizontalScrollViewFj'", HorizontalScrollView.class);
    // Last lookup; construction finishes with every field on the activity non-null.
    target.linFj = Utils.findRequiredViewAsType(source, R.id.lin_fj, "field 'linFj'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckGzDetailActivity target = this.target;
    // Reading into a local first lets the method clear the field and still null the activity's
    // views; a second call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views so a repeat call hits the guard above.
    this.target = null;

    // Nulling every bound field leaves the activity holding no view references; any code touching
    // these fields after unbind will see null.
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
    target.imgContinter = null;
    target.horizontalScrollView = null;
    target.ivVideoSlt = null;
    target.tvVideo = null;
    target.ivVideo = null;
    target.tvAudio = null;
    target.ivAudio = null;
    target.linXtx = null;
    target.viewXtx = null;
    target.sfhf = null;
    target.sfxh = null;
    target.sfzgxh = null;
    target.linYzgwxh = null;
    target.vwYzgwxh = null;
    target.imgContinterZzh = null;
    target.horizontalScrollViewZzh = null;
    target.linXhx = null;
    target.viewXhx = null;
    target.sfzddc = null;
    target.tvRemark = null;
    target.lvAf = null;
    target.linAf = null;
    target.lvYs = null;
    target.linYs = null;
    target.content = null;
    target.proTxt = null;
    target.linZc = null;
    target.proXg = null;
    target.proHc = null;
    target.linCc = null;
    target.proYs = null;
    target.linYanshou = null;
    target.textView = null;
    target.progresslistview = null;
    target.stateLay = null;
    target.lvCcsm = null;
    target.linBcsm = null;
    target.xzjhzw = null;
    target.zjhzzw = null;
    target.cjhzzw = null;
    target.linSfzddc = null;
    target.proCkzc = null;
    target.vwFj = null;
    target.fjContinter = null;
    target.horizontalScrollViewFj = null;
    target.linFj = null;

    // Each anonymous listener captures target, so detaching it removes the last link from the
    // views back to the activity held by this binding.
    proTxtView.setOnClickListener(null);
    proTxtView = null;
    proXgView.setOnClickListener(null);
    proXgView = null;
    proHcView.setOnClickListener(null);
    proHcView = null;
    proYsView.setOnClickListener(null);
    proYsView = null;
    proCkzcView.setOnClickListener(null);
    // After this line the binding holds no references; the instance cannot be bound again.
    proCkzcView = null;
  }
}
