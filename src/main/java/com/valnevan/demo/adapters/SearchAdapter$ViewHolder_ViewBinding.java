/*
 * Binds and unbinds the search row's text view for a SearchAdapter.ViewHolder. The constructor
 * finds item_search_tv in the source view and fails if that view is missing or is not a TextView.
 * unbind clears that field and the stored target.
 */
package com.valnevan.demo.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

public class SearchAdapter$ViewHolder_ViewBinding<T extends SearchAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SearchAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemSearchTv = Utils.findRequiredViewAsType(source, R.id.item_search_tv, "field 'itemSearchTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws here, because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemSearchTv = null;

    this.target = null;
  }
}
