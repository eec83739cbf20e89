/*
 * Passes the raw banner list to HomeFragment.setBannerImages when the reply flag is "0"; otherwise
 * it toasts the server message.
 */
package com.valnevan.demo.fragments;

import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ToastUtils;
import com.hss01248.net.wrapper.NetListener;

import java.util.List;

class HomeBannerCallback extends NetListener<ResonseInfo<List>> {

    final HomeFragment fragment;
    HomeBannerCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onSuccess(ResonseInfo<List> response, String url, boolean isFromCache) {
        if (fragment.destroyed) {
            return;
        }
        if ("0".equals(response.getFlag())) {
            // Recorded before the images are set and only on success; replies arriving after
            // destruction skip both.
            fragment.lastBannerTime = System.currentTimeMillis();
            fragment.setBannerImages(response.getData());
        } else {
            ToastUtils.showToast(fragment.activity, response.getMsg());
        }
    }
}
