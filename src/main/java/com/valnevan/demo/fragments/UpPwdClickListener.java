/*
 * Forwards a debounced tap to UpPwdFragment.onViewClicked(), which takes no arguments, so the
 * tapped view is not passed on; the base class drops quick repeat taps.
 */
package com.valnevan.demo.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpPwdClickListener extends DebouncingOnClickListener {
    final UpPwdFragment_ViewBinding binding;
    final UpPwdFragment target;

    UpPwdClickListener(UpPwdFragment_ViewBinding upPwdFragment_ViewBinding, UpPwdFragment upPwdFragment) {
        this.binding = upPwdFragment_ViewBinding;
        this.target = upPwdFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked();
    }
}
