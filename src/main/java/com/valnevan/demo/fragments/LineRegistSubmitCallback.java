/*
 * Reports the result of submitting the registration. A zero flag toasts a fixed success message,
 * any other flag toasts the server's message, and a transport error toasts the error text.
 */
package com.valnevan.demo.fragments;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ToastUtils;

import java.util.List;

class LineRegistSubmitCallback extends NetListener<ResonseInfo<List>> {

    final LineRegistFragment fragment;

    LineRegistSubmitCallback(LineRegistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResonseInfo<List> t, String responseInfo, boolean isFromCache) {
        // "0" is the only flag value treated as success.
        if ("0".equals(t.getFlag())) {
            ToastUtils.showToast(fragment.activity, "报名成功！");
        } else {
            ToastUtils.showToast(fragment.activity, t.getMsg());
        }
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        ToastUtils.showToast(fragment.activity, msg);
    }
}
