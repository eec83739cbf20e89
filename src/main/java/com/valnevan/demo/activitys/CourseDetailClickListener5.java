/*
 * Hands every click accepted by ButterKnife's debouncing base to
 * CourseDetailActivity.onViewClicked. The activity reference and the binding are both fixed at
 * construction.
 */
package com.valnevan.demo.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CourseDetailClickListener5 extends DebouncingOnClickListener {
  final CourseDetailActivity_ViewBinding binding;
  final CourseDetailActivity activity;

  CourseDetailClickListener5(CourseDetailActivity_ViewBinding binding,
      CourseDetailActivity courseDetailActivity) {
    this.binding = binding;
    activity = courseDetailActivity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
