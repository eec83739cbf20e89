/*
 * Passes each message this handler receives to the owning BaseFragment's handleMessage, after the
 * base Handler's default handling.
 */
package com.valnevan.demo.fragments;

import android.os.Handler;
import android.os.Message;

class BaseFragmentHandler extends Handler {
    final BaseFragment fragment;

    BaseFragmentHandler(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        this.fragment.handleMessage(msg);
    }
}
