/*
 * Mirrors each page selection onto the fragment's frgAcademicTrendsVp pager.
 */
package com.valnevan.demo.fragments;

import com.valnevan.demo.Listeners.AbstractPageChangeListener;

class AcademicTrendsPageChangeListener extends AbstractPageChangeListener {
    final AcademicTrendsFragment fragment;

    AcademicTrendsPageChangeListener(AcademicTrendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // The index passes through unchanged, so both page sets must share the same order.
        fragment.frgAcademicTrendsVp.setCurrentItem(position);
    }
}
