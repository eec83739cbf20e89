/*
 * Binds the picture, name and company views of an ExpertBigAdapter.ViewHolder from a row's view
 * tree, and clears them on unbind. Each lookup is required and typed, so a missing or mismatched
 * view throws in the constructor. unbind nulls the three fields and the target, and refuses a
 * second call.
 */
package com.valnevan.demo.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

public class ExpertBigAdapter$ViewHolder_ViewBinding<T extends ExpertBigAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ExpertBigAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemExpertBigIvPic = Utils.findRequiredViewAsType(source, R.id.item_expert_big_iv_pic, "field 'itemExpertBigIvPic'", ImageView.class);
    target.itemExpertBigTvName = Utils.findRequiredViewAsType(source, R.id.item_expert_big_tv_name, "field 'itemExpertBigTvName'", TextView.class);
    target.itemExpertBigTvCompay = Utils.findRequiredViewAsType(source, R.id.item_expert_big_tv_compay, "field 'itemExpertBigTvCompay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target becomes null after the first unbind, so this check rejects repeats.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemExpertBigIvPic = null;
    target.itemExpertBigTvName = null;
    target.itemExpertBigTvCompay = null;

    this.target = null;
  }
}
