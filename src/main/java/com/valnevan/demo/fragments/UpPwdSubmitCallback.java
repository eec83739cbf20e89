/*
 * Reports the result of a password change: flag "0" shows a fixed success toast, any other flag
 * shows the server's message, and a failed request shows its error text.
 */
package com.valnevan.demo.fragments;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ToastUtils;

import java.util.List;

// 修改密码
class UpPwdSubmitCallback extends NetListener<ResonseInfo<List>> {
    final UpPwdFragment fragment;

    UpPwdSubmitCallback(UpPwdFragment upPwdFragment) {
        this.fragment = upPwdFragment;
    }

    @Override
    public void onSuccess(ResonseInfo<List> resultObject, String result, boolean isFromCache) {
        // Only a toast results here; no value is stored locally.
        if ("0".equals(resultObject.getFlag())) {
            ToastUtils.showToast(this.fragment.activity, "修改成功！");
            return;
        }
        ToastUtils.showToast(this.fragment.activity, resultObject.getMsg());
    }

    @Override
    public void onError(String result) {
        super.onError(result);
        ToastUtils.showToast(this.fragment.activity, result);
    }
}
