/*
 * Fills the home course strip. For a "0" flag each reply map becomes a CourseInfo, a new
 * CourseAdapter goes on frgHomeRvCourses, and a click listener is attached over the same list.
 * This callback also reports errors and lost connectivity, but only while the fragment is alive
 * and visible to the user.
 */
package com.valnevan.demo.fragments;

import com.valnevan.demo.R;
import com.valnevan.demo.adapters.CourseAdapter;
import com.valnevan.demo.beans.CourseInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ToastUtils;
import com.hss01248.net.wrapper.NetListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class HomeCourseCallback extends NetListener<ResonseInfo<List>> {

    final HomeFragment fragment;
    HomeCourseCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onSuccess(ResonseInfo<List> response, String url, boolean isFromCache) {
        if (fragment.destroyed) {
            return;
        }
        if ("0".equals(response.getFlag())) {
            // Stamped only on a successful reply.
            fragment.lastCourseTime = System.currentTimeMillis();
            List<CourseInfo> courses = new ArrayList<>();

            for (Iterator iterator = response.getData().iterator(); iterator.hasNext(); ) {
                Map map = (Map) iterator.next();
                CourseInfo courseInfo = new CourseInfo();
                // String concatenation accepts any value type; a missing key becomes the text
                // "null".
                courseInfo.setId(map.get("id") + "");
                courseInfo.setTitle(map.get("title") + "");
                // Cover paths are made absolute with the service base address.
                courseInfo.setCover_url("http://api.demo-service.example" + map.get("image_url"));
                courseInfo.setLabel(map.get("tag_name") + "");
                courseInfo.setTime(map.get("course_time") + "");
                courseInfo.setAuthor(map.get("author") + "");
                courses.add(courseInfo);
            }
            CourseAdapter adapter = new CourseAdapter(fragment.activity, courses);
            fragment.frgHomeRvCourses.setAdapter(adapter);
            adapter.setClickListener(new HomeCourseItemClickListener(this, courses));
        } else {
            ToastUtils.showToast(fragment.activity, response.getMsg());
        }
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        if (fragment.destroyed) {
            return;
        }
        // Fragments the user cannot see stay quiet.
        if (!fragment.getUserVisibleHint()) {
            return;
        }
        ToastUtils.showToast(fragment.activity, msg);
    }

    @Override
    public void onNoNetwork() {
        // Here the toast is shown before the base handler runs, the reverse of onError.
        if (!fragment.destroyed && fragment.getUserVisibleHint()) {
            ToastUtils.showToast(fragment.activity, fragment.getString(R.string.no_network));
        }
        super.onNoNetwork();
    }
}
