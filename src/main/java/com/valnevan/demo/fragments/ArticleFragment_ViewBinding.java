/*
 * Binds and releases the ListView and pull-to-refresh frame fields of an ArticleFragment. The
 * constructor finds frg_article_lv and frg_article_pcfl in the given root view and casts them to
 * the field types. unbind sets both fields to null and forgets the target, so the fragment no
 * longer holds the old views.
 */
package com.valnevan.demo.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ArticleFragment_ViewBinding<T extends ArticleFragment> implements Unbinder {
    protected T target;

    @UiThread
    public ArticleFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.frgArticleLv = Utils.findRequiredViewAsType(source, R.id.frg_article_lv, "field 'frgArticleLv'", ListView.class);
        target.frgArticlePcfl = Utils.findRequiredViewAsType(source, R.id.frg_article_pcfl, "field 'frgArticlePcfl'", PtrClassicFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.frgArticleLv = null;
        target.frgArticlePcfl = null;

        this.target = null;
    }
}
