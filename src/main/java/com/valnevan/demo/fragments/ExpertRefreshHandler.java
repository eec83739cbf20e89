/*
 * Turns pull gestures on the PtrFrameLayout into expert-list requests. Pulling down resets to page
 * 0, and pulling up moves curPage forward; ExpertListCallback steps it back if the request fails.
 */
package com.valnevan.demo.fragments;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

class ExpertRefreshHandler extends PtrDefaultHandler2 {

    final ExpertFragment fragment;

    ExpertRefreshHandler(ExpertFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreBegin(PtrFrameLayout frame) {

        // The page is raised before the request is sent, so with curPage 0 the request asks for
        // page "1".
        fragment.curPage++;
        fragment.requestExperts(fragment.curPage + "", fragment.pageSize + "");
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {

        fragment.curPage = 0;
        fragment.requestExperts(fragment.curPage + "", fragment.pageSize + "");
    }
}
