/*
 * Passes a click on a MainActivity view to its onViewClicked; the DebouncingOnClickListener base
 * drops repeat clicks that arrive before the first one has been handled.
 */
package com.valnevan.demo.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainClickListener extends DebouncingOnClickListener {
    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    MainClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
