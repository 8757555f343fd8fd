/*
 * Wires MainActivity's fields to the views in its window and sends clicks on the tappable ones to
 * MainActivity.onClick. The constructor looks up each id and checks that the view exists and has
 * the expected class, then stores it on the activity. For each clickable view it also keeps a
 * private reference here and attaches a debounced click listener. unbind reverses this: it clears
 * the target, nulls every bound field on the activity, and detaches and drops each stored
 * clickable view. An instance covers one bind/unbind cycle, and a second unbind throws.
 */
package com.cylario.sdxhy.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.widget.MyListView;
import com.cylario.sdxhy.widget.PtrHTFrameLayout;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind. Whether it is null is what tells
   * unbind if the bindings are still live.
   */
  private MainActivity target;

  /**
   * Each of these fields holds a view that received a click listener, so unbind can detach that
   * listener without looking the view up again. Adding a clickable view means adding a field here,
   * an assignment plus setOnClickListener in the constructor, and a matching pair of lines in
   * unbind.
   */
  private View laySbsjView;
  private View laySjjlView;
  private View layXhjlView;
  private View tvSetView;
  private View tvMessageView;
  private View layQwtbView;
  private View layTblsView;
  private View layKcView;
  private View layQwckView;
  private View layGsptbView;
  private View layGsplsView;
  private View fraOfflineView;
  private View layQwysView;
  private View layYslsView;
  private View layQwzcView;
  private View layQwccView;
  private View layYsView;
  private View layQwzcHisView;
  private View layQwccHisView;
  private View layYsHisView;
  private View layHhjzAddView;
  private View layHhjzHisView;

  /**
   * Uses the window's decor view as the search root, so every id anywhere in the activity window
   * can be found. The content view must already be set when this runs, or the required lookups
   * fail.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails immediately with an exception if the id is missing or the view has another
   * class. The description string is passed so that the failure names the field, and the method
   * where one applies.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Scratch variable that is reused for each clickable view: it is looked up, cast into the
    // activity field, stored in the matching private field, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.lay_sbsj, "field 'laySbsj' and method 'onClick'");
    target.laySbsj = Utils.castView(view, R.id.lay_sbsj, "field 'laySbsj'", LinearLayout.class);
    laySbsjView = view;
    // ButterKnife's debouncing listener shares one enabled flag across all such listeners and
    // re-enables it with a post to the main thread. A second click that arrives before that reset
    // is dropped, even when it is on a different view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable binding calls the same onClick, so MainActivity has to tell the sources
        // apart by the id of the view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_sjjl, "field 'laySjjl' and method 'onClick'");
    target.laySjjl = Utils.castView(view, R.id.lay_sjjl, "field 'laySjjl'", LinearLayout.class);
    laySjjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_xhjl, "field 'layXhjl' and method 'onClick'");
    target.layXhjl = Utils.castView(view, R.id.lay_xhjl, "field 'layXhjl'", LinearLayout.class);
    layXhjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in a single call, and no private field
    // is kept for them because there is no listener to remove later.
    target.linTab = Utils.findRequiredViewAsType(source, R.id.lin_tab, "field 'linTab'", LinearLayout.class);
    // The layout must supply a MyListView here and a PtrHTFrameLayout for store_house_ptr_frame,
    // or a subclass of each. Any other class makes binding fail when the activity starts.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.tv_set, "field 'tvSet' and method 'onClick'");
    target.tvSet = Utils.castView(view, R.id.tv_set, "field 'tvSet'", TextView.class);
    tvSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onClick'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    tvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tipNum = Utils.findRequiredViewAsType(source, R.id.tip_num, "field 'tipNum'", TextView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrHTFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    view = Utils.findRequiredView(source, R.id.lay_qwtb, "field 'layQwtb' and method 'onClick'");
    target.layQwtb = Utils.castView(view, R.id.lay_qwtb, "field 'layQwtb'", LinearLayout.class);
    layQwtbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_tbls, "field 'layTbls' and method 'onClick'");
    target.layTbls = Utils.castView(view, R.id.lay_tbls, "field 'layTbls'", LinearLayout.class);
    layTblsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linQwzz = Utils.findRequiredViewAsType(source, R.id.lin_qwzz, "field 'linQwzz'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_kc, "field 'layKc' and method 'onClick'");
    target.layKc = Utils.castView(view, R.id.lay_kc, "field 'layKc'", LinearLayout.class);
    layKcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linQwzzb = Utils.findRequiredViewAsType(source, R.id.lin_qwzzb, "field 'linQwzzb'", LinearLayout.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_qwck, "field 'layQwck' and method 'onClick'");
    target.layQwck = Utils.castView(view, R.id.lay_qwck, "field 'layQwck'", LinearLayout.class);
    layQwckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_gsptb, "field 'layGsptb' and method 'onClick'");
    target.layGsptb = Utils.castView(view, R.id.lay_gsptb, "field 'layGsptb'", LinearLayout.class);
    layGsptbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_gspls, "field 'layGspls' and method 'onClick'");
    target.layGspls = Utils.castView(view, R.id.lay_gspls, "field 'layGspls'", LinearLayout.class);
    layGsplsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linQsp = Utils.findRequiredViewAsType(source, R.id.lin_qsp, "field 'linQsp'", LinearLayout.class);
    target.linQspb = Utils.findRequiredViewAsType(source, R.id.lin_qspb, "field 'linQspb'", LinearLayout.class);
    target.tipOffineNum = Utils.findRequiredViewAsType(source, R.id.tip_offine_num, "field 'tipOffineNum'", TextView.class);
    // Unlike the others, this one is cast to FrameLayout. The stored view field is named
    // fraOfflineView while the activity field is fraOffine, and unbind clears both under those
    // names.
    view = Utils.findRequiredView(source, R.id.fra_offine, "field 'fraOffine' and method 'onClick'");
    target.fraOffine = Utils.castView(view, R.id.fra_offine, "field 'fraOffine'", FrameLayout.class);
    fraOfflineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_qwys, "field 'layQwys' and method 'onClick'");
    target.layQwys = Utils.castView(view, R.id.lay_qwys, "field 'layQwys'", LinearLayout.class);
    layQwysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_ysls, "field 'layYsls' and method 'onClick'");
    target.layYsls = Utils.castView(view, R.id.lay_ysls, "field 'layYsls'", LinearLayout.class);
    layYslsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linQwys = Utils.findRequiredViewAsType(source, R.id.lin_qwys, "field 'linQwys'", LinearLayout.class);
    target.linQwysb = Utils.findRequiredViewAsType(source, R.id.lin_qwysb, "field 'linQwysb'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_qwzc, "field 'layQwzc' and method 'onClick'");
    target.layQwzc = Utils.castView(view, R.id.lay_qwzc, "field 'layQwzc'", LinearLayout.class);
    layQwzcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linQwzc = Utils.findRequiredViewAsType(source, R.id.lin_qwzc, "field 'linQwzc'", LinearLayout.class);
    target.linQwzcb = Utils.findRequiredViewAsType(source, R.id.lin_qwzcb, "field 'linQwzcb'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_qwcc, "field 'layQwcc' and method 'onClick'");
    target.layQwcc = Utils.castView(view, R.id.lay_qwcc, "field 'layQwcc'", LinearLayout.class);
    layQwccView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_ys, "field 'layYs' and method 'onClick'");
    target.layYs = Utils.castView(view, R.id.lay_ys, "field 'layYs'", LinearLayout.class);
    layYsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvqwqzhtk = Utils.findRequiredViewAsType(source, R.id.tvqwqzhtk, "field 'tvqwqzhtk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_qwzc_his, "field 'layQwzcHis' and method 'onClick'");
    target.layQwzcHis = Utils.castView(view, R.id.lay_qwzc_his, "field 'layQwzcHis'", LinearLayout.class);
    layQwzcHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linZc = Utils.findRequiredViewAsType(source, R.id.lin_zc, "field 'linZc'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_qwcc_his, "field 'layQwccHis' and method 'onClick'");
    target.layQwccHis = Utils.castView(view, R.id.lay_qwcc_his, "field 'layQwccHis'", LinearLayout.class);
    layQwccHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linCc = Utils.findRequiredViewAsType(source, R.id.lin_cc, "field 'linCc'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_ys_his, "field 'layYsHis' and method 'onClick'");
    target.layYsHis = Utils.castView(view, R.id.lay_ys_his, "field 'layYsHis'", LinearLayout.class);
    layYsHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linTabTitle = Utils.findRequiredViewAsType(source, R.id.lin_tab_title, "field 'linTabTitle'", LinearLayout.class);
    target.linRiverTab = Utils.findRequiredViewAsType(source, R.id.lin_river_tab, "field 'linRiverTab'", LinearLayout.class);
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", ConvenientBanner.class);
    // These four are bound as plain View without a cast, so the layout can use any view class for
    // them.
    target.viewZc1 = Utils.findRequiredView(source, R.id.view_zc1, "field 'viewZc1'");
    target.viewZc2 = Utils.findRequiredView(source, R.id.view_zc2, "field 'viewZc2'");
    target.viewCc1 = Utils.findRequiredView(source, R.id.view_cc1, "field 'viewCc1'");
    target.viewCc2 = Utils.findRequiredView(source, R.id.view_cc2, "field 'viewCc2'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linBan = Utils.findRequiredViewAsType(source, R.id.lin_ban, "field 'linBan'", LinearLayout.class);
    target.linTabHhjz = Utils.findRequiredViewAsType(source, R.id.lin_tab_hhjz, "field 'linTabHhjz'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_hhjz_add, "field 'layHhjzAdd' and method 'onClick'");
    target.layHhjzAdd = Utils.castView(view, R.id.lay_hhjz_add, "field 'layHhjzAdd'", LinearLayout.class);
    layHhjzAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_hhjz_his, "field 'layHhjzHis' and method 'onClick'");
    target.layHhjzHis = Utils.castView(view, R.id.lay_hhjz_his, "field 'layHhjzHis'", LinearLayout.class);
    layHhjzHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linHhjz = Utils.findRequiredViewAsType(source, R.id.lin_hhjz, "field 'linHhjz'", LinearLayout.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, so the activity
   * fields and listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind a second time throws instead of running the cleanup again on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is copied into a local first, so the instance field can be cleared right away
    // while the local copy is used to null the activity's fields.
    this.target = null;

    // From here on, MainActivity's bound fields are null. Any code in the activity that touches
    // them after unbinding gets a NullPointerException, so unbinding belongs at the end of the
    // activity's life.
    target.laySbsj = null;
    target.laySjjl = null;
    target.layXhjl = null;
    target.linTab = null;
    target.listview = null;
    target.tvSet = null;
    target.tvMessage = null;
    target.tipNum = null;
    target.storeHousePtrFrame = null;
    target.multiview = null;
    target.layQwtb = null;
    target.layTbls = null;
    target.linQwzz = null;
    target.layKc = null;
    target.linQwzzb = null;
    target.textView2 = null;
    target.layQwck = null;
    target.layGsptb = null;
    target.layGspls = null;
    target.linQsp = null;
    target.linQspb = null;
    target.tipOffineNum = null;
    target.fraOffine = null;
    target.layQwys = null;
    target.layYsls = null;
    target.linQwys = null;
    target.linQwysb = null;
    target.layQwzc = null;
    target.linQwzc = null;
    target.linQwzcb = null;
    target.layQwcc = null;
    target.layYs = null;
    target.tvqwqzhtk = null;
    target.layQwzcHis = null;
    target.linZc = null;
    target.layQwccHis = null;
    target.linCc = null;
    target.layYsHis = null;
    target.linTabTitle = null;
    target.linRiverTab = null;
    target.bannerHome = null;
    target.viewZc1 = null;
    target.viewZc2 = null;
    target.viewCc1 = null;
    target.viewCc2 = null;
    target.title = null;
    target.linBan = null;
    target.linTabHhjz = null;
    target.layHhjzAdd = null;
    target.layHhjzHis = null;
    target.linHhjz = null;

    // Each listener is removed before its view reference is dropped. The anonymous listeners
    // capture the activity, so detaching them stops the views from keeping the activity reachable.
    laySbsjView.setOnClickListener(null);
    laySbsjView = null;
    laySjjlView.setOnClickListener(null);
    laySjjlView = null;
    layXhjlView.setOnClickListener(null);
    layXhjlView = null;
    tvSetView.setOnClickListener(null);
    tvSetView = null;
    tvMessageView.setOnClickListener(null);
    tvMessageView = null;
    layQwtbView.setOnClickListener(null);
    layQwtbView = null;
    layTblsView.setOnClickListener(null);
    layTblsView = null;
    layKcView.setOnClickListener(null);
    layKcView = null;
    layQwckView.setOnClickListener(null);
    layQwckView = null;
    layGsptbView.setOnClickListener(null);
    layGsptbView = null;
    layGsplsView.setOnClickListener(null);
    layGsplsView = null;
    fraOfflineView.setOnClickListener(null);
    fraOfflineView = null;
    layQwysView.setOnClickListener(null);
    layQwysView = null;
    layYslsView.setOnClickListener(null);
    layYslsView = null;
    layQwzcView.setOnClickListener(null);
    layQwzcView = null;
    layQwccView.setOnClickListener(null);
    layQwccView = null;
    layYsView.setOnClickListener(null);
    layYsView = null;
    layQwzcHisView.setOnClickListener(null);
    layQwzcHisView = null;
    layQwccHisView.setOnClickListener(null);
    layQwccHisView = null;
    layYsHisView.setOnClickListener(null);
    layYsHisView = null;
    layHhjzAddView.setOnClickListener(null);
    layHhjzAddView = null;
    layHhjzHisView.setOnClickListener(null);
    // After this last pair, the instance holds no views and no activity, and its only possible
    // further use is a repeated unbind, which throws.
    layHhjzHisView = null;
  }
}
