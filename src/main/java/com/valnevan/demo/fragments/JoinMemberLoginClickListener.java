/*
 * Relays clicks to JoinMemberFragment.onViewClicked after butterknife's debouncing base class
 * discards taps that come too soon after the previous one.
 */
package com.valnevan.demo.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JoinMemberLoginClickListener extends DebouncingOnClickListener {
    final JoinMemberFragment_ViewBinding binding;
    final JoinMemberFragment fragment;

    JoinMemberLoginClickListener(JoinMemberFragment_ViewBinding binding, JoinMemberFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is handed over unchanged.
        fragment.onViewClicked(view);
    }
}
