/*
 * Forwards clicks on the bound view to ContactUsFragment.onViewClicked. The
 * DebouncingOnClickListener base drops any click that arrives before it has re-enabled itself.
 */
package com.valnevan.demo.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactUsClickListener extends DebouncingOnClickListener {
  final ContactUsFragment_ViewBinding binding;
  final ContactUsFragment fragment;

  ContactUsClickListener(ContactUsFragment_ViewBinding contactUsFragment_ViewBinding, ContactUsFragment contactUsFragment) {
    this.binding = contactUsFragment_ViewBinding;
    this.fragment = contactUsFragment;
  }

  public void doClick(View view) {
    this.fragment.onViewClicked();
  }
}
