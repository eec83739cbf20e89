/*
 * Binds the launch screen's single image view into LaunchActivity and clears it again on unbind,
 * which may be called only once.
 */
package com.valnevan.demo.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

public class LaunchActivity_ViewBinding<T extends LaunchActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LaunchActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if it is not an ImageView.
    target.actLaunchIv = Utils.findRequiredViewAsType(source, R.id.act_launch_iv, "field 'actLaunchIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.actLaunchIv = null;

    this.target = null;
  }
}
