package com.valnevan.demo.fragments;

import android.util.Log;

import com.valnevan.demo.R;
import com.valnevan.demo.util.ToastUtils;

import java.util.Map;

class FindPwdCodeCallback extends com.hss01248.net.j.s<Map<String, String>> {

    final FindPwdFragment fragment;

    FindPwdCodeCallback(FindPwdFragment fragment) {

        this.fragment = fragment;
    }


    @Override
    public void a(Map<String, String> map, String url, boolean fromCache) {

        if ("0".equals(String.valueOf(map.get("flag")))) {
            Log.i(fragment.tag, "发送验证码成功");
        } else {
            Log.i(fragment.tag, "发送验证码失败" + ((String) map.get("msg")));
            ToastUtils.showToast(fragment.activity, (String) map.get("msg"));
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
