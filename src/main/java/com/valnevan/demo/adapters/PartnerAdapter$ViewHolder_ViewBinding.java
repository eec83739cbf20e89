/*
 * Binds a PartnerAdapter.ViewHolder to its row by finding the ImageView item_partner_iv and
 * storing it in the holder. unbind clears that field and the target, so calling unbind a second
 * time throws.
 */
package com.valnevan.demo.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

public class PartnerAdapter$ViewHolder_ViewBinding<T extends PartnerAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PartnerAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemPartnerIv = Utils.findRequiredViewAsType(source, R.id.item_partner_iv, "field 'itemPartnerIv'", ImageView.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks bindings that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemPartnerIv = null;

    this.target = null;
  }
}
