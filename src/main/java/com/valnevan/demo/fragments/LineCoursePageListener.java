/*
 * When a page is selected, moves the line course fragment's view pager to that position without a
 * smooth scroll.
 */
package com.valnevan.demo.fragments;

import com.valnevan.demo.Listeners.AbstractPageChangeListener;

class LineCoursePageListener extends AbstractPageChangeListener {

    final LineCourseFragment fragment;

    LineCoursePageListener(LineCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(final int position) {
        fragment.frgLineCourseVp.setCurrentItem(position);
    }
}
