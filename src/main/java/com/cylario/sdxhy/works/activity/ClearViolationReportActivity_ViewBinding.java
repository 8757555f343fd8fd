/*
 * Connects the widgets of the activity's layout to the activity's fields and sends taps on
 * seventeen of them to the activity's single onClick method. The constructor looks up each id
 * under one root view and stops with an exception at the first id that is missing or whose view
 * has an unexpected class. It also keeps the clickable views in fields of its own so their
 * listeners can be removed later. unbind undoes all of this: it clears the activity's fields,
 * removes the listeners and drops its reference to the activity, so each binder can be unbound
 * only once.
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
import com.cylario.sdxhy.works.audio.view.CommonSoundItemView;

/**
 * Implements ButterKnife's Unbinder so that whoever created the binding can release it through
 * that one interface method; each instance serves exactly one activity.
 */
public class ClearViolationReportActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null is the marker that
   * makes a second unbind call throw.
   */
  private ClearViolationReportActivity target;

  /**
   * These seventeen fields keep every view that received a click listener, so unbind can detach
   * the listeners after it has already nulled the activity's own fields; without them the
   * listeners, which capture the activity, would stay attached to the views.
   */
  private View tvHlmcView;
  private View tvType1View;
  private View btnDzView;
  private View tvNearEventView;
  private View tvTipView;
  private View addViewImageView;
  private View tvOptionalView;
  private View tvTipVideoView;
  private View addVideoView;
  private View tvTipAudioView;
  private View tvAudioView;
  private View ppIvAbandonSoundView;
  private View zxclView;
  private View tvLbView;
  private View tvEventGlView;
  private View tvAfView;
  private View tvRefreshEventView;

  /**
   * Convenience form for an activity: every id is searched under the window's decor view. If the
   * content view has not been set yet, the ids are not in that tree and the first required lookup
   * throws.
   */
  @UiThread
  public ClearViolationReportActivity_ViewBinding(ClearViolationReportActivity target) {
    // Delegates so that both entry points share the single lookup sequence below.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main constructor; source is only the search root, so it must contain every id used below,
   * otherwise construction aborts at the first missing one.
   */
  @UiThread
  public ClearViolationReportActivity_ViewBinding(final ClearViolationReportActivity target,
      View source) {
    // Saved first; unbind later reads this reference to know which activity's fields to clear.
    this.target = target;

    // Reused scratch variable: for each clickable widget it holds the untyped view so the same
    // object can be cast into the activity's field, stored in this binder's field and given a
    // listener.
    View view;
    // findRequiredViewAsType looks up and casts in one step; the quoted text is used only in the
    // exception message when the id is absent or the view has another class.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    // For clickable widgets the lookup and cast are split so the raw View survives for the
    // listener field; the description names both the field and the onClick method, so an error for
    // a missing id points at both.
    view = Utils.findRequiredView(source, R.id.tv_hlmc, "field 'tvHlmc' and method 'onClick'");
    target.tvHlmc = Utils.castView(view, R.id.tv_hlmc, "field 'tvHlmc'", TextView.class);
    tvHlmcView = view;
    // The anonymous listener captures the final target parameter, which keeps the activity
    // reachable from the view until unbind clears the listener. DebouncingOnClickListener ignores
    // any click that arrives before a runnable posted by the previous accepted click has run, and
    // that gate is shared by all such listeners, so two quick taps on any two of these views give
    // one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same method with itself as argument, so onClick has to
        // tell the seventeen widgets apart from the passed view alone.
        target.onClick(p0);
      }
    });
    // Views without a click handler get no binder field, since unbind has no listener to detach
    // from them.
    target.hlType = Utils.findRequiredViewAsType(source, R.id.hl_type, "field 'hlType'", LinearLayout.class);
    target.canEditTip1 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip1, "field 'canEditTip1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_type1, "field 'tvType1' and method 'onClick'");
    target.tvType1 = Utils.castView(view, R.id.tv_type1, "field 'tvType1'", TextView.class);
    tvType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.eventType = Utils.findRequiredViewAsType(source, R.id.event_type, "field 'eventType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_dz, "field 'btnDz' and method 'onClick'");
    target.btnDz = Utils.castView(view, R.id.btn_dz, "field 'btnDz'", TextView.class);
    btnDzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.eventDz = Utils.findRequiredViewAsType(source, R.id.event_dz, "field 'eventDz'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_near_event, "field 'tvNearEvent' and method 'onClick'");
    target.tvNearEvent = Utils.castView(view, R.id.tv_near_event, "field 'tvNearEvent'", TextView.class);
    tvNearEventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.canEditTip2 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip2, "field 'canEditTip2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'onClick'");
    target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
    tvTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addView, "field 'addView' and method 'onClick'");
    // Cast to ImageView; if the layout used an incompatible class for this id, castView throws
    // instead of leaving a wrongly typed field.
    target.addView = Utils.castView(view, R.id.addView, "field 'addView'", ImageView.class);
    addViewImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Scroll containers are bound only as fields; nothing here registers listeners or changes
    // their scrolling.
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.check1 = Utils.findRequiredViewAsType(source, R.id.check1, "field 'check1'", CheckBox.class);
    target.check2 = Utils.findRequiredViewAsType(source, R.id.check2, "field 'check2'", CheckBox.class);
    target.canEditTip3 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip3, "field 'canEditTip3'", TextView.class);
    target.etDesDx = Utils.findRequiredViewAsType(source, R.id.et_des_dx, "field 'etDesDx'", EditText.class);
    target.canEditTip4 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip4, "field 'canEditTip4'", TextView.class);
    target.etDesSyaxLength = Utils.findRequiredViewAsType(source, R.id.et_des_syax_length, "field 'etDesSyaxLength'", EditText.class);
    target.canEditTip5 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip5, "field 'canEditTip5'", TextView.class);
    target.etDesSyaxArea = Utils.findRequiredViewAsType(source, R.id.et_des_syax_area, "field 'etDesSyaxArea'", EditText.class);
    target.canEditTip6 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip6, "field 'canEditTip6'", TextView.class);
    target.etDesSyaxTj = Utils.findRequiredViewAsType(source, R.id.et_des_syax_tj, "field 'etDesSyaxTj'", EditText.class);
    target.chDc1 = Utils.findRequiredViewAsType(source, R.id.ch_dc1, "field 'chDc1'", CheckBox.class);
    target.chDc2 = Utils.findRequiredViewAsType(source, R.id.ch_dc2, "field 'chDc2'", CheckBox.class);
    target.linBhf = Utils.findRequiredViewAsType(source, R.id.lin_bhf, "field 'linBhf'", LinearLayout.class);
    target.linContain = Utils.findRequiredViewAsType(source, R.id.lin_contain, "field 'linContain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_optional, "field 'tvOptional' and method 'onClick'");
    target.tvOptional = Utils.castView(view, R.id.tv_optional, "field 'tvOptional'", TextView.class);
    tvOptionalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linXtx = Utils.findRequiredViewAsType(source, R.id.lin_xtx, "field 'linXtx'", LinearLayout.class);
    target.canEditTipvideo = Utils.findRequiredViewAsType(source, R.id.can_edit_tipvideo, "field 'canEditTipvideo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tip_video, "field 'tvTipVideo' and method 'onClick'");
    target.tvTipVideo = Utils.castView(view, R.id.tv_tip_video, "field 'tvTipVideo'", TextView.class);
    tvTipVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.videoContinter = Utils.findRequiredViewAsType(source, R.id.video_continter, "field 'videoContinter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addVideo, "field 'addVideo' and method 'onClick'");
    target.addVideo = Utils.castView(view, R.id.addVideo, "field 'addVideo'", ImageView.class);
    addVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as the picture scroll view above, bound separately under its own id.
    target.horizontalScrollViewVideo = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView_video, "field 'horizontalScrollViewVideo'", HorizontalScrollView.class);
    target.canEditTipvoice = Utils.findRequiredViewAsType(source, R.id.can_edit_tipvoice, "field 'canEditTipvoice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tip_audio, "field 'tvTipAudio' and method 'onClick'");
    target.tvTipAudio = Utils.castView(view, R.id.tv_tip_audio, "field 'tvTipAudio'", TextView.class);
    tvTipAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_audio, "field 'tvAudio' and method 'onClick'");
    target.tvAudio = Utils.castView(view, R.id.tv_audio, "field 'tvAudio'", TextView.class);
    tvAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Custom view type from the audio package; the cast succeeds only if the layout inflates this
    // class or a subclass of it.
    target.ppSoundItemView = Utils.findRequiredViewAsType(source, R.id.pp_sound_item_view, "field 'ppSoundItemView'", CommonSoundItemView.class);
    view = Utils.findRequiredView(source, R.id.pp_iv_abandon_sound, "field 'ppIvAbandonSound' and method 'onClick'");
    target.ppIvAbandonSound = Utils.castView(view, R.id.pp_iv_abandon_sound, "field 'ppIvAbandonSound'", ImageView.class);
    ppIvAbandonSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linOptional = Utils.findRequiredViewAsType(source, R.id.lin_optional, "field 'linOptional'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Bound as a plain View with no cast, so any widget class at this id is accepted; the same
    // holds for vwSfaf further down.
    target.vwCover = Utils.findRequiredView(source, R.id.vw_cover, "field 'vwCover'");
    view = Utils.findRequiredView(source, R.id.zxcl, "field 'zxcl' and method 'onClick'");
    target.zxcl = Utils.castView(view, R.id.zxcl, "field 'zxcl'", TextView.class);
    zxclView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etShxmName = Utils.findRequiredViewAsType(source, R.id.et_shxm_name, "field 'etShxmName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_lb, "field 'tvLb' and method 'onClick'");
    target.tvLb = Utils.castView(view, R.id.tv_lb, "field 'tvLb'", TextView.class);
    tvLbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The Java field name differs from the id name here, so the field is found only through this
    // explicit id, not by matching names.
    target.tvPictab = Utils.findRequiredViewAsType(source, R.id.tv_pic_tab, "field 'tvPictab'", TextView.class);
    target.linHf = Utils.findRequiredViewAsType(source, R.id.lin_hf, "field 'linHf'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_event_gl, "field 'tvEventGl' and method 'onClick'");
    target.tvEventGl = Utils.castView(view, R.id.tv_event_gl, "field 'tvEventGl'", TextView.class);
    tvEventGlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
    target.etDz = Utils.findRequiredViewAsType(source, R.id.et_dz, "field 'etDz'", EditText.class);
    target.etDzLttd = Utils.findRequiredViewAsType(source, R.id.et_dz_lttd, "field 'etDzLttd'", EditText.class);
    target.etDzLgtd = Utils.findRequiredViewAsType(source, R.id.et_dz_lgtd, "field 'etDzLgtd'", EditText.class);
    target.checkaf1 = Utils.findRequiredViewAsType(source, R.id.checkaf1, "field 'checkaf1'", CheckBox.class);
    target.checkaf2 = Utils.findRequiredViewAsType(source, R.id.checkaf2, "field 'checkaf2'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_af, "field 'tvAf' and method 'onClick'");
    target.tvAf = Utils.castView(view, R.id.tv_af, "field 'tvAf'", TextView.class);
    tvAfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linSfaf = Utils.findRequiredViewAsType(source, R.id.lin_sfaf, "field 'linSfaf'", LinearLayout.class);
    target.vwSfaf = Utils.findRequiredView(source, R.id.vw_sfaf, "field 'vwSfaf'");
    target.linAddressJwd = Utils.findRequiredViewAsType(source, R.id.lin_address_jwd, "field 'linAddressJwd'", LinearLayout.class);
    target.linAddress = Utils.findRequiredViewAsType(source, R.id.lin_address, "field 'linAddress'", LinearLayout.class);
    target.tvDz = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'tvDz'", TextView.class);
    // Last clickable binding; its view is also the last one unbind detaches, following the same
    // order as this constructor.
    view = Utils.findRequiredView(source, R.id.tv_refresh_event, "field 'tvRefreshEvent' and method 'onClick'");
    target.tvRefreshEvent = Utils.castView(view, R.id.tv_refresh_event, "field 'tvRefreshEvent'", TextView.class);
    tvRefreshEventView = view;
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
    // Copied into a local so the field can be nulled at once while the activity stays reachable
    // for the assignments below.
    ClearViolationReportActivity target = this.target;
    // A second call ends here with an exception, so callers must invoke unbind exactly once per
    // binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so a call that follows this one fails the check above even
    // if the code below throws partway.
    this.target = null;

    // After these assignments the activity no longer references any bound view; code that reads
    // these fields after unbind gets null.
    target.xheader = null;
    target.tvHlmc = null;
    target.hlType = null;
    target.canEditTip1 = null;
    target.tvType1 = null;
    target.eventType = null;
    target.btnDz = null;
    target.eventDz = null;
    target.tvNearEvent = null;
    target.canEditTip2 = null;
    target.tvTip = null;
    target.imgContinter = null;
    target.addView = null;
    target.horizontalScrollView = null;
    target.check1 = null;
    target.check2 = null;
    target.canEditTip3 = null;
    target.etDesDx = null;
    target.canEditTip4 = null;
    target.etDesSyaxLength = null;
    target.canEditTip5 = null;
    target.etDesSyaxArea = null;
    target.canEditTip6 = null;
    target.etDesSyaxTj = null;
    target.chDc1 = null;
    target.chDc2 = null;
    target.linBhf = null;
    target.linContain = null;
    target.tvOptional = null;
    target.linXtx = null;
    target.canEditTipvideo = null;
    target.tvTipVideo = null;
    target.videoContinter = null;
    target.addVideo = null;
    target.horizontalScrollViewVideo = null;
    target.canEditTipvoice = null;
    target.tvTipAudio = null;
    target.tvAudio = null;
    target.ppSoundItemView = null;
    target.ppIvAbandonSound = null;
    target.linOptional = null;
    target.scrollView = null;
    target.vwCover = null;
    target.zxcl = null;
    target.etShxmName = null;
    target.tvLb = null;
    target.tvPictab = null;
    target.linHf = null;
    target.tvEventGl = null;
    target.etBz = null;
    target.etDz = null;
    target.etDzLttd = null;
    target.etDzLgtd = null;
    target.checkaf1 = null;
    target.checkaf2 = null;
    target.tvAf = null;
    target.linSfaf = null;
    target.vwSfaf = null;
    target.linAddressJwd = null;
    target.linAddress = null;
    target.tvDz = null;
    target.tvRefreshEvent = null;

    // Listeners are removed through the binder's own copies because the activity's fields were
    // nulled above; removing each listener also breaks the link from the view back to the activity
    // that the anonymous class created.
    tvHlmcView.setOnClickListener(null);
    tvHlmcView = null;
    tvType1View.setOnClickListener(null);
    tvType1View = null;
    btnDzView.setOnClickListener(null);
    btnDzView = null;
    tvNearEventView.setOnClickListener(null);
    tvNearEventView = null;
    tvTipView.setOnClickListener(null);
    tvTipView = null;
    addViewImageView.setOnClickListener(null);
    addViewImageView = null;
    tvOptionalView.setOnClickListener(null);
    tvOptionalView = null;
    tvTipVideoView.setOnClickListener(null);
    tvTipVideoView = null;
    addVideoView.setOnClickListener(null);
    addVideoView = null;
    tvTipAudioView.setOnClickListener(null);
    tvTipAudioView = null;
    tvAudioView.setOnClickListener(null);
    tvAudioView = null;
    ppIvAbandonSoundView.setOnClickListener(null);
    ppIvAbandonSoundView = null;
    zxclView.setOnClickListener(null);
    zxclView = null;
    tvLbView.setOnClickListener(null);
    tvLbView = null;
    tvEventGlView.setOnClickListener(null);
    tvEventGlView = null;
    tvAfView.setOnClickListener(null);
    tvAfView = null;
    // All seventeen stored views are handled in the same two steps, so a clickable view added to
    // the constructor needs a field above and a matching pair of lines here, or its listener keeps
    // the activity reachable.
    tvRefreshEventView.setOnClickListener(null);
    tvRefreshEventView = null;
  }
}
