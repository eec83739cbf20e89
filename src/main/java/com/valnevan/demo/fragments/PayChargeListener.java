/*
 * Takes the charge object the server returns for the pay fragment, serializes it back to a JSON
 * string and hands it to Pingpp.createPayment to start the payment flow. A non-zero flag, an error
 * or a lost network only toasts. Each of these UI steps is skipped once the fragment is destroyed.
 */
package com.valnevan.demo.fragments;

import com.alibaba.fastjson.JSONObject;
import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.R;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ToastUtils;
import com.pingplusplus.android.Pingpp;

class PayChargeListener extends NetListener<ResonseInfo<JSONObject>> {

    final PayFragment fragment;

    PayChargeListener(PayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResonseInfo<JSONObject> t, String responseInfo, boolean isFromCache) {
        if (!fragment.destroyed) {
            if ("0".equals(t.getFlag())) {
                // The data object is re-serialized because the payment call takes a string.
                Pingpp.createPayment(fragment.activity, t.getData().toJSONString());
            } else {
                ToastUtils.showToast(fragment.activity, t.getMsg());
            }
        }
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        if (!fragment.destroyed) {
            ToastUtils.showToast(fragment.activity, msg);
        }
    }

    @Override
    public void onNoNetwork() {
        if (!fragment.destroyed) {
            ToastUtils.showToast(fragment.activity, fragment.getString(R.string.no_network));
        }
        super.onNoNetwork();
    }
}
