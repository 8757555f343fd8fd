/*
 * Connects the views of a CheckAfDetailActivity layout to that activity's fields through
 * ButterKnife's Unbinder contract. The constructor looks up each required view under a root view
 * by id, casts it to the field's type and stores it on the activity. Five text views also get
 * debounced click listeners that all forward to the activity's single onClick. unbind reverses
 * this: it clears every view field, detaches the five listeners and makes the binder unusable. The
 * binder is built once, after the layout is in place, and unbind may be called at most once.
 */
package com.cylario.sdxhy.check.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.widget.MyListView;
import com.cylario.sdxhy.widget.XHeader;

public class CheckAfDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null value to detect a second call.
     */
    private CheckAfDetailActivity target;

    /**
     * Each of these five holds the same object as the matching pro* field on the activity, kept
     * here so unbind can still reach the view and remove its listener after the activity's fields
     * are nulled.
     */
    private View viewProTxt;
    private View viewProXg;
    private View viewProHc;
    private View viewProYs;
    private View viewProCkzc;

    @UiThread
    public CheckAfDetailActivity_ViewBinding(CheckAfDetailActivity target) {
        // The one-argument form searches the whole window decor view, so setContentView must
        // already have run; otherwise every required lookup fails and construction throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckAfDetailActivity_ViewBinding(final CheckAfDetailActivity target, View source) {
        this.target = target;

        // For example, if R.id.xheader were absent from the layout, construction would throw here
        // before any other field is set.
        target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
        target.tvXh = Utils.findRequiredViewAsType(source, R.id.tv_xh, "field 'tvXh'", TextView.class);
        target.tvHhname = Utils.findRequiredViewAsType(source, R.id.tv_hhname, "field 'tvHhname'", TextView.class);
        target.hlmc = Utils.findRequiredViewAsType(source, R.id.hlmc, "field 'hlmc'", TextView.class);
        target.tvDhtype = Utils.findRequiredViewAsType(source, R.id.tv_dhtype, "field 'tvDhtype'", TextView.class);
        target.hdmc = Utils.findRequiredViewAsType(source, R.id.hdmc, "field 'hdmc'", TextView.class);
        target.tvReporterKey = Utils.findRequiredViewAsType(source, R.id.tv_reporterKey, "field 'tvReporterKey'", TextView.class);
        target.tvReporterValue = Utils.findRequiredViewAsType(source, R.id.tv_reporterValue, "field 'tvReporterValue'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvaflb = Utils.findRequiredViewAsType(source, R.id.tvaflb, "field 'tvaflb'", TextView.class);
        target.eventname = Utils.findRequiredViewAsType(source, R.id.eventname, "field 'eventname'", TextView.class);
        target.eventlx = Utils.findRequiredViewAsType(source, R.id.eventlx, "field 'eventlx'", TextView.class);
        target.eventdz = Utils.findRequiredViewAsType(source, R.id.eventdz, "field 'eventdz'", TextView.class);
        target.wd = Utils.findRequiredViewAsType(source, R.id.wd, "field 'wd'", TextView.class);
        target.jd = Utils.findRequiredViewAsType(source, R.id.jd, "field 'jd'", TextView.class);
        target.eventms = Utils.findRequiredViewAsType(source, R.id.eventms, "field 'eventms'", TextView.class);
        target.hfTab1 = Utils.findRequiredViewAsType(source, R.id.hf_tab1, "field 'hfTab1'", TextView.class);
        target.syaxcd = Utils.findRequiredViewAsType(source, R.id.syaxcd, "field 'syaxcd'", TextView.class);
        target.hfTab2 = Utils.findRequiredViewAsType(source, R.id.hf_tab2, "field 'hfTab2'", TextView.class);
        target.syaxmj = Utils.findRequiredViewAsType(source, R.id.syaxmj, "field 'syaxmj'", TextView.class);
        target.tj = Utils.findRequiredViewAsType(source, R.id.tj, "field 'tj'", TextView.class);
        target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
        target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
        target.ivVideoSlt = Utils.findRequiredViewAsType(source, R.id.iv_video_slt, "field 'ivVideoSlt'", ImageView.class);
        target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
        target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        target.tvAudio = Utils.findRequiredViewAsType(source, R.id.tv_audio, "field 'tvAudio'", TextView.class);
        target.ivAudio = Utils.findRequiredViewAsType(source, R.id.iv_audio, "field 'ivAudio'", ImageView.class);
        target.linXtx = Utils.findRequiredViewAsType(source, R.id.lin_xtx, "field 'linXtx'", LinearLayout.class);
        // Bound with plain findRequiredView and no cast, so viewXtx only needs to be some View;
        // vwYzgwxh and viewXhx below are bound the same way.
        target.viewXtx = Utils.findRequiredView(source, R.id.view_xtx, "field 'viewXtx'");
        target.sfhf = Utils.findRequiredViewAsType(source, R.id.sfhf, "field 'sfhf'", TextView.class);
        target.sfxh = Utils.findRequiredViewAsType(source, R.id.sfxh, "field 'sfxh'", TextView.class);
        target.sfzgxh = Utils.findRequiredViewAsType(source, R.id.sfzgxh, "field 'sfzgxh'", TextView.class);
        target.linYzgwxh = Utils.findRequiredViewAsType(source, R.id.lin_yzgwxh, "field 'linYzgwxh'", LinearLayout.class);
        target.vwYzgwxh = Utils.findRequiredView(source, R.id.vw_yzgwxh, "field 'vwYzgwxh'");
        target.imgContinterZzh = Utils.findRequiredViewAsType(source, R.id.img_continter_zzh, "field 'imgContinterZzh'", LinearLayout.class);
        target.horizontalScrollViewZzh = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView_zzh, "field 'horizontalScrollViewZzh'", HorizontalScrollView.class);
        target.linXhx = Utils.findRequiredViewAsType(source, R.id.lin_xhx, "field 'linXhx'", LinearLayout.class);
        target.viewXhx = Utils.findRequiredView(source, R.id.view_xhx, "field 'viewXhx'");
        target.sfzddc = Utils.findRequiredViewAsType(source, R.id.sfzddc, "field 'sfzddc'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.lvAf = Utils.findRequiredViewAsType(source, R.id.lv_af, "field 'lvAf'", MyListView.class);
        target.linAf = Utils.findRequiredViewAsType(source, R.id.lin_af, "field 'linAf'", LinearLayout.class);
        target.lvYs = Utils.findRequiredViewAsType(source, R.id.lv_ys, "field 'lvYs'", MyListView.class);
        target.linYs = Utils.findRequiredViewAsType(source, R.id.lin_ys, "field 'linYs'", LinearLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
        // Clickable views are first fetched as plain View, then cast for the activity field. The
        // uncast reference is saved so the listener can be removed later. The description string
        // names both the field and the onClick method, so an error message shows which binding
        // failed.
        View view = Utils.findRequiredView(source, R.id.pro_txt, "field 'proTxt' and method 'onClick'");
        target.proTxt = Utils.castView(view, R.id.pro_txt, "field 'proTxt'", TextView.class);
        viewProTxt = view;
        // DebouncingOnClickListener ignores rapid repeat clicks before calling doClick. The
        // anonymous class captures the final target parameter, which is why unbind must remove it.
        // All five clickable views call the same target.onClick, so that method has to tell them
        // apart by the view it receives, for example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.linZc = Utils.findRequiredViewAsType(source, R.id.lin_zc, "field 'linZc'", LinearLayout.class);
        // The local view variable is reused for each clickable view. Each field and saved
        // reference is assigned before the next reassignment, so no earlier binding is lost.
        view = Utils.findRequiredView(source, R.id.pro_xg, "field 'proXg' and method 'onClick'");
        target.proXg = Utils.castView(view, R.id.pro_xg, "field 'proXg'", TextView.class);
        viewProXg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pro_hc, "field 'proHc' and method 'onClick'");
        target.proHc = Utils.castView(view, R.id.pro_hc, "field 'proHc'", TextView.class);
        viewProHc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.linCc = Utils.findRequiredViewAsType(source, R.id.lin_cc, "field 'linCc'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.pro_ys, "field 'proYs' and method 'onClick'");
        target.proYs = Utils.castView(view, R.id.pro_ys, "field 'proYs'", TextView.class);
        viewProYs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.linYanshou = Utils.findRequiredViewAsType(source, R.id.lin_yanshou, "field 'linYanshou'", LinearLayout.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.progresslistview = Utils.findRequiredViewAsType(source, R.id.progresslistview, "field 'progresslistview'", MyListView.class);
        target.stateLay = Utils.findRequiredViewAsType(source, R.id.state_lay, "field 'stateLay'", LinearLayout.class);
        target.lvCcsm = Utils.findRequiredViewAsType(source, R.id.lv_ccsm, "field 'lvCcsm'", MyListView.class);
        target.linBcsm = Utils.findRequiredViewAsType(source, R.id.lin_bcsm, "field 'linBcsm'", LinearLayout.class);
        target.xzjhzw = Utils.findRequiredViewAsType(source, R.id.xzjhzw, "field 'xzjhzw'", TextView.class);
        target.zjhzzw = Utils.findRequiredViewAsType(source, R.id.zjhzzw, "field 'zjhzzw'", TextView.class);
        target.cjhzzw = Utils.findRequiredViewAsType(source, R.id.cjhzzw, "field 'cjhzzw'", TextView.class);
        // Fifth and last clickable view; with viewProTxt, viewProXg, viewProHc and viewProYs it
        // makes up the full set of views whose listeners unbind removes.
        view = Utils.findRequiredView(source, R.id.pro_ckzc, "field 'proCkzc' and method 'onClick'");
        target.proCkzc = Utils.castView(view, R.id.pro_ckzc, "field 'proCkzc'", TextView.class);
        viewProCkzc = view;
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
        // Copying target into a local and then clearing the field first means a second unbind hits
        // the null check and throws IllegalStateException, instead of nulling fields again or
        // reaching listeners already set to null.
        CheckAfDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor, all 63 of them, is nulled here in the same
        // order. After unbind the activity must not touch these views, or it gets a
        // NullPointerException. A new field added to the constructor needs a matching line here.
        target.xheader = null;
        target.mapView = null;
        target.tvXh = null;
        target.tvHhname = null;
        target.hlmc = null;
        target.tvDhtype = null;
        target.hdmc = null;
        target.tvReporterKey = null;
        target.tvReporterValue = null;
        target.tvTime = null;
        target.tvaflb = null;
        target.eventname = null;
        target.eventlx = null;
        target.eventdz = null;
        target.wd = null;
        target.jd = null;
        target.eventms = null;
        target.hfTab1 = null;
        target.syaxcd = null;
        target.hfTab2 = null;
        target.syaxmj = null;
        target.tj = null;
        target.imgContinter = null;
        target.horizontalScrollView = null;
        target.ivVideoSlt = null;
        target.tvVideo = null;
        target.ivVideo = null;
        target.tvAudio = null;
        target.ivAudio = null;
        target.linXtx = null;
        target.viewXtx = null;
        target.sfhf = null;
        target.sfxh = null;
        target.sfzgxh = null;
        target.linYzgwxh = null;
        target.vwYzgwxh = null;
        target.imgContinterZzh = null;
        target.horizontalScrollViewZzh = null;
        target.linXhx = null;
        target.viewXhx = null;
        target.sfzddc = null;
        target.tvRemark = null;
        target.lvAf = null;
        target.linAf = null;
        target.lvYs = null;
        target.linYs = null;
        target.content = null;
        target.proTxt = null;
        target.linZc = null;
        target.proXg = null;
        target.proHc = null;
        target.linCc = null;
        target.proYs = null;
        target.linYanshou = null;
        target.textView = null;
        target.progresslistview = null;
        target.stateLay = null;
        target.lvCcsm = null;
        target.linBcsm = null;
        target.xzjhzw = null;
        target.zjhzzw = null;
        target.cjhzzw = null;
        target.proCkzc = null;

        // Each listener holds the activity through its captured target, so it is cleared to stop a
        // view that outlives the binding from keeping the activity reachable. Then the saved view
        // reference is dropped. These fields are non-null only if the constructor finished, and
        // unbind relies on that.
        viewProTxt.setOnClickListener(null);
        viewProTxt = null;
        viewProXg.setOnClickListener(null);
        viewProXg = null;
        viewProHc.setOnClickListener(null);
        viewProHc = null;
        viewProYs.setOnClickListener(null);
        viewProYs = null;
        viewProCkzc.setOnClickListener(null);
        viewProCkzc = null;
    }
}
