/*
 * Forwards every debounced click to CourseDetailActivity.onViewClicked, so one activity method
 * decides by view. ButterKnife's base class ignores further clicks until its posted re-enable
 * runs.
 */
package com.valnevan.demo.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CourseDetailClickListener1 extends DebouncingOnClickListener {
  final CourseDetailActivity_ViewBinding binding;
  final CourseDetailActivity activity;

  CourseDetailClickListener1(CourseDetailActivity_ViewBinding binding,
      CourseDetailActivity courseDetailActivity) {
    this.binding = binding;
    activity = courseDetailActivity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
