/*
 * Binds the history list activity's views to its fields and routes clicks on the region filter
 * text and the filter confirm button to onViewClick(). Both click views are kept in fields so
 * unbind() can remove their listeners along with the field references. A missing view id, or a
 * view of the wrong type, makes construction fail.
 */
package com.cylario.sdxhy.rivershj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class RiversHistoryRecordActivity_ViewBinding implements Unbinder {
  private RiversHistoryRecordActivity target;

  /**
   * Kept only so unbind() can detach this view's click listener.
   */
  private View view2131755999;

  private View view2131756003;

  @UiThread
  public RiversHistoryRecordActivity_ViewBinding(RiversHistoryRecordActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiversHistoryRecordActivity_ViewBinding(final RiversHistoryRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout_jz_history, "field 'drawerLayout'", DrawerLayout.class);
    target.etJzNumberFilter = Utils.findRequiredViewAsType(source, R.id.et_jz_number_filter, "field 'etJzNumberFilter'", EditText.class);
    target.etHdmcFilter = Utils.findRequiredViewAsType(source, R.id.et_hhmc_filter, "field 'etHdmcFilter'", EditText.class);
    target.etBaxFilter = Utils.findRequiredViewAsType(source, R.id.et_bax_filter, "field 'etBaxFilter'", EditText.class);
    // Looked up untyped first because this view is both a field and a click target; the cast
    // follows, and the description names both uses in any failure message.
    view = Utils.findRequiredView(source, R.id.tv_xzqh_filter, "field 'tzXzqhFilter' and method 'onViewClick'");
    target.tzXzqhFilter = Utils.castView(view, R.id.tv_xzqh_filter, "field 'tzXzqhFilter'", TextView.class);
    view2131755999 = view;
    // The debouncing listener filters rapid repeat clicks before passing the view to
    // onViewClick(), which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.xHeader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xHeader'", XHeader.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    // The confirm button gets a click listener only; no field holds it.
    view = Utils.findRequiredView(source, R.id.tv_filter_confirm, "method 'onViewClick'");
    view2131756003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RiversHistoryRecordActivity target = this.target;
    // unbind() may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.etJzNumberFilter = null;
    target.etHdmcFilter = null;
    target.etBaxFilter = null;
    target.tzXzqhFilter = null;
    target.xHeader = null;
    target.listView = null;
    target.storeHousePtrFrame = null;
    target.multiview = null;

    // Clearing the listeners drops their references to the activity, and the view fields are then
    // nulled.
    view2131755999.setOnClickListener(null);
    view2131755999 = null;
    view2131756003.setOnClickListener(null);
    view2131756003 = null;
  }
}
