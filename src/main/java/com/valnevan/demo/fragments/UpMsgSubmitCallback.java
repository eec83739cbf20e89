/*
 * Handles the reply to a profile edit and holds the eight values that were sent. With flag "0",
 * each value is copied into shared preferences under its own key and a success toast is shown. Any
 * other flag toasts the server message, and an error toasts its text.
 */
package com.valnevan.demo.fragments;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.dao.SharedPrefsUtil;
import com.valnevan.demo.util.ToastUtils;

import java.util.List;

class UpMsgSubmitCallback extends NetListener<ResonseInfo<List>> {
    final String address;
    final String email;
    final String name;
    final String nick;
    final String org;
    final String phone;
    final String specialty;
    final String title;
    final UpMsgFragment fragment;

    /**
     * All eight parameters are Strings, so callers must pass them in exactly this order; a swapped
     * pair still compiles and is saved under the wrong keys.
     */
    UpMsgSubmitCallback(UpMsgFragment upMsgFragment, String nick, String name, String phone, String email, String org, String title, String specialty, String address) {
        this.fragment = upMsgFragment;
        this.nick = nick;
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.org = org;
        this.title = title;
        this.specialty = specialty;
        this.address = address;
    }

    @Override
    public void onSuccess(ResonseInfo<List> resultObject, String result, boolean isFromCache) {
        if (!"0".equals(resultObject.getFlag())) {
            ToastUtils.showToast(this.fragment.activity, resultObject.getMsg());
        } else {
            // Nothing is stored for a non-"0" flag, so the saved profile changes only after the
            // server accepts the edit.
            SharedPrefsUtil.put(this.fragment.activity, "nick_key", this.nick);
            SharedPrefsUtil.put(this.fragment.activity, "name_key", this.name);
            SharedPrefsUtil.put(this.fragment.activity, "phone_key", this.phone);
            SharedPrefsUtil.put(this.fragment.activity, "email_key", this.email);
            SharedPrefsUtil.put(this.fragment.activity, "org_key", this.org);
            SharedPrefsUtil.put(this.fragment.activity, "title_key", this.title);
            SharedPrefsUtil.put(this.fragment.activity, "specialty_key", this.specialty);
            SharedPrefsUtil.put(this.fragment.activity, "address_key", this.address);
            ToastUtils.showToast(this.fragment.activity, "修改成功！");
        }
    }

    @Override
    public void onError(String result) {
        super.onError(result);
        ToastUtils.showToast(this.fragment.activity, result);
    }
}
