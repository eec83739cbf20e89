/*
 * Opens the web page of a tapped news item in TopMenuActivity, with its id, title, jump URL and
 * cover URL nested under "bundle".
 */
package com.valnevan.demo.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valnevan.demo.activitys.TopMenuActivity;
import com.valnevan.demo.adapters.RecycleBaseAdapter;
import com.valnevan.demo.beans.NewsInfo;

import java.util.List;

class HomeNewsItemClickListener implements RecycleBaseAdapter.OnItemClickListener {
    final HomeNewsCallback parent;
    final List news;

    HomeNewsItemClickListener(HomeNewsCallback parent, List news) {
        this.parent = parent;
        this.news = news;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position indexes the same list the NewsAdapter was built over, so rows and entries line
        // up.
        NewsInfo newsInfo = (NewsInfo) news.get(position);

        Intent intent = new Intent(parent.fragment.activity, TopMenuActivity.class);
        // Uses the same page kind and keys as article taps.
        intent.putExtra("type", TopMenuActivity.PAGE_WEB);

        Bundle bundle = new Bundle();
        bundle.putString("id", newsInfo.getId());
        bundle.putString("title", newsInfo.getTitle());
        bundle.putString("jump_url", newsInfo.getJump_url());
        bundle.putString("cover_url", newsInfo.getCoverUrl());
        intent.putExtra("bundle", bundle);

        parent.fragment.startActivity(intent);
    }
}
