/*
 * Pull-to-refresh handler for the watched-video list: pull down reloads page 0, pull up loads the
 * next page, both through loadCourses.
 */
package com.valnevan.demo.fragments;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

class SeenVideoRefreshHandler extends PtrDefaultHandler2 {
  final SeenVideoFragment fragment;

  SeenVideoRefreshHandler(SeenVideoFragment fragment) {
    this.fragment = fragment;
  }

  // Loads the next page
  @Override
  public void onLoadMoreBegin(PtrFrameLayout layout) {
    // The page counter is raised before the load, so loadCourses requests the new page.
    fragment.curPage = fragment.curPage + 1;
    fragment.loadCourses();
  }

  // Reloads from the first page
  @Override
  public void onRefreshBegin(PtrFrameLayout layout) {
    // The page is reset to 0 before loadCourses runs, so the load starts from the first page.
    fragment.curPage = 0;
    fragment.loadCourses();
  }
}
