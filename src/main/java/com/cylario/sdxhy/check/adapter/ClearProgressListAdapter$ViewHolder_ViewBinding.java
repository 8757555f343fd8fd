/*
 * Connects each widget field of ClearProgressListAdapter.ViewHolder to its view inside a row's
 * root view, and clears those fields again on unbind. The constructor looks up every id under the
 * given source view and stores the result straight into the holder. unbind may run only once;
 * after it, this object no longer refers to the holder.
 */
package com.cylario.sdxhy.check.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdxhy.R;
import com.cylario.sdxhy.widget.MyListView;

public class ClearProgressListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected and
   * rejected.
   */
  private ClearProgressListAdapter.ViewHolder target;

  @UiThread
  public ClearProgressListAdapter$ViewHolder_ViewBinding(ClearProgressListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These lookups are required. If an id is missing or its view has another type, Butter Knife
    // throws at binding time and names the field from the description string, so the row layout
    // must contain every one of these ids.
    target.circle = Utils.findRequiredViewAsType(source, R.id.circle, "field 'circle'", ImageView.class);
    target.bottomline = Utils.findRequiredView(source, R.id.bottomline, "field 'bottomline'");
    target.eventstatus = Utils.findRequiredViewAsType(source, R.id.eventstatus, "field 'eventstatus'", TextView.class);
    target.eventdate = Utils.findRequiredViewAsType(source, R.id.eventdate, "field 'eventdate'", TextView.class);
    target.eventprogress = Utils.findRequiredViewAsType(source, R.id.eventprogress, "field 'eventprogress'", TextView.class);
    target.eventdes = Utils.findRequiredViewAsType(source, R.id.eventdes, "field 'eventdes'", TextView.class);
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    target.mylistview = Utils.findRequiredViewAsType(source, R.id.mylistview, "field 'mylistview'", MyListView.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClearProgressListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circle = null;
    target.bottomline = null;
    target.eventstatus = null;
    target.eventdate = null;
    target.eventprogress = null;
    target.eventdes = null;
    target.imgContinter = null;
    target.mylistview = null;
    target.horizontalScrollView = null;
  }
}
