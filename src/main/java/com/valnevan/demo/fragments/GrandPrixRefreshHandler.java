/*
 * Drives GrandPrixFragment paging from pull gestures, sharing curPage with the course callback
 * that steps it back on failure.
 */
package com.valnevan.demo.fragments;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;

class GrandPrixRefreshHandler extends PtrDefaultHandler2 {

    final GrandPrixFragment fragment;
    GrandPrixRefreshHandler(GrandPrixFragment fragment) {
        this.fragment = fragment;
    }

    // Loads the next page.
    @Override
    public void onLoadMoreBegin(PtrFrameLayout frame) {
        // Incremented before the request: from page 2 this asks for "3", both numbers sent as
        // text.
        fragment.curPage++;
        fragment.requestCourses(fragment.curPage+"",fragment.pageSize+"");
    }

    // Reloads from the first page.
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.curPage = 0;
        fragment.requestCourses(fragment.curPage+"",fragment.pageSize+"");
    }
}
