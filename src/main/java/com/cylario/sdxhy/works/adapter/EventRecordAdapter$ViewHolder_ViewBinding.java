/*
 * ButterKnife view binding for the adapter's row holder. The constructor looks up each view of the
 * row layout by id inside the given row view and stores it in the matching holder field. unbind
 * later drops those references. It must be built after the row is inflated, and it can be unbound
 * only once, because a second unbind throws.
 */
package com.cylario.sdxhy.works.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdxhy.R;
import com.cylario.sdxhy.widget.RoundAngleImageView;

public class EventRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled here; unbind sets it to null so the binding no longer
   * reaches the holder or its views.
   */
  private EventRecordAdapter.ViewHolder target;

  @UiThread
  public EventRecordAdapter$ViewHolder_ViewBinding(EventRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the source row by id and casts the result to the field's type.
    // ButterKnife throws if the id is absent, and names the field in the message, so a layout edit
    // that removes any of these ids fails here at bind time.
    target.eventimg = Utils.findRequiredViewAsType(source, R.id.eventimg, "field 'eventimg'", RoundAngleImageView.class);
    target.eventSrc = Utils.findRequiredViewAsType(source, R.id.eventSrc, "field 'eventSrc'", ImageView.class);
    target.eventitle = Utils.findRequiredViewAsType(source, R.id.eventitle, "field 'eventitle'", TextView.class);
    target.hdmc = Utils.findRequiredViewAsType(source, R.id.hdmc, "field 'hdmc'", TextView.class);
    target.reportname = Utils.findRequiredViewAsType(source, R.id.reportname, "field 'reportname'", TextView.class);
    target.reporttime = Utils.findRequiredViewAsType(source, R.id.reporttime, "field 'reporttime'", TextView.class);
    target.ingEventstatus = Utils.findRequiredViewAsType(source, R.id.ing_eventstatus, "field 'ingEventstatus'", ImageView.class);
    target.jdtab = Utils.findRequiredViewAsType(source, R.id.jdtab, "field 'jdtab'", TextView.class);
    target.tvEventstatus = Utils.findRequiredViewAsType(source, R.id.tv_eventstatus, "field 'tvEventstatus'", TextView.class);
    target.clrtab = Utils.findRequiredViewAsType(source, R.id.clrtab, "field 'clrtab'", TextView.class);
    target.tvClr = Utils.findRequiredViewAsType(source, R.id.tv_clr, "field 'tvClr'", TextView.class);
    target.cltime = Utils.findRequiredViewAsType(source, R.id.cltime, "field 'cltime'", TextView.class);
    // operatLine is declared as a plain View, so it needs no type check and uses the untyped
    // lookup.
    target.operatLine = Utils.findRequiredView(source, R.id.operat_line, "field 'operatLine'");
    target.eventProcessEdit = Utils.findRequiredViewAsType(source, R.id.event_process_edit, "field 'eventProcessEdit'", TextView.class);
    target.eventProcessDel = Utils.findRequiredViewAsType(source, R.id.event_process_del, "field 'eventProcessDel'", TextView.class);
    target.operatrLay = Utils.findRequiredViewAsType(source, R.id.operatr_lay, "field 'operatrLay'", LinearLayout.class);
    target.linecontent = Utils.findRequiredViewAsType(source, R.id.linecontent, "field 'linecontent'", LinearLayout.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", ImageView.class);
    target.reporterPersonTag = Utils.findRequiredViewAsType(source, R.id.reporter_person_tag, "field 'reporterPersonTag'", TextView.class);
    target.reporterTimeTag = Utils.findRequiredViewAsType(source, R.id.reporter_time_tag, "field 'reporterTimeTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied, checked and cleared before the views are nulled, so a second call
    // finds null and throws instead of clearing twice.
    EventRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the row views be collected even while the holder object itself
    // stays reachable.
    target.eventimg = null;
    target.eventSrc = null;
    target.eventitle = null;
    target.hdmc = null;
    target.reportname = null;
    target.reporttime = null;
    target.ingEventstatus = null;
    target.jdtab = null;
    target.tvEventstatus = null;
    target.clrtab = null;
    target.tvClr = null;
    target.cltime = null;
    target.operatLine = null;
    target.eventProcessEdit = null;
    target.eventProcessDel = null;
    target.operatrLay = null;
    target.linecontent = null;
    target.finish = null;
    target.reporterPersonTag = null;
    target.reporterTimeTag = null;
  }
}
