/*
 * Binds the report screen's layout to the activity's fields by resource id and attaches click
 * handling to twelve of the views. Every one of those twelve forwards to the single
 * target.onClick(View), so that method must branch on the view id. The constructor does all
 * lookups in one pass, and any missing or wrongly typed view aborts it with an exception. unbind()
 * clears the fields, then removes and forgets the twelve listener views. A second unbind call
 * throws.
 */
package com.cylario.sdxhy.check.activity;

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

public class CheckMyCcReportActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views. It is set to null by unbind(), which makes any later unbind call
   * fail.
   */
  private CheckMyCcReportActivity target;

  /**
   * This field and the eleven below keep the clickable views a second time, alongside target's
   * typed fields, so unbind() can remove their listeners without depending on the activity's
   * fields.
   */
  private View tvHlmcView;

  private View tvType1View;

  private View btnDzView;

  private View tvTipView;

  private View addViewView;

  private View tvOptionalView;

  private View tvTipVideoView;

  private View addVideoView;

  private View tvTipAudioView;

  private View tvAudioView;

  private View ppIvAbandonSoundView;

  private View zxclView;

  /**
   * The root for lookups is the window's decor view, so setContentView must already have run or
   * the first required lookup throws.
   */
  @UiThread
  public CheckMyCcReportActivity_ViewBinding(CheckMyCcReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the main thread. A missing id or mistyped view throws IllegalStateException at
   * that point, with the description string naming the field. Every field assigned earlier remains
   * set and every earlier listener remains attached.
   */
  @UiThread
  public CheckMyCcReportActivity_ViewBinding(final CheckMyCcReportActivity target, View source) {
    this.target = target;

    View view;
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    // Stored as a plain View with no cast, so any view type at this id is accepted.
    target.vwSfaf = Utils.findRequiredView(source, R.id.vw_sfaf, "field 'vwSfaf'");
    // Looked up as View first, then cast for the typed field. The uncast reference is kept in
    // tvHlmcView for unbind().
    view = Utils.findRequiredView(source, R.id.tv_hlmc, "field 'tvHlmc' and method 'onClick'");
    target.tvHlmc = Utils.castView(view, R.id.tv_hlmc, "field 'tvHlmc'", TextView.class);
    tvHlmcView = view;
    // The debouncing listener ignores a tap that arrives before clicks are re-enabled on the main
    // thread, so a quick double tap calls onClick once. The listener captures target, which is why
    // unbind() must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.hlType = Utils.findRequiredViewAsType(source, R.id.hl_type, "field 'hlType'", LinearLayout.class);
    target.canEditTip1 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip1, "field 'canEditTip1'", TextView.class);
    // A second route into the same onClick; the activity tells this view from tv_hlmc only by
    // v.getId().
    view = Utils.findRequiredView(source, R.id.tv_type1, "field 'tvType1' and method 'onClick'");
    target.tvType1 = Utils.castView(view, R.id.tv_type1, "field 'tvType1'", TextView.class);
    tvType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.eventType = Utils.findRequiredViewAsType(source, R.id.event_type, "field 'eventType'", LinearLayout.class);
    target.etDz = Utils.findRequiredViewAsType(source, R.id.et_dz, "field 'etDz'", EditText.class);
    target.etDzLgtd = Utils.findRequiredViewAsType(source, R.id.et_dz_lgtd, "field 'etDzLgtd'", EditText.class);
    target.etDzLttd = Utils.findRequiredViewAsType(source, R.id.et_dz_lttd, "field 'etDzLttd'", EditText.class);
    target.linAddressJwd = Utils.findRequiredViewAsType(source, R.id.lin_address_jwd, "field 'linAddressJwd'", LinearLayout.class);
    target.linAddress = Utils.findRequiredViewAsType(source, R.id.lin_address, "field 'linAddress'", LinearLayout.class);
    target.tvDz = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'tvDz'", TextView.class);
    // btn_dz is wired to onClick here as well, so every clickable view on this screen shares one
    // handler.
    view = Utils.findRequiredView(source, R.id.btn_dz, "field 'btnDz' and method 'onClick'");
    target.btnDz = Utils.castView(view, R.id.btn_dz, "field 'btnDz'", TextView.class);
    btnDzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.eventDz = Utils.findRequiredViewAsType(source, R.id.event_dz, "field 'eventDz'", LinearLayout.class);
    target.tvPicTab = Utils.findRequiredViewAsType(source, R.id.tv_pic_tab, "field 'tvPicTab'", TextView.class);
    target.canEditTip2 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip2, "field 'canEditTip2'", TextView.class);
    // Besides its field, the tip text is made clickable and forwards to the shared onClick.
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'onClick'");
    target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
    tvTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    // The add-image control goes to the same onClick, next to the image container and horizontal
    // scroller bound just before and after it.
    view = Utils.findRequiredView(source, R.id.addView, "field 'addView' and method 'onClick'");
    target.addView = Utils.castView(view, R.id.addView, "field 'addView'", ImageView.class);
    addViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    // Each canEditTip text is bound just ahead of the input it sits beside. These pairs get no
    // listeners, so editing and display logic stays in the activity.
    target.canEditTip3 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip3, "field 'canEditTip3'", TextView.class);
    target.etDesDx = Utils.findRequiredViewAsType(source, R.id.et_des_dx, "field 'etDesDx'", EditText.class);
    target.canEditTip4 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip4, "field 'canEditTip4'", TextView.class);
    target.etDesSyaxLength = Utils.findRequiredViewAsType(source, R.id.et_des_syax_length, "field 'etDesSyaxLength'", EditText.class);
    target.canEditTip5 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip5, "field 'canEditTip5'", TextView.class);
    target.etDesSyaxArea = Utils.findRequiredViewAsType(source, R.id.et_des_syax_area, "field 'etDesSyaxArea'", EditText.class);
    target.canEditTip6 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip6, "field 'canEditTip6'", TextView.class);
    target.etDesSyaxTj = Utils.findRequiredViewAsType(source, R.id.et_des_syax_tj, "field 'etDesSyaxTj'", EditText.class);
    // These check boxes, and hecha and choucha later, get no listener here; their checked state is
    // read or handled by the activity itself.
    target.chDc1 = Utils.findRequiredViewAsType(source, R.id.ch_dc1, "field 'chDc1'", CheckBox.class);
    target.chDc2 = Utils.findRequiredViewAsType(source, R.id.ch_dc2, "field 'chDc2'", CheckBox.class);
    target.linBhf = Utils.findRequiredViewAsType(source, R.id.lin_bhf, "field 'linBhf'", LinearLayout.class);
    target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
    target.linContain = Utils.findRequiredViewAsType(source, R.id.lin_contain, "field 'linContain'", LinearLayout.class);
    // Forwards to onClick like the other clickable views.
    view = Utils.findRequiredView(source, R.id.tv_optional, "field 'tvOptional' and method 'onClick'");
    target.tvOptional = Utils.castView(view, R.id.tv_optional, "field 'tvOptional'", TextView.class);
    tvOptionalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linXtx = Utils.findRequiredViewAsType(source, R.id.lin_xtx, "field 'linXtx'", LinearLayout.class);
    target.canEditTipvideo = Utils.findRequiredViewAsType(source, R.id.can_edit_tipvideo, "field 'canEditTipvideo'", TextView.class);
    // The video section repeats the image section's pattern: a tip text, a container, an add
    // control and a horizontal scroller. Only the tip and the add control are clickable.
    view = Utils.findRequiredView(source, R.id.tv_tip_video, "field 'tvTipVideo' and method 'onClick'");
    target.tvTipVideo = Utils.castView(view, R.id.tv_tip_video, "field 'tvTipVideo'", TextView.class);
    tvTipVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.videoContinter = Utils.findRequiredViewAsType(source, R.id.video_continter, "field 'videoContinter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addVideo, "field 'addVideo' and method 'onClick'");
    target.addVideo = Utils.castView(view, R.id.addVideo, "field 'addVideo'", ImageView.class);
    addVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.horizontalScrollViewVideo = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView_video, "field 'horizontalScrollViewVideo'", HorizontalScrollView.class);
    target.canEditTipvoice = Utils.findRequiredViewAsType(source, R.id.can_edit_tipvoice, "field 'canEditTipvoice'", TextView.class);
    // The audio tip and the audio text are separate views with separate listeners, so one onClick
    // has to tell both ids apart.
    view = Utils.findRequiredView(source, R.id.tv_tip_audio, "field 'tvTipAudio' and method 'onClick'");
    target.tvTipAudio = Utils.castView(view, R.id.tv_tip_audio, "field 'tvTipAudio'", TextView.class);
    tvTipAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_audio, "field 'tvAudio' and method 'onClick'");
    target.tvAudio = Utils.castView(view, R.id.tv_audio, "field 'tvAudio'", TextView.class);
    tvAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The lookup casts to CommonSoundItemView, so the view at this id must be that class or a
    // subclass, or construction throws.
    target.ppSoundItemView = Utils.findRequiredViewAsType(source, R.id.pp_sound_item_view, "field 'ppSoundItemView'", CommonSoundItemView.class);
    // The discard-sound image is clickable and, like every other listener here, goes to onClick.
    view = Utils.findRequiredView(source, R.id.pp_iv_abandon_sound, "field 'ppIvAbandonSound' and method 'onClick'");
    target.ppIvAbandonSound = Utils.castView(view, R.id.pp_iv_abandon_sound, "field 'ppIvAbandonSound'", ImageView.class);
    ppIvAbandonSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linOptional = Utils.findRequiredViewAsType(source, R.id.lin_optional, "field 'linOptional'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Bound as a plain View with no type check, like vwSfaf and vwDclx.
    target.vwCover = Utils.findRequiredView(source, R.id.vw_cover, "field 'vwCover'");
    // The last clickable view. It is the twelfth one routed to onClick.
    view = Utils.findRequiredView(source, R.id.zxcl, "field 'zxcl' and method 'onClick'");
    target.zxcl = Utils.castView(view, R.id.zxcl, "field 'zxcl'", TextView.class);
    zxclView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.hecha = Utils.findRequiredViewAsType(source, R.id.hecha, "field 'hecha'", CheckBox.class);
    target.choucha = Utils.findRequiredViewAsType(source, R.id.choucha, "field 'choucha'", CheckBox.class);
    target.linDclx = Utils.findRequiredViewAsType(source, R.id.lin_dclx, "field 'linDclx'", LinearLayout.class);
    target.vwDclx = Utils.findRequiredView(source, R.id.vw_dclx, "field 'vwDclx'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckMyCcReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all fifty-four bound fields on target in declaration order, so the activity stops
    // referencing views of a discarded layout.
    target.xheader = null;
    target.vwSfaf = null;
    target.tvHlmc = null;
    target.hlType = null;
    target.canEditTip1 = null;
    target.tvType1 = null;
    target.eventType = null;
    target.etDz = null;
    target.etDzLgtd = null;
    target.etDzLttd = null;
    target.linAddressJwd = null;
    target.linAddress = null;
    target.tvDz = null;
    target.btnDz = null;
    target.eventDz = null;
    target.tvPicTab = null;
    target.canEditTip2 = null;
    target.tvTip = null;
    target.imgContinter = null;
    target.addView = null;
    target.horizontalScrollView = null;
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
    target.etBz = null;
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
    target.hecha = null;
    target.choucha = null;
    target.linDclx = null;
    target.vwDclx = null;

    // Removes each of the twelve listeners and then drops the kept view. This releases the
    // anonymous listeners holding target, so a surviving view can no longer keep the activity
    // reachable or send clicks into it after unbind.
    tvHlmcView.setOnClickListener(null);
    tvHlmcView = null;
    tvType1View.setOnClickListener(null);
    tvType1View = null;
    btnDzView.setOnClickListener(null);
    btnDzView = null;
    tvTipView.setOnClickListener(null);
    tvTipView = null;
    addViewView.setOnClickListener(null);
    addViewView = null;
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
  }
}
