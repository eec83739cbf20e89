/*
 * Drives paging for CourseListFragment's pull-to-refresh frame, always using the fragment's
 * pageSize. Pulling up increments currentPage and requests that page; pulling down resets it to 0
 * and requests the first page.
 */
package com.valnevan.demo.fragments;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 文件描述：课程列表刷新监听
 */

class CourseListRefreshHandler extends PtrDefaultHandler2 {
    final CourseListFragment fragment;

    CourseListRefreshHandler(CourseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreBegin(PtrFrameLayout frame) {
        // Incremented before the request, so from page 2 this asks for page 3.
        fragment.currentPage++;
        fragment.requestCourses(fragment.currentPage + "", fragment.pageSize + "");
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.currentPage = 0;
        fragment.requestCourses(fragment.currentPage + "", fragment.pageSize + "");
    }
}
