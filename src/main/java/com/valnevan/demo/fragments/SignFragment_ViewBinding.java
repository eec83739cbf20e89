/*
 * Binds SignFragment's views by id, routes taps on the sign button to a SignFragmentClickListener,
 * and undoes both in unbind. The constructor fills the target's four view fields, so it must run
 * after the layout is inflated and before those fields are used. unbind nulls the same fields,
 * removes the listener through the kept button reference and clears target, so a second unbind
 * throws.
 */
package com.valnevan.demo.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class SignFragment_ViewBinding<T extends SignFragment> implements Unbinder {
  /**
   * Cleared at the end of unbind; a null here marks the bindings as already released.
   */
  protected T target;

  /**
   * The sign button is kept here so that unbind() can detach its click listener.
   */
  private View signView;

  @UiThread
  public SignFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.frgSignTvIntegral = Utils.findRequiredViewAsType(source, R.id.frg_sign_tv_integral, "field 'frgSignTvIntegral'", TextView.class);
    target.frgSignLv = Utils.findRequiredViewAsType(source, R.id.frg_sign_lv, "field 'frgSignLv'", ListView.class);
    target.frgSingPcfl = Utils.findRequiredViewAsType(source, R.id.frg_sing_pcfl, "field 'frgSingPcfl'", PtrClassicFrameLayout.class);
    View view;
    // The button is looked up once as a plain View, so one reference serves both the typed field
    // and the listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.frg_sign_bt_sign, "field 'frgSignBtSign' and method 'onViewClicked'");
    target.frgSignBtSign = Utils.castView(view, R.id.frg_sign_bt_sign, "field 'frgSignBtSign'", Button.class);
    signView = view;
    // The listener is given both this binding and the fragment.
    view.setOnClickListener(new SignFragmentClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frgSignTvIntegral = null;
    target.frgSignLv = null;
    target.frgSingPcfl = null;
    target.frgSignBtSign = null;

    // The listener is removed through signView because the target's own button field was nulled
    // just above.
    signView.setOnClickListener(null);
    signView = null;

    this.target = null;
  }
}
