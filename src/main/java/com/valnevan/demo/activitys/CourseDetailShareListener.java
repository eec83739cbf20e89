/*
 * Receives share outcomes for the course detail screen, and only failures lead to any action.
 */
package com.valnevan.demo.activitys;

import android.text.TextUtils;

import com.valnevan.demo.util.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class CourseDetailShareListener implements UMShareListener {
    final CourseDetailActivity activity;

    CourseDetailShareListener(CourseDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * share的开始
     */
    @Override
    public void onStart(SHARE_MEDIA media) {
    }

    @Override
    public void onResult(SHARE_MEDIA media) {

    }

    @Override
    public void onError(SHARE_MEDIA media, Throwable throwable) {
        // Only an error whose message contains the fixed not-installed marker shows a toast. A
        // null or empty message, any other text, and the start, result and cancel events all pass
        // silently.
        String msg = throwable.getMessage();
        if (!TextUtils.isEmpty(msg) && msg.contains("没有安装应用")) {
            ToastUtils.showToast(activity, "您还没有安装该应用");
        }

    }

    @Override
    public void onCancel(SHARE_MEDIA media) {

    }
}
