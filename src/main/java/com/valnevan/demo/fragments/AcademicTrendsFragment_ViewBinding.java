/*
 * Binds and releases the TabLayout and ViewPager fields of an AcademicTrendsFragment. The
 * constructor finds frg_academic_trends_tl and frg_academic_trends_vp in the given root view and
 * stores them in the target. unbind sets both fields to null and forgets the target.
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

public class AcademicTrendsFragment_ViewBinding<T extends AcademicTrendsFragment> implements Unbinder {
    protected T target;

    @UiThread
    public AcademicTrendsFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.frgAcademicTrendsTl = Utils.findRequiredViewAsType(source, R.id.frg_academic_trends_tl, "field 'frgAcademicTrendsTl'", TabLayout.class);
        target.frgAcademicTrendsVp = Utils.findRequiredViewAsType(source, R.id.frg_academic_trends_vp, "field 'frgAcademicTrendsVp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so a repeated call fails here instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.frgAcademicTrendsTl = null;
        target.frgAcademicTrendsVp = null;

        this.target = null;
    }
}
