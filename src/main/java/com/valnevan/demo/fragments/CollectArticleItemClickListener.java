package com.valnevan.demo.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.valnevan.demo.beans.ArticleInfo;

class CollectArticleItemClickListener implements AdapterView.OnItemClickListener {
    final CollectArticleLoadCallback callback;

    CollectArticleItemClickListener(CollectArticleLoadCallback callback) {
        this.callback = callback;
    }

    /**
     * The row is read from the adapter, which keeps the list it was built over while a refresh
     * starts a new one.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        this.callback.fragment.openArticle((ArticleInfo) adapterView.getItemAtPosition(i));
    }
}
