package com.valnevan.demo.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.valnevan.demo.beans.CourseInfo;

/**
 * The position indexes fragment.courses directly, so list rows must map one to one onto that list,
 * including appended pages.
 */
class GrandPrixItemClickListener implements AdapterView.OnItemClickListener {
    final GrandPrixCourseCallback parent;

    GrandPrixItemClickListener(GrandPrixCourseCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CourseInfo courseDetail = (CourseInfo) this.parent.fragment.courses.get(position);
        this.parent.fragment.openCourseDetail(courseDetail);
    }
}
