/*
 * Binds RelatedCourseFragment's five views. Four are looked up and type-checked into the
 * fragment's fields in one call each. The subscribe text is found, cast, kept in subView and given
 * a RelatedCourseClickListener built from this binding and the fragment. unbind() nulls all five
 * fields, detaches that listener and drops target.
 */
package com.valnevan.demo.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

public class RelatedCourseFragment_ViewBinding<T extends RelatedCourseFragment> implements Unbinder {
  protected T target;

  /**
   * The subscribe view is kept here so that unbind() can detach its click listener.
   */
  private View subView;

  @UiThread
  public RelatedCourseFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is of another
    // type.
    target.frgRelatedCourseIvHead = Utils.findRequiredViewAsType(source, R.id.frg_related_course_iv_head, "field 'frgRelatedCourseIvHead'", ImageView.class);
    target.frgRelatedCourseTvName = Utils.findRequiredViewAsType(source, R.id.frg_related_course_tv_name, "field 'frgRelatedCourseTvName'", TextView.class);
    target.frgRelatedCourseTvCompany = Utils.findRequiredViewAsType(source, R.id.frg_related_course_tv_company, "field 'frgRelatedCourseTvCompany'", TextView.class);
    target.frgRelatedCourseLv = Utils.findRequiredViewAsType(source, R.id.frg_related_course_lv, "field 'frgRelatedCourseLv'", ListView.class);
    View view;
    // Find and cast are split here so the uncast view can be kept for unbind.
    view = Utils.findRequiredView(source, R.id.frg_related_course_tv_sub, "field 'frgRelatedCourseTvSub' and method 'onViewClicked'");
    target.frgRelatedCourseTvSub = Utils.castView(view, R.id.frg_related_course_tv_sub, "field 'frgRelatedCourseTvSub'", TextView.class);
    subView = view;
    view.setOnClickListener(new RelatedCourseClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frgRelatedCourseIvHead = null;
    target.frgRelatedCourseTvName = null;
    target.frgRelatedCourseTvCompany = null;
    target.frgRelatedCourseTvSub = null;
    target.frgRelatedCourseLv = null;

    // Without this a tap after unbind would still reach onViewClicked.
    subView.setOnClickListener(null);
    subView = null;

    // Nulled last, so a second unbind throws at the check above.
    this.target = null;
  }
}
