/*
 * Butter Knife binding for OnLineCourseFragment. The constructor finds the tab bar and the pager
 * in the inflated view, checks their types and stores them on the fragment. unbind clears both
 * fields and the stored fragment.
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

public class OnLineCourseFragment_ViewBinding<T extends OnLineCourseFragment> implements Unbinder {
    protected T target;

    @UiThread
    public OnLineCourseFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Butter Knife throws here if a view is missing or has another type, so the layout must
        // hold both ids with these types.
        target.frgOnlineCourseTl = Utils.findRequiredViewAsType(source, R.id.frg_online_course_tl, "field 'frgOnlineCourseTl'", TabLayout.class);
        target.frgOnlineCourseVp = Utils.findRequiredViewAsType(source, R.id.frg_online_course_vp, "field 'frgOnlineCourseVp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws on a second call, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.frgOnlineCourseTl = null;
        target.frgOnlineCourseVp = null;

        this.target = null;
    }
}
