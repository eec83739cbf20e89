/*
 * Relays clicks to HomeFragment.onViewClicked; the butterknife base class first filters out taps
 * that come too soon after the previous one.
 */
package com.valnevan.demo.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeMoreExpertClickListener extends DebouncingOnClickListener {
    final HomeFragment_ViewBinding binding;
    final HomeFragment fragment;

    HomeMoreExpertClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment receives the clicked view itself.
        fragment.onViewClicked(view);
    }
}
