package com.valnevan.demo.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.valnevan.demo.beans.CourseInfo;

/**
 * The row is read from the adapter, which keeps the list it was built over while a refresh starts
 * a new one.
 */
class GrandPrixItemClickListener implements AdapterView.OnItemClickListener {
    final GrandPrixCourseCallback parent;

    GrandPrixItemClickListener(GrandPrixCourseCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CourseInfo courseDetail = (CourseInfo) parent.getItemAtPosition(position);
        this.parent.fragment.openCourseDetail(courseDetail);
    }
}
