/*
 * Binds the views of the event detail activity's layout to that activity's fields, and routes
 * clicks on four of those views to its onClick method. The two-argument constructor does every
 * lookup against a given root view. The one-argument form uses the activity's window decor view as
 * that root. unbind may run once after construction: it nulls the activity's view fields, then
 * removes the four listeners through the references kept in this object.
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

public class ClearYsUnbindGlEventDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value here marks the bindings as cleared, so a second unbind
   * call fails at its check.
   */
  private ClearYsUnbindGlEventDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this view after the activity's own
   * field has been nulled; the next three fields serve the same purpose.
   */
  private View viewIvVideo;

  private View viewIvAudio;

  private View viewTvAfqk;

  private View viewProGl;

  @UiThread
  public ClearYsUnbindGlEventDetailActivity_ViewBinding(ClearYsUnbindGlEventDetailActivity target) {
    // Searching from the decor view covers the whole window, so the layout must already be
    // inflated when this runs or the required lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClearYsUnbindGlEventDetailActivity_ViewBinding(final ClearYsUnbindGlEventDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: it is found once as a plain
    // View, cast to the field's type, then given the listener.
    View view;
    // Each lookup here is required: if an id is absent from the layout, or its view has another
    // type, the call throws an exception whose message includes the quoted field name, so the
    // layout must hold all of these ids.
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
    // The description names both the field and the method, so a failed lookup reports which of the
    // two bindings needed this view.
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onClick'");
    target.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    viewIvVideo = view;
    // The debouncing listener suppresses rapid repeat clicks, so a fast double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same target.onClick, so that method has to tell the views
        // apart by the view it receives, for example by its id.
        target.onClick(p0);
      }
    });
    target.tvAudio = Utils.findRequiredViewAsType(source, R.id.tv_audio, "field 'tvAudio'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_audio, "field 'ivAudio' and method 'onClick'");
    target.ivAudio = Utils.castView(view, R.id.iv_audio, "field 'ivAudio'", ImageView.class);
    viewIvAudio = view;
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
    // Bound as a plain View with no cast, so any view type under this id is accepted; viewXtx,
    // viewAflx, vwAfqk and vwSfaf are bound the same way.
    target.viewXhx = Utils.findRequiredView(source, R.id.view_xhx, "field 'viewXhx'");
    target.linXhx = Utils.findRequiredViewAsType(source, R.id.lin_xhx, "field 'linXhx'", LinearLayout.class);
    target.viewXtx = Utils.findRequiredView(source, R.id.view_xtx, "field 'viewXtx'");
    target.hfTab2 = Utils.findRequiredViewAsType(source, R.id.hf_tab2, "field 'hfTab2'", TextView.class);
    target.sfzddc = Utils.findRequiredViewAsType(source, R.id.sfzddc, "field 'sfzddc'", TextView.class);
    target.sfaf = Utils.findRequiredViewAsType(source, R.id.sfaf, "field 'sfaf'", TextView.class);
    target.aflb = Utils.findRequiredViewAsType(source, R.id.aflb, "field 'aflb'", TextView.class);
    target.viewAflx = Utils.findRequiredView(source, R.id.view_aflx, "field 'viewAflx'");
    target.linAflx = Utils.findRequiredViewAsType(source, R.id.lin_aflx, "field 'linAflx'", LinearLayout.class);
    // A TextView acting as a button: it follows the same find, cast, save and listen steps as the
    // two image views above.
    view = Utils.findRequiredView(source, R.id.tv_afqk, "field 'tvAfqk' and method 'onClick'");
    target.tvAfqk = Utils.castView(view, R.id.tv_afqk, "field 'tvAfqk'", TextView.class);
    viewTvAfqk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linAfqk = Utils.findRequiredViewAsType(source, R.id.lin_afqk, "field 'linAfqk'", LinearLayout.class);
    target.vwAfqk = Utils.findRequiredView(source, R.id.vw_afqk, "field 'vwAfqk'");
    target.tvXh = Utils.findRequiredViewAsType(source, R.id.tv_xh, "field 'tvXh'", TextView.class);
    target.sfhf = Utils.findRequiredViewAsType(source, R.id.sfhf, "field 'sfhf'", TextView.class);
    target.linSfaf = Utils.findRequiredViewAsType(source, R.id.lin_sfaf, "field 'linSfaf'", LinearLayout.class);
    target.vwSfaf = Utils.findRequiredView(source, R.id.vw_sfaf, "field 'vwSfaf'");
    target.proTxt = Utils.findRequiredViewAsType(source, R.id.pro_txt, "field 'proTxt'", TextView.class);
    // The last clickable view; viewProGl keeps it so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.pro_gl, "field 'proGl' and method 'onClick'");
    target.proGl = Utils.castView(view, R.id.pro_gl, "field 'proGl'", TextView.class);
    viewProGl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hfTab1 = Utils.findRequiredViewAsType(source, R.id.hf_tab1, "field 'hfTab1'", TextView.class);
    target.sfzgxh = Utils.findRequiredViewAsType(source, R.id.sfzgxh, "field 'sfzgxh'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local before it is cleared, so the fields below can still be nulled
    // through the local while a repeat call meets the null check.
    ClearYsUnbindGlEventDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views; any code that reads these
    // fields after unbind gets null.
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
    target.hfTab2 = null;
    target.sfzddc = null;
    target.sfaf = null;
    target.aflb = null;
    target.viewAflx = null;
    target.linAflx = null;
    target.tvAfqk = null;
    target.linAfqk = null;
    target.vwAfqk = null;
    target.tvXh = null;
    target.sfhf = null;
    target.linSfaf = null;
    target.vwSfaf = null;
    target.proTxt = null;
    target.proGl = null;
    target.hfTab1 = null;
    target.sfzgxh = null;
    target.tvRemark = null;

    // Listeners are removed through the saved references because the matching activity fields were
    // nulled above. Each anonymous listener holds the activity, so leaving one attached would keep
    // the activity reachable from its view.
    viewIvVideo.setOnClickListener(null);
    viewIvVideo = null;
    viewIvAudio.setOnClickListener(null);
    viewIvAudio = null;
    viewTvAfqk.setOnClickListener(null);
    viewTvAfqk = null;
    viewProGl.setOnClickListener(null);
    viewProGl = null;
  }
}
