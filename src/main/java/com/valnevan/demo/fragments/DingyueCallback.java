/*
 * Handles the reply to a subscription-list page request for DingyueFragment. On flag "0" each map
 * becomes a DingyueInfo, and the page is reversed and appended to the shared subscriptions list.
 * The adapter is rebuilt, the view scrolls to the last row, and an item listener is installed. On
 * a non-zero flag, an error or network loss, currentPage is moved back by one but never below
 * zero. Views are touched only while viewDestroyed is false, and the refresh frame is completed in
 * every case where they are.
 */
package com.valnevan.demo.fragments;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.R;
import com.valnevan.demo.adapters.DingyueAdapter;
import com.valnevan.demo.beans.DingyueInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 文件描述：订阅列表请求回调
 */

class DingyueCallback extends NetListener<ResonseInfo<List>> {
    final DingyueFragment fragment;

    DingyueCallback(DingyueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResonseInfo<List> response, String request, boolean responseFromCache) {
        //页面已经销毁直接返回
        if (fragment.viewDestroyed) {
            return;
        }
        fragment.frgDingyuePcfl.refreshComplete();
        String flag = response.getFlag();
        if ("0".equals(flag)) {
            List<Map<String, Object>> list = response.getData();
            List<DingyueInfo> temp = new ArrayList<>();
            for (Map<String, Object> map : list) {
                DingyueInfo dingyue = new DingyueInfo();
                dingyue.setId(map.get("id") + "");
                // The image path is relative and gets the fixed host prefix.
                dingyue.setImgUrl("http://api.courses.example" + map.get("image_url"));
                dingyue.setName(map.get("name") + "");
                // The text shown as a subscription's description is taken from the hospital field.
                dingyue.setDes(map.get("hospital") + "");
                temp.add(dingyue);
            }
            // Reversing puts the last returned item of each page first; earlier pages stay above.
            Collections.reverse(temp);
            fragment.subscriptions.addAll(temp);
            // A fresh adapter over the whole subscriptions list replaces the old one each time.
            DingyueAdapter adapter = new DingyueAdapter(fragment.activity, fragment.subscriptions);
            fragment.frgDingyueLv.setAdapter(adapter);
            //设置跳转至最底部
            fragment.frgDingyueLv.setSelection(fragment.subscriptions.size() - 1);
            //条目点击监听
            fragment.frgDingyueLv.setOnItemClickListener(new DingyueItemClickListener(this));
        } else {
            // A failed page is asked for again by the next pull up.
            if (fragment.currentPage > 0) {
                fragment.currentPage--;
            }
            String msg = response.getMsg();
            // "no" is mapped to the localized no-data string; other messages are shown as they
            // are.
            if ("no".equals(msg)) {
                msg = fragment.getString(R.string.no_data);
            }
            ToastUtils.showToast(fragment.activity, msg);
        }
    }

    @Override
    public void onNoNetwork() {
        // super.onNoNetwork() runs first here, then the page rollback, which happens whether or
        // not the view exists.
        super.onNoNetwork();
        if (fragment.currentPage > 0) {
            fragment.currentPage--;
        }
        if (fragment.viewDestroyed) {
            return;
        }
        fragment.frgDingyuePcfl.refreshComplete();
        // The toast appears only when the fragment is the visible page; the indicator has already
        // stopped.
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
        fragment.frgDingyuePcfl.refreshComplete();
        if (!fragment.getUserVisibleHint()) {
            return;
        }
        ToastUtils.showToast(fragment.activity, exceptionMsg);
    }
}
