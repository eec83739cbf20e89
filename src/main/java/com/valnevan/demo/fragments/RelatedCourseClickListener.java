/*
 * Forwards a debounced click to RelatedCourseFragment.onViewClicked, which takes no view, so each
 * click leads to the same action.
 */
package com.valnevan.demo.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RelatedCourseClickListener extends DebouncingOnClickListener {
  final RelatedCourseFragment_ViewBinding binding;

  final RelatedCourseFragment fragment;

  RelatedCourseClickListener(RelatedCourseFragment_ViewBinding binding, RelatedCourseFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // No view is passed, so any view bound to this listener triggers the same handler.
    fragment.onViewClicked();
  }
}
