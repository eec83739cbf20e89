/*
 * Handles the reply to a request for a phone verification code, logging under the login activity's
 * simple class name. Flag 0 only logs. Any other flag, a missing one included, logs the server's
 * msg and shows it in a toast. The no-network and error toasts follow the superclass handlers.
 */
package com.valnevan.demo.activitys;

import android.util.Log;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.R;
import com.valnevan.demo.util.ToastUtils;

import java.util.Map;

class SendPhoneCodeCallback extends NetListener<Map<String, String>> {
    final LoginMobileActivity activity;

    SendPhoneCodeCallback(LoginMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, String> resonseInfo, String url, boolean cache) {
        String flag = String.valueOf(resonseInfo.get("flag"));
        if ("0".equals(flag)) {
            Log.i(activity.activityName, "发送验证码成功");
        } else {
            String msg = resonseInfo.get("msg");
            Log.i(activity.activityName, "发送验证码失败" + msg);
            ToastUtils.showToast(activity, msg);
        }

    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        ToastUtils.showToast(activity, activity.getString(R.string.no_network));
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        ToastUtils.showToast(activity, error);

    }
}
