package com.valnevan.demo.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valnevan.demo.activitys.CourseDetailActivity;
import com.valnevan.demo.beans.CourseInfo;

/**
 * Opens the detail screen for the tapped course and passes its id under the "id" extra.
 */
class LastUpdateItemClickListener implements AdapterView.OnItemClickListener {

    final LastUpdateCourseCallback owner;

    LastUpdateItemClickListener(LastUpdateCourseCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        final Intent toDetail = new Intent(owner.fragment.activity, CourseDetailActivity.class);
        // The position indexes the fragment's courses list directly, so the adapter must be backed
        // by that same list.
        toDetail.putExtra("id", ((CourseInfo) owner.fragment.courses.get(position)).getId());
        owner.fragment.startActivity(toDetail);
    }
}
