/*
 * Consumes only move events, so the web view never receives drags and cannot scroll. All other
 * actions return false and reach it normally.
 */
package com.valnevan.demo.activitys;

import android.view.MotionEvent;
import android.view.View;

class WebTouchListener implements View.OnTouchListener{
    final CourseDetailInfoCallback parentCallback;

    WebTouchListener(CourseDetailInfoCallback parentCallback) {
        this.parentCallback = parentCallback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return event.getAction() == MotionEvent.ACTION_MOVE;
    }
}
