/*
 * Binds the settings screen's views into a SetActivity's fields and sends clicks on eight of them
 * to its single onClick method, using ButterKnife's lookup helpers. The one-argument constructor
 * passes the window's decor view to the two-argument one. That constructor does every lookup
 * against the given root view. For each clickable row it also keeps the view in a private field
 * here. unbind reverses this once: it nulls the activity's fields, detaches the listeners kept
 * here and drops the activity reference.
 */
package com.cylario.sdxhy.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdxhy.R;
import com.cylario.sdxhy.widget.RoundAngleImageView;
import com.cylario.sdxhy.widget.XHeader;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how unbind detects a second call.
   */
  private SetActivity target;

  /**
   * Each private View field here keeps a view that got a click listener, so unbind can detach it
   * after the activity's own field has been nulled.
   */
  private View changephoneView;

  private View passwordView;

  private View clearcacheView;

  private View aboutView;

  private View exitView;

  private View ysxyView;

  private View yhznView;

  private View ivHeadImgView;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // Searches the whole window, so the activity's content view must already be set, otherwise the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException when the id is absent from source or the view
    // has the wrong type; the quoted string only feeds that message.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
    // Clickable rows are found once as plain views and then cast, so the same instance serves both
    // the activity field and the listener.
    view = Utils.findRequiredView(source, R.id.changephone, "field 'changephone' and method 'onClick'");
    target.changephone = Utils.castView(view, R.id.changephone, "field 'changephone'", LinearLayout.class);
    changephoneView = view;
    // Each listener passes the clicked view to target.onClick, which must tell the rows apart by
    // that view. The debouncing base ignores a click that arrives before the previous one's
    // re-enable has run on the main thread, and that holds across all these rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password, "field 'password' and method 'onClick'");
    target.password = Utils.castView(view, R.id.password, "field 'password'", LinearLayout.class);
    passwordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two switches and the text views get no listener here, so any reaction to them must come
    // from the activity itself.
    target.msgtipSwitch = Utils.findRequiredViewAsType(source, R.id.msgtip_switch, "field 'msgtipSwitch'", Switch.class);
    target.updataSwitch = Utils.findRequiredViewAsType(source, R.id.updata_switch, "field 'updataSwitch'", Switch.class);
    target.cacheSize = Utils.findRequiredViewAsType(source, R.id.cache_size, "field 'cacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clearcache, "field 'clearcache' and method 'onClick'");
    target.clearcache = Utils.castView(view, R.id.clearcache, "field 'clearcache'", LinearLayout.class);
    clearcacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.versoinCode = Utils.findRequiredViewAsType(source, R.id.versoin_code, "field 'versoinCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.about, "field 'about' and method 'onClick'");
    target.about = Utils.castView(view, R.id.about, "field 'about'", LinearLayout.class);
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // suggestion is bound as a field only, with no click listener, unlike the rows around it.
    target.suggestion = Utils.findRequiredViewAsType(source, R.id.suggestion, "field 'suggestion'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.exit, "field 'exit' and method 'onClick'");
    target.exit = Utils.castView(view, R.id.exit, "field 'exit'", LinearLayout.class);
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ysxy, "field 'ysxy' and method 'onClick'");
    target.ysxy = Utils.castView(view, R.id.ysxy, "field 'ysxy'", LinearLayout.class);
    ysxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yhzn, "field 'yhzn' and method 'onClick'");
    target.yhzn = Utils.castView(view, R.id.yhzn, "field 'yhzn'", LinearLayout.class);
    yhznView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvNewVerTag = Utils.findRequiredViewAsType(source, R.id.tv_newVerTag, "field 'tvNewVerTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg' and method 'onClick'");
    target.ivHeadImg = Utils.castView(view, R.id.iv_head_img, "field 'ivHeadImg'", RoundAngleImageView.class);
    ivHeadImgView = view;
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
    // Copies target to a local before clearing the field, so a repeated call sees null and throws
    // instead of running twice.
    SetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity holds no view references after unbinding.
    target.xheader = null;
    target.phoneTxt = null;
    target.changephone = null;
    target.password = null;
    target.msgtipSwitch = null;
    target.updataSwitch = null;
    target.cacheSize = null;
    target.clearcache = null;
    target.versoinCode = null;
    target.about = null;
    target.suggestion = null;
    target.exit = null;
    target.main = null;
    target.ysxy = null;
    target.yhzn = null;
    target.tvUsername = null;
    target.tvNewVerTag = null;
    target.ivHeadImg = null;

    // Removes each listener before dropping the view, because every anonymous listener captures
    // target and would otherwise keep the activity reachable through the view.
    changephoneView.setOnClickListener(null);
    changephoneView = null;
    passwordView.setOnClickListener(null);
    passwordView = null;
    clearcacheView.setOnClickListener(null);
    clearcacheView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    ysxyView.setOnClickListener(null);
    ysxyView = null;
    yhznView.setOnClickListener(null);
    yhznView = null;
    ivHeadImgView.setOnClickListener(null);
    ivHeadImgView = null;
  }
}
