/*
 * Pull-to-refresh handler for the sign-in list: pull down reloads page 0, pull up asks for the
 * next page, both through loadSignList.
 */
package com.valnevan.demo.fragments;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

class SignFragmentRefreshHandler extends PtrDefaultHandler2 {
  final SignFragment fragment;

  SignFragmentRefreshHandler(SignFragment fragment) {
    this.fragment = fragment;
  }

  // Reloads from the first page
  @Override
  public void onRefreshBegin(PtrFrameLayout layout) {
    fragment.curPage = 0;
    // The page index and page size are sent as strings; for example, curPage 0 and pageSize 10
    // become "0" and "10".
    fragment.loadSignList("" + fragment.curPage, "" + fragment.pageSize);
  }

  // Loads the next page
  @Override
  public void onLoadMoreBegin(PtrFrameLayout layout) {
    fragment.curPage = fragment.curPage + 1;
    // The counter is raised first, so the request asks for the new page.
    fragment.loadSignList("" + fragment.curPage, "" + fragment.pageSize);
  }
}
