/*
 * Connects DingyueFragment's list view and refresh layout to the inflated layout and disconnects
 * them in unbind. Lookups throw if an id is missing or has another type. unbind nulls both fields
 * and then target, so calling it twice throws.
 */
package com.valnevan.demo.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class DingyueFragment_ViewBinding<T extends DingyueFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DingyueFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text identifies the field in the failure message.
    target.frgDingyueLv = Utils.findRequiredViewAsType(source, R.id.frg_dingyue_lv, "field 'frgDingyueLv'", ListView.class);
    target.frgDingyuePcfl = Utils.findRequiredViewAsType(source, R.id.frg_dingyue_pcfl, "field 'frgDingyuePcfl'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reached when unbind is called after the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frgDingyueLv = null;
    target.frgDingyuePcfl = null;

    this.target = null;
  }
}
