/*
 * Passes debounced clicks on to TopMenuActivity.onViewClicked with the clicked view; no state
 * beyond the binding and activity is kept here.
 */
package com.valnevan.demo.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopMenuRightClickListener extends DebouncingOnClickListener {
  final TopMenuActivity_ViewBinding binding;
  final TopMenuActivity activity;

  TopMenuRightClickListener(TopMenuActivity_ViewBinding binding, TopMenuActivity topMenuActivity) {
    this.binding = binding;
    activity = topMenuActivity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
