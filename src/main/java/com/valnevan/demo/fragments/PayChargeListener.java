package com.valnevan.demo.fragments;

import com.alibaba.fastjson.JSONObject;
import com.valnevan.demo.R;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ToastUtils;
import com.pingplusplus.android.Pingpp;

/**
 * Requests a payment charge and passes the returned JSON to Ping++ to start payment.
 */
class PayChargeListener extends com.hss01248.net.j.s<ResonseInfo<JSONObject>> {

    final com.valnevan.demo.fragments.PayFragment fragment;

    PayChargeListener(com.valnevan.demo.fragments.PayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(ResonseInfo<JSONObject> t, String responseInfo, boolean isFromCache) {
        if (!fragment.destroyed) {
            if ("0".equals(t.getFlag())) {
                // The charge object is serialized back into a JSON string for createPayment.
                Pingpp.createPayment(fragment.activity, t.getData().toJSONString());
            } else {
                ToastUtils.showToast(fragment.activity, t.getMsg());
            }
        }
    }

    @Override
    public void a(String msg) {
        super.a(msg);
        if (!fragment.destroyed) {
            ToastUtils.showToast(fragment.activity, msg);
        }
    }

    @Override
    public void g() {
        // The toast is shown before the superclass call.
        if (!fragment.destroyed) {
            ToastUtils.showToast(fragment.activity, fragment.getString(R.string.no_network));
        }
        super.g();
    }
}
