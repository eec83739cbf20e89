/*
 * Binds LineCourseFragment's TabLayout and ViewPager by id in the constructor and fails fast if
 * either is missing or mistyped. unbind nulls both fields and the target, and throws if it is
 * called again after the bindings are cleared.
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

public class LineCourseFragment_ViewBinding<T extends LineCourseFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LineCourseFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.frgLineCourseTl = Utils.findRequiredViewAsType(source, R.id.frg_line_course_tl, "field 'frgLineCourseTl'", TabLayout.class);
    target.frgLineCourseVp = Utils.findRequiredViewAsType(source, R.id.frg_line_course_vp, "field 'frgLineCourseVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frgLineCourseTl = null;
    target.frgLineCourseVp = null;

    // Dropping the target is what makes a repeated unbind hit the exception above.
    this.target = null;
  }
}
