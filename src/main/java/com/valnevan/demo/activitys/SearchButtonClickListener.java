/*
 * Forwards every click that passes ButterKnife's debounce to SearchActivity.onViewClicked with the
 * clicked view. The binding and activity are fixed at construction, and the listener keeps no
 * other state.
 */
package com.valnevan.demo.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder to the same onViewClicked as the primary listener.
 */
class SearchButtonClickListener extends DebouncingOnClickListener {
    final SearchActivity_ViewBinding binding;
    final SearchActivity activity;

    SearchButtonClickListener(SearchActivity_ViewBinding binding, SearchActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
