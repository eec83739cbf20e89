/*
 * Fills ExpertDetailFragment's list with the expert's courses. On flag "0" each map becomes a
 * CourseInfo, and the list is reversed. It is then handed both to a fresh CourseMsgAdapter and to
 * ExpertCourseItemClickListener, which reads items from it by position. No page counter or refresh
 * frame is involved here; failures only show toasts.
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
import java.util.List;
import java.util.Map;

/**
 * 文件描述：专家课程介绍回调
 */

class ExpertDetailCourseCallback extends NetListener<ResonseInfo<List>> {
    final ExpertDetailFragment fragment;

    ExpertDetailCourseCallback(ExpertDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResonseInfo<List> response, String request, boolean responseFromCache) {
        //页面已经销毁直接返回
        if (fragment.viewDestroyed) {
            return;
        }
        String code = response.getFlag();
        if ("0".equals(code)) {
            // A new list is built on each reply, so a repeated reply replaces the courses shown
            // rather than adding to them.
            List<CourseInfo> courses = new ArrayList<>();
            //获取数据，设置给Adapter
            List list = response.getData();
            for (Object object : list) {
                Map map = (Map) object;
                CourseInfo course = new CourseInfo();
                course.setId("" + map.get("id"));
                course.setTitle("" + map.get("title"));
                course.setCover_url("http://api.courses.example" + map.get("image_url"));
                // The label here reads the key tag_name, while the collected-courses reply reads
                // tag_names.
                course.setLabel(map.get("tag_name") + "");
                course.setTime(map.get("course_time") + "");
                course.setAuthor(map.get("author") + "");
                course.setDate(DateUtil.formatDate(map.get("create_time") + ""));

                courses.add(course);
            }
            // The list is reversed once, before both the adapter and the click listener receive
            // it, so the rows and the looked-up items stay aligned.
            Collections.reverse(courses);
            CourseMsgAdapter listAdapter = new CourseMsgAdapter(fragment.activity, courses);
            fragment.frgExpertDetailLv.setAdapter(listAdapter);
            //设置条目点击事件
            fragment.frgExpertDetailLv.setOnItemClickListener(new ExpertCourseItemClickListener(this, courses));
        } else if (fragment.getUserVisibleHint()) {
            String msg = response.getMsg();
            if ("no".equals(msg)) {
                msg = fragment.getString(R.string.no_data);
            }
            ToastUtils.showToast(fragment.activity, msg);
        }
    }

    @Override
    public void onError(String exceptionMsg) {
        super.onError(exceptionMsg);
        // Errors are shown whenever the view exists, even if the fragment is not visible.
        if (fragment.viewDestroyed) {
            return;
        }
        ToastUtils.showToast(fragment.activity, exceptionMsg);
    }

    @Override
    public void onNoNetwork() {
        //页面已经销毁则不提示
        if (!fragment.viewDestroyed && fragment.getUserVisibleHint()) {
            ToastUtils.showToast(fragment.activity, fragment.getString(R.string.no_network));
        }
        super.onNoNetwork();
    }
}
