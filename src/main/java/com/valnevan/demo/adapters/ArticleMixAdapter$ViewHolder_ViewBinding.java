/*
 * Fills the eight view fields of an ArticleMixAdapter.ViewHolder by looking up ids under a row
 * view, and clears them again on unbind. Each lookup goes through Utils.findRequiredViewAsType,
 * which throws and names the field when a view is absent or of another type. unbind nulls every
 * field and then the target, so a second call finds no target and throws IllegalStateException.
 */
package com.valnevan.demo.adapters;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

public class ArticleMixAdapter$ViewHolder_ViewBinding<T extends ArticleMixAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being filled; it stays non-null until unbind, which sets it to null to mark the
   * binding as cleared.
   */
  protected T target;

  @UiThread
  public ArticleMixAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The first four fields make up the large layout that ArticleMixAdapter shows for row 0, and
    // the next four make up the compact layout used for every later row.
    target.frgArticleMixBigIvCover = Utils.findRequiredViewAsType(source, R.id.frg_article_mix_big_iv_cover, "field 'frgArticleMixBigIvCover'", ImageView.class);
    target.frgArticleMixBigTvTitle = Utils.findRequiredViewAsType(source, R.id.frg_article_mix_big_tv_title, "field 'frgArticleMixBigTvTitle'", TextView.class);
    target.frgArticleMixBigTvTime = Utils.findRequiredViewAsType(source, R.id.frg_article_mix_big_tv_time, "field 'frgArticleMixBigTvTime'", TextView.class);
    target.itemArticleMixLlBig = Utils.findRequiredViewAsType(source, R.id.item_article_mix_ll_big, "field 'itemArticleMixLlBig'", LinearLayout.class);
    target.itemArticleMaxSmaTitle = Utils.findRequiredViewAsType(source, R.id.item_article_max_sma_title, "field 'itemArticleMaxSmaTitle'", TextView.class);
    target.itemArticleMaxSmaTvTime = Utils.findRequiredViewAsType(source, R.id.item_article_max_sma_tv_time, "field 'itemArticleMaxSmaTvTime'", TextView.class);
    target.itemArticleMaxSmaIvCover = Utils.findRequiredViewAsType(source, R.id.item_article_max_sma_iv_cover, "field 'itemArticleMaxSmaIvCover'", ImageView.class);
    target.itemArticleMixLlSmall = Utils.findRequiredViewAsType(source, R.id.item_article_mix_ll_small, "field 'itemArticleMixLlSmall'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frgArticleMixBigIvCover = null;
    target.frgArticleMixBigTvTitle = null;
    target.frgArticleMixBigTvTime = null;
    target.itemArticleMixLlBig = null;
    target.itemArticleMaxSmaTitle = null;
    target.itemArticleMaxSmaTvTime = null;
    target.itemArticleMaxSmaIvCover = null;
    target.itemArticleMixLlSmall = null;

    this.target = null;
  }
}
