/*
 * Receives one page of the latest-updates course list. It appends each course to the fragment's
 * shared list and rebinds the list view with a new adapter. On any failure it ends the
 * pull-to-refresh animation, rolls the page counter back by one and toasts the reason. The
 * rollback means the paging handler asks for the same page again next time.
 */
package com.valnevan.demo.fragments;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.R;
import com.valnevan.demo.adapters.CourseBigAdapter;
import com.valnevan.demo.beans.CourseInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.DateUtil;
import com.valnevan.demo.util.ToastUtils;

import java.util.List;
import java.util.Map;

class LastUpdateCourseCallback extends NetListener<ResonseInfo<List>> {

    final LastUpdateFragment fragment;

    LastUpdateCourseCallback(LastUpdateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResonseInfo<List> t, String responseInfo, boolean isFromCache) {
        if (!fragment.destroyed) {
            // The refresh indicator is closed before the flag is checked, so it stops on both
            // success and a server refusal.
            fragment.frgLastUpdatePcfl.refreshComplete();
            if ("0".equals(t.getFlag())) {
                // Counted before appending, so the selection below lands on the last old row. For
                // example, with 10 rows already shown and 10 new ones, size is 10 and row 9 is
                // selected.
                final int size = fragment.courses.size();
                List<Map> list = t.getData();
                for (final Map map : list) {
                    CourseInfo info = new CourseInfo();
                    info.setId("" + map.get("id"));
                    info.setTitle("" + map.get("title"));
                    // The image path is relative and gets the fixed host prefix prepended.
                    info.setCover_url("http://api.courses.example" + map.get("image_url"));
                    info.setLabel("" + map.get("tag_names"));
                    info.setTime("" + map.get("course_time"));
                    info.setAuthor("" + map.get("author"));
                    info.setDate(DateUtil.formatDate("" + map.get("create_time")));
                    fragment.courses.add(info);
                }
                final CourseBigAdapter adapter = new CourseBigAdapter(fragment.activity, fragment.courses);
                fragment.frgLastUpdateLv.setAdapter(adapter);
                fragment.frgLastUpdateLv.setSelection(size - 1);
                fragment.frgLastUpdateLv.setOnItemClickListener(new LastUpdateItemClickListener(LastUpdateCourseCallback.this));
            } else {
                // A failed page is asked for again by the next pull up.
                if (fragment.curPage > 0) {
                    fragment.curPage--;
                }
                String msg = t.getMsg();
                // The literal message "no" is swapped for the no-data string resource.
                if ("no".equals(msg)) {
                    msg = fragment.getString(R.string.no_data);
                }
                ToastUtils.showToast(fragment.activity, msg);
            }
        }
    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        // The page is rolled back even when the fragment is destroyed, unlike the UI work below.
        if (fragment.curPage > 0) {
            fragment.curPage--;
        }
        if (!fragment.destroyed) {
            fragment.frgLastUpdatePcfl.refreshComplete();
            ToastUtils.showToast(fragment.activity, fragment.getString(R.string.no_network));
        }
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        if (fragment.curPage > 0) {
            fragment.curPage--;
        }
        if (!fragment.destroyed) {
            fragment.frgLastUpdatePcfl.refreshComplete();
            ToastUtils.showToast(fragment.activity, msg);
        }
    }

}
