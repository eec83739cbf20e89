/*
 * Handles the result of a verification-code request for FindPwdFragment. A "0" flag is only
 * logged; any other flag is logged and its server message is toasted. The no-network and error
 * paths show a toast only while the fragment is alive and visible.
 */
package com.valnevan.demo.fragments;

import android.util.Log;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.R;
import com.valnevan.demo.util.ToastUtils;

import java.util.Map;

class FindPwdCodeAltCallback extends NetListener<Map<String, String>> {

    final FindPwdFragment fragment;

    FindPwdCodeAltCallback(FindPwdFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Map<String, String> result, String url, boolean fromCache) {

        // String.valueOf turns a missing flag into "null", so a missing flag counts as a failure
        // instead of throwing.
        if ("0".equals(String.valueOf(result.get("flag")))) {
            Log.i(fragment.tag, "发送验证码成功");
        } else {
            Log.i(fragment.tag, "发送验证码失败" + result.get("msg"));
            // The message toasted is the server's "msg" value, which is the same text that was
            // logged just above.
            ToastUtils.showToast(fragment.activity, result.get("msg"));
        }
    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();

        // Skips the toast once the fragment is destroyed or hidden.
        if (fragment.destroyed || !fragment.getUserVisibleHint()) {
            return;
        }
        ToastUtils.showToast(fragment.activity, fragment.getString(R.string.no_network));
    }

    @Override
    public void onError(String errorInfo) {
        super.onError(errorInfo);

        if (fragment.destroyed || !fragment.getUserVisibleHint()) {
            return;
        }
        ToastUtils.showToast(fragment.activity, errorInfo);
    }
}
