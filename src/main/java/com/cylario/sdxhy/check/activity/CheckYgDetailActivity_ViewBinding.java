/*
 * Connects CheckYgDetailActivity's view fields to the views in its inflated layout and routes
 * clicks on five TextViews to the activity's onClick. The constructor looks up every view by id,
 * casts it to the field's type and stores it straight into the activity's fields. Clickable views
 * are also kept here so that unbind can detach their listeners later. Construct the binding once
 * after the layout is in place, and call unbind at most once; a second call throws.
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

public class CheckYgDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Setting it to null there is also how a repeated unbind
   * call is detected.
   */
  private CheckYgDetailActivity target;

  /**
   * These five fields keep the clickable views so unbind can remove their listeners. The target's
   * matching fields are cleared before that step runs, so they cannot be used for it.
   */
  private View proTxtView;
  private View proXgView;
  private View proHcView;
  private View proYsView;
  private View proCkzcView;

  /**
   * Uses the window's decor view as the search root. The activity's content view must already be
   * set, or every required lookup fails.
   */
  @UiThread
  public CheckYgDetailActivity_ViewBinding(CheckYgDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below searches source by id. The quoted description only names the field, and the
   * method too where one is bound, in the exception thrown when a view is missing or has the wrong
   * type, so a layout without any of these ids fails here.
   */
  @UiThread
  public CheckYgDetailActivity_ViewBinding(CheckYgDetailActivity target, View source) {
    this.target = target;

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
    target.eventxz = Utils.findRequiredViewAsType(source, R.id.eventxz, "field 'eventxz'", TextView.class);
    target.xzqh = Utils.findRequiredViewAsType(source, R.id.xzqh, "field 'xzqh'", TextView.class);
    target.eventdz = Utils.findRequiredViewAsType(source, R.id.eventdz, "field 'eventdz'", TextView.class);
    target.wd = Utils.findRequiredViewAsType(source, R.id.wd, "field 'wd'", TextView.class);
    target.jd = Utils.findRequiredViewAsType(source, R.id.jd, "field 'jd'", TextView.class);
    target.linJwd = Utils.findRequiredViewAsType(source, R.id.lin_jwd, "field 'linJwd'", LinearLayout.class);
    // vwJdw is stored as a plain View, so no cast check is done for it.
    target.vwJdw = Utils.findRequiredView(source, R.id.vw_jdw, "field 'vwJdw'");
    target.eventms = Utils.findRequiredViewAsType(source, R.id.eventms, "field 'eventms'", TextView.class);
    target.xzjhzw = Utils.findRequiredViewAsType(source, R.id.xzjhzw, "field 'xzjhzw'", TextView.class);
    target.zjhzzw = Utils.findRequiredViewAsType(source, R.id.zjhzzw, "field 'zjhzzw'", TextView.class);
    target.cjhzzw = Utils.findRequiredViewAsType(source, R.id.cjhzzw, "field 'cjhzzw'", TextView.class);
    target.hfTab1 = Utils.findRequiredViewAsType(source, R.id.hf_tab1, "field 'hfTab1'", TextView.class);
    target.syaxcd = Utils.findRequiredViewAsType(source, R.id.syaxcd, "field 'syaxcd'", TextView.class);
    target.hfTab2 = Utils.findRequiredViewAsType(source, R.id.hf_tab2, "field 'hfTab2'", TextView.class);
    target.syaxmj = Utils.findRequiredViewAsType(source, R.id.syaxmj, "field 'syaxmj'", TextView.class);
    target.tj = Utils.findRequiredViewAsType(source, R.id.tj, "field 'tj'", TextView.class);
    target.tvWtfjTab = Utils.findRequiredViewAsType(source, R.id.tv_wtfj_tab, "field 'tvWtfjTab'", TextView.class);
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.yqzgwcsx = Utils.findRequiredViewAsType(source, R.id.yqzgwcsx, "field 'yqzgwcsx'", TextView.class);
    target.zgwcyq = Utils.findRequiredViewAsType(source, R.id.zgwcyq, "field 'zgwcyq'", TextView.class);
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    // The view is fetched once and then cast separately because the same uncast reference is
    // needed for both the typed field and the stored listener view.
    View view = Utils.findRequiredView(source, R.id.pro_txt, "field 'proTxt' and method 'onClick'");
    target.proTxt = Utils.castView(view, R.id.pro_txt, "field 'proTxt'", TextView.class);
    proTxtView = view;
    // The listener passes the clicked view to onClick. All five bound views share that one method,
    // so onClick must tell them apart itself, presumably by id. The debouncing base class drops
    // extra clicks that arrive before the main thread re-enables it, which collapses rapid double
    // taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the constructor parameter, captured by the anonymous class. Clearing
        // this.target in unbind therefore does not stop clicks; only removing the listener does.
        target.onClick(p0);
      }
    });
    target.proGl = Utils.findRequiredViewAsType(source, R.id.pro_gl, "field 'proGl'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSfss = Utils.findRequiredViewAsType(source, R.id.tv_sfss, "field 'tvSfss'", TextView.class);
    target.tvLxfs = Utils.findRequiredViewAsType(source, R.id.tv_lxfs, "field 'tvLxfs'", TextView.class);
    target.linAfzp = Utils.findRequiredViewAsType(source, R.id.lin_afzp, "field 'linAfzp'", LinearLayout.class);
    target.scolall = Utils.findRequiredViewAsType(source, R.id.scolall, "field 'scolall'", HorizontalScrollView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.linCljg = Utils.findRequiredViewAsType(source, R.id.lin_cljg, "field 'linCljg'", LinearLayout.class);
    target.linZc = Utils.findRequiredViewAsType(source, R.id.lin_zc, "field 'linZc'", LinearLayout.class);
    // proXg is wired exactly like proTxt: stored typed in the activity, kept raw for unbind, and
    // sent to the shared onClick.
    view = Utils.findRequiredView(source, R.id.pro_xg, "field 'proXg' and method 'onClick'");
    target.proXg = Utils.castView(view, R.id.pro_xg, "field 'proXg'", TextView.class);
    proXgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // proHc follows the same three steps, so a click on it also reaches the shared onClick.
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
    // proYs is the fourth clickable view bound this way.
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
    // MyListView is the project's own list widget. Both list fields require that exact type.
    target.progresslistview = Utils.findRequiredViewAsType(source, R.id.progresslistview, "field 'progresslistview'", MyListView.class);
    target.stateLay = Utils.findRequiredViewAsType(source, R.id.state_lay, "field 'stateLay'", LinearLayout.class);
    target.lvCcsm = Utils.findRequiredViewAsType(source, R.id.lv_ccsm, "field 'lvCcsm'", MyListView.class);
    target.linBcsm = Utils.findRequiredViewAsType(source, R.id.lin_bcsm, "field 'linBcsm'", LinearLayout.class);
    // proCkzc is the last of the five clickable views. Each has a matching raw-view field and
    // listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.pro_ckzc, "field 'proCkzc' and method 'onClick'");
    target.proCkzc = Utils.castView(view, R.id.pro_ckzc, "field 'proCkzc'", TextView.class);
    proCkzcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sjshzt = Utils.findRequiredViewAsType(source, R.id.sjshzt, "field 'sjshzt'", TextView.class);
    target.xjshzt = Utils.findRequiredViewAsType(source, R.id.xjshzt, "field 'xjshzt'", TextView.class);
  }

  /**
   * Subclasses that override this must call super so the listener removal and the null checks
   * still happen.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local first lets the field be cleared before the fields are nulled. Any later
    // call then sees null and throws.
    CheckYgDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the activity without references to views from a hierarchy
    // it no longer uses. After this, code that touches these fields gets a NullPointerException
    // instead of a stale view.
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
    target.eventxz = null;
    target.xzqh = null;
    target.eventdz = null;
    target.wd = null;
    target.jd = null;
    target.linJwd = null;
    target.vwJdw = null;
    target.eventms = null;
    target.xzjhzw = null;
    target.zjhzzw = null;
    target.cjhzzw = null;
    target.hfTab1 = null;
    target.syaxcd = null;
    target.hfTab2 = null;
    target.syaxmj = null;
    target.tj = null;
    target.tvWtfjTab = null;
    target.imgContinter = null;
    target.horizontalScrollView = null;
    target.yqzgwcsx = null;
    target.zgwcyq = null;
    target.tvBz = null;
    target.content = null;
    target.proTxt = null;
    target.proGl = null;
    target.tvTitle = null;
    target.tvSfss = null;
    target.tvLxfs = null;
    target.linAfzp = null;
    target.scolall = null;
    target.tvRemark = null;
    target.linCljg = null;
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
    target.proCkzc = null;
    target.sjshzt = null;
    target.xjshzt = null;

    // The listeners capture the activity, so removing them drops the views' references back to it.
    // Each raw view field is then cleared. These calls assume the constructor finished; unbinding
    // a binding whose constructor threw partway would fail here.
    proTxtView.setOnClickListener(null);
    proTxtView = null;
    proXgView.setOnClickListener(null);
    proXgView = null;
    proHcView.setOnClickListener(null);
    proHcView = null;
    proYsView.setOnClickListener(null);
    proYsView = null;
    proCkzcView.setOnClickListener(null);
    proCkzcView = null;
  }
}
