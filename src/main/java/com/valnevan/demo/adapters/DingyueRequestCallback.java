package com.valnevan.demo.adapters;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.R;
import com.valnevan.demo.beans.DingyueInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ToastUtils;

import java.util.List;

/**
 * When the flag is "0", removes the stored row from adapter.dingyues and redraws; otherwise shows
 * the server's message.
 */
class DingyueRequestCallback extends NetListener<ResonseInfo<List>> {
    final DingyueAdapter adapter;
    /** The row itself, not its index: an earlier answer may shift the list before this one. */
    final DingyueInfo dingyue;

    DingyueRequestCallback(DingyueAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.dingyue = adapter.dingyues.get(position);
    }

    @Override
    public void onSuccess(ResonseInfo<List> response, String msg, boolean cache) {
        if ("0".equals(response.getFlag())) {
            ToastUtils.showToast(adapter.context, "已取消订阅！");
            adapter.dingyues.remove(dingyue);
            adapter.notifyDataSetChanged();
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
        super.onNoNetwork();
    }
}
