package com.valnevan.demo.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the bound view to ExpertDetailFragment.onViewClicked. The
 * DebouncingOnClickListener base drops any click that arrives before it has re-enabled itself.
 */
class ExpertDetailClickListener extends DebouncingOnClickListener {
  final ExpertDetailFragment_ViewBinding binding;
  final ExpertDetailFragment fragment;

  ExpertDetailClickListener(ExpertDetailFragment_ViewBinding expertDetailFragment_ViewBinding, ExpertDetailFragment expertDetailFragment) {
    this.binding = expertDetailFragment_ViewBinding;
    this.fragment = expertDetailFragment;
  }

  public void doClick(View view) {
    this.fragment.onViewClicked();
  }
}
