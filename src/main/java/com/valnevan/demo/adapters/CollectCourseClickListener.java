/*
 * Click handler for a collected-course row: it passes the row's id and position, both fixed at
 * construction, to the adapter's removeFavorite.
 */
package com.valnevan.demo.adapters;

import android.view.View;

import com.valnevan.demo.beans.CourseInfo;

class CollectCourseClickListener implements View.OnClickListener {

    final CollectCourseAdapter adapter;
    final CourseInfo info;
    /**
     * This index is captured at construction and is not looked up again on click.
     */
    final int position;

    CollectCourseClickListener(CollectCourseAdapter adapter, CourseInfo info, int position) {
        this.adapter = adapter;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.removeFavorite(info.getId(), position);
    }
}
