/*
 * Wires an ExpertMsgAdapter.ViewHolder to its row view. The constructor finds four child views by
 * id and stores each in the holder's matching field. unbind later clears those fields and the
 * target, so calling unbind a second time throws.
 */
package com.valnevan.demo.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

public class ExpertMsgAdapter$ViewHolder_ViewBinding<T extends ExpertMsgAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ExpertMsgAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another class; the quoted field name
    // only labels that error.
    target.itemExpertIvPic = Utils.findRequiredViewAsType(source, R.id.item_expert_iv_pic, "field 'itemExpertIvPic'", ImageView.class);
    target.itemExpertTvName = Utils.findRequiredViewAsType(source, R.id.item_expert_tv_name, "field 'itemExpertTvName'", TextView.class);
    target.itemExpertTvDes = Utils.findRequiredViewAsType(source, R.id.item_expert_tv_des, "field 'itemExpertTvDes'", TextView.class);
    target.itemExpertTvDingyue = Utils.findRequiredViewAsType(source, R.id.item_expert_tv_dingyue, "field 'itemExpertTvDingyue'", TextView.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemExpertIvPic = null;
    target.itemExpertTvName = null;
    target.itemExpertTvDes = null;
    target.itemExpertTvDingyue = null;

    this.target = null;
  }
}
