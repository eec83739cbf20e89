/*
 * Opens the web page for a tapped home article, passing the article's id, title, jump URL and
 * cover URL to TopMenuActivity in a Bundle.
 */
package com.valnevan.demo.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valnevan.demo.activitys.TopMenuActivity;
import com.valnevan.demo.adapters.RecycleBaseAdapter;
import com.valnevan.demo.beans.ArticleInfo;

import java.util.List;

class HomeArticleItemClickListener implements RecycleBaseAdapter.OnItemClickListener {
    final HomeArticleCallback parent;
    final List articles;

    HomeArticleItemClickListener(HomeArticleCallback parent, List articles) {
        this.parent = parent;
        this.articles = articles;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position indexes the list the adapter was built over, so both must hold the same rows.
        ArticleInfo articleInfo = (ArticleInfo) articles.get(position);

        Intent intent = new Intent(parent.fragment.activity, TopMenuActivity.class);
        // The page kind goes in "type", and the article fields travel nested under the "bundle"
        // key.
        intent.putExtra("type", TopMenuActivity.PAGE_WEB);

        Bundle bundle = new Bundle();
        bundle.putString("id", articleInfo.getId());
        bundle.putString("title", articleInfo.getTitle());
        bundle.putString("jump_url", articleInfo.getJumpUrl());
        bundle.putString("cover_url", articleInfo.getCoverUrl());
        intent.putExtra("bundle", bundle);

        parent.fragment.startActivity(intent);
    }
}
