/*
 * When the pager reports a newly selected page, moves frgCourseDetailVp to that same position
 * without the smooth-scroll flag.
 */
package com.valnevan.demo.activitys;

import com.valnevan.demo.Listeners.AbstractPageChangeListener;

class CourseDetailPageListener extends AbstractPageChangeListener {
    final CourseDetailActivity activity;

    CourseDetailPageListener(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.frgCourseDetailVp.setCurrentItem(position);
    }
}
