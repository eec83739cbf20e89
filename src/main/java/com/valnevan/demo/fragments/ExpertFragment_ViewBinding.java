/*
 * Fills ExpertFragment's grid and pull-to-refresh fields from the inflated layout and sets them
 * back to null in unbind; it attaches no click listeners.
 */
package com.valnevan.demo.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ExpertFragment_ViewBinding<T extends ExpertFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ExpertFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws at bind time if either id is missing or holds a view of another type.
    target.frgExpertGv = Utils.findRequiredViewAsType(source, R.id.frg_expert_gv, "field 'frgExpertGv'", GridView.class);
    target.frgExpertPcfl = Utils.findRequiredViewAsType(source, R.id.frg_expert_pcfl, "field 'frgExpertPcfl'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frgExpertGv = null;
    target.frgExpertPcfl = null;

    this.target = null;
  }
}
