/*
 * Forwards a click to the more-content fragment's onViewClicked, passing the clicked view so one
 * handler can serve several sources. The debouncing base class drops rapid repeat clicks.
 */
package com.valnevan.demo.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreContentClickListener1 extends DebouncingOnClickListener {

    final com.valnevan.demo.fragments.MoreContentFragment_ViewBinding view;

    final MoreContentFragment fragment;

    MoreContentClickListener1(com.valnevan.demo.fragments.MoreContentFragment_ViewBinding view, MoreContentFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View v) {
        fragment.onViewClicked(v);
    }
}
