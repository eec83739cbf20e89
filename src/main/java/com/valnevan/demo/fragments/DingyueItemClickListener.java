/*
 * Hands the tapped row's adapter item, cast to DingyueInfo, to DingyueFragment.openDetail. The
 * fragment is reached through the DingyueCallback that installed this listener.
 */
package com.valnevan.demo.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.valnevan.demo.beans.DingyueInfo;

/**
 * 文件描述：订阅条目点击监听
 */

class DingyueItemClickListener implements AdapterView.OnItemClickListener {
    final DingyueCallback callback;

    DingyueItemClickListener(DingyueCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        callback.fragment.openDetail((DingyueInfo) adapterView.getItemAtPosition(i));
    }
}
