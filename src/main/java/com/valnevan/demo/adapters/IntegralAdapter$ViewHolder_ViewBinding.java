/*
 * Binds an IntegralAdapter.ViewHolder by finding its two TextViews in the row view by id and
 * storing them in the holder. unbind clears both fields and the target, and throws if it runs
 * again.
 */
package com.valnevan.demo.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

public class IntegralAdapter$ViewHolder_ViewBinding<T extends IntegralAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public IntegralAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemIntegralTvTime = Utils.findRequiredViewAsType(source, R.id.item_integral_tv_time, "field 'itemIntegralTvTime'", TextView.class);
    target.itemIntegralTvIntegral = Utils.findRequiredViewAsType(source, R.id.item_integral_tv_integral, "field 'itemIntegralTvIntegral'", TextView.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemIntegralTvTime = null;
    target.itemIntegralTvIntegral = null;

    this.target = null;
  }
}
