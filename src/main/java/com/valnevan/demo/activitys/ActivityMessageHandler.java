/*
 * Forwards each Message this Handler receives to the owning BaseActivity's handleMessage, on the
 * Looper of the thread that constructed it.
 */
package com.valnevan.demo.activitys;

import android.os.Handler;
import android.os.Message;

class ActivityMessageHandler extends Handler {
    final BaseActivity activity;

    ActivityMessageHandler(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.handleMessage(msg);
    }
}
