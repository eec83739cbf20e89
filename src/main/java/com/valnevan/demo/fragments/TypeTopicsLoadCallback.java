/*
 * Turns each page of topic courses for TypeTopicsFragment into CourseInfo rows, sharing its
 * courses list and curPage counter with the pull handlers. A flag other than "0", a missing
 * network or an error steps curPage back by one, never below 0. View work and toasts happen only
 * while fragment.destroyed is false. The failure toast in onSuccess and the no-network toast also
 * need the fragment to be visible; the error toast does not.
 */
package com.valnevan.demo.fragments;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.R;
import com.valnevan.demo.adapters.CourseMsgAdapter;
import com.valnevan.demo.beans.CourseInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.DateUtil;
import com.valnevan.demo.util.ToastUtils;

import java.util.List;
import java.util.Map;

/**
 * Appends each page of courses to fragment.courses and rebuilds the list view over the
 * whole list.
 */
class TypeTopicsLoadCallback extends NetListener<ResonseInfo<List>> {
    final TypeTopicsFragment fragment;

    TypeTopicsLoadCallback(TypeTopicsFragment typeTopicsFragment) {
        this.fragment = typeTopicsFragment;
    }

    @Override
    public void onSuccess(ResonseInfo<List> resultObject, String result, boolean isFromCache) {
        if (!this.fragment.destroyed) {
            this.fragment.frgTypeTopicsPcfl.refreshComplete();
            // A failed page is asked for again by the next pull up.
            if (!"0".equals(resultObject.getFlag()) && this.fragment.curPage > 0) {
                this.fragment.curPage--;
            }
            // The step back above and this branch test the same flag, so a page is either appended
            // or undone, never both.
            if ("0".equals(resultObject.getFlag())) {
                int oldSize = this.fragment.courses.size();
                for (Map map : (List<Map>) resultObject.getData()) {
                    CourseInfo courseInfo = new CourseInfo();
                    // Each field is a String made by joining with ""; a key the server leaves out
                    // becomes the text "null".
                    courseInfo.setId(map.get("id") + "");
                    courseInfo.setTitle(map.get("title") + "");
                    courseInfo.setCover_url("http://api.courses.example" + map.get("image_url"));
                    courseInfo.setLabel(map.get("tag_names") + "");
                    courseInfo.setTime(map.get("course_time") + "");
                    courseInfo.setAuthor(map.get("author") + "");
                    // Only create_time goes through DateUtil.formatDate; course_time is kept as
                    // the server sent it.
                    courseInfo.setDate(DateUtil.formatDate(map.get("create_time") + ""));
                    this.fragment.courses.add(courseInfo);
                }
                CourseMsgAdapter courseMsgAdapter = new CourseMsgAdapter(this.fragment.activity, this.fragment.courses);
                this.fragment.frgTypeTopicsLv.setAdapter(courseMsgAdapter);
                // Holds the view at the last old row: 15 courses before this page select row 14,
                // with the new ones below it.
                this.fragment.frgTypeTopicsLv.setSelection(oldSize - 1);
                this.fragment.frgTypeTopicsLv.setOnItemClickListener(new TypeTopicsCourseItemClickListener(this));
            } else if (this.fragment.getUserVisibleHint()) {
                String msg = resultObject.getMsg();
                if ("no".equals(msg)) {
                    msg =this.fragment.getString(R.string.no_data);
                }
                ToastUtils.showToast(this.fragment.activity, msg);
            }
        }
    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        // Stepped back before the destroyed check, so the counter stays in step even after the
        // view is gone.
        if (this.fragment.curPage > 0) {
            this.fragment.curPage--;
        }
        if (!this.fragment.destroyed) {
            this.fragment.frgTypeTopicsPcfl.refreshComplete();
            if (this.fragment.getUserVisibleHint()) {
                ToastUtils.showToast(this.fragment.activity, this.fragment.getString(R.string.no_network));
            }
        }
    }

    @Override
    public void onError(String result) {
        super.onError(result);
        if (this.fragment.curPage > 0) {
            this.fragment.curPage--;
        }
        if (!this.fragment.destroyed) {
            this.fragment.frgTypeTopicsPcfl.refreshComplete();
            ToastUtils.showToast(this.fragment.activity, result);
        }
    }
}
