/*
 * Connects VideoPlayerNewActivity's three view fields to views under a root view and routes clicks
 * on the back image to the activity's no-argument onClick(). The constructor looks up and casts
 * each view and keeps the back view so unbind() can detach its listener. unbind() clears the
 * fields and that listener, and it throws IllegalStateException if called a second time.
 */
package com.cylario.sdxhy.works.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdxhy.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

public class VideoPlayerNewActivity_ViewBinding implements Unbinder {
  private VideoPlayerNewActivity target;

  private View view2131755685;

  @UiThread
  public VideoPlayerNewActivity_ViewBinding(VideoPlayerNewActivity target) {
    // Uses the window's decor view as the search root, so it only succeeds after the activity has
    // set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayerNewActivity_ViewBinding(final VideoPlayerNewActivity target, View source) {
    this.target = target;

    View view;
    target.videocontroller1 = Utils.findRequiredViewAsType(source, R.id.videocontroller1, "field 'videocontroller1'", JCVideoPlayer.class);
    // The back image is looked up once and then cast, so the same object serves as the field value
    // and as the listener host.
    view = Utils.findRequiredView(source, R.id.video_back, "field 'videoBack' and method 'onClick'");
    target.videoBack = Utils.castView(view, R.id.video_back, "field 'videoBack'", ImageView.class);
    view2131755685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view argument, so the clicked view is not forwarded to the
        // activity.
        target.onClick();
      }
    });
    target.tvVideTitle = Utils.findRequiredViewAsType(source, R.id.tv_vide_title, "field 'tvVideTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayerNewActivity target = this.target;
    // A null target means unbind already ran, and the binding refuses to clear a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videocontroller1 = null;
    target.videoBack = null;
    target.tvVideTitle = null;

    // Detaching the listener removes the anonymous class's reference to the activity.
    view2131755685.setOnClickListener(null);
    view2131755685 = null;
  }
}
