/*
 * Opens CourseDetailActivity for a tapped search result, passing that course's id as the "id"
 * extra, then finishes the SearchActivity so it leaves the back stack.
 */
package com.valnevan.demo.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valnevan.demo.beans.CourseInfo;

import java.util.List;

class CourseItemClickListener implements AdapterView.OnItemClickListener {
    final CourseSearchCallback callback;
    final List courseList;

    CourseItemClickListener(CourseSearchCallback callback, List courseList) {

        this.callback = callback;
        this.courseList = courseList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes courseList, which is the same list CourseSearchCallback handed to
        // the adapter, so rows and entries line up.
        Intent intent = new Intent(callback.activity, CourseDetailActivity.class);
        intent.putExtra("id", ((CourseInfo) courseList.get(position)).getId());
        callback.activity.startActivity(intent);
        callback.activity.finish();
    }
}
