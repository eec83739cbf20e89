/*
 * Handles the reply to a course-list page request for CourseListFragment. On flag "0" each
 * returned map becomes a CourseInfo with id, title, cover, date and jump URL, and is appended to
 * the fragment's courses list in server order. The adapter is then rebuilt over the whole list,
 * and the view is placed on the row that was last before the page arrived. On any failure,
 * currentPage is decremented when it is above zero, and the refresh frame is completed unless the
 * view is destroyed.
 */
package com.valnevan.demo.fragments;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.R;
import com.valnevan.demo.adapters.CourseListAdapter;
import com.valnevan.demo.beans.CourseInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.DateUtil;
import com.valnevan.demo.util.ToastUtils;

import java.util.List;
import java.util.Map;

/**
 * 文件描述：课程列表请求回调
 */

class CourseListCallback extends NetListener<ResonseInfo<List>> {
    final CourseListFragment fragment;

    CourseListCallback(CourseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResonseInfo<List> response, String request, boolean responseFromCache) {
        //页面已经销毁直接返回
        if (fragment.viewDestroyed) {
            return;
        }
        fragment.frgCouListPcfl.refreshComplete();
        String code = response.getFlag();
        if ("0".equals(code)) {
            // Size before appending. For example, with 10 rows loaded, the selection step turns
            // this into 9, so the view lands on the old last row.
            int orgSize = fragment.courses.size();
            //获取数据，设置给Adapter
            List list = response.getData();
            for (Object object : list) {
                // Each element is cast to Map; an element that is not a map throws
                // ClassCastException.
                Map map = (Map) object;
                CourseInfo course = new CourseInfo();
                course.setId("" + map.get("id"));
                course.setTitle("" + map.get("title"));
                course.setCover_url("http://api.courses.example" + map.get("image_url"));
                course.setDate(DateUtil.formatDate(map.get("create_time") + ""));
                // The jump URL also gets the host prefix; CourseListItemClickListener later hands
                // it to the web page.
                course.setJump_url("http://api.courses.example" + map.get("jump_url"));
                fragment.courses.add(course);
            }
            CourseListAdapter listAdapter = new CourseListAdapter(fragment.activity, fragment.courses);
            fragment.frgCouListLv.setAdapter(listAdapter);
            //设置跳转至底部
            fragment.frgCouListLv.setSelection(--orgSize);
            //条目监听
            fragment.frgCouListLv.setOnItemClickListener(new CourseListItemClickListener(this));
        } else {
            // A failed page is asked for again by the next pull up.
            if (fragment.currentPage > 0) {
                fragment.currentPage--;
            }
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
        // The rollback happens before the destroyed check, so it applies even when the view is
        // gone.
        if (fragment.currentPage > 0) {
            fragment.currentPage--;
        }
        if (fragment.viewDestroyed) {
            return;
        }
        fragment.frgCouListPcfl.refreshComplete();
        if (!fragment.getUserVisibleHint()) {
            return;
        }
        ToastUtils.showToast(fragment.activity, exceptionMsg);
    }

    @Override
    public void onNoNetwork() {
        // The counter is rolled back and the UI is handled first; super.onNoNetwork() runs last,
        // after any toast.
        if (fragment.currentPage > 0) {
            fragment.currentPage--;
        }
        //页面已经销毁则不提示
        if (!fragment.viewDestroyed) {
            fragment.frgCouListPcfl.refreshComplete();
            if (fragment.getUserVisibleHint()) {
                ToastUtils.showToast(fragment.activity, fragment.getString(R.string.no_network));
            }
        }
        super.onNoNetwork();
    }
}
