/*
 * Forwards a debounced tap to VideoSynopsisFragment.onViewClicked(), which takes no view, so any
 * control bound to this listener leads to the same handler; quick repeat taps are dropped.
 */
package com.valnevan.demo.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoSynopsisClickListener extends DebouncingOnClickListener {
    final VideoSynopsisFragment_ViewBinding binding;
    final VideoSynopsisFragment target;

    VideoSynopsisClickListener(VideoSynopsisFragment_ViewBinding videoSynopsisFragment_ViewBinding, VideoSynopsisFragment videoSynopsisFragment) {
        this.binding = videoSynopsisFragment_ViewBinding;
        this.target = videoSynopsisFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked();
    }
}
