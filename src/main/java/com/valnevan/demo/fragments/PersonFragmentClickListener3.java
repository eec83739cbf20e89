/*
 * Relays a debounced click on one bound view to the person fragment's common click handler.
 */
package com.valnevan.demo.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonFragmentClickListener3 extends DebouncingOnClickListener {
  final PersonFragment_ViewBinding binding;

  final PersonFragment fragment;

  PersonFragmentClickListener3(PersonFragment_ViewBinding binding, PersonFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view goes along so that the single handler can pick the matching action.
    fragment.onViewClicked(view);
  }
}
