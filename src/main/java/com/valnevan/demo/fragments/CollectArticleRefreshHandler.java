/*
 * Turns pull gestures into requests for collected articles. Load-more raises fragment.currentPage
 * by one and requests that page, and refresh sets it back to 0. Both send page and size as decimal
 * strings, for example "3" and the page size.
 */
package com.valnevan.demo.fragments;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

class CollectArticleRefreshHandler extends PtrDefaultHandler2 {
    final CollectArticleFragment fragment;

    CollectArticleRefreshHandler(CollectArticleFragment collectArticleFragment) {
        this.fragment = collectArticleFragment;
    }

    @Override
    public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {
        this.fragment.currentPage++;
        this.fragment.requestArticles(this.fragment.currentPage + "", this.fragment.pageSize + "");
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        this.fragment.currentPage = 0;
        this.fragment.requestArticles(this.fragment.currentPage + "", this.fragment.pageSize + "");
    }
}
