/*
 * Opens CourseDetailActivity for the tapped collected course and passes the row's course id as the
 * "id" extra. The fragment and its host activity are reached through the callback that installed
 * this listener.
 */
package com.valnevan.demo.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valnevan.demo.activitys.CourseDetailActivity;
import com.valnevan.demo.beans.CourseInfo;

/**
 * 文件描述：课程条目点击监听
 */

class CollectCourseItemClickListener implements AdapterView.OnItemClickListener {
    final CollectCourseCallback callback;

    CollectCourseItemClickListener(CollectCourseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent(callback.fragment.activity, CourseDetailActivity.class);
        // The adapter item must be a CourseInfo, or the cast throws.
        intent.putExtra("id", ((CourseInfo) adapterView.getItemAtPosition(i)).getId());
        callback.fragment.startActivity(intent);
    }
}
