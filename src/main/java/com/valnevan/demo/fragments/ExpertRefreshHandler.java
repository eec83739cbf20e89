package com.valnevan.demo.fragments;

import in.srain.cube.views.ptr.PtrFrameLayout;

class ExpertRefreshHandler extends in.srain.cube.views.ptr.e {

    final ExpertFragment fragment;

    ExpertRefreshHandler(ExpertFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void a(PtrFrameLayout frame) {

        fragment.curPage++;
        fragment.requestExperts(fragment.curPage + "", fragment.pageSize + "");
    }

    @Override
    public void b(PtrFrameLayout frame) {

        fragment.curPage = 0;
        fragment.requestExperts(fragment.curPage + "", fragment.pageSize + "");
    }
}
