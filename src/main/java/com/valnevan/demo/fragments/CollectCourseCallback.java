/*
 * Handles the reply to the collected-courses page request for CollectCourseFragment. On success
 * each returned map becomes a CourseInfo, and the page is reversed and appended to the fragment's
 * shared courses list. The list adapter is then rebuilt and the view scrolls to the last row. On a
 * non-zero flag, an error or network loss, currentPage is moved back by one but never below zero,
 * and a toast may be shown. Every handler checks viewDestroyed before touching views, and the
 * pull-to-refresh frame is always told the refresh is complete so its indicator stops.
 */
package com.valnevan.demo.fragments;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.R;
import com.valnevan.demo.adapters.CollectCourseAdapter;
import com.valnevan.demo.beans.CourseInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.DateUtil;
import com.valnevan.demo.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 文件描述：收藏课程请求回调
 */

class CollectCourseCallback extends NetListener<ResonseInfo<List>> {
    final CollectCourseFragment fragment;

    CollectCourseCallback(CollectCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResonseInfo<List> response, String request, boolean responseFromCache) {
        //页面已经销毁直接返回
        if (fragment.viewDestroyed) {
            return;
        }
        // Runs before the flag check, so the pull indicator stops on a server-side failure as well
        // as on success.
        fragment.frgCollectCoursePcfl.refreshComplete();
        String flag = response.getFlag();
        // Only flag "0" counts as success; any other value, including null, goes to the else
        // branch.
        if ("0".equals(flag)) {
            List<Map<String, Object>> list = response.getData();
            List<CourseInfo> temp = new ArrayList<>();
            for (Map<String, Object> courseInfo : list) {
                CourseInfo course = new CourseInfo();
                // Concatenating with "" turns a missing key into the text "null" instead of
                // throwing.
                course.setId(courseInfo.get("id") + "");
                course.setTitle(courseInfo.get("title") + "");
                // Image paths come back relative and get the fixed host prefix; a missing
                // image_url gives the prefix followed by "null".
                course.setCover_url("http://api.courses.example" + courseInfo.get("image_url"));
                course.setLabel(courseInfo.get("tag_names") + "");
                course.setTime(courseInfo.get("course_time") + "");
                course.setAuthor(courseInfo.get("author") + "");
                course.setDate(DateUtil.formatDate(courseInfo.get("create_time") + ""));
                temp.add(course);
            }
            // Each page is reversed before it is appended, so within a page the last returned item
            // comes first, while earlier pages stay above it.
            Collections.reverse(temp);
            fragment.courses.addAll(temp);
            // A new adapter over the whole shared list replaces the previous one on every page.
            CollectCourseAdapter adapter = new CollectCourseAdapter(fragment.activity, fragment.courses);
            fragment.frgCollectCourseLv.setAdapter(adapter);
            //设置跳转至最底部
            fragment.frgCollectCourseLv.setSelection(fragment.courses.size() - 1);
            //条目点击监听
            fragment.frgCollectCourseLv.setOnItemClickListener(new CollectCourseItemClickListener(this));
        } else {
            // A failed page is asked for again by the next pull up.
            if (fragment.currentPage > 0) {
                fragment.currentPage--;
            }
            String msg = response.getMsg();
            // The server message "no" is replaced by the localized no-data string; any other
            // message is shown as it is.
            if ("no".equals(msg)) {
                msg = fragment.getString(R.string.no_data);
            }
            ToastUtils.showToast(fragment.activity, msg);
        }
    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        // The page is rolled back even when the view is gone, so the counter is still right for a
        // later request.
        if (fragment.currentPage > 0) {
            fragment.currentPage--;
        }
        if (fragment.viewDestroyed) {
            return;
        }
        fragment.frgCollectCoursePcfl.refreshComplete();
        // The refresh indicator still stops when the fragment is not the visible page; only the
        // toast is skipped.
        if (!fragment.getUserVisibleHint()) {
            return;
        }
        ToastUtils.showToast(fragment.activity, fragment.getString(R.string.no_network));
    }

    @Override
    public void onError(String exceptionMsg) {
        super.onError(exceptionMsg);
        if (fragment.currentPage > 0) {
            fragment.currentPage--;
        }
        if (fragment.viewDestroyed) {
            return;
        }
        fragment.frgCollectCoursePcfl.refreshComplete();
        if (!fragment.getUserVisibleHint()) {
            return;
        }
        ToastUtils.showToast(fragment.activity, exceptionMsg);
    }
}
