/*
 * Turns pull gestures into article page requests: load-more advances fragment.curPage and requests
 * that page, while refresh resets it to 0; page and size go as decimal strings together with
 * parentId.
 */
package com.valnevan.demo.fragments;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

// 上拉加载,下拉刷新
class ArticleRefreshHandler extends PtrDefaultHandler2 {
    final ArticleFragment fragment;

    ArticleRefreshHandler(ArticleFragment articleFragment) {
        this.fragment = articleFragment;
    }

    @Override
    public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {
        // Raised before the request, so page 2 becomes 3 and "3" is sent.
        this.fragment.curPage++;
        this.fragment.requestArticles(this.fragment.curPage + "", this.fragment.pageSize + "", this.fragment.parentId);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        this.fragment.curPage = 0;
        this.fragment.requestArticles(this.fragment.curPage + "", this.fragment.pageSize + "", this.fragment.parentId);
    }
}
