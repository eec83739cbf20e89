/*
 * Handles the course-type list for the online course fragment. It turns each returned type into a
 * page description, then builds the pager and its tabs. The type with order 1 becomes a
 * latest-updates page carrying its type id. Orders 2 and 3 become topic pages carrying their tag
 * lists, and each goes into the array slot its order names, whatever its place in the response. A
 * non-zero flag, an error or a lost network only toasts, and only while the fragment is visible
 * and not destroyed.
 */
package com.valnevan.demo.fragments;

import android.os.Bundle;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.R;
import com.valnevan.demo.beans.PagerInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.beans.TypeTopicsInfo;
import com.valnevan.demo.util.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class CourseTypeListener extends NetListener<ResonseInfo<List>> {

    final OnLineCourseFragment fragment;

    CourseTypeListener(OnLineCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResonseInfo<List> t, String responseInfo, boolean isFromCache) {
        // A response that arrives after the fragment is destroyed is dropped without touching its
        // state.
        if (!fragment.destroyed) {
            if ("0".equals(t.getFlag())) {
                // Set only on success, so a failed load keeps the previous time.
                fragment.lastLoadTime = System.currentTimeMillis();

                final List<Map> data = t.getData();
                final int size = data.size();
                // A fresh three-slot array is made per response. A slot whose order is absent
                // stays null, and orders other than 1, 2 and 3 fill no slot.
                fragment.pagerInfos = new PagerInfo[3];

                for (int i = 0; i < size; i++) {
                    final Map map = data.get(i);

                    // Concatenation turns a missing key into the text "null" rather than throwing.
                    final String name = "" + map.get("name");
                    final String order = "" + map.get("order");
                    if ("1".equals(order)) {
                        final Bundle bundle = new Bundle();
                        bundle.putString("typeId", "" + map.get("id"));
                        fragment.pagerInfos[0] = new PagerInfo(name, LastUpdateFragment.class, bundle);
                    } else {
                        final List<Map> listMap = (List<Map>) map.get("data");
                        final List<TypeTopicsInfo> list = new ArrayList<TypeTopicsInfo>();
                        final int typeSize = listMap.size();
                        for (int j = 0; j < typeSize; j++) {
                            final Map tag = listMap.get(j);
                            final TypeTopicsInfo info = new TypeTopicsInfo();
                            info.setId("" + tag.get("id"));
                            info.setContent("" + tag.get("name"));
                            // Only the first tag of each type starts selected; for example, tags
                            // A, B, C leave A selected.
                            if (j == 0) info.setSelect(true);
                            list.add(info);
                        }
                        final Bundle bundle = new Bundle();
                        bundle.putSerializable("typeList", (Serializable) list);

                        if ("2".equals(order)) {
                            fragment.pagerInfos[1] = new PagerInfo(name, TypeTopicsFragment.class, bundle);
                        } else if ("3".equals(order)) {
                            fragment.pagerInfos[2] = new PagerInfo(name, TypeTopicsFragment.class, bundle);
                        }
                    }
                }
                // The pager is set up first, then the tabs, once all entries have been read.
                fragment.setupViewPager();
                fragment.setupTabs();

            } else {
                if (!fragment.destroyed && fragment.getUserVisibleHint()) {
                    ToastUtils.showToast(fragment.activity, t.getMsg());
                }
            }
        }
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        if (!fragment.destroyed && fragment.getUserVisibleHint()) {
            ToastUtils.showToast(fragment.activity, msg);
        }
    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        if (!fragment.destroyed && fragment.getUserVisibleHint()) {
            ToastUtils.showToast(fragment.activity, fragment.getString(R.string.no_network));
        }
    }
}
