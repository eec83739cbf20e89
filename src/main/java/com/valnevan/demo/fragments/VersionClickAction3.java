/*
 * Sends a debounced tap to VersionFragment.onViewClicked along with the tapped view; the
 * ButterKnife base class discards further taps until its re-enable step runs.
 */
package com.valnevan.demo.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VersionClickAction3 extends DebouncingOnClickListener {
    final VersionFragment_ViewBinding binding;
    final VersionFragment target;

    VersionClickAction3(VersionFragment_ViewBinding versionFragment_ViewBinding, VersionFragment versionFragment) {
        this.binding = versionFragment_ViewBinding;
        this.target = versionFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
