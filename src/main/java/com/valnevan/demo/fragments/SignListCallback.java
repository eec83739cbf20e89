/*
 * Loads one page of sign-in history and appends it to the fragment's signList. After appending, it
 * rebuilds the adapter and scrolls to the last row. On a failure flag, a network error or no
 * network it steps curPage back so that the next pull up asks for the same page again. It ends the
 * pull-to-refresh animation when the fragment is still alive.
 */
package com.valnevan.demo.fragments;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.R;
import com.valnevan.demo.adapters.IntegralAdapter;
import com.valnevan.demo.beans.IntegralInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.DateUtil;
import com.valnevan.demo.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

class SignListCallback extends NetListener<ResonseInfo<List>> {
  final SignFragment fragment;

  SignListCallback(SignFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(ResonseInfo<List> response, String responseText, boolean fromCache) {
    if (!fragment.destroyed) {
      // frgSingPcfl.refreshComplete() is called on every reply path, including both failure
      // overrides, but not after destruction.
      fragment.frgSingPcfl.refreshComplete();
      if ("0".equals(response.getFlag())) {
        List<Map> data = response.getData();
        List<IntegralInfo> infos = new ArrayList();
        // Each map becomes an IntegralInfo row with its score and formatted create_time.
        for (Map map: data) {
          IntegralInfo info = new IntegralInfo();
          // The score must be a plain integer; a missing score becomes "null", and
          // Integer.parseInt throws on it.
          info.setIntegral(Integer.parseInt("" + map.get("score")));
          info.setTime(DateUtil.formatDate("" + map.get("create_time")));
          infos.add(info);
        }
        // Example: a page that arrives as a, b, c is appended as c, b, a.
        Collections.reverse(infos);
        // signList must already exist here, because the rows are added to it rather than replacing
        // it.
        fragment.signList.addAll(infos);
        fragment.adapter = new IntegralAdapter(fragment.activity, fragment.signList);
        fragment.frgSignLv.setAdapter(fragment.adapter);
        // Selecting the last index scrolls the list to the newest appended row.
        fragment.frgSignLv.setSelection(fragment.signList.size() - 1);
      } else {
        // A failed page is asked for again by the next pull up.
        if (fragment.curPage > 0) {
            fragment.curPage--;
        }
        String msg = response.getMsg();
        // The server's "no" message is shown as the localized no_data text.
        if ("no".equals(msg)) {
          msg = fragment.getString(R.string.no_data);
        }
        ToastUtils.showToast(fragment.activity, msg);
      }
    }
  }

  @Override
  public void onNoNetwork() {
    super.onNoNetwork();
    // The page is stepped back before the destroyed check; for example, curPage 3 becomes 2, so
    // the next pull up asks for 3 again. The guard keeps page 0 from going negative.
    if (fragment.curPage > 0) {
        fragment.curPage--;
    }
    if (fragment.destroyed) {
      return;
    }
    // Ending the refresh animation here stops the pull indicator from spinning after a network
    // failure.
    fragment.frgSingPcfl.refreshComplete();
    ToastUtils.showToast(fragment.activity, fragment.getString(R.string.no_network));
  }

  @Override
  public void onError(String s) {
    super.onError(s);
    // As with no network, the failed page is rolled back so that a retry asks for it again.
    if (fragment.curPage > 0) {
        fragment.curPage--;
    }
    if (fragment.destroyed) {
      return;
    }
    // The refresh is ended before the error text is shown, but only if the fragment still exists.
    fragment.frgSingPcfl.refreshComplete();
    ToastUtils.showToast(fragment.activity, s);
  }
}
