/*
 * Binds a PopupAdapter.ViewHolder to its row by finding the TextView item_popup_list_tv and
 * storing it in the holder. unbind clears that field and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.valnevan.demo.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

public class PopupAdapter$ViewHolder_ViewBinding<T extends PopupAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PopupAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Fails with a message naming itemPopupListTv if the view is missing.
    target.itemPopupListTv = Utils.findRequiredViewAsType(source, R.id.item_popup_list_tv, "field 'itemPopupListTv'", TextView.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemPopupListTv = null;

    this.target = null;
  }
}
