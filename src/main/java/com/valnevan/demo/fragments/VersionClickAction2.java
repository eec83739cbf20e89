/*
 * Hands a debounced tap on its bound view to VersionFragment.onViewClicked, passing that view;
 * quick repeat taps are dropped by the ButterKnife base class.
 */
package com.valnevan.demo.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VersionClickAction2 extends DebouncingOnClickListener {
    final VersionFragment_ViewBinding binding;
    final VersionFragment target;

    VersionClickAction2(VersionFragment_ViewBinding versionFragment_ViewBinding, VersionFragment versionFragment) {
        this.binding = versionFragment_ViewBinding;
        this.target = versionFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
