/*
 * Connects CollectArticleFragment's two annotated view fields to views in its layout and clears
 * them again. The constructor looks each view up by id in source and assigns it to target. unbind
 * nulls both fields and then target, so it can succeed only once.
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

public class CollectArticleFragment_ViewBinding<T extends CollectArticleFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CollectArticleFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not a ListView; the quoted text names
    // the field in that error.
    target.frgCollectArticleLv = Utils.findRequiredViewAsType(source, R.id.frg_collect_article_lv, "field 'frgCollectArticleLv'", ListView.class);
    target.frgCollectArticlePcfl = Utils.findRequiredViewAsType(source, R.id.frg_collect_article_pcfl, "field 'frgCollectArticlePcfl'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind ends here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frgCollectArticleLv = null;
    target.frgCollectArticlePcfl = null;

    this.target = null;
  }
}
