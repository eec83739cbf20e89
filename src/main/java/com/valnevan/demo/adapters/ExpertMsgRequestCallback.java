/*
 * Network callback for a subscribe request that reports the result only as a toast. A flag of "0"
 * shows the dingyue_sucess string, any other flag shows the server's message, and errors or a lost
 * network show their own text. The adapter's data is left unchanged.
 */
package com.valnevan.demo.adapters;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.R;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ToastUtils;

import java.util.List;

class ExpertMsgRequestCallback extends NetListener<ResonseInfo<List>> {
    final ExpertMsgAdapter adapter;

    ExpertMsgRequestCallback(ExpertMsgAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(ResonseInfo<List> response, String msg, boolean cache) {
        if ("0".equals(response.getFlag())) {
            ToastUtils.showToast(adapter.context, adapter.context.getString(R.string.dingyue_sucess));
        } else {
            ToastUtils.showToast(adapter.context, response.getMsg());
        }
    }

    @Override
    public void onError(String message) {
        super.onError(message);
        ToastUtils.showToast(adapter.context, message);
    }

    @Override
    public void onNoNetwork() {
        ToastUtils.showToast(adapter.context, adapter.context.getString(R.string.no_network));
        // The toast is shown before the base handler runs.
        super.onNoNetwork();
    }
}
