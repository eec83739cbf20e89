package com.valnevan.demo.fragments;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 文件描述：订阅列表刷新监听
 */

class DingyueRefreshHandler extends PtrDefaultHandler2 {
    /**
     * Paging state lives in the fragment; this handler changes only currentPage.
     */
    final DingyueFragment fragment;

    DingyueRefreshHandler(DingyueFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Pulling up increments currentPage and then requests that page with the fragment's pageSize;
     * DingyueCallback decrements it again if the request fails.
     */
    @Override
    public void onLoadMoreBegin(PtrFrameLayout frame) {
        fragment.currentPage++;
        fragment.requestSubscriptions(fragment.currentPage + "", fragment.pageSize + "");
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.currentPage = 0;
        fragment.requestSubscriptions(fragment.currentPage + "", fragment.pageSize + "");
    }
}
