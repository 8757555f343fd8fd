/*
 * ButterKnife view binding for CheckHfDetailActivity. The constructor looks up each bound view by
 * id under a source view and writes it straight into the activity's package-visible fields; unbind
 * clears them again. Each lookup is required: a missing view or a view of the wrong type throws,
 * and the message names the field. An instance can be unbound once only.
 */
package com.cylario.sdxhy.check.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.widget.XHeader;

public class CheckHfDetailActivity_ViewBinding implements Unbinder {
  private CheckHfDetailActivity target;

  /**
   * Uses the window's decor view as the source, so the content view must already be set, as
   * onCreate does before ButterKnife.bind.
   */
  @UiThread
  public CheckHfDetailActivity_ViewBinding(CheckHfDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckHfDetailActivity_ViewBinding(CheckHfDetailActivity target, View source) {
    // Kept so that unbind can reach the activity, and null once unbind has run.
    this.target = target;

    // Each string argument only names the field in the error message. Because the fields are
    // assigned directly, they cannot be private in the activity.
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
    target.eventdz = Utils.findRequiredViewAsType(source, R.id.eventdz, "field 'eventdz'", TextView.class);
    target.hfTab1 = Utils.findRequiredViewAsType(source, R.id.hf_tab1, "field 'hfTab1'", TextView.class);
    target.tvXmmc = Utils.findRequiredViewAsType(source, R.id.tv_xmmc, "field 'tvXmmc'", TextView.class);
    target.hfTab2 = Utils.findRequiredViewAsType(source, R.id.hf_tab2, "field 'hfTab2'", TextView.class);
    target.tvXmlb = Utils.findRequiredViewAsType(source, R.id.tv_xmlb, "field 'tvXmlb'", TextView.class);
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.sfhf = Utils.findRequiredViewAsType(source, R.id.sfhf, "field 'sfhf'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.proTxt = Utils.findRequiredViewAsType(source, R.id.pro_txt, "field 'proTxt'", TextView.class);
    target.proGl = Utils.findRequiredViewAsType(source, R.id.pro_gl, "field 'proGl'", TextView.class);
    target.xzjhzw = Utils.findRequiredViewAsType(source, R.id.xzjhzw, "field 'xzjhzw'", TextView.class);
    target.zjhzzw = Utils.findRequiredViewAsType(source, R.id.zjhzzw, "field 'zjhzzw'", TextView.class);
    target.cjhzzw = Utils.findRequiredViewAsType(source, R.id.cjhzzw, "field 'cjhzzw'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckHfDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set to null here. Any later use of those fields
    // by the activity throws NullPointerException, which is why onDestroy calls unbind last.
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
    target.eventdz = null;
    target.hfTab1 = null;
    target.tvXmmc = null;
    target.hfTab2 = null;
    target.tvXmlb = null;
    target.imgContinter = null;
    target.horizontalScrollView = null;
    target.sfhf = null;
    target.tvRemark = null;
    target.content = null;
    target.proTxt = null;
    target.proGl = null;
    target.xzjhzw = null;
    target.zjhzzw = null;
    target.cjhzzw = null;
  }
}
