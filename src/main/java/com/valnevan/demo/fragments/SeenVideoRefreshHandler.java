package com.valnevan.demo.fragments;

import in.srain.cube.views.ptr.PtrFrameLayout;

class SeenVideoRefreshHandler extends in.srain.cube.views.ptr.e {
  final SeenVideoFragment fragment;

  SeenVideoRefreshHandler(SeenVideoFragment fragment) {
    this.fragment = fragment;
  }

  // Loads the next page
  @Override
  public void a(PtrFrameLayout layout) {
    // curPage is set before loadCourses, which takes no page argument. Pages count from 0.
    fragment.curPage = fragment.curPage + 1;
    fragment.loadCourses();
  }

  // Reloads from the first page
  @Override
  public void b(PtrFrameLayout layout) {
    fragment.curPage = 0;
    fragment.loadCourses();
  }
}
