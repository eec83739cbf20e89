package com.valnevan.demo.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.valnevan.demo.beans.ArticleInfo;

class ArticleItemClickListener implements AdapterView.OnItemClickListener {
    final ArticleLoadCallback callback;

    ArticleItemClickListener(ArticleLoadCallback callback) {
        this.callback = callback;
    }

    /**
     * The position indexes fragment.articles, the list the adapter was built over.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        this.callback.fragment.openArticle((ArticleInfo) this.callback.fragment.articles.get(i));
    }
}
