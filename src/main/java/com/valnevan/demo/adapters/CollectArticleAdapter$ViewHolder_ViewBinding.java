/*
 * Fills the four view fields of a CollectArticleAdapter.ViewHolder, including the delete icon, by
 * id from a row view, and nulls them on unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws and names the field when an id is missing or the view
 * has another type.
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

public class CollectArticleAdapter$ViewHolder_ViewBinding<T extends CollectArticleAdapter.ViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it first, so a second call throws
   * IllegalStateException instead of clearing again.
   */
  protected T target;

  @UiThread
  public CollectArticleAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemCollectArticleTvTitle = Utils.findRequiredViewAsType(source, R.id.item_collect_article_tv_title, "field 'itemCollectArticleTvTitle'", TextView.class);
    target.itemCollectArticleTvTime = Utils.findRequiredViewAsType(source, R.id.item_collect_article_tv_time, "field 'itemCollectArticleTvTime'", TextView.class);
    target.itemCollectArticleIvDelete = Utils.findRequiredViewAsType(source, R.id.item_collect_article_iv_delete, "field 'itemCollectArticleIvDelete'", ImageView.class);
    target.itemCollectArticleMsgIvCover = Utils.findRequiredViewAsType(source, R.id.item_collect_article_msg_iv_cover, "field 'itemCollectArticleMsgIvCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemCollectArticleTvTitle = null;
    target.itemCollectArticleTvTime = null;
    target.itemCollectArticleIvDelete = null;
    target.itemCollectArticleMsgIvCover = null;

    this.target = null;
  }
}
