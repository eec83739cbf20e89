/*
 * Drives paging for the latest-updates list. A pull up asks for the next page and a pull down
 * restarts from page 0. Both go through the fragment's loader with its page size and type id.
 */
package com.valnevan.demo.fragments;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * PtrHandler.
 */
class LastUpdatePtrHandler extends PtrDefaultHandler2 {

    final LastUpdateFragment fragment;

    LastUpdatePtrHandler(LastUpdateFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreBegin(final PtrFrameLayout frame) {
        ++fragment.curPage;
        fragment.loadCourseList("" + fragment.curPage, "" + fragment.pageSize, fragment.typeId);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefreshBegin(final PtrFrameLayout frame) {
        fragment.curPage = 0;
        fragment.loadCourseList("" + fragment.curPage, "" + fragment.pageSize, fragment.typeId);
    }
}
