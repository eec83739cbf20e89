/*
 * Moves the social responsibility pager to the page that matches the selected tab.
 */
package com.valnevan.demo.fragments;

import android.support.design.widget.TabLayout;

import com.valnevan.demo.Listeners.AbstractTabSelectedListener;

class SocialResponsibilityTabListener extends AbstractTabSelectedListener {
  final SocialResponsibilityFragment fragment;

  SocialResponsibilityTabListener(SocialResponsibilityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    // The tab index is used directly as the page index; true asks the pager to animate the scroll.
    fragment.frgSocialResponsibilityVp.setCurrentItem(tab.getPosition(), true);
  }
}
