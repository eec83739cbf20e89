package com.valnevan.demo.adapters;

import com.hss01248.net.download.s;
import com.valnevan.demo.R;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ToastUtils;

import java.util.List;

/**
 * Unlike the other callbacks, this one holds no position and changes no list; flag "0" only shows
 * the success string.
 */
class ExpertMsgRequestCallback extends s<ResonseInfo<List>> {
    final ExpertMsgAdapter adapter;

    ExpertMsgRequestCallback(ExpertMsgAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void a(ResonseInfo<List> response, String msg, boolean cache) {
        if ("0".equals(response.getFlag())) {
            ToastUtils.showToast(adapter.context, adapter.context.getString(R.string.dingyue_sucess));
        } else {
            ToastUtils.showToast(adapter.context, response.getMsg());
        }
    }

    @Override
    public void a(String message) {
        super.a(message);
        ToastUtils.showToast(adapter.context, message);
    }

    @Override
    public void g() {
        ToastUtils.showToast(adapter.context, adapter.context.getString(R.string.no_network));
        super.g();
    }
}
