/*
 * When a pager page is selected, it sets the social responsibility pager's current item to that
 * same position.
 */
package com.valnevan.demo.fragments;

import com.valnevan.demo.Listeners.AbstractPageChangeListener;

class SocialResponsibilityPageListener extends AbstractPageChangeListener {
  final SocialResponsibilityFragment fragment;

  SocialResponsibilityPageListener(SocialResponsibilityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageSelected(int position) {
    // The pager's current item is set to the position that was just reported as selected.
    fragment.frgSocialResponsibilityVp.setCurrentItem(position);
  }
}
