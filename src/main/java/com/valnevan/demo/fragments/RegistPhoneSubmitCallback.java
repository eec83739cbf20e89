/*
 * Handles the reply to a phone registration submit. On success it hides the form, shows the
 * success panel and starts a skip countdown from 3; otherwise it shows the server message.
 */
package com.valnevan.demo.fragments;

import android.view.View;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ToastUtils;

import java.util.List;

class RegistPhoneSubmitCallback extends NetListener<ResonseInfo<List>> {
  final RegistFragment fragment;

  RegistPhoneSubmitCallback(RegistFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(ResonseInfo<List> response, String responseText, boolean fromCache) {
    // Success depends only on the flag being "0"; every other flag goes to the message toast.
    if ("0".equals(response.getFlag())) {
      // The form is hidden, the success panel is shown, and a countdown starts at 3.
      fragment.actRegistLlRegist.setVisibility(View.GONE);
      fragment.actRegistLlSucess.setVisibility(View.VISIBLE);
      fragment.startSkipCountdown(3);
      // The countdown label is filled in at once, so 3 shows before the first tick runs.
      fragment.showSkipCount(3);
    } else {
      ToastUtils.showToast(fragment.activity, response.getMsg());
    }
  }

  @Override
  public void onError(String s) {
    super.onError(s);
    // Errors are shown as a toast with the raw error text.
    ToastUtils.showToast(fragment.activity, s);
  }
}
