/*
 * Attaches the tab layout and the pager found under a root view to SocialResponsibilityFragment's
 * fields, and detaches them again. Construction stores the target and fills both fields. unbind
 * must follow it: it nulls both fields, then the stored target, so the fragment keeps no
 * references to these views afterwards.
 */
package com.valnevan.demo.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

/**
 * Fills the tab layout and pager of SocialResponsibilityFragment. A missing id or a wrong view type throws
 * when binding.
 */
public class SocialResponsibilityFragment_ViewBinding<T extends SocialResponsibilityFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SocialResponsibilityFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.frgSocialResponsibilityTl = Utils.findRequiredViewAsType(source, R.id.frg_social_responsibility_tl, "field 'frgSocialResponsibilityTl'", TabLayout.class);
    target.frgSocialResponsibilityVp = Utils.findRequiredViewAsType(source, R.id.frg_social_responsibility_vp, "field 'frgSocialResponsibilityVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks a binding that is already cleared, so calling unbind twice throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frgSocialResponsibilityTl = null;
    target.frgSocialResponsibilityVp = null;

    this.target = null;
  }
}
