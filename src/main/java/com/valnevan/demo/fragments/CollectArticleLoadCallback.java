/*
 * Receives each page of collected articles for CollectArticleFragment and shares its articles list
 * and currentPage counter with the pull handlers. With flag "0", the page is turned into
 * ArticleInfo objects and reversed. It is then appended, and a new CollectArticleAdapter is set
 * over the whole list, scrolled to its end. Other flags, no network and errors undo the page step
 * and report a message. View work happens only while viewDestroyed is false.
 */
package com.valnevan.demo.fragments;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.R;
import com.valnevan.demo.adapters.CollectArticleAdapter;
import com.valnevan.demo.beans.ArticleInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.DateUtil;
import com.valnevan.demo.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

class CollectArticleLoadCallback extends NetListener<ResonseInfo<List>> {
    final CollectArticleFragment fragment;

    CollectArticleLoadCallback(CollectArticleFragment collectArticleFragment) {
        this.fragment = collectArticleFragment;
    }

    @Override
    public void onSuccess(ResonseInfo<List> resultObject, String result, boolean isFromCache) {
        if (!this.fragment.viewDestroyed) {
            this.fragment.frgCollectArticlePcfl.refreshComplete();
            String flag = resultObject.getFlag();
            if ("0".equals(flag)) {
                List<Map> mapList = resultObject.getData();
                // The page is built in its own list so that only this page is reversed before it
                // joins fragment.articles.
                List articleList = new ArrayList();
                for (Map map : mapList) {
                    ArticleInfo articleInfo = new ArticleInfo();
                    articleInfo.setId(map.get("id") + "");
                    articleInfo.setTitle(map.get("title") + "");
                    articleInfo.setCoverUrl("http://api.courses.example" + map.get("image_url"));
                    articleInfo.setJumpUrl("http://api.courses.example" + map.get("jump_url"));
                    articleInfo.setTime(DateUtil.formatDate(map.get("create_time") + ""));
                    articleList.add(articleInfo);
                }
                // Reverses within the page only: server rows A, B, C are appended as C, B, A after
                // the articles already held.
                Collections.reverse(articleList);
                this.fragment.articles.addAll(articleList);
                this.fragment.frgCollectArticleLv.setAdapter(new CollectArticleAdapter(this.fragment.activity, this.fragment.articles));
                // Scrolls to the last row of the whole list: with 20 articles after this page, row
                // 19 is selected.
                this.fragment.frgCollectArticleLv.setSelection(this.fragment.articles.size() - 1);
                this.fragment.frgCollectArticleLv.setOnItemClickListener(new CollectArticleItemClickListener(this));
                return;
            }
            // A failed page is asked for again by the next pull up.
            if (this.fragment.currentPage > 0) {
                this.fragment.currentPage--;
            }
            String msg = resultObject.getMsg();
            if ("no".equals(msg)) {
                msg = this.fragment.getString(R.string.no_data);
            }
            ToastUtils.showToast(this.fragment.activity, msg);
        }
    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        // Stepped back before the viewDestroyed check, so the counter is corrected even when the
        // view is gone; a value of 0 is left as is.
        if (this.fragment.currentPage > 0) {
            this.fragment.currentPage--;
        }
        if (!this.fragment.viewDestroyed) {
            this.fragment.frgCollectArticlePcfl.refreshComplete();
            // The toast shows only while the fragment is visible to the user.
            if (this.fragment.getUserVisibleHint()) {
                ToastUtils.showToast(this.fragment.activity, this.fragment.getString(R.string.no_network));
            }
        }
    }

    @Override
    public void onError(String result) {
        super.onError(result);
        if (this.fragment.currentPage > 0) {
            this.fragment.currentPage--;
        }
        if (!this.fragment.viewDestroyed) {
            this.fragment.frgCollectArticlePcfl.refreshComplete();
            // The error text shows only while the fragment is visible; the counter was already
            // stepped back either way.
            if (this.fragment.getUserVisibleHint()) {
                ToastUtils.showToast(this.fragment.activity, result);
            }
        }
    }
}
