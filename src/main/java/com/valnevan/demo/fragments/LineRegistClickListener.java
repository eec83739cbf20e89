/*
 * Forwards a click on a bound view of the registration fragment to its onViewClicked handler. The
 * debouncing base class drops rapid repeat clicks.
 */
package com.valnevan.demo.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LineRegistClickListener extends DebouncingOnClickListener {

    final LineRegistFragment_ViewBinding view;

    final LineRegistFragment fragment;

    LineRegistClickListener(LineRegistFragment_ViewBinding view, LineRegistFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View v) {
        fragment.onViewClicked();
    }
}
