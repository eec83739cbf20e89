/*
 * Handles the paged expert-list response for ExpertFragment. When the flag is "0", each map row
 * becomes an ExpertInfo, is appended to the fragment's experts list, and the grid gets a new
 * adapter over that list. When the flag fails or the request errors, curPage is rolled back so
 * that a later load repeats the same page. The callback shares curPage, experts and destroyed with
 * the fragment and with ExpertRefreshHandler.
 */
package com.valnevan.demo.fragments;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.adapters.ExpertBigAdapter;
import com.valnevan.demo.beans.ExpertInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ToastUtils;

import java.util.List;
import java.util.Map;

class ExpertListCallback extends NetListener<ResonseInfo<List>> {

    final ExpertFragment fragment;

    ExpertListCallback(ExpertFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResonseInfo<List> result, String url, boolean fromCache) {

        // A response that arrives after the fragment is destroyed is dropped before it touches any
        // view.
        if (fragment.destroyed) {
            return;
        }
        fragment.frgExpertPcfl.refreshComplete();

        if ("0".equals(result.getFlag())) {
            // Each row is a raw Map; its values are cast to String, so a value of another type
            // throws.
            for (Object item : result.getData()) {
                Map map = (Map) item;
                ExpertInfo info = new ExpertInfo();
                info.setId((String) map.get("id"));
                info.setName((String) map.get("name"));
                // The image_url value is relative, so a fixed host is put in front of it.
                info.setPic("http://api.sample.example" + ((String) map.get("image_url")));
                info.setCompany((String) map.get("hospital"));

                // Rows are only appended here, so the list keeps growing across pages.
                fragment.experts.add(info);
            }

            ExpertBigAdapter adapter = new ExpertBigAdapter(fragment.activity, fragment.experts);
            fragment.frgExpertGv.setAdapter(adapter);
            // Moves the grid to the last expert in the list.
            fragment.frgExpertGv.setSelection(fragment.experts.size() - 1);
            // The listener is given this callback so that it can reach the fragment to start the
            // detail page.
            fragment.frgExpertGv.setOnItemClickListener(new ExpertItemClickListener(this));
        } else {
            // A failed page is asked for again by the next pull up.
            if (fragment.curPage > 0) {
                fragment.curPage--;
            }
            if (fragment.destroyed || !fragment.getUserVisibleHint()) {
                return;
            }
            ToastUtils.showToast(fragment.activity, result.getMsg());
        }
    }

    @Override
    public void onError(String errorInfo) {
        super.onError(errorInfo);
        // This rollback runs even when the fragment is destroyed. For example, curPage 2 goes back
        // to 1, and a curPage of 0 stays at 0.
        if (fragment.curPage > 0) {
            fragment.curPage--;
        }
        if (fragment.destroyed) {
            return;
        }
        fragment.frgExpertPcfl.refreshComplete();
        // The error toast appears only while the fragment is visible to the user.
        if (!fragment.getUserVisibleHint()) {
            return;
        }
        ToastUtils.showToast(fragment.activity, errorInfo);
    }
}
