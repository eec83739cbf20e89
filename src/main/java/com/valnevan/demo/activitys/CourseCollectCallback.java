/*
 * Handles the reply to a collect request from the course detail screen. A flag of "0" shows a
 * fixed success toast, and any other flag shows the server's own message. A transport error calls
 * the base handler first and then toasts the error text.
 */
package com.valnevan.demo.activitys;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ToastUtils;

import java.util.List;

//收藏
class CourseCollectCallback extends NetListener<ResonseInfo<List>> {
    final CourseDetailActivity activity;

    CourseCollectCallback(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResonseInfo<List> bean, String url, boolean cache) {

        String code = bean.getFlag();
        if ("0".equals(code)) {
            ToastUtils.showToast(activity, "收藏成功！");
        } else {
            ToastUtils.showToast(activity, bean.getMsg());
        }

    }

    @Override
    public void onError(String e) {
        super.onError(e);
        ToastUtils.showToast(activity, e);

    }
}
