/*
 * Forwards a debounced click to the public welfare fragment's onViewClicked, a handler that takes
 * no view argument.
 */
package com.valnevan.demo.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublicWelfareClickListener extends DebouncingOnClickListener {
  final PublicWelfareFragment_ViewBinding binding;

  final PublicWelfareFragment fragment;

  PublicWelfareClickListener(PublicWelfareFragment_ViewBinding binding, PublicWelfareFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // No view is passed, so every click routed here triggers the same single action.
    fragment.onViewClicked();
  }
}
