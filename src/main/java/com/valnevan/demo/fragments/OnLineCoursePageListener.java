/*
 * When a page is selected, moves the online course fragment's view pager to that position without
 * a smooth scroll.
 */
package com.valnevan.demo.fragments;

import com.valnevan.demo.Listeners.AbstractPageChangeListener;

class OnLineCoursePageListener extends AbstractPageChangeListener {

    final OnLineCourseFragment fragment;

    OnLineCoursePageListener(OnLineCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(final int position) {
        fragment.frgOnlineCourseVp.setCurrentItem(position);
    }
}
