/*
 * When a tab is picked, scrolls frgCourseDetailVp to that tab's position with smooth scrolling, so
 * selecting a tab drives the pager.
 */
package com.valnevan.demo.activitys;

import android.support.design.widget.TabLayout;

import com.valnevan.demo.Listeners.AbstractTabSelectedListener;

class CourseDetailTabListener extends AbstractTabSelectedListener {
    final CourseDetailActivity activity;

    CourseDetailTabListener(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.frgCourseDetailVp.setCurrentItem(tab.getPosition(), true);
    }
}
