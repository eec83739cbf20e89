package com.valnevan.demo.activitys;

import android.content.Intent;
import android.view.animation.Animation;

/**
 * At the end of the splash fade the main screen opens and the splash closes.
 */
class LaunchAnimationListener implements Animation.AnimationListener {
    final LaunchActivity activity;

    LaunchAnimationListener(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
