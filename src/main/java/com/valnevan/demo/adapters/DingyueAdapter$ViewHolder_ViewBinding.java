/*
 * Attaches the four view fields of a DingyueAdapter.ViewHolder to the views under a row and
 * detaches them later. The constructor looks up each required id and stores the cast view on the
 * target. unbind nulls those four fields and the target, and throws if it is called again.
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

public class DingyueAdapter$ViewHolder_ViewBinding<T extends DingyueAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DingyueAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws at once if any of these four ids is missing or has the wrong class.
    target.itemDingyueIvPic = Utils.findRequiredViewAsType(source, R.id.item_dingyue_iv_pic, "field 'itemDingyueIvPic'", ImageView.class);
    target.itemDingyueTvName = Utils.findRequiredViewAsType(source, R.id.item_dingyue_tv_name, "field 'itemDingyueTvName'", TextView.class);
    target.itemDingyueTvDes = Utils.findRequiredViewAsType(source, R.id.item_dingyue_tv_des, "field 'itemDingyueTvDes'", TextView.class);
    target.itemDingyueIvCancle = Utils.findRequiredViewAsType(source, R.id.item_dingyue_iv_cancle, "field 'itemDingyueIvCancle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so repeats fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemDingyueIvPic = null;
    target.itemDingyueTvName = null;
    target.itemDingyueTvDes = null;
    target.itemDingyueIvCancle = null;

    this.target = null;
  }
}
