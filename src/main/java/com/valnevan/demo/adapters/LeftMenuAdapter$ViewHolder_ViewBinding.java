/*
 * Binds a LeftMenuAdapter.ViewHolder to its row by finding the single TextView item_left_menu_tv
 * and storing it in the holder. unbind clears that field and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.valnevan.demo.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

public class LeftMenuAdapter$ViewHolder_ViewBinding<T extends LeftMenuAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LeftMenuAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Fails with a message naming itemLeftMenuTv if the view is not found.
    target.itemLeftMenuTv = Utils.findRequiredViewAsType(source, R.id.item_left_menu_tv, "field 'itemLeftMenuTv'", TextView.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemLeftMenuTv = null;

    this.target = null;
  }
}
