package com.valnevan.demo.fragments;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 文件描述：订阅列表刷新监听
 */

class DingyueRefreshHandler extends in.srain.cube.views.ptr.e {
    final DingyueFragment fragment;

    DingyueRefreshHandler(DingyueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(PtrFrameLayout frame) {
        fragment.currentPage++;
        fragment.requestSubscriptions(fragment.currentPage + "", fragment.pageSize + "");
    }

    @Override
    public void b(PtrFrameLayout frame) {
        fragment.currentPage = 0;
        fragment.requestSubscriptions(fragment.currentPage + "", fragment.pageSize + "");
    }
}
