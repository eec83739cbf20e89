/*
 * When a page is selected, moves the collection fragment's view pager to that position without a
 * smooth scroll.
 */
package com.valnevan.demo.fragments;

import com.valnevan.demo.Listeners.AbstractPageChangeListener;

class MyCollectPageListener extends AbstractPageChangeListener {

    final MyCollectFragment fragment;

    MyCollectPageListener(MyCollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(final int position) {
        fragment.frgMyCollectVp.setCurrentItem(position);
    }
}
