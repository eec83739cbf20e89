/*
 * Connects an UpMsgFragment to its inflated layout. The constructor looks up each required view by
 * id, assigns it to the matching fragment field, and attaches click listeners to the identity row,
 * the major row and the submit button. Those three views are kept in fields so that unbind can
 * remove the listeners. unbind then nulls every field it set and marks itself cleared, so it may
 * run only once.
 */
package com.valnevan.demo.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

public class UpMsgFragment_ViewBinding<T extends UpMsgFragment> implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Views that got click listeners, kept only so unbind can detach them.
   */
  private View identityView;

  private View majorView;

  private View submitView;

  @UiThread
  public UpMsgFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view, because a view needs both a cast into its field and a
    // listener.
    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has the wrong type, so the layout must contain every id looked up here.
    target.frgUpMsgEtName = Utils.findRequiredViewAsType(source, R.id.frg_up_msg_et_name, "field 'frgUpMsgEtName'", EditText.class);
    target.frgUpMsgEtPhone = Utils.findRequiredViewAsType(source, R.id.frg_up_msg_et_phone, "field 'frgUpMsgEtPhone'", EditText.class);
    target.frgUpMsgEtEmal = Utils.findRequiredViewAsType(source, R.id.frg_up_msg_et_emal, "field 'frgUpMsgEtEmal'", EditText.class);
    target.frgUpMsgEtCompany = Utils.findRequiredViewAsType(source, R.id.frg_up_msg_et_company, "field 'frgUpMsgEtCompany'", EditText.class);
    target.frgUpMsgTvIdentity = Utils.findRequiredViewAsType(source, R.id.frg_up_msg_tv_identity, "field 'frgUpMsgTvIdentity'", TextView.class);
    // The description string names both the field and the onViewClicked method, so a missing view
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.frg_up_msg_rl_identity, "field 'frgUpMsgRlIdentity' and method 'onViewClicked'");
    target.frgUpMsgRlIdentity = Utils.castView(view, R.id.frg_up_msg_rl_identity, "field 'frgUpMsgRlIdentity'", RelativeLayout.class);
    identityView = view;
    // The listener gets both this binding and the target, so it can act on the fragment when the
    // row is tapped.
    view.setOnClickListener(new UpMsgIdentityClickAction(
      this,target));
    target.frgUpMsgTvMajor = Utils.findRequiredViewAsType(source, R.id.frg_up_msg_tv_major, "field 'frgUpMsgTvMajor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frg_up_msg_rl_major, "field 'frgUpMsgRlMajor' and method 'onViewClicked'");
    target.frgUpMsgRlMajor = Utils.castView(view, R.id.frg_up_msg_rl_major, "field 'frgUpMsgRlMajor'", RelativeLayout.class);
    majorView = view;
    view.setOnClickListener(new UpMsgMajorClickAction(
      this,target));
    view = Utils.findRequiredView(source, R.id.frg_up_msg_bt_up, "field 'frgUpMsgBtUp' and method 'onViewClicked'");
    target.frgUpMsgBtUp = Utils.castView(view, R.id.frg_up_msg_bt_up, "field 'frgUpMsgBtUp'", Button.class);
    submitView = view;
    view.setOnClickListener(new UpMsgSubmitClickAction(
      this,target));
    target.frgUpMsgEtNick = Utils.findRequiredViewAsType(source, R.id.frg_up_msg_et_nick, "field 'frgUpMsgEtNick'", EditText.class);
    target.frgUpMsgTvNo = Utils.findRequiredViewAsType(source, R.id.frg_up_msg_tv_no, "field 'frgUpMsgTvNo'", TextView.class);
    target.frgUpMsgTvTime = Utils.findRequiredViewAsType(source, R.id.frg_up_msg_tv_time, "field 'frgUpMsgTvTime'", TextView.class);
    target.frgUpMsgEtAddress = Utils.findRequiredViewAsType(source, R.id.frg_up_msg_et_address, "field 'frgUpMsgEtAddress'", EditText.class);
    target.frgUpMsgTvType = Utils.findRequiredViewAsType(source, R.id.frg_up_msg_tv_type, "field 'frgUpMsgTvType'", TextView.class);
    target.frgUpMsgRlNo = Utils.findRequiredViewAsType(source, R.id.frg_up_msg_rl_no, "field 'frgUpMsgRlNo'", RelativeLayout.class);
    target.frgUpMsgRlTime = Utils.findRequiredViewAsType(source, R.id.frg_up_msg_rl_time, "field 'frgUpMsgRlTime'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after the target was cleared, fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frgUpMsgEtName = null;
    target.frgUpMsgEtPhone = null;
    target.frgUpMsgEtEmal = null;
    target.frgUpMsgEtCompany = null;
    target.frgUpMsgTvIdentity = null;
    target.frgUpMsgRlIdentity = null;
    target.frgUpMsgTvMajor = null;
    target.frgUpMsgRlMajor = null;
    target.frgUpMsgBtUp = null;
    target.frgUpMsgEtNick = null;
    target.frgUpMsgTvNo = null;
    target.frgUpMsgTvTime = null;
    target.frgUpMsgEtAddress = null;
    target.frgUpMsgTvType = null;
    target.frgUpMsgRlNo = null;
    target.frgUpMsgRlTime = null;

    // Removing the listeners drops their references to this binding and the fragment, so the
    // destroyed fragment is not kept reachable through the views.
    identityView.setOnClickListener(null);
    identityView = null;
    majorView.setOnClickListener(null);
    majorView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
