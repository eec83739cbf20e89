/*
 * Fills the title, time and cover fields of an ArticleMsgAdapter.ViewHolder by id from a row view,
 * and clears them on unbind. Utils.findRequiredViewAsType throws if an id is absent or has another
 * type. unbind nulls the fields and then the target, so calling it twice throws
 * IllegalStateException.
 */
package com.valnevan.demo.adapters;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

public class ArticleMsgAdapter$ViewHolder_ViewBinding<T extends ArticleMsgAdapter.ViewHolder> implements Unbinder {
  /**
   * Null once unbind has run.
   */
  protected T target;

  @UiThread
  public ArticleMsgAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemArticleTvTitle = Utils.findRequiredViewAsType(source, R.id.item_article_tv_title, "field 'itemArticleTvTitle'", TextView.class);
    target.itemArticleTime = Utils.findRequiredViewAsType(source, R.id.item_article_time, "field 'itemArticleTime'", TextView.class);
    target.itemArticleMsgIvCover = Utils.findRequiredViewAsType(source, R.id.item_article_msg_iv_cover, "field 'itemArticleMsgIvCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemArticleTvTitle = null;
    target.itemArticleTime = null;
    target.itemArticleMsgIvCover = null;

    this.target = null;
  }
}
