/*
 * Moves the line course fragment's view pager to the tab the user selects, with a smooth scroll,
 * so the tab strip and pager stay on the same index.
 */
package com.valnevan.demo.fragments;

import android.support.design.widget.TabLayout;

import com.valnevan.demo.Listeners.AbstractTabSelectedListener;

class LineCourseTabListener extends AbstractTabSelectedListener {

    final LineCourseFragment fragment;

    LineCourseTabListener(LineCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        final int position = tab.getPosition();
        fragment.frgLineCourseVp.setCurrentItem(position, true);
    }
}
