/*
 * Binds VideoActivity's single frame field to act_video_fl and clears it again on unbind.
 */
package com.valnevan.demo.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

public class VideoActivity_ViewBinding<T extends VideoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public VideoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // This fails with IllegalStateException if the content has no act_video_fl view of type
    // FrameLayout.
    target.actVideoFl = Utils.findRequiredViewAsType(source, R.id.act_video_fl, "field 'actVideoFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.actVideoFl = null;

    this.target = null;
  }
}
