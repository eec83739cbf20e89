/*
 * Binds ContactUsFragment's eight view fields and wires its commit button to a click listener. The
 * constructor fills the fields from source in order, keeps the button view in commitView, and
 * registers a ContactUsClickListener built from this binding and the target. unbind reverses this:
 * it nulls every field, detaches the listener from commitView and clears target, so a second call
 * throws.
 */
package com.valnevan.demo.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

public class ContactUsFragment_ViewBinding<T extends ContactUsFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the listener from the same view it was set on, after the
   * fragment's own field has been nulled.
   */
  private View commitView;

  @UiThread
  public ContactUsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is absent or the view has another type, and the quoted
    // text appears in that error.
    target.frgContactUsTvAddress = Utils.findRequiredViewAsType(source, R.id.frg_contact_us_tv_address, "field 'frgContactUsTvAddress'", TextView.class);
    target.frgContactUsTvTel = Utils.findRequiredViewAsType(source, R.id.frg_contact_us_tv_tel, "field 'frgContactUsTvTel'", TextView.class);
    target.frgContactUsTvEmail = Utils.findRequiredViewAsType(source, R.id.frg_contact_us_tv_email, "field 'frgContactUsTvEmail'", TextView.class);
    target.frgContactUsTvZip = Utils.findRequiredViewAsType(source, R.id.frg_contact_us_tv_zip, "field 'frgContactUsTvZip'", TextView.class);
    target.frgContactUsEtName = Utils.findRequiredViewAsType(source, R.id.frg_contact_us_et_name, "field 'frgContactUsEtName'", EditText.class);
    target.frgContactUsEtEmail = Utils.findRequiredViewAsType(source, R.id.frg_contact_us_et_email, "field 'frgContactUsEtEmail'", EditText.class);
    target.frgContactUsEtLeave = Utils.findRequiredViewAsType(source, R.id.frg_contact_us_et_leave, "field 'frgContactUsEtLeave'", EditText.class);
    View view;
    // The button is first looked up without a type because the same View receives the listener;
    // the message names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.frg_contact_us_bt_commit, "field 'frgContactUsBtCommit' and method 'onViewClicked'");
    // castView checks that the view is a Button before storing it in the fragment.
    target.frgContactUsBtCommit = Utils.castView(view, R.id.frg_contact_us_bt_commit, "field 'frgContactUsBtCommit'", Button.class);
    commitView = view;
    // The listener holds both this binding and target.
    view.setOnClickListener(new ContactUsClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frgContactUsTvAddress = null;
    target.frgContactUsTvTel = null;
    target.frgContactUsTvEmail = null;
    target.frgContactUsTvZip = null;
    target.frgContactUsEtName = null;
    target.frgContactUsEtEmail = null;
    target.frgContactUsEtLeave = null;
    target.frgContactUsBtCommit = null;

    // Removing the listener drops the button's reference to it, and through it the references to
    // this binding and the fragment.
    commitView.setOnClickListener(null);
    commitView = null;

    this.target = null;
  }
}
