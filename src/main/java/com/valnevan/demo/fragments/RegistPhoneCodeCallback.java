/*
 * Handles the server's reply to a request for a phone verification code. Success is only logged; a
 * failure flag, an error or a missing network each show a toast.
 */
package com.valnevan.demo.fragments;

import android.util.Log;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.R;
import com.valnevan.demo.util.ToastUtils;

import java.util.Map;

class RegistPhoneCodeCallback extends NetListener<Map<String, String>> {
  final RegistFragment fragment;

  RegistPhoneCodeCallback(RegistFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(Map<String, String> response, String responseText, boolean fromCache) {
    // String.valueOf makes a missing flag read as "null", which falls into the failure branch.
    if ("0".equals(String.valueOf(response.get("flag")))) {
      Log.i(fragment.tag, "发送验证码成功");
    } else {
      Log.i(fragment.tag, "发送验证码失败" + response.get("msg"));
      // The server's msg value is shown directly as the toast text.
      ToastUtils.showToast(fragment.activity, response.get("msg"));
    }
  }

  @Override
  public void onNoNetwork() {
    super.onNoNetwork();
    // The no-network toast uses the fragment's no_network string resource.
    ToastUtils.showToast(fragment.activity, fragment.getString(R.string.no_network));
  }

  @Override
  public void onError(String s) {
    super.onError(s);
    // The error text from the network layer is shown without change.
    ToastUtils.showToast(fragment.activity, s);
  }
}
