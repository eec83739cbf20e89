/*
 * Reacts to share results for VersionFragment but acts only on errors. When the error message
 * contains the not-installed text, it shows a toast asking the user to install the app.
 */
package com.valnevan.demo.fragments;

import android.text.TextUtils;

import com.valnevan.demo.util.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class VersionShareListener implements UMShareListener {
    final VersionFragment fragment;

    VersionShareListener(VersionFragment versionFragment) {
        this.fragment = versionFragment;
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable throwable) {
        String errorMsg = throwable.getMessage();
        // A null or empty message gives no toast, and neither does any other error text.
        if (!TextUtils.isEmpty(errorMsg) && errorMsg.contains("没有安装应用")) {
            ToastUtils.showToast(this.fragment.activity, "您还没有安装该应用");
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }
}
