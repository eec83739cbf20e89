/*
 * Fills GrandPrixFragment's list and pull-to-refresh fields from the inflated layout and sets them
 * back to null in unbind; it attaches no listeners.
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

public class GrandPrixFragment_ViewBinding<T extends GrandPrixFragment> implements Unbinder {
  protected T target;

  @UiThread
  public GrandPrixFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws at bind time if either id is missing from the layout or holds a view of another type.
    target.frgGrandPrixLv = Utils.findRequiredViewAsType(source, R.id.frg_grand_prix_lv, "field 'frgGrandPrixLv'", ListView.class);
    target.frgGrandPrixPcfl = Utils.findRequiredViewAsType(source, R.id.frg_grand_prix_pcfl, "field 'frgGrandPrixPcfl'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared by the first unbind, so repeating the call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frgGrandPrixLv = null;
    target.frgGrandPrixPcfl = null;

    this.target = null;
  }
}
