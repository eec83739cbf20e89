/*
 * Click handler for a collected-article row: it passes the row's id and position, both fixed at
 * construction, to the adapter's deleteFavorite.
 */
package com.valnevan.demo.adapters;

import android.view.View;

import com.valnevan.demo.beans.ArticleInfo;

class CollectArticleClickListener implements View.OnClickListener {
    final CollectArticleAdapter adapter;
    final ArticleInfo info;
    /**
     * This index is captured at construction and is not looked up again on click.
     */
    final int position;

    CollectArticleClickListener(CollectArticleAdapter adapter, ArticleInfo info, int position) {
        this.adapter = adapter;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.deleteFavorite(info.getId(), position);
    }
}
