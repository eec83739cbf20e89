package com.valnevan.demo.fragments;

import android.util.Log;

import com.valnevan.demo.R;
import com.valnevan.demo.util.ToastUtils;

import java.util.Map;

class FindPwdCodeAltCallback extends com.hss01248.net.j.s<Map<String, String>> {

    final FindPwdFragment fragment;

    FindPwdCodeAltCallback(FindPwdFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void a(Map<String, String> result, String url, boolean fromCache) {

        if ("0".equals(String.valueOf(result.get("flag")))) {
            Log.i(fragment.tag, "发送验证码成功");
        } else {
            Log.i(fragment.tag, "发送验证码失败" + ((String) result.get("msg")));
            ToastUtils.showToast(fragment.activity, (String) result.get("msg"));
        }
    }

    @Override
    public void g() {
        super.g();

        if (fragment.destroyed || !fragment.getUserVisibleHint()) {
            return;
        }
        ToastUtils.showToast(fragment.activity, fragment.getString(R.string.no_network));
    }

    @Override
    public void a(String errorInfo) {
        super.a(errorInfo);

        if (fragment.destroyed || !fragment.getUserVisibleHint()) {
            return;
        }
        ToastUtils.showToast(fragment.activity, errorInfo);
    }
}
