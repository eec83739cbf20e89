/*
 * Assigns CollectCourseFragment's list view and refresh layout from the inflated layout and later
 * clears them. The constructor fails if either id is missing or has the wrong type. unbind can
 * succeed only once, since it nulls target.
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

public class CollectCourseFragment_ViewBinding<T extends CollectCourseFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CollectCourseFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup checks both that the view is present and that it has the right type; the quoted
    // text names the field in the error message.
    target.frgCollectCourseLv = Utils.findRequiredViewAsType(source, R.id.frg_collect_course_lv, "field 'frgCollectCourseLv'", ListView.class);
    target.frgCollectCoursePcfl = Utils.findRequiredViewAsType(source, R.id.frg_collect_course_pcfl, "field 'frgCollectCoursePcfl'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frgCollectCourseLv = null;
    target.frgCollectCoursePcfl = null;

    this.target = null;
  }
}
