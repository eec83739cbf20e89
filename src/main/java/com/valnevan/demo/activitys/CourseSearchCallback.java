/*
 * Turns a course-search response into CourseInfo rows for SearchActivity's list view. On a "0"
 * flag, each map in the data list is copied field by field into a CourseInfo, and the list is
 * reversed. A CourseMsgAdapter and a CourseItemClickListener over that same list are then
 * installed. An empty result, a server error, no network or a request error each end in a toast
 * instead.
 */
package com.valnevan.demo.activitys;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.R;
import com.valnevan.demo.adapters.CourseMsgAdapter;
import com.valnevan.demo.beans.CourseInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.DateUtil;
import com.valnevan.demo.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

class CourseSearchCallback extends NetListener<ResonseInfo<List>> {
    final SearchActivity activity;

    CourseSearchCallback(SearchActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(ResonseInfo<List> info, String url, boolean isFromCache) {
        if ("0".equals(info.getFlag())) {//请求成功
            List<CourseInfo> courseList = new ArrayList<>();
            List data = info.getData();
            // A null or empty data list leaves the existing adapter in place and only shows a
            // toast.
            if (data == null || data.size() == 0) {
                ToastUtils.showToast(activity, "没有相关信息");
            } else {
                for (int i = 0; i < data.size(); i++) {
                    Map map = (Map) data.get(i);
                    CourseInfo courseInfo = new CourseInfo();
                    // Joining with "" turns a missing key into the text "null" rather than
                    // failing.
                    courseInfo.setId("" + map.get("id"));
                    courseInfo.setTitle("" + map.get("title"));
                    // The cover URL is a fixed host prefix joined to the server's image_url path.
                    courseInfo.setCover_url("http://api.courses.example" + map.get("image_url"));
                    courseInfo.setLabel("" + map.get("tag_names"));
                    courseInfo.setTime("" + map.get("course_time"));
                    courseInfo.setAuthor("" + map.get("author"));
                    courseInfo.setDate(DateUtil.formatDate("" + map.get("create_time")));
                    courseList.add(courseInfo);
                }
                // Reversal flips server order: entries A, B, C display as C, B, A.
                Collections.reverse(courseList);
                CourseMsgAdapter adapter = new CourseMsgAdapter(activity, courseList);
                activity.actSearchLv.setAdapter(adapter);
                activity.actSearchLv.setOnItemClickListener(new CourseItemClickListener(this, courseList));
            }
        } else {//请求错误
            String msg = info.getMsg();
            // A message of exactly "no" is replaced by the localized no-data string; any other
            // message is shown as sent.
            if ("no".equals(msg)) msg = activity.getString(R.string.no_data);
            ToastUtils.showToast(activity, msg);
        }
    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        ToastUtils.showToast(activity, activity.getString(R.string.no_network));
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        ToastUtils.showToast(activity, msg);
    }

}
