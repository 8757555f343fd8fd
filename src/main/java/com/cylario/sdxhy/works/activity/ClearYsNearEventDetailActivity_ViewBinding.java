/*
 * Binds the views of the nearby-event detail screen to its activity's fields and wires five of
 * those views to the activity's single click handler, using Butter Knife's generated-binding
 * pattern. The constructor looks up every view by resource id under one root view, casts it to the
 * field's type and stores it on the target. For the five clickable views the raw view is also kept
 * in this object, so that unbind can later detach their listeners. unbind clears every target
 * field and listener, and may run only once per binding.
 */
package com.cylario.sdxhy.works.activity;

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
import com.cylario.sdxhy.widget.XHeader;

/**
 * Returned to the activity as an Unbinder, so the activity only has to call unbind when it is torn
 * down.
 */
public class ClearYsNearEventDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind, so a null here means the bindings
   * were already released.
   */
  private ClearYsNearEventDetailActivity target;

  /**
   * Kept only so unbind can remove the click listeners; the typed copies live on the target.
   */
  private View ivVideoView;
  private View ivAudioView;
  private View proTxtView;
  private View proGlView;
  private View tvAfqkView;

  @UiThread
  public ClearYsNearEventDetailActivity_ViewBinding(ClearYsNearEventDetailActivity target) {
    // The window's decor view is used as the search root, so any view in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClearYsNearEventDetailActivity_ViewBinding(final ClearYsNearEventDetailActivity target,
      View source) {
    // Stored before any lookup so that unbind can reach the target.
    this.target = target;

    // Reused for each of the five clickable views: first found as a plain View, then cast, so the
    // uncast reference can be kept for unbinding.
    View view;
    // Each findRequiredViewAsType fails with an exception that names the field in the given
    // description if the id is absent from the layout or the view has a different class, so a
    // layout change surfaces at bind time rather than as a later null.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.tvReporterKey = Utils.findRequiredViewAsType(source, R.id.tv_reporterKey, "field 'tvReporterKey'", TextView.class);
    target.tvReporterValue = Utils.findRequiredViewAsType(source, R.id.tv_reporterValue, "field 'tvReporterValue'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.eventname = Utils.findRequiredViewAsType(source, R.id.eventname, "field 'eventname'", TextView.class);
    target.eventlx = Utils.findRequiredViewAsType(source, R.id.eventlx, "field 'eventlx'", TextView.class);
    target.eventdz = Utils.findRequiredViewAsType(source, R.id.eventdz, "field 'eventdz'", TextView.class);
    target.eventms = Utils.findRequiredViewAsType(source, R.id.eventms, "field 'eventms'", TextView.class);
    target.hlmc = Utils.findRequiredViewAsType(source, R.id.hlmc, "field 'hlmc'", TextView.class);
    target.hdmc = Utils.findRequiredViewAsType(source, R.id.hdmc, "field 'hdmc'", TextView.class);
    target.syaxcd = Utils.findRequiredViewAsType(source, R.id.syaxcd, "field 'syaxcd'", TextView.class);
    target.syaxmj = Utils.findRequiredViewAsType(source, R.id.syaxmj, "field 'syaxmj'", TextView.class);
    target.tj = Utils.findRequiredViewAsType(source, R.id.tj, "field 'tj'", TextView.class);
    target.tvDhtype = Utils.findRequiredViewAsType(source, R.id.tv_dhtype, "field 'tvDhtype'", TextView.class);
    target.tvHhname = Utils.findRequiredViewAsType(source, R.id.tv_hhname, "field 'tvHhname'", TextView.class);
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.ivVideoSlt = Utils.findRequiredViewAsType(source, R.id.iv_video_slt, "field 'ivVideoSlt'", ImageView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    // Clickable views use the two-step find-then-cast so the same lookup serves both the field and
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onClick'");
    target.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    ivVideoView = view;
    // The debouncing listener drops further clicks until the current one has been dispatched, so a
    // quick double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this handler, so target.onClick must tell them apart by
        // the id of the view it receives.
        target.onClick(p0);
      }
    });
    target.tvAudio = Utils.findRequiredViewAsType(source, R.id.tv_audio, "field 'tvAudio'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_audio, "field 'ivAudio' and method 'onClick'");
    target.ivAudio = Utils.castView(view, R.id.iv_audio, "field 'ivAudio'", ImageView.class);
    ivAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.linXtx = Utils.findRequiredViewAsType(source, R.id.lin_xtx, "field 'linXtx'", LinearLayout.class);
    target.sfxh = Utils.findRequiredViewAsType(source, R.id.sfxh, "field 'sfxh'", TextView.class);
    target.imgContinterZzh = Utils.findRequiredViewAsType(source, R.id.img_continter_zzh, "field 'imgContinterZzh'", LinearLayout.class);
    target.horizontalScrollViewZzh = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView_zzh, "field 'horizontalScrollViewZzh'", HorizontalScrollView.class);
    // Bound as a plain View with no cast, so any view class under this id is accepted.
    target.viewXhx = Utils.findRequiredView(source, R.id.view_xhx, "field 'viewXhx'");
    target.linXhx = Utils.findRequiredViewAsType(source, R.id.lin_xhx, "field 'linXhx'", LinearLayout.class);
    target.viewXtx = Utils.findRequiredView(source, R.id.view_xtx, "field 'viewXtx'");
    view = Utils.findRequiredView(source, R.id.pro_txt, "field 'proTxt' and method 'onClick'");
    target.proTxt = Utils.castView(view, R.id.pro_txt, "field 'proTxt'", TextView.class);
    proTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sfhf = Utils.findRequiredViewAsType(source, R.id.sfhf, "field 'sfhf'", TextView.class);
    target.hfTab1 = Utils.findRequiredViewAsType(source, R.id.hf_tab1, "field 'hfTab1'", TextView.class);
    target.hfTab2 = Utils.findRequiredViewAsType(source, R.id.hf_tab2, "field 'hfTab2'", TextView.class);
    target.sfzddc = Utils.findRequiredViewAsType(source, R.id.sfzddc, "field 'sfzddc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pro_gl, "field 'proGl' and method 'onClick'");
    target.proGl = Utils.castView(view, R.id.pro_gl, "field 'proGl'", TextView.class);
    proGlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvXh = Utils.findRequiredViewAsType(source, R.id.tv_xh, "field 'tvXh'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.sfaf = Utils.findRequiredViewAsType(source, R.id.sfaf, "field 'sfaf'", TextView.class);
    target.aflb = Utils.findRequiredViewAsType(source, R.id.aflb, "field 'aflb'", TextView.class);
    target.viewAflx = Utils.findRequiredView(source, R.id.view_aflx, "field 'viewAflx'");
    target.linAflx = Utils.findRequiredViewAsType(source, R.id.lin_aflx, "field 'linAflx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_afqk, "field 'tvAfqk' and method 'onClick'");
    target.tvAfqk = Utils.castView(view, R.id.tv_afqk, "field 'tvAfqk'", TextView.class);
    tvAfqkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linAfqk = Utils.findRequiredViewAsType(source, R.id.lin_afqk, "field 'linAfqk'", LinearLayout.class);
    target.vwAfqk = Utils.findRequiredView(source, R.id.vw_afqk, "field 'vwAfqk'");
    target.linSfaf = Utils.findRequiredViewAsType(source, R.id.lin_sfaf, "field 'linSfaf'", LinearLayout.class);
    target.vwSfaf = Utils.findRequiredView(source, R.id.vw_sfaf, "field 'vwSfaf'");
    target.sfzgxh = Utils.findRequiredViewAsType(source, R.id.sfzgxh, "field 'sfzgxh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClearYsNearEventDetailActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a failure further down leaves this binding marked as
    // released.
    this.target = null;

    // Nulling every bound field lets the view hierarchy be collected even if the activity object
    // outlives its window.
    target.xheader = null;
    target.mapView = null;
    target.tvReporterKey = null;
    target.tvReporterValue = null;
    target.tvTime = null;
    target.eventname = null;
    target.eventlx = null;
    target.eventdz = null;
    target.eventms = null;
    target.hlmc = null;
    target.hdmc = null;
    target.syaxcd = null;
    target.syaxmj = null;
    target.tj = null;
    target.tvDhtype = null;
    target.tvHhname = null;
    target.imgContinter = null;
    target.horizontalScrollView = null;
    target.ivVideoSlt = null;
    target.tvVideo = null;
    target.ivVideo = null;
    target.tvAudio = null;
    target.ivAudio = null;
    target.content = null;
    target.linXtx = null;
    target.sfxh = null;
    target.imgContinterZzh = null;
    target.horizontalScrollViewZzh = null;
    target.viewXhx = null;
    target.linXhx = null;
    target.viewXtx = null;
    target.proTxt = null;
    target.sfhf = null;
    target.hfTab1 = null;
    target.hfTab2 = null;
    target.sfzddc = null;
    target.proGl = null;
    target.tvXh = null;
    target.tvRemark = null;
    target.sfaf = null;
    target.aflb = null;
    target.viewAflx = null;
    target.linAflx = null;
    target.tvAfqk = null;
    target.linAfqk = null;
    target.vwAfqk = null;
    target.linSfaf = null;
    target.vwSfaf = null;
    target.sfzgxh = null;

    // Removing the listeners breaks the link from each view back to target through the anonymous
    // listener; this relies on the constructor having completed, since these fields are set only
    // there.
    ivVideoView.setOnClickListener(null);
    ivVideoView = null;
    ivAudioView.setOnClickListener(null);
    ivAudioView = null;
    proTxtView.setOnClickListener(null);
    proTxtView = null;
    proGlView.setOnClickListener(null);
    proGlView = null;
    tvAfqkView.setOnClickListener(null);
    tvAfqkView = null;
  }
}
