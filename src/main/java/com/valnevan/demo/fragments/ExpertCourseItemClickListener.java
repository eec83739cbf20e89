/*
 * Opens CourseDetailActivity for a tapped course in the expert's course list. The host activity is
 * finished first, so the detail page replaces it. The course is taken by position from the list
 * handed in by ExpertDetailCourseCallback.
 */
package com.valnevan.demo.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valnevan.demo.activitys.CourseDetailActivity;
import com.valnevan.demo.beans.CourseInfo;

import java.util.List;

//专家课程项点击
class ExpertCourseItemClickListener implements AdapterView.OnItemClickListener {
    final ExpertDetailCourseCallback callback;
    final List items;

    ExpertCourseItemClickListener(ExpertDetailCourseCallback expertDetailCourseCallback, List list) {
        this.callback = expertDetailCourseCallback;
        this.items = list;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // finish() only schedules the end of the activity, so it can still start the detail page
        // below.
        callback.fragment.activity.finish();
        Intent intent = new Intent(callback.fragment.activity, CourseDetailActivity.class);
        // Position i indexes the same reversed list given to the adapter.
        intent.putExtra("id", ((CourseInfo) this.items.get(i)).getId());
        callback.fragment.startActivity(intent);
    }
}
