/*
 * Binds views from the activity's window into the activity's fields, and routes clicks on eight of
 * them to the activity's single onClick(View) handler. The constructor looks up each view by
 * resource id under a root view and casts it to the field's type. unbind() reverses the
 * constructor: it nulls every bound field, then detaches the eight listeners through views this
 * class kept for itself. Construct only after the activity's layout is in place, since each lookup
 * is required, and call unbind() at most once.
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

public class RiverwayReportActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity while bindings are live; unbind() sets it to null, and that null is how a
     * second unbind() call is detected.
     */
    private RiverwayReportActivity target;

    /**
     * These eight fields keep each view that received a click listener, separate from the
     * activity's own fields, so unbind() can still reach the views to remove listeners after it
     * has nulled the activity's fields.
     */
    private View viewTvHlmc;
    private View viewTvType1;
    private View viewBtnDz;
    private View viewAddView;
    private View viewAddVideo;
    private View viewTvAudio;
    private View viewPpIvAbandonSound;
    private View viewZxcl;

    @UiThread
    public RiverwayReportActivity_ViewBinding(RiverwayReportActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole window rather than within one subtree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RiverwayReportActivity_ViewBinding(RiverwayReportActivity target, View source) {
        // The listeners below capture the constructor parameter target, not this field, so nulling
        // this field in unbind() does not stop them; only removing the listeners does.
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // given class; the quoted text names the field in that error.
        target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
        View view;
        // Each clickable view follows the same four steps: find it once, cast it into the
        // activity's field, save the uncast view here, then attach the listener. The description
        // names both the field and the method so a failed lookup reports both.
        view = Utils.findRequiredView(source, R.id.tv_hlmc, "field 'tvHlmc' and method 'onClick'");
        target.tvHlmc = Utils.castView(view, R.id.tv_hlmc, "field 'tvHlmc'", TextView.class);
        viewTvHlmc = view;
        // DebouncingOnClickListener drops a click that arrives before it is re-enabled on the main
        // thread, so a quick double tap reaches doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eight listeners forward to the same onClick, so the handler has to tell the
                // sources apart by the view passed in.
                target.onClick(v);
            }
        });
        target.hlType = Utils.findRequiredViewAsType(source, R.id.hl_type, "field 'hlType'", LinearLayout.class);
        target.canEditTip1 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip1, "field 'canEditTip1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_type1, "field 'tvType1' and method 'onClick'");
        target.tvType1 = Utils.castView(view, R.id.tv_type1, "field 'tvType1'", TextView.class);
        viewTvType1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.eventType = Utils.findRequiredViewAsType(source, R.id.event_type, "field 'eventType'", LinearLayout.class);
        target.tvDz = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'tvDz'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_dz, "field 'btnDz' and method 'onClick'");
        target.btnDz = Utils.castView(view, R.id.btn_dz, "field 'btnDz'", TextView.class);
        viewBtnDz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.eventDz = Utils.findRequiredViewAsType(source, R.id.event_dz, "field 'eventDz'", LinearLayout.class);
        target.canEditTip2 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip2, "field 'canEditTip2'", TextView.class);
        target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.addView, "field 'addView' and method 'onClick'");
        target.addView = Utils.castView(view, R.id.addView, "field 'addView'", ImageView.class);
        viewAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
        target.canEditTip3 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip3, "field 'canEditTip3'", TextView.class);
        target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
        // check2 is bound before check1; the order has no effect because each lookup is
        // independent of the others.
        target.check2 = Utils.findRequiredViewAsType(source, R.id.check2, "field 'check2'", CheckBox.class);
        target.check1 = Utils.findRequiredViewAsType(source, R.id.check1, "field 'check1'", CheckBox.class);
        target.linClfs = Utils.findRequiredViewAsType(source, R.id.lin_clfs, "field 'linClfs'", LinearLayout.class);
        target.linContain = Utils.findRequiredViewAsType(source, R.id.lin_contain, "field 'linContain'", LinearLayout.class);
        target.canEditTipvideo = Utils.findRequiredViewAsType(source, R.id.can_edit_tipvideo, "field 'canEditTipvideo'", TextView.class);
        target.videoContinter = Utils.findRequiredViewAsType(source, R.id.video_continter, "field 'videoContinter'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.addVideo, "field 'addVideo' and method 'onClick'");
        target.addVideo = Utils.castView(view, R.id.addVideo, "field 'addVideo'", ImageView.class);
        viewAddVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.horizontalScrollViewVideo = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView_video, "field 'horizontalScrollViewVideo'", HorizontalScrollView.class);
        target.canEditTipvoice = Utils.findRequiredViewAsType(source, R.id.can_edit_tipvoice, "field 'canEditTipvoice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_audio, "field 'tvAudio' and method 'onClick'");
        target.tvAudio = Utils.castView(view, R.id.tv_audio, "field 'tvAudio'", TextView.class);
        viewTvAudio = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ppSoundItemView = Utils.findRequiredViewAsType(source, R.id.pp_sound_item_view, "field 'ppSoundItemView'", CommonSoundItemView.class);
        view = Utils.findRequiredView(source, R.id.pp_iv_abandon_sound, "field 'ppIvAbandonSound' and method 'onClick'");
        target.ppIvAbandonSound = Utils.castView(view, R.id.pp_iv_abandon_sound, "field 'ppIvAbandonSound'", ImageView.class);
        viewPpIvAbandonSound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.jjStatus = Utils.findRequiredViewAsType(source, R.id.jj_status, "field 'jjStatus'", CheckBox.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        // vwCover is bound as a plain View with no cast, so any view type under that id is
        // accepted.
        target.vwCover = Utils.findRequiredView(source, R.id.vw_cover, "field 'vwCover'");
        view = Utils.findRequiredView(source, R.id.zxcl, "field 'zxcl' and method 'onClick'");
        target.zxcl = Utils.castView(view, R.id.zxcl, "field 'zxcl'", TextView.class);
        viewZxcl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RiverwayReportActivity target = this.target;
        // Reading the field into a local and nulling it before any clearing means a second call
        // finds null and throws at once instead of touching already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to the view hierarchy; any activity
        // code that touches these fields afterwards sees null.
        target.xheader = null;
        target.tvHlmc = null;
        target.hlType = null;
        target.canEditTip1 = null;
        target.tvType1 = null;
        target.eventType = null;
        target.tvDz = null;
        target.btnDz = null;
        target.eventDz = null;
        target.canEditTip2 = null;
        target.imgContinter = null;
        target.addView = null;
        target.horizontalScrollView = null;
        target.canEditTip3 = null;
        target.etDes = null;
        target.check2 = null;
        target.check1 = null;
        target.linClfs = null;
        target.linContain = null;
        target.canEditTipvideo = null;
        target.videoContinter = null;
        target.addVideo = null;
        target.horizontalScrollViewVideo = null;
        target.canEditTipvoice = null;
        target.tvAudio = null;
        target.ppSoundItemView = null;
        target.ppIvAbandonSound = null;
        target.jjStatus = null;
        target.scrollView = null;
        target.vwCover = null;
        target.zxcl = null;

        // Listener removal has to go through the saved views because the activity's fields were
        // nulled above. Each listener holds the activity through its captured target, so clearing
        // it releases that reference and stops further calls to onClick.
        viewTvHlmc.setOnClickListener(null);
        viewTvHlmc = null;
        viewTvType1.setOnClickListener(null);
        viewTvType1 = null;
        viewBtnDz.setOnClickListener(null);
        viewBtnDz = null;
        viewAddView.setOnClickListener(null);
        viewAddView = null;
        viewAddVideo.setOnClickListener(null);
        viewAddVideo = null;
        viewTvAudio.setOnClickListener(null);
        viewTvAudio = null;
        viewPpIvAbandonSound.setOnClickListener(null);
        viewPpIvAbandonSound = null;
        viewZxcl.setOnClickListener(null);
        viewZxcl = null;
    }
}
