/*
 * Opens CourseDetailActivity for a tapped watched-video row, passing the course id taken from the
 * fragment's course list.
 */
package com.valnevan.demo.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valnevan.demo.activitys.CourseDetailActivity;

class SeenVideoItemClickListener implements AdapterView.OnItemClickListener {
  final SeenVideoFragment fragment;

  SeenVideoItemClickListener(SeenVideoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    Intent intent = new Intent(fragment.activity, CourseDetailActivity.class);
    // The position indexes fragment.courseList, so that list must be in the same order as the rows
    // shown.
    intent.putExtra("id", fragment.courseList.get(position).getId());
    fragment.startActivity(intent);
  }
}
