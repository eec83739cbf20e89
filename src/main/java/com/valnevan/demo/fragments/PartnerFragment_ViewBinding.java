/*
 * Butter Knife binding for PartnerFragment. The constructor finds the grid and stores it on the
 * fragment, and unbind clears that field and the binding's own reference.
 */
package com.valnevan.demo.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

public class PartnerFragment_ViewBinding<T extends PartnerFragment> implements Unbinder {
    protected T target;

    @UiThread
    public PartnerFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.frgPartnerGv = Utils.findRequiredViewAsType(source, R.id.frg_partner_gv, "field 'frgPartnerGv'", GridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws if unbind runs twice, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.frgPartnerGv = null;

        this.target = null;
    }
}
