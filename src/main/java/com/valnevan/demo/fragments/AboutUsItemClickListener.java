/*
 * Shows a toast naming the tapped row: the adapter reports a position, that position indexes the
 * list passed in, and the fragment's activity supplies the toast context.
 */
package com.valnevan.demo.fragments;

import android.view.View;

import com.valnevan.demo.adapters.RecycleBaseAdapter;
import com.valnevan.demo.util.ToastUtils;

import java.util.List;

class AboutUsItemClickListener implements RecycleBaseAdapter.OnItemClickListener {

    final List list;
    final AboutUsFragment fragment;

    AboutUsItemClickListener(AboutUsFragment fragment, List list) {
        this.fragment = fragment;

        this.list = list;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The cast expects every list element to be a String; any other type throws
        // ClassCastException here.
        ToastUtils.showToast(this.fragment.activity, "点击了 " + (String) this.list.get(position));
    }
}
