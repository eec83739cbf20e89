/*
 * Common base for the app's fragments. It stores the host activity in onCreate, logs lifecycle
 * steps under the "aa" tag, and sends messages through a BaseFragmentHandler that is given this
 * fragment. Subclasses post with postMessage; handleMessage is an empty hook they can override.
 */
package com.valnevan.demo.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseFragment extends Fragment {
    /**
     * Null until onCreate runs; subclasses use it from onCreateView onward.
     */
    public Activity activity;
    public String tag = getClass().getSimpleName();
    /**
     * Created with the fragment itself, before onCreate runs.
     */
    public Handler handler = new BaseFragmentHandler(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        Log.i("aa", "onCre-------------------------");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("aa", "onRes-------------------------" + getClass().getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.i("aa", "onCreView-------------------------" + getClass().getSimpleName());
        // The support Fragment default returns null, so subclasses override this to inflate their
        // own view.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("aa", "onPau-------------------------" + getClass().getSimpleName());
    }

    protected void postMessage(int msgWhat, Object object) {
        // A new Message is made on each call, with what carrying the code and obj the payload.
        Message msg = new Message();
        msg.what = msgWhat;
        msg.obj = object;
        handler.sendMessage(msg);
    }

    protected void handleMessage(Message msg) {
    }
}
