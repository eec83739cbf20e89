/*
 * Binds and releases the RecyclerView field of an AboutUsFragment. The constructor finds
 * frg_about_us_rv in the given root view and stores it in the target. unbind sets that field to
 * null and forgets the target, so a second unbind call throws IllegalStateException.
 */
package com.valnevan.demo.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

public class AboutUsFragment_ViewBinding<T extends AboutUsFragment> implements Unbinder {
    protected T target;

    @UiThread
    public AboutUsFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.frgAboutUsRv = Utils.findRequiredViewAsType(source, R.id.frg_about_us_rv, "field 'frgAboutUsRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.frgAboutUsRv = null;

        this.target = null;
    }
}
