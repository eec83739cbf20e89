/*
 * Reacts only to share failures for TopMenuActivity, showing a toast when the error message says
 * the target app is not installed; start, result and cancel are ignored.
 */
package com.valnevan.demo.activitys;

import android.text.TextUtils;

import com.valnevan.demo.util.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class TopMenuShareListener implements UMShareListener {
    final TopMenuActivity activity;

    TopMenuShareListener(TopMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        String tip = t.getMessage();
        // Null or empty messages are skipped before contains is called.
        if (!TextUtils.isEmpty(tip) && tip.contains("没有安装应用")) {
            ToastUtils.showToast(activity, "您还没有安装该应用");
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
    }
}
