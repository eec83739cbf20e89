/*
 * Forwards a debounced click to SignFragment.onViewClicked, which takes no view argument.
 */
package com.valnevan.demo.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignFragmentClickListener extends DebouncingOnClickListener {
  final SignFragment_ViewBinding binding;

  final SignFragment fragment;

  SignFragmentClickListener(SignFragment_ViewBinding binding, SignFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Every click routed here runs the same no-argument handler.
    fragment.onViewClicked();
  }
}
