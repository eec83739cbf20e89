/*
 * Fills CourseListFragment's ListView and refresh layout fields from the inflated view and nulls
 * them on unbind. The lookups fail at once if an id is missing or has the wrong type. unbind works
 * once, since it clears target.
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

public class CourseListFragment_ViewBinding<T extends CourseListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CourseListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted string names the field in the error thrown when a lookup fails.
    target.frgCouListLv = Utils.findRequiredViewAsType(source, R.id.frg_cou_list_lv, "field 'frgCouListLv'", ListView.class);
    target.frgCouListPcfl = Utils.findRequiredViewAsType(source, R.id.frg_cou_list_pcfl, "field 'frgCouListPcfl'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reached when unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frgCouListLv = null;
    target.frgCouListPcfl = null;

    this.target = null;
  }
}
