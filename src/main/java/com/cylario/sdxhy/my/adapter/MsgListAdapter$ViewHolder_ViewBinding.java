/*
 * Fills the eight annotated fields of a MsgListAdapter.ViewHolder from a row view.
 * ButterKnife.bind(this, view) in the holder's constructor reaches this class. unbind nulls the
 * same eight fields and may be called only once.
 */
package com.cylario.sdxhy.my.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdxhy.R;

public class MsgListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgListAdapter.ViewHolder target;

  /**
   * Every field is looked up with findRequiredViewAsType. A row layout that lacks one of these
   * ids, or has a view of a different class under it, stops binding with an exception instead of
   * leaving a null field.
   */
  @UiThread
  public MsgListAdapter$ViewHolder_ViewBinding(MsgListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.msgTime = Utils.findRequiredViewAsType(source, R.id.msg_time, "field 'msgTime'", TextView.class);
    target.msgTitleImg = Utils.findRequiredViewAsType(source, R.id.msg_title_img, "field 'msgTitleImg'", ImageView.class);
    target.msgTypeTxt1 = Utils.findRequiredViewAsType(source, R.id.msg_type_txt1, "field 'msgTypeTxt1'", TextView.class);
    target.msgContent = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'msgContent'", TextView.class);
    target.msgEventTitle = Utils.findRequiredViewAsType(source, R.id.msg_event_title, "field 'msgEventTitle'", TextView.class);
    target.msgEventRiver = Utils.findRequiredViewAsType(source, R.id.msg_event_river, "field 'msgEventRiver'", TextView.class);
    target.msgEventStatus = Utils.findRequiredViewAsType(source, R.id.msg_event_status, "field 'msgEventStatus'", TextView.class);
    target.msgLay = Utils.findRequiredViewAsType(source, R.id.msg_lay, "field 'msgLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgListAdapter.ViewHolder target = this.target;
    // target is cleared before the fields are nulled, so a repeated call throws and does not
    // silently do nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgTime = null;
    target.msgTitleImg = null;
    target.msgTypeTxt1 = null;
    target.msgContent = null;
    target.msgEventTitle = null;
    target.msgEventRiver = null;
    target.msgEventStatus = null;
    target.msgLay = null;
  }
}
