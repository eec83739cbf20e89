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
        // The row is read from the adapter, which keeps the list it was built over while a refresh
        // starts a new one.
        toDetail.putExtra("id", ((CourseInfo) parent.getItemAtPosition(position)).getId());
        owner.fragment.startActivity(toDetail);
    }
}
