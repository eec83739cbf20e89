/*
 * Binds the person screen's views into a PersonFragment and routes clicks on its clickable rows
 * back to it. The constructor finds every view in the inflated source by resource id, casts it to
 * the field's declared type and stores it on the target. For each clickable view it also keeps a
 * private reference and installs a click listener. unbind reverses this: it nulls the target's
 * fields, detaches each stored listener and then drops the target, so it belongs after the
 * constructor and before the view hierarchy is discarded.
 */
package com.valnevan.demo.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

/**
 * Accepts any PersonFragment subtype as T, and target is protected, so a subclass binding can read
 * it.
 */
public class PersonFragment_ViewBinding<T extends PersonFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind sets it to null, and unbind treats that null as its
   * already-cleared signal.
   */
  protected T target;

  /**
   * Each private View field holds one clickable view so that unbind can still remove its listener
   * after the target's own field has been nulled.
   */
  private View memberMsgView;

  private View upPwdView;

  private View collectView;

  private View seeVedioView;

  private View signView;

  private View versionView;

  private View quitView;

  private View dingyueView;

  private View joinView;

  /**
   * Must run on the UI thread. A missing id or a view of the wrong class makes the Utils lookups
   * throw, with a message built from the description string that names the field and method.
   */
  @UiThread
  public PersonFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused scratch variable. Each clickable view is first found untyped so the same instance can
    // be cast into the target's field, remembered locally and given a listener.
    View view;
    target.frgPersonRlHead = Utils.findRequiredViewAsType(source, R.id.frg_person_rl_head, "field 'frgPersonRlHead'", RelativeLayout.class);
    target.frgPersonIvHead = Utils.findRequiredViewAsType(source, R.id.frg_person_iv_head, "field 'frgPersonIvHead'", ImageView.class);
    target.frgPersonIvVip = Utils.findRequiredViewAsType(source, R.id.frg_person_iv_vip, "field 'frgPersonIvVip'", ImageView.class);
    target.frgPersonTvVip = Utils.findRequiredViewAsType(source, R.id.frg_person_tv_vip, "field 'frgPersonTvVip'", TextView.class);
    target.frgPersonTvIntegral = Utils.findRequiredViewAsType(source, R.id.frg_person_tv_integral, "field 'frgPersonTvIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frg_person_ll_member_msg, "field 'frgPersonLlMemberMsg' and method 'onViewClicked'");
    target.frgPersonLlMemberMsg = Utils.castView(view, R.id.frg_person_ll_member_msg, "field 'frgPersonLlMemberMsg'", LinearLayout.class);
    memberMsgView = view;
    // Unlike the other rows, this one gets a PersonClickListener built from both this binding and
    // the target instead of an inline debouncing listener.
    view.setOnClickListener(new PersonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.frg_person_ll_up_pwd, "field 'frgPersonLlUpPwd' and method 'onViewClicked'");
    target.frgPersonLlUpPwd = Utils.castView(view, R.id.frg_person_ll_up_pwd, "field 'frgPersonLlUpPwd'", LinearLayout.class);
    upPwdView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks and calls doClick. doClick
    // passes the clicked view on, so the target's single onViewClicked can tell the rows apart by
    // id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_person_ll_collect, "field 'frgPersonLlCollect' and method 'onViewClicked'");
    target.frgPersonLlCollect = Utils.castView(view, R.id.frg_person_ll_collect, "field 'frgPersonLlCollect'", LinearLayout.class);
    collectView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_person_ll_see_vedio, "field 'frgPersonLlSeeVedio' and method 'onViewClicked'");
    target.frgPersonLlSeeVedio = Utils.castView(view, R.id.frg_person_ll_see_vedio, "field 'frgPersonLlSeeVedio'", LinearLayout.class);
    seeVedioView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_person_ll_sign, "field 'frgPersonLlSign' and method 'onViewClicked'");
    target.frgPersonLlSign = Utils.castView(view, R.id.frg_person_ll_sign, "field 'frgPersonLlSign'", LinearLayout.class);
    signView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_person_ll_version, "field 'frgPersonLlVersion' and method 'onViewClicked'");
    target.frgPersonLlVersion = Utils.castView(view, R.id.frg_person_ll_version, "field 'frgPersonLlVersion'", LinearLayout.class);
    versionView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_person_ll_quit, "field 'frgPersonLlQuit' and method 'onViewClicked'");
    target.frgPersonLlQuit = Utils.castView(view, R.id.frg_person_ll_quit, "field 'frgPersonLlQuit'", LinearLayout.class);
    quitView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The name and number text views have no click handling, so they are bound by type directly
    // and get no private reference.
    target.frgPersonTvName = Utils.findRequiredViewAsType(source, R.id.frg_person_tv_name, "field 'frgPersonTvName'", TextView.class);
    target.frgPersonTvNo = Utils.findRequiredViewAsType(source, R.id.frg_person_tv_no, "field 'frgPersonTvNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frg_person_ll_dingyue, "field 'frgPersonLlDingyue' and method 'onViewClicked'");
    target.frgPersonLlDingyue = Utils.castView(view, R.id.frg_person_ll_dingyue, "field 'frgPersonLlDingyue'", LinearLayout.class);
    dingyueView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The join row is a RelativeLayout rather than a LinearLayout, and castView checks it against
    // that class.
    view = Utils.findRequiredView(source, R.id.frg_person_rl_join, "field 'frgPersonRlJoin' and method 'onViewClicked'");
    target.frgPersonRlJoin = Utils.castView(view, R.id.frg_person_rl_join, "field 'frgPersonRlJoin'", RelativeLayout.class);
    joinView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here instead of running into the already-null listener references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the target's fields stops the fragment from keeping the destroyed view tree
    // reachable.
    target.frgPersonRlHead = null;
    target.frgPersonIvHead = null;
    target.frgPersonIvVip = null;
    target.frgPersonTvVip = null;
    target.frgPersonTvIntegral = null;
    target.frgPersonLlMemberMsg = null;
    target.frgPersonLlUpPwd = null;
    target.frgPersonLlCollect = null;
    target.frgPersonLlSeeVedio = null;
    target.frgPersonLlSign = null;
    target.frgPersonLlVersion = null;
    target.frgPersonLlQuit = null;
    target.frgPersonTvName = null;
    target.frgPersonTvNo = null;
    target.frgPersonLlDingyue = null;
    target.frgPersonRlJoin = null;

    // Listeners are removed through the private references because the target's fields were just
    // nulled. Each removal also drops the listener's captured reference to the target.
    memberMsgView.setOnClickListener(null);
    memberMsgView = null;
    upPwdView.setOnClickListener(null);
    upPwdView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    seeVedioView.setOnClickListener(null);
    seeVedioView = null;
    signView.setOnClickListener(null);
    signView = null;
    versionView.setOnClickListener(null);
    versionView = null;
    quitView.setOnClickListener(null);
    quitView = null;
    dingyueView.setOnClickListener(null);
    dingyueView = null;
    joinView.setOnClickListener(null);
    joinView = null;

    // Nulled last, so the cleared check above trips only after everything has been released.
    this.target = null;
  }
}
