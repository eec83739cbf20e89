package com.valnevan.demo.adapters;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.R;
import com.valnevan.demo.beans.ArticleInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ToastUtils;

import java.util.List;

/**
 * When the response flag is "0", removes the stored row from adapter.items;
 * otherwise shows the server's message.
 */
class CollectArticleRequestCallback extends NetListener<ResonseInfo<List>> {
    final CollectArticleAdapter adapter;
    /** The row itself, not its index: an earlier answer may shift the list before this one. */
    final ArticleInfo article;

    CollectArticleRequestCallback(CollectArticleAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.article = adapter.items.get(position);
    }

    @Override
    public void onSuccess(ResonseInfo<List> response, String msg, boolean cache) {
        // flag "0" means the server accepted the request
        if ("0".equals(response.getFlag())) {
            ToastUtils.showToast(adapter.context, "已取消收藏！");
            // The row leaves the list before the notify, so the redraw no longer shows it.
            adapter.items.remove(article);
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
