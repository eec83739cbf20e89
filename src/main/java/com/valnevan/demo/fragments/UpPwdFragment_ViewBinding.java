/*
 * Connects an UpPwdFragment to its layout. It looks up the three password fields and the submit
 * button by id and puts a click listener on the button. unbind later nulls those fields, removes
 * the listener, and fails if called again.
 */
package com.valnevan.demo.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

public class UpPwdFragment_ViewBinding<T extends UpPwdFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the button.
   */
  private View submitView;

  @UiThread
  public UpPwdFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.frgUpPwdEtOld = Utils.findRequiredViewAsType(source, R.id.frg_up_pwd_et_old, "field 'frgUpPwdEtOld'", EditText.class);
    target.frgUpPwdEtNew = Utils.findRequiredViewAsType(source, R.id.frg_up_pwd_et_new, "field 'frgUpPwdEtNew'", EditText.class);
    target.frgUpPwdEtNewTwo = Utils.findRequiredViewAsType(source, R.id.frg_up_pwd_et_new_two, "field 'frgUpPwdEtNewTwo'", EditText.class);
    // A missing button id makes this lookup throw, with a message naming both the field and
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.frg_up_pwd_bt_up, "field 'frgUpPwdBtUp' and method 'onViewClicked'");
    target.frgUpPwdBtUp = Utils.castView(view, R.id.frg_up_pwd_bt_up, "field 'frgUpPwdBtUp'", Button.class);
    submitView = view;
    view.setOnClickListener(new UpPwdClickListener(
      this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since this.target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frgUpPwdEtOld = null;
    target.frgUpPwdEtNew = null;
    target.frgUpPwdEtNewTwo = null;
    target.frgUpPwdBtUp = null;

    // Removing the listener stops the button from holding this binding and the fragment after the
    // view is destroyed.
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
