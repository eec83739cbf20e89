/*
 * Turns the server's list of course maps into CourseInfo rows, shows them in reverse order in the
 * fragment's list view, and opens a course's detail screen when a row is tapped. The same list
 * object feeds both the adapter and the item click listener, so row positions line up. Replies
 * after destruction are ignored.
 */
package com.valnevan.demo.fragments;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.R;
import com.valnevan.demo.adapters.CourseMsgAdapter;
import com.valnevan.demo.beans.CourseInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.DateUtil;
import com.valnevan.demo.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class RelatedCourseCallback extends NetListener<ResonseInfo<List>> {
  final RelatedCourseFragment fragment;

  RelatedCourseCallback(RelatedCourseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(ResonseInfo<List> response, String responseText, boolean fromCache) {
    // A late reply for a destroyed fragment does nothing at all.
    if (!fragment.destroyed) {
      if ("0".equals(response.getFlag())) {
        List<CourseInfo> infos = new ArrayList();
        Iterator iterator = response.getData().iterator();
        while (iterator.hasNext()) {
          Map map = (Map)iterator.next();
          CourseInfo info = new CourseInfo();
          // "" + value turns a missing field into the text "null" rather than throwing.
          info.setId("" + map.get("id"));
          info.setTitle("" + map.get("title"));
          // The cover URL is a fixed host prefix followed by image_url; a missing image_url yields
          // a URL ending in "null".
          info.setCover_url("http://api.course-server.example" + map.get("image_url"));
          info.setLabel("" + map.get("tag_names"));
          info.setTime("" + map.get("course_time"));
          info.setAuthor("" + map.get("author"));
          // create_time is passed to DateUtil.formatDate as a string before it is stored.
          info.setDate(DateUtil.formatDate("" + map.get("create_time")));
          infos.add(info);
        }
        // Example: server order A, B, C is shown as C, B, A.
        Collections.reverse(infos);
        CourseMsgAdapter adapter = new CourseMsgAdapter(fragment.activity, infos);
        fragment.frgRelatedCourseLv.setAdapter(adapter);
        // The listener holds this same reversed list, so a tapped position maps to the row the
        // user sees.
        fragment.frgRelatedCourseLv.setOnItemClickListener(new RelatedCourseItemClickListener(this, infos));
      } else if (fragment.getUserVisibleHint()) {
        String msg = response.getMsg();
        // The server's "no" message is replaced with the localized no_data string.
        if ("no".equals(msg)) {
          msg = fragment.getString(R.string.no_data);
        }
        ToastUtils.showToast(fragment.activity, msg);
      }
    }
  }
}
