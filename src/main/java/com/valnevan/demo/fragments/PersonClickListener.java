package com.valnevan.demo.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that forwards the clicked view to the fragment's onViewClicked.
 */
class PersonClickListener extends DebouncingOnClickListener {

    final PersonFragment_ViewBinding view;

    final PersonFragment fragment;

    PersonClickListener(PersonFragment_ViewBinding view, PersonFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View v) {
        fragment.onViewClicked(v);
    }
}
