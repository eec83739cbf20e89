/*
 * Handles the reply to a sign-in request. On success it adds points to the fragment's total, saves
 * the total, and puts a dated record at the top of the sign list. A fresh adapter is then attached
 * to the list view.
 */
package com.valnevan.demo.fragments;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.beans.IntegralInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.adapters.IntegralAdapter;
import com.valnevan.demo.dao.SharedPrefsUtil;
import com.valnevan.demo.util.DateUtil;
import com.valnevan.demo.util.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class SignInCallback extends NetListener<ResonseInfo<List>> {
  final SignFragment fragment;

  SignInCallback(SignFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(ResonseInfo<List> response, String responseText, boolean fromCache) {
    // A reply that arrives after the fragment is destroyed changes nothing.
    if (fragment.destroyed) {
      return;
    }
    if ("0".equals(response.getFlag())) {
      ToastUtils.showToast(fragment.activity, "签到成功！");
      // A successful sign-in is worth 20 points
      fragment.integral = fragment.integral + 20;
      fragment.frgSignTvIntegral.setText("" + fragment.integral);
      // The new total is stored as a string under "integral_key", so it is kept in shared
      // preferences.
      SharedPrefsUtil.put(fragment.activity, "integral_key", "" + fragment.integral);
      IntegralInfo tempIntegral = new IntegralInfo();
      tempIntegral.setIntegral(Integer.parseInt("20"));
      // The record is dated today in the "yyyy-MM-dd" form.
      tempIntegral.setTime(DateUtil.formatDate("yyyy-MM-dd", new Date()));
      // If no list has been loaded yet, a new one is created, so this first record is its only
      // entry.
      if (fragment.signList == null) {
        fragment.signList = new ArrayList();
        fragment.signList.add(tempIntegral);
        fragment.adapter = new IntegralAdapter(fragment.activity, fragment.signList);
        fragment.frgSignLv.setAdapter(fragment.adapter);
      } else {
        // Inserting at index 0 puts the newest record at the top of the list.
        fragment.signList.add(0, tempIntegral);
        // A new adapter is built and set each time rather than updating the old one.
        fragment.adapter = new IntegralAdapter(fragment.activity, fragment.signList);
        fragment.frgSignLv.setAdapter(fragment.adapter);
      }
    } else {
      ToastUtils.showToast(fragment.activity, response.getMsg());
    }
  }

  @Override
  public void onError(String s) {
    super.onError(s);
    // Errors show the raw error text in a toast.
    ToastUtils.showToast(fragment.activity, s);
  }
}
