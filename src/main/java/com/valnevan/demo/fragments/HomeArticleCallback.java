/*
 * Fills the home article strip. For a "0" flag each reply map becomes an ArticleInfo with absolute
 * image and jump URLs, a new adapter goes on frgHomeRvArticle, and a click listener gets the same
 * list so tap positions match rows. Any other flag shows the server message instead.
 */
package com.valnevan.demo.fragments;

import com.valnevan.demo.adapters.ArticleAdapter;
import com.valnevan.demo.beans.ArticleInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.DateUtil;
import com.valnevan.demo.util.ToastUtils;
import com.hss01248.net.wrapper.NetListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class HomeArticleCallback extends NetListener<ResonseInfo<List>> {
    final HomeFragment fragment;

    HomeArticleCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onSuccess(ResonseInfo<List> response, String url, boolean isFromCache) {
        // Replies arriving after destruction are dropped before any view is used.
        if (fragment.destroyed) {
            return;
        }
        if ("0".equals(response.getFlag())) {
            // Stamped only on success; a failed reply leaves the previous time.
            fragment.lastScienceTime = System.currentTimeMillis();
            List<ArticleInfo> articles = new ArrayList<>();

            for (Iterator iterator = response.getData().iterator(); iterator.hasNext(); ) {
                Map map = (Map) iterator.next();
                ArticleInfo articleInfo = new ArticleInfo();
                // These casts need String values; a number in the reply would throw
                // ClassCastException, while a missing key gives null.
                articleInfo.setId((String) map.get("id"));
                articleInfo.setTitle((String) map.get("title"));
                // A missing image path yields the base address followed by "null".
                articleInfo.setCoverUrl("http://api.demo-service.example" + ((String) map.get("image_url")));

                articleInfo.setTime(DateUtil.formatDate((String) map.get("create_time")));
                articleInfo.setJumpUrl("http://api.demo-service.example" + ((String) map.get("jump_url")));
                articles.add(articleInfo);
            }
            ArticleAdapter adapter = new ArticleAdapter(fragment.activity, articles);
            fragment.frgHomeRvArticle.setAdapter(adapter);

            adapter.setClickListener(new HomeArticleItemClickListener(this, articles));
        } else {
            ToastUtils.showToast(fragment.activity, response.getMsg());
        }
    }
}
