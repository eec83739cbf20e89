/*
 * Forwards each click the DebouncingOnClickListener base lets through to
 * LoginMobileActivity.onViewClicked, which branches on the clicked view; the base suppresses rapid
 * repeat clicks.
 */
package com.valnevan.demo.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginMobileClick1 extends DebouncingOnClickListener {
    final LoginMobileActivity activity;
    final LoginMobileActivity_ViewBinding binding;

    LoginMobileClick1(LoginMobileActivity_ViewBinding binding, LoginMobileActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
