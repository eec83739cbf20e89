/*
 * Turns pull gestures into topic requests for fragment.typeId: load-more advances fragment.curPage
 * and loads that page, while refresh resets it to 0; page and size go to loadTopics as decimal
 * strings.
 */
package com.valnevan.demo.fragments;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

// 上拉加载,下拉刷新
class TypeTopicsRefreshHandler extends PtrDefaultHandler2 {
    final TypeTopicsFragment fragment;

    TypeTopicsRefreshHandler(TypeTopicsFragment typeTopicsFragment) {
        this.fragment = typeTopicsFragment;
    }

    @Override
    public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {
        // Raised before the call, so page 4 becomes 5 and "5" is requested.
        this.fragment.curPage++;
        this.fragment.loadTopics(this.fragment.curPage + "", this.fragment.pageSize + "", this.fragment.typeId);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        this.fragment.curPage = 0;
        this.fragment.loadTopics(this.fragment.curPage + "", this.fragment.pageSize + "", this.fragment.typeId);
    }
}
