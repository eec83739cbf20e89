/*
 * Moves the password-recovery screen to its last step once the server accepts the submitted step.
 * It swaps the step image, hides the second panel, shows the third, and starts a countdown from 3
 * through the fragment's startCountdown and showAutoSkip. A rejected step or a request error
 * toasts a message while the fragment is alive and visible.
 */
package com.valnevan.demo.fragments;

import android.view.View;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.R;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ToastUtils;

import java.util.List;

class FindPwdStepCallback extends NetListener<ResonseInfo<List>> {

    final FindPwdFragment fragment;

    FindPwdStepCallback(FindPwdFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResonseInfo<List> result, String url, boolean fromCache) {

        // A reply that comes after the fragment is destroyed must not touch the bound views.
        if (fragment.destroyed) {
            return;
        }

        if ("0".equals(result.getFlag())) {
            fragment.frgFindPwdIv.setImageResource(R.mipmap.find_pwd_three);
            fragment.frgFindPwdTwoLl.setVisibility(View.GONE);
            fragment.frgFindPwdThreeLl.setVisibility(View.VISIBLE);

            // The countdown starts at 3. CountdownRunnable lowers such a value by one on each run
            // and finishes the activity when it runs with 1 or less.
            fragment.startCountdown(3);
            fragment.showAutoSkip(3);
        } else {
            if (fragment.destroyed || !fragment.getUserVisibleHint()) {
                return;
            }
            ToastUtils.showToast(fragment.activity, result.getMsg());
        }
    }

    @Override
    public void onError(String errorInfo) {
        super.onError(errorInfo);

        // Errors toast only when the fragment still exists and is visible.
        if (fragment.destroyed || !fragment.getUserVisibleHint()) {
            return;
        }
        ToastUtils.showToast(fragment.activity, errorInfo);
    }
}
