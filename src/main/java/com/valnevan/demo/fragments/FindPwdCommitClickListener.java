/*
 * Forwards each debounced click, with the clicked view, to FindPwdFragment.onViewClicked, which
 * tells views apart by id. A second click is ignored until the first is handled.
 */
package com.valnevan.demo.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindPwdCommitClickListener extends DebouncingOnClickListener {

    final FindPwdFragment_ViewBinding binding;

    final FindPwdFragment fragment;

    FindPwdCommitClickListener(FindPwdFragment_ViewBinding binding, FindPwdFragment fragment) {

        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {

        fragment.onViewClicked(view);
    }
}
