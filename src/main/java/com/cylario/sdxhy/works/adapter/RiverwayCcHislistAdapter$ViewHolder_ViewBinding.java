/*
 * Looks up the views of a history row by id and stores them in the holder's fields, then releases
 * them again on unbind. The constructor resolves all six fields once for each inflated row. The
 * findRequired lookups fail when an id is missing from the row layout. unbind works only once: it
 * clears its own target before nulling the fields, so a repeated call reaches the null check and
 * throws.
 */
package com.cylario.sdxhy.works.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdxhy.R;

public class RiverwayCcHislistAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RiverwayCcHislistAdapter.ViewHolder target;

  @UiThread
  public RiverwayCcHislistAdapter$ViewHolder_ViewBinding(RiverwayCcHislistAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rName = Utils.findRequiredViewAsType(source, R.id.r_name, "field 'rName'", TextView.class);
    target.rUserName = Utils.findRequiredViewAsType(source, R.id.r_user_name, "field 'rUserName'", TextView.class);
    target.rData = Utils.findRequiredViewAsType(source, R.id.r_data, "field 'rData'", TextView.class);
    target.rDistance = Utils.findRequiredViewAsType(source, R.id.r_distance, "field 'rDistance'", TextView.class);
    target.riverItem = Utils.findRequiredViewAsType(source, R.id.river_item, "field 'riverItem'", LinearLayout.class);
    // line is fetched as a plain View, so no type check is made for it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RiverwayCcHislistAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means that even a second call started after this point
    // fails instead of nulling views twice.
    this.target = null;

    target.rName = null;
    target.rUserName = null;
    target.rData = null;
    target.rDistance = null;
    target.riverItem = null;
    target.line = null;
  }
}
