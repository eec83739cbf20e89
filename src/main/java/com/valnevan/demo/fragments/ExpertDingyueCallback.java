/*
 * Reports the result of subscribing to an expert in ExpertDetailFragment as a toast. Flag "0"
 * shows the subscription-success string, and any other flag shows the server message unchanged.
 * Errors are shown unless the view is destroyed, and network loss is shown only when the view
 * exists and the fragment is visible.
 */
package com.valnevan.demo.fragments;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.R;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ToastUtils;

import java.util.List;

class ExpertDingyueCallback extends NetListener<ResonseInfo<List>> {
    final ExpertDetailFragment fragment;

    ExpertDingyueCallback(ExpertDetailFragment fragment) {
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
            ToastUtils.showToast(fragment.activity, fragment.getString(R.string.dingyue_sucess));
        } else {
            // Here the server message is shown as it is, even when it is "no".
            ToastUtils.showToast(fragment.activity, response.getMsg());
        }
    }

    @Override
    public void onError(String exceptionMsg) {
        super.onError(exceptionMsg);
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
