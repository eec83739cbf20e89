/*
 * Binds MyCollectFragment's TabLayout and ViewPager by id and throws at bind time if either is
 * missing or of another type. unbind nulls both fields and clears the target, and a second unbind
 * throws IllegalStateException.
 */
package com.valnevan.demo.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

public class MyCollectFragment_ViewBinding<T extends MyCollectFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyCollectFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.frgMyCollectTl = Utils.findRequiredViewAsType(source, R.id.frg_my_collect_tl, "field 'frgMyCollectTl'", TabLayout.class);
    target.frgMyCollectVp = Utils.findRequiredViewAsType(source, R.id.frg_my_collect_vp, "field 'frgMyCollectVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This target check is the only guard against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frgMyCollectTl = null;
    target.frgMyCollectVp = null;

    this.target = null;
  }
}
