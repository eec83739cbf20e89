/*
 * Forwards a debounced tap to VersionFragment.onViewClicked with the tapped view; the ButterKnife
 * base class ignores taps that come before it re-enables clicks.
 */
package com.valnevan.demo.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VersionClickAction1 extends DebouncingOnClickListener {
    final VersionFragment_ViewBinding binding;
    final VersionFragment target;

    VersionClickAction1(VersionFragment_ViewBinding versionFragment_ViewBinding, VersionFragment versionFragment) {
        this.binding = versionFragment_ViewBinding;
        this.target = versionFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
