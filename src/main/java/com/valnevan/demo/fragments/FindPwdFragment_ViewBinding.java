/*
 * Connects FindPwdFragment's fourteen view fields to an inflated layout and wires three of them,
 * the Send, Next and Commit controls, to click listeners. Each clickable view is looked up as a
 * plain View, cast into its typed field, remembered in a private field of this binding, and given
 * a listener built from this binding and the target. unbind sets all fourteen target fields to
 * null, removes the three listeners through the remembered views, and then clears target, which
 * makes a second unbind throw.
 */
package com.valnevan.demo.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

public class FindPwdFragment_ViewBinding<T extends FindPwdFragment> implements Unbinder {
  protected T target;

  /**
   * These three references let unbind reach the clickable views after the target's typed fields
   * have been set to null.
   */
  private View viewFrgFindPwdOneTvSend;
  private View viewFrgFindPwdOneTvNext;
  private View viewFrgFindPwdTwoBtCommit;

  @UiThread
  public FindPwdFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.frgFindPwdIv = Utils.findRequiredViewAsType(source, R.id.frg_find_pwd_iv, "field 'frgFindPwdIv'", ImageView.class);
    target.frgFindPwdOneTvHint1 = Utils.findRequiredViewAsType(source, R.id.frg_find_pwd_one_tv_hint1, "field 'frgFindPwdOneTvHint1'", TextView.class);
    target.frgFindPwdOneTvMobile = Utils.findRequiredViewAsType(source, R.id.frg_find_pwd_one_tv_mobile, "field 'frgFindPwdOneTvMobile'", EditText.class);
    // findRequiredView throws if the id is absent; its description names both the field and the
    // click method for that message.
    view = Utils.findRequiredView(source, R.id.frg_find_pwd_one_tv_send, "field 'frgFindPwdOneTvSend' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView; the uncast View is kept separately for
    // unbind.
    target.frgFindPwdOneTvSend = Utils.castView(view, R.id.frg_find_pwd_one_tv_send, "field 'frgFindPwdOneTvSend'", TextView.class);
    viewFrgFindPwdOneTvSend = view;
    // Each clickable view gets its own listener class, constructed with only this binding and the
    // target.
    view.setOnClickListener(new FindPwdSendClickListener(
      this,target
    ));
    target.frgFindPwdOneTvHint2 = Utils.findRequiredViewAsType(source, R.id.frg_find_pwd_one_tv_hint2, "field 'frgFindPwdOneTvHint2'", TextView.class);
    target.frgFindPwdOneTvCode = Utils.findRequiredViewAsType(source, R.id.frg_find_pwd_one_tv_code, "field 'frgFindPwdOneTvCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.frg_find_pwd_one_tv_next, "field 'frgFindPwdOneTvNext' and method 'onViewClicked'");
    // Bound as a Button, while Send is bound as a TextView; the field types declared in
    // FindPwdFragment must match these.
    target.frgFindPwdOneTvNext = Utils.castView(view, R.id.frg_find_pwd_one_tv_next, "field 'frgFindPwdOneTvNext'", Button.class);
    viewFrgFindPwdOneTvNext = view;
    view.setOnClickListener(new FindPwdNextClickListener(
      this,target
    ));
    target.frgFindPwdOneLl = Utils.findRequiredViewAsType(source, R.id.frg_find_pwd_one_ll, "field 'frgFindPwdOneLl'", LinearLayout.class);
    target.frgFindPwdTwoLl = Utils.findRequiredViewAsType(source, R.id.frg_find_pwd_two_ll, "field 'frgFindPwdTwoLl'", LinearLayout.class);
    target.frgFindPwdThreeLl = Utils.findRequiredViewAsType(source, R.id.frg_find_pwd_three_ll, "field 'frgFindPwdThreeLl'", LinearLayout.class);
    target.frgFindPwdThreeTvTime = Utils.findRequiredViewAsType(source, R.id.frg_find_pwd_three_tv_time, "field 'frgFindPwdThreeTvTime'", TextView.class);
    target.frgFindPwdTwoEtPwd1 = Utils.findRequiredViewAsType(source, R.id.frg_find_pwd_two_et_pwd1, "field 'frgFindPwdTwoEtPwd1'", EditText.class);
    target.frgFindPwdTwoEtPwd2 = Utils.findRequiredViewAsType(source, R.id.frg_find_pwd_two_et_pwd2, "field 'frgFindPwdTwoEtPwd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.frg_find_pwd_two_bt_commit, "field 'frgFindPwdTwoBtCommit' and method 'onViewClicked'");
    target.frgFindPwdTwoBtCommit = Utils.castView(view, R.id.frg_find_pwd_two_bt_commit, "field 'frgFindPwdTwoBtCommit'", Button.class);
    viewFrgFindPwdTwoBtCommit = view;
    view.setOnClickListener(new FindPwdCommitClickListener(
      this,target
    ));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frgFindPwdIv = null;
    target.frgFindPwdOneTvHint1 = null;
    target.frgFindPwdOneTvMobile = null;
    target.frgFindPwdOneTvSend = null;
    target.frgFindPwdOneTvHint2 = null;
    target.frgFindPwdOneTvCode = null;
    target.frgFindPwdOneTvNext = null;
    target.frgFindPwdOneLl = null;
    target.frgFindPwdTwoLl = null;
    target.frgFindPwdThreeLl = null;
    target.frgFindPwdThreeTvTime = null;
    target.frgFindPwdTwoEtPwd1 = null;
    target.frgFindPwdTwoEtPwd2 = null;
    target.frgFindPwdTwoBtCommit = null;

    // Listeners are removed after the target fields are cleared, which works because these private
    // references do not depend on those fields.
    viewFrgFindPwdOneTvSend.setOnClickListener(null);
    viewFrgFindPwdOneTvSend = null;
    viewFrgFindPwdOneTvNext.setOnClickListener(null);
    viewFrgFindPwdOneTvNext = null;
    viewFrgFindPwdTwoBtCommit.setOnClickListener(null);
    viewFrgFindPwdTwoBtCommit = null;

    this.target = null;
  }


}
