/*
 * Turns the server's list of category maps into page descriptors for the fragment's pager, then
 * builds the pager and its tabs. Writes go to the fragment's pagerInfos and lastLoadTime, and only
 * while the fragment is not destroyed.
 */
package com.valnevan.demo.fragments;

import android.os.Bundle;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.R;
import com.valnevan.demo.beans.PagerInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ToastUtils;

import java.util.List;
import java.util.Map;

class AcademicTrendsCallback extends NetListener<ResonseInfo<List>> {
  final AcademicTrendsFragment fragment;

  AcademicTrendsCallback(AcademicTrendsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(ResonseInfo<List> response, String responseText, boolean fromCache) {
    // A reply that arrives after the fragment is destroyed is dropped, so no views or fields of a
    // dead fragment are touched.
    if (!fragment.destroyed) {
      // Only the flag "0" counts as success; any other flag shows the server's message instead.
      if ("0".equals(response.getFlag())) {
        fragment.lastLoadTime = System.currentTimeMillis();
        List<Map> list = response.getData();
        int size = list.size();
        // The array is replaced on each successful reply and sized to the list, so an empty list
        // gives an empty pager.
        fragment.pagerInfos = new PagerInfo[size];
        // Pages are filled in reverse order of the server list
        for (int i = 0; i < size; i++) {
          Map map = list.get(i);
          Bundle bundle = new Bundle();
          bundle.putString("parentid", "" + map.get("id"));
          // Example: with 3 entries, entry 0 goes to slot 2 and entry 2 goes to slot 0. Each page
          // gets its id as the "parentid" argument.
          fragment.pagerInfos[size - i - 1] = new PagerInfo("" + map.get("name"), ArticleFragment.class, bundle);
        }
        // The pager and tabs are set up only after every slot of pagerInfos is filled.
        fragment.setupViewPager();
        fragment.setupTabLayout();
      } else {
        ToastUtils.showToast(fragment.activity, response.getMsg());
      }
    }
  }

  @Override
  public void onError(String s) {
    super.onError(s);
    // Error toasts need the fragment alive and marked visible to the user, so hidden fragments
    // stay quiet.
    if (!fragment.destroyed && fragment.getUserVisibleHint()) {
      ToastUtils.showToast(fragment.activity, s);
    }
  }

  @Override
  public void onNoNetwork() {
    super.onNoNetwork();
    if (!fragment.destroyed && fragment.getUserVisibleHint()) {
      ToastUtils.showToast(fragment.activity, fragment.getString(R.string.no_network));
    }
  }
}
