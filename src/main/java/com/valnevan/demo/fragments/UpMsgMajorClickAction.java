/*
 * Sends a debounced tap on its bound view to UpMsgFragment.onViewClicked, passing that view along;
 * quick repeat taps are dropped by the ButterKnife base class.
 */
package com.valnevan.demo.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpMsgMajorClickAction extends DebouncingOnClickListener {
    final UpMsgFragment_ViewBinding binding;
    final UpMsgFragment target;

    UpMsgMajorClickAction(UpMsgFragment_ViewBinding upMsgFragment_ViewBinding, UpMsgFragment upMsgFragment) {
        this.binding = upMsgFragment_ViewBinding;
        this.target = upMsgFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
