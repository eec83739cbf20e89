/*
 * Fills the home news strip. For a "0" flag each reply map becomes a NewsInfo with a formatted
 * time and absolute cover and jump URLs, a new NewsAdapter goes on frgHomeRvNews, and a click
 * listener is given the same list. Any other flag toasts the server message.
 */
package com.valnevan.demo.fragments;

import com.valnevan.demo.adapters.NewsAdapter;
import com.valnevan.demo.beans.NewsInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.DateUtil;
import com.valnevan.demo.util.ToastUtils;
import com.hss01248.net.wrapper.NetListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class HomeNewsCallback extends NetListener<ResonseInfo<List>> {
    final HomeFragment fragment;

    HomeNewsCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onSuccess(ResonseInfo<List> response, String url, boolean isFromCache) {
        if (fragment.destroyed) {
            return;
        }
        if ("0".equals(response.getFlag())) {
            // Stamped only on success, before the list is built.
            fragment.lastNewsTime = System.currentTimeMillis();
            List<NewsInfo> news = new ArrayList<>();

            for (Iterator iterator = response.getData().iterator(); iterator.hasNext(); ) {
                Map map = (Map) iterator.next();
                NewsInfo newsInfo = new NewsInfo();
                newsInfo.setId((String) map.get("id"));
                // The casts require String values; a missing create_time reaches
                // DateUtil.formatDate as null.
                newsInfo.setTime(DateUtil.formatDate((String) map.get("create_time")));
                newsInfo.setTitle((String) map.get("title"));
                newsInfo.setCoverUrl("http://api.demo-service.example" + ((String) map.get("image_url")));
                // A missing jump_url still yields the base address followed by "null".
                newsInfo.setJump_url("http://api.demo-service.example" + (String) map.get("jump_url"));
                news.add(newsInfo);
            }
            NewsAdapter adapter = new NewsAdapter(fragment.activity, news);
            fragment.frgHomeRvNews.setAdapter(adapter);

            adapter.setClickListener(new HomeNewsItemClickListener(this, news));
        } else {
            ToastUtils.showToast(fragment.activity, response.getMsg());
        }
    }
}
