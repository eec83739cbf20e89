/*
 * Hides actTopMenuLlFont on any touch of the view this listener is attached to.
 */
package com.valnevan.demo.activitys;

import android.view.MotionEvent;
import android.view.View;

class TopMenuTouchListener implements View.OnTouchListener {
    final TopMenuActivity activity;

    TopMenuTouchListener(TopMenuActivity activity) {

        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.actTopMenuLlFont.setVisibility(View.GONE);
        // Returning true consumes the event, so the view's own click and scroll handling never
        // run.
        return true;
    }
}
