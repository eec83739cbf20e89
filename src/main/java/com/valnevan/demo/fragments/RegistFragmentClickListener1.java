/*
 * Passes a debounced click from a bound registration view to RegistFragment.onViewClicked, along
 * with that view.
 */
package com.valnevan.demo.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegistFragmentClickListener1 extends DebouncingOnClickListener {
  final RegistFragment_ViewBinding binding;

  final RegistFragment fragment;

  RegistFragmentClickListener1(RegistFragment_ViewBinding binding, RegistFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The view is given so that the shared handler can tell which control was clicked.
    fragment.onViewClicked(view);
  }
}
