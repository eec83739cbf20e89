/*
 * Opens the detail screen for a tapped related-course row, passing that course's id, after first
 * finishing the current activity.
 */
package com.valnevan.demo.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valnevan.demo.activitys.CourseDetailActivity;
import com.valnevan.demo.beans.CourseInfo;

import java.util.List;

class RelatedCourseItemClickListener implements AdapterView.OnItemClickListener {
  /**
   * The callback is kept to reach its fragment and, through that, the activity.
   */
  final RelatedCourseCallback parent;

  /**
   * This is the reversed list that the adapter shows, so list positions match row positions.
   */
  final List items;

  RelatedCourseItemClickListener(RelatedCourseCallback parent, List items) {
    this.parent = parent;
    this.items = items;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    // The current activity is finished before the detail activity is started from the fragment.
    parent.fragment.activity.finish();
    Intent intent = new Intent(parent.fragment.activity, CourseDetailActivity.class);
    // The id of the tapped course goes to the detail screen under the "id" extra.
    intent.putExtra("id", ((CourseInfo)items.get(position)).getId());
    parent.fragment.startActivity(intent);
  }
}
