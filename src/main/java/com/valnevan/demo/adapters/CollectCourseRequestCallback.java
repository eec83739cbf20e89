package com.valnevan.demo.adapters;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.R;
import com.valnevan.demo.beans.CourseInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ToastUtils;

import java.util.List;

/**
 * When the flag is "0", removes the stored row from adapter.courses and redraws; otherwise shows
 * the server's message.
 */
class CollectCourseRequestCallback extends NetListener<ResonseInfo<List>> {
    final CollectCourseAdapter adapter;
    /** The row itself, not its index: an earlier answer may shift the list before this one. */
    final CourseInfo course;

    CollectCourseRequestCallback(CollectCourseAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.course = adapter.courses.get(position);
    }

    @Override
    public void onSuccess(ResonseInfo<List> response, String msg, boolean cache) {
        if ("0".equals(response.getFlag())) {
            ToastUtils.showToast(adapter.context, "已取消收藏！");
            adapter.courses.remove(course);
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.showToast(adapter.context, response.getMsg());
        }
    }

    @Override
    public void onError(String message) {
        super.onError(message);
        ToastUtils.showToast(adapter.context, message);
    }

    @Override
    public void onNoNetwork() {
        ToastUtils.showToast(adapter.context, adapter.context.getString(R.string.no_network));
        super.onNoNetwork();
    }
}
