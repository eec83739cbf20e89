/*
 * Forwards a click to the pay fragment's onViewClicked with the clicked view. The debouncing base
 * class drops rapid repeat clicks.
 */
package com.valnevan.demo.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayClickListener3 extends DebouncingOnClickListener {

    final PayFragment_ViewBinding view;

    final PayFragment fragment;

    PayClickListener3(PayFragment_ViewBinding view, PayFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View v) {
        fragment.onViewClicked(v);
    }
}
