/*
 * Looks up a ListView and a PtrClassicFrameLayout by id and stores them in LastUpdateFragment's
 * fields. unbind nulls those fields and drops the target, so it may run only once per binding.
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

public class LastUpdateFragment_ViewBinding<T extends LastUpdateFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LastUpdateFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.frgLastUpdateLv = Utils.findRequiredViewAsType(source, R.id.frg_last_update_lv, "field 'frgLastUpdateLv'", ListView.class);
    target.frgLastUpdatePcfl = Utils.findRequiredViewAsType(source, R.id.frg_last_update_pcfl, "field 'frgLastUpdatePcfl'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frgLastUpdateLv = null;
    target.frgLastUpdatePcfl = null;

    this.target = null;
  }
}
