/*
 * Receives each page of articles for ArticleFragment and shares the fragment's articles list and
 * curPage counter with the pull handlers. With flag "0", every map in the data becomes an
 * ArticleInfo appended to fragment.articles. A new ArticleMixAdapter is then set over the whole
 * list, and the view scrolls to the row just before the new ones. Any other flag, no network or an
 * error steps curPage back by one and shows a toast. View work is done only while
 * fragment.destroyed is false.
 */
package com.valnevan.demo.fragments;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.R;
import com.valnevan.demo.adapters.ArticleMixAdapter;
import com.valnevan.demo.beans.ArticleInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.DateUtil;
import com.valnevan.demo.util.ToastUtils;

import java.util.List;
import java.util.Map;

class ArticleLoadCallback extends NetListener<ResonseInfo<List>> {
    final ArticleFragment fragment;

    ArticleLoadCallback(ArticleFragment articleFragment) {
        this.fragment = articleFragment;
    }

    @Override
    public void onSuccess(ResonseInfo<List> resultObject, String result, boolean isFromCache) {
        if (!this.fragment.destroyed) {
            this.fragment.frgArticlePcfl.refreshComplete();
            if ("0".equals(resultObject.getFlag())) {
                int oldSize = this.fragment.articles.size();
                for (Map map : (List<Map>) resultObject.getData()) {
                    ArticleInfo articleInfo = new ArticleInfo();
                    // Each value is joined with "" so it becomes a String; a key the server leaves
                    // out gives the text "null", not a null field.
                    articleInfo.setId(map.get("id") + "");
                    articleInfo.setTitle(map.get("title") + "");
                    articleInfo.setCoverUrl("http://api.courses.example" + map.get("image_url"));
                    articleInfo.setJumpUrl("http://api.courses.example" + map.get("jump_url"));
                    articleInfo.setTime(DateUtil.formatDate(map.get("create_time") + ""));
                    this.fragment.articles.add(articleInfo);
                }
                this.fragment.frgArticleLv.setAdapter(new ArticleMixAdapter(this.fragment.activity, this.fragment.articles));
                // Keeps the last old row in place: with 10 articles before this page, oldSize is
                // 10 and row 9 is selected, so the new rows appear below it.
                this.fragment.frgArticleLv.setSelection(oldSize - 1);
                this.fragment.frgArticleLv.setOnItemClickListener(new ArticleItemClickListener(this));
                return;
            }
            // A failed page is asked for again by the next pull up.
            if (this.fragment.curPage > 0) {
                this.fragment.curPage--;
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
        // Stepped back even when the fragment is destroyed; a value of 0, as after a pull-down
        // refresh, stays 0.
        if (this.fragment.curPage > 0) {
            this.fragment.curPage--;
        }
        if (!this.fragment.destroyed) {
            this.fragment.frgArticlePcfl.refreshComplete();
            ToastUtils.showToast(this.fragment.activity, this.fragment.getString(R.string.no_network));
        }
    }

    @Override
    public void onError(String result) {
        super.onError(result);
        if (this.fragment.curPage > 0) {
            this.fragment.curPage--;
        }
        if (!this.fragment.destroyed) {
            this.fragment.frgArticlePcfl.refreshComplete();
            ToastUtils.showToast(this.fragment.activity, result);
        }
    }
}
