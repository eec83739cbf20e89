/*
 * Forwards a debounced tap to UpMsgFragment.onViewClicked together with the tapped view; the
 * ButterKnife base class ignores further taps until its re-enable step has run.
 */
package com.valnevan.demo.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpMsgIdentityClickAction extends DebouncingOnClickListener {
    final UpMsgFragment_ViewBinding binding;
    final UpMsgFragment target;

    UpMsgIdentityClickAction(UpMsgFragment_ViewBinding upMsgFragment_ViewBinding, UpMsgFragment upMsgFragment) {
        this.binding = upMsgFragment_ViewBinding;
        this.target = upMsgFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
