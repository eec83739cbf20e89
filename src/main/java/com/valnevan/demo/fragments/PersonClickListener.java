/*
 * Forwards a click on a bound view of the person fragment to its onViewClicked with that view. The
 * debouncing base class drops rapid repeat clicks.
 */
package com.valnevan.demo.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonClickListener extends DebouncingOnClickListener {

    final PersonFragment_ViewBinding binding;

    final PersonFragment fragment;

    PersonClickListener(PersonFragment_ViewBinding binding, PersonFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View v) {
        fragment.onViewClicked(v);
    }
}
