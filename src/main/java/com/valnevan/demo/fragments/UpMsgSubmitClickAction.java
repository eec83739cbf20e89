/*
 * Hands a debounced tap to UpMsgFragment.onViewClicked with the tapped view; the ButterKnife base
 * class discards taps made before it re-enables clicks.
 */
package com.valnevan.demo.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpMsgSubmitClickAction extends DebouncingOnClickListener {
    final UpMsgFragment_ViewBinding binding;
    final UpMsgFragment target;

    UpMsgSubmitClickAction(UpMsgFragment_ViewBinding upMsgFragment_ViewBinding, UpMsgFragment upMsgFragment) {
        this.binding = upMsgFragment_ViewBinding;
        this.target = upMsgFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
