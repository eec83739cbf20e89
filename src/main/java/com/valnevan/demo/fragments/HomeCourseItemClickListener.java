/*
 * Opens CourseDetailActivity for a tapped home course, looking the course up by position in the
 * list the adapter shows.
 */
package com.valnevan.demo.fragments;

import android.content.Intent;
import android.view.View;

import com.valnevan.demo.activitys.CourseDetailActivity;
import com.valnevan.demo.adapters.RecycleBaseAdapter;
import com.valnevan.demo.beans.CourseInfo;

import java.util.List;

class HomeCourseItemClickListener implements RecycleBaseAdapter.OnItemClickListener {

    final HomeCourseCallback parent;
    final List courses;

    HomeCourseItemClickListener(HomeCourseCallback parent, List courses) {
        this.parent = parent;
        this.courses = courses;
    }

    @Override
    public void onItemClick(View view, int position) {
        //进入课程详情页面
        Intent intent = new Intent(parent.fragment.activity, CourseDetailActivity.class);
        // The id rides directly on the intent as "id", not inside a "bundle" extra like the other
        // home pages.
        intent.putExtra("id", ((CourseInfo) courses.get(position)).getId());
        parent.fragment.startActivity(intent);
    }
}
