/*
 * Handles replies to GrandPrixFragment's paged course request. A success appends each reply row as
 * a CourseInfo to the fragment's shared courses list, rebuilds the list view's adapter over all of
 * it and returns the view to where the old rows ended. A server-flagged failure, no network or an
 * error steps curPage back and stops the pull spinner, unless the fragment is already destroyed.
 */
package com.valnevan.demo.fragments;

import com.valnevan.demo.R;
import com.valnevan.demo.adapters.CourseMixAdapter;
import com.valnevan.demo.beans.CourseInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.DateUtil;
import com.valnevan.demo.util.ToastUtils;
import com.hss01248.net.wrapper.NetListener;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

class GrandPrixCourseCallback extends NetListener<ResonseInfo<List>> {
    final GrandPrixFragment fragment;

    GrandPrixCourseCallback(GrandPrixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResonseInfo<List> response, String url, boolean isFromCache) {
        // A reply can arrive after the fragment's views are gone; nothing is touched then.
        if (fragment.destroyed) {
            return;
        }
        // Stopped before the flag is checked, so the spinner ends on both outcomes.
        fragment.frgGrandPrixPcfl.refreshComplete();
        if ("0".equals(response.getFlag())) {


            // Index of the last row already shown: with 10 courses it is 9, and after 10 more are
            // appended the list is put back on row 9.
            int startIndex = fragment.courses.size() - 1;

            for (Iterator iterator = response.getData().iterator(); iterator.hasNext(); ) {
                Map map = (Map) iterator.next();
                CourseInfo courseInfo = new CourseInfo();
                // Concatenating with "" turns any value type into text; a missing key becomes
                // "null".
                courseInfo.setId(map.get("id") + "");
                courseInfo.setTitle(map.get("title") + "");
                courseInfo.setCover_url("http://api.demo-service.example" + map.get("image_url"));
                courseInfo.setDate(DateUtil.formatDate(map.get("create_time") + ""));
                courseInfo.setJump_url("http://api.demo-service.example" + map.get("jump_url"));
                fragment.courses.add(courseInfo);
            }

            // The adapter and its click listener are rebuilt over the whole accumulated list on
            // each success.
            CourseMixAdapter adapter = new CourseMixAdapter(fragment.activity, fragment.courses);
            fragment.frgGrandPrixLv.setAdapter(adapter);
            fragment.frgGrandPrixLv.setSelection(startIndex);

            fragment.frgGrandPrixLv.setOnItemClickListener(new GrandPrixItemClickListener(this));
        } else {
            // A failed page is asked for again by the next pull up.
            if (fragment.curPage > 0) {
                fragment.curPage--;
            }
            String msg = response.getMsg();
            // The literal message "no" is swapped for the localized no-data text.
            if ("no".equals(msg)) {
                msg = fragment.getString(R.string.no_data);
            }
            ToastUtils.showToast(fragment.activity, msg);
        }
    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        // Page 0 is never decremented, so the counter cannot drop below zero.
        if (fragment.curPage > 0) {
            fragment.curPage--;
        }
        // The page counter is restored even when the fragment is already gone.
        if (fragment.destroyed) {
            return;
        }
        fragment.frgGrandPrixPcfl.refreshComplete();
        // Only a fragment the user can see shows the toast.
        if (!fragment.getUserVisibleHint()) {
            return;
        }
        ToastUtils.showToast(fragment.activity, fragment.getString(R.string.no_network));
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        if (fragment.curPage > 0) {
            fragment.curPage--;
        }
        if (fragment.destroyed) {
            return;
        }
        fragment.frgGrandPrixPcfl.refreshComplete();
        if (!fragment.getUserVisibleHint()) {
            return;
        }
        ToastUtils.showToast(fragment.activity, msg);
    }
}
