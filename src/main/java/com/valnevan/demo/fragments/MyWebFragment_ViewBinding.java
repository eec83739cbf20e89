/*
 * Butter Knife binding created by ButterKnife.bind in MyWebFragment. The constructor finds
 * frgWebLl in the inflated view and stores it on the fragment, and unbind clears it again.
 */
package com.valnevan.demo.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

public class MyWebFragment_ViewBinding<T extends MyWebFragment> implements Unbinder {
    protected T target;

    @UiThread
    public MyWebFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.frgWebLl = Utils.findRequiredViewAsType(source, R.id.frg_web_ll, "field 'frgWebLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.frgWebLl = null;

        this.target = null;
    }
}
