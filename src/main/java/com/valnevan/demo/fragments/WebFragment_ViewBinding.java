/*
 * Binds WebFragment's single container field, frgWebLl, to its layout view; unbind nulls that
 * field and clears target, and throws if called twice.
 */
package com.valnevan.demo.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

public class WebFragment_ViewBinding<T extends WebFragment> implements Unbinder {
  protected T target;

  @UiThread
  public WebFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout has no frg_web_ll view or that view is not a LinearLayout.
    target.frgWebLl = Utils.findRequiredViewAsType(source, R.id.frg_web_ll, "field 'frgWebLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null target left by a first unbind makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frgWebLl = null;

    this.target = null;
  }
}
