/*
 * Each click that clears ButterKnife's debounce window goes straight to
 * SearchActivity.onViewClicked with the clicked view. Both references are set once in the
 * constructor, and the listener keeps no other state.
 */
package com.valnevan.demo.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder; SearchActivity.onViewClicked dispatches by view id.
 */
class SearchTitleLeftClickListener extends DebouncingOnClickListener {
    final SearchActivity_ViewBinding binding;
    final SearchActivity activity;

    SearchTitleLeftClickListener(SearchActivity_ViewBinding binding, SearchActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
