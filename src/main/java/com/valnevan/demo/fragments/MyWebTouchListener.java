/*
 * Posts a boolean on the default event bus for touches on the web fragment's view. It posts false
 * when a press starts above the fragment's maxY line, true when it starts at or below it, and true
 * again on release. It returns false so the view still handles the touch itself.
 */
package com.valnevan.demo.fragments;

import android.view.MotionEvent;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

import com.valnevan.demo.holders.BooleanHolder;

class MyWebTouchListener implements View.OnTouchListener {

    final MyWebFragment fragment;

    MyWebTouchListener(MyWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getY() < fragment.maxY) {
                    EventBus.getDefault().post(new BooleanHolder(false));
                } else {
                    EventBus.getDefault().post(new BooleanHolder(true));
                }
                break;
            case MotionEvent.ACTION_UP:
                EventBus.getDefault().post(new BooleanHolder(true));
                break;
            default:
        }
        return false;
    }
}
