/*
 * Forwards every debounced click to VideoDetailActivity.onViewClicked, so one activity method
 * decides by view. ButterKnife's base class ignores further clicks until its posted re-enable
 * runs.
 */
package com.valnevan.demo.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoDetailClickListener1 extends DebouncingOnClickListener {
  final VideoDetailActivity_ViewBinding binding;
  final VideoDetailActivity activity;

  VideoDetailClickListener1(VideoDetailActivity_ViewBinding binding,
      VideoDetailActivity videoDetailActivity) {
    this.binding = binding;
    activity = videoDetailActivity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
